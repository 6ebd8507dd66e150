package app.feature;

import android.media.MediaCodecInfo;

/**
 * Codec feature questions of a codec list: isEnabled tells whether secure decoders are listed apart.
 */
public interface FeatureFlag {
    boolean isEnabled();

    boolean supportsFeature(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean requiresFeature(String name, MediaCodecInfo.CodecCapabilities capabilities);
}
