package com.itextpdf.text;

/*
 * Stand-in for the iText 5 class of this name (iText is under the AGPL): it hands the work on to
 * OpenPDF (com.lowagie.text), with only the members that the app calls.
 */
public class Font extends com.lowagie.text.Font {
    public static final int BOLD = com.lowagie.text.Font.BOLD;

    public enum FontFamily {
        TIMES_ROMAN(com.lowagie.text.Font.TIMES_ROMAN);

        private final int family;

        FontFamily(int family) {
            this.family = family;
        }
    }

    public Font(FontFamily family, float size, int style, BaseColor color) {
        super(family.family, size, style, color);
    }
}
