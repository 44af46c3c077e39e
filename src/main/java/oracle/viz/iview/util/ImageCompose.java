/*
 * Builds composite node icons as new premultiplied ARGB BufferedImages, drawn with antialiasing
 * hints. getCenterTwoImages centers a target image over a halo, while getImagesRow and
 * getImagesRowWithCounts lay up to three images left to right, the latter adding "(n)" labels. The
 * public getTargetStatusEventHaloImage overloads pick a horizontal overlap with getXOverlap and
 * hand it to the nine-argument method, which places status and event badges at the target's right
 * edge, optionally behind a selection box. Most builders can finish with a mute pass that covers
 * the whole result in the given background color, or white, at alpha 200.
 */
package oracle.viz.iview.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import oracle.viz.iview.types.NodeAttribute;

public class ImageCompose {

    
    /**
     * The result is how far a status or event badge is pulled left over the target's right edge. A
     * target 16 px wide or less gets -1 (a 1 px gap), a wider target with a halo gets -2, and a
     * wider one without a halo gets 3 px of overlap.
     */
    private static int getXOverlap(Image targetImage, Image haloImage){
        int target_w = targetImage.getWidth(null);
        int x_overlap = 3;
        if (target_w <= 16) {
            x_overlap = -1; 
        } else if (haloImage!=null) {
            x_overlap = -2;
        }
        return x_overlap;
    }
        
    public static BufferedImage getTargetStatusEventHaloImage(Image targetImage,
            Image statusImage, Image eventImage, Image haloImage){
        // The same overlap is used for both badges; no selection box, no mute.
        int x_overlap = getXOverlap(targetImage, haloImage);
        return getTargetStatusEventHaloImage(targetImage, statusImage, x_overlap, 
                              eventImage, x_overlap, haloImage, 
                              false, Color.white, false);
    }
    
    public static BufferedImage getTargetStatusEventHaloImage(Image targetImage,
            Image statusImage, Image eventImage, Image haloImage, Color muteBackgroundColor, boolean mute){
        // Same as the overload above but passes the caller's mute settings through; the selection
        // box stays off.
        int x_overlap = getXOverlap(targetImage, haloImage);
        return getTargetStatusEventHaloImage(targetImage, statusImage, x_overlap, 
                              eventImage, x_overlap, haloImage, 
                              false, muteBackgroundColor, mute);
    }
        
            
    // example of drawBox case is when node is selected
    private static BufferedImage getTargetStatusEventHaloImage(Image targetImage,
            Image statusImage, Image eventImage, Image haloImage, boolean drawBox, Color muteBackgroundColor, boolean mute){
        // Differs from the public overloads only in letting the caller ask for the selection box.
        int x_overlap = getXOverlap(targetImage, haloImage);
        return getTargetStatusEventHaloImage(targetImage, statusImage, x_overlap, 
                              eventImage, x_overlap, haloImage, 
                              drawBox, muteBackgroundColor, mute);
    }    
    
