package app.permission;

/**
 * Chosen by PermissionSettingsIntents from API level 30 until a newer class applies; it keeps the UsageStatsPermission rules.
 */
public class PermissionSettingsApi30 extends UsageStatsPermission {
}
