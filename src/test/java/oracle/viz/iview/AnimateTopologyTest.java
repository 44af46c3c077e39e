/*
 * Drives AnimateTopology in headless mode by dispatching mouse events to it directly. A press,
 * drag and release on the canvas must move a node by exactly the drag distance, and a click on a
 * NavigateTopologyComponent overview must bring the node nearer the canvas's horizontal centre. A
 * second test checks that removeNotify ends the animator thread and that a later addNotify leaves
 * a live one.
 */
package oracle.viz.iview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import oracle.viz.iview.ds.DefaultDataSource;
import oracle.viz.nodenet.Node;

import org.junit.jupiter.api.Test;

/** The interactive view: dragging the canvas pans it, a click on its overview centres that spot. */
class AnimateTopologyTest
{
  /**
   * Takes the first layout node with the data id in the last laid-out container, so the id must
   * have been laid out at least once.
   */
  private static Rectangle bounds(AnimateTopology top, Object dataId)
  {
    Topology gr = top.getTopology();
    return gr.getNodeBounds(Topology.getLayoutNodesByDataId(dataId, gr.getLastLayoutNodeContainer())[0].getVizId());
  }

  @Test
  void canvasDragPansAndOverviewClickCentres()
  {
    // Set before any component is created, since AWT settles headless mode when it first checks
    // it.
    System.setProperty("java.awt.headless", "true");
    DefaultDataSource ds = new DefaultDataSource();
    Node web = ds.createNode("web", "Web");
    ds.createLink(web, ds.createNode("app", "App"), "calls");
    ds.setRoot(web);
    ds.setDepth(-1);
    AnimateTopology top = new AnimateTopology(ds);
    top.setSize(500, 300);
    top.redraw();
    Rectangle before = bounds(top, "web");

    // Press at (450,250), then drag and release at (460,255): 10 right and 5 down, so the node's x
    // must grow by 10 and its y by 5.
    top.dispatchEvent(new MouseEvent(top, MouseEvent.MOUSE_PRESSED, 0, 0, 450, 250, 1, false, MouseEvent.BUTTON1));
    top.dispatchEvent(new MouseEvent(top, MouseEvent.MOUSE_DRAGGED, 0, 0, 460, 255, 1, false, MouseEvent.BUTTON1));
    top.dispatchEvent(new MouseEvent(top, MouseEvent.MOUSE_RELEASED, 0, 0, 460, 255, 1, false, MouseEvent.BUTTON1));
    Rectangle dragged = bounds(top, "web");
    assertEquals(before.x + 10, dragged.x);
    assertEquals(before.y + 5, dragged.y);

    NavigateTopologyComponent nav = new NavigateTopologyComponent(top, 100, 60, 4, 3);
    nav.setSize(100, 60);
    // the web node is the leftmost node, so it lies in the overview's left column
    nav.dispatchEvent(new MouseEvent(nav, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 30, 1, false, MouseEvent.BUTTON1));
    Rectangle centred = bounds(top, "web");
    // 250 is half the canvas width of 500. The click only has to bring the node's centre
    // horizontally closer to it.
    int distBefore = Math.abs(dragged.x + dragged.width / 2 - 250);
    int distAfter = Math.abs(centred.x + centred.width / 2 - 250);
    assertTrue(distAfter < distBefore, dragged + " -> " + centred);
  }

  @Test
  void removalEndsTheAnimationThreadAndAddingStartsItAgain() throws InterruptedException
  {
    System.setProperty("java.awt.headless", "true");
    AnimateTopology top = new AnimateTopology(new DefaultDataSource());
    // Captured before addNotify so the test can wait on this exact thread after removal.
    Thread first = top.animator;
    top.addNotify();
    top.removeNotify();
    // Waits at most two seconds, and the thread must have ended by then.
    first.join(2000);
    assertFalse(first.isAlive());
    top.addNotify();
    // The field is read again, since after re-adding the component must hold a live thread there.
    assertTrue(top.animator.isAlive());
    // Removed again so the restarted thread does not outlive the test.
    top.removeNotify();
  }
}
