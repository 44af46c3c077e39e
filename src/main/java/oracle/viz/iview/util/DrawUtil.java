package oracle.viz.iview.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import oracle.viz.iview.types.NodeAttribute;

/**
 * Static drawing helpers for node borders, gradient outlines and drop shadows on a Graphics2D.
 */
public class DrawUtil {
	
	// 2 color gray gradient
	private static final Color[] GRAY_GRADIENT_2PIXEL;
    
    static {
        GRAY_GRADIENT_2PIXEL = new Color[] { new Color(240, 240, 240), new Color(210, 210, 210) };
    }
    
    /**
    * isoStroke    thickness of border in pixels
    */
	public static void drawRectOutline(Graphics2D g2, int leftX, int topY, 
			int w, int h, int isoStroke, Color bg, boolean singleNode) {		
		
	    Color lightEdge    = new Color(230, 230, 230);
	    Color brightEdge   = new Color(225, 225, 225);
	    //  Basic_Stroke  
	    //   1 float stroke 	float width of the stroke 
		//   2 int cap	 		type of endpoint decoration
		//   3 int join			type of line joint
		//   4 float miterlimit		limit for when miter joins revert to bevel join    
	    float sWidth = 1.0f;
	    // A plain one pixel stroke.
	    BasicStroke linkStroke = new BasicStroke(sWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f);
	    g2.setStroke(linkStroke);

	    // bevel around the edges, starting at outside top-left
	    int r = bg.getRed();
	    int g = bg.getGreen();
	    int b2 = bg.getBlue();
	    Color darker = bg.darker();
	    int dr = darker.getRed();
	    int dg = darker.getGreen();
	    int db = darker.getBlue();
	    // Channel-wise average of bg and bg.darker(), a shade halfway between the two.
	    Color middleDark = new Color((r + dr) / 2, (g + dg) / 2, (b2 + db) / 2);
	    // Draws isoStroke nested rectangles that step one pixel inward per pass, starting
	    // isoStroke pixels above and left of leftX, topY. With isoStroke 2 they start at leftX-2
	    // and leftX-1.
	    for (int i=0 ; i< isoStroke; i++) {
	    	int twoI = i*2;
	    	g2.setColor(middleDark);   
	     	g2.setColor(darker);
	     	
	    	g2.drawRect(leftX -isoStroke+i, topY-isoStroke+i, w-twoI, h-1-twoI);
	    }
	    
	    
	    // Must run after the bevel loop so the light top and left edges paint over it; the right
	    // and bottom edges keep the darker bevel.
	    for (int i=0 ; i< isoStroke; i++) { 
	    	int twoI = i*2;
	    	g2.setColor(lightEdge);   // draw highlighted top-left corner
	    	// The outermost line (i == 0) gets brightEdge and the inner lines get lightEdge.
	    	if (i==0) { g2.setColor(brightEdge); }

	    	int x = leftX-isoStroke+i;
    		// For a single node the highlight starts one pixel outside leftX, topY instead of
    		// isoStroke pixels outside.
    		if (singleNode) {
    			x = leftX+i-1;
    		}
    		int y = topY-isoStroke+i;
    		if (singleNode) {
    			y = topY+i-1;
    		}
	    	g2.drawLine(x, y, x+ w-1-twoI, y);
	    	g2.drawLine(x, y, x, y+ h-1-twoI);
	    }
	}
	
	
	// isoStroke    thickness of border in pixels
	public static void drawRectOutlineOld(Graphics2D g2, int leftX, int topY, int w, int h, float isoStroke, Color c[]) {		
		
		// The position offset is rounded to whole pixels, while the stroke keeps the float width.
		int iso = Math.round(isoStroke);

		//  Basic_Stroke  
		//   1 float stroke 		float width of the stroke 
		//   2 int cap	 			type of endpoint decoration
		//   3 int join				type of line joint
		//   4 float miterlimit		limit for when miter joins revert to bevel join    
		float sWidth = isoStroke;
		BasicStroke linkStroke = new BasicStroke(sWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f);
		g2.setStroke(linkStroke);

		g2.drawRect(leftX-iso, topY-iso, w-1, h-1);
	}
	
	
	public static void drawRectGradientGray2px(Graphics2D g2, int w, int h) {
	    drawRectGradient(g2, w, h, GRAY_GRADIENT_2PIXEL);
	}
	

