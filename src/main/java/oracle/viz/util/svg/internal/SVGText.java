package oracle.viz.util.svg.internal;

/**
 * Renders one SVG text element as a string ending in a newline.
 */
public class SVGText  extends SVGStyle {
	int x, y;
	double[] transformMatrix=null;
	String text=null;
	public String userScript=null;
	/**
	Set additional scripting logic for the element.  This could consist of
	additional SVG attributes, or it could be event-handling logic or functions.

	@param script String containing additional javascript/SVG for the element.
	*/
	public void setUserScript(String script) { userScript=script; }
	
	public void setText(String value) { text=value; }
	public void setLocation(int xx,int yy) { x=xx; y=yy; }
	
	/**
	Transformation matrix specified as: {a,b,c,d,e,f}
	<BR>
	The order will be stated in Java code, but may be more obvious when stated in javascript for reading:
	<br>
	transform(a,b,c,d,e,f)  =  matrix( a c e )  
							   matrix( b d f )
							   matrix( 0,0,1 )
	*/
	public void setTransformMatrix(double[] value) {
		// A null array drops the transform attribute. Any other array needs at least six entries,
		// since getSVG reads indexes 0 to 5.
		if(value==null) transformMatrix=null;
		else if(value[0]==1 && value[1]==0 && value[2]==0 && value[3]==1 && value[4]==0 && value[5]==0) transformMatrix=null;
		else transformMatrix=value;
	}
	
	@Override
	public String getSVG() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("<text");
		// The script is placed right after the tag name, so it must start with a space to stay
		// separate from "<text".
		if(userScript!=null) sbuf.append(userScript);
		sbuf.append(" x=\"").append(x).append("\"");
		sbuf.append(" y=\"").append(y).append("\"");
		sbuf.append(" xml:space=\"preserve\"");  // Spaces are treated literally
		
		sbuf.append(getSVGInline());
		if(transformMatrix!=null) {
			sbuf.append(" transform=\"matrix( ");
			sbuf.append(transformMatrix[0]).append(" ");
			sbuf.append(transformMatrix[1]).append(" ");
			sbuf.append(transformMatrix[2]).append(" ");
			sbuf.append(transformMatrix[3]).append(" ");
			sbuf.append(transformMatrix[4]).append(" ");
			sbuf.append(transformMatrix[5]).append(" )\"");
		}
		sbuf.append(">");
		// Null text gives an empty element.
		if(text!=null) sbuf.append(escapeXml(text));
		sbuf.append("</text>\n");
		
		return sbuf.toString();		
	}

	/**
	 * Replaces the five XML special characters with entities, e.g. "a<b" becomes "a&lt;b".
	 */
	private static String escapeXml(String s) {
		StringBuilder out = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&apos;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
}
