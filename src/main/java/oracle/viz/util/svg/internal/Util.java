package oracle.viz.util.svg.internal;

import java.awt.Color;

/**
 * Color and text conversions for the SVG writer.
 */
public class Util {
	/** "#rrggbb". */
	public static String colorToString(Color c) {
		return String.format("#%02x%02x%02x", c.getRed(), c.getGreen(), c.getBlue());
	}

	/** The alpha as a fraction from 0 to 1 ("1" when opaque). */
	public static String opacityToString(Color c) {
		int a = c.getAlpha();
		if(a==255) return "1";
		return String.valueOf(Math.round(a * 1000 / 255.0) / 1000.0);
	}

	static String escapeXml(String s) {
		StringBuilder out = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
}
