package app.permission;

import android.app.Activity;

/**
 * What starts an intent for a result: kind 27 holds an Activity, any other kind a Fragment.
 */
public final class ResultStarter {
    public final int kind;
    public final Object host;

    public ResultStarter(Activity activity) {
        this.kind = 27;
        this.host = activity;
    }
}
