package oracle.viz.iview.layout;

import java.awt.Point;

/**
 * Settings of a layout manager. Every layout has its own subclass; this base holds the
 * alignment, which tells the topology where to place the laid-out graph in the image.
 */
public class LayoutDesc {
    /** The focus node is placed at the alignment point. */
    public static final int ALIGN_POINT = 0;
    /** The graph's bounding box starts at the top left corner inside the margins. */
    public static final int ALIGN_TOP_LEFT = 1;
    /** The graph's bounding box is centred in the area inside the margins. */
    public static final int ALIGN_CENTER = 2;
    /** The graph's bounding box is centred horizontally, at the top margin. */
    public static final int ALIGN_TOP_CENTER = 3;
    /** The graph's bounding box is centred vertically, at the left margin. */
    public static final int ALIGN_LEFT_CENTER = 4;

    private static final String[] ALIGN_NAMES = {
        "ALIGN_POINT", "ALIGN_TOP_LEFT", "ALIGN_CENTER", "ALIGN_TOP_CENTER", "ALIGN_LEFT_CENTER"
    };

    protected int alignment = ALIGN_CENTER;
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
