/*
 * Paints a laid-out topology from its TopologyDesc and a LayoutNodeContainer in a fixed order:
 * background, the layout's underlay, every visible link, then the nodes sorted by nesting level.
 * Links go through drawLink, which backs the line off both nodes, draws it, then adds an arrow
 * head and a label. Nodes go through drawNode, which delegates to InternalDescUtil for the
 * background and each active part. All positions are layout coordinates plus alignAdjust. The text
 * and node methods are protected or public so a subclass can redirect output.
 */
package oracle.viz.iview;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.layout.BusLayout;
import oracle.viz.iview.layout.LayoutManager;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LinkAttribute;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyAttribute;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.iview.util.LinkUtil;
import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

/**
 * Paints a laid-out topology into a Graphics2D: the background, what the layout draws behind
 * the nodes, the links with their arrows and labels, then the nodes. Layout coordinates are moved
 * by the alignment adjustment that the topology computed for the last layout. Subclasses change
 * how nodes, text and outlines are put down (SVG output, for instance).
 */
public class RenderTopology {
    /**
     * This must be set before render or getNodeBounds-based clipping runs, because render reads it
     * without checking for null.
     */
    protected TopologyDesc topD = null;
    /** When true, nodes that lie wholly outside the image are not drawn. */
    protected boolean checkClipping = true;
    /** Added to layout coordinates to give image coordinates. */
    protected Point alignAdjust = new Point(0, 0);

    public RenderTopology() {
    }

    public void setTopologyDesc(TopologyDesc topD) {
        this.topD = topD;
    }

    public TopologyDesc getTopologyDesc() {
        return topD;
    }

    protected void setAlignAdjust(Point alignAdjust) {
        // The point is copied, so later changes to the caller's Point do not move the rendering.
        this.alignAdjust = new Point(alignAdjust);
    }

