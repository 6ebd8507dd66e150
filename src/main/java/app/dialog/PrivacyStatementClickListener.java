/*
 * Click handler that opens the statement page from a PersonalInfoStatementResponse with the
 * landing page dialog's context, titled 个人信息保护声明 (personal information protection statement).
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse;
import com.garnevan.dkyqcl.dialog.LandingPageDialog;

import app.coroutine.Preconditions;

import app.util.GlideHelper;

public final class PrivacyStatementClickListener
    implements View.OnClickListener
{
    public final LandingPageDialog dialog;

    public final PersonalInfoStatementResponse response;

    public PrivacyStatementClickListener(LandingPageDialog landingpagedialog, PersonalInfoStatementResponse personalinfostatementresponse)
    {
        dialog = landingpagedialog;
        response = personalinfostatementresponse;
    }

    @Override
    public final void onClick(View view)
    {
        Dialog obj = dialog;
        Preconditions.checkNotNullParameter(obj, "this$0");
        // The dialog's context is used rather than the clicked view's; it is checked non-null
        // before the web page is opened.
        Context context = obj.getContext();
        Preconditions.checkNotNullWithName(context, "getContext(...)");
        GlideHelper.openWebPage(context, response.getPersonInfoStatement(), "个人信息保护声明", null, true, 24);
    }
}
