package app.permission;

/**
 * Chosen by PermissionSettingsIntents from API level 34 until a newer class applies; it keeps the UsageStatsPermission rules.
 */
public class PermissionSettingsApi34 extends UsageStatsPermission {
}
