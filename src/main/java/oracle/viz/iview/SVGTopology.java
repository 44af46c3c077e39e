package oracle.viz.iview;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.TextLayout;
import java.awt.image.BufferedImage;
import java.util.Vector;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.types.ContentType;
import oracle.viz.iview.types.GlyphAttribute;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.nodenet.Node;
import oracle.viz.util.svg.SVGGraphics;

/**
 * This class is an extension of a Topology
 * object that provides specialized abilities to
 * 1) render within an SVG XML document or fragment, and
 * 2) add the ability to add interaction-oriented
 *     markups within the generated SVG.
 */
public class SVGTopology extends Topology
{

    SVGRenderTopology svgRenderer = null;            // Renderer to which we will delegate renders
    SVGGraphics svgGraphics = null;                // SVG buffer that abstracts away SVG creation
    /**
     * Static and shared by all instances; each SVGTopology constructor replaces it with a new 1x1
     * indexed image's graphics.
     */
    static Graphics2D scrapBuffer = null;

    // Attribute IDs that map to interaction properties.
    protected final static String SVG_onMouseClick = "SVGOnMouseClick";
    protected final static String SVG_onMouseDown = "SVGOnMouseDown";
    protected final static String SVG_onMouseMove = "SVGOnMouseMove";
    protected final static String SVG_onMouseOut = "SVGOnMouseOut";
    protected final static String SVG_onMouseOver = "SVGOnMouseOver";
    protected final static String SVG_onMouseUp = "SVGOnMouseUp";

    /**
     * Creates an SVGTopology with no associated DataSource.
     */
    public SVGTopology()
    {
        this(null);
    }

    /**
     * Builds an SVGTopology object from a given DataSource.
     *
     * @param ds the DataSource describing the information to be
     * 	displayed
     */
    public SVGTopology(DataSource ds)
    {
        super(ds);
        svgGraphics = new SVGGraphics();
        svgRenderer = new SVGRenderTopology(); // Create an SVG renderer
        // The renderer gets this topology's description before it is installed as the renderer.
        svgRenderer.setTopologyDesc(topD);
        setRenderer(svgRenderer); // Set to be the renderer for this topology

        // Create a scrap buffer for use in composing full opacity nodes
        BufferedImage scrapImage = new BufferedImage(1, 1,
                BufferedImage.TYPE_BYTE_INDEXED);
        scrapBuffer = scrapImage.createGraphics();

        // Set the default group using sensible defaults.
        svgGraphics.setElementsStartGroup("IViewData",
                null, null, null, null, null, null, null, null);
    }

    /**
     * Gets the SVG string representation of the SVG XML document
     * created by this topology.
     * @return the SVG XML document for this topology as a character array
     */
    public char[] getXMLDocument()
    {
        return svgGraphics.getXMLDocument();
    }

    /**
     * Gets the SVG string representation of the SVG subdocument
     * (the outer &lt;svg&gt; element is pre-pended to the SVG).  This result
     * string assumes that &lt;/svg&gt; will be appended as well for global
     * completion.
     * @return the SVG subdocument for this topology
     */
    public char[] getDocumentFragment()
    {
        return  svgGraphics.getDocumentFragment();
    }

    /**
     * Gets the SVG string representation of the topology group
     * (the outer &lt;g&gt; element is pre-pended to the SVG).
     * @return the topology group for this topology
     */
    public char[] getTopologyGroup()
    {
        return svgGraphics.getSVGElements();
    }
    /**
     * Clears the SVG XML buffer that makes up the document
     * or document fragment that represents this topology.
     */
    public void clearSVG()
    {
        svgGraphics.clearSVG();
    }

    /**
     * Sets a flag to determine whether a full behavior to draw a node once
     * full opacity (non-blending) or render just the composite as select
     * material in the SVG document.
     *
     * @param append a boolean flag, <code>true</code>
     * 		signifies that a second non-blending node should rendered in the SVG doc at the
     * 		layout location, <code>false</code> (default)
     * 		means that just the semi-opaque layered nodes
     * 		should be drawn.
     */
    public void setAppendFullNodes(boolean append)
    {
        svgRenderer.setAppendFullNodes(append);
    }

