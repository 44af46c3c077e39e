package oracle.viz.iview.types;

import java.awt.Color;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.viz.iview.RenderTopology;
import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.ds.InternalDSUtil;
import oracle.viz.iview.layout.BusLayout;
import oracle.viz.iview.layout.HierarchicalLayout;
import oracle.viz.iview.layout.LayoutManager;
import oracle.viz.nodenet.Node;
import oracle.viz.nodenet.NodeType;

/*
 * The TopologyDesc stores the global information for a toplogy.
 * It stores the links and nodes for a topology as default
 * NodeDesc and LinkDesc objects specified by getDefaultNodeDesc()
 * and getDefaultLinkDesc().  However, distinct Model and View information is
 * stored on each node in the hierarchical structure of the Nodenet. Also, assigning
 * specific <code>NodeDesc</code>s or <code>LinkDesc</code>s to nodes and links 
 * (after the initial construction) has no effect, specific <code>NodeDesc</code>s 
 * and <code>LinkDesc</code>s values need to be set on objects in the nodenet (the Node, 
 * NodeType etc.). In addition, only one of the two properties models, Attributes or 
 * TypedProperties, is valid and is determined by the RenderTopolgy constructor
 * (whether LayoutObject or TNode is the base layout object). Thus, mixing the two 
 * property model calls (such as setting attributes when the nodes are TProperty based)
 * are undefined. 
 *  
 * The getAttribute/setAttribute methods on this object are to store topology
 * wide attributes that have nothing to do with how the graphs elements are 
 * drawn.
 The TopolgoyDesc is used by the RenderTopology to assist in drawing a set of nodes and
 * links.
*/
public class TopologyDesc
{

    /**
     * Holds the state text built by setLayoutManager. Each call to that method replaces the buffer
     * rather than appending to it.
     */
    protected StringBuffer Sbuf=new StringBuffer();
    boolean Co=true;
    /**
     * Returns the state of the <code>TopologyDesc</code> if in debug mode
     * as a printable <code>String</code>.
     */
    public String getState() {
      return Sbuf.toString()+"\n"; 
    }
    private void log(String s) {
        System.out.println("TopologyDesc: "+s);
    }

    /*
     * A TopologyDesc should only be constructed by the RenderTopology.  During its
     * construction the RenderTopology is scanning the DataSource and assembling
     * the required hashtables to populate this Topology.  It must be done then
     * because only it knows what this LayoutObject is and thus what values to
     * use when constructing this topology.
     */
    protected TopologyDesc(DataSource ds)
    {
        // Field initializers have already run, so properties exists here. On this first call
        // dataSource is still null, so setDataSource skips saving a previous model.
        setDefaults();
        setDataSource(ds);

        //
        // We have to be able to get this topology out of the
        // the topology descriptor when we are initializing
        // a layout manager since we get passed the topologydescription
        // as a parameter.
        //
        this.setInstance(this);
    }


    private static Color DEFAULT_SUBGRAPH_CONTAINER_BACKGROUND_COLOR = Color.white;
    private static Color DEFAULT_SUBGRAPH_CONTAINER_OUTLINE_COLOR = Color.white;

    private static Color DEFAULT_MUTE_NODE_COLOR = new Color(204,204,204);
    private static Color DEFAULT_MUTE_LINK_COLOR = new Color(204,204,204);
    private static Color DEFAULT_MUTE_BUS_LINK_COLOR = new Color(220,220,220);

