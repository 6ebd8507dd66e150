package com.garnevan.dkyqcl.bean

/**
 * A landing page as the landing page list gives it; LandingPageBean.convert turns it into the bean
 * the screens use.
 */
class LandingPageResponse : IModel {
    var id: Int = 0
    var course: Course? = null
    var landingImage: String = ""
    var btnGif: String = ""
    var buttonTitle: String = ""
    var buttonColor: String = ""
    var optionButtonColor: String = ""

    class Course : IModel {
        var id: Int = 0
        var videoUrl: String? = null

        // 1 跳转小程序
        var jumpFlag: Int = 0
    }
}
