package org.zalrivo.graphix.widget;

import javax.swing.JMenuItem;

import org.zalrivo.graphix.GuiBundle;

/**
 * Basic implementation for a menuItem.
 *
 */
public class
BasicMenuItem extends JMenuItem {
    /**
     * The default key of the entry within the
     * <code>GuiBundle</code>.
     */
    public static final String DEFAULT_KEY = "DefaultMenuItem";

    /**
     * Default constructor.
     */
    public BasicMenuItem() {
    }

    /**
     * Constructor which uses the
     * <code>GuiBundle</code> to set up the widget.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    public BasicMenuItem(final String guiKey,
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
        WidgetTool.setText(this, guiKey, guiBundle);
        // Mnemonic and accelerator come from separate bundle entries. The mnemonic keeps only the
        // key code, while the accelerator keeps the full stroke with modifiers.
        WidgetTool.setMnemonic(this, guiKey, guiBundle);
        WidgetTool.setTooltipText(this, guiKey, guiBundle);
        WidgetTool.setAccelerator(this, guiKey, guiBundle);
        // Every setter skips missing entries, so a key with only a name yields a plain text item.
        WidgetTool.setIcon(this, guiKey, guiBundle);
    }
}
