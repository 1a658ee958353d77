package org.zalrivo.graphix.widget;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import org.zalrivo.graphix.GuiBundle;

/**
 * Class holding static functions, in order to get
 * rid off lots and lots of little code snippets,
 * still required even by the simplest implementation
 * of a widget.
 *
 *
 */
public class
WidgetTool {

    /**
     * Name of the resizable attribute.
     */
    public static final String RESIZABLE_ATTRIBUTE =
                                                           "Resizable";

    /**
     * Sets the text.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setText(final JTextComponent component,
                                        final String guiKey,
                                        final GuiBundle guiBundle) {
        // Like every helper here, a missing entry returns without touching the component, so an
        // absent key never clears a value set earlier.
        final String text = guiBundle.getName(guiKey);
        if (text != null) {
           component.setText(text);
        }
    }

    /**
     * Sets the text of teh button.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setText(final AbstractButton component,
                                        final String guiKey,
                                        final GuiBundle guiBundle) {
        // This is a separate overload because AbstractButton and JTextComponent share no common
        // setText type. The overload is chosen from the caller's static type.
        final String text = guiBundle.getName(guiKey);
        if (text != null) {
           component.setText(text);
        }
    }

    /**
     * Sets the text for the tooltip.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setTooltipText(final JComponent component,
                                        final String guiKey,
                                        final GuiBundle guiBundle) {
        // The tooltip is taken from the short description entry, the same one BasicAction stores
        // as SHORT_DESCRIPTION.
        final String tooltip =
            guiBundle.getShortDescription(guiKey);
        if (tooltip != null) {
           component.setToolTipText(tooltip);
        }
    }

    /**
     * Sets the icon of the button.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setIcon(final AbstractButton component,
                                        final String guiKey,
                                        final GuiBundle guiBundle) {
        // The icon replaces any icon set before, for example one copied from an action.
        final Icon icon = guiBundle.getSmallIcon(guiKey);
        if (icon != null) {
           component.setIcon(icon);
        }
    }

    /**
     * Sets the icon of the window.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setIcon(final Window component,
                                        final String guiKey,
                                        final GuiBundle guiBundle) {
        // Windows take an Image, not an Icon, so the ImageIcon from the bundle is unwrapped with
        // getImage.
        final ImageIcon icon =
            guiBundle.getSmallIcon(guiKey);
        if (icon != null) {
           component.setIconImage(icon.getImage());
        }
    }

    /**
     * Sets the preferred size of the component.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setPreferredSize(final JComponent component,
                                                 final String guiKey,
                                                 final GuiBundle guiBundle) {
        // Width and height must both be present. A bundle giving only one leaves the preferred
        // size unchanged. Width 200 and height 30 give Dimension(200, 30).
        final Integer width = guiBundle.getWidth(guiKey);
        final Integer height = guiBundle.getHeight(guiKey);
        if (width != null && height != null) {
           component
               .setPreferredSize(new Dimension(width
                                       .intValue(), height.intValue()));
        }
    }

    /**
     * Sets the preferred size of the component.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setPreferredSize(final Component component,
                                                 final String guiKey,
                                                 final GuiBundle guiBundle) {
       // Used for windows and other non-Swing components. A JComponent argument picks the overload
       // above at compile time.
       final Integer width = guiBundle.getWidth(guiKey);
       final Integer height = guiBundle.getHeight(guiKey);
       if (width != null && height != null) {
          // Set value.
          component
              .setPreferredSize(new Dimension(width
                                      .intValue(), height.intValue()));
       }
    }

    /**
     * SEts teh location of the compenent.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setLocation(final JComponent component,
                                            final String guiKey,
                                            final GuiBundle guiBundle) {
        // Both coordinates must be present. The position is relative to the parent, and a parent
        // with a layout manager can move the component again when it lays out.
        final Integer positionX = guiBundle.getX(guiKey);
        final Integer positionY = guiBundle.getY(guiKey);
        if (positionX != null && positionY != null) {
           // Set bounds.
           component.setLocation(positionX.intValue(),
                                 positionY.intValue());
        }
    }

    /**
     * SEts teh location of the compenent.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setLocation(final Component component,
                                            final String guiKey,
                                            final GuiBundle guiBundle) {
        // Dialogs reach this overload. For a top-level window the coordinates are on the screen,
        // and both must be present or nothing changes.
        final Integer positionX = guiBundle.getX(guiKey);
        final Integer positionY = guiBundle.getY(guiKey);
        if (positionX != null && positionY != null) {
           // Set bounds.
           component.setLocation(positionX.intValue(),
                                 positionY.intValue());
        }
    }

    /**
     * Sets the title of the dialog.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setTitle(final JDialog component,
                                         final String guiKey,
                                         final GuiBundle guiBundle) {
        // The dialog title comes from the name entry, the same one buttons and labels use as their
        // text.
        final String title = guiBundle.getName(guiKey);
        if (title != null) {
           component.setTitle(title);
        }
    }

    /**
     * Sets the title of the internal frame.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setTitle(final JInternalFrame component,
                                         final String guiKey,
                                         final GuiBundle guiBundle) {
        // This is separate from the JDialog overload because the two classes share no setTitle
        // supertype.
        final String title = guiBundle.getName(guiKey);
        if (title != null) {
           component.setTitle(title);
        }
    }

    /**
     * Sets the resizable attribute of the dialog.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setResizable(final JDialog component,
                                       final String guiKey,
                                       final GuiBundle guiBundle) {
        // Extract the flag.
        final Boolean flag =
            guiBundle.getBooleanProperty(guiKey, RESIZABLE_ATTRIBUTE);
        // A null flag means no entry, which leaves the dialog's default. A present value is
        // unboxed and applied.
        if (flag != null) {
           component.setResizable(flag);
        }
    }

    /**
     * Sets the mnemonic key.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setMnemonic(final AbstractButton component,
                                            final String guiKey,
                                            final GuiBundle guiBundle) {
        // Only the key code becomes the mnemonic. Modifiers in the stroke are ignored.
        final KeyStroke key = guiBundle.getMnemonicKey(guiKey);
        if (key != null) {
           component.setMnemonic(key.getKeyCode());
        }
    }

    /**
     * Set the accelerator key.
     *
     * @param component
     *            The component to set.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected static final void setAccelerator(final JMenuItem component,
                                               final String guiKey,
                                               final GuiBundle guiBundle) {
        // Unlike the mnemonic, the whole stroke including modifiers is used.
        final KeyStroke key = guiBundle.getAcceleratorKey(guiKey);
        if (key != null) {
           component.setAccelerator(key);
        }
    }
}
