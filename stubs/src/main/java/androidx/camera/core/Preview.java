// Stand-in for CameraX (the camera is a device): the preview use case; no frames are shown.
package androidx.camera.core;

public class Preview extends UseCase {
    public void setSurfaceProvider(SurfaceProvider provider) {
    }

    public interface SurfaceProvider {
    }

    public static class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
