package org.zalrivo.graphix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Needs a display, for example Xvfb.
 */
public class SplashScreenTest
{
  @BeforeClass
  public static void loadMouseEvent() throws Exception
  {
    // Loaded before a window is shown: loading it on the event thread while the toolkit thread
    // reports the pointer entering the splash screen can deadlock in the JDK.
    Class.forName(MouseEvent.class.getName());
  }

  @Test
  public void splashIsCentredAndClosesAfterItsDelay() throws Exception
  {
    SplashScreen splash = create(false, 500);
    Point centre = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
    assertEquals(new Point(centre.x - 60, centre.y - 30), splash.getLocation());

    // not closeable: a click leaves it shown
    press(splash);
    assertTrue(splash.isVisible());
    Thread.sleep(1000);
    SwingUtilities.invokeAndWait(() -> { });
    assertFalse(splash.isDisplayable());
  }

  @Test
  public void closeableSplashClosesOnAClick() throws Exception
  {
    SplashScreen splash = create(true, 60000);
    press(splash);
    assertFalse(splash.isVisible());
    assertFalse(splash.isDisplayable());
  }

  // helpers:

  private static SplashScreen create(boolean closeable, int delay) throws Exception
  {
    SplashScreen[] splash = new SplashScreen[1];
    SwingUtilities.invokeAndWait(() -> {
      splash[0] = new SplashScreen(
          new ImageIcon(new BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB)), closeable, delay);
      splash[0].splash();
    });
    assertTrue(splash[0].isVisible());
    return splash[0];
  }

  private static void press(SplashScreen splash) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> splash.dispatchEvent(
        new MouseEvent(splash, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false)));
  }
}
