package org.zalrivo.graphix.widget;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

import org.zalrivo.graphix.GuiBundle;

/**
 * Basic implementation of the
 * <code>javax.swing.Action</code> interface and
 * supports a simple icon.
 *
 */
public abstract class
    BasicAction extends AbstractAction {

    /**
     * Default constructor.
     */
    public BasicAction() {
    }


    /**
     * Constructor to set the name, the icon and the
     * keystroke.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    public BasicAction(final String guiKey,
                       final GuiBundle guiBundle) {
        // Subclasses still supply actionPerformed. This constructor only fills the display
        // properties from the bundle.
        super();
        init(guiKey, guiBundle);

    }


    /**
     * Initializes the object.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    private void init(final String guiKey,
                      final GuiBundle guiBundle) {
        // Each entry is optional. A null from the bundle leaves that property unset, so the action
        // keeps the AbstractAction default.
        String label = guiBundle.getName(guiKey);
        if (label != null) {
           putValue(Action.NAME, label);
        }
        KeyStroke key = guiBundle
            .getMnemonicKey(guiKey);
        if (key != null) {
           // The mnemonic property holds only the key code, boxed as an Integer, so any modifiers
           // in the stroke are dropped. The accelerator below keeps the whole stroke.
           putValue(Action.MNEMONIC_KEY, key.getKeyCode());
        }
        label = guiBundle.getShortDescription(guiKey);
        if (label != null) {
           putValue(Action.SHORT_DESCRIPTION, label);
        }
        label = guiBundle
            .getLongDescription(guiKey);
        if (label != null) {
           putValue(Action.LONG_DESCRIPTION, label);
        }
        key = guiBundle
            .getAcceleratorKey(guiKey);
        if (key != null) {
           putValue(Action.ACCELERATOR_KEY, key);
        }
        final Icon icon = guiBundle.getSmallIcon(guiKey);
        if (icon != null) {
           putValue(Action.SMALL_ICON, icon);
        }
    }
}
