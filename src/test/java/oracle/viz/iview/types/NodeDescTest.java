/*
 * Builds a one-node topology, turns on a label on the west side of the node's description, and
 * checks that only the inner west width grows while the inner east width stays zero.
 */
package oracle.viz.iview.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.viz.iview.Topology;
import oracle.viz.iview.ds.DefaultDataSource;
import oracle.viz.nodenet.Node;

import org.junit.jupiter.api.Test;

class NodeDescTest
{
  @Test
  void innerWestWidthIsTheWidthOfTheWestContent()
  {
    // Set before any AWT class loads, so text can be measured without a display.
    System.setProperty("java.awt.headless", "true");
    DefaultDataSource ds = new DefaultDataSource();
    Node web = ds.createNode("web", "Web");
    ds.setRoot(web);
    NodeDesc nodeD = new Topology(ds).getNodeDesc(web);
    nodeD.setActiveNodeContent(ContentType.LABEL, NodeDesc.LOCATION_WEST, true);
    nodeD.setAttribute(NodeDesc.LOCATION_WEST, true, LabelAttribute.LABEL, "West");
    assertTrue(nodeD.getMeasurement(NodeDesc.MEASUREMENT_INNER_WEST_WIDTH, 1.0) > 0);
    assertEquals(0.0, nodeD.getMeasurement(NodeDesc.MEASUREMENT_INNER_EAST_WIDTH, 1.0));
  }
}
