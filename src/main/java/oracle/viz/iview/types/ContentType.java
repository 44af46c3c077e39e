package oracle.viz.iview.types;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.ImageGraphicAttribute;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.viz.iview.layout.LayoutManager;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.util.DoubleDimension;
import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.nodenet.InternalNetUtil;
import oracle.viz.nodenet.Node;
import oracle.viz.util.svg.SVGGraphics;

/**
See LabelDesc, ImageDesc, GlyphDesc
*/
public abstract class ContentType extends Attribute {
    /** The constructor for the content type class */
    protected ContentType () {}

    /**
     * Draw the specified node data at the specified location.
     * @param buffer The graphics object to draw to.
     * @param x The x coordinate of the location to draw at.
     * @param y The y coordinate of the location to draw at.
     * @param nodeD The NodeDesc to extract the data from.
     * @param location The location indicating active or inline data and normal or highlighted state.
     * @param zoomFactor The amount of zoom to draw at.
     * @param drawFull When true, draw full labels.  When false, draw normal labels.
     * @param horizontal If the layout is horizontal (top-to-bottom flow) then true, if vertical false
     */
    protected abstract void draw(Graphics2D buffer,
                                 int x,
                                 int y,
                                 NodeDesc nodeD,
                                 int location,
                                 double zoomFactor,
                                 boolean drawFull,
                                 boolean horizontal);

    /**
     * Return the width of the node data at the specified location at the current zoom level.
     * @param nodeD The NodeDesc to extract the data from.
     * @param location The location indicating active or inline data and normal or highlighted state.
     * @param drawFull When true, get the width of full labels.  When false, get the width of normal labels.
     * @return The width of the node data at the specified location.
     */
    public abstract double getWidth (NodeDesc nodeD,
                                     int location,
                                     boolean drawFull);

    /**
     * Return the height of the node data at the specified location at the current zoom level.
     * @param nodeD The NodeDesc to extract the data from.
     * @param location The location indicating active or inline data and normal or highlighted state.
     * @param drawFull When true, get the height of full labels.  When false, get the height of normal labels.
     * @return The height of the node data at the specified location.
     */
    protected abstract double getHeight (NodeDesc nodeD,
                                         int location,
                                         boolean drawFull);

    /**
     * Inform this object it is time to recalculate internal fields at the specified location.
     * This method helps the NodeDesc object keep its calculation in one place.
     * @param nodeD The NodeDesc to extract the data from.
     * @param location The location indicating active or inline data and normal or highlighted state.
     * @param zoomFactor The amount of zoom to draw at.
     * @param drawFull When true, recalculate for full labels.  When false, recalculate for normal labels.
     */
    protected abstract void recalculate (NodeDesc nodeD,
                                          int location,
                                          double zoomFactor,
                                          boolean drawFull);

    /**
     * Find a string in the node data at the specified location.
     * @param nodeD The NodeDesc to extract the data from.
     * @param location The location indicating active or inline data and normal or highlighted state.
     * @param inside When true default attributes are considered when finding properties.
     * When false, default attributes are ignored.
     * @param case_sensitive When true does a case sensitive query.  When false ignores uppercase
     * and lowercase differences between characters.
     * @param obj The object to find.
     * @return true, if the object is found, false otherwise.
     */
    public abstract boolean contains (NodeDesc nodeD,
                                      int location,
                                      boolean inside,
                                      boolean case_sensitive,
                                      Object obj);

    /** LABEL is a ContentType */
    public static ContentType LABEL               = new LabelType();
    /**
     * Shared instance for labels given as an AttributedString; getContentKey maps it to
     * LabelAttribute.ATTRIBUTEDLABEL.
     */
    public static ContentType ATTRIBUTEDLABEL     = new AttributedLabelType();
    /**
     * Shared instance for name/value map labels; getContentKey maps it to
     * LabelAttribute.NAMEVALUEMAP.
     */
    public static ContentType NAMEVALUEMAP        = new NameValueMapLabelType();
    /** GLYPH is a ContentType */
    public static ContentType GLYPH               = new GlyphType();
    /** IMAGE is a ContentType */
    public static ContentType IMAGE               = new ImageType();
    /** EMPTY is a ContentType */
    public static ContentType EMPTY               = new EmptyType();

    // List of attributes used

    /** FULL_LABEL_WIDTH is a String representing the attribute name*/
    private static String FULL_LABEL_WIDTH       = "FullLabelWidth";

    /** FULL_KEYLABEL_WIDTH is a String representing the attribute name*/
    private static String FULL_KEYLABEL_WIDTH    = "FullKeyLabelWidth";
    /** FULL_LABEL_HEIGHT is a String representing the attribute name*/
    private static String FULL_LABEL_HEIGHT      = "FullLabelHeight";

    /** NORMAL_LABEL_WIDTH is a String representing the attribute name*/
    private static String NORMAL_LABEL_WIDTH     = "NormalLabelWidth";

    /** NORMAL_KEYLABEL_WIDTH is a String representing the attribute name*/
    private static String NORMAL_KEYLABEL_WIDTH  = "NormalKeyLabelWidth";

    /** NORMAL_LABEL_HEIGHT is a String representing the attribute name*/
    private static String NORMAL_LABEL_HEIGHT    = "NormalLabelHeight";

    /** FULL_LAST_LABEL is a String representing the attribute name*/
    private static String FULL_LAST_LABEL        = "FullLastLabel";

    /** NORMAL_LAST_LABEL is a String representing the attribute name*/
    private static String NORMAL_LAST_LABEL      = "NormalLastLabel";

    /** GLYPH_MEASUREMENTS is a String representing the attribute name*/
    private static String GLYPH_MEASUREMENTS    = "GlyphMeasurements";

    /** IMAGE_SOURCE_MAP is a String representing the attribute name*/
    private static String IMAGE_SOURCE_MAP    = "ImageSourceMap";

    /** WIDTH is a String representing the attribute name*/
    private static String WIDTH    = "Width";

    /** HEIGHT is a String representing the attribute name*/
    private static String HEIGHT    = "Height";

    /** SLICED_STRS_NORMAL_ARR is a String representing the attribute name*/
    private static String SLICED_STRS_NORMAL_ARR    = "SlicedStrsNormalArr";

    /** SLICED_STRS_FULL_ARR is a String representing the attribute name*/
    private static String SLICED_STRS_FULL_ARR    = "SlicedStrsFullArr";

    /** SLICED_STRS_NORMAL_BEGIN_IDX_ARR is a String representing the attribute name*/
    private static String SLICED_STRS_NORMAL_BEGIN_IDX_ARR    = "SlicedStrsNormalBeginIdxArr";

    /** SLICED_STRS_FULL_BEGIN_IDX_ARR is a String representing the attribute name*/
    private static String SLICED_STRS_FULL_BEGIN_IDX_ARR    = "SlicedStrsFullBeginIdxArr";

    /** SLICED_STRS_NORMAL_END_IDX_ARR is a String representing the attribute name*/
    private static String SLICED_STRS_NORMAL_END_IDX_ARR    = "SlicedStrsNormalEndIdxArr";

    /** SLICED_STRS_FULL_END_IDX_ARR is a String representing the attribute name*/
    private static String SLICED_STRS_FULL_END_IDX_ARR    = "SlicedStrsFullEndIdxArr";

    /**
     * Key for the per-row baselines (float[], measured from the top), written by
     * NameValueMapLabelType.getLabelBounds and read by its draw.
     */
    private static String DRAW_Y_ARR    = "DrawYArr";

    /**
     * Key for the per-row labels kept next to DRAW_Y_ARR. draw prints them when the row count no
     * longer matches.
     */
    private static String DRAW_Y_LBLS_ARR    = "DrawYLblsArr";

    /**
     * Subclasses return true only for the ContentAttribute that holds their own content. This
     * default, which EmptyType keeps, is always false.
     */
    protected boolean changesActiveContent (ContentAttribute attribute) { return false; }

    /**
     * Get the content attribute given the content type.
     * @param cType The ContentType that the content attribute will be based on.
     * @return The ContentAttribute that corresponds to the ContentType.
     */
    public static ContentAttribute getContentKey (ContentType cType) {
        // Maps each built-in type to the attribute that holds its content. EMPTY and any other
        // subclass yield null.
        if (cType instanceof LabelType) {
            return LabelAttribute.LABEL;
        }
        if (cType instanceof AttributedLabelType) {
            return LabelAttribute.ATTRIBUTEDLABEL;
        }
        if (cType instanceof NameValueMapLabelType) {
            return LabelAttribute.NAMEVALUEMAP;
        }
        if (cType instanceof GlyphType) {
            return GlyphAttribute.GLYPH;
        }
        if (cType instanceof ImageType) {
            return ImageAttribute.IMAGE;
        }
        return null;
    }

    /**
     * Set the color.
     * @param buffer The graphics object to draw to.
     * @param nodeD The node description that provides information used in case it is muted (will draw in mutedColor)
     * @param c The color to set.
     */
    public static void setColorChoice (Graphics2D buffer, NodeDesc nodeD, Color c) {
        // MUTED is compared by identity with Boolean.TRUE, so only that object mutes. Any other
        // value, including null, uses c.
        if (nodeD.getAttribute(NodeAttribute.MUTED) == Boolean.TRUE) {
            // The muted color comes from the shared topology description and replaces c entirely.
            buffer.setColor((Color) (InternalDescUtil.getTopologyDescInstance()).
                            getAttribute(TopologyAttribute.MUTE_NODE_COLOR));
        }
        else {
            buffer.setColor(c);
        }
    }

    /**
     * Sets the color to TopologyAttribute.MUTE_NODE_COLOR when the node is muted, else to LabelAttribute.COLOR.
     * @param buffer The graphics object to draw to.
     * @param nodeD The node description that provides information used in case it is muted (will draw in mutedColor)
     * @param location The location the label color is read from.
     */
    public static void setColorChoiceLabel (Graphics2D buffer, NodeDesc nodeD, int location) {
        // Same muting rule as setColorChoice. When unmuted, the color is LabelAttribute.COLOR at
        // the given location.
        if (nodeD.getAttribute(NodeAttribute.MUTED) == Boolean.TRUE) {
            buffer.setColor((Color) (InternalDescUtil.getTopologyDescInstance()).
                            getAttribute(TopologyAttribute.MUTE_NODE_COLOR));
        }
        else {
            buffer.setColor((Color) nodeD._getAttribute(location, LabelAttribute.COLOR));
        }
    }

    /**
     * Set the Glyph rectangle color.
     * @param buffer The graphics object to draw to.
     * @param nodeD The node description that provides information used in case it is muted (will draw in mutedColor)
     * @param location The location of the glyph.
     */
    public static void setGlyphRectColor (Graphics2D buffer, NodeDesc nodeD, int location) {
        // Muted glyph outlines use the link mute color. Fills and labels use the node mute color
        // instead.
        if (nodeD.getAttribute(NodeAttribute.MUTED) == Boolean.TRUE) {
            buffer.setColor((Color) (InternalDescUtil.getTopologyDescInstance()).
                            getAttribute(TopologyAttribute.MUTE_LINK_COLOR));
        } else {
            // Unmuted outlines are always a fixed light grey (200,200,200). The glyph's own COLOR
            // is not used here.
            buffer.setColor(new Color(200,200,200));
        }
    }

    /**
     * Set the Glyph color.
     * @param buffer The graphics object to draw to.
     * @param nodeD The node description that provides information used in case it is muted (will draw in mutedColor)
     * @param location The location the glyph color is read from.
     */
    public static void setColorChoiceGlyph (Graphics2D buffer, NodeDesc nodeD, int location) {
        if (nodeD.getAttribute(NodeAttribute.MUTED) == Boolean.TRUE) {
            buffer.setColor((Color) (InternalDescUtil.getTopologyDescInstance()).
                                getAttribute(TopologyAttribute.MUTE_NODE_COLOR));
        }
        else {
            buffer.setColor((Color) nodeD._getAttribute(location, GlyphAttribute.COLOR));
        }
    }


    /**
     * Set the Glyph fill to a gradient of the node background color.
     * @param buffer The graphics object to draw to.
     * @param nodeD The node description that provides the background color.
     * @param x The x coordinate of the glyph.
     * @param y The y coordinate of the glyph.
     * @param width The width of the glyph.
     * @param height The height of the glyph.
     */
    public static void setGlyphFill(Graphics2D buffer, NodeDesc nodeD, int x, int y, int width, int height) {
        // BACKGROUNDCOLOR must be set, because its components are read at once.
        Color c = (Color)nodeD.getAttribute(NodeAttribute.BACKGROUNDCOLOR);
        int r = c.getRed();
        int g = c.getGreen();
        int b = c.getBlue();
        // Same RGB with alpha 100 of 255; for example (200,100,50) becomes (200,100,50,100).
        Color c2 = new Color(r, g, b, 100);

        // The gradient runs diagonally from the translucent color at the top-left pixel to the
        // opaque color at the bottom-right pixel of the glyph box. That is why 1 is subtracted at
        // the far end.
        GradientPaint gp  = new GradientPaint(x, y, c2, x + width -1, y + height -1, c);
        // setPaint replaces any color set earlier, and a later setColor replaces this paint.
        buffer.setPaint(gp);


    }

    /**
     * Horizontal padding added to every cached label width. Half of it, 3, is the left inset when
     * drawing: a label 40 wide is cached as 46 and drawn from x+3. labelPadXHalf is computed once
     * from the initial value.
     */
    float labelPadX = 6;
    float labelPadXHalf = labelPadX/2;

    static final boolean debug = false;
    private static void log(String s) {
        System.out.println("ContentType="+s);
    }

    /**
     * Applies LabelAttribute truncation to the normal label; full labels never come here. The
     * label is returned unchanged in any of these cases: TRUNCATE is off, the label is null,
     * TRUNCLENGTH is negative or not below the label length, or disableSlicing reports that the
     * group content is wider than the label. When TRUNCLENGTH exceeds 3, the three dots count
     * toward it. The left, middle and right positions then give exactly TRUNCLENGTH characters.
     */
    private static String
    getDrawnLabel(NodeDesc nodeD, int location, String nodeLabel, double zoomFactor,
                  Font orig_f, FontRenderContext frc, boolean antialias) {
        // TRUNCATE and TRUNCLENGTH are unboxed, so both must be set for this location.
        boolean truncate = (Boolean)nodeD._getAttribute(location, LabelAttribute.TRUNCATE);
        String ret = nodeLabel;
        int truncLength = (Integer)nodeD._getAttribute(location, LabelAttribute.TRUNCLENGTH);
        // TRUNCPOSITION is compared by identity below, so it must hold one of the LabelAttribute
        // TRUNCPOSITION objects. An Integer that is only equal, not the same object, is not
        // guaranteed to match, and a value that matches none leaves the label as it is.
        Integer truncPos = (Integer)nodeD._getAttribute(location, LabelAttribute.TRUNCPOSITION);
        // Labels of expanded groups that are narrower than their content are not truncated.
        if (disableSlicing(nodeD, location, nodeLabel, frc, orig_f, zoomFactor)) {
            truncate = false;
        }
        if (truncate && (ret != null)) {
            if (truncLength > -1) {
                if (truncLength < ret.length()) {
                    String dotString="";
                    int dotLen=0;
                    // Dots are used only when more than 3 characters are kept. With TRUNCLENGTH 3
                    // or less the label is cut without them.
                    if (truncLength>3) {dotString="...";dotLen=3;}
                    if (truncPos == LabelAttribute.TRUNCPOSITION_SHOW_LEFT ) {
                        // Example: "abcdefghij" with TRUNCLENGTH 6 becomes "abc...", which is 3
                        // kept characters plus the dots.
                        ret = ret.substring(0,truncLength-dotLen)+dotString;
                    } else
                    if (truncPos == LabelAttribute.TRUNCPOSITION_SHOW_MIDDLE ) {
                        String halfDot;
                        // Each side gets dotLen/2+1 = 2 dots, so "..". With no dots in use, each
                        // side gets an empty string.
                        halfDot = dotString.substring(0,dotLen == 0 ? 0 : dotLen/2+1);
                        int halfLen = halfDot.length();
                        int runlength = truncLength-2*halfLen;
                        // Keeps a run centred in the label. For "abcdefghij" and 6: runlength =
                        // 6-4 = 2 and startindex = 5-1 = 4, giving "..ef..". With TRUNCLENGTH 3
                        // there are no dots, so runlength is 3 and the result is "efg".
                        int startindex = ret.length()/2-runlength/2;
                        ret = halfDot+
                            ret.substring(startindex,startindex+runlength)+
                            halfDot;
                    } else
                    if (truncPos == LabelAttribute.TRUNCPOSITION_SHOW_RIGHT ) {
                        // Example: "abcdefghij" with 6 keeps everything from index 10-6+3 = 7,
                        // giving "...hij".
                        ret = dotString+
                            ret.substring(ret.length()-truncLength+dotLen);
                    } else
                    if (truncPos == LabelAttribute.TRUNCPOSITION_SHOW_SPLIT){
                        // Keeps the start and the end around the dots. "abcdefghij" with 6 gives
                        // runlength 1, runstart 2 and runend 9, so "ab" + "..." + "j".
                        int runlength = (truncLength-dotLen)/2;
                        int runstart = runlength+1;
                        int runend = ret.length()-runlength;
                        ret = ret.substring(0,runstart)+
                            dotString+
                            ret.substring(runend);
                    }
                }
            }
        }
        return ret;
    }

