/*
 * Lets code outside the types package reach operations of TopologyDesc, NodeDesc and LinkDesc,
 * with each method forwarding its arguments to the same-named method on the given descriptor or to
 * a constructor. It also sorts node part indices into inside and outside locations.
 * hasBusInterface reports whether a node shows content at outside locations 23 to 25. The
 * remaining fields are shared NodeAttribute and LinkAttribute keys and column, row and location
 * index constants.
 */
package oracle.viz.iview.types;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.util.Hashtable;

import oracle.viz.iview.RenderTopology;
import oracle.viz.iview.ds.DataSource;

/**
 * This class is intended to provide an interface to the package members.
 */
public class InternalDescUtil {
    public static DataSource getDataSource(TopologyDesc topD)
    { return topD.getDataSource(); }
    public static void setDataSource(TopologyDesc topD, DataSource dataSource)
    { topD.setDataSource(dataSource); }
    public static RenderTopology getRenderer(TopologyDesc topD)
    { return topD.getRenderer(); }
    public static void setRenderer(TopologyDesc topD, RenderTopology renderTop)
    { topD.setRenderer(renderTop); }
    /**
     * Returns the instance that TopologyDesc.getInstance supplies, the same one drawNodeBackground
     * takes its current time from.
     */
    public static TopologyDesc getTopologyDescInstance()
    { return TopologyDesc.getInstance(); }

    /**
     * The state logging helpers come in NodeDesc and LinkDesc overloads, and the compiler chooses
     * between them by the static type of the argument.
     */
    public static void setStateLoggingEnable(NodeDesc nodeD, boolean enable)
    { nodeD.setStateLoggingEnable(enable); }
    public static String getState(NodeDesc nodeD)
    { return nodeD.getState(); }
    public static void CoOff(NodeDesc nodeD)
    { nodeD.CoOff(); }
    public static void CoOn(NodeDesc nodeD)
    { nodeD.CoOn(); }

    public static void setStateLoggingEnable(LinkDesc linkD, boolean enable)
    { linkD.setStateLoggingEnable(enable); }
    public static String getState(LinkDesc linkD)
    { return linkD.getState(); }
    public static void CoOff(LinkDesc linkD)
    { linkD.CoOff(); }
    public static void CoOn(LinkDesc linkD)
    { linkD.CoOn(); }

    /**
     * Passes location, inside, zoomFactor and drawFull through unchanged; NodeDesc computes the
     * rectangle.
     */
    public static Rectangle2D.Double getLocationRect(NodeDesc nodeD, int location,
                                                     boolean inside,  double zoomFactor,
                                                     boolean drawFull)
    { return nodeD.getLocationRect(location,inside,zoomFactor,drawFull); }

    public static boolean mustRedrawCacheImage(NodeDesc nodeD, double zoomFactor,
                                               Boolean drawFull)
    { return nodeD.mustRedrawCacheImage(zoomFactor,drawFull); }
    public static int getCacheImageType(NodeDesc nodeD)
    { return nodeD.getCacheImageType(); }

    public static void drawNodeBackground(NodeDesc nodeD, Graphics2D buffer, int leftX,
                                          int topY, double zoomFactor, Boolean drawFull)
    {
        // The time comes from the TopologyDesc singleton, not from a descriptor tied to nodeD, so
        // every node background is drawn against that one current time.
        nodeD.drawNodeBackground(buffer, TopologyDesc.getInstance().getCurTime(),
            leftX, topY, zoomFactor, drawFull);
    }

    public static int[] getActiveLocations(NodeDesc nodeD, boolean inside)
    { return nodeD.getActiveLocations(inside); }

    /**
     * Passes all arguments through in order to NodeDesc.drawNodeLocation; unlike
     * drawNodeBackground, it adds no time value.
     */
    public static void drawNodeLocation(NodeDesc nodeD, int location, boolean inside,
                                        Graphics2D buffer, int leftX, int topY,
                                        double zoomFactor, Boolean drawFull,
                                        boolean horizontal, boolean isBusLayout)
    {
        nodeD.drawNodeLocation(location, inside, buffer, leftX, topY,
            zoomFactor, drawFull, horizontal, isBusLayout);
    }

