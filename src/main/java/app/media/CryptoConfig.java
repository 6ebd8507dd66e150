package app.media;

/**
 * Holds the AES key of the encrypted preferences; app.config.AppConfig's cipher uses it too.
 */
public final class CryptoConfig {
    public static final CryptoConfig instance = new CryptoConfig();

    /**
     * Set by AppPrefs before the first read or write; AES needs 16, 24 or 32 bytes.
     */
    public String secretKey = "";
}
