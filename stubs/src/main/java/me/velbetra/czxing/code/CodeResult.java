// Stand-in for the CZXing decode result.
package me.velbetra.czxing.code;

public class CodeResult {
    public final String text;

    public CodeResult(String text) {
        this.text = text;
    }
}
