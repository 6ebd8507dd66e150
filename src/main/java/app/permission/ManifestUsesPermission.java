package app.permission;

/** A uses-permission tag read by AppPermissions.parseManifest. */
public final class ManifestUsesPermission {
    public String name;
    public int maxSdkVersion;
    public int usesPermissionFlags;
}
