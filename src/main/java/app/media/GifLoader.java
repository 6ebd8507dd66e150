package app.media;

import app.request.LoadRequest;

import app.target.ImageTarget;
import app.target.SizeCallback;

import app.util.SizeUtils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.OooO00o_2;

import app.list.ListCallback;

/**
 * Target for GIFs: the loaded drawable is handed to ViewTask through the view's message queue, and
 * failures leave the view untouched.
 */
public final class GifLoader implements ImageTarget {
    public final ImageView gifView;
    public final ListCallback gifCallback;
    public LoadRequest request;

    public GifLoader(AppCompatImageView gifView, ListCallback callback) {
        this.gifView = gifView;
        this.gifCallback = callback;
    }

    @Override
    public void onStart() { }

    @Override
    public void onLoadCleared(Drawable placeholder) { }

    @Override
    public void getSize(SizeCallback cb) {
        // Integer.MIN_VALUE is the Target#SIZE_ORIGINAL value that the message below lists as
        // allowed.
        final int width = Integer.MIN_VALUE;
        final int height = Integer.MIN_VALUE;
        if (SizeUtils.isValidDimensions(width, height)) {
            ((OooO00o_2) cb).OooOOO0(width, height);
        } else {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + width + " and height: " + height + ", either provide dimensions in the constructor"
                    + " or call override()");
        }
    }

    @Override
    public void removeSizeCallback(SizeCallback cb) { }

    @Override
    public void setRequest(LoadRequest request) {
        this.request = request;
    }

    @Override
    public LoadRequest getRequest() {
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
    public void onResourceReady(Object resource) {
        // load gif.
        final GifDrawable data = (GifDrawable) resource;
        ViewTask task = new ViewTask(this.gifCallback, data, 0, this.gifView);
        // post queues the task on the view's UI thread, so it runs after current work even when
        // this is called from another thread.
        this.gifView.post(task);
    }
}
