// Stand-in for one of the OAID library's device-vendor helpers (Android_CN_OAID, not served here):
// answers "not supported", as every VendorOaidHelper does. Own code, written from its caller
// (WelcomeActivity).
package oaidprize;

import android.content.Context;

import oaidvendor.VendorOaidHelper;

public final class PrizeOaidHelper extends VendorOaidHelper {

    public PrizeOaidHelper(Context context) {
        super(context);
    }
}
