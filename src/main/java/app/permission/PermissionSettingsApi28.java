package app.permission;

/**
 * Chosen by PermissionSettingsIntents from API level 28 until a newer class applies; it keeps the UsageStatsPermission rules.
 */
public class PermissionSettingsApi28 extends UsageStatsPermission {
}
