package android.support.v4.media.session;

import android.app.Activity;

/**
 * What starts an intent for a result: kind 27 holds an Activity, any other kind a Fragment.
 */
public final class OooOO0O_2 {
    public final int OooOOOO;
    public final Object OooOOOo;

    public OooOO0O_2(Activity activity) {
        this.OooOOOO = 27;
        this.OooOOOo = activity;
    }
}
