package app.station.listener;

// Marker type taken by the constructor of StationMapPermissionHelper's callback
public class DefaultConstructorMarker2 {
}
