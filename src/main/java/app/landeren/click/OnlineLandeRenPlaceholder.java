/*
 * Empty class; requestPermissions passes null in its place to OnlineLandeRenPermissionRequest.
 */
package app.landeren.click;

public class OnlineLandeRenPlaceholder {
}
