package org.zalrivo.graphix.widget;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.zalrivo.graphix.GuiBundle;

/**
 * A simple implementation of a dialog.
 *
 */
public class
BasicDialog extends
                   JDialog {
    /**
     * The default key of the entry within the
     * <code>GuiBundle</code>.
     */
    public static final String DEFAULT_KEY = "DefaultDialog";
    /**
     * A panel holding al the components.
     */
    private JPanel panel;

    /**
     * Default constructor.
     */
    public BasicDialog() {
    }

    /**
     * Constructor setting upp a main dialog.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    public BasicDialog(final String guiKey,
                       final GuiBundle guiBundle) {
        // No owner is passed, so the dialog is built by the no-argument JDialog constructor.
        init(guiKey, guiBundle);
    }
    /**
     * Initializes the dialog.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    protected void init(final String guiKey,
                        final GuiBundle guiBundle) {
        this.panel = new JPanel();
        this.panel.setLayout(new GridBagLayout());
        // JDialog.add forwards to the content pane, so every addComponent call lands in this
        // grid-bag panel.
        this.add(this.panel);
        // Values.
        WidgetTool.setTitle(this, guiKey, guiBundle);
        // JDialog is a Window, not a JComponent, so the Window and Component overloads of
        // WidgetTool apply here.
        WidgetTool.setIcon(this, guiKey, guiBundle);
        WidgetTool.setPreferredSize(this, guiKey, guiBundle);
        WidgetTool.setLocation(this, guiKey, guiBundle);
        WidgetTool.setResizable(this, guiKey, guiBundle);
    }

    /**
     * Adds a component to the dialog.
     *
     * @param component
     *            The component to add.
     *
     * @param constraint
     *            The constraints to apply.
     */
    protected void addComponent(final Component component,
                                final GridBagConstraints constraint) {
        // Only usable after init. With the default constructor the panel is null and this throws
        // NullPointerException.
        this.panel.add(component, constraint);
    }

}
