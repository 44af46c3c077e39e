package oracle.viz.util.svg.internal;

import java.awt.Color;
import java.awt.Font;

/**
 * Presentation attributes shared by the SVG elements: fill, font, display
 * and transform, written as attributes by getSVGInline().
 */
public abstract class SVGStyle {
	String fill=null;
	String fillOpacity=null;
	String fontFamily=null;
	int fontSize=-1;
	int fontStyle=Font.PLAIN;
	String display=null;
	String transform=null;

	/** A null color drops the fill attribute. */
	public void setFill(Color c) {
		fill = (c==null) ? null : Util.colorToString(c);
		fillOpacity = (c==null) ? null : Util.opacityToString(c);
	}
	public void setFontFamily(String value) { fontFamily=value; }
	public void setFontSize(int value) { fontSize=value; }
	/** java.awt.Font style bits (BOLD, ITALIC). */
	public void setFontStyle(int value) { fontStyle=value; }
	public void setDisplay(String value) { display=value; }
	public void setTransform(String value) { transform=value; }

	/** The attributes set, each with a leading space; "" when none is set. */
	public String getSVGInline() {
		StringBuffer sbuf = new StringBuffer();
		if(fill!=null) sbuf.append(" fill=\"").append(fill).append("\"");
		if(fillOpacity!=null) sbuf.append(" fill-opacity=\"").append(fillOpacity).append("\"");
		if(fontFamily!=null) sbuf.append(" font-family=\"").append(Util.escapeXml(fontFamily)).append("\"");
		if(fontSize>=0) sbuf.append(" font-size=\"").append(fontSize).append("\"");
		if((fontStyle & Font.BOLD)!=0) sbuf.append(" font-weight=\"bold\"");
		if((fontStyle & Font.ITALIC)!=0) sbuf.append(" font-style=\"italic\"");
		if(display!=null) sbuf.append(" display=\"").append(Util.escapeXml(display)).append("\"");
		if(transform!=null) sbuf.append(" transform=\"").append(Util.escapeXml(transform)).append("\"");
		return sbuf.toString();
	}

	/** The element's SVG text. */
	public abstract String getSVG();
}
