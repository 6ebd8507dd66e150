/*
 * Holds static UI helpers and one catch-all class that implements several library interfaces with
 * minimal behaviour. The static helpers load images through Glide into image views, read trimmed
 * text, place compound drawables, parse colours with a fallback, open WebActivity and debounce
 * toasts. As a bitmap pool, a GlideHelper instance never reuses bitmaps. As a DRM manager it
 * refuses encrypted formats, and as a sample stream it reports end of stream at once. As a
 * load-error policy it retries with a linear backoff and never falls back. Its track-selection
 * factory builds a fixed or adaptive selection for each definition.
 */
package app.util;

import com.google.android.exoplayer2.analytics.PlayerId;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.garnevan.dkyqcl.activity.WebActivity;
import com.garnevan.dkyqcl.config.AppConfigurator;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.common.collect.ImmutableList;

import kotlin.Lazy;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.PlaybackException;

import app.coroutine.Preconditions;

import app.permission.AppPermissions;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference;
import com.google.android.exoplayer2.drm.ErrorStateDrmSession;

import com.bumptech.glide.load.engine.Resource;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

import com.google.android.exoplayer2.Format;

import com.bumptech.glide.load.resource.gif.GifOptions;

import app.ids.ColorIds;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.File;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.util.List;

import kotlin.Pair;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import app.media.SubsamplingLoader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

import ogg.OggSeeker;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.Timeline;

import selection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection.Factory;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.FallbackOptions;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.FallbackSelection;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

import com.google.android.exoplayer2.source.SampleStream;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

import kotlin.text.StringsKt;

import toast.ToastComponent;
import toast.ToastStrategy;
import toast.Toaster;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import com.bumptech.glide.util.Util;

import retrofit2.Converter;

/**
 * No instance keeps any state, so every instance behaves the same way.
 */
