package com.itextpdf.text;

/*
 * Stand-in for the iText 5 class of this name (iText is under the AGPL): it hands the work on to
 * OpenPDF (com.lowagie.text), with only the members that the app calls.
 */
public class BaseColor extends java.awt.Color {
    public static final BaseColor BLACK = new BaseColor(0, 0, 0);
    public static final BaseColor RED = new BaseColor(255, 0, 0);

    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
