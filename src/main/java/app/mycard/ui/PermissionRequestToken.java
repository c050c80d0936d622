package app.mycard.ui;

/**
 * Marker type taken by the permission request's constructor.
 */
public class PermissionRequestToken {
}
