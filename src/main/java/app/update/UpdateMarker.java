/*
 * Empty marker interface with no methods to implement.
 */
package app.update;

public interface UpdateMarker {
}
