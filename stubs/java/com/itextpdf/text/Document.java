// Stand-in for iText 5 (served, but AGPL-licensed): the few classes the app uses, handing the
// work on to OpenPDF (com.lowagie), which is on the class path.
package com.itextpdf.text;

public class Document {

    final com.lowagie.text.Document delegate;
    private final Rectangle pageSize;

    public Document(Rectangle pageSize) {
        this.pageSize = pageSize;
        this.delegate = new com.lowagie.text.Document(pageSize.delegate);
    }

    /** The OpenPDF document this one hands on to (for PdfWriter). */
    public com.lowagie.text.Document unwrap() {
        return delegate;
    }

    public void open() {
        delegate.open();
    }

    public void close() {
        delegate.close();
    }

    public boolean isOpen() {
        return delegate.isOpen();
    }

    public boolean newPage() {
        return delegate.newPage();
    }

    public void setPageCount(int pageCount) {
        delegate.setPageCount(pageCount);
    }

    public Rectangle getPageSize() {
        return pageSize;
    }

    public boolean add(Image image) throws DocumentException {
        try {
            return delegate.add(image.delegate);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
