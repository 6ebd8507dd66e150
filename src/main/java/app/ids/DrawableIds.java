/*
 * Holds named integer drawable resource ids as public static fields, read by name (for example
 * DrawableIds.ic_back_black) wherever an icon is set. The values run in declared order from the
 * first field to the last, each exactly one above the one before, with no gaps.
 */
package app.ids;

public abstract class DrawableIds {
    public static int ic_about_us = 2131689472;
    public static int ic_arrow_right = 2131689473;
    public static int ic_back_black = 2131689474;
    public static int ic_cancel_account = 2131689475;
    public static int ic_checked = 2131689476;
    public static int ic_contact_us = 2131689477;
    public static int ic_default_head = 2131689478;
    public static int ic_fullscreen_false = 2131689479;
    public static int ic_fullscreen_true = 2131689480;
    public static int ic_landing_page_close = 2131689481;
    public static int ic_launcher = 2131689482;
    public static int ic_logout = 2131689483;
    public static int ic_mine_icon1 = 2131689484;
    public static int ic_mine_icon2 = 2131689485;
    public static int ic_mine_setting = 2131689486;
    public static int ic_online_service = 2131689487;
    public static int ic_pause_icon = 2131689488;
    public static int ic_phone_number = 2131689489;
    public static int ic_play = 2131689490;
    public static int ic_play_icon = 2131689491;
    public static int ic_privacy_agreement = 2131689492;
    public static int ic_privacy_agreement_dialog = 2131689493;
    public static int ic_programme = 2131689494;
    public static int ic_question = 2131689495;
    public static int ic_seek_advice = 2131689496;
    /**
     * Numbered sets, such as the three service process icons and the six steps, have consecutive
     * ids in step order.
     */
    public static int ic_service_process_icon1 = 2131689497;
    public static int ic_service_process_icon2 = 2131689498;
    public static int ic_service_process_icon3 = 2131689499;
    public static int ic_service_process_step1 = 2131689500;
    public static int ic_service_process_step2 = 2131689501;
    public static int ic_service_process_step3 = 2131689502;
    public static int ic_service_process_step4 = 2131689503;
    public static int ic_service_process_step5 = 2131689504;
    public static int ic_service_process_step6 = 2131689505;
    public static int ic_solve = 2131689506;
    public static int ic_unchecked = 2131689507;
    public static int ic_verify_code = 2131689508;
    public static int ic_video_pop_icon = 2131689509;
    /**
     * Each tab icon is paired with a _selected variant whose id is one higher, for example
     * icon_tab_home and icon_tab_home_selected.
     */
    public static int icon_tab_home = 2131689510;
    public static int icon_tab_home_selected = 2131689511;
    public static int icon_tab_mine = 2131689512;
    public static int icon_tab_mine_selected = 2131689513;
    public static int icon_tab_service_process = 2131689514;
    public static int icon_tab_service_process_selected = 2131689515;
    /**
     * The fields are not final, so any of them can be reassigned at run time, and later readers
     * then see the new value.
     */
    public static int id_user_agreement = 2131689516;
}
