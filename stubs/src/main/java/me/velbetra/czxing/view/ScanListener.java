// Stand-in for the CZXing scan listener.
package me.velbetra.czxing.view;

import me.velbetra.czxing.code.BarcodeFormat;

public interface ScanListener {
    void onScanSuccess(String result, BarcodeFormat format);

    void onOpenCameraError();
}
