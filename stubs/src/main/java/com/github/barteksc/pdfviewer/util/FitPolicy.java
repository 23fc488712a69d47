// Stand-in for AndroidPdfViewer's page fit policy.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    BOTH
}
