package org.zalrivo.graphix.widget;

import javax.swing.Action;
import javax.swing.JButton;

import org.zalrivo.graphix.GuiBundle;

/**
 * Basic implementation for a button.
 *
 */
public class
BasicButton extends JButton {
    /**
     * The default key of the entry within the
     * <code>GuiBundle</code>.
     */
    public static final String DEFAULT_KEY = "DefaultButton";

    /**
     * Property key for the horizontal position of the
     * text next to the icon.
     */
    public static final String HORIZONTAL_TEXT_POSITION = "HorizontalTextPosition";

    /**
     * Default constructor.
     */
    public BasicButton() {
    }

    /**
     * Constructor using the action to delegate to.
     *
     * @param action
     *            The action to delegate to.
     */
    public BasicButton(final Action action) {
        // Delegate.
        super();
        // setAction copies the action's name, icon, tooltip and mnemonic onto the button, so
        // anything applied afterwards overrides those values.
        this.setAction(action);
    }

    /**
     * Constructor using the action to delegate to and
     * the <code>GuiBundle</code> to initialize the
     * widget.
     *
     * @param action
     *            The action to delegate to.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param guiBundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    public BasicButton(final Action action,
                       final String guiKey,
                       final GuiBundle guiBundle) {
        // Delegate.
        this(action);
        // Set all values.
        init(guiKey, guiBundle);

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
    public BasicButton(final String guiKey, final GuiBundle guiBundle) {
        super();
        init(guiKey, guiBundle);
    }


    private void init(final String guiKey,
                     final GuiBundle guiBundle) {
        // In the three-argument constructor this runs after setAction. Bundle entries replace the
        // action's values where present, and missing entries keep the action's values.
        WidgetTool.setText(this, guiKey, guiBundle);
        WidgetTool.setTooltipText(this, guiKey, guiBundle);
        WidgetTool.setIcon(this, guiKey, guiBundle);
        WidgetTool.setPreferredSize(this, guiKey, guiBundle);
        // Get the flag whether the image is shown.
        final boolean flag = guiBundle.getShowImage(guiKey);
        // This must follow WidgetTool.setIcon. A false show-image flag removes the icon whether it
        // came from the bundle or from the action.
        if (flag == false) {
           // Set the icon null.
           setIcon(null);
        }
        // Get the text positioning.
        final Integer integer =
            guiBundle
                    .getIntegerProperty(guiKey, HORIZONTAL_TEXT_POSITION);
        // The value goes straight to setHorizontalTextPosition, so it must be one of the
        // SwingConstants positions that method accepts. Any other value makes Swing throw
        // IllegalArgumentException.
        if (integer != null) {
           // Position text.
           setHorizontalTextPosition(integer);
        }
    }
}
