package app.landeren.click;

/**
 * Has no members; only its type appears, as a constructor parameter of LandeRenPermissionRequest.
 */
public class LandeRenPlaceholder {
}
