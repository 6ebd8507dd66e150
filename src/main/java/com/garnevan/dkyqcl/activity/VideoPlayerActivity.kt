package com.garnevan.dkyqcl.activity

import OoooOoO.o
import OoooOoO.o00OOO0O
import OoooOoO.o00Oo00
import OoooOoO.o0O00
import OoooOoO.o0O0O0Oo
import OoooOoO.o0OO000o
import OoooOoO.o0OOo000
import OoooOoO.o0oo0000
import OoooOoO.oO0O0OoO
import OoooOoO.oO0Oo
import OoooOoO.oo0ooO
import OoooOoO.ooo0Oo0
import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.WindowManager
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.databinding.ActivityVideoPlayerBinding
import com.garnevan.dkyqcl.ext.jumpToCustomService
import com.garnevan.dkyqcl.utils.CourseNavigator
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import o0000.o0Oo0oo
import app.permission.OooOOO0_2
import o0O0O00.OooO0OO_2
import app.util.GlideHelper
import view.setDebouncedClickListener

/**
 * 视频播放界面
 */
class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>(), ooo0Oo0 {
    companion object {
        /**
         * 默认值
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy, so the intent is read once on first use. A missing extra yields an empty
     * LandingPageBean, so later reads never get null.
     */
    private val mLandingPageResponse by lazy {
        intent.getSerializableExtra("EXTRA_LANDING_PAGE_BEAN") as LandingPageBean?
            ?: LandingPageBean()
    }
    private var player: o0O00? = null

    override fun createBinding(): ActivityVideoPlayerBinding {
        return ActivityVideoPlayerBinding.inflate(layoutInflater)
    }

    override fun shouldUseLightStatusBar(): Boolean {
        return false
    }

    override fun initView() {
        val builder = o00Oo00(this)
        OooOOO0_2.OooO0oO(!builder.OooOo00)
        builder.OooOo00 = true
        player = o0O00(builder).apply {
            OooOO0o.OooO00o(this@VideoPlayerActivity)
        }
        binding.playerView.setPlayer(player)

        val videoUrl = mLandingPageResponse.videoUrl
        val mediaItem = o0O0O0Oo().apply {
            // Uri.parse rejects null, so a missing URL leaves the field null instead of parsing.
            OooO0O0 = if (videoUrl == null) null else Uri.parse(videoUrl)
        }.OooO00o()
        player?.OooOO0o(mediaItem)
        player?.Oooo0o(true)
        player?.Oooo0oO(2)
        player?.Oooo00o()
        binding.tvTitle.text = mLandingPageResponse.title
    }

    /**
     * A GLSurfaceView needs onResume and onPause paired with the activity's visibility; other
     * surface types need no call.
     */
    override fun onStart() {
        super.onStart()
        val view = binding.playerView.getVideoSurfaceView()
        if (view is GLSurfaceView) {
            view.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        val view = binding.playerView.getVideoSurfaceView()
        if (view is GLSurfaceView) {
            view.onPause()
        }
    }

    /**
     * Callbacks required by ooo0Oo0; this screen reacts to none of them.
     */
    override fun OooOOo0(isLoading: Boolean) {
    }

    override fun OooOOO0(error: ExoPlaybackException) {
    }

    override fun OooO0OO(state: o0oo0000) {
    }

    override fun OooO00o(repeatMode: Int) {
    }

    override fun OooOOO(shuffleModeEnabled: Boolean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after Oooo0() so any later player?. call does nothing.
        player?.Oooo0()
        player = null
    }

    override fun Oooo0oO(playbackState: Int, playWhenReady: Boolean) {
    }

    override fun OooOOoo(playbackParameters: oO0O0OoO) {
    }

    override fun OooO0O0(timelineChangeReason: Int) {
    }

    override fun OooOoo0(error: o00OOO0O) {
    }

    override fun OooOOOO() {
    }

    override fun OooO0o0() {
    }

    override fun Oooo0(videoSize: OooO0OO_2) {
    }

    override fun Oooo000(metadata: Metadata) {
    }

    override fun Oooo0OO(trackGroups: o0Oo0oo) {
    }

    override fun OooO0Oo(
        mediaItem: o0OO000o,
        reason: Int
    ) {
    }

    override fun Oooo00O() {
    }

    override fun OooO0o(info: oo0ooO) {
    }

    override fun OooOO0(value: Int) {
    }

    override fun OooOO0o(info: o0OOo000) {
    }

    override fun OooOOOo() {
    }

    override fun OooOOo(cues: List<*>) {
    }

    override fun OooOo0(value: Int, enabled: Boolean) {
    }

    override fun OooOo00(value: Int, enabled: Boolean) {
    }

    override fun OooOo0O(error: ExoPlaybackException) {
    }

    override fun OooOo0o(info: oO0Oo) {
    }

    override fun OooOoO0(value: Int) {
    }

    override fun OooOoo(
        reason: Int,
        oldPosition: o,
        newPosition: o
    ) {
    }

    override fun OooOooO(enabled: Boolean) {
    }

    override fun OooOooo(width: Int, height: Int) {
    }

    override fun Oooo(enabled: Boolean) {
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // The screen stays on only while this activity is in the foreground; onPause clears the
        // flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initListener() {
        binding.ivButton.setDebouncedClickListener {
            if (mLandingPageResponse == null) {
                GlideHelper.scheduleUpdate("数据异常")
                return@setDebouncedClickListener
            }
            // isApply equal to DEFAULT_VALUE opens the landing page. Otherwise a jumpFlag of 1
            // opens the course, and any other value opens customer service.
            if (mLandingPageResponse.isApply == DEFAULT_VALUE) {
                LandingPageActivity.start(this, mLandingPageResponse)
            } else {
                if (mLandingPageResponse.jumpFlag == 1) {
                    CourseNavigator.navigateToCourse(mLandingPageResponse.courseId)
                } else {
                    jumpToCustomService()
                }
            }
            // Every navigation branch closes the player screen.
            finish()
        }
    }
}
