/*
 * Turns an ExoPlayer MediaCodecAdapter configuration into a CodecAdapter; creation may throw
 * IOException.
 */
package app.codec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter createAdapter(MediaCodecAdapter.Configuration config) throws IOException;
}
