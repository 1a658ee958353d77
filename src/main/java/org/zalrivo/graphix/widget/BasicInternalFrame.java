package org.zalrivo.graphix.widget;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

import org.zalrivo.graphix.GuiBundle;

/**
 * A simple implementation of a frame for the
 * application.
 *
 */
public class
BasicInternalFrame extends
                  JInternalFrame {
    /**
     * The default key of the entry within the
     * <code>GuiBundle</code>.
     */
    public static final String DEFAULT_KEY = "DefaultInternalFrame";
    /**
     * A panel holding all the components.
     */
    private JPanel panel;

    /**
     * Default constructor.
     */
    public BasicInternalFrame() {
    }

    /**
     * Creates an internal frame for the application.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    public BasicInternalFrame(final String guiKey,
                              final GuiBundle guiBundle) {
        init(guiKey, guiBundle);
    }

    private void init(final String guiKey,
                      final GuiBundle guiBundle) {
        this.panel = new JPanel();
        this.panel.setLayout(new GridBagLayout());
        // As with the dialog, add goes to the content pane, and addComponent places components in
        // this panel.
        this.add(this.panel);
        // Values.
        WidgetTool.setTitle(this, guiKey, guiBundle);
        // Internal frames read no icon or resizable entry, only title, size and location.
        WidgetTool.setPreferredSize(this, guiKey, guiBundle);
        WidgetTool.setLocation(this, guiKey, guiBundle);
    }

    /**
     * Adds a component to the frame.
     *
     * @param component
     *            The component to add.
     *
     * @param constraint
     *            The constraints to apply.
     */
    protected void addComponent(final Component component,
                                final GridBagConstraints constraint) {
        // Requires init to have run. The default constructor leaves the panel null.
        this.panel.add(component, constraint);
    }
}
