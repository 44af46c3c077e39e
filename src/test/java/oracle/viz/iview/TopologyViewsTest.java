/*
 * Builds small graphs with DefaultDataSource, lays them out through Topology or its
 * ImageMapTopology and SVGTopology variants, and checks the result. Layout checks find node
 * rectangles by data id and compare their edges. Rendering checks match exact HTML area markup,
 * SVG text, or counts of pixels of one colour along a row. Other tests cover bus, grid, flow and
 * hierarchical layouts, a secondary root with duplicate nodes, group links, clearing a data
 * source, and UtilFunctions.patternReplace.
 */
package oracle.viz.iview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.time.Duration;

import oracle.viz.iview.ds.DefaultDataSource;
import oracle.viz.iview.layout.BusLayout;
import oracle.viz.iview.layout.FlowLayout;
import oracle.viz.iview.layout.GridLayout;
import oracle.viz.iview.layout.HierarchicalLayout;
import oracle.viz.iview.layout.LayoutManager;
import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.nodenet.LinkType;
import oracle.viz.nodenet.Node;

import org.junit.jupiter.api.Test;

/** A graph laid out and rendered to an image with an HTML image map, and to SVG. */
class TopologyViewsTest
{
  /**
   * Each label, lower-cased, becomes the node id. The first node becomes the root and each later
   * node is linked from the one before with the link label "to " plus its label; chain("Web",
   * "App") gives root web linked to app.
   */
  private static DefaultDataSource chain(String... labels)
  {
    DefaultDataSource ds = new DefaultDataSource();
    Node prev = null;
    for (String label : labels)
    {
      Node n = ds.createNode(label.toLowerCase(), label);
      if (prev == null) ds.setRoot(n);
      else ds.createLink(prev, n, "to " + label);
      prev = n;
    }
    ds.setDepth(-1);
    return ds;
  }

  @Test
  void imageMapAreasFollowTheLaidOutNodes()
  {
    DefaultDataSource ds = chain("Web", "App", "Db");
    ImageMapTopology top = new ImageMapTopology(ds);
    top.setImageSize(600, 300);
    InteractionProperties props = new InteractionProperties();
    // The $DATAID$ and $LABEL$ placeholders are expected to become the node's values, giving hRef
    // node.jsp?id=app and title App in the area below.
    props.hRef = "node.jsp?id=$DATAID$";
    props.title = "$LABEL$";
    // Only the app node gets these properties, so only its area is checked.
    top.setInteractionProperties(top.getNodeDesc(ds.getNodeById("app")), props);

    // The image is drawn first, and the map text is then checked against the node bounds read
    // afterwards.
    BufferedImage image = top.getImage();
    String map = top.getImageMapCode("topo");

    // the hierarchy runs left to right, in link order
    Rectangle web = top.getNodeBounds(top.getLayoutNodeContainer().getFocus());
    Rectangle app = null;
    // Scans every laid-out node for the one whose data node id is "app".
    for (java.util.Enumeration e = top.getLayoutNodeContainer().getVizIdEnumeration(); e.hasMoreElements();)
    {
      Object vizId = e.nextElement();
      if ("app".equals(top.getLayoutNodeByVizId(vizId).getDataNode().getDataId()))
        app = top.getNodeBounds(vizId);
    }
    // App must begin right of web's right edge and share its top edge.
    assertTrue(app.x > web.x + web.width, web + " " + app);
    assertEquals(web.y, app.y);
    // COORDS are left, top, right, bottom, that is x, y, x+width and y+height of the node's
    // bounds.
    String area = "<AREA SHAPE=\"Rect\" COORDS=\"" + app.x + "," + app.y + ","
        + (app.x + app.width) + "," + (app.y + app.height)
        + "\" hRef=\"node.jsp?id=app\" title=\"App\" />";
    assertTrue(map.startsWith("<MAP NAME=\"topo\">") && map.contains(area), map);
    // the link between the first two nodes is painted in the link colour
    int y = web.y + web.height / 2;
    int painted = 0;
    for (int x = web.x + web.width + 2; x < app.x - 2; x++)
      if ((image.getRGB(x, y) & 0xffffff) == 0x828282) painted++;
    assertTrue(painted > 5, "link pixels: " + painted);
  }

  @Test
  void svgGroupsEachNodeWithItsExpandedHandlers()
  {
    DefaultDataSource ds = chain("Alpha", "Beta");
    SVGTopology top = new SVGTopology(ds);
    top.setImageSize(400, 200);
    InteractionProperties props = new InteractionProperties();
    props.onClick = "select('$DATAID$')";
    top.setInteractionProperties(top.getNodeDesc(ds.getNodeById("beta")), props);
    // The drawing is made before the XML document is read.
    top.drawBuffer();
    String svg = new String(top.getXMLDocument());

    assertTrue(svg.contains("<svg ") && svg.trim().endsWith("</svg>"), svg);
    assertTrue(svg.contains("onclick=\"select('beta')\""), svg);
    // Splitting on the group-start pattern with limit -1 and subtracting 1 counts its occurrences:
    // two groups give 3 pieces, hence 2.
    assertEquals(2, svg.split("<g id=\"_\\d+\"", -1).length - 1, svg);
    assertTrue(svg.contains("<line ") && svg.contains("<polygon "), svg);
  }

