package org.zalrivo.graphix.widget;

import javax.swing.JMenu;

import org.zalrivo.graphix.GuiBundle;

/**
 * A simple implementation of a menu.
 *
 */
public class
BasicMenu extends JMenu {
    /**
     * The default key of the entry within the
     * <code>GuiBundle</code>.
     */
    public static final String DEFAULT_KEY = "DefaultMenu";

    /**
     * Default constructor.
     */
    public BasicMenu() {
    }

    /**
     * Constructor to set the name and the icon.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    public BasicMenu(final String guiKey,
                     final GuiBundle guiBundle) {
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
        // JMenu is an AbstractButton, so the button overloads of setText and setIcon apply.
        WidgetTool.setText(this, guiKey, guiBundle);
        // Only the key code of the bundle's stroke becomes the mnemonic. Modifiers are ignored.
        WidgetTool.setMnemonic(this, guiKey, guiBundle);
        WidgetTool.setTooltipText(this, guiKey, guiBundle);
        // No accelerator is applied, unlike BasicMenuItem, because JMenu does not support one.
        WidgetTool.setIcon(this, guiKey, guiBundle);
    }
}
