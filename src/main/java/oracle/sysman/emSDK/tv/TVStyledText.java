package oracle.sysman.emSDK.tv;

import java.awt.Color;

/**
 * A TVStyledText object models a string with styling features applied.
 */

public class TVStyledText {

	/**
	 * Defaults kept by the shorter constructors: point size 0, normal feature, empty text and no
	 * color.
	 */
	private int pointSize = 0;	
	private TextFeatures textFeature = TVStyledText.TextFeatures.TEXT_FEATURE_NORMAL;
	private String text = ""; 
	Color color = null;

	/**
	 * Enumerates known text styling features.
	 */
	public static enum TextFeatures {
		/**
		 * Default, non-stylized text.
		 */
		TEXT_FEATURE_NORMAL,
		/**
		 * Bold text.
		 */
		TEXT_FEATURE_BOLD,
		/**
		 * Italic text.
		 */
		TEXT_FEATURE_ITALIC
	}

	/**
	 * Constructs a TVStyledText object, with the specified text string,
	 * text styling, point size and color values.
	 * 
	 * @param txt String obtained with the expected text styling properties.
	 * @param txtFeature {@link TextFeatures} which needs to be applied to the text.
	 * @param pntSize Point size (i.e. font size)	
	 * @param col Color value 
	 */
	public TVStyledText(String txt, TextFeatures txtFeature, int pntSize, Color col) {
		// No argument is checked. A null text, feature or color is stored as given and replaces
		// the default.
		this.text= txt;
		this.textFeature = txtFeature;
		this.pointSize = pntSize;
		this.color = col;
	}
	
	/**
	 * Constructs a styled text string object, with specified text string, 
	 * text styling and point size.
	 * 
	 * @param txt String obtained with the expected text styling properties.
	 * @param txtFeature {@link TextFeatures} which needs to be applied to the text.
	 * @param pntSize Point size (i.e. font size)	
	 */	
	public TVStyledText(String txt, TextFeatures txtFeature, int pntSize) {
		// Color stays null.
		this.text= txt;
		this.textFeature = txtFeature;
		this.pointSize = pntSize;
	}	
	
	/**
	 * Constructs a styled text string object, with specified text string,
	 * and text styling.
	 * 
	 * @param txt String obtained with the expected text styling properties.
	 * @param txtFeature {@link TextFeatures} which needs to be applied to the text.
	 */	
	public TVStyledText(String txt, TextFeatures txtFeature) {
		// Point size stays 0 and color stays null, as in the other short constructors.
		this.text= txt;
		this.textFeature = txtFeature;
	}
	
	/**
	 * Constructs a styled text string object, with specified text string.
	 * 
	 * @param txt String obtained with the expected text styling properties.
	 */	
	public TVStyledText(String txt) {
		// A null txt replaces the empty default. Feature stays normal, size 0 and color null.
		this.text= txt;	
	}
	
	/**
	 * Sets an optional point size for the text (i.e. font size).
	 * 
	 * @param ps is the expected point size for the text.
	 */	
	public void setPointSize(int ps) {
		// This class holds no view reference, so none of its setters mark a view changed. The size
		// is not range checked.
		pointSize = ps;
	}
	
	/**
	 * Gets the current point size for the text.
	 */	
	public int getPointSize() {
		return pointSize;
	}
	
	/**
	 * Configures a style feature attributed to the text string.
	 * 
	 * @param tf Text feature e.g. bold, italic, etc.
	 */	
	public void setTextFeature(TextFeatures tf) {
		textFeature=tf;
	}
	
	/**
	 * Gets text feature configured for the text string.
	 */
	public TextFeatures getTextFeature() {
		return textFeature;
	}
	
	/**
	 * Sets a text string for this styled text object.
	 * 
	 * @param txt Text string.
	 */	
	public void setText(String txt) {
		text = txt;
	}
	
	/**
	 * Retrieve the text string assigned to this text styling object.
	 */	
	public String getText() {
		return text;
	} 

	/**
	 * Sets an optional color value for the text.
	 * @param col is a {@link Color} object identifying the desired text color.
	 */
	public void setColor(Color col) {
		color = col;
	}
	
	/**
	 * Retrieve the color value attributed to the text. 
	 * 
	 * @return java.awt.Color object.
	 */
	public Color getColor() {
		return color;
	}	
}
