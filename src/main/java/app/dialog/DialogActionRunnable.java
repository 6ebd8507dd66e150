/*
 * Runnable that carries a dialog and a selector value and, when run, performs one of three actions
 * on that dialog: the agreement dialog's refuse or agree callback, or hiding the keyboard from the
 * binding's root. BaseBindingDialog posts it with selector 2 at the end of onCreate.
 */
package app.dialog;

import app.view.ViewKt;

import com.garnevan.dkyqcl.dialog.PrivacyAgreementDialog;

import kotlin.jvm.functions.Function0;

import app.coroutine.Preconditions;

public final class DialogActionRunnable
    implements Runnable
{
    public final BaseBindingDialog dialog;

    public DialogActionRunnable(BaseBindingDialog baseBindingDialog, int i)
    {
        // which is fixed here; the values 0 and 1 require the dialog to be a
        // PrivacyAgreementDialog, or run throws ClassCastException at the cast.
        this.which = i;
        this.dialog = baseBindingDialog;
    }

    @Override
    public final void run()
    {
        int i = which;
        BaseBindingDialog baseBindingDialog = dialog;
        // 0 and 1 run the agreement dialog's callbacks, any other value hides the keyboard
        switch (i)
        {
        default:
            i = BaseBindingDialog.DEFAULT_INDEX;
            Preconditions.checkNotNullParameter(baseBindingDialog, "this$0");
            ViewKt.hideKeyboard(baseBindingDialog.getBinding().getRoot());
            break;
        case 1:
        {
            PrivacyAgreementDialog agreementDialog = (PrivacyAgreementDialog)baseBindingDialog;
            Preconditions.checkNotNullParameter(agreementDialog, "this$0");
            Function0 action = agreementDialog.agreeAction;
            // A null callback means none was registered, and the run does nothing.
            if (action != null) {
                action.invoke();
            }
            break;
        }
        case 0:
        {
            PrivacyAgreementDialog agreementDialog = (PrivacyAgreementDialog)baseBindingDialog;
            Preconditions.checkNotNullParameter(agreementDialog, "this$0");
            Function0 action = agreementDialog.refuseAction;
            if (action != null) {
                action.invoke();
            }
            break;
        }
        }
    }

    public final int which;
}