    /**
     * Sets a flag in the renderer to force a composition block to be
     * converted to a tesselated polygon before rendering or to
     * simply draw any strings of text with the currently assigned font.
     * By default, the polygon transform is performed.
     *
     * @param textAsPoly a boolean flag, <code>true</code> (default)
     * 	forces blocks of text to be converted to polygons before
     * 	rendering and <code>false</code> leverages the current font
     * 	render in the buffer (the renderFlags must contain ContentType.LABEL
     * 	for any text (labels) to be rendered.
     */
    public void setRenderTextAsPolygon (boolean textAsPoly)
    {
        svgRenderer.setRenderTextAsPolygon(textAsPoly);
    }

    /**
     * Renders the current representation of the topology to a scrap buffer
     * only to be used under two conditions:  1) getDocumentFragment() or
     * getTopologyGroup() (but not getXMLDocument()) is to be
     * subsequently called, and 2) the provided graphics buffer will not be used.
     */
    public void drawBuffer()
    {
        // The layout and data are refreshed before painting into the scrap buffer.
        redraw();
        paint(scrapBuffer);
    }

    /**
     * Renders the current representation of the topology to a scrap buffer
     * only to be used under two conditions:  1) getDocumentFragment() or
     * getTopologyGroup() (but not getXMLDocument()) is to be
     * subsequently called, and 2) the provided graphics buffer will not be used.
     */
    public void paint()
    {
        paint(scrapBuffer);
    }

