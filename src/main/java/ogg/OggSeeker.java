package ogg;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

/**
 * Stands for ExoPlayer's OggSeeker, which is package-private in
 * com.google.android.exoplayer2.extractor.ogg.
 */
public interface OggSeeker {
    long readPosition(ExtractorInput input) throws IOException;

    SeekMap createSeekMap();

    void startSeek(long targetGranule);
}
