package app.station.listener;

// Marker type taken by the constructors of StationDetailPermissionHelper's callbacks
public class DefaultConstructorMarker {
}
