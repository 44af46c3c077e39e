package oracle.viz.iview.types;

import java.awt.Color;
import java.awt.Font;
import java.text.AttributedString;
import java.util.Map;

/**
 * LabelAttribute describes the additional information about a {@link ContentAttribute}. 
 * Nodes are usually represented as rectangular with labels in center. 
 * Labels consist of attributes like antialiasing, background color, font, truncate etc.
 * 
 * @see oracle.viz.iview.types.Attribute
 * @see oracle.viz.iview.types.ContentAttribute
 * @see oracle.viz.iview.types.GlyphAttribute
 * @see oracle.viz.iview.types.ImageAttribute
 * @see oracle.viz.iview.types.InternalDescUtil
 *
 */
public class LabelAttribute extends ContentAttribute {
    /**
     * Several keys here, such as "COLOR", also appear in other attribute classes. equals tests the
     * class first, so keys only need to be unique within LabelAttribute.
     */
    public static final LabelAttribute ANTIALIAS = new LabelAttribute("ANTIALIAS");
    //specifies whether antialiasing should be used to render label
    public static final LabelAttribute BACKGROUNDCOLOR = new LabelAttribute("BACKGROUNDCOLOR");
    //sets a java.awt.Color to use for painting the background of a node label
    //accepts Integer (BACKGROUNDCOLOR_NODECOLOR) in addition to java.awt.Color
    public static final Integer BACKGROUNDCOLOR_NODECOLOR = new Integer(0);
    //sets a java.awt.Color to use for painting a label's text color
    public static final LabelAttribute COLOR = new LabelAttribute("COLOR");
    //sets a java.awt.Font to be used to render in a label
    public static final LabelAttribute FONT = new LabelAttribute("FONT");
    
    /**
     * These subclasses override only getType. NAMEVALUEMAP and ATTRIBUTEDLABEL report their own
     * content type but still dispatch through LabelAttribute.isValidType, because they are
     * LabelAttribute instances.
     */
    private static class NameValueMapLabelAttribute extends LabelAttribute {
       public NameValueMapLabelAttribute(String key) { super(key); }
       protected ContentType getType() { return ContentType.NAMEVALUEMAP; }
    }
    private static class AttributedLabelAttribute extends LabelAttribute {
       public AttributedLabelAttribute(String key) { super(key); }
       protected ContentType getType() { return ContentType.ATTRIBUTEDLABEL; }
    }

    /**
     * The label to be displayed, a java.lang.String object. 
     */
    public static final LabelAttribute LABEL = new LabelAttribute("LABEL");
    /**
     * This is an extension to the LABEL attribute that allows
     * AttributedString's to be used for mutlilingual labels
     */
    public static final LabelAttribute ATTRIBUTEDLABEL =
        new AttributedLabelAttribute("ATTRIBUTEDLABEL");

    /** specifies that an inside node location should be rendered as a list of name-value pairs */
    public static final LabelAttribute NAMEVALUEMAP = new NameValueMapLabelAttribute("NAMEVALUEMAP");
    /**
     * Validated as an Integer.
     */
    public static final LabelAttribute NAMEVALUEDISTANCE = new LabelAttribute("NAMEVALUEDISTANCE");
    
    /**
     * Validated as an Integer. No lower bound is checked here.
     */
    public static final LabelAttribute MINFONTSIZE = new LabelAttribute("MINFONTSIZE");
    
    public static final LabelAttribute SLICE = new LabelAttribute("SLICE");
    // specifies whether labels should be able to be sliced to fit on a node
    
    public static final LabelAttribute SLICELENGTH = new LabelAttribute("SLICELENGTH");
    // specifies the ideal length for a sliced label
    
    public static final LabelAttribute TRUNCATE = new LabelAttribute("TRUNCATE");
    // specifies whether labels should be able to be truncated to fit on a node
    
    public static final LabelAttribute TRUNCLENGTH = new LabelAttribute("TRUNCLENGTH");
    // specifies the ideal length for a truncated label
    
    public static final LabelAttribute TRUNCPOSITION = new LabelAttribute("TRUNCPOSITION");
    // specifies the ideal position for a truncated label segment
    public static final Integer TRUNCPOSITION_SHOW_LEFT = new Integer(0);
    /**
     * TRUNCPOSITION codes run 0 to 3. Validation checks only for an Integer, so out-of-range
     * values such as 7 also pass.
     */
    public static final Integer TRUNCPOSITION_SHOW_MIDDLE = new Integer(1);
    public static final Integer TRUNCPOSITION_SHOW_RIGHT = new Integer(2);
    public static final Integer TRUNCPOSITION_SHOW_SPLIT = new Integer(3);
    
    protected LabelAttribute(String key) { attributeKeyStr = key; }
    /**
     * Null always passes, and keys are matched by identity. Every key declared in this class is
     * listed, so only a LabelAttribute built with another key reaches the final false.
     */
    public static boolean isValidType(LabelAttribute attribute, Object value) {
        if (value == null) return true;
        if (attribute == ANTIALIAS || attribute == SLICE || attribute == TRUNCATE) {
            return value instanceof Boolean;
        } else if (attribute == LABEL) {
            return value instanceof String;
        } else if (attribute == ATTRIBUTEDLABEL) {
            return value instanceof AttributedString;
        } else if (attribute == NAMEVALUEMAP) {
            return value instanceof Map;
        } else if (attribute == COLOR) {
            return value instanceof Color;
        } else if (attribute == MINFONTSIZE ||
                   attribute == SLICELENGTH ||
                   attribute == TRUNCPOSITION ||
                   attribute == TRUNCLENGTH ||
                   attribute == NAMEVALUEDISTANCE) {
            return value instanceof Integer;
        } else if (attribute == FONT) {
            return value instanceof Font;
        } else if (attribute == BACKGROUNDCOLOR) {
            // Any Integer passes, not only BACKGROUNDCOLOR_NODECOLOR.
            return (value instanceof Color) || (value instanceof Integer);
        }
        return false;
    }

    /**
     * Equality ignores the subclass: a LabelAttribute with key "NAMEVALUEMAP" equals NAMEVALUEMAP
     * even though their getType results differ.
     */
    public boolean equals(Object obj) {
        if (obj instanceof LabelAttribute) {
            LabelAttribute na = (LabelAttribute)obj;
            return attributeKeyStr.equals(na.attributeKeyStr);
        }
        return false;
    }

    public int hashCode() {
        return attributeKeyStr.hashCode();
    }

    public String toString() {
        return "LabelAttr("+attributeKeyStr+")";
    }

    protected ContentType getType() { return ContentType.LABEL; }
}
