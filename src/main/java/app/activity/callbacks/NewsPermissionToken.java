package app.activity.callbacks;

// Marker type taken by the permission callback constructor; carries no state.
public class NewsPermissionToken {
}
