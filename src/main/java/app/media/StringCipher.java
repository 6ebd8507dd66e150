package app.media;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import encoding.CharsetHolder;

/**
 * Undoes encryptAes: Base64 text, AES/ECB/PKCS5Padding, UTF-8.
 */
public final class StringCipher {

    /**
     * Decrypts with the key of CryptoConfig (callers pass no key). Text that does not decrypt gives "".
     */
    public String decrypt(String cipherText, String key) {
        String aesKey = CryptoConfig.instance.secretKey;
        try {
            Charset charset = CharsetHolder.CHARSET;
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(charset), "AES"));
            return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), charset);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