    /**
     * Create Image with a target image centered on a halo image.
     * The result image is large enough to hold the larger of the two.
     */
    public static BufferedImage getCenterTwoImages(Image haloImage, Image targetImage) {
        // Image.getWidth and getHeight return -1 while a size is not yet known, so both images
        // should be loaded before this call.
        int w = targetImage.getWidth(null);
        int h = targetImage.getHeight(null);        
        int halo_w = haloImage.getWidth(null);
        int halo_h = haloImage.getHeight(null);
        
        RenderingHints hints = new RenderingHints(
                RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON
                ); 

        // The canvas is the larger image in each dimension, and the halo is centered on it.
        int max_w = Math.max(w, halo_w);
        int max_h = Math.max(h, halo_h);
        
        
        // create buffered image
        BufferedImage bi = 
            new BufferedImage(max_w, max_h, BufferedImage.TYPE_INT_ARGB_PRE);
        Graphics2D g2 = bi.createGraphics();        
        g2.setRenderingHints(hints);
        
        // draw partial images with UL corner at x,y offset 
        int x=(max_w - halo_w)/2; int y=(max_h - halo_h)/2;
        // Example: a 40x40 halo and 32x32 target give a 40x40 canvas with the halo at 0,0 and the
        // target at 4,4. With a 48 wide target the halo sits at x=4 and dx is -4, so the target
        // lands at 0; the target is centered on the canvas either way.
        int dx=0; 
        int dy=0;   
        
        g2.drawImage(haloImage, x, y, null);
        
        dx = (halo_w - w) /2;
        dy = (halo_h - h) /2;
        g2.drawImage(targetImage, x+dx, y + dy, null);
        return bi;
    }
            
    
    /**
     * Create Image with up to three images drawn in a row,
     * optionally covered by a mute overlay.
     */
    public static BufferedImage getImagesRow(Image image1, Image image2, Image image3, 
    		Color muteBackgroundColor, boolean mute) {
    	
    	int imageCount=0;
    	// Each present image gets 2 px of padding to its left; null images take no space and no
    	// padding.
    	int pad = 2;

    	int w1=0;
    	int h1=0;
    	if (image1!=null) {
    		imageCount++;
       		w1 = image1.getWidth(null);
       		h1 = image1.getHeight(null);
    	}
    	int w2=0;
    	int h2=0;
    	if (image2!=null) {
    		imageCount++;
       		w2 = image2.getWidth(null);
       		h2 = image2.getHeight(null);
    	}
    	int w3=0;
    	int h3=0;
    	if (image3!=null) {
    		imageCount++;
       		w3 = image3.getWidth(null);
       		h3 = image3.getHeight(null);
    	}
    		    	
    	RenderingHints hints = new RenderingHints(
    			RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON
    	); 

    	// If all three images are null, width and height are 0, which the BufferedImage
    	// constructor rejects with an exception.
    	int total_w = w1+w2+w3;
    	int max_h = Math.max(h1, h2);
    	max_h = Math.max(max_h, h3);
    	// Example: three 16 px wide images give 48 + 6 = 54 px, drawn at x = 2, 20 and 38, so the
    	// last one ends flush with the right edge.
    	int total_pad = imageCount * pad;
    	// create buffered image
    	BufferedImage bi = 
    		new BufferedImage(total_w + total_pad, max_h, BufferedImage.TYPE_INT_ARGB_PRE);
    	Graphics2D g2 = bi.createGraphics();        
    	g2.setRenderingHints(hints);

    	int x=0; 
    	int y= 0;

    	// draw partial images with UL corner at x,y offset 
    	int nextpad = pad;
    	// nextpad only grows after an image is drawn, so a missing image shifts the later ones
    	// left instead of leaving a gap.
    	if (image1!=null) {
    		g2.drawImage(image1, x+nextpad, y, null);
    		nextpad = nextpad + pad;
    	}
    	if (image2!=null) {
    		g2.drawImage(image2, x+w1+nextpad, y, null);
    		nextpad = nextpad + pad;
    	}
    	if (image3!=null) {
    		g2.drawImage(image3, x+w1+w2+nextpad, y, null);		
    	}

    	// The overlay is drawn last so it covers the images and dims them.
    	if (mute) {
    		Color muteColor;
    		int alpha = 200;
    		if (muteBackgroundColor != null) {
    			muteColor = new Color(muteBackgroundColor.getRed(), 
    					muteBackgroundColor.getGreen(), 
    					muteBackgroundColor.getBlue(), 
    					alpha);
    		} else {
    			muteColor = new Color(255, 255, 255, alpha);
    		}			
    		g2.setColor(muteColor);
    		g2.fillRect(0,0, total_w + total_pad, max_h);
    	}	
    	return bi;
    }

