package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset of the encrypted preferences.
 */
public final class CharsetHolder {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
