/*
 * Holds a flat table of named int values as public static fields of one abstract class, read by
 * other code through the class name, never through an instance. There are no methods and no logic,
 * so every use is a plain static field read. Names run in alphabetical order and values rise
 * strictly in that same order, so each value appears once and maps back to exactly one name. The
 * fields fall into prefix families (activity_, dialog_, fragment_, item_, junk_, layout_, web_)
 * whose value ranges never overlap, though some families are separated by gaps.
 */
package app.ids;

/**
 * Being abstract with only the implicit constructor, the class cannot be instantiated directly,
 * and even a subclass would gain nothing, because all 300 fields are static and there is no
 * instance state.
 */
public abstract class LayoutIds {

    /**
     * Every field is static but not final, so none is a compile-time constant. Readers fetch the
     * current value at runtime instead of having it inlined, the fields cannot be used as switch
     * case labels, and any code that reassigns one changes what every later reader sees. The
     * activity_ family starts here at 2131558428 and ends at activity_welcome with 2131558440:
     * thirteen names, each exactly one above the previous, with no gaps.
     */
    public static int activity_about_us = 2131558428;
    public static int activity_black_list = 2131558429;
    public static int activity_business_introduce = 2131558430;
    public static int activity_calculator = 2131558431;
    public static int activity_customer_stories = 2131558432;
    public static int activity_landing_page = 2131558433;
    public static int activity_login = 2131558434;
    public static int activity_main = 2131558435;
    public static int activity_mine_consultation = 2131558436;
    public static int activity_setting = 2131558437;
    public static int activity_video_player = 2131558438;
    public static int activity_web = 2131558439;
    public static int activity_welcome = 2131558440;
    /**
     * The dialog_ family starts at 2131558461, which is 21 above activity_welcome's 2131558440.
     * The values between the two are not assigned to any name in this table, so code walking a
     * numeric range must not assume values are contiguous across families. The four dialog names
     * take 2131558461 through 2131558464.
     */
    public static int dialog_landing_page = 2131558461;
    public static int dialog_loading = 2131558462;
    public static int dialog_privacy_agreement = 2131558463;
    public static int dialog_time_picker = 2131558464;
    /**
     * The fragment_ family opens after another gap: dialog_time_picker ends at 2131558464 and this
     * starts at 2131558476, twelve higher. The six fragment names then fill 2131558476 through
     * 2131558481 without a break.
     */
    public static int fragment_base_list = 2131558476;
    public static int fragment_base_loading = 2131558477;
    public static int fragment_customer_stories = 2131558478;
    public static int fragment_home = 2131558479;
    public static int fragment_mine = 2131558480;
    public static int fragment_service_process = 2131558481;
    /**
     * The item_ family follows fragment_service_process with no gap (2131558481 + 1 = 2131558482).
     * Its six names run to 2131558487 at item_mine_consultation, and the next family begins right
     * after at 2131558488.
     */
    public static int item_customer_stories = 2131558482;
    public static int item_home_banner = 2131558483;
    public static int item_home_question = 2131558484;
    public static int item_landing_page = 2131558485;
    public static int item_landing_page_content = 2131558486;
    public static int item_mine_consultation = 2131558487;
    /**
     * The junk_ family fills the contiguous range 2131558488 to 2131558751, which is 264 values,
     * one per field. They form 44 runs of six names, each run sharing the segment just before
     * _activity_. Within a run the six values are consecutive. Because ordering follows the full
     * name, the run starting here covers 2131558488 through 2131558493, and the next run,
     * alxdtx23, starts at 2131558494.
     */
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alcvqob40_activity_cbgtkb1 = 2131558488;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alcvqob40_activity_ndjimd3 = 2131558489;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alcvqob40_activity_tctbgc2 = 2131558490;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alcvqob40_activity_trufce4 = 2131558491;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alcvqob40_activity_xqsikf5 = 2131558492;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alcvqob40_activity_yhavsa0 = 2131558493;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alxdtx23_activity_azkvfa0 = 2131558494;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alxdtx23_activity_dollxe4 = 2131558495;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alxdtx23_activity_gbvvvd3 = 2131558496;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alxdtx23_activity_iloxuc2 = 2131558497;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alxdtx23_activity_owactb1 = 2131558498;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_alxdtx23_activity_tugilf5 = 2131558499;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_avvhqo14_activity_aiwgre4 = 2131558500;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_avvhqo14_activity_ezgzsc2 = 2131558501;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_avvhqo14_activity_fphpca0 = 2131558502;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_avvhqo14_activity_geqnhf5 = 2131558503;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_avvhqo14_activity_kkxfed3 = 2131558504;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_avvhqo14_activity_moddsb1 = 2131558505;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bbchfj9_activity_bxqrva0 = 2131558506;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bbchfj9_activity_lvmhsc2 = 2131558507;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bbchfj9_activity_nppxxe4 = 2131558508;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bbchfj9_activity_olcgdb1 = 2131558509;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bbchfj9_activity_xyfsed3 = 2131558510;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bbchfj9_activity_zfibnf5 = 2131558511;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bnlzzrb43_activity_fqjxad3 = 2131558512;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bnlzzrb43_activity_jvibob1 = 2131558513;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bnlzzrb43_activity_lnbcca0 = 2131558514;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bnlzzrb43_activity_qydaxf5 = 2131558515;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bnlzzrb43_activity_vxskgc2 = 2131558516;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bnlzzrb43_activity_xiqioe4 = 2131558517;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_brkndjb35_activity_aukxxf5 = 2131558518;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_brkndjb35_activity_cjyajb1 = 2131558519;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_brkndjb35_activity_humhpe4 = 2131558520;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_brkndjb35_activity_jbffga0 = 2131558521;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_brkndjb35_activity_xzdgcd3 = 2131558522;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_brkndjb35_activity_ydtjtc2 = 2131558523;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bvbfwlb37_activity_canxad3 = 2131558524;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bvbfwlb37_activity_hhzyef5 = 2131558525;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bvbfwlb37_activity_ikwwgb1 = 2131558526;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bvbfwlb37_activity_qfpfta0 = 2131558527;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bvbfwlb37_activity_rkmjtc2 = 2131558528;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_bvbfwlb37_activity_uxtcje4 = 2131558529;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cozzdh7_activity_ehlofd3 = 2131558530;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cozzdh7_activity_ihlyle4 = 2131558531;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cozzdh7_activity_nkwfqb1 = 2131558532;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cozzdh7_activity_oerlea0 = 2131558533;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cozzdh7_activity_opmifc2 = 2131558534;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cozzdh7_activity_ywdvhf5 = 2131558535;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cqoutbb27_activity_dazsnf5 = 2131558536;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cqoutbb27_activity_gesmsd3 = 2131558537;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cqoutbb27_activity_jhvmce4 = 2131558538;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cqoutbb27_activity_ovbttb1 = 2131558539;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cqoutbb27_activity_rxvuhc2 = 2131558540;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_cqoutbb27_activity_uhfeua0 = 2131558541;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_eretkg6_activity_bmycla0 = 2131558542;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_eretkg6_activity_kdvssf5 = 2131558543;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_eretkg6_activity_pzneec2 = 2131558544;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_eretkg6_activity_vzlkse4 = 2131558545;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_eretkg6_activity_wnprbd3 = 2131558546;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_eretkg6_activity_zliwfb1 = 2131558547;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gsqfkd3_activity_bftbsd3 = 2131558548;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gsqfkd3_activity_lfsalc2 = 2131558549;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gsqfkd3_activity_tfanib1 = 2131558550;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gsqfkd3_activity_uvhgwe4 = 2131558551;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gsqfkd3_activity_xxsbna0 = 2131558552;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gsqfkd3_activity_ysuywf5 = 2131558553;
    /**
     * Runs begin every six values, so a run's first value is 2131558488 plus six times its
     * position counted from zero. This gvcpfpb41 run is at position 11: 2131558488 + 66 =
     * 2131558554, which matches dtcwha0 here.
     */
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gvcpfpb41_activity_dtcwha0 = 2131558554;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gvcpfpb41_activity_fgavxb1 = 2131558555;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gvcpfpb41_activity_hlmbwd3 = 2131558556;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gvcpfpb41_activity_uoqfvc2 = 2131558557;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gvcpfpb41_activity_vakvbf5 = 2131558558;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_gvcpfpb41_activity_vjazwe4 = 2131558559;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_hngqtib34_activity_bmfaof5 = 2131558560;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_hngqtib34_activity_eqltac2 = 2131558561;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_hngqtib34_activity_hskfvb1 = 2131558562;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_hngqtib34_activity_nzlncd3 = 2131558563;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_hngqtib34_activity_uwcvde4 = 2131558564;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_hngqtib34_activity_yosuza0 = 2131558565;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_huibmk10_activity_dfcpie4 = 2131558566;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_huibmk10_activity_eobgzd3 = 2131558567;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_huibmk10_activity_ilipbf5 = 2131558568;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_huibmk10_activity_rgmluc2 = 2131558569;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_huibmk10_activity_tewjib1 = 2131558570;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_huibmk10_activity_tgrvka0 = 2131558571;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jhbmdf5_activity_cucfga0 = 2131558572;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jhbmdf5_activity_ildeae4 = 2131558573;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jhbmdf5_activity_mhajtc2 = 2131558574;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jhbmdf5_activity_olmabd3 = 2131558575;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jhbmdf5_activity_twvefb1 = 2131558576;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jhbmdf5_activity_xneauf5 = 2131558577;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jnewzt19_activity_hzthwe4 = 2131558578;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jnewzt19_activity_kuqkpa0 = 2131558579;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jnewzt19_activity_mnhlmd3 = 2131558580;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jnewzt19_activity_pjqxsc2 = 2131558581;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jnewzt19_activity_ptkmbb1 = 2131558582;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_jnewzt19_activity_yimvqf5 = 2131558583;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kevliqb42_activity_bezerc2 = 2131558584;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kevliqb42_activity_hbcnwf5 = 2131558585;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kevliqb42_activity_vuwcle4 = 2131558586;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kevliqb42_activity_wnxzob1 = 2131558587;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kevliqb42_activity_xdskya0 = 2131558588;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kevliqb42_activity_ygfhrd3 = 2131558589;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ktjebz25_activity_ffgsvc2 = 2131558590;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ktjebz25_activity_gervlf5 = 2131558591;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ktjebz25_activity_nldoub1 = 2131558592;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ktjebz25_activity_pijpga0 = 2131558593;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ktjebz25_activity_svdrmd3 = 2131558594;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ktjebz25_activity_ugcase4 = 2131558595;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kuczdab26_activity_jdiooe4 = 2131558596;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kuczdab26_activity_nclfwd3 = 2131558597;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kuczdab26_activity_nlawpc2 = 2131558598;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kuczdab26_activity_rhfvff5 = 2131558599;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kuczdab26_activity_toxrva0 = 2131558600;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_kuczdab26_activity_uwljhb1 = 2131558601;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lrtejkb36_activity_azhxgb1 = 2131558602;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lrtejkb36_activity_ceveyd3 = 2131558603;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lrtejkb36_activity_hknfjc2 = 2131558604;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lrtejkb36_activity_nekinf5 = 2131558605;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lrtejkb36_activity_vymwie4 = 2131558606;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lrtejkb36_activity_vzlfja0 = 2131558607;
    /**
     * The lumnmm12 run is at position 20, so it starts at 2131558488 + 120 = 2131558608 and ends
     * at xaquwa0 with 2131558613. That is the same arithmetic as the other runs and shows the
     * six-per-run spacing holds unbroken through the middle of the family.
     */
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lumnmm12_activity_aigyge4 = 2131558608;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lumnmm12_activity_faukgd3 = 2131558609;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lumnmm12_activity_fyzvmb1 = 2131558610;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lumnmm12_activity_hobddf5 = 2131558611;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lumnmm12_activity_uskwjc2 = 2131558612;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_lumnmm12_activity_xaquwa0 = 2131558613;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_mivzou20_activity_dwziga0 = 2131558614;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_mivzou20_activity_frmfke4 = 2131558615;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_mivzou20_activity_ltypud3 = 2131558616;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_mivzou20_activity_ranhff5 = 2131558617;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_mivzou20_activity_rdcgbc2 = 2131558618;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_mivzou20_activity_wgqvtb1 = 2131558619;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_msyeofb31_activity_aibfud3 = 2131558620;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_msyeofb31_activity_ckuxab1 = 2131558621;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_msyeofb31_activity_fjsikc2 = 2131558622;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_msyeofb31_activity_gfyova0 = 2131558623;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_msyeofb31_activity_odmtce4 = 2131558624;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_msyeofb31_activity_zsljef5 = 2131558625;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_nrcqqeb30_activity_gpdrvb1 = 2131558626;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_nrcqqeb30_activity_jieywc2 = 2131558627;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_nrcqqeb30_activity_jqjdme4 = 2131558628;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_nrcqqeb30_activity_mcupbd3 = 2131558629;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_nrcqqeb30_activity_taffha0 = 2131558630;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_nrcqqeb30_activity_ypwrsf5 = 2131558631;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oftnns18_activity_djfoea0 = 2131558632;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oftnns18_activity_ezxsze4 = 2131558633;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oftnns18_activity_jezeub1 = 2131558634;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oftnns18_activity_jlphtf5 = 2131558635;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oftnns18_activity_kamwec2 = 2131558636;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oftnns18_activity_rwnpcd3 = 2131558637;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oqnnwn13_activity_keimbe4 = 2131558638;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oqnnwn13_activity_mvinsf5 = 2131558639;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oqnnwn13_activity_qlurlb1 = 2131558640;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oqnnwn13_activity_wqiaac2 = 2131558641;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oqnnwn13_activity_zenswd3 = 2131558642;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_oqnnwn13_activity_zquqaa0 = 2131558643;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_pbumop15_activity_cxzcnd3 = 2131558644;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_pbumop15_activity_epqeie4 = 2131558645;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_pbumop15_activity_kpnkgf5 = 2131558646;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_pbumop15_activity_qgvgec2 = 2131558647;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_pbumop15_activity_vnjfwb1 = 2131558648;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_pbumop15_activity_xywkia0 = 2131558649;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qolvrr17_activity_bdlmwb1 = 2131558650;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qolvrr17_activity_bqzxyf5 = 2131558651;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qolvrr17_activity_cjkpde4 = 2131558652;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qolvrr17_activity_kwlxld3 = 2131558653;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qolvrr17_activity_ropeec2 = 2131558654;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qolvrr17_activity_rrbnua0 = 2131558655;
    /**
     * The qutoae4 run sorts before rfzqla0 and sczdvb1 because ordering is by the full field name.
     * Its values, 2131558656 through 2131558661, therefore come just before the rfzqla0 run's
     * 2131558662, preserving the rule that alphabetical order and ascending value agree.
     */
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qutoae4_activity_dcjgba0 = 2131558656;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qutoae4_activity_fxkboe4 = 2131558657;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qutoae4_activity_lndpwd3 = 2131558658;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qutoae4_activity_snpfsb1 = 2131558659;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qutoae4_activity_ucfquc2 = 2131558660;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_qutoae4_activity_ylywrf5 = 2131558661;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_rfzqla0_activity_gilxuf5 = 2131558662;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_rfzqla0_activity_gufwpe4 = 2131558663;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_rfzqla0_activity_gyhkfb1 = 2131558664;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_rfzqla0_activity_mfwcsc2 = 2131558665;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_rfzqla0_activity_powdzd3 = 2131558666;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_rfzqla0_activity_qzzzna0 = 2131558667;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sczdvb1_activity_ghyuua0 = 2131558668;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sczdvb1_activity_gqekye4 = 2131558669;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sczdvb1_activity_ngwftb1 = 2131558670;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sczdvb1_activity_rnsutd3 = 2131558671;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sczdvb1_activity_tteipf5 = 2131558672;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sczdvb1_activity_vttioc2 = 2131558673;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sewjbmb38_activity_ethmua0 = 2131558674;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sewjbmb38_activity_gbjlyb1 = 2131558675;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sewjbmb38_activity_gmcpre4 = 2131558676;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sewjbmb38_activity_lkaghc2 = 2131558677;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sewjbmb38_activity_uotndd3 = 2131558678;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_sewjbmb38_activity_xkbhwf5 = 2131558679;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srixrdb29_activity_jxrjcb1 = 2131558680;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srixrdb29_activity_qmsabf5 = 2131558681;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srixrdb29_activity_swrese4 = 2131558682;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srixrdb29_activity_wiywec2 = 2131558683;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srixrdb29_activity_wzfhgd3 = 2131558684;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srixrdb29_activity_ygejga0 = 2131558685;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srozvy24_activity_bdqloa0 = 2131558686;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srozvy24_activity_fypjpf5 = 2131558687;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srozvy24_activity_kjwnve4 = 2131558688;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srozvy24_activity_mtzlpd3 = 2131558689;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srozvy24_activity_uprxlc2 = 2131558690;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_srozvy24_activity_vubkrb1 = 2131558691;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tiuedv21_activity_bwumnd3 = 2131558692;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tiuedv21_activity_fvgcae4 = 2131558693;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tiuedv21_activity_lctbqc2 = 2131558694;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tiuedv21_activity_olvlmb1 = 2131558695;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tiuedv21_activity_rwnegf5 = 2131558696;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tiuedv21_activity_xqbdna0 = 2131558697;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tnmmagb32_activity_gltpjf5 = 2131558698;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tnmmagb32_activity_pxinlc2 = 2131558699;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tnmmagb32_activity_vkdpse4 = 2131558700;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tnmmagb32_activity_wfekwa0 = 2131558701;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tnmmagb32_activity_xsibwb1 = 2131558702;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_tnmmagb32_activity_zfzzxd3 = 2131558703;
    /**
     * The twgthq16 run starts at 2131558704, position 36 (2131558488 + 216). Eight runs remain
     * after it, and their 48 values reach 2131558751 at zgppphb33_activity_zlobec2, the last junk_
     * entry.
     */
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_twgthq16_activity_dchrzb1 = 2131558704;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_twgthq16_activity_etvkcd3 = 2131558705;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_twgthq16_activity_hvhwpe4 = 2131558706;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_twgthq16_activity_pattgc2 = 2131558707;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_twgthq16_activity_qygxta0 = 2131558708;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_twgthq16_activity_wepqqf5 = 2131558709;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_usgqpl11_activity_cimlyf5 = 2131558710;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_usgqpl11_activity_ghoecc2 = 2131558711;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_usgqpl11_activity_mlljqe4 = 2131558712;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_usgqpl11_activity_njsznd3 = 2131558713;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_usgqpl11_activity_pobbka0 = 2131558714;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_usgqpl11_activity_sfticb1 = 2131558715;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_vhdpgi8_activity_btypic2 = 2131558716;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_vhdpgi8_activity_icobje4 = 2131558717;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_vhdpgi8_activity_moqwhb1 = 2131558718;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_vhdpgi8_activity_poczhf5 = 2131558719;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_vhdpgi8_activity_todqgd3 = 2131558720;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_vhdpgi8_activity_uvbdaa0 = 2131558721;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_wfxwvc2_activity_gpzvfe4 = 2131558722;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_wfxwvc2_activity_igxjyb1 = 2131558723;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_wfxwvc2_activity_jfuulf5 = 2131558724;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_wfxwvc2_activity_joixjc2 = 2131558725;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_wfxwvc2_activity_kvcjhd3 = 2131558726;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_wfxwvc2_activity_rchwia0 = 2131558727;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_xbjmanb39_activity_ddncub1 = 2131558728;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_xbjmanb39_activity_gsnjkf5 = 2131558729;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_xbjmanb39_activity_hocfsa0 = 2131558730;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_xbjmanb39_activity_lwcxbc2 = 2131558731;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_xbjmanb39_activity_nzgzed3 = 2131558732;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_xbjmanb39_activity_zugbje4 = 2131558733;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ymoidw22_activity_dugbqa0 = 2131558734;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ymoidw22_activity_gauchf5 = 2131558735;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ymoidw22_activity_mimeze4 = 2131558736;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ymoidw22_activity_ntcsob1 = 2131558737;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ymoidw22_activity_ruecld3 = 2131558738;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_ymoidw22_activity_tmdtjc2 = 2131558739;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_yonzbcb28_activity_bszufe4 = 2131558740;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_yonzbcb28_activity_dyfhtf5 = 2131558741;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_yonzbcb28_activity_gqyhsa0 = 2131558742;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_yonzbcb28_activity_kaiuhb1 = 2131558743;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_yonzbcb28_activity_kznouc2 = 2131558744;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_yonzbcb28_activity_ondzbd3 = 2131558745;
    /**
     * The zgppphb33 run is the final one, at position 43: 2131558488 + 258 = 2131558746 up to
     * 2131558751. Adding a name that sorts inside the junk_ family would leave no unused value
     * between its neighbours, so alphabetical order and ascending value could no longer both hold.
     */
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_zgppphb33_activity_cotdja0 = 2131558746;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_zgppphb33_activity_czxygb1 = 2131558747;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_zgppphb33_activity_krlxgf5 = 2131558748;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_zgppphb33_activity_nixnne4 = 2131558749;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_zgppphb33_activity_ypkfjd3 = 2131558750;
    public static int junk_yqzwb_huaweirelease_com_garledor_yqzwb_zgppphb33_activity_zlobec2 = 2131558751;
    /**
     * The layout_ family continues directly from the last junk_ value (2131558751 + 1 =
     * 2131558752). Its six names fill 2131558752 through 2131558757 with no gaps.
     */
    public static int layout_base_loading = 2131558752;
    public static int layout_center_title = 2131558753;
    public static int layout_exo_player_control_view = 2131558754;
    public static int layout_round_msg_view = 2131558755;
    public static int layout_special_tab = 2131558756;
    public static int layout_title_bar = 2131558757;
    /**
     * web_layout_error sits 71 above layout_title_bar (2131558828 - 2131558757 = 71). Being last
     * in both name order and value order, it holds the largest value in the table.
     */
    public static int web_layout_error = 2131558828;
}
