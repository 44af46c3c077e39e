/*
 * Static helpers for enumerations, strings, debug printing of stack traces, memory and node
 * containers, angle conversion, and link anchor points. getDynSrcLocation and getDynDestLocation
 * read the topology's layout manager and the node descriptors to replace a link's stored SRCLOC or
 * DESTLOC in certain layouts, and return the stored value otherwise. Both rely on nodeHasBox,
 * which treats the EM11 and no-border styles as having no box. The class keeps no state.
 */
package oracle.viz.iview.util;

import java.io.PrintStream;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.layout.BusLayout;
import oracle.viz.iview.layout.HierarchicalLayout;
import oracle.viz.iview.layout.LayoutManager;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LabelAttribute;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Node;

public class UtilFunctions {

  // --------------------------------------------------------------------
  /**
   * El Constructor  
   */
  // --------------------------------------------------------------------

  public UtilFunctions() {
  }

  public static Set getSetFromEnum( Enumeration setEnum ) {
    // Each single call on the wrapped set locks it; a null enumeration gives an empty set, and
    // duplicate elements collapse into one.
    Set set=Collections.synchronizedSet(new HashSet());
    if (setEnum != null) {
      while (setEnum.hasMoreElements()) {
        set.add(setEnum.nextElement());
      }
    }
    return set;
  }


  public static String patternReplace(String original, String pattern, String replace) {
    // Any null argument returns original as it is, so a null original gives null.
    if (original == null || pattern == null || replace == null) {
      return original;
    }
    StringBuffer retstring = new StringBuffer(original);
    int patlen = pattern.length();
    // Each search resumes after the text just inserted, so a replacement that contains the
    // pattern is not searched again. The pattern must be non-empty, or the loop does not end.
    // Example: "aaa" with "aa" to "b" gives "ba".
    int idx = retstring.toString().indexOf(pattern);
    while (idx != -1) {
      retstring.replace(idx, idx+patlen, replace);
      idx = retstring.toString().indexOf(pattern, idx+replace.length());
    }
    return retstring.toString();
  }


  public static void printStackTrace() {
      printStackTrace(System.out);
  }
  public static void printStackTrace(PrintStream stream) {
    // A new Throwable captures the current call stack, so the printed trace shows the path to this
    // call without any exception being thrown.
    Throwable t = new Throwable();
    t.fillInStackTrace();
    t.printStackTrace(stream);
  }


  /** 
   * Returns the total memory used (in K)
   */
  public static long memUsedK() {
    // Used heap is total minus free memory, divided by 1024 with the remainder dropped; for
    // example, 3000 bytes gives 2.
    return (Runtime.getRuntime().totalMemory() -
            Runtime.getRuntime().freeMemory())/1024;
  }

  public static void reportMemory(String s) {
    System.out.print("***** ");
    System.out.print(s);
    System.out.print(": ");
    System.out.print(memUsedK());
    System.out.println(" K");
  }

  public static void printNodeContainer(NodeContainer nodeC, String header, boolean printLinks) {
    // Prints outgoing links but not incoming ones.
    printNodeContainer(nodeC, header, printLinks, false);
  }

  public static void printNodeContainer(NodeContainer nodeC, String header, boolean printLinksOut, boolean printLinksIn) {
    // Links are printed five per line: i counts entries modulo nodesPerLine, a newline follows
    // every fifth entry, and the check after the loop ends a partial line. Seven links print five,
    // a newline, then two and a newline.
    int nodesPerLine = 5;
    System.out.println(header);
    System.out.println("  focus = '"+nodeC.getFocus()+"'");
    System.out.println("  depth = '"+nodeC.getDepth()+"'");
    System.out.println("  Nodes:");
    Enumeration vizIdEnum = nodeC.getVizIdEnumeration();
    Object vizId;
    while (vizIdEnum.hasMoreElements()) {
      vizId = vizIdEnum.nextElement();
      // Each viz id in the enumeration must map to a data node; a null node would throw on
      // getDataId.
      Node node = nodeC.getDataNodeByVizId(vizId);
      System.out.println("     vizId='"+vizId+"', dataId='"+node.getDataId()+"'");
      if (printLinksOut) {
        Enumeration linkEnum = nodeC.getVizLinksOut(vizId);
        int i = 0;
        while (linkEnum.hasMoreElements()) {
          // Each element of a link enumeration is an Object array, and only its first slot is
          // printed.
          Object[] linkInfo = (Object[])linkEnum.nextElement();
          if (i == 0) 
            System.out.print(" OUT   ");
          else
            System.out.print(", ");
          System.out.print("'"+linkInfo[0]+"'");
          i = (i + 1) % nodesPerLine;
          if (i == 0)
            System.out.println("");
        }
        if (i > 0) System.out.println("");
      }
      if (printLinksIn) {
        Enumeration linkEnum = nodeC.getVizLinksIn(vizId);
        int i = 0;
        while (linkEnum.hasMoreElements()) {
          Object[] linkInfo = (Object[])linkEnum.nextElement();
          if (i == 0)
            System.out.print(" IN    ");
          else
            System.out.print(", ");
          System.out.print("'"+linkInfo[0]+"'");
          i = (i + 1) % nodesPerLine;
          if (i == 0) {
            System.out.println("");
          }
        }
        if (i > 0) System.out.println("");
      }
    }
  }

