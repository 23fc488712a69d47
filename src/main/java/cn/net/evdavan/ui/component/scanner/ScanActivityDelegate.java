/*
 * Passes a QrScannerListener between callers that share no reference, through one lazily created
 * shared instance.
 */
package cn.net.evdavan.ui.component.scanner;

/** 单例，保存接收扫码结果的监听器 */
public class ScanActivityDelegate {
    /**
     * Null until first set; each set replaces the previous listener.
     */
    private QrScannerListener qrScannerListener;

    private static final class Holder {
        private static final ScanActivityDelegate instance = new ScanActivityDelegate();
    }

    public static ScanActivityDelegate getInstance() {
        return Holder.instance;
    }

    public void setQrScannerListener(QrScannerListener qrScannerListener) {
        this.qrScannerListener = qrScannerListener;
    }

    public QrScannerListener getQrScannerListener() {
        return qrScannerListener;
    }
}
