package oracle.viz.util.svg.internal;

/** Closes the group a TagGroup opened. */
public class TagGroupEnd {
	public String getSVG() { return "</g>\n"; }
}
