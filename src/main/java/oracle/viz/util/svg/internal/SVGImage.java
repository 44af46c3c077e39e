package oracle.viz.util.svg.internal;

/** An image element that refers to its source by URI. */
public class SVGImage {
	String source;
	int x, y, width, height;
	public SVGImage(String source, int x, int y, int width, int height) {
		this.source=source; this.x=x; this.y=y; this.width=width; this.height=height;
	}
	public String getSVG() {
		StringBuffer sbuf = new StringBuffer("<image");
		sbuf.append(" x=\"").append(x).append("\" y=\"").append(y).append("\"");
		sbuf.append(" width=\"").append(width).append("\" height=\"").append(height).append("\"");
		// Without a source the element still keeps its place in the drawing.
		if(source!=null) sbuf.append(" xlink:href=\"").append(Util.escapeXml(source)).append("\"");
		return sbuf.append("/>\n").toString();
	}
}
