package com.garnevan.dkyqcl.bean

/**
 * The signed-in user (login and user info replies).
 */
class AccountResponse : IModel {
    var token: String? = null
    var phone: String? = null
    var avatar: String? = null
    var businessIntroduction: String? = null

    // 信息收集分组，每组一个选中项
    var gatherInfoList: List<GatherInfoList>? = null

    /**
     * One question of the landing page form: field is the key the selected option id is sent
     * under. selectedId holds the user's choice.
     */
    class GatherInfoList : IModel {
        var title: String = ""
        var field: String = ""
        var items: List<GatherInfoJson>? = null
        var selectedId: Int = 0
    }

    /** One option of a GatherInfoList. */
    class GatherInfoJson : IModel {
        var id: Int = 0
        var name: String = ""
    }
}
