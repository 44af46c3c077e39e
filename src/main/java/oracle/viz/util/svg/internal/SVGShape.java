/*
 * Records a single SVG element as text: each draw or fill method builds the complete tag from
 * small attribute helpers and stores it, replacing any earlier one, and getSVG writes it out later
 * with a transform attribute spliced in when a matrix was set. Coordinates go in as given; whole
 * numbers print without a decimal part, and paint, opacity and width attributes are left out when
 * they would equal the SVG defaults.
 */
package oracle.viz.util.svg.internal;

import java.awt.Shape;
import java.awt.geom.PathIterator;

/**
 * One recorded drawing primitive (line, rectangle, oval, polygon, path). Each
 * draw/fill method sets the element; getSVG() writes it, with the transform
 * matrix when one was set. Colors and opacities come as strings from Util; a
 * null color leaves the paint attribute out.
 */
public class SVGShape extends SVGStyle {
	/**
	 * The whole tag, ending in "/>" but with no newline; it stays null until a draw or fill method
	 * runs, and getSVG then returns an empty string.
	 */
	String element=null;
	/**
	 * The six numbers a to f of an SVG matrix(a b c d e f); the array is kept by reference and
	 * read only in getSVG.
	 */
	double[] transformMatrix=null;

	public void setTransformMatrix(double[] value) { transformMatrix=value; }

	/**
	 * Width and height are longs here; the int arguments of the other rectangle methods widen to
	 * the same helper.
	 */
	public void drawRectInvisible(String id, int x, int y, long width, long height) {
		element = "<rect" + idAttr(id) + rect(x, y, width, height) + " visibility=\"hidden\"/>";
	}

	public void fillRectInvisible(String userScript, String id, int x, int y, int width, int height,
	                              String color, String opacity) {
		element = "<rect" + script(userScript) + idAttr(id) + rect(x, y, width, height)
		          + fill(color, opacity) + " visibility=\"hidden\"/>";
	}

	public void drawLine(int x1, int y1, int x2, int y2, String color, String opacity,
	                     float strokeWidth, float[] dashArray, float dashPhase) {
		StringBuffer sbuf = new StringBuffer("<line");
		sbuf.append(" x1=\"").append(x1).append("\" y1=\"").append(y1).append("\"");
		sbuf.append(" x2=\"").append(x2).append("\" y2=\"").append(y2).append("\"");
		sbuf.append(stroke(color, opacity, strokeWidth));
		// Dash attributes are written only for a non-empty array, and the offset only together
		// with them.
		if(dashArray!=null && dashArray.length>0) {
			sbuf.append(" stroke-dasharray=\"");
			// Values are joined with commas, so {4f, 2.5f} becomes "4,2.5".
			for(int i=0;i<dashArray.length;i++) sbuf.append(i>0?",":"").append(num(dashArray[i]));
			sbuf.append("\" stroke-dashoffset=\"").append(num(dashPhase)).append("\"");
		}
		element = sbuf.append("/>").toString();
	}

	public void drawRect(int x, int y, int width, int height, String color, String opacity) {
		element = "<rect" + rect(x, y, width, height) + " fill=\"none\"" + stroke(color, opacity, 1f) + "/>";
	}

	public void fillRect(String userScript, String id, int x, int y, int width, int height,
	                     String color, String opacity) {
		element = "<rect" + script(userScript) + idAttr(id) + rect(x, y, width, height) + fill(color, opacity) + "/>";
	}

	/** A filled rectangle with an outline of another color; the outline is one pixel inside, as on screen. */
	public void drawOutlinedRect(int x, int y, int width, int height, String innerColor,
	                             String outlineColor, String innerOpacity, String outlineOpacity) {
		// The one-pixel shrink gives a 10 by 6 request width 9 and height 5, with the stroke
		// centred on that smaller outline.
		element = "<rect" + rect(x, y, width - 1, height - 1) + fill(innerColor, innerOpacity)
		          + stroke(outlineColor, outlineOpacity, 1f) + "/>";
	}

