/*
 * Declares what a graph data source must provide: roots and secondary roots, expansion flags, ways
 * to create and delete nodes, links and their types, lookup by id, and iteration through a nested
 * utility class. The constructor builds a default node descriptor and a default link descriptor,
 * and it attaches only the node descriptor to this object's two attribute tables. Those tables can
 * later be swapped by setVizAttrs and read back through protected getters. InternalDSUtil reaches
 * these getters and the other protected hooks (getState, getNodes, CoOff/CoOn, state logging) from
 * outside the class hierarchy.
 */
package oracle.viz.iview.ds;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.LinkType;
import oracle.viz.nodenet.Node;
import oracle.viz.nodenet.NodeType;

/** <p>Abstract base class for data sources of nodes, links and their types.
 */
public abstract class DataSource
{

    /**
     * Negative level value, -1, distinct from any real level; it matches the initial depth of a
     * NodeContainer.
     */
    public static final int ALL_LEVELS = -1;

    /**
     * NodeContainer's link comparator reads this attribute from each link's destination node and
     * casts it to Integer, so nodes whose links get sorted need an Integer stored here.
     */
    public static final String TIMESTAMP_KEY      = "ds$timestamp";
    public static final String NODEDESC_KEY       = "viz$nodedesc";
    public static final String LINKDESC_KEY       = "viz$linkdesc";
    public static final String DS_PTR_KEY         = "ds$dsPtr";

    /**
     * Both defaults are replaced in the constructor, so the null here is never seen by callers.
     */
    protected NodeDesc   defaultNodeDesc = null;
    protected LinkDesc   defaultLinkDesc = null;

    public DataSource()
    {
        // nodeAttrHash and locAttrHash are declared further down, but field initializers run
        // before this constructor body, so the tables handed to the descriptor setup are already
        // non-null.
        defaultNodeDesc = InternalDescUtil.createNodeDesc(null);
        defaultLinkDesc = InternalDescUtil.createLinkDesc(null);

        // Make the defaultNodeDesc not have a parent.
        InternalDescUtil.setTopDescAndAttrs(defaultNodeDesc, null,
                                            nodeAttrHash, locAttrHash);
        // Hashtable setup and defaults are applied only after the descriptor has its top and
        // attribute tables attached; the link descriptor gets none of these steps here.
        InternalDescUtil.setupHashtables(defaultNodeDesc);
        InternalDescUtil.setDefaults(defaultNodeDesc);
    }

    /**<p>Returns the default <code>NodeDesc</code> for this DataSource.</p>
     */
    public NodeDesc getDefaultNodeDesc()
    {
        return defaultNodeDesc;
    }

    /**<p>Returns the default <code>LinkDesc</code> for this DataSource.</p>
     */
    public LinkDesc getDefaultLinkDesc()
    {
        return defaultLinkDesc;
    }

    /**
     * Protected, so code outside the package and hierarchy reaches it through
     * InternalDSUtil.getState.
     */
    protected abstract String getState();
    //
    //  Root methods

    public abstract void   setRoot(Object id);

    public abstract void   addRootSecondary(Object vizId);

    public abstract void   setRoot(Node node);

    public abstract void   addRootSecondary(Node node);

    public abstract Object getRoot();

    public abstract Vector getRootSecondary();

    public abstract void   clearRootSecondary();

    public abstract void   removeRootSecondary(Object vizId);

    public abstract void   setDepth(int depth);

    public abstract int    getDepth();

    /**
     * Exposes the backing NodeContainer to InternalDSUtil.getNodes, which makes it reachable
     * outside the hierarchy.
     */
    protected abstract NodeContainer getNodes();
    //
    // API methods

    public abstract void setDefaultExpandNode(boolean doExpand);

    public abstract void setDefaultExpandNodeGroup(boolean doExpandGroup);

    public abstract boolean getDefaultExpandNode();
    public abstract boolean getDefaultExpandNodeGroup();

    public abstract void setExpandNode(Node node, boolean doExpand);

    public abstract boolean getExpandNode(Node node);

    public abstract void setExpandNodeGroup(Node node, boolean doExpand);

    public abstract void setDeriveGroupAttributes();

    public abstract boolean getExpandNodeGroup(Node node);

    //
    //  createNode

    public abstract Node createNode();

    //
    //   all possible permutation of different label, id and types

    public abstract Node createNode(String label);

    public abstract Node createNode(Image image);

    public abstract Node createNode(NodeType nodeType);
    public abstract Node createNode(Object id);

    public abstract Node createNode(Object id, String label);

    public abstract Node createNode(Object id, Image image);

