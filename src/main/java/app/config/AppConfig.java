package app.config;

import app.media.StringCipher;

/**
 * The cipher PrefDelegate reads encrypted values with; it uses the key of CryptoConfig.
 */
public final class AppConfig {
    public static final StringCipher cipher = new StringCipher();
}
