/*
 * On every global layout pass, reads getNavigationBarOffset for the window and, only when it
 * differs from heights[0], reports it to the callback and then stores it there.
 */
package app.media;

import android.view.ViewTreeObserver;
import android.view.Window;

import app.coroutine.Preconditions;

/**
 * 窗口布局监听
 */
public final class WindowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    /**
     * One-element array, so the last reported value persists and is shared with whoever created
     * the listener.
     */
    public final int[] heights;
    public final SizeChangeCallback callback;

    public WindowLayoutListener(Window window, int[] heights, SizeChangeCallback callback) {
        this.window = window;
        this.heights = heights;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        final int currentHeight = Preconditions.getNavigationBarOffset(window);
        if (heights[0] != currentHeight) {
            callback.onSizeChanged(currentHeight);
            heights[0] = currentHeight;
        }
    }
}
