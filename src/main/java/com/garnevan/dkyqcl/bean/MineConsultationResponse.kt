/*
 * Holds one thread as a chain of nested beans, thread to MyCourse to Merchant. Each nested object
 * starts as null, and courseId and jumpFlag start at 0 until the reply sets them.
 */
package com.garnevan.dkyqcl.bean

/**
 * One of the user's threads (applied courses).
 */
class MineConsultationResponse : IModel {
    var courseId: Int = 0
    var myCourse: MyCourse? = null

    class MyCourse : IModel {
        var videoCoverImage: String? = null
        var title: String? = null
        var applySucceedWxBtn: String? = null
        var merchant: Merchant? = null
    }

    class Merchant : IModel {
        // 1 跳转课程，其他跳转客服
        var jumpFlag: Int = 0
    }
}