  /*
   * Convert degrees to Radians
   */ 
  public static double toRadians(double deg) {
    // For example, 90 degrees gives 0.5 times PI.
    return (deg/180) * Math.PI;
  }

  /* 
   * Convert Radians to degrees.
   */
  public static double toDegrees(double rad) {
    return rad * 180 / Math.PI;
  }

  /**
   * produces the string representation of an attributedString
   */
  public static String getStringFromAttributedString(AttributedString atString) {
    // getIterator(null) asks for no attributes, so only the characters are walked; an empty string
    // gives "", because first() returns DONE.
    AttributedCharacterIterator iter = atString.getIterator(null);
    StringBuffer sBuf = new StringBuffer();
    for (char c=iter.first(); c != java.text.CharacterIterator.DONE; c=iter.next()){
      sBuf.append(c);
    }
    return sBuf.toString();
  }

  public static String getNodeLabel(NodeDesc nd) {
    // Takes the first non-null label in the lookup order south, north, center, west, east, and
    // returns null if none is set.
    String label = (String) nd.getAttribute(NodeDesc.LOCATION_SOUTH, true, LabelAttribute.LABEL);
    if (label == null) {
      label = (String) nd.getAttribute(NodeDesc.LOCATION_NORTH, true, LabelAttribute.LABEL);
    }
    if (label == null) {
      label = (String) nd.getAttribute(NodeDesc.LOCATION_CENTER, true, LabelAttribute.LABEL);
    }
    if (label == null) {
      label = (String) nd.getAttribute(NodeDesc.LOCATION_WEST, true, LabelAttribute.LABEL);
    }
    if (label == null) {
      label = (String) nd.getAttribute(NodeDesc.LOCATION_EAST, true, LabelAttribute.LABEL);
    }
    return label;
  }

  private static boolean nodeHasBox(NodeDesc nodeD) {
    Object nodeStyle = nodeD.getAttribute(NodeAttribute.STYLE);
    // Styles are compared by reference with the constants, so any other style, including null,
    // counts as having a box.
    if (nodeStyle == NodeAttribute.STYLE_EM11) {
      return false;
    } else if (nodeStyle == NodeAttribute.STYLE_NO_BORDER) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Picks the point where a link leaves srcNode, replacing the link's SRCLOC only for the
   * hierarchical and bus-hierarchical cases below.
   */
  public static Integer getDynSrcLocation(TopologyDesc topD, LayoutNode srcNode, LinkDesc linkD) {
    NodeDesc srcNodeD = srcNode.getNodeDesc();
    Integer srcLoc;
    boolean isBusHierarchicalLayout = false;
    boolean isHierarchicalLayout = false;
    int layoutStyle = 0;
    if (topD.getLayoutManager() instanceof HierarchicalLayout) {
      isHierarchicalLayout = true;
      HierarchicalLayout.HierarchicalLayoutDesc layoutD = (HierarchicalLayout.HierarchicalLayoutDesc) topD.getLayoutManager().getLayoutDesc();
      // layoutStyle stays 0 unless the layout manager is hierarchical.
      layoutStyle = layoutD.getLayoutStyle();
    }
    // The cast runs only after instanceof has passed, because && stops at the first false test.
    if (topD.getLayoutManager() instanceof BusLayout &&
        ((BusLayout.BusLayoutDesc)
        topD.getLayoutManager().getLayoutDesc()).getLayoutStyle()
          == BusLayout.BusLayoutDesc.LAYOUT_BUS_HIERARCHICAL) {
      isBusHierarchicalLayout = true;
    }
    // In a hierarchical layout, a regular node without a box that has center-east content anchors
    // at center east only for LAYOUT_HORIZONTAL_FROM_LEFT; every other style keeps the link's
    // SRCLOC.
    if( isHierarchicalLayout && srcNodeD.hasCenterEastContent() && srcNodeD.isRegularNode() && !nodeHasBox(srcNodeD) ){
      switch(layoutStyle) {
        case HierarchicalLayout.HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_LEFT:
          srcLoc = LayoutManager.LOC_CENTER_EAST;
          break;
        default:
          srcLoc = (Integer) linkD.getAttribute(LayoutManager.SRCLOC);
          break;
      }
    }else if(isBusHierarchicalLayout) {
      // nested nodes anchor links at their bottom center
      Integer nest_level =(Integer)srcNodeD.getAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2);
      // NODE_GROUP_NEST_LEVEL2 must be set on the source node here, because it is unboxed.
      if (nest_level.intValue() > 0){
        srcLoc = LayoutManager.LOC_BOTTOM_CENTER_INNERWIDTH;
      }else{ // Anchor links to top-level objects by default
        srcLoc = (Integer) linkD.getAttribute(LayoutManager.SRCLOC);
      }
    } else {
      // Any other layout keeps the link's stored source location.
      srcLoc = (Integer) linkD.getAttribute(LayoutManager.SRCLOC);
    }
    return srcLoc;
  }

