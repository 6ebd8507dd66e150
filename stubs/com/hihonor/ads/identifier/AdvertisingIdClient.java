// Stand-in for com.hihonor.ads.identifier.AdvertisingIdClient (Honor ads identifier SDK, not served
// here): the Honor advertising-id service is never available to this app. Own code, written from
// its caller (WelcomeViewModel).
package com.hihonor.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        return false;
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Honor advertising id service not available");
    }

    /** An advertising id. */
    public static final class Info {

        public String id;
    }
}
