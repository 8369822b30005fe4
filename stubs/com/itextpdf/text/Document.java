package com.itextpdf.text;

import com.lowagie.text.DocListener;
import com.lowagie.text.pdf.PdfDocument;

/*
 * Stand-in for the iText 5 class of this name (iText is under the AGPL): it hands the work on to
 * OpenPDF (com.lowagie.text), with only the members that the app calls.
 */
public class Document extends com.lowagie.text.Document {
    private PdfDocument pdfDocument;

    public Document(Rectangle pageSize) {
        super(pageSize);
    }

    @Override
    public void addDocListener(DocListener listener) {
        super.addDocListener(listener);
        if (listener instanceof PdfDocument) {
            pdfDocument = (PdfDocument) listener;
        }
    }

    /** The page being written, as the PDF writer counts it. */
    @Override
    public int getPageNumber() {
        return pdfDocument != null ? pdfDocument.getPageNumber() : super.getPageNumber();
    }
}
