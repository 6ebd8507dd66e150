/*
 * Gathers many small service hooks into one object, most of them fixed answers: reset does
 * nothing, isEnabled, isSupported and requiresFeature return false, requestOaid always fails,
 * timestamps pass through unchanged and logging goes to standard output. The parts with real logic
 * create, configure and start a MediaCodec by name and wrap it in a CodecWrapper, map a subtitle
 * MIME type to an ExoPlayer decoder, and treat the VPN binding permission specially when checking
 * grants or picking a settings screen. Permission requests go to PermissionRequester with this
 * object as the hook.
 */
package app.media;

import app.support.SupportUtils;

import app.activity.WelcomeCallback;

import app.network.WebPermissionHandler;

import app.oaid.OaidProvider;

import com.bumptech.glide.DeviceUtilsKt;
import com.google.android.exoplayer2.Format;

import app.log.LogSink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.exoplayer2.util.TraceUtil;
import com.github.gzuliyujiang.oaid.OAIDException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import com.google.android.exoplayer2.text.dvb.DvbDecoder;
import com.google.android.exoplayer2.text.webvtt.Mp4WebvttDecoder;

import com.google.android.exoplayer2.text.pgs.PgsDecoder;

import com.google.android.exoplayer2.text.ttml.TtmlDecoder;

import com.google.android.exoplayer2.text.webvtt.WebvttDecoder;

import app.permission.PermissionHook;
import app.permission.PermissionRequester;
import app.permission.PermissionResultCallback;
import app.permission.PermissionUtils;

import app.lifecycle.Resettable;

import app.feature.FeatureFlag;

import app.codec.CodecAdapter;
import app.codec.CodecAdapterFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import app.codec.CodecListSource;
import app.codec.CodecWrapper;

import com.google.android.exoplayer2.text.ExoplayerCuesDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;

import app.time.TimeAdjuster;

