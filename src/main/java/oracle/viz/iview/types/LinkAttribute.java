/*
 * Defines the fixed set of keys under which link drawing properties are stored, each a
 * LinkAttribute told apart by its key string, plus the Integer codes that some of those properties
 * take. isValidType checks a value's runtime type against the key it will be stored under. It
 * compares keys by reference with these constants and with link keys declared on InternalDescUtil
 * and LayoutManager. equals and hashCode use the key string, so keys work in hash tables, and
 * toAttrKey hands that string to the state log.
 */
package oracle.viz.iview.types;

import java.awt.Color;
import java.awt.Font;

import oracle.viz.iview.layout.LayoutManager;

/**
 * The constructor is protected, so new keys come only from this package or subclasses; each
 * constant is a single shared instance that isValidType recognises by reference.
 */
public class LinkAttribute extends Attribute {

  public static final LinkAttribute ANTIALIAS = new LinkAttribute("LinkAttribute.ANTIALIAS"); // Boolean
  public static final LinkAttribute CURVEMANYLINKS = new LinkAttribute(
      "LinkAttribute.CURVEMANYLINKS"); // Boolean
  public static final LinkAttribute DRAWLABEL = new LinkAttribute("LinkAttribute.DRAWLABEL"); // Boolean--do
                                                                                              // not
                                                                                              // draw
                                                                                              // label
                                                                                              // for
                                                                                              // this
                                                                                              // link
                                                                                              // if
                                                                                              // false
  public static final LinkAttribute FRAGMENTCONTAININGLABEL = new LinkAttribute(
      "LinkAttribute.FRAGMENTCONTAININGLABEL"); // Integer one of FIRST_FRAGMENT, LAST_FRAGMENT,
                                                // EACH_FRAGMENT
  public static final LinkAttribute LINKCOLOR = new LinkAttribute("LinkAttribute.LINKCOLOR"); // Color
  public static final LinkAttribute MUTED = new LinkAttribute("LinkAttribute.MUTED"); // Boolean
  public static final LinkAttribute LABEL = new LinkAttribute("LinkAttribute.LABEL"); // String
  public static final LinkAttribute LABELS = new LinkAttribute("LinkAttribute.LABELS"); // String[]
  public static final LinkAttribute LABELCOLOR = new LinkAttribute("LinkAttribute.LABELCOLOR"); // Color
  public static final LinkAttribute LABELFONT = new LinkAttribute("LinkAttribute.LABELFONT"); // Font
  public static final LinkAttribute LABELANTIALIAS = new LinkAttribute(
      "LinkAttribute.LABELANTIALIAS"); // Boolean
  public static final LinkAttribute LABELROTATE = new LinkAttribute("LinkAttribute.LABELROTATE"); // Boolean
  public static final LinkAttribute THICKNESS = new LinkAttribute("LinkAttribute.THICKNESS"); // Float
  public static final LinkAttribute DRAWARROW = new LinkAttribute("LinkAttribute.DRAWARROW"); // Boolean
  /**
   * isValidType checks this key as a Boolean.
   */
  public static final LinkAttribute DRAW_ORTHOGONAL_BOX = new LinkAttribute(
      "LinkAttribute.DRAW_ORTHOGONAL_BOX");
  public static final LinkAttribute ARROWSTYLE = new LinkAttribute("LinkAttribute.ARROWSTYLE"); // Integer one of
                                                                                                // ARROWSTYLE_* constants
  public static final LinkAttribute ARROWHEADINDENT = new LinkAttribute(
      "LinkAttribute.ARROWHEADINDENT"); // Double
  /**
   * isValidType checks this as an Integer; LinkDesc reads a stored size only when the arrow style
   * is neither STYLE1 nor STYLE2.
   */
  public static final LinkAttribute ARROWHEADSIZE = new LinkAttribute(
      "LinkAttribute.ARROWHEADSIZE");

  public static final LinkAttribute LINK_ID = new LinkAttribute("LinkAttribute.Link_ID"); // Object

