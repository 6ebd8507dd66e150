/*
 * Plays a looping video from the passed LandingPageBean, shows a landing image, and shows a GIF
 * button whose height follows the GIF's aspect ratio. Tapping the button opens a dialog. Its
 * submission updates user info, then asks the view model to apply for a free course. A true
 * applySuccess posts an event, navigates by jumpFlag and finishes the page. The player is built in
 * initView, paused in onStop and resumed in onStart through playOnStart, and released in
 * onDestroy. isFullscreen drives both toggleFullscreen and the back key.
 */
package com.garnevan.dkyqcl.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView

import app.activity.GuidelineLayoutListener
import app.activity.LandingPageNavigator
import app.media.GifLoader
import app.model.ValueHolder
import app.util.GlideHelper
import app.util.ScreenUtils
import app.view.setDebouncedClickListener
import app.view.setPaddingVertical

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.ActivityLandingPageBinding
import com.garnevan.dkyqcl.dialog.LandingPageDialog
import com.garnevan.dkyqcl.ext.jumpCustomer
import com.garnevan.dkyqcl.utils.CourseNavigator
import com.garnevan.dkyqcl.viewmodel.LandingPageViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import org.greenrobot.eventbus.EventBus

import java.lang.ref.WeakReference

class LandingPageActivity : BaseActivity<ActivityLandingPageBinding>() {
    /**
     * Read once on first access. A missing extra yields a default LandingPageBean, so the bean
     * itself is never null, though fields such as videoUrl and btnGif may be.
     */
    private val landingPageBean: LandingPageBean by lazy {
        intent.getSerializableExtra(EXTRA_LANDING_PAGE_BEAN) as LandingPageBean? ?: LandingPageBean()
    }
    private val landingPageViewModel: LandingPageViewModel by viewModels()

    override fun createBinding(): ActivityLandingPageBinding {
        return ActivityLandingPageBinding.inflate(layoutInflater)
    }

    // 播放器和状态
    private var player: ExoPlayer? = null
    /**
     * Flipped at the end of toggleFullscreen. True means landscape, no vertical padding, guideline
     * at 1.0 and the button hidden.
     */
    private var isFullscreen = false
    /**
     * Set in onStop from playWhenReady just before pausing, so onStart resumes only a video that
     * was meant to be playing.
     */
    private var playOnStart = false
    @JvmField
    var guidelinePercent = 0.0f

    override fun initView() {
        binding.apply {
            // 适配沉浸式状态栏
            root.setPaddingVertical(ScreenUtils.statusBarHeight())

            // 创建ExoPlayer
            player = ExoPlayer.Builder(this@LandingPageActivity).build()
            // 设置播放器
            playerView.player = player

            // 设置视频资源
            val mediaItem = MediaItem.Builder()
                .setUri(landingPageBean.videoUrl?.let { Uri.parse(it) })
                .build()
            // playWhenReady is set before prepare, so playback starts once media is ready.
            // REPEAT_MODE_ALL loops the single item.
            player?.setMediaItem(mediaItem)
            player?.playWhenReady = true
            player?.repeatMode = Player.REPEAT_MODE_ALL
            // 开始准备播放
            player?.prepare()

            GlideHelper.loadLargeImage(ivImg, landingPageBean.landingImage)

            // 动态计算底部图片高度
            val options = RequestOptions()
                .transform(FitCenter())
                .placeholder(R.color.transparent)
                .error(R.color.transparent)
                .fallback(R.color.transparent)
                .format(DecodeFormat.PREFER_RGB_565)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
            // The button's height is scaled from the GIF's size. For example, a 400x100 GIF in a
            // 1080-pixel-wide view gives 100 * 1.0 / 400 * 1080 = 270 pixels. The 1.0f keeps the
            // division in floating point. If ivButton has width 0 when the callback runs, the
            // height becomes 0.
            Glide.with(ivButton)
                .asGif()
                .load(landingPageBean.btnGif ?: "")
                .apply(options)
                .into(GifLoader(ivButton) { resource ->
                    val height = (resource.intrinsicHeight * 1.0f / resource.intrinsicWidth * ivButton.width).toInt()
                    // Assigning layoutParams back, not only changing its height, makes the view
                    // lay itself out again with the new height.
                    val layoutParams = ivButton.layoutParams
                    layoutParams.height = height
                    ivButton.layoutParams = layoutParams
                })

            // 添加坐标监听
            root.viewTreeObserver.addOnGlobalLayoutListener(
                GuidelineLayoutListener(
                    root,
                    this@LandingPageActivity
                )
            )

            // 处理申请活动领取课程
            landingPageViewModel.applySuccess.observe(this@LandingPageActivity) {
                // Only a true value acts. False is ignored and the page stays open.
                if (it) {
                    EventBus.getDefault().post(ValueHolder(3))
                    // A jumpFlag of 1 opens the course by courseId. Any other value calls
                    // jumpCustomer with null.
                    if (landingPageBean.jumpFlag == 1) {
                        CourseNavigator.openCourse(landingPageBean.courseId)
                    } else {
                        this@LandingPageActivity.jumpCustomer(null)
                    }
                    // Runs after either branch, so the page closes once the application succeeds.
                    finish()
                }
            }
        }
    }