  @Test
  void gridLayoutPutsTheChildrenSideBySide()
  {
    DefaultDataSource ds = chain("Root", "One");
    // Root gets a second child, so root's children are one and two.
    ds.createLink(ds.getNodeById("root"), ds.createNode("two", "Two"), "to Two");
    Topology top = new Topology(ds);
    top.setImageSize(500, 300);
    // Replaces the default layout manager before redraw lays the graph out.
    top.getTopologyDesc().setLayoutManager(new GridLayout(top.getTopologyDesc()));
    top.redraw();
    Rectangle one = null, two = null;
    for (java.util.Enumeration e = top.getLayoutNodeContainer().getVizIdEnumeration(); e.hasMoreElements();)
    {
      Object vizId = e.nextElement();
      Object id = top.getLayoutNodeByVizId(vizId).getDataNode().getDataId();
      if ("one".equals(id)) one = top.getNodeBounds(vizId);
      if ("two".equals(id)) two = top.getNodeBounds(vizId);
    }
    // Side by side means the same top edge, with two starting at or after one's right edge.
    assertEquals(one.y, two.y);
    assertTrue(two.x >= one.x + one.width, one + " " + two);
  }

  @Test
  void imageMapAreaOfAnUnlabelledNodeIsAtTheNode()
  {
    DefaultDataSource ds = chain("Web");
    // Created with its id only, cast to Object, so the node carries no label.
    Node app = ds.createNode((Object) "app");
    ds.createLink(ds.getNodeById("web"), app, "to app");
    ImageMapTopology top = new ImageMapTopology(ds);
    top.setImageSize(600, 300);
    InteractionProperties props = new InteractionProperties();
    props.hRef = "node.jsp?id=$DATAID$";
    top.setInteractionProperties(top.getNodeDesc(app), props);
    // The image is drawn only so the map can be built; the map is checked against app's bounds.
    top.getImage();
    String map = top.getImageMapCode("topo");

    Rectangle r = top.getNodeBounds(Topology.getLayoutNodesByDataId("app", top.getLayoutNodeContainer())[0].getVizId());
    String area = "COORDS=\"" + r.x + "," + r.y + "," + (r.x + r.width) + "," + (r.y + r.height)
        + "\" hRef=\"node.jsp?id=app\"";
    assertTrue(map.contains(area), r + " " + map);
  }

  /**
   * A null layout keeps the topology's current layout manager, and the image is 500 by 300 in
   * every case.
   */
  private static Topology laidOut(LayoutManager layout, Topology top)
  {
    top.setImageSize(500, 300);
    if (layout != null) top.getTopologyDesc().setLayoutManager(layout);
    top.redraw();
    return top;
  }

  @Test
  void busLayoutShowsARootWithoutChildren()
  {
    DefaultDataSource ds = chain("Root");
    Topology top = new Topology(ds);
    laidOut(new BusLayout(top.getTopologyDesc()), top);
    // A root alone must still get bounds.
    assertNotNull(top.getNodeBounds(top.getLayoutNodeContainer().getFocus()));
  }

  @Test
  void gridLayoutShowsARootWithoutChildren()
  {
    DefaultDataSource ds = chain("Root");
    Topology top = new Topology(ds);
    laidOut(new GridLayout(top.getTopologyDesc()), top);
    assertNotNull(top.getNodeBounds(top.getLayoutNodeContainer().getFocus()));
  }

  @Test
  void duplicateNodesLayOutTheSecondaryRootsTree()
  {
    DefaultDataSource ds = chain("Web", "App");
    Node other = ds.createNode("other", "Other");
    ds.createLink(other, ds.createNode("leaf", "Leaf"), "to Leaf");
    // "other" becomes a secondary root with its own child "leaf", and duplicate nodes are switched
    // on.
    ds.addRootSecondary(other);
    ds.setDuplicateNodes(true);
    Topology top = laidOut(null, new Topology(ds));
    LayoutNodeContainer lnc = top.getLayoutNodeContainer();
    Rectangle o = top.getNodeBounds(Topology.getLayoutNodesByDataId("other", lnc)[0].getVizId());
    Rectangle l = top.getNodeBounds(Topology.getLayoutNodesByDataId("leaf", lnc)[0].getVizId());
    // Leaf sits right of other on the same top edge, so the secondary tree is laid out left to
    // right like the main one.
    assertEquals(o.y, l.y);
    assertTrue(l.x > o.x + o.width, o + " " + l);
  }

