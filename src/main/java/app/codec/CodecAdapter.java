package app.codec;

/**
 * A configured and started codec.
 */
public interface CodecAdapter {
}
