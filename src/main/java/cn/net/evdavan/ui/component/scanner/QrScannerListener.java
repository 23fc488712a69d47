/*
 * Callback that receives the QrDetail produced by a QR code scan.
 */
package cn.net.evdavan.ui.component.scanner;

import cn.net.evdavan.repository.entity.dto.QrDetail;

public interface QrScannerListener {
    void result(QrDetail qrDetail);
}
