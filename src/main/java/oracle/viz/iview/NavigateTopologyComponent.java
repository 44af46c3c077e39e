/*
 * AWT canvas that shows a navigation view of a topology component and lets a mouse click move that
 * component's pan. The constructor builds a NavigateTopology helper from the linked component,
 * image size and slot counts, registers this canvas with the component as a redrawable object, and
 * enables mouse events. Each positive resize rebuilds an ARGB offscreen image. The redraw methods
 * render the helper into that image and request a repaint, and paint only copies the image to the
 * screen. Until a positive size arrives there is no buffer, so redraws do nothing.
 */
package oracle.viz.iview;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

public class NavigateTopologyComponent extends Canvas implements RedrawableObject
  {
    private static final long serialVersionUID = 1L;

    private static final boolean debug = false;

    private void log(String s){
        System.err.println("NavTopComp: "+s);
    }

    /**
     * Helper that holds the navigation state and does the drawing; the getters and setters at the
     * end of the class forward to it unchanged.
     */
    NavigateTopology ngr = null;

    /**
     * Graphics of offscreen; it stays null until setSize receives a positive width and height,
     * which is why each redraw method checks it first.
     */
    Graphics2D buffer = null;
    BufferedImage offscreen;

    /** Creates a new instance of NavigateTopologyComponent */
    public NavigateTopologyComponent(TopologyComponent topComp, int imageWidth, int imageHeight, int numSlotsWidth, int numSlotsHeight)
      {
        super();
        ngr = new NavigateTopology(topComp, imageWidth, imageHeight, numSlotsWidth, numSlotsHeight);
        topComp.addRedrawableObject(this);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
      }

    public boolean isDoubleBuffered() // not sure why this is needed
      {
        return true;
      }

    public NavigateTopology getNavigateTopology()
      {
        return ngr;
      }

    // resize the component and its navigation image before moving it
    public void setBounds (int x, int y, int w, int h)
      {
        // Only for positive sizes, setSize first takes the new size and rebuilds the navigation
        // image and buffer; the position changes after.
        if (w > 0 && h > 0) setSize(w,h);
        super.setBounds(x, y, w, h);
      }

    // recreates the offscreen buffer for the new size
    public void setSize (int width, int height)
      {
        // BufferedImage rejects a zero or negative width or height, so such sizes leave the old
        // buffer and navigation size in place.
        super.setBounds(getX(), getY(), width, height);
        if (width <= 0 || height <= 0) return;
        // The helper is resized before the new image is made, so the redraw at the end of this
        // method draws at the new dimensions.
        ngr.setSize(width, height);
        // The old Graphics is kept until its replacement exists and is then disposed, releasing
        // the context of the discarded image.
        Graphics2D oldBuffer = buffer;
        offscreen = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        buffer = offscreen.createGraphics();
        if (oldBuffer != null) oldBuffer.dispose();
        redrawNoNewData();
      }

    /**
     * Preferred and maximum sizes both report the helper's size, so a layout manager sees the size
     * last passed to the helper.
     */
    public Dimension getPreferredSize() { return ngr.getSize(); }
    public Dimension getMaximumSize()   { return ngr.getSize(); }

    /**
     * AWT's default update clears the background before painting; calling paint directly skips
     * that clear and copies the offscreen image straight over.
     */
    public void update(Graphics g) { paint(g); }

    /**
     * Draws the helper straight onto the given Graphics, bypassing the offscreen image.
     */
    public void drawBuffer(Graphics g)
      {
        ngr.drawBuffer(g);
      }

    public void paint(Graphics g)
      {
        g.drawImage(offscreen, 0, 0, this);
      }

    // redraw the navigation image into the offscreen buffer
    public void redraw()
      {
        if (buffer == null) return;
        ngr.drawBuffer(buffer);
        repaint();
      }

    /**
     * Same steps as redraw. The navigation view draws identically whichever kind of redraw the
     * topology component requests.
     */
    public void redrawNoLayout()
      {
        if (buffer == null) return;
        ngr.drawBuffer(buffer);
        repaint();
      }

    public void redrawNoNewData()
      {
        if (buffer == null) return;
        ngr.drawBuffer(buffer);
        repaint();
      }

  //
  // EVENT PROCESSING
  //
    protected void processMouseEvent(MouseEvent me)
      {
        // Registered mouse listeners run first through super; a click is acted on here only if
        // none of them consumed the event.
        super.processMouseEvent(me);
        if (!me.isConsumed())
          {
            boolean consume = false;
            switch (me.getID())
              {
                case MouseEvent.MOUSE_CLICKED:
                    consume = mouseClicked(me);
                    break;
                default:
                    break;
              }
            if (consume)
                me.consume();
          }
      }
    protected boolean mouseClicked(MouseEvent me)
      {
        boolean consumed = false;
          {
            // The click position in canvas pixels goes unchanged to the helper, which sets the pan
            // from it. The linked topology is then redrawn without relayout so it shows the new
            // region, and the event is always marked consumed.
            ngr.setPanFromCoords(me.getX(),me.getY());
            ngr.getLinkedTopology().redrawNoLayout();
            consumed = true;
          }
        return consumed;
      }


  //
  // MISC USER METHODS
  //
    public void setDrawGrid(boolean drawGrid) { ngr.setDrawGrid(drawGrid); }
    public boolean getDrawGrid() { return ngr.getDrawGrid(); }
    public Color getPanBoxColor() { return ngr.getPanBoxColor(); }
    public void  setPanBoxColor(Color panBoxColor) { ngr.setPanBoxColor(panBoxColor); }
    public Color getGridColor() { return ngr.getGridColor(); }
    public void  setGridColor(Color gridColor) { ngr.setGridColor(gridColor); }
    public void setGridSlots(int slotsWidth, int slotsHeight) { ngr.setGridSlots(slotsWidth, slotsHeight); }
    public int getGridSlotsWidth() { return ngr.getGridSlotsWidth(); }
    public int getGridSlotsHeight() { return ngr.getGridSlotsHeight(); }
    /**
     * Unlike a click, this does not itself call redrawNoLayout on the linked topology;
     * getPanFromCoords only returns the computed point.
     */
    public void setPanFromCoords(int x, int y) { ngr.setPanFromCoords(x, y); }
    public Point getPanFromCoords(int x, int y) { return ngr.getPanFromCoords(x, y); }

    public void setUseFullNodeDims(boolean use_full_node_dims) { ngr.setUseFullNodeDims(use_full_node_dims); }
    public boolean getUseFullNodeDims() { return ngr.getUseFullNodeDims(); }

    public void setShowImgAsNode(boolean showImageAsNode) { ngr.setShowImgAsNode(showImageAsNode); }
    public void setShowImgAsNodeFromLoc(int location, boolean inside) { ngr.setShowImgAsNodeFromLoc(location, inside); }
    public boolean getShowImgAsNode() { return ngr.getShowImgAsNode(); }
    public void setShowImgAsNodePreserveRatio(boolean showImgAsNodePreserveRatio) { ngr.setShowImgAsNodePreserveRatio(showImgAsNodePreserveRatio); }
    public void setShowImgAsNodeSameFactor(boolean showImgAsNodeSameFactor) { ngr.setShowImgAsNodeSameFactor(showImgAsNodeSameFactor); }
    public boolean getShowImgAsNodeSameFactor() { return ngr.getShowImgAsNodeSameFactor(); }
}
