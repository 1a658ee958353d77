package org.zalrivo.graphix;

import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Settings of widgets read from a resource bundle. Entries are read as
 * <code>&lt;guiKey&gt;.&lt;Property&gt;</code>; a missing entry gives {@code null}.
 */
public class GuiBundle
{
  // constants:

  private static final String NAME = "Name";

  private static final String SHORT_DESCRIPTION = "ShortDescription";

  private static final String LONG_DESCRIPTION = "LongDescription";

  private static final String MNEMONIC_KEY = "MnemonicKey";

  private static final String ACCELERATOR_KEY = "AcceleratorKey";

  private static final String SMALL_ICON = "SmallIcon";

  private static final String SHOW_IMAGE = "ShowImage";

  private static final String WIDTH = "Width";

  private static final String HEIGHT = "Height";

  private static final String X = "X";

  private static final String Y = "Y";

  // variables:

  private ResourceBundle bundle;

  // public operations:

  public GuiBundle(ResourceBundle bundle)
  {
    this.bundle = bundle;
  }

  public String getName(String guiKey)
  {
    return getProperty(guiKey, NAME);
  }

  public String getShortDescription(String guiKey)
  {
    return getProperty(guiKey, SHORT_DESCRIPTION);
  }

  public String getLongDescription(String guiKey)
  {
    return getProperty(guiKey, LONG_DESCRIPTION);
  }

  public KeyStroke getMnemonicKey(String guiKey)
  {
    return getKeyStroke(guiKey, MNEMONIC_KEY);
  }

  public KeyStroke getAcceleratorKey(String guiKey)
  {
    return getKeyStroke(guiKey, ACCELERATOR_KEY);
  }

  /**
   * Returns the icon at the class-path resource named by the entry.
   * 
   * @param guiKey
   *          the key of the widget.
   * @return the icon or {@code null}, if there is no entry or no such resource.
   */
  public ImageIcon getSmallIcon(String guiKey)
  {
    String name = getProperty(guiKey, SMALL_ICON);
    URL url = (name != null) ? GuiBundle.class.getClassLoader().getResource(name) : null;
    return (url != null) ? new ImageIcon(url) : null;
  }

  /**
   * Returns whether the widget shows its image; {@code true} where the entry is missing.
   * 
   * @param guiKey
   *          the key of the widget.
   * @return {@code false} only if the entry says so.
   */
  public boolean getShowImage(String guiKey)
  {
    Boolean flag = getBooleanProperty(guiKey, SHOW_IMAGE);
    return (flag == null) || flag.booleanValue();
  }

  public Integer getWidth(String guiKey)
  {
    return getIntegerProperty(guiKey, WIDTH);
  }

  public Integer getHeight(String guiKey)
  {
    return getIntegerProperty(guiKey, HEIGHT);
  }

  public Integer getX(String guiKey)
  {
    return getIntegerProperty(guiKey, X);
  }

  public Integer getY(String guiKey)
  {
    return getIntegerProperty(guiKey, Y);
  }

  public Integer getIntegerProperty(String guiKey, String property)
  {
    String value = getProperty(guiKey, property);
    return (value != null) ? Integer.valueOf(value) : null;
  }

  public Boolean getBooleanProperty(String guiKey, String property)
  {
    String value = getProperty(guiKey, property);
    return (value != null) ? Boolean.valueOf(value) : null;
  }

  // private operations:

  private String getProperty(String guiKey, String property)
  {
    String key = guiKey + "." + property;
    return bundle.containsKey(key) ? bundle.getString(key) : null;
  }

  private KeyStroke getKeyStroke(String guiKey, String property)
  {
    // Written as KeyStroke.getKeyStroke(String) reads them, for example "ctrl S" or "F".
    String value = getProperty(guiKey, property);
    return (value != null) ? KeyStroke.getKeyStroke(value) : null;
  }
}
