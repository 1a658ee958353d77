package org.zalrivo.graphix;

import java.awt.Window;

/**
 * Places windows on the screen.
 */
public class GraphicsToolkit
{
  // public operations:

  /**
   * Places the given window in the centre of the screen.
   * 
   * @param window
   *          the window to place; its size must be known, for example after pack.
   */
  public static void center(Window window)
  {
    window.setLocationRelativeTo(null);
  }
}
