package manifest;

/** The uses-sdk tag read by AppPermissions.parseManifest. */
public final class ManifestUsesSdk {
    public int minSdkVersion;
}
