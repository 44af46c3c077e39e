/*
 * Defines the two glyph content keys, COLOR and GLYPH, and the Integer codes that a GLYPH value
 * takes. isValidType accepts a Color for COLOR and an Integer for GLYPH, and getGlyphString turns
 * a code back into its qualified constant name. equals and hashCode compare only the key string,
 * so two instances with one key are equal, even though isValidType matches keys by identity.
 */
package oracle.viz.iview.types;

import java.awt.Color;

/**
 * GlyphAttribute describes the component of the {@link ContentAttribute}.  
 * Nodes have associated glyph which indicates hidden information in node. 
 * Glyph consists of symbol like +, - and has color, glyph type attributes. 
 *
 * @see oracle.viz.iview.types.Attribute
 * @see oracle.viz.iview.types.ContentAttribute
 * @see oracle.viz.iview.types.ImageAttribute
 * @see oracle.viz.iview.types.LabelAttribute
 * @see oracle.viz.iview.types.InternalDescUtil
 *
 */
public class GlyphAttribute extends ContentAttribute {
    public static final GlyphAttribute COLOR = new GlyphAttribute("COLOR");
    //specifies the java.awt.Color of the glyph inside a node
    
    public static final GlyphAttribute GLYPH = new GlyphAttribute("GLYPH");
    //specifies the type of glyph inside a node
    public static final Integer GLYPH_NONE = new Integer(0);
    /**
     * Each code is a distinct object made with new Integer, so an equal value obtained elsewhere,
     * such as Integer.valueOf(1), is not the same reference as GLYPH_PLUS.
     */
    public static final Integer GLYPH_PLUS = new Integer(1);
    public static final Integer GLYPH_MINUS = new Integer(2);
    public static final Integer GLYPH_EMPTYBOX = new Integer(3);
    public static final Integer GLYPH_POINTEDPLUS = new Integer(4);
    public static final Integer GLYPH_POINTEDMINUS = new Integer(5);
    public static final Integer GLYPH_POINTEDEMPTY = new Integer(6);
	public static final Integer GLYPH_FILLEDBOX = new Integer(7);
	public static final Integer GLYPH_DYNAMIC_PLUSMINUS = new Integer(8);
	public static final Integer GLYPH_DYNAMIC_PLUSMINUS_GROUP = new Integer(9);
    public static final Integer GLYPH_ROUNDRECT = new Integer(10);
	public static final Integer GLYPH_BUSINTERFACE = new Integer(11);

    protected GlyphAttribute(String key) { attributeKeyStr = key; }
    public static boolean isValidType(GlyphAttribute attribute, Object value) {
        if (value == null) return true;
        if (attribute == COLOR) return value instanceof Color;
        // Any Integer passes, including values outside the defined codes 0 through 11.
        if (attribute == GLYPH) return value instanceof Integer;
        return false;
    }
    
	public static String getGlyphString(Integer glyph)
	{
		String retString = null;
		retString = "GlyphAttribute";
		
		// Matching compares references with the constants, not values. For example, GLYPH_MINUS
		// gives GlyphAttribute.GLYPH_MINUS and null gives GlyphAttribute.GLYPH_NONE, while an
		// Integer that is none of the constants leaves just the GlyphAttribute prefix.
		if(glyph == null)
			retString += ".GLYPH_NONE";
		else if(glyph == GLYPH_NONE)
			retString += ".GLYPH_NONE";
		else if(glyph == GLYPH_PLUS)
			retString += ".GLYPH_PLUS";
		else if(glyph == GLYPH_MINUS)
			retString += ".GLYPH_MINUS";
		else if(glyph == GLYPH_EMPTYBOX)
			retString += ".GLYPH_EMPTYBOX";
		else if(glyph == GLYPH_POINTEDPLUS)
			retString += ".GLYPH_POINTEDPLUS";
		else if(glyph == GLYPH_POINTEDMINUS)
			retString += ".GLYPH_POINTEDMINUS";
		else if(glyph == GLYPH_POINTEDEMPTY)
			retString += ".GLYPH_POINTEDEMPTY";
		else if(glyph == GLYPH_FILLEDBOX)
			retString += ".GLYPH_FILLEDBOX";
		else if(glyph == GLYPH_DYNAMIC_PLUSMINUS)
			retString += ".GLYPH_DYNAMIC_PLUSMINUS";
		else if(glyph == GLYPH_DYNAMIC_PLUSMINUS_GROUP)
			retString += ".GLYPH_DYNAMIC_PLUSMINUS_GROUP";
		else if(glyph == GLYPH_ROUNDRECT)
			retString += ".GLYPH_ROUNDRECT";
		else if(glyph == GLYPH_BUSINTERFACE)
			retString += ".GLYPH_BUSINTERFACE";
		
		return retString;
	}
    
    public boolean equals(Object obj) {
        if (obj instanceof GlyphAttribute) {
            GlyphAttribute na = (GlyphAttribute)obj;
            // Equality uses only the key string, consistent with hashCode, so instances behave
            // correctly as hash keys.
            return attributeKeyStr.equals(na.attributeKeyStr);
        }
        return false;
    }

    public int hashCode() {
        return attributeKeyStr.hashCode();
    }

    public String toString() {
        return "GlyphAttr("+attributeKeyStr+")";
    }

    /**
     * Reports ContentType.GLYPH in place of the null that the base class returns.
     */
    protected ContentType getType() { return ContentType.GLYPH; }
}
