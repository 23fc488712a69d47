// Stand-in for the CZXing camera scan view: the camera is a device, so this plain View shows nothing
// and never reports a scan (a test calls the ScanListener itself).
package me.velbetra.czxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import me.velbetra.czxing.code.CodeResult;

public class ScanView extends View {
    private final ScanBox scanBox = new ScanBox();

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanBox getScanBox() {
        return scanBox;
    }

    public void setScanMode(int mode) {
    }

    public void setScanListener(ScanListener listener) {
    }

    public void openCamera() {
    }

    public void startScan() {
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void stopScan() {
    }

    public void closeCamera() {
    }

    public void onDestroy() {
    }

    public void tryZoom(CodeResult result) {
    }
}
