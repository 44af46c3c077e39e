package oracle.viz.iview.layout;

import java.awt.Point;

/**
 * Settings of a layout manager. Every layout has its own subclass; this base holds the
 * alignment, which tells the topology where to place the laid-out graph in the image.
 */
public class LayoutDesc {
    /** The focus node is placed at the alignment point. */
    public static final int ALIGN_POINT = 0;
    /** The graph is centred in the area inside the margins. */
    public static final int ALIGN_CENTER = 1;
    /** The graph sits at the left margin, centred vertically. */
    public static final int ALIGN_LEFT = 2;
    /** The graph sits at the right margin, centred vertically. */
    public static final int ALIGN_RIGHT = 3;
    /** The graph sits at the top margin, centred horizontally. */
    public static final int ALIGN_TOP = 4;
    /** The graph sits at the bottom margin, centred horizontally. */
    public static final int ALIGN_BOTTOM = 5;
    /** The graph sits in the top left corner inside the margins. */
    public static final int ALIGN_TOP_LEFT = 6;
    /** The graph sits in the top right corner inside the margins. */
    public static final int ALIGN_TOP_RIGHT = 7;
    /** The graph sits in the bottom right corner inside the margins. */
    public static final int ALIGN_BOTTOM_RIGHT = 8;
    /** The graph sits in the bottom left corner inside the margins. */
    public static final int ALIGN_BOTTOM_LEFT = 9;

    private static final String[] ALIGN_NAMES = {
        "ALIGN_POINT", "ALIGN_CENTER", "ALIGN_LEFT", "ALIGN_RIGHT", "ALIGN_TOP", "ALIGN_BOTTOM",
        "ALIGN_TOP_LEFT", "ALIGN_TOP_RIGHT", "ALIGN_BOTTOM_RIGHT", "ALIGN_BOTTOM_LEFT"
    };

    protected int alignment = ALIGN_TOP_LEFT;
    protected Point alignPoint = new Point(0, 0);

    protected LayoutDesc() {
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int align) {
        alignment = align;
    }

    /**
     * Name of the alignment constant, as it is written in the state log.
     */
    public String getAlignmentStr() {
        int align = getAlignment();
        if (align >= 0 && align < ALIGN_NAMES.length) return ALIGN_NAMES[align];
        return String.valueOf(align);
    }

    public void setAlignmentPoint(int x, int y) {
        alignPoint.setLocation(x, y);
        alignment = ALIGN_POINT;
    }

    public Point getAlignmentPoint() {
        return alignPoint;
    }
}
