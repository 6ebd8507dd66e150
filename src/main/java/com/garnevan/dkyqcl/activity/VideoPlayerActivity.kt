/*
 * Plays the video of a LandingPageBean received as an Intent extra, looping it, and routes a tap
 * on the action button to one of three destinations before closing. The player is built and
 * prepared in initView, paused and resumed across onStop and onStart through playOnStart, and
 * released in onDestroy. The screen stays on only between onResume and onPause. None of the
 * Player.Listener callbacks does any work.
 */
package com.garnevan.dkyqcl.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.WindowManager
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.databinding.ActivityVideoPlayerBinding
import com.garnevan.dkyqcl.ext.jumpToCustomService
import com.garnevan.dkyqcl.utils.CourseNavigator
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import app.util.GlideHelper
import app.view.setDebouncedClickListener

/**
 * 视频播放界面
 */
class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>(), Player.Listener {
    companion object {
        /**
         * 默认值
         */
        private const val DEFAULT_VALUE = 0

        /**
         * The bean travels as a Serializable extra, and its key must match the one read back in
         * mLandingPageResponse.
         */
        fun start(context: Context, bean: LandingPageBean) {
            context.startActivity(Intent(context, VideoPlayerActivity::class.java).putExtra("EXTRA_LANDING_PAGE_BEAN", bean))
        }
    }

    /**
     * A missing extra falls back to an empty LandingPageBean, so the value is never null. It is
     * read lazily on first use, which is in initView.
     */
    private val mLandingPageResponse by lazy {
        intent.getSerializableExtra("EXTRA_LANDING_PAGE_BEAN") as LandingPageBean?
            ?: LandingPageBean()
    }
    private var player: ExoPlayer? = null
    /**
     * Starts false, so the first onStart adds nothing; the first playback comes from playWhenReady
     * set in initView.
     */
    private var playOnStart = false

    override fun createBinding(): ActivityVideoPlayerBinding {
        return ActivityVideoPlayerBinding.inflate(layoutInflater)
    }

    override fun shouldUseLightStatusBar(): Boolean {
        return false
    }

    override fun initView() {
        val builder = ExoPlayer.Builder(this)
        player = builder.build().apply {
            // This activity is added as the player's listener, so it receives every
            // Player.Listener callback below.
            addListener(this@VideoPlayerActivity)
        }
        binding.playerView.setPlayer(player)

        val videoUrl = mLandingPageResponse.videoUrl
        val mediaItem = MediaItem.Builder().apply {
            // A null videoUrl passes a null URI to the builder instead of being parsed.
            setUri(if (videoUrl == null) null else Uri.parse(videoUrl))
        }.build()
        player?.setMediaItem(mediaItem)
        // With playWhenReady true, playback starts as soon as prepare() has buffered enough.
        // REPEAT_MODE_ALL loops the single item without end.
        player?.playWhenReady = true
        player?.repeatMode = Player.REPEAT_MODE_ALL
        player?.prepare()
        binding.tvTitle.text = mLandingPageResponse.title
    }

    /**
     * A GLSurfaceView needs onResume and onPause paired with the activity's visibility; other
     * surface types need no call. The video pauses while the screen is not seen and goes on when
     * it is seen again, if it was playing.
     */
    override fun onStart() {
        super.onStart()
        // The surface view may be null or a type other than GLSurfaceView, and the is-check skips
        // both cases.
        val view = binding.playerView.getVideoSurfaceView()
        if (view is GLSurfaceView) {
            view.onResume()
        }
        // Resumes only if playback was wanted when the screen last stopped.
        if (playOnStart) player?.play()
    }

    override fun onStop() {
        super.onStop()
        val view = binding.playerView.getVideoSurfaceView()
        if (view is GLSurfaceView) {
            view.onPause()
        }
        // This is read before pause() because pause() sets playWhenReady to false. In the reverse
        // order it would always store false. Example: while playing it stores true, and onStart
        // plays again; if the user had paused, it stores false and the video stays paused.
        playOnStart = player?.playWhenReady == true
        player?.pause()
    }

    /**
     * Player.Listener callbacks; this screen reacts to none of them.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onAvailableCommandsChanged(state: Player.Commands) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after release() so any later player?. call does nothing.
        player?.release()
        player = null
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackStateChanged(timelineChangeReason: Int) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onRenderedFirstFrame() {
    }

    fun OooO0o0() {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onTracksChanged(trackGroups: Tracks) {
    }

    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        reason: Int
    ) {
    }

    fun Oooo00O() {
    }

    override fun onMediaMetadataChanged(info: MediaMetadata) {
    }

    override fun onPlaybackSuppressionReasonChanged(value: Int) {
    }

    override fun onDeviceInfoChanged(info: DeviceInfo) {
    }

    fun OooOOOo() {
    }

    override fun onCues(cues: List<Cue>) {
    }

    override fun onPlayWhenReadyChanged(enabled: Boolean, value: Int) {
    }

    override fun onDeviceVolumeChanged(value: Int, enabled: Boolean) {
    }

    fun OooOo0O(error: ExoPlaybackException) {
    }

    override fun onTrackSelectionParametersChanged(info: TrackSelectionParameters) {
    }

    override fun onAudioSessionIdChanged(value: Int) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onIsPlayingChanged(enabled: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onSkipSilenceEnabledChanged(enabled: Boolean) {
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here means the screen can sleep as soon as this activity is no longer
        // in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so the keep-on flag is set only while this activity is resumed.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initListener() {
        binding.ivButton.setDebouncedClickListener {
            if (mLandingPageResponse == null) {
                GlideHelper.showToast("数据异常")
                return@setDebouncedClickListener
            }
            // An isApply equal to DEFAULT_VALUE (0) opens the landing page. Otherwise a jumpFlag
            // of 1 opens the course by courseId, and any other value opens customer service.
            // Example: with isApply 1 and jumpFlag 2, the tap opens customer service.
            if (mLandingPageResponse.isApply == DEFAULT_VALUE) {
                LandingPageActivity.start(this, mLandingPageResponse)
            } else {
                if (mLandingPageResponse.jumpFlag == 1) {
                    CourseNavigator.navigateToCourse(mLandingPageResponse.courseId)
                } else {
                    jumpToCustomService()
                }
            }
            // This runs after any of the three branches, so the player screen closes on every tap
            // that gets past the guard, and onDestroy then releases the player.
            finish()
        }
    }
}