  @Test
  void clearAllDataForgetsTheLinks()
  {
    DefaultDataSource ds = chain("Web");
    ds.createLink("web-app", ds.getNodeById("web"), ds.createNode("app", "App"), "calls");
    // Forgets all data, including links looked up by their id, such as "web-app" here.
    ds.clearAllData();
    assertNull(ds.getLinkById("web-app"));
  }

  @Test
  void verticalFlowLayoutCentresALayersNodesOnOneColumn()
  {
    DefaultDataSource ds = chain("A", "Much wider label");
    Topology top = new Topology(ds);
    FlowLayout flow = new FlowLayout(top.getTopologyDesc());
    ((FlowLayout.FlowLayoutDesc) flow.getLayoutDesc()).setLayoutStyle(FlowLayout.FlowLayoutDesc.VERTICAL_FROM_TOPLEFT);
    // VERTICAL_FROM_TOPLEFT puts the second layer below the first. The two labels differ in width,
    // so any off-centre placement would show.
    laidOut(flow, top);
    LayoutNodeContainer lnc = top.getLayoutNodeContainer();
    Rectangle a = top.getNodeBounds(Topology.getLayoutNodesByDataId("a", lnc)[0].getVizId());
    Rectangle w = top.getNodeBounds(Topology.getLayoutNodesByDataId("much wider label", lnc)[0].getVizId());
    assertTrue(w.y > a.y + a.height, a + " " + w);
    // Centres are compared as doubles, allowing one pixel of difference.
    assertTrue(Math.abs((a.x + a.width / 2.0) - (w.x + w.width / 2.0)) <= 1, a + " " + w);
  }

  @Test
  void aGroupWithoutParentsStaysOnTheNextRedraw()
  {
    DefaultDataSource ds = chain("Root", "Member");
    // The group node has no parent of its own and is linked to member by a link of type
    // CONTAINED_IN_GROUP_ID.
    ds.createLink(ds.createNode("group", "Group"), ds.getNodeById("member"),
        ds.createLinkType(LinkType.CONTAINED_IN_GROUP_ID));
    Topology top = laidOut(null, new Topology(ds));
    assertEquals(1, Topology.getLayoutNodesByDataId("group", top.getLayoutNodeContainer()).length);
    // After a second redraw the group must still appear exactly once, neither lost nor doubled.
    top.redraw();
    assertEquals(1, Topology.getLayoutNodesByDataId("group", top.getLayoutNodeContainer()).length);
  }

  @Test
  void aBorderedNodeIsOutlinedInItsOutlineColour()
  {
    DefaultDataSource ds = chain("Web");
    ImageMapTopology top = new ImageMapTopology(ds);
    top.setImageSize(300, 200);
    // Red is (255,0,0), which appears below as 0xff0000 once alpha is masked off.
    top.getNodeDesc(ds.getNodeById("web")).setAttribute(oracle.viz.iview.types.NodeAttribute.OUTLINECOLOR, java.awt.Color.red);
    BufferedImage image = top.getImage();
    Rectangle web = top.getNodeBounds(top.getLayoutNodeContainer().getFocus());
    int red = 0;
    for (int x = web.x; x < web.x + web.width; x++)
      if ((image.getRGB(x, web.y + web.height / 2) & 0xffffff) == 0xff0000) red++;
    assertTrue(red >= 2, "outline pixels: " + red);
  }

  @Test
  void patternReplaceLeavesThePatternInsideItsReplacement()
  {
    // Runs on its own thread with a five-second limit, so a replacement that keeps finding the
    // pattern it has just inserted fails the test instead of hanging it.
    String escaped = assertTimeoutPreemptively(Duration.ofSeconds(5),
        () -> UtilFunctions.patternReplace("a&b&c", "&", "&amp;"));
    // Each "&" is replaced once, so "a&b&c" becomes "a&amp;b&amp;c" and the "&" inside each
    // "&amp;" is left as it is.
    assertEquals("a&amp;b&amp;c", escaped);
  }

  @Test
  void aSecondTopologyLeavesTheFirstLayoutsStyle()
  {
    DefaultDataSource ds = chain("Web", "App");
    Topology top = new Topology(ds);
    ((HierarchicalLayout.HierarchicalLayoutDesc) top.getTopologyDesc().getLayoutManager().getLayoutDesc())
        .setLayoutStyle(HierarchicalLayout.HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_TOP);
    // A second topology is built and its layout manager read in between, and the first topology's
    // vertical style must survive that.
    new Topology(chain("Other")).getTopologyDesc().getLayoutManager();
    LayoutNodeContainer lnc = laidOut(null, top).getLayoutNodeContainer();
    Rectangle web = top.getNodeBounds(Topology.getLayoutNodesByDataId("web", lnc)[0].getVizId());
    Rectangle app = top.getNodeBounds(Topology.getLayoutNodesByDataId("app", lnc)[0].getVizId());
    // Vertical from the top puts app below web's bottom edge.
    assertTrue(app.y > web.y + web.height, web + " " + app);
  }
}
