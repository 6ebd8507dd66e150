/*
 * Applies for a free course and reports the outcome through the applySuccess LiveData.
 * freeApplyCourse launches in viewModelScope and hands the inherited request helper a block that
 * builds the form map and calls applyFreeCourse, setting applySuccess to true in onSuccess and
 * false in onError.
 */
package com.garnevan.dkyqcl.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnevan.dkyqcl.net.RetrofitServices
import kotlinx.coroutines.launch

class LandingPageViewModel : BaseViewModel() {

    /** 申请免费课程成功 */
    val applySuccess = MutableLiveData<Boolean>()

    /** 申请免费课程 */
    fun freeApplyCourse(courseId: String, landingPageId: String, showLandingPageId: String?) {
        viewModelScope.launch {
            // landing_page_id is sent only when showLandingPageId is null or empty. For example,
            // with "abc" the map holds course_id and show_landing_page_id. With null it holds
            // course_id and landing_page_id. With "" it holds all three, because the empty string
            // is not null and survives mapNotNull.
            request(
                block = {
                    val landPageId = if (showLandingPageId.isNullOrEmpty()) landingPageId else null
                    // 去掉值为 null 的参数
                    val map = listOf(
                        "course_id" to courseId,
                        "landing_page_id" to landPageId,
                        "show_landing_page_id" to showLandingPageId,
                    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                    RetrofitServices.getApiService().applyFreeCourse(map)
                },
                onSuccess = { applySuccess.value = true },
                onError = { applySuccess.value = false }
            )
        }
    }
}
