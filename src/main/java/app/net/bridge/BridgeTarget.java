/*
 * Marker type with no members; RequestDispatcher stores its BridgeHolder under this type.
 */
package app.net.bridge;

public interface BridgeTarget {}
