// Stand-in for the CZXing scan frame drawn over the camera: plain, it draws nothing.
package me.velbetra.czxing.view;

public class ScanBox {
    public void setMaskColor(int color) {
    }

    public void setCornerColor(int color) {
    }

    public void setBorderColor(int color) {
    }

    public void setBorderSize(int width, int height) {
    }

    public void setBoxTopOffset(int offset) {
    }

    public void setScanNoticeText(String text) {
    }

    public void invisibleFlashLightIcon() {
    }
}
