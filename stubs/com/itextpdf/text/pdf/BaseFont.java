package com.itextpdf.text.pdf;

import java.io.IOException;

/*
 * Stand-in for the iText 5 class of this name (iText is under the AGPL): it hands the work on to
 * OpenPDF (com.lowagie.text), with only the members that the app calls.
 */
public final class BaseFont {
    public static final String HELVETICA = com.lowagie.text.pdf.BaseFont.HELVETICA;
    public static final String WINANSI = com.lowagie.text.pdf.BaseFont.WINANSI;

    private BaseFont() {
    }

    public static com.lowagie.text.pdf.BaseFont createFont(String name, String encoding, boolean embedded) throws IOException {
        return com.lowagie.text.pdf.BaseFont.createFont(name, encoding, embedded);
    }
}
