/*
 * Carries landing-page display data, filled either by Gson from the JSON keys given in
 * SerializedName or by copying from a LandingPageResponse through convert. Each String property's
 * getter returns "" when its backing field is null or empty, since TextUtils.isEmpty treats both
 * alike. So a JSON null written in by reflection still reads as an empty string.
 */
package com.garnevan.dkyqcl.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Bean for landing page data; fields marked with SerializedName are filled from the JSON key of that
 * name.
 */
class LandingPageBean : IModel {

    @SerializedName("landing_page_id")
    var landingPageId: Int = 0

    //是否跳转小程序
    @SerializedName("is_jump_miniprogram")
    var jumpFlag = 0

    @SerializedName("course_id")
    var courseId: Int = 0

    @SerializedName("video_url")
    var videoUrl = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * Left null when the JSON omits label_list; convert never sets it.
     */
    @SerializedName("label_list")
    var labelList: List<String>? = null

    @SerializedName("video_cover_image")
    var videoCoverImage = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("video_play_image")
    var videoPlayImage = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * Without SerializedName, Gson's default naming matches this field to the JSON key "title";
     * isApply and landingPageResponse are matched the same way by their own names.
     */
    var title = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    //点击事件按钮描述
    @SerializedName("btn_desc")
    var btnDesc = ""
        get() = if (TextUtils.isEmpty(field)) "" else field


    @SerializedName("landing_image")
    var landingImage = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("btn_gif")
    var btnGif = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    //按钮文案
    @SerializedName("ldylz_option_btn_desc")
    var buttonTitle = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    //按钮背景色
    @SerializedName("ldylz_btn_color")
    var buttonColor = ""
        get() = if (TextUtils.isEmpty(field)) "" else field


    //选择题按钮背景色
    @SerializedName("ldylz_option_color")
    var optionButtonColor = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    var isApply = 0


    //是否从落地页拉取数据
    var landingPageResponse = false

    companion object {
        /**
         * A null response returns a bean with all defaults. A null course yields courseId 0,
         * videoUrl "" and jumpFlag 0, and fields such as title and labelList keep their defaults.
         */
        fun convert(response: LandingPageResponse?): LandingPageBean {
            val landingPageBean = LandingPageBean()
            response?.run {
                landingPageBean.landingPageId = id
                landingPageBean.courseId = course?.id ?: 0
                landingPageBean.videoUrl = course?.videoUrl ?: ""
                landingPageBean.landingImage = landingImage
                landingPageBean.btnGif = btnGif
                landingPageBean.buttonTitle = buttonTitle
                landingPageBean.buttonColor = buttonColor
                landingPageBean.optionButtonColor = optionButtonColor
                landingPageBean.jumpFlag = course?.jumpFlag ?: 0
            }
            return landingPageBean
        }
    }
}
