// Stand-in for the Toaster library's static state (toast.Toaster, not served here), under the
// name App.java fills at start. Own code, written from its callers.
package core;

import android.app.Application;

import base.AppStateBase;
import data.AppData;

/** The application, the toast strategy and the toast style, filled by App.onCreate. */
public class AppHolder {

    public static Application application;

    public static AppStateBase state;

    public static AppData data;
}
