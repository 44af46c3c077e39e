/*
 * Draws the overview panel of a topology component. mapping() fits the bounding rectangle of the
 * component's last layout into this view's width and height with one scale, keeps the aspect ratio
 * and centres the result. drawBuffer uses that mapping to paint the nodes and the box of the
 * component's visible image, then draws the grid lines on top. getPanFromCoords runs the mapping
 * backwards: it snaps a clicked point to the centre of its grid slot, turns it into layout
 * coordinates and then into a view offset, which setPanFromCoords writes into the component's
 * TopologyDesc.
 */
package oracle.viz.iview;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.Enumeration;

import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.iview.types.ContentType;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyAttribute;
import oracle.viz.iview.types.TopologyDesc;

/**
 * Overview of a topology component: the whole last layout scaled down to this view's size, each
 * node as a small rectangle (or as its image), a grid of slots and a box around the part the
 * component shows. Choosing a point of the overview pans the component to the slot there.
 */
public class NavigateTopology {
    protected TopologyComponent linkedTopology;
    /**
     * This is the overview size in pixels. It does not depend on the size of the component's
     * image.
     */
    protected int width;
    protected int height;
    /**
     * These are the number of grid columns and rows. If either is zero or less, no grid is drawn
     * and clicks are not snapped.
     */
    protected int slotsWidth;
    protected int slotsHeight;
    protected boolean drawGrid = true;
    protected Color panBoxColor = Color.red;
    protected Color gridColor = Color.lightGray;
    protected Color nodeColor = Color.gray;
    protected boolean useFullNodeDims = false;
    protected boolean showImgAsNode = false;
    /**
     * These three settings choose which node image getAttribute returns when images are shown
     * instead of rectangles.
     */
    protected int showImgLocation = NodeDesc.LOCATION_CENTER;
    protected boolean showImgInside = true;
    protected boolean showImgAsNodePreserveRatio = true;
    protected boolean showImgAsNodeSameFactor = false;

    public NavigateTopology(TopologyComponent topComp, int imageWidth, int imageHeight,
                            int numSlotsWidth, int numSlotsHeight) {
        linkedTopology = topComp;
        width = imageWidth;
        height = imageHeight;
        setGridSlots(numSlotsWidth, numSlotsHeight);
    }

