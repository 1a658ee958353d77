/*
 * Checks that a JToolTip using MultiLineToolTipUI splits its text at newlines and drops empty
 * lines. It expects the size to be the widest line's width plus 4 by the line count times the font
 * height plus 4, and expects the last line to be painted. A tip with no text must have a zero
 * size.
 */
package org.zalrivo.graphix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JToolTip;
import javax.swing.UIManager;

import org.junit.BeforeClass;
import org.junit.Test;

public class MultiLineToolTipUITest
{
  @BeforeClass
  public static void install()
  {
    // Runs before any tip is built, so every JToolTip in these tests gets this UI.
    UIManager.put("ToolTipUI", MultiLineToolTipUI.class.getName());
  }

  @Test
  public void toolTipShowsEveryLine()
  {
    JToolTip tip = new JToolTip();
    tip.setTipText("one\ntwo\n\nthree");
    assertTrue(tip.getUI() instanceof MultiLineToolTipUI);

    // the empty line is dropped
    FontMetrics metrics = tip.getFontMetrics(tip.getFont());
    Dimension size = tip.getPreferredSize();
    // "three" is taken as the widest line; the extra 4 matches the 2-pixel margin the pixel scan
    // skips on each side.
    assertEquals(metrics.stringWidth("three") + 4, size.width);
    assertEquals(3 * metrics.getHeight() + 4, size.height);

    tip.setSize(size);
    BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    tip.paint(g);
    g.dispose();
    int text = 0;
    // Scans only the third line's band; any pixel other than 0xffffcc counts as painted text.
    for (int y = 2 + 2 * metrics.getHeight(); y < size.height - 2; y++)
    {
      for (int x = 2; x < size.width - 2; x++)
      {
        text += ((image.getRGB(x, y) & 0xffffff) != 0xffffcc) ? 1 : 0;
      }
    }
    assertTrue("third line painted", text > 0);
  }

  @Test
  public void noTextGivesZeroSize()
  {
    JToolTip tip = new JToolTip();
    assertEquals(new Dimension(0, 0), tip.getPreferredSize());
  }
}