    private static Color DEFAULT_MUTE_BUSINTERFACE_CONNECTOR_COLOR = 
                 new Color(245,245,245);
    private static Color DEFAULT_BUSINTERFACE_CONNECTOR_OUTLINE_COLOR = 
                 new Color(204,204,204);
    private static Color DEFAULT_MUTE_BUSINTERFACE_CONNECTOR_OUTLINE_COLOR =
                 new Color(230,230,230);
    private static Color DEFAULT_FOLDER_COLOR = new Color(240,248,255);
    /**
     * Every attribute that isValidType recognises gets a non-null value here. getMeasurement
     * unboxes the margins without a null check, so removing a margin by setting it to null makes
     * that method throw.
     */
    protected void setDefaults()
    {
        setAttribute(TopologyAttribute.FOLDER_COLOR, DEFAULT_FOLDER_COLOR);
        setAttribute(TopologyAttribute.BACKGROUNDCOLOR, Color.white);

        setAttribute(TopologyAttribute.MARGIN_LEFT, DEFAULT_MARGIN);
        setAttribute(TopologyAttribute.MARGIN_RIGHT, DEFAULT_MARGIN);
        setAttribute(TopologyAttribute.MARGIN_TOP, DEFAULT_MARGIN);
        setAttribute(TopologyAttribute.MARGIN_BOTTOM, DEFAULT_MARGIN);


        setAttribute(TopologyAttribute.MUTE_NODE_COLOR, DEFAULT_MUTE_NODE_COLOR);
        setAttribute(TopologyAttribute.MUTE_LINK_COLOR, DEFAULT_MUTE_LINK_COLOR);
        setAttribute(TopologyAttribute.MUTE_BUS_LINK_COLOR, DEFAULT_MUTE_BUS_LINK_COLOR);


        setAttribute(TopologyAttribute.MUTE_BUSINTERFACE_CONNECTOR_COLOR, DEFAULT_MUTE_BUSINTERFACE_CONNECTOR_COLOR);
        setAttribute(TopologyAttribute.BUSINTERFACE_CONNECTOR_OUTLINE_COLOR, 
                     DEFAULT_BUSINTERFACE_CONNECTOR_OUTLINE_COLOR);
        setAttribute(TopologyAttribute.MUTE_BUSINTERFACE_CONNECTOR_OUTLINE_COLOR, 
                     DEFAULT_MUTE_BUSINTERFACE_CONNECTOR_OUTLINE_COLOR);

        setAttribute(TopologyAttribute.SUBGRAPH_CONTAINER_BACKGROUND_COLOR, 
                     DEFAULT_SUBGRAPH_CONTAINER_BACKGROUND_COLOR);
        setAttribute(TopologyAttribute.SUBGRAPH_CONTAINER_OUTLINE_COLOR, 
                     DEFAULT_SUBGRAPH_CONTAINER_OUTLINE_COLOR);

        setAttribute(TopologyAttribute.SELECT_OUTLINE_THICKNESS, DEFAULT_SELECT_OUTLINE_THICKNESS);
    }

    /**
     * These static fields are initialised when the class loads, before any constructor calls
     * setDefaults, so they are never null there.
     */
    private static final Integer DEFAULT_MARGIN = new Integer(10);
    private static final Integer DEFAULT_SELECT_OUTLINE_THICKNESS = new Integer(2);


     ////////////////////////////////////////////////////////////////////////////////
     //
     // Model
     //
     ////////////////////////////////////////////////////////////////////////////////

    /**
     * The data model drawn by this topology.
     */
    DataSource dataSource = null;


    /**
     * Each topology has exactly 1 LayoutManager.
     *
     */
    LayoutManager layoutManager = null;

    /**
     * Each topology has 1 and only 1 Renderer.
     */
    RenderTopology renderer = null;

    /**
     *  Stores the current zoom factor applied to the graph.
     */
    double zoomFactor = 1.0;

    /**
     * This flag is only stored here and cleared by reset. Nothing in this class acts on it.
     */
    boolean zoomBestFit = false;

    /**
     * The horizontal offset of the topology where (0, 0) is the origin
     * that represents the upper left corner.
     */
    int horizontalOffset = 0;

    /**
     * The vertical offset of the topology where (0, 0) is the origin
     * that represents the upper left corner.
     */
    int verticalOffset = 0;

    /**
     * Both stay -1 until setImageSize is called. Until then the topology sizes come out negative,
     * e.g. -1 - 10 - 10 = -21 with the default margins.
     */
    int imageWidth = -1;
    int imageHeight = -1;

    /**
     * The theoretical time unit for this TopolgoyDesc.
     * This value is used along with the per Node and per Link start/end time
     * to implement temporal animation and time layer filtering.  It also effects
     * certain Mute filters.
     */
    int curTime = 0;


