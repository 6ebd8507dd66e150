package app.permission;

/**
 * Chosen by PermissionSettingsIntents from API level 26 until a newer class applies; it keeps the UsageStatsPermission rules.
 */
public class PermissionSettingsApi26 extends UsageStatsPermission {
}
