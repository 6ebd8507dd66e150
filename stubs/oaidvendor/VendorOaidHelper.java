// Stand-in for the OAID library's device-vendor helpers (Android_CN_OAID, not served here): the
// vendors' OAID services are not reached from this app, so each helper answers "not supported".
// Own code, written from its callers (WelcomeActivity).
package oaidvendor;

import android.content.Context;

import com.github.gzuliyujiang.oaid.OAIDException;

import app.activity.WelcomeCallback;
import oaid.OaidHelper;

/** The helper for one vendor's OAID service (kind names the vendor); never supported. */
public class VendorOaidHelper implements OaidHelper {

    public final int kind;

    public VendorOaidHelper(Context context) {
        this(context, 0);
    }

    public VendorOaidHelper(Context context, int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestOaid(WelcomeCallback callback) {
        callback.onError(new OAIDException(getClass().getSimpleName() + " " + kind + ": OAID service not supported"));
    }
}
