/*
 * Adapts a Glide load of an animated GIF to a callback. Glide calls getSize, which always asks for
 * the source's own dimensions, then stores its Request through setRequest. On success,
 * onResourceReady posts a ViewTask built from the callback, the GifDrawable, 0 and the view onto
 * the view's message queue. Every other lifecycle hook is empty, so no placeholder or error
 * drawable is shown and clearing the load leaves the view as it is.
 */
package app.media;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.util.Util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GifLoader implements Target<GifDrawable> {
    public final ImageView gifView;
    /**
     * Receives the decoded GifDrawable; it is handed to the ViewTask rather than called here.
     */
    public final Function1<GifDrawable, Unit> gifCallback;
    public Request request;

    public GifLoader(AppCompatImageView gifView, Function1<GifDrawable, Unit> callback) {
        this.gifView = gifView;
        this.gifCallback = callback;
    }

    @Override
    public void onStart() { }

    @Override
    public void onLoadCleared(Drawable placeholder) { }

    @Override
    public void getSize(SizeReadyCallback cb) {
        // SIZE_ORIGINAL for both sides passes isValidDimensions, so Glide decodes the GIF at its
        // full size.
        final int width = Target.SIZE_ORIGINAL;
        final int height = Target.SIZE_ORIGINAL;
        if (Util.isValidDimensions(width, height)) {
            cb.onSizeReady(width, height);
        } else {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + width + " and height: " + height + ", either provide dimensions in the constructor"
                    + " or call override()");
        }
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) { }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onStop() { }

    @Override
    public void onDestroy() { }

    @Override
    public void onLoadStarted(Drawable placeholder) { }

    @Override
    public void onLoadFailed(Drawable errorDrawable) { }

    @Override
    public void onResourceReady(GifDrawable resource, Transition transition) {
        // load gif.
        final GifDrawable data = resource;
        ViewTask task = new ViewTask(this.gifCallback, data, 0, this.gifView);
        // Posting moves the work onto the view's thread instead of running it inside Glide's
        // callback.
        this.gifView.post(task);
    }
}
