/*
 * Collects stand-alone helpers that share no state: probing system properties to detect vendor
 * ROMs, decoding MPEG audio frame headers, and parsing PSSH boxes, FLAC seek tables and compressed
 * mesh boxes from ExoPlayer byte buffers. It also holds coroutine plumbing, subtitle cue span
 * cleanup, AES string encryption and settings-screen intent selection. The property helpers build
 * on getSystemProperty, and getPsshDataForUuid builds on parsePsshBox. The MPEG functions index
 * the bitrate and sample-rate tables at the bottom of the file.
 */
package com.bumptech.glide

import app.media.CryptoConfig
import app.media.PrefDelegate

import holder.ValueBundle

import com.google.android.exoplayer2.util.ParsableBitArray

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.Properties
import java.util.UUID
import java.util.zip.Inflater

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.ceil
import kotlin.math.ln

import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.util.Log

import app.permission.PermissionUtils

import span.SpanFilter

import common.CommonUtils
import kotlinx.coroutines.CoroutineExceptionHandler

import config.TagHolder
import encoding.CharsetHolder
import factory.ConstantFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import geometry.SubMesh
import mesh.Mesh
import com.google.android.exoplayer2.extractor.FlacStreamMetadata.SeekTable
import com.google.android.exoplayer2.text.Cue

/**
 * Reads a system property: first via `getprop`, then from `build.prop`,
 * and on older releases through `android.os.SystemProperties`.
 */
