package com.itextpdf.text;

/*
 * Stand-in for the iText 5 class of this name (iText is under the AGPL): it hands the work on to
 * OpenPDF (com.lowagie.text), with only the members that the app calls.
 */
public class Rectangle extends com.lowagie.text.Rectangle {
    public Rectangle(float urx, float ury) {
        super(urx, ury);
    }

    public Rectangle(float llx, float lly, float urx, float ury) {
        super(llx, lly, urx, ury);
    }
}
