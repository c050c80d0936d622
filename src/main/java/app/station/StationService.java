/*
 * Marker interface with no members; StationRequester implements it.
 */
package app.station;

public interface StationService {
}
