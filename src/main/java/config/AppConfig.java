package config;

import app.media.CryptoConfig;

/**
 * The key holder as AppPrefs names it.
 */
public final class AppConfig {
    public static final CryptoConfig instance = CryptoConfig.instance;
}
