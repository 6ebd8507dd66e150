/*
 * Receives the outcome of a WelcomeActivity request. A result is saved to
 * AppRuntimeData.configString, with null saved as an empty string. On success or on error, the
 * activity's lazily obtained view model is activated, so startup continues either way.
 */
package app.activity;

import com.garnevan.dkyqcl.activity.WelcomeActivity;
import com.garnevan.dkyqcl.config.AppRuntimeData;

import app.coroutine.Preconditions;

public final class WelcomeCallback {
    public final WelcomeActivity activity;

    public final void onResult(String result) {
        AppRuntimeData.configString = result == null ? "" : result;
        activity.lazyViewModel.getValue().active();
    }

    public WelcomeCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    public final void onError(Exception error) {
        Preconditions.checkNotNullParameter(error, "error");
        error.getMessage();
        activity.lazyViewModel.getValue().active();
    }
}