  // ARROWSTYLE values:
  public static final Integer ARROWSTYLE_USER = new Integer(0);
  public static final Integer ARROWSTYLE_STYLE1 = new Integer(1);
  public static final Integer ARROWSTYLE_STYLE2 = new Integer(2);

  // FRAGMENTCONTAININGLABEL values:
  public static final Integer FIRST_FRAGMENT = new Integer(0);
  public static final Integer LAST_FRAGMENT = new Integer(1);
  public static final Integer EACH_FRAGMENT = new Integer(2);

  // Arrow style constants:
  protected static final Integer STYLE1_SIZE = new Integer(8);
  protected static final Double STYLE1_INDENT = new Double(0.3);
  protected static final Integer STYLE2_SIZE = new Integer(10);
  protected static final Double STYLE2_INDENT = new Double(0.35);

  public static final LinkAttribute DOTTED = new LinkAttribute("LinkAttribute.DOTTED"); // Boolean

  protected String attributeKeyStr = null;

  protected LinkAttribute(String attrKeyStr) {
    this.attributeKeyStr = attrKeyStr;
  }

  /**
   * Returns true when value may be stored under attr. Null always passes because it means removal,
   * the id and key-binding keys accept any non-null object, and every other known key needs its
   * listed class. Keys are matched by reference, so an unlisted attribute returns false, even one
   * that is equal by key string.
   */
  static public boolean isValidType(LinkAttribute attr, Object value) {
    if (value == null) // Null indicates 'delete attribute'
      return true;

    if ((attr == LINK_ID) || (attr == InternalDescUtil.LINK_KEYBINDING_UP)
      || (attr == InternalDescUtil.LINK_KEYBINDING_DOWN)
      || (attr == InternalDescUtil.LINK_KEYBINDING_LEFT)
      || (attr == InternalDescUtil.LINK_KEYBINDING_RIGHT)) {
      // instanceof Object holds for every non-null value, so these keys accept anything.
      return (value instanceof Object);
    } else if ((attr == ANTIALIAS) || (attr == LABELANTIALIAS) || (attr == LABELROTATE)
      || (attr == CURVEMANYLINKS) || (attr == DRAWLABEL) // Boolean--do not draw label for this link
                                                         // if false
      || (attr == DOTTED) || (attr == MUTED) || (attr == DRAW_ORTHOGONAL_BOX)
      || (attr == DRAWARROW ) || (attr==InternalDescUtil.BUS_LINK)) {
      return (value instanceof Boolean);
    } else if ((attr == ARROWSTYLE) || (attr == ARROWHEADSIZE)
      // Integer one of FIRST_FRAGMENT, LAST_FRAGMENT, EACH_FRAGMENT
      || (attr == FRAGMENTCONTAININGLABEL) || (attr == LayoutManager.SRCLOC)
      || (attr == LayoutManager.DESTLOC)) {
      return (value instanceof Integer);
    } else if (attr == THICKNESS) {
      return (value instanceof Float);
    } else if (attr == ARROWHEADINDENT) {
      return (value instanceof Double);
    } else if (attr == LABEL) {
      return (value instanceof String);
    } else if (attr == LABELS) {
      return (value instanceof String[]);
    } else if ((attr == LINKCOLOR) || (attr == LABELCOLOR)) {
      return (value instanceof Color);
    } else if (attr == LABELFONT) {
      return (value instanceof Font);
    }
    return false;
  }

  /**
   * Equality and hash both use the key string, so two instances with the same string are
   * interchangeable as map keys, even though isValidType tells them apart.
   */
  public boolean equals(Object obj) {
    if (obj instanceof LinkAttribute) {
      LinkAttribute na = (LinkAttribute) obj;
      return this.attributeKeyStr.equals(na.attributeKeyStr);
    }
    return false;
  }

  public int hashCode() {
    return attributeKeyStr.hashCode();
  }

  public String toString() {
    return "LinkAttr(" + attributeKeyStr + ")";
  }

  /**
   * Returns the raw key string; LinkDesc writes it into the state log as the attribute argument.
   */
  public String toAttrKey()
  {
    return attributeKeyStr;
  }

}
