package config;

import app.media.CryptoConfig;

/**
 * The key holder as encryptAes names it.
 */
public final class CryptoHolder {
    public static final CryptoConfig instance = CryptoConfig.instance;
}
