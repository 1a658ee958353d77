/*
 * Shows a splash image, then opens a dialog whose texts come from the resource bundle "Example".
 * main installs the multi-line tool-tip UI first, so any tool tip created later uses it. It shows
 * the splash, sleeps for the same delay and then builds the dialog on the event thread. The
 * constructor stacks a menu, a labelled text field, a greeting button, a drawn curve and, when a
 * path is given, page 1 of that PDF at quarter scale.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.zalrivo.graphix.GuiBundle;
import org.zalrivo.graphix.InterpolatedPolyline;
import org.zalrivo.graphix.MinDistancePolylineDecorator;
import org.zalrivo.graphix.MultiLineToolTipUI;
import org.zalrivo.graphix.PDFTool;
import org.zalrivo.graphix.Polyline;
import org.zalrivo.graphix.SplashScreen;
import org.zalrivo.graphix.widget.BasicAction;
import org.zalrivo.graphix.widget.BasicButton;
import org.zalrivo.graphix.widget.BasicDialog;
import org.zalrivo.graphix.widget.BasicLabel;
import org.zalrivo.graphix.widget.BasicMenu;
import org.zalrivo.graphix.widget.BasicMenuItem;
import org.zalrivo.graphix.widget.BasicTextField;

/**
 * Example program using the library: a splash screen, then a dialog built from the bundle
 * Example.properties; given a PDF file as its argument, it also shows the file's first page.
 */
@SuppressWarnings("serial")
public class Example extends BasicDialog
{
  // constants:

  private static final int SPLASH_DELAY = 1500;

  // public operations:

  public Example(GuiBundle bundle, String pdfFile) throws Exception
  {
    super("Example", bundle);
    JMenuBar menuBar = new JMenuBar();
    BasicMenu menu = new BasicMenu("File", bundle);
    menu.add(new BasicMenuItem("Close", bundle)).addActionListener(e -> dispose());
    menuBar.add(menu);
    setJMenuBar(menuBar);

    GridBagConstraints constraints = new GridBagConstraints();
    // With gridx fixed at 0 and gridy left RELATIVE, GridBagLayout places each added component
    // below the one before, so everything forms one column in the order added.
    constraints.gridx = 0;
    addComponent(new BasicLabel("Name", bundle, ":"), constraints);
    // Final so the anonymous action below can read and write it.
    final BasicTextField field = new BasicTextField("Field", bundle);
    addComponent(field, constraints);
    addComponent(new BasicButton(new BasicAction("Greet", bundle)
    {
      public void actionPerformed(ActionEvent e)
      {
        // Each click prefixes again, so "Bob" becomes "Hello, Bob" and then "Hello, Hello, Bob".
        field.setText("Hello, " + field.getText());
      }
    }, "Greet", bundle), constraints);
    addComponent(createCurve(), constraints);
    if (pdfFile != null)
    {
      // Scale 0.25 turns a 200 x 100 point page into a 50 x 25 image; pages count from 1.
      BufferedImage page = PDFTool.getPageAsImage(new File(pdfFile).toURI().toURL(), 1, 0.25f);
      // getPageAsImage returns null for a missing file or page, and that case adds a label with no
      // icon.
      addComponent(new JLabel((page != null) ? new ImageIcon(page) : null), constraints);
    }
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    // Sizes the dialog from its components' preferred sizes, so it must come after every
    // addComponent.
    pack();
  }

  public static void main(String[] args) throws Exception
  {
    // Must run before any tool tip's UI is created, or that tip keeps the default UI.
    UIManager.put("ToolTipUI", MultiLineToolTipUI.class.getName());
    new SplashScreen(new ImageIcon(createSplashImage()), true, SPLASH_DELAY).splash();
    // Blocks main for as long as the splash stays up, so the dialog appears as the splash closes;
    // a click closes a closeable splash early but does not shorten this wait.
    Thread.sleep(SPLASH_DELAY);
    // getBundle throws MissingResourceException if no Example bundle is on the class path.
    GuiBundle bundle = new GuiBundle(ResourceBundle.getBundle("Example"));
    String pdfFile = (args.length > 0) ? args[0] : null;
    // invokeAndWait builds and shows the dialog on the event thread and waits for it; the wrapped
    // exception reaches main as an InvocationTargetException.
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        new Example(bundle, pdfFile).setVisible(true);
      }
      catch (Exception e)
      {
        // Runnable cannot throw checked exceptions, so they are wrapped here.
        throw new RuntimeException(e);
      }
    });
  }

  // private operations:

  private static JPanel createCurve()
  {
    // Samples closer than 30 apart are dropped; the rest are smoothed into a B-spline.
    final InterpolatedPolyline line = new InterpolatedPolyline(8);
    Polyline input = new MinDistancePolylineDecorator(line, 30);
    // A zigzag: y = 20 + 2 * |x % 80 - 40| gives 100 at x = 0, 20 at x = 40 and 100 again at x =
    // 80, over 73 samples from x = 20 to 380.
    for (int x = 0; x <= 360; x += 5)
    {
      input.add(20 + x, 20 + 2 * Math.abs(x % 80 - 40));
    }
    // Needed so the decorator passes on its last held point and the B-spline is computed; without
    // it the curve stops short.
    input.finish();
    JPanel panel = new JPanel()
    {
      protected void paintComponent(Graphics g)
      {
        super.paintComponent(g);
        g.setColor(Color.RED);
        // The red control line is drawn first, so the blue curve lies on top of it.
        line.drawControlLine(g, 1, 1);
        g.setColor(Color.BLUE);
        line.draw(g, 1, 1);
      }
    };
    // 400 x 120 holds the samples, which reach x = 380 and y = 100.
    panel.setPreferredSize(new Dimension(400, 120));
    return panel;
  }

  private static BufferedImage createSplashImage()
  {
    BufferedImage image = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(new Color(255, 255, 204));
    g.fillRect(0, 0, 320, 120);
    g.setColor(Color.BLUE);
    // The y value is the text baseline, not its top.
    g.drawString("graphix", 140, 64);
    g.dispose();
    return image;
  }
}
