/*
 * Wraps one MediaCodec as a CodecAdapter and exposes it through a public final field.
 */
package app.codec;

import android.media.MediaCodec;

/**
 * Owns a started codec.
 */
public final class CodecWrapper implements CodecAdapter {
    public final MediaCodec codec;

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }
}
