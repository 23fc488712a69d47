// Stand-in for CameraX (the camera is a device): the base of the use cases bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
}
