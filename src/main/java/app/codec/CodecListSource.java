/*
 * Indexed access to codec descriptions: a count, then one MediaCodecInfo per index.
 */
package app.codec;

import android.media.MediaCodecInfo;

public interface CodecListSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);
}
