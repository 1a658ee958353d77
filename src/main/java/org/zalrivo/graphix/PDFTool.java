package org.zalrivo.graphix;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jpedal.PdfDecoder;
import org.jpedal.exception.PdfException;

/**
 * Converts pages of PDF files to images.
 */
public class PDFTool
{
  // constants:

  private static final Logger LOGGER = Logger.getLogger(PDFTool.class.getName());

  private static final String INACCESSIBLE_PDF_FILE = "PDF file cannot be opened: ";

  // public operations:

  /**
   * Returns the given page as a image of the PDF file.
   * 
   * @param url
   *          the location of the PDF file to retrieve.
   * @param pageNumber
   *          the number of the page to retrieve.
   * @param scaling
   *          the magnifier for the PDF page (e.g. 2.0 for the double size).
   * @return the given page as a image of the PDF file or {@code null}, if the
   *         file at the given location cannot be opened.
   */
  public final static BufferedImage getPageAsImage(URL url, int pageNumber, float scaling)
  {
    BufferedImage result = null;

    PdfDecoder decoder = new PdfDecoder(true);
    try
    {
      // set extraction mode, resolution (72 dpi) and scaling
      decoder.setExtractionMode(0, 72, 1f);

      // The decoder opens the file by the URL's string form.
      decoder.openPdfFileFromURL(url.toString());
      // Scaling is set before rendering; 2.0 renders at double size.
      decoder.setPageParameters(scaling, pageNumber);
      result = decoder.getPageAsImage(pageNumber);
    }
    catch (PdfException exception)
    {
      // Both failure paths return null. The finally block still closes the decoder first.
      LOGGER.log(Level.SEVERE, INACCESSIBLE_PDF_FILE + url);
      return null;
    }
    catch (Exception exception)
    {
      LOGGER.log(Level.SEVERE, INACCESSIBLE_PDF_FILE + url);
      return null;
    }
    finally
    {
      // Runs on success and on every failure, so the file is always closed.
      decoder.closePdfFile();
    }

    return result;
  }

  /**
   * Returns the given page as a image of the PDF file.
   * 
   * @param url
   *          the location of the PDF file to retrieve.
   * @param pageNumber
   *          the number of the page to retrieve.
   * @return the given page as a image of the PDF file or {@code null}, if the
   *         file at the given location cannot be opened.
   */
  public final static BufferedImage getPageAsImage(URL url, int pageNumber)
  {
    // Scaling 1 renders the page at its base size.
    return getPageAsImage(url, pageNumber, 1f);
  }
}