	// Border Gradient.
	private static void drawRectGradient(Graphics2D g2, int w, int h, Color c[]) {
		
		// A null array draws nothing, and so does an array of length 0 or 1.
		if (c == null) { return;}
		
		// Two colors give an outer one pixel ring and a second ring inset by one pixel.
		if (c.length==2) {
			g2.setColor(c[0]);
		      g2.drawRect(0, 0,   w - 1, h-1 );
			g2.setColor(c[1]);
			g2.drawRect(1, 1,   w - 3, h-3 );
			
		} else if (c.length>2) {
			// Each ring is inset one pixel per side, so delta grows by 2. With w = 10 the widths
			// are 9, 7 and 5.
			int delta = 1;
			for (int i=0 ; i< c.length; i ++) {
				g2.setColor(c[i]);
				g2.drawRect(i, i, w - delta, h - delta);
				delta = delta + 2;
			}
		}	
	}
	
	
	private final static Color[] DROP_SHADOW_2PIXEL;
    private final static Color[] DROP_SHADOW_3PIXEL;

    static {
        DROP_SHADOW_2PIXEL = new Color[] { new Color(240, 240, 240), new Color(210, 210, 210) };
        DROP_SHADOW_3PIXEL = new Color[] { new Color(245, 245, 245), new Color(225, 225, 225),
                                           new Color(200, 200, 200) };
    }
    
    

    
    /* ============================================
     *  public API
     */
    
    public static void fillDropShadow2(Graphics2D buffer,
					    Integer nodeShape, 
					    int leftX, int topY, int w, int h) {
    		fillDropShadow(buffer, nodeShape, 2, leftX, topY, w, h);
    }
    
    public static void fillDropShadow3(Graphics2D buffer,
    		Integer nodeShape, 
    		int leftX, int topY, int w, int h) {
    	fillDropShadow(buffer, nodeShape, 3, leftX, topY, w, h);
    }
    
    
    /* ============================================
     *  internal methods
     */
    
    
    
    
    // draw the drop shadow layers for the given node shape, each
	// covering the width and height of the node shape.  
	// Should be drawn before the node shape.
    private static void fillDropShadow(Graphics2D buffer, Integer nodeShape,
    		int shadowSize, int leftX, int topY, int w, int h) {
	    
    	    // Only shadow sizes 2 and 3 have color tables; any other size draws nothing.
    	    if (shadowSize < 2) {return;}
	    if (shadowSize > 3) {return;}
	    	    
	    int layers = shadowSize;
	    Color shadowColors[] = DROP_SHADOW_2PIXEL;  // default to use if shadow size not set
	    switch (layers) {
	    case 2: shadowColors = DROP_SHADOW_2PIXEL; break;
	    case 3: shadowColors = DROP_SHADOW_3PIXEL; break;
	    default: break;
	    }
	    
	    
	    int x; int y;
	    // Layer k is offset layers - k pixels, for example 3, 2 and 1, so the farthest layer is
	    // drawn first in the lightest color and each nearer, darker layer paints over it.
	    for( int k=0; k < layers; k++ ){
	        x = leftX + layers - k;
	        y = topY +  layers - k;
	    	buffer.setColor(shadowColors[ k ]);
	    	// Shapes other than these three draw no shadow.
	    	if (nodeShape == NodeAttribute.SHAPE_RECT) {	    
	    		buffer.fillRect(x, y, w, h);
	    	} else if (nodeShape == NodeAttribute.SHAPE_ROUNDRECT) {
	    		// The corner arcs are a third of the width and height.
	    		buffer.fillRoundRect(x, y, w, h, w / 3, h / 3);
	    	} else if (nodeShape == NodeAttribute.SHAPE_OVAL) {
	    		buffer.fillOval(x, y, w, h);
	        }
	    }
	}
}
