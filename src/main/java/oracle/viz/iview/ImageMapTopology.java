package oracle.viz.iview;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.iview.types.ContentType;
import oracle.viz.iview.types.GlyphAttribute;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LinkAttribute;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyAttribute;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.iview.util.LinkUtil;
import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;
import oracle.viz.util.color.ColorPalette;

public class ImageMapTopology extends Topology
{

  private static final boolean debug = false;

  private static void log(String s)
  {
    System.err.println("TopWC: " + s);
  }

  /**
   * Encodes a data value for use inside an HTML attribute value.
   */
  private static String encodeAttributeValue(String s)
  {
    // Null is passed through so that callers can hand over unset attributes directly.
    if (s == null)
    {
      return null;
    }
    // Each character is escaped in a single pass, so "&" in the input never sees a later
    // replacement. For example, a"b<c becomes a&quot;b&lt;c. Null input gives null.
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Constructor
   */
  public ImageMapTopology()
  {
    this(null);
  }

  /**
   * Constructor
   * 
   * @param ds
   *          the DataSource associated with this Topology.
   */
  public ImageMapTopology(DataSource ds)
  {
    super(ds);
    createArrows();

    // The three vectors are static and shared by every instance. They are filled only by the first
    // instance, while allPossibleNodeParts is still empty.
    synchronized (ImageMapTopology.class)
    {
      if (allPossibleNodeParts.size() == 0)
      {
        createAllPossibleNodePartsStr();
        createAllPossibleNodeEventsStr();
        createGenericEventsStr();
      }
    }
  }

  /**
   * Added to every node and link AREA coordinate produced by getImageMapCode. Arrow and canvas
   * areas use unshifted coordinates.
   */
  int MapXOffset = 0;
  int MapYOffset = 0;

  public void setImageMapOffsets(int xOffset, int yOffset)
  {
    MapXOffset = xOffset;
    MapYOffset = yOffset;
  }

  /**
   * The order of this list is the order of attributes in every generated AREA, and it puts alt
   * before title.
   */
  protected static Vector<String> allPossibleNodeEvents = new Vector<String>();

  protected static Vector<Integer> allPossibleNodeParts = new Vector<Integer>();

  // Generic events allow the customer to specify their own HTML code
  protected static Vector<String> genericEvents = new Vector<String>();

  /**
   * These strings serve both as the HTML attribute names that are written and as the prefixes of
   * the user-attribute keys on node and link descriptors.
   */
  String onMouseOut = "onMouseOut";

  String onMouseOver = "onMouseOver";

  String onMouseDown = "onMouseDown";

  String onMouseUp = "onMouseUp";

  String onContextMenu = "onContextMenu";

  String style = "style";

  String hRef = "hRef";

  String onClick = "onClick";

  String alt = "alt";

  String title = "title";

  String generic0 = "generic0";

  String generic1 = "generic1";

  String generic2 = "generic2";

  String generic3 = "generic3";

  String generic4 = "generic4";

  String generic5 = "generic5";

  String generic6 = "generic6";

  String generic7 = "generic7";

  String generic8 = "generic8";

  String generic9 = "generic9";

  private void createAllPossibleNodeEventsStr()
  {
    allPossibleNodeEvents.addElement(onMouseOut);
    allPossibleNodeEvents.addElement(onMouseOver);
    allPossibleNodeEvents.addElement(onMouseDown);
    allPossibleNodeEvents.addElement(onMouseUp);
    allPossibleNodeEvents.addElement(onContextMenu);
    allPossibleNodeEvents.addElement(style);
    allPossibleNodeEvents.addElement(hRef);
    allPossibleNodeEvents.addElement(onClick);
    allPossibleNodeEvents.addElement(alt);
    allPossibleNodeEvents.addElement(title);
    allPossibleNodeEvents.addElement(generic0);
    allPossibleNodeEvents.addElement(generic1);
    allPossibleNodeEvents.addElement(generic2);
    allPossibleNodeEvents.addElement(generic3);
    allPossibleNodeEvents.addElement(generic4);
    allPossibleNodeEvents.addElement(generic5);
    allPossibleNodeEvents.addElement(generic6);
    allPossibleNodeEvents.addElement(generic7);
    allPossibleNodeEvents.addElement(generic8);
    allPossibleNodeEvents.addElement(generic9);
  }

  // node part ids, in the order they are processed
  private void createAllPossibleNodePartsStr()
  {
    allPossibleNodeParts.addElement(new Integer(17));
    allPossibleNodeParts.addElement(new Integer(10));
    allPossibleNodeParts.addElement(new Integer(11));
    allPossibleNodeParts.addElement(new Integer(16));
    allPossibleNodeParts.addElement(new Integer(12));
    allPossibleNodeParts.addElement(new Integer(15));
    allPossibleNodeParts.addElement(new Integer(14));
    allPossibleNodeParts.addElement(new Integer(13));
    allPossibleNodeParts.addElement(new Integer(9));
    allPossibleNodeParts.addElement(new Integer(2));
    allPossibleNodeParts.addElement(new Integer(3));
    allPossibleNodeParts.addElement(new Integer(8));
    allPossibleNodeParts.addElement(new Integer(1));
    allPossibleNodeParts.addElement(new Integer(4));
    allPossibleNodeParts.addElement(new Integer(7));
    allPossibleNodeParts.addElement(new Integer(6));
    allPossibleNodeParts.addElement(new Integer(5));
    allPossibleNodeParts.addElement(new Integer(22));
    allPossibleNodeParts.addElement(new Integer(20));
    allPossibleNodeParts.addElement(new Integer(21));
    allPossibleNodeParts.addElement(new Integer(23));
    allPossibleNodeParts.addElement(new Integer(24));
    allPossibleNodeParts.addElement(new Integer(25));
  }

  private void createGenericEventsStr()
  {
    genericEvents.addElement(generic0);
    genericEvents.addElement(generic1);
    genericEvents.addElement(generic2);
    genericEvents.addElement(generic3);
    genericEvents.addElement(generic4);
    genericEvents.addElement(generic5);
    genericEvents.addElement(generic6);
    genericEvents.addElement(generic7);
    genericEvents.addElement(generic8);
    genericEvents.addElement(generic9);
  }

  // these hold the margins that are outside the topology margins

  /**
   * Extra margins.
   */
  int edgeLeft = 0, edgeRight = 0, edgeTop = 0, edgeBottom = 0;

  // these store the arrow images

  /**
   * Images for the arrows.
   */
  BufferedImage leftArrow = null, rightArrow = null, upArrow = null,
      downArrow = null;

  /**
   * Colors for the arrows and box.
   */
  Color arrowColor = ColorPalette.ColorsPastel[3], boxColor = ColorPalette.ColorsPastel[14];

  boolean controlsOn = false;

  Color lastBackground = null;

  /**
   * Static value for left arrow.
   */
  public static final int LEFT_ARROW = 0;

  /**
   * Static value for right arrow.
   */
  public static final int RIGHT_ARROW = 1;

  /**
   * Static value for up arrow.
   */
  public static final int UP_ARROW = 2;

  /**
   * Static value for down arrow.
   */
  public static final int DOWN_ARROW = 3;

  /**
   * Static value for canvas.
   */
  public static final int CANVAS = 4;

  /**
   * This sets whether or not the arrows and box are drawn. When they are, the margins (top, left, right,
   * and bottom) are enlarged by the space of the arrows. When they are not, the margins are reduced again.
   * 
   * @param b
   *          true means arrows are shown, false otherwise
   */
  public void setControlsVisible(boolean b)
  {
    // The early return is required because updateMargins adds or subtracts the arrow space
    // relative to the current margins. Showing the controls twice would add that space twice.
    if (b == controlsOn)
    {
      return;
    }

    controlsOn = b;
    updateMargins();
  }

  private void updateMargins()
  {
    // add or remove the arrow space to/from the current margins
    if (controlsOn)
    {
      // Example: an arrow edge of 24 and a margin of 10 give 34 when shown, and hiding subtracts
      // 24 to return to 10. The arrow images are always 21 pixels, so each edge stays 24 and the
      // amount added equals the amount removed.
      topD.setAttribute(TopologyAttribute.MARGIN_TOP, new Integer(edgeTop
          + topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINTOP)));
      topD.setAttribute(TopologyAttribute.MARGIN_BOTTOM, new Integer(
          edgeBottom + topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINBOTTOM)));
      topD.setAttribute(TopologyAttribute.MARGIN_LEFT, new Integer(edgeLeft
          + topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINLEFT)));
      topD.setAttribute(TopologyAttribute.MARGIN_RIGHT, new Integer(edgeRight
          + topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINRIGHT)));
    }
    else
    {
      topD.setAttribute(TopologyAttribute.MARGIN_TOP, new Integer(topD
          .getMeasurement(TopologyDesc.MEASUREMENT_MARGINTOP)
          - edgeTop));
      topD.setAttribute(TopologyAttribute.MARGIN_BOTTOM, new Integer(topD
          .getMeasurement(TopologyDesc.MEASUREMENT_MARGINBOTTOM)
          - edgeBottom));
      topD.setAttribute(TopologyAttribute.MARGIN_LEFT, new Integer(topD
          .getMeasurement(TopologyDesc.MEASUREMENT_MARGINLEFT)
          - edgeLeft));
      topD.setAttribute(TopologyAttribute.MARGIN_RIGHT, new Integer(topD
          .getMeasurement(TopologyDesc.MEASUREMENT_MARGINRIGHT)
          - edgeRight));
    }
  }

  /**
   * Get the controlsOn flag. True means arrows and box are shown, false otherwise
   * 
   * @return controlsOn flag
   */
  public boolean getControlsVisible()
  {
    return controlsOn;
  }

  /**
   * Set the box color
   * 
   * @param c
   *          border box color
   */
  public void setBoxColor(Color c)
  {
    boxColor = c;
  }

  /**
   * Get the box color
   * 
   * @return the box color
   */
  public Color getBoxColor()
  {
    return boxColor;
  }

  /**
   * Set the arrow color
   * 
   * @param c
   *          the arrow drawing color
   */
  public void setArrowColor(Color c)
  {
    arrowColor = c;

    createArrows(); // make images with new arrow color
  }

  /**
   * Get the arrow color
   * 
   * @return the arrow color
   */
  public Color getArrowColor()
  {
    return arrowColor;
  }

  private void createArrows()
  {
    int[] xs = new int[3];
    int[] ys = new int[3];
    Graphics g = null;
    // Outline colour is one step darker than the fill.
    Color darkerArrow = arrowColor.darker();
    // The outline is rebuilt with arrowColor's alpha so that outline and fill share the same
    // transparency.
    darkerArrow = new Color(darkerArrow.getRed(), darkerArrow.getGreen(),
          darkerArrow.getBlue(), arrowColor.getAlpha());
    // The background is read from topD, so the constructor can call this only after super(ds).
    Color background = (Color) topD.getAttribute(
        TopologyAttribute.BACKGROUNDCOLOR);
    // Recorded so paint can tell when the background has changed and the arrow images must be
    // redrawn.
    lastBackground = background;

    // create left arrow

    leftArrow = new BufferedImage(21, 21, BufferedImage.TYPE_INT_ARGB);
    g = leftArrow.createGraphics();

    xs[0] = 20;
    ys[0] = 0;
    xs[1] = 0;
    ys[1] = 10;
    xs[2] = 20;
    ys[2] = 20;

    g.setColor(background); // background
    g.fillRect(0, 0, 21, 21);

    g.setColor(arrowColor); // arrow
    g.fillPolygon(xs, ys, 3);

    g.setColor(darkerArrow); // outline
    g.drawLine(20, 0, 20, 20);
    g.drawLine(0, 10, 20, 20);

    // 21 pixels of arrow plus a 3-pixel gap gives an edge of 24.
    edgeLeft = leftArrow.getWidth(null) + 3;

    // create right arrow

    rightArrow = new BufferedImage(21, 21, BufferedImage.TYPE_INT_ARGB);
    g = rightArrow.createGraphics();

    xs[0] = 0;
    ys[0] = 0;
    xs[1] = 20;
    ys[1] = 10;
    xs[2] = 0;
    ys[2] = 20;

    g.setColor(background); // background
    g.fillRect(0, 0, 21, 21);

    g.setColor(arrowColor); // arrow
    g.fillPolygon(xs, ys, 3);

    g.setColor(darkerArrow); // outline
    g.drawLine(0, 0, 20, 10);
    g.drawLine(20, 10, 0, 20);

    edgeRight = rightArrow.getWidth(null) + 3;

    // create up arrow

    upArrow = new BufferedImage(21, 21, BufferedImage.TYPE_INT_ARGB);
    g = upArrow.createGraphics();

    xs[0] = 0;
    ys[0] = 20;
    xs[1] = 10;
    ys[1] = 0;
    xs[2] = 20;
    ys[2] = 20;

    g.setColor(background); // background
    g.fillRect(0, 0, 21, 21);

    g.setColor(arrowColor); // arrow
    g.fillPolygon(xs, ys, 3);

    g.setColor(darkerArrow); // outline
    g.drawLine(10, 0, 20, 20);
    g.drawLine(0, 20, 20, 20);

    edgeTop = upArrow.getHeight(null) + 3;

    // create down arrow

    downArrow = new BufferedImage(21, 21, BufferedImage.TYPE_INT_ARGB);
    g = downArrow.createGraphics();

    xs[0] = 0;
    ys[0] = 0;
    xs[1] = 10;
    ys[1] = 20;
    xs[2] = 20;
    ys[2] = 0;

    g.setColor(background); // background
    g.fillRect(0, 0, 21, 21);

    g.setColor(arrowColor); // arrow
    g.fillPolygon(xs, ys, 3);

    g.setColor(darkerArrow); // outline
    g.drawLine(0, 0, 20, 0);
    g.drawLine(10, 20, 20, 0);

    edgeBottom = downArrow.getHeight(null) + 3;
  }

  Hashtable<Integer, Object> controlImageMapProperties = new Hashtable<Integer, Object>();

  InteractionProperties nodeIMProps = null;

  InteractionProperties[] nodeGlyphIMProps = new InteractionProperties[3];

  /**
   * Assigns an image map to a node's specific location.
   * 
   * @param nodeD
   * @param imProperties
   */
  private void setNodeLocationImageMap(NodeDesc nodeD,
      InteractionProperties imProperties, String extraKey)
  {
    // With null properties, all twenty keys under this suffix are removed. Otherwise only the
    // non-null fields are written, and keys set by an earlier call stay in place. To replace a set
    // of properties completely, pass null first.
    if (imProperties == null)
    {
      nodeD.removeUserAttribute(onMouseOut + extraKey);
      nodeD.removeUserAttribute(onMouseOver + extraKey);
      nodeD.removeUserAttribute(onMouseUp + extraKey);
      nodeD.removeUserAttribute(onMouseDown + extraKey);
      nodeD.removeUserAttribute(onContextMenu + extraKey);
      nodeD.removeUserAttribute(style + extraKey);
      nodeD.removeUserAttribute(hRef + extraKey);
      nodeD.removeUserAttribute(onClick + extraKey);
      nodeD.removeUserAttribute(alt + extraKey);
      nodeD.removeUserAttribute(title + extraKey);
      nodeD.removeUserAttribute(generic0 + extraKey);
      nodeD.removeUserAttribute(generic1 + extraKey);
      nodeD.removeUserAttribute(generic2 + extraKey);
      nodeD.removeUserAttribute(generic3 + extraKey);
      nodeD.removeUserAttribute(generic4 + extraKey);
      nodeD.removeUserAttribute(generic5 + extraKey);
      nodeD.removeUserAttribute(generic6 + extraKey);
      nodeD.removeUserAttribute(generic7 + extraKey);
      nodeD.removeUserAttribute(generic8 + extraKey);
      nodeD.removeUserAttribute(generic9 + extraKey);
    }
    else
    {
      if (imProperties.onMouseOut != null)
      {
        nodeD.setUserAttribute(onMouseOut + extraKey, imProperties.onMouseOut);
      }

      if (imProperties.onMouseOver != null)
      {
        nodeD
            .setUserAttribute(onMouseOver + extraKey, imProperties.onMouseOver);
      }

      if (imProperties.onMouseDown != null)
      {
        nodeD
            .setUserAttribute(onMouseDown + extraKey, imProperties.onMouseDown);
      }

      if (imProperties.onMouseUp != null)
      {
        nodeD.setUserAttribute(onMouseUp + extraKey, imProperties.onMouseUp);
      }

      if (imProperties.onContextMenu != null)
      {
        nodeD.setUserAttribute(onContextMenu + extraKey,
            imProperties.onContextMenu);
      }

      if (imProperties.style != null)
      {
        nodeD.setUserAttribute(style + extraKey, imProperties.style);
      }

      if (imProperties.hRef != null)
      {
        nodeD.setUserAttribute(hRef + extraKey, imProperties.hRef);
      }

      if (imProperties.onClick != null)
      {
        nodeD.setUserAttribute(onClick + extraKey, imProperties.onClick);
      }

      if (imProperties.alt != null)
      {
        nodeD.setUserAttribute(alt + extraKey, imProperties.alt);
      }

      if (imProperties.title != null)
      {
        nodeD.setUserAttribute(title + extraKey, imProperties.title);
      }

      if (imProperties.generic0 != null)
      {
        nodeD.setUserAttribute(generic0 + extraKey, imProperties.generic0);
      }

      if (imProperties.generic1 != null)
      {
        nodeD.setUserAttribute(generic1 + extraKey, imProperties.generic1);
      }

      if (imProperties.generic2 != null)
      {
        nodeD.setUserAttribute(generic2 + extraKey, imProperties.generic2);
      }

      if (imProperties.generic3 != null)
      {
        nodeD.setUserAttribute(generic3 + extraKey, imProperties.generic3);
      }

      if (imProperties.generic4 != null)
      {
        nodeD.setUserAttribute(generic4 + extraKey, imProperties.generic4);
      }

      if (imProperties.generic5 != null)
      {
        nodeD.setUserAttribute(generic5 + extraKey, imProperties.generic5);
      }

      if (imProperties.generic6 != null)
      {
        nodeD.setUserAttribute(generic6 + extraKey, imProperties.generic6);
      }

      if (imProperties.generic7 != null)
      {
        nodeD.setUserAttribute(generic7 + extraKey, imProperties.generic7);
      }

      if (imProperties.generic8 != null)
      {
        nodeD.setUserAttribute(generic8 + extraKey, imProperties.generic8);
      }

      if (imProperties.generic9 != null)
      {
        nodeD.setUserAttribute(generic9 + extraKey, imProperties.generic9);
      }
    }
  }

  /**
   * Assigns an image map to a node's glyph in a particular location.
   * 
   * @param glyphType
   *          glyph type the properties apply to
   * @param location
   *          location being updated
   * @param imProperties
   *          properties
   */
  public void setInteractionProperties(NodeDesc nodeD, Integer glyphType,
      int location, boolean insideLocation, InteractionProperties imProperties)
  {
    int part = location;
    // The suffix is ".location.inside.glyph", for example ".3.true.5". getNodeImageMap rebuilds
    // this exact form when it reads the properties back.
    String extraKey = new StringBuffer(".").append(part).append(".").append(
        insideLocation).append(".").append(glyphType).toString();
    setNodeLocationImageMap(nodeD, imProperties, extraKey);
  }

  /**
   * Assigns an image map to a node's location (text string field only).
   * 
   * @param location
   *          location being updated
   * @param imProperties
   *          properties
   */
  public void setInteractionProperties(NodeDesc nodeD, int location,
      boolean insideLocation, InteractionProperties imProperties)
  {
    int part = location;
    // The suffix is ".location.inside", for example ".3.true". It is used when a part's glyph has
    // no value for the event.
    String extraKey = "." + part + "." + insideLocation;
    setNodeLocationImageMap(nodeD, imProperties, extraKey);
  }

  /**
   * Assigns an image map to an entire node.
   * 
   * @param imProperties
   */
  public void setInteractionProperties(NodeDesc nodeD,
      InteractionProperties imProperties)
  {
    // An empty suffix stores bare event names, which is the form the whole-node AREA reads.
    String extraKey = "";
    setNodeLocationImageMap(nodeD, imProperties, extraKey);
  }

  /**
   * Assigns an image map to a link. Passing null properties removes the link's image map.
   */
  public void setInteractionProperties(LinkDesc linkD,
      InteractionProperties imProps)
  {
    // A null link is ignored. Link properties use bare event names, with no location suffix.
    if (linkD == null)
    {
      return;
    }

    if (imProps == null)
    {
      linkD.removeUserAttribute(onMouseOut);
      linkD.removeUserAttribute(onMouseOver);
      linkD.removeUserAttribute(onMouseDown);
      linkD.removeUserAttribute(onMouseUp);
      linkD.removeUserAttribute(onContextMenu);
      linkD.removeUserAttribute(style);
      linkD.removeUserAttribute(hRef);
      linkD.removeUserAttribute(onClick);
      linkD.removeUserAttribute(alt);
      linkD.removeUserAttribute(title);
      linkD.removeUserAttribute(generic0);
      linkD.removeUserAttribute(generic1);
      linkD.removeUserAttribute(generic2);
      linkD.removeUserAttribute(generic3);
      linkD.removeUserAttribute(generic4);
      linkD.removeUserAttribute(generic5);
      linkD.removeUserAttribute(generic6);
      linkD.removeUserAttribute(generic7);
      linkD.removeUserAttribute(generic8);
      linkD.removeUserAttribute(generic9);
    }
    else
    {
      if (imProps.onMouseOut != null)
      {
        linkD.setUserAttribute(onMouseOut, imProps.onMouseOut);
      }

      if (imProps.onMouseOver != null)
      {
        linkD.setUserAttribute(onMouseOver, imProps.onMouseOver);
      }

      if (imProps.onMouseDown != null)
      {
        linkD.setUserAttribute(onMouseDown, imProps.onMouseDown);
      }

      if (imProps.onMouseUp != null)
      {
        linkD.setUserAttribute(onMouseUp, imProps.onMouseUp);
      }

      if (imProps.onContextMenu != null)
      {
        linkD.setUserAttribute(onContextMenu, imProps.onContextMenu);
      }

      if (imProps.style != null)
      {
        linkD.setUserAttribute(style, imProps.style);
      }

      if (imProps.hRef != null)
      {
        linkD.setUserAttribute(hRef, imProps.hRef);
      }

      if (imProps.onClick != null)
      {
        linkD.setUserAttribute(onClick, imProps.onClick);
      }

      if (imProps.alt != null)
      {
        linkD.setUserAttribute(alt, imProps.alt);
      }

      if (imProps.title != null)
      {
        linkD.setUserAttribute(title, imProps.title);
      }

      if (imProps.generic0 != null)
      {
        linkD.setUserAttribute(generic0, imProps.generic0);
      }

      if (imProps.generic1 != null)
      {
        linkD.setUserAttribute(generic1, imProps.generic1);
      }

      if (imProps.generic2 != null)
      {
        linkD.setUserAttribute(generic2, imProps.generic2);
      }

      if (imProps.generic3 != null)
      {
        linkD.setUserAttribute(generic3, imProps.generic3);
      }

      if (imProps.generic4 != null)
      {
        linkD.setUserAttribute(generic4, imProps.generic4);
      }

      if (imProps.generic5 != null)
      {
        linkD.setUserAttribute(generic5, imProps.generic5);
      }

      if (imProps.generic6 != null)
      {
        linkD.setUserAttribute(generic6, imProps.generic6);
      }

      if (imProps.generic7 != null)
      {
        linkD.setUserAttribute(generic7, imProps.generic7);
      }

      if (imProps.generic8 != null)
      {
        linkD.setUserAttribute(generic8, imProps.generic8);
      }

      if (imProps.generic9 != null)
      {
        linkD.setUserAttribute(generic9, imProps.generic9);
      }
    }
  }

  protected boolean hasEmptyKeyBinding(String inputString, LayoutNode ln)
  {
    // This is a quick exit: a string without "$KEY" cannot reference a key macro. Otherwise the
    // result is true as soon as one referenced macro has no binding.
    if (!inputString.contains("$KEY"))
    {
      return false;
    }

    if (inputString.contains("$KEYDOWN$"))
    {
      // Binding indexes are UP 0, DOWN 1, LEFT 2, RIGHT 3, LINKCHILD 4, LINKPARENT 5,
      // SUBGRAPH_ENTER 6, SUBGRAPH_EXIT 7. They must match the indexes convertNodeString uses to
      // substitute these macros.
      if (ln.getKeyboardBinding(1) == null)
      {
        return true;
      }
    }

    if (inputString.contains("$KEYUP$"))
    {
      if (ln.getKeyboardBinding(0) == null)
      {
        return true;
      }
    }

    if (inputString.contains("$KEYLEFT$"))
    {
      if (ln.getKeyboardBinding(2) == null)
      {
        return true;
      }
    }

    if (inputString.contains("$KEYRIGHT$"))
    {
      if (ln.getKeyboardBinding(3) == null)
      {
        return true;
      }
    }

    if (inputString.contains("$KEYLINKCHILD$"))
    {
      if (ln.getKeyboardBinding(4) == null)
      {
        return true;
      }
    }

    if (inputString.contains("$KEYLINKPARENT$"))
    {
      if (ln.getKeyboardBinding(5) == null)
      {
        return true;
      }
    }

    if (inputString.contains("$KEYSUBGRAPH_ENTER$"))
    {
      if (ln.getKeyboardBinding(6) == null)
      {
        return true;
      }
    }

    if (inputString.contains("$KEYSUBGRAPH_EXIT$"))
    {
      if (ln.getKeyboardBinding(7) == null)
      {
        return true;
      }
    }
    return false;
  }

  protected boolean hasEmptyKeyBinding(String inputString, LinkDesc linkD)
  {
    if (!inputString.contains("$KEY"))
    {
      return false;
    }

    if (inputString.contains("$KEYDOWN$"))
    {
      if (linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_DOWN) == null)
      {
        return true;
      }
    }

    if (inputString.contains("$KEYUP$"))
    {
      if (linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_UP) == null)
      {
        return true;
      }
    }

    if (inputString.contains("$KEYLEFT$"))
    {
      if (linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_LEFT) == null)
      {
        return true;
      }
    }

    if (inputString.contains("$KEYRIGHT$"))
    {
      if (linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_RIGHT) == null)
      {
        return true;
      }
    }

    // A link has no child or parent key binding, so any string that uses these macros always
    // counts as empty for a link.
    if (inputString.contains("$KEYLINKCHILD$"))
    {
      return true;
    }

    if (inputString.contains("$KEYLINKPARENT$"))
    {
      return true;
    }

    return false;
  }

  /**
   * Converts all macros found in the 'inputString' to node specific information as defined by the other
   * parameters in the function. The following macros are currently supported:
   * <ul>
   * <li>$DATAID$ - Data id, the link between the graphic toolkit and the data source about the data that
   * created the glyph.</li>
   * <li>$VIZID$ - Visualization id, the 'visualization id' that uniquely identifies the (data,graphic) pair.
   * </li>
   * <li>$X$- left most X value of the glyph canvas that surrounds the label and glyph in a JComponent.</li>
   * <li>$Y$ - top most Y value of the glyph canvas that surrounds the label and glyph in a JComponent.</li>
   * <li>$WIDTH$ - width of the glyph canvas that surrounds the label and glyph in a JComponent.</li>
   * <li>$HEIGHT$ - height of the glyph canvas that surrounds the label and glyph in a JComponent.</li>
   * <li>$LABEL$ - node label for the event's node that passed in.</li>
   * <li>$GLYPH$ - node glyph in a canvas that surrounds the glyph and label in a JComponent for the event's
   * node that passed in.</li>
   * <li>$CONTENTTYPE$ - active node content type in the node.</li>
   * <li>$ATTR_Attribute Id$ - get the attribute value</li>
   * <li>$KEYUP$ - (optional) keyboard up shortcut </li>
   * <li>$KEYDOWN$ - (optional) keyboard down shortcut </li>
   * <li>$KEYLEFT$ - (optional) keyboard left shortcut </li>
   * <li>$KEYRIGHT$ - (optional) keyboard right shortcut </li>
   * <li>$KEYLINKCHILD$ - (optional) keyboard link to child </li>
   * <li>$KEYLINKPARENT$ - (optional) keyboard link to parent </li>
   * <li>$KEYSUBGRAPH_ENTER$ - (optional) key board shortcut to enter subgraph</li>
   * <li>$KEYSUBGRAPH_EXIT$ - (optional) key board shortcut to exit subgraph</li>
   * </ul>
   * 
   * @param inputString
   *          String passed into the function.
   * @param lnc
   *          Layout node container
   * @param ln
   *          Layout node
   * @return modified String
   */
  protected String convertNodeString(String inputString,
      LayoutNodeContainer lnc, LayoutNode ln)
  {
    // Converts macros for the whole node: no part rectangle, part -1, outside.
    java.awt.Rectangle rect = this.getNodeBounds(ln.getVizId());
    return convertNodeString(inputString, lnc, ln, rect, null, -1, false);
  }

  /**
   * Converts all macros found in the 'inputString' to node specific information as defined by the other
   * parameters in the function. The following macros are currently supported:
   * <ul>
   * <li>$DATAID$ - Data id, the link between the graphic toolkit and the data source about the data that
   * created the glyph.</li>
   * <li>$VIZID$ - Visualization id, the 'visualization id' that uniquely identifies the (data,graphic) pair.
   * </li>
   * <li>$X$- left most X value of the glyph canvas that surrounds the label and glyph in a JComponent.</li>
   * <li>$Y$ - top most Y value of the glyph canvas that surrounds the label and glyph in a JComponent.</li>
   * <li>$WIDTH$ - width of the glyph canvas that surrounds the label and glyph in a JComponent.</li>
   * <li>$HEIGHT$ - height of the glyph canvas that surrounds the label and glyph in a JComponent.</li>
   * <li>$LABEL$ - node label for the event's node that passed in.</li>
   * <li>$GLYPH$ - node glyph in a canvas that surrounds the glyph and label in a JComponent for the event's
   * node that passed in.</li>
   * <li>$CONTENTTYPE$ - active node content type in the node.</li>
   * <li>$ATTR_Attribute Id$ - get the attribute value</li>
   * <li>$KEYUP$ - (optional) keyboard up shortcut </li>
   * <li>$KEYDOWN$ - (optional) keyboard down shortcut </li>
   * <li>$KEYLEFT$ - (optional) keyboard left shortcut </li>
   * <li>$KEYRIGHT$ - (optional) keyboard right shortcut </li>
   * <li>$KEYLINKCHILD$ - (optional) keyboard link to child </li>
   * <li>$KEYLINKPARENT$ - (optional) keyboard link to parent </li>
   * <li>$KEYSUBGRAPH_ENTER$ - (optional) key board shortcut to enter subgraph</li>
   * <li>$KEYSUBGRAPH_EXIT$ - (optional) key board shortcut to exit subgraph</li>
   * </ul>
   * 
   * @param inputString
   *          String passed into the function.
   * @param lnc
   *          Layout node container
   * @param ln
   *          Layout node
   * @param nodeBounds
   *          Node bounds including header and footer labels
   * @param nodePartRect
   *          Node part rectangle, or null for the whole node
   * @param part
   *          Node part
   * @param inside
   *          true if the node part is inside the node
   * @return modified String
   */
  protected String convertNodeString(String inputString,
      LayoutNodeContainer lnc, LayoutNode ln, Rectangle nodeBounds,
      Rectangle2D.Double nodePartRect, int part, boolean inside)
  {
    Node dataNode = ln.getDataNode();
    NodeDesc nodeD = ln.getNodeDesc();
    String retString = inputString;
    String label = "";
    Integer glyph = null;
    ContentType contentType = null;

    // When nodePartRect is null, label, glyph and content type come from the whole node. Otherwise
    // they come from the given part and inside flag.
    if (nodePartRect == null) // whole node
    {
      label = (String) nodeD.getAttribute(ContentType.getContentKey(
          ContentType.LABEL));
      glyph = (Integer) nodeD.getAttribute(ContentType.getContentKey(
          ContentType.GLYPH));
      contentType = nodeD.getActiveNodeContent();
    }
    else
    {
      label = (String) nodeD.getAttribute(part, inside, ContentType
          .getContentKey(ContentType.LABEL));
      glyph = (Integer) nodeD.getAttribute(part, inside, ContentType
          .getContentKey(ContentType.GLYPH));
      contentType = nodeD.getActiveNodeContent(part, inside);
    }

    // The label goes through encodeAttributeValue because the result is written inside a
    // double-quoted AREA attribute.
    retString = UtilFunctions.patternReplace(retString, "$LABEL$",
        encodeAttributeValue(label));
    retString = UtilFunctions.patternReplace(retString, "$GLYPH$",
        GlyphAttribute.getGlyphString(glyph));

    // check if the content type is null. Important check as some
    //   located glyphs may not have contents associated with them.
    if (contentType != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$CONTENTTYPE$",
          contentType.toString());
    }
    retString = UtilFunctions.patternReplace(retString, "$VIZID$", ln
        .getVizId().toString());

    // Keyboard shortcuts used with this node
    if (ln.getKeyboardBinding(0) != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$KEYUP$", ln
          .getKeyboardBinding(0)
          .toString());
    }
    if (ln.getKeyboardBinding(1) != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$KEYDOWN$", ln
          .getKeyboardBinding(1)
          .toString());
    }
    if (ln.getKeyboardBinding(2) != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$KEYLEFT$", ln
          .getKeyboardBinding(2)
          .toString());
    }
    if (ln.getKeyboardBinding(3) != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$KEYRIGHT$", ln
          .getKeyboardBinding(3)
          .toString());
    }
    if (ln.getKeyboardBinding(4) != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$KEYLINKCHILD$", ln
          .getKeyboardBinding(4)
          .toString());
    }
    if (ln.getKeyboardBinding(5) != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$KEYLINKPARENT$", ln
          .getKeyboardBinding(5)
          .toString());
    }
    if (ln.getKeyboardBinding(7) != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$KEYSUBGRAPH_EXIT$",
          ln.getKeyboardBinding(7).toString());
    }
    if (ln.getKeyboardBinding(6) != null)
    {
      retString = UtilFunctions.patternReplace(retString,
          "$KEYSUBGRAPH_ENTER$", ln.getKeyboardBinding(
          6).toString());
    }

    // Without a data node, $DATAID$, $EXPAND$ and $EXPAND_NODE_GROUP$ become empty. With a data
    // node but no data source, $EXPAND$ and $EXPAND_NODE_GROUP$ stay in the string unchanged.
    if (dataNode != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$DATAID$",
          encodeAttributeValue(dataNode.getDataId().toString()));

      DataSource ds = this.getDataSource();
      if (ds != null)
      {
        // Expand node boolean
        Boolean expand = new Boolean(ds.getExpandNode(dataNode));
        retString = UtilFunctions.patternReplace(retString, "$EXPAND$", expand
            .toString());

        // Expand node group boolean
        Boolean expandNodeGroup = new Boolean(ds.getExpandNodeGroup(dataNode));
        retString = UtilFunctions.patternReplace(retString,
            "$EXPAND_NODE_GROUP$", expandNodeGroup.toString());
      }
    }
    else
    {
      retString = UtilFunctions.patternReplace(retString, "$DATAID$", "");

      retString = UtilFunctions.patternReplace(retString, "$EXPAND$", "");

      retString = UtilFunctions.patternReplace(retString, "$EXPAND_NODE_GROUP$",
          "");
    }

    int idxOfX, idxOfY, idxOfWidth, idxOfHeight;

    // These indexes are used only as presence flags. The coordinate lookups are done only when at
    // least one of the four macros appears.
    idxOfX = retString.indexOf("$X$");
    idxOfY = retString.indexOf("$Y$");
    idxOfWidth = retString.indexOf("$WIDTH$");
    idxOfHeight = retString.indexOf("$HEIGHT$");

    if (idxOfX > -1 || idxOfY > -1 || idxOfWidth > -1 || idxOfHeight > -1)
    {

      double zoomFactor = lnc.getZoomFactor();

      int nodeLeft = nodeBounds.x; // top, left coordinates of the node

      int nodeTop = nodeBounds.y;

      if (nodePartRect == null)
      {

        if (idxOfX > -1 || idxOfY > -1)
        {
          // adjust for the outer northern and western measurements
          int outerNorthernHeight, outerWesternWidth;
          // The whole-node X and Y move left and up by the outer west width and north height at the
          // current zoom. For example, a bounds x of 120 and a measurement of 7.6 give 8 and X =
          // 112.
          outerNorthernHeight = (int) Math.round(nodeD.getMeasurement(
              NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, zoomFactor));
          outerWesternWidth = (int) Math.round(nodeD.getMeasurement(
              NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor));
          nodeLeft = Math.round(nodeLeft - outerWesternWidth);
          nodeTop = Math.round(nodeTop - outerNorthernHeight);

          retString = UtilFunctions.patternReplace(retString, "$X$", String
              .valueOf(nodeLeft));

          retString = UtilFunctions.patternReplace(retString, "$Y$", String
              .valueOf(nodeTop));
        }

        // The whole-node width and height are ints, so they are written as integers.
        retString = UtilFunctions.patternReplace(retString, "$WIDTH$", String
            .valueOf(nodeBounds.width));

        retString = UtilFunctions.patternReplace(retString, "$HEIGHT$", String
            .valueOf(nodeBounds.height));
      }
      else
      // part of the node
      {

        java.awt.geom.Rectangle2D.Double rect = nodePartRect;

        // A part's X and Y are the node's bounds origin plus the part offset, rounded. Unlike the
        // whole-node case, no outer measurement is subtracted.
        nodeLeft = (int) Math.round(nodeLeft + rect.x);
        nodeTop = (int) Math.round(nodeTop + rect.y);

        retString = UtilFunctions.patternReplace(retString, "$X$", String
            .valueOf(nodeLeft));

        retString = UtilFunctions.patternReplace(retString, "$Y$", String
            .valueOf(nodeTop));

        // Part width and height are doubles, so they are written with a decimal point, for example
        // 20 becomes "20.0".
        retString = UtilFunctions.patternReplace(retString, "$WIDTH$", String
            .valueOf(rect.width));

        retString = UtilFunctions.patternReplace(retString, "$HEIGHT$", String
            .valueOf(rect.height));
      }
    }

    int startIdx = 0, occurrenceIdx = 0, endIdx = 0;

    // $ATTR_ macros are expanded only when there is a data node. Otherwise they remain in the
    // string.
    if (dataNode != null)
    {
      occurrenceIdx = retString.indexOf("$ATTR_", startIdx);
      while (occurrenceIdx != -1)
      {
        // The 6 skips the "$ATTR_" prefix. For "go($ATTR_color$)" the prefix starts at 3, the
        // closing '$' is at 14, attrib is "color", and the replaced token is "$ATTR_color$".
        endIdx = retString.indexOf('$', occurrenceIdx + 6);
        if (endIdx != -1)
        {
          String attrib = retString.substring(occurrenceIdx + 6, endIdx);
          endIdx++;

          // The attribute value is cast to String, so node attributes referenced this way must
          // hold Strings.
          retString = UtilFunctions.patternReplace(retString, retString
              .substring(occurrenceIdx, endIdx),
              encodeAttributeValue((String) dataNode.getAttribute(attrib)));

          // The search restarts just past the replaced token's start. An unterminated "$ATTR_"
          // ends the loop, and the rest of the string is left as it is.
          startIdx = occurrenceIdx + 1;
          occurrenceIdx = retString.indexOf("$ATTR_", startIdx);
        }
        else
        {
          // ignore all garbage after a started ATTR
          occurrenceIdx = -1;
        }
      }
    }

    return retString;
  }

  /**
   * Assigns an image map to a control.
   * 
   * @param control
   *          Static value either LEFT_ARROW, RIGHT_ARROW, UP_ARROW, DOWN_ARROW or CANVAS
   * @param imProperties
   *          value
   */
  public void setInteractionProperties(int control,
      InteractionProperties imProperties)
  {
    // Hashtable rejects null values, so a control's properties cannot be cleared through this
    // method.
    controlImageMapProperties.put(new Integer(control), imProperties);
  }

  /**
   * Retrieves an node image map based on the node's visualization id.
   * 
   * @param nodeId
   *          Node based on it's visualization id
   * @return String containing an image map
   */
  protected String getNodeImageMap(Object nodeId)
  {
    // Uses the container from the most recent layout.
    return this.getNodeImageMap(nodeId, this.lastLayoutNodeContainer);
  }

  /**
   * Retrieves an node image map based on the node's visualization id.
   * 
   * @param nodeId
   *          Node Id based on it's visualization id
   * @param lnc
   *          Layout node container
   * @return String containing an image map
   */
  protected String getNodeImageMap(Object nodeId, LayoutNodeContainer lnc)
  {
    String imageMap = null;

    // This returns null when the visualization id has no layout node, but an empty string when the
    // layout node itself is null.
    LayoutNode ln = this.getLayoutNodeByVizId(nodeId, lnc);

    if (ln != null)
    {
      imageMap = this.getNodeImageMap(ln, lnc);
    }

    return imageMap;
  }

  /**
   * Retrieves an node image map based on it's layout node.
   * 
   * @param ln
   *          Layout node
   */
  protected String getNodeImageMap(LayoutNode ln)
  {
    return this.getNodeImageMap(ln, lastLayoutNodeContainer);
  }

  /**
   * Retrieves a node image map based on the layout node
   * 
   * @param ln
   *          Layout node
   * @param lnc
   *          Layout node container
   * @return String containing an image map
   */
  protected String getNodeImageMap(LayoutNode ln, LayoutNodeContainer lnc)
  {
    return this.getNodeImageMap(ln, lnc, 0, 0);
  }

  /**
   * Retrieves a node image map shifted by the given x and y offsets
   * 
   * @param ln
   *          Layout node
   * @param lnc
   *          Layout node container
   * @param xOffset
   *          X offset
   * @param yOffset
   *          Y offset
   * @return String containing an image map
   */
  protected String getNodeImageMap(LayoutNode ln, LayoutNodeContainer lnc,
      int xOffset, int yOffset)
  {
    StringBuffer imageMap = new StringBuffer();

    if (ln == null)
    {
      return imageMap.toString();
    }

    // Dummy nodes and nodes without a data node produce an empty string, so the caller appends
    // nothing but a line break.
    if (ln.isDummy() || ln.getDataNode() == null) // skip dummy nodes
    // and nodes without data
    {
      return imageMap.toString();
    }

    int width = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH);
    int height = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT);

    int leftCoord = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINLEFT);
    int rightCoord = width
        - topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINRIGHT);
    int topCoord = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINTOP);
    int bottomCoord = height
        - topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINBOTTOM);

    // final variables
    Rectangle rect = this.getNodeBounds(ln.getVizId(), lnc);

    NodeDesc nodeD = ln.getNodeDesc();

    double zoomFactor = lnc.getZoomFactor();

    String key = null;
    String strForPartEventCombo = null;
    Rectangle2D.Double nodePartRect = null;
    int partLeft = 0, partRight = 0, partTop = 0, partBottom = 0;
    int nodeLeft = rect.x;
    int nodeTop = rect.y;

    Boolean isExpandedGroup = false;
    // Both group attributes are unboxed, so the node descriptor must carry NODE_GROUP, and
    // NODE_GROUP_EXPAND whenever NODE_GROUP is true.
    if (((Boolean) nodeD.getAttribute(InternalDescUtil.NODE_GROUP))
        && ((Boolean) nodeD.getAttribute(InternalDescUtil.NODE_GROUP_EXPAND)))
    {
      isExpandedGroup = true;
    }

    //
    // Process node parts, center, north, etc.
    //

    for (int i = 0; i < allPossibleNodeParts.size(); i++)
    {

      // Parts are visited in allPossibleNodeParts order, and each part that has an event gets its
      // own AREA. All part AREAs come before the whole-node AREA written after this loop. Where
      // AREAs overlap, the browser gives the click to the first one listed, so a part wins over
      // its node and an earlier part wins over a later one.
      boolean firstTimeInNodePart = true;
      boolean generatedImageMapCodeForPart = false;
      int curNodePart = allPossibleNodeParts.elementAt(i)
          .intValue();

      // If the node group is expanded then skip
      //   node parts 1 and 18
      if (isExpandedGroup)
      {
        // The raw list values are compared here, before the outside adjustment below changes the
        // part number.
        if ((curNodePart == 1)
            || (curNodePart == 18))
        {
          continue;
        }
      }

      // Figure out if the current part is outside or inside
      boolean inside = true;
      // The inside flag is part of every key, so a part is looked up separately for inside and
      // outside.
      if (InternalDescUtil.isOutside(curNodePart))
      {
        inside = false;
      }

      // Adjust the part number of outside parts
      if (InternalDescUtil.isOutsideNeedsAdjustment(curNodePart))
      {
        // Keys are read with the adjusted part number and the inside flag, so
        // setInteractionProperties must be given the location in that same adjusted form.
        curNodePart = curNodePart - 8;
      }

      boolean drawFull = false;
      nodePartRect = InternalDescUtil.getLocationRect(nodeD, curNodePart,
          inside, zoomFactor, drawFull);

      if (nodePartRect != null)
      {
        // Skip the node part if
        //   the node part has no width or no
        //   height.
        if ((nodePartRect.width == 0) || (nodePartRect.height == 0))
        {
          // A part with no area gets no AREA, even if it has events.
          continue;
        }

        // The current node part is valid, i.e.
        //   (width != 0 and height != 0). Check
        //   to see if the node has a glyph.
        Integer glyph = (Integer) nodeD.getAttribute(curNodePart, inside,
            ContentType.getContentKey(ContentType.GLYPH));

        // A null glyph still passes this test. It then skips the glyph-level lookup and uses only
        // the part-level keys.
        if (glyph != GlyphAttribute.GLYPH_NONE)
        {

          // process each event on the node part
          boolean generatedImageMapCodeForGlyph = false;

          for (int j = 0; j < allPossibleNodeEvents.size(); j++)
          {
            String curNodeEvent = allPossibleNodeEvents.elementAt(j);

            // For each event, a glyph-level value wins. The part-level key is consulted only when
            // the glyph has none for that event.
            generatedImageMapCodeForGlyph = false;
            // //////////////////////////////////////////////////////////////////////
            //
            // Check to see of the node glyph has an event. If it does
            //   then create the HTML image map for it.
            //
            // //////////////////////////////////////////////////////////////////////
            if (glyph != null)
            {
              int curNodeGlyph = glyph.intValue();
              key = new StringBuffer(curNodeEvent).append(".").append(
                  curNodePart).append(".").append(inside).append(".").append(
                  curNodeGlyph).toString();

              // The key must match the suffix built in setInteractionProperties. For example,
              // onClick on part 3, inside true, glyph 5 is stored as "onClick.3.true.5" and read
              // back here under the same key.
              strForPartEventCombo = (String) nodeD.getUserAttribute(key);

              // if passed event is title && there is no title defined
              if ((strForPartEventCombo == null)
                  && (curNodeEvent.equals("title")))
              {
                key = new StringBuffer("alt").append(".").append(curNodePart)
                    .append(".").append(inside).append(".").append(curNodeGlyph)
                    .toString();
                strForPartEventCombo = (String) nodeD.getUserAttribute(key);
              }

              if (strForPartEventCombo != null)
              {
                if (firstTimeInNodePart) // e.g., <AREA SHAPE="Rect"
                // COORDS="368,14,418,24"
                {
                  // Example: a node at x 100, a part at 4.6 wide 20.4 and an xOffset of 10 give a
                  // left of round(104.6)+10 = 115 and a right of round(135.4) = 135.
                  partLeft = (int) Math.round(nodeLeft + nodePartRect.x)
                      + xOffset;
                  partTop = (int) Math.round(nodeTop + nodePartRect.y)
                      + yOffset;
                  partRight = (int) Math.round(partLeft + nodePartRect.width);
                  partBottom = (int) Math.round(partTop + nodePartRect.height);

                  imageMap.append("<AREA SHAPE=\"Rect\" COORDS=\"");
                  imageMap.append(partLeft).append(",").append(partTop).append(
                      ",").append(partRight).append(",").append(partBottom)
                      .append("\" ");

                  firstTimeInNodePart = false;
                }

                // named events are written as event="code"
                if (genericEvents.contains(curNodeEvent) == false)
                {
                  imageMap.append(curNodeEvent).append("=\"").append(
                      convertNodeString(strForPartEventCombo, lnc, ln,
                          rect, nodePartRect, curNodePart, inside)).append(
                      "\" ");
                }
                else
                {
                  // generic events carry their own HTML and are
                  // written without the event name
                  imageMap.append(
                      convertNodeString(strForPartEventCombo, lnc, ln, rect,
                      nodePartRect, curNodePart, inside)).append(" ");
                }
                generatedImageMapCodeForPart = true;
                generatedImageMapCodeForGlyph = true;
              }
            } // if (the current node glyph is not equal to null)

            // //////////////////////////////////////////////////////////////////////
            //
            // If the node glyph didn't have any events then check
            //   the node itself, not the node glyph.
            //
            // //////////////////////////////////////////////////////////////////////
            if (!generatedImageMapCodeForGlyph)
            {
              key = new StringBuffer(curNodeEvent).append(".").append(
                  curNodePart).append(".").append(inside).toString();

              strForPartEventCombo = (String) nodeD.getUserAttribute(key);

              // if passed event is title && there is no title defined
              if ((strForPartEventCombo == null)
                  && (curNodeEvent.equals("title")))
              {
                key = new StringBuffer("alt").append(".").append(curNodePart)
                    .append(".").append(inside).toString();
                strForPartEventCombo = (String) nodeD.getUserAttribute(key);
              }

              if (strForPartEventCombo != null)
              {
                if (firstTimeInNodePart) // e.g., <AREA SHAPE="Rect"
                // COORDS="368,14,418,24"
                {
                  partLeft = (int) Math.round(nodeLeft + nodePartRect.x)
                      + xOffset;
                  partTop = (int) Math.round(nodeTop + nodePartRect.y)
                      + yOffset;
                  partRight = (int) Math.round(partLeft + nodePartRect.width);
                  partBottom = (int) Math.round(partTop + nodePartRect.height);

                  imageMap.append("<AREA SHAPE=\"Rect\" COORDS=\"");
                  imageMap.append(partLeft).append(",").append(partTop).append(
                      ",").append(partRight).append(",").append(partBottom)
                      .append("\" ");

                  firstTimeInNodePart = false;
                }

                // named events are written as event="code"
                if (genericEvents.contains(curNodeEvent) == false)
                {
                  imageMap.append(curNodeEvent).append("=\"").append(
                      convertNodeString(strForPartEventCombo, lnc, ln,
                          rect, nodePartRect, curNodePart, inside)).append(
                      "\" ");
                }
                else
                {
                  // generic events carry their own HTML and are
                  // written without the event name
                  imageMap.append(
                      convertNodeString(strForPartEventCombo, lnc, ln, rect,
                      nodePartRect, curNodePart, inside)).append(" ");
                }
                generatedImageMapCodeForPart = true;
              }
            } // if (!generatedImageMapCodeForGlyph) {
          } // for (int j = 0; j < allPossibleNodeEvents.size(); j++) {

          // close out the node part if necessary
          if (generatedImageMapCodeForPart)
          {
            // Each part with at least one event closes its own AREA, so every part produces a
            // separate hotspot.
            imageMap.append("/>\n");
            generatedImageMapCodeForPart = false;
          }
        }
      }
    } // for (int i = 0; i < allPossibleNodeParts.size(); i++) {

    //
    // Process full node
    //
    boolean generatedImageMapCodeForPart = false;
    boolean firstTimeInNodePart = true;
    int nodeRight, nodeBottom;
    boolean fullNode = false;

    if (fullNode)
    {

      int outerNorthernHeight, outerWesternWidth;
      outerNorthernHeight = (int) Math.round(nodeD.getMeasurement(
          NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, zoomFactor));
      outerWesternWidth = (int) Math.round(nodeD.getMeasurement(
          NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor));
      nodeLeft = nodeLeft - outerWesternWidth;
      nodeTop = nodeTop - outerNorthernHeight;

      nodeRight = (int) Math.round(nodeLeft + nodeD.getMeasurement(
          NodeDesc.MEASUREMENT_FULL_WIDTH, zoomFactor));
      nodeBottom = (int) Math.round(nodeTop + nodeD.getMeasurement(
          NodeDesc.MEASUREMENT_FULL_HEIGHT, zoomFactor));
    }
    else
    {

      nodeRight = (int) Math.round(nodeLeft + nodeD.getMeasurement(
          NodeDesc.MEASUREMENT_WIDTH, zoomFactor));
      nodeBottom = (int) Math.round(nodeTop + nodeD.getMeasurement(
          NodeDesc.MEASUREMENT_HEIGHT, zoomFactor));
    }

    nodePartRect = null;

    // process each event on that node part
    for (int j = 0; j < allPossibleNodeEvents.size(); j++)
    {
      String curNodeEvent = allPossibleNodeEvents.elementAt(j);

      // now output node
      key = curNodeEvent;
      // Whole-node properties are stored under bare event names, as written by the overload of
      // setInteractionProperties without a location.
      strForPartEventCombo = (String) nodeD.getUserAttribute(key);

      // if passed event is title && there is no title defined
      if ((strForPartEventCombo == null) && (key.equals("title")))
      {
        strForPartEventCombo = (String) nodeD.getUserAttribute("alt");
      }

      if (strForPartEventCombo != null)
      {
        if (firstTimeInNodePart) // e.g., <AREA SHAPE="Rect"
        // COORDS="0,7,800,274"
        {
          // apply the offset (xOffset or yOffset) to
          // nodeLeft/Top/Right/Bottom before trying to clip against
          // the image map height and width
          nodeLeft += xOffset;
          nodeTop += yOffset;
          nodeRight += xOffset;
          nodeBottom += yOffset;

          // clip the node drawing coordinates against
          // the image map height and width
          nodeLeft = Math.max(nodeLeft, leftCoord);
          nodeTop = Math.max(nodeTop, topCoord);
          nodeRight = Math.min(nodeRight, rightCoord);
          nodeBottom = Math.min(nodeBottom, bottomCoord);

          // Example: a left edge of 5 with a leftCoord of 24 becomes 24, and a right edge of 600
          // with a rightCoord of 476 becomes 476. The AREA never extends into the margins.
          imageMap.append("<AREA SHAPE=\"Rect\" COORDS=\"");
          imageMap.append(nodeLeft).append(",").append(nodeTop).append(",")
              .append(nodeRight).append(",").append(nodeBottom).append("\" ");

          firstTimeInNodePart = false;
        }

        if (genericEvents.contains(curNodeEvent) == false)
        {
          // A null part rectangle makes convertNodeString use the whole-node bounds for $X$, $Y$,
          // $WIDTH$ and $HEIGHT$.
          imageMap.append(curNodeEvent).append("=\"").append(
              convertNodeString(strForPartEventCombo, lnc, ln, rect,
              nodePartRect, -1, false)).append("\" ");
        }
        else
        {
          // Only whole-node generic strings are filtered for missing key bindings. A skipped
          // string still leaves the AREA that is already open, so the AREA is closed below.
          if (hasEmptyKeyBinding(strForPartEventCombo, ln) == false)
          {
            imageMap.append(
                convertNodeString(strForPartEventCombo, lnc, ln, rect,
                nodePartRect, -1, false)).append(" ");
          }
        }
        generatedImageMapCodeForPart = true;
      }
    }

    // close out the node if necessary
    if (generatedImageMapCodeForPart)
    {
      imageMap.append("/>");
      generatedImageMapCodeForPart = false;
    }

    return imageMap.toString();
  }

  /**
   * Converts all macros found in the 'inputString' to link specific information as defined by the other
   * parameters in the function. The following macros are currently supported:
   * <ul>
   * <li>$LABEL$ - link label.</li>
   * <li>$LINKID$ - optional Link id, the 'link id' that uniquely identifies a link. If not specified then
   * the macro is left as is. </li>
   * <li>$SRC_VIZID$ - source 'visualization id'.</li>
   * <li>$SRC_DATAID$ - source 'data id'.</li>
   * <li>$DST_VIZID$ - destination 'visualization id'.</li>
   * <li>$DST_DATAID$ - destination 'data id'.</li>
   * <li>$ATTR_Attribute Id$ - get the attribute value</li>
   * <li>$KEYUP$ - (optional) keyboard up shortcut </li>
   * <li>$KEYDOWN$ - (optional) keyboard down shortcut </li>
   * <li>$KEYLEFT$ - (optional) keyboard left shortcut </li>
   * <li>$KEYRIGHT$ - (optional) keyboard right shortcut </li>
   * </ul>
   * 
   * @param inputString
   *          String passed into the function.
   * @param lnc
   *          Layout node container
   * @param srcLn
   *          Layout node source
   * @param dstLn
   *          Layout node destination
   * @param link
   *          Node link
   * @return modified String
   */
  protected String convertLinkString(String inputString,
      LayoutNodeContainer lnc, LayoutNode srcLn, LayoutNode dstLn, Link link)
  {
    String retString = inputString;
    Node srcDataNode = srcLn.getDataNode();
    Node dstDataNode = dstLn.getDataNode();

    if (link != null)
    {
      LinkDesc linkD = this.getLinkDesc(link);

      if (linkD != null)
      {
        // Link id is not required. If undefined then the retString is not
        //    touched.
        if (linkD.getAttribute(LinkAttribute.LINK_ID) != null)
        {
          // Without a LINK_ID, $LINKID$ stays in the string unchanged.
          retString = UtilFunctions.patternReplace(retString, "$LINKID$",
              encodeAttributeValue(linkD.getAttribute(LinkAttribute.LINK_ID)
                  .toString()));
        }

        // A string using a missing or unsupported keyboard shortcut
        //     is dropped.
        if (hasEmptyKeyBinding(inputString, linkD))
        {
          // When the input uses a key macro that has no binding, the whole string becomes empty.
          // Later replacements and the $ATTR_ loop leave an empty string empty.
          retString = "";
        }
        else
        {
          // Each key macro is substituted only when its binding exists. Missing bindings have
          // already emptied the string above.
          if (linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_UP) != null)
          {
            retString = UtilFunctions.patternReplace(retString, "$KEYUP$",
                linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_UP)
                    .toString());
          }

          if (linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_DOWN) != null)
          {
            retString = UtilFunctions.patternReplace(retString, "$KEYDOWN$",
                linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_DOWN)
                    .toString());
          }

          if (linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_LEFT) != null)
          {
            retString = UtilFunctions.patternReplace(retString, "$KEYLEFT$",
                linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_LEFT)
                    .toString());
          }

          if (linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_RIGHT) != null)
          {
            retString = UtilFunctions.patternReplace(retString, "$KEYRIGHT$",
                linkD.getAttribute(InternalDescUtil.LINK_KEYBINDING_RIGHT)
                    .toString());
          }
        }
      }
    }

    retString = UtilFunctions.patternReplace(retString, "$LABEL$",
        encodeAttributeValue(getLinkDesc(link).getAttribute(LinkAttribute.LABEL)
            .toString()));
    retString = UtilFunctions.patternReplace(retString, "$SRC_VIZID$", srcLn
        .getVizId().toString());
    // A missing data node empties $SRC_DATAID$ or $DST_DATAID$, while the VIZID macros are always
    // filled.
    if (srcDataNode != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$SRC_DATAID$",
          encodeAttributeValue(srcDataNode.getDataId().toString()));
    }
    else
    {
      retString = UtilFunctions.patternReplace(retString, "$SRC_DATAID$", "");
    }
    retString = UtilFunctions.patternReplace(retString, "$DST_VIZID$", dstLn
        .getVizId().toString());
    if (dstDataNode != null)
    {
      retString = UtilFunctions.patternReplace(retString, "$DST_DATAID$",
          encodeAttributeValue(dstDataNode.getDataId().toString()));
    }
    else
    {
      retString = UtilFunctions.patternReplace(retString, "$DST_DATAID$", "");
    }

    int startIdx = 0, occurrenceIdx = 0, endIdx = 0;

    occurrenceIdx = retString.indexOf("$ATTR_", startIdx);
    while (occurrenceIdx != -1)
    {
      endIdx = retString.indexOf('$', occurrenceIdx + 6);
      if (endIdx != -1)
      {
        String attrib = retString.substring(occurrenceIdx + 6, endIdx);
        endIdx++;

        // Link $ATTR_ values come from the Link itself rather than its descriptor, and they must
        // be Strings.
        retString = UtilFunctions.patternReplace(retString, retString
            .substring(occurrenceIdx, endIdx),
            encodeAttributeValue((String) link.getAttribute(attrib)));

        startIdx = occurrenceIdx + 1;
        occurrenceIdx = retString.indexOf("$ATTR_", startIdx);
      }
      else
      { // ignore all garbage after a started ATTR
        occurrenceIdx = -1;
      }
    }

    return retString;
  }

  /**
   * Retrieves a node link image map based on two node locations.
   * 
   * @param srcId
   *          Visualization source id
   * @param dstId
   *          Visualization destination id
   * @param link
   *          Node link
   * @param lNodeC
   *          Layout node container
   * @return String containing an image map
   */
  protected String getLinkImageMap(Object srcId, Object dstId, Link link,
      LayoutNodeContainer lNodeC)
  {
    int width = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH);
    int height = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT);

    int leftCoord = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINLEFT);
    int rightCoord = width
        - topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINRIGHT);
    int topCoord = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINTOP);
    int bottomCoord = height
        - topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINBOTTOM);

    return getLinkImageMap(srcId, dstId, link, lNodeC, leftCoord, topCoord,
        rightCoord, bottomCoord);
  }

  //-----------------------------------------------------------------------------
  // clipLineToRect: Returns a line clipped against the specified rectangle.
  //                 The line is specified by it's end points (x1,y1) - (x2,y2).
  //                 The result holds the clipped x1, y1, x2, y2.
  //-----------------------------------------------------------------------------
  protected int[] clipLineToRect(
      int leftX,
      int topY,
      int rightX,
      int bottomY,
      int _x1,
      int _y1,
      int _x2,
      int _y2)
  {
    // The line is clipped by first trimming x to the left and right edges along y = m*x + b, then
    // trimming y to the top and bottom edges. For example, (0,0)-(100,50) against left 10, right
    // 90, top 0, bottom 100 gives m 0.5, b 0 and the result {10,5,90,45}.
    double m, b;
    // put our variables in double form
    double x1 = _x1;
    double y1 = _y1;
    double x2 = _x2;
    double y2 = _y2;

    double leftEdge = leftX;
    double topEdge = topY;
    double rightEdge = rightX;
    double bottomEdge = bottomY;

    // vertical line
    if (x1 == x2)
    {
      // A vertical line has no finite slope, so only its y values are clamped here and x is left
      // unchanged.
      if (y1 < y2) // top is y1
      {
        y1 = Math.max(y1, topEdge);
        y2 = Math.min(y2, bottomEdge);
      }
      else
      // bottom is y1
      {
        y1 = Math.min(y1, bottomEdge);
        y2 = Math.max(y2, topEdge);
      }
    }
    else
    {
      // slope the line
      m = (y2 - y1) / (x2 - x1);
      b = y2 - m * x2;

      if (x1 < x2) // x1 is on the left side
      {
        // test if the left x1 is outside the boundary
        if (x1 < leftEdge)
        {
          x1 = leftEdge;
          y1 = m * x1 + b;
        }

        // test if the right x2 is outside the boundary
        if (x2 > rightEdge)
        {
          x2 = rightEdge;
          y2 = m * x2 + b;
        }
      }
      else // x2 is on the left side
      {
        // test if the left x2 is outside the boundary
        if (x2 < leftEdge)
        {
          x2 = leftEdge;
          y2 = m * x2 + b;
        }

        // test if the right x1 is outside the boundary
        if (x1 > rightEdge)
        {
          x1 = rightEdge;
          y1 = m * x1 + b;
        }
      }

      // test the y final values
      if (y1 < y2) // top is y1
      {
        // A horizontal line has m 0, so solving for x here would divide by zero. getLinkImageMap
        // returns early when both ends lie on or above the top edge or on or below the bottom
        // edge, so a horizontal line never reaches this branch.
        if (y1 < topEdge) // top is above boundary so clip
        {
          y1 = topEdge;
          x1 = (y1 - b) / m;
        }

        if (y2 > bottomEdge) // bottom is below boundary so clip
        {
          y2 = bottomEdge;
          x2 = (y2 - b) / m;
        }
      }
      else
      // bottom is y1
      {
        if (y2 < topEdge) // top is above boundary so clip
        {
          y2 = topEdge;
          x2 = (y2 - b) / m;
        }

        if (y1 > bottomEdge) // bottom is below boundary so clip
        {
          y1 = bottomEdge;
          x1 = (y1 - b) / m;
        }
      }
    }

    int[] results = new int[4];

    results[0] = (int) Math.round(x1);
    results[1] = (int) Math.round(y1);
    results[2] = (int) Math.round(x2);
    results[3] = (int) Math.round(y2);

    return results;
  }

  /**
   * Retrieves a node link image map based on two node locations.
   * 
   * @param srcId
   *          Visualization source id
   * @param dstId
   *          Visualization destination id
   * @param link
   *          Node link
   * @param lNodeC
   *          Layout node container
   * @param leftCoord
   *          left image map canvas coordinate
   * @param topCoord
   *          top image canvas coordinate
   * @param rightCoord
   *          right image canvas coordinate
   * @param bottomCoord
   *          bottom image canvas coordinate
   * @return String image map
   */
  protected String getLinkImageMap(Object srcId, Object dstId, Link link,
      LayoutNodeContainer lNodeC, int leftCoord, int topCoord, int rightCoord,
      int bottomCoord)
  {
    // Group-type links get no AREA.
    if (link.getType().isGroupType())
    {
      return null;
    }

    LinkDesc linkD = this.getLinkDesc(link);
    LayoutNode srcNode = lNodeC.getLayoutNode(srcId);
    LayoutNode dstNode = lNodeC.getLayoutNode(dstId);

    // A missing end node returns an empty string rather than null. getImageMapCode therefore still
    // appends a line break for it.
    if (srcNode == null)
    {
      System.out.println("null src node " + srcId);
      return "";
    }
    if (dstNode == null)
    {
      System.out.println("null dst node " + dstId);
      return "";
    }

    // The dynamic locations pick the attachment point on each node, which getLinkCoords turns into
    // coordinates.
    Integer srcLoc = UtilFunctions.getDynSrcLocation(topD, srcNode, linkD);

    Integer dstLoc = UtilFunctions.getDynDestLocation(topD, dstNode, linkD,
        srcNode);

    Point2D.Double srcPt = srcNode.getLinkCoords(srcLoc);
    Point2D.Double dstPt = dstNode.getLinkCoords(dstLoc);

    // make the topology alignment adjustment which gives the
    // absolute location of the links
    Point alignAdjust = getAlignAdjust();

    // Adding the alignment adjustment gives absolute canvas positions. doBackOff then stores the
    // backed-off end points in linkU.x1 to linkU.y2.
    double x1_dbl = srcPt.getX() + alignAdjust.getX();
    double y1_dbl = srcPt.getY() + alignAdjust.getY();
    double x2_dbl = dstPt.getX() + alignAdjust.getX();
    double y2_dbl = dstPt.getY() + alignAdjust.getY();

    LinkUtil linkU = new LinkUtil();

    // backoff align adjustment offset from links

    linkU.doBackOff(alignAdjust.getX(), alignAdjust.getY(), srcNode, dstNode,
        srcLoc, dstLoc, x1_dbl, y1_dbl, x2_dbl, y2_dbl,
        lNodeC.getZoomFactor());

    // begin data point clipping to canvas boundaries = topology
    // height and topology width
    int x1 = (int) Math.round(linkU.x1);
    int y1 = (int) Math.round(linkU.y1);
    int x2 = (int) Math.round(linkU.x2);
    int y2 = (int) Math.round(linkU.y2);

    // Example: end x values of 5 and 12 with a leftCoord of 24 lie beyond the same edge, so the
    // check below returns null.
    srcPt.setLocation(x1, y1);
    dstPt.setLocation(x2, y2);

    // skip the link when both end points lie beyond the same
    // edge of the image map
    if (((x1 <= leftCoord) && (x2 <= leftCoord))
        || ((x1 >= rightCoord) && (x2 >= rightCoord))
        || ((y1 <= topCoord) && (y2 <= topCoord))
        || ((y1 >= bottomCoord) && (y2 >= bottomCoord)))
    {
      // fully hidden line so skip drawing
      return null;
    }

    // get the clipped values for x1, y1 and x2, y2
    int[] coordArr = clipLineToRect(leftCoord, topCoord, rightCoord,
        bottomCoord, x1, y1, x2, y2);

    // From here on the coordinates lie within the inner rectangle, apart from rounding.
    x1 = coordArr[0];
    y1 = coordArr[1];
    x2 = coordArr[2];
    y2 = coordArr[3];

    // polygon for easier hotspot
    double polyBuf = 3.0;

    // The THICKNESS attribute must hold a Float, because it is cast before being unboxed.
    float linkThickness = ((Float) linkD.getAttribute(LinkAttribute.THICKNESS))
        .floatValue();
    polyBuf = polyBuf + linkThickness;

    // use polygon to create hotspot easier
    // then coords become
    // x1,y1
    // x2,y2
    // x3,y3 = x1, y1+polyBuf
    // x4,y4 = x2, y2+polyBuf

    double dx = Math.abs(x1 - x2);
    // If dx equals dy, the link takes the vertical branch. Either way, the line becomes a band
    // 2*polyBuf wide, so a thin link is still easy to hit.
    double dy = Math.abs(y1 - y2);

    // 4 points
    int x3, y3, x4, y4;

    // Example: for (10,50)-(110,60) with thickness 1.0, polyBuf is 4.0 and the corners are
    // (10,46),(110,56),(110,64),(10,54).
    if (dx > dy) // this is a horizontal link
    {
      x1 = Math.round(x1);
      x2 = Math.round(x2);

      x3 = Math.round(x1);
      y3 = (int) Math.round(y1 + polyBuf);
      x4 = Math.round(x2);
      y4 = (int) Math.round(y2 + polyBuf);

      // offset y1 and y2 by the polybuf+thickness
      y1 = (int) Math.round(y1 - polyBuf);
      y2 = (int) Math.round(y2 - polyBuf);
    }
    else
    {
      // this is a vertical link
      y1 = Math.round(y1);
      y2 = Math.round(y2);

      x3 = (int) Math.round(x1 + polyBuf);
      y3 = Math.round(y1);
      x4 = (int) Math.round(x2 + polyBuf);
      y4 = Math.round(y2);

      // offset x1 and x2 by the polybuf+thickness
      x1 = (int) Math.round(x1 - polyBuf);
      x2 = (int) Math.round(x2 - polyBuf);
    }

    StringBuffer imgMap = null;
    boolean initialCode = false;

    for (int i = 0; i < allPossibleNodeEvents.size(); i++)
    {
      String eventKey = allPossibleNodeEvents.elementAt(i);
      String imCode = (String) linkD.getUserAttribute(eventKey);

      if (imCode != null)
      {
        // Apply the image map offset to the source link coordinates
        if (MapXOffset != 0)
        {
          x1 = x1 + MapXOffset;
          x2 = x2 + MapXOffset;
          x3 = x3 + MapXOffset;
          x4 = x4 + MapXOffset;
        }

        // Apply the Y offset to the source link coordinates
        if (MapYOffset != 0)
        {
          y1 = y1 + MapYOffset;
          y2 = y2 + MapYOffset;
          y3 = y3 + MapYOffset;
          y4 = y4 + MapYOffset;
        }

        // COORDS is written only while handling the first event that has code. The offsets above
        // are added again for every later event, but those shifted values are never written, so
        // the offset has to be applied before this first write.
        if (initialCode == false)
        {

          imgMap = new StringBuffer();
          // Corners are written as 1, 2, 4, 3 so that the outline runs around the band's edge
          // without crossing itself.
          imgMap.append("<AREA SHAPE=\"POLYGON\" COORDS=\"");
          imgMap.append(x1).append(",").append(y1).append(",");
          imgMap.append(x2).append(",").append(y2).append(",");
          imgMap.append(x4).append(",").append(y4).append(",");
          imgMap.append(x3).append(",").append(y3).append("\" ");

          initialCode = true;
        }

        // replace the link macros
        imCode = convertLinkString(imCode, lNodeC, srcNode, dstNode, link);

        // Generic events are recognised by name prefix here. These are the same ten names held in
        // genericEvents.
        if (eventKey.startsWith("generic"))
        {
          // An empty generic string, for example one dropped for a missing key binding, adds
          // nothing. A named event is still written as name="" even when its code is empty.
          if (imCode.length() > 0)
          {
            imgMap.append(imCode).append(" ");
          }
        }
        else
        {
          imgMap.append(eventKey).append("=\"");
          imgMap.append(imCode).append("\" ");
        }
      }
    }

    // A link with no event code returns null, and the caller then skips it entirely.
    if (initialCode) // create the polygon
    {
      imgMap.append("/>");
      return (imgMap.toString());
    }
    else
    {
      return null;
    }
  }

  /**
   * Retrieves a node control image map based on control type.
   * 
   * @param control
   *          Static values for indicating the type of control
   * @return String containing an image map
   */
  protected String getControlImageMap(int control)
  {
    InteractionProperties imProp = null;

    imProp = (InteractionProperties) controlImageMapProperties.get(new Integer(
        control));
    StringBuffer imageMap = new StringBuffer();

    if (((control == LEFT_ARROW) || (control == RIGHT_ARROW)
        || (control == UP_ARROW) || (control == DOWN_ARROW)))
    {
      // Only one left arrow/one properties set at this point
      Rectangle rect = this.getArrowBounds(control);

      // An arrow AREA is written even when no properties are set, giving a bare rectangle. Its
      // values are written as given, without macro expansion or encoding.
      imageMap.append("<AREA SHAPE=\"Rect\" COORDS=\"");
      imageMap.append(rect.x).append(",").append(rect.y).append(",");
      // The right and bottom coordinates are origin plus size. For example, a left arrow on a
      // height of 400 gives COORDS 0,189,21,210.
      imageMap.append((rect.x + rect.width)).append(",").append(
          (rect.y + rect.height)).append("\" ");

      if (imProp != null)
      {
        if (imProp.onMouseOut != null)
        {
          imageMap.append("onMouseOut=\"").append(imProp.onMouseOut).append(
              "\" ");
        }

        if (imProp.onMouseOver != null)
        {
          imageMap.append("onMouseOver=\"").append(imProp.onMouseOver).append(
              "\" ");
        }

        if (imProp.onMouseDown != null)
        {
          imageMap.append("onMouseDown=\"").append(imProp.onMouseDown).append(
              "\" ");
        }

        if (imProp.onMouseUp != null)
        {
          imageMap.append("onMouseUp=\"").append(imProp.onMouseUp).append("\" ");
        }

        if (imProp.onContextMenu != null)
        {
          imageMap.append("onContextMenu=\"")
              .append(imProp.onContextMenu)
              .append("\" ");
        }

        if (imProp.style != null)
        {
          imageMap.append("style=\"").append(imProp.style).append("\" ");
        }

        if (imProp.hRef != null)
        {
          imageMap.append("hRef=\"").append(imProp.hRef).append("\" ");
        }

        if (imProp.onClick != null)
        {
          imageMap.append("onClick=\"").append(imProp.onClick).append("\" ");
        }

        if (imProp.alt != null)
        {
          imageMap.append("alt=\"").append(imProp.alt).append("\" ");
        }

        if (imProp.title != null)
        {
          imageMap.append("title=\"").append(imProp.title).append("\" ");
        }
        else if (imProp.alt != null)
        {
          imageMap.append("title=\"").append(imProp.alt).append("\" ");
        }

        if (imProp.generic0 != null)
        {
          imageMap.append(imProp.generic0).append(" ");
        }

        if (imProp.generic1 != null)
        {
          imageMap.append(imProp.generic1).append(" ");
        }

        if (imProp.generic2 != null)
        {
          imageMap.append(imProp.generic2).append(" ");
        }

        if (imProp.generic3 != null)
        {
          imageMap.append(imProp.generic3).append(" ");
        }

        if (imProp.generic4 != null)
        {
          imageMap.append(imProp.generic4).append(" ");
        }

        if (imProp.generic5 != null)
        {
          imageMap.append(imProp.generic5).append(" ");
        }

        if (imProp.generic6 != null)
        {
          imageMap.append(imProp.generic6).append(" ");
        }

        if (imProp.generic7 != null)
        {
          imageMap.append(imProp.generic7).append(" ");
        }

        if (imProp.generic8 != null)
        {
          imageMap.append(imProp.generic8).append(" ");
        }

        if (imProp.generic9 != null)
        {
          imageMap.append(imProp.generic9).append(" ");
        }
      }
      imageMap.append("/>");
    }
    else if ((control == CANVAS) && (imProp != null))
    // Canvas for the image map
    {
      // The canvas AREA is produced only when properties are set. Otherwise this returns an empty
      // string, and the caller still appends a line break.
      int leftCoord = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINLEFT);

      int rightCoord = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH)
          - topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINRIGHT);

      int topCoord = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINTOP);

      int bottomCoord = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT)
          - topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINBOTTOM);

      imageMap.append("<AREA SHAPE=\"Rect\" COORDS=\"");
      imageMap.append(leftCoord).append(",");
      imageMap.append(topCoord).append(",");
      imageMap.append(rightCoord).append(",");
      imageMap.append(bottomCoord).append("\" ");

      if (imProp.onMouseOut != null)
      {
        imageMap.append("onMouseOut=\"").append(imProp.onMouseOut).append("\" ");
      }

      if (imProp.onMouseOver != null)
      {
        imageMap.append("onMouseOver=\"").append(imProp.onMouseOver).append(
            "\" ");
      }

      if (imProp.onMouseDown != null)
      {
        imageMap.append("onMouseDown=\"").append(imProp.onMouseDown).append(
            "\" ");
      }

      if (imProp.onMouseUp != null)
      {
        imageMap.append("onMouseUp=\"").append(imProp.onMouseUp).append("\" ");
      }

      if (imProp.onContextMenu != null)
      {
        imageMap.append("onContextMenu=\"")
            .append(imProp.onContextMenu)
            .append("\" ");
      }

      if (imProp.style != null)
      {
        imageMap.append("style=\"").append(imProp.style).append("\" ");
      }

      if (imProp.hRef != null)
      {
        imageMap.append("hRef=\"").append(imProp.hRef).append("\" ");
      }

      if (imProp.onClick != null)
      {
        imageMap.append("onClick=\"").append(imProp.onClick).append("\" ");
      }

      if (imProp.alt != null)
      {
        imageMap.append("alt=\"").append(imProp.alt).append("\" ");
      }

      if (imProp.title != null)
      {
        imageMap.append("title=\"").append(imProp.title).append("\" ");
      }
      else if (imProp.alt != null)
      {
        imageMap.append("title=\"").append(imProp.alt).append("\" ");
      }

      if (imProp.generic0 != null)
      {
        imageMap.append(imProp.generic0).append(" ");
      }

      if (imProp.generic1 != null)
      {
        imageMap.append(imProp.generic1).append(" ");
      }

      if (imProp.generic2 != null)
      {
        imageMap.append(imProp.generic2).append(" ");
      }

      if (imProp.generic3 != null)
      {
        imageMap.append(imProp.generic3).append(" ");
      }

      if (imProp.generic4 != null)
      {
        imageMap.append(imProp.generic4).append(" ");
      }

      if (imProp.generic5 != null)
      {
        imageMap.append(imProp.generic5).append(" ");
      }

      if (imProp.generic6 != null)
      {
        imageMap.append(imProp.generic6).append(" ");
      }

      if (imProp.generic7 != null)
      {
        imageMap.append(imProp.generic7).append(" ");
      }

      if (imProp.generic8 != null)
      {
        imageMap.append(imProp.generic8).append(" ");
      }

      if (imProp.generic9 != null)
      {
        imageMap.append(imProp.generic9).append(" ");
      }

      imageMap.append("/>");
    }

    return (imageMap.toString());
  }

  protected Rectangle getArrowBounds(int arrow)
  {
    // A value other than the four arrows returns null. getControlImageMap calls this only for the
    // four arrows.
    Rectangle r = null;

    int height = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT);
    int width = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH);

    switch (arrow)
    {

      case LEFT_ARROW:

        // Centring uses integer division. For example, a height of 400 gives (400-21)/2 = 189.
        r = new Rectangle(0, (height - leftArrow.getHeight(null)) / 2,
            leftArrow.getWidth(null), leftArrow.getHeight(null));
        break;

      case RIGHT_ARROW:

        r = new Rectangle(width - rightArrow.getWidth(null),
            (height - rightArrow.getHeight(null)) / 2, rightArrow
                .getWidth(null), rightArrow.getHeight(null));
        break;

      case UP_ARROW:

        r = new Rectangle((width - upArrow.getWidth(null)) / 2, 0, upArrow
            .getWidth(null), upArrow.getHeight(null));
        break;

      case DOWN_ARROW:

        r = new Rectangle((width - downArrow.getWidth(null)) / 2, height
            - downArrow.getHeight(null), downArrow.getWidth(null), downArrow
            .getHeight(null));
        break;
    }

    return r;
  }

  /**
   * Paints the topology into the passed in graphics object.
   * 
   * @param g
   *          graphics object where to draw the arrows and box
   */
  @Override
  public void paint(Graphics g)
  {
    int width = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH), height = topD
        .getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT);

    Color bgColor = (Color) topD.getAttribute(TopologyAttribute.BACKGROUNDCOLOR);

    // Colours are compared by reference, so any newly set Color object, even an equal one,
    // rebuilds the arrows once.
    if (bgColor != lastBackground)
    {
      createArrows();
    }

    // The topology is painted first so the box and arrows are drawn on top of it.
    super.paint(g);

    if (controlsOn)
    {
      // draw the box and the arrows
      g.setColor(boxColor);

      // Example: width 500, height 400 and edges of 24 give drawRect(23,23,453,353). The frame
      // spans 23 to 476, one pixel outside the area between the arrows.
      g.drawRect(edgeLeft - 1, edgeTop - 1, width - edgeLeft - edgeRight + 1,
          height - edgeTop - edgeBottom + 1);

      g.drawImage(leftArrow, 0, (height - leftArrow.getHeight(null)) / 2, null);

      g.drawImage(rightArrow, width - rightArrow.getWidth(null), (height
          - rightArrow.getHeight(null))
          / 2, null);

      g.drawImage(upArrow, (width - upArrow.getWidth(null)) / 2, 0, null);

      g.drawImage(downArrow, (width - downArrow.getWidth(null)) / 2, height
          - downArrow.getHeight(null), null);
    }
  }

  /**
   * Retrieves a visualization image map based on the last layout node container
   * 
   * @param imageMapName
   *          Name of the image map
   * @return String containing an image map
   */
  public String getImageMapCode(String imageMapName)
  {
    return getImageMapCode(imageMapName, this.lastLayoutNodeContainer);
  }

  /**
   * Retrieves a visualization image map based on the layout node container
   * 
   * @param imageMapName
   *          Name of the image map
   * @param lnodeC
   *          Layout node container
   * @return String containing the image map
   */
  protected String getImageMapCode(String imageMapName,
      LayoutNodeContainer lnodeC)
  {
    // No layout yet means no map at all, not even the MAP element.
    if (lnodeC == null)
    {
      return "";
    }

    StringBuffer imageMap = null;

    // The map name is inserted into the NAME attribute exactly as given.
    imageMap = new StringBuffer("<MAP NAME=\"" + imageMapName + "\">");
    imageMap.append("\r\n");

    int width = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEWIDTH);
    int height = topD.getMeasurement(TopologyDesc.MEASUREMENT_IMAGEHEIGHT);

    int leftCoord = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINLEFT);

    int rightCoord = width
        - topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINRIGHT);

    int topCoord = topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINTOP);

    int bottomCoord = height
        - topD.getMeasurement(TopologyDesc.MEASUREMENT_MARGINBOTTOM);

    // now create the map for all the nodes
    Iterator nodeIdIter = lnodeC.getVizIdIteratorForImageMaps();
    // Areas are written as nodes, then links, then arrows, then the canvas. Because the first
    // listed AREA takes an overlapping click, a node keeps clicks where a link polygon crosses it.
    // The canvas only receives clicks that no other area claimed.
    while (nodeIdIter.hasNext())
    {
      LayoutNode ln = lnodeC.getLayoutNode(nodeIdIter.next());
      if (ln == null)
      {
        continue;
      }
      // Only nodes whose bounds overlap the inner rectangle are mapped. For example, with a
      // leftCoord of 24, x -30 width 40 ends at 10 and is skipped, while width 60 ends at 30 and
      // is kept.
      Rectangle rect = getNodeBounds(ln.getVizId(), lnodeC, topD);

      // if any part of the 'rect' lies within the margins then
      // image map it, otherwise skip to the next node
      if ((rect.x + rect.width) <= leftCoord)
        continue;
      if ((rect.y + rect.height) <= topCoord)
        continue;
      if (rect.x >= rightCoord)
        continue;
      if (rect.y >= bottomCoord)
        continue;

      imageMap.append(this.getNodeImageMap(ln, lnodeC, this.MapXOffset,
          this.MapYOffset));
      imageMap.append("\r\n");
    }

    // now create the map for all the connections
    Enumeration nodeIdEnum = lnodeC.getVizIdEnumeration();
    while (nodeIdEnum.hasMoreElements())
    {

      Object srcId = nodeIdEnum.nextElement();

      // Each element holds the destination visualization id at index 0 and the Link at index 1.
      for (Enumeration linksOutEnum = lnodeC.getVizLinksOut(srcId); linksOutEnum
          .hasMoreElements();)
      {
        Object linkInfo[] = (Object[]) linksOutEnum.nextElement();

        Object dstId = linkInfo[0];

        Link link = (Link) linkInfo[1];

        String imgMap = getLinkImageMap(srcId, dstId, link, lnodeC, leftCoord,
            topCoord, rightCoord, bottomCoord);

        if (imgMap != null)
        {
          imageMap.append(imgMap).append("\r\n");
        }
      }
    }

    // Arrow areas are written only while the controls are shown, which matches paint drawing the
    // arrows only then.
    if (getControlsVisible()) // adds the left, right, up and down arrow image
    {
      // maps to the topology
      imageMap.append(getControlImageMap(LEFT_ARROW));
      imageMap.append("\r\n");

      imageMap.append(getControlImageMap(RIGHT_ARROW));
      imageMap.append("\r\n");

      imageMap.append(getControlImageMap(UP_ARROW));
      imageMap.append("\r\n");

      imageMap.append(getControlImageMap(DOWN_ARROW));
      imageMap.append("\r\n");
    }

    // canvas at the end of the image map hooks the 'background' event.
    imageMap.append(getControlImageMap(CANVAS));
    imageMap.append("\r\n");

    imageMap.append("</MAP>");
    imageMap.append("\r\n");

    return imageMap.toString();

  }
}
