package oracle.viz.iview.types;

import java.awt.Image;

/**
 * ImageAttribute describes the component of the {@link ContentAttribute}. 
 * Nodes may have optional image inside them.  A major attribute of 
 * image is a java.awt.Image object.   
 * A typical image attribute is defined as IMAGE_SOURCE in this class, which is
 * a String describing source of image inside a node.
 * 
 * @see oracle.viz.iview.types.Attribute
 * @see oracle.viz.iview.types.ContentAttribute
 * @see oracle.viz.iview.types.GlyphAttribute
 * @see oracle.viz.iview.types.LabelAttribute
 * @see oracle.viz.iview.types.InternalDescUtil
 *
 */
public class ImageAttribute extends ContentAttribute {
    public static final ImageAttribute IMAGE_SOURCE = new ImageAttribute("IMAGE_SOURCE");
    //the Internet URL of the image
    public static final ImageAttribute IMAGE = new ImageAttribute("IMAGE");
    //a java.awt.Image object describing image inside a node
    public static final ImageAttribute IMAGE_SUBSTITUTE = new ImageAttribute("IMAGE_SUBSTITUTE");
    /**
     * Validated as a Boolean.
     */
    public static final ImageAttribute RESIZE_ON_ZOOM = new ImageAttribute("RESIZE_ON_ZOOM");

    protected ImageAttribute(String key) { attributeKeyStr = key; }

    

    /**
     * Null always passes. IMAGE and IMAGE_SUBSTITUTE need an Image, IMAGE_SOURCE a String and
     * RESIZE_ON_ZOOM a Boolean. An ImageAttribute with any other key is rejected.
     */
    public static boolean isValidType(ImageAttribute attribute, Object value) {
        if (value == null) return true;
        if (attribute == IMAGE) return value instanceof Image;
        if (attribute == IMAGE_SOURCE) return value instanceof String;
        if (attribute == IMAGE_SUBSTITUTE) return value instanceof Image;
        if (attribute == RESIZE_ON_ZOOM) return value instanceof Boolean;
        return false;
    }
    
    /**
     * Equality is by key string, and only between ImageAttributes.
     */
    public boolean equals(Object obj) {
        if (obj instanceof ImageAttribute) {
            ImageAttribute na = (ImageAttribute)obj;
            return attributeKeyStr.equals(na.attributeKeyStr);
        }
        return false;
    }

    public int hashCode() {
        return attributeKeyStr.hashCode();
    }

    public String toString() {
        return "ImageAttr("+attributeKeyStr+")";
    }

    protected ContentType getType() { return ContentType.IMAGE; }
}
