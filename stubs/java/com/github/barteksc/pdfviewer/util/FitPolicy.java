// Stand-in for the PDF viewer library: the served fork needs pdfium's Android-only native code, so
// this stands in for the renderer.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
