/*
 * Wraps a frame-decoding task so it can be handed on as a recognition callback.
 */
package ui.camera;

import app.update.Marker2;

public class CameraCallbackHolder implements Marker2 {
    public final FrameDecodeTask owner;

    public CameraCallbackHolder(FrameDecodeTask frameDecodeTask) {
        this.owner = frameDecodeTask;
    }
}
