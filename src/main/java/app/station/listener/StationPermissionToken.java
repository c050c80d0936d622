package app.station.listener;

// Marker type taken by the permission callback constructors
public class StationPermissionToken {
}
