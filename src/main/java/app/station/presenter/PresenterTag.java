/*
 * Declares an empty marker interface with no members.
 */
package app.station.presenter;

public interface PresenterTag {

}