    ////////////////////////////////////////////////////////////////////////////////
    //
    // Accessor methods for the DataSource value.
    //
    ////////////////////////////////////////////////////////////////////////////////

      /**
       * @return the current <code>curTime</code> parameter 
       * used for animation and time layer filtering. 
       * @see #setCurTime
       */
      protected int getCurTime()
      {
          return curTime;
      }

      /**
       * Sets the <code>curTime</code> parameter used for animation 
       *   and time layer filtering.
       * See getCurTime.
       * @see #getCurTime
       * 
       */
      protected int setCurTime(int time)
      {
          this.curTime = time;
          // Returns the value just stored so callers can chain it.
          return time;
      }


      ////////////////////////////////////////////////////////////////////////////////
      //
      // Global static operations
      //
      ////////////////////////////////////////////////////////////////////////////////
      /**
       * This is a handle to the most recent TopolgoyDescription.
       */
      private static TopologyDesc instance = null;

      /**
       * Store the current global TopologyDesc instance.
       */
      protected static void setInstance(TopologyDesc topDInst)
      {
          instance = topDInst;
      }

      /**
       * @return The current instance for the TopolgyDescription or null if none was set.
       * a TopologyDescription to have other classes associated with a TopologyDescription.
       */
      protected static TopologyDesc getInstance()
      {
          return instance;
      }

      /**
       * Store a per topolgy attribute.
       */
      public void setAttribute(TopologyAttribute attribute, Object value)
      {
          // A value of the wrong type is silently ignored, and the previous value stays in place.
          if (TopologyAttribute.isValidType(attribute, value))
          {
              // Hashtable rejects null values, so null is mapped to removal instead of put.
              if (value == null)
              {
                  properties.remove(attribute);
              }
              else
              {
                  properties.put(attribute, value);
              }
          }
      }

      /**
       * @return the <code>Object</code> associated with the <code>TopologyAttribute</code> 
       * passed as an argument or null if no <code>Object</code> is associated with it.
       */
      public Object getAttribute(TopologyAttribute attribute)
      {
          Object ret = null;

          ret = properties.get(attribute);
          return ret;
      }

    public void setAllAntiAlias(boolean antiAlias) {
        Boolean antiAlias_bool;
        if (antiAlias) {
            antiAlias_bool = Boolean.TRUE;
        } else {
            antiAlias_bool = Boolean.FALSE;
        }
        // The layout manager call can create a HierarchicalLayout if none has been set yet.
        getDefaultLinkDesc().setAllAntiAlias(antiAlias);
        getDefaultNodeDesc().setAllAntiAlias(antiAlias);
        getLayoutManager().setDrawBufferAntiAlias(antiAlias);
    }
    /**
     * Current attributes that apply to the topology for drawing.
     */
    protected Hashtable<TopologyAttribute,Object> properties = new Hashtable<TopologyAttribute, Object>();

