package com.garnevan.dkyqcl

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.garnevan.dkyqcl.activity.MainActivity
import com.garnevan.dkyqcl.activity.WelcomeActivity
import app.media.GsonHolder
import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.config.AppConfigurator
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.utils.CourseNavigator
import com.garnevan.dkyqcl.utils.OaidHelperCache
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import store.AppStore
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Runs the app the way a user does under Robolectric: one backend stand-in on a free local port,
 * the app pointed at it, and every activity that the app starts launched in turn.
 */
class AppDriver {
    val backend: BackendServer = shared
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        AppConfigurator.configurations.value["baseUrl"] = backend.baseUrl()
        // Statics outlive a test (one class loader): each test starts signed out, with nothing cached.
        AppStore.token = ""
        AppStore.account = null
        AppRuntimeData.initConfig = null
        AppRuntimeData.agreementResponse = null
        AppRuntimeData.personalInfoStatement = null
        AppRuntimeData.gatherInfoList = null
        AppRuntimeData.applyInfo = null
        OaidHelperCache.helper = null
        CourseNavigator.wxApi = null
    }

    /** WeChat is not on this machine: a fake IWXAPI takes the course launches; returns their extData. */
    fun fakeWeChat(): List<String> {
        val launches = mutableListOf<String>()
        CourseNavigator.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") launches += (args[0] as WXLaunchMiniProgram.Req).extData
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as IWXAPI
        return launches
    }

    /** Taps the main screen's bottom tab [index]; returns that tab's fragment view. */
    fun tab(main: MainActivity, index: Int): View {
        main.findViewById<ViewGroup>(R.id.bottomNavigation).getChildAt(index).performClick()
        settle(500)
        return main.fragments()[index].requireView()
    }

    /** Signs [phone] in as an earlier login left it: token and account in the app's account store. */
    fun signIn(phone: String): AccountResponse {
        post("/api.captcha/getCaptcha", "phone" to phone, "type" to "1", "channel" to "test")
        val reply = post("/api.v2.user/loginPhoneCaptcha", "phone" to phone, "captcha" to backend.lastCaptcha(phone))
        val account = GsonHolder.gson.fromJson(GsonHolder.gson.toJson(reply["data"]), AccountResponse::class.java)
        AppStore.token = account.token!!
        AppStore.saveAccount(account)
        return account
    }

    /** A form POST straight to the backend stand-in, as another client would send it. */
    fun post(path: String, vararg fields: Pair<String, String>, token: String = AppStore.token): Map<*, *> {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.baseUrl().trimEnd('/') + path).header("token", token)
            .header("sign", BackendServer.sign(null)).post(body).build()
        return OkHttpClient().newCall(request).execute().use { GsonHolder.gson.fromJson(it.body!!.string(), Map::class.java) }
    }

    /** The launcher start: WelcomeActivity with MAIN / LAUNCHER. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        controllers += Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup()
        return settle()
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        settle()
        return controller.get()
    }

    /**
     * Lets the main looper, the clock and the app's network threads run for [millis] of app time,
     * launching each activity the app starts; returns the top activity that is still open.
     */
    fun settle(millis: Long = 3000): Activity {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            looper.idle()
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(50))
            left -= 50
            // Robolectric hands the started intents back newest first: launch them in the order started
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            started.asReversed().forEach { next ->
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                controllers += Robolectric.buildActivity(cls, next).setup()
            }
        }
        return top()
    }

    fun <T : Activity> controller(activity: T) = controllers.first { it.get() === activity }

    fun top(): Activity = controllers.map { it.get() }.last { !it.isFinishing && !it.isDestroyed }

    fun <T : Activity> started(cls: Class<T>): T? =
        controllers.map { it.get() }.filterIsInstance(cls).lastOrNull { !it.isFinishing }

    /** The LandingPageBean that the latest open [cls] was started with. */
    fun <T : Activity> bean(cls: Class<T>) = started(cls)!!.intent.getSerializableExtra("EXTRA_LANDING_PAGE_BEAN") as LandingPageBean

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun stop() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    companion object {
        /** One backend for the whole run: the app builds its Retrofit once, on the first request. */
        val shared: BackendServer by lazy { BackendServer().start(0) }

        /** The texts on screen, in view order. */
        fun texts(root: View): List<String> = when {
            root.visibility != View.VISIBLE -> emptyList()
            root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
            root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            else -> emptyList()
        }

        /** The rows of [list], laid out on a 1080 x 1920 screen. */
        fun rows(list: RecyclerView): List<View> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }

        /** Draws the views, one over the other, into a PNG. */
        fun png(file: File, vararg roots: View): File {
            val width = roots.maxOf { it.width }.coerceAtLeast(1)
            val height = roots.maxOf { it.height }.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            roots.forEach { root ->
                canvas.save()
                canvas.translate((width - root.width) / 2f, (height - root.height) / 2f)
                root.draw(canvas)
                canvas.restore()
            }
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
