package oracle.viz.iview.types;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.AttributedString;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import oracle.viz.iview.layout.LayoutManager;
import oracle.viz.iview.util.DrawUtil;
import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.iview.util.UtilState;

/**
 * Describes one node of a topology tree. Attributes live in tables shared by the whole tree and
 * are inherited from the parent chain. Inside content is laid out in a grid of three columns and
 * five rows, with outside content around it. Sizes are cached separately for normal and full
 * (highlight) drawing.
 */
public class NodeDesc {
	// for node attributes
	static final boolean DrawFullHighlight = false;
	/**
	 * Replay log of setAttribute calls, read through getState. This class only appends to it.
	 */
	StringBuffer Sbuf = new StringBuffer();
	boolean LogState = true;
	boolean LogStateSave = true;

	protected void setStateLoggingEnable( boolean enable){
		LogState = enable;
	}

	/**
	 * Saves the current logging state and turns logging off until CoOn. There is a single save
	 * slot: two CoOff calls in a row save false, and CoOn then leaves logging off.
	 */
	protected void CoOff(){
		LogStateSave = LogState;
		LogState = false;
	}
	protected void CoOn(){
		LogState = LogStateSave;
	}

	protected  String getState(){
		return Sbuf.toString();
	}
	private static final boolean debug = false;
	private void log(String s){
		System.out.println("NodeDesc: " + s);
	}
	// fields for heirarchy
	NodeDesc parentNodeDesc = null;

	// fields for caching
	int lastNormalRecalcTime = 0;
	int lastNormalRedrawTime = 0;
	int lastFullRecalcTime = 0;
	int lastFullRedrawTime = 0;
	boolean mustRecalcNormal = false;
	boolean mustRedrawNormal = false;
	boolean mustRecalcFull = false;
	boolean mustRedrawFull = false;
	Hashtable<Integer, Hashtable<String, Object>> locStores = new Hashtable<Integer, Hashtable<String, Object>>();
	double lastZoomNormal = 0;
	double lastZoomFull = 0;
	boolean lastCalloutNormal = false;
	boolean lastCalloutFull = false;


	// Hashtable holding the values for all node attributes in this instance tree
    // The hashtable for an attribute is keyed by nodeDesc; ancestors are included in the look up
    Hashtable<Object, Hashtable<NodeDesc, Object>> nodeAttrHash;


    // Hashtable for location attributes. The hashtable holds a hashtable per location [keyed by nodeDesc]
    // which holds the attributes of that location for a particular node
    Hashtable<Integer, Hashtable<?,Object>> locAttrHash;

    TopologyDesc topD;

    /**
     * Per-node stamps of the last change needing a recalc or redraw, compared against the
     * lastNormal and lastFull times.
     */
    protected static NodeAttribute LAST_CHANGE_REQUIRES_RECALC = new NodeAttribute("LastChangeRequiresRecalc");
    protected static NodeAttribute LAST_CHANGE_REQUIRES_REDRAW = new NodeAttribute("LastChangeRequiresRedraw");


    // appearance images are images of the shape without content drawn in the interior
    protected Image appearanceImageFull = null;
    protected Image appearanceImageNormal = null;

    // location subtypes:
    protected static Set<Integer> allLocations = Collections.synchronizedSet( new HashSet<Integer>());

    // number of node parts (locations)
    static final int NUM_NODE_PARTS = 27;

    /**
     * Every node attribute needs an entry here to get a table in setupHashtables. The
     * LAST_CHANGE_* stamps are included so they can be stored like attributes.
     */
    protected static Set<Attribute> allNodeAttributes;
    static {
	for( int i=0;i<NUM_NODE_PARTS;i++){
	    allLocations.add(new Integer( i));
	}
	allNodeAttributes = Collections.synchronizedSet( new HashSet<Attribute>());
	allNodeAttributes.add( NodeAttribute.ANTIALIAS);
	allNodeAttributes.add( NodeAttribute.BACKGROUNDCOLOR);
	allNodeAttributes.add( NodeAttribute.DRAWONTOP);
	allNodeAttributes.add( NodeAttribute.DROPSHADOWCOLOR);
	allNodeAttributes.add( NodeAttribute.HIGHLIGHTCOLOR);
	allNodeAttributes.add( NodeAttribute.HIGHLIGHT_OUTLINE_COLOR);
	allNodeAttributes.add( NodeAttribute.HIGHLIGHTED);
	allNodeAttributes.add( NodeAttribute.MUTED);
	allNodeAttributes.add( NodeAttribute.OUTLINECOLOR);
	allNodeAttributes.add( NodeAttribute.OUTLINEWIDTH);
	allNodeAttributes.add( NodeAttribute.SELECTWIDTH);
	allNodeAttributes.add( NodeAttribute.TIER);
	allNodeAttributes.add( NodeAttribute.SHAPE);
	allNodeAttributes.add( NodeAttribute.STYLE);
	allNodeAttributes.add( NodeAttribute.GROUP_STYLE);
	allNodeAttributes.add( NodeAttribute.BUSINTERFACE_A_MUTED);
	allNodeAttributes.add( NodeAttribute.BUSINTERFACE_B_MUTED);
	allNodeAttributes.add( NodeAttribute.BUSINTERFACE_C_MUTED);
	// attributes needed by the layout manager
	allNodeAttributes.add( LAST_CHANGE_REQUIRES_RECALC);
	allNodeAttributes.add( LAST_CHANGE_REQUIRES_REDRAW);
	allNodeAttributes.add( LayoutManager.CALLOUT_LN_FOR_DIMS);
	allNodeAttributes.add( LayoutManager.USE_THIS_NODED_FOR_DIMS);
	allNodeAttributes.add( LayoutManager.LAYOUTNODE);
	allNodeAttributes.add( InternalDescUtil.GLYPH_CONTAINER_DIMENSION);
	allNodeAttributes.add( InternalDescUtil.NODE_EXPAND);
	allNodeAttributes.add( InternalDescUtil.NODE_GROUP_EXPAND);
	allNodeAttributes.add( InternalDescUtil.NODE_GROUP_CHILD);
	allNodeAttributes.add( InternalDescUtil.NODE_GROUP_WITH_INTERIOR_LINKS);
	allNodeAttributes.add( InternalDescUtil.NODE_CHILD_INTERIOR_LINKED);
	allNodeAttributes.add( InternalDescUtil.NODE_GROUP);
	allNodeAttributes.add( InternalDescUtil.NODE_GROUP_NEST_LEVEL2);
	allNodeAttributes.add( InternalDescUtil.DUMMY_NODE);
	allNodeAttributes.add( InternalDescUtil.GROUP_MAX_COL_WIDTH);
	allNodeAttributes.add( InternalDescUtil.GROUP_MAX_ROW_HEIGHT);
	allNodeAttributes.add( InternalDescUtil.NODE_DO_NOT_PAGE);
	allNodeAttributes.add( InternalDescUtil.NODE_BUS_ORIENTATION);
	allNodeAttributes.add( InternalDescUtil.NODE_ID);
    }
    protected static Set<ContentAttribute>allContentAttributes ;
    static {
	allContentAttributes =Collections.synchronizedSet( new HashSet<ContentAttribute>());
	// image attributes
	allContentAttributes.add( ImageAttribute.IMAGE);
	allContentAttributes.add( ImageAttribute.IMAGE_SOURCE);
	allContentAttributes.add( ImageAttribute.RESIZE_ON_ZOOM);
	allContentAttributes.add( GlyphAttribute.COLOR);
	allContentAttributes.add( GlyphAttribute.GLYPH);

	// label attributes
	allContentAttributes.add( LabelAttribute.ANTIALIAS);
	allContentAttributes.add( LabelAttribute.COLOR);
	allContentAttributes.add( LabelAttribute.BACKGROUNDCOLOR);
	allContentAttributes.add( LabelAttribute.FONT);
	allContentAttributes.add( LabelAttribute.LABEL);
	allContentAttributes.add( LabelAttribute.ATTRIBUTEDLABEL);
	allContentAttributes.add( LabelAttribute.NAMEVALUEMAP);
	allContentAttributes.add( LabelAttribute.NAMEVALUEDISTANCE);
	allContentAttributes.add( LabelAttribute.MINFONTSIZE);
	allContentAttributes.add( LabelAttribute.SLICE);
	allContentAttributes.add( LabelAttribute.SLICELENGTH);
	allContentAttributes.add( LabelAttribute.TRUNCATE);
	allContentAttributes.add( LabelAttribute.TRUNCLENGTH);
	allContentAttributes.add( LabelAttribute.TRUNCPOSITION);
    }

    private static Color DEFAULT_HIGHLIGHT_COLOR = new Color( 102, 153, 255);
    private static Color DEFAULT_HIGHLIGHT_OUTLINE_COLOR = new Color( 0, 0, 255);

    public static final boolean LOCATION_INSIDE = true;
    public static final boolean LOCATION_OUTSIDE = false;
    /**
     * Location indices run 0..26 (NUM_NODE_PARTS). 10..17 hold the outside counterparts of 2..9,
     * and 18 is the separate slot InternalDescUtil.LOCATION_CENTER_INTERNAL. New locations must
     * avoid 10..18 and stay below 27.
     */
    public static final int LOCATION_NONE = 0;
    public static final int LOCATION_CENTER = 1;
    public static final int LOCATION_NORTH = 2;
    public static final int LOCATION_NORTHEAST = 3;
    public static final int LOCATION_EAST = 4;
    public static final int LOCATION_SOUTHEAST = 5;
    public static final int LOCATION_SOUTH = 6;
    public static final int LOCATION_SOUTHWEST = 7;
    public static final int LOCATION_WEST = 8;
    public static final int LOCATION_NORTHWEST = 9;
    protected static final int LOCATION_GROUP_HEADER_EAST = 19;
    public static final int LOCATION_SOUTH2 = 20;
    public static final int LOCATION_SOUTH3 = 21;
    public static final int LOCATION_CENTER_EAST = 22;
    public static final int LOCATION_BUSINTERFACE_A = 23;
    public static final int LOCATION_BUSINTERFACE_B = 24;
    public static final int LOCATION_BUSINTERFACE_C = 25;
    /**
     * Horizontal pixels between center and center-east content, used in both measuring and
     * drawing.
     */
    public static final int CENTER_EAST_SPACER = 2;
    // offset between an inside location and its outside counterpart
    protected static final int LOCATION_OUTER = 8;

	/**
	 * Creates a new node description
	 *@param parentNodeDesc  the parent node description for the node description
	 */
    protected NodeDesc( NodeDesc parentNodeDesc){
	// A child shares its parent's attribute tables by reference, so every node of a tree writes
	// into the same tables, each entry keyed by its NodeDesc. The references are copied now, so a
	// later setTopDescAndAttrs on the parent does not reach children already built.
	this.parentNodeDesc=parentNodeDesc;
	if ( this.parentNodeDesc!=null){
	    topD = this.parentNodeDesc.topD;
	    nodeAttrHash = this.parentNodeDesc.nodeAttrHash;
	    locAttrHash = this.parentNodeDesc.locAttrHash;
	}
    }

    /**
     * Only the root of a tree gets its tables here. Call it before building children, because the
     * constructor copies the references at that moment.
     */
    protected void setTopDescAndAttrs( TopologyDesc topD,
				       Hashtable<Object, Hashtable<NodeDesc, Object>> nodeAttr,
				       Hashtable<Integer, Hashtable<?, Object>> locAttr){
	this.topD = topD;
	nodeAttrHash = nodeAttr;
	locAttrHash = locAttr;
    }

    protected void setupHashtables(){
	Iterator iter = null;
	// The tables are shared across the tree, so only the first call seeds them; later calls see a
	// non-empty table and do nothing. Every NodeAttribute later passed to getAttribute or
	// _setAttribute must be in allNodeAttributes. Otherwise its table is missing and the get or
	// put throws NullPointerException.
	if ( nodeAttrHash.size()==0){
	    iter = allNodeAttributes.iterator();
	    while( iter.hasNext()){
		nodeAttrHash.put((NodeAttribute) iter.next(), new Hashtable<NodeDesc, Object>(1));
	    }
	}
	if ( locAttrHash.size()==0){
	    iter = allLocations.iterator();
	    while( iter.hasNext()){
		// Location tables are created for all 27 indices. This includes LOCATION_NONE (0), whose
		// table is the fallback searched for every location.
		locAttrHash.put((Integer) iter.next(), new Hashtable<NodeDesc, Object>(1));
	    }
	}
    }


    protected void clearAttributes(){
	Iterator iter = null;

	// Removes only this node's entries; the tables stay for the rest of the tree. Keys added by
	// setUserAttribute are not in allNodeAttributes and survive the clear.
	iter = allNodeAttributes.iterator();
	while( iter.hasNext()){
	    Hashtable h=nodeAttrHash.get(iter.next());
	    h.remove( this);
	}
	iter = allLocations.iterator();
	while( iter.hasNext()){
	    Hashtable h=locAttrHash.get(iter.next());
	    h.remove( this);
	}
	// Without topD the stamp stays 0, which is never newer than a recorded time of 0. In that case
	// the must* flags below are what force the rebuild.
	int curTime = 0;
	if ( topD!=null){
	    curTime = topD.getCurTime() + 1;
	}
	// The stamps must be written after the removal loop, which drops the LAST_CHANGE_* entries
	// along with everything else; written first, they would be wiped. The stamp is one past the
	// topology clock, so nodes that recalculated at the current time see a newer change.
	updateTimeChangedRequiresRecalc( this, new Integer( curTime));
	updateTimeChangedRequiresRedraw( this, new Integer( curTime));
	if ( topD!=null){
	    topD.setCurTime( curTime);
	}
	mustRecalcFull = true;
	mustRecalcNormal = true;
	mustRedrawFull = true;
	mustRedrawNormal = true;
    }

