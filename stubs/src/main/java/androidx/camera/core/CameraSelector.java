// Stand-in for CameraX (the camera is a device): which camera to use.
package androidx.camera.core;

public class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
