/*
 * Copies generated view ids into static fields so code can refer to them through this class. Each
 * value is read from R once, when the class is initialized. Because the fields can be assigned, a
 * later write changes the id that every later reader sees.
 */
package app.ids;

import com.garnevan.dkyqcl.R;

/**
 * View ids that the code looks up, taken from R. The fields are not final, like those of the other id
 * classes.
 */
public abstract class ConstraintIds {
    public static int contentView = R.id.contentView;
    public static int cv = R.id.cv;
    public static int cvButton = R.id.cvButton;
    public static int flContainer = R.id.flContainer;
    public static int guideline2 = R.id.guideline2;
    public static int ivImg = R.id.ivImg;
    public static int ivLogo = R.id.ivLogo;
    /**
     * ll_tab keeps the snake_case name it has in R, unlike the camelCase fields around it.
     */
    public static int ll_tab = R.id.ll_tab;
    public static int loadingView = R.id.loadingView;
    public static int mIcon = R.id.mIcon;
    public static int mTitle = R.id.mTitle;
    public static int refreshLayout = R.id.refreshLayout;
    public static int rvList = R.id.rvList;
    public static int slContainer = R.id.slContainer;
    public static int slReload = R.id.slReload;
    public static int titleBar = R.id.titleBar;
    /**
     * tv1 to tv7 are seven separate ids; nothing here ties them to an order on screen.
     */
    public static int tv1 = R.id.tv1;
    public static int tv2 = R.id.tv2;
    public static int tv3 = R.id.tv3;
    public static int tv4 = R.id.tv4;
    public static int tv5 = R.id.tv5;
    public static int tv6 = R.id.tv6;
    public static int tv7 = R.id.tv7;
    public static int tvAppName = R.id.tvAppName;
    public static int tvButton = R.id.tvButton;
    /**
     * tvCancel and tvConfirm carry the same R values that CalculatorActivity's date dialog reads
     * directly from R, so a reassignment here does not reach that dialog.
     */
    public static int tvCancel = R.id.tvCancel;
    public static int tvConfirm = R.id.tvConfirm;
    public static int tvDesc = R.id.tvDesc;
    public static int tvTitle = R.id.tvTitle;
    public static int tvVersionName = R.id.tvVersionName;
}
