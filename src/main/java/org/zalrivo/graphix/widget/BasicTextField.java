package org.zalrivo.graphix.widget;

import javax.swing.JTextField;

import org.zalrivo.graphix.GuiBundle;

/**
 * Basic implementation for a text field.
 *
 */
public class
BasicTextField extends JTextField {
    /**
     * The default key of the entry within the
     * <code>GuiBundle</code>.
     */
    public static final String DEFAULT_KEY = "DefaultTextField";

    /**
     * Default constructor.
     */
    public BasicTextField() {
    }

    /**
     * Constructor which uses a
     * <code>GuiBundle</code> to initialize the
     * widget.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    public BasicTextField(final String guiKey,
                          final GuiBundle guiBundle) {
        super();
        init(guiKey, guiBundle);
    }


    /**
     * Initialize the object.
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
        // Through the JTextComponent overload, the bundle's name entry becomes the initial content
        // of the field, not a label.
        WidgetTool.setText(this, guiKey, guiBundle);
        WidgetTool.setTooltipText(this, guiKey, guiBundle);
        WidgetTool.setPreferredSize(this, guiKey, guiBundle);
        // Size and location each need both of their numbers present in the bundle. Otherwise the
        // field keeps its defaults.
        WidgetTool.setLocation(this, guiKey, guiBundle);
    }
}
