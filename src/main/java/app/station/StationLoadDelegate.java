/*
 * Adds nothing to StationLoadView; StationPresenter implements this type.
 */
package app.station;

public interface StationLoadDelegate extends StationLoadView {
}