    override fun initListener() {
        binding.apply {
            // 返回
            ivClose.setDebouncedClickListener { onBackPressed() }
            // 全屏切换
            findViewById<View>(R.id.fl_fullscreen)!!.setDebouncedClickListener { toggleFullscreen() }

            // 活动按钮
            ivButton.setDebouncedClickListener {
                // The bean's values are read on each tap and copied into a new dialog.
                val title = landingPageBean.buttonTitle
                val color = landingPageBean.buttonColor
                val optionColor = landingPageBean.optionButtonColor
                LandingPageDialog(this@LandingPageActivity).apply {
                    // The dialog receives the activity only through a WeakReference.
                    activityRef = WeakReference(this@LandingPageActivity)
                    buttonTitle = title
                    buttonColor = color
                    optionButtonColor = optionColor
                    // The course request is made only from the callback passed to updateUserInfo.
                    // With courseId 5 and landingPageId 12, it is called with ("5", "12", "12")
                    // when landingPageResponse is false and with ("5", "12", null) when it is
                    // true.
                    listener = { submitData ->
                        AppRuntimeData.updateUserInfo(this@LandingPageActivity, submitData.toMap(), { accountResponse ->
                            landingPageViewModel.freeApplyCourse(
                                landingPageBean.courseId.toString(),
                                landingPageBean.landingPageId.toString(),
                                if (landingPageBean.landingPageResponse) null
                                else landingPageBean.landingPageId.toString()
                            )
                        })
                    }
                }.show()
            }
        }
    }

    /**
     * Each call switches to the other layout state; the branch follows isFullscreen as it was
     * before this call.
     */
    private fun toggleFullscreen() {
        binding.apply {
            // The !! throws if exo_fullscreen is not in the current view tree.
            val fullscreenButton = findViewById<AppCompatImageView>(R.id.exo_fullscreen)!!
            if (isFullscreen) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                fullscreenButton.setImageResource(R.drawable.ic_fullscreen_true)

                // 恢复布局状态
                root.setPaddingVertical(ScreenUtils.statusBarHeight())
                // Restores the split saved in guidelinePercent. It is 0 if nothing has
                // assigned it.
                guideline.setGuidelinePercent(guidelinePercent)
                ivButton.visibility = View.VISIBLE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                fullscreenButton.setImageResource(R.drawable.ic_fullscreen_false)

                // 全屏布局
                root.setPaddingVertical(0)
                // A percent of 1.0 puts the guideline at the far edge of its parent, and the
                // button is hidden below.
                guideline.setGuidelinePercent(1.0f)
                ivButton.visibility = View.GONE
            }
            // Flipped last, so the check above always describes the state being left.
            isFullscreen = !isFullscreen
        }
    }

    override fun onStart() {
        // The GL surface is paused and resumed only when the player view uses a GLSurfaceView.
        // Other surfaces are left alone. The video pauses while the page is not seen and goes on
        // when it is seen again, if it was playing.
        super.onStart()
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
        if (playOnStart) player?.play()
    }

    override fun onStop() {
        super.onStop()
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
        // The == true check turns a released, null player into false.
        playOnStart = player?.playWhenReady == true
        player?.pause()
    }

    /**
     * In fullscreen, Back only leaves fullscreen; a second press closes the page.
     */
    override fun onBackPressed() {
        if (isFullscreen) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The player is released and set to null, so the ?. calls elsewhere do nothing afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    /**
     * The keep-screen-on flag is held only between onResume and onPause.
     */
    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        const val EXTRA_LANDING_PAGE_BEAN = "EXTRA_LANDING_PAGE_BEAN"

        /**
         * A null bean is accepted here. If the extra ends up missing, landingPageBean falls back
         * to a default bean.
         */
        fun start(context: BaseActivity<*>, bean: LandingPageBean?) = LandingPageNavigator().start(context, bean)
    }
}
