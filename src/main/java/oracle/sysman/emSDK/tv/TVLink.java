package oracle.sysman.emSDK.tv;

import java.awt.Color;

/**
 * Models a link between two nodes. Hence, a TVLink specifies a tuple having the
 * following:
 * <ul>
 * <li>source node (TVNode)</li>
 * <li>destination node (TVNode)</li>
 * <li>whether it is dashed or solid line</li>
 * <li>link label (optional)</li>
 * <li>arrow mode (optional)</li>
 * </ul>
 */
public class TVLink extends TVNodeLinkBase {
	
	private TVNode src = null;
	private TVNode dst = null;
	private boolean dashed = false;

	/**
	 * Constructs a link with "link" as the type and with arrow being disabled.
	 */
	public TVLink() {
		// The arrow property is written at construction, so getArrowProperty returns "0" rather
		// than null before setArrow is called. The ArrowType field starts at the same value.
		setType("link");
		setProperty("arrow", Integer.toString(ARROW_NONE));
	}
	
	/**
	 * Constructs a link with "link" as the type, sets the string ID and
	 * disables the arrow display.
	 */
	public TVLink(String id) {
		super(id);
		setType("link");
		setProperty("arrow", Integer.toString(ARROW_NONE));
	}

	
	/**
	 * Enumerates possible arrow display states on a link. 
	 */
	public static final int ARROW_NONE = 0;
	public static final int ARROW_DST = 1;
	public static final int ARROW_SRC = 2;
	public static final int ARROW_BOTH = 3;
	
	/**
	 * Sets the source node of the link object. 
	 * 
	 * @param src	the source node
	 */
	public void setSrcNode(TVNode src) {
		this.src = src;		
		// Re-parents the destination to the current source, so once both ends are set the
		// destination's parent follows the source whichever end was set first.
		if (dst != null) {
			dst.setParent(src);
		}		
		if (tvView != null) tvView.setModelChanged(true);		
	}

	/**
	 * Sets the destination node of the link object.
	 * 
	 * @param dst the destination node
	 */
	public void setDstNode(TVNode dst) {
		this.dst = dst;		
		if (src != null) {
			dst.setParent(src);
		}		
		if (tvView != null) tvView.setModelChanged(true);		
	}
	
	/**
	 * Gets the source node on this link object.
	 */
	public TVNode getSrcNode() {
		return src;
	}
	
	/**
	 * Retrieves the destination node set on this link object.
	 */
	public TVNode getDstNode() {
		return dst;
	}
	
	/**
	 * Specifies a label to be shown inside the link.
	 * @param s
	 */
	public void setLabel(String s) {
		setProperty("label", s);		
		if (tvView != null) tvView.setModelChanged(true);		
	}

	/**
	 * Returns the label shown inside the link.
	 * @return
	 */
	public String getLabel() {
		return getProperty("label");
	}

	/**
	 * Kept equal to the "arrow" property by setArrow, which writes both.
	 */
	int ArrowType = ARROW_NONE;
	
	/**
	 * Show arrows on the link. The arrows can be on the destination side,
	 * on the source side or both.
	 * @param arrowType
	 * @return false if the arrow type is not known
	 */
	public boolean setArrow(int arrowType) {
		// Only the four ARROW_ constants are accepted. Any other value returns false and leaves
		// the field, the property and the view untouched.
		switch(arrowType) {
		case TVLink.ARROW_NONE:
		case TVLink.ARROW_DST:
		case TVLink.ARROW_SRC:
		case TVLink.ARROW_BOTH:
			ArrowType = arrowType;
			setProperty("arrow", Integer.toString(arrowType));		
			if (tvView != null) tvView.setModelChanged(true);	
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the arrow type shown on this link.
	 * @return
	 */
	public int getArrow() {
		return(ArrowType);
	}
	
	/**
	 * Returns the arrow type set on this link as a property String
	 * @return
	 */
	public String getArrowProperty() {
		return(getProperty("arrow"));
	}
	
	/**
	 * Default gray. The "color" property stays unset until setColor, so getColorProperty returns
	 * null before that.
	 */
	Color color = new Color(163, 163, 163);

	/**
	 * Sets the color of link. By default, the color is gray.
	 * @param color
	 */
	public void setColor(Color color) {
		this.color = color;
		setProperty("color", TVUtil.colorToRGBString(this.color));		
		if (tvView != null) tvView.setModelChanged(true);		
	}
	
	/**
	 * Returns the color of the link object.
	 * @return Color.
	 */
	public Color getColor() {
		return color;
	}

	/**
	 * Returns the color as property.
	 * @return Color as String.
	 */
	public String getColorProperty() {
		return getProperty("color");
	}

	
	/**
	 * The "thickness" property stays unset until setThickness, so getThicknessProperty returns
	 * null before that.
	 */
	float Thickness = 1.25f;
		
	/**
	 * Sets the link thickness in pixels. Default link thickness is 1.25
	 * @param f thickness
	 */
	public void setThickness(float f) {
		Thickness = f;
		setProperty("thickness", Float.toString(f));		
		if (tvView != null) tvView.setModelChanged(true);		
	}
	
	/**
	 * Returns the link thickness in pixels. Default link thickness is 1.25
	 * @return thickness
	 */
	public float getThickness() {
		return Thickness;
	}
	
	/**
	 * Returns the link thickness as property.
	 * @return Float as String.
	 */
	public String getThicknessProperty() {
		return getProperty("thickness");
	}

	TVMarkerDesc markerSrcDesc = null;
	TVMarkerDesc markerDstDesc = null;
	
	/**
	 * Sets the markers on the source side of this link.
	 * @param d
	 */
	public void setMarkerSrcDesc(TVMarkerDesc d) {
		// d must be non-null. Its color and type strings are copied into properties here, so later
		// changes to d do not update them.
		markerSrcDesc = d;
		setProperty("markerSrcfillColor1",d.getColorProperty());
		setProperty("markerSrc", d.getTypeProperty());		
		if (tvView != null) tvView.setModelChanged(true);		
	}
	
	/**
	 * Retrieves the markers set on the source side of this link.
	 * @return TVMarkerDesc
	 */
	public TVMarkerDesc getMarkerSrcDesc() {
		return markerSrcDesc ;
	}
	
	/**
	 * Sets the markers on the destination side of this link.
	 * @param d
	 */
	public void setMarkerDstDesc(TVMarkerDesc d) {
		// d must be non-null. Its color and type strings are copied into properties here, so later
		// changes to d do not update them.
		markerDstDesc = d;
		setProperty("markerDstfillColor1",d.getColorProperty());
		setProperty("markerDst", d.getTypeProperty());	
		if (tvView != null) tvView.setModelChanged(true);		
	}
	
	/**
	 * Retrieves the markers set on the destination side of this link.
	 * @return TVMarkerDesc 
	 */
	public TVMarkerDesc getMarkerDstDesc() {
		return markerDstDesc;
	}
	
	/**
	 * Specifies if the link line should be dashed (true) or solid (false). 
	 * @param dshed
	 */
	public void setDashed(boolean dshed) {
		// Stored only in this field, not as a property.
		dashed = dshed;		
		if (tvView != null) tvView.setModelChanged(true);		
	}
	
	/**
	 * Returns if the link is dashed (true) or solid (false).
	 * @return
	 */
	public boolean getDashed() {
		return dashed;
	}
	
}
