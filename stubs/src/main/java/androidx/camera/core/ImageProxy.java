// Stand-in for CameraX (the camera is a device): a camera frame.
package androidx.camera.core;

public interface ImageProxy {
}