public class GlideHelper
        implements Converter
        , BitmapPool, ResourceTranscoder
        , ModelLoaderFactory, CacheKeyUpdater, DrmSessionManager, Factory
        , SampleStream, OggSeeker
        , LoadErrorHandlingPolicy {
   /**
    * Each constant is a separate object, but all of them are built by the no-argument constructor
    * and act alike.
    */
   public static final GlideHelper INSTANCE = new GlideHelper();
   public static final GlideHelper DEFAULT = new GlideHelper();
   public static final GlideHelper EMPTY = new GlideHelper();
   public static final ToastComponent TOAST_COMPONENT = new ToastComponent(7);
   public static final GlideHelper NO_OP = new GlideHelper();
   public static final GlideHelper STUB = new GlideHelper();
   public static final GlideHelper UNSET = new GlideHelper();
   public static final GlideHelper PASS_THROUGH = new GlideHelper();
   public static final GlideHelper PLACEHOLDER = new GlideHelper();

   public GlideHelper() {
   }

   /**
    * The kind argument is ignored, so this constructor acts like the no-argument one.
    */
   public GlideHelper(int kind) {
   }

   /**
    * Loads the image as a downloaded file rather than a decoded bitmap, and SubsamplingLoader then
    * hands it to the view, which can tile large images.
    */
   public static void loadLargeImage(SubsamplingScaleImageView subsamplingScaleImageView, String url) {
      if (url == null) {
         // A null url becomes an empty string, so Glide always gets a non-null model.
         url = "";
      }

      subsamplingScaleImageView.setZoomEnabled(false);
      subsamplingScaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
      // A colour resource id that serves as the fallback, error and placeholder image, and is also
      // passed to the loader.
      int placeholderColor = ColorIds.color_c5c5c5;

      // Binding the request to the view ties its lifecycle to the view's host.
      RequestManager requestManager = Glide.with(subsamplingScaleImageView);
      RequestBuilder builder = requestManager.downloadOnly();
      builder = (RequestBuilder) builder.fallback(placeholderColor);
      builder = (RequestBuilder) builder.error(placeholderColor);
      builder = (RequestBuilder) builder.placeholder(placeholderColor);
      builder = builder.load(url);
      builder.into(new SubsamplingLoader(subsamplingScaleImageView, placeholderColor));
   }

   /**
    * Loads url into the view with center-crop. The placeholder also serves as error and fallback.
    */
   public static void loadImage(AppCompatImageView appCompatImageView, String url, int placeholder) {
      BaseRequestOptions options = new RequestOptions();
      DownsampleStrategy fitCenter = DownsampleStrategy.FIT_CENTER;
      options = options.transform(new CenterCrop());
      options = options.placeholder(placeholder);
      options = options.error(placeholder);
      options = options.fallback(placeholder);
      DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
      // Decoded bitmaps prefer RGB_565, which takes two bytes per pixel instead of four.
      options = options.set(Downsampler.DECODE_FORMAT, decodeFormat);
      Option gifDecodeFormat = GifOptions.DECODE_FORMAT;
      options = options.set(gifDecodeFormat, decodeFormat);
      // A later set on the same option replaces the earlier value, so GIF frames are decoded as
      // ARGB_8888 while still images use RGB_565.
      options = options.set(gifDecodeFormat, DecodeFormat.PREFER_ARGB_8888);
      Preconditions.checkNotNullWithName(options, "set(...)");
      RequestOptions requestOptions = (RequestOptions) options;
      if (url == null) {
         url = "";
      }

      RequestManager requestManager = Glide.with(appCompatImageView);
      RequestBuilder builder = requestManager.as(Drawable.class)
              .load(url).apply(requestOptions);
      // Glide throws here if called off the main thread, because the view target must be set up on
      // the UI thread.
      Util.assertMainThread();
      BaseRequestOptions targetOptions;
      // The view's scale type picks a transform only when the request has no transformation yet
      // and allows one; for example, FIT_XY maps to center-inside and FIT_END maps to fit-center.
      if (!builder.isTransformationSet() && builder.isTransformationAllowed() && appCompatImageView.getScaleType() != null) {
         switch (appCompatImageView.getScaleType()) {
            case CENTER_CROP:
               targetOptions = builder.clone().optionalCenterCrop();
               break;
            case CENTER_INSIDE:
            case FIT_XY:
               targetOptions = builder.clone().optionalCenterInside();
               break;
            case FIT_CENTER:
            case FIT_START:
            case FIT_END:
               targetOptions = builder.clone().optionalFitCenter();
               break;
            default:
               // Other scale types, such as CENTER or MATRIX, leave the request unchanged.
               targetOptions = builder;
               break;
         }
      } else {
         targetOptions = builder;
      }

      Class transcodeClass = Drawable.class;
      ImageViewTarget viewTarget;
      // transcodeClass is fixed to Drawable, so the Bitmap branch and the exception are never
      // taken, and a DrawableImageViewTarget is always used.
      if (Bitmap.class.equals(transcodeClass)) {
         viewTarget = new BitmapImageViewTarget(appCompatImageView);
      } else {
         if (!Drawable.class.isAssignableFrom(transcodeClass)) {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
         }

         viewTarget = new DrawableImageViewTarget(appCompatImageView);
      }

      ((RequestBuilder) targetOptions).into(viewTarget);
   }

   /**
    * Returns the text with leading and trailing whitespace removed, or an empty string when the
    * field has no Editable.
    */
   public static String getTrimmedText(AppCompatEditText appCompatEditText) {
      Editable editable = appCompatEditText.getText();
      if (editable != null) {
         String text = editable.toString();
         if (text != null) {
            String trimmed = StringsKt.trim(text).toString();
            if (trimmed != null) {
               return trimmed;
            }
         }
      }

      return "";
   }

   /**
    * Each size pair holds a width and a height in dp, converted with dpToPx. Either icon can be
    * null, which removes that side's drawable.
    */
   public static void setDrawables(AppCompatTextView appCompatTextView, Integer startIconRes, Pair startSizeDp, Integer endIconRes, Pair endSizeDp, Integer paddingDp, int mask) {
      // set bits in mask drop the matching optional arguments
      if ((mask & 1) != 0) {
         startIconRes = null;
      }

      // For example, mask 65 (1 + 64) clears both icon ids, so the view ends up with no compound
      // drawables.
      if ((mask & 4) != 0) {
         startSizeDp = null;
      }

      if ((mask & 64) != 0) {
         endIconRes = null;
      }

      if ((mask & 256) != 0) {
         endSizeDp = null;
      }

      if ((mask & 4096) != 0) {
         paddingDp = null;
      }

      Drawable startDrawable;
      if (startIconRes != null) {
         Context context = appCompatTextView.getContext();
         Preconditions.checkNotNullWithName(context, "getContext(...)");
         startDrawable = ContextCompat.getDrawable(context, startIconRes);
      } else {
         startDrawable = null;
      }

      // Bounds are set only when both an icon and a size are given. setCompoundDrawablesRelative
      // uses the bounds a drawable already has, so an icon without a size keeps its unset bounds.
      if (startDrawable != null && startSizeDp != null) {
         startDrawable.setBounds(0, 0, AppPermissions.dpToPx(appCompatTextView.getContext(), ((Number) startSizeDp.getFirst()).intValue()),
                 AppPermissions.dpToPx(appCompatTextView.getContext(), ((Number) startSizeDp.getSecond()).intValue()));
      }

      Drawable endDrawable;
      if (endIconRes != null) {
         Context context = appCompatTextView.getContext();
         Preconditions.checkNotNullWithName(context, "getContext(...)");
         endDrawable = ContextCompat.getDrawable(context, endIconRes);
      } else {
         endDrawable = null;
      }

      if (endDrawable != null && endSizeDp != null) {
         endDrawable.setBounds(0, 0, AppPermissions.dpToPx(appCompatTextView.getContext(), ((Number) endSizeDp.getFirst()).intValue()),
                 AppPermissions.dpToPx(appCompatTextView.getContext(), ((Number) endSizeDp.getSecond()).intValue()));
      }

      // A null padding leaves the view's current drawable padding untouched.
      if (paddingDp != null) {
         appCompatTextView.setCompoundDrawablePadding(AppPermissions.dpToPx(appCompatTextView.getContext(), paddingDp.intValue()));
      }

      // The relative form places the drawables at start and end, so they swap sides in
      // right-to-left layouts; top and bottom are always cleared.
      appCompatTextView.setCompoundDrawablesRelative(startDrawable, (Drawable)null, endDrawable, (Drawable)null);
   }

   /**
    * Mask 0 keeps every argument as given.
    */
   public static void setDrawables(AppCompatTextView appCompatTextView, Integer startIconRes, Pair startSizeDp, Integer endIconRes, Pair endSizeDp, Integer paddingDp) {
      setDrawables(appCompatTextView, startIconRes, startSizeDp, endIconRes, endSizeDp, paddingDp, 0);
   }

   public static int parseColor(String colorText) {
      int fallbackColorId = ColorIds.color_e94231;
      Lazy configurations = AppConfigurator.configurations;
      // The fallback colour is resolved from the application context before parsing, so it is
      // fetched even when the text parses.
      int color = ContextCompat.getColor((Context)AppConfigurator.getConfiguration("application"), fallbackColorId);

      try {
         // Null or empty text skips parsing and returns the fallback.
         if (colorText != null && colorText.length() != 0) {
            Preconditions.checkNotNullParameter(colorText, "<this>");
            if (!colorText.startsWith("#")) {
               // A missing hash is added, so "ff0000" is parsed as "#ff0000".
               colorText = "#".concat(colorText);
            }

            // Color.parseColor throws on text it cannot read, such as "#zz", and the empty catch
            // then turns that into the fallback colour.
            return Color.parseColor(colorText);
         }
      } catch (Exception e) {
      }

      return color;
   }

   /**
    * Mask bit 8 drops courseId and mask bit 32 forces loadDataWithBaseUrl to false. The course id
    * extra is added only when courseId is present.
    */
   public static void openWebPage(Context context, String url, String title, Integer courseId, boolean loadDataWithBaseUrl, int mask) {
      if ((mask & 8) != 0) {
         courseId = null;
      }
      if ((mask & 32) != 0) {
         loadDataWithBaseUrl = false;
      }
      Preconditions.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, WebActivity.class);
      if (url == null) {
         url = "";
      }
      intent.putExtra("EXTRA_WEB_URL", url);
      intent.putExtra("EXTRA_TITLE", title);
      if (courseId != null) {
         intent.putExtra("EXTRA_COURSE_ID", courseId.intValue());
      }
      // The event-bus extra is always false, whatever the caller passes.
      intent.putExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false);
      intent.putExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", loadDataWithBaseUrl);
      context.startActivity(intent);
   }

   public static void openWebPage(Context context, String url, String title) {
      // Mask 40 is 8 + 32, so courseId is dropped and loadDataWithBaseUrl is forced to false.
      openWebPage(context, url, title, null, false, 40);
   }

   public static void openWebPage(Context context, String url, String title, Integer courseId) {
      // Mask 32 keeps courseId and only forces loadDataWithBaseUrl to false.
      openWebPage(context, url, title, courseId, false, 32);
   }

   public static void showToast(String text) {
      // Null or empty text shows nothing.
      if (text == null || text.length() == 0) {
         return;
      }
      if (text != null && text.length() != 0) {
         // The interceptor and the debug flag are filled in on first use and reused after that.
         if (Toaster.interceptor == null) {
            Toaster.interceptor = new ToastComponent(0);
         }
         if (Toaster.debugMode == null) {
            // flag 2 is ApplicationInfo.FLAG_DEBUGGABLE
            Toaster.debugMode = (Toaster.application.getApplicationInfo().flags & 2) != 0;
         }
         if (Toaster.debugMode) {
            // In debug builds, walks the stack until it finds the first frame with a real line
            // number whose class loads and is concrete and is not ToastComponent or Toaster. A
            // class that fails to load prints its trace and the walk goes on.
            for (StackTraceElement element : new Throwable().getStackTrace()) {
               if (element.getLineNumber() > 0) {
                  String className = element.getClassName();
                  try {
                     Class callerClass = Class.forName(className);
                     if (!(ToastComponent.class.equals(callerClass) || Toaster.class.equals(callerClass) || callerClass.isInterface()
                             || Modifier.isAbstract(callerClass.getModifiers()))) {
                        element.getFileName();
                        break;
                     }
                  } catch (ClassNotFoundException e) {
                     e.printStackTrace();
                  }
               }
            }
         }
         // The text is stored, and any pending show is cancelled and posted again 200 ms later.
         // For example, three calls 50 ms apart show only the third text, 200 ms after the last
         // call.
         ToastStrategy strategy = (ToastStrategy)Toaster.strategy;
         strategy.pendingText = text;
         Handler handler = ToastStrategy.HANDLER;
         handler.removeCallbacks(strategy.showRunnable);
         handler.postDelayed(strategy.showRunnable, 200L);
      }
   }

   @Override
   public Bitmap get(int width, int height, Bitmap.Config config) {
      // No pooling: each request allocates a new bitmap of the asked size and config.
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public void clearMemory() {
   }

   @Override
   public long getMaxSize() {
      // A maximum size of zero means the pool holds nothing, which matches put recycling every
      // bitmap it is given.
      return 0L;
   }

   @Override
   public void setSizeMultiplier(float sizeMultiplier) {
   }

   @Override
   public int getCryptoType(Format format) {
      // 1 for any format that carries DRM init data, otherwise 0.
      return format.drmInitData != null ? 1 : 0;
   }

   @Override
   public Bitmap getDirty(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   public void put(Bitmap bitmap) {
      // The bitmap is recycled immediately, so the caller must not use it after handing it over.
      bitmap.recycle();
   }

   @Override
   public Resource transcode(Resource resource, Options options) {
      // Returns the same resource, so no conversion takes place.
      return resource;
   }

   @Override
   public void update(byte[] keyBytes, Object value, MessageDigest digest) {
   }

   @Override
   public void setPlayer(Looper looper, PlayerId playerId) {
   }

   @Override
   public SeekMap createSeekMap() {
      // Reports the stream as unseekable, so playback can only start from the beginning.
      return new SeekMap.Unseekable(-9223372036854775807L);
   }

   @Override
   public void teardown() {
   }

   @Override
   public Object convert(Object obj) {
      // Converts by calling toString, so a null input throws NullPointerException.
      return obj.toString();
   }

   @Override
   public DrmSession acquireSession(EventDispatcher eventDispatcher, Format format) {
      // Formats without DRM data get no session. Encrypted ones get a session already in error
      // state.
      if (format.drmInitData == null) {
         return null;
      }
      return new ErrorStateDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED));
   }

   @Override
   public long readPosition(ExtractorInput input) {
      // Always returns -1, whatever the input.
      return -1L;
   }

   @Override
   public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
      // Every read reports end of stream at once, so no sample data is ever delivered.
      buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
      return C.RESULT_BUFFER_READ;
   }

   @Override
   public void trimMemory(int level) {
   }

   @Override
   public DrmSessionReference preacquireSession(EventDispatcher eventDispatcher, Format format) {
      // No session is preacquired for any format.
      return DrmSessionReference.EMPTY;
   }

   @Override
   public int skipData(long positionUs) {
      // Skips nothing, whatever position is asked for.
      return 0;
   }

   @Override
   public void maybeThrowError() {
   }

   @Override
   public void release() {
   }

   @Override
   public void startSeek(long position) {
   }

   @Override
   public ModelLoader build(MultiModelLoaderFactory multiFactory) {
      // UnitModelLoader hands the model back unchanged as the data.
      return UnitModelLoader.getInstance();
   }

   public ExoTrackSelection[] createTrackSelections(Definition[] definitions, BandwidthMeter bandwidthMeter, MediaPeriodId mediaPeriodId, Timeline timeline) {
      // The checkpoint list is indexed in the same order as the definitions, so entry i belongs to
      // definition i.
      List checkpoints = AdaptiveTrackSelection.getAdaptationCheckpoints(definitions);
      ExoTrackSelection[] result = new ExoTrackSelection[definitions.length];

      for (int i = 0; i < definitions.length; ++i) {
         Definition definition = definitions[i];
         if (definition != null) {
            int[] tracks = definition.tracks;
            // A null definition, or one with no tracks, leaves a null slot in the result.
            if (tracks.length != 0) {
               BaseTrackSelection trackSelection;
               // One track gives a fixed selection; two or more, for example tracks {0, 2}, give
               // an adaptive selection over both tracks with the constants 10000 and 25000.
               if (tracks.length == 1) {
                  trackSelection = new FixedTrackSelection(definition.group, tracks[0], definition.type);
               } else {
                  trackSelection = new AdaptiveTrackSelection(definition.group, tracks, definition.type, bandwidthMeter, 10000, 25000, (ImmutableList) checkpoints.get(i));
               }

               result[i] = trackSelection;
            }
         }
      }

      return result;
   }

   @Override
   public FallbackSelection getFallbackSelectionFor(FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo) {
      // No fallback: a failing location or track is never excluded.
      return null;
   }

   @Override
   public long getRetryDelayMsFor(LoadErrorInfo loadErrorInfo) {
      // One more second for each error in a row, at most five.
      return Math.min((loadErrorInfo.errorCount - 1) * 1000L, 5000L);
   }

   public int getMinimumLoadableRetryCount(int dataType) {
      int retryCount;
      // Data type 7 gets six retries and every other type gets three.
      if (dataType == 7) {
         retryCount = 6;
      } else {
         retryCount = 3;
      }

      return retryCount;
   }

   @Override
   public boolean isReady() {
      // Always reports ready, in line with readData ending the stream at once.
      return true;
   }
}
