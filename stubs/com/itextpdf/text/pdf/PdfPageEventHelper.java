package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

/*
 * Stand-in for the iText 5 class of this name (iText is under the AGPL): it hands the work on to
 * OpenPDF (com.lowagie.text), with only the members that the app calls.
 */
public class PdfPageEventHelper extends com.lowagie.text.pdf.PdfPageEventHelper {
    @Override
    public void onEndPage(com.lowagie.text.pdf.PdfWriter writer, com.lowagie.text.Document document) {
        onEndPage((PdfWriter) writer, ((PdfWriter) writer).document);
    }

    public void onEndPage(PdfWriter writer, Document document) {
    }
}
