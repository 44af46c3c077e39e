package oracle.viz.iview.util;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import oracle.viz.iview.Topology;
import oracle.viz.iview.types.TopologyAttribute;
import oracle.viz.iview.types.TopologyDesc;

public class ScreenUtil {
  final static boolean debugC=false;
  //----------------------------------------------------------------------
  // constants
  //----------------------------------------------------------------------
  final static int REDUCE_WIDTH=0;
  final static int REDUCE_HEIGHT=1;

  // --------------------------------------------------------------------
  /**
   * This method sets the zoom factor of the topology to be as big as
   * possible in the screen, while preserving the minZoomFactor. The amount
   * of space the method wants to use in the screen are screenWidth and
   * screenHeight. The zoom is only reduced to fit the screen when
   * fitToZoom is true. If this parameter is false then the centering method
   * may have to use more space than the screenWidth and screenHeight.
   *
   */
  // --------------------------------------------------------------------
  public static Dimension centerTopologyInScreen( Topology top,
    					  int      topologyImageWidth,
    					  int      topologyImageHeight,
    					  int      screenWidth,
    					  int      screenHeight,
					  double   minZoomFactor,
					  boolean  fitToZoom ) {
    TopologyDesc topD = top.getTopologyDesc();

    // A zero or negative minimum zoom is replaced by 0.05.
    if (minZoomFactor <= 0.0)
      minZoomFactor = 0.05;   // By default, don't let zoom go below 5%

    // Initialize Topology margin values

    int minWidthPadLeft = ((Integer)topD.getAttribute( TopologyAttribute.MARGIN_LEFT)).intValue();
    int minWidthPadRight = ((Integer)topD.getAttribute( TopologyAttribute.MARGIN_RIGHT)).intValue();
    int minHeightPadTop = ((Integer)topD.getAttribute( TopologyAttribute.MARGIN_TOP)).intValue();
    int minHeightPadBottom = ((Integer)topD.getAttribute( TopologyAttribute.MARGIN_BOTTOM)).intValue();

    //
    // Initialize topology image dimension

    Dimension topologyImageDim = new Dimension();
    topologyImageDim.width = topologyImageWidth;
    topologyImageDim.height = topologyImageHeight;

    Dimension t = new Dimension();
    t.width = topologyImageWidth;
    t.height = topologyImageHeight;

    double z1 = 0.0;
    double z2 = 0.0;

    //
    // If the image doesn't fit in our screen we
    // shrink it by rescaling the zoom factor

    if ( fitToZoom && ((topologyImageDim.width > screenWidth) || 
		      (topologyImageDim.height > screenHeight))) {

      // Margins are subtracted so the ratios scale only the content. For example, an image 1000
      // wide with 50+50 margins on a 600 screen gives (600-100)/(1000-100) = 500/900, about 0.56.
      double realImageWidth = topologyImageDim.width - minWidthPadLeft - minWidthPadRight;
      double realImageHeight = topologyImageDim.height - minHeightPadTop - minHeightPadBottom;
      double realScreenWidth = screenWidth - minWidthPadLeft - minWidthPadRight;
      double realScreenHeight = screenHeight - minHeightPadTop - minHeightPadBottom;

      z1 = realScreenWidth / realImageWidth;
      z2 = realScreenHeight / realImageHeight;
      double reZoom = 1.0;

      // The smaller ratio is the dimension that binds. If it would push the zoom below the
      // minimum, it is clamped and the other ratio is scaled by the same reZoom factor.
      if (z1 > z2) {
        if (z2*topD.getZoomFactor() < minZoomFactor) {
          reZoom = minZoomFactor / ( z2 * topD.getZoomFactor() );
          z2 = minZoomFactor / topD.getZoomFactor();
          z1 = z1*reZoom;
        }         
      } else {
        if ( z1*topD.getZoomFactor() < minZoomFactor ){
          reZoom = minZoomFactor / (z1 * topD.getZoomFactor());
          z1 = minZoomFactor / topD.getZoomFactor();
          z2 = z2*reZoom;
        }
      }

      // Reduces along the tighter dimension: height when z2 is smaller, width otherwise.
      if (z1 > z2) {
        t = reduceWidthOrHeight( top, minZoomFactor, z2, screenWidth, screenHeight, REDUCE_HEIGHT);
      } else {
        t = reduceWidthOrHeight( top, minZoomFactor, z1, screenWidth, screenHeight, REDUCE_WIDTH);
      }
    }

    // Without fitting, the zoom is left as is and the size is taken from a fresh render.
    if( !fitToZoom ){
      // rerender topology to get the new image size
      t = rerenderTopology( top );
    }

    Dimension imageDim = new Dimension();

    imageDim.width = screenWidth;
    imageDim.height = screenHeight;

    // Leftover space is split evenly into the margins. With integer halves an odd leftover loses
    // one pixel, e.g. 101 adds 50 on each side. The margins are written back, so the next call
    // starts from these larger values.
    if( t.width < screenWidth ){
      int leftOverWidthPad = screenWidth - t.width;

      if(leftOverWidthPad > 0)
      {
     	minWidthPadLeft += leftOverWidthPad / 2;
     	minWidthPadRight += leftOverWidthPad / 2;
      }

      topD.setAttribute( TopologyAttribute.MARGIN_LEFT, minWidthPadLeft);
      topD.setAttribute( TopologyAttribute.MARGIN_RIGHT, minWidthPadRight);
      imageDim.width = screenWidth;
    } else {
      imageDim.width = t.width;
    }

    if( t.height < screenHeight ) {

      int leftOverHeightPad = screenHeight - t.height;

      if(leftOverHeightPad > 0)
      {
        minHeightPadTop += leftOverHeightPad / 2;
        minHeightPadBottom += leftOverHeightPad / 2;
      }

      topD.setAttribute( TopologyAttribute.MARGIN_TOP, minHeightPadTop);
      topD.setAttribute( TopologyAttribute.MARGIN_BOTTOM, minHeightPadBottom);
      imageDim.height = screenHeight;

    } else {
      imageDim.height = t.height;
    }

    // Warnings only; the dimension is still returned.
    if(imageDim.width==0 || imageDim.height==0){
      System.err.println("iView WARNING: centerTopologyInScreen() returns (" +
	imageDim.width+","+imageDim.height+")\n"+
	"params w, h: "+topologyImageWidth+" "+topologyImageHeight+
	" screen w, h: "+screenWidth+" "+screenHeight+
	" minZoom: "+minZoomFactor+
	" fitToZoom: "+fitToZoom
	);
    }

    if(imageDim.width<screenWidth || imageDim.height<screenHeight){
      System.err.println("iView WARNING: centerTopologyInScreen() returns (" +
	imageDim.width+","+imageDim.height+")\n"+
	"params w, h: "+topologyImageWidth+" "+topologyImageHeight+
	" screen w, h: "+screenWidth+" "+screenHeight+
	" minZoom: "+minZoomFactor+
	" fitToZoom: "+fitToZoom+
	" (t.width= "+t.width+" t.height= "+t.height+")"
	);
    }

    // return the bigger dimension here
    return new Dimension( imageDim.width, imageDim.height );
  }


