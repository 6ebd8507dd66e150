package app.media;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Animatable;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

/**
 * Runs on the view's thread once a GIF is loaded: hands the drawable to the callback, then shows
 * and starts it in the view.
 */
public final class ViewTask implements Runnable {
    public final Function1 callback;
    public final Drawable drawable;
    public final ImageView view;

    public ViewTask(Function1 callback, Drawable drawable, int kind, ImageView view) {
        this.callback = callback;
        this.drawable = drawable;
        this.view = view;
    }

    @Override
    public void run() {
        callback.invoke(drawable);
        view.setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
