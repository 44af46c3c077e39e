package oracle.viz.util.svg.internal;

/** Opens a link around the elements that follow it, up to the matching ATagEnd. */
public class ATag {
	String href=null;
	String target=null;
	public ATag(String href, String target) { this.href=href; this.target=target; }
	public String getSVG() {
		StringBuffer sbuf = new StringBuffer("<a");
		if(href!=null) sbuf.append(" xlink:href=\"").append(Util.escapeXml(href)).append("\"");
		if(target!=null) sbuf.append(" target=\"").append(Util.escapeXml(target)).append("\"");
		return sbuf.append(">\n").toString();
	}
}
