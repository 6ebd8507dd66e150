package com.garnevan.dkyqcl.utils

import android.content.pm.PackageManager
import com.garnevan.dkyqcl.config.AppConfigurator
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Opens a course in the WeChat mini program.
 */
object CourseNavigator {
    /** Registered with wxPayAppId once the init config is loaded; null until then. */
    @JvmField
    var wxApi: IWXAPI? = null

    /**
     * Launches the mini program named by the manifest meta-data WX_MINI_PROGRAM_ID with the course
     * id as its extData. Nothing happens before wxApi is registered.
     */
    @JvmStatic
    fun openCourse(courseId: Int) {
        val context = AppConfigurator.application
        val req = WXLaunchMiniProgram.Req()
        req.userName = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("WX_MINI_PROGRAM_ID")
        req.extData = courseId.toString()
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        wxApi?.sendReq(req)
    }

    @JvmStatic
    fun toHome(courseId: Int) = openCourse(courseId)

    @JvmStatic
    fun navigateToCourse(courseId: Int) = openCourse(courseId)
}
