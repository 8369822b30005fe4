package com.itextpdf.text.pdf;

import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;

/*
 * Stand-in for the iText 5 class of this name (iText is under the AGPL): it hands the work on to
 * OpenPDF (com.lowagie.text), with only the members that the app calls.
 */
public class ColumnText extends com.lowagie.text.pdf.ColumnText {
    public ColumnText(PdfContentByte canvas) {
        super(canvas);
    }

    public static void showTextAligned(PdfContentByte canvas, int alignment, Phrase phrase, float x, float y, float rotation) {
        com.lowagie.text.pdf.ColumnText.showTextAligned(canvas, alignment, phrase, x, y, rotation);
    }

    public void setSimpleColumn(Rectangle rect) {
        setSimpleColumn(rect.getLeft(), rect.getBottom(), rect.getRight(), rect.getTop());
    }
}
