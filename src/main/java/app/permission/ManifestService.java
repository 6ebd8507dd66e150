package app.permission;

/** A service tag read by AppPermissions.parseManifest. */
public final class ManifestService {
    public String name;
    public String permission;
}
