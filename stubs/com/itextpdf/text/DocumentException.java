package com.itextpdf.text;

/*
 * Stand-in for the iText 5 class of this name (iText is under the AGPL): it hands the work on to
 * OpenPDF (com.lowagie.text), with only the members that the app calls.
 */
public class DocumentException extends com.lowagie.text.DocumentException {
}
