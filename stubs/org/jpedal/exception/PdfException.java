/*
 * Stand-in for JPedal's PdfException, which no registry here serves; thrown by the PdfDecoder
 * stand-in beside it.
 */
package org.jpedal.exception;

/**
 * A PDF file or page that cannot be read.
 */
@SuppressWarnings("serial")
public class PdfException extends Exception
{
  public PdfException(String message)
  {
    super(message);
  }
}
