// Stand-in for the Toaster library's toast.ToastStrategy (not served here): shows the pending
// text as an android.widget.Toast on the main thread. Own code, written from its callers
// (GlideHelper.showToast, App.java through core.AppState).
package toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import base.AppStateBase;
import core.ActivityCallbacks;
import data.AppData;

/**
 * Callers put the text in pendingText and post showRunnable on HANDLER; when it runs it shows the
 * text pending then, on the resumed activity if there is one, else on the application.
 */
public class ToastStrategy extends AppStateBase {

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public Application application;

    /** Tracks the resumed activity; registered by App. */
    public ActivityCallbacks callbacks;

    /** The style: how long a text stays. */
    public AppData data;

    public String pendingText;

    public final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            String text = pendingText;
            if (text == null || text.length() == 0) {
                return;
            }
            Activity activity = callbacks.getResumedActivity();
            Context context = activity != null ? activity : application;
            Toast.makeText(context, text, data.durationOf(text)).show();
        }
    };
}