    /**
     * Paints the container's nodes and links.
     */
    public void render(Graphics2D buffer, LayoutNodeContainer lnodeC) {
        // The image size is used both for the background fill and for the clipping test on nodes.
        int width = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH);
        int height = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT);
        Color bg = (Color) topD.getAttribute(TopologyAttribute.BACKGROUNDCOLOR);
        // With no background colour set, the buffer keeps whatever it already held.
        if (bg != null) {
            buffer.setColor(bg);
            buffer.fillRect(0, 0, width, height);
        }
        // With no container, only the background is painted.
        if (lnodeC == null) return;
        double zoomFactor = lnodeC.getZoomFactor();
        LayoutManager layout = topD.getLayoutManager();
        LayoutNode focus = lnodeC.getLayoutNode(lnodeC.getFocus());
        // The layout's underlay is drawn only when there is both a layout manager and a focus
        // node. The focus position is passed in image coordinates.
        if (layout != null && focus != null) {
            layout.drawBufferBeforeNodes(buffer, lnodeC,
                (int) Math.round(focus.getCoordX() + alignAdjust.x),
                (int) Math.round(focus.getCoordY() + alignAdjust.y), zoomFactor);
        }

        // Link descriptors are created on first use and inherit from the link type's descriptor or
        // from the data source default.
        DataSource ds = InternalDescUtil.getDataSource(topD);
        for (Enumeration ids = lnodeC.getVizIdEnumeration(); ids.hasMoreElements();) {
            Object srcId = ids.nextElement();
            LayoutNode srcNode = lnodeC.getLayoutNode(srcId);
            if (srcNode == null) continue;
            for (Enumeration links = lnodeC.getVizLinksOut(srcId); links.hasMoreElements();) {
                // Each element is a pair: the destination viz id, then the Link.
                Object[] linkInfo = (Object[]) links.nextElement();
                LayoutNode dstNode = lnodeC.getLayoutNode(linkInfo[0]);
                Link link = (Link) linkInfo[1];
                if (dstNode == null || link == null) continue;
                // Links whose type is a group type or an invisible link type are never drawn.
                if (link.getType() != null
                    && (link.getType().isGroupType() || link.getType().isInvisibleLinkType())) continue;
                LinkDesc linkD = InternalTopUtil.getLinkDesc(ds, ds.getDefaultLinkDesc(), link);
                drawLink(buffer, linkD, srcNode, dstNode, zoomFactor);
            }
        }

        // Nodes are drawn after all links, so they cover the ends of the links.
        for (LayoutNode ln : nodesInDrawOrder(lnodeC)) {
            NodeDesc nodeD = ln.getNodeDesc();
            if (nodeD == null) continue;
            // This is set again on every pass, so the descriptor carries its layout node from the
            // latest render.
            nodeD.setAttribute(LayoutManager.LAYOUTNODE, ln);
            int nodeX = (int) Math.round(ln.getCoordX() + alignAdjust.x);
            int nodeY = (int) Math.round(ln.getCoordY() + alignAdjust.y);
            if (checkClipping) {
                // The test uses the full bounds, outer parts included, so a node with only its
                // label in view is still drawn. Example: r.x = -30 and r.width = 40 give a right
                // edge of 10, which is not below 0, so the node is drawn.
                Rectangle r = getNodeBounds(ln.getVizId(), lnodeC, topD, true, false);
                if (r.x + r.width < 0 || r.y + r.height < 0 || r.x > width || r.y > height) continue;
            }
            // The node's own zoom factor is passed here, while links use the container's zoom
            // factor.
            drawNode(buffer, topD, nodeD, nodeX, nodeY, ln.getZoomFactor(), ln);
        }
    }

    /**
     * Real nodes, shallow nesting levels first and DRAWONTOP nodes last, so that the nodes inside
     * a group are painted over the group.
     */
    private List<LayoutNode> nodesInDrawOrder(LayoutNodeContainer lnodeC) {
        List<LayoutNode> plain = new ArrayList<LayoutNode>();
        List<LayoutNode> onTop = new ArrayList<LayoutNode>();
        for (Enumeration ids = lnodeC.getVizIdEnumeration(); ids.hasMoreElements();) {
            LayoutNode ln = lnodeC.getLayoutNode(ids.nextElement());
            if (ln == null || ln.isDummy() || ln.getDataNode() == null) continue;
            if (ln.getNodeDesc() != null
                && Boolean.TRUE.equals(ln.getNodeDesc().getAttribute(NodeAttribute.DRAWONTOP))) onTop.add(ln);
            else plain.add(ln);
        }
        // Collections.sort is stable, so nodes at the same nest level keep their enumeration
        // order. A node with no level counts as level 0.
        Collections.sort(plain, (a, b) -> nestLevel(a) - nestLevel(b));
        Collections.sort(onTop, (a, b) -> nestLevel(a) - nestLevel(b));
        // DRAWONTOP nodes are appended after all the others, so they are painted last whatever
        // their nesting.
        plain.addAll(onTop);
        return plain;
    }

    private static int nestLevel(LayoutNode ln) {
        Object level = ln.getNodeDesc() == null ? null
            : ln.getNodeDesc().getAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2);
        return level instanceof Integer ? ((Integer) level).intValue() : 0;
    }

    /**
     * Draws one link: a line between the attachment points, backed off the nodes, with an arrow
     * head at the destination and the label at the middle.
     */
    protected void drawLink(Graphics2D buffer, LinkDesc linkD, LayoutNode srcNode,
                            LayoutNode dstNode, double zoomFactor) {
        // A dummy node is a bend of a link that spans several levels: its segments meet at its
        // centre, and only the segment that reaches the real destination gets the arrow and label.
        Integer srcLoc = srcNode.isDummy() ? LayoutManager.LOC_CENTER_INNER
            : UtilFunctions.getDynSrcLocation(topD, srcNode, linkD);
        Integer dstLoc = dstNode.isDummy() ? LayoutManager.LOC_CENTER_INNER
            : UtilFunctions.getDynDestLocation(topD, dstNode, linkD, srcNode);
        // The attachment points are in layout coordinates. doBackOff takes image coordinates, so
        // the alignment adjustment is added to them, and it leaves the backed-off ends in linkU.x1
        // to y2.
        Point2D.Double srcPt = srcNode.getLinkCoords(srcLoc);
        Point2D.Double dstPt = dstNode.getLinkCoords(dstLoc);
        LinkUtil linkU = new LinkUtil();
        linkU.doBackOff(alignAdjust.x, alignAdjust.y, srcNode, dstNode, srcLoc, dstLoc,
            srcPt.x + alignAdjust.x, srcPt.y + alignAdjust.y,
            dstPt.x + alignAdjust.x, dstPt.y + alignAdjust.y, zoomFactor);

        // Colour priority: the topology's mute colour when the link is muted and a mute colour
        // exists, then the link's own colour, then gray.
        Color color = (Color) linkD.getAttribute(LinkAttribute.LINKCOLOR);
        if (Boolean.TRUE.equals(linkD.getAttribute(LinkAttribute.MUTED))) {
            Color muted = (Color) topD.getAttribute(TopologyAttribute.MUTE_LINK_COLOR);
            if (muted != null) color = muted;
        }
        if (color == null) color = Color.gray;
        Float thickness = (Float) linkD.getAttribute(LinkAttribute.THICKNESS);
        // Thickness scales with zoom but never drops below 1 pixel. For example, thickness 1 at
        // zoom 0.5 gives 0.5, which is raised to 1.
        float width = (float) ((thickness != null ? thickness.floatValue() : 1f) * zoomFactor);
        if (width < 1f) width = 1f;
        Stroke oldStroke = buffer.getStroke();
        if (Boolean.TRUE.equals(linkD.getAttribute(LinkAttribute.DOTTED))) {
            // Dotted links use dashes and gaps that are each twice the line width long.
            buffer.setStroke(new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
                10f, new float[] { 2f * width, 2f * width }, 0f));
        } else {
            buffer.setStroke(new BasicStroke(width));
        }
        // The antialiasing hint is not restored afterwards, so it carries over to later drawing on
        // the same buffer.
        buffer.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            Boolean.TRUE.equals(linkD.getAttribute(LinkAttribute.ANTIALIAS))
                ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        buffer.setColor(color);
        int x1 = (int) Math.round(linkU.x1), y1 = (int) Math.round(linkU.y1);
        int x2 = (int) Math.round(linkU.x2), y2 = (int) Math.round(linkU.y2);
        buffer.drawLine(x1, y1, x2, y2);
        // The stroke is restored so dashes and widths do not carry over to the arrow heads, later
        // links and nodes.
        buffer.setStroke(oldStroke);

        if (dstNode.isDummy()) return;
        if (Boolean.TRUE.equals(linkD.getAttribute(LinkAttribute.DRAWARROW))) {
            Integer size = (Integer) linkD.getAttribute(LinkAttribute.ARROWHEADSIZE);
            Double indent = (Double) linkD.getAttribute(LinkAttribute.ARROWHEADINDENT);
            // The defaults are a head size of 8, scaled by zoom, and an indent of 0.3. The head
            // points along the backed-off segment, so its tip sits at the backed-off end.
            drawArrowHead(buffer, linkU.x1, linkU.y1, linkU.x2, linkU.y2,
                (size != null ? size.intValue() : 8) * zoomFactor,
                indent != null ? indent.doubleValue() : 0.3);
        }

        String label = (String) linkD.getAttribute(LinkAttribute.LABEL);
        // A label is hidden only when DRAWLABEL is explicitly FALSE. A missing attribute counts as
        // draw.
        if (label != null && label.length() > 0
            && !Boolean.FALSE.equals(linkD.getAttribute(LinkAttribute.DRAWLABEL))) {
            Font font = (Font) linkD.getAttribute(LinkAttribute.LABELFONT);
            if (font == null) font = buffer.getFont();
            // The label font scales with zoom. At zoom 1.0 the font is used unchanged.
            if (zoomFactor != 1.0) font = font.deriveFont((float) (font.getSize2D() * zoomFactor));
            Color labelColor = (Color) linkD.getAttribute(LinkAttribute.LABELCOLOR);
            buffer.setColor(labelColor != null ? labelColor : color);
            FontRenderContext frc = buffer.getFontRenderContext();
            TextLayout layout = new TextLayout(label, font, frc);
            // The label is centred horizontally on the midpoint of the segment. Its baseline sits
            // above the midpoint by the descent plus 2 pixels, so the text stays clear of the
            // line.
            float lx = (float) ((linkU.x1 + linkU.x2) / 2.0 - layout.getAdvance() / 2.0);
            float ly = (float) ((linkU.y1 + linkU.y2) / 2.0 - layout.getDescent() - 2);
            // The six-argument overload is called so that a subclass overriding it controls how
            // the label is output.
            renderText(buffer, layout, font, label, lx, ly);
        }
    }

    /**
     * A filled arrow head whose tip is at (x2,y2). The indent pulls the back of the head towards
     * the tip by that fraction of its length.
     */
    protected void drawArrowHead(Graphics2D buffer, double x1, double y1, double x2, double y2,
                                 double size, double indent) {
        double dx = x2 - x1, dy = y2 - y1;
        double len = Math.sqrt(dx * dx + dy * dy);
        // A zero-length segment or a size of zero or less draws nothing and avoids dividing by
        // zero.
        if (len == 0 || size <= 0) return;
        double ux = dx / len, uy = dy / len;
        double bx = x2 - ux * size, by = y2 - uy * size;
        double half = size / 2.0;
        // Example: a line from (0,0) to (10,0) with size 8 and indent 0.3 gives the tip (10,0),
        // wings (2,4) and (2,-4), and the notch at 10 - 8*0.7 = 4.4, rounded to (4,0). An indent
        // of 0 makes a plain triangle.
        double ix = x2 - ux * size * (1.0 - indent), iy = y2 - uy * size * (1.0 - indent);
        Polygon p = new Polygon();
        p.addPoint((int) Math.round(x2), (int) Math.round(y2));
        p.addPoint((int) Math.round(bx - uy * half), (int) Math.round(by + ux * half));
        p.addPoint((int) Math.round(ix), (int) Math.round(iy));
        p.addPoint((int) Math.round(bx + uy * half), (int) Math.round(by - ux * half));
        buffer.fillPolygon(p);
    }

    /**
     * Draws a node: its background, then each active inner and outer part.
     */
    protected void drawNode(Graphics2D buffer, TopologyDesc topD, NodeDesc nodeD, int nodeX,
                            int nodeY, double zoomFactor, LayoutNode n) {
        // Bus layouts are flagged so that each node part can be drawn the way that layout needs.
        boolean isBusLayout = topD.getLayoutManager() instanceof BusLayout;
        InternalDescUtil.drawNodeBackground(nodeD, buffer, nodeX, nodeY, zoomFactor, Boolean.FALSE);
        // Inner parts are drawn before outer parts, so where they overlap the outer parts cover
        // the inner ones.
        int[] inner = InternalDescUtil.getActiveLocations(nodeD, true);
        for (int i = 0; i < inner.length; i++) {
            InternalDescUtil.drawNodeLocation(nodeD, inner[i], true, buffer, nodeX, nodeY,
                zoomFactor, Boolean.FALSE, true, isBusLayout);
        }
        int[] outer = InternalDescUtil.getActiveLocations(nodeD, false);
        for (int i = 0; i < outer.length; i++) {
            InternalDescUtil.drawNodeLocation(nodeD, outer[i], false, buffer, nodeX, nodeY,
                zoomFactor, Boolean.FALSE, true, isBusLayout);
        }
    }

    /**
     * Puts down a line of label text as its outline, filled with the current colour.
     */
    public void renderText(Graphics2D buffer, TextLayout layout, float x, float y) {
        // The text is filled as a shape, with its baseline origin at (x,y), in the buffer's
        // current colour.
        buffer.fill(layout.getOutline(AffineTransform.getTranslateInstance(x, y)));
    }

    /**
     * Puts down a string of text laid out in the given font as its outline.
     */
    public void renderText(Graphics2D buffer, TextLayout layout, Font f, String str, float x,
                           float y) {
        // The font and string are ignored here, because the layout already carries both.
        // Subclasses can use them.
        renderText(buffer, layout, x, y);
    }

    public void drawOutlineRect(Graphics2D buffer, int x, int y, int width, int height,
                                Color outlineColor) {
        // The previous colour is put back, so the outline does not change the colour of later
        // drawing.
        Color old = buffer.getColor();
        buffer.setColor(outlineColor);
        buffer.drawRect(x, y, width, height);
        buffer.setColor(old);
    }

    /**
     * Image rectangle of a node of the container: its inner body, or with full set the whole node
     * with its outer parts; null for an unknown viz id.
     */
    public Rectangle getNodeBounds(Object vizId, LayoutNodeContainer lnodeC, TopologyDesc topD,
                                   boolean full, boolean drawFull) {
        // This returns null for a missing container, an unknown viz id or a node without a
        // descriptor.
        if (lnodeC == null) return null;
        LayoutNode ln = lnodeC.getLayoutNode(vizId);
        if (ln == null || ln.getNodeDesc() == null) return null;
        NodeDesc nodeD = ln.getNodeDesc();
        double zoomFactor = lnodeC.getZoomFactor();
        Boolean drawFullB = Boolean.valueOf(drawFull);
        double x = ln.getCoordX() + alignAdjust.x;
        double y = ln.getCoordY() + alignAdjust.y;
        double w, h;
        if (full) {
            // For the full rectangle, the origin moves up and left by the outer west width and the
            // outer north height, so the rectangle covers the outer parts. drawFull is passed to
            // each measurement as a Boolean.
            x -= nodeD.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor, drawFullB);
            y -= nodeD.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, zoomFactor, drawFullB);
            w = nodeD.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH, zoomFactor, drawFullB);
            h = nodeD.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT, zoomFactor, drawFullB);
        } else {
            w = nodeD.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, zoomFactor, drawFullB);
            h = nodeD.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, zoomFactor, drawFullB);
        }
        return new Rectangle((int) Math.round(x), (int) Math.round(y), (int) Math.round(w),
            (int) Math.round(h));
    }
}
