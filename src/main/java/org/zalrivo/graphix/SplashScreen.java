/*
 * Shows an image in a centred, borderless window that is kept in front and closes after a delay,
 * or on a mouse press when closeable. onTop raises the window every 100 ms from construction on.
 * timer, started by splash, fires once after delay ms, stops onTop and disposes the window.
 */
package org.zalrivo.graphix;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.Timer;

/**
 * Window displayed for a short period of time at the start screen.
 */
@SuppressWarnings("serial")
public class SplashScreen extends JWindow
{
  // variables:

  private Timer timer;

  /**
   * Assigned only after the listeners that use it are built; they read it when they fire, by which
   * time the constructor has set it.
   */
  private Timer onTop;

  // public operations:

  public SplashScreen(ImageIcon image, boolean closeable, int delay)
  {
    getContentPane().add(new JLabel(image), BorderLayout.CENTER);
    pack();
    GraphicsToolkit.center(this);

    timer = new Timer(
        delay,
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            onTop.stop();
            SplashScreen.this.setVisible(false);
            SplashScreen.this.dispose();
          }
        });

    // One firing is enough, because it disposes the window.
    timer.setRepeats(false);

    this.addMouseListener(new MouseAdapter()
    {

      public void mousePressed(MouseEvent e)
      {
        if (closeable)
        {
          onTop.stop();
          timer.stop();
          SplashScreen.this.setVisible(false);
          SplashScreen.this.dispose();
        }
      }

    });

    // keeps the window in front while it is shown
    onTop = new Timer(
        100,
        new ActionListener()
        {

          public void actionPerformed(ActionEvent e)
          {
            SplashScreen.this.toFront();
          }
        });

    onTop.start();

  }

  public void splash()
  {
    this.setVisible(true);
    timer.start();
  }
}
