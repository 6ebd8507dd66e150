package app.permission;

/** An activity or activity-alias tag read by AppPermissions.parseManifest. */
public final class ManifestActivity {
    public boolean supportsPictureInPicture;
}