     ////////////////////////////////////////////////////////////////////////////////
     //
     // Control
     //
     ////////////////////////////////////////////////////////////////////////////////
    /**
     * Used to get an image buffer Width and Height.  The TopologyAttribute
     * is the argument.
     */
    public static final int MEASUREMENT_IMAGEWIDTH = 0;
    /**
     * Measurement codes for getMeasurement. Any other code returns -1.
     */
    public static final int MEASUREMENT_IMAGEHEIGHT = 1;
    /**
     * Used to get an image buffer Width and Height.  The TopologyAttribute
     * is the argument and returns the width and height of the area that
     * is available for the xOffsets that will be set to the node.
     */
    public static final int MEASUREMENT_TOPOLOGYWIDTH = 2;
    public static final int MEASUREMENT_TOPOLOGYHEIGHT = 3;
    /**
     * Used to get an image buffer Width and Height.  The TopologyAttribute
     * is the argument and return value.
     */
    public static final int MEASUREMENT_MARGINLEFT = 4;
    public static final int MEASUREMENT_MARGINRIGHT = 5;
    public static final int MEASUREMENT_MARGINTOP = 6;
    public static final int MEASUREMENT_MARGINBOTTOM = 7;
    /**
     * Returns a measurement for the buffer's Height and Width.
     *
     */
    public int getMeasurement(int measurement)
    {
       int measure = -1;
       if (measurement == MEASUREMENT_IMAGEWIDTH)
       {
           measure = imageWidth;
       } else
       if (measurement == MEASUREMENT_IMAGEHEIGHT)
       {
           measure = imageHeight;
       } else
       if (measurement == MEASUREMENT_TOPOLOGYWIDTH)
       {
           // Usable width is the image width minus both margins, e.g. 500 - 10 - 10 = 480. The
           // height case below works the same way with the top and bottom margins.
           measure = imageWidth -
               ((Integer) properties.get(TopologyAttribute.MARGIN_LEFT)).intValue() -
               ((Integer) properties.get(TopologyAttribute.MARGIN_RIGHT)).intValue();
       } else
       if (measurement == MEASUREMENT_TOPOLOGYHEIGHT)
       {
           measure = imageHeight -
               ((Integer) properties.get(TopologyAttribute.MARGIN_TOP)).intValue() -
               ((Integer) properties.get(TopologyAttribute.MARGIN_BOTTOM)).intValue();
       } else 
       if (measurement == MEASUREMENT_MARGINLEFT)
       {
           measure =  ((Integer) properties.get(TopologyAttribute.MARGIN_LEFT)).intValue();
       } else 
       if (measurement == MEASUREMENT_MARGINRIGHT)
       {
           measure =  ((Integer) properties.get(TopologyAttribute.MARGIN_RIGHT)).intValue();
       } else 
       if (measurement == MEASUREMENT_MARGINTOP)
       {
           measure =  ((Integer) properties.get(TopologyAttribute.MARGIN_TOP)).intValue();
       } else 
       if (measurement == MEASUREMENT_MARGINBOTTOM)
       {
           measure =  ((Integer) properties.get(TopologyAttribute.MARGIN_BOTTOM)).intValue();
       }
       return measure;
    }

    /**
     * @return the <code>dataSource</code> associated with this <code>TopologyDesc</code>.
     * @see #setDataSource
     */
    protected DataSource getDataSource()
    {
        return dataSource;
    }

    /**
     * Sets the <code>dataSource</code> associated with this <code>TopologyDesc</code>.
     * @see #getDataSource
     */
    protected synchronized void setDataSource(DataSource ds) {
        // The order matters here. The current tables are first saved back into the old model, then
        // the old model's node descriptors are detached (topD null) using those saved tables. Only
        // after that does the field switch to the new model.
        if (dataSource != null) {
            //save off current viz attr hashtables of old model into old model
             InternalDSUtil.setVizAttrs(dataSource,nodeAttrHash,locAttrHash);
             setTopDescAndAttrsOnAllNodes(dataSource,null,InternalDSUtil.getNodeAttrHash(dataSource),InternalDSUtil.getLocAttrHash(dataSource));
        }
        dataSource = ds;
        //load in viz attribute hashtables of the new data model
        nodeAttrHash = new Hashtable<Object, Hashtable<NodeDesc, Object>>();
        locAttrHash = new Hashtable<Integer, Hashtable<?, Object>>();
        // A model that was attached before brings back its saved tables. Otherwise the fresh empty
        // tables above are used.
        if (InternalDSUtil.getNodeAttrHash(dataSource) != null) {
            nodeAttrHash = InternalDSUtil.getNodeAttrHash(dataSource);

        }
        if (InternalDSUtil.getLocAttrHash(dataSource) != null) {
            locAttrHash = InternalDSUtil.getLocAttrHash(dataSource);

        }
        // The tables now live only in this object while the model is attached. They are written
        // back to the model when it is replaced.
        InternalDSUtil.setVizAttrs(dataSource,null,null);
        //set the current topology and its hashtables on the new data model
        setTopDescAndAttrsOnAllNodes(dataSource,TopologyDesc.this,nodeAttrHash,locAttrHash);

        // A model attached for the first time, or one whose tables were cleared, has empty tables.
        // The default node descriptor then rebuilds them and reapplies its defaults.
        if ((nodeAttrHash.size()==0) || (locAttrHash.size()==0)) {
           getDefaultNodeDesc().setupHashtables();
           getDefaultNodeDesc().setDefaults();
        }

    }

