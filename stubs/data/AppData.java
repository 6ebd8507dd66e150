// Stand-in for the Toaster library's toast style (toast.*, not served here), under the name
// App.java makes it by. Own code, written from its callers.
package data;

import android.widget.Toast;

/** The toast style: a text longer than LONG_TEXT characters stays the long time. */
public final class AppData {

    public static final int LONG_TEXT = 20;

    public int durationOf(CharSequence text) {
        return text.length() > LONG_TEXT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }
}
