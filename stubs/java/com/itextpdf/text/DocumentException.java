// Stand-in for iText 5 (served, but AGPL-licensed): the few classes the app uses, handing the
// work on to OpenPDF (com.lowagie), which is on the class path.
package com.itextpdf.text;

public class DocumentException extends Exception {

    public DocumentException(String message) {
        super(message);
    }

    public DocumentException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
