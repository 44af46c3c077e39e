/*
 * Builds the opening tag of an SVG group element from state set beforehand through the setters.
 * getSVG writes an escaped id, the inherited inline style and any of six mouse handler attributes,
 * each only when its field is non-null. It stops at ">" with no closing tag, so the caller must
 * append any children and the closing "</g>" itself.
 */
package oracle.viz.util.svg.internal;

public class TagGroup extends SVGStyle {
	
	String ID=null;
	public void setID(String value) { ID=value; }
	public String getID() { return ID; }
	
	String onMouseClick=null;
	String onMouseDown=null;
	String onMouseMove=null;
	String onMouseOut=null;
	String onMouseOver=null;
	String onMouseUp=null;
	public void setOnMouseClick(String jsCode) { onMouseClick=jsCode; }
	public void setOnMouseDown(String jsCode) { onMouseDown=jsCode; }
	public void setOnMouseMove(String jsCode) { onMouseMove=jsCode; }
	public void setOnMouseOut(String jsCode) { onMouseOut=jsCode; }
	public void setOnMouseOver(String jsCode) { onMouseOver=jsCode; }
	public void setOnMouseUp(String jsCode) { onMouseUp=jsCode; }
	
	@Override
	public String getSVG() {
		String style=getSVGInline();  // From SVGStyle
		StringBuffer sbuf = new StringBuffer("<g");
		// The ID sits inside double quotes, so a"b is written as a&quot;b.
		if(ID!=null) sbuf.append(" id=\"").append(escapeXml(ID)).append("\"");
		
		if(style!=null) sbuf.append(style);
		
		// Handler code is placed between double quotes exactly as given, with no escaping applied.
		if(onMouseClick!=null) sbuf.append(" onclick=\"").append(onMouseClick).append("\"");
		if(onMouseDown!=null) sbuf.append(" onmousedown=\"").append(onMouseDown).append("\"");
		if(onMouseMove!=null) sbuf.append(" onmousemove=\"").append(onMouseMove).append("\"");
		if(onMouseOut!=null) sbuf.append(" onmouseout=\"").append(onMouseOut).append("\"");
		if(onMouseOver!=null) sbuf.append(" onmouseover=\"").append(onMouseOver).append("\"");
		if(onMouseUp!=null) sbuf.append(" onmouseup=\"").append(onMouseUp).append("\"");		
		// The trailing newline puts the next child tag on its own line.
		sbuf.append(">\n");
		return sbuf.toString();
	}

	private static String escapeXml(String s) {
		StringBuilder out = new StringBuilder(s.length());
		// Each character maps to at most one entity, so "it's" becomes "it&apos;s". The builder
		// starts at the input length and grows as entities lengthen the text.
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