    /**
     * Pushes topD and both tables to the model's default NodeDesc. It does the same for every
     * NodeDesc stored on a node or node type under the "viz$nodedesc" key; nodes without one are
     * skipped. The node type iterator may be null, but the node iterator is used unchecked.
     */
    private void setTopDescAndAttrsOnAllNodes(DataSource ds,TopologyDesc topD,Hashtable<Object, Hashtable<NodeDesc, Object>> nodeAttr, 
                                              Hashtable<Integer, Hashtable<?, Object>> locAttr) {
        ds.getDefaultNodeDesc().setTopDescAndAttrs(topD,nodeAttr,locAttr);
        Iterator iter = ds.getDataSourceUtil().getNodeIterator();
        Object key = ds.getSpecificKey("viz$nodedesc");
        while (iter.hasNext()) {
            Object id = iter.next();
            // Assumes every id from the iterator resolves to a node.
            Node n = ds.getNodeById(id);
            if (n.getAttribute(key) != null) {
                NodeDesc nd = (NodeDesc)n.getAttribute(key);
                nd.setTopDescAndAttrs(topD,nodeAttr,locAttr);
            }
        }
        iter = ds.getDataSourceUtil().getNodeTypeIterator();
        if (iter!=null) {
            while (iter.hasNext()) {
                Object id = iter.next();
                NodeType nt = ds.getNodeType(id);
                if (nt.getAttribute(key) != null) {
                    NodeDesc nd = (NodeDesc)nt.getAttribute(key);
                    nd.setTopDescAndAttrs(topD,nodeAttr,locAttr);
                }
            }
        }
    }

