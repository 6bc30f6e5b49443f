// Stand-in for iText 5 (served, but AGPL-licensed): the few classes the app uses, handing the
// work on to OpenPDF (com.lowagie), which is on the class path.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;

import java.io.OutputStream;

public class PdfWriter {

    private final com.lowagie.text.pdf.PdfWriter delegate;

    private PdfWriter(com.lowagie.text.pdf.PdfWriter delegate) {
        this.delegate = delegate;
    }

    public static PdfWriter getInstance(Document document, OutputStream os) throws DocumentException {
        try {
            return new PdfWriter(com.lowagie.text.pdf.PdfWriter.getInstance(document.unwrap(), os));
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