  /**
   * Picks the point where a link enters destNode; srcNode is read only to compare nesting levels
   * in the LAYOUT_HORIZONTAL_FROM_LEFT case.
   */
  public static Integer getDynDestLocation(TopologyDesc topD, LayoutNode destNode, LinkDesc linkD, LayoutNode srcNode) {
    NodeDesc destNodeD = destNode.getNodeDesc();
    Integer destLoc;
    boolean isHierarchicalLayout = false;
    int layoutStyle = 0;
    if (topD.getLayoutManager() instanceof HierarchicalLayout) {
      isHierarchicalLayout = true;
      HierarchicalLayout.HierarchicalLayoutDesc layoutD = (HierarchicalLayout.HierarchicalLayoutDesc) topD.getLayoutManager().getLayoutDesc();
      layoutStyle = layoutD.getLayoutStyle();
    }
    // Matches a non-group in a hierarchical layout, or a borderless group with more than one
    // incoming link in any layout. NODE_GROUP must be set, since the Boolean is unboxed. Outside a
    // hierarchical layout layoutStyle stays 0, so a matching group takes the
    // LAYOUT_HORIZONTAL_FROM_LEFT case.
    if ((isHierarchicalLayout && ! (Boolean)destNodeD.getAttribute(InternalDescUtil.NODE_GROUP))
        || ( (Boolean)destNodeD.getAttribute(InternalDescUtil.NODE_GROUP)
            && destNode.getDataNode().getLinksInCount() > 1
            && !nodeHasBox(destNodeD))) {
      switch(layoutStyle){
        case HierarchicalLayout.HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_LEFT: {
          destLoc = LayoutManager.LOC_CENTER_INNER;
          // Nested destination reached from a top-level source
          Integer dest_nest_level = (Integer)destNodeD.getAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2);
          // srcNode must be non-null when this case is reached, and both nodes need
          // NODE_GROUP_NEST_LEVEL2 set, since the levels are unboxed.
          NodeDesc srcNodeD = srcNode.getNodeDesc();
          Integer src_nest_level = (Integer)srcNodeD.getAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2);
          // For example, a destination at level 2 reached from a source at level 0 gets
          // LOC_LEFT_CENTER_INNERHEIGHT, while a source at level 1 keeps LOC_CENTER_INNER.
          if ( dest_nest_level.intValue() > 0 && src_nest_level.intValue() == 0 ) {
            destLoc = LayoutManager.LOC_LEFT_CENTER_INNERHEIGHT;
          }
          break;
        }
        // Every other style uses the inner center.
        case HierarchicalLayout.HierarchicalLayoutDesc.LAYOUT_HORIZONTAL_FROM_RIGHT:
          destLoc = LayoutManager.LOC_CENTER_INNER;
          break;
        case HierarchicalLayout.HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_TOP:
          destLoc = LayoutManager.LOC_CENTER_INNER;
          break;
        case HierarchicalLayout.HierarchicalLayoutDesc.LAYOUT_VERTICAL_FROM_BOTTOM:
          destLoc = LayoutManager.LOC_CENTER_INNER;
          break;

        default:
          destLoc = LayoutManager.LOC_CENTER_INNER;
          break;
      }
    } else {
      // Any node not matched above keeps the link's stored destination location.
      destLoc = (Integer) linkD.getAttribute(LayoutManager.DESTLOC);
    }
    return destLoc;
  }


}