    /**
     * Renders the current representation of the topology into the
     * specified Graphics buffer and the SVG elements are created.
     *
     * @param g the Graphics buffer into which the topology
     * 	should be rendered.
     */
    public void paint(Graphics g)
    {
        // Each paint starts from an empty SVG buffer, so repeated paints do not pile up elements.
        clearSVG();

        // A null target falls back to the scrap buffer. Any other target must be a Graphics2D, or
        // the cast below throws.
        if (g == null) g = scrapBuffer;

        svgGraphics.setGraphicsBuffer((Graphics2D)g);

        // Set the document height and width for the graphics intermediary
        svgGraphics.setDocumentSize(topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH),
                topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT));

        // The base class draws through svgGraphics, which is what lets drawNode cast its buffer to
        // SVGGraphics.
        super.paint(svgGraphics);
    }

    /**
     * Modifies the topology based upon the underlying Layout object
     * and renders the Topology visualization.
     */

    public void redraw()
    {
        // SVG output is cleared before each redraw variant so the buffer only holds the latest
        // render.
        clearSVG();
        super.redraw();
    }

    /**
     * Re-renders the topology without getting new data (from the
     * DataSources, but takes any invalid region from the Layout
     * into account.
     */
    public void redrawNoNewData()
    {
        clearSVG();
        super.redrawNoNewData();
    }

    /**
     * Re-renders the topology without recomputing the layout.
     */
    public void redrawNoLayout()
    {
        clearSVG();
        super.redrawNoLayout();
    }

    /**
     * Sets XML bytes that should be used to create the header of the
     * XML file.
     * @param svgHeader a string that contains a header of a properly-formed SVG document
     */
    public void setSVGHeader(String svgHeader)
    {
        svgGraphics.setSVGHeader(svgHeader);
    }

    /**
     * Sets the XML bytes to be used for elements specific to
     * an svg header (such as <em>defs</em>, <em>scripts</em>, etc.
     * @param svgDefs the string for inclusion in a <em>defs</em>
     * 	element.
     */
    public void setSVGDefinitions(String svgDefs)
    {
        svgGraphics.setSVGDefinitions(svgDefs);
    }

    /*
     * The following set of methods allows us to bind SVG interaction properties
     * down to the node level.
     */

    /**
     * Sets the node redirects via an InteractionProperties
     * object that can encode SVG interaction elements for the
     * given node.
     *
     * @param nodeD the NodeDesc for the element associated with the image map  area
     * @param imProps an InteractionProperties object describing the interaction properties
     * 	to be attached to the node.
     */
    public void setInteractionProperties(NodeDesc nodeD, InteractionProperties imProps)
    {
        // A null imProps removes all six node-level handlers.
        if (imProps == null)
        {
            // Remove existing attributes
            nodeD.removeUserAttribute(SVG_onMouseClick);
            nodeD.removeUserAttribute(SVG_onMouseDown);
            nodeD.removeUserAttribute(SVG_onMouseMove);
            nodeD.removeUserAttribute(SVG_onMouseOut);
            nodeD.removeUserAttribute(SVG_onMouseOver);
            nodeD.removeUserAttribute(SVG_onMouseUp);
        }
        else
        {
            // Insert the desired attributes
            if (imProps.onClick != null)
            {
                nodeD.setUserAttribute(SVG_onMouseClick, imProps.onClick);
            }

            if (imProps.onMouseOut != null)
            {
                nodeD.setUserAttribute(SVG_onMouseOut, imProps.onMouseOut);
            }

            if (imProps.onMouseOver != null)
            {
                nodeD.setUserAttribute(SVG_onMouseOver, imProps.onMouseOver);
            }
        }
    }

    /**
     * Sets the node redirects via an InteractionProperties
     * object that can encode SVG interaction elements for a specific part
     * of the node, overriding the settings at the Node level.
     *
     * @param nodeD the NodeDesc for the element associated with the image map  area
     * @param location the int describing the part of node to which the redirects should be applied.
     * @param inside true for the inner part of the location, false for the outer part.
     * @param imProps the InteractionProperties for the node location
     */
    public void setInteractionProperties(NodeDesc nodeD, int location, boolean inside,
                                         InteractionProperties imProps)
    {
        int part = location;
        // Outer parts are keyed eight above their location, so inside location 3 maps to ".3" and
        // outside location 3 maps to ".11". drawNode builds the same keys when it looks the
        // handlers up.
        if (inside == false) part+=8;
        String locationKey = "." + part;
        setNodeLocationImageMap(nodeD, imProps, locationKey);
    }

    //////// Private Support Methods ////////////////////

    /**
     * Sets the interaction properties for a particular location
     * within the node.
     */

    private void setNodeLocationImageMap(NodeDesc nodeD, InteractionProperties imProps, String locationKey)
    {
        // Same rule as the node-level method, applied to keys suffixed with the location key.
        if (imProps == null)
        {
            // Remove existing attributes
            nodeD.removeUserAttribute(SVG_onMouseClick+locationKey);
            nodeD.removeUserAttribute(SVG_onMouseDown+locationKey);
            nodeD.removeUserAttribute(SVG_onMouseMove+locationKey);
            nodeD.removeUserAttribute(SVG_onMouseOut+locationKey);
            nodeD.removeUserAttribute(SVG_onMouseOver+locationKey);
            nodeD.removeUserAttribute(SVG_onMouseUp+locationKey);

        }
        else
        {
            // Insert the desired attributes
            if (imProps.onClick != null)
            {
                nodeD.setUserAttribute(SVG_onMouseClick+locationKey, imProps.onClick);
            }

            if (imProps.onMouseOut != null)
            {
                nodeD.setUserAttribute(SVG_onMouseOut+locationKey, imProps.onMouseOut);
            }

            if (imProps.onMouseOver != null)
            {
                nodeD.setUserAttribute(SVG_onMouseOver+locationKey, imProps.onMouseOver);
            }

        }
    }


    /**
     * This class extends the RenderTopology class to allow for rendering within
     * an SVGGraphics intermediary buffer.
     */
    protected static class SVGRenderTopology extends RenderTopology
    {

        boolean appendFullNodes = false;
        boolean renderTextAsPolygon = true;

        /**
         * Holds six handler strings per group, always in the order click, down, move, out, over,
         * up: first the node body, then each inner location, then each outer location. The
         * full-opacity pass in drawNode reads them back by position alone.
         */
        Vector lnAttribStr = new Vector(108);

        public SVGRenderTopology()
        {
            checkClipping = false;
        }

        /**
         * Convenience accessor
         */
        protected void setAppendFullNodes(boolean append)
        {
            appendFullNodes = append;
        }

        /**
         * Convenience accessor
         */
        protected void setRenderTextAsPolygon(boolean textAsPoly)
        {
            renderTextAsPolygon = textAsPoly;
        }

        /**
         * Expands $DATAID$, $VIZID$, position, size, label, glyph, content-type and $ATTR_name$
         * tokens in a handler string for one node or one part of it.
         */
        protected String convertNodeString (String inputString, LayoutNode ln,
                                            NodeDesc nodeD, int location, boolean inside)
        {
            String retString = inputString;

            // A missing handler stays null, and the group is then started without that handler.
            if (retString == null) return retString;

            Node dataNode = ln.getDataNode();

            // Do simple replacements first
            if (dataNode != null)
                retString = UtilFunctions.patternReplace(retString,
                        "$DATAID$", dataNode.getDataId().toString());

            retString = UtilFunctions.patternReplace(retString,
                    "$VIZID$", ln.getVizId().toString());

            /*
             * If we are dealing with the main body of the node,
             * the position is shifted by the outer western width and
             * the outer northern height to give the top-left corner.
             */
            if (location == -1)
            {
                // $FULLWIDTH$/$FULLHEIGHT$ take bounds from getNodeBounds with its first flag
                // true, while $WIDTH$/$HEIGHT$ below pass false. Bounds are computed only when a
                // token is present.
                if (retString.indexOf("$FULLWIDTH$") != -1 ||
                        retString.indexOf("$FULLHEIGHT$") != -1)
                {
                    Rectangle nodeBounds = getNodeBounds(ln.getVizId(),
                            ln.getLayoutNodeContainer(), topD, true, false);

                    retString = UtilFunctions.patternReplace(retString, "$FULLWIDTH$",
                            String.valueOf(nodeBounds.width));

                    retString = UtilFunctions.patternReplace(retString, "$FULLHEIGHT$",
                            String.valueOf(nodeBounds.height));
                }

                if (retString.indexOf("$WIDTH$") != -1 ||
                        retString.indexOf("$HEIGHT$") != -1 ||
                        retString.indexOf("$X$") != -1 ||
                        retString.indexOf("$Y$") != -1)
                {
                    double zoomFactor = ln.getLayoutNodeContainer().getZoomFactor();
                    Rectangle nodeBounds = getNodeBounds(ln.getVizId(),
                            ln.getLayoutNodeContainer(), topD, false, false);

                    int nodeLeft = nodeBounds.x, nodeTop = nodeBounds.y;
                    int outerNorthernHeight = (int)Math.round(nodeD.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, zoomFactor));
                    int outerWesternWidth = (int)Math.round(nodeD.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor));
                    // The body is shifted up and left by the outer border so $X$/$Y$ give the
                    // top-left corner. For example, bounds.x 100 and an outer western width of 4.6
                    // at the current zoom gives 100 - 5 = 95.
                    nodeLeft = Math.round(nodeLeft-outerWesternWidth);
                    nodeTop = Math.round(nodeTop - outerNorthernHeight);


                    retString = UtilFunctions.patternReplace(retString, "$X$",
                            String.valueOf(nodeLeft));

                    retString = UtilFunctions.patternReplace(retString, "$Y$",
                            String.valueOf(nodeTop));
                    retString = UtilFunctions.patternReplace(retString, "$WIDTH$",
                            String.valueOf(nodeBounds.width));

                    retString = UtilFunctions.patternReplace(retString, "$HEIGHT$",
                            String.valueOf(nodeBounds.height));
                }
            }

            if (retString.indexOf("$LABEL$") != -1 ||
                    retString.indexOf("$GLYPH$") != -1 ||
                    retString.indexOf("$CONTENTTYPE$") != -1)
            {
                String label = null, glyph = null, contentType = null;

                // Body tokens read node-level attributes, while a location reads the attributes of
                // that part, inner or outer by the inside flag. The casts need the label to be a
                // String and the glyph an Integer.
                if (location == -1)
                {
                    label = (String)nodeD.getAttribute(ContentType.getContentKey(ContentType.LABEL));
                    glyph = GlyphAttribute.getGlyphString(
                                    (Integer)nodeD.getAttribute(ContentType.getContentKey(ContentType.GLYPH)));
                    contentType = nodeD.getActiveNodeContent().toString();
                }
                else
                {
                    label = (String)nodeD.getAttribute(location, inside,
                            ContentType.getContentKey(ContentType.LABEL));

                    glyph = GlyphAttribute.getGlyphString(
                            (Integer)nodeD.getAttribute(location, inside, ContentType.getContentKey(ContentType.GLYPH)));
                    contentType = nodeD.getActiveNodeContent(location, inside).toString();
                }

                retString = UtilFunctions.patternReplace(retString, "$LABEL$", label);
                retString = UtilFunctions.patternReplace(retString, "$GLYPH$", glyph);
                retString = UtilFunctions.patternReplace(retString, "$CONTENTTYPE$", contentType);
            }

            if (dataNode != null && retString != null)
            {
                // For "$ATTR_cost$", attrib becomes "cost" and the whole eleven-character token,
                // including the closing '$', is replaced with that data attribute.
                final int attrLength = 6; // length of "$ATTR_"
                int startIdx = 0;
                int occurrenceIdx = retString.indexOf("$ATTR_", startIdx);

                while (occurrenceIdx != -1)
                {
                    int endIdx = retString.indexOf('$', occurrenceIdx+attrLength);
                    String attrib;

                    // An "$ATTR_" with no closing '$' ends the scan and is left in the string as
                    // is.
                    if (endIdx != -1)
                    {
                        attrib =  retString.substring(occurrenceIdx+attrLength, endIdx);
                        endIdx++;
                        retString = UtilFunctions.patternReplace(retString,
                                retString.substring(occurrenceIdx, endIdx),
                                (String)dataNode.getAttribute(attrib));
                        // The search resumes one past the start of the replaced token, so text
                        // from the inserted value at that spot is not scanned again from its first
                        // character.
                        startIdx = occurrenceIdx + 1;
                        occurrenceIdx = retString.indexOf("$ATTR_", startIdx);
                    }
                    else
                        occurrenceIdx = -1;
                }
            }

            return retString;
        }

        /**
         * Emits one SVG group per node with a nested group per active inner and outer location,
         * each carrying its own expanded mouse handlers. With appendFullNodes set, a second
         * full-opacity copy follows.
         */
        protected void drawNode(Graphics2D buffer, TopologyDesc topD, NodeDesc nodeD,
                                int nodeX, int nodeY, double zoomFactor, LayoutNode ln)
        {
            // Cleared per node, since the same vector is reused for every node this renderer
            // draws.
            lnAttribStr.clear();

            // The buffer must be the SVGGraphics passed down from SVGTopology.paint; any other
            // Graphics2D fails this cast.
            SVGGraphics svgGraphics = (SVGGraphics)buffer;

            // Group ids are "_" plus the viz id, with ".n" appended for a part and "_FULL"
            // inserted for the full-opacity copy, e.g. "_42.11" or "_42_FULL.3".
            String vizIdString = '_'+ln.getVizId().toString();
            String onMouseClick, onMouseMove, onMouseOut,
            onMouseOver, onMouseDown, onMouseUp;

            onMouseClick = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseClick),
                                             ln, nodeD,-1, false);

            onMouseDown = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseDown),
                                            ln, nodeD,-1, false);

            onMouseMove = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseMove),
                                            ln, nodeD,-1, false);

            onMouseOut = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseOut),
                                           ln, nodeD,-1, false);

            onMouseOver = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseOver),
                                            ln, nodeD,-1, false);

            onMouseUp = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseUp),
                                          ln, nodeD,-1, false);

            lnAttribStr.addElement(onMouseClick);
            lnAttribStr.addElement(onMouseDown);
            lnAttribStr.addElement(onMouseMove);
            lnAttribStr.addElement(onMouseOut);
            lnAttribStr.addElement(onMouseOver);
            lnAttribStr.addElement(onMouseUp);

            // Use viz ID as the SVG ID for this node
            ((SVGGraphics)buffer).startGroup(vizIdString, onMouseClick, onMouseDown,
                                             onMouseMove, onMouseOut, onMouseOver,
                                             onMouseUp);

            // Draw with a reduced node state opacity
            int fullwidth = (int)Math.round(nodeD.getMeasurement(NodeDesc.MEASUREMENT_WIDTH,
                                                                 zoomFactor, Boolean.FALSE));

            // Draw the background at reduced opacity
            InternalDescUtil.drawNodeBackground(nodeD, buffer, nodeX, nodeY,
                                                zoomFactor, Boolean.FALSE);

            int activeLocations[] = InternalDescUtil.getActiveLocations(nodeD, true);

            String locationKey;

            // Each inner location gets its own group, so its handlers apply to that part rather
            // than to the whole node.
            for (int i=0; i<activeLocations.length; i++)
            {
                int curloc = activeLocations[i];
                locationKey = '.'+String.valueOf(curloc);

                onMouseClick = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseClick+locationKey),
                                                 ln, nodeD, curloc, true);

                onMouseDown = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseDown+locationKey),
                                                ln, nodeD, curloc, true);

                onMouseMove = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseMove+locationKey),
                                                ln, nodeD, curloc, true);

                onMouseOut = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseOut+locationKey),
                                               ln, nodeD, curloc, true);

                onMouseOver = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseOver+locationKey),
                                                ln, nodeD, curloc, true);

                onMouseUp = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseUp+locationKey),
                                              ln, nodeD, curloc, true);

                lnAttribStr.addElement(onMouseClick);
                lnAttribStr.addElement(onMouseDown);
                lnAttribStr.addElement(onMouseMove);
                lnAttribStr.addElement(onMouseOut);
                lnAttribStr.addElement(onMouseOver);
                lnAttribStr.addElement(onMouseUp);

                ((SVGGraphics)buffer).startGroup(vizIdString+locationKey, onMouseClick,
                                                 onMouseDown, onMouseMove, onMouseOut,
                                                 onMouseOver, onMouseUp);

                InternalDescUtil.drawNodeLocation(nodeD, curloc, true, buffer, nodeX, nodeY, zoomFactor,
                                                  Boolean.FALSE, Boolean.TRUE,
                                                  Boolean.FALSE);
                ((SVGGraphics)buffer).endGroup();
            }


            activeLocations = InternalDescUtil.getActiveLocations(nodeD, false);

            for (int i=0; i<activeLocations.length; i++)
            {
                int curloc = activeLocations[i];
                // Outer locations use the key location+8, matching setInteractionProperties; for
                // example, outer location 3 reads attributes stored under ".11".
                locationKey = '.'+String.valueOf(curloc+8);

                onMouseClick = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseClick+locationKey),
                                                 ln, nodeD, curloc, false);

                onMouseDown = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseDown+locationKey),
                                                ln, nodeD, curloc, false);

                onMouseMove = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseMove+locationKey),
                                                ln, nodeD, curloc, false);

                onMouseOut = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseOut+locationKey),
                                               ln, nodeD, curloc, false);

                onMouseOver = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseOver+locationKey),
                                                ln, nodeD, curloc, false);

                onMouseUp = convertNodeString((String)nodeD.getUserAttribute(SVG_onMouseUp+locationKey),
                                              ln, nodeD, curloc, false);

                lnAttribStr.addElement(onMouseClick);
                lnAttribStr.addElement(onMouseDown);
                lnAttribStr.addElement(onMouseMove);
                lnAttribStr.addElement(onMouseOut);
                lnAttribStr.addElement(onMouseOver);
                lnAttribStr.addElement(onMouseUp);

                ((SVGGraphics)buffer).startGroup(vizIdString+locationKey, onMouseClick, onMouseDown,
                                                 onMouseMove, onMouseOut, onMouseOver, onMouseUp);

                InternalDescUtil.drawNodeLocation(nodeD, curloc, false, buffer,
                                                  nodeX, nodeY, zoomFactor,
                                                  Boolean.FALSE, Boolean.TRUE,
                                                  Boolean.FALSE);
                ((SVGGraphics)buffer).endGroup();
            }

            // Complete rendition of fading node
            ((SVGGraphics)buffer).endGroup();

            /*  The full node will be drawn and added to the SVG document.
             *  We first append the fading layer and then perform the same
             *  rendering process used above.
             */
            if (appendFullNodes == true)
            {
                // The full pass draws through the shared scrap buffer; the previous buffer is
                // saved here and restored at the end.
                Graphics2D tempBuf = svgGraphics.getGraphicsBuffer();

                svgGraphics.setGraphicsBuffer(SVGTopology.scrapBuffer);

                // Replays lnAttribStr in the order it was filled. The loops below must visit the
                // same location lists in the same order as the first pass, or handlers land on the
                // wrong group or get() runs past the end.
                int vectIdx = 0;

                String svg_transform = "";

                vizIdString=vizIdString+"_FULL";

                onMouseClick = (String)lnAttribStr.get(vectIdx++);
                onMouseDown = (String)lnAttribStr.get(vectIdx++);
                onMouseMove = (String)lnAttribStr.get(vectIdx++);
                onMouseOut = (String)lnAttribStr.get(vectIdx++);
                onMouseOver = (String)lnAttribStr.get(vectIdx++);
                onMouseUp = (String)lnAttribStr.get(vectIdx++);
                ((SVGGraphics)buffer).startGroup(vizIdString,
                                                 onMouseClick, onMouseDown, onMouseMove, onMouseOut, onMouseOver,
                                                 onMouseUp, "none", svg_transform);

                // Draw with a full node state opacity
                nodeD.setAttribute(NodeAttribute.HIGHLIGHTED,
                                   Boolean.TRUE);
                fullwidth = (int)Math.round(
                        nodeD.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH,
                                             zoomFactor, Boolean.TRUE));

                // Draw the background at full opacity
                InternalDescUtil.drawNodeBackground(nodeD, buffer, nodeX, nodeY,
                                                    zoomFactor, Boolean.TRUE);


                activeLocations = InternalDescUtil.getActiveLocations(nodeD, true);

                for (int i=0; i<activeLocations.length; i++)
                {
                    int curloc = activeLocations[i];
                    locationKey = '.'+String.valueOf(curloc);

                    onMouseClick = (String)lnAttribStr.get(vectIdx++);
                    onMouseDown = (String)lnAttribStr.get(vectIdx++);
                    onMouseMove = (String)lnAttribStr.get(vectIdx++);
                    onMouseOut = (String)lnAttribStr.get(vectIdx++);
                    onMouseOver = (String)lnAttribStr.get(vectIdx++);
                    onMouseUp = (String)lnAttribStr.get(vectIdx++);

                    ((SVGGraphics)buffer).startGroup(vizIdString+locationKey, onMouseClick, onMouseDown,
                                                     onMouseMove, onMouseOut, onMouseOver, onMouseUp);

                    InternalDescUtil.drawNodeLocation(nodeD, curloc, true, buffer,
                                                      nodeX, nodeY, zoomFactor,
                                                      Boolean.TRUE, Boolean.TRUE,
                                                      Boolean.FALSE);
                    ((SVGGraphics)buffer).endGroup();
                }

                activeLocations = InternalDescUtil.getActiveLocations(nodeD, false);

                for (int i=0; i<activeLocations.length; i++)
                {
                    int curloc = activeLocations[i];
                    locationKey = '.'+String.valueOf(curloc+8);

                    onMouseClick = (String)lnAttribStr.get(vectIdx++);
                    onMouseDown = (String)lnAttribStr.get(vectIdx++);
                    onMouseMove = (String)lnAttribStr.get(vectIdx++);
                    onMouseOut = (String)lnAttribStr.get(vectIdx++);
                    onMouseOver = (String)lnAttribStr.get(vectIdx++);
                    onMouseUp = (String)lnAttribStr.get(vectIdx++);

                    ((SVGGraphics)buffer).startGroup(vizIdString+locationKey, onMouseClick, onMouseDown,
                                                     onMouseMove, onMouseOut, onMouseOver, onMouseUp);

                    InternalDescUtil.drawNodeLocation(nodeD, curloc, false, buffer,
                                                      nodeX, nodeY, zoomFactor,
                                                      Boolean.TRUE, Boolean.TRUE,
                                                      Boolean.FALSE);
                    ((SVGGraphics)buffer).endGroup();
                }

                // Complete rendition of full node
                ((SVGGraphics)buffer).endGroup();

                // Cleared before restoring the buffer so the next node's first pass is not drawn
                // highlighted.
                nodeD.setAttribute(NodeAttribute.HIGHLIGHTED, null);

                // Reset the buffer
                svgGraphics.setGraphicsBuffer(tempBuf);
            }
        }

        /**
         * Renders the character array forming a label within
         * a Graphics context.
         */
        public void renderText(Graphics2D buffer, TextLayout layout, Font f,
                               String str, float x, float y)
        {
            // True by default; false draws the string with the given font instead of the base
            // class rendering.
            if (renderTextAsPolygon == true)
            {
                super.renderText(buffer, layout, f, str, x, y);

            }
            else
            {
                buffer.setFont(f);
                buffer.drawString(str, x, y);
            }
        }

        /**
         * The buffer must be an SVGGraphics for the outlined rectangle to be written to the
         * document.
         */
        public void drawOutlineRect(Graphics2D buffer, int x, int y, int width, int height, Color outlineColor)
        {
            ((SVGGraphics)buffer).drawOutlinedRect(x, y, width, height, outlineColor);
        }

    }

}