    /**
     * Like getImagesRow, with a "(count)" label drawn after each image
     * whose count is above 1.
     */
    public static BufferedImage getImagesRowWithCounts(Image image1, int count1, 
    		Image image2, int count2, Image image3, int count3,
    		Color muteBackgroundColor, 
    		boolean mute, int fontSize) {
    	
    	// Padding and sizes are gathered as in getImagesRow, but the count labels below widen the
    	// row.
    	int imageCount=0;
    	int pad = 2;

    	int w1=0;
    	int h1=0;
    	if (image1!=null) {
    		imageCount++;
       		w1 = image1.getWidth(null);
       		h1 = image1.getHeight(null);
    	}
    	int w2=0;
    	int h2=0;
    	if (image2!=null) {
    		imageCount++;
       		w2 = image2.getWidth(null);
       		h2 = image2.getHeight(null);
    	}
    	int w3=0;
    	int h3=0;
    	if (image3!=null) {
    		imageCount++;
       		w3 = image3.getWidth(null);
       		h3 = image3.getHeight(null);
    	}
    	
    	int x=0; 
    	int y= 0;

    	RenderingHints hints = new RenderingHints(
    			RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON
    	); 

    	Font f; 
    	TextLayout layout1 = null;
    	TextLayout layout2 = null;
    	TextLayout layout3 = null;
    	Rectangle2D bounds1 = null;
    	Rectangle2D bounds2 = null;
    	Rectangle2D bounds3 = null;
    	
    	
    	// One pad more than getImagesRow, since each drawn label also uses a pad after it.
    	int total_pad = (imageCount+1) * pad;
    	int total_w = w1+w2+w3;
    	int max_h = Math.max(h1, h2);
    	max_h = Math.max(max_h, h3);
    	// This first image mainly supplies a Graphics2D whose FontRenderContext is used to measure
    	// the labels; it is replaced below once label sizes are known.
    	BufferedImage bi = 
    		new BufferedImage(total_w + total_pad, max_h, BufferedImage.TYPE_INT_ARGB_PRE);
    	Graphics2D g2 = bi.createGraphics();        
    	// get bounds
    	g2.setRenderingHints(hints);
    	f = new Font("Dialog", Font.PLAIN, fontSize);
    	// A label is made only for a count above 1, so counts of 0 or 1 show just the image.
    	if (count1 > 1) {
    	    String count1String = "(" + Integer.toString(count1) + ")";
    		layout1= new TextLayout(count1String, f, g2.getFontRenderContext());
    		 bounds1 = layout1.getBounds();    		
    	}
    	if (count2 > 1) {
    	    String count2String =  "(" + Integer.toString(count2) + ")";
    		layout2= new TextLayout(count2String, f, g2.getFontRenderContext());
    		 bounds2 = layout2.getBounds();    		
    	}
    	if (count3 > 1) {
    	    String count3String = "(" + Integer.toString(count3) + ")";
    		layout3= new TextLayout(count3String, f, g2.getFontRenderContext());
    		bounds3 = layout3.getBounds();
    	}    	
    	
    	// grow the size by the count labels
    	if (layout1!=null) {    		
    		// Label widths are truncated to int when added; the row height also grows if a label
    		// is taller than every image.
    		total_w = (int)(total_w + bounds1.getWidth());
    		max_h = Math.max(max_h, (int)bounds1.getHeight());
    	}
    	if (layout2!=null) {    		
    		total_w = (int)(total_w + bounds2.getWidth());
    		max_h = Math.max(max_h, (int)bounds2.getHeight());
    	}
    	if (layout3!=null) {    		
    		total_w = (int)(total_w + bounds3.getWidth());
    		max_h = Math.max(max_h, (int)bounds3.getHeight());
    	}
    	
    	// Without labels the measuring image already has the right size and is kept as the result.
    	if (layout1!=null || layout2!=null || layout3!=null) {
    	    bi = new BufferedImage(total_w + total_pad, max_h, BufferedImage.TYPE_INT_ARGB_PRE);
    	    g2 = bi.createGraphics();  
    	}
    	
    	// draw partial images with UL corner at x,y offset 
    	g2.setRenderingHints(hints);
    	int nextpad = pad;	
    	if (image1!=null) {
    		// Example: image1 16 px wide with label "(3)" 12 px wide and a 16 px image2: width is
    		// 16+16+12 plus 3 pads = 50. Image1 sits at 2, the label at 18, nextpad becomes
    		// 2+12+2+2 = 18, and image2 is drawn at 16+18 = 34, ending at 50.
    		g2.drawImage(image1, x+nextpad, y, null);
    	}
    	if (layout1!=null) {
    		g2.setColor(new Color(0, 0, 0));   		
       		// The baseline is set at the label's bounds height so the text sits in the top rows of
       		// the image.
       		layout1.draw(g2, x+ w1 + nextpad, (int)bounds1.getHeight()); 
       		nextpad = (int)(nextpad + bounds1.getWidth());
       		nextpad = nextpad + pad;
    	}
       	// The pad after an image is added only when that image exists, matching the width counted
       	// in total_pad.
       	if (image1!=null) {
       		nextpad = nextpad + pad;
       	}
    	if (image2!=null) {
    		g2.drawImage(image2, x+w1+nextpad, y, null);
    	}
    	if (layout2!=null) {
    		g2.setColor(new Color(0, 0, 0));   		
       		layout2.draw(g2, x+ w1 + w2 + nextpad, (int)bounds2.getHeight()); 
       		nextpad = (int)(nextpad + bounds2.getWidth());
       		nextpad = nextpad + pad;
    	}    	
    	if (image2!=null) {
    		nextpad = nextpad + pad;
    	}   	
    	if (image3!=null) {
    		g2.drawImage(image3, x+ w1 + w2 + nextpad, y, null);		
    	}  	
    	if (layout3!=null) {
    		g2.setColor(new Color(0, 0, 0));   		
       		layout3.draw(g2, x+ w1 + w2 + w3 + nextpad, (int)bounds3.getHeight());
       		nextpad = (int)(nextpad + bounds3.getWidth());
       		nextpad = nextpad + pad;			
    	}
    	if (mute) {
    		Color muteColor;
    		int alpha = 200;
    		if (muteBackgroundColor != null) {
    			muteColor = new Color(muteBackgroundColor.getRed(), 
    					muteBackgroundColor.getGreen(), 
    					muteBackgroundColor.getBlue(), 
    					alpha);
    		} else {
    			muteColor = new Color(255, 255, 255, alpha);
    		}			
    		g2.setColor(muteColor);
    		// Covers the grown width and height, so labels are muted too.
    		g2.fillRect(0,0, total_w + total_pad, max_h);
    	}	
    	return bi;
    }
    
