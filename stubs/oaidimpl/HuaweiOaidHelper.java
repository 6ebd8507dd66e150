// Stand-in for one of the OAID library's device-vendor helpers (Android_CN_OAID, not served here):
// answers "not supported", as every VendorOaidHelper does. Own code, written from its caller
// (WelcomeActivity).
package oaidimpl;

import android.content.Context;

import oaidvendor.VendorOaidHelper;

public final class HuaweiOaidHelper extends VendorOaidHelper {

    public HuaweiOaidHelper(Context context) {
        super(context);
    }
}