    /** The LabelType class implements the ContentType class for labels. */
    protected static class LabelType extends ContentType {
        private final static boolean debug=false;
        private void log(String s) {
            System.out.println("LabelDesc="+this+": "+s);
        }

        public String toString() {return "ContentType.LABEL";}


        /**
         * Only a change to LabelAttribute.LABEL alters what this type shows.
         */
        public boolean changesActiveContent (ContentAttribute attribute) {
            return attribute == LabelAttribute.LABEL;
        }

        /**
         * Draw the content to the specified node buffer.
         * @param buffer The graphics surface to draw the content to.
         * @param x Reference location x coordinate for drawing
         * @param y Reference location y coordinate for drawing
         * @param nodeD The NodeDesc which will provide the hash table containg the content to draw.
         * @param location One of the internal location constants that allows this object determine content.
         * @param zoomFactor The factor to draw content by.
         * @param drawFull This should draw the full label
         */
        public void draw(Graphics2D buffer,
                            int x,
                            int y,
                            NodeDesc nodeD,
                            int location,
                            double zoomFactor,
                            boolean drawFull,
                            boolean horizontal) {
            // Antialias the text only when the label asks for it.
            if ( (Boolean) nodeD._getAttribute(location,
                                               LabelAttribute.ANTIALIAS) ) {
                buffer.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_ON);
            } else {
                buffer.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_OFF);
            }

