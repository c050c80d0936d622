/*
 * Empty type that PermissionCallback's constructor accepts but does not store.
 */
package app.share.permission;

public class PermissionRationale {
}
