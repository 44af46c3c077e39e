/*
 * Defines the base key type for node content attributes, each identified by the key string that
 * toAttrKey returns. isValidType checks a value against the attribute it is stored under. It
 * handles ACTIVE_CONTENT itself and delegates to the Glyph, Image or Label subclass check, and
 * getContentStr names the matching content class.
 */
package oracle.viz.iview.types;

/**
 * A Content describes the styles of an nodes component, such as label, image.
 *
 * @see oracle.viz.iview.types.Attribute
 * @see oracle.viz.iview.types.NodeDesc
 * @see oracle.viz.iview.types.NodeAttribute
 */
public class ContentAttribute extends Attribute {
    public static ContentAttribute ACTIVE_CONTENT = new ContentAttribute("ActiveNodePart");
    
    protected String attributeKeyStr = null;
    protected ContentAttribute() { attributeKeyStr = ""; }
    protected ContentAttribute(String key) { attributeKeyStr = key; }
    protected ContentType getType() { return null; }

    public static boolean isValidType(ContentAttribute attribute, Object value) {
        if (value == null) return true;
        // ACTIVE_CONTENT is tested first by identity, because it is a plain ContentAttribute and
        // would match none of the subclass branches.
        if(attribute == ACTIVE_CONTENT) return value instanceof ContentType; 
        if (attribute instanceof GlyphAttribute) {
            return GlyphAttribute.isValidType((GlyphAttribute)attribute, value);
        } else if (attribute instanceof ImageAttribute) {
            return ImageAttribute.isValidType((ImageAttribute)attribute, value);
        } else if (attribute instanceof LabelAttribute) {
            return LabelAttribute.isValidType((LabelAttribute)attribute, value);
        }
        // An attribute of any other class rejects every non-null value.
        return false;
    }

    public static String getContentStr(ContentAttribute attribute) {
        if(attribute == ACTIVE_CONTENT) return "ContentType";
        if (attribute instanceof GlyphAttribute) {
            return "GlyphAttribute";
        } else if (attribute instanceof ImageAttribute) {
            return "ImageAttribute";
        } else if (attribute instanceof LabelAttribute) {
            return "LabelAttribute";
        }
        return "";
    }

    public String toAttrKey() {
        return attributeKeyStr;
    }
}
