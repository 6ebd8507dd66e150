/*
 * Adapts a stream and a Glide ArrayPool to OrientationReader, so one parser at a time reads the
 * orientation.
 */
package readers;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import imageheader.OrientationReader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the orientation from a marked stream and rewinds it for the next parser.
 */
public final class StreamReaderAdapter implements OrientationReader {
    public final InputStream stream;
    public final ArrayPool arrayPool;

    public StreamReaderAdapter(int kind, InputStream stream, ArrayPool arrayPool) {
        this.stream = stream;
        this.arrayPool = arrayPool;
    }

    @Override
    public int getOrientation(ImageHeaderParser parser) throws IOException {
        // The reset runs in finally, so a parser that throws still rewinds the stream. If reset
        // itself throws an IOException, that exception replaces the parser's result or exception.
        try {
            return parser.getOrientation(stream, arrayPool);
        } finally {
            stream.reset();
        }
    }
}
