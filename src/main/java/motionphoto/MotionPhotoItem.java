package motionphoto;

/**
 * One item of a motion photo's container directory (ExoPlayer keeps its own
 * MotionPhotoDescription.ContainerItem package-private).
 */
public final class MotionPhotoItem {
    public final String mime;
    public final long length;
    public final long padding;

    public MotionPhotoItem(String mime, long length, long padding) {
        this.mime = mime;
        this.length = length;
        this.padding = padding;
    }
}
