package motionphoto;

import java.util.List;

/**
 * The items of a motion photo and the photo's presentation time (ExoPlayer keeps its own
 * MotionPhotoDescription package-private).
 */
public final class MotionPhotoLayout {
    public final List items;
    public final long photoPresentationTimestampUs;

    public MotionPhotoLayout(List items, long photoPresentationTimestampUs) {
        this.items = items;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    }
}
