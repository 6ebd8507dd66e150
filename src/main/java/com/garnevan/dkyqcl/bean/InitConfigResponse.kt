/*
 * Wraps the start-up settings in one nested InitConfig, which stays null if the reply has none,
 * and isShowPersonalStatement starts as false.
 */
package com.garnevan.dkyqcl.bean

/**
 * The app's start-up settings.
 */
class InitConfigResponse : IModel {
    var initConfig: InitConfig? = null

    class InitConfig : IModel {
        // 登录页标题与描述
        var appHomeDesc: List<String>? = null

        // 在线客服地址
        var serviceLink: String? = null
        var wxPayAppId: String? = null
        var isShowPersonalStatement: Boolean = false
    }
}
