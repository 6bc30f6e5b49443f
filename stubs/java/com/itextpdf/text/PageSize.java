// Stand-in for iText 5 (served, but AGPL-licensed): the few classes the app uses, handing the
// work on to OpenPDF (com.lowagie), which is on the class path.
package com.itextpdf.text;

public final class PageSize {

    public static final Rectangle A0 = new Rectangle(com.lowagie.text.PageSize.A0);

    private PageSize() {
    }
}