  /**
   * Applies the computed ratio to the current zoom, renders, measures how far the chosen dimension
   * still misses the screen, and corrects once. The zoom is never left below minZoomFactor.
   */
  private static Dimension reduceWidthOrHeight( Topology top,
    					  double   minZoomFactor,
    					  double   computedZoomFactor,
    					  int      screenWidth,
    					  int      screenHeight,
					  int      widthOrHeight ) {

    Dimension t  = new Dimension();
    TopologyDesc topD = top.getTopologyDesc();

    int minWidthPadLeft = ((Integer)topD.getAttribute( TopologyAttribute.MARGIN_LEFT)).intValue();
    int minWidthPadRight = ((Integer)topD.getAttribute( TopologyAttribute.MARGIN_RIGHT)).intValue();
    int minHeightPadTop = ((Integer)topD.getAttribute( TopologyAttribute.MARGIN_TOP)).intValue();
    int minHeightPadBottom = ((Integer)topD.getAttribute( TopologyAttribute.MARGIN_BOTTOM)).intValue();
    double newZoomFactor = computedZoomFactor * topD.getZoomFactor();

    if( newZoomFactor<=minZoomFactor ){
      topD.setZoomFactor(minZoomFactor);
      t = rerenderTopology( top );
      return t;
    }

    topD.setZoomFactor(newZoomFactor);

    t = rerenderTopology(top);
    double rFactor = 1.0;

    switch( widthOrHeight ){
      case REDUCE_WIDTH:
        // Ratio of available content space to rendered content space along the chosen axis.
        rFactor = ((double)screenWidth-minWidthPadRight-minWidthPadLeft)/( t.width - minWidthPadRight - minWidthPadLeft);  
	break;
      case REDUCE_HEIGHT:
        rFactor = ((double)screenHeight-minHeightPadTop-minHeightPadBottom )/( t.height-minHeightPadTop-minHeightPadBottom );  
	break;
      default:
	break;
    }

    // shrink more aggressively when reducing
    if (rFactor<1.0 ){
      // Squaring shrinks harder, e.g. rFactor 0.9 scales the zoom by 0.81.
      newZoomFactor = topD.getZoomFactor()*rFactor*rFactor;
    } else {
      newZoomFactor = topD.getZoomFactor()*rFactor; 
    }

    if( newZoomFactor<=minZoomFactor ){
      topD.setZoomFactor(minZoomFactor);
      t = rerenderTopology( top );
      return t;
    }

    topD.setZoomFactor(newZoomFactor);

    t = rerenderTopology( top );
    if( topD.getZoomFactor()<minZoomFactor){
      topD.setZoomFactor(minZoomFactor);
      t = rerenderTopology( top );
    }

    return t;
  }


