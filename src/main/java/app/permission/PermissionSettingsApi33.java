package app.permission;

/**
 * Chosen by PermissionSettingsIntents from API level 33 until a newer class applies; it keeps the UsageStatsPermission rules.
 */
public class PermissionSettingsApi33 extends UsageStatsPermission {
}
