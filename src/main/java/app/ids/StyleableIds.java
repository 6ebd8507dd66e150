/*
 * Describes custom view attributes. Each int[] lists the attribute ids a view declares, and the
 * int fields prefixed with that array's name are positions into it, counting from 0 in declared
 * order. For example, an attribute's id is
 * BottomRoundNavigation[BottomRoundNavigation_brn_icon_size]. All fields are public static and not
 * final.
 */
package app.ids;

public abstract class StyleableIds {
    /**
     * Eight entries, matched by the indices 0 to 7 below. The index fields must stay in step with
     * the array, so inserting an id shifts every later index by one.
     */
    public static int[] BottomRoundNavigation = {2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714,
            2130968715, 2130968716};
    public static int BottomRoundNavigation_brn_background_color = 0;
    public static int BottomRoundNavigation_brn_bezier_height = 1;
    public static int BottomRoundNavigation_brn_bezier_width = 2;
    public static int BottomRoundNavigation_brn_icon_size = 3;
    public static int BottomRoundNavigation_brn_is_linear = 4;
    public static int BottomRoundNavigation_brn_shadow_color = 5;
    public static int BottomRoundNavigation_brn_shadow_radius = 6;
    public static int BottomRoundNavigation_brn_tab_height = 7;
    /**
     * Six entries for CornerView, indices 0 to 5: a background color first, then one overall
     * radius, then the _lb, _lt, _rb and _rt radii.
     */
    public static int[] CornerView = {2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944};
    public static int CornerView_cv_bg_color = 0;
    public static int CornerView_cv_corner_radius = 1;
    public static int CornerView_cv_corner_radius_lb = 2;
    public static int CornerView_cv_corner_radius_lt = 3;
    public static int CornerView_cv_corner_radius_rb = 4;
    public static int CornerView_cv_corner_radius_rt = 5;
    /**
     * Nine entries, indices 0 to 8. The first six follow the same order of names as CornerView,
     * then come max height, shadow color and shadow radius.
     */
    public static int[] ShadowConstraintLayout = {2130969565, 2130969566, 2130969567, 2130969568, 2130969569,
            2130969570, 2130969571, 2130969572, 2130969573};
    public static int ShadowConstraintLayout_scl_bg_color = 0;
    public static int ShadowConstraintLayout_scl_corner_radius = 1;
    public static int ShadowConstraintLayout_scl_corner_radius_lb = 2;
    public static int ShadowConstraintLayout_scl_corner_radius_lt = 3;
    public static int ShadowConstraintLayout_scl_corner_radius_rb = 4;
    public static int ShadowConstraintLayout_scl_corner_radius_rt = 5;
    public static int ShadowConstraintLayout_scl_max_height = 6;
    public static int ShadowConstraintLayout_scl_shadow_color = 7;
    public static int ShadowConstraintLayout_scl_shadow_radius = 8;
    /**
     * Nineteen entries spread over three lines, indices 0 to 18. An index past 18 would fall
     * outside the array.
     */
    public static int[] TitleBar = {2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733,
            2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742,
            2130969743, 2130969744, 2130969745};
    public static int TitleBar_tb_actual_bg_color = 0;
    public static int TitleBar_tb_actual_menu_color = 1;
    public static int TitleBar_tb_actual_title_color = 2;
    public static int TitleBar_tb_bg_color = 3;
    public static int TitleBar_tb_center_layout = 4;
    public static int TitleBar_tb_center_layout_match = 5;
    public static int TitleBar_tb_compose_layout = 6;
    public static int TitleBar_tb_enable_tint = 7;
    public static int TitleBar_tb_immersive_bar_support = 8;
    public static int TitleBar_tb_layout_scrollFlags = 9;
    public static int TitleBar_tb_menu_color = 10;
    public static int TitleBar_tb_nav_icon = 11;
    public static int TitleBar_tb_nav_icon_tint = 12;
    public static int TitleBar_tb_show_center_title = 13;
    public static int TitleBar_tb_show_divider = 14;
    public static int TitleBar_tb_title = 15;
    public static int TitleBar_tb_title_color = 16;
    public static int TitleBar_tb_title_size = 17;
    public static int TitleBar_tb_toolbar_height = 18;
    /**
     * Seven entries for pickerview, indices 0 to 6, each a wheelview setting.
     */
    public static int[] pickerview = {2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926,
            2130969927};
    public static int pickerview_wheelview_dividerColor = 0;
    public static int pickerview_wheelview_dividerWidth = 1;
    public static int pickerview_wheelview_gravity = 2;
    public static int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static int pickerview_wheelview_textColorCenter = 4;
    public static int pickerview_wheelview_textColorOut = 5;
    public static int pickerview_wheelview_textSize = 6;
}