            // The cache for this location, filled by recalculate. draw reads the last label, the
            // width and the slices from it without null checks. recalculate must therefore have
            // run for this location with the same drawFull value.
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);

            String[] slicedStrsArr = null;
            Integer[] slicedStrsBeginIdxArr = null;
            Integer[] slicedStrsEndIdxArr = null;

            // Get the font and the font size.
            Font orig_f = (Font)nodeD._getAttribute(location, LabelAttribute.FONT);
            // The threshold uses the font size scaled by zoom. For example, a 12pt font at zoom
            // 0.5 gives 6, and with MINFONTSIZE 6 the label is not drawn at all.
            float maxFontSize = orig_f.getSize2D();
            // Calculate scroll animation font sizes.
            float newsize = maxFontSize * ((float)zoomFactor);
            // A zero or negative zoom gives size 1, so such a label is drawn only when MINFONTSIZE
            // is 0 or less.
            if (newsize <= 0)
                newsize = 1;

            int minFontSize = (Integer)nodeD._getAttribute(location, LabelAttribute.MINFONTSIZE);

            if (newsize > minFontSize) {
                // Starts from the font's own attributes; the text is laid out from this map.
                Map<TextAttribute, Object> map = Collections.synchronizedMap(new HashMap<TextAttribute, Object>());
                Map<TextAttribute, ?> orig_f_attribs = orig_f.getAttributes();
                map.putAll(orig_f_attribs);
                String final_fontFamily = orig_f.getFamily();
                float final_fontSize = orig_f.getSize2D() * ((float)zoomFactor);
                int final_fontStyle = orig_f.getStyle();
                Font f = new Font(final_fontFamily, final_fontStyle, Math.round(final_fontSize));
                // TextAttribute.SIZE in this map decides the drawn size. Scaling it by zoom makes
                // a 12pt font render at 18pt at zoom 1.5.
                Float tempFloat = (Float)map.get(TextAttribute.SIZE);
                if (tempFloat != null) {
                    float tempFloatfl = tempFloat.floatValue();
                    // do proportional scaling for animation
                    map.put(TextAttribute.SIZE, new Float(tempFloatfl * ((float)zoomFactor)));
                }

                // A highlighted label outside the node gets the highlight color
                // as its background; inside the node the background stays transparent.
                boolean highlight = (Boolean) nodeD.getAttribute(NodeAttribute.HIGHLIGHTED);

                if (highlight) {
                    if (InternalDescUtil.isOutside(location))
                        map.put(TextAttribute.BACKGROUND,
                                nodeD.getAttribute(NodeAttribute.HIGHLIGHTCOLOR));
                    else
                        map.put(TextAttribute.BACKGROUND, new Color(0,0,0,0));
                } else {
                    // Without highlight, BACKGROUNDCOLOR is handled one of three ways. The
                    // NODECOLOR marker, matched by identity, gives the node background outside the
                    // node and transparency inside. A Color is used as it is. Anything else keeps
                    // the font's own background.
                    Object bgColor = null;
                    bgColor = nodeD._getAttribute(location, LabelAttribute.BACKGROUNDCOLOR);
                    if (bgColor == LabelAttribute.BACKGROUNDCOLOR_NODECOLOR) {
                        if (InternalDescUtil.isOutside(location))
                            map.put(TextAttribute.BACKGROUND,
                                    nodeD.getAttribute(NodeAttribute.BACKGROUNDCOLOR));
                        else
                            map.put(TextAttribute.BACKGROUND, new Color(0,0,0,0));
                    } else
                    if (bgColor instanceof Color) {
                        map.put(TextAttribute.BACKGROUND, (Color)bgColor);
                    }
                }


                // Sets the text color; a muted node draws its labels in the topology mute color.
                setColorChoiceLabel(buffer, nodeD, location);

                FontRenderContext frc = null;
                // Drawing uses the buffer's render context. Measuring in getLabelBounds builds its
                // own context.
                frc = buffer.getFontRenderContext();

                String lastLabel = null;
                float fWidth = 0;

                // The label cached by recalculate is drawn, not the current LABEL attribute, so a
                // changed label shows only after recalculate.
                if (drawFull) {
                    lastLabel = (String)locStore.get(FULL_LAST_LABEL);
                    fWidth = (float) ( ((Double)locStore.get(FULL_LABEL_WIDTH)).doubleValue() );
                    slicedStrsArr = (String[])locStore.get(SLICED_STRS_FULL_ARR);
                    slicedStrsBeginIdxArr = (Integer[])locStore.get(SLICED_STRS_FULL_BEGIN_IDX_ARR);
                    slicedStrsEndIdxArr = (Integer[])locStore.get(SLICED_STRS_FULL_END_IDX_ARR);
                } else {
                    lastLabel = (String)locStore.get(NORMAL_LAST_LABEL);
                    fWidth = (float) ( ((Double)locStore.get(NORMAL_LABEL_WIDTH)).doubleValue() );
                    slicedStrsArr = (String[])locStore.get(SLICED_STRS_NORMAL_ARR);
                    slicedStrsBeginIdxArr = (Integer[])locStore.get(SLICED_STRS_NORMAL_BEGIN_IDX_ARR);
                    slicedStrsEndIdxArr = (Integer[])locStore.get(SLICED_STRS_NORMAL_END_IDX_ARR);
                }

                // An empty label is cached without fresh slices, so the slice arrays are not
                // touched for it.
                if (lastLabel.length() > 0) {
                    AttributedString finalAttribStr = new AttributedString(lastLabel, map);
                    // Used for slices whose begin equals their end. It is laid out as a newline so
                    // that a blank line keeps its height.
                    AttributedString newlineAttribStr = new AttributedString("\n", map);
                    // Draw the label.
                    float drawX = (float)x;
                    float drawY = (float)y;

                    float lastDescent = 0;

                    float dx = 0;

                    int idx = 0;
                    int charIdx = lastLabel.length();
                    int lastIdx = 0;
                    TextLayout layout = null;
                    String str = null;
                    int beginIdx = 0;
                    int endIdx = 0;
                    AttributedCharacterIterator attribCharIter = null;
                    // The text, begin and end arrays are parallel and come from the same
                    // sliceTextString call.
                    for (int i=0; i < slicedStrsArr.length; i++) {
                        if (slicedStrsBeginIdxArr[i].intValue() == slicedStrsEndIdxArr[i].intValue()) {
                            attribCharIter = newlineAttribStr.getIterator(null);
                        } else {
                            attribCharIter = finalAttribStr.getIterator(null, slicedStrsBeginIdxArr[i].intValue(), slicedStrsEndIdxArr[i].intValue());
                        }
                        layout = new TextLayout(attribCharIter, frc);
                        // Each baseline steps down by this line's ascent plus the previous line's
                        // descent and leading, so the first baseline is y + ascent. Example:
                        // ascent 10, descent 3 and leading 1 put the baselines at y+10 and y+24.
                        drawY += layout.getAscent() + lastDescent;
                        lastDescent = layout.getDescent() + layout.getLeading();
                        dx = 0;
                        // Right-to-left lines are right-aligned within the cached width, leaving
                        // the 3-pixel half pad on the right; left-to-right lines start 3 pixels
                        // in. For example, width 46 and advance 30 give dx 13.
                        if (!layout.isLeftToRight()) {
                            dx = fWidth - layout.getAdvance() - labelPadXHalf;
                        } else {
                            dx += labelPadXHalf;
                        }
                        (InternalDescUtil.getTopologyDescInstance()).getRenderer().
                            renderText(buffer, layout, drawX+dx, drawY);
                        lastIdx = charIdx;
                        idx++;
                    }

                }
            }
        }

        /**
         * Recalculate and cache the width and height of the label at the given location.
         * @param nodeD The NodeDesc which provides the hash table containing the box width.
         * @param location One of the internal location constants that allows this object determine content.
         * @param zoomFactor The factor to draw content by.
         * @param drawFull This should get the full label width
         */
        public void recalculate(NodeDesc nodeD, int location, double zoomFactor, boolean drawFull) {
            // Creates the location store on first use; the other methods here read from it.
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            if (locStore == null) {
                locStore = new Hashtable<String, Object>();
                nodeD.locStores.put(NodeDesc.intToInteger[location], locStore);
            }
            // getLabelBounds also stores the label to draw and its slices, which draw reads.
            DoubleDimension labelBounds = getLabelBounds(locStore, nodeD, location, zoomFactor, drawFull);
            double width = labelBounds.getWidth();
            double height = labelBounds.getHeight();
            if (drawFull) {
                // Only the width is padded, by labelPadX (6), so a label measured 40 wide is
                // cached as 46. The height is stored as measured.
                locStore.put(FULL_LABEL_WIDTH, new Double(width) + labelPadX);
                locStore.put(FULL_LABEL_HEIGHT, new Double(height));
            } else {
                locStore.put(NORMAL_LABEL_WIDTH, new Double(width) + labelPadX);
                locStore.put(NORMAL_LABEL_HEIGHT, new Double(height));
            }
        }

        /**
         * Measures the label line by line and caches the label to draw and its slices under the
         * full or normal keys. An empty label returns 0 by 0 without re-slicing.
         */
        private DoubleDimension
        getLabelBounds(Hashtable<String, Object> locStore,
                       NodeDesc nodeD, int location, double zoomFactor, boolean drawFull) {

            // Get the label from the diagram object.
            String nodeLabel = null;
            // The raw label; only the normal variant is truncated.
            nodeLabel = (String)nodeD._getAttribute(location, LabelAttribute.LABEL);


            Font orig_f = (Font)nodeD._getAttribute(location, LabelAttribute.FONT);
            boolean antialias = (Boolean) nodeD._getAttribute(location, LabelAttribute.ANTIALIAS);
            // Measured with an identity transform, the label's antialias flag and no fractional
            // metrics, independent of any Graphics2D.
            FontRenderContext frc = new FontRenderContext(null, antialias, false);
            if (drawFull) {
                // Hashtable refuses null values, so LABEL must be set here.
                locStore.put(FULL_LAST_LABEL, nodeLabel);
            } else {
                nodeLabel = ContentType.getDrawnLabel(nodeD, location, nodeLabel, zoomFactor, orig_f, frc, antialias);
                locStore.put(NORMAL_LAST_LABEL, nodeLabel);
            }
            if (nodeLabel.length() <= 0)
                return new DoubleDimension((double)0,(double)0);

            // Slicing must follow truncation. The stored ranges index into the label just cached,
            // and draw applies them to that same cached label.
            ContentType.sliceTextString(locStore, nodeD, location, zoomFactor, drawFull, nodeLabel, orig_f, frc, antialias);

            String[] slicedStrsArr = null;
            Integer[] slicedStrsBeginIdxArr = null;
            Integer[] slicedStrsEndIdxArr = null;
            if (drawFull) {
                slicedStrsArr = (String[])locStore.get(SLICED_STRS_FULL_ARR);
                slicedStrsBeginIdxArr = (Integer[])locStore.get(SLICED_STRS_FULL_BEGIN_IDX_ARR);
                slicedStrsEndIdxArr = (Integer[])locStore.get(SLICED_STRS_FULL_END_IDX_ARR);
            } else {
                slicedStrsArr = (String[])locStore.get(SLICED_STRS_NORMAL_ARR);
                slicedStrsBeginIdxArr = (Integer[])locStore.get(SLICED_STRS_NORMAL_BEGIN_IDX_ARR);
                slicedStrsEndIdxArr = (Integer[])locStore.get(SLICED_STRS_NORMAL_END_IDX_ARR);
            }

            double width = 0;
            double height = 0;
            Map<TextAttribute, Object> map;
            Map<TextAttribute, ?> orig_f_attribs;
            String final_fontFamily;
            float final_fontSize;
            int final_fontStyle;
            Font f;
            Float tempFloat;
            float tempFloatfl;
            map = Collections.synchronizedMap(new HashMap<TextAttribute, Object>());
            orig_f_attribs = orig_f.getAttributes();
            map.putAll(orig_f_attribs);
            final_fontFamily = orig_f.getFamily();
            final_fontSize = orig_f.getSize2D() * ((float)zoomFactor);
            if (final_fontSize <= 0)
                final_fontSize = 1;
            final_fontStyle = orig_f.getStyle();

            int minFontSize = (Integer)nodeD._getAttribute(location, LabelAttribute.MINFONTSIZE);

            f = new Font(final_fontFamily, final_fontStyle, Math.round(final_fontSize));
            tempFloat = (Float)map.get(TextAttribute.SIZE);
            if (tempFloat != null) {
                tempFloatfl = tempFloat.floatValue();
                // do proportional scaling for animation
                map.put(TextAttribute.SIZE, new Float(tempFloatfl * ((float)zoomFactor)));
            }
            AttributedString finalAttribStr = new AttributedString(nodeLabel, map);
            AttributedString newlineAttribStr = new AttributedString("\n", map);

            float ascent = 0;
            float descent = 0;
            float leading = 0;

            String str = null;
            int beginIdx = 0;
            int endIdx = 0;
            AttributedCharacterIterator attribCharIter = null;

            for (int i=0; i < slicedStrsArr.length; i++) {
                if (slicedStrsBeginIdxArr[i].intValue() == slicedStrsEndIdxArr[i].intValue()) {
                    attribCharIter = newlineAttribStr.getIterator(null);
                } else {
                    attribCharIter = finalAttribStr.getIterator(null, slicedStrsBeginIdxArr[i].intValue(), slicedStrsEndIdxArr[i].intValue());
                }

                TextLayout layout = new TextLayout(attribCharIter, frc);
                ascent = layout.getAscent();
                descent = layout.getDescent();
                leading = layout.getLeading();
                // This branch applies when the layout reports ascent, descent and leading of
                // exactly 1 and the scaled size is at or below MINFONTSIZE. The line is then taken
                // as a square of the font size, and height is set to that size rather than added.
                if ( (ascent == 1) && (descent==1) && (leading==1) && (final_fontSize <= minFontSize) ) {
                    height = final_fontSize;
                    width = Math.max(width, final_fontSize);
                } else {
                    // Otherwise each line adds its full line height, and the width is that of the
                    // widest line.
                    height += (double)(ascent + descent + leading);
                    width = Math.max(width, (double)layout.getAdvance());
                }
            }

            return new DoubleDimension(width, height);
        }

        /** getWidth  returns the cached width of the label at the current zoom factor
         * @param nodeD The NodeDesc which provides the hash table containing the box height.
         * @param location One of the internal location constants that allows this object determine content.
         * @param drawFull This should get the full label width
         * @return The width.
         */
        public double getWidth (NodeDesc nodeD, int location, boolean drawFull) {
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            // Before the first recalculate there is no store, so the width is 0.
            if (locStore == null) return 0;
            Double result = null;
            if (drawFull) {
                result = (Double) locStore.get(FULL_LABEL_WIDTH);
            } else {
                result = (Double) locStore.get(NORMAL_LABEL_WIDTH);
            }
            // A store that holds only the other variant, full or normal, also gives 0.
            if (result == null)
                return 0D;
            return result.doubleValue();
        }

        /** getHeight  returns the cached height of the label at the current zoom factor
         * @param nodeD The NodeDesc which provides the hash table containing the box height.
         * @param location One of the internal location constants that allows this object determine content.
         * @param drawFull This should get the full label height
         * @return The height.
         */
         public double getHeight (NodeDesc nodeD, int location, boolean drawFull) {
            // The store must already exist here; recalculate creates it.
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            Double result = null;
            if (drawFull) {
                result = (Double) locStore.get(FULL_LABEL_HEIGHT);
            } else {
                result = (Double) locStore.get(NORMAL_LABEL_HEIGHT);
            }
            if (result == null)
                return 0D;
            return result.doubleValue();
        }

        /** contains - indicates whether the contents of this ContentType Object contain the given object.
         * @param nodeD the NodeDesc Object whose contents are queried for a match with specified Object.
         * @param location the internal location constant
         * @param inside - true if the given location is inside the node, false otherwise.
         * @param case_sensitive - true if the search to be performed case sensitively, false otherwise.
         * @param obj the Object, which is to be searched for.
         * @return true, if the object is found, false otherwise.
         */
        public boolean contains (NodeDesc nodeD,
                                 int location,
                                 boolean inside,
                                 boolean case_sensitive,
                                 Object obj) {

            // if the object is not a 'String' return 'false'.
            if (!(obj instanceof String))
                return false;

            // if the object is a 'String', proceed for the search.
            String obj_str = (String) obj;

            String lbl = null;

            // Case-insensitive matching upper-cases both strings with the default locale.
            String objUpperCase = obj_str.toUpperCase();

            lbl = (String)nodeD.getAttribute(location,
                                             inside,
                                             LabelAttribute.LABEL);

            if (case_sensitive) {
                if (lbl != null) {
                    // An empty search string matches any non-null label, since indexOf of an empty
                    // string is 0.
                    if (lbl.indexOf(obj_str) != -1)
                        return true;
                }
            } else {
                if (lbl != null) {
                    if (lbl.toUpperCase().indexOf(objUpperCase) != -1)
                        return true;
                }
            }

            // A missing label never matches.
            return false;
        }
    }


    /** The AttributedLabelType class implements the ContentType class for labels. */
    protected static class AttributedLabelType extends ContentType {
        private final static boolean debug=false;
        private void log(String s) {
            System.out.println("LabelDesc="+this+": "+s);
        }

        public String toString() {return "ContentType.LABEL";}

        /** Type is used to convert Vector to Array */
	 static Integer[] Itype = new Integer[0];
	 /**
	  * Zero-length arrays, used only to give toArray its element type.
	  */
	 static String[]  Stype = new String[0];

        /**
         * Only a change to LabelAttribute.ATTRIBUTEDLABEL alters what this type shows.
         */
        public boolean changesActiveContent (ContentAttribute attribute) {
            return attribute == LabelAttribute.ATTRIBUTEDLABEL;
        }

        /**
         * Draw the content to the specified node buffer.
         * @param buffer The graphics surface to draw the content to.
         * @param x Reference location x coordinate for drawing
         * @param y Reference location y coordinate for drawing
         * @param nodeD The NodeDesc which will provide the hash table containg the content to draw.
         * @param location One of the internal location constants that allows this object determine content.
         * @param zoomFactor The factor to draw content by.
         * @param drawFull This should draw the full label
         */
        public void draw(Graphics2D buffer,
                            int x,
                            int y,
                            NodeDesc nodeD,
                            int location,
                            double zoomFactor,
                            boolean drawFull,
                            boolean horizontal) {
            // Antialias the text only when the label asks for it.
            if ( (Boolean)nodeD._getAttribute(location,
                                              LabelAttribute.ANTIALIAS) ) {
                buffer.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_ON);
            } else {
                buffer.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_OFF);
            }

            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);

            String[] slicedStrsArr = null;
            Integer[] slicedStrsBeginIdxArr = null;
            Integer[] slicedStrsEndIdxArr = null;

            // Get the font and the font size.
            Font orig_f = (Font)nodeD._getAttribute(location, LabelAttribute.FONT);
            float maxFontSize = orig_f.getSize2D();

            AttributedString attribStr = (AttributedString)nodeD._getAttribute(location,
                                                                               LabelAttribute.ATTRIBUTEDLABEL);
            // The visibility threshold uses the largest size in the label: the font size or any
            // per-character TextAttribute.SIZE, whichever is bigger. Example: font 10 with a run
            // at 20, at zoom 0.4. The run gives 8, which exceeds MINFONTSIZE 6, so the label is
            // drawn, although the base font alone would give 4.
            if (attribStr != null) {
                Iterator iter = attribStr.getIterator().getAllAttributeKeys().iterator();
                boolean foundSizeAttr = false;
                // The key set is checked first, so the per-character scan runs only when some run
                // sets SIZE.
                while (iter.hasNext() && !foundSizeAttr) {
                    if (TextAttribute.SIZE == iter.next())
                        foundSizeAttr = true;
                }
                Float tempSize = null;
                float tempSizefl = -1;
                if (foundSizeAttr) {
                    AttributedCharacterIterator attribIter = attribStr.getIterator();
                    final char DONE =  AttributedCharacterIterator.DONE;
                    for (char c = attribIter.first(); c != DONE; c = attribIter.next()) {
                        tempSize = (Float)attribIter.getAttribute(TextAttribute.SIZE);
                        if (tempSize != null) {
                            tempSizefl = tempSize.floatValue();
                            if (maxFontSize < tempSizefl)
                                maxFontSize = tempSizefl;
                        }
                    }
                }
            }

            // Calculate scroll animation font sizes.
            float newsize = maxFontSize * ((float)zoomFactor);
            if (newsize <= 0)
                newsize = 1;

            int minFontSize = (Integer)nodeD._getAttribute(location, LabelAttribute.MINFONTSIZE);

            if (newsize > minFontSize) {
                Map<TextAttribute, Object> map = Collections.synchronizedMap(new HashMap<TextAttribute, Object>());
                Map<TextAttribute, ?> orig_f_attribs = orig_f.getAttributes();
                map.putAll(orig_f_attribs);
                String final_fontFamily = orig_f.getFamily();
                float final_fontSize = orig_f.getSize2D() * ((float)zoomFactor);
                int final_fontStyle = orig_f.getStyle();
                Map attribStrMap = null;
                if (attribStr != null) {
                    // A fresh iterator sits on the first character, so these are the attributes of
                    // the first run. They override the font defaults for the whole label; the
                    // per-character attributes are layered on later by applyAttrsToRanges.
                    attribStrMap = attribStr.getIterator().getAttributes();
                    if (attribStrMap != null)
                        map.putAll(attribStrMap);
                    String fontFamily = (String)attribStrMap.get(TextAttribute.FAMILY);
                    if (fontFamily != null)
                        final_fontFamily = fontFamily;
                    Float fontSize = (Float)attribStrMap.get(TextAttribute.SIZE);
                    if (fontSize != null)
                        final_fontSize = fontSize.floatValue();
                }
                Font f = new Font(final_fontFamily, final_fontStyle, Math.round(final_fontSize));
                Float tempFloat = (Float)map.get(TextAttribute.SIZE);
                if (tempFloat != null) {
                    float tempFloatfl = tempFloat.floatValue();
                    // do proportional scaling for animation
                    map.put(TextAttribute.SIZE, new Float(tempFloatfl * ((float)zoomFactor)));
                }

                // A highlighted label outside the node gets the highlight color
                // as its background; inside the node the background stays transparent.
                boolean highlight = (Boolean) nodeD.getAttribute(NodeAttribute.HIGHLIGHTED);

                if (highlight) {
                    if (InternalDescUtil.isOutside(location))
                        map.put(TextAttribute.BACKGROUND,
                                nodeD.getAttribute(NodeAttribute.HIGHLIGHTCOLOR));
                    else
                        map.put(TextAttribute.BACKGROUND, new Color(0,0,0,0));
                } else {
                    // With an attributed label, the background comes from its first run, and
                    // BACKGROUNDCOLOR at this location is not consulted.
                    Object bgColor = null;
                    if (attribStr != null)
                        bgColor = attribStrMap.get(TextAttribute.BACKGROUND);
                    else
                        bgColor = nodeD._getAttribute(location, LabelAttribute.BACKGROUNDCOLOR);
                    if (bgColor == LabelAttribute.BACKGROUNDCOLOR_NODECOLOR) {
                        if (InternalDescUtil.isOutside(location))
                            map.put(TextAttribute.BACKGROUND,
                                    nodeD.getAttribute(NodeAttribute.BACKGROUNDCOLOR));
                        else
                            map.put(TextAttribute.BACKGROUND, new Color(0,0,0,0));
                    } else
                    if (bgColor instanceof Color) {
                        map.put(TextAttribute.BACKGROUND, (Color)bgColor);
                    }
                }

                setColorChoiceLabel(buffer, nodeD, location);

                FontRenderContext frc = null;
                frc = buffer.getFontRenderContext();
                String lastLabel = null;
                float fWidth = 0;
                if (drawFull) {
                    lastLabel = (String)locStore.get(FULL_LAST_LABEL);
                    fWidth = (float) ( ((Double)locStore.get(FULL_LABEL_WIDTH)).doubleValue() );
                    slicedStrsArr = (String[])locStore.get(SLICED_STRS_FULL_ARR);
                    slicedStrsBeginIdxArr = (Integer[])locStore.get(SLICED_STRS_FULL_BEGIN_IDX_ARR);
                    slicedStrsEndIdxArr = (Integer[])locStore.get(SLICED_STRS_FULL_END_IDX_ARR);
                } else {
                    lastLabel = (String)locStore.get(NORMAL_LAST_LABEL);
                    fWidth = (float) ( ((Double)locStore.get(NORMAL_LABEL_WIDTH)).doubleValue() );
                    slicedStrsArr = (String[])locStore.get(SLICED_STRS_NORMAL_ARR);
                    slicedStrsBeginIdxArr = (Integer[])locStore.get(SLICED_STRS_NORMAL_BEGIN_IDX_ARR);
                    slicedStrsEndIdxArr = (Integer[])locStore.get(SLICED_STRS_NORMAL_END_IDX_ARR);
                }

                if (lastLabel.length() > 0) {
                    // Every character gets the base attributes. Each source character's own
                    // attributes are then copied to the same position, up to the length of the
                    // cached label.
                    AttributedString finalAttribStr = new AttributedString(lastLabel, map);
                    AttributedString newlineAttribStr = new AttributedString("\n", map);
                    applyAttrsToRanges(attribStr, lastLabel, finalAttribStr, zoomFactor);
                    // Draw the label.
                    float drawX = (float)x;
                    float drawY = (float)y;

                    float lastDescent = 0;

                    float dx = 0;

                    int idx = 0;
                    int charIdx = lastLabel.length();
                    int lastIdx = 0;
                    TextLayout layout = null;
                    String str = null;
                    int beginIdx = 0;
                    int endIdx = 0;
                    AttributedCharacterIterator attribCharIter = null;
                    StringBuffer sbuf = null;
                    for (int i=0; i < slicedStrsArr.length; i++) {
                        if (slicedStrsBeginIdxArr[i].intValue() == slicedStrsEndIdxArr[i].intValue()) {
                            attribCharIter = newlineAttribStr.getIterator(null);
                        } else {
                            attribCharIter = finalAttribStr.getIterator(null, slicedStrsBeginIdxArr[i].intValue(), slicedStrsEndIdxArr[i].intValue());
                        }
                        sbuf = new StringBuffer();
                        final char DONE =  AttributedCharacterIterator.DONE;
                        for (char c = attribCharIter.first(); c != DONE; c = attribCharIter.next()) {
                            sbuf.append(c);
                        }
                        layout = new TextLayout(attribCharIter, frc);
                        drawY += layout.getAscent() + lastDescent;
                        lastDescent = layout.getDescent() + layout.getLeading();
                        dx = 0;
                        if (!layout.isLeftToRight()) {
                            dx = fWidth - layout.getAdvance() - labelPadXHalf;
                        } else {
                            dx += labelPadXHalf;
                        }
                        (InternalDescUtil.getTopologyDescInstance()).getRenderer().
                            renderText(buffer, layout, drawX+dx, drawY);
                        lastIdx = charIdx;
                        idx++;
                    }
                }
            }
        }

        /**
         * Recalculate and cache the width and height of the label at the given location.
         * @param nodeD The NodeDesc which provides the hash table containing the box width.
         * @param location One of the internal location constants that allows this object determine content.
         * @param zoomFactor The factor to draw content by.
         * @param drawFull This should get the full label width
         */
        public void recalculate(NodeDesc nodeD, int location, double zoomFactor, boolean drawFull) {
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            if (locStore == null) {
                locStore = new Hashtable<String, Object>();
                nodeD.locStores.put(NodeDesc.intToInteger[location], locStore);
            }
            DoubleDimension labelBounds = getLabelBounds(locStore, nodeD, location, zoomFactor, drawFull);
            double width = labelBounds.getWidth();
            double height = labelBounds.getHeight();
            if (drawFull) {
                locStore.put(FULL_LABEL_WIDTH, new Double(width) + labelPadX);
                locStore.put(FULL_LABEL_HEIGHT, new Double(height));
            } else {
                locStore.put(NORMAL_LABEL_WIDTH, new Double(width) + labelPadX);
                locStore.put(NORMAL_LABEL_HEIGHT, new Double(height));
            }
        }

        /**
         * Same as LabelType.getLabelBounds, except that the text comes from the AttributedString.
         * The first run's family and SIZE, scaled by zoom, override the font.
         */
        private DoubleDimension
        getLabelBounds(Hashtable<String, Object> locStore,
                       NodeDesc nodeD,
                       int location,
                       double zoomFactor,
                       boolean drawFull) {

            // Get the label from the diagram object.
            AttributedString attribStr = null;
            String nodeLabel = null;
            attribStr = (AttributedString)nodeD._getAttribute(location, LabelAttribute.ATTRIBUTEDLABEL);
            // nodeLabel stays null when ATTRIBUTEDLABEL is not set. The Hashtable below refuses
            // null values, so the attribute must be set.
            if (attribStr != null)
                nodeLabel = UtilFunctions.getStringFromAttributedString(attribStr);

            Font orig_f = (Font)nodeD._getAttribute(location, LabelAttribute.FONT);
            boolean antialias = (Boolean)nodeD._getAttribute(location, LabelAttribute.ANTIALIAS);
            FontRenderContext frc = new FontRenderContext(null, antialias, false);
            if (drawFull) {
                locStore.put(FULL_LAST_LABEL, nodeLabel);
            } else {
                nodeLabel = ContentType.getDrawnLabel(nodeD, location, nodeLabel, zoomFactor, orig_f, frc, antialias);
                locStore.put(NORMAL_LAST_LABEL, nodeLabel);
            }

            if (nodeLabel.length() <= 0)
                return new DoubleDimension((double)0,(double)0);

            ContentType.sliceTextString(locStore, nodeD, location, zoomFactor, drawFull, nodeLabel, orig_f, frc, antialias);

            String[] slicedStrsArr = null;
            Integer[] slicedStrsBeginIdxArr = null;
            Integer[] slicedStrsEndIdxArr = null;
            if (drawFull) {
                slicedStrsArr = (String[])locStore.get(SLICED_STRS_FULL_ARR);
                slicedStrsBeginIdxArr = (Integer[])locStore.get(SLICED_STRS_FULL_BEGIN_IDX_ARR);
                slicedStrsEndIdxArr = (Integer[])locStore.get(SLICED_STRS_FULL_END_IDX_ARR);
            } else {
                slicedStrsArr = (String[])locStore.get(SLICED_STRS_NORMAL_ARR);
                slicedStrsBeginIdxArr = (Integer[])locStore.get(SLICED_STRS_NORMAL_BEGIN_IDX_ARR);
                slicedStrsEndIdxArr = (Integer[])locStore.get(SLICED_STRS_NORMAL_END_IDX_ARR);
            }

            double width = 0;
            double height = 0;
            Map<TextAttribute, Object> map;
            Map<TextAttribute, ?> orig_f_attribs;
            String final_fontFamily;
            float final_fontSize;
            int final_fontStyle;
            Font f;
            Float tempFloat;
            float tempFloatfl;
            map = Collections.synchronizedMap(new HashMap<TextAttribute, Object>());
            orig_f_attribs = orig_f.getAttributes();
            map.putAll(orig_f_attribs);
            final_fontFamily = orig_f.getFamily();
            final_fontSize = orig_f.getSize2D() * ((float)zoomFactor);
            if (final_fontSize <= 0)
                final_fontSize = 1;
            final_fontStyle = orig_f.getStyle();
            int minFontSize = (Integer) nodeD._getAttribute(location, LabelAttribute.MINFONTSIZE);

            Map attribStrMap = null;
            if (attribStr != null) {
                attribStrMap = attribStr.getIterator().getAttributes();
                if (attribStrMap != null)
                    map.putAll(attribStrMap);
                String fontFamily = (String)attribStrMap.get(TextAttribute.FAMILY);
                if (fontFamily != null)
                    final_fontFamily = fontFamily;
                Float fontSize = (Float)attribStrMap.get(TextAttribute.SIZE);
                if (fontSize != null)
                    final_fontSize = fontSize.floatValue() * ((float)zoomFactor);
            }

            f = new Font(final_fontFamily, final_fontStyle, Math.round(final_fontSize));
            tempFloat = (Float)map.get(TextAttribute.SIZE);
            if (tempFloat != null) {
                tempFloatfl = tempFloat.floatValue();
                // do proportional scaling for animation
                map.put(TextAttribute.SIZE, new Float(tempFloatfl * ((float)zoomFactor)));
            }
            AttributedString finalAttribStr = new AttributedString(nodeLabel, map);
            AttributedString newlineAttribStr = new AttributedString("\n", map);
            // Per-character attributes are applied before measuring, so that their sizes and
            // inline images count toward the bounds.
            applyAttrsToRanges(attribStr, nodeLabel, finalAttribStr, zoomFactor);

            float ascent = 0;
            float descent = 0;
            float leading = 0;
            String str = null;
            int beginIdx = 0;
            int endIdx = 0;
            AttributedCharacterIterator attribCharIter = null;

            for (int i=0; i < slicedStrsArr.length; i++) {
                if (slicedStrsBeginIdxArr[i].intValue() == slicedStrsEndIdxArr[i].intValue()) {
                    attribCharIter = newlineAttribStr.getIterator(null);
                } else {
                    attribCharIter = finalAttribStr.getIterator(null, slicedStrsBeginIdxArr[i].intValue(), slicedStrsEndIdxArr[i].intValue());
                }

                TextLayout layout = new TextLayout(attribCharIter, frc);
                ascent = layout.getAscent();
                descent = layout.getDescent();
                leading = layout.getLeading();
                if ( (ascent == 1) && (descent==1) && (leading==1) && (final_fontSize <= minFontSize) ) {
                    height = final_fontSize;
                    width = Math.max(width, final_fontSize);
                } else {
                    height += (double)(ascent + descent + leading);
                    width = Math.max(width, (double)layout.getAdvance());
                }
            }

            return new DoubleDimension(width, height);
        }

        /** getWidth  returns the cached width of the label at the current zoom factor
         * @param nodeD The NodeDesc which provides the hash table containing the box height.
         * @param location One of the internal location constants that allows this object determine content.
         * @param drawFull This should get the full label width
         * @return The width.
         */
        public double getWidth (NodeDesc nodeD, int location, boolean drawFull) {
            // recalculate must have stored this variant, since there is no null check.
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            Double result = null;
            if (drawFull) {
                result = (Double) locStore.get(FULL_LABEL_WIDTH);
            } else {
                result = (Double) locStore.get(NORMAL_LABEL_WIDTH);
            }
            return result.doubleValue();
        }

        /** getHeight  returns the cached height of the label at the current zoom factor
         * @param nodeD The NodeDesc which provides the hash table containing the box width.
         * @param location One of the internal location constants that allows this object determine content.
         * @param drawFull This should get the full label height
         * @return The height.
         */
         public double getHeight (NodeDesc nodeD, int location, boolean drawFull) {
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            Double result = null;
            if (drawFull) {
                result = (Double) locStore.get(FULL_LABEL_HEIGHT);
            } else {
                result = (Double) locStore.get(NORMAL_LABEL_HEIGHT);
            }
            return result.doubleValue();
        }

        /**
         * Copies each character's attributes from attribStr onto the same index of finalAttribStr,
         * but only for indices below the length of lastLabel. SIZE is scaled by zoomFactor, and
         * inline images are replaced by zoomed copies. Nothing happens when attribStr is null.
         */
        private void
        applyAttrsToRanges(AttributedString attribStr,
                           String lastLabel,
                           AttributedString finalAttribStr,
                           double zoomFactor) {
            if (attribStr != null) {
                AttributedCharacterIterator attribIter = attribStr.getIterator();

                final char DONE =  AttributedCharacterIterator.DONE;
                for (char c = attribIter.first(); c != DONE; c = attribIter.next()) {
                    // Indices past the end of lastLabel are skipped, because addAttributes throws
                    // for a range outside the string.
                    if (attribIter.getIndex() < lastLabel.length()) {
                        Map attrMap = attribIter.getAttributes();
                        finalAttribStr.addAttributes(attrMap,
                                                     attribIter.getIndex(), attribIter.getIndex()+1);

                        // The SIZE copied just above is unscaled, and this overwrite scales it;
                        // for example 14 at zoom 0.5 becomes 7.
                        Float tempFloat = (Float)attribIter.getAttribute(TextAttribute.SIZE);
                        if (tempFloat != null) {
                            float tempFloatfl = tempFloat.floatValue();
                            finalAttribStr.addAttribute(TextAttribute.SIZE, new Float(tempFloatfl * ((float)zoomFactor)),
                                                        attribIter.getIndex(), attribIter.getIndex()+1);
                        }
                        ImageGraphicAttribute imgGraphicAttr = (ImageGraphicAttribute)attribIter.getAttribute(TextAttribute.CHAR_REPLACEMENT);
                        if (imgGraphicAttr != null) {
                            // Render the inline image and replace it with a copy scaled by the zoom factor.
                            Rectangle2D imgBounds = imgGraphicAttr.getBounds();
                            // The +0.5 rounds up so that fractional bounds are not clipped. Bounds
                            // 16.2 wide give 17 pixels, and an exact 16 also gives 17.
                            BufferedImage bi = new BufferedImage((int)Math.round(imgBounds.getWidth()+0.5),(int)Math.round(imgBounds.getHeight()+0.5), BufferedImage.TYPE_INT_ARGB);
                            imgGraphicAttr.draw(bi.createGraphics(),0,0);
                            // Scaled by zoom with rounding; for example 17 pixels at zoom 1.5
                            // becomes 26.
                            Image zoomedBI = bi.getScaledInstance((int)Math.round(bi.getWidth()*zoomFactor), (int)Math.round(bi.getHeight()*zoomFactor), Image.SCALE_SMOOTH);
                            // Keeps the source alignment, so the image sits the same way against
                            // the baseline.
                            finalAttribStr.addAttribute(TextAttribute.CHAR_REPLACEMENT, new ImageGraphicAttribute(zoomedBI, imgGraphicAttr.getAlignment()), attribIter.getIndex(), attribIter.getIndex()+1);

                        }
                    } else {
                        c=DONE;
                    }
                }
            }
        }
        /** contains - indicates whether the contents of this ContentType Object contain the given object.
         * @param nodeD the NodeDesc Object whose contents are queried for a match with specified Object.
         * @param location the internal location constant
         * @param inside - true if the given location is inside the node, false otherwise.
         * @param case_sensitive - true if the search to be performed case sensitively, false otherwise.
         * @param obj the Object, which is to be searched for.
         * @return true, if the object is found, false otherwise.
         */
        public boolean contains (NodeDesc nodeD,
                                 int location,
                                 boolean inside,
                                 boolean case_sensitive,
                                 Object obj) {

            // if the object is not a 'String' return 'false'.
            if (!(obj instanceof String))
                return false;

            // if the object is a 'String', proceed for the search.
            String obj_str = (String) obj;

            String lbl = null;

            AttributedString attribStr = (AttributedString)nodeD.getAttribute(location,
                                                                              inside,
                                                                              LabelAttribute.ATTRIBUTEDLABEL);

            String objUpperCase = obj_str.toUpperCase();

            // Only the plain text is searched; attributes play no part.
            if (attribStr != null)
                lbl = UtilFunctions.getStringFromAttributedString(attribStr);

            if (case_sensitive) {
                if (lbl != null) {
                    if (lbl.indexOf(obj_str) != -1)
                        return true;
                }
            } else {
                if (lbl != null) {
                    if (lbl.toUpperCase().indexOf(objUpperCase) != -1)
                        return true;
                }
            }

            return false;
        }
    }



    /** The NameValueMapLabelType class implements the ContentType class for name/value map labels. */
    protected static class NameValueMapLabelType extends ContentType {
        private final static boolean debug=false;
        private void log(String s) {
            System.out.println("NameValueMapLabelType="+this+": "+s);
        }

        public String toString() {return "ContentType.LABEL";}

        /**
         * Only a change to LabelAttribute.NAMEVALUEMAP alters what this type shows.
         */
        public boolean changesActiveContent (ContentAttribute attribute) {
            return attribute == LabelAttribute.NAMEVALUEMAP;
        }

        /**
         * Draw the content to the specified node buffer.
         * @param buffer The graphics surface to draw the content to.
         * @param x Reference location x coordinate for drawing
         * @param y Reference location y coordinate for drawing
         * @param nodeD The NodeDesc which will provide the hash table containg the content to draw.
         * @param location One of the internal location constants that allows this object determine content.
         * @param zoomFactor The factor to draw content by.
         * @param drawFull This should draw the full label
         */
        public void draw(Graphics2D buffer,
                            int x,
                            int y,
                            NodeDesc nodeD,
                            int location,
                            double zoomFactor,
                            boolean drawFull,
                            boolean horizontal) {
            // Nothing is drawn when this location has no name/value map.
            Map nameValMap = (Map)nodeD._getAttribute(location, LabelAttribute.NAMEVALUEMAP);
            if (nameValMap != null) {
                draw(buffer, x, y, nodeD, location, zoomFactor, drawFull, nameValMap);
                return;
            }
        }


        /**
         * Draws the keys right-aligned in a column as wide as the widest key. The values then
         * start NAMEVALUEDISTANCE, scaled by zoom, to the right of that column. Rows use the
         * baselines cached by getLabelBounds, so recalculate must have run for this map and this
         * drawFull value. Keys and values must be AttributedString instances.
         */
        public void draw(Graphics2D buffer,
                         int x,
                         int y,
                         NodeDesc nodeD,
                         int location,
                         double zoomFactor,
                         boolean drawFull,
                         Map nameValMap) {
            // Antialias the text only when the label asks for it.
            if ( (Boolean)nodeD._getAttribute(location,
                                              LabelAttribute.ANTIALIAS) ) {
                buffer.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_ON);
            } else {
                buffer.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_OFF);
            }

            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);

            int drawYidx = 0;

            // Get the font and the font size.
            Font orig_f = (Font)nodeD._getAttribute(location, LabelAttribute.FONT);
            float maxFontSize = orig_f.getSize2D();

            // Per-row baselines, measured from the top and cached by getLabelBounds. Each is the
            // lower of the key's and the value's baseline, so a key and its value share one line.
            float[] drawYArr = (float[])locStore.get(DRAW_Y_ARR);
            AttributedString[] drawYLbls = (AttributedString[])locStore.get(DRAW_Y_LBLS_ARR);

            AttributedString attribStr;
            float last_height = 0;
            float kWidth = 0;
            float fWidth = 0;

            // Keys and values are paired by position. This relies on keySet() and values() of one
            // Map iterating in the same order, which holds while the map is not modified.
            Iterator keyIter = nameValMap.keySet().iterator();
            Iterator valIter = nameValMap.values().iterator();

            float lastDescent = 0;
            // Draw the keys first.
            while (keyIter.hasNext()) {
                attribStr = (AttributedString)keyIter.next();
                if (attribStr != null) {
                    Iterator iter = attribStr.getIterator().getAllAttributeKeys().iterator();
                    boolean foundSizeAttr = false;
                    while (iter.hasNext() && !foundSizeAttr) {
                        if (TextAttribute.SIZE == iter.next())
                            foundSizeAttr = true;
                    }
                    Float tempSize = null;
                    float tempSizefl = -1;
                    if (foundSizeAttr) {
                        AttributedCharacterIterator attribIter = attribStr.getIterator();
                        final char DONE =  AttributedCharacterIterator.DONE;
                        for (char c = attribIter.first(); c != DONE; c = attribIter.next()) {
                            tempSize = (Float)attribIter.getAttribute(TextAttribute.SIZE);
                            if (tempSize != null) {
                                tempSizefl = tempSize.floatValue();
                                // maxFontSize is not reset between entries. Each row's visibility
                                // threshold uses the largest size met so far, and when drawing
                                // values that includes every key.
                                if (maxFontSize < tempSizefl)
                                    maxFontSize = tempSizefl;
                            }
                        }
                    }
                }

                // Calculate scroll animation font sizes.
                float newsize = maxFontSize * ((float)zoomFactor);
                if (newsize <= 0)
                    newsize = 1;

                int minFontSize = (Integer)nodeD._getAttribute(location, LabelAttribute.MINFONTSIZE);

                if (newsize > minFontSize) {
                    Map<TextAttribute, Object> map = Collections.synchronizedMap(new HashMap<TextAttribute, Object>());
                    Map<TextAttribute, ?> orig_f_attribs = orig_f.getAttributes();
                    map.putAll(orig_f_attribs);
                    String final_fontFamily = orig_f.getFamily();
                    float final_fontSize = orig_f.getSize2D() * ((float)zoomFactor);
                    int final_fontStyle = orig_f.getStyle();
                    Map attribStrMap = null;
                    if (attribStr != null) {
                        attribStrMap = attribStr.getIterator().getAttributes();
                        if (attribStrMap != null)
                            map.putAll(attribStrMap);
                        String fontFamily = (String)attribStrMap.get(TextAttribute.FAMILY);
                        if (fontFamily != null)
                            final_fontFamily = fontFamily;
                        Float fontSize = (Float)attribStrMap.get(TextAttribute.SIZE);
                        if (fontSize != null)
                            final_fontSize = fontSize.floatValue();
                    }
                    Font f = new Font(final_fontFamily, final_fontStyle, Math.round(final_fontSize));
                    Float tempFloat = (Float)map.get(TextAttribute.SIZE);
                    if (tempFloat != null) {
                        float tempFloatfl = tempFloat.floatValue();
                        // do proportional scaling for animation
                        map.put(TextAttribute.SIZE, new Float(tempFloatfl * ((float)zoomFactor)));
                    }

                    // A highlighted label outside the node gets the highlight color
                    // as its background; inside the node the background stays transparent.
                    boolean highlight = (Boolean) nodeD.getAttribute(NodeAttribute.HIGHLIGHTED);

                    if (highlight) {
                        if (InternalDescUtil.isOutside(location))
                            map.put(TextAttribute.BACKGROUND,
                                    nodeD.getAttribute(NodeAttribute.HIGHLIGHTCOLOR));
                        else
                            map.put(TextAttribute.BACKGROUND, new Color(0,0,0,0));
                    } else {
                        Object bgColor = null;
                        if (attribStr != null)
                            bgColor = attribStrMap.get(TextAttribute.BACKGROUND);
                        else
                            bgColor = nodeD._getAttribute(location, LabelAttribute.BACKGROUNDCOLOR);
                        if (bgColor == LabelAttribute.BACKGROUNDCOLOR_NODECOLOR) {
                            if (InternalDescUtil.isOutside(location))
                                map.put(TextAttribute.BACKGROUND,
                                        nodeD.getAttribute(NodeAttribute.BACKGROUNDCOLOR));
                            else
                                map.put(TextAttribute.BACKGROUND, new Color(0,0,0,0));
                        } else
                        if (bgColor instanceof Color) {
                            map.put(TextAttribute.BACKGROUND, (Color)bgColor);
                        }
                    }

                    setColorChoiceLabel(buffer, nodeD, location);

                    FontRenderContext frc = null;
                    frc = buffer.getFontRenderContext();

                    String lastLabel = null;
                    if (drawFull) {
                        // kWidth is the widest key without padding. fWidth is the padded total
                        // width of keys, gap and values.
                        kWidth = (float) ( ((Double)locStore.get(FULL_KEYLABEL_WIDTH)).doubleValue() );
                        fWidth = (float) ( ((Double)locStore.get(FULL_LABEL_WIDTH)).doubleValue() );
                    } else {
                        kWidth = (float) ( ((Double)locStore.get(NORMAL_KEYLABEL_WIDTH)).doubleValue() );
                        fWidth = (float) ( ((Double)locStore.get(NORMAL_LABEL_WIDTH)).doubleValue() );
                    }
                    lastLabel = UtilFunctions.getStringFromAttributedString(attribStr);

                    if (lastLabel.length() > 0) {
                        AttributedString finalAttribStr = new AttributedString(lastLabel, map);
                        applyAttrsToRanges(attribStr, lastLabel, finalAttribStr, zoomFactor);
                        // Draw the label.
                        float drawX = (float)x;
                        float drawY = (float)y+last_height;

                        float dx = 0;

                        int idx = 0;
                        int charIdx = lastLabel.length();
                        int lastIdx = 0;
                        TextLayout layout = null;
                        String str = null;
                        int beginIdx = 0;
                        int endIdx = 0;
                        AttributedCharacterIterator attribCharIter = null;

                        attribCharIter = finalAttribStr.getIterator(null);
                        layout = new TextLayout(attribCharIter, frc);
                        drawY += layout.getAscent() + lastDescent;
                        last_height = drawY - (float)y;
                        lastDescent = layout.getDescent() + layout.getLeading();
                        // Example: a key column 50 wide and a key 30 wide. The key starts 20
                        // pixels right of x, plus the 3-pixel half pad.
                        float width = layout.getAdvance();
                        // Right-align the key within the key column.
                        drawX += (kWidth - width);
                        dx = 0;
                        if (!layout.isLeftToRight()) {
                            dx = fWidth - layout.getAdvance() - labelPadXHalf;
                        } else {
                            dx += labelPadXHalf;
                        }
                        // The cached baseline wins over the running one. The running baseline is
                        // used only when the map now has more entries than when it was measured.
                        if (drawYidx < drawYArr.length) {
                            drawY = drawYArr[drawYidx] + (float)y;
                        } else {
                            // These lines are diagnostics only. The row is still drawn, at the
                            // running baseline.
                            System.err.println("looks like a concurrency issue...number of entries in nameval map changed");
                            for (int z=0; z<drawYArr.length; z++) {
                                System.err.println("old label drawYLbls["+z+"] = "+UtilFunctions.getStringFromAttributedString(drawYLbls[z])+", new = "+UtilFunctions.getStringFromAttributedString(finalAttribStr));
                            }
                            System.err.println("old label drawYLbls["+drawYidx+"] = outOfRange, new = "+UtilFunctions.getStringFromAttributedString(finalAttribStr));
                            drawY = (float)y+last_height;
                        }

                        (InternalDescUtil.getTopologyDescInstance()).getRenderer().
                            renderText(buffer, layout, drawX+dx, drawY);
                        lastIdx = charIdx;
                        idx++;
                    }
                }
                // Advances for every entry, drawn or not, so each row keeps its cached baseline.
                drawYidx++;
            }

            int numPixels = ((Integer)nodeD._getAttribute(location, LabelAttribute.NAMEVALUEDISTANCE)).intValue();
            // Values start after the key column plus the scaled gap. For example, kWidth 50,
            // NAMEVALUEDISTANCE 10 and zoom 1.5 move x by 65. kWidth is whatever the key loop last
            // read; it stays 0 if no key passed the size threshold.
            x += (int)Math.round(kWidth+numPixels*zoomFactor);
            // Resets the running position so that the values restart at the top.
            last_height = 0;
            drawYidx = 0;
            lastDescent = 0;

            // Then draw the values to the right of the keys.
            while (valIter.hasNext()) {
                attribStr = (AttributedString)valIter.next();
                if (attribStr != null) {
                    Iterator iter = attribStr.getIterator().getAllAttributeKeys().iterator();
                    boolean foundSizeAttr = false;
                    while (iter.hasNext() && !foundSizeAttr) {
                        if (TextAttribute.SIZE == iter.next())
                            foundSizeAttr = true;
                    }
                    Float tempSize = null;
                    float tempSizefl = -1;
                    if (foundSizeAttr) {
                        AttributedCharacterIterator attribIter = attribStr.getIterator();
                        final char DONE =  AttributedCharacterIterator.DONE;
                        for (char c = attribIter.first(); c != DONE; c = attribIter.next()) {
                            tempSize = (Float)attribIter.getAttribute(TextAttribute.SIZE);
                            if (tempSize != null) {
                                tempSizefl = tempSize.floatValue();
                                if (maxFontSize < tempSizefl)
                                    maxFontSize = tempSizefl;
                            }
                        }
                    }
                }

                // Calculate scroll animation font sizes.
                float newsize = maxFontSize * ((float)zoomFactor);
                if (newsize <= 0)
                    newsize = 1;
                int minFontSize = (Integer)nodeD._getAttribute(location, LabelAttribute.MINFONTSIZE);

                if (newsize > minFontSize) {
                    Map<TextAttribute, Object> map = Collections.synchronizedMap(new HashMap<TextAttribute, Object>());
                    Map<TextAttribute, ?> orig_f_attribs = orig_f.getAttributes();
                    map.putAll(orig_f_attribs);
                    String final_fontFamily = orig_f.getFamily();
                    float final_fontSize = orig_f.getSize2D() * ((float)zoomFactor);
                    int final_fontStyle = orig_f.getStyle();
                    Map attribStrMap = null;
                    if (attribStr != null) {
                        attribStrMap = attribStr.getIterator().getAttributes();
                        if (attribStrMap != null)
                            map.putAll(attribStrMap);
                        String fontFamily = (String)attribStrMap.get(TextAttribute.FAMILY);
                        if (fontFamily != null)
                            final_fontFamily = fontFamily;
                        Float fontSize = (Float)attribStrMap.get(TextAttribute.SIZE);
                        if (fontSize != null)
                            final_fontSize = fontSize.floatValue();
                    }
                    Font f = new Font(final_fontFamily, final_fontStyle, Math.round(final_fontSize));
                    Float tempFloat = (Float)map.get(TextAttribute.SIZE);
                    if (tempFloat != null) {
                        float tempFloatfl = tempFloat.floatValue();
                        // do proportional scaling for animation
                        map.put(TextAttribute.SIZE, new Float(tempFloatfl * ((float)zoomFactor)));
                    }

                    // An inline image on the first run is noted so that its height can be used in
                    // place of text metrics below.
                    ImageGraphicAttribute imgGraphicAttr = (ImageGraphicAttribute)map.get(TextAttribute.CHAR_REPLACEMENT);
                    Rectangle2D imgBounds = null;
                    if (imgGraphicAttr != null) {
                        imgBounds = imgGraphicAttr.getBounds();
                    }

                    // A highlighted label outside the node gets the highlight color
                    // as its background; inside the node the background stays transparent.
                    boolean highlight = (Boolean) nodeD.getAttribute(NodeAttribute.HIGHLIGHTED);

                    if (highlight) {
                        if (InternalDescUtil.isOutside(location))
                            map.put(TextAttribute.BACKGROUND,
                                    nodeD.getAttribute(NodeAttribute.HIGHLIGHTCOLOR));
                        else
                            map.put(TextAttribute.BACKGROUND, new Color(0,0,0,0));
                    } else {
                        Object bgColor = null;
                        if (attribStr != null)
                            bgColor = attribStrMap.get(TextAttribute.BACKGROUND);
                        else
                            bgColor = nodeD._getAttribute(location, LabelAttribute.BACKGROUNDCOLOR);
                        if (bgColor == LabelAttribute.BACKGROUNDCOLOR_NODECOLOR) {
                            if (InternalDescUtil.isOutside(location))
                                map.put(TextAttribute.BACKGROUND,
                                        nodeD.getAttribute(NodeAttribute.BACKGROUNDCOLOR));
                            else
                                map.put(TextAttribute.BACKGROUND, new Color(0,0,0,0));
                        } else
                        if (bgColor instanceof Color) {
                            map.put(TextAttribute.BACKGROUND, (Color)bgColor);
                        }
                    }

                    setColorChoiceLabel(buffer, nodeD, location);

                    FontRenderContext frc = null;
                    frc = buffer.getFontRenderContext();

                    String lastLabel = null;
                    if (drawFull) {
                        kWidth = (float) ( ((Double)locStore.get(FULL_KEYLABEL_WIDTH)).doubleValue() );
                        fWidth = (float) ( ((Double)locStore.get(FULL_LABEL_WIDTH)).doubleValue() );
                    } else {
                        kWidth = (float) ( ((Double)locStore.get(NORMAL_KEYLABEL_WIDTH)).doubleValue() );
                        fWidth = (float) ( ((Double)locStore.get(NORMAL_LABEL_WIDTH)).doubleValue() );
                    }
                    lastLabel = UtilFunctions.getStringFromAttributedString(attribStr);

                    if (lastLabel.length() > 0) {
                        AttributedString finalAttribStr = new AttributedString(lastLabel, map);
                        applyAttrsToRanges(attribStr, lastLabel, finalAttribStr, zoomFactor);
                        // Draw the label.
                        float drawX = (float)x;
                        float drawY = (float)y+last_height;

                        float dx = 0;

                        int idx = 0;
                        int charIdx = lastLabel.length();
                        int lastIdx = 0;
                        TextLayout layout = null;
                        String str = null;
                        int beginIdx = 0;
                        int endIdx = 0;
                        AttributedCharacterIterator attribCharIter = null;

                        attribCharIter = finalAttribStr.getIterator(null);
                        layout = new TextLayout(attribCharIter, frc);
                        float ascent = layout.getAscent();
                        float descent = layout.getDescent();
                        drawY += layout.getAscent() + lastDescent;
                        last_height = drawY - (float)y;
                        // An image-only value has no text metrics; use the image height instead.
                        if ( (ascent == 0) && (descent == 0) && (imgBounds != null) )  {
                            descent = new Double(imgBounds.getHeight()).floatValue();
                        }
                        lastDescent = descent + layout.getLeading();
                        dx = 0;
                        if (!layout.isLeftToRight()) {
                            dx = fWidth - layout.getAdvance() - labelPadXHalf;
                        } else {
                            dx += labelPadXHalf;
                        }
                        if (drawYidx < drawYArr.length) {
                            drawY = drawYArr[drawYidx] + (float)y;
                        } else {
                            System.err.println("looks like a concurrency issue...number of entries in nameval map changed");
                            for (int z=0; z<drawYArr.length; z++) {
                                System.err.println("old label drawYLbls["+z+"] = "+UtilFunctions.getStringFromAttributedString(drawYLbls[z])+", new = "+UtilFunctions.getStringFromAttributedString(finalAttribStr));
                            }
                            System.err.println("old label drawYLbls["+drawYidx+"] = outOfRange, new = "+UtilFunctions.getStringFromAttributedString(finalAttribStr));
                            drawY = (float)y+last_height;
                        }

                        // An image-only value is drawn at the running baseline rather than at the
                        // cached one.
                        if (ascent == 0)
                            drawY = (float)y + last_height;

                        (InternalDescUtil.getTopologyDescInstance()).getRenderer().
                            renderText(buffer, layout, drawX+dx, drawY);
                        lastIdx = charIdx;
                    }
                }
                drawYidx++;
            }
        }

        /**
         * Recalculate and cache the width and height of the name/value labels at the given location.
         * @param nodeD The NodeDesc which provides the hash table containing the box width.
         * @param location One of the internal location constants that allows this object determine content.
         * @param zoomFactor The factor to draw content by.
         * @param drawFull This should get the full label width
         */
        public void recalculate(NodeDesc nodeD, int location, double zoomFactor, boolean drawFull) {
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            if (locStore == null) {
                locStore = new Hashtable<String, Object>();
                nodeD.locStores.put(NodeDesc.intToInteger[location], locStore);
            }
            DoubleDimension labelBounds = getLabelBounds(locStore, nodeD, location, zoomFactor, drawFull);
            double width = labelBounds.getWidth();
            double height = labelBounds.getHeight();
            if (drawFull) {
                locStore.put(FULL_LABEL_WIDTH, new Double(width) + labelPadX);
                locStore.put(FULL_LABEL_HEIGHT, new Double(height));
            } else {
                locStore.put(NORMAL_LABEL_WIDTH, new Double(width) + labelPadX);
                locStore.put(NORMAL_LABEL_HEIGHT, new Double(height));
            }
        }

        private DoubleDimension
        getLabelBounds(Hashtable<String, Object> locStore,
                       NodeDesc nodeD,
                       int location,
                       double zoomFactor,
                       boolean drawFull) {

            // Get the label from the diagram object.
            Map nameValMap = (Map)nodeD._getAttribute(location, LabelAttribute.NAMEVALUEMAP);
            return getLabelBounds(locStore, nodeD, location, zoomFactor, drawFull, nameValMap);
        }

        /**
         * Measures every key and every value. It caches the key column width, the per-row
         * baselines and the row labels. The result is widest key + scaled gap + widest value wide,
         * and as tall as the larger of the summed key heights and the summed value heights.
         * Example: keys up to 50, values up to 80, gap 10 and zoom 1 give width 140, which
         * recalculate pads to 146.
         */
        private DoubleDimension
        getLabelBounds(Hashtable<String, Object> locStore,
                       NodeDesc nodeD,
                       int location,
                       double zoomFactor,
                       boolean drawFull,
                       Map nameValueMap) {

            // An empty map measures 0 by 0, so recalculate caches width 6 and height 0. The arrays
            // and the key width are not written; draw has no rows and reads nothing else.
            if (nameValueMap.size() == 0) {
                return new DoubleDimension((double)0,(double)0);
            }

            float last_height = 0;
            float lastDescent = 0;
            double total_width = 0;
            double total_height = 0;
            double temp_total_width = 0;
            double temp_total_height = 0;
            int idx = 0;

            Set keySet = nameValueMap.keySet();
            int numKeys = keySet.size();
            Iterator keyIter = keySet.iterator();
            // Sized from the current key count; draw checks its row index against this length.
            float[] drawYArr = new float[numKeys];
            AttributedString[] drawYLbls = new AttributedString[numKeys];
            Iterator valIter = nameValueMap.values().iterator();
            while (keyIter.hasNext()) {
                AttributedString attribStr = (AttributedString)keyIter.next();
                String nodeLabel = null;
                if (attribStr != null)
                    nodeLabel = UtilFunctions.getStringFromAttributedString(attribStr);

                double width = 0;
                double height = 0;
                Font orig_f = (Font)nodeD._getAttribute(location, LabelAttribute.FONT);
                Map<TextAttribute, ?> orig_f_attribs = orig_f.getAttributes();
                Map<TextAttribute, Object> map = Collections.synchronizedMap(new HashMap<TextAttribute, Object>());
                map.putAll(orig_f_attribs);
                String final_fontFamily = orig_f.getFamily();
                float final_fontSize = orig_f.getSize2D() * ((float)zoomFactor);
                if (final_fontSize <= 0)
                    final_fontSize = 1;
                int final_fontStyle = orig_f.getStyle();
                int minFontSize = (Integer)nodeD._getAttribute(location, LabelAttribute.MINFONTSIZE);
                FontRenderContext frc = null;
                boolean antialias = (Boolean) nodeD._getAttribute(location, LabelAttribute.ANTIALIAS);
                frc = new FontRenderContext(null,antialias,false);
                Map attribStrMap = null;
                if (attribStr != null) {
                    attribStrMap = attribStr.getIterator().getAttributes();
                    if (attribStrMap != null)
                        map.putAll(attribStrMap);
                    String fontFamily = (String)attribStrMap.get(TextAttribute.FAMILY);
                    if (fontFamily != null)
                        final_fontFamily = fontFamily;
                    Float fontSize = (Float)attribStrMap.get(TextAttribute.SIZE);
                    if (fontSize != null)
                        final_fontSize = fontSize.floatValue() * ((float)zoomFactor);
                }
                Font f = new Font(final_fontFamily, final_fontStyle, Math.round(final_fontSize));
                Float tempFloat = (Float)map.get(TextAttribute.SIZE);
                if (tempFloat != null) {
                    map.put(TextAttribute.SIZE, new Float(tempFloat.floatValue() * ((float)zoomFactor)));
                }

                AttributedString finalAttribStr = new AttributedString(nodeLabel, map);

                applyAttrsToRanges(attribStr, nodeLabel, finalAttribStr, zoomFactor);

                // Baseline of this entry relative to the top.
                float drawY = last_height;

                float ascent = 0;
                float descent = 0;
                float leading = 0;

                TextLayout layout = null;

                String str = null;
                AttributedCharacterIterator attribCharIter = null;

                attribCharIter = finalAttribStr.getIterator(null);
                layout = new TextLayout(attribCharIter, frc);
                ascent = layout.getAscent();
                descent = layout.getDescent();
                leading = layout.getLeading();
                if ( (ascent == 1) && (descent == 1) && (leading == 1) && (final_fontSize <= minFontSize) ) {
                    height = final_fontSize;
                    width = Math.max(width, final_fontSize);
                } else {
                    height += (double)(ascent + descent + leading);
                    width = Math.max(width, (double)layout.getAdvance());
                }
                // Running baseline: each row adds its ascent to the previous row's descent and
                // leading.
                drawY += layout.getAscent() + lastDescent;
                last_height = drawY;
                lastDescent = layout.getDescent() + layout.getLeading();
                // This is the key's baseline for the row. The value loop raises it if the value
                // sits lower.
                drawYArr[idx] = drawY;
                drawYLbls[idx] = finalAttribStr;

                total_height += height;
                if (width > total_width)
                    total_width = width;
                idx++;
            }

            // Values restart from the top with their own running baseline, so each row can be
            // compared with the key's.
            last_height = 0;
            lastDescent = 0;
            idx = 0;
            while (valIter.hasNext()) {
                AttributedString attribStr = (AttributedString)valIter.next();
                String nodeLabel = null;
                if (attribStr != null)
                    nodeLabel = UtilFunctions.getStringFromAttributedString(attribStr);

                double width = 0;
                double height = 0;
                Font orig_f = (Font)nodeD._getAttribute(location, LabelAttribute.FONT);
                Map<TextAttribute, ?> orig_f_attribs = orig_f.getAttributes();
                Map<TextAttribute, Object> map = Collections.synchronizedMap(new HashMap<TextAttribute, Object>());
                map.putAll(orig_f_attribs);
                String final_fontFamily = orig_f.getFamily();
                float final_fontSize = orig_f.getSize2D() * ((float)zoomFactor);
                if (final_fontSize <= 0)
                    final_fontSize = 1;
                int final_fontStyle = orig_f.getStyle();
                int minFontSize = (Integer)nodeD._getAttribute(location, LabelAttribute.MINFONTSIZE);
                FontRenderContext frc = null;
                boolean antialias = (Boolean) nodeD._getAttribute(location, LabelAttribute.ANTIALIAS);
                frc = new FontRenderContext(null,antialias,false);
                Map attribStrMap = null;
                if (attribStr != null) {
                    attribStrMap = attribStr.getIterator().getAttributes();
                    if (attribStrMap != null)
                        map.putAll(attribStrMap);
                    String fontFamily = (String)attribStrMap.get(TextAttribute.FAMILY);
                    if (fontFamily != null)
                        final_fontFamily = fontFamily;
                    Float fontSize = (Float)attribStrMap.get(TextAttribute.SIZE);
                    if (fontSize != null)
                        final_fontSize = fontSize.floatValue() * ((float)zoomFactor);
                }
                Font f = new Font(final_fontFamily, final_fontStyle, Math.round(final_fontSize));
                Float tempFloat = (Float)map.get(TextAttribute.SIZE);
                if (tempFloat != null) {
                    map.put(TextAttribute.SIZE, new Float(tempFloat.floatValue() * ((float)zoomFactor)));
                }

                AttributedString finalAttribStr = new AttributedString(nodeLabel, map);

                applyAttrsToRanges(attribStr, nodeLabel, finalAttribStr, zoomFactor);

                // Baseline of this entry relative to the top.
                float drawY = last_height;

                float ascent = 0;
                float descent = 0;
                float leading = 0;

                TextLayout layout = null;

                String str = null;
                AttributedCharacterIterator attribCharIter = null;

                attribCharIter = finalAttribStr.getIterator(null);
                layout = new TextLayout(attribCharIter, frc);
                ascent = layout.getAscent();
                descent = layout.getDescent();
                leading = layout.getLeading();
                if ( (ascent == 1) && (descent == 1) && (leading == 1) && (final_fontSize <= minFontSize) ) {
                    height = final_fontSize;
                    width = Math.max(width, final_fontSize);
                } else {
                    height += (double)(ascent + descent + leading);
                    width = Math.max(width, (double)layout.getAdvance());
                }
                drawY += layout.getAscent() + lastDescent;
                last_height = drawY;
                lastDescent = layout.getDescent() + layout.getLeading();
                // Each row uses the lower of the key and value baselines.
                if (drawY > drawYArr[idx])
                    drawYArr[idx] = drawY;
                // After this loop the stored label for each row is the value, not the key.
                drawYLbls[idx] = finalAttribStr;

                temp_total_height += height;
                if (width > temp_total_width)
                    temp_total_width = width;
                idx++;
            }

            if (drawFull) {
                locStore.put(FULL_KEYLABEL_WIDTH, new Double(total_width));
            } else {
                locStore.put(NORMAL_KEYLABEL_WIDTH, new Double(total_width));
            }

            // The height is the taller of the key column and the value column.
            if (temp_total_height > total_height)
                total_height = temp_total_height;

            int numPixels = ((Integer)nodeD._getAttribute(location, LabelAttribute.NAMEVALUEDISTANCE)).intValue();
            // Only the width of the key column goes to the key-width cache. The gap and the widest
            // value are added here.
            total_width = total_width + numPixels*zoomFactor + temp_total_width;

            locStore.put(DRAW_Y_ARR, drawYArr);
            locStore.put(DRAW_Y_LBLS_ARR, drawYLbls);
            return new DoubleDimension(total_width, total_height);
        }

        /** getWidth  returns the cached width of the label at the current zoom factor
         * @param nodeD The NodeDesc which provides the hash table containing the box width.
         * @param location One of the internal location constants that allows this object determine content.
         * @param drawFull This should get the full label width
         * @return The width.
         */
        public double getWidth (NodeDesc nodeD, int location, boolean drawFull) {
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            Double result = null;
            if (drawFull) {
                result = (Double) locStore.get(FULL_LABEL_WIDTH);
            } else {
                result = (Double) locStore.get(NORMAL_LABEL_WIDTH);
            }
            return result.doubleValue();
        }

        /** getHeight  returns the cached height of the label at the current zoom factor
         * @param nodeD The NodeDesc which provides the hash table containing the box width.
         * @param location One of the internal location constants that allows this object determine content.
         * @param drawFull This should get the full label height
         * @return The height.
         */
         public double getHeight (NodeDesc nodeD, int location, boolean drawFull) {
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            Double result = null;
            if (drawFull) {
                result = (Double) locStore.get(FULL_LABEL_HEIGHT);
            } else {
                result = (Double) locStore.get(NORMAL_LABEL_HEIGHT);
            }
            return result.doubleValue();
        }

        /**
         * The same per-character copy as AttributedLabelType.applyAttrsToRanges, applied to one
         * key or value.
         */
        private void
        applyAttrsToRanges(AttributedString attribStr,
                           String lastLabel,
                           AttributedString finalAttribStr,
                           double zoomFactor) {
            if (attribStr != null) {
                AttributedCharacterIterator attribIter = attribStr.getIterator();

                final char DONE =  AttributedCharacterIterator.DONE;
                for (char c = attribIter.first(); c != DONE; c = attribIter.next()) {
                    if (attribIter.getIndex() < lastLabel.length()) {
                        Map attrMap = attribIter.getAttributes();
                        finalAttribStr.addAttributes(attrMap,
                                                     attribIter.getIndex(), attribIter.getIndex()+1);

                        Float tempFloat = (Float)attribIter.getAttribute(TextAttribute.SIZE);
                        if (tempFloat != null) {
                            float tempFloatfl = tempFloat.floatValue();
                            finalAttribStr.addAttribute(TextAttribute.SIZE, new Float(tempFloatfl * ((float)zoomFactor)),
                                                        attribIter.getIndex(), attribIter.getIndex()+1);
                        }
                        ImageGraphicAttribute imgGraphicAttr = (ImageGraphicAttribute)attribIter.getAttribute(TextAttribute.CHAR_REPLACEMENT);
                        if (imgGraphicAttr != null) {
                            // Render the inline image and replace it with a copy scaled by the zoom factor.
                            Rectangle2D imgBounds = imgGraphicAttr.getBounds();
                            BufferedImage bi = new BufferedImage((int)Math.round(imgBounds.getWidth()+0.5),(int)Math.round(imgBounds.getHeight()+0.5),BufferedImage.TYPE_INT_ARGB);
                            imgGraphicAttr.draw(bi.createGraphics(),0,0);
                            Image zoomedBI = bi.getScaledInstance((int)Math.round(bi.getWidth()*zoomFactor), (int)Math.round(bi.getHeight()*zoomFactor), Image.SCALE_SMOOTH);
                            finalAttribStr.addAttribute(TextAttribute.CHAR_REPLACEMENT, new ImageGraphicAttribute(zoomedBI, imgGraphicAttr.getAlignment()), attribIter.getIndex(), attribIter.getIndex()+1);

                        }
                    } else {
                        c=DONE;
                    }
                }
            }
        }

        /** contains - indicates whether the contents of this ContentType Object contain the given object.
         * @param nodeD the NodeDesc Object whose contents are queried for a match with specified Object.
         * @param location the internal location constant
         * @param inside - true if the given location is inside the node, false otherwise.
         * @param case_sensitive - true if the search to be performed case sensitively, false otherwise.
         * @param obj the Object, which is to be searched for.
         * @return true, if the object is found, false otherwise.
         */
        public boolean contains (NodeDesc nodeD,
                                 int location,
                                 boolean inside,
                                 boolean case_sensitive,
                                 Object obj) {

            // if the object is not a 'String' return 'false'.
            if (!(obj instanceof String))
                return false;

            // if the object is a 'String', proceed for the search.
            String obj_str = (String) obj;

            String lbl = null;

            String objUpperCase = obj_str.toUpperCase();

            Map nameValMap = (Map)nodeD.getAttribute(location,
                                                     inside,
                                                     LabelAttribute.NAMEVALUEMAP);

            // Searches the keys first and then the values, by plain text; the first match returns
            // true.
            if (nameValMap != null) {
                Iterator keyIter = nameValMap.keySet().iterator();
                Iterator valIter = nameValMap.values().iterator();

                AttributedString attribStr = null;

                while (keyIter.hasNext()) {
                    attribStr = (AttributedString)keyIter.next();
                    if (attribStr != null) {
                        lbl = UtilFunctions.getStringFromAttributedString(attribStr);
                        if (case_sensitive) {
                            if (lbl.indexOf(obj_str) != -1)
                                return true;
                        } else {
                            if (lbl.toUpperCase().indexOf(objUpperCase) != -1)
                                return true;
                        }
                    }
                }
                while (valIter.hasNext()) {
                    attribStr = (AttributedString)valIter.next();
                    if (attribStr != null) {
                        lbl = UtilFunctions.getStringFromAttributedString(attribStr);
                        if (case_sensitive) {
                            if (lbl.indexOf(obj_str) != -1)
                                return true;
                        } else {
                            if (lbl.toUpperCase().indexOf(objUpperCase) != -1)
                                return true;
                        }
                    }
                }
                return false;
            } else {
                if (case_sensitive) {
                    if (lbl != null) {
                        if (lbl.indexOf(obj_str) != -1)
                            return true;
                    }
                } else {
                    if (lbl != null) {
                        if (lbl.toUpperCase().indexOf(objUpperCase) != -1)
                            return true;
                    }
                }
            }

            return false;
        }
    }



    /** The ImageType class implements the ContentType class for images. */
    protected static class ImageType extends ContentType {
        private final static boolean debug=false;
        private void log(String s) {System.out.println("ImageDesc: "+s);}
        public String toString() {return "ContentType.IMAGE";}

        public boolean changesActiveContent (ContentAttribute attribute) {
            return attribute == ImageAttribute.IMAGE;
        }

        /**
         * Draw the content to the specified node buffer.
         * @param buffer The graphics surface to draw the content to.
         * @param x Reference location x coordinate for drawing
         * @param y Reference location y coordinate for drawing
         * @param nodeD The NodeDesc which will provide the hash table containg the content to draw.
         * @param location One of the internal location constants that allows this object determine content.
         * @param zoomFactor The factor to draw content by.
         * @param drawFull This should draw the full label
         */
        public void draw(Graphics2D buffer,
                            int x,
                            int y,
                            NodeDesc nodeD,
                            int location,
                            double zoomFactor,
                            boolean drawFull,
                            boolean horizontal) {

            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);

            Image image;
            // Vertical layouts prefer IMAGE_SUBSTITUTE and fall back to IMAGE. The box size always
            // comes from IMAGE in recalculate, so a substitute of another size is stretched into
            // it.
            if (horizontal) {
                image = (Image)nodeD._getAttribute(location, ImageAttribute.IMAGE);
            } else {
                image = (Image)nodeD._getAttribute(location, ImageAttribute.IMAGE_SUBSTITUTE);
                if (image == null) {
                    image = (Image)nodeD._getAttribute(location, ImageAttribute.IMAGE);
                }
            }

            // The source rectangle is the whole image at its natural size.
            int imageWidth = Math.round(image.getWidth(null));
            int imageHeight = Math.round(image.getHeight(null));

            // The box size cached by recalculate, which must have run for this location.
            int zoomedWidth = ((Integer)locStore.get(WIDTH)).intValue();
            int zoomedHeight = ((Integer)locStore.get(HEIGHT)).intValue();

            int rightX = x + zoomedWidth;
            int bottomY = y + zoomedHeight;

            // Pass the image source on to the graphics as a rendering hint.
            String imageSource = (String)nodeD._getAttribute(location, ImageAttribute.IMAGE_SOURCE);
            Map imageSourceMap = null;
            // The image source reaches the graphics as a rendering hint. The hint map is built on
            // first use and kept in the location store.
            if (imageSource != null) {
                imageSourceMap = (Map)locStore.get(IMAGE_SOURCE_MAP);
                if (imageSourceMap == null) {
                    // RenderingHints is itself a Map, keyed here by SVGGraphics.IMAGE_SOURCE.
                    imageSourceMap = new RenderingHints(SVGGraphics.IMAGE_SOURCE, imageSource);
                    locStore.put(IMAGE_SOURCE_MAP, imageSourceMap);
                }
                // setRenderingHints replaces every hint on buffer, including antialiasing, not
                // just IMAGE_SOURCE.
                buffer.setRenderingHints(imageSourceMap);
            }

            // Scales the full image into the cached box. For example, a 32 by 32 image at zoom 1.5
            // fills 48 by 48 from (x, y).
            buffer.drawImage(image, x, y, rightX, bottomY,
                             0, 0, imageWidth, imageHeight,
                             null);
        }


        /**
         * Inform this ContentType that it is time to recalculate cached measurements.
         * Image is immutable and the width and height need not be recalculated except
         * when the zoom changes.
         * @param nodeD The NodeDesc which provides the hash table containing the box width.
         * @param location One of the internal location constants that allows this object determine content.
         * @param zoomFactor The factor to draw content by.
         * @param drawFull This should draw the full label
         */
        public void recalculate(NodeDesc nodeD,
                                   int location,
                                   double zoomFactor,
                                   boolean drawFull) {
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            if (locStore == null) {
                locStore = new Hashtable<String, Object>();
                nodeD.locStores.put(NodeDesc.intToInteger[location], locStore);
            }
            // Image.getWidth(null) returns -1 while the size is not yet known, so the image must
            // be loaded before this runs.
            Image image = (Image)nodeD._getAttribute(location, ImageAttribute.IMAGE);
            Boolean resizeOnZoom = (Boolean)nodeD._getAttribute(location, ImageAttribute.RESIZE_ON_ZOOM);
            int imageWidth;
            int imageHeight;
            // With RESIZE_ON_ZOOM the box scales with zoom; for example 20 by 10 at zoom 0.5
            // becomes 10 by 5. Without it the box keeps the natural size at every zoom.
            if (resizeOnZoom.booleanValue() == true) {
                imageWidth = (int)Math.round(image.getWidth(null) * zoomFactor);
                imageHeight = (int)Math.round(image.getHeight(null) * zoomFactor);
            } else {
                imageWidth = Math.round(image.getWidth(null));
                imageHeight = Math.round(image.getHeight(null));
            }
            locStore.put(WIDTH, new Integer(imageWidth));
            locStore.put(HEIGHT, new Integer(imageHeight));
        }

        /** getWidth  returns the cached width of the image.
         * @param nodeD The NodeDesc which provides the hash table containing the image width.
         * @param location One of the internal location constants that allows this object determine content.
         * @param drawFull Unused for images.
         * @return The width.
         */
        public double getWidth (NodeDesc nodeD, int location, boolean drawFull) {
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            // 0 before the first recalculate for this location.
            if (locStore != null) {
                return (double)((Integer)locStore.get(WIDTH)).intValue();
            } else
                return 0;
        }

        public double getHeight (NodeDesc nodeD, int location, boolean drawFull) {
            // 0 before the first recalculate for this location.
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            if (locStore != null) {
                return (double)((Integer)locStore.get(HEIGHT)).intValue();
            } else
                return 0;
        }

        /** contains - images never contain a searched object.
         * @param nodeD the NodeDesc Object whose contents are queried for a match with specified Object.
         * @param location the internal location constant
         * @param inside - true if the given location is inside the node, false otherwise.
         * @param case_sensitive - true if the search to be performed case sensitively, false otherwise.
         * @param obj the Object, which is to be searched for.
         * @return always false.
         */
        public boolean contains (NodeDesc nodeD,
                                 int location,
                                 boolean inside,
                                 boolean case_sensitive,
                                 Object obj) {
                                     return false;
                                 }

    }

    /** The GlyphType class implements the ContentType class for glyphs. */
    protected static class GlyphType extends ContentType {
        private final static boolean debug=false;
        private void log(String s) {System.out.println("GlyphDesc: "+s);}
        public String toString() {return "ContentType.GLYPH";}

        public boolean changesActiveContent (ContentAttribute attribute) {
            return attribute == GlyphAttribute.GLYPH;
        }

        /**
         * Fills the shape in the node's background color, or in the highlight color when
         * highlighted, then outlines it. The outline uses the glyph color, or the mute color for a
         * muted node. local_location picks the shape, while the color is read at location. Any
         * other local_location draws nothing.
         */
        protected static void
        drawPointedPentagon(Graphics2D buffer,
                            NodeDesc nodeD,
                            int location,
                            int local_location,
                            int x,
                            int y,
                            int width,
                            int height,
                            int halfWidth,
                            int halfHeight,
                            int thirdWidth,
                            int thirdHeight) {
            if (nodeD.getAttribute(NodeAttribute.HIGHLIGHTED) == Boolean.TRUE)
                buffer.setColor((Color)nodeD.getAttribute(NodeAttribute.HIGHLIGHTCOLOR));
            else
                buffer.setColor((Color)nodeD.getAttribute(NodeAttribute.BACKGROUNDCOLOR));
            Color glyphColor = (Color)nodeD._getAttribute(location, GlyphAttribute.COLOR);
            int[] xs = new int[5];
            int[] ys = new int[5];
            // The pentagon points away from the side of the node the glyph sits on.
            switch (local_location) {
            // A plain box. fillRect and drawRect with width-1 and height-1 together cover exactly
            // width by height pixels.
            case 1:
                buffer.fillRect(x, y, width-1, height-1);
                setColorChoice(buffer, nodeD, glyphColor);
                buffer.drawRect(x, y, width-1, height-1);
                break;
            case 2:
                // Apex at top centre. For 9 by 12 (thirdHeight 4) the lower corners are at y+11,
                // the shoulders at y+4 and the apex at (x+4, y).
                xs[0]=x;
                xs[1]=x+width-1;
                xs[2]=x+width-1;
                xs[3]=x+halfWidth;
                xs[4]=x;
                ys[0]=y+height-1;
                ys[1]=y+height-1;
                ys[2]=y+height-thirdHeight*2;
                ys[3]=y;
                ys[4]=y+height-thirdHeight*2;
                buffer.fillPolygon(xs,ys,5);
                setColorChoice(buffer, nodeD, glyphColor);
                buffer.drawPolygon(xs,ys,5);
                break;
            case 3:
            case 4:
            case 5:
            case 22:
                // Apex at the middle of the right side; the left two thirds form a box. For 12 by
                // 9 the shoulders are at x+7 and the apex is at (x+11, y+4).
                xs[0]=x;
                xs[1]=x+thirdWidth*2-1;
                xs[2]=x+width-1;
                xs[3]=x+thirdWidth*2-1;
                xs[4]=x;
                ys[0]=y+height-1;
                ys[1]=y+height-1;
                ys[2]=y+halfHeight;
                ys[3]=y;
                ys[4]=y;
                buffer.fillPolygon(xs,ys,5);
                setColorChoice(buffer, nodeD, glyphColor);
                buffer.drawPolygon(xs,ys,5);
                break;
            case 6:
                // Apex at bottom centre, the mirror of case 2.
                xs[0]=x;
                xs[1]=x;
                xs[2]=x+halfWidth;
                xs[3]=x+width-1;
                xs[4]=x+width-1;
                ys[0]=y;
                ys[1]=y+thirdHeight*2-1;
                ys[2]=y+height-1;
                ys[3]=y+thirdHeight*2-1;
                ys[4]=y;
                buffer.fillPolygon(xs,ys,5);
                setColorChoice(buffer, nodeD, glyphColor);
                buffer.drawPolygon(xs,ys,5);
                break;
            case 7:
            case 8:
            case 9:
                // Apex at the middle of the left side, the mirror of case 3.
                xs[0]=x+width-1;
                xs[1]=x+width-1;
                xs[2]=x+width-thirdWidth*2;
                xs[3]=x;
                xs[4]=x+width-thirdWidth*2;
                ys[0]=y+height-1;
                ys[1]=y;
                ys[2]=y;
                ys[3]=y+halfHeight;
                ys[4]=y+height-1;
                buffer.fillPolygon(xs,ys,5);
                setColorChoice(buffer, nodeD, glyphColor);
                buffer.drawPolygon(xs,ys,5);
                break;
            }
        }

        // Resolves a dynamic glyph type to plus, minus or none.
        // Synthetic dummy nodes for spline links never expand or collapse,
        // so their glyph is always none.
        private Integer setGlyphType (NodeDesc nodeD, Integer glyphType) {
            // DUMMY_NODE, and NODE_GROUP further down, are unboxed, so both must be set on every
            // node that reaches here.
            Boolean isSynDummy = (Boolean) nodeD.getAttribute(InternalDescUtil.DUMMY_NODE);
            // This node is a synthetic dummy node.
            if (isSynDummy.booleanValue() == true) {
                // This overrides everything.
                return GlyphAttribute.GLYPH_NONE;
            }

            // Look for a LayoutNode object in the NodeDesc.
            LayoutNode ln = (LayoutNode)nodeD.getAttribute(LayoutManager.LAYOUTNODE);
            // This catches non-graph nodes which do not participate in graph
            // layouts.
            if (ln == null)
                return GlyphAttribute.GLYPH_NONE;

            Node n = ln.getDataNode();
            // Lets determine if this is a group being rendered and if so
            // then use the proper NODE_EXPAND attribute.
            Boolean expand;
            // The per-node variant reads NODE_EXPAND; the group variant reads NODE_GROUP_EXPAND.
            if (glyphType == GlyphAttribute.GLYPH_DYNAMIC_PLUSMINUS)
                expand = (Boolean)nodeD.getAttribute(InternalDescUtil.NODE_EXPAND);
            else
                expand = (Boolean)nodeD.getAttribute(InternalDescUtil.NODE_GROUP_EXPAND);

            if (glyphType == GlyphAttribute.GLYPH_DYNAMIC_PLUSMINUS) {
                // Check to see if this node has any out links at all.  If not
                // then we will return the glyph_none type.
                if (n.getLinksOutCount() == 0) {
                    glyphType = GlyphAttribute.GLYPH_NONE;
                } else {
                    // A node that has out links, none of which hasRealLinksOut accepts, also gets
                    // no glyph.
                    if (InternalNetUtil.hasRealLinksOut(n) == false) {
                        glyphType = GlyphAttribute.GLYPH_NONE;
                    }
                }
            }

            // Group nodes with the synthetic group style get no glyph.
            if (((Boolean)nodeD.getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue() == true) {
                if (nodeD.getAttribute(NodeAttribute.GROUP_STYLE) == NodeAttribute.GROUP_STYLE_SYNTHETIC)
                    glyphType = GlyphAttribute.GLYPH_NONE;
            } else {
                // In the case of a non-group node which we process for group expansion we
                // should set the glyph to NONE.
                if (glyphType == GlyphAttribute.GLYPH_DYNAMIC_PLUSMINUS_GROUP)
                    glyphType = GlyphAttribute.GLYPH_NONE;
            }

            // If a glyph is still wanted then compute whether it should be
            // a plus or a minus.
            if (glyphType != GlyphAttribute.GLYPH_NONE) {
                // Only nodes with out links get a plus or minus; the rest get NONE.
                if (n.getLinksOutCount() > 0) {
                    // A missing expand state counts as collapsed and shows a plus.
                    if (expand == null) {
                        glyphType = GlyphAttribute.GLYPH_PLUS;
                    } else {
                        if (expand.booleanValue()) {
                            glyphType = GlyphAttribute.GLYPH_MINUS;
                        }
                        else {
                            glyphType = GlyphAttribute.GLYPH_PLUS;
                        }
                    }
                } else {
                    glyphType = GlyphAttribute.GLYPH_NONE;
                }
            }
            // The result is always GLYPH_NONE, GLYPH_PLUS or GLYPH_MINUS.
            return glyphType;
        }


        /**
         * Draw the content to the specified node buffer.
         * @param buffer The graphics surface to draw the content to.
         * @param x Reference location x coordinate for drawing
         * @param y Reference location y coordinate for drawing
         * @param nodeD The NodeDesc which will provide the hash table containg the content to draw.
         * @param location One of the internal location constants that allows this object determine content.
         * @param zoomFactor The factor to draw content by.
         * @param drawFull This should draw the full label
         */
        public void draw(Graphics2D buffer,
                            int x,
                            int y,
                            NodeDesc nodeD,
                            int location,
                            double zoomFactor,
                            boolean drawFull,
                            boolean horizontal) {

            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);

            int halfWidth;
            int halfHeight;
            int thirdWidth;
            int thirdHeight;

            // The layout is [width, height, width/2, height/2, width/3, height/3], written by
            // recalculate. recalculate must have run for this location.
            int[] measurements = (int[])locStore.get(GLYPH_MEASUREMENTS);
            int width = measurements[0];
            int height = measurements[1];
            // A dimension of 0 means the glyph is too small at this zoom, and nothing is drawn.
            if ( (width > 0) && (height > 0) ) {
                halfWidth = measurements[2];
                halfHeight = measurements[3];
                thirdWidth = measurements[4];
                thirdHeight = measurements[5];
            } else {
                return;
            }

            Integer glyphType;

            // Glyph types are compared by identity throughout this class, so GLYPH must hold the
            // GlyphAttribute objects themselves.
            glyphType = (Integer)nodeD._getAttribute(location, GlyphAttribute.GLYPH);
            // If using the new value or the old value for dynamic plus minus
            // determine the real type to use.
            if ( (glyphType == GlyphAttribute.GLYPH_DYNAMIC_PLUSMINUS) ||
                 (glyphType == GlyphAttribute.GLYPH_DYNAMIC_PLUSMINUS_GROUP) ) {
                glyphType = setGlyphType(nodeD, glyphType);
            }

            // switch on the type of glyph to draw
            if (glyphType == GlyphAttribute.GLYPH_NONE) {
                ;
            } else
            if (glyphType == GlyphAttribute.GLYPH_PLUS) {
                if (nodeD.getAttribute(NodeAttribute.HIGHLIGHTED) == Boolean.TRUE) {
                    if (location == NodeDesc.LOCATION_CENTER_EAST) {
                        setGlyphFill(buffer, nodeD, x, y, width, height);
                    } else {
                        buffer.setColor((Color) nodeD.getAttribute(NodeAttribute.HIGHLIGHTCOLOR));
                    }
                } else {
                    setGlyphFill(buffer, nodeD, x, y, width, height);
                }
                // Drawn 1 pixel short. The outline drawn next extends one pixel right and down, so
                // together they cover exactly width by height pixels.
                buffer.fillRect(x, y, width-1, height-1);
                setGlyphRectColor(buffer, nodeD, location);
                buffer.drawRect(x, y, width-1, height-1);
                setColorChoiceGlyph(buffer, nodeD, location);
                // The arms stop 2 pixels inside the box. For 9 by 9 the vertical arm runs from y+2
                // to y+6 at x+4.
                buffer.drawLine(x+halfWidth, y+2, x+halfWidth, y+height-3);
                buffer.drawLine(x+2, y+halfHeight, x+width-3, y+halfHeight);
            } else
            if (glyphType == GlyphAttribute.GLYPH_MINUS) {
                // Highlighted glyphs at location 22 keep the gradient fill; at other locations
                // they fill in the highlight color.
                if (nodeD.getAttribute(NodeAttribute.HIGHLIGHTED) == Boolean.TRUE) {
                    if (location == NodeDesc.LOCATION_CENTER_EAST) {
                        setGlyphFill(buffer, nodeD, x, y, width, height);
                    } else {
                        buffer.setColor((Color) nodeD.getAttribute(NodeAttribute.HIGHLIGHTCOLOR));
                    }
                } else {
                    setGlyphFill(buffer, nodeD, x, y, width, height);
                }
                buffer.fillRect(x, y, width-1, height-1);
                setGlyphRectColor(buffer, nodeD, location);
                buffer.drawRect(x, y, width-1, height-1);
                setColorChoiceGlyph(buffer, nodeD, location);
                buffer.drawLine(x+2, y+halfHeight, x+width-3, y+halfHeight);
            } else
            if (glyphType == GlyphAttribute.GLYPH_POINTEDPLUS) {
                // An outside location reuses the shape and the mark of the location eight below
                // it.
                int local_location = location;
                if (InternalDescUtil.isOutside(local_location))
                    local_location = local_location - 8;
                drawPointedPentagon(buffer,
                                    nodeD,
                                    location,
                                    local_location,
                                    x,
                                    y,
                                    width,
                                    height,
                                    halfWidth,
                                    halfHeight,
                                    thirdWidth,
                                    thirdHeight);

                switch (local_location) {
                case 1:
                    buffer.drawLine(x+halfWidth, y+2, x+halfWidth, y+height-3);
                    buffer.drawLine(x+2, y+halfHeight, x+width-3, y+halfHeight);
                    break;
                case 2:
                    // For 9 by 12 (thirdHeight 4) the bar is at y+7 and the upright spans y+5 to
                    // y+9. Both lie in the box part below the apex.
                    buffer.drawLine(x+2, y+height-thirdHeight-1, x+width-3, y+height-thirdHeight-1);
                    buffer.drawLine(x+halfWidth, y+height-3, x+halfWidth, y+height+1-thirdHeight*2);
                    break;
                case 3:
                case 4:
                case 5:
                case 22:
                    // The mark sits in the left two thirds, clear of the apex on the right.
                    buffer.drawLine(x+thirdWidth, y+2, x+thirdWidth, y+height-3);
                    buffer.drawLine(x+2, y+halfHeight, x-2+thirdWidth*2, y+halfHeight);
                    break;
                case 6:
                    buffer.drawLine(x+2, y+thirdHeight, x+width-3, y+thirdHeight);
                    buffer.drawLine(x+halfWidth, y+2, x+halfWidth, y-2+thirdHeight*2);
                    break;
                case 7:
                case 8:
                case 9:
                    // The mark sits in the right two thirds, clear of the apex on the left.
                    buffer.drawLine(x+width-thirdWidth-1, y+2, x+width-thirdWidth-1, y+height-3);
                    buffer.drawLine(x+width-3, y+halfHeight, x+width+1-thirdWidth*2, y+halfHeight);
                    break;
                }
            } else
            if (glyphType == GlyphAttribute.GLYPH_POINTEDMINUS) {
                int local_location = location;
                if (InternalDescUtil.isOutside(local_location))
                    local_location = local_location - 8;
                drawPointedPentagon(buffer,
                                    nodeD,
                                    location,
                                    local_location,
                                    x,
                                    y,
                                    width,
                                    height,
                                    halfWidth,
                                    halfHeight,
                                    thirdWidth,
                                    thirdHeight);
                // switch on the location to decide where to draw minus
                switch (local_location) {
                case 1:
                    buffer.drawLine(x+2, y+halfHeight, x+width-3, y+halfHeight);
                    break;
                case 2:
                    buffer.drawLine(x+2, y+height-thirdHeight-1, x+width-3, y+height-thirdHeight-1);
                    break;
                case 3:
                case 4:
                case 5:
                case 22:
                    buffer.drawLine(x+2, y+halfHeight, x-2+thirdWidth*2, y+halfHeight);
                    break;
                case 6:
                    buffer.drawLine(x+2, y+thirdHeight, x+width-3, y+thirdHeight);
                    break;
                case 7:
                case 8:
                case 9:
                    buffer.drawLine(x+width-3, y+halfHeight, x+width+1-thirdWidth*2, y+halfHeight);
                    break;
                }
            } else
            if (glyphType == GlyphAttribute.GLYPH_POINTEDEMPTY) {
                int local_location = location;
                if (InternalDescUtil.isOutside(local_location))
                    local_location = local_location - 8;
                drawPointedPentagon(buffer,
                                    nodeD,
                                    location,
                                    local_location,
                                    x,
                                    y,
                                    width,
                                    height,
                                    halfWidth,
                                    halfHeight,
                                    thirdWidth,
                                    thirdHeight);
            } else
            if (glyphType == GlyphAttribute.GLYPH_EMPTYBOX) {
                // Same as the minus glyph without its bar. A highlighted box fills in the
                // highlight color at every location.
                if (nodeD.getAttribute(NodeAttribute.HIGHLIGHTED) == Boolean.TRUE)
                    buffer.setColor((Color) nodeD.getAttribute(NodeAttribute.HIGHLIGHTCOLOR));
                else
                    setGlyphFill(buffer, nodeD, x, y, width, height);
                buffer.fillRect(x, y, width-1, height-1);
                setGlyphRectColor(buffer, nodeD, location);
                buffer.drawRect(x, y, width-1, height-1);
                setColorChoiceGlyph(buffer, nodeD, location);
            }  else
            if (glyphType == GlyphAttribute.GLYPH_FILLEDBOX) {
                buffer.setColor((Color)nodeD._getAttribute(location, GlyphAttribute.COLOR));
                buffer.fillRect(x, y, width-1, height-1);
            } else
            if (glyphType == GlyphAttribute.GLYPH_ROUNDRECT) {
                Dimension d = (Dimension)nodeD.getAttribute(InternalDescUtil.GLYPH_CONTAINER_DIMENSION);
                height = 10;
                width = 10;
                if (d != null) {
                    width = (int)d.getWidth();
                    height = (int)d.getHeight();
                }
                int arc = 4;
            }
        }

        /**
         * Inform this ContentType that other content has changed and it is time to recalculate cached measurements.
         * @param nodeD The NodeDesc which provides the hash table containing the box width.
         * @param location One of the internal location constants that allows this object determine content.
         * @param zoomFactor The factor to draw content by.
         * @param drawFull This should get the full label width
         */
        public void recalculate(NodeDesc nodeD,
                                   int location,
                                   double zoomFactor,
                                   boolean drawFull) {
            // zoom becomes false only when a round-rect glyph takes its size from the container.
            boolean zoom = true;
            // Default box of 9 by 9 before zoom.
            int width=9;
            int height=9;

            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            if (locStore == null) {
                locStore = new Hashtable<String, Object>();
                nodeD.locStores.put(NodeDesc.intToInteger[location], locStore);
            }

            int[] measurements = new int[6];
            Integer glyphType;

            glyphType = (Integer)nodeD._getAttribute(location, GlyphAttribute.GLYPH);
            // If using the new value or the old value for dynamic plus minus
            // determine the real type to use.
            if ( (glyphType == GlyphAttribute.GLYPH_DYNAMIC_PLUSMINUS) ||
                 (glyphType == GlyphAttribute.GLYPH_DYNAMIC_PLUSMINUS_GROUP) ) {
                glyphType = setGlyphType(nodeD, glyphType);
            }

            // switch on the type of glyph to draw
            if (glyphType == GlyphAttribute.GLYPH_NONE) {
                width=0;
                height=0;
            } else
            if ( (glyphType == GlyphAttribute.GLYPH_POINTEDPLUS) ||
                 (glyphType == GlyphAttribute.GLYPH_POINTEDMINUS) ||
                 (glyphType == GlyphAttribute.GLYPH_POINTEDEMPTY) ) {
                int local_location = location;
                if (InternalDescUtil.isOutside(local_location))
                    local_location = local_location - 8;
                // Pointed glyphs are longer in the direction they point.
                switch (local_location) {
                // Pointed glyphs get 12 along the axis they point in. They are 9 by 12 at
                // locations 2 and 6, and 12 by 9 at 3, 4, 5, 7, 8, 9 and 22. Location 1 stays 9 by
                // 9.
                case 2:
                case 6:
                    height=12;
                    break;
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                case 9:
                case 22:
                    width=12;
                    break;
                }
            } else
            if (glyphType == GlyphAttribute.GLYPH_ROUNDRECT) {
                Dimension d = (Dimension)nodeD.getAttribute(InternalDescUtil.GLYPH_CONTAINER_DIMENSION);
                height = 10;
                width = 10;
                // A container dimension is used as it is, without zoom. Without one the glyph is
                // 10 by 10, scaled by zoom.
                if (d != null) {
                    width = (int)d.getWidth();
                    height = (int)d.getHeight();
                    zoom = false;
                }
            }
            if (zoom) {
                // Example: 9 at zoom 0.5 rounds 4.5 up to 5 and is kept. At zoom 0.4 it rounds to
                // 4 and becomes 0 below.
                width = (int)Math.round(width*zoomFactor);
                height = (int)Math.round(height*zoomFactor);
            }
            // Anything under 5 pixels is dropped, and either side being 0 makes draw skip the
            // glyph.
            if (width<5)
                width=0;
            if (height<5)
                height=0;
            measurements[0] = width;
            measurements[1] = height;
            // Halves and thirds use integer division: 12 gives 6 and 4, and 9 gives 4 and 3. If
            // either side is 0, they stay 0.
            if ( (width != 0) && (height != 0) ) {
                int halfWidth = width/2;
                int halfHeight = height/2;
                int thirdWidth = width/3;
                int thirdHeight = height/3;
                measurements[2] = width / 2;
                measurements[3] = height / 2;
                measurements[4] = width / 3;
                measurements[5] = height / 3;
            }
            // WIDTH and HEIGHT are also stored on their own, for getWidth and getHeight.
            locStore.put(GLYPH_MEASUREMENTS, measurements);
            locStore.put(WIDTH, new Integer(width));
            locStore.put(HEIGHT, new Integer(height));
        }

        public double getWidth (NodeDesc nodeD, int location, boolean drawFull) {
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            if (locStore != null) {
                // No WIDTH yet means recalculate has not run for this location, so report 0.
                if (locStore.get(WIDTH) == null) {
                    return 0;
                }
                return (double)((Integer)locStore.get(WIDTH)).intValue();
            } else
                return 0;
        }

        public double getHeight (NodeDesc nodeD, int location, boolean drawFull) {
            Hashtable<String, Object> locStore = nodeD.locStores.get(NodeDesc.intToInteger[location]);
            if (locStore != null) {
                if (locStore.get(HEIGHT) == null) {
                    return 0;
                }
                return (double)((Integer)locStore.get(HEIGHT)).intValue();
            } else
                return 0;
        }
        /** contains - glyphs never contain a searched object.
         * @param nodeD the NodeDesc Object whose contents are queried for a match with specified Object.
         * @param location the internal location constant
         * @param inside - true if the given location is inside the node, false otherwise.
         * @param case_sensitive - true if the search to be performed case sensitively, false otherwise.
         * @param obj the Object, which is to be searched for.
         * @return always false.
         */
        public boolean contains (NodeDesc nodeD,
                                 int location,
                                 boolean inside,
                                 boolean case_sensitive,
                                 Object obj) {
                                     return false;
                                 }

    }

    /**
     * Content that draws nothing, measures 0 by 0 and matches no search. getContentKey maps it to
     * null.
     */
    protected static class EmptyType extends ContentType {
        public void draw(Graphics2D buffer,
                            int x,
                            int y,
                            NodeDesc nodeD,
                            int location,
                            double zoomFactor,
                            boolean drawFull,
                            boolean horizontal) {
        }

        public double getWidth (NodeDesc nodeD, int location, boolean drawFull) {
            return 0;
        }

        public double getHeight (NodeDesc nodeD, int location, boolean drawFull) {
            return 0;
        }

        public void recalculate(NodeDesc nodeD,
                                   int location,
                                   double zoomFactor,
                                   boolean drawFull) {
        }

        /** contains - empty content never contains a searched object.
         * @param nodeD the NodeDesc Object whose contents are queried for a match with specified Object.
         * @param location the internal location constant
         * @param inside - true if the given location is inside the node, false otherwise.
         * @param case_sensitive - true if the search to be performed case sensitively, false otherwise.
         * @param obj the Object, which is to be searched for.
         * @return always false.
         */
        public boolean contains (NodeDesc nodeD,
                                 int location,
                                 boolean inside,
                                 boolean case_sensitive,
                                 Object obj) {
                                     return false;
        }

    }

    // True when an expanded group's content at location 18 is wider than the label,
    // so the label is neither truncated nor sliced at its normal length.
    protected static boolean
    disableSlicing (NodeDesc nodeD, int location, String nodeLabel, FontRenderContext frc, Font orig_f, double zoomFactor) {
        // A null or empty label returns early. This also keeps TextLayout, which rejects empty
        // text, from being built below.
        if (nodeLabel == null)
            return false;
        if (nodeLabel.length() == 0)
            return false;
        // NODE_GROUP_EXPAND is unboxed, so it must be set for any node with a non-empty label.
        // Only the north, south, south 2 and south 3 locations take part.
        if ( ((Boolean)nodeD.getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue() &&
             ( (location == NodeDesc.LOCATION_NORTH) ||
               (location == NodeDesc.LOCATION_SOUTH) ||
               (location == NodeDesc.LOCATION_SOUTH2) ||
               (location == NodeDesc.LOCATION_SOUTH3) ) ) {
            ContentType cType;

            // Reads the active content of location 18, with defaults taken into account.
            cType = (ContentType)nodeD.getAttribute(InternalDescUtil.LOCATION_CENTER_INTERNAL, true, ContentAttribute.ACTIVE_CONTENT);
            double subgraphWidth = 0;
            if (cType != null) {
                // Recalculating here rewrites location 18's normal-size cache as a side effect, at
                // the same zoomFactor as the label.
                cType.recalculate(nodeD, InternalDescUtil.LOCATION_CENTER_INTERNAL, zoomFactor, false);
                subgraphWidth = cType.getWidth(nodeD, InternalDescUtil.LOCATION_CENTER_INTERNAL, false);
            }
            // The label is measured as one line in its unscaled font, without truncation or
            // slicing.
            TextLayout layout = new TextLayout(nodeLabel, orig_f, frc);
            double labelWidth = layout.getAdvance();
            if (subgraphWidth > labelWidth) {
                return true;
            }
        }
        return false;
    }

	 /**
	  * Zero-length typed arrays for the toArray calls in sliceTextString.
	  */
	 static Integer[] Itype = new Integer[0];
	 static String[]  Stype = new String[0];

    // Splits the label into lines at newlines and, when slicing is on, near every
    // wrappingWidthi characters (preferring spaces), and stores the pieces and their ranges.
    private static void
    sliceTextString(Hashtable<String, Object> locStore,
                    NodeDesc nodeD,
                    int location,
                    double zoomFactor,
                    boolean drawFull,
                    String nodeLabel,
                    Font orig_f,
                    FontRenderContext frc,
                    boolean antialias) {
        double width = 0;
        double height = 0;
        int wrappingWidthi=0;
        String[] slicedStrsArr = null;
        Integer[] slicedStrsBeginIdxArr = null;
        Integer[] slicedStrsEndIdxArr = null;

             // Because of the && short circuit, SLICELENGTH is read only when SLICE is true. When
             // SLICE is false, wrappingWidthi stays 0. The position counter starts at 1 and only
             // grows, so it never equals 0, and the label is then split at newlines only.
             boolean slice = ( ((Boolean)nodeD._getAttribute(location,
                                                       LabelAttribute.SLICE)).booleanValue() &&
                          ( (wrappingWidthi = ((Integer)nodeD._getAttribute(location,
                                                                        LabelAttribute.SLICELENGTH)).intValue()) > 0) );
        // disableSlicing forces a 100-character wrap whatever SLICE and SLICELENGTH say. A label
        // shorter than that is then split only at newlines.
        if (disableSlicing(nodeD, location, nodeLabel, frc, orig_f, zoomFactor)) {
            wrappingWidthi = 100;
        }

            {
                String[] slicedStrsArr2;
                Integer[] slicedStrsBeginIdxArr2;
                Integer[] slicedStrsEndIdxArr2;
                Vector slicedStrsVect = new Vector();
                Vector slicedStrsBeginIdxVect = new Vector();
                Vector slicedStrsEndIdxVect = new Vector();
                int lastSpaceIdx=-1;
                // Counts the characters of the current line, starting at 1. With wrappingWidthi 5
                // the check fires on the fifth character, which is curPos 4 for the first line.
                int numPositionsSinceLastSlice = 1;
                int lastStrSliceIdx = 0;
                boolean sliced=false;
                int beginIdx=0;
                int endIdx=0;
                // The last character is never examined, so it always lands in the trailing
                // remainder. A newline in the final position therefore stays in the text instead
                // of starting an empty line.
                for (int curPos=0;curPos<nodeLabel.length()-1;curPos++) {
                    if (nodeLabel.charAt(curPos) == ' ') {
                        lastSpaceIdx = curPos;
                    }
                    // A slice is taken when the line reaches wrappingWidthi characters or at a
                    // newline. Example: "hello world foo" with wrappingWidthi 5. At curPos 4 the
                    // next character is a space, giving [0,5) "hello". At curPos 10 the same rule
                    // gives [6,11) "world". The remainder [12,15) "foo" is added after the loop.
                    if ( (numPositionsSinceLastSlice == wrappingWidthi) || (nodeLabel.charAt(curPos) == '\n') ) {
                        int nextPos = curPos + 1;
                        // The newline itself is left out of the slice, and the next line starts
                        // just after it.
                        if (nodeLabel.charAt(curPos) == '\n') {
                            beginIdx = lastStrSliceIdx;
                            endIdx = curPos;
                            lastStrSliceIdx = curPos+1;
                            sliced=true;
                        } else
                        if ( (nextPos < nodeLabel.length()) &&
                             (nodeLabel.charAt(nextPos) == ' ') ) {
                            // Preferred break: the next character is a space. curPos jumps onto
                            // that space and the next line starts after it, so the space belongs
                            // to neither line.
                            beginIdx = lastStrSliceIdx;
                            endIdx = nextPos;
                            curPos = nextPos;
                            lastStrSliceIdx = nextPos+1;
                            sliced=true;
                        } else
                            if (nodeLabel.charAt(curPos) == ' ') {
                                // The current character is a space: break there and drop it.
                                beginIdx = lastStrSliceIdx;
                                endIdx = curPos;
                                lastStrSliceIdx = curPos+1;
                                sliced=true;
                            } else
                                if (lastSpaceIdx >= lastStrSliceIdx) {
                                    // Otherwise back up to the last space seen since the previous
                                    // slice. curPos rewinds to it, so the characters after the
                                    // space are scanned again as the start of the next line. If
                                    // the line has no space, this test fails and the hard break
                                    // below applies.
                                    beginIdx = lastStrSliceIdx;
                                    endIdx = lastSpaceIdx;
                                    curPos = lastSpaceIdx;
                                    lastStrSliceIdx = lastSpaceIdx+1;
                                    sliced=true;
                                }
                        // Hard break. The line ends after the current character, cutting a word
                        // that has no space to break at.
                        if (!sliced) {
                            beginIdx = lastStrSliceIdx;
                            endIdx = curPos+1;
                            lastStrSliceIdx = curPos+1;
                            sliced=true;
                        }
                        // An empty range comes from two newlines in a row; for example "a\n\nb"
                        // gives [2,2). It is stored as "\n" with equal begin and end indices. draw
                        // and getLabelBounds recognise that pair and lay out a newline string
                        // instead, because TextLayout rejects empty text and a blank line still
                        // needs a line height.
                        if (beginIdx == endIdx) {
                            slicedStrsVect.addElement("\n");
                            slicedStrsBeginIdxVect.addElement(new Integer(beginIdx));
                            slicedStrsEndIdxVect.addElement(new Integer(endIdx));

                        } else {
                            slicedStrsVect.addElement(nodeLabel.substring(beginIdx, endIdx));
                            slicedStrsBeginIdxVect.addElement(new Integer(beginIdx));
                            slicedStrsEndIdxVect.addElement(new Integer(endIdx));
                        }
                    }
                    // Reset so the next character counts as 1 after the increment below.
                    if (sliced)
                        numPositionsSinceLastSlice = 0;
                    sliced=false;
                    numPositionsSinceLastSlice++;
                }
                // No slice was taken, so the whole label is one line covering [0, length).
                if (slicedStrsVect.size() == 0) {
                    slicedStrsArr = new String[1];
                    slicedStrsArr[0] = nodeLabel;
                    slicedStrsBeginIdxArr = new Integer[1];
                    slicedStrsBeginIdxArr[0] = new Integer(0);
                    slicedStrsEndIdxArr = new Integer[1];
                    slicedStrsEndIdxArr[0] = new Integer(nodeLabel.length());
                } else {
                // Add the remainder after the last slice.
                if (lastStrSliceIdx < nodeLabel.length()) {
                    slicedStrsVect.addElement(nodeLabel.substring(lastStrSliceIdx));
                    slicedStrsBeginIdxVect.addElement(new Integer(lastStrSliceIdx));
                    slicedStrsEndIdxVect.addElement(new Integer(nodeLabel.length()));
                }
                // The zero-length typed arrays make toArray return String[] and Integer[] rather
                // than Object[], which the casts require.
                slicedStrsArr2 = (String[])slicedStrsVect.toArray(Stype);
                slicedStrsBeginIdxArr2 = (Integer[])slicedStrsBeginIdxVect.toArray(Itype);
                slicedStrsEndIdxArr2 = (Integer[])slicedStrsEndIdxVect.toArray(Itype);
                slicedStrsArr = slicedStrsArr2;
                slicedStrsBeginIdxArr = slicedStrsBeginIdxArr2;
                slicedStrsEndIdxArr = slicedStrsEndIdxArr2;
                }
            }

        // The three arrays are parallel: entry i is the text of line i and its [begin, end) range
        // in the label that was sliced. Full and normal labels keep separate copies because the
        // normal label may be truncated.
        if (drawFull) {
            locStore.put(SLICED_STRS_FULL_ARR, (Object)slicedStrsArr);
            locStore.put(SLICED_STRS_FULL_BEGIN_IDX_ARR, (Object)slicedStrsBeginIdxArr);
            locStore.put(SLICED_STRS_FULL_END_IDX_ARR, (Object)slicedStrsEndIdxArr);
        } else {
            locStore.put(SLICED_STRS_NORMAL_ARR, (Object)slicedStrsArr);
            locStore.put(SLICED_STRS_NORMAL_BEGIN_IDX_ARR, (Object)slicedStrsBeginIdxArr);
            locStore.put(SLICED_STRS_NORMAL_END_IDX_ARR, (Object)slicedStrsEndIdxArr);
        }


    }

}
