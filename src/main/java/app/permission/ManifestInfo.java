/*
 * Holds what parseManifest reads from AndroidManifest.xml: package name, uses-sdk and application
 * entries, and lists filled in document order.
 */
package app.permission;

import common.ManifestApplication;

import manifest.ManifestUsesSdk;

import java.util.ArrayList;

public final class ManifestInfo {
    public final ArrayList activities = new ArrayList();
    public ManifestApplication application;
    public String packageName;
    public final ArrayList services = new ArrayList();
    public final ArrayList usesPermissions = new ArrayList();
    public ManifestUsesSdk usesSdk;
}