    public TopologyComponent getLinkedTopology() {
        return linkedTopology;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Dimension getSize() {
        return new Dimension(width, height);
    }

    /** Scale and origin of the overview: {scale, layoutX, layoutY, padX, padY}, or null. */
    private double[] mapping() {
        LayoutNodeContainer lnodeC = linkedTopology.getTopology().getLastLayoutNodeContainer();
        // With no layout yet or an empty view there is no mapping, and callers skip anything that
        // needs one.
        if (lnodeC == null || width <= 0 || height <= 0) return null;
        // The rectangle is recomputed so the mapping follows node positions changed since the last
        // call.
        lnodeC.computeBoundingRect();
        Rectangle2D.Double br = lnodeC.getBoundingRect();
        // A floor of 1 avoids dividing by zero for a layout that is a single point or a line.
        double bw = Math.max(br.width, 1), bh = Math.max(br.height, 1);
        // Example: a 200x100 view and a 400x100 layout give scale = min(0.5, 1) = 0.5, padX = 0
        // and padY = (100 - 50) / 2 = 25.
        double scale = Math.min(width / bw, height / bh);
        double padX = (width - bw * scale) / 2.0, padY = (height - bh * scale) / 2.0;
        return new double[] { scale, br.x, br.y, padX, padY };
    }

    public void drawBuffer(Graphics g) {
        drawBuffer((Graphics2D) g);
    }

    /**
     * Paints the overview into the buffer.
     */
    public void drawBuffer(Graphics2D buffer) {
        TopologyDesc topD = linkedTopology.getTopologyDesc();
        Color bg = (Color) topD.getAttribute(TopologyAttribute.BACKGROUNDCOLOR);
        buffer.setColor(bg != null ? bg : Color.white);
        // The background is painted even when there is no layout, so an empty overview still
        // clears.
        buffer.fillRect(0, 0, width, height);
        double[] m = mapping();
        if (m != null) {
            Topology top = linkedTopology.getTopology();
            LayoutNodeContainer lnodeC = top.getLastLayoutNodeContainer();
            double zoomFactor = lnodeC.getZoomFactor();
            for (Enumeration ids = lnodeC.getVizIdEnumeration(); ids.hasMoreElements();) {
                LayoutNode ln = lnodeC.getLayoutNode(ids.nextElement());
                // Dummy nodes (bends of long links) and layout nodes without a data node are not
                // drawn.
                if (ln == null || ln.isDummy() || ln.getDataNode() == null) continue;
                NodeDesc nodeD = ln.getNodeDesc();
                double x = ln.getCoordX(), y = ln.getCoordY(), w, h;
                // With full dimensions the rectangle starts at the outer west and north edges and
                // covers the outer parts as well. Otherwise it covers only the node body, starting
                // at the node's coordinate.
                if (useFullNodeDims) {
                    x -= nodeD.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor);
                    y -= nodeD.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, zoomFactor);
                    w = nodeD.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH, zoomFactor);
                    h = nodeD.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT, zoomFactor);
                } else {
                    w = nodeD.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, zoomFactor);
                    h = nodeD.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, zoomFactor);
                }
                // Example, using the mapping above (layout origin 50,20): a node at layout
                // (250,70) lands at ((250-50)*0.5+0, (70-20)*0.5+25) = (100,50).
                int nx = (int) Math.round((x - m[1]) * m[0] + m[3]);
                int ny = (int) Math.round((y - m[2]) * m[0] + m[4]);
                // A floor of 1 keeps tiny nodes visible as at least one pixel.
                int nw = Math.max(1, (int) Math.round(w * m[0]));
                int nh = Math.max(1, (int) Math.round(h * m[0]));
                Image img = showImgAsNode ? (Image) nodeD.getAttribute(showImgLocation, showImgInside,
                    ContentType.getContentKey(ContentType.IMAGE)) : null;
                // An image that has not loaded yet reports a width or height of zero or less, and
                // then the plain rectangle is drawn instead.
                if (img != null && img.getWidth(null) > 0 && img.getHeight(null) > 0) {
                    drawNodeImage(buffer, img, nx, ny, nw, nh, m[0]);
                } else {
                    buffer.setColor(nodeColor);
                    buffer.fillRect(nx, ny, nw, nh);
                }
            }
            // the part of the layout the component shows
            Point align = top.getAlignAdjust();
            // Image coordinates are layout coordinates plus the alignment adjustment, so the image
            // origin sits at layout point (-align.x, -align.y). The box is that point mapped into
            // the overview, sized to the image times the scale.
            int iw = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH);
            int ih = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT);
            buffer.setColor(panBoxColor);
            buffer.drawRect((int) Math.round((-align.x - m[1]) * m[0] + m[3]),
                            (int) Math.round((-align.y - m[2]) * m[0] + m[4]),
                            (int) Math.round(iw * m[0]), (int) Math.round(ih * m[0]));
        }
        if (drawGrid && slotsWidth > 0 && slotsHeight > 0) {
            buffer.setColor(gridColor);
            for (int i = 1; i < slotsWidth; i++) {
                // Integer division places the lines. For example, 3 columns over 200 pixels put
                // lines at x = 66 and x = 133.
                int x = i * width / slotsWidth;
                buffer.drawLine(x, 0, x, height);
            }
            for (int j = 1; j < slotsHeight; j++) {
                int y = j * height / slotsHeight;
                buffer.drawLine(0, y, width, y);
            }
        }
    }

    private void drawNodeImage(Graphics2D buffer, Image img, int nx, int ny, int nw, int nh,
                               double scale) {
        int iw = img.getWidth(null), ih = img.getHeight(null);
        int dw = nw, dh = nh;
        // The same-factor setting comes first: it scales the image by the overview scale even if
        // the result is bigger or smaller than the node rectangle.
        if (showImgAsNodeSameFactor) {
            dw = Math.max(1, (int) Math.round(iw * scale));
            dh = Math.max(1, (int) Math.round(ih * scale));
        } else if (showImgAsNodePreserveRatio) {
            // Example: a 20x10 rectangle and a 40x40 image give f = min(0.5, 0.25) = 0.25, a 10x10
            // image, drawn 5 pixels in from the left. With neither option set, the image is
            // stretched to the full rectangle.
            double f = Math.min((double) nw / iw, (double) nh / ih);
            dw = Math.max(1, (int) Math.round(iw * f));
            dh = Math.max(1, (int) Math.round(ih * f));
        }
        // The image is centred on the node rectangle whether it ends up smaller or larger than
        // that rectangle.
        buffer.drawImage(img, nx + (nw - dw) / 2, ny + (nh - dh) / 2, dw, dh, null);
    }

    /**
     * The view offset that puts the centre of the grid slot at this overview point in the middle
     * of the component's image; null before there is a layout.
     */
    public Point getPanFromCoords(int x, int y) {
        double[] m = mapping();
        if (m == null) return null;
        double px = x, py = y;
        if (slotsWidth > 0 && slotsHeight > 0) {
            double sw = (double) width / slotsWidth, sh = (double) height / slotsHeight;
            // Example: 4 columns and 2 rows over 200x100 make 50-pixel slots, so a click at
            // (130,20) snaps to (125,25).
            px = (Math.floor(x / sw) + 0.5) * sw;
            py = (Math.floor(y / sh) + 0.5) * sh;
        }
        // This is the inverse of the mapping in drawBuffer. With the mapping above, (125,25)
        // becomes layout point (300,20).
        double lx = (px - m[3]) / m[0] + m[1];
        double ly = (py - m[4]) / m[0] + m[2];
        TopologyDesc topD = linkedTopology.getTopologyDesc();
        Point align = linkedTopology.getTopology().getAlignAdjust();
        int iw = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH);
        int ih = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT);
        // The result is added to the component's current offset. Example: iw = 600, align.x = 0
        // and lx = 300 give a horizontal change of 300 - 300 = 0, because that point is already at
        // the centre.
        return new Point(topD.getHorizontalOffset() + (int) Math.round(iw / 2.0 - (lx + align.x)),
                         topD.getVerticalOffset() + (int) Math.round(ih / 2.0 - (ly + align.y)));
    }

    /**
     * Sets the component's view offset from an overview point; the component shows it on its next
     * redraw.
     */
    public void setPanFromCoords(int x, int y) {
        Point offset = getPanFromCoords(x, y);
        // With no layout, getPanFromCoords returns null and the offset is left unchanged.
        if (offset != null) linkedTopology.getTopologyDesc().setOffset(offset);
    }

    public void setDrawGrid(boolean drawGrid) { this.drawGrid = drawGrid; }
    public boolean getDrawGrid() { return drawGrid; }
    public Color getPanBoxColor() { return panBoxColor; }
    public void setPanBoxColor(Color panBoxColor) { this.panBoxColor = panBoxColor; }
    public Color getGridColor() { return gridColor; }
    public void setGridColor(Color gridColor) { this.gridColor = gridColor; }

    public void setGridSlots(int slotsWidth, int slotsHeight) {
        // Both counts are stored without checks. Zero or less turns off both the grid and click
        // snapping.
        this.slotsWidth = slotsWidth;
        this.slotsHeight = slotsHeight;
    }

    public int getGridSlotsWidth() { return slotsWidth; }
    public int getGridSlotsHeight() { return slotsHeight; }
    public void setUseFullNodeDims(boolean useFullNodeDims) { this.useFullNodeDims = useFullNodeDims; }
    public boolean getUseFullNodeDims() { return useFullNodeDims; }
    public void setShowImgAsNode(boolean showImgAsNode) { this.showImgAsNode = showImgAsNode; }

    /**
     * Shows nodes as the image of this part of the node.
     */
    public void setShowImgAsNodeFromLoc(int location, boolean inside) {
        // Calling this turns image mode on as well as picking which node part supplies the image.
        showImgAsNode = true;
        showImgLocation = location;
        showImgInside = inside;
    }

    public boolean getShowImgAsNode() { return showImgAsNode; }

    public void setShowImgAsNodePreserveRatio(boolean preserveRatio) {
        showImgAsNodePreserveRatio = preserveRatio;
    }

    /**
     * Scales node images by the overview's own factor instead of fitting them to the node.
     */
    public void setShowImgAsNodeSameFactor(boolean sameFactor) { showImgAsNodeSameFactor = sameFactor; }
    public boolean getShowImgAsNodeSameFactor() { return showImgAsNodeSameFactor; }
}
