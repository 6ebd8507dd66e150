package app.oaid;

import app.activity.WelcomeCallback;

/**
 * Gives the device's OAID to WelcomeCallback, or reports why it cannot.
 */
public interface OaidProvider {
    boolean isSupported();

    void requestOaid(WelcomeCallback callback);
}
