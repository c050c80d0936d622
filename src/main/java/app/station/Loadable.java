/*
 * Marker interface with no members; PicUploader implements it.
 */
package app.station;

public interface Loadable {
}