    /**
     *  space around the image for the selection box
     */
    static int boxExtra =  6;
    /**
     * Computed once at class initialization from boxExtra, so a later change to boxExtra does not
     * update this value.
     */
    static int boxExtra2x = boxExtra *2;
    /**
     * Lighter fill of the selection box; its darker() variant forms the rim.
     */
    private static final Color SelectColor = new Color(173, 255, 150);
    
    
    /** Compose a target image with optional status, event and halo images,
     *  an optional selection box and an optional mute overlay.
     *  The target image is drawn centered on the halo image.
     */
    private static BufferedImage getTargetStatusEventHaloImage(Image targetImage, 
            Image statusImage, int statusXOverlap, Image eventImage, int eventXOverlap, Image haloImage, 
            boolean drawBox, Color muteBackgroundColor, boolean mute) {
        if (targetImage == null) {
            System.err.println("ImageCompose: ERROR: Null Target Image ");
        }    
        // Image.getWidth and getHeight give -1 for an image whose size is not yet known.
        int target_w = targetImage.getWidth(null);
        int target_h = targetImage.getHeight(null);

        // With nothing to add, the result is a plain copy of the target at its own size.
        if (statusImage == null &&  eventImage == null && haloImage ==null && !mute && !drawBox) {
            if (target_w <  0 && target_h < 0) {
                target_w = 0;
                target_h = 0;
                System.err.println("ImageCompose: ERROR: Target Width/Height is -1 ");
            }
            BufferedImage bi = new BufferedImage(target_w, target_h, BufferedImage.TYPE_INT_ARGB_PRE);
            Graphics2D g2 = bi.createGraphics();        
            g2.drawImage(targetImage, 0, 0, null);
            return bi;
        }
        boolean smallTarget = false;
        // Same 16 px threshold as getXOverlap; small targets move their badges by half their
        // height instead of a larger share.
        if (target_w <= 16) {
           smallTarget = true; 
        }
        
        int halo_w=0;
        int halo_h=0;
        if (haloImage!=null) {
            halo_w = haloImage.getWidth(null);
            halo_h = haloImage.getHeight(null);                            
        }

        int event_w=0; 
        int event_h= 0;        
        int status_w=0;
        int status_h=0;
        // A *_adjust_ypos value is how far a badge overlaps the target vertically, and its inverse
        // is the part that sticks out past the target and needs extra canvas height.
        int status_adjust_ypos=0;
        int status_adjust_ypos_inverse=0;
        int event_adjust_ypos=0;
        int event_adjust_ypos_inverse=0; 
        
        if (statusImage!=null) {
            status_w = statusImage.getWidth(null);
            status_h = statusImage.getHeight(null);   
            if (smallTarget) {
                // Example: a 16 px high status badge gets 8 px of overlap on a small target and 12
                // on a larger one, leaving 8 or 4 px below the target. A halo forces half the
                // height whatever the target size.
                status_adjust_ypos = ( status_h * 1) / 2;
            }else {
                status_adjust_ypos = ( status_h * 3) / 4;
            }
            if (haloImage!=null) {            
                status_adjust_ypos = status_h/2;
            }
            status_adjust_ypos_inverse = (status_h - status_adjust_ypos);
        }
        if (eventImage!=null) {
            event_w = eventImage.getWidth(null);
            event_h = eventImage.getHeight(null);            
            if (smallTarget) {
                event_adjust_ypos = event_h * 1 / 2;                
            } else {
                // Example: a 12 px high event badge on a large target overlaps it by 10 px, so the
                // target is drawn 2 px lower to leave room above.
                event_adjust_ypos = event_h * 5 / 6;
            }	
            event_adjust_ypos_inverse = (event_h- event_adjust_ypos);
        }

        // Width the badges reach past the target's right edge: a 16 px status with 3 px overlap
        // adds 13 px. Negative results (badge fully inside the target) are clamped to 0.
        int maxSecondaryImage_x = Math.max(status_w - statusXOverlap, (event_w - eventXOverlap));
        if (maxSecondaryImage_x < 0) {
            maxSecondaryImage_x = 0;
        }
        
        int halo_w_offset=0;
        int halo_h_offset=0;
        if (haloImage!=null) {
            // The shift that centers the target on a larger halo; it is 0 when the halo is not
            // larger in that dimension.
            halo_w_offset = Math.max(0, (halo_w - target_w) /2);
            halo_h_offset = Math.max(0, (halo_h - target_h) /2);
        }
        // Example without a halo: 32x32 target, 16x16 status, 12x12 event, overlap 3 give width
        // max(0, 32 + 13) = 45 and height 32 + 4 + 2 = 38.
        int bi_w = Math.max(halo_w, target_w + halo_w_offset + maxSecondaryImage_x);
        int bi_h = Math.max(halo_h, 
                target_h + halo_h_offset + status_adjust_ypos_inverse + event_adjust_ypos_inverse);
                
        // room for the selection box
        if (drawBox) {
            // boxExtra px on every side, so each dimension grows by twice that.
            bi_w = bi_w + boxExtra2x; 
            bi_h = bi_h + boxExtra2x;
        }

        RenderingHints hints = new RenderingHints(
                RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON
                ); 
        
        // create buffered image
        BufferedImage bi = 
            new BufferedImage(bi_w, bi_h, BufferedImage.TYPE_INT_ARGB_PRE);
        Graphics2D g2 = bi.createGraphics();

        // selection box drawn behind the rest of the node
        if (drawBox)  {
            // select box: darker green rim, lighter green inside
        	int offset = 2;
        	
        	// drop shadow of the box
        	DrawUtil.fillDropShadow3(g2, NodeAttribute.SHAPE_RECT, 0, 0, bi_w-3 , bi_h-3);
                        
            // fill outside
            g2.setColor(SelectColor.darker());            
            // Box and shadow are 3 px short of the canvas because the three shadow layers are
            // shifted 1 to 3 px right and down, so the last layer reaches the canvas edge.
            g2.fillRect(0, 0, bi_w-3 , bi_h-3);
            
            // fill inside
            g2.setColor(SelectColor);        	
            // Inset by one pixel, leaving a one pixel darker rim around the light fill.
            g2.fillRect(1, 1, bi_w-5, bi_h-5);
            
        }
        
        // main draw image is effectively based on UL corner of target 
        int x=0;
        // The target starts this far down so the event badge, drawn from the top, can stick out
        // above it.
        int y=event_adjust_ypos_inverse;
        
        if (drawBox) {
            // Moves the icon inside the selection box margin.
            x = x + boxExtra; 
            y = y + boxExtra;
        }
        int dx=0; 
        int dy=0;    
        // The halo is drawn first so the target and badges are painted over it.
        if (haloImage!=null) {
            // A halo smaller than the target is centered on the target instead.
            g2.drawImage(haloImage, x+Math.max(0, (target_w - halo_w) /2), y+Math.max(0, (target_h - halo_h) /2), null);
            // The target is shifted by the halo offsets so it sits centered on the halo.
            dx = halo_w_offset;
            dy = halo_h_offset;
        }
        g2.drawImage(targetImage, x+dx, y + dy, null);
        if (statusImage!=null) {
       	 // In the 45x38 example the target is at 0,2, and the status is drawn at x = 29 and y = 2
       	 // + 32 - 12 = 22, ending exactly at the bottom edge.
       	 g2.drawImage(statusImage,  x+ dx+ target_w - (statusXOverlap), 
   			 y+dy+target_h- status_adjust_ypos  , null);
        }
        if (eventImage!=null) {
       	 // The event badge uses the same right-edge overlap as the status; with no halo its top is
       	 // at y 0, above the target.
       	 g2.drawImage(eventImage,  x+ dx + target_w - (eventXOverlap), 
                        dy    			 
   			  , null);
        }
        
        // Applied after every other layer, covering the full canvas including any selection box.
        if (mute) {
            Color muteColor;
            int alpha = 200;
            if (muteBackgroundColor != null) {
                muteColor = new Color(muteBackgroundColor.getRed(), 
                        muteBackgroundColor.getGreen(), 
                        muteBackgroundColor.getBlue(), alpha);
            } else {
                muteColor = new Color(255, 255, 255, alpha);
            }		
            g2.setColor(muteColor);
            g2.fillRect(0,0, bi_w, bi_h);
        }
        return bi;
    }
    
}
