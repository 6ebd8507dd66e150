package app.permission;

/**
 * Chosen by PermissionSettingsIntents from API level 31 until a newer class applies; it keeps the UsageStatsPermission rules.
 */
public class PermissionSettingsApi31 extends UsageStatsPermission {
}
