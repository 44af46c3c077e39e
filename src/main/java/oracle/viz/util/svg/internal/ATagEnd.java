package oracle.viz.util.svg.internal;

/** Closes the link an ATag opened. */
public class ATagEnd {
	public String getSVG() { return "</a>\n"; }
}
