/*
 * Holds the home screen's reply as plain mutable fields, each list and nested object starting as
 * null and each number at 0 until the reply fills it. Every nested class is an IModel too, so the
 * whole tree stays Serializable.
 */
package com.garnevan.dkyqcl.bean

/**
 * The home screen's data.
 */
class HomeDataResponse : IModel {
    // 轮播图地址
    var slideImg: List<String>? = null
    var topIconData: List<TopIconData>? = null
    var applyInfo: ApplyInfo? = null
    var videoData: List<LandingPageBean>? = null
    var ldyList: List<LandingPageBean>? = null
    var serviceProcessData: List<ServiceProcessData>? = null

    // 客户故事
    var caseList: List<CaseData>? = null

    class ApplyInfo : IModel {
        // 0 未申请
        var isApply: Int = 0
        var backImage: String? = null
        var blackListImage: String? = null
        /**
         * landingPageInfo in ApplyInfo and TopIconData is the same LandingPageBean type as the
         * entries of videoData and ldyList.
         */
        var landingPageInfo: LandingPageBean? = null
    }

    class TopIconData : IModel {
        var iconImg: String? = null
        var iconTitle: String? = null
        var landingPageInfo: LandingPageBean? = null
    }

    class ServiceProcessData : IModel {
        var serviceImg: String? = null
    }

    class CaseData : IModel {
        var nickname: String? = null
        var avatar: String? = null
        var overduePlatform: String? = null
        var overdueTotalAmount: String? = null
        var overdueType: String? = null
        var resultOfHandling: String? = null
    }
}
