/*
 * Runnable that hands a list of submitted data to a landing page dialog's listener callback when
 * it runs, doing nothing if no listener is set.
 */
package app.dialog;

import com.garnevan.dkyqcl.dialog.LandingPageDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.coroutine.Preconditions;

public final class SubmitDataRunnable
    implements Runnable
{
    public final LandingPageDialog dialog;

    public final List submitData;

    public SubmitDataRunnable(LandingPageDialog landingpagedialog, List submitData)
    {
        dialog = landingpagedialog;
        this.submitData = submitData;
    }

    @Override
    public final void run()
    {
        LandingPageDialog landingPageDialog = dialog;
        // Both references are checked at run time, not at construction, so a null list fails only
        // when the runnable executes.
        Preconditions.checkNotNullParameter(landingPageDialog, "this$0");
        List submitData = this.submitData;
        Preconditions.checkNotNullParameter(submitData, "$submitData");
        Function1 callback = landingPageDialog.listener;
        if (callback != null) {
            callback.invoke(submitData);
        }
    }
}
