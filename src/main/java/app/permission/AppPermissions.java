/*
 * Gathers static helpers: argument and state checks that throw standard exceptions, tables that
 * map permission names to an API level, a reader that turns the app's compiled AndroidManifest.xml
 * into a ManifestInfo, and a parser that turns XMP metadata into a MotionPhotoLayout.
 * getSpecialPermissionSdk asks isSpecialPermission which table applies, and falls back to
 * getPermissionSdkVersion for other names. parseXmpMetadata walks one pull parser and lends it to
 * parseContainerItems for each container directory. That method returns with the parser on the
 * directory's end tag, and the outer loop resumes from there. The only shared state is the
 * constant key and permission arrays.
 */
package app.permission;

import common.ManifestApplication;

import store.AppStore;

import motionphoto.MotionPhotoItem;
import motionphoto.MotionPhotoLayout;

import manifest.ManifestUsesSdk;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.TypedValue;

import app.coroutine.Preconditions;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.XmlPullParserUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class AppPermissions {
    public static final AppStore defaultStore = AppStore.INSTANCE;
    /**
     * Key lists are tried in array order, so a Camera: attribute is found before its GCamera: twin
     * when both are present.
     */
    public static final String[] microVideoOffsetKeys = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
    /**
     * The order is MotionPhoto for Camera then GCamera, then the same pair for MicroVideo;
     * parseXmpMetadata stops at the first one present.
     */
    public static final String[] motionPhotoKeys = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    public static final String[] motionPhotoTimestampKeys = {"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    public static final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The message comes first here, unlike checkArgumentOrMessage, and a null message is passed to
     * the exception as it is.
     */
    public static void checkArgumentWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The valid range is 0 to size - 1, so when size is 0 every index throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of passing null on.
     */
    public static void checkArgumentOrMessage(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws NullPointerException with a fixed message, whereas checkStateNotNull throws
     * IllegalStateException for the same null.
     */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Unlike checkArgument, a false expression here is reported as IllegalStateException.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateNotNull(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateNotNullWithMessage(Object reference, String message) {
        if (reference == null) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Written as !(parallelism >= 1), so 0 and every negative value are rejected and 1 is the
     * smallest accepted level.
     */
    public static final void checkParallelism(int parallelism) {
        if (!(parallelism >= 1)) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /**
     * The added 0.5 rounds positive results to the nearest pixel: 3 dp at density
     * 1.5 is 4.5, which is returned as 5. Negative results are truncated toward zero instead.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    // Reads the items of a container directory until its end tag is reached.
    public static ImmutableList parseContainerItems(XmlPullParser xmlPullParser, String directoryPrefix, String itemPrefix) throws IOException, XmlPullParserException {
        // Validates the fixed starting capacity of 4 used for the array below.
        Preconditions.checkNonnegative(4, "initialCapacity");
        // Starts with room for four items and grows when full. Only the first count slots become
        // the list.
        Object[] items = new Object[4];
        String itemTag = directoryPrefix.concat(":Item");
        String directoryTag = directoryPrefix.concat(":Directory");
        int count = 0;
        do {
            // Advances before testing, so the directory start tag the caller stopped on is
            // skipped, and the loop stops on the directory end tag, which the caller's loop then
            // sees.
            xmlPullParser.next();
            if (XmlPullParserUtil.isStartTag(xmlPullParser, itemTag)) {
                // Attribute names use itemPrefix while the tag uses directoryPrefix: with
                // Container and Item the tag is Container:Item and the MIME attribute is
                // Item:Mime.
                String mimeAttribute = itemPrefix.concat(":Mime");
                String semanticAttribute = itemPrefix.concat(":Semantic");
                String lengthAttribute = itemPrefix.concat(":Length");
                String paddingAttribute = itemPrefix.concat(":Padding");
                String mime = XmlPullParserUtil.getAttributeValue(xmlPullParser, mimeAttribute);
                String semantic = XmlPullParserUtil.getAttributeValue(xmlPullParser, semanticAttribute);
                String length = XmlPullParserUtil.getAttributeValue(xmlPullParser, lengthAttribute);
                String padding = XmlPullParserUtil.getAttributeValue(xmlPullParser, paddingAttribute);
                // A missing Mime or Semantic discards the whole directory, including items already
                // read, by returning an empty list at once; the parser is left inside the
                // directory and the caller's loop carries on from there.
                if (mime == null || semantic == null) {
                    return ImmutableList.of();
                }
                // An absent Length or Padding becomes 0, while text that is not a decimal long
                // makes Long.parseLong throw NumberFormatException. Semantic is read only to check
                // that it is present.
                MotionPhotoItem item = new MotionPhotoItem(mime, length != null ? Long.parseLong(length) : 0, padding != null ? Long.parseLong(padding) : 0);
                int newCount = count + 1;
                if (items.length < newCount) {
                    // Grows by half plus one: the 4 slots become 7 on the fifth item, then 11 on
                    // the eighth.
                    items = Arrays.copyOf(items, Math.max(newCount, items.length + (items.length >> 1) + 1));
                }
                items[count] = item;
                count = newCount;
            }
        } while (!XmlPullParserUtil.isEndTag(xmlPullParser, directoryTag));
        // Trims the unused slots so the list holds exactly count items; a directory with no item
        // tags gives an empty list.
        return ImmutableList.copyOf(Arrays.copyOf(items, count));
    }

    // Expected map capacity for the given number of entries; negative sizes are returned unchanged.
    public static final int growCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            // Small sizes get one spare slot: 0, 1 and 2 map to 1, 2 and 3.
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < Ints.MAX_POWER_OF_TWO) {
                // Divides by the 0.75 load factor and adds one: 3 gives (int)(4.0 + 1) = 5, and 12
                // gives 17.
                return (int) ((expectedSize / 0.75f) + 1.0f);
            }
            // From Ints.MAX_POWER_OF_TWO, which is 1 << 30, upward the result is
            // Integer.MAX_VALUE.
            return Integer.MAX_VALUE;
        }
        return expectedSize;
    }

    /**
     * Checks run from the newest level down and the first match wins; a name matched by none of
     * them gets 23.
     */
    public static int getPermissionSdkVersion(String permission) {
        if (PermissionUtils.isPermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            return 34;
        }
        if (PermissionUtils.isPermission(permission, "android.permission.POST_NOTIFICATIONS") || PermissionUtils.isPermission(permission, "android.permission.NEARBY_WIFI_DEVICES") || PermissionUtils.isPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND") || PermissionUtils.isPermission(permission, "android.permission.READ_MEDIA_IMAGES") || PermissionUtils.isPermission(permission, "android.permission.READ_MEDIA_VIDEO") || PermissionUtils.isPermission(permission, "android.permission.READ_MEDIA_AUDIO")) {
            return 33;
        }
        if (PermissionUtils.isPermission(permission, "android.permission.BLUETOOTH_SCAN") || PermissionUtils.isPermission(permission, "android.permission.BLUETOOTH_CONNECT") || PermissionUtils.isPermission(permission, "android.permission.BLUETOOTH_ADVERTISE")) {
            return 31;
        }
        if (PermissionUtils.isPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION") || PermissionUtils.isPermission(permission, "android.permission.ACTIVITY_RECOGNITION") || PermissionUtils.isPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
            return 29;
        }
        if (PermissionUtils.isPermission(permission, "android.permission.ACCEPT_HANDOVER")) {
            return 28;
        }
        return (PermissionUtils.isPermission(permission, "android.permission.ANSWER_PHONE_CALLS") || PermissionUtils.isPermission(permission, "android.permission.READ_PHONE_NUMBERS")) ? 26 : 23;
    }

    /**
     * Special permissions take their level from the branches below; any other name goes to
     * getPermissionSdkVersion, so POST_NOTIFICATIONS yields 33 by way of that method.
     */
    public static int getSpecialPermissionSdk(String permission) {
        if (isSpecialPermission(permission)) {
            if (PermissionUtils.isPermission(permission, "android.permission.SCHEDULE_EXACT_ALARM")) {
                return 31;
            }
            if (PermissionUtils.isPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                return 30;
            }
            if (PermissionUtils.isPermission(permission, "android.permission.REQUEST_INSTALL_PACKAGES") || PermissionUtils.isPermission(permission, "android.permission.PICTURE_IN_PICTURE")) {
                return 26;
            }
            if (PermissionUtils.isPermission(permission, "android.permission.SYSTEM_ALERT_WINDOW") || PermissionUtils.isPermission(permission, "android.permission.WRITE_SETTINGS") || PermissionUtils.isPermission(permission, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") || PermissionUtils.isPermission(permission, "android.permission.ACCESS_NOTIFICATION_POLICY")) {
                return 23;
            }
            if (PermissionUtils.isPermission(permission, "android.permission.PACKAGE_USAGE_STATS")) {
                return 21;
            }
            if (PermissionUtils.isPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
                return 19;
            }
            if (PermissionUtils.isPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                return 18;
            }
            // BIND_VPN_SERVICE, the one name from isSpecialPermission with no branch above, ends
            // here with 14.
            PermissionUtils.isPermission(permission, "android.permission.BIND_VPN_SERVICE");
            return 14;
        }
        return getPermissionSdkVersion(permission);
    }

    /**
     * Membership here decides which table getSpecialPermissionSdk uses; a name added here without
     * its own branch there gets 14.
     */
    public static boolean isSpecialPermission(String permission) {
        return PermissionUtils.isPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE") || PermissionUtils.isPermission(permission, "android.permission.REQUEST_INSTALL_PACKAGES") || PermissionUtils.isPermission(permission, "android.permission.SYSTEM_ALERT_WINDOW") || PermissionUtils.isPermission(permission, "android.permission.WRITE_SETTINGS") || PermissionUtils.isPermission(permission, "android.permission.NOTIFICATION_SERVICE") || PermissionUtils.isPermission(permission, "android.permission.PACKAGE_USAGE_STATS") || PermissionUtils.isPermission(permission, "android.permission.SCHEDULE_EXACT_ALARM") || PermissionUtils.isPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") || PermissionUtils.isPermission(permission, "android.permission.ACCESS_NOTIFICATION_POLICY") || PermissionUtils.isPermission(permission, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") || PermissionUtils.isPermission(permission, "android.permission.BIND_VPN_SERVICE") || PermissionUtils.isPermission(permission, "android.permission.PICTURE_IN_PICTURE");
    }

    /**
     * The cookie is the asset cookie handed to openXmlResourceParser. Repeated manifest, uses-sdk
     * or application tags overwrite earlier values. Permission, activity and service tags
     * accumulate in document order.
     */
    public static ManifestInfo parseManifest(Context context, int cookie) throws IOException, XmlPullParserException {
        ManifestInfo manifestInfo = new ManifestInfo();
        // Reads the compiled manifest from the asset source identified by cookie, so attributes
        // are looked up by the Android resource namespace.
        XmlResourceParser openXmlResourceParser = context.getAssets().openXmlResourceParser(cookie, "AndroidManifest.xml");
        do {
            // The loop ends at END_DOCUMENT. The do-while inspects the current event before the
            // first next().
            if (openXmlResourceParser.getEventType() == XmlPullParser.START_TAG) {
                String name = openXmlResourceParser.getName();
                if (TextUtils.equals("manifest", name)) {
                    manifestInfo.packageName = openXmlResourceParser.getAttributeValue(null, "package");
                }
                if (TextUtils.equals("uses-sdk", name)) {
                    ManifestUsesSdk usesSdk = new ManifestUsesSdk();
                    // minSdkVersion is 0 when the attribute is absent.
                    usesSdk.minSdkVersion = openXmlResourceParser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "minSdkVersion", 0);
                    manifestInfo.usesSdk = usesSdk;
                }
                // All three tag names produce the same kind of entry in the same list.
                if (TextUtils.equals("uses-permission", name) || TextUtils.equals("uses-permission-sdk-23", name) || TextUtils.equals("uses-permission-sdk-m", name)) {
                    ManifestUsesPermission usesPermission = new ManifestUsesPermission();
                    usesPermission.name = openXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                    // maxSdkVersion defaults to Integer.MAX_VALUE, so an entry without a limit
                    // compares above every API level; usesPermissionFlags defaults to 0.
                    usesPermission.maxSdkVersion = openXmlResourceParser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxSdkVersion", Integer.MAX_VALUE);
                    usesPermission.usesPermissionFlags = openXmlResourceParser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "usesPermissionFlags", 0);
                    manifestInfo.usesPermissions.add(usesPermission);
                }
                if (TextUtils.equals("application", name)) {
                    ManifestApplication application = new ManifestApplication();
                    application.name = openXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                    // requestLegacyExternalStorage is false unless the attribute is present and
                    // true.
                    application.requestLegacyExternalStorage = openXmlResourceParser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "requestLegacyExternalStorage", false);
                    manifestInfo.application = application;
                }
                // Aliases count as activities, and supportsPictureInPicture, false when absent, is
                // stored on the entry.
                if (TextUtils.equals("activity", name) || TextUtils.equals("activity-alias", name)) {
                    ManifestActivity activity = new ManifestActivity();
                    openXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                    activity.supportsPictureInPicture = openXmlResourceParser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "supportsPictureInPicture", false);
                    manifestInfo.activities.add(activity);
                }
                if (TextUtils.equals("service", name)) {
                    ManifestService service = new ManifestService();
                    service.name = openXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                    // permission stays null when the service declares none.
                    service.permission = openXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "permission");
                    manifestInfo.services.add(service);
                }
            }
        } while (openXmlResourceParser.next() != XmlPullParser.END_DOCUMENT);
        openXmlResourceParser.close();
        return manifestInfo;
    }

    // Returns null when the XMP data does not describe a motion photo.
    public static MotionPhotoLayout parseXmpMetadata(String xmp) throws IOException, XmlPullParserException {
        // A factory parser is not namespace aware by default, so prefixed names such as
        // rdf:Description are matched as literal tag names.
        XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
        newPullParser.setInput(new StringReader(xmp));
        // The first event after the document start must be the x:xmpmeta start tag; otherwise
        // ParserException is thrown at the end.
        newPullParser.next();
        if (XmlPullParserUtil.isStartTag(newPullParser, "x:xmpmeta")) {
            // Both values are reassigned by each rdf:Description or directory met before the
            // closing x:xmpmeta, so the last one seen wins.
            List items = ImmutableList.of();
            long photoPresentationTimestampUs = C.TIME_UNSET;
            do {
                newPullParser.next();
                if (XmlPullParserUtil.isStartTag(newPullParser, "rdf:Description")) {
                    // Only the first flag that is present decides.
                    boolean isMotionPhoto = false;
                    int i = 0;
                    while (true) {
                        if (i >= 4) {
                            break;
                        }
                        String flag = XmlPullParserUtil.getAttributeValue(newPullParser, motionPhotoKeys[i]);
                        if (flag != null) {
                            // Only the value 1 counts: 0 or any other integer leads to the null
                            // return below, and non-numeric text throws NumberFormatException.
                            isMotionPhoto = Integer.parseInt(flag) == 1;
                            break;
                        }
                        i++;
                    }
                    // The first rdf:Description whose flag is not 1 ends parsing with null,
                    // whatever directories came before it.
                    if (!isMotionPhoto) {
                        return null;
                    }
                    long timestamp;
                    // Takes the first timestamp key present. A present value of -1 is not skipped:
                    // it falls out of the if to C.TIME_UNSET without trying later keys, as does
                    // finding no key. Example: Camera key absent and GCamera key 500000 gives
                    // 500000.
                    int i2 = 0;
                    while (true) {
                        if (i2 < 4) {
                            String timestampValue = XmlPullParserUtil.getAttributeValue(newPullParser, motionPhotoTimestampKeys[i2]);
                            if (timestampValue == null) {
                                i2++;
                                continue;
                            }
                            timestamp = Long.parseLong(timestampValue);
                            if (timestamp != -1L) {
                                break;
                            }
                        }
                        timestamp = C.TIME_UNSET;
                        break;
                    }
                    // When an offset key is present, items becomes two entries: the JPEG at 0, and
                    // an MP4 with the offset in the same position of MotionPhotoItem that
                    // parseContainerItems fills from Length.
                    int i3 = 0;
                    while (true) {
                        if (i3 >= 2) {
                            // With no offset key the list is reset to empty, discarding items from
                            // any directory read earlier, so a later directory has to supply them.
                            items = ImmutableList.of();
                            break;
                        }
                        String offset = XmlPullParserUtil.getAttributeValue(newPullParser, microVideoOffsetKeys[i3]);
                        if (offset != null) {
                            items = ImmutableList.of(new MotionPhotoItem("image/jpeg", 0, 0), new MotionPhotoItem("video/mp4", Long.parseLong(offset), 0));
                            break;
                        }
                        i3++;
                    }
                    photoPresentationTimestampUs = timestamp;
                } else if (XmlPullParserUtil.isStartTag(newPullParser, "Container:Directory")) {
                    // The result replaces items set by any earlier description or directory, and
                    // the parser comes back on this directory's end tag.
                    items = parseContainerItems(newPullParser, "Container", "Item");
                } else if (XmlPullParserUtil.isStartTag(newPullParser, "GContainer:Directory")) {
                    items = parseContainerItems(newPullParser, "GContainer", "GContainerItem");
                }
            } while (!XmlPullParserUtil.isEndTag(newPullParser, "x:xmpmeta"));
            // Empty items means no layout, so null is returned even when the flag was 1.
            if (items.isEmpty()) {
                return null;
            }
            return new MotionPhotoLayout(items, photoPresentationTimestampUs);
        }
        throw ParserException.createForMalformedContainer("Couldn't find xmp metadata", null);
    }

    public static boolean permitsRequestBody(String method) {
        // The comparison is exact and case-sensitive: "GET" and "HEAD" give false, "get" and any
        // other string give true, and null throws NullPointerException.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static final Map firstEntryAsMap(Map map) {
        // Takes the first entry in the map's iteration order; an empty map makes next() throw
        // NoSuchElementException.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        // The singleton map is immutable and holds only that key and value; every other entry is
        // left out.
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Preconditions.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * The only abstract member: subclasses return the peer certificates for the hostname or throw
     * SSLPeerUnverifiedException.
     */
    public abstract List verifyPeers(String hostname, List peerCertificates) throws SSLPeerUnverifiedException;
}