    /**
     * <p>Sets the size of the <code>AWTImage</code>.</p>
     *
     */
    public void setImageSize(int width, int height)
    {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    /**
     * <p>Sets the <code>LayoutManager</code> and records a description
     * of it in the state buffer.</p>
     * 
     */ 
    public void setLayoutManager(LayoutManager layoutManager) 
    {
        this.layoutManager = layoutManager;        
        // LogState is set to true and never changed in this class, so the buffer is rebuilt on
        // every call. The buffer holds Java source lines that recreate the layout setup.
        if (LogState)
        {
            Sbuf = new StringBuffer();
            Sbuf.append("// Topology Desc.\n");
            if (layoutManager instanceof HierarchicalLayout)
            {
                HierarchicalLayout hierL = (HierarchicalLayout) layoutManager;
                HierarchicalLayout.HierarchicalLayoutDesc hierD =
                    (HierarchicalLayout.HierarchicalLayoutDesc) hierL.getLayoutDesc();
                int style =hierD.getLayoutStyle();
                Sbuf.append("HierarchicalLayout mLayout = new HierarchicalLayout(topD);\n");
                Sbuf.append("HierarchicalLayoutDesc layoutD = (HierarchicalLayoutDesc) mLayout.getLayoutDesc();\n");
                Sbuf.append("layoutD.setLayoutStyle(");
                Sbuf.append(style);
                Sbuf.append(");\n");
                Sbuf.append("layoutD.setAlignment(LayoutDesc.");
                Sbuf.append(hierD.getAlignmentStr());
                Sbuf.append(");\n");
                Sbuf.append("topD.setLayoutManager(mLayout);\n");
            }
            else if (layoutManager instanceof BusLayout)
            {
                BusLayout busL = (BusLayout) layoutManager;
                BusLayout.BusLayoutDesc busD = (BusLayout.BusLayoutDesc) busL.getLayoutDesc();
                Sbuf.append("BusLayout mLayout = new BusLayout(topD);\n");
                Sbuf.append("BusLayoutDesc layoutD = (BusLayoutDesc) mLayout.getLayoutDesc();\n");
                Sbuf.append("layoutD.setLayoutStyle(BusLayout.BusLayoutDesc.");
                Sbuf.append(busD.getLayoutStyleStr());
                Sbuf.append(");\n");
                Sbuf.append("layoutD.setAlignment(LayoutDesc.");
                Sbuf.append(busD.getAlignmentStr());
                Sbuf.append(");\n");
                // The column count is written only when the user set it explicitly.
                if (busD.isUserDefinedNumCols()) {
                    Sbuf.append("layoutD.setNumCols(");
                    Sbuf.append(busD.getNumCols());
                    Sbuf.append(");\n");
                }
                Sbuf.append("topD.setLayoutManager(mLayout);\n"); 
            } else {
                Sbuf.append("topD.setLayoutManager(null);\n");
            }
        }
    }

    /**
     * @return the current <code>LayoutManager</code> used for this 
     * <code>TopologyDesc</code>.
     */
    public  LayoutManager getLayoutManager() 
    {
       // Lazily creates a HierarchicalLayout through reflection. getConstructor matches parameter
       // types exactly, so the declared TopologyDesc type is used. On any failure the stack trace is
       // printed and null is returned, and the next call tries again.
       if (layoutManager == null) {
         try {
            Class layoutManClass = Class.forName("oracle.viz.iview.layout.HierarchicalLayout");
            Class argtypes[]=new Class[1];
            argtypes[0]=TopologyDesc.class;
            Object args[]=new Object[1];
            args[0]=this;
            layoutManager = (LayoutManager)layoutManClass.getConstructor(argtypes).newInstance(args);         
         } catch (Exception e) {
            e.printStackTrace();
         }
       }
       return layoutManager;
    }


     ////////////////////////////////////////////////////////////////////////////////
     //
     // Access Methods for storing the Renderer reference.
     //
     ////////////////////////////////////////////////////////////////////////////////
    /**
     * Sets the <code>RenderTopology</code> that is associated with 
     * this <code>TopologyDesc</code>.
     * @see #getRenderer
     */
    protected void setRenderer(RenderTopology renderer)
    {
        this.renderer = renderer;
    }

    /**
     * @return the <code>RenderTopology</code> associated with this 
     * <code>TopologyDesc</code>.
     * @see #setRenderer
     */
    protected RenderTopology getRenderer() {
        return renderer;
    }

     ////////////////////////////////////////////////////////////////////////////////
     //
     // Access methods for getting the default NodeDesc and LinkDesc objects.
     //
     ////////////////////////////////////////////////////////////////////////////////

    /**
     * @return the <code>NodeDesc</code> associated with this
     * <code>TopologyDesc</code> to be used as default for layout and rendering.
     */
    public NodeDesc getDefaultNodeDesc()
    {
        // Requires dataSource to be set. The constructor sets it before anything here can be
        // called.
        return dataSource.getDefaultNodeDesc();
    }

    /**
     * @return the <code>LinkDesc</code> associated with the this
     * <code>TopologyDesc</code> to be used as default for layout and rendering.
     */
    public LinkDesc getDefaultLinkDesc()
    {
        return dataSource.getDefaultLinkDesc();
    }

     ////////////////////////////////////////////////////////////////////////////////
     //
     // Zoom Management
     //
     ////////////////////////////////////////////////////////////////////////////////

    /**
     * <p>When the zoom factor is changed the change is by a factor.  A zoom factor
     * below one indicates to zoom out and a factor above one indicates to zoom in.  A
     * ZoomFactor of one is the same as zooming to 100%.</p>
     * @see #getZoomFactor
     */
    public void setZoomFactor(double zoomFactor)
    {
        // Infinite factors are ignored and leave the zoom and offsets unchanged.
        if ((zoomFactor == Double.POSITIVE_INFINITY) || (zoomFactor == Double.NEGATIVE_INFINITY)) return;

        double oldzoom = this.zoomFactor;
        this.zoomFactor = zoomFactor;

        double hOffset = getHorizontalOffset();
        double vOffset = getVerticalOffset();

        // The offset is divided by the old zoom to recover the unscaled offset, then multiplied by
        // the new one. For example, 100 at zoom 2 moving to zoom 3 gives 100 / 2 * 3 = 150. The
        // test only skips dividing by 1.
        if (oldzoom != 1)
      {
          hOffset /= oldzoom;
            vOffset /= oldzoom;
        }

        hOffset *= zoomFactor;
        vOffset *= zoomFactor;
        // we need to scale the offset as well!!!

        setOffset((int) Math.round(hOffset), (int) Math.round(vOffset));
    }

    /**
     * <p>Returns the zoom factor of the image if scaled using
     * <code>setZoomFactor</code>.  A Zoom factor of one means no scaling.<p>.
     * @see #setZoomFactor
     */
    public double getZoomFactor()
    {
        return zoomFactor;
    }

    /*
     * ---------------------- New Zoom stuff
     *
     */

    /**
     * <p>When this point value is used with <code>setOffset</code> an offset
     * treats the origin of the topology as the upper left hand corner of the
     * <code>AWTImage</code> that the topology is being drawn into.  An offset
     * shifts how the coordinates of the topology are translated into the
     * <code>AWTImage</code>.</p>
     *
     */
    public void setOffset(Point offset)
    {
        setOffset(offset.x, offset.y);
    }

    /**
     * <p>When this point value is used with <code>setOffset</code> an offset
     * treats the origin of the topology as the upper left hand corner of the
     * <code>AWTImage</code> that the topology is being drawn into.  An offset
     * shifts how the coordinates of the topology are translated into the
     * <code>AWTImage</code>.</p>
     *
     */

    public void setOffset( int x, int y)
    {
        horizontalOffset = x;
        verticalOffset = y;
    }

    /**
     * <p>When this point value is used with <code>setOffset</code> an offset
     * treats the origin of the topology as the upper left hand corner of the
     * <code>AWTImage</code> that the topology is being drawn into.  An offset
     * shifts how the coordinates of the topology are translated into the
     * <code>AWTImage</code>.</p>
     *
     */
    public int getVerticalOffset()
    {
        return verticalOffset;
    }

    /**
     * <p>When this point value is used with <code>setOffset</code> an offset
     * treats the origin of the topology as the upper left hand corner of the
     * <code>AWTImage</code> that the topology is being drawn into.  An offset
     * shifts how the coordinates of the topology are translated into the
     * <code>AWTImage</code>.</p>
     *
     */
    public int getHorizontalOffset()
    {
        return horizontalOffset;
    }

    /**
     * <p>When this point value is used with <code>setOffset</code> an offset
     * treats the origin of the topology as the upper left hand corner of the
     * <code>AWTImage</code> that the topology is being drawn into.  An offset
     * shifts how the coordinates of the topology are translated into the
     * <code>AWTImage</code>.</p>
     * @see #setOffset
     */
    public Point getOffset()
    {
        // Returns a new Point each time, so changing it does not move the offset.
        return new Point(horizontalOffset, verticalOffset);
    }

    /**
     * @see #getZoomBestFit
     */
    public void setZoomBestFit(boolean zoomBestFit)
    {
        this.zoomBestFit = zoomBestFit;
    }

    /**
     * @return <code>zoomBestFit</code> which is the <code>boolean</code> that represents
     * if the <code>TopologyDesc</code> is in "zoom best fit" mode or not.
     *
     * @see #setZoomBestFit
     */
    public boolean getZoomBestFit()
    {
        return zoomBestFit;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //
    // Remove existing values per attribute.
    //
    ////////////////////////////////////////////////////////////////////////////////

    /**
     *  Remove all changes related to the specified attribute to reset the attribute
     *  to default.
     */
    public void useDefaultAttributeValue(NodeAttribute attribute)
    {
        // Requires a table for this attribute in nodeAttrHash and a value for the default
        // NodeDesc. Hashtable.put below rejects a null value.
        Hashtable attrHash = nodeAttrHash.get(attribute);

        NodeDesc defNodeD = dataSource.getDefaultNodeDesc();
        Object defaultValue = attrHash.get(defNodeD);

        for(Enumeration nodeDEnum = attrHash.keys(); nodeDEnum.hasMoreElements(); )
        {
            NodeDesc nodeD = (NodeDesc) nodeDEnum.nextElement();
            // Compared by identity. Only non-default descriptors are told that their value
            // changed.
            if (nodeD != defNodeD)
            {
                nodeD.updatedAttribute(attribute);
            }
        }

        // Every override is dropped, and only the default descriptor's value is put back.
        attrHash.clear();
        attrHash.put(defNodeD, defaultValue);
    }
   private boolean LogState = true;


    /**
     * For text we have to explicitly ask for the location of the text we
     * are referencing.
     */
    public void useDefaultAttributeValue(ContentAttribute attribute)
    {
        // Resets the attribute at every location listed in NodeDesc.allLocations.
        Iterator locIter = NodeDesc.allLocations.iterator();
        while (locIter.hasNext())
        {
            useDefaultAttributeValue(((Integer)locIter.next()).intValue(), attribute);
        }
    }

    public void useDefaultAttributeValue(int location, boolean inside, ContentAttribute attribute)
    {
       // For an outside request at a location that is not inside by default, the index is shifted
       // by 8, e.g. 3 becomes 11, before looking up the shared Integer.
       if (!inside && !InternalDescUtil.isInsideDefault(location)) location += 8;
       Integer partInteger = NodeDesc.intToInteger[location];
       useDefaultAttributeValue(partInteger, attribute);
    }

    protected void useDefaultAttributeValue(Integer partIdx, ContentAttribute attribute)
    {
       // Requires an entry for this location, with a per-node table for the default NodeDesc.
       Hashtable locHash = locAttrHash.get(partIdx);
       NodeDesc defNodeD = dataSource.getDefaultNodeDesc();
       Hashtable locInNode = (Hashtable) locHash.get(defNodeD);
       Object defaultValue = locInNode.get(attribute);


       for (Enumeration nodeDEnum = locHash.keys(); nodeDEnum.hasMoreElements(); )
       {
           NodeDesc nodeD = (NodeDesc) nodeDEnum.nextElement();
           if (nodeD != defNodeD)
           {
               locInNode = (Hashtable) locHash.get(nodeD);
               // remove returns non-null only when that descriptor had its own value, so only
               // those descriptors are notified.
               if(locInNode.remove(attribute) != null)
               {
                   nodeD.updatedAttribute(attribute);
               }
           }
       }
   }

   /**
    * For links we can have more of the same attributes so we have help
    * determine which attribute set we want to reference and which we
    * don't.
    * TODO: Placeholders for attribute
    *       Direction (F,B,none,both)
    *       iterator for default values.....
    */
   public void useDefaultAttributeValue(LinkAttribute attribute)
   {
   }


     ////////////////////////////////////////////////////////////////////////////////
     //
     // Local fields/data structures to track the current Attribute values.
     //
     ////////////////////////////////////////////////////////////////////////////////
   Hashtable<Object, Hashtable<NodeDesc, Object>> nodeAttrHash = new Hashtable<Object, Hashtable<NodeDesc, Object>>();
   /**
    * nodeAttrHash maps an attribute to the value per NodeDesc. locAttrHash maps a location to a
    * per-NodeDesc table of attributes. setDataSource replaces both.
    */
   Hashtable<Integer, Hashtable<?, Object>> locAttrHash = new Hashtable<Integer, Hashtable<?, Object>>();


    /**
     * Clears the attribute tables and restores zoom, offsets and time. Topology-wide properties
     * set through setAttribute are kept.
     */
    protected void reset()
    {
        clearAttr();

        zoomFactor = 1.0;
        zoomBestFit = false;
        horizontalOffset = 0;
        verticalOffset = 0;
        curTime = 0;
    }

    protected void clearAttr() {
        // The tables are cleared in place, so the node descriptors holding them see the change.
        nodeAttrHash.clear();
        locAttrHash.clear();
        // Ask the garbage collector to free unused layout objects before reloading.
        System.gc();
        // Reattaches the same model. The now-empty tables are saved into it, and the node
        // descriptors are detached and attached again. Because the tables are empty, the default
        // node descriptor rebuilds them and reapplies its defaults.
        setDataSource(getDataSource());
    }

}
