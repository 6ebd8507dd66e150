package app.permission;

/**
 * Chosen by PermissionSettingsIntents on API levels 23 to 25; it keeps the UsageStatsPermission rules.
 */
public class PermissionSettingsLegacy extends UsageStatsPermission {
}
