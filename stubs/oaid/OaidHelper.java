// Stand-in for the OAID library's helper interface (Android_CN_OAID, not served here), under the
// name WelcomeActivity uses. Own code, written from its callers.
package oaid;

import app.activity.WelcomeCallback;

/** Asks a device service for the OAID and hands the answer to the callback. */
public interface OaidHelper {

    boolean isSupported();

    void requestOaid(WelcomeCallback callback);
}
