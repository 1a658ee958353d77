/*
 * Loads the Widgets bundle once through GuiBundle and checks what each widget takes from the
 * entries under its key. Actions, buttons, menus, labels, text fields, dialogs and internal frames
 * are covered, reading name, descriptions, mnemonic, accelerator, icon, size and location. The key
 * "Empty" has no entries and must leave Swing's defaults and return null from the bundle, except
 * ShowImage, which is true when missing.
 */
package org.zalrivo.graphix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import org.junit.Test;
import org.zalrivo.graphix.GuiBundle;

/**
 * Builds the widgets from Widgets.properties; dialogs need a display, for example Xvfb.
 */
public class WidgetTest
{
  /**
   * Loaded from the class path at class initialisation; if it is missing, every test fails.
   */
  private static final GuiBundle BUNDLE =
      new GuiBundle(ResourceBundle.getBundle("org.zalrivo.graphix.widget.Widgets"));

  /**
   * The same text form the bundle's accelerator entries use.
   */
  private static final KeyStroke CTRL_S = KeyStroke.getKeyStroke("ctrl S");

  @Test
  public void guiBundleReadsTheEntriesOfAKey()
  {
    assertEquals("Save", BUNDLE.getName("Save"));
    assertEquals("Saves the file", BUNDLE.getShortDescription("Save"));
    assertEquals("Saves the file under its name", BUNDLE.getLongDescription("Save"));
    // A mnemonic entry is read as a KeyStroke with no modifiers.
    assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_S, 0), BUNDLE.getMnemonicKey("Save"));
    assertEquals(CTRL_S, BUNDLE.getAcceleratorKey("Save"));
    // The icon resource named by the Save entry is 8 pixels wide.
    assertEquals(8, BUNDLE.getSmallIcon("Save").getIconWidth());
    assertTrue(BUNDLE.getShowImage("Save"));
    assertFalse(BUNDLE.getShowImage("Plain"));
    // 2 equals SwingConstants.LEFT, which the Plain button below must show.
    assertEquals(Integer.valueOf(2), BUNDLE.getIntegerProperty("Plain", "HorizontalTextPosition"));
    assertEquals(Boolean.FALSE, BUNDLE.getBooleanProperty("Window", "Resizable"));
    assertEquals(Arrays.asList(300, 200, 40, 50), Arrays.asList(BUNDLE.getWidth("Window"),
        BUNDLE.getHeight("Window"), BUNDLE.getX("Window"), BUNDLE.getY("Window")));

    // A key without entries gives null from each getter.
    assertNull(BUNDLE.getName("Empty"));
    assertNull(BUNDLE.getMnemonicKey("Empty"));
    assertNull(BUNDLE.getSmallIcon("Empty"));
    assertNull(BUNDLE.getWidth("Empty"));
    assertNull(BUNDLE.getBooleanProperty("Empty", "Resizable"));
    // ShowImage is true when the entry is missing.
    assertTrue(BUNDLE.getShowImage("Empty"));
  }

  @Test
  public void actionsAndButtons()
  {
    Action action = new TestAction("Save");
    assertEquals("Save", action.getValue(Action.NAME));
    // The action stores its mnemonic as the key code, not as the KeyStroke.
    assertEquals(KeyEvent.VK_S, action.getValue(Action.MNEMONIC_KEY));
    assertEquals("Saves the file", action.getValue(Action.SHORT_DESCRIPTION));
    assertEquals("Saves the file under its name", action.getValue(Action.LONG_DESCRIPTION));
    assertEquals(CTRL_S, action.getValue(Action.ACCELERATOR_KEY));
    assertNotNull(action.getValue(Action.SMALL_ICON));

    // A button built from a key alone reads text, tool tip and icon from it.
    BasicButton button = new BasicButton("Save", BUNDLE);
    assertEquals("Save", button.getText());
    assertEquals("Saves the file", button.getToolTipText());
    assertNotNull(button.getIcon());

    // the bundle's entries replace the action's; ShowImage false removes the action's icon
    BasicButton plain = new BasicButton(action, "Plain", BUNDLE);
    assertSame(action, plain.getAction());
    assertEquals("Plain", plain.getText());
    assertEquals("Saves the file", plain.getToolTipText());
    assertNull(plain.getIcon());
    assertEquals(SwingConstants.LEFT, plain.getHorizontalTextPosition());
    // Taken from the Plain entries.
    assertEquals(new Dimension(120, 30), plain.getPreferredSize());
    // a width alone leaves the size
    assertEquals(new JButton("Port").getPreferredSize(),
        new BasicButton("Port", BUNDLE).getPreferredSize());
  }

  @Test
  public void menusAndMenuItems()
  {
    BasicMenu menu = new BasicMenu("Save", BUNDLE);
    assertEquals("Save", menu.getText());
    // Menus keep the mnemonic as a key code too.
    assertEquals(KeyEvent.VK_S, menu.getMnemonic());
    assertEquals("Saves the file", menu.getToolTipText());
    assertNotNull(menu.getIcon());

    BasicMenuItem item = new BasicMenuItem("Save", BUNDLE);
    menu.add(item);
    assertEquals("Save", item.getText());
    assertEquals(KeyEvent.VK_S, item.getMnemonic());
    assertEquals("Saves the file", item.getToolTipText());
    // Menu items also take the accelerator.
    assertEquals(CTRL_S, item.getAccelerator());
    assertNotNull(item.getIcon());
  }

  @Test
  public void labelsAndTextFields()
  {
    // size and location come from the frame key, not from the label's own key
    BasicLabel label = new BasicLabel("Port", "Frame", BUNDLE, "*");
    // The suffix is appended to the name.
    assertEquals("Port*", label.getText());
    assertEquals("Port of the server", label.getToolTipText());
    assertEquals(new Dimension(80, 20), label.getPreferredSize());
    assertEquals(new Point(5, 7), label.getLocation());

    BasicLabel plain = new BasicLabel("Port", BUNDLE);
    assertEquals("Port", plain.getText());
    // Without a frame key the location stays at (0, 0).
    assertEquals(new Point(0, 0), plain.getLocation());
    // With no name the text is empty; the suffix is not added alone.
    assertEquals("", new BasicLabel("Empty", BUNDLE, "*").getText());

    BasicTextField field = new BasicTextField("Field", BUNDLE);
    // The initial text comes from the Field key.
    assertEquals("localhost", field.getText());
    assertEquals("Host name", field.getToolTipText());
    assertEquals(new Dimension(150, 24), field.getPreferredSize());
    assertEquals(new Point(3, 4), field.getLocation());
  }

  @Test
  public void dialogsAndInternalFrames()
  {
    // Creating a dialog needs a display; it is disposed in finally so a failed assertion leaves no
    // window.
    BasicDialog dialog = new BasicDialog("Window", BUNDLE);
    try
    {
      assertEquals("Settings", dialog.getTitle());
      // One icon image is set here, where the Empty dialog below has none.
      assertEquals(1, dialog.getIconImages().size());
      assertEquals(new Dimension(300, 200), dialog.getPreferredSize());
      assertEquals(new Point(40, 50), dialog.getLocation());
      // The Window key's Resizable entry is false.
      assertFalse(dialog.isResizable());
      // Both window types must put added components into a GridBagLayout panel.
      assertAddsToGridBagPanel(dialog::addComponent);
    }
    finally
    {
      dialog.dispose();
    }

    BasicInternalFrame frame = new BasicInternalFrame("Window", BUNDLE);
    assertEquals("Settings", frame.getTitle());
    assertEquals(new Dimension(300, 200), frame.getPreferredSize());
    assertEquals(new Point(40, 50), frame.getLocation());
    assertAddsToGridBagPanel(frame::addComponent);
  }

  @Test
  public void aKeyWithoutEntriesLeavesTheDefaults()
  {
    // An action built on a key with no entries returns null from getKeys.
    assertNull(new TestAction("Empty").getKeys());

    BasicButton button = new BasicButton("Empty", BUNDLE);
    // A default-built button is the reference for the default size.
    assertEquals(new BasicButton().getPreferredSize(), button.getPreferredSize());
    // Text is "" rather than null; tool tip and icon stay null.
    assertEquals(Arrays.asList("", null, null), Arrays.asList(button.getText(),
        button.getToolTipText(), button.getIcon()));
    BasicMenuItem item = new BasicMenuItem("Empty", BUNDLE);
    // Mnemonic 0 means none.
    assertEquals(Arrays.asList("", 0, null), Arrays.asList(item.getText(), item.getMnemonic(),
        item.getAccelerator()));
    assertEquals("", new BasicTextField("Empty", BUNDLE).getText());

    BasicDialog dialog = new BasicDialog("Empty", BUNDLE);
    // Title "", still resizable, and no icon images.
    assertEquals(Arrays.asList("", true, 0), Arrays.asList(dialog.getTitle(),
        dialog.isResizable(), dialog.getIconImages().size()));
    dialog.dispose();
  }

  // helpers:

  private static void assertAddsToGridBagPanel(
      java.util.function.BiConsumer<JLabel, GridBagConstraints> addComponent)
  {
    // The component's parent after adding shows where addComponent put it.
    JLabel component = new JLabel();
    addComponent.accept(component, new GridBagConstraints());
    assertTrue(component.getParent() instanceof JPanel);
    assertTrue(component.getParent().getLayout() instanceof GridBagLayout);
  }

  /**
   * Concrete subclass with an empty actionPerformed, so actions can be built from a key alone.
   */
  @SuppressWarnings("serial")
  private static class TestAction extends BasicAction
  {
    TestAction(String guiKey)
    {
      super(guiKey, BUNDLE);
    }

    public void actionPerformed(ActionEvent e)
    {
    }
  }
}