fun getSystemProperty(key: String?): String {
    // Null or empty keys return "" at once, so no process is started.
    var property = ""
    if (TextUtils.isEmpty(key)) {
        return property
    }
    var bufferedReader: BufferedReader? = null
    try {
        // Only the first line of the command's output is used. An IOException is logged and leaves
        // the result empty, so the next source is tried.
        val process = Runtime.getRuntime().exec("getprop $key")
        bufferedReader = BufferedReader(InputStreamReader(process.inputStream), 1024)
        val readLine = bufferedReader.readLine()
        if (readLine != null) {
            property = readLine
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        if (bufferedReader != null) {
            try {
                bufferedReader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    if (TextUtils.isEmpty(property)) {
        try {
            val properties = Properties()
            // The file lives under Environment.getRootDirectory(). A missing key yields "", and a
            // read failure also resets the result to "".
            FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { properties.load(it) }
            property = properties.getProperty(key, "")
        } catch (e: IOException) {
            e.printStackTrace()
            property = ""
        }
        // The reflective lookup runs only when both earlier sources gave nothing and the API level
        // is below 28. Its result is returned directly; reflection failures fall through to return
        // "".
        if (TextUtils.isEmpty(property) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                val cls = Class.forName("android.os.SystemProperties")
                return cls.getMethod("get", *arrayOf<Class<*>>(String::class.java, String::class.java)).invoke(cls, *arrayOf<Any?>(key, "")) as String
            } catch (e2: ClassNotFoundException) {
                e2.printStackTrace()
            } catch (e3: InvocationTargetException) {
                e3.printStackTrace()
            } catch (e4: NoSuchMethodException) {
                e4.printStackTrace()
            } catch (e5: IllegalAccessException) {
                e5.printStackTrace()
            }
        }
    }
    return property
}

fun isMiuiUi(): Boolean {
    // True whenever the UI version property has any non-empty value from any of the three sources
    // in getSystemProperty.
    return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
}

fun isMiuiOptimizationDisabled(): Boolean {
    return try {
        val cls = Class.forName("android.os.SystemProperties")
        // Objects.toString turns a null reflective result into the text "null", which is not "1".
        val property = Objects.toString(
            cls.getMethod("get", *arrayOf<Class<*>?>(String::class.java, String::class.java))
                .invoke(cls, *arrayOf<Any?>("ro.miui.cts", ""))
        )
        // The default passed to getBoolean is true unless the first property equals "1". The
        // boolean's text is parsed back into a Boolean.
        Objects.toString(
            cls.getMethod("getBoolean", *arrayOf<Class<*>?>(String::class.java, Boolean::class.javaPrimitiveType))
                .invoke(
                    cls, "persist.sys.miui_optimization",
                    java.lang.Boolean.valueOf("1" != property)
                )
        ).toBoolean()
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        // Every reflection failure answers true.
        true
    } catch (e2: InvocationTargetException) {
        e2.printStackTrace()
        true
    } catch (e3: NoSuchMethodException) {
        e3.printStackTrace()
        true
    } catch (e4: IllegalAccessException) {
        e4.printStackTrace()
        true
    }
}

fun isHarmonyOs(): Boolean {
    // Returns false without reflection unless the CommonUtils device check passes.
    if (!CommonUtils.isHuaweiDevice()) {
        return false
    }
    return try {
        val cls = Class.forName("com.huawei.system.BuildEx")
        "Harmony".equals(Objects.toString(cls.getMethod("getOsBrand").invoke(cls)), true)
    } catch (th: Throwable) {
        th.printStackTrace()
        false
    }
}

fun getSamplesPerFrame(frameHeader: Int): Int {
    // -0x200000 is 0xFFE00000, so the top 11 bits must all be set (the frame sync).
    if ((frameHeader and -0x200000) != -0x200000) {
        return -1
    }
    val version = frameHeader ushr 19 and 3
    // Returns -1 when the version field is 1, the layer field is 0, the bitrate index is 0 or 15,
    // or the sampling index is 3.
    if (version == 1) {
        return -1
    }
    val layerIndex = frameHeader ushr 17 and 3
    if (layerIndex == 0) {
        return -1
    }
    val bitrateIndex = frameHeader ushr 12 and 15
    if (bitrateIndex != 0 && bitrateIndex != 15 && (frameHeader ushr 10 and 3) != 3) {
        // The layer field is mapped to samples: 3 gives 384, 2 gives 1152, and 1 gives 1152 for
        // version 3 or 576 otherwise. For example, 0xFFFB9000 has version 3 and layer 1, so it
        // returns 1152. The throw cannot be reached, because the field has only two bits and 0 was
        // rejected earlier.
        var i = 1152
        if (layerIndex != 1) {
            if (layerIndex != 2) {
                if (layerIndex != 3) {
                    throw IllegalArgumentException()
                }
                i = 384
            }
        } else if (version != 3) {
            i = 576
        }
        return i
    }
    return -1
}

fun getMpegFrameSize(frameHeader: Int): Int {
    // Applies the same validity checks as getSamplesPerFrame, returning -1 on any failure.
    if ((frameHeader and -0x200000) != -0x200000) {
        return -1
    }
    val version = frameHeader ushr 19 and 3
    if (version == 1) {
        return -1
    }
    val layer = frameHeader ushr 17 and 3
    if (layer == 0) {
        return -1
    }
    val bitrateIndex = frameHeader ushr 12 and 15
    if (bitrateIndex == 0 || bitrateIndex == 15) {
        return -1
    }
    val samplingRateIndex = frameHeader ushr 10 and 3
    if (samplingRateIndex == 3) {
        return -1
    }
    // The base rate is divided by 2 for version 2 and by 4 for version 0. Version 3 keeps the
    // table value.
    var sampleRate = MPEG_SAMPLE_RATES[samplingRateIndex]
    if (version == 2) {
        sampleRate /= 2
    } else if (version == 0) {
        sampleRate /= 4
    }
    val padding = frameHeader ushr 9 and 1
    // When the layer field is 3, the size is computed in 4-byte slots. For example, version 3 with
    // bitrate index 1 at 44100 Hz gives (12*32000/44100 + 0)*4 = 8*4 = 32 bytes.
    if (layer == 3) {
        val bitrate = if (version == 3) {
            MPEG1_L1_BITRATES[bitrateIndex - 1]
        } else {
            MPEG1_L2_BITRATES[bitrateIndex - 1]
        }
        return ((12 * bitrate / sampleRate) + padding) * 4
    } else {
        // Every bitrate table is indexed by bitrateIndex - 1, because index 0 was rejected and the
        // tables hold 14 entries.
        val bitrate: Int = if (version == 3) {
            if (layer == 2) {
                MPEG1_L3_BITRATES[bitrateIndex - 1]
            } else {
                MPEG2_L3_BITRATES[bitrateIndex - 1]
            }
        } else {
            MPEG25_L3_BITRATES[bitrateIndex - 1]
        }
        // Example: 0xFFFB9000 has version 3, layer 1, bitrate index 9 (128000 from
        // MPEG2_L3_BITRATES) and 44100 Hz, giving 144*128000/44100 = 417 bytes with no padding.
        // Other versions use factor 72 when the layer field is 1.
        return if (version == 3) {
            (144 * bitrate / sampleRate) + padding
        } else {
            ((if (layer == 1) 72 else 144) * bitrate / sampleRate) + padding
        }
    }
}

fun isWhitespaceOrSpace(c: Char): Boolean {
    // Also matches Unicode space separators that isWhitespace rejects, such as the no-break space.
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

fun containsAny(content: String, tag: String, vararg keywords: String): Boolean {
    // Returns true at the first keyword found in either string. An empty keyword list gives false,
    // and an empty keyword matches any input.
    keywords.forEach { keyword ->
        if (content.contains(keyword) || tag.contains(keyword)) {
            return true
        }
    }
    return false
}

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
public fun appendToList(list: Any?, element: kotlinx.coroutines.internal.LockFreeLinkedListNode): Any = when {
    list == null -> element
    list is ArrayList<*> -> {
        (list as ArrayList<Any?>).add(element)
        list
    }
    else -> {
        val result = ArrayList<Any?>(4)
        result.add(list)
        result.add(element)
        result
    }
}

public fun singletonListOf(o: Any?): List<Any?> = Collections.singletonList(o)

public fun resetTextStyleState(builder: Cue.Builder) {
    // Clears the text size to unset before the spans are stripped.
    builder.setTextSize(Cue.DIMEN_UNSET, Cue.TYPE_UNSET)
    val charSequence: CharSequence? = builder.text
    if (charSequence is Spanned) {
        // Spanned text that cannot be mutated is copied into a SpannableString, so removeSpan can
        // act on it.
        if (charSequence !is Spannable) {
            builder.setText(SpannableString.valueOf(charSequence))
        }
        removeSpansMatching(builder.text as Spannable, SpanFilter(0))
    }
}

public fun removeSpansMatching(spannable: Spannable, predicate: SpanFilter) {
    // Copies every span over the whole text first, so spans can be removed safely while iterating
    // the array.
    val spans = spannable.getSpans(0, spannable.length, Any::class.java)
    for (span in spans) {
        if (predicate.apply(span)) {
            spannable.removeSpan(span)
        }
    }
}

public fun createPreferenceDelegate(
    sharedPreferences: SharedPreferences,
    key: String? = null,
    defaultValue: String = "",
    useEncryptChain: Boolean = false
): PrefDelegate<String> {
    // The only difference between the two branches is the last constructor argument, 2 or 3.
    return if (useEncryptChain) {
        PrefDelegate(sharedPreferences, key, defaultValue, 2)
    } else {
        PrefDelegate(sharedPreferences, key, defaultValue, 3)
    }
}

public fun encryptAes(plainText: String): String {
    val config: CryptoConfig = CryptoConfig.instance
    return try {
        // Mode 1 is Cipher.ENCRYPT_MODE and Base64 flag 2 is NO_WRAP, so the output is a single
        // line. The key string's bytes in CharsetHolder.CHARSET must be 16, 24 or 32 long for AES.
        // Otherwise the exception path returns "".
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val aesKey = config.secretKey
        val charset: Charset = CharsetHolder.CHARSET
        val keySpec = SecretKeySpec(aesKey.toByteArray(charset), "AES")
        cipher.init(1, keySpec)
        Base64.encodeToString(
            cipher.doFinal(plainText.toByteArray(charset)),
            2
        )
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

public fun <T> createUninterceptedCoroutine(receiver: T, completion: Continuation<Any?>, block: suspend T.() -> Any?): Continuation<Unit> {
    // The returned continuation has not started; nothing runs until the caller resumes it with
    // Unit.
    return block.createCoroutineUnintercepted(receiver, completion)
}

public fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
    // Wraps the continuation with the ContinuationInterceptor from its context, such as a
    // dispatcher, so resuming it goes through that interceptor.
    return continuation.intercepted()
}

public fun <T> flowWithContext(
    flow: Flow<T>,
    context: CoroutineContext
): Flow<T> {
    // Passing a context that holds a Job throws IllegalArgumentException. An empty context returns
    // the same flow instance without adding an operator.
    require(context.get(Job) == null) { "Flow context cannot contain job in it. Had $context" }
    if (context.equals(EmptyCoroutineContext)) return flow
    return flow.flowOn(context)
}

public fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var cause = exception
    try {
        // A handler found in the context takes over fully, and the thread handler is not called.
        val handler = context.get(CoroutineExceptionHandler)
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (e: Throwable) {
        // If the handler throws something other than the original exception, the failure is
        // wrapped and the original is attached as suppressed. Either way the result goes to the
        // current thread's uncaught-exception handler.
        if (exception !== e) {
            val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", e)
            runtimeException.addSuppressed(exception)
            cause = runtimeException
        }
        Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), cause)
        return
    }
    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), cause)
}

// Reads the constant only; has no other effect.
public fun ensureTagLoaded() {
    val tag = TagHolder.TAG
}

// Reads the constant only; has no other effect.
public fun initTagHolder() {
    val tag = TagHolder.TAG
}

// Reads the constant only; has no other effect.
public fun warmUpTagHolder() {
    val tag = TagHolder.TAG
}

/**
 * Returns -1 for an empty list.
 */
public fun getLastIndex(list: List<*>): Int = list.size - 1

public fun parsePsshBox(data: ByteArray): ValueBundle? {
    val parser = ParsableByteArray(data)
    // 32 bytes is the smallest box: size, type, version and flags, a 16-byte UUID, and the data
    // size.
    if (parser.limit() < 32) {
        return null
    }
    parser.setPosition(0)
    // Box size must match the data, and the box type must be 'pssh'.
    if (parser.readInt() != parser.limit() - parser.position + 4 || parser.readInt() != 1886614376) {
        return null
    }
    // The version is the top byte of the full-box word; the lower 24 flag bits are ignored.
    val version = (parser.readInt() shr 24) and 255
    if (version > 1) {
        Log.w("PsshAtomUtil", "Unsupported pssh version: $version")
        return null
    }
    val uuid = UUID(parser.readLong(), parser.readLong())
    if (version == 1) {
        // Version 1 boxes carry a count of 16-byte key IDs, which are skipped, not returned.
        parser.skipBytes(parser.readUnsignedIntToInt() * 16)
    }
    val dataSize = parser.readUnsignedIntToInt()
    // The declared data size must use up exactly the rest of the buffer; trailing or missing bytes
    // give null.
    if (dataSize != parser.limit() - parser.position) {
        return null
    }
    val schemeData = ByteArray(dataSize)
    parser.readBytes(schemeData, 0, dataSize)
    return ValueBundle(uuid, version, schemeData, 3)
}

fun getAppSettingsIntent(context: Context): Intent {
    // Tries four settings actions from most to least specific. The first that
    // PermissionUtils.canResolve accepts wins. The general settings intent is returned without a
    // check.
    val applicationDetailsSettingsIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
    applicationDetailsSettingsIntent.data = PermissionUtils.getPackageUri(context)
    return if (PermissionUtils.canResolve(context, applicationDetailsSettingsIntent)) {
        applicationDetailsSettingsIntent
    } else {
        val applicationSettingsIntent = Intent("android.settings.APPLICATION_SETTINGS")
        return if (PermissionUtils.canResolve(context, applicationSettingsIntent)) {
            applicationSettingsIntent
        } else {
            val manageApplicationsSettingsIntent = Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS")
            return if (PermissionUtils.canResolve(context, manageApplicationsSettingsIntent)) {
                manageApplicationsSettingsIntent
            } else {
                Intent("android.settings.SETTINGS")
            }
        }
    }
}

fun getMiuiPermissionIntent(context: Context): Intent? {
    var miuiPermissionEditorIntent: Intent? = Intent().setAction("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.packageName)
    var miuiSecurityCenterIntent: Intent? = context.packageManager.getLaunchIntentForPackage("com.miui.securitycenter")
    // Each candidate is replaced by null when it cannot be resolved, so the final choice only sees
    // usable intents.
    if (!PermissionUtils.canResolve(context, miuiSecurityCenterIntent)) {
        miuiSecurityCenterIntent = null
    }
    if (!PermissionUtils.canResolve(context, miuiPermissionEditorIntent)) {
        miuiPermissionEditorIntent = null
    }
    // When the launch intent resolves, both intents go to mergeIntents. Otherwise the editor
    // intent is returned, which can be null if it did not resolve either.
    return if (PermissionUtils.canResolve(context, miuiSecurityCenterIntent)) {
        app.coroutine.Preconditions.mergeIntents(miuiPermissionEditorIntent, miuiSecurityCenterIntent)
    } else {
        miuiPermissionEditorIntent
    }
}

fun parseSeekTable(data: ParsableByteArray): SeekTable {
    // Skips the single byte before the 24-bit length.
    data.skipBytes(1)
    val readUnsignedInt24 = data.readUnsignedInt24()
    // The end offset is captured before the loop, so the final skip lands at the end of the block,
    // whether or not the loop stopped early.
    val offset = data.position.toLong() + readUnsignedInt24.toLong()
    // Each point takes 18 bytes: two longs and a 2-byte field that is skipped. A length of 54
    // gives 3 points, and any remainder is covered by the final skip.
    val amount = readUnsignedInt24 / 18
    var pointOffsets = LongArray(amount)
    var pointTimeUs = LongArray(amount)

    for (i in 0 until amount) {
        val readLong = data.readLong()
        // A first long of -1 ends the table early. The arrays are cut to the points read so far,
        // so both always have equal length.
        if (readLong == -1L) {
            pointOffsets = Arrays.copyOf(pointOffsets, i)
            pointTimeUs = Arrays.copyOf(pointTimeUs, i)
            break
        }
        pointOffsets[i] = readLong
        pointTimeUs[i] = data.readLong()
        data.skipBytes(2)
    }
    data.skipBytes((offset - data.position).toInt())
    return SeekTable(pointOffsets, pointTimeUs)
}

public fun getPsshDataForUuid(uuid: UUID, pssh: ByteArray): ByteArray? {
    // Returns null when the box fails any parsePsshBox check, or when its UUID differs from the
    // requested one.
    val parsePsshBox = parsePsshBox(pssh) ?: return null
    val boxUuid = parsePsshBox.primary as UUID?
    if (uuid != boxUuid) {
        uuid.toString()
        Objects.toString(boxUuid)
        Log.w("PsshAtomUtil", "UUID mismatch. Expected: $uuid, got: $boxUuid.")
        return null
    }
    return parsePsshBox.payload as ByteArray?
}

fun parseSampleEntries(input: ParsableByteArray): java.util.ArrayList<Mesh>? {
    // A non-zero first byte rejects the input. The next 7 bytes are skipped unread.
    if (input.readUnsignedByte() != 0) {
        return null
    }
    input.skipBytes(7)
    val readInt = input.readInt()
    var directReadSource = false
    var dataLeft = input

    // 'dfl8' marks deflated data, 'raw ' uncompressed data.
    if (readInt == 1684433976) {
        dataLeft = ParsableByteArray()
        // Inflater(true) expects raw deflate data without a zlib header. end() in finally frees
        // the inflater's native memory even if inflate throws.
        val inflater = Inflater(true)
        try {
            directReadSource = Util.inflate(input, dataLeft, inflater)
        } finally {
            inflater.end()
        }
        if (!directReadSource) {
            return null
        }
    } else if (readInt != 1918990112) {
        return null
    }

    val result = java.util.ArrayList<Mesh>()
    var readerPosition = dataLeft.position
    val limit = dataLeft.limit()

    while (readerPosition < limit) {
        // The box size is relative to the box start. A size of zero or less, or one that runs past
        // the limit, makes boxSize invalid, so a looping or truncated box stops the parse.
        val boxSize = dataLeft.readInt() + readerPosition
        if (boxSize <= readerPosition || boxSize > limit) {
            return null
        }
        // Boxes other than 'mesh' are skipped.
        if (dataLeft.readInt() != 1835365224) {
            dataLeft.setPosition(boxSize)
            readerPosition = boxSize
            continue
        }
        val sampleCount = dataLeft.readInt()
        if (sampleCount > 10000) {
            return null
        }

        // Each scale factor is read as raw IEEE-754 bits.
        val scaleFactors = FloatArray(sampleCount) { Float.fromBits(dataLeft.readInt()) }
        val vectorCount = dataLeft.readInt()
        if (vectorCount > 32000) {
            return null
        }

        val log2 = ln(2.0)
        // The bit width is ceil(log2(2 * sampleCount)), enough for a zigzag delta over the sample
        // range. For example, sampleCount 5 gives ceil(3.32) = 4 bits.
        val vectorBits = ceil(ln(sampleCount * 2.0) / log2).toInt()
        val bitArray = ParsableBitArray(dataLeft.data)
        // Bit reads work on the same backing array, starting at the byte after vectorCount.
        // dataLeft's position is not moved by them; the jump to boxSize below resyncs it.
        bitArray.setPosition(dataLeft.position * 8)

        val vectors = FloatArray(vectorCount * 5)
        val vectorCursor = IntArray(5)
        var vectorIndex = 0

        for (vector in 0 until vectorCount) {
            for (dim in 0 until 5) {
                // Zigzag-encoded delta against the previous value of this component.
                val encoded = bitArray.readBits(vectorBits)
                // Zigzag decoding maps 0, 1, 2, 3, 5 to 0, -1, 1, -2, -3. vectorCursor keeps the
                // last index for each of the 5 components across all vectors.
                val index = (-(encoded and 1) xor (encoded shr 1)) + vectorCursor[dim]
                if (index >= sampleCount || index < 0) {
                    return null
                }
                vectors[vectorIndex] = scaleFactors[index]
                vectorCursor[dim] = index
                vectorIndex++
            }
        }

        // Rounds the bit position up to a byte boundary, so for example 13 becomes 16, before the
        // 32-bit sample count.
        bitArray.setPosition((bitArray.getPosition() + 7) and 7.inv())
        val samples = arrayOfNulls<SubMesh>(bitArray.readBits(32))

        for (sampleIndex in samples.indices) {
            val flags = bitArray.readBits(8)
            val rotation = bitArray.readBits(8)
            val pointCount = bitArray.readBits(32)
            if (pointCount > 128000) {
                return null
            }

            val indexBits = ceil(ln(vectorCount * 2.0) / log2).toInt()
            val coords = FloatArray(pointCount * 3)
            val lengths = FloatArray(pointCount * 2)
            // The delta base resets to 0 for each sample, and indexes into vectors use the same
            // zigzag scheme with a width taken from vectorCount.
            var prevIndex = 0

            for (pointIndex in 0 until pointCount) {
                val encoded = bitArray.readBits(indexBits)
                prevIndex = (-(encoded and 1) xor (encoded shr 1)) + prevIndex
                if (prevIndex < 0 || prevIndex >= vectorCount) {
                    return null
                }

                // Each vector holds 5 floats: the first three fill coords and the last two fill
                // lengths.
                coords[pointIndex * 3] = vectors[prevIndex * 5]
                coords[pointIndex * 3 + 1] = vectors[prevIndex * 5 + 1]
                coords[pointIndex * 3 + 2] = vectors[prevIndex * 5 + 2]

                lengths[pointIndex * 2] = vectors[prevIndex * 5 + 3]
                lengths[pointIndex * 2 + 1] = vectors[prevIndex * 5 + 4]
            }

            samples[sampleIndex] = SubMesh(flags, coords, lengths, rotation)
        }

        result.add(Mesh(samples))
        dataLeft.setPosition(boxSize)
        readerPosition = boxSize
    }

    return result
}

fun scaleByMode(mode: Int, value: Float, width: Int, height: Int): Float = when {
    // -Float.MAX_VALUE acts as a sentinel that passes through unchanged. Unknown modes also return
    // it.
    value == -Float.MAX_VALUE -> -Float.MAX_VALUE
    else -> when (mode) {
        // Mode 0 scales by height, mode 1 by width, and mode 2 keeps the value. For example, 0.5
        // in mode 1 with width 1920 gives 960.
        0 -> value * height.toFloat()
        1 -> value * width.toFloat()
        2 -> value
        else -> -Float.MAX_VALUE
    }
}

fun throwIndexOverflow() {
    // Always throws.
    throw ArithmeticException("Index overflow has happened.")
}

@JvmField val ZERO_FACTORY: ConstantFactory = ConstantFactory(0)
@JvmField val ONE_FACTORY: ConstantFactory = ConstantFactory(1)
@JvmField val MPEG_MIME_TYPES = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")
/**
 * Indexed by the 2-bit sampling field; index 3 is rejected before lookup.
 */
@JvmField val MPEG_SAMPLE_RATES = intArrayOf(44100, 48000, 32000)
/**
 * Each bitrate table holds 14 entries for bitrate indexes 1 through 14, read by getMpegFrameSize
 * at bitrateIndex - 1.
 */
@JvmField val MPEG1_L1_BITRATES = intArrayOf(32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000)
@JvmField val MPEG1_L2_BITRATES = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000)
@JvmField val MPEG1_L3_BITRATES = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000)
@JvmField val MPEG2_L3_BITRATES = intArrayOf(32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000)
@JvmField val MPEG25_L3_BITRATES = intArrayOf(8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000)
@JvmField val HUAWEI_BRANDS = arrayOf("huawei")
@JvmField val VIVO_BRANDS = arrayOf("vivo")
@JvmField val XIAOMI_BRANDS = arrayOf("xiaomi")
@JvmField val OPPO_BRANDS = arrayOf("oppo")
@JvmField val LETV_BRANDS = arrayOf("leeco", "letv")
@JvmField val QIKU_BRANDS = arrayOf("360", "qiku")
@JvmField val ZTE_BRANDS = arrayOf("zte")
@JvmField val ONEPLUS_BRANDS = arrayOf("oneplus")
@JvmField val NUBIA_BRANDS = arrayOf("nubia")
@JvmField val SAMSUNG_BRANDS = arrayOf("samsung")
@JvmField val HONOR_BRANDS = arrayOf("honor")
@JvmField val OPPO_ROM_PROPERTIES = arrayOf("ro.build.version.opporom", "ro.build.version.oplusrom.display")
@JvmField val MAGIC_ROM_PROPERTIES = arrayOf("msc.config.magic.version", "ro.build.version.magic")
@JvmField val BASE64_ALPHABET = byteArrayOf(65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47)

