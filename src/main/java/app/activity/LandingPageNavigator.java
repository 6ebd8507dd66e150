/*
 * Builds the Intent that opens LandingPageActivity with a LandingPageBean extra and starts it from
 * a BaseActivity. start is the entry point and goes through createIntent.
 */
package app.activity;

import android.content.Intent;

import com.garnevan.dkyqcl.activity.LandingPageActivity;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.LandingPageBean;
import com.garnevan.dkyqcl.bean.LandingPageResponse;

import app.coroutine.Preconditions;

public final class LandingPageNavigator {

    /**
     * Bits in mask null out arguments: 2 drops the bean and 4 drops the response. A given bean
     * wins; otherwise the response is converted and flagged as coming from a response. With
     * neither, the method returns null.
     */
    public static Intent createIntent(LandingPageNavigator landingPageNavigator, BaseActivity context, LandingPageBean landingPageBean, LandingPageResponse landingPageRspData, int mask) {
        if ((mask & 2) != 0) {
            landingPageBean = null;
        }
        if ((mask & 4) != 0) {
            landingPageRspData = null;
        }
        LandingPageBean landingPageBeanConvert;
        Preconditions.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, LandingPageActivity.class);
        if (landingPageBean != null) {
            landingPageBeanConvert = landingPageBean;
        } else if (landingPageRspData == null) {
            return null;
        } else {
            landingPageBeanConvert = LandingPageBean.Companion.convert(landingPageRspData);
            landingPageBeanConvert.setLandingPageResponse(true);
        }
        intent.putExtra("EXTRA_LANDING_PAGE_BEAN", landingPageBeanConvert);
        return intent;
    }

    public final void start(BaseActivity context, LandingPageBean landingPageBean) {
        Preconditions.checkNotNullParameter(context, "context");
        // Mask 4 discards the response, so only the bean path runs here, and a null bean means
        // nothing is launched.
        Intent landingIntent = createIntent(this, context, landingPageBean, null, 4);
        if (landingIntent == null) {
            return;
        }
        context.startActivity(landingIntent);
    }
}