public class MediaCodecHelper
    implements OaidProvider,
    LogSink, CodecAdapterFactory,
    CodecListSource,
    SubtitleDecoderFactory,
    PermissionHook,
    TimeAdjuster,
    Resettable,
    FeatureFlag
{
    public static MediaCodecHelper shared;

    public MediaCodecHelper() {}

    // 以键 "c" 把列表写进 Bundle 后序列化为字节
    public static byte[] bundleCodecList(List bundleList) {
        // putParcelableArrayList needs an ArrayList, so any List is copied first; each element
        // must be Parcelable or writing the Bundle fails.
        ArrayList arrayList = new ArrayList(bundleList);

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);

        byte[] byteArray = parcel.marshall();
        // marshall must run before recycle, since recycle hands the Parcel back to the pool and
        // its contents can no longer be read.
        parcel.recycle();

        return byteArray;
    }

    @Override
    public final void reset() {

    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final CodecAdapter createAdapter(MediaCodecAdapter.Configuration config) throws java.io.IOException {
        // Starts null so the catch block can tell whether a codec exists that must be released.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(config);
            TraceUtil.beginSection("configureCodec");
            // Flags 0 configures a decoder, not an encoder; MediaCodec requires configure before
            // start, so the two steps cannot be swapped.
            mediaCodec.configure(config.mediaFormat, config.surface, config.crypto, 0);
            TraceUtil.endSection();
            TraceUtil.beginSection("startCodec");
            mediaCodec.start();
            TraceUtil.endSection();
            return new CodecWrapper(mediaCodec);
        } catch (java.io.IOException | RuntimeException e) {
            // On a failure after creation the codec is released before the exception is rethrown
            // unchanged; if creation itself failed there is nothing to release.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    public static MediaCodec createCodec(MediaCodecAdapter.Configuration config) throws java.io.IOException {
        // Throws NullPointerException when codecInfo is null, before any trace section is opened.
        config.codecInfo.getClass();
        final String codecName = config.codecInfo.name;
        TraceUtil.beginSection("createCodec:" + codecName);
        // Fails with IOException when the named codec cannot be created and
        // IllegalArgumentException when the name is not valid.
        final MediaCodec createByCodecName = android.media.MediaCodec.createByCodecName(codecName);
        TraceUtil.endSection();
        return createByCodecName;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        // Valid indices run from 0 to getCodecCount() - 1.
        return android.media.MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final int getCodecCount() {
        return android.media.MediaCodecList.getCodecCount();
    }

    @Override
    public final void requestOaid(WelcomeCallback callback) {
        // Never yields an id: the callback always receives an OAIDException with the message
        // Unsupported.
        callback.onError(new OAIDException("Unsupported"));
    }

    @Override
    public final void finishPermissionRequest(Activity activity, ArrayList allPermissions, ArrayList deniedPermissions, boolean doNotAskAgain, PermissionResultCallback handler) {
        // Only the denied list and the flag reach the handler; the activity and full permission
        // list are ignored, and with a null handler the result is dropped.
        if (handler != null) {
            handler.onResult(deniedPermissions, doNotAskAgain);
        }
    }

    @Override
    public final void notifyPermissionResult(Activity activity, ArrayList allPermissions, ArrayList deniedPermissions, boolean doNotAskAgain, PermissionResultCallback handler) {
        // Unlike finishPermissionRequest, no null check is made here; the handler goes to
        // SupportUtils.deliverResult as given.
        SupportUtils.deliverResult(deniedPermissions, doNotAskAgain, handler);
    }

    @Override
    public final void log(Level level, String message) {
        // Writes the level and message as one line, e.g. Level.INFO with "started" prints [INFO]
        // started.
        System.out.println("[" + level + "] " + message);
    }

    @Override
    public final void logError(Level level, String message, Throwable throwable) {
        System.out.println("[" + level + "] " + message);
        // The stack trace follows the message on standard output; a null throwable raises
        // NullPointerException here.
        throwable.printStackTrace(System.out);
    }

    @Override
    public final long adjustTimestamp(long timeUs) {
        return timeUs;
    }

    /**
     * Works in two steps: the MIME type is mapped to an index, then the index picks the decoder. A
     * null MIME type, or one left at -1 by the first switch, matches no case in the second and
     * ends in IllegalArgumentException naming the type. For example application/x-mp4-cea-608 maps
     * to 6 and application/cea-608 to 8, and both build a Cea608Decoder with that MIME type, the
     * accessibility channel and the minimum timeout.
     */
    public final SubtitleDecoder createDecoder(Format format) {
        final String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            int currentIndex;

            switch (mimeType) {
                case "application/x-subrip":
                    currentIndex = 10;
                    break;
                case "text/x-ssa":
                    currentIndex = 5;
                    break;
                case "text/vtt":
                    currentIndex = 3;
                    break;
                case "application/ttml+xml":
                    currentIndex = 11;
                    break;
                case "application/dvbsubs":
                    currentIndex = 0;
                    break;
                case "application/x-quicktime-tx3g":
                    currentIndex = 4;
                    break;
                case "application/cea-608":
                    currentIndex = 8;
                    break;
                case "application/cea-708":
                    currentIndex = 9;
                    break;
                case "text/x-exoplayer-cues":
                    currentIndex = 7;
                    break;
                case "application/pgs":
                    currentIndex = 1;
                    break;
                case "application/x-mp4-vtt":
                    currentIndex = 2;
                    break;
                case "application/x-mp4-cea-608":
                    currentIndex = 6;
                    break;
                default:
                    currentIndex = -1;
            }

            // Initialization data feeds the DVB, Tx3g, SSA and CEA-708 decoders; the channel is
            // used only by the CEA-608 and CEA-708 ones.
            final java.util.List initializationData = format.initializationData;
            final int channel = format.accessibilityChannel;
            switch (currentIndex) {
                case 0:
                    return new DvbDecoder(initializationData);
                case 1:
                    return new PgsDecoder();
                case 2:
                    return new Mp4WebvttDecoder();
                case 3:
                    return new WebvttDecoder();
                case 4:
                    return new com.google.android.exoplayer2.text.tx3g.Tx3gDecoder(initializationData);
                case 5:
                    return new com.google.android.exoplayer2.text.ssa.SsaDecoder(initializationData);
                case 6:
                case 8:
                    return new com.google.android.exoplayer2.text.cea.Cea608Decoder(mimeType, channel, com.google.android.exoplayer2.text.cea.Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS);
                case 7:
                    return new ExoplayerCuesDecoder();
                case 9:
                    return new com.google.android.exoplayer2.text.cea.Cea708Decoder(channel, initializationData);
                case 10:
                    return new com.google.android.exoplayer2.text.subrip.SubripDecoder();
                case 11:
                    return new TtmlDecoder();
            }
        }

        throw new java.lang.IllegalArgumentException(
            SupportUtils.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    public boolean isGranted(Context context, String permission) {
        // Every permission other than BIND_VPN_SERVICE counts as granted; for that one,
        // VpnService.prepare returns null only once the user has already agreed to the VPN.
        return !PermissionUtils.isPermission(permission, "android.permission.BIND_VPN_SERVICE")
            || VpnService.prepare(context) == null;
    }

    public Intent getSettingsIntent(Context context, String permission) {
        // For the VPN permission the consent Intent from prepare is returned when canResolve
        // accepts it; otherwise, and for every other permission, the app settings Intent is used.
        if (PermissionUtils.isPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            final Intent prepare = VpnService.prepare(context);
            return !PermissionUtils.canResolve(context, prepare)
                ? DeviceUtilsKt.getAppSettingsIntent(context)
                : prepare;
        }
        return DeviceUtilsKt.getAppSettingsIntent(context);
    }

    public final void requestPermissions(
        Activity activity,
        final ArrayList<String> allPermissions,
        WebPermissionHandler handler
    ) {
        // The requester gets its own copy, so later changes to the caller's list and the
        // requester's list do not affect each other.
        final ArrayList<String> copyList = new ArrayList<>(allPermissions);
        PermissionRequester.start(activity, copyList, this, handler);
    }

    public final boolean supportsFormat(Format format) {
        final String mimeType = format.sampleMimeType;
        // Accepts exactly the twelve MIME types that createDecoder maps; keep both lists in step,
        // or a format reported as supported will throw at decoder creation. A null type returns
        // false.
        return "text/vtt".equals(mimeType) || "text/x-ssa".equals(mimeType) || "application/ttml+xml".equals(mimeType)
            || "application/x-mp4-vtt".equals(mimeType) || "application/x-subrip".equals(mimeType)
            || "application/x-quicktime-tx3g".equals(mimeType) || "application/cea-608".equals(mimeType)
            || "application/x-mp4-cea-608".equals(mimeType) || "application/cea-708".equals(mimeType)
            || "application/dvbsubs".equals(mimeType) || "application/pgs".equals(mimeType)
            || "text/x-exoplayer-cues".equals(mimeType);
    }

    @Override
    public final boolean supportsFeature(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        final String FEATURE_SECURE_PLAYBACK = "secure-playback";
        final String VIDEO_AVC = "video/avc";
        // True only for secure playback of video/avc; the capabilities argument is not consulted.
        return FEATURE_SECURE_PLAYBACK.equals(name)
            && VIDEO_AVC.equals(mimeType);
    }

    @Override
    public final boolean requiresFeature(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    public static void checkPositionIndex(int index, int size) {
        // Allows index == size, an insertion point: for size 3 the indices 0 to 3 pass.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkElementIndex(int index, int size) {
        // Excludes size itself, so for size 3 only 0 to 2 pass; with size 0 every index is
        // rejected.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Both extra constructors ignore their argument and leave the object as the no-argument one
     * does.
     */
    public MediaCodecHelper(SupportUtils support) {}

    public MediaCodecHelper(Object owner) {}
}