    public static void setAppearanceImage(NodeDesc nodeD, Boolean highlight, Image appearanceImage)
    { nodeD.setAppearanceImage(highlight,appearanceImage); }
    public static Image getAppearanceImage(NodeDesc nodeD, Boolean highlight)
    { return nodeD.getAppearanceImage(highlight); }

    /**
     * Creates attribute keys from outside the package through the NodeAttribute and LinkAttribute
     * constructors, so two calls with one key string give two separate objects.
     */
    public static NodeAttribute createNodeAttribute(String key)
    { return new NodeAttribute(key); }
    public static LinkAttribute createLinkAttribute(String key)
    { return new LinkAttribute(key); }
    /**
     * Builds a new LinkDesc from linkD through LinkDesc's one-argument constructor; createNodeDesc
     * does the same for NodeDesc.
     */
    public static LinkDesc createLinkDesc(LinkDesc linkD)
    { return new LinkDesc(linkD); }
    public static TopologyDesc createTopologyDesc(DataSource ds)
    { return new TopologyDesc(ds); }
    public static NodeDesc createNodeDesc(NodeDesc nodeD)
    { return new NodeDesc(nodeD); }
    public static void clearAttributes(NodeDesc nodeD) { nodeD.clearAttributes(); }

    /**
     * Only indices 0, 1 and 18 are default inside locations. For example, isInsideDefault(18) is
     * true but isInsideDefault(2) is false.
     */
    public static boolean isInsideDefault(int partIdx) {
        if (partIdx == 1 || partIdx == 18 ||
            partIdx == 0)
            return true;
        else
            return false;
    }

    // part indices 1 through 9 and 18 through 22 lie inside the node
    public static boolean isInside(int partIdx) {
        // For example, isInside(9) and isInside(22) are true and isInside(10) is false. Index 0
        // and negative values belong neither to this set nor to isOutside's.
        if (((partIdx > 0) &&
             (partIdx <= 9)) ||
            (partIdx == 18) ||
            (partIdx == 20) ||
            (partIdx == 21) ||
            (partIdx == 22) ||
            (partIdx == 19))
            return true;
        else
            return false;
    }

    /**
     * True for 10 through 17 and for 23 upward, the complement of isInside among positive indices.
     * For example, isOutside(12) and isOutside(24) are true, while isOutside(20) is false.
     */
    public static boolean isOutside(int partIdx) {
        if (partIdx > 9 &&
            partIdx != 18 &&
            partIdx != 19 &&
            partIdx != 22 &&
            partIdx != 20 &&
            partIdx != 21)
            return true;
        else
            return false;
    }

    // outside locations other than the bus interface locations 23 through 25
    public static boolean isOutsideNeedsAdjustment(int partIdx) {
        // For example, isOutsideNeedsAdjustment(24) is false although isOutside(24) is true, while
        // isOutsideNeedsAdjustment(26) is true.
        if (partIdx > 9 &&
            partIdx != 18 &&
            partIdx != 19 &&
            partIdx != 22 &&
            partIdx != 20 &&
            partIdx != 21 &&
            partIdx != 23 &&
            partIdx != 24 &&
            partIdx != 25)
            return true;
        else
            return false;
    }

    public static boolean hasBusInterface(NodeDesc nodeD) {
        // Looks only at outside content. The node counts as having a bus interface as soon as any
        // one of locations 23, 24 or 25 holds something other than ContentType.EMPTY.
        if (nodeD.getActiveNodeContentOutside(23) == ContentType.EMPTY &&
            nodeD.getActiveNodeContentOutside(24) == ContentType.EMPTY &&
            nodeD.getActiveNodeContentOutside(25) == ContentType.EMPTY)
            return false;
        else
            return true;
    }

    //node constants
    public final static NodeAttribute NODE_EXPAND = new NodeAttribute("InternalDescUtil.NODE_EXPAND");

    public final static NodeAttribute NODE_GROUP_EXPAND = new NodeAttribute("InternalDescUtil.NODE_GROUP_EXPAND");

    public final static NodeAttribute NODE_GROUP = new NodeAttribute("InternalDescUtil.NODE_GROUP");
    