  /**
   * Redraws the topology and returns its optimal image size at the current zoom.
   */
  private static Dimension rerenderTopology( Topology top ) {
    BufferedImage image = new BufferedImage( 1, 1, BufferedImage.TYPE_INT_RGB );
    image.createGraphics();

    top.redraw();
    return top.getOptimalImageSize();
  }


  private static double reduceZoom( TopologyDesc topD, double zoomFactor) {
    zoomFactor *= topD.getZoomFactor();
    return zoomFactor;
  }


  /**
   * Example: 0.5 becomes 0.55, then 0.55 + 0.1*(1-0.3025) = 0.61975. Above 1 the second term is
   * negative and pulls the result back.
   */
  private static double increaseZoom( double zoomFactor) {
    zoomFactor *= 1.10;
    zoomFactor += 0.10 * (1-(zoomFactor*zoomFactor));

    return zoomFactor;
  }


  /**
   * Splits total in proportion f1:f2, and the two parts always sum to total. For example, total 10
   * with 1:3 gives 2.5, which rounds to 3, so the result is (3,7). When both weights are zero the
   * halves go (total/2, rest).
   */
  private static Dimension getProportion( int total, int f1, int f2 ) {

    if( (f1==0) && (f2==0) ) {
      return new Dimension( (total/2), (total-(total/2)) );
    }

    double d1 = (double) f1;
    double d2 = (double) f2;
    double t  = (double)total;

    double d1_ret = (d1/(d1+d2))*total;
    int r1 = (int)Math.round( d1_ret );

    return  new Dimension( r1, (total-r1) );
  }


  // --------------------------------------------------------------------
  /**
   * This method does the same thing as the previous method, only
   * it doesn't resort to reducing the zoom in cases in which the
   * reduction goes below the minZoomFactor allowed. minZoomFactor
   * is set by default to 5*0.01.
   * This method is identical to calling the previous method with
   * a minZoomFactor of 5*0.01 and with fitToZoom = false;
   *
   */
  // --------------------------------------------------------------------
  public static Dimension centerTopologyInScreen( Topology top,
    					  int      topologyImageWidth,
    					  int      topologyImageHeight,
    					  int      screenWidth,
    					  int      screenHeight ) {

	  // With fitToZoom false the zoom is never changed, only the margins.
	  return centerTopologyInScreen(top, topologyImageWidth, topologyImageHeight, screenWidth, screenHeight, 0.05, false);
  }
}
