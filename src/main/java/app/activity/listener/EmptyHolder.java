/*
 * Memberless type whose only appearance here is as a constructor parameter type of
 * PermissionHelper.PermissionCallback.
 */
package app.activity.listener;

public class EmptyHolder {
}
