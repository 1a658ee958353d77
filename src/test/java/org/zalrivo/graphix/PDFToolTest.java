/*
 * Writes a two-page PDF with PDFBox into a temporary folder and renders it through PDFTool. At
 * scale 1 an image has one pixel per point, and a scale factor multiplies both sides. A missing
 * file, a page past the end and page 0 each give null and log exactly one record, the first at
 * SEVERE.
 */
package org.zalrivo.graphix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PDFToolTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void rendersTheAskedPageScaled() throws Exception
  {
    URL url = createPdf();

    // The two-argument form renders at scale 1, and page numbers start at 1.
    assertSize(200, 100, PDFTool.getPageAsImage(url, 1));
    assertSize(300, 400, PDFTool.getPageAsImage(url, 2, 1f));
    // Scale 2 doubles both sides: 300 x 400 becomes 600 x 800.
    assertSize(600, 800, PDFTool.getPageAsImage(url, 2, 2f));
  }

  @Test
  public void missingFileAndMissingPageGiveNullAndAreLogged() throws Exception
  {
    final List<Level> levels = new ArrayList<Level>();
    // Only collects the level of each record logged while it is attached.
    Handler handler = new Handler()
    {
      public void publish(LogRecord record)
      {
        levels.add(record.getLevel());
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    };
    Logger logger = Logger.getLogger(PDFTool.class.getName());
    logger.addHandler(handler);
    try
    {
      assertNull(PDFTool.getPageAsImage(new File(folder.getRoot(), "none.pdf").toURI().toURL(), 1));
      assertNull(PDFTool.getPageAsImage(createPdf(), 3));
      // Page 0 fails too, so numbering starts at 1, not 0.
      assertNull(PDFTool.getPageAsImage(createPdf(), 0));
    }
    finally
    {
      // Removed in finally so a failed assertion leaves no handler for other tests.
      logger.removeHandler(handler);
    }
    // Three failing calls, one record each.
    assertEquals(3, levels.size());
    assertEquals(Level.SEVERE, levels.get(0));
  }

  // helpers:

  /** A PDF of two pages, 200 x 100 and 300 x 400 points. */
  private URL createPdf() throws Exception
  {
    File file = folder.newFile();
    // try-with-resources closes the document after it is saved.
    try (PDDocument document = new PDDocument())
    {
      document.addPage(new PDPage(new PDRectangle(200, 100)));
      document.addPage(new PDPage(new PDRectangle(300, 400)));
      document.save(file);
    }
    return file.toURI().toURL();
  }

  private static void assertSize(int width, int height, BufferedImage image)
  {
    assertEquals(width, image.getWidth());
    assertEquals(height, image.getHeight());
  }
}
