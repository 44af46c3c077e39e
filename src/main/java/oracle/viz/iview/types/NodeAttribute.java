/*
 * Defines the keys under which node drawing and grouping properties are stored, each a
 * NodeAttribute told apart by its key string, along with the Integer codes for shape, style and
 * group style. isValidType checks a value's runtime type for a key, matching keys by reference
 * against these constants and node keys declared on InternalDescUtil and LayoutManager.
 * getStyleString and getGroupStyleString map the style constants back to their qualified constant
 * names. equals and hashCode use the key string, so keys work in hash tables.
 */
package oracle.viz.iview.types;

import java.awt.Color;
import java.awt.Dimension;

import oracle.viz.iview.layout.LayoutManager;
import oracle.viz.iview.layout.LayoutNode;

/**
 * The constructor is protected and the key string is private, so code outside this class reads the
 * string through toAttrKey.
 */
public class NodeAttribute extends Attribute {

	public static final NodeAttribute ANTIALIAS = new NodeAttribute("NodeAttribute.ANTIALIAS"); // Boolean
	public static final NodeAttribute BACKGROUNDCOLOR = new NodeAttribute("NodeAttribute.BACKGROUNDCOLOR"); // Color
	public static final NodeAttribute DRAWONTOP = new NodeAttribute("NodeAttribute.DRAWONTOP"); // Boolean
	public static final NodeAttribute DROPSHADOWCOLOR = new NodeAttribute("NodeAttribute.DROPSHADOWCOLOR"); // Color
	public static final NodeAttribute HIGHLIGHTCOLOR = new NodeAttribute("NodeAttribute.HIGHLIGHTCOLOR"); // Color
	public static final NodeAttribute HIGHLIGHT_OUTLINE_COLOR = new NodeAttribute(
			"NodeAttribute.HIGHLIGHT_OUTLINE_COLOR"); // Color
	public static final NodeAttribute HIGHLIGHTED = new NodeAttribute("NodeAttribute.HIGHLIGHTED"); // Boolean
	public static final NodeAttribute MUTED = new NodeAttribute("NodeAttribute.MUTED"); // Boolean
	public static final NodeAttribute BUSINTERFACE_A_MUTED = new NodeAttribute(
			"NodeAttribute.BUSINTERFACE_A_MUTED"); // Boolean
	public static final NodeAttribute BUSINTERFACE_B_MUTED = new NodeAttribute(
			"NodeAttribute.BUSINTERFACE_B_MUTED"); // Boolean
	public static final NodeAttribute BUSINTERFACE_C_MUTED = new NodeAttribute(
			"NodeAttribute.BUSINTERFACE_C_MUTED"); // Boolean
	public static final NodeAttribute OUTLINECOLOR = new NodeAttribute("NodeAttribute.OUTLINECOLOR"); // Color
	/**
	 * isValidType checks OUTLINEWIDTH and SELECTWIDTH as Integer; no range is enforced.
	 */
	public static final NodeAttribute OUTLINEWIDTH = new NodeAttribute("NodeAttribute.OUTLINEWIDTH"); // Integer
	public static final NodeAttribute SELECTWIDTH = new NodeAttribute("NodeAttribute.SELECTWIDTH"); // Integer
	public static final NodeAttribute TIER = new NodeAttribute("NodeAttribute.TIER"); // String
	/**
	 * isValidType accepts any Integer here, not only the SHAPE_* codes.
	 */
	public static final NodeAttribute SHAPE = new NodeAttribute("NodeAttribute.SHAPE"); // Integer
																						// one of
																						// SHAPE_*
																						// constants
	// SHAPE values:
	public static final Integer SHAPE_RECT = new Integer(0);
	public static final Integer SHAPE_ROUNDRECT = new Integer(1);
	public static final Integer SHAPE_OVAL = new Integer(2);

	public static final NodeAttribute STYLE = new NodeAttribute("NodeAttribute.STYLE"); // Integer
																						// one of
																						// STYLE_* constants

	public static final NodeAttribute GROUP_STYLE = new NodeAttribute("NodeAttribute.GROUP_STYLE"); // Integer
																									// one of
																									// GROUP_STYLE_* constants
	public static String getStyleString(Integer style) {
		if (style == STYLE_EM11)
			return "NodeAttribute.STYLE_EM11";
		if (style == STYLE_NO_BORDER)
			return "NodeAttribute.STYLE_NO_BORDER";
		if (style == STYLE_BASIC)
			return "NodeAttribute.STYLE_BASIC";
		if (style == STYLE_DROP_SHADOW)
			return "NodeAttribute.STYLE_DROP_SHADOW";
		return "?";
	}
	/**
	 * The same lookup for the GROUP_STYLE_* constants; for example GROUP_STYLE_SYNTHETIC, code
	 * 101, yields NodeAttribute.GROUP_STYLE_SYNTHETIC.
	 */
	public static String getGroupStyleString(Integer style) {
		if (style == GROUP_STYLE_DEFAULT)
			return "NodeAttribute.GROUP_STYLE_DEFAULT";
		if (style == GROUP_STYLE_2)
			return "NodeAttribute.GROUP_STYLE_2";
		if (style == GROUP_STYLE_SYNTHETIC)
			return "NodeAttribute.GROUP_STYLE_SYNTHETIC";
		return "?";
	}
	// STYLE values:
	public static final Integer STYLE_DROP_SHADOW = new Integer(0);
	public static final Integer STYLE_BASIC = new Integer(1);
	public static final Integer STYLE_NO_BORDER = new Integer(2);
	public static final Integer STYLE_EM11 = new Integer(3);

