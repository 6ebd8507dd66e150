package common;

/** The application tag read by AppPermissions.parseManifest. */
public final class ManifestApplication {
    public String name;
    public boolean requestLegacyExternalStorage;
}
