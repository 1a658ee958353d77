/*
 * Stand-in for JPedal's PdfDecoder, which no registry here serves. It holds only the members that
 * PDFTool calls and hands the reading and rendering on to Apache PDFBox.
 */
package org.jpedal;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.jpedal.exception.PdfException;

/**
 * Renders the pages of a PDF file as images.
 */
public class PdfDecoder
{
  // variables:

  private PDDocument document;

  private float scaling = 1f;

  // public operations:

  public PdfDecoder(boolean render)
  {
  }

  /**
   * Only rendering is offered here, so the mode is not used; the scaling comes from
   * {@link #setPageParameters(float, int)}.
   */
  public void setExtractionMode(int mode, int dpi, float scaling)
  {
  }

  public void openPdfFileFromURL(String url) throws PdfException
  {
    try (InputStream in = new URL(url).openStream())
    {
      document = Loader.loadPDF(in.readAllBytes());
    }
    catch (IOException exception)
    {
      throw new PdfException(exception.toString());
    }
  }

  /**
   * Sets the scaling of the rendered page; 1 renders at 72 dpi.
   */
  public void setPageParameters(float scaling, int page)
  {
    this.scaling = scaling;
  }

  /**
   * Returns the page, numbered from 1, as an image.
   */
  public BufferedImage getPageAsImage(int page) throws PdfException
  {
    if ((page < 1) || (page > document.getNumberOfPages()))
    {
      throw new PdfException("No page " + page + " in " + document.getNumberOfPages() + " pages");
    }
    try
    {
      return new PDFRenderer(document).renderImage(page - 1, scaling);
    }
    catch (IOException exception)
    {
      throw new PdfException(exception.toString());
    }
  }

  public void closePdfFile()
  {
    if (document != null)
    {
      try
      {
        document.close();
      }
      catch (IOException exception)
      {
        // nothing is left open to care for
      }
      document = null;
    }
  }
}