	/**
	 * Group style codes are 0, 2 and 101, so they are not consecutive.
	 */
	public static final Integer GROUP_STYLE_DEFAULT = new Integer(0);
	public static final Integer GROUP_STYLE_2 = new Integer(2);
	public static final Integer GROUP_STYLE_SYNTHETIC = new Integer(101);

	private String attributeKeyStr = null;

	protected NodeAttribute(String attrKeyStr) {
		this.attributeKeyStr = attrKeyStr;
	}

	/**
	 * Null always passes because it means removal, and NODE_ID takes any non-null object. Every
	 * other listed key requires its class, including double[] for the group column widths and row
	 * heights and a NodeDesc for USE_THIS_NODED_FOR_DIMS. Keys are matched by reference, so an
	 * unlisted key returns false.
	 */
	static public boolean isValidType(NodeAttribute attr, Object value) {
		if (value == null) // Null indicates 'delete attribute'
			return true;

		if (attr == InternalDescUtil.NODE_ID) {
			return (value instanceof Object);
		} else if ((attr == BACKGROUNDCOLOR) || (attr == DROPSHADOWCOLOR) || (attr == OUTLINECOLOR)
				|| (attr == HIGHLIGHTCOLOR) || (attr == HIGHLIGHT_OUTLINE_COLOR)) {
			return (value instanceof Color);
		} else if ((attr == ANTIALIAS) || (attr == DRAWONTOP)
				|| (attr == HIGHLIGHTED) || (attr == MUTED)
				|| (attr == BUSINTERFACE_A_MUTED) || (attr == BUSINTERFACE_B_MUTED)
				|| (attr == BUSINTERFACE_C_MUTED)
				|| (attr == InternalDescUtil.NODE_EXPAND)
				|| (attr == InternalDescUtil.NODE_DO_NOT_PAGE)
				|| (attr == InternalDescUtil.NODE_GROUP_EXPAND)
				|| (attr == InternalDescUtil.NODE_GROUP_CHILD) || (attr == InternalDescUtil.NODE_GROUP)
				|| (attr == InternalDescUtil.NODE_GROUP_WITH_INTERIOR_LINKS)
				|| (attr == InternalDescUtil.NODE_CHILD_INTERIOR_LINKED)
				|| (attr == InternalDescUtil.DUMMY_NODE)
				|| (attr == LayoutManager.CALLOUT_LN_FOR_DIMS)) {
			return (value instanceof Boolean);
		} else if ((attr == SHAPE) || (attr == SELECTWIDTH) || (attr == STYLE)
				|| (attr == GROUP_STYLE) || (attr == InternalDescUtil.NODE_BUS_ORIENTATION)
				|| (attr == InternalDescUtil.NODE_GROUP_NEST_LEVEL2)
				|| (attr == NodeAttribute.OUTLINEWIDTH)) {
			return (value instanceof Integer);
		} else if (attr == TIER) {
			return (value instanceof String);
		} else if (attr == InternalDescUtil.GLYPH_CONTAINER_DIMENSION) {
			return (value instanceof Dimension);
		} else if (attr == LayoutManager.LAYOUTNODE) {
			return (value instanceof LayoutNode);
		} else if (attr == LayoutManager.USE_THIS_NODED_FOR_DIMS) {
			return (value instanceof NodeDesc);

		} else if ((attr == InternalDescUtil.GROUP_MAX_COL_WIDTH)
				|| (attr == InternalDescUtil.GROUP_MAX_ROW_HEIGHT)) {
			return (value instanceof double[]);
		}
		return false;
	}

	/**
	 * Equality uses only the key string, consistent with hashCode; because of the instanceof
	 * check, a LinkAttribute with the same string is never equal.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof NodeAttribute) {
			NodeAttribute na = (NodeAttribute) obj;
			return this.attributeKeyStr.equals(na.attributeKeyStr);
		}
		return false;
	}

	public int hashCode() {
		return attributeKeyStr.hashCode();
	}

	public String toString() {
		return "NodeAttr(" + attributeKeyStr + ")";
	}

	public String toAttrKey() {
		return attributeKeyStr;
	}

}
