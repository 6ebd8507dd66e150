/*
 * Holds named integer color resource ids as public static fields that other code reads by name,
 * such as ColorIds.white, instead of repeating the literal values. The class is abstract and
 * declares nothing but these fields, so it serves as a holder of statics.
 */
package app.ids;

public abstract class ColorIds {
    /**
     * The fields are not final, so an assignment anywhere changes the id that every later reader
     * gets. Each value has to stay equal to the id of the resource its name refers to for lookups
     * by that name to be correct.
     */
    public static int app_common_bg = 2131099677;
    public static int black = 2131099682;
    public static int black_alpha_27 = 2131099683;
    public static int blue = 2131099684;
    /**
     * From color_020202 to color_fff4ee the ids run consecutively in declared order, one apart. A
     * new entry inserted here has to carry the id its resource actually has, not a value guessed
     * from its neighbours.
     */
    public static int color_020202 = 2131099697;
    public static int color_03d182 = 2131099698;
    public static int color_0d000000 = 2131099699;
    public static int color_0f55f7ca = 2131099700;
    public static int color_171a1d = 2131099701;
    public static int color_1a18a5e9 = 2131099702;
    public static int color_2155f7ca = 2131099703;
    public static int color_23286f = 2131099704;
    public static int color_2bbb7f = 2131099705;
    public static int color_2e999999 = 2131099706;
    public static int color_302bbb7f = 2131099707;
    public static int color_323232 = 2131099708;
    public static int color_333333 = 2131099709;
    public static int color_33343434 = 2131099710;
    public static int color_342a2a = 2131099711;
    public static int color_343434 = 2131099712;
    public static int color_36c4cd = 2131099713;
    public static int color_384cf8 = 2131099714;
    public static int color_3d3d3d = 2131099715;
    public static int color_49eaac = 2131099716;
    public static int color_4d2bbb7f = 2131099717;
    public static int color_6d6d6d = 2131099718;
    public static int color_797979 = 2131099719;
    public static int color_7fdfea = 2131099720;
    public static int color_90949e = 2131099721;
    public static int color_999999 = 2131099722;
    public static int color_aaaaaa = 2131099723;
    public static int color_b0f0d5 = 2131099724;
    public static int color_c4c4c4 = 2131099725;
    public static int color_c5c5c5 = 2131099726;
    public static int color_d8d8d8 = 2131099727;
    public static int color_d9d9d9 = 2131099728;
    public static int color_e4e4e4 = 2131099729;
    public static int color_e64a41 = 2131099730;
    public static int color_e94231 = 2131099731;
    public static int color_eaeaea = 2131099732;
    public static int color_ecf2ff = 2131099733;
    public static int color_ededed = 2131099734;
    public static int color_eeeeee = 2131099735;
    public static int color_eefaf8 = 2131099736;
    public static int color_f3f7f4 = 2131099737;
    public static int color_f4f5f7 = 2131099738;
    public static int color_f5e0ad = 2131099739;
    public static int color_f6f6f6 = 2131099740;
    public static int color_f7fafa = 2131099741;
    public static int color_f9f9f9 = 2131099742;
    public static int color_fde777 = 2131099743;
    public static int color_ff2f29 = 2131099744;
    public static int color_ff6047 = 2131099745;
    public static int color_ff825a = 2131099746;
    public static int color_ff9901 = 2131099747;
    public static int color_fff4ee = 2131099748;
    /**
     * transparent and white sit well above the color_ range, so the ids do not form one contiguous
     * block.
     */
    public static int transparent = 2131100354;
    public static int white = 2131100355;
}