	public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight,
	                          String color, String opacity) {
		// Java arcs are diameters while rx and ry are radii, so an arc width of 10 gives rx 5.
		element = "<rect" + rect(x, y, width, height) + radii(arcWidth, arcHeight) + " fill=\"none\""
		          + stroke(color, opacity, 1f) + "/>";
	}

	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight,
	                          String color, String opacity) {
		element = "<rect" + rect(x, y, width, height) + radii(arcWidth, arcHeight) + fill(color, opacity) + "/>";
	}

	public void drawOval(int x, int y, int width, int height, String color, String opacity, float strokeWidth) {
		element = "<ellipse" + ellipse(x, y, width, height) + " fill=\"none\"" + stroke(color, opacity, strokeWidth) + "/>";
	}

	public void fillOval(int x, int y, int width, int height, String color, String opacity) {
		element = "<ellipse" + ellipse(x, y, width, height) + fill(color, opacity) + "/>";
	}

	/** A polyline in world coordinates: x from xCoords when given (else xPoints), y from yCoords. */
	public void drawPolyline(String userScript, String id, double[] xCoords, double[] yCoords,
	                         int[] xPoints, int[] yPoints, int nPoints, String color, String opacity,
	                         float strokeWidth) {
		StringBuffer pts = new StringBuffer();
		for(int i=0;i<nPoints;i++) {
			// x falls back to xPoints only when xCoords is null; y is always taken from yCoords.
			double x = (xCoords!=null) ? xCoords[i] : xPoints[i];
			pts.append(i>0?" ":"").append(num(x)).append(",").append(num(yCoords[i]));
		}
		element = "<polyline" + script(userScript) + idAttr(id) + " points=\"" + pts + "\" fill=\"none\""
		          + stroke(color, opacity, strokeWidth) + "/>";
	}

	public void drawPolyline(String userScript, String id, int[] xPoints, int[] yPoints, int nPoints,
	                         String color, String opacity, float strokeWidth) {
		element = "<polyline" + script(userScript) + idAttr(id) + points(xPoints, yPoints, nPoints)
		          + " fill=\"none\"" + stroke(color, opacity, strokeWidth) + "/>";
	}

	public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints, String color, String opacity) {
		element = "<polygon" + points(xPoints, yPoints, nPoints) + " fill=\"none\"" + stroke(color, opacity, 1f) + "/>";
	}

	public void fillPolygon(String userScript, String id, int[] xPoints, int[] yPoints, int nPoints,
	                        String color, String opacity) {
		element = "<polygon" + script(userScript) + idAttr(id) + points(xPoints, yPoints, nPoints) + fill(color, opacity) + "/>";
	}

	public void draw(String userScript, Shape s, String color, String opacity) {
		element = "<path" + script(userScript) + " d=\"" + path(s) + "\" fill=\"none\"" + stroke(color, opacity, 1f) + "/>";
	}

	public void fill(String userScript, String id, Shape s, String color, String opacity) {
		element = "<path" + script(userScript) + idAttr(id) + " d=\"" + path(s) + "\"" + fill(color, opacity) + "/>";
	}

	@Override
	public String getSVG() {
		// Nothing is written when no draw or fill method has been called.
		if(element==null) return "";
		String e = element;
		if(transformMatrix!=null) {
			StringBuffer m = new StringBuffer(" transform=\"matrix(");
			// The entries are appended as plain doubles, not through num, so an identity matrix
			// prints as "1.0 0.0 0.0 1.0 0.0 0.0".
			for(int i=0;i<6;i++) m.append(i>0?" ":"").append(transformMatrix[i]);
			m.append(")\"");
			// Every stored tag ends in "/>", so the attribute is inserted just before that close,
			// and "<rect .../>" becomes "<rect ... transform=\"matrix(...)\"/>".
			int end = e.lastIndexOf("/>");
			e = e.substring(0, end) + m + e.substring(end);
		}
		return e + "\n";
	}

	private static String path(Shape s) {
		StringBuffer d = new StringBuffer();
		double[] c = new double[6];
		// A null transform gives the shape's own coordinates; each segment becomes an absolute
		// command (M, L, Q, C or Z) followed by a space, and the last space is trimmed away.
		for(PathIterator it = s.getPathIterator(null); !it.isDone(); it.next()) {
			switch(it.currentSegment(c)) {
				case PathIterator.SEG_MOVETO: d.append("M").append(num(c[0])).append(",").append(num(c[1])).append(" "); break;
				case PathIterator.SEG_LINETO: d.append("L").append(num(c[0])).append(",").append(num(c[1])).append(" "); break;
				case PathIterator.SEG_QUADTO: d.append("Q").append(num(c[0])).append(",").append(num(c[1])).append(" ")
				                               .append(num(c[2])).append(",").append(num(c[3])).append(" "); break;
				case PathIterator.SEG_CUBICTO: d.append("C").append(num(c[0])).append(",").append(num(c[1])).append(" ")
				                               .append(num(c[2])).append(",").append(num(c[3])).append(" ")
				                               .append(num(c[4])).append(",").append(num(c[5])).append(" "); break;
				case PathIterator.SEG_CLOSE: d.append("Z "); break;
			}
		}
		return d.toString().trim();
	}

	private static String num(double v) {
		// Whole values print without a fraction, so 3.0 gives "3" while 2.5 stays "2.5".
		return (v==Math.rint(v)) ? String.valueOf((long) v) : String.valueOf(v);
	}
	private static String rect(long x, long y, long w, long h) {
		return " x=\"" + x + "\" y=\"" + y + "\" width=\"" + w + "\" height=\"" + h + "\"";
	}
	private static String radii(int arcWidth, int arcHeight) {
		return " rx=\"" + num(arcWidth / 2.0) + "\" ry=\"" + num(arcHeight / 2.0) + "\"";
	}
	private static String ellipse(int x, int y, int w, int h) {
		// Turns a Java oval's bounding box into a centre and radii: x 10 with width 5 gives cx
		// 12.5 and rx 2.5.
		return " cx=\"" + num(x + w / 2.0) + "\" cy=\"" + num(y + h / 2.0) + "\" rx=\"" + num(w / 2.0) + "\" ry=\"" + num(h / 2.0) + "\"";
	}
	private static String points(int[] xs, int[] ys, int n) {
		StringBuffer p = new StringBuffer(" points=\"");
		for(int i=0;i<n;i++) p.append(i>0?" ":"").append(xs[i]).append(",").append(ys[i]);
		return p.append("\"").toString();
	}
	private static String fill(String color, String opacity) {
		if(color==null) return "";
		// A null color leaves out the whole attribute; an opacity of "1" or null is left out
		// because full opacity is the SVG default.
		return " fill=\"" + color + "\"" + ("1".equals(opacity) || opacity==null ? "" : " fill-opacity=\"" + opacity + "\"");
	}
	private static String stroke(String color, String opacity, float width) {
		if(color==null) return "";
		return " stroke=\"" + color + "\"" + ("1".equals(opacity) || opacity==null ? "" : " stroke-opacity=\"" + opacity + "\"")
		       + (width==1f ? "" : " stroke-width=\"" + num(width) + "\"");
	}
	/** The caller's extra attributes go right after the tag name, so they start with a space. */
	private static String script(String userScript) {
		return userScript==null ? "" : userScript;
	}
	private static String idAttr(String id) {
		// The id is passed through Util.escapeXml before it is put inside the quotes, unlike the
		// caller's extra attributes, which go in as given.
		return id==null ? "" : " id=\"" + Util.escapeXml(id) + "\"";
	}
}