    public final static NodeAttribute NODE_GROUP_CHILD = new NodeAttribute("InternalDescUtil.NODE_GROUP_CHILD");
   
    public final static NodeAttribute NODE_GROUP_WITH_INTERIOR_LINKS = new NodeAttribute("InternalDescUtil.NODE_GROUP_WITH_INTERIOR_LINKS");
    public final static NodeAttribute NODE_CHILD_INTERIOR_LINKED = new NodeAttribute("InternalDescUtil.NODE_CHILD_INTERIOR_LINKED");
    
    public final static NodeAttribute NODE_BUS_ORIENTATION = new NodeAttribute("InternalDescUtil.NODE_BUS_ORIENTATION");
    
    //used to do not page group nodes.
    public final static NodeAttribute NODE_DO_NOT_PAGE = new NodeAttribute("InternalDescUtil.NODE_DO_NOT_PAGE");
    
    //   common width used for all group node
    public final static NodeAttribute GROUP_MAX_COL_WIDTH = new NodeAttribute("InternalDescUtil.GROUP_MAX_COL_WIDTH");
    //   common height used for all group node
    public final static NodeAttribute GROUP_MAX_ROW_HEIGHT = new NodeAttribute("InternalDescUtil.GROUP_MAX_ROW_HEIGHT");
    public final static NodeAttribute NODE_ID = new NodeAttribute("InternalDescUtil.NODE_ID");
    // these constants must equal 0 through 2
    public final static int COL1 = 0;
    public final static int COL2 = 1;
    public final static int COL3 = 2;
    // these constants must equal 0 through 4
    public final static int ROW1 = 0;
    public final static int ROW2 = 1;
    public final static int ROW3 = 2;
    public final static int ROW4 = 3;
    public final static int ROW5 = 4;
    public final static NodeAttribute NODE_GROUP_NEST_LEVEL2 = new NodeAttribute("InternalDescUtil.NODE_GROUP_NEST_LEVEL2");

    public final static NodeAttribute DUMMY_NODE = new NodeAttribute("InternalDescUtil.DUMMY_NODE");
    public final static NodeAttribute GLYPH_CONTAINER_DIMENSION = new NodeAttribute("InternalDescUtil.GLYPH_CONTAINER_DIMENSION");

    public final static int LOCATION_OUTER = 8;

    /**
     * Index 18 is one of the three default inside locations that isInsideDefault accepts.
     */
    public final static int LOCATION_CENTER_INTERNAL = 18;

    //link constants
    public final static LinkAttribute BUS_LINK = new LinkAttribute("BUS_LINK");
    
    public final static LinkAttribute LINK_KEYBINDING_UP = new LinkAttribute("InternalDescUtil.LINK_KEYBINDING_UP");
    public final static LinkAttribute LINK_KEYBINDING_DOWN = new LinkAttribute("InternalDescUtil.LINK_KEYBINDING_DOWN");
    public final static LinkAttribute LINK_KEYBINDING_LEFT = new LinkAttribute("InternalDescUtil.LINK_KEYBINDING_LEFT");
    public final static LinkAttribute LINK_KEYBINDING_RIGHT = new LinkAttribute("InternalDescUtil.LINK_KEYBINDING_RIGHT");

	public static void reset(TopologyDesc topD)
	{ topD.reset(); }
	public static void clearAttr(TopologyDesc topD)
	{ topD.clearAttr(); }

	public static void setMustRedraw(NodeDesc nodeD)
	{ nodeD.setMustRedraw(); }
	public static void setMustRecalc(NodeDesc nodeD)
	{ nodeD.setMustRecalc(); }
	public static void setupHashtables(NodeDesc nodeD)
	{ nodeD.setupHashtables(); }

	public static void setDefaults(NodeDesc nodeD)
	{ nodeD.setDefaults(); }
	public static void setTopDescAndAttrs(NodeDesc nodeD, TopologyDesc topD,
	                               Hashtable<Object, Hashtable<NodeDesc, Object>> nodeAttr,
	                               Hashtable<Integer, Hashtable<?, Object>> locAttr)
	{ nodeD.setTopDescAndAttrs(topD, nodeAttr, locAttr); }
}
