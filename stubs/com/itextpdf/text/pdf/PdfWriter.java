package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfDocument;

import java.io.OutputStream;

/*
 * Stand-in for the iText 5 class of this name (iText is under the AGPL): it hands the work on to
 * OpenPDF (com.lowagie.text), with only the members that the app calls.
 */
public class PdfWriter extends com.lowagie.text.pdf.PdfWriter {
    final Document document;

    private PdfWriter(Document document, PdfDocument pdf, OutputStream os) {
        super(pdf, os);
        this.document = document;
    }

    /** A writer of the document into the stream. */
    public static PdfWriter getInstance(Document document, OutputStream os) throws DocumentException {
        PdfDocument pdf = new PdfDocument();
        document.addDocListener(pdf);
        PdfWriter writer = new PdfWriter(document, pdf, os);
        pdf.addWriter(writer);
        return writer;
    }
}