    public abstract Node createNode(NodeType nodeType,
        String label);

    public abstract Node createNode(NodeType nodeType,
        Image image);

    public abstract Node createNode(Object id, NodeType nodeType,
        String label);

    public abstract Node createNode(Object id, NodeType nodeType,
        Image image);

    //
    // DeleteLink

    public abstract void deleteLink(Link link);

    //
    // DeleteNode

    public abstract void deleteNode(Node node);


    //
    // createNodeType

    public abstract NodeType createNodeType();
    public abstract NodeType createNodeType(Object id);

    public abstract NodeType createNodeType(NodeType nodeType);

    public abstract NodeType createNodeType(Object id, NodeType nodeType);

    //
    // CreateLink methods

    public abstract Link createLink(Node src, Node dst);

    public abstract Link createLink(Object linkId,
        Node src, Node dst);

    public abstract Link createLink(Node src, Node dst,
        LinkType linkType);

    public abstract Link createLink(Object linkId,
        Node src, Node dst,
        LinkType linkType);

    public abstract Link createLink(Node src, Node dst,
        String label);

    public abstract Link createLink(Object linkId,
        Node src, Node dst,
        String label);

    public abstract Link createLink(Node src, Node dst,
        LinkType linkType,
        String label);

    public abstract Link createLink(Object linkId,
        Node src, Node dst,
        LinkType linkType,
        String label);

    //
    // CreateLinkTypes

    public abstract LinkType createLinkType();
    public abstract LinkType createLinkType(Object id);

    public abstract LinkType createLinkType(LinkType parent);

    public abstract LinkType createLinkType(String label);

    public abstract LinkType createLinkType(Object id, String label);

    public abstract LinkType createLinkType(LinkType parent, String label);

    public abstract LinkType createLinkType(Object id, LinkType parent, String label);

    ////////  Seek methods

    public abstract Object[] searchForLabel(String label);

    public abstract Node getNodeById(Object id);

    public abstract Link getLinkById(Object id);

    public abstract NodeType getNodeType(Object id);

    public abstract LinkType getLinkType(Object id);

    /**
     * DataSourceUtil is an inner, non-static class, so each of its instances belongs to an
     * enclosing DataSource.
     */
    public abstract DataSourceUtil getDataSourceUtil();

    public abstract String     getSpecificKey(String key);

    public abstract void       clearAllData();

    public abstract void       setSynthGroups(boolean enabled);

    //  Vizability
    Hashtable<Object, Hashtable<NodeDesc, Object>>   nodeAttrHash   = new Hashtable<Object, Hashtable<NodeDesc, Object>>();
    /**
     * Package-private and initialized inline so that the constructor can pass them on;
     * nodeAttrHash maps a key to values per NodeDesc, and locAttrHash maps an Integer to a table
     * of values.
     */
    Hashtable<Integer, Hashtable<?, Object>>   locAttrHash    = new Hashtable<Integer, Hashtable<?, Object>>();

    /**
     * Replaces both references without copying, so later changes the caller makes to these tables
     * show up here; defaultNodeDesc is not touched by this method.
     */
    protected void setVizAttrs(Hashtable<Object, Hashtable<NodeDesc, Object>>   nodeAttrHash,
                                Hashtable<Integer, Hashtable<?, Object>>   locAttrHash) {
        this.nodeAttrHash   = nodeAttrHash;
        this.locAttrHash    = locAttrHash;
    }

    protected Hashtable<Object, Hashtable<NodeDesc, Object>>   getNodeAttrHash() { return nodeAttrHash;  }
    protected Hashtable<Integer, Hashtable<?, Object>>   getLocAttrHash()  { return locAttrHash;   }

    public abstract Enumeration<LinkType> getLinkTypes();

    /**
     * CoOff and CoOn are protected and are called from outside through InternalDSUtil.CoOff and
     * InternalDSUtil.CoOn.
     */
    protected abstract void  CoOff();

    protected abstract void  CoOn();

    protected abstract void  setStateLoggingEnable(boolean enable);

    protected abstract boolean getStateLoggingEnable();

    public abstract void setTierHierarchy(String tierHierarchy[]);
    public abstract String[] getTierHierarchy();

    /**
     * Iteration and level queries over the nodes, obtained from getDataSourceUtil.
     */
    public abstract class DataSourceUtil {

        public abstract void loadNodes();

        public abstract Iterator  getNodeIterator();

        public abstract Iterator  getNodeTypeIterator();

        public abstract Iterator  getNodeLinkIterator(Node node);

        public abstract Vector getNodesInLevel(int level);

        public abstract Vector getNodesInLevel(Node node, int level);

    }


}
