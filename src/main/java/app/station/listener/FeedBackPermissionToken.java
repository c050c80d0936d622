package app.station.listener;

// Marker type taken by the permission request constructor
public class FeedBackPermissionToken {
}
