/*
 * Paints Swing tool tips whose text holds several lines, split at each line feed. createUI hands
 * out one shared delegate. paint fills a pale yellow background and draws each line one font
 * height below the previous one. getPreferredSize splits the text the same way, so the box fits
 * the widest line and all line heights, plus MARGIN on every side.
 */
package org.zalrivo.graphix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToolTipUI;

/**
 * The MultiLineToolTipUI class is responsible for drawing multi-line tool tip
 * text. UI delegate for the multi-lined tool tip view. Lines are separated by
 * {@link #LINE_SEPARATOR}.
 */
public class MultiLineToolTipUI extends MetalToolTipUI
{

  private static MultiLineToolTipUI multiLineToolTipUI = new MultiLineToolTipUI();

  // constants:
  public static final int MARGIN = 2;

  public static final String LINE_SEPARATOR = "\n";

  // public operations

  protected MultiLineToolTipUI()
  {
  }

  /**
   * @see javax.swing.plaf.basic.BasicToolTipUI#createUI(JComponent)
   */
  public static ComponentUI createUI(JComponent c)
  {
    return multiLineToolTipUI;
  }

  /**
   * {@inheritDoc}
   */
  public void paint(Graphics g, JComponent c)
  {

    FontMetrics fontMetrics = g.getFontMetrics(g.getFont());
    int fontHeight = fontMetrics.getHeight();

    Dimension size = c.getSize();

    /*
     * paint background
     */
    g.setColor(new Color(255, 255, 204));
    g.fillRect(0, 0, size.width, size.height);

    /*
     * use foreground colour for the text
     */
    g.setColor(c.getForeground());

    // drawString places text at its baseline, so the first line sits at the top margin plus the
    // font ascent, e.g. 2 + 12 = 14.
    int y = MultiLineToolTipUI.MARGIN + fontMetrics.getAscent();

    /*
     * paint text
     */

    String toolTip = ((JToolTip) c).getTipText();

    if (toolTip != null)
    {
      // StringTokenizer treats a run of separators as one, so empty lines and leading or trailing
      // line feeds draw nothing and take no height.
      StringTokenizer tokenizer =
          new StringTokenizer(toolTip, MultiLineToolTipUI.LINE_SEPARATOR);

      while (tokenizer.hasMoreTokens())
      {

        g.drawString(tokenizer.nextToken(), MultiLineToolTipUI.MARGIN, y);

        y += fontHeight;
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public Dimension getPreferredSize(JComponent component)
  {

    String toolTip = ((JToolTip) component).getTipText();

    if (toolTip != null)
    {
      StringTokenizer tokenizer =
          new StringTokenizer(toolTip, MultiLineToolTipUI.LINE_SEPARATOR);

      FontMetrics fontMetrics = component.getFontMetrics(component.getFont());

      // countTokens does not consume tokens, so the loop below still sees every line; e.g. three
      // lines at height 15 give 45, or 49 with both margins.
      int height = tokenizer.countTokens() * fontMetrics.getHeight();
      int width = 0;

      while (tokenizer.hasMoreTokens())
      {

        width =
            Math.max(width, fontMetrics.stringWidth(tokenizer.nextToken()));
      }

      return new Dimension(width + (MultiLineToolTipUI.MARGIN * 2), height
          + (MultiLineToolTipUI.MARGIN * 2));
    }
    else
    {
      // A tool tip without text takes no space.
      return new Dimension(0, 0);
    }
  }

}
