package app.permission;

/**
 * Chosen by PermissionSettingsIntents from API level 29 until a newer class applies; it keeps the UsageStatsPermission rules.
 */
public class PermissionSettingsApi29 extends UsageStatsPermission {
}
