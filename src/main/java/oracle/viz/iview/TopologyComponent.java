/*
 * Shows a topology in an AWT canvas by painting it into an offscreen image the size of the
 * component and copying that image, over an optional background layer, to the screen. Each of the
 * three redraws asks the Topology to read again, lay out again or align again, repaints the
 * offscreen image, then makes the matching redraw on every follower view. Mouse events are
 * hit-tested against the last layout and turned into TopologyEvents that go to the listeners
 * newest first until one consumes them. The two mouse handlers share the hovered node, the pressed
 * node and the last pointer position, and a new layout that lacks those nodes clears them.
 */
package oracle.viz.iview;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Enumeration;
import java.util.Vector;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.events.TopologyEvent;
import oracle.viz.iview.events.TopologyEventListener;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.iview.types.TopologyDesc;

/**
 * An AWT component that shows a topology. It paints the topology into an offscreen image, turns
 * the mouse actions on it into TopologyEvents for its listeners (by default, dragging a node moves
 * it and dragging the canvas pans the view) and redraws the views that follow it.
 */
public class TopologyComponent extends Canvas
    implements TopologyObject, RedrawableObject, OutOfMemoryHandler {
    private static final long serialVersionUID = 1L;

    /** The topology painted by this component. */
    protected Topology gr;
    protected TopologyDesc topD;

    /** The topology's image. */
    protected BufferedImage offscreen = null;
    protected Graphics2D buffer = null;
    /** The layer painted behind the topology by the background renderer. */
    protected BufferedImage offscreen3 = null;
    protected Graphics2D buffer3 = null;

    /** When false, redraws leave the offscreen image as it is (an animation paints it). */
    protected boolean offscreenRedrawAllowed = true;
    /**
     * Set by paintOffscreen and cleared by paint, so it tells whether the offscreen image holds a
     * picture not yet copied to the screen.
     */
    protected OffscreenStatus offscreenStatusObj = new OffscreenStatus();

    protected TopologyEventListener defEventListener;
    private final Vector<TopologyEventListener> listeners = new Vector<TopologyEventListener>();
    private final Vector<RedrawableObject> redrawableObjects = new Vector<RedrawableObject>();
    private boolean refreshRedrawableObjects = true;
    /**
     * While null, the layer in offscreen3 is neither painted nor shown.
     */
    private TopologyBackgroundRenderer backgroundRenderer = null;

    /** Viz id of the node under the mouse, or null over the canvas. */
    protected Object mouseVizId = null;
    /** Viz id of the node the pressed mouse started on, or null for the canvas. */
    protected Object pressedVizId = null;
    /**
     * The last pointer position seen by a press or any motion event; drag and move deltas are
     * measured from it.
     */
    protected int lastMouseX = 0;
    protected int lastMouseY = 0;

    /**
     * Whether the offscreen image changed since it was last shown.
     */
    public static class OffscreenStatus {
        private boolean redrawNeeded = false;

        /**
         * The three methods synchronize on this object, so a set and a clear from different
         * threads never interleave.
         */
        public synchronized void setRedrawNeeded() {
            redrawNeeded = true;
        }

        public synchronized boolean isRedrawNeeded() {
            return redrawNeeded;
        }

        public synchronized void clearRedrawNeeded() {
            redrawNeeded = false;
        }
    }

    public TopologyComponent() {
        this(null);
    }

    /**
     * The default listener is added before any other, and fire calls listeners newest first, so it
     * acts only on events that later listeners leave unconsumed. enableEvents makes
     * processMouseEvent and processMouseMotionEvent run even with no AWT mouse listener
     * registered.
     */
    public TopologyComponent(DataSource ds) {
        super();
        gr = new Topology(ds);
        topD = gr.getTopologyDesc();
        // Makes this component the Topology's handler, so the catch blocks of the redraws end in
        // handleOutOfMemoryError here.
        setOutOfMemoryHandler(this);
        defEventListener = new DefaultTopEventListener();
        addTopologyEventListener(defEventListener);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    public Topology getTopology() {
        return gr;
    }

    public DataSource getDataSource() {
        return gr.getDataSource();
    }

    public TopologyDesc getTopologyDesc() {
        return topD;
    }

    public LayoutNode getLayoutNodeByVizId(Object vizId) {
        return gr.getLayoutNodeByVizId(vizId);
    }

    public Point getNodeCoords(Object vizId) {
        return gr.getNodeCoords(vizId);
    }

    public void setOutOfMemoryHandler(OutOfMemoryHandler handler) {
        gr.setOutOfMemoryHandler(handler);
    }

    /**
     * Drops the laid-out pictures so their memory can be freed; the next redraw reads the data
     * again.
     */
    public void handleOutOfMemoryError() {
        gr.lastNodeContainer = null;
        gr.lastLayoutNodeContainer = null;
        // With no layout left, the hovered and pressed node ids are cleared, so later events carry
        // no stale ids.
        fixEventMouseVariables(null);
        System.gc();
    }

    public void setTopologyBackgroundRenderer(TopologyBackgroundRenderer renderer) {
        backgroundRenderer = renderer;
    }

    public TopologyBackgroundRenderer getTopologyBackgroundRenderer() {
        return backgroundRenderer;
    }

    // ---- size and painting

    public void setBounds(int x, int y, int w, int h) {
        // A positive size goes through setSize, which rebuilds the images; a zero or negative size
        // only moves the component.
        if (w > 0 && h > 0) setSize(w, h);
        super.setBounds(x, y, w, h);
    }

    /**
     * Makes the image and its buffers the new size and lays the topology out for it.
     */
    public void setSize(int width, int height) {
        // Component.setSize reaches setBounds, which is overridden here to call this method, so
        // calling super.setBounds directly avoids that loop.
        super.setBounds(getX(), getY(), width, height);
        // A zero or negative size keeps the old images and layout as they are.
        if (width <= 0 || height <= 0) return;
        gr.setImageSize(width, height);
        // The old graphics contexts are disposed only after the fields point at the new ones.
        Graphics2D oldBuffer = buffer, oldBuffer3 = buffer3;
        offscreen = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        buffer = offscreen.createGraphics();
        offscreen3 = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        buffer3 = offscreen3.createGraphics();
        if (oldBuffer != null) oldBuffer.dispose();
        if (oldBuffer3 != null) oldBuffer3.dispose();
        // Lays the same data out again, because alignment depends on the image size, paints it
        // into the new buffers and makes followers redraw without new data.
        redrawNoNewData();
    }

    public Dimension getPreferredSize() {
        return new Dimension(topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH),
                             topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT));
    }

    /**
     * Skips the clearing of the background that Component.update does before paint, since the
     * offscreen image covers the component.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        // The background layer is drawn first, so the topology image lies over it.
        if (backgroundRenderer != null && offscreen3 != null) g.drawImage(offscreen3, 0, 0, this);
        if (offscreen != null) g.drawImage(offscreen, 0, 0, this);
        offscreenStatusObj.clearRedrawNeeded();
    }

    /**
     * The image as last painted, or null before the component has a size.
     */
    public BufferedImage getImage() {
        return offscreen;
    }

    /**
     * On OutOfMemoryError the Topology's handler runs instead of the paint; the followers are
     * redrawn after the try, so they are refreshed even then.
     */
    public void redraw() {
        try {
            gr.redraw();
            paintOffscreen();
        } catch (OutOfMemoryError oomErr) {
            gr.getOutOfMemoryHandler().handleOutOfMemoryError();
        }
        refreshRedrawables(0);
    }

    public void redrawNoNewData() {
        try {
            gr.redrawNoNewData();
            paintOffscreen();
        } catch (OutOfMemoryError oomErr) {
            gr.getOutOfMemoryHandler().handleOutOfMemoryError();
        }
        refreshRedrawables(1);
    }

    public void redrawNoLayout() {
        try {
            gr.redrawNoLayout();
            paintOffscreen();
        } catch (OutOfMemoryError oomErr) {
            gr.getOutOfMemoryHandler().handleOutOfMemoryError();
        }
        refreshRedrawables(2);
    }

    /**
     * The mouse variables are fixed against the new layout first, even when painting is not
     * allowed, so ids missing from the layout never reach fire. Topology.paint lays the topology
     * out itself if it has no layout yet; repaint then schedules the copy to the screen.
     */
    private void paintOffscreen() {
        fixEventMouseVariables(gr.getLastLayoutNodeContainer());
        if (!offscreenRedrawAllowed || buffer == null) return;
        if (backgroundRenderer != null) backgroundRenderer.drawBackground(buffer3);
        gr.paint(buffer);
        offscreenStatusObj.setRedrawNeeded();
        repaint();
    }

    // ---- views that follow this one

    public void addRedrawableObject(RedrawableObject obj) {
        // A view already present, by equals, is not added twice, so it is redrawn once per redraw.
        if (!redrawableObjects.contains(obj)) redrawableObjects.add(obj);
    }

    public void removeRedrawableObject(RedrawableObject obj) {
        redrawableObjects.remove(obj);
    }

    /**
     * Whether this component's redraws redraw the views that follow it too.
     */
    public void setRefreshRedrawableObjects(boolean refresh) {
        refreshRedrawableObjects = refresh;
    }

    /**
     * Kind 0 calls redraw, 1 calls redrawNoNewData and any other value redrawNoLayout. A copy is
     * iterated, so a follower may add or remove views while it redraws.
     */
    private void refreshRedrawables(int kind) {
        if (!refreshRedrawableObjects) return;
        for (RedrawableObject obj : new Vector<RedrawableObject>(redrawableObjects)) {
            if (kind == 0) obj.redraw();
            else if (kind == 1) obj.redrawNoNewData();
            else obj.redrawNoLayout();
        }
    }

    // ---- events

    public void addTopologyEventListener(TopologyEventListener listener) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeTopologyEventListener(TopologyEventListener listener) {
        listeners.remove(listener);
    }

    public TopologyEventListener getDefaultEventListener() {
        return defEventListener;
    }

    /**
     * Forgets the node under the mouse and the pressed node when a new picture no longer has
     * them.
     */
    protected void fixEventMouseVariables(LayoutNodeContainer lnodeC) {
        if (lnodeC == null || lnodeC.getLayoutNode(mouseVizId) == null) mouseVizId = null;
        if (lnodeC == null || lnodeC.getLayoutNode(pressedVizId) == null) pressedVizId = null;
    }

    /**
     * The viz id of the node drawn at this point of the image, the top one where nodes overlap;
     * null over the canvas.
     */
    public Object getVizIdAt(int x, int y) {
        // Nodes that are dummies or have no data node can never be hit.
        LayoutNodeContainer lnodeC = gr.getLastLayoutNodeContainer();
        if (lnodeC == null) return null;
        Object hit = null;
        // Starting at the lowest int means the first node hit is taken whatever its level.
        int hitLevel = Integer.MIN_VALUE;
        for (Enumeration ids = lnodeC.getVizIdEnumeration(); ids.hasMoreElements();) {
            Object vizId = ids.nextElement();
            LayoutNode ln = lnodeC.getLayoutNode(vizId);
            if (ln == null || ln.isDummy() || ln.getDataNode() == null) continue;
            Rectangle r = gr.getRenderer().getNodeBounds(vizId, lnodeC, topD, true, false);
            if (r == null || !r.contains(x, y)) continue;
            // A node whose NODE_GROUP_NEST_LEVEL2 is 2 beats one with 1 wherever both contain the
            // point; a missing or non-Integer value counts as 0. With >=, among equal levels the
            // last node in enumeration order wins.
            Object level = ln.getNodeDesc().getAttribute(
                oracle.viz.iview.types.InternalDescUtil.NODE_GROUP_NEST_LEVEL2);
            int l = level instanceof Integer ? ((Integer) level).intValue() : 0;
            if (l >= hitLevel) {
                hit = vizId;
                hitLevel = l;
            }
        }
        return hit;
    }

    protected void processMouseEvent(MouseEvent me) {
        super.processMouseEvent(me);
        // An event consumed by an AWT mouse listener in super.processMouseEvent yields no topology
        // event.
        if (me.isConsumed()) return;
        Object vizId = getVizIdAt(me.getX(), me.getY());
        switch (me.getID()) {
            case MouseEvent.MOUSE_PRESSED:
                pressedVizId = vizId;
                lastMouseX = me.getX();
                lastMouseY = me.getY();
                fire(vizId != null ? TopologyEvent.NODE_PRESSED : TopologyEvent.CANVAS_PRESSED, vizId, me, 0, 0);
                break;
            case MouseEvent.MOUSE_RELEASED:
                // The release reports the node the press started on, not the one under the
                // pointer, and pressedVizId is cleared before firing.
                Object pressed = pressedVizId;
                pressedVizId = null;
                fire(pressed != null ? TopologyEvent.NODE_RELEASED : TopologyEvent.CANVAS_RELEASED, pressed, me, 0, 0);
                break;
            case MouseEvent.MOUSE_CLICKED:
                fire(vizId != null ? TopologyEvent.NODE_CLICKED : TopologyEvent.CANVAS_CLICKED, vizId, me, 0, 0);
                break;
            case MouseEvent.MOUSE_EXITED:
                // Leaving the component fires NODE_EXITED only if a node was hovered; no canvas
                // event is fired.
                if (mouseVizId != null) fire(TopologyEvent.NODE_EXITED, mouseVizId, me, 0, 0);
                mouseVizId = null;
                break;
            // MOUSE_ENTERED and other ids fire nothing.
            default:
                break;
        }
    }

    protected void processMouseMotionEvent(MouseEvent me) {
        super.processMouseMotionEvent(me);
        if (me.isConsumed()) return;
        // The deltas and last position are updated for every motion event, so a move also resets
        // the base of the next drag. Pressing at (10,10) and dragging to (15,12) gives dx=5, dy=2.
        int dx = me.getX() - lastMouseX;
        int dy = me.getY() - lastMouseY;
        lastMouseX = me.getX();
        lastMouseY = me.getY();
        if (me.getID() == MouseEvent.MOUSE_DRAGGED) {
            // A drag belongs to the pressed node, not to the node under the pointer, so the node
            // keeps moving when the pointer runs past its edge.
            if (pressedVizId != null) fire(TopologyEvent.NODE_DRAGGED, pressedVizId, me, dx, dy);
            else fire(TopologyEvent.CANVAS_DRAGGED, null, me, dx, dy);
        } else if (me.getID() == MouseEvent.MOUSE_MOVED) {
            Object vizId = getVizIdAt(me.getX(), me.getY());
            // The identity test covers two nulls; otherwise equals decides. On a change the old
            // node's exit fires before the new node's enter.
            if (vizId != mouseVizId && (vizId == null || !vizId.equals(mouseVizId))) {
                if (mouseVizId != null) fire(TopologyEvent.NODE_EXITED, mouseVizId, me, 0, 0);
                mouseVizId = vizId;
                if (vizId != null) fire(TopologyEvent.NODE_ENTERED, vizId, me, 0, 0);
            }
            // NODE_MOVED or CANVAS_MOVED fires on every move, after any exit and enter.
            fire(vizId != null ? TopologyEvent.NODE_MOVED : TopologyEvent.CANVAS_MOVED, vizId, me, dx, dy);
        }
    }

    /**
     * Hands an event to the listeners, last added first, until one consumes it.
     */
    protected void fire(int eventId, Object vizId, MouseEvent me, int changedX, int changedY) {
        // dataId is null for canvas events and for viz ids not in the last layout.
        LayoutNode ln = vizId != null ? gr.getLayoutNodeByVizId(vizId) : null;
        Object dataId = ln != null && ln.getDataNode() != null ? ln.getDataNode().getDataId() : null;
        TopologyEvent event = new TopologyEvent(this, eventId, dataId, vizId, me, changedX, changedY);
        // A copy is iterated, so a listener may add or remove listeners while handling the event.
        Vector<TopologyEventListener> copy = new Vector<TopologyEventListener>(listeners);
        for (int i = copy.size() - 1; i >= 0 && !event.isConsumed(); i--) {
            dispatch(copy.get(i), event);
        }
    }

    private static void dispatch(TopologyEventListener l, TopologyEvent event) {
        switch (event.getEventId()) {
            case TopologyEvent.NODE_CLICKED: l.nodeClicked(event); break;
            case TopologyEvent.NODE_ENTERED: l.nodeEntered(event); break;
            case TopologyEvent.NODE_EXITED: l.nodeExited(event); break;
            case TopologyEvent.NODE_PRESSED: l.nodePressed(event); break;
            case TopologyEvent.NODE_RELEASED: l.nodeReleased(event); break;
            case TopologyEvent.NODE_MOVED: l.nodeMoved(event); break;
            case TopologyEvent.NODE_DRAGGED: l.nodeDragged(event); break;
            case TopologyEvent.CANVAS_CLICKED: l.canvasClicked(event); break;
            case TopologyEvent.CANVAS_PRESSED: l.canvasPressed(event); break;
            case TopologyEvent.CANVAS_RELEASED: l.canvasReleased(event); break;
            case TopologyEvent.CANVAS_MOVED: l.canvasMoved(event); break;
            case TopologyEvent.CANVAS_DRAGGED: l.canvasDragged(event); break;
            default: break;
        }
    }

    /**
     * What the component does with the mouse by itself: a dragged node follows the mouse and a
     * dragged canvas pans the view. The other actions do nothing.
     */
    public class DefaultTopEventListener implements TopologyEventListener {
        public DefaultTopEventListener() {
        }

        public void nodeClicked(TopologyEvent event) {
        }

        public void nodeEntered(TopologyEvent event) {
        }

        public void nodeExited(TopologyEvent event) {
        }

        public void nodePressed(TopologyEvent event) {
        }

        public void nodeReleased(TopologyEvent event) {
        }

        public void nodeMoved(TopologyEvent event) {
        }

        public void nodeDragged(TopologyEvent event) {
            // Moves the node by the mouse delta in layout coordinates; image coordinates are
            // layout plus alignAdjust, so the node moves just as far on screen. A node at (100,50)
            // dragged by (5,-3) goes to (105,47). Only the offscreen image is repainted: there is
            // no new layout or alignment, and followers are not redrawn.
            LayoutNode ln = gr.getLayoutNodeByVizId(event.getVizId());
            if (ln == null) return;
            ln.setCoords(ln.getCoordX() + event.getChangedX(), ln.getCoordY() + event.getChangedY());
            try {
                paintOffscreen();
            } catch (OutOfMemoryError oomErr) {
                gr.getOutOfMemoryHandler().handleOutOfMemoryError();
            }
            event.consume();
        }

        public void canvasClicked(TopologyEvent event) {
        }

        public void canvasPressed(TopologyEvent event) {
        }

        public void canvasReleased(TopologyEvent event) {
        }

        public void canvasMoved(TopologyEvent event) {
        }

        public void canvasDragged(TopologyEvent event) {
            // The offset is added to every node's image position by Topology.getAlignAdjust. From
            // (0,0), a drag of (10,4) gives (10,4) and every node is drawn 10 right and 4 down;
            // redrawNoLayout keeps the layout and refreshes followers without a new layout.
            topD.setOffset(topD.getHorizontalOffset() + event.getChangedX(),
                           topD.getVerticalOffset() + event.getChangedY());
            redrawNoLayout();
            event.consume();
        }
    }
}