    protected void setDefaults(){
	// set the defaults for node and location attributes
	setAttribute( NodeAttribute.BACKGROUNDCOLOR, Color.white);

	// _setAttribute skips validation and logging, so of these defaults only the background color
	// above reaches the replay log. That call also derives the default outline color.
	_setAttribute( NodeAttribute.ANTIALIAS, Boolean.FALSE);
	_setAttribute( NodeAttribute.HIGHLIGHTCOLOR, DEFAULT_HIGHLIGHT_COLOR);
	_setAttribute( NodeAttribute.HIGHLIGHT_OUTLINE_COLOR,
		       DEFAULT_HIGHLIGHT_OUTLINE_COLOR);
	_setAttribute( NodeAttribute.SHAPE, NodeAttribute.SHAPE_RECT);
	_setAttribute( NodeAttribute.STYLE, NodeAttribute.STYLE_DROP_SHADOW);
	_setAttribute( NodeAttribute.GROUP_STYLE, NodeAttribute.GROUP_STYLE_DEFAULT);
	_setAttribute( NodeAttribute.OUTLINEWIDTH, new Integer( 2));
	_setAttribute( NodeAttribute.SELECTWIDTH, new Integer( 3));
	_setAttribute( NodeAttribute.TIER, new String( ""));
	_setAttribute( NodeAttribute.HIGHLIGHTED, Boolean.FALSE);
	_setAttribute( NodeAttribute.MUTED, Boolean.FALSE);
	_setAttribute( NodeAttribute.BUSINTERFACE_A_MUTED, Boolean.FALSE);
	_setAttribute( NodeAttribute.BUSINTERFACE_B_MUTED, Boolean.FALSE);
	_setAttribute( NodeAttribute.BUSINTERFACE_C_MUTED, Boolean.FALSE);
	_setAttribute( InternalDescUtil.NODE_BUS_ORIENTATION, new Integer( 0));
	_setAttribute( NodeAttribute.DRAWONTOP, Boolean.FALSE);
	_setAttribute( LayoutManager.CALLOUT_LN_FOR_DIMS, Boolean.FALSE);
	_setAttribute( InternalDescUtil.NODE_EXPAND, Boolean.FALSE);
	_setAttribute( InternalDescUtil.NODE_GROUP_EXPAND, Boolean.FALSE);
	_setAttribute( InternalDescUtil.GROUP_MAX_COL_WIDTH, null);
	_setAttribute( InternalDescUtil.GROUP_MAX_ROW_HEIGHT, null);
	_setAttribute( InternalDescUtil.NODE_GROUP_CHILD, Boolean.FALSE);
	_setAttribute( InternalDescUtil.NODE_GROUP, Boolean.FALSE);
	_setAttribute( InternalDescUtil.NODE_GROUP_NEST_LEVEL2, new Integer( -1));
	_setAttribute( InternalDescUtil.DUMMY_NODE, Boolean.FALSE);
	_setAttribute( InternalDescUtil.GLYPH_CONTAINER_DIMENSION, null);
	_setAttribute( InternalDescUtil.NODE_DO_NOT_PAGE, Boolean.FALSE);

	// Every location starts with EMPTY active content on this node, so lookups stop here instead
	// of reaching ancestors. Content set later replaces it location by location.
	_setAttribute( LOCATION_NORTHWEST, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_NORTH, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_NORTHEAST, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_WEST, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_CENTER, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_CENTER_EAST, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_GROUP_HEADER_EAST, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	// Location 18 is seeded on both sides. It is also the slot where NODE_GROUP puts a round-rect
	// glyph.
	_setAttribute( InternalDescUtil.LOCATION_CENTER_INTERNAL, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( InternalDescUtil.LOCATION_CENTER_INTERNAL, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_EAST, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_SOUTHWEST, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_SOUTH, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_SOUTH2, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_SOUTH3, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_SOUTHEAST, true, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);

	_setAttribute( LOCATION_NORTHWEST, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_NORTH, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_NORTHEAST, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_WEST, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_CENTER, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_EAST, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_SOUTHWEST, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_SOUTH, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_SOUTHEAST, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	// Bus interfaces exist only outside. getAdjustedLocation never shifts them, so they are stored
	// at 23..25.
	_setAttribute( LOCATION_BUSINTERFACE_A, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_BUSINTERFACE_B, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	_setAttribute( LOCATION_BUSINTERFACE_C, false, ContentAttribute.ACTIVE_CONTENT, ContentType.EMPTY);
	// content defaults
	// label defaults
	_setAttribute( LOCATION_NONE, LabelAttribute.BACKGROUNDCOLOR, LabelAttribute.BACKGROUNDCOLOR_NODECOLOR);
	// Label, glyph and image defaults go to LOCATION_NONE, the fallback table for every location.
	// Any location without its own value uses them.
	_setAttribute( LOCATION_NONE, LabelAttribute.COLOR, new Color( 0,0,0));
	_setAttribute( LOCATION_NONE, LabelAttribute.FONT, new Font( "Dialog", Font.BOLD, 11));
	_setAttribute( LOCATION_NONE, LabelAttribute.SLICELENGTH, new Integer(13));
	_setAttribute( LOCATION_NONE, LabelAttribute.TRUNCLENGTH, new Integer( 30));
	_setAttribute( LOCATION_NONE, LabelAttribute.TRUNCPOSITION, LabelAttribute.TRUNCPOSITION_SHOW_LEFT);
	_setAttribute( LOCATION_NONE, LabelAttribute.TRUNCATE, Boolean.TRUE);
	_setAttribute( LOCATION_NONE, LabelAttribute.SLICE, Boolean.TRUE);
	_setAttribute( LOCATION_NONE, LabelAttribute.ANTIALIAS, Boolean.TRUE);
	_setAttribute( LOCATION_NONE, LabelAttribute.MINFONTSIZE, new Integer(4));
	// namevalue defaults
	_setAttribute( LOCATION_NONE, LabelAttribute.NAMEVALUEDISTANCE, new Integer(20));
	// glyph defaults
	_setAttribute( LOCATION_NONE, GlyphAttribute.COLOR, new Color( 0,0,0));
	// image defaults
	_setAttribute( LOCATION_NONE, ImageAttribute.RESIZE_ON_ZOOM, Boolean.TRUE);
    }


    private boolean isBusInterface( int location){
	if ( location == LOCATION_BUSINTERFACE_A
			 || location==LOCATION_BUSINTERFACE_B
			 || location==LOCATION_BUSINTERFACE_C){
	    return true;
	}
	else{
	    return false;
	}
    }

    /** used to calculate the adjusted location based on whether the inside flag is set or not
     */
    private int getAdjustedLocation( int location, boolean inside){
	// Outside content is stored 8 slots above its compass value: outside NORTH (2) lives at 10 and
	// outside NORTHWEST (9) at 17. Locations accepted by InternalDescUtil.isInsideDefault keep
	// their index whatever the flag, and so do the bus interfaces. inside=true never shifts. The
	// measuring and drawing code subtracts LOCATION_OUTER to undo the shift.
	if ( (!inside)
	     && (!InternalDescUtil.isInsideDefault( location))
	     && (!isBusInterface( location))){

	    return location + LOCATION_OUTER;
	}
	else{
	    return location;
	}
    }

    private  void _setAttribute(int location,
				     boolean inside,
				     ContentAttribute attribute,
				     Object value){
	int location_adjusted = getAdjustedLocation( location, inside);

	// handle the inside location according the value of inside
	_setAttribute( location_adjusted, attribute, value);
    }


    private  void _setAttribute( int partIdx,
				      ContentAttribute attribute,
				      Object value){
	// partIdx is already adjusted and must be 0..26. intToInteger holds only those, and a larger
	// index throws ArrayIndexOutOfBoundsException.
	Integer partInteger = intToInteger[partIdx];
	Hashtable<NodeDesc, Hashtable<ContentAttribute, Object>> locHash =
		   (Hashtable<NodeDesc, Hashtable<ContentAttribute, Object>>)(Hashtable)locAttrHash.get( partInteger);
	// This node's table for the location is created on first write and kept even when it becomes
	// empty.
	Hashtable<ContentAttribute, Object> locInThisNode = locHash.get( this);
	if ( locInThisNode == null){
	    locInThisNode= new Hashtable<ContentAttribute, Object>();
	    locHash.put( this, locInThisNode);
	}
	// Null means unset. Removing the entry rather than storing null lets lookups fall through to
	// LOCATION_NONE and the ancestors.
	if ( value == null){
	    locInThisNode.remove( attribute);
	    }

	else{
	    locInThisNode.put( attribute, value);
	}

	// update activecontent for the location
	ContentType cType= attribute.getType();

	// if attribute affects the active content
	if ( cType!=null && cType.changesActiveContent( attribute)){
	    // When the attribute's content type says it drives the active content, setting it also
	    // makes that type the location's active content. For example, setting a label at NORTH
	    // makes NORTH show a label. Clearing it removes the local ACTIVE_CONTENT, so the value
	    // from LOCATION_NONE or an ancestor applies again.
	    if ( value == null){
		locInThisNode.remove( ContentAttribute.ACTIVE_CONTENT);
	    }
	    else{
		locInThisNode.put( ContentAttribute.ACTIVE_CONTENT, attribute.getType());
	    }
	}
	// Only this attribute is checked against affectsSizeAttr, not the ACTIVE_CONTENT change made
	// above.
	updatedAttribute( attribute);
    }


    /**
     * Null removes this node's entry so the ancestor value shows through. The attribute must have
     * a table from setupHashtables.
     */
    private void _setAttribute( NodeAttribute attribute, Object value){
	if ( value == null){
	    nodeAttrHash.get( attribute).remove( this);
	    }
	else{
	    nodeAttrHash.get( attribute).put( this, value);
	}
	updatedAttribute( attribute);
    }

    protected void updatedAttribute( Attribute attribute){
	// There are three tiers. Size-affecting attributes stamp both recalc and redraw and set all
	// four flags. Any other attribute not in noNeedRedraw only stamps and flags a redraw. Members
	// of noNeedRedraw leave the caches alone. Example: with the clock at 41, a FONT change stamps
	// 42 in both tables and moves the clock to 42.
	if ( affectsSizeAttr.contains( attribute)){
	    int curTime = 0;
	    if ( topD != null) {
		curTime = topD.getCurTime() + 1;}
	    updateTimeChangedRequiresRecalc( this, new Integer( curTime));
	    updateTimeChangedRequiresRedraw( this, new Integer( curTime));
	    if ( topD != null){
		topD.setCurTime( curTime);
	    }
	    mustRecalcFull = true;
	    mustRecalcNormal = true;
	    mustRedrawFull = true;
	    mustRedrawNormal = true;
	}
	else if ( !noNeedRedraw.contains( attribute)) {
	    int curTime = 0;
	    if ( topD != null){
		curTime = topD.getCurTime() + 1;
	    }
	    updateTimeChangedRequiresRedraw( this, new Integer( curTime));
	    if ( topD != null){
		topD.setCurTime( curTime);
	    }
	    mustRedrawFull = true;
	    mustRedrawNormal = true;
	}
    }

    private void updateTimeChangedRequiresRecalc( NodeDesc nd, Integer timeChanged){
	nodeAttrHash.get( LAST_CHANGE_REQUIRES_RECALC).put( nd, timeChanged);
    }

    private void updateTimeChangedRequiresRedraw( NodeDesc nd, Integer timeChanged){
	nodeAttrHash.get( LAST_CHANGE_REQUIRES_REDRAW).put( nd, timeChanged);
    }

	private String getNodeDescState(){
		// NODE_ID is also looked up through the ancestors. A node without its own id is logged
		// under its nearest ancestor's id; when no node in the chain has one, it is logged as the
		// default node description.
		if ( getAttribute( InternalDescUtil.NODE_ID)==null){
			return "topD.getDefaultNodeDesc()";
		}
		else{
			return "top.getNodeDesc("+getAttribute( InternalDescUtil.NODE_ID)+")";
		}
	}
    /**
     * Sets a specified node attribute to the desired value.
     *@param attribute  the node attribute to be set
     *@param value    the value for the node attribute
     */

    public void setAttribute( NodeAttribute attribute, Object value){

   		// A value rejected by isValidType makes the whole call a no-op: nothing is stored or
   		// logged.
   		if ( NodeAttribute.isValidType( attribute, value)){
			// The log is a series of Java-like statements replaying the call. Only keys starting
			// with "NodeAttribute" are recorded, so internal keys never appear. STYLE and
			// GROUP_STYLE values are cast to Integer for their names, so they must be Integers.
			if ( LogState){
				// only attributes whose key starts with "NodeAttribute" are logged
				if ( attribute.toAttrKey().startsWith( "NodeAttribute")){
					Sbuf.append( getNodeDescState());
					Sbuf.append( ".setAttribute(");
					Sbuf.append( attribute.toAttrKey());
					Sbuf.append( ",");
					if ( attribute == NodeAttribute.STYLE){
						Sbuf.append( NodeAttribute.getStyleString(  (Integer)value));
					}
					else if ( attribute == NodeAttribute.GROUP_STYLE){
						Sbuf.append( NodeAttribute.getGroupStyleString(  (Integer)value));
					}
					else{
						Sbuf.append( UtilState.getObjectStr( value));
					}
					Sbuf.append( ");\n");
				}
			  }
        // The value is stored first. BACKGROUNDCOLOR and NODE_GROUP then trigger extra writes
        // below, which skip validation and logging. For NODE_GROUP this happens for any valid
        // value.
        _setAttribute( attribute, value );
        //  if we are setting the background color then also set
        // the outline to slightly darker
	  if (attribute == NodeAttribute.BACKGROUNDCOLOR) {
	      Color  c = null;
	      if ( value != null){
		  c =  ((Color)value).darker();
		  // Copies the original alpha onto the darker shade, so a translucent background gets an
		  // equally translucent outline. A null background also removes the outline color, which
		  // then falls back to an ancestor's.
		  c = new Color(c.getRed(),c.getGreen(),c.getBlue(),((Color)value).getAlpha());
	      }
		_setAttribute( NodeAttribute.OUTLINECOLOR, c);
	    }
	  else if ( attribute == InternalDescUtil.NODE_GROUP) {
		// a node which is being made a node_group gets a round rect glyph
		_setAttribute( InternalDescUtil.LOCATION_CENTER_INTERNAL, true, GlyphAttribute.GLYPH, GlyphAttribute.GLYPH_ROUNDRECT);
	  }
        }
    }

    /**
     * Sets a specified content attribute to the desired value.
     *@param location   the location which we are setting the content attribute for
     *@param inside     flag indicating whether the location is inside or outside the node
     *@param attribute  the content attribute to be set
     *@param value    the value for the content attribute
     */
    public void setAttribute( int location, boolean inside, ContentAttribute attribute, Object value){
    	// The logged location is the unadjusted one, with the inside flag written as a separate
    	// argument.
    	if ( ContentAttribute.isValidType( attribute, value)){
			if ( LogState){
				// An AttributedString is logged first as the statements that build it. The
				// "aString" token written by getContentAttributeStr refers to that.
				if ( value instanceof AttributedString){
					Sbuf.append( UtilState.getAttributedStringStr( (AttributedString)value ));
				}
				Sbuf.append( getNodeDescState());
				Sbuf.append( ".setAttribute(NodeDesc.");
				Sbuf.append( getLocationStr( location));
				Sbuf.append( ", ");
				Sbuf.append( getInsideOutsideString( inside));
				Sbuf.append( ", ");
				Sbuf.append( getContentAttributeStr( attribute, value));
			  }
        _setAttribute( location, inside, attribute, value );
      }

    }

	/**
	 * Builds the attribute-and-value part of a logged call, ending in ");" and a newline. Content
	 * attributes of any other class produce an empty buffer.
	 */
	private StringBuffer getContentAttributeStr( ContentAttribute attribute, Object value){
		StringBuffer sbuf = new StringBuffer();
		if ( attribute instanceof GlyphAttribute){
			sbuf.append( "GlyphAttribute.");
			sbuf.append( attribute.toAttrKey());
			sbuf.append( ",");
			if ( value instanceof Integer){
				sbuf.append( GlyphAttribute.getGlyphString( (Integer)value));
			}
			else if ( value instanceof Color){
				sbuf.append( (Color)value);
			}
			else{
				sbuf.append( "null");
			}
			sbuf.append( ");\n");
		}
		else if ( attribute instanceof ImageAttribute){
		  // images are logged only by their dimensions
		  	int w=0;
		  	int h=0;
		  	if ( value instanceof BufferedImage){
		  		w = ((BufferedImage) value).getWidth();
		  		h = ((BufferedImage) value).getHeight();
		  	}
		  	else if ( value instanceof Image){
		  		// With a null observer, getWidth and getHeight return -1 while the size is not yet
		  		// known, and that -1 is logged as is.
		  		w = ((Image) value).getWidth(null);
		  		h = ((Image) value).getHeight(null);
		  	}
		  	// for an image print a constructor call with its dimensions
		  	if ( (value instanceof BufferedImage) || (value instanceof Image)){
				// Images are logged only by size. A replay gets a blank indexed image of the same
				// dimensions, not the pixels.
				sbuf.append( "ImageAttribute.");
				sbuf.append( attribute.toAttrKey());
				sbuf.append( ", new BufferedImage(");
				sbuf.append( w);
				sbuf.append( ",");
				sbuf.append( h);
				sbuf.append( ",BufferedImage.TYPE_BYTE_INDEXED)");
				sbuf.append( ");\n");
			}
			else{
				sbuf.append( "ImageAttribute.");
				sbuf.append( attribute.toAttrKey());
				if ( value == null){
					sbuf.append( ", null\n");
					sbuf.append( ");\n");
				}
				else{
					sbuf.append( ", new BufferedImage(??????)");
					sbuf.append( ");\n\n");
					sbuf.append( "// class is:" + value.getClass() + " \n");
				}
			}
		}
		else if ( attribute instanceof LabelAttribute){
			sbuf.append( "LabelAttribute.");
			sbuf.append( attribute.toAttrKey());
			sbuf.append( ",");
			if ( value instanceof AttributedString){
				sbuf.append( "aString");
			}
			else{
				sbuf.append( UtilState.getObjectStr( value));
			}

			sbuf.append( ");\n");
		}
		return sbuf;
	}
    /**
     * Sets a specified content attribute to the desired value for the CENTER
     * location. This method is provided as a convenience since the CENTER
     * location is the most used one.
     *@param attribute  the content attribute to be set
     *@param value    the value for the content attribute
     */
    public void setAttribute( ContentAttribute attribute, Object value){
    	if ( ContentAttribute.isValidType( attribute, value)){
      	// Location 1 with inside=false is the same slot getAttribute(ContentAttribute) reads, so
      	// this setter and that getter stay paired. Here the value is stored before it is logged.
      	_setAttribute( LOCATION_CENTER, false, attribute, value);
			if ( LogState){
				if ( value instanceof AttributedString){
					Sbuf.append( UtilState.getAttributedStringStr( (AttributedString)value  ));
				}
				Sbuf.append( getNodeDescState());
				Sbuf.append(  ".setAttribute(");
				Sbuf.append( getContentAttributeStr( attribute, value));
			  }
			}
		}
    /**
     * Get the value for the specified location, inside flag and content attribute.
     *@param location   the location which we are getting the content attribute for
     *@param inside     flag indicating whether the location is inside or outside the node
     *@param attribute  the content attribute to be obtained
     *@return  the value for the specified location, inside flag and content attribute
     */
    protected Object _getAttribute( int location, boolean inside, ContentAttribute attribute) {
	// handle the inside location according the value of inside
	int location_adjusted = getAdjustedLocation( location, inside);
	return _getAttribute( location_adjusted, attribute);
    }

    /**
	 * Get the value for the specified location and content attribute,
	 * looking up the ancestors when not set on this node.
	 *
	 *@param partIdx
	 *            the location which we are getting the content attribute for
	 *@param attribute
	 *            the content attribute to be obtained
	 *@return the value for the specified location and content attribute
	 */
	protected Object _getAttribute( int partIdx, ContentAttribute attribute){

		Object result = null;
		NodeDesc curNode = this;
		Hashtable locInCurNodeHash = null;
		Hashtable<NodeDesc, Object> locNoneSpecificHash = (Hashtable<NodeDesc, Object>)locAttrHash.get( intToInteger[0]);

		Hashtable<NodeDesc, Object> locSpecificHash = (Hashtable<NodeDesc, Object>)locAttrHash.get( intToInteger[partIdx]);

        if ( locSpecificHash == null){
        	// at this point partIdx has a bad value so just don't go any further
        	System.out.println( "IView WARNING: NodeDesc._getAttribute null locSpecificHash table, partIdx =  " + partIdx);
        	return null;
        }
        if ( locNoneSpecificHash == null){
        	System.out.println( "IView WARNING: NodeDesc._getAttribute null locNoneSpecificHash table, partIdx =  " + partIdx);
        	return null;
        }

		// For each node the lookup checks the location's own table, then the LOCATION_NONE table,
		// and only then moves to the parent. So a value this node sets at LOCATION_NONE beats a
		// value its parent sets for the specific location. The continue leaves curNode in place,
		// and the loop ends because result is no longer null.
		while ( (result == null) && (curNode != null)) {
			// first look at the location specific table
			locInCurNodeHash = (Hashtable)locSpecificHash.get( curNode);

			if ( locInCurNodeHash != null){
				result = locInCurNodeHash.get( attribute);
				if ( result != null){
					continue;
				}
			}

			// then at the "none" location table
			locInCurNodeHash = (Hashtable)locNoneSpecificHash.get( curNode);
			if ( locInCurNodeHash != null){
				result = locInCurNodeHash.get( attribute);
				if ( result != null){
					continue;
				}
			}
			curNode = curNode.parentNodeDesc;
		}

		return result;
	}

    /**
     * Get the value for the specified attribute for this node.
     *@param attribute  the node attribute to get the value for
     *@return an object specifying the value for the node attribute for this node
     */
    public Object getAttribute(NodeAttribute attribute){
	Object result = null;
	NodeDesc curNode = this;
	Hashtable attrSpecificHash = nodeAttrHash.get( attribute);
	while ( (result == null) && (curNode != null)) {
	    result = attrSpecificHash.get(curNode);
	    curNode = curNode.parentNodeDesc;
	}
	return result;
    }

    /**
     * Get the value for the specified location, inside flag and content attribute.
     *@param location   the location which we are getting the content attribute for
     *@param inside     flag indicating whether the location is inside or outside the node
     *@param attribute  the content attribute to be obtained
     *@return  the value for the specified location, inside flag and content attribute
     */
    public Object getAttribute( int location, boolean inside, ContentAttribute attribute) {
	return _getAttribute( location, inside, attribute);
    }

	/**
	 * Get the value for the specified content attribute for the CENTER
	 * location. This is provided as a convenience method since the
	 * CENTER location is the most commonly retrieved one.
	 *
	 *@param attribute the ContentAttribute to get the value for
	 *@return an object specifying the value for the requested attribute
	 */
    public Object getAttribute( ContentAttribute attribute){
	return _getAttribute( LOCATION_CENTER, false, attribute);
    }
	/**
	 * Get the active content for the node
	 *
	 *@return the active node content for a node
	 */
    public ContentType getActiveNodeContent(){

				return (ContentType) _getAttribute( LOCATION_CENTER, false, ContentAttribute.ACTIVE_CONTENT);

    }
	/**
	 * Get the active content for the outside location
	 *
	 *@return the active content for the specified outside location
	 */
    public ContentType getActiveNodeContentOutside(int location){

		return (ContentType) _getAttribute( location, false, ContentAttribute.ACTIVE_CONTENT);

    }
    public ContentType getActiveNodeContent(int location, boolean inside){
	// Locations rejected by InternalDescUtil.isInside give null. setActiveNodeContent ignores them
	// the same way.
	if ( !InternalDescUtil.isInside( location)){
	    return null;
	}
	return (ContentType) _getAttribute( location, inside, ContentAttribute.ACTIVE_CONTENT );
    }

    public void setActiveNodeContent( ContentType contentType){
	_setAttribute( LOCATION_CENTER, false, ContentAttribute.ACTIVE_CONTENT, contentType);
    }

	public void setActiveNodeContent( ContentType contentType, int location, boolean inside){
		if ( !InternalDescUtil.isInside( location)){
			return;
		}
		_setAttribute( location, inside, ContentAttribute.ACTIVE_CONTENT, contentType);
	}

	public void setAllAntiAlias( boolean antiAlias){

		Boolean antiAlias_bool;
		if ( antiAlias){
			antiAlias_bool = Boolean.TRUE;
		}
		else{
			antiAlias_bool = Boolean.FALSE;
		}
		setAttribute( NodeAttribute.ANTIALIAS, antiAlias_bool);
		// LOCATION_NONE is never shifted, so this sets the label antialias fallback for every
		// location. Locations with their own LabelAttribute.ANTIALIAS keep it.
		setAttribute( LOCATION_NONE, true, LabelAttribute.ANTIALIAS, antiAlias_bool);
    }

	/**
	 * Return the location rectangle relative to the specified location of the
         * parent draw position.
	 *
	 *@param location       the node location
	 *@param inside         inside flag
	 *@param zoomFactor     the current zoom factor
	 *@param drawFull_bool  flag indicating whether full highlighted drawing may occur
	 *@return the relative rectangle or null
	 */
	protected Rectangle2D.Double getLocationRect(int location, boolean inside, double zoomFactor, boolean drawFull_bool){
		int location_adjusted = getAdjustedLocation( location, inside);
		return _getLocationRect( location_adjusted, zoomFactor, drawFull_bool);
	}


	/**
	 * Recalculates the dimensions for the drawing buffer for this description.
	 *
	 *@param zoomFactor      zoom factor
	 *@param drawFull_bool   flag indicating whether full size should be used
	 */
	public void recalculateInternal( double zoomFactor, boolean  drawFull_bool){
	     // Recalculates unconditionally at the current clock value. CALLOUT_LN_FOR_DIMS must be
	     // reachable, because it is unboxed.
	     int curTime = 0;
		if ( topD != null) {
		    curTime = topD.getCurTime();
		}
		boolean calloutToLN_bool = ((Boolean)getAttribute( LayoutManager.CALLOUT_LN_FOR_DIMS)).booleanValue();
		recalculate( curTime, zoomFactor, drawFull_bool, calloutToLN_bool);
	}
	/**
	 * Get the width for the specified content considered inside the border.
	 *
	 *@param partIdx       the content location
	 *@param zoomFactor    the current zoom factor
	 *@param drawFull_bool flag indicating whether full size should be drawn
	 */
	public double getContentWidth( int partIdx, double zoomFactor, boolean drawFull_bool){
		// Sizes are brought up to date first. partIdx is the stored index, and null or EMPTY
		// content gives 0.
		recalculateIfNeeded( zoomFactor, new Boolean( drawFull_bool), null);
		double width = 0;
		ContentType cType = (ContentType)_getAttribute( partIdx, ContentAttribute.ACTIVE_CONTENT);
		if ( (cType!=null)&&(cType!=ContentType.EMPTY)){
		    width = cType.getWidth( this, partIdx, drawFull_bool);
		}
		return width;
	    }


	   /**
	 * Get the height for the specified content considered inside the border.
	 *
	 *@param partIdx       the content location
	 *@param zoomFactor    the current zoom factor
	 *@param drawFull_bool flag indicating whether full size should be drawn
	 */
	 public double getContentHeight( int partIdx, double zoomFactor, boolean drawFull_bool){
		recalculateIfNeeded( zoomFactor, new Boolean( drawFull_bool), null);
		double height = 0;
		ContentType cType = (ContentType)_getAttribute( partIdx, ContentAttribute.ACTIVE_CONTENT);
		if ( (cType!=null)&&(cType!=ContentType.EMPTY)){
		    height = cType.getHeight( this, partIdx, drawFull_bool);
		}
		return height;
	    }


	/**
	 * Return the location rectangle relative to the specified location of the
	 * parent draw position.
	 *
	 *@param partIdx        the adjusted node location
	 *@param zoomFactor     the current zoom factor
	 *@param drawFull_bool  flag indicating whether full size should be drawn
	 *@return the relative rectangle or null if the location has no content
	 */

    private   Rectangle2D.Double _getLocationRect(int partIdx, double zoomFactor, boolean drawFull_bool){
	double[] dblMeasures = null;
	int[] intMeasures = null;
	if ( drawFull_bool == true) {
	    intMeasures = intMeasuresFull;
	    dblMeasures = dblMeasuresFull;
	}
	else {
	    intMeasures = intMeasuresNormal;
	    dblMeasures = dblMeasuresNormal;
	}

	recalculateIfNeeded( zoomFactor, new Boolean( drawFull_bool), null);

			      // partIdx is the stored index, so outside locations arrive shifted by
			      // LOCATION_OUTER. Null or EMPTY content gives null, not an empty rectangle.
			      ContentType cType = (ContentType)_getAttribute( partIdx, ContentAttribute.ACTIVE_CONTENT);
			// if there is no content then skip it
			if ( (cType==null) || (cType==ContentType.EMPTY)){
				return null;
			}

				   double x = 0;
				   double y = 0;
				   double width = 0;
				   double height = 0;
				   Rectangle2D.Double rect = null;

				   width = cType.getWidth( this, partIdx, drawFull_bool);
				   height = cType.getHeight( this, partIdx, drawFull_bool);
				   // Coordinates are relative to the node's top-left corner. Inside content is
				   // centered in its cell as XCOL + (column width - content width)/2. Example:
				   // XCOL2 10, column 40 and content 30 give x = 25.
				   if(InternalDescUtil.isInside(partIdx))
				   {
					switch( partIdx){
						 case LOCATION_CENTER:
						 x = dblMeasures[DBLMEAS_XCOL2];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL2] - width)/ (double)2;
						 y = dblMeasures[DBLMEAS_YROW2];
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW2] - height)/(double)2;
						 break;
						 case LOCATION_NORTH:
						 x = dblMeasures[DBLMEAS_XCOL2];
						 y = dblMeasures[DBLMEAS_YROW1];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL2]-width)/(double)2;
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW1]-height)/(double)2;
						 break;
						 case LOCATION_NORTHEAST:
						 x = dblMeasures[DBLMEAS_XCOL3];
						 y = dblMeasures[DBLMEAS_YROW1];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL3]-width)/(double)2;
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW1]-height)/(double)2;
						 break;
						 case LOCATION_EAST:
						 x = dblMeasures[DBLMEAS_XCOL3];
						 y = dblMeasures[DBLMEAS_YROW2];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL3]-width)/(double)2;
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW2]-height)/(double)2;
						 break;
						 case LOCATION_SOUTHEAST:
						 x = dblMeasures[DBLMEAS_XCOL3];
						 y = dblMeasures[DBLMEAS_YROW3];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL3]-width)/(double)2;
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW3]-height)/(double)2;
						 break;
						 case LOCATION_SOUTH:
						 x = dblMeasures[DBLMEAS_XCOL2];
						 y = dblMeasures[DBLMEAS_YROW3];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL2]-width)/(double)2;
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW3]-height)/(double)2;
						 break;
						 case LOCATION_SOUTHWEST:
						 x = dblMeasures[DBLMEAS_XCOL1];
						 y = dblMeasures[DBLMEAS_YROW3];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL1]-width)/(double)2;
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW3]-height)/(double)2;
						 break;
						 case LOCATION_WEST:
						 x = dblMeasures[DBLMEAS_XCOL1];
						 y = dblMeasures[DBLMEAS_YROW2];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL1]-width)/(double)2;
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW2]-height)/(double)2;
						 break;
						 case LOCATION_NORTHWEST:
						 x = dblMeasures[DBLMEAS_XCOL1];
						 y = dblMeasures[DBLMEAS_YROW1];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL1]-width)/(double)2;
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW1]-height)/(double)2;
						 break;
						 case InternalDescUtil.LOCATION_CENTER_INTERNAL:
						 x = dblMeasures[DBLMEAS_XCOL1];
						 y = dblMeasures[DBLMEAS_YROW2];
						 // Centered across all three columns from XCOL1. Columns 10, 40 and 10
						 // with content 30 give x = XCOL1 + 15.
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL1] + dblMeasures[DBLMEAS_MAXWIDTHCOL2]+
								  dblMeasures[DBLMEAS_MAXWIDTHCOL3]-width)/(double)2;
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW2]-height)/(double)2;
						 break;
						 case LOCATION_CENTER_EAST:
						 // Placed right of the center content plus the 2-pixel spacer. leftX 0
						 // keeps the result relative.
						 x = getCenterX( 0, cType, drawFull_bool, dblMeasures, true);
						 x += cType.getWidth( this, LOCATION_CENTER, drawFull_bool);
						 x += CENTER_EAST_SPACER;
						 y = dblMeasures[DBLMEAS_YROW2];
						 y += (dblMeasures[DBLMEAS_MAXHEIGHTROW2]-height)/(double)2;
						 break;
					       case LOCATION_SOUTH2:
						 x = dblMeasures[DBLMEAS_XCOL2];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL2]-width)/(double)2;
						 y =  dblMeasures[DBLMEAS_YROW4];
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW4]-height)/(double)2;
						 break;
					        case LOCATION_SOUTH3:
						 x = dblMeasures[DBLMEAS_XCOL2];
						 x = x + (dblMeasures[DBLMEAS_MAXWIDTHCOL2]-width)/(double)2;
						 y = dblMeasures[DBLMEAS_YROW5];
						 y = y + (dblMeasures[DBLMEAS_MAXHEIGHTROW5]-height)/(double)2;
						 break;

					}
				   }
				   else
				   {
					// Shifts the stored index back to its compass value. Bus interfaces were never
					// shifted.
					if (!isBusInterface(partIdx)) partIdx -= LOCATION_OUTER;
					switch( partIdx){
						case LOCATION_NORTH:
						x = 0;
						y = 0;
						x = x + (dblMeasures[DBLMEAS_WIDTH]-width)/(double)2;
						// Outside north sits one pixel above the node, centered on its width.
						y = y - height - 1;
						break;
					    case LOCATION_NORTHEAST:
						x = 0;
						y = 0;
						x = x + dblMeasures[DBLMEAS_WIDTH];
						y = y - height - 1;
						break;
					    case LOCATION_EAST:
						x = 0;
						y = 0;
						x = x + dblMeasures[DBLMEAS_WIDTH];
						y = y + (dblMeasures[DBLMEAS_HEIGHT]-height)/(double)2;
						break;
					    case LOCATION_SOUTHEAST:
						x = 0;
						y = 0;
						x = x + dblMeasures[DBLMEAS_WIDTH];
						y = y + dblMeasures[DBLMEAS_HEIGHT];
						break;
					    case LOCATION_SOUTH:
						x = 0;
						y = 0;
						x = x + (dblMeasures[DBLMEAS_WIDTH]-width)/(double)2;
						y = y + dblMeasures[DBLMEAS_HEIGHT];
						break;
					    case LOCATION_SOUTHWEST:
						x = 0;
						y = 0;
						x = -width;
						y = dblMeasures[DBLMEAS_HEIGHT];
						break;
					    case LOCATION_WEST:
						x = -width;
						y = 0;
						y = y + (dblMeasures[DBLMEAS_HEIGHT]-height)/(double)2;
						break;
					    case LOCATION_NORTHWEST:
						x = 0;
						y = 0;
						x = -width+1;
						y = y - height-1;
						break;
					    case LOCATION_SOUTH2:
					    case LOCATION_SOUTH3:
					    x = 0;
						y = 0;
						x = x + (dblMeasures[DBLMEAS_WIDTH]-width)/(double)2;
						y = y + dblMeasures[DBLMEAS_HEIGHT];
						break;
					    case LOCATION_BUSINTERFACE_A: // bus interface left of center
						// A bus interface rectangle is the connector square, whatever the
						// content's own size.
						width = getConnectorWidth(zoomFactor);
						height  = getConnectorWidth(zoomFactor);
						y = getBusInterfaceYVal(dblMeasures,zoomFactor);
						// Example at zoom 1 with width 100: connector 8 and space 20 put A at 46 -
						// 20 - 1 = 25, B at 45 and C at 50 - 4 + 20 - 1 = 65. The 1-pixel shift
						// applies only at zoom 1 or more.
						x = (dblMeasures[DBLMEAS_WIDTH]-getConnectorWidth(zoomFactor))/(double)2 - getConnectorSpace(zoomFactor);
						x-=(zoomFactor)>=1?1:0;
						break;
					    case LOCATION_BUSINTERFACE_B: // bus interface in the center
						width = getConnectorWidth(zoomFactor);
						height  = getConnectorWidth(zoomFactor);
						x = (dblMeasures[DBLMEAS_WIDTH]-getConnectorWidth(zoomFactor))/(double)2;
						x-=(zoomFactor)>=1?1:0;
						y = getBusInterfaceYVal(dblMeasures,zoomFactor);
						break;
					    case LOCATION_BUSINTERFACE_C: // bus interface right of center
						width = getConnectorWidth(zoomFactor);
						height = getConnectorWidth(zoomFactor);
						y = getBusInterfaceYVal(dblMeasures,zoomFactor);
						// dblMeasures[0] is DBLMEAS_WIDTH.
						x = dblMeasures[0]/2 - getConnectorWidth(zoomFactor)/2+getConnectorSpace(zoomFactor);
						x -= (zoomFactor) >= 1 ? 1 : 0;
						break;
					}

				   }
				   rect = new Rectangle2D.Double( x, y, width, height);
				   return rect;
	}


    	private String getInsideOutsideString( boolean inside){
			if ( inside){
				return "NodeDesc.LOCATION_INSIDE";
			}
			else{
				return "NodeDesc.LOCATION_OUTSIDE";
			}
		}

	// variables for the margin and spacing betwen rows and columns
	double leftMargin = 2 ;
	double rightMargin = 2 ;
	double topMargin = 2 ;
	double bottomMargin = 2 ;
	double innerSpacingWidth =1;
	double innerSpacingHeight = 1;

	/**
	 * The INTMEAS values are the rounded DBLMEAS width, height and full sizes from recalculate.
	 */
	private static final int INTMEAS_WIDTH = 0;
	private static final int INTMEAS_HEIGHT = 1;
	private static final int INTMEAS_FULLWIDTH = 2;
	private static final int INTMEAS_FULLHEIGHT = 3;
	private static final int DBLMEAS_WIDTH = 0;
	private static final int DBLMEAS_HEIGHT = 1;
	private static final int DBLMEAS_FULLWIDTH = 2;
	private static final int DBLMEAS_FULLHEIGHT = 3;
	private static final int DBLMEAS_XCOL1 = 4;
	private static final int DBLMEAS_XCOL2 = 5;
	private static final int DBLMEAS_XCOL3 = 6;
	private static final int DBLMEAS_YROW1 = 7;
	private static final int DBLMEAS_YROW2 = 8;
	private static final int DBLMEAS_YROW3 = 9;
	private static final int DBLMEAS_MAXWIDTHCOL1 = 10;
	private static final int DBLMEAS_MAXWIDTHCOL2 = 11;
	private static final int DBLMEAS_MAXWIDTHCOL3 = 12;
	private static final int DBLMEAS_MAXHEIGHTROW1 = 13;
	private static final int DBLMEAS_MAXHEIGHTROW2 = 14;
	private static final int DBLMEAS_MAXHEIGHTROW3 = 15;
	private static final int DBLMEAS_OUTERLEFTSPACE = 16;
	private static final int DBLMEAS_OUTERRIGHTSPACE = 17;
	private static final int DBLMEAS_OUTERTOPSPACE = 18;
	private static final int DBLMEAS_OUTERBOTTOMSPACE = 19;
	private static final int DBLMEAS_BORDERLEFT = 20;
	private static final int DBLMEAS_BORDERRIGHT = 21;
	private static final int DBLMEAS_BORDERTOP = 22;
	private static final int DBLMEAS_BORDERBOTTOM = 23;
	private static final int DBLMEAS_YROW4 = 24;
	private static final int DBLMEAS_MAXHEIGHTROW4 = 25;
	private static final int DBLMEAS_YROW5 = 26;
	private static final int DBLMEAS_MAXHEIGHTROW5 = 27;
	private static final int DBL_COUNT = 28;

     /**
      * Normal and full (highlight) measurements are kept apart so that switching highlight does
      * not discard the other set. The arrays are indexed by the DBLMEAS_ and INTMEAS_ constants.
      */
     double[] dblMeasuresNormal = new double[DBL_COUNT];
     int[] intMeasuresNormal = new int[4];
     // full measurements (used in highlight)
     double[] dblMeasuresFull = new double[DBL_COUNT];
     int[] intMeasuresFull = new int[4];
	/**
	 * Determines whether center east content exists for the node.
	 * @return true if center east content exists
	 */
        public boolean hasCenterEastContent() {
	    ContentType cType =  (ContentType)_getAttribute( LOCATION_CENTER_EAST, ContentAttribute.ACTIVE_CONTENT);
	     if ( (cType==null)||(cType==ContentType.EMPTY)) {
		 return false;
	     }
	     else  {
		 return true;
	     }
	}

	/**
	 * Maps a stored index to its constant name for the log. 18 and 19 fall to the default text.
	 */
	private String getLocationStr( int loc){
		switch( loc){
			case 0:
				return "LOCATION_NONE";
			case 1:
				return "LOCATION_CENTER";
			case 2:
				return "LOCATION_NORTH";
			case 3:
				return "LOCATION_NORTHEAST";
			case 4:
				return "LOCATION_EAST";
			case 5:
				return "LOCATION_SOUTHEAST";
			case 6:
				return "LOCATION_SOUTH";
			case 7:
				return "LOCATION_SOUTHWEST";
			case 8:
				return "LOCATION_WEST";
			case 9:
				return "LOCATION_NORTHWEST";
			case 10:
				return "LOCATION_NORTH (outer)";
			case 11:
				return "LOCATION_NORTHEAST (outer)";
			case 12:
				return "LOCATION_EAST (outer)";
			case 13:
				return "LOCATION_SOUTHEAST (outer)";
			case 14:
				return "LOCATION_SOUTH (outer)";
			case 15:
				return "LOCATION_SOUTHWEST (outer)";
			case 16:
				return "LOCATION_WEST (outer)";
			case 17:
				return "LOCATION_NORTHWEST (outer)";
			case 20:
				return "LOCATION_SOUTH2";
			case 21:
				return "LOCATION_SOUTH3";
			case 22:
				return "LOCATION_CENTER_EAST";
			case 23:
				return "LOCATION_BUSINTERFACE_A";
			case 24:
				return "LOCATION_BUSINTERFACE_B";
			case 25:
				return "LOCATION_BUSINTERFACE_C";
			default:
				return "LOCATION_? " + loc + "^";
		}
	}

	// extra share of the width and height added on each side of an oval node
	private static final double OVAL_MULT = (Math.sqrt(2)-1)/2.0;

	static final int GroupOutlineThickness = 2;

	public boolean isRegularNode() {
	    // internal nodes (groups and nested children) are not regular nodes
	    if (((Boolean)getAttribute( InternalDescUtil.NODE_GROUP)).booleanValue() == true) return false;
	    // Both attributes are unboxed directly, so they must be reachable on this node or an
	    // ancestor, as setDefaults provides. A missing value throws NullPointerException.
	    if (((Integer)getAttribute( InternalDescUtil.NODE_GROUP_NEST_LEVEL2)).intValue() >0) return false;
	    return true;
	}

	private boolean hasDropShadow() {
	    // Style values are compared by reference, so callers must store the NodeAttribute
	    // constants themselves; an equal but distinct Integer does not match. EM11 gets a shadow
	    // only for top-level groups: NODE_GROUP true and nest level 0 or less.
	    Integer nodeStyle = (Integer)getAttribute( NodeAttribute.STYLE);
	    int nestLevel2 = ((Integer)getAttribute( InternalDescUtil.NODE_GROUP_NEST_LEVEL2)).intValue();
	    // drop shadow style, or EM11 style for top level groups
	    if ( nodeStyle != NodeAttribute.STYLE_DROP_SHADOW
		 && ( nodeStyle != NodeAttribute.STYLE_EM11
		      || !((Boolean)getAttribute( InternalDescUtil.NODE_GROUP)).booleanValue()
		      || nestLevel2 > 0)){
		return false;
	    }
	    return true;
	}


	/**
	 * Changes to these keep the cached image valid. A HIGHLIGHTED change switches between the
	 * normal and full caches instead of invalidating either.
	 */
	protected static Set<Attribute> noNeedRedraw = Collections.synchronizedSet( new HashSet<Attribute>());

	static {
	    // can change but do not need to redraw cache image
	    noNeedRedraw.add( NodeAttribute.HIGHLIGHTED);
	    noNeedRedraw.add( NodeAttribute.DRAWONTOP);
	    noNeedRedraw.add( LayoutManager.LAYOUTNODE);

	}
	// set of attributes that affect size
	protected static Set<Attribute> affectsSizeAttr= Collections.synchronizedSet( new HashSet<Attribute>());
	static {
	    // Changes to these force a recalculation as well as a redraw. ACTIVE_CONTENT is included
	    // so that switching a location's content type resizes the node.
	    affectsSizeAttr.add( NodeAttribute.ANTIALIAS);
	    affectsSizeAttr.add( NodeAttribute.SHAPE);
	    affectsSizeAttr.add( NodeAttribute.STYLE);
	    affectsSizeAttr.add( NodeAttribute.GROUP_STYLE);
	    affectsSizeAttr.add( NodeAttribute.OUTLINEWIDTH);
	    affectsSizeAttr.add( NodeAttribute.SELECTWIDTH);
	    affectsSizeAttr.add( NodeAttribute.TIER);
	    affectsSizeAttr.add( ImageAttribute.IMAGE);
	    affectsSizeAttr.add( ImageAttribute.RESIZE_ON_ZOOM);
	    affectsSizeAttr.add( GlyphAttribute.GLYPH);
	    affectsSizeAttr.add( LabelAttribute.ANTIALIAS);
	    affectsSizeAttr.add( LabelAttribute.FONT);
	    affectsSizeAttr.add( LabelAttribute.LABEL);
	    affectsSizeAttr.add( LabelAttribute.ATTRIBUTEDLABEL);
	    affectsSizeAttr.add( LabelAttribute.NAMEVALUEMAP);
	    affectsSizeAttr.add( LabelAttribute.NAMEVALUEDISTANCE);
	    affectsSizeAttr.add( LabelAttribute.MINFONTSIZE);
	    affectsSizeAttr.add( LabelAttribute.SLICE);
	    affectsSizeAttr.add( LabelAttribute.SLICELENGTH);
	    affectsSizeAttr.add( LabelAttribute.TRUNCLENGTH);
	    affectsSizeAttr.add( LabelAttribute.TRUNCPOSITION);
	    affectsSizeAttr.add( LabelAttribute.TRUNCATE);
	    affectsSizeAttr.add( LayoutManager.CALLOUT_LN_FOR_DIMS);
	    affectsSizeAttr.add( LayoutManager.USE_THIS_NODED_FOR_DIMS);
	    affectsSizeAttr.add( ContentAttribute.ACTIVE_CONTENT);
	}

        // cached Integer objects for the part indices
        protected static Integer[] intToInteger = new Integer[NUM_NODE_PARTS];
        static {
            // Shared Integer keys for the location tables, covering indices 0..26 only.
            for( int i=0;i<NUM_NODE_PARTS;i++){
                intToInteger[i] = new Integer( i);
            }
        }
	protected void drawNodeBackground( Graphics2D buffer, int curTime, int leftX, int topY, double zoomFactor, Boolean drawFull ){


	// ANTIALIAS is unboxed, so it must be set on this node or an ancestor.
	Boolean antiAlias = (Boolean)getAttribute( NodeAttribute.ANTIALIAS);
	// set the antialiasing for drawing the node itself
	if ( antiAlias.booleanValue() == true){
	    buffer.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	}
	else{
	    buffer.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	Integer nodeStyle = (Integer)getAttribute( NodeAttribute.STYLE);
	Integer nodeShape = (Integer)getAttribute( NodeAttribute.SHAPE);
	Color bgColor;
	Integer nodeGroupStyle = (Integer)getAttribute( NodeAttribute.GROUP_STYLE);
	boolean drawFull_bool = false;
	if ( drawFull != null){
		drawFull_bool = drawFull.booleanValue();
	}
	int boxWidth;
	int boxHeight;
	int[] intMeasures;
	double[] dblMeasures;
       	// The redraw time and flag are recorded before anything is drawn, using curTime as passed.
       	// A later stamp newer than curTime marks the image stale again.
       	if (drawFull_bool == true) {
		// full size case (used for highlighting)
		mustRedrawFull = false;
		lastFullRedrawTime = curTime;
		intMeasures = intMeasuresFull;
		dblMeasures = dblMeasuresFull;
	}
	else {
		// normal size, reset redraw flags
		lastNormalRedrawTime = curTime;
		mustRedrawNormal = false;
		intMeasures = intMeasuresNormal;
		dblMeasures = dblMeasuresNormal;
	}
	boxWidth = intMeasures[INTMEAS_WIDTH];
	boxHeight = intMeasures[INTMEAS_HEIGHT];

	boolean highlight = ((Boolean)getAttribute( NodeAttribute.HIGHLIGHTED)).booleanValue();

	if ( (nodeStyle == NodeAttribute.STYLE_DROP_SHADOW) || (nodeStyle == NodeAttribute.STYLE_EM11) ){
	    int nest_level2 = ((Integer) getAttribute( InternalDescUtil.NODE_GROUP_NEST_LEVEL2)).intValue();
	    if ( hasDropShadow() ){
			boolean smallNode = false;
			if ( (boxWidth > 5) && (boxHeight > 5)) {
		if ((boxWidth*boxHeight) < 400){
		    smallNode = true;
		}

		int boxWidthDrop  = boxWidth;
		int boxHeightDrop = boxHeight;
		    boxWidthDrop -= 1;
		    boxHeightDrop -= 2;
			}
		}
	}

	if ( highlight){
	    bgColor = (Color)getAttribute( NodeAttribute.HIGHLIGHTCOLOR);
	}
	else {
	    bgColor = (Color)getAttribute( NodeAttribute.BACKGROUNDCOLOR);
	}

	Integer nest_level2 = (Integer)getAttribute( InternalDescUtil.NODE_GROUP_NEST_LEVEL2);

	if ( nodeStyle != NodeAttribute.STYLE_NO_BORDER) {
	    Color outlineColor = (Color)getAttribute( NodeAttribute.OUTLINECOLOR);

	    InternalDescUtil.getTopologyDescInstance().getRenderer();
	    // The outline width comes from the topology's SELECT_OUTLINE_THICKNESS, not from this
	    // node's OUTLINEWIDTH. Negative values count as 0.
	    Integer OutlineWidth = (Integer)topD.getAttribute(TopologyAttribute.SELECT_OUTLINE_THICKNESS);

            int outlineWidth = OutlineWidth.intValue();

            if (outlineWidth <0) outlineWidth = 0;

	    int outlineWidth2x = outlineWidth+outlineWidth;

	    buffer.setColor( outlineColor);

	    if ( nodeStyle == NodeAttribute.STYLE_EM11){
		// Compared with == against Boolean.TRUE, so only that instance counts as set. The bus
		// interface mute checks follow the same rule.
		if (  ((Boolean)getAttribute( InternalDescUtil.NODE_GROUP)) == Boolean.TRUE || (nest_level2.intValue() > 0)){

		    if ( nest_level2.intValue() == 0){
			buffer.setColor( bgColor);
				if ((nodeGroupStyle == NodeAttribute.GROUP_STYLE_2 || nodeGroupStyle == NodeAttribute.GROUP_STYLE_SYNTHETIC)
					&& !highlight) {
					// fill the folder interior with the folder color
					Color folderColor;
					folderColor = (Color)topD.getAttribute(TopologyAttribute.FOLDER_COLOR);
					buffer.setColor(folderColor);
					buffer.fillRect(leftX, topY, boxWidth, boxHeight);
				}
		    }
		    else {
			// not in highlight and nested
			if (!highlight){
			    int r = outlineColor.getRed();
			    int g = outlineColor.getGreen();
			    int b = outlineColor.getBlue();
							// only in the case that the red, green and blue are not too bright
			    if ((r<180) && (b<180) && (g<180)) {
									// Nested, non-highlighted group interiors get a faint tint
									// (alpha 50) of the outline color. This happens only when all
									// three channels are below 180.
									Color grey = new Color(r,g,b, 50);
									buffer.setColor(grey);
							}
				    }
				}
		    int bw,bh;

		    // Non-highlighted top-level groups are inset 2 pixels on each side plus 1 more on the
		    // right. Highlighted or nested ones are inset by the outline width on each side.
		    // Example: 80 x 40 with outline 2 gives 75 x 36 either way.
		    if ( (nest_level2.intValue() == 0) && !(highlight)){
			// non-highlighted top level parent group
			leftX  = leftX + 2;
			topY = topY + 2;
			bw = boxWidth -2 - 2 - 1;
			bh = boxHeight - 2 - 2;
		    }
		    else{
			// highlighted or nested group
			leftX = leftX + outlineWidth;
			topY = topY + outlineWidth;
			bw = boxWidth - outlineWidth2x-1;
			bh = boxHeight - outlineWidth2x;
		    }
		    if ( highlight){

			buffer.setColor( (Color)getAttribute( NodeAttribute.HIGHLIGHTCOLOR));
			if ( nest_level2.intValue() > 0){
			    buffer.fillRect(leftX ,topY, boxWidth - 2, boxHeight - 2);
			}
			else{
			    buffer.fillRect(leftX,topY, bw + 1, bh);
			}
		    }
		    if ((nodeGroupStyle != NodeAttribute.GROUP_STYLE_2 && nodeGroupStyle != NodeAttribute.GROUP_STYLE_SYNTHETIC) &&
			!highlight){
			// render a gradient in the header row
			int r1drop = (int)Math.round(dblMeasures[DBLMEAS_MAXHEIGHTROW1]);
			int r = bgColor.getRed();
			int g = bgColor.getGreen();
			int b = bgColor.getBlue();
			Color x = new Color( r, g, b, 100);
			int cx = (leftX + bw)/2 ;
			// A vertical gradient over the header row, from the background at alpha 100 at the top
			// to the opaque background at the bottom of row 1.
			GradientPaint gp = new GradientPaint( cx,topY,x, cx, topY + r1drop,bgColor);

				buffer.setPaint( gp);
			buffer.fillRect( leftX,topY, bw, r1drop);
		    }
		}

		if ( !((Boolean)getAttribute( InternalDescUtil.NODE_GROUP)).booleanValue() && (highlight == true) && (nest_level2.intValue() == 0)){
		    if ( highlight == true) {
			buffer.setColor( (Color)getAttribute( NodeAttribute.HIGHLIGHTCOLOR));
			if ( nest_level2.intValue() == 0){
							buffer.fillRect(leftX, topY, boxWidth, boxHeight);
			}
			buffer.setColor( (Color)getAttribute( NodeAttribute.HIGHLIGHT_OUTLINE_COLOR));
			DrawUtil.drawRectOutline(buffer, leftX+1, topY+1, boxWidth, boxHeight + 1, outlineWidth, outlineColor, true);
		    }
		}
		if ( ((Boolean)getAttribute( InternalDescUtil.NODE_GROUP)).booleanValue() == true){
		    buffer.setColor( bgColor);
		    if ( highlight == false) {
				// leftX and topY were moved in by 2 above for a non-highlighted top-level group,
				// so -2 puts this frame back at the node's own corner.
				buffer.drawRect( leftX-2,topY-2, boxWidth-2, boxHeight-2);
		    }
		    if ((nodeGroupStyle != NodeAttribute.GROUP_STYLE_2 && nodeGroupStyle != NodeAttribute.GROUP_STYLE_SYNTHETIC) &&
			( nest_level2.intValue() == 0 ) && !highlight)  {
				// only the root level collapsed group gets the darkened outline
			buffer.setColor( bgColor.darker());
			// A darker frame one pixel larger is drawn, then the background frame over it. This
			// leaves a dark edge on the right and bottom only.
			buffer.drawRect( leftX-2,topY-2, boxWidth-1, boxHeight-1);
			buffer.setColor( bgColor);
			buffer.drawRect( leftX-2,topY-2, boxWidth-2, boxHeight-2);
		    }
		}

		if ((((Boolean)getAttribute( InternalDescUtil.NODE_GROUP)).booleanValue()  == true ||
		     (nest_level2.intValue() > 0)) && (highlight == true))  {
		    buffer.setColor( (Color)getAttribute( NodeAttribute.HIGHLIGHT_OUTLINE_COLOR));
		    DrawUtil.drawRectOutline(buffer, leftX, topY, boxWidth-1, boxHeight, outlineWidth, outlineColor, false);
		}
	    } // end Style EM11 specific
	    else {
		// non-EM11 style drawing
		buffer.setColor( outlineColor);

		if (nodeShape == NodeAttribute.SHAPE_RECT) {

		    // The shape is filled, then filled again inset by the outline width on each side.
		    // Example: 50 x 30 with outline 2 gives 46 x 26 at +2, +2.
		    buffer.fillRect( leftX, topY, boxWidth, boxHeight);
		    leftX = leftX + outlineWidth;
		    topY = topY + outlineWidth;
		    boxWidth = boxWidth - outlineWidth2x;
		    boxHeight = boxHeight - outlineWidth2x;
		    buffer.setColor( bgColor);
		    buffer.fillRect( leftX, topY, boxWidth, boxHeight);
		}
		else if ( nodeShape == NodeAttribute.SHAPE_ROUNDRECT) {
		    // The corner arcs are a third of the size: 60 x 30 gives arcs of 20 x 10. They are
		    // recomputed for the inset shape.
		    buffer.fillRoundRect( leftX, topY, boxWidth, boxHeight, boxWidth/3, boxHeight/3);
		    leftX = leftX + outlineWidth;
		    topY = topY + outlineWidth;
		    boxWidth = boxWidth - outlineWidth2x;
		    boxHeight = boxHeight - outlineWidth2x;
		    buffer.setColor( bgColor);
		    buffer.fillRoundRect( leftX, topY, boxWidth, boxHeight, boxWidth/3, boxHeight/3);
		}
		else if ( nodeShape==NodeAttribute.SHAPE_OVAL) {
		    buffer.fillOval( leftX, topY, boxWidth, boxHeight);
		    leftX = leftX + outlineWidth;
		    topY = topY + outlineWidth;
		    boxWidth = boxWidth - outlineWidth2x;
		    boxHeight = boxHeight - outlineWidth2x;
		    buffer.setColor( bgColor);
		    buffer.fillOval( leftX, topY, boxWidth, boxHeight);
		}
	    }
	} // end NON style NO BORDER

	// Borderless nodes are filled once, without an inset.
	if ( nodeStyle == NodeAttribute.STYLE_NO_BORDER){

            buffer.setColor( bgColor);
	    if (nodeShape == NodeAttribute.SHAPE_RECT) {
		buffer.fillRect( leftX, topY, boxWidth, boxHeight);
	    }
	    else if ( nodeShape == NodeAttribute.SHAPE_ROUNDRECT) {
		buffer.fillRoundRect( leftX, topY, boxWidth, boxHeight, boxWidth/3, boxHeight/3);
	    }
	    else if ( nodeShape==NodeAttribute.SHAPE_OVAL) {
		buffer.fillOval( leftX, topY, boxWidth, boxHeight);
	    }
	}

	}

	/**
	 * Returns true if both locations have EMPTY active content.
	 * Used to decide whether a location is centered across the whole width.
	 */
	private boolean isEmptyContent( int locA, int locB) {
	 // Compared against the EMPTY constant, so a null content type counts as not empty.
	 ContentType cTypeA=((ContentType)_getAttribute( locA, ContentAttribute.ACTIVE_CONTENT) );
	 ContentType cTypeB=((ContentType)_getAttribute( locB, ContentAttribute.ACTIVE_CONTENT) );
	     if ((cTypeA==ContentType.EMPTY)&&(cTypeB==ContentType.EMPTY )){
		 return true;
	     }
	     else {
		 return false;
	     }
	}
	/**
	 * Computes the x position which centers the content of the location
	 * across the widths of all three columns.
	 */
	private double getCenteredDrawX(int location, int leftX, ContentType cType, Boolean drawFull_bool, double dblMeasures[]){
	    // Starts one pixel in from column 1 and centers across all three columns. Example: leftX
	    // 100, XCOL1 2, columns 10 + 40 + 10 and content 30 give 100 + 2 + 1 + 15 = 118.
	    double drawX = leftX + dblMeasures[DBLMEAS_XCOL1] + 1 ;
	    drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL1]+dblMeasures[DBLMEAS_MAXWIDTHCOL2]+
				     dblMeasures[DBLMEAS_MAXWIDTHCOL3]- cType.getWidth( this, location, drawFull_bool))/2;
	    return drawX;
	}

	private double getCenterX( int leftX, ContentType cType, Boolean drawFull_bool, double dblMeasures[], boolean horizontal){
	    double drawX = leftX + dblMeasures[DBLMEAS_XCOL2];
            double d[] = null;
	    if ( horizontal){
		d = (double[])getAttribute( InternalDescUtil.GROUP_MAX_COL_WIDTH);
	    }
	    // A horizontal group width for column 2 leaves x at the column start. Otherwise center and
	    // center-east are centered as a pair: column 60, center 30 and center-east 20 give an
	    // offset of 5. With an EMPTY center, x is the column midpoint.
	    if ( (d == null) || (d[1] <= 0)){
		// horizontal layout is not in effect (d == null) or
		// horizontal layout is in effect and the column is empty
		if ( ((ContentType)_getAttribute( LOCATION_CENTER, ContentAttribute.ACTIVE_CONTENT))
		            == ContentType.EMPTY){
		    // nothing is drawn in the center so center in the whole width
		    drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL2])/2;
		}
		else{
		    // include center east
		    drawX = drawX +
			(dblMeasures[DBLMEAS_MAXWIDTHCOL2]- cType.getWidth( this, LOCATION_CENTER, drawFull_bool)
		      - cType.getWidth( this, LOCATION_CENTER_EAST, drawFull_bool))/2;
		}
	    }
	    return drawX;
	}

	//=================================================================
	// BUS INTERFACE METHODS

	public static double getConnectorWidth() {
		return CONNECTOR_WIDTH;
	}

	public static double getConnectorWidth(double zoomFactor) {
		return CONNECTOR_WIDTH * zoomFactor;
	}

	public static double getConnectorStatusIndicatorOffset(double zoomFactor) {
		// The status indicator starts two thirds of the way across the connector: 5.33 at zoom 1
		// and 8 at zoom 1.5.
		return getConnectorWidth(zoomFactor) * 2/3;
	}

	public static double getConnectorSpace() {
		return CONNECTOR_SPACE;
	}

	public static double getConnectorSpace(double zoomFactor) {
		return CONNECTOR_SPACE * zoomFactor;
	}

	/**
	 * Orientation 0 puts connectors on the bottom border. Any other value puts them above the top
	 * border with a 1-pixel gap: borderTop 0 at zoom 1 gives -9.
	 */
	private double getBusInterfaceYVal(double[] dblMeasures, double zoomFactor) {
		// orientation 0 (south) is the default
		if (((Integer)getAttribute( InternalDescUtil.NODE_BUS_ORIENTATION)).intValue() == 0) {
			return dblMeasures[DBLMEAS_BORDERBOTTOM];
		}
		// north orientation
		else {
			return dblMeasures[DBLMEAS_BORDERTOP] - getConnectorWidth(zoomFactor) - 1;
		}
	}

	private void setConnectorColor( Graphics2D buffer, NodeAttribute busInterfaceAttr) {
		// A muted interface takes the topology's mute color. Otherwise the connector matches the
		// node fill, highlighted or not.
		if ( getAttribute( busInterfaceAttr) == Boolean.TRUE) {
			buffer.setColor((Color)topD.getAttribute(TopologyAttribute.MUTE_BUSINTERFACE_CONNECTOR_COLOR));
		}
		else {
			Color bgColor;
			if ((getAttribute(NodeAttribute.HIGHLIGHTED) == Boolean.TRUE)){
				bgColor = (Color)getAttribute(NodeAttribute.HIGHLIGHTCOLOR);
			}
			else {
				bgColor = (Color)getAttribute(NodeAttribute.BACKGROUNDCOLOR);
			}
			buffer.setColor( bgColor);
		}
	}
	/**
	 * Draw a location  on a specified graphics context at the specified position.
	 *
	 *@param location      the node location number
	 *@param inside        if true the node is an inside part othewise outside
	 *@param buffer        the graphics context for the draw
	 *@param leftX         the X position for the left of the node
	 *@param topY          the Y position for the top of the node
	 *@param zoomFactor    the current zoom factor
	 *@param drawFull      flag indicating whether full size content should be drawn
	 */
        protected void drawNodeLocation( int location, boolean inside, Graphics2D buffer, int leftX, int topY, double zoomFactor,
                                          Boolean drawFull, boolean horizontal, boolean isBusLayout ){
	    // NODE_GROUP and NODE_GROUP_EXPAND are unboxed, so they must be reachable on this node or
	    // an ancestor.
	    if ( location==LOCATION_CENTER &&
		 ((Boolean)getAttribute( InternalDescUtil.NODE_GROUP)).booleanValue() == true &&
		 ((Boolean)getAttribute( InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue() == true){
                return; // the center of an expanded node group is not drawn
            }
	    if ( location==InternalDescUtil.LOCATION_CENTER_INTERNAL && !((Boolean)getAttribute( InternalDescUtil.NODE_GROUP_EXPAND)).booleanValue()){
                return; // only drawn when the group is expanded
            }
	    ContentType cType =  (ContentType)_getAttribute( location, inside, ContentAttribute.ACTIVE_CONTENT);
	    if ( cType==null){
		return; // bail out if there is no content
	    }

	    boolean drawFull_bool = false;
	    // With a null drawFull, a highlighted node is drawn with the full measurements.
	    if ( drawFull == null) {
		drawFull_bool = ((Boolean)getAttribute( NodeAttribute.HIGHLIGHTED)).booleanValue();
	    }

	    double[] dblMeasures = null;
	    int[] intMeasures = null;
	    if ( drawFull_bool) {
		intMeasures = intMeasuresFull;
		dblMeasures = dblMeasuresFull;
	    }
	    else {
		intMeasures = intMeasuresNormal;
		dblMeasures = dblMeasuresNormal;
	    }

	    if ( inside) {
		double drawX,drawY;
	    if ( location==LOCATION_CENTER) {
		drawX = getCenterX(leftX, cType, drawFull_bool, dblMeasures,horizontal);
		drawY = topY + dblMeasures[DBLMEAS_YROW2];
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW2]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }
	    else if ( location==InternalDescUtil.LOCATION_CENTER_INTERNAL){
		drawX = leftX + dblMeasures[DBLMEAS_XCOL1] + 1;
		drawY = topY + dblMeasures[DBLMEAS_YROW2];
		drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL1]+dblMeasures[DBLMEAS_MAXWIDTHCOL2]+
					 dblMeasures[DBLMEAS_MAXWIDTHCOL3]-cType.getWidth( this, location, drawFull_bool))/2;
		// In bus layouts, a white box one pixel wider than the content is painted first to clear
		// what lies behind it.
		if ( isBusLayout){
		    // clear the area behind the content
		    buffer.setColor( Color.white);
		    buffer.fillRect( (int) Math.round( drawX), (int) Math.round( drawY),
				     (int) Math.round( cType.getWidth( this, location, drawFull_bool)) + 1,
				     (int) Math.round( cType.getHeight( this, location, drawFull_bool)));
		}
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }
            else if ( location==LOCATION_GROUP_HEADER_EAST){
                double headerTitleWidth =  cType.getWidth( this, location, drawFull_bool);
                 double d[] = null;
		drawX = leftX + dblMeasures[DBLMEAS_XCOL1];
		if (horizontal){
		    d = (double[])getAttribute( InternalDescUtil.GROUP_MAX_COL_WIDTH);
		    // In horizontal mode GROUP_MAX_COL_WIDTH must be set, because d is read without a null
		    // check. The title is right-aligned within the three group columns. Example: columns
		    // totalling 120 and a 70-wide title move it 50 right. A title at least as wide stays
		    // at XCOL1.
		    double headerWidth =d[0] + d[1]+ d[2];
		    // align the text to the right of the header width
		    if ( headerTitleWidth < headerWidth) {
			drawX = drawX + (headerWidth - headerTitleWidth);

		    }
		}
		drawY = topY + dblMeasures[DBLMEAS_YROW2];
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW2]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }// End GROUP_HEADER_EAST
	    else if(location==LOCATION_NORTH){ // NORTH
		drawY = topY + dblMeasures[DBLMEAS_YROW1];
		// isEmptyContent compares with the EMPTY constant. A null content type at NE or NW
		// therefore counts as content and keeps NORTH in its own column.
		if (isEmptyContent(LOCATION_NORTHEAST,LOCATION_NORTHWEST)){
		    // nothing in either the ne or the nw locations
		    drawX = getCenteredDrawX(location, leftX, cType, drawFull_bool, dblMeasures);
		}
                else {
		    drawX = leftX + dblMeasures[DBLMEAS_XCOL2];
		    double d[] = null;
		    if (horizontal){
			d = (double[])getAttribute( InternalDescUtil.GROUP_MAX_COL_WIDTH);
		    }

		    // In horizontal mode with a positive group width for column 2, x stays at the column
		    // start; otherwise the content is centered in column 2. The EAST and WEST cases apply
		    // the same rule to columns 3 and 1.
		    if ( (d == null) || (d[1] <= 0)){
			drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL2]-cType.getWidth( this, location, drawFull_bool))/(double)2;
		    }
                }
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW1]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }// End NORTH

	    else if(location==LOCATION_NORTHEAST){ // NORTHEAST
		drawX = leftX + dblMeasures[DBLMEAS_XCOL3];
		drawY = topY + dblMeasures[DBLMEAS_YROW1];
		drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL3]-cType.getWidth( this, location, drawFull_bool))/(double)2;
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW1]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }// End NORTHEAST


	    else if(location==LOCATION_EAST){ // EAST
		drawX = leftX + dblMeasures[DBLMEAS_XCOL3];
		drawY = topY + dblMeasures[DBLMEAS_YROW2];
		double d[] = null;
		if (horizontal){
		    d = (double[])getAttribute( InternalDescUtil.GROUP_MAX_COL_WIDTH);
		}
		if ( (d == null) || (d[2] <= 0)){
		    // layout is not horizontal or the east column is empty
		    drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL3]-cType.getWidth( this, location, drawFull_bool))/(double)2;
		}
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW2]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }// End EAST

       	    else if(location==LOCATION_CENTER_EAST){
		drawX = getCenterX(leftX, cType, drawFull_bool, dblMeasures,horizontal);
		drawX += cType.getWidth( this, LOCATION_CENTER,drawFull);
		drawX += CENTER_EAST_SPACER;
		drawY = topY + dblMeasures[DBLMEAS_YROW2];
		drawY += (dblMeasures[DBLMEAS_MAXHEIGHTROW2]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }
		else if(location==LOCATION_SOUTH2){
		drawY =  topY + dblMeasures[DBLMEAS_YROW4];
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW4]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		if (isEmptyContent(LOCATION_SOUTHEAST,LOCATION_SOUTHWEST)){
		    drawX = getCenteredDrawX(location, leftX, cType, drawFull_bool, dblMeasures);
		}
		else {
		    drawX = leftX + dblMeasures[DBLMEAS_XCOL2];
		    drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL2]-cType.getWidth( this, location, drawFull_bool))/(double)2;
		}

		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }//end south2

	    else if(location==LOCATION_SOUTH3){
		drawY = topY + dblMeasures[DBLMEAS_YROW5];
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW5]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		if (isEmptyContent(LOCATION_SOUTHEAST,LOCATION_SOUTHWEST)){
		    drawX = getCenteredDrawX(location, leftX, cType, drawFull_bool, dblMeasures);
		}
		else {
		    drawX = leftX + dblMeasures[DBLMEAS_XCOL2];
		    drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL2]-cType.getWidth( this, location, drawFull_bool))/(double)2;
		}

		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }//end south3
	    else if(location==LOCATION_SOUTHEAST){ // SOUTHEAST
		drawX = leftX + dblMeasures[DBLMEAS_XCOL3];
		drawY = topY + dblMeasures[DBLMEAS_YROW3];
		drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL3]-cType.getWidth( this, location, drawFull_bool))/(double)2;
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW3]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }// End SOUTHEAST
	    else if(location==LOCATION_SOUTH){ // SOUTH
		drawX = leftX + dblMeasures[DBLMEAS_XCOL2];
		if (isEmptyContent(LOCATION_SOUTHEAST,LOCATION_SOUTHWEST)){
		    drawX = getCenteredDrawX(location, leftX, cType, drawFull_bool, dblMeasures);
		 }
		  else {
		    drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL2]-cType.getWidth( this, location, drawFull_bool))/(double)2;
                  }
		drawY = topY + dblMeasures[DBLMEAS_YROW3];


		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW3]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }// End SOUTH
	    else if(location==LOCATION_SOUTHWEST){ // SOUTHWEST
		drawX = leftX + dblMeasures[DBLMEAS_XCOL1];
		drawY = topY + dblMeasures[DBLMEAS_YROW3];
		drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL1]-cType.getWidth( this, location, drawFull_bool))/(double)2;
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW3]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }// End SOUTHWEST
	    else if( location==LOCATION_WEST){ // WEST
		drawX = leftX + dblMeasures[DBLMEAS_XCOL1];
		drawY = topY + dblMeasures[DBLMEAS_YROW2];
		    double d[] = null;
		    if (horizontal){
			d = (double[])getAttribute( InternalDescUtil.GROUP_MAX_COL_WIDTH);
		    }
		    if ( (d == null) || (d[0] <= 0)){
			// layout is not horizontal or the west column is empty
		              drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL1]-cType.getWidth( this, location, drawFull_bool))/(double)2;
		}
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW2]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }// End WEST
	    else if( location==LOCATION_NORTHWEST){ // NORTHWEST
		drawX = leftX + dblMeasures[DBLMEAS_XCOL1];
		drawY = topY + dblMeasures[DBLMEAS_YROW1];
		drawX = drawX + (dblMeasures[DBLMEAS_MAXWIDTHCOL1]-cType.getWidth( this, location, drawFull_bool))/(double)2;
		drawY = drawY + (dblMeasures[DBLMEAS_MAXHEIGHTROW1]-cType.getHeight( this, location, drawFull_bool))/(double)2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, location,  zoomFactor, drawFull_bool, horizontal);
	    }// End NORTHWEST
	} // end inside
	else {

		// Outside content was measured under its stored index, so every cType call below passes
		// loc_adjusted.
		int loc_adjusted = getAdjustedLocation( location, inside);

	    double drawX, drawY;
	    if( location==LOCATION_NORTH){ // NORTH
		drawX = leftX + (dblMeasures[DBLMEAS_WIDTH]-cType.getWidth( this, loc_adjusted, drawFull_bool))/(double)2;
		drawY = topY - dblMeasures[DBLMEAS_BORDERTOP] - cType.getHeight( this, loc_adjusted, drawFull_bool);
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, loc_adjusted, zoomFactor, drawFull_bool, horizontal);
	    }// End NORTH
	    else if(location==LOCATION_NORTHEAST){ // NORTHEAST
		double drawYE = topY - dblMeasures[DBLMEAS_BORDERTOP] - cType.getHeight( this, loc_adjusted, drawFull_bool);
		double drawXE = leftX + dblMeasures[DBLMEAS_BORDERRIGHT];
		cType.draw( buffer, (int) Math.round( drawXE), (int) Math.round( drawYE), this, loc_adjusted, zoomFactor, drawFull_bool, horizontal);
	    }// End NORTHEAST
	    else if(location==LOCATION_EAST){ // EAST
		drawX = leftX + dblMeasures[DBLMEAS_BORDERRIGHT];
		drawY = topY + (dblMeasures[DBLMEAS_HEIGHT]-cType.getHeight( this, loc_adjusted, drawFull_bool))/ (double) 2;
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, loc_adjusted, zoomFactor, drawFull_bool, horizontal);
	    }// End EAST
	    else if(location==LOCATION_SOUTHEAST){ // SOUTHEAST
		drawX = leftX + dblMeasures[DBLMEAS_BORDERRIGHT];
		drawY = topY + dblMeasures[DBLMEAS_BORDERBOTTOM];
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, loc_adjusted, zoomFactor, drawFull_bool, horizontal);
	    }// End SOUTHEAST
	    else if(location==LOCATION_SOUTH){ // SOUTH
		drawX = leftX + (dblMeasures[DBLMEAS_WIDTH]-cType.getWidth( this, loc_adjusted, drawFull_bool))/(double)2;
		drawY = topY + dblMeasures[DBLMEAS_BORDERBOTTOM];
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, loc_adjusted, zoomFactor, drawFull_bool, horizontal);
	    }// End SOUTH
	    else if(location==LOCATION_SOUTHWEST){ // SOUTHWEST
		drawX = leftX - dblMeasures[DBLMEAS_BORDERLEFT] - cType.getWidth( this, loc_adjusted, drawFull_bool);
		drawY = topY + dblMeasures[DBLMEAS_BORDERBOTTOM];
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, loc_adjusted, zoomFactor, drawFull_bool, horizontal);
	    }// End SOUTHWEST
	    else if(location==LOCATION_WEST){ // WEST
		drawX = leftX - dblMeasures[DBLMEAS_BORDERLEFT] - cType.getWidth( this, loc_adjusted, drawFull_bool);
		drawY = topY + (dblMeasures[DBLMEAS_HEIGHT]-cType.getHeight( this, loc_adjusted, drawFull_bool))/(double)2;

		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, loc_adjusted, zoomFactor, drawFull_bool, horizontal);
	    }// End WEST
	    else if(location==LOCATION_NORTHWEST){ // NORTHWEST
		drawY = topY - dblMeasures[DBLMEAS_BORDERTOP] - cType.getHeight( this, loc_adjusted, drawFull_bool);
		drawX = leftX - dblMeasures[DBLMEAS_BORDERLEFT] - cType.getWidth( this, loc_adjusted, drawFull_bool);
		cType.draw( buffer, (int) Math.round( drawX), (int) Math.round( drawY), this, loc_adjusted, zoomFactor, drawFull_bool, horizontal);
	    }// End NORTHWEST
	    if( (location==LOCATION_BUSINTERFACE_A ) ||
		(location==LOCATION_BUSINTERFACE_B ) ||
		(location==LOCATION_BUSINTERFACE_C ) ) {
		// draw the bus interface square
		double drawYE = topY + getBusInterfaceYVal(dblMeasures, zoomFactor);
		double drawXE=0.0;
		if ( location==LOCATION_BUSINTERFACE_A){
		    drawXE = leftX + (dblMeasures[DBLMEAS_WIDTH]-getConnectorWidth(zoomFactor))/(double)2
			- getConnectorSpace(zoomFactor);
		    drawXE-=(zoomFactor>=1)?1:0;
			setConnectorColor( buffer,NodeAttribute.BUSINTERFACE_A_MUTED);
		}
		else if (location==LOCATION_BUSINTERFACE_B){
		    drawXE = leftX + (dblMeasures[DBLMEAS_WIDTH]-getConnectorWidth(zoomFactor))/2.01;
		    drawXE-=(zoomFactor>=1)?1:0;
			setConnectorColor( buffer,NodeAttribute.BUSINTERFACE_B_MUTED);

		}
		else if (location==LOCATION_BUSINTERFACE_C){
		    drawXE = leftX +  (dblMeasures[DBLMEAS_WIDTH]-getConnectorWidth(zoomFactor))/(double)2
			+ getConnectorSpace(zoomFactor);
		    drawXE-=(zoomFactor>=1)?1:0;
			setConnectorColor( buffer,NodeAttribute.BUSINTERFACE_C_MUTED);
		}
                // At zoom 1 the connector square is 8 pixels. Its fill comes from
                // setConnectorColor, and its outline from the topology's muted or normal outline
                // color.
                buffer.fillRect( (int)Math.round(drawXE), (int)Math.round(drawYE), (int)Math.round(getConnectorWidth(zoomFactor)), (int)Math.round(getConnectorWidth(zoomFactor)));
		if ( (location==LOCATION_BUSINTERFACE_A &&
		      getAttribute( NodeAttribute.BUSINTERFACE_A_MUTED)==Boolean.TRUE  )||
		     (location==LOCATION_BUSINTERFACE_B &&
		      getAttribute( NodeAttribute.BUSINTERFACE_B_MUTED)==Boolean.TRUE) ||
		     (location==LOCATION_BUSINTERFACE_C &&
		      getAttribute( NodeAttribute.BUSINTERFACE_C_MUTED)==Boolean.TRUE)  ){
		    buffer.setColor( (Color)topD.getAttribute(TopologyAttribute.MUTE_BUSINTERFACE_CONNECTOR_OUTLINE_COLOR));
		    buffer.drawRect( (int)Math.round(drawXE), (int)Math.round(drawYE), (int)Math.round(getConnectorWidth(zoomFactor)), (int)Math.round(getConnectorWidth(zoomFactor)));
		}
		else {
		    buffer.setColor( (Color)topD.getAttribute(TopologyAttribute.BUSINTERFACE_CONNECTOR_OUTLINE_COLOR));
		    buffer.drawRect( (int)Math.round(drawXE), (int)Math.round(drawYE), (int)Math.round(getConnectorWidth(zoomFactor)), (int)Math.round(getConnectorWidth(zoomFactor)));
		}
		// draw the status indicator icon
		cType.draw( buffer,
			    (int)Math.round( drawXE + getConnectorStatusIndicatorOffset(zoomFactor) ),
			    (int)Math.round(drawYE),
			    this,
			    loc_adjusted,
			    zoomFactor,
			    drawFull_bool, horizontal);
	    }// End Bus interface locations
        } // end else
    }

    static final double CONNECTOR_WIDTH = 8.0;
    static final double CONNECTOR_HEIGHT = 8.0;
    static final double CONNECTOR_SPACE = 20.0;

    public final static int MEASUREMENT_WIDTH = 0;
    public final static int MEASUREMENT_FULL_WIDTH = 1;
    public final static int MEASUREMENT_OUTER_WEST_WIDTH = 2;
    public final static int MEASUREMENT_OUTER_EAST_WIDTH = 3;
    public final static int MEASUREMENT_HEIGHT = 4;
    public final static int MEASUREMENT_FULL_HEIGHT = 5;
    public final static int MEASUREMENT_OUTER_NORTH_HEIGHT = 6;
    public final static int MEASUREMENT_OUTER_SOUTH_HEIGHT = 7;
    // height of the middle row (center plus any east / west content)
    public final static int MEASUREMENT_CENTER_HEIGHT = 8;
    public final static int MEASUREMENT_INNER_SOUTH_HEIGHT = 9;
    public final static int MEASUREMENT_INNER_NORTH_HEIGHT = 10;
    public final static int MEASUREMENT_CENTER_WIDTH = 11;
    public final static int MEASUREMENT_INNER_EAST_WIDTH = 12;
    public final static int MEASUREMENT_INNER_WEST_WIDTH = 13;
	/**
	 * Recalculates the row and column measurements for this node description.
	 *
	 *@param curTime          the current time (set as the recalculation time)
	 *@param zoomFactor       zoom factor
	 *@param drawFull         flag indicating whether full size should be used
	 *@param calloutToLN_bool flag indicating whether the node dimensions have to
	 *       be adjusted to take into account callout line to layout node constraint.
	 */
    protected void recalculate( int curTime, double zoomFactor, boolean drawFull, boolean calloutToLN_bool) {
	double[] dblMeasures;
	int[] intMeasures;
	if ( drawFull) {
	    intMeasures = intMeasuresFull;
	    dblMeasures = dblMeasuresFull;
	}
	else {
	    //  get the normal
	    intMeasures = intMeasuresNormal;
	    dblMeasures = dblMeasuresNormal;
	}

	// initialize the x-coords of each column
	dblMeasures[DBLMEAS_XCOL1] = 0;
	dblMeasures[DBLMEAS_XCOL1] = 0;
	dblMeasures[DBLMEAS_XCOL2] = 0;
	dblMeasures[DBLMEAS_XCOL3] = 0;

	// initialize the Y-coords of each row
	dblMeasures[DBLMEAS_YROW1] = 0;
	dblMeasures[DBLMEAS_YROW2] = 0;
	dblMeasures[DBLMEAS_YROW3] = 0;
	dblMeasures[DBLMEAS_YROW4] = 0;
	dblMeasures[DBLMEAS_YROW5] = 0;

	// local variables to store temporary values
	double maxWidthCol1=0;
	double maxWidthCol2=0;
	double maxWidthCol3=0;
	double maxHeightRow1=0;
	double maxHeightRow2=0;
	double maxHeightRow3=0;
	double maxHeightRow4=0;
	double maxHeightRow5=0;

	double outerLeftSpace=0;
	double outerRightSpace=0;
	double outerTopSpace=0;
	double outerBottomSpace=0;

	// Get the column and row widths specified by an enclosing GROUP node
	double d[]=(double[])getAttribute( InternalDescUtil.GROUP_MAX_COL_WIDTH);
	// A group passes down its column widths and row heights. They are the starting maxima here and
	// are never reduced. The arrays need three and five entries.
	if ( d!= null){
	    maxWidthCol1 = d[0];
	    maxWidthCol2 = d[1];
	    maxWidthCol3 = d[2];
	}
	d = (double[])getAttribute( InternalDescUtil.GROUP_MAX_ROW_HEIGHT);
	if ( d!= null){
	    maxHeightRow1 = d[0];
	    maxHeightRow2 = d[1];
	    maxHeightRow3 = d[2];
	    maxHeightRow4 = d[3];
	    maxHeightRow5 = d[4];
	}

	double O_NS_Width = 0;
	double O_EW_Height = 0;
	boolean highlight = ((Boolean)getAttribute( NodeAttribute.HIGHLIGHTED)).booleanValue();
	ContentType cType = null;
	double savedCenterWidth=0;

	// Center is measured before the loop because the CENTER_EAST width below includes the center
	// width. The set's iteration order cannot be relied on to reach CENTER first.
	cType = (ContentType)_getAttribute( LOCATION_CENTER, ContentAttribute.ACTIVE_CONTENT);
	if ( cType != null && cType!=ContentType.EMPTY) {
	    cType.recalculate( this, LOCATION_CENTER, zoomFactor, drawFull);
	    savedCenterWidth = cType.getWidth( this, LOCATION_CENTER, drawFull);
	}

	// loop over all inside locations in the node and find the max
	// height and width of rows and columns
	Iterator locIter = allLocations.iterator();
	while( locIter.hasNext()){

	    Integer locKey = (Integer)locIter.next();
	    int location = locKey.intValue();

            if (location == LOCATION_NONE) continue;
            // Outside slots are measured in the second loop, against the finished inner box.
            if ( InternalDescUtil.isOutside(location)) continue;
	    cType =  (ContentType)_getAttribute( location, ContentAttribute.ACTIVE_CONTENT);
	    if ( (cType==null)||(cType==ContentType.EMPTY)) {
		continue;
	    }

	    cType.recalculate( this, location, zoomFactor, drawFull);
	    if ( location==LOCATION_CENTER){	// CENTER INSIDE
		maxWidthCol2 = Math.max( maxWidthCol2, cType.getWidth( this, location, drawFull));
		maxHeightRow2 = Math.max( maxHeightRow2, cType.getHeight( this, location, drawFull));
	    } // End CENTER INSIDE
	    else if(location==LOCATION_CENTER_EAST){ // CENTER_EAST
		double centerEastWidth =  cType.getWidth( this,location, drawFull);
                // add the center width and the spacer if the width for the center_east is > 0
                if (centerEastWidth > 0){
                    // Example: center 30 and center-east 20 need a column 2 of 30 + 20 + 2 = 52. A
                    // zero-width center-east adds nothing.
                    centerEastWidth += savedCenterWidth;
                    centerEastWidth += CENTER_EAST_SPACER;
                }
		maxWidthCol2 = Math.max( maxWidthCol2, centerEastWidth);
		maxHeightRow2 = Math.max( maxHeightRow2,
			cType.getHeight( this,location, drawFull));
	    }// End CENTER_EAST
	    else if( location==LOCATION_NORTH){ // NORTH_INSIDE
		maxWidthCol2 =  Math.max( maxWidthCol2, cType.getWidth( this, location, drawFull));
		maxHeightRow1 = Math.max( maxHeightRow1, cType.getHeight( this, location, drawFull));
	    }// End NORTH_INSIDE
	    else if( location==LOCATION_NORTHEAST){ // NORTHEAST_INSIDE
		maxWidthCol3 = Math.max( maxWidthCol3, cType.getWidth( this, location, drawFull));
		maxHeightRow1 = Math.max( maxHeightRow1, cType.getHeight( this, location, drawFull));
	    }// End NORTHEAST_INSIDE

	    else if(location==LOCATION_GROUP_HEADER_EAST){ // Group header inside
		maxHeightRow2 = Math.max( maxHeightRow2, cType.getHeight( this, location, drawFull));
	    }// End GROUP_HEADER_INSIDE

	    else if( location==LOCATION_EAST){ // EAST_INSIDE
		maxWidthCol3 = Math.max( maxWidthCol3, cType.getWidth( this, location, drawFull));
		maxHeightRow2 = Math.max( maxHeightRow2, cType.getHeight( this, location, drawFull));
	    }// End EAST_INSIDE

	    else if( location==LOCATION_SOUTHEAST){ // SOUTHEAST_INSIDE
		maxWidthCol3 = Math.max( maxWidthCol3, cType.getWidth( this, location, drawFull));
		maxHeightRow3 = Math.max( maxHeightRow3, cType.getHeight( this, location, drawFull));
	    }// End SOUTHEAST_INSIDE
	    else if(location==LOCATION_SOUTH){ // SOUTH_INSIDE
		maxWidthCol2 = Math.max( maxWidthCol2, cType.getWidth( this, location, drawFull));
		maxHeightRow3 = Math.max( maxHeightRow3, cType.getHeight( this, location, drawFull));
	    }// End SOUTH_INSIDE
	    else if(location==LOCATION_SOUTH2){ // SOUTH2_INSIDE
		maxWidthCol2 = Math.max( maxWidthCol2, cType.getWidth( this, location, drawFull));
		maxHeightRow4 = Math.max( maxHeightRow4, cType.getHeight( this, location, drawFull));
	    }// End SOUTH2_INSIDE
	    else if(location==LOCATION_SOUTH3){ // SOUTH3_INSIDE
		maxWidthCol2 = Math.max( maxWidthCol2, cType.getWidth( this, location, drawFull));
		maxHeightRow5 = Math.max( maxHeightRow5, cType.getHeight( this, location, drawFull));
	    }// End SOUTH3_INSIDE
	    else if(location==LOCATION_SOUTHWEST){ // SOUTHWEST_INSIDE
		maxWidthCol1 = Math.max( maxWidthCol1, cType.getWidth( this, location, drawFull));
		maxHeightRow3 = Math.max( maxHeightRow3, cType.getHeight( this, location, drawFull));
	    }// End SOUTHWEST_INSIDE
	    else if(location==LOCATION_WEST){ // WEST_INSIDE
		maxWidthCol1 = Math.max( maxWidthCol1, cType.getWidth( this, location, drawFull));
		maxHeightRow2 = Math.max( maxHeightRow2, cType.getHeight( this, location, drawFull));
	    }// End WEST_INSIDE
	    else if( location==LOCATION_NORTHWEST){ // NORTHWEST_INSIDE
		maxWidthCol1 = Math.max( maxWidthCol1, cType.getWidth( this, location, drawFull));
		maxHeightRow1 = Math.max( maxHeightRow1, cType.getHeight( this, location, drawFull));
	    }// End NORTHWEST_INSIDE
	}

	// location 18 spans all three columns and can widen the side columns
		int location = InternalDescUtil.LOCATION_CENTER_INTERNAL;
		cType =  (ContentType)_getAttribute( location, ContentAttribute.ACTIVE_CONTENT);
		if ( (cType!=null)&&(cType!=ContentType.EMPTY)) {
			cType.recalculate( this, location, zoomFactor, drawFull);
			double center_internal_width = cType.getWidth( this, location, drawFull);
			if ( location ==  InternalDescUtil.LOCATION_CENTER_INTERNAL){
				// Location 18 spans all columns, so only what exceeds columns 1 and 3 goes into
				// column 2. Example: columns 10 and 10 with content 50 need a column 2 of 30. When
				// the content is at least as wide as column 2, columns 1 and 3 each gain 2 pixels.
				maxWidthCol2 = Math.max( maxWidthCol2, cType.getWidth( this, location, drawFull)
										 - maxWidthCol1 - maxWidthCol3 );
				maxHeightRow2 = Math.max( maxHeightRow2, cType.getHeight( this, location, drawFull));
				if ( center_internal_width >= maxWidthCol2){
					maxWidthCol1 += 2;
					maxWidthCol3 += 2;
				}
			}
		}

		// leave extra room for the header row of groups
	if ( ((Boolean)getAttribute( InternalDescUtil.NODE_GROUP)).booleanValue() == true && maxHeightRow1 > 0){
   	     maxHeightRow1 = maxHeightRow1 + 6;
        }

    // add in space for margins, row/column spaces

	double innerWidth = leftMargin;
	// Empty columns and rows take no space and keep coordinate 0; the gap is added only between
	// non-empty ones. Example: columns 0, 40 and 10 give XCOL2 = 2, XCOL3 = 2 + 40 + 1 = 43, and
	// an inner width of 43 + 10 + 2 = 55.
	boolean first = true;
	if ( maxWidthCol1 > 0){
	    first = false;
	    dblMeasures[DBLMEAS_XCOL1] = innerWidth;
	    innerWidth += maxWidthCol1;
	}
	if ( maxWidthCol2 > 0){
	    if ( first == false){
		innerWidth += innerSpacingWidth;
	    }
	    else{
		first = false;
	    }
	    dblMeasures[DBLMEAS_XCOL2] = innerWidth;
	    innerWidth += maxWidthCol2;
	}
	if ( maxWidthCol3 > 0){
	    if ( first == false){
		innerWidth += innerSpacingWidth;
	    }
	    dblMeasures[DBLMEAS_XCOL3] = innerWidth;
	    innerWidth += maxWidthCol3;
	}

	innerWidth += rightMargin;
	double innerHeight = topMargin;
	first = true;
	if ( maxHeightRow1 > 0){
	    first = false;
	    dblMeasures[DBLMEAS_YROW1] = innerHeight;
	    innerHeight += maxHeightRow1;
	}
	if ( maxHeightRow2 > 0){
	    if ( first == false){
		innerHeight += innerSpacingHeight;
	    }
	    else{
		first = false;
	    }
	    dblMeasures[DBLMEAS_YROW2] = innerHeight;
	    innerHeight += maxHeightRow2;
	}
	if ( maxHeightRow3 > 0){
	    if ( first == false){
		innerHeight += innerSpacingHeight;
	    }
	    dblMeasures[DBLMEAS_YROW3] = innerHeight;
	    innerHeight += maxHeightRow3;
	}
	if ( maxHeightRow4 > 0){
	    if ( first == false){
		innerHeight += innerSpacingHeight;
	    }
	    dblMeasures[DBLMEAS_YROW4] = innerHeight;
	    innerHeight += maxHeightRow4;
	}
	if ( maxHeightRow5 > 0){
	    if ( first == false){
		innerHeight += innerSpacingHeight;
	    }
	    dblMeasures[DBLMEAS_YROW5] = innerHeight;
	    innerHeight += maxHeightRow5;
	}

	innerHeight += bottomMargin;

	Integer nodeStyle = (Integer)getAttribute( NodeAttribute.STYLE);
	Integer nodeShape = (Integer)getAttribute( NodeAttribute.SHAPE);

	// Nodes 5 pixels or less on a side get no shadow. Others grow by 1, and those with an area of
	// 400 or more by 3 in total. Example: 30 x 20 becomes 31 x 21 = 651, then 33 x 23. But 15 x 15
	// becomes 16 x 16 = 256 and stops there.
	if ( hasDropShadow()){
	    // add an extra row and column for the drop shadow
	    if ( (innerWidth > 5) && (innerHeight > 5) ) {
	            // larger nodes get a wider drop shadow
				innerWidth += 1;
				innerHeight += 1;
				if ( (innerWidth*innerHeight)>=400){
			   		innerWidth += 2;
			     	innerHeight += 2;
				}
		    }
		}

	if ( nodeStyle != NodeAttribute.STYLE_NO_BORDER){
            int spaceBetweenSubgraphs;
            spaceBetweenSubgraphs = 0;
	    if ( spaceBetweenSubgraphs > 0) {
		int twiceOutline = 2 * spaceBetweenSubgraphs;
		innerWidth += twiceOutline;
		innerHeight += twiceOutline;
		dblMeasures[DBLMEAS_XCOL1] += spaceBetweenSubgraphs;
		dblMeasures[DBLMEAS_XCOL2] += spaceBetweenSubgraphs;
		dblMeasures[DBLMEAS_XCOL3] += spaceBetweenSubgraphs;
		dblMeasures[DBLMEAS_YROW1] += spaceBetweenSubgraphs;
		dblMeasures[DBLMEAS_YROW2] += spaceBetweenSubgraphs;
		dblMeasures[DBLMEAS_YROW3] += spaceBetweenSubgraphs;
		 dblMeasures[DBLMEAS_YROW4] += spaceBetweenSubgraphs;
		dblMeasures[DBLMEAS_YROW5] += spaceBetweenSubgraphs;
	    }
	}

	if ( nodeShape == NodeAttribute.SHAPE_OVAL) {

	    // for ovals, add 0.207 of the width and height on each side
	    double adjustWidth = innerWidth * OVAL_MULT;
	    double adjustHeight = innerHeight * OVAL_MULT;
	    dblMeasures[DBLMEAS_XCOL1] += adjustWidth;
	    dblMeasures[DBLMEAS_XCOL2] += adjustWidth;
	    dblMeasures[DBLMEAS_XCOL3] += adjustWidth;
	    dblMeasures[DBLMEAS_YROW1] += adjustHeight;
	    dblMeasures[DBLMEAS_YROW2] += adjustHeight;
	    dblMeasures[DBLMEAS_YROW3] += adjustHeight;
	    dblMeasures[DBLMEAS_YROW4] += adjustHeight;
	    dblMeasures[DBLMEAS_YROW5] += adjustHeight;
	    // OVAL_MULT is (sqrt(2) - 1)/2, about 0.2071, so width and height grow by a factor of
	    // sqrt(2). That is the smallest ellipse of the same proportions passing through the
	    // corners of the content box. Example: 100 wide gives 20.7 on each side and 141.4 overall.
	    // All column and row starts shift by the same margin.
	    innerWidth =  innerWidth + adjustWidth+adjustWidth;
	    innerHeight = innerHeight+adjustHeight+adjustHeight;
	}

	if ( ((Boolean)getAttribute( InternalDescUtil.NODE_GROUP)).booleanValue() == true && maxHeightRow1 > 0){
   	     // Moves group header content down one pixel. The node height stays as computed.
   	     dblMeasures[DBLMEAS_YROW1] = dblMeasures[DBLMEAS_YROW1] + 1;
        }

	// handle the case of a callout to a layout node: the node is made
	// at least as wide as the node used for the dimensions
        double minimumWidth = -1;
	// With a callout to a layout node, this node is made at least as wide as that node's normal
	// width. If USE_THIS_NODED_FOR_DIMS is unset, the minimum stays at -1 and never applies.
	if ( calloutToLN_bool){
                    NodeDesc nodeDForDims = (NodeDesc)getAttribute( LayoutManager.USE_THIS_NODED_FOR_DIMS);
		     if ( nodeDForDims!=null){
                        minimumWidth = nodeDForDims.getMeasurement( MEASUREMENT_WIDTH, zoomFactor, Boolean.FALSE, Boolean.FALSE);
		    }
		}

		// distribute the extra width over the columns present
	 if  (minimumWidth > innerWidth){
	     // The extra width moves column starts; column widths stay as measured. With one column,
	     // it is shifted by half, i.e. centered. With all three, column 2 moves by half and column
	     // 3 by all of it: inner 60 and minimum 100 give +20 and +40. With columns 1 and 3 only,
	     // column 3 moves by all of it.
	     double extraSpace = minimumWidth - innerWidth;
	     int countCols = 0;
	     boolean col1 = maxWidthCol1 > 0;
	     boolean col2 = maxWidthCol2 > 0;
	     boolean col3 = maxWidthCol3 > 0;
	     if (col1) countCols++;
	     if (col2) countCols++;
	     if (col3) countCols++;
	     if ( countCols == 1){
		 extraSpace /= 2;
		 if ( col1) { dblMeasures[DBLMEAS_XCOL1] += extraSpace; }
		 else if ( col2) {dblMeasures[DBLMEAS_XCOL2] += extraSpace; }
		 else if ( col3) {dblMeasures[DBLMEAS_XCOL3] += extraSpace; }
	     }
	     else if ( countCols == 2){

		 if ( col2) {
		     extraSpace /= 2;
		     dblMeasures[DBLMEAS_XCOL2] += extraSpace;
		     if ( col3){ dblMeasures[DBLMEAS_XCOL3] = dblMeasures[DBLMEAS_XCOL3] + extraSpace + extraSpace; }
		 }
		 else{
		     dblMeasures[DBLMEAS_XCOL3] += extraSpace;
		 }
	     }
	     else if ( countCols == 3){
		 extraSpace /= 2;
		 dblMeasures[DBLMEAS_XCOL2] += extraSpace;
		 dblMeasures[DBLMEAS_XCOL3] = dblMeasures[DBLMEAS_XCOL3] + extraSpace + extraSpace;
	     }
	     innerWidth = minimumWidth;
	 }
	 dblMeasures[DBLMEAS_MAXWIDTHCOL1] = maxWidthCol1;
	 dblMeasures[DBLMEAS_MAXWIDTHCOL2] = maxWidthCol2;
	 dblMeasures[DBLMEAS_MAXWIDTHCOL3] = maxWidthCol3;
	 dblMeasures[DBLMEAS_MAXHEIGHTROW1] = maxHeightRow1;
	 dblMeasures[DBLMEAS_MAXHEIGHTROW2] = maxHeightRow2;
	 dblMeasures[DBLMEAS_MAXHEIGHTROW3] = maxHeightRow3;
	 dblMeasures[DBLMEAS_MAXHEIGHTROW4] = maxHeightRow4;
	 dblMeasures[DBLMEAS_MAXHEIGHTROW5] = maxHeightRow5;

	 dblMeasures[DBLMEAS_WIDTH]  = innerWidth ;
	 dblMeasures[DBLMEAS_HEIGHT] = innerHeight;


	 // Sizes are rounded for the integer set, e.g. 55.4 becomes 55. The background is drawn with
	 // these rounded sizes.
	 intMeasures[INTMEAS_WIDTH]  = (int)Math.round( dblMeasures[DBLMEAS_WIDTH]);
	 intMeasures[INTMEAS_HEIGHT] = (int)Math.round( dblMeasures[DBLMEAS_HEIGHT]);

	 // now go through the outside content and determine how much
	 // bigger we have to get to fit the north, south, east, west and corners
	 locIter = allLocations.iterator();
	 cType = null;
	 double outerLeftFromPart=0;
	 double outerRightFromPart=0;
	 double outerTopFromPart=0;
	 double outerBottomFromPart=0;
	 while( locIter.hasNext()){
	    Integer locKey = (Integer)locIter.next();
	    location = locKey.intValue();
	    if (location == LOCATION_NONE) continue;
	    if ( InternalDescUtil.isInside(location)) continue;
	    cType =  (ContentType)_getAttribute( location, ContentAttribute.ACTIVE_CONTENT);
	    if ( (cType==null)||(cType==ContentType.EMPTY)) {
		continue;
	    }
	    cType.recalculate( this, location, zoomFactor, drawFull);
	    // outside locations are stored shifted by LOCATION_OUTER
	    int adjLocation = location;
	    // Undoes the shift from getAdjustedLocation so the compass checks below match. The cType
	    // calls still take the stored index, e.g. stored 10 is measured as 10 but handled as
	    // NORTH.
	    if ( InternalDescUtil.isOutsideNeedsAdjustment( location)){
		adjLocation = location - LOCATION_OUTER;
	    }
		// Outside north or south content wider than the node hangs over equally on both sides.
		// Inner width 50 and north content 80 leave 15 on each side.
		if (adjLocation == LOCATION_NORTH){
		    // if this part is wider then the node some portion of it hangs off
		    // to the left and right of the main border
		    O_NS_Width = Math.max( O_NS_Width, cType.getWidth( this, location, drawFull));
		    outerTopSpace=Math.max( outerTopSpace, cType.getHeight( this, location, drawFull));
		    double tempDim = cType.getWidth( this, location, drawFull);
		    if ( tempDim > dblMeasures[DBLMEAS_WIDTH]){
			tempDim = (tempDim - dblMeasures[DBLMEAS_WIDTH])/2.0;
			outerLeftFromPart = Math.max( outerLeftFromPart, tempDim);
			outerRightFromPart = Math.max( outerRightFromPart, tempDim);
		    }
		}
		else if ( adjLocation==LOCATION_NORTHEAST){
		    outerTopSpace = Math.max( outerTopSpace, cType.getHeight( this, location, drawFull));
		    outerRightSpace = Math.max( outerRightSpace, cType.getWidth( this, location, drawFull));
		}
		else if ( adjLocation==LOCATION_EAST){
		    O_EW_Height = Math.max( O_EW_Height, cType.getHeight( this, location, drawFull));
		    outerRightSpace = Math.max( outerRightSpace, cType.getWidth( this, location, drawFull));
		    double tempDim = cType.getHeight( this, location, drawFull);
		    if ( tempDim > dblMeasures[DBLMEAS_HEIGHT]){
			tempDim = (tempDim - dblMeasures[DBLMEAS_HEIGHT])/2.0;
			outerTopFromPart = Math.max( outerTopFromPart, tempDim);
			outerBottomFromPart = Math.max( outerBottomFromPart, tempDim);
		    }
		}
		else if ( adjLocation==LOCATION_SOUTHEAST){
		    outerBottomSpace = Math.max( outerBottomSpace, cType.getHeight( this, location, drawFull));
		    outerRightSpace = Math.max( outerRightSpace, cType.getWidth( this, location, drawFull));
		}
		else if ( adjLocation==LOCATION_SOUTH){
		    O_NS_Width = Math.max( O_NS_Width, cType.getWidth( this, location, drawFull));
		    outerBottomSpace = Math.max( outerBottomSpace, cType.getHeight( this, location, drawFull));

		    double tempDim = cType.getWidth( this, location, drawFull);
		    if ( tempDim > dblMeasures[DBLMEAS_WIDTH]){
			tempDim = (tempDim - dblMeasures[DBLMEAS_WIDTH])/2.0;
			outerLeftFromPart = Math.max( outerLeftFromPart, tempDim);
			outerRightFromPart = Math.max( outerRightFromPart, tempDim);
		    }
		}
		else if ( adjLocation==LOCATION_BUSINTERFACE_A ||
		          adjLocation==LOCATION_BUSINTERFACE_B ||
		          adjLocation==LOCATION_BUSINTERFACE_C ){
		    // the space depends on the bus interface orientation
		    if ( (Integer)getAttribute(InternalDescUtil.NODE_BUS_ORIENTATION) != null) {
			// Orientation 0 puts the connectors below the node, any other value above. The room
			// taken is the larger of the connector square and the indicator content.
			if ( ((Integer)getAttribute(InternalDescUtil.NODE_BUS_ORIENTATION)).intValue() == 0) {
			    outerBottomSpace = Math.max( outerBottomSpace, getConnectorWidth(zoomFactor));
			    outerBottomSpace = Math.max( outerBottomSpace, cType.getHeight( this, adjLocation, drawFull));
			}
			else {
			    outerTopSpace = Math.max( outerTopSpace, getConnectorWidth(zoomFactor));
			    outerTopSpace = Math.max( outerTopSpace, cType.getHeight( this, adjLocation, drawFull));
			}
			O_NS_Width = Math.max( O_NS_Width, cType.getWidth( this, location, drawFull));
			O_NS_Width = Math.max( O_NS_Width, getConnectorWidth(zoomFactor));
		    }
		}
		else if ( adjLocation==LOCATION_SOUTHWEST){
		    outerBottomSpace = Math.max( outerBottomSpace, cType.getHeight( this, location, drawFull));
		    outerLeftSpace = Math.max( outerLeftSpace, cType.getWidth( this, location, drawFull));
		}
		else if ( adjLocation == LOCATION_WEST){
		    O_EW_Height = Math.max( O_EW_Height, cType.getHeight( this, location, drawFull));
		    outerLeftSpace = Math.max( outerLeftSpace, cType.getWidth( this, location, drawFull));
		    double tempDim = cType.getHeight( this, location, drawFull);
		    if ( tempDim > dblMeasures[DBLMEAS_HEIGHT]){
			tempDim = (tempDim - dblMeasures[DBLMEAS_HEIGHT])/2.0;
			outerTopFromPart = Math.max( outerTopFromPart, tempDim);
			outerBottomFromPart = Math.max( outerBottomFromPart, tempDim);
		    }

		}
		else if ( adjLocation==LOCATION_NORTHWEST){
		    outerTopSpace = Math.max( outerTopSpace, cType.getHeight( this, location, drawFull));
		    outerLeftSpace = Math.max( outerLeftSpace, cType.getWidth( this, location, drawFull));
		}

	 }

		// only adjust if the outer width of the north/south or the outer height
		// of the east/west content is bigger then the inner one
	 double tempDim =  O_NS_Width - innerWidth;
	 double borderLeft, borderRight;
	 double borderTop, borderBottom;
	 // The border offsets say where the node box sits inside the full area. Example: inner 50 and
	 // O_NS_Width 80 give borderLeft 15 and borderRight 65. Then outerLeftSpace = max(0 + 15, 15)
	 // = 15 and outerRightSpace = max(0 + 65 - 50, 15) = 15, so the full width is 50 + 15 + 15 =
	 // 80.
	 if ( tempDim > 0){
	     borderLeft = tempDim/2.0;
	     borderRight = borderLeft + innerWidth;
	 }
	 else{
	     borderLeft = 0;
	     borderRight = innerWidth;
	 }

	 tempDim = O_EW_Height - innerHeight;
	 if ( tempDim > 0){
	     borderTop = tempDim/2.0;
	     borderBottom = borderTop + innerHeight;
	 }
	 else{
	     borderTop = 0;
	     borderBottom = innerHeight;
	 }

	 outerLeftSpace = Math.max( outerLeftSpace + borderLeft, outerLeftFromPart);
	 outerRightSpace = Math.max( outerRightSpace + borderRight - innerWidth, outerRightFromPart);
	 outerTopSpace = Math.max( outerTopSpace + borderTop, outerTopFromPart);
	 outerBottomSpace = Math.max( outerBottomSpace + borderBottom - innerHeight, outerBottomFromPart);

	 dblMeasures[DBLMEAS_OUTERLEFTSPACE] = outerLeftSpace;
	 dblMeasures[DBLMEAS_OUTERRIGHTSPACE] = outerRightSpace;
	 dblMeasures[DBLMEAS_OUTERTOPSPACE] = outerTopSpace;
	 dblMeasures[DBLMEAS_OUTERBOTTOMSPACE] = outerBottomSpace;

	 dblMeasures[DBLMEAS_BORDERLEFT] = borderLeft;
	 dblMeasures[DBLMEAS_BORDERRIGHT] = borderRight;
	 dblMeasures[DBLMEAS_BORDERTOP] = borderTop;
	 dblMeasures[DBLMEAS_BORDERBOTTOM] = borderBottom;

         // set the total size of the node
	 dblMeasures[DBLMEAS_FULLWIDTH] = innerWidth + outerLeftSpace + outerRightSpace;
	 dblMeasures[DBLMEAS_FULLHEIGHT] = innerHeight + outerTopSpace + outerBottomSpace;
	 intMeasures[INTMEAS_FULLWIDTH]  = (int)Math.round( dblMeasures[DBLMEAS_FULLWIDTH]);
	 intMeasures[INTMEAS_FULLHEIGHT] = (int)Math.round( dblMeasures[DBLMEAS_FULLHEIGHT]);

	 // Recording the zoom and callout flag lets recalculateIfNeeded skip the next call with the
	 // same inputs.
	 if ( drawFull == true) {
	    lastFullRecalcTime = curTime;
	    lastZoomFull = zoomFactor;
	    lastCalloutFull = calloutToLN_bool;
	    mustRecalcFull = false;
	}
	else {
		lastNormalRecalcTime = curTime;
		lastZoomNormal = zoomFactor;
		lastCalloutNormal = calloutToLN_bool;
		mustRecalcNormal = false;
    	}
    }

    /**
     * Here a null drawFull means the normal set, whereas recalculateIfNeeded lets null follow
     * HIGHLIGHTED.
     */
    protected boolean mustRedrawCacheImage( double zoomFactor, Boolean drawFull) {
	boolean drawFull_bool = false;
	if ( drawFull != null) {
		drawFull_bool = drawFull.booleanValue();
	}

	boolean mustRedraw = false;
	int lastRedrawTime;
	if ( drawFull_bool == true) {
	    mustRedraw = mustRedrawFull;
	    lastRedrawTime = lastFullRedrawTime;
	}
	else {
	    mustRedraw = mustRedrawNormal;
	    lastRedrawTime = lastNormalRedrawTime;
	}

	int timeChanged = -1;
	NodeDesc curNode = this;
	// Same ancestor walk as recalculateIfNeeded, but with the redraw stamps and the last redraw
	// time.
	while ( (mustRedraw == false) && (curNode != null)) {
	    timeChanged = ((Integer)curNode.getAttribute(LAST_CHANGE_REQUIRES_REDRAW)).intValue();
	    if ( timeChanged > lastRedrawTime) {
		mustRedraw = true;
	    }
	    curNode = curNode.parentNodeDesc;
	}
	// The || short-circuits, so recalculateIfNeeded runs only when no redraw is already due. Its
	// null arguments make it take the set from HIGHLIGHTED and the callout flag from the
	// attribute.
	return mustRedraw || recalculateIfNeeded( zoomFactor, null, null);
    }

    boolean foo = true;

    /**
     * Remove non-internal user set attributes for a node.
     *@param key     the key for the node attribute to be removed
     */
    public void removeUserAttribute(Object key) {
	// Unknown keys are ignored.
	Hashtable ht = (Hashtable)nodeAttrHash.get( key);
	if ( ht != null) {
	    ht.remove( this);
	}
    }

    /**
     * Set the value for a node attribute.
     * The attribute may be any arbitrary non internal key.
     *@param key     the key for the node attribute
     *@param value    the attribute value being set
     */
    public void setUserAttribute(Object key, Object value){
	if ( value == null){
	    removeUserAttribute( key);
	}
	else{
	    // this code can only be reached if the value is
	    // non-null
	    Hashtable ht=(Hashtable)nodeAttrHash.get(key);
	    // The value is stored for this node only. Descendants read it through the ancestor walk in
	    // getUserAttribute.
	    if ( ht==null){
		ht = new Hashtable();
	    }
	    ht.put(this,value);
	    nodeAttrHash.put( key, ht);
	}
    }

    /**
     * Get the value for the node attribute specified by key.
     *@param key     the key for the node specific attribute
     *@return an object specifying the attribute value for this node
     */
    public Object getUserAttribute(Object key) {
	Object result = null;
	NodeDesc curNode = this;
	// A key never set anywhere in the tree gives null at once.
	Hashtable attrSpecificHash = nodeAttrHash.get( key);
	if ( attrSpecificHash == null) {
	    return null;
	}
	while ( (result == null) && (curNode != null)) {
	    result = attrSpecificHash.get(curNode);
	    curNode = curNode.parentNodeDesc;
	}
	return result;
    }

    /**
     * Collects locations whose active content is anything but the EMPTY constant. For inside=false
     * the results are compass values, with LOCATION_OUTER subtracted for shifted slots. The order
     * follows a HashSet and cannot be relied on.
     */
    protected int[] getActiveLocations( boolean inside) {
	Set<Integer>activeLocsSet = Collections.synchronizedSet(new HashSet<Integer>());
	Iterator iter = allLocations.iterator();
	while(iter.hasNext()){
	    Integer curLocationInteger = (Integer)iter.next();
	    int curLocation = curLocationInteger.intValue();
	    if ( (inside == true) && InternalDescUtil.isInside( curLocation)) {
		if ( _getAttribute( curLocation, ContentAttribute.ACTIVE_CONTENT) != ContentType.EMPTY){
		    activeLocsSet.add( curLocationInteger);
		}
	    }
	    else if (  (inside == false) && InternalDescUtil.isOutside( curLocation)){
		if ( _getAttribute( curLocation, ContentAttribute.ACTIVE_CONTENT) != ContentType.EMPTY){
		    activeLocsSet.add( curLocationInteger);
		}
	    }
	}
	int[] activeLocs = new int[activeLocsSet.size()];
	iter = activeLocsSet.iterator();
	int i = 0;
	while( iter.hasNext()) {
	    activeLocs[i] = ((Integer)iter.next()).intValue();
	    if (InternalDescUtil.isOutsideNeedsAdjustment(activeLocs[i])){
		activeLocs[i] -= LOCATION_OUTER;
	    }
	    i++;
	}
	return activeLocs;
    }

    /**
     * Gets a value indicating the type of image that should be used for the cached image.
     * It is determined by the attributes currently set for the node.
     *
     * OVAL and ROUND RECT are always drawn into a transparent buffer
     * RECT nodes are drawn into a transparent buffer when they have outside
     *  content or the drop shadow style
     *
     *@return BufferedImage constant for the type of image to be used
     *        to hold the image containing the node.
     */

    protected int getCacheImageType() {
	Object nodeShape = getAttribute( NodeAttribute.SHAPE);

	if ( (nodeShape == NodeAttribute.SHAPE_OVAL ) || (nodeShape == NodeAttribute.SHAPE_ROUNDRECT)) {
	    return BufferedImage.TYPE_INT_ARGB;
	}
	else {
	    Object nodeStyle = getAttribute( NodeAttribute.STYLE);
	    if ( nodeStyle == NodeAttribute.STYLE_DROP_SHADOW ){
		return BufferedImage.TYPE_INT_ARGB;
	    }
	    // Any outside content means parts of the image lie beyond the node box.
	    if ( (getActiveLocations( false)).length > 0 ) {
		return  BufferedImage.TYPE_INT_ARGB;
	    }
	    else {
		return  BufferedImage.TYPE_INT_RGB;
	    }
	}
    }

    protected boolean recalculateIfNeeded( double zoomFactor, Boolean drawFull, Boolean calloutToLN)
    {
	NodeDesc curNode = this;
	int timeChanged = -1;
	boolean drawFull_bool = false;
	if (drawFull != null)
	    drawFull_bool = drawFull.booleanValue();
	 if ( drawFull== null){
	     drawFull_bool = Boolean.FALSE.booleanValue();
	 }

	 // A null drawFull lets the highlight state pick the full or the normal set. This overrides
	 // the assignment just above.
	 if ( drawFull== null){
	   	 drawFull_bool = ((Boolean)getAttribute(NodeAttribute.HIGHLIGHTED)).booleanValue();

	 }
	 boolean calloutToLN_bool;
	 if ( calloutToLN == null){
		calloutToLN_bool = ((Boolean)getAttribute( LayoutManager.CALLOUT_LN_FOR_DIMS)).booleanValue();
	 }
	 else{
	     calloutToLN_bool = calloutToLN.booleanValue();
	 }

	int lastRecalcTime;
	boolean mustRecalc = false;
	if ( drawFull_bool){
	    lastRecalcTime = lastFullRecalcTime;
	    // Zoom is compared exactly. lastZoom starts at 0, so the first call with any non-zero zoom
	    // always recalculates. A changed callout flag also forces a recalc, since it can widen the
	    // node.
	    mustRecalcFull = mustRecalcFull || zoomFactor != lastZoomFull || calloutToLN_bool != lastCalloutFull;
	    mustRecalc=mustRecalcFull;
	} else {
	    lastRecalcTime = lastNormalRecalcTime;
	    mustRecalcNormal = mustRecalcNormal || zoomFactor != lastZoomNormal || calloutToLN_bool != lastCalloutNormal;
	    mustRecalc=mustRecalcNormal;
	}

	// Walks this node and every ancestor, so a change stamped on a parent forces every descendant
	// to recalculate. Each stamp is read through getAttribute, which itself falls back up the
	// chain. So some node in the chain must hold a LAST_CHANGE_REQUIRES_RECALC value, or the
	// unboxing throws NullPointerException. Example: lastNormalRecalcTime 41 and a parent stamp of
	// 42 give 42 > 41, so a recalc runs.
	while ( (mustRecalc == false) && (curNode != null)) {
	    timeChanged = ((Integer)curNode.getAttribute(LAST_CHANGE_REQUIRES_RECALC)).intValue();
	    if ( timeChanged > lastRecalcTime) {
		mustRecalc = true;
		if ( drawFull_bool){
		    mustRecalcFull = true;
		}else{
		    mustRecalcNormal = true;
		}
	    }
	    curNode = curNode.parentNodeDesc;
	}
	if ( mustRecalc == true) {
	    int curTime = 0;
	    if ( topD != null){
		curTime = topD.getCurTime();
	    }
	    // recalculate records topD's current time, not one past it. A stamp of 42 with the clock
	    // at 42 is therefore not newer on the next check.
	    recalculate( curTime, zoomFactor, drawFull_bool, calloutToLN_bool);
	    if ( drawFull_bool){
		mustRedrawFull = true;
	    }else{
		// A recalc always marks the cached image of the same set for redraw.
		mustRedrawNormal = true;
	    }
	}
	return mustRecalc;
    }

    public double getMeasurement( int measurement, double  zoomFactor) {
	return getMeasurement( measurement, zoomFactor, null);
    }
    public double getMeasurement( int measurement, double  zoomFactor, Boolean drawFull) {
	return getMeasurement( measurement, zoomFactor, drawFull, null);
    }

    public double getMeasurement( int measurement, double  zoomFactor, Boolean drawFull, Boolean calloutToLN)
    {
	// An unknown measurement constant returns -1.
	double measure = -1;
	recalculateIfNeeded( zoomFactor, drawFull, calloutToLN);
	boolean drawFull_bool = false;
	if ( drawFull != null && drawFull.booleanValue()){
	    System.out.println( "********drawFull is true");
	    UtilFunctions.printStackTrace( System.out);
	}

        double[] dblMeasures;
	if ( drawFull_bool){
	    dblMeasures = dblMeasuresFull;
	} else {
	    dblMeasures = dblMeasuresNormal;
	}
    if ( measurement == MEASUREMENT_WIDTH) {
	    measure = dblMeasures[DBLMEAS_WIDTH];
	}
	else if ( measurement == MEASUREMENT_FULL_WIDTH) {
	    measure = dblMeasures[DBLMEAS_FULLWIDTH];
	}
	else if ( measurement == MEASUREMENT_OUTER_WEST_WIDTH) {
	    measure = dblMeasures[DBLMEAS_OUTERLEFTSPACE];
	}
	else if ( measurement == MEASUREMENT_OUTER_EAST_WIDTH) {
	    measure = dblMeasures[DBLMEAS_OUTERRIGHTSPACE];
	}
	else if ( measurement == MEASUREMENT_HEIGHT) {
	     measure = dblMeasures[DBLMEAS_HEIGHT];
	}
	else if ( measurement == MEASUREMENT_FULL_HEIGHT) {
	     measure = dblMeasures[DBLMEAS_FULLHEIGHT];
	}
        else if ( measurement == MEASUREMENT_OUTER_NORTH_HEIGHT) {
	    measure = dblMeasures[DBLMEAS_OUTERTOPSPACE];
	}
	else if ( measurement == MEASUREMENT_OUTER_SOUTH_HEIGHT) {
	    measure = dblMeasures[DBLMEAS_OUTERBOTTOMSPACE];
	}
	else if ( measurement == MEASUREMENT_CENTER_HEIGHT) {
	    measure = dblMeasures[DBLMEAS_MAXHEIGHTROW2];
	}
	else if ( measurement == MEASUREMENT_INNER_SOUTH_HEIGHT) {
	    measure = dblMeasures[DBLMEAS_MAXHEIGHTROW3] + dblMeasures[DBLMEAS_MAXHEIGHTROW4] + dblMeasures[DBLMEAS_MAXHEIGHTROW5];
	}
	else if ( measurement == MEASUREMENT_INNER_NORTH_HEIGHT) {
	    measure = dblMeasures[DBLMEAS_MAXHEIGHTROW1];
	}
	else if ( measurement == MEASUREMENT_CENTER_WIDTH) {
	    measure =  dblMeasures[DBLMEAS_MAXWIDTHCOL2];
	}
	else if ( measurement == MEASUREMENT_INNER_EAST_WIDTH) {
	    measure = dblMeasures[DBLMEAS_MAXWIDTHCOL3];
	}
	else if ( measurement == MEASUREMENT_INNER_WEST_WIDTH) {
	    measure = dblMeasures[DBLMEAS_MAXWIDTHCOL1];
	}
	return measure;
    }


    // START IMAGE STUFF

	/**
	 * Sets the cached appearance image for the highlighted or the normal case.
	 */
	protected void setAppearanceImage( Boolean highlight, Image appearanceImage) {
	    // highlight is unboxed, so a null Boolean throws NullPointerException.
	    if ( highlight){
		// use the value set (which may be null) to set the full picture
		appearanceImageFull = appearanceImage;
	    } else {
		// use the value set (which may be null) to set the normal picture
		appearanceImageNormal = appearanceImage;

	    }
	}

	/**
	 * Obtains the existing cached appearance image for the NodeDesc (could be null)
         *
	 * @return image containing the appearance of the node
	 */
	protected Image getAppearanceImage( Boolean highlight) {
	    if ( highlight){
		return appearanceImageFull;
	    } else {
		return appearanceImageNormal;
	    }

    	}

    // END IMAGE STUFF

	/**
	 *  Used to force a redraw of the node image
	 */
    	protected void setMustRedraw( ) {
	    mustRedrawNormal = true;
	    mustRedrawFull = true;

	}
	/**
	 *  Used to force a recalculation and redraw of the node image
	 */
	protected void setMustRecalc( ) {
	    // A recalc also implies a redraw, for both sets.
	    mustRecalcNormal = true;
	    mustRedrawNormal = true;

	    mustRecalcFull = true;
	    mustRedrawFull = true;

	}

}
