package companion;

import android.content.Context;
import android.content.Intent;

/**
 * The `companion` of a Java activity: kind names the activity, flags are added to every intent it
 * starts.
 */
public final class ActivityCompanion {
    public final int kind;
    public final int flags;

    public ActivityCompanion(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public final void start(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
