// Stand-in for the CZXing barcode formats.
package me.velbetra.czxing.code;

public enum BarcodeFormat {
    QR_CODE
}
