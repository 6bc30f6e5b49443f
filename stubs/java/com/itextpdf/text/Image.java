// Stand-in for iText 5 (served, but AGPL-licensed): the few classes the app uses, handing the
// work on to OpenPDF (com.lowagie), which is on the class path.
package com.itextpdf.text;

import java.io.IOException;

public class Image {

    final com.lowagie.text.Image delegate;

    private Image(com.lowagie.text.Image delegate) {
        this.delegate = delegate;
    }

    public static Image getInstance(byte[] imageData) throws DocumentException, IOException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(imageData));
        } catch (com.lowagie.text.BadElementException e) {
            throw new DocumentException(e);
        }
    }

    public void scaleToFit(float width, float height) {
        delegate.scaleToFit(width, height);
    }

    public void setAbsolutePosition(float x, float y) {
        delegate.setAbsolutePosition(x, y);
    }

    public float getScaledWidth() {
        return delegate.getScaledWidth();
    }

    public float getScaledHeight() {
        return delegate.getScaledHeight();
    }
}
