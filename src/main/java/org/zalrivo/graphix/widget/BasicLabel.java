package org.zalrivo.graphix.widget;

import java.awt.Dimension;

import javax.swing.JLabel;

import org.zalrivo.graphix.GuiBundle;

/**
 * Just a basic implementation of the label with
 * support for the
 * <code>GuiBundle</code>.
 *
 */
public class
BasicLabel extends JLabel {
    /**
     * The default key of the entry within the
     * <code>GuiBundle</code>.
     */
    public static final String DEFAULT_KEY = "DefaultLabel";

    /**
     * Default constructor.
     */
    public BasicLabel() {
    }

    /**
     * Constructor using the <code>GuiBundle</code> to
     * set the values for simple text labels.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param bundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    public BasicLabel(final String guiKey,
                      final GuiBundle bundle) {
        // A null frame key means only text and tooltip are read, with no size or location.
        this(guiKey, null, bundle);
    }

    /**
     * Constructor using the <code>GuiBundle</code> to
     * set the values for simple text labels.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param bundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     *
     * @param attention
     *            The a character as a decorator to be
     *            added to the name.
     */
    public BasicLabel(final String guiKey,
                      final GuiBundle bundle,
                      final String attention) {
        // A null frame key again skips size and location. Only the decorated text and the tooltip
        // are set.
        this(guiKey, null, bundle, attention);
    }

    /**
     * Constructor using the <code>GuiBundle</code> to
     * set the values for the label.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param frameKey
     *            Key in order to extract the location of
     *            the JLabel.
     *
     * @param bundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    public BasicLabel(final String guiKey,
                      final String frameKey,
            final GuiBundle bundle) {
        // frameKey may differ from guiKey, so text and geometry can come from separate bundle
        // entries.
        init(guiKey, frameKey, bundle, null);
    }

    /**
     * Constructor using the <code>GuiBundle</code> to
     * set the values for the simple text labels.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param frameKey
     *            Key in order to extract the location of
     *            the JLabel.
     *
     * @param bundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     *
     * @param attention
     *            The a character as a decorator to be
     *            added to the name.
     */
    public BasicLabel(final String guiKey,
                      final String frameKey,
                      final GuiBundle bundle,
                      final String attention) {
        init(guiKey, frameKey, bundle, attention);
    }


    /**
     * Initializes the object.
     *
     * @param guiKey
     *            The key to load the entries from the
     *            <code>GuiBundle</code>.
     *
     * @param frameKey
     *            The key in order to extract the properties
     *            for the frame.
     *
     * @param bundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     *
     * @param attention
     *            The a character as a decorator to be
     *            added to the name.
     */
    private void init(final String guiKey,
                      final String frameKey,
                      final GuiBundle bundle,
                      final String attention) {
        // The decorator is appended only when the bundle has a name. For example, name "Port" with
        // attention "*" gives "Port*". Without a name no text is set and the decorator is dropped.
        final String upperText = bundle.getName(guiKey);
        if (upperText != null) {
           if (attention != null) {
              this.setText(upperText + attention);
           } else {
              this.setText(upperText);
           }
        }
        // The tooltip always uses guiKey, even when frameKey supplies the geometry.
        WidgetTool.setTooltipText(this, guiKey, bundle);
        // Additional properties.
        if (frameKey != null) {
           // Same rules as WidgetTool.setPreferredSize and setLocation, but read under frameKey
           // instead of guiKey.
           addLabelProperties(frameKey, bundle);
        }
    }

    /**
     * Sets for the label unique properties.
     *
     * @param frameKey
     *            The key in order to extract the properties
     *            for the frame.
     *
     * @param bundle
     *            The actual instance of the
     *            <code>GuiBundle</code> holding the entries.
     */
    private void addLabelProperties(final String frameKey,
                                    final GuiBundle bundle) {
        // Width and height must both be present, or the size is left unchanged. The same holds for
        // X and Y below.
        final Integer width = bundle.getWidth(frameKey);
        final Integer height = bundle.getHeight(frameKey);
        if (width != null && height != null) {
           this.setPreferredSize(
                                 new Dimension(width.intValue(),
                           height.intValue()));
        }
        final Integer positionX = bundle.getX(frameKey);
        final Integer positionY = bundle.getY(frameKey);
        if (positionX != null && positionY != null) {
           this.setLocation(positionX.intValue(),
                            positionY.intValue());
        }
    }

}
