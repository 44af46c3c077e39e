package oracle.viz.iview.ds;

import java.awt.Image;
import java.text.AttributedString;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.viz.iview.InternalTopUtil;
import oracle.viz.iview.icons.Icons;
import oracle.viz.iview.types.ContentType;
import oracle.viz.iview.types.GlyphAttribute;
import oracle.viz.iview.types.ImageAttribute;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.types.LabelAttribute;
import oracle.viz.iview.types.LinkAttribute;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.util.InternalUtilUtil;
import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.nodenet.InternalNetUtil;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.LinkType;
import oracle.viz.nodenet.Node;
import oracle.viz.nodenet.NodeType;

/**
 * A sample implementation of DataSource.<p>
 *
 */
public class DefaultDataSource
                extends DataSource
{
    private static final boolean debug = false;
    StringBuffer Sbuf = new StringBuffer();
    StringBuffer Sbuf_createNode = new StringBuffer();
    StringBuffer Sbuf_LinkType = new StringBuffer();
    boolean LogState = true;
    boolean LogState2 = true;
    protected boolean getStateLoggingEnable() {
	return LogState;
    }
    protected void setStateLoggingEnable(boolean enable) {
	LogState = enable;
	LogState2 = enable;
    }
    protected void CoOff() {
	LogState = false;
    }
    /**
     * CoOff/CoOn pairs do not nest. Any CoOn restores the setting last given to
     * setStateLoggingEnable, even inside an outer CoOff section.
     */
    protected void CoOn() {
	LogState = LogState2;
    }
    /**
     * Sections come out in this order: link types, node creation, then everything else. The logged
     * link type and node statements therefore come before the link statements that name them.
     */
    protected String getState() {
	StringBuffer s = new StringBuffer();
	s.append("// \n");
	s.append("// Default Node Desc. \n");
	if (LogState) {
	    s.append("// ds logging is ON \n");
	} else {
	    s.append("// ds logging is OFF \n");
	}
	s.append("// \n");
	s.append(InternalDescUtil.getState(getDefaultNodeDesc()));
	s.append("// \n");
	s.append("// Default Link Desc. \n");
	s.append("// \n");
        s.append(InternalDescUtil.getState(getDefaultLinkDesc()));
	s.append("// \n");
	s.append("// Data Source \n");
	s.append("// \n");
	s.append(Sbuf_LinkType);
	s.append("// \n");
	s.append(Sbuf_createNode);
	s.append("// \n");
	s.append(Sbuf);
	s.append("// \n");

	return s.toString();
    }
    /**
     * Hashtable of nodeId -> node elements.
     */
    protected Hashtable<Object,Node> nodes = null;


    /**
     * Hashtable of linkId -> link elements.
     */
    protected Hashtable<Object,Link> links = null;

    /**
     * Hashtable of linkTypeId -> linkType elements.
     */
    protected Hashtable<Object,LinkType> linkTypes = null;

    /**
     * Hashtable of nodeTypeId -> nodeType elements.
     */
    protected Hashtable<Object,NodeType> nodeTypes = null;

    /**
     * Data provider that expands the graph's nodes.
     */
    protected DataProvider dataProvider = null;

    /**
     * Layout plug-in to style the graph.
     */
    protected FormatPlugin formatPlugin = null;

    /**
     * Set of link filters.  The visualization only shows links in this set.<br>
     * If null, no filtering takes place.
     */
    protected Set linkFilterSet = null;

    /**
     * Internal counter for internally generated ids.
     */
    protected int internalNodeId = 0;

    /**
     * Internal counter for timestamping nodes upon creation.
     */
    protected int internalNodeTimeStampId = 0;

    /**
     * Internal counter for timestamping links upon creation.
     */
    protected int internalLinkTimeStampId = 0;

    /**
     * Internal counter for timestamping link types upon creation.
     */
    protected int internalLinkTypeTimeStampId = 0;

    /**
     * The default expand value for nodes that are created.  The default is false.
     */
    protected boolean defaultExpandNode = false;

    /**
     * The default expand value for group nodes that are created.  The default is false.
     */
    protected boolean defaultExpandNodeGroup = false;

    /**
     * If true, duplicate nodes will be displayed.
     */
    protected boolean duplicateNodes = false;

    /**
     * The default link type used when creating links.
     */
    protected LinkType defLinkType = null;

    /**
     * Root node from which to subgraph
     */
    protected Object rootId = null;

    /**
     * Root secondary node(s) from which to subgraph
     */
    Vector<Object> rootIdsSecondary = new Vector<Object>();

    /**
     * Graph depth
     */
    protected int levels = 0;


    protected int DEFAULT_CAPACITY = 10;


    /**
     * Global counter giving each data source a unique id, which is used to
     * build its descriptor keys.
     */
    private static int global_id_counter = 0;

    /**
     * Each instance takes the next value of the static counter at construction, so the first data
     * source gets 0. The three fields below depend on declaration order, since each is derived
     * from the one above it.
     */
    private int my_unique_id = global_id_counter++;
    private String my_unique_id_str = String.valueOf(my_unique_id);
    private String my_linkdesc_key = my_unique_id_str + "viz$linkdesc";
    private String my_nodedesc_key = my_unique_id_str + "viz$nodedesc";
    String [] tierHier;
    

    //-------------------------------------------------------------------------------
    //
    //                        Constructors
    //
    //-------------------------------------------------------------------------------

    protected void log(String s) {
	System.out.println("defaultDS: " + s);
    }

    /**
     * Constructs a default data source that is initially empty.
     */
    public DefaultDataSource () {
	Sbuf = new StringBuffer();
	links = new Hashtable<Object,Link>();
	nodes = new Hashtable<Object,Node>();
        linkTypes = new Hashtable<Object,LinkType>();
        nodeTypes = new Hashtable<Object,NodeType>();
        dataSourceUtil = new DataSourceUtil();

	Icons.LoadIcons();
    }

    /**
     * Creates a data source that shares the backing nodes, links, node types
     * and link types of the sharedDS data source.
     * @param sharedDS the data source to create wrapper data source from
     */
    public DefaultDataSource (DefaultDataSource sharedDS) {
	Sbuf = new StringBuffer();
	nodes = sharedDS.nodes;
	links = sharedDS.links;
        linkTypes = sharedDS.linkTypes;
        nodeTypes = sharedDS.nodeTypes;
	dataProvider = sharedDS.dataProvider;
        dataSourceUtil = new DataSourceUtil();

	Icons.LoadIcons();
    }


    /**
     * Constructs a default data source with a specified data provider.
     */
    public DefaultDataSource (DataProvider provider) {
	Sbuf = new StringBuffer();
	links = new Hashtable<Object,Link>();
	nodes = new Hashtable<Object,Node>();
        linkTypes = new Hashtable<Object,LinkType>();
        nodeTypes = new Hashtable<Object,NodeType>();
        dataProvider = provider;
        dataSourceUtil = new DataSourceUtil();

	Icons.LoadIcons();
    }

    /**
     * Returns the key specific to this data source for a generic descriptor key.
     * Node and link descriptor keys get this data source's own keys; any other
     * key maps to this data source's unique id.
     */
    public String getSpecificKey(String genericKey){
	// With unique id 3 this gives "3viz$nodedesc" and "3viz$linkdesc"; any other key gives "3".
	if (genericKey.equals("viz$nodedesc")) {
	    return my_nodedesc_key;
	}
	if (genericKey.equals("viz$linkdesc")){
	    return my_linkdesc_key;
	}
	return my_unique_id_str;
    }

    //-------------------------------------------------------------------------------
    //
    //                        DataSource Implementation
    //
    //-------------------------------------------------------------------------------

    // ---- Configuration methods ----
    /**
     * Assigns a new format plugin for this data source.
     */
    public void setFormatPlugin (FormatPlugin fmtPlugin) {
	formatPlugin = fmtPlugin;
    }

    /**
     * Returns the currently assigned format plugin for this data source.
     */
    public FormatPlugin getFormatPlugin () {
	return formatPlugin;
    }


    // ---- Node methods ----
    /**
     * Sets the root of the graph based on the specified data id.<p>
     *
     * The root is not automatically replaced if a subsequent root is selected.  If
     * you want to replace the root node, you must explicitly set it to be that new root.<p>
     *
     * @param nodeId the data id of the node to root the graph from.
     * @see DataSource#getNodeById
     */
    public void setRoot (Object nodeId) {
        rootId = nodeId;
        if (LogState)  setRootLog(rootId);
    }

    /**
     * Sets the root of the graph based on the specified node.<p>
     *
     * The root is not automatically replaced if a subsequent root is selected.  If
     * you want to replace the root node, you must explicitly set it to be that new root.<p>
     *
     * @param node the node to root the graph from.
     */
    public void setRoot (Node node) {
        // A null node clears the root and is not logged.
        if (node == null) {
            rootId = null;
        } else {
            rootId = node.getDataId();
	    if (LogState) setRootLog(rootId);
        }
    }
    private void setRootLog(Object nodeId) {
	Sbuf.append("ds.setRoot(");
	Sbuf.append(nodeId);
	Sbuf.append(");\n");
    }

    /**
     * Gets the root of the graph based on specified data id.
     *
     * @return the data id of the root node
     *
     */
    public Object getRoot () {
	return rootId;
    }

    /**
     * Adds a secondary root node, if it is not already one.
     * The primary root is returned via getRoot()
     */
    public void addRootSecondary (Object nodeId) {
	// Vector.contains compares with equals, so a repeated id is neither added nor logged.
	if(!rootIdsSecondary.contains(nodeId)) {
	    rootIdsSecondary.add (nodeId);
	    if (LogState)  addRootSecondaryLog(nodeId);
	}
    }
    /**
     * Adds a secondary root node, if it is not already one.
     * The primary root is returned via getRoot()
     */
    public void addRootSecondary (Node node) {
	if(!rootIdsSecondary.contains(node.getDataId())) {
	    rootIdsSecondary.add (node.getDataId());
	    if (LogState) addRootSecondaryLog(node.getDataId());
	}
    }
    private void addRootSecondaryLog(Object nodeId) {
	Sbuf.append("ds.addRootSecondary(");
	Sbuf.append(nodeId);
	Sbuf.append(");\n");
    }

    public void clearRootSecondary () {
	rootIdsSecondary.clear();
    }

    /**
     * Returns the live vector, so changes made by callers affect the roots the traversals use.
     */
    public Vector  getRootSecondary () {
	return rootIdsSecondary;
    }

    public void removeRootSecondary (Object nodeId) {
	rootIdsSecondary.removeElement(nodeId);
    }

    /**
     * Sets the depth of a graph to a certain number of levels.<br>
     *
     * This means the subgraph generated for the root contains up to
     * the set number of levels when depth is specified.  If depth is negative,
     * the entire graph is built (or as much as is built by the default data provider).
     *
     * @param depth a positive value specifies the number of levels of the root node
     *        to include.  Values less than 0 are interpreted as if depth = -1.
     */
    public void setDepth (int depth) {
	// Any negative depth is stored as -1, which the traversals read as no limit; setDepth(-5)
	// stores -1.
	if (depth < 0) {
	    levels = -1;
	} else {
	    levels = depth;
	}
    }

    /**
     * Returns the depth that was initially set in setDepth().
     */
    public int getDepth () {
	return levels;
    }

    /**
     * Gets a node based on the data id.
     *
     * @return the corresponding node.
     *
     */
    public Node getNodeById (Object nodeId) {
	return getNodeById(nodeId,false);
    }


    /**
     * Gets a link based on the data id.
     *
     * @return the corresponding link.
     *
     */
    public Link getLinkById (Object linkId) {
	// Hashtable rejects null keys, hence the null check.
	if (linkId == null)
	    return null;
	return links.get(linkId);
    }

    /**
     * Gets a node for a nodeId that is specified.<br>
     * Optionally, its parent and child nodes are loaded as well.
     *
     * @param nodeId the nodeId for which to retrieve a node.
     * @param autoLoad if true, the parent and child nodes are loaded in as well.
     */
    public Node getNodeById (Object nodeId, boolean autoLoad) {
	if (nodeId == null)
	    return null;
	// The provider loads neighbours before the lookup, so a node it creates here is found in the
	// same call.
	if (autoLoad && (dataProvider != null)){
	    dataProvider.getNodeNeighborInfo (this, nodeId);
	}
	return nodes.get(nodeId);
    }



    /**
     * Sets whether nodes reached along several paths are displayed more than once.
     * @param duplicateNodes if true, duplicate nodes will be displayed; if false, duplicate nodes will be omitted
     */
    public void setDuplicateNodes (boolean duplicateNodes) {
	this.duplicateNodes = duplicateNodes;
    }

    /**
     * Returns what setDuplicateNodes was called with.
     */
    public boolean getDuplicateNodes () {
	return duplicateNodes;
    }


    //
    // ------- Specific Node Methods
    //

    public void setAllExpandNode(boolean expand) {
	Enumeration nodesEnum = nodes.elements();
	while (nodesEnum.hasMoreElements()) {
	    Node n = (Node)nodesEnum.nextElement();
	    // Goes through setExpandNode, so each change is logged while logging is on.
	    setExpandNode(n,expand);
	}
    }


    /**
     * This only effects nodes created after this is called.  Default value is false.
     * @param expand If set to true, nodes created afterwards start out expanded.
     * If false, the user must click the expand/collapse button
     * for the node to expand (and show its children).
     */
    public void setDefaultExpandNode (boolean expand) {
	defaultExpandNode = expand;
	if (LogState) {
	    Sbuf_createNode.append("ds.setDefaultExpandNode");
	    if(expand)
		Sbuf_createNode.append("(true)");
	    else
		Sbuf_createNode.append("(false)");
	    Sbuf_createNode.append(";\n");
	}
    }


    /**
     * Returns the default expand node for a new node.
     */
    public boolean getDefaultExpandNode () {
	return defaultExpandNode;
    }


    /**
     * This only effects nodes created after this is called.  Default value is false.
     * @param expand If set to true, group nodes created afterwards start out expanded.
     */
    public void setDefaultExpandNodeGroup (boolean expand) {
	defaultExpandNodeGroup = expand;
	if (LogState) {
	    Sbuf_createNode.append("ds.setDefaultExpandNodeGroup");
	    if(expand)
		Sbuf_createNode.append("(true)");
	    else
		Sbuf_createNode.append("(false)");
	    Sbuf_createNode.append(";\n");
	}
    }


    /**
     * Returns the default expand node group for a new node.
     */
    public boolean getDefaultExpandNodeGroup () {
	return defaultExpandNodeGroup;
    }


    public String [] getTierHierarchy(){
	return tierHier;
    }


    public void setTierHierarchy(String [] tierHier){
	this.tierHier = tierHier;
	if (LogState && (tierHier != null)) {
	    Sbuf.append("ds.setTierHierarchy(new String[] {");
	    // Every element except the last gets a trailing comma, so {"a","b"} logs
	    // ds.setTierHierarchy(new String[] {"a", "b"});
	    for (int i = 0; i < tierHier.length - 1; i++) {
		Sbuf.append("\"");
		Sbuf.append(tierHier[i]);
		Sbuf.append("\", ");
	    }
	    if (tierHier.length > 0) {
		Sbuf.append("\"");
		Sbuf.append(tierHier[tierHier.length -1]);
		Sbuf.append("\"");
	    }
	    Sbuf.append("})");
	    Sbuf.append(";\n");
	}
    }

	
    //
    // -----------Algorithmic Methods
    //
    private Set<Object> NodeVisitedSet = Collections.synchronizedSet(new HashSet<Object>());


    private Set<String> RootTierHash = Collections.synchronizedSet(new HashSet<String>());
    private Set<String> OrphanTierHash = Collections.synchronizedSet(new HashSet<String>());
    protected Hashtable <String,Node> RootTierMap = null;
    protected Hashtable <String,Node> OrphanTierMap = null;
    private Set<Link> syntheticLinks = Collections.synchronizedSet(new HashSet<Link>());
    private Set<Node> syntheticNodes = Collections.synchronizedSet(new HashSet<Node>());
    private Set<Link> syntheticLinks3 = Collections.synchronizedSet(new HashSet<Link>());
    private Set<Link> syntheticLinks4 = Collections.synchronizedSet(new HashSet<Link>());

    /*
     * Collects the secondary root nodes whose tier equals tierToSearch.
     */
    private Vector<Node> getSameTierOrphans(String tierToSearch) {
	Vector<Node> returnVector = new Vector<Node>();
	int index = 0;
	for (int i = 0; i < getRootSecondary().size(); i++) {
	    Object r2_id = getRootSecondary().elementAt(i);
	    Node n2 = getNodeById(r2_id,true);
	    NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n2);
	    String tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
	    // A secondary root with no tier never matches.
	    if (tierToSearch.equals(tier)) {
		returnVector.add(n2);
		index++;
	    }
	}
	return returnVector;
    }

    /**
     * Records the first node of each tier reachable from the root and from
     * the secondary roots.
     */
    public void setAnalyzeTopology() {
	RootTierMap = new Hashtable<String,Node>();
	OrphanTierMap = new Hashtable<String,Node>();
	Object rootId = getRoot();
	if (rootId == null) {
	    return;
	}
	Node n = getNodeById(rootId,true);
	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	String tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
	RootTierHash.add(tier);
	RootTierMap.put(tier,n);
	// The root walk keeps the first node met for each tier. The visited set is cleared afterwards
	// so the orphan walks can pass through nodes already reached from the root.
	NodeVisitedSet = Collections.synchronizedSet(new HashSet<Object>());
	PseudoLinkSet = Collections.synchronizedSet(new HashSet<NodeNode>());
	setDeriveTierRoot(n);
	NodeVisitedSet = Collections.synchronizedSet(new HashSet<Object>());
	NodeVisitedSet = Collections.synchronizedSet(new HashSet<Object>());
	// One visited set is shared by all secondary roots, so a node reachable from two of them is
	// recorded only under the first.
	for (int i = 0; i < getRootSecondary().size(); i++) {
	    Object r2_id = getRootSecondary().elementAt(i);
	    Node n2 = getNodeById(r2_id,true);
	    nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n2);
	    if (nodeD != null) {
		tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
		if (OrphanTierMap.get(tier) == null) {
		    OrphanTierHash.add(tier);
		    OrphanTierMap.put(tier,n2);
		}
	    }
	    setDeriveTierOrphans(n2);
	}
    }

    /**
     * Replaces the synthetic links and nodes of the previous run, then connects
     * orphaned tiers to the root tree with invisible links and re-tiers the
     * graph with dummy nodes.
     */
    public void setDeriveTiersOrph() {
	// Synthetic links and nodes from the previous run are deleted first, so the tier maps below
	// are built from the real graph.
	Vector <Link> deleteTheseLinks = new Vector<Link>();
	Iterator synIter = syntheticLinks.iterator();
	while (synIter.hasNext()) {
	    Link l = (Link)synIter.next();
	    deleteTheseLinks.add(l);
	}
	for (int i = 0; i < deleteTheseLinks.size(); i++) {
	    deleteLink(deleteTheseLinks.elementAt(i));
	}
	syntheticLinks = Collections.synchronizedSet(new HashSet<Link>());


	Vector <Node> deleteTheseNodes = new Vector<Node>();
	synIter = syntheticNodes.iterator();
	while (synIter.hasNext()) {
	    Node n = (Node)synIter.next();
	    deleteTheseNodes.add(n);
	}
	for (int i = 0; i < deleteTheseNodes.size(); i++) {
	    deleteNode(deleteTheseNodes.elementAt(i));
	}
	syntheticNodes = Collections.synchronizedSet(new HashSet<Node>());


	RootTierMap = new Hashtable<String,Node>();
	OrphanTierMap = new Hashtable<String,Node>();
	Object rootId = getRoot();
	if (rootId == null) {
	    return;
	}
	Node n = getNodeById(rootId,true);
	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	String tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
	RootTierHash.add(tier);
	RootTierMap.put(tier,n);
	NodeVisitedSet = Collections.synchronizedSet(new HashSet<Object>());
	PseudoLinkSet = Collections.synchronizedSet(new HashSet<NodeNode>());
	setDeriveTierRoot(n);
	NodeVisitedSet = Collections.synchronizedSet(new HashSet<Object>());
	setRetierWithDummies(n);
	NodeVisitedSet = Collections.synchronizedSet(new HashSet<Object>());
	for (int i = 0; i < getRootSecondary().size(); i++) {
	    Object r2_id = getRootSecondary().elementAt(i);
	    Node n2 = getNodeById(r2_id,true);
	    nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n2);
	    if (nodeD != null) {
		tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
		if (OrphanTierMap.get(tier) == null) {
		    OrphanTierHash.add(tier);
		    OrphanTierMap.put(tier,n2);
		}
	    }
	}


	// tierHier must be non-null here. The loop handles each tier that is missing from the root
	// tree but held by a secondary root. Example: tiers A, B, C, D, where the root tree has A and
	// D and an orphan has C. Every secondary root of tier C gets an invisible link from the node
	// of A. The C orphan, having no out links, then gets one to the node of D.
	for (int s = 0; s < tierHier.length; s++) {
	    if ( (RootTierMap.get(tierHier[s]) == null) && 
		 (OrphanTierMap.get(tierHier[s]) != null) ) {
		Node new_node = OrphanTierMap.get(tierHier[s]);
		//link the orphans to the nearest known tier backwards, and
		//the orphan to the nearest known tier forwards
		Vector <Node> siblingOrphans = getSameTierOrphans(tierHier[s]);
		boolean found = false;
		for (int ss = s - 1; ss >= 0; ss--) {
		    if (RootTierMap.get(tierHier[ss]) == null) continue;
		    Node node_backward = RootTierMap.get(tierHier[ss]);
		    for (int k = 0; k < siblingOrphans.size(); k++) {
			if (LInvisible == null) {
			    LInvisible = createLinkType(LinkType.INVISIBLE_LINK_TYPE);
			} 
			Link l = createLink(node_backward,siblingOrphans.elementAt(k),LInvisible);
			syntheticLinks.add(l);
		    }
		    found = true;
		    break;
		}
		// With no root-tier node earlier in the hierarchy, the orphan is hung directly below the
		// root.
		if (!found) {		    
		    if (LInvisible == null) {
			LInvisible = createLinkType(LinkType.INVISIBLE_LINK_TYPE);
		    } 
		    Link l = createLink(n, new_node,LInvisible);
		    syntheticLinks.add(l);
		}
		found = false;
		if (new_node.getLinksOutCount() == 0) {
		    for (int ss = s + 1; ss < tierHier.length; ss++) {
			if (RootTierMap.get(tierHier[ss]) == null) continue;
			found = true;
			Node node_forward = RootTierMap.get(tierHier[ss]);
			if (LInvisible == null) {
			    LInvisible = createLinkType(LinkType.INVISIBLE_LINK_TYPE);
			} 
			Link l = createLink(new_node,node_forward,LInvisible);
			syntheticLinks.add(l);
			break;
		    }
		}
		
		nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,new_node);
		tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
		// Recording the orphan as its tier's node lets later orphan tiers link back to it.
		RootTierMap.put(tier,new_node);
	    } 
	}
	// Secondary roots are then treated as part of the root tree and get their own dummy chains.
	for (int i = 0; i < getRootSecondary().size(); i++) {
	    Object r2_id = getRootSecondary().elementAt(i);
	    Node n2 = getNodeById(r2_id,true);
	    nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n2);
	    tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
	    RootTierHash.add(tier);
	    RootTierMap.put(tier,n2);
	    setDeriveTierRoot(n2);
	    NodeVisitedSet = Collections.synchronizedSet(new HashSet<Object>());
	    setRetierWithDummies(n2);
	}
    }


    static int SynDummyCount = 100;
    LinkType LSyn = null;
    LinkType LInvisible = null;
    private boolean hasSyntheticLinksIn(Node n) {
	Iterator linksInIter = n.getLinksInIterator();
	while (linksInIter.hasNext()) {
	    Link thisLink = (Link)linksInIter.next();	    
	    if (thisLink.getType().isSyntheticLinkType()) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Depth-first walk. When the children of n span more than one tier, chains of dummy nodes are
     * inserted so children of later tiers sit lower. The k-th tier present on this level, counted
     * from 0 in tierHier order, gets k dummies before each child. With tiers A, B and C on one
     * level, B children get one dummy and C children get two.
     */
    private void setRetierWithDummies(Node n) {
	if (n == null) {
	    return;
	}
	if (NodeVisitedSet.contains(n.getDataId())) {
	    return;
	} 
	NodeVisitedSet.add(n.getDataId());



	if (LSyn == null) {
	    LSyn = createLinkType(LinkType.SYNTHETIC_LINK_TYPE);
	}
	
	String tier = null;
	String tier_prev = null;
	boolean needPseudoLink = false;
	Iterator linksOutIter = getNodeLinkIterator(n);
	//walk children, and stop at the first one whose tier differs
	while (linksOutIter.hasNext()) {
            Link thisLink = (Link)(linksOutIter.next());
	    // Group links, self links and children already fed by a synthetic link are ignored, so a
	    // rerun does not stack a second chain onto a child.
	    if (thisLink.getType().isGroupType() ||
		(thisLink.getSrcNode() == thisLink.getDestNode()) ||
		hasSyntheticLinksIn(thisLink.getDestNode()) ){
		continue;
	    }
	    NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,thisLink.getDestNode());
	    Boolean isDummy = (Boolean)nodeD.getAttribute(InternalDescUtil.DUMMY_NODE);
	    // Unboxing relies on DUMMY_NODE yielding a Boolean for every node.
	    if (isDummy) {
		continue;
	    }
	    tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
	    if (tier_prev != null) {
		if (tier != tier_prev) {
		    needPseudoLink = true;
		    break;
		}
	    }
	    tier_prev = tier;
	}


	Set<String> tiersOnLevel = Collections.synchronizedSet(new HashSet<String>());
	Hashtable <String,Vector<Node>> tierMap = new Hashtable<String,Vector<Node>>();
	if (needPseudoLink) {
	    Vector <Node> nodeList = new Vector<Node>();
	    linksOutIter = getNodeLinkIterator(n);
	    while (linksOutIter.hasNext()) {
		Link thisLink = (Link)(linksOutIter.next());
		if (thisLink.getType().isGroupType() ||
		    (thisLink.getSrcNode() == thisLink.getDestNode())  ||
		    hasSyntheticLinksIn(thisLink.getDestNode()) ){
		    
		    continue;
		}

		NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,thisLink.getDestNode());
		Boolean isDummy = (Boolean)nodeD.getAttribute(InternalDescUtil.DUMMY_NODE);
		if (isDummy) {
		    continue;
		}
		tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
		nodeList = tierMap.get(tier);
		if (nodeList == null) {
		    nodeList = new Vector<Node>();
		}
		nodeList.addElement(thisLink.getDestNode());
		tierMap.put(tier,nodeList);
		if (!tiersOnLevel.contains(tier)) {
		    tiersOnLevel.add(tier);
		}
	    }
	}
	
	if (needPseudoLink) {
	    //walk in the order of all possible tiers; for each tier on this level
	    //put a chain of dummy nodes between the parent and its children
	    Vector <String> tiersOnLevel2 = new Vector<String>();

	    Iterator pIter = tiersOnLevel.iterator();
	    while (pIter.hasNext()) {
		tier = (String)pIter.next();
	    }


	    // Orders this level's tiers by their position in tierHier and drops any tier not listed
	    // there.
	    for (int s = 0; s < tierHier.length; s++) {
		if (tiersOnLevel.contains(tierHier[s])) {
		    tiersOnLevel2.addElement(tierHier[s]);
		}
	    }

	    Vector <Node> nodeListPrev = null;
	    for (int k = 0; k < tiersOnLevel2.size(); k++) {
		Vector <Node> nodeList = tierMap.get(tiersOnLevel2.elementAt(k));
		// The first tier on the level keeps its links; only later tiers are pushed down.
		if (nodeListPrev != null) {
		    //each dummy chain replaces only the first back link of the node
		    Iterator linksInIter = nodeList.elementAt(0).getLinksInIterator();
		    if (linksInIter.hasNext()) {
			Link thisLink = (Link) linksInIter.next();
			for (int l = 0; l < nodeList.size(); l++) {
			    Iterator backLinkIter = nodeList.elementAt(l).getLinksInIterator();
			    if (backLinkIter.hasNext()) { 
				// The counter is static and only grows, so dummy names never repeat across calls
				// or data sources. The first name is SynDummy100.
				String dummyName = "SynDummy" + Integer.toString(SynDummyCount++);
				Node dummyNode = createNode(dummyName, "");
				NodeDesc dummyNodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,dummyNode);
				dummyNodeD.setAttribute(InternalDescUtil.DUMMY_NODE, Boolean.TRUE);
				Link backLink = (Link) backLinkIter.next();
				// The child's first incoming link, whatever its source, is redirected to the head
				// of the chain. The chain's last link then reaches the child.
				backLink.setDestNode(dummyNode);
				for (int m = 1; m < k; m++) {
				    dummyName = "SynDummy" + Integer.toString(SynDummyCount++);
				    Node dummyNode2 = createNode(dummyName, "");
				    dummyNodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,dummyNode2);
				    dummyNodeD.setAttribute(InternalDescUtil.DUMMY_NODE, Boolean.TRUE);
	
				    createLink(dummyNode,dummyNode2,LSyn);
				    dummyNode = dummyNode2;
				}
				createLink(dummyNode,nodeList.elementAt(l),LSyn);
			    }
			}
		    }
		}
		if (nodeList != null) {
		    nodeListPrev = nodeList;
		}		
	    }
	}
	linksOutIter = getNodeLinkIterator(n);
	while (linksOutIter.hasNext()) {
            Link thisLink = (Link)(linksOutIter.next());
	    if (thisLink.getType().isGroupType()) {
		continue;
	    }
            if (thisLink.getSrcNode() != thisLink.getDestNode()) {
		setRetierWithDummies(thisLink.getDestNode());
            }
	}
    }

    private void setErasePseudoLinks() {
	Vector <Link> deleteTheseLinks = new Vector<Link>();
	Iterator synIter = syntheticLinks3.iterator();
	while (synIter.hasNext()) {
	    Link l = (Link)synIter.next();
	    deleteTheseLinks.add(l);
	}
	for (int i = 0; i < deleteTheseLinks.size(); i++) {
	    deleteLink(deleteTheseLinks.elementAt(i));
	}
	syntheticLinks3 = Collections.synchronizedSet(new HashSet<Link>());
    }

    private void setErasePseudoLinks4() {
	Vector <Link> deleteTheseLinks = new Vector<Link>();
	Iterator synIter = syntheticLinks4.iterator();
	while (synIter.hasNext()) {
	    Link l = (Link)synIter.next();
	    deleteTheseLinks.add(l);
	}
	for (int i = 0; i < deleteTheseLinks.size(); i++) {
	    deleteLink(deleteTheseLinks.elementAt(i));
	}
	syntheticLinks4 = Collections.synchronizedSet(new HashSet<Link>());
    }

    /*
     * Walks the tiers in order and links each tier that only has an orphan
     * node to the previous tier's node with an invisible link.
     */
    private void setTierRewire() {
	Object rootId = getRoot();
	if (rootId == null) {
	    return;
	}
	Node n = getNodeById(rootId,true);
	Node prevRootTreeNode = null;
	// Tiers before the first root-tree tier are skipped. After that, each tier present only as an
	// orphan gets an invisible link from the last chained node, and the chain then moves on to
	// that orphan. With A in the root tree and B and C as orphans, the links are A to B and B to
	// C.
	for (int s = 0; s < tierHier.length; s++) {
	    if (prevRootTreeNode == null) {
		if (RootTierMap.get(tierHier[s]) != null) {
		    prevRootTreeNode = RootTierMap.get(tierHier[s]);
		}
	    } else {
		if (RootTierMap.get(tierHier[s]) != null) {
		    prevRootTreeNode = RootTierMap.get(tierHier[s]);
		} else {
		    if ((RootTierMap.get(tierHier[s]) == null) && 
			(OrphanTierMap.get(tierHier[s]) != null)) {
			if (LInvisible == null) {
			    LInvisible = createLinkType(LinkType.INVISIBLE_LINK_TYPE);
			} 
			Link l = createLink(prevRootTreeNode, OrphanTierMap.get(tierHier[s]),LInvisible);
			syntheticLinks3.add(l);
			prevRootTreeNode = OrphanTierMap.get(tierHier[s]);
		    }
		}
	    }
	}
    }

    /**
     * Depth-first. The first non-dummy node met for a tier becomes that tier's entry. A dummy node
     * is marked visited and ends the walk along that path.
     */
    private void setDeriveTierRoot(Node n) {
	if (n == null) {
	    return;
	}
	if (NodeVisitedSet.contains(n.getDataId())) {
	    return;
	} 
	NodeVisitedSet.add(n.getDataId());
	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	String tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
	Boolean isDummy = (Boolean)nodeD.getAttribute(InternalDescUtil.DUMMY_NODE);
	if (isDummy) {
	    return;
	}
	if (!isDummy &&
	    RootTierMap.get(tier) == null) {
	    RootTierHash.add(tier);
	    RootTierMap.put(tier,n);
	}

	Iterator linksOutIter = getNodeLinkIterator(n);
	while (linksOutIter.hasNext()) {
            Link thisLink = (Link)(linksOutIter.next());
	    if (thisLink.getType().isGroupType()) {
		continue;
	    }
            if (thisLink.getSrcNode() != thisLink.getDestNode()) {
		setDeriveTierRoot(thisLink.getDestNode());
            }
	}
    }

    /**
     * Same walk as setDeriveTierRoot, but it does not stop at dummy nodes.
     */
    private void setDeriveTierOrphans(Node n) {
	if (n == null) {
	    return;
	}
	if (NodeVisitedSet.contains(n.getDataId())) {
	    return;
	} 
	NodeVisitedSet.add(n.getDataId());
	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	String tier = (String)nodeD.getAttribute(NodeAttribute.TIER);
	if (!OrphanTierMap.containsKey(tier)) {
	    OrphanTierHash.add(tier);
	    OrphanTierMap.put(tier,n);
	}

	Iterator linksOutIter = getNodeLinkIterator(n);
	while (linksOutIter.hasNext()) {
            Link thisLink = (Link)(linksOutIter.next());
	    if (thisLink.getType().isGroupType()) {
		continue;
	    }
            if (thisLink.getSrcNode() != thisLink.getDestNode()) {
		setDeriveTierOrphans(thisLink.getDestNode());
            }
	}
    }

    /**
     * Finds group nodes without parents whose members do have parents, and
     * re-connects each such group to a parent of its member with an invisible link.
     * <p> 
     * Note: this changes the node data, replacing the invisible links of the previous call.
     */
    public void setDeriveOrphanedGroups() {
	Object rootId = getRoot();
	if (rootId == null) {
	    return;
	}
	Node n = getNodeById(rootId,true);

	// Invisible links from the previous call are removed before the walk, so the groups they
	// reached are found again.
	setErasePseudoLinks4();

	// The visited set is reset only here, so nodes already reached from the root are not walked
	// again from the secondary roots.
	NodeVisitedSet = Collections.synchronizedSet(new HashSet<Object>());
	PseudoLinkSet = Collections.synchronizedSet(new HashSet<NodeNode>());
	setDeriveOrphanedGroups(n);

	for (int i = 0; i < getRootSecondary().size(); i++) {
	    Object r2_id = getRootSecondary().elementAt(i);
	    Node n2 = getNodeById(r2_id,true);
	    setDeriveOrphanedGroups(n2);
	}

	createPseudoLinks();

	    
    }

    private void createPseudoLinks() {
	Iterator pIter = PseudoLinkSet.iterator();
	CoOff();
	while (pIter.hasNext()) {
	    NodeNode nn = (NodeNode)pIter.next();
	    // The in-link count is read again for each pair. Once one invisible link reaches a group,
	    // further pairs for that group are skipped.
	    if (nn.To.getLinksInCount() == 0) {
		if (LInvisible == null) {
		    LInvisible = createLinkType(LinkType.INVISIBLE_LINK_TYPE);
		} 
		Link l = createLink(nn.From, nn.To,LInvisible);
		syntheticLinks4.add(l);
	    }
	}
	CoOn();
    }

    private void setDeriveOrphanedGroups(Node n) {
	if (n == null) {
	    return;
	}
	if (NodeVisitedSet.contains(n.getDataId())) {
	    return;
	} 
	NodeVisitedSet.add(n.getDataId());
	hasOrphanedGroupPredecessor(n);
	Iterator linksOutIter = getNodeLinkIterator(n);
	while (linksOutIter.hasNext()) {
	    Link thisLink = (Link)(linksOutIter.next());
	    if (thisLink.getType().isGroupType()) {
		continue;
	    }
	    if (thisLink.getSrcNode() != thisLink.getDestNode()) {
		setDeriveOrphanedGroups(thisLink.getDestNode());
	    }
	}
    }

    /**
     * Counts the links that are neither group links nor invisible links.
     */
    private int getRealLinksOutCount(Iterator linksOutIter) {
	int count = 0;
	while (linksOutIter.hasNext()) {
	    Link thisLink = (Link)(linksOutIter.next());
	    if (thisLink.getType().isGroupType() ||
		thisLink.getType().isInvisibleLinkType()) {
		continue;
	    }
	    count++;
	}
	return count;
    }

    /**
     * Returns whether any link is neither a group link nor an invisible link.
     */
    private boolean hasRealLinksOut(Iterator linksOutIter) {
	int count = 0;
	while (linksOutIter.hasNext()) {
	    Link thisLink = (Link)(linksOutIter.next());
	    if (thisLink.getType().isGroupType() ||
		thisLink.getType().isInvisibleLinkType()) {
		continue;
	    }
	    return true;
	}
	return false;
    }

    /**
     * Returns whether childNode links to a node that is a member of
     * groupContainerNode's group.
     */
    private boolean hasInnerGroupLink(Node groupContainerNode, Node childNode) {
	// For each non-group link of childNode, scans the links of groupContainerNode for a group link
	// to the same destination.
	int count = 0;
	Iterator linksOutIter = getNodeLinkIterator(childNode);
	while (linksOutIter.hasNext()) {
	    Link thisLink = (Link)(linksOutIter.next());
	    if (thisLink.getType().isGroupType()) {
		continue;
	    }
	    Node destNode = thisLink.getDestNode();
	    Iterator linksOutIter2 = getNodeLinkIterator(groupContainerNode);
	    while (linksOutIter2.hasNext()) {
		Link thisLink2 = (Link)(linksOutIter2.next());
		if (thisLink2.getType().isGroupType() && 
		    (thisLink2.getDestNode() == destNode)) {
		    return true;
		}
	    }
	}		
	return false;
    }

    private void flagInnerGroupChildren(Node groupContainerNode) {
	int count = 0;
	Iterator linksOutIter2 = getNodeLinkIterator(groupContainerNode);
	while (linksOutIter2.hasNext()) {
	    Link thisLink2 = (Link)(linksOutIter2.next());
	    if (thisLink2.getType().isGroupType()) { 
		Node child = thisLink2.getDestNode();
		NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,child);
		nodeD.setAttribute(InternalDescUtil.NODE_CHILD_INTERIOR_LINKED, Boolean.TRUE);
	    }
	}
    }

    private Set<Object> NodeVisitedDerivedGroupSet = Collections.synchronizedSet(new HashSet<Object>());

    /**
     * Derives the group attributes of the nodes (group, group child, nest level,
     * interior links) and moves the plus/minus glyph of group nodes.
     */
    public void setDeriveGroupAttributes() {
	Object rootId = getRoot();
	if (rootId == null) {
	    return;
	}
	CoOff();
	NodeVisitedDerivedGroupSet = Collections.synchronizedSet(new HashSet<Object>());
	Node n = getNodeById(rootId,true);
	if (n == null) {
	    CoOn();
	    return;
	}
	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	nodeD.setAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2, Integer.valueOf(0));
	setDeriveGroupAttributes(n,0);
	for (int i = 0; i < getRootSecondary().size(); i++) {
	    Object r2_id = getRootSecondary().elementAt(i);
	    Node n2 = getNodeById(r2_id,true);
	    nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n2);
	    nodeD.setAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2, Integer.valueOf(0));
	    setDeriveGroupAttributes(n2,0);
	}
	CoOn();
    }
    /**
     * Each node is handled once per pass, so the first path that reaches it fixes its nest level.
     * Members of a group get the group's level plus one; a node reached by a normal link restarts
     * at 0.
     */
    private void setDeriveGroupAttributes(Node n, int nest_level) {
	if (n == null) {
	    return;
	}
	if (NodeVisitedDerivedGroupSet.contains(n.getDataId())) {
	    return;
	} 
	NodeVisitedDerivedGroupSet.add(n.getDataId());
	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	// Reset on every pass, then set again below if a member qualifies.
	nodeD.setAttribute(InternalDescUtil.NODE_GROUP_WITH_INTERIOR_LINKS, Boolean.FALSE);
	//nest_level is 0 for parent group that has children
	//1 for there child
	//etc
	nodeD.setAttribute(InternalDescUtil.NODE_GROUP_NEST_LEVEL2, Integer.valueOf(nest_level));
	Iterator linksOutIter = getNodeLinkIterator(n);
	while (linksOutIter.hasNext()) {
	    Link thisLink = (Link)(linksOutIter.next());
	    if (thisLink.getType().isGroupType()) {
		nodeD.setAttribute(InternalDescUtil.NODE_GROUP, Boolean.TRUE);
		Node linkDataNode = thisLink.getDestNode();
		NodeDesc childNodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,linkDataNode);
		childNodeD.setAttribute(InternalDescUtil.NODE_GROUP_CHILD, Boolean.TRUE);

		// A group has interior links when a member has a real out link that reaches another member
		// of the same group. In that case every member is flagged.
		if (hasRealLinksOut(getNodeLinkIterator(thisLink.getDestNode()) ) &&
		    hasInnerGroupLink(n,thisLink.getDestNode()) ) {
		    nodeD.setAttribute(InternalDescUtil.NODE_GROUP_WITH_INTERIOR_LINKS, Boolean.TRUE);
		    flagInnerGroupChildren(n);
		}
            }
	}
	//not only walk children of a group node but also continue transversing nodes that have parents
	linksOutIter = getNodeLinkIterator(n);
	while (linksOutIter.hasNext()) {
            Link thisLink = (Link)(linksOutIter.next());
	    if (thisLink.getType().isGroupType()) {
		if (thisLink.getSrcNode() != thisLink.getDestNode()) {
		    setDeriveGroupAttributes(thisLink.getDestNode(),nest_level + 1);
		}
            } else {
		NodeDesc destNodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,thisLink.getDestNode());
		// Only nodes not marked as group members are walked through normal links, so members keep
		// the level they got through their group.
		if ((Boolean)destNodeD.getAttribute(InternalDescUtil.NODE_GROUP_CHILD) == Boolean.FALSE) {
		    setDeriveGroupAttributes(thisLink.getDestNode(), 0);
		}
	    }
	}


	// For group nodes and nested members, the dynamic plus/minus glyph is moved from the location
	// read here to the one set below, and the old location is cleared.
	if ((Boolean)nodeD.getAttribute(InternalDescUtil.NODE_GROUP) ||
	    nest_level > 0)  {
	    Integer glyphType = (Integer)nodeD.getAttribute(NodeDesc.LOCATION_CENTER_EAST,true,
							    GlyphAttribute.GLYPH);
	    if (glyphType == GlyphAttribute.GLYPH_DYNAMIC_PLUSMINUS) {
		nodeD.setAttribute(NodeDesc.LOCATION_EAST,false,GlyphAttribute.GLYPH,
				   GlyphAttribute.GLYPH_DYNAMIC_PLUSMINUS);
		nodeD.setAttribute(NodeDesc.LOCATION_CENTER_EAST,true,GlyphAttribute.GLYPH,
				   GlyphAttribute.GLYPH_NONE);
	    }
	}
    }


    private Set<Object> NodeVisitedSynthdGroupSet = Collections.synchronizedSet(new HashSet<Object>());

    /**
     * Moves the children of nodes with many out links into synthetic group nodes.
     * NOTE: this makes destructive changes to the graph data.
     */
    private void setSynthGroups() {
	Object rootId = getRoot();
	if (rootId == null) {
	    return;
	}
	CoOff();
	NodeVisitedSynthdGroupSet = Collections.synchronizedSet(new HashSet<Object>());
	Node n = getNodeById(rootId,true);
	if (n == null) {
	    CoOn();
	    return;
	}
	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	setSynthGroups(n);
	for (int i = 0; i < getRootSecondary().size(); i++) {
	    Object r2_id = getRootSecondary().elementAt(i);
	    Node n2 = getNodeById(r2_id,true);
	    nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n2);
	    setSynthGroups(n2);
	}
	CoOn();
    }

    int SYNTH_THRESHOLD = 8;
    static int SynCount = 100;

    private void setSynthGroups(Node n) {
	if (n == null) {
	    return;
	}
	if (NodeVisitedSynthdGroupSet.contains(n.getDataId())) {
	    return;
	} 
	NodeVisitedSynthdGroupSet.add(n.getDataId());
	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	// Group nodes are left as they are and not descended.
	if (((Boolean)nodeD.getAttribute(InternalDescUtil.NODE_GROUP)).booleanValue()) {
	    return;
	}

	Iterator linksOutIter = getNodeLinkIterator(n);
	// getRealLinksOutCount consumes its iterator, so a fresh one is taken below.
	int linkOutCount = getRealLinksOutCount(linksOutIter);
	// A node with more than SYNTH_THRESHOLD real links (9 or more with the default of 8) has its
	// children moved into a new group node. Group and invisible links are not counted.
	if (linkOutCount > SYNTH_THRESHOLD) {
	    // A new group link type is created for every grouping.
	    LinkType linkTypeGroup = createLinkType(LinkType.CONTAINED_IN_GROUP_ID);
	    // The counter is static, so names run Syn 100, Syn 101 and so on across all data sources.
	    String groupName = "Syn " + Integer.toString(SynCount++);
	    Node groupNode = createNode((Object)groupName);
	    NodeDesc groupNodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,groupNode);
	    groupNodeD.setAttribute(InternalDescUtil.NODE_GROUP, Boolean.TRUE);
	    groupNodeD.setAttribute(NodeAttribute.GROUP_STYLE, NodeAttribute.GROUP_STYLE_SYNTHETIC);
	    groupNodeD.setAttribute(InternalDescUtil.NODE_GROUP_EXPAND, Boolean.TRUE);
            groupNodeD.setAttribute(NodeDesc.LOCATION_CENTER,true,ImageAttribute.IMAGE,Icons.Folder24);
	    linksOutIter = getNodeLinkIterator(n);
	    Vector <Link> deleteTheseLinks = new Vector<Link>();
	    boolean firstLink = true;
	    AttributedString copiedLabel = null;
	    while (linksOutIter.hasNext()) {
		Link thisLink = (Link)(linksOutIter.next());
		if (thisLink.getType().isGroupType() == false) {
		    //if this node has one parent let it join the collapse group
		    if (thisLink.getDestNode().getLinksInCount() == 1) {
			createLink(groupNode,thisLink.getDestNode(),linkTypeGroup);
			// Links are deleted after the loop, so the link list of n is not changed while it is
			// iterated.
			deleteTheseLinks.add(thisLink);
			if (firstLink) {
			    NodeDesc memberNodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,thisLink.getDestNode());
			    
			    copiedLabel = (AttributedString) memberNodeD.getAttribute(NodeDesc.LOCATION_SOUTH, true, LabelAttribute.ATTRIBUTEDLABEL);
			    if (copiedLabel == null) {
				copiedLabel = (AttributedString) memberNodeD.getAttribute(NodeDesc.LOCATION_NORTH, true, LabelAttribute.ATTRIBUTEDLABEL);
			    }
			    firstLink = false;
			}
		    }
		}
	    }
	    // Children with other parents keep their link to n, and n gets one default-type link to
	    // the group. The grouped node is not descended further.
	    createLink(n,groupNode);
	    for (int i = 0; i < deleteTheseLinks.size(); i++) {
		deleteLink(deleteTheseLinks.elementAt(i));
	    }
	} else {
	    linksOutIter = getNodeLinkIterator(n);
	    while (linksOutIter.hasNext()) {
		Link thisLink = (Link)(linksOutIter.next());
		Node destNode = thisLink.getDestNode();
		setSynthGroups(destNode);
	    }
	}	
    }

    
    //
    // ------- Link Methods
    //

    /**
     * Retrieves the set of link filters.
     */
    public Set getLinkFilters() {
	return linkFilterSet;
    }

    /**
     * Sets the set of link filters.  Only links in the set are displayed.<br>
     * If set to null, no filtering takes place.
     */
    public void setLinkFilters (Set linkFilters) {
	linkFilterSet = linkFilters;
    }

    /**
     * Deletes a link.  The data source is responsible for how the link is deleted and
     * when it is deleted.  Thus, the caller can't just remove the link from its
     * link table, since it has no way of getting it.  Instead, the call must notify
     * the datasource via the DataSource.deleteLink method.
     * @param link the link to delete
     */
    public void deleteLink (Link link) {
	if (link == null) {
	    return;
	}

	Node srcNode = link.getSrcNode();
	Node dstNode = link.getDestNode();
	if ((srcNode == null) || (dstNode == null)) {
	    return;
	}
	Object srcId = srcNode.getDataId();
	Object dstId = dstNode.getDataId();

	// Endpoints are looked up by data id in this source's table. If either is gone, for example
	// because it was already deleted, nothing changes.
	srcNode = nodes.get(srcId);
	dstNode = nodes.get(dstId);
	if ((srcNode == null) || (dstNode == null)) {
	    return;
	}

	// true removes the link from the source's out list and false from the destination's in list,
	// matching addLink in createLink.
	InternalNetUtil.removeLink(srcNode,link,true);
	InternalNetUtil.removeLink(dstNode,link,false);

	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,srcNode);
	InternalDescUtil.setMustRecalc(nodeD);

    }


    /**
     * Deletes a node.  The data source is responsible for how the node is deleted and
     * when it is deleted.  Thus, the caller can't just remove the node from its
     * node table, since it has no way of getting it.  Instead, the call must notify
     * the datasource via the DataSource.deleteNode method.
     * @param node the node to delete
     */
    public void deleteNode (Node node) {
	if ((node == null) || (node.getDataId() == null)) {
	    return;
	}

	Object nodeId = node.getDataId();
	Node getNode = nodes.get(nodeId);
	if (getNode == null) {
	    // Node must have been deleted already
	    return;
	}

	// Exceptions are printed, and the write lock is always released in finally.
	InternalTopUtil.obtainWriteLock();
	try {
	    // The node is removed from the table first, so a repeated call returns at the check above.
	    nodes.remove(nodeId);

	    // Clear the descriptors
	    InternalDescUtil.clearAttributes(InternalTopUtil.getNodeDesc(this,getDefaultNodeDesc(),getNode));

	    Iterator nodeIter = getNode.getLinksInIterator();
	    while (nodeIter.hasNext()) {
		Link link = (Link)nodeIter.next();
		Node otherNode = link.getSrcNode();

		NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,otherNode);
		InternalDescUtil.setMustRecalc(nodeD);
		InternalNetUtil.removeLink(otherNode,link,true);
	    }
	    // Each of the node's own link lists is cleared after its loop rather than inside it, so
	    // the list being iterated is not changed.
	    InternalNetUtil.removeAllLinks(getNode, false);

	    nodeIter = getNode.getLinksOutIterator();
	    while (nodeIter.hasNext()) {
		Link link = (Link)nodeIter.next();
		Node otherNode = link.getDestNode();

		InternalNetUtil.removeLink(otherNode,link,false);
	    }
	    InternalNetUtil.removeAllLinks(getNode, true);
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    InternalTopUtil.releaseWriteLock();
	}
    }


    // ---Node creation
    public Node createNode ()  {
	return _createNode(null, null, null, null);
    }

    public Node createNode (String label) {
	return _createNode(null, null, label, ContentType.LABEL);
    }

    public Node createNode (Image image) {
	return _createNode(null, null, image, ContentType.IMAGE);
    }

    public Node createNode (NodeType nodeType) {
	return _createNode(null, nodeType, null, null);
    }

    public Node createNode (Object nodeId) {
	return _createNode(nodeId, null, null, null);
    }

    public Node createNode (Object nodeId, String label) {
	return _createNode(nodeId, null, label, ContentType.LABEL);
    }

    public Node createNode (Object nodeId, Image image) {
	return _createNode(nodeId, null, image, ContentType.IMAGE);
    }

    public Node createNode (NodeType nodeType, String label) {
	return _createNode(null, nodeType, label, ContentType.LABEL);
    }

    public Node createNode (NodeType nodeType, Image image) {
	return _createNode(null, nodeType, image, ContentType.IMAGE);
    }

    public Node createNode (Object nodeId, NodeType nodeType, String label) {
	return _createNode(nodeId, nodeType, label, ContentType.LABEL);
    }

    public Node createNode (Object nodeId, NodeType nodeType, Image image) {
	return _createNode(nodeId, nodeType, image, ContentType.IMAGE);
    }

    /**
     * For a duplicate id the existing node is returned unchanged with a warning on stderr.
     * nodeType and content are then ignored and no timestamp is taken.
     */
    protected Node _createNode (Object nodeId, NodeType nodeType,
                                Object content, ContentType contentType)  {
	boolean internalGen = false;
	if (nodeId == null) {
	    // Generated ids share internalNodeId with generated node type and link type ids, so no two
	    // of them get the same counter value.
	    nodeId = InternalUtilUtil.createSysGeneratedId(internalNodeId++);
	    internalGen = true;
	}

	Node n = nodes.get(nodeId);
	if (n == null) {
	    n = InternalNetUtil.createNode(nodeId, nodeType, this);
	    // Only nodes actually created get a timestamp, which gives their creation order.
	    n.setAttribute("ds$timestamp", new Integer(internalNodeTimeStampId++));
	    // Expand defaults are applied at creation, so changing them later leaves existing nodes as
	    // they are.
	    setExpandNodeInternal(n, defaultExpandNode);
	    setExpandNodeGroupInternal(n, defaultExpandNodeGroup);

	    NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	    InternalDescUtil.setStateLoggingEnable(nodeD,LogState);
	    // The descriptor's own logging is suspended while the id and content are set, because the
	    // createNode statement below already records them.
	    InternalDescUtil.CoOff(nodeD);
	    nodeD.setAttribute(InternalDescUtil.NODE_ID, nodeId);
	    if ((contentType != null) && (content != null))  {
		nodeD.setAttribute(ContentType.getContentKey(contentType), content);
 	    }
	    InternalDescUtil.CoOn(nodeD);
	    nodes.put(nodeId, n);
	    if (LogState) {
		Sbuf_createNode.append("Node ");
		Sbuf_createNode.append(nodeId);
		Sbuf_createNode.append(" = ds.createNode(");
		if (!internalGen) {
		    Sbuf_createNode.append("(Object)\"");
		    Sbuf_createNode.append(nodeId);
		    Sbuf_createNode.append("\"");
		}
		if ((nodeType != null) || (content != null) || (contentType != null)) {
		    if ((nodeType == null) && (content != null) && (contentType != null)) {
			Sbuf_createNode.append(",\"");
			Sbuf_createNode.append(content);
			Sbuf_createNode.append("\"");
			Sbuf_createNode.append(contentType);
			
		    } else {
			Sbuf_createNode.append("// ---nodeType need to extend (DefautlDataSource.java) " + nodeType + " content " + content + " ct " + contentType );
		    } 
		}
		Sbuf_createNode.append(");\n");
	    } else {
		Sbuf.append("// logging not on for ds.createNode(");
		Sbuf.append(nodeId);
		Sbuf.append(");\n");
	    }
	    return n;
	}
	System.err.println("DefaultDataSource: WARNING: duplicate node ID \"" + nodeId + "\"");
	return n;
    }

    // ---NodeType creation
    public NodeType createNodeType () {
	return createNodeType(null, null);
    }

    public NodeType createNodeType (NodeType parentNodeType) {
	return createNodeType(null, parentNodeType);
    }

    public NodeType createNodeType (Object nodeTypeId) {
	return createNodeType(nodeTypeId, null);
    }

    public NodeType createNodeType (Object nodeTypeId, NodeType parentNodeType) {
	if (nodeTypeId == null) {
	    nodeTypeId = InternalUtilUtil.createSysGeneratedId(internalNodeId++);
	}

	NodeType nodeType = InternalNetUtil.createNodeType(nodeTypeId, parentNodeType, this);
	nodeTypes.put(nodeTypeId, nodeType);
	return nodeType;
    }

    // ---Link creation
    public Link createLink (Node fromNode, Node toNode) {
	return createLink(null, fromNode, toNode, null, null);
    }

    public Link createLink (Object linkId, Node fromNode, Node toNode) {
	return createLink(linkId, fromNode, toNode, null, null);
    }

    public Link createLink (Node fromNode, Node toNode, String label) {
	return createLink(null, fromNode, toNode, null, label);
    }

    public Link createLink (Object linkId, Node fromNode, Node toNode, String label) {
	return createLink(linkId, fromNode, toNode, null, label);
    }

    public Link createLink (Node fromNode, Node toNode, LinkType linkType) {
	return createLink(null, fromNode, toNode, linkType, null);
    }

    public Link createLink (Object linkId, Node fromNode, Node toNode, LinkType linkType) {
	return createLink(linkId, fromNode, toNode, linkType, null);
    }

    public Link createLink (Node fromNode, Node toNode, LinkType linkType, String label) {
	return createLink(null, fromNode, toNode, linkType, label);
    }

    public Link createLink (Object linkId, Node fromNode, Node toNode, LinkType linkType, String label) {
	// When either end is null, no link is made and no counter changes.
	if ((fromNode == null) || (toNode == null))  {
	    return null;
	}

	if (linkType == null) {
	    // The default link type is created lazily, once per data source, and then reused.
	    if (defLinkType == null) {
		defLinkType = createLinkType();
	    }
	    linkType = defLinkType;
	}

	Link newLink = InternalNetUtil.createLink(fromNode, toNode, linkType, this);
	Integer linkTimeStampId = new Integer(-1);  // default
	linkTimeStampId = new Integer(internalLinkTimeStampId++);
	newLink.setAttribute("ds$timestamp", linkTimeStampId);

	// The link goes into the source's out list and the destination's in list, and the source is
	// marked for recalculation.
	InternalNetUtil.addLink(fromNode,newLink,true);
	InternalNetUtil.addLink(toNode,newLink,false);

	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,fromNode);
	InternalDescUtil.setMustRecalc(nodeD);

	LinkDesc linkD = InternalTopUtil.getLinkDesc(this,defaultLinkDesc,newLink);
	InternalDescUtil.setStateLoggingEnable(linkD,LogState);
	InternalDescUtil.CoOff(linkD);
	// An automatic id is "L" plus the timestamp, so the fifth link created gets "L4".
	if (linkId == null) {
	    // Auto-generate the link id
	    linkId = "L" + linkTimeStampId;
	}
	linkD.setAttribute(LinkAttribute.LINK_ID, linkId);
	// Hashtable.put replaces any earlier link with the same id in the table.
	links.put(linkId, newLink);
	if (label != null) {
	    linkD.setAttribute(LinkAttribute.LABEL, label);
	}
	InternalDescUtil.CoOn(linkD);

	if (LogState) {
	    Sbuf.append("Link ");
	    Sbuf.append(linkD.getAttribute(LinkAttribute.LINK_ID));
	    Sbuf.append(" = ds.createLink(");
	    Sbuf.append("(Object)\"");
	    Sbuf.append(linkD.getAttribute(LinkAttribute.LINK_ID));
	    Sbuf.append("\",");
	    Sbuf.append(fromNode.getDataId());
	    Sbuf.append(",");
	    Sbuf.append(toNode.getDataId());
	    if (linkType != null) {
		Sbuf.append(", ");
		if (linkType.isGroupType()) {
		    Sbuf.append("linkTypeGroup");
		} else {
		    Sbuf.append(linkType.getLinkTypeId());
		}
	    }
	    if (label != null) {
		Sbuf.append(",");
		Sbuf.append(label);
	    }
	    Sbuf.append(");\n");
	} else {
	    Sbuf.append("// logging not on for ds.createLink(");
	    Sbuf.append("(Object)\" ");
	    Sbuf.append(linkD.getAttribute(LinkAttribute.LINK_ID));
	    Sbuf.append(");\n");
	}
	return newLink;
    }

    // --- LinkType Creation
    public LinkType createLinkType () {
	return createLinkType(null, null, null);
    }

    public LinkType createLinkType (String linkLabel) {
	return createLinkType(null, null, linkLabel);
    }

    public LinkType createLinkType (Object linkTypeId)  {
	return createLinkType(linkTypeId, null, null);
    }

    public LinkType createLinkType (LinkType linkType) {
	return createLinkType(null, linkType, null);
    }

    public LinkType createLinkType (Object linkTypeId, String linkLabel)  {
	return createLinkType(linkTypeId, null, linkLabel);
    }

    public LinkType createLinkType (LinkType linkType, String linkLabel) {
	return createLinkType(null, linkType, linkLabel);
    }

    public LinkType createLinkType (Object linkTypeId, LinkType parLinkType, String linkLabel) {
	boolean internalGen = false;
	if (linkTypeId == null) {
	    internalGen = true;
	    linkTypeId = InternalUtilUtil.createSysGeneratedId(internalNodeId++);
	}

	LinkDesc parLinkDesc = null;
	if (parLinkType != null) {
	    parLinkDesc = (LinkDesc)parLinkType.getAttribute(my_linkdesc_key);
	} else {
	    parLinkDesc = defaultLinkDesc;
	}

	LinkType lt = InternalNetUtil.createLinkType(linkTypeId, parLinkType, this);
	lt.setAttribute("ds$timestamp", new Integer(internalLinkTypeTimeStampId++));
	LinkDesc linkD = InternalTopUtil.getLinkDesc(this,defaultLinkDesc,lt);

	if (linkLabel != null) {
	    linkD.setAttribute(LinkAttribute.LABEL, linkLabel);
	}
	linkD.setAttribute(LinkAttribute.LINK_ID, linkTypeId);
	linkTypes.put(linkTypeId, lt);

	if (LogState) {
	    StringBuffer t = Sbuf;
	    boolean createSingleCopy = true;
	    // Each group link type replaces the whole link-type log, so getState shows only the latest
	    // one. Other link types are logged to Sbuf.
	    if (createSingleCopy && lt.isGroupType()) {
		Sbuf_LinkType = new StringBuffer();
		t = Sbuf_LinkType;
	    }
	    
	    if(lt.isGroupType())
		t.append("LinkType linkTypeGroup = ds.createLinkType(");
	    else
		{
		    t.append("LinkType ");
		    t.append(linkTypeId);
		    t.append(" = ds.createLinkType(");
		}
	    String s = LinkType.getLinkTypeString(linkTypeId);
	    // A predefined type id is written as its LinkType constant name.
	    if (s != null) {
		t.append("LinkType.");
		t.append(s);
	    } else {
		// Generated ids are left out of the logged call.
		if (!internalGen) {
		    t.append("\"");
		    t.append(linkTypeId);
		    t.append("\"");
		}
	    }
	    if (parLinkType != null) {
		t.append(",");
		t.append(parLinkType);
	    }
	    if (linkLabel != null) {
		t.append(",");
		t.append(linkLabel);
	    }
	    t.append(");\n");
	}
	return lt;
    }


    //
    // --- Search methods
    //

    public Enumeration<LinkType> getLinkTypes () {
	return linkTypes.elements();
    }

    public Object[] searchForLabel (String searchTerm) {
	return searchForLabel(searchTerm, true, null, null);
    }

    public Object[] searchForLabel (String searchTerm, boolean caseSensitive) {
	return searchForLabel(searchTerm, caseSensitive, null, null);
    }

    /**
     * Searches for nodes that contain a string value.
     * @param searchTerm the search term
     * @param caseSensitive true to stipulate case sensitive search for searchTerm.  false otherwise
     * @param insideLocs the node locations that should be searched within the node's bounds
     * @param outsideLocs the node locations that should be searched outside the node's bounds
     * @return a list of node ids that whose contents match the searchTerm
     */
    public Object[] searchForLabel (String searchTerm, boolean caseSensitive, int [] insideLocs, int [] outsideLocs) {
	// If no locations are given, search the default locations
	if (insideLocs == null) {
	    insideLocs = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9};
	}
	if (outsideLocs == null) {
	    outsideLocs = new int[] {2, 3, 4, 5, 6, 7, 8, 9};
	}

	Vector<Object> nodeIds = new Vector<Object>();
	
	Enumeration nodesEnum = nodes.elements();


	searchTerm.toUpperCase();
	while(nodesEnum.hasMoreElements()) {
	    Node n = (Node)nodesEnum.nextElement();
	    NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);	    
	    boolean matched = false;
	    // Stops at the first location that matches. Only label, attributed label and name-value
	    // map content is tested, and results follow the node table's enumeration order.
	    for (int i=0; (!matched) && (i < insideLocs.length); i++) { 
		ContentType activeContent = nodeD.getActiveNodeContent(insideLocs[i], true);
		if ((activeContent == ContentType.LABEL) || (activeContent == ContentType.ATTRIBUTEDLABEL) || (activeContent == ContentType.NAMEVALUEMAP)) {
		    matched = activeContent.contains(nodeD, insideLocs[i], true, caseSensitive, searchTerm);
		}
	    }
	    for (int i=0; (!matched) && (i < outsideLocs.length); i++) { 
	        ContentType activeContent = nodeD.getActiveNodeContent(outsideLocs[i], false);
		if ((activeContent == ContentType.LABEL) || (activeContent == ContentType.ATTRIBUTEDLABEL) || (activeContent == ContentType.NAMEVALUEMAP)) {
		    matched = activeContent.contains(nodeD, outsideLocs[i], false, caseSensitive, searchTerm);
		}
	    }
	    
	    if (matched) {
		nodeIds.add(n.getDataId());
	    }
	}
	return nodeIds.toArray();
    }


    //----------------------------------------------------------
    // DataSource interface methods
    //----------------------------------------------------------

    // --- Get the node and link type objects by nodeType's/linkType's id ---
    public NodeType getNodeType (Object nodeTypeId) {
	if (nodeTypeId == null) {
	    return null;
	}
	return nodeTypes.get(nodeTypeId);
    }

    public LinkType getLinkType (Object linkTypeId) {
	if (linkTypeId == null) {
	    return null;
	}
	return linkTypes.get(linkTypeId);
    }

    /**
     * Builds the node container, using the format plugin if one is set.
     * @return the node container -- logical set of nodes that make up this graph
     */
    protected NodeContainer getNodes () {
	// A format plugin takes precedence; duplicateNodes only matters when none is set.
	if (formatPlugin == null) {
	    if (duplicateNodes) {
		return getNodesWithDuplicates();
	    }
	    return getNodesPQ();
	}
	return formatPlugin.getNodes(this);
    }

    private boolean SynthGroupsEnabled = false;
    public void setSynthGroups(boolean enabled) {
	SynthGroupsEnabled = enabled;
    }
    /**
     * Default formatter implementation.<br>
     * Populates a priority queue to organize nodes during traversal.
     * @return the node container -- logical set of nodes that make up this graph
     */
   protected NodeContainer getNodesPQ () {
	// Tier rewiring and orphan-group linking change the graph. They run with logging suspended and
	// before the walk reads any links.
	CoOff();
	// The tier steps index into tierHier without a null check, so they only run when it is set.
	if (tierHier != null) {
	    setErasePseudoLinks();
	    setAnalyzeTopology();
	    setTierRewire();
	}
	if (tierHier != null) {
	    setDeriveTiersOrph();
	}
        setDeriveOrphanedGroups();
	CoOn();
	setDeriveGroupAttributes();

	if (SynthGroupsEnabled) {
	    setSynthGroups();
	}

	NodeContainer nodeC = new NodeContainer();
	Object rootId = getRoot();
	if (rootId == null) {
	    return nodeC;
	}

	Node n = getNodeById(rootId,true);
	if (n == null) {
	    return nodeC;
	}

	// Maps each data id to its single viz node, so a node reached along several links is shown
	// once and gets one viz link per path.
	Hashtable<Object,Object> dataIdToVizId = new Hashtable<Object,Object>();

	Object vizNodeId = nodeC.addVizNode(n);
	dataIdToVizId.put(n.getDataId(), vizNodeId);
	Vector<Object> secondaryFocusIds = new Vector<Object>();  

	for (int i = 0; i < getRootSecondary().size(); i++) {
	    Object r2_id = getRootSecondary().elementAt(i);
	    Node n2 = getNodeById(r2_id,true);
	    Object temp_id = nodeC.addVizNode(n2);
	    //secondary roots without parents become secondary focus nodes
	    if (n2.getLinksInCount() == 0) {
		secondaryFocusIds.add(temp_id);
	    }
	    dataIdToVizId.put(n2.getDataId(), temp_id);
	}
	
	nodeC.setFocus(vizNodeId);
	
	nodeC.setFocusSecondary(secondaryFocusIds);
	
	int curLevel = -1;
	PriorityQueue pq = new PriorityQueue(DEFAULT_CAPACITY);
	PQElement pqe = new PQElement(n, 0);
	pq.specialInsert(pqe);

	for (int i = 0; i < secondaryFocusIds.size(); i++) {
	    Object temp_id = secondaryFocusIds.elementAt(i);
	    pqe = new PQElement(nodeC.getDataNodeByVizId(temp_id), 0);
	    pq.specialInsert(pqe);
	}

	n = nodeC.getDataNodeByVizId(vizNodeId);


	//
	// The priority queue makes sure that every node gets added in breadth-first order
	//

	while (!pq.isEmpty()) {

	    pqe = pq.removeMin();
	    n = pqe.n;
	    curLevel = pqe.priorityValue;
	    boolean showChildren = getExpandNode(n);
	    Boolean isGroupNode = (Boolean)InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n).getAttribute(InternalDescUtil.NODE_GROUP);

	    // The provider is asked for neighbours before the node's links are read, so links it
	    // creates are followed in the same walk.
	    if (dataProvider != null){
		dataProvider.getNodeNeighborInfo(this, n.getDataId());
	    }
	    // A collapsed non-group node at or past the depth limit contributes no links. Group nodes
	    // pass this test, so their links are judged one by one below.
	    if (!isGroupNode && !showChildren && 
		(levels != -1) && 
		(curLevel >= levels)) {
		continue;
	    }
	    vizNodeId = dataIdToVizId.get(n.getDataId());

	    Iterator linksOutIter = getNodeLinkIterator(n);
	    while (linksOutIter.hasNext()) {
                Link thisLink = (Link)(linksOutIter.next());
                
		// && binds tighter than ||. A link is skipped if it is a group link whose member has a
		// collapsed ancestor, or if it is a non-group link of a collapsed group node at or past
		// the depth limit.
		if (thisLink.getType().isGroupType() &&
		    hasCollapsedPredecessor(thisLink.getDestNode()) ||
		    
		    !thisLink.getType().isGroupType() &&
		    isGroupNode && 
		    !showChildren &&
		    (levels != -1) && 
		    (curLevel >= levels)) {
		    continue;
		}

                Object linkNodeId = thisLink.getDestNode().getDataId();
                Object linkVizId = dataIdToVizId.get(linkNodeId);
		
		if (linkVizId == null) {
		    linkVizId = nodeC.addVizNode(thisLink.getDestNode());
		    dataIdToVizId.put(linkNodeId, linkVizId);
		}
		nodeC.addVizLink(vizNodeId, linkVizId, thisLink);
	    
		pqe = new PQElement(thisLink.getDestNode(),curLevel + 1);
		pq.specialInsert(pqe);
            }
        }
	// curLevel holds the level of the last node removed, which is the deepest level reached. A
	// graph holding only the root gives 0.
	nodeC.setDepth(curLevel);

	// Group attributes are derived again after the walk, since the provider may have added nodes
	// and links during it.
	setDeriveGroupAttributes();

	return nodeC;
    }


    /**
     * Sets a given node to be expanded (showing its child nodes).  Appropriate links are
     * created automatically.
     */
    public void setExpandNode (Node n, boolean expand) {
	setExpandNodeInternal(n, expand);

	if (LogState) {
	    Sbuf.append("ds.setExpandNode(");
	    Sbuf.append(n.getDataId());
	    Sbuf.append(",");
	    if (expand) {
		Sbuf.append("true)");
	    } else {
		Sbuf.append("false)");
	    }
	    Sbuf.append(";\n");
	}
    }

    private void setExpandNodeInternal (Node n, boolean expand) {
	if (n == null) {
	    return;
	}

	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	if (expand) {
	    nodeD.setAttribute(InternalDescUtil.NODE_EXPAND, Boolean.TRUE);
	} else {
	    nodeD.setAttribute(InternalDescUtil.NODE_EXPAND, Boolean.FALSE);
	}
    }

    /**
     * Returns whether a node should be expanded (show its child nodes).
     */
    public boolean getExpandNode (Node n) {
	if (n == null) {
	    return false;
	}
	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	// _createNode sets NODE_EXPAND on every node it creates, and the unboxing below relies on
	// that.
	Boolean expandBool = (Boolean)nodeD.getAttribute(InternalDescUtil.NODE_EXPAND);
	return expandBool.booleanValue();
    }

    public void setExpandNodeGroup (Node n, boolean expand) {
	setExpandNodeGroupInternal(n,expand);

	if ((n != null) && LogState) {
	    Sbuf.append("ds.setExpandNodeGroup(");
	    Sbuf.append(n.getDataId());
	    Sbuf.append(",");
	    if (expand)
		Sbuf.append("true)");
	    else
		Sbuf.append("false)");
	    Sbuf.append(";\n");
	}
    }

    private void setExpandNodeGroupInternal (Node n, boolean expand) {
	if (n == null) {
	    return;
	}

	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	if (expand) {
	    nodeD.setAttribute(InternalDescUtil.NODE_GROUP_EXPAND, Boolean.TRUE);
	} else {
	    nodeD.setAttribute(InternalDescUtil.NODE_GROUP_EXPAND, Boolean.FALSE);
	}
    }

    public boolean getExpandNodeGroup (Node n) {
	if (n == null) {
	    return false;
	}

	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	Boolean expandBool = (Boolean)nodeD.getAttribute(InternalDescUtil.NODE_GROUP_EXPAND);
	return expandBool.booleanValue();
    }

    public boolean getHasChildren (Node n) {
	if (n == null) {
	    return false;
	}

	// Counts every out link and ignores link filters.
	return (n.getLinksOutCount() > 0);
    }

    /**
     * Traverses the graph level by level without merging nodes, so a node that is
     * reached along several links is added once per link.
     */
    protected NodeContainer getNodesWithDuplicates () {
	setDeriveGroupAttributes();

	NodeContainer nodeC = new NodeContainer();
	Object rootId = getRoot();
	if (rootId == null) {
	    return nodeC;
	}

	Node n = getNodeById(rootId,true);
	if (n == null) {
	    return nodeC;
	}
	Object vizRootId = nodeC.addVizNode(n);
	Vector<Object> secondaryVizIds = new Vector<Object>();

	for (int i = 0; i < getRootSecondary().size(); i++) {
	    Object r2_id = getRootSecondary().elementAt(i);
	    Node n2 = getNodeById(r2_id,true);
	    secondaryVizIds.add(nodeC.addVizNode(n2));
	}

	nodeC.setFocus(vizRootId);
	nodeC.setFocusSecondary(secondaryVizIds);

	Vector<Object> thisLevel = new Vector<Object>();
	Vector<Object> nextLevel = new Vector<Object>();

	Set<Object> expandedChildren = Collections.synchronizedSet( new HashSet<Object>());

	thisLevel.addElement(vizRootId);
	for (int i = 0; i < getRootSecondary().size(); i++) {
	    thisLevel.addElement(secondaryVizIds.elementAt(i));
	}



	int curLevel = -1;
	while (thisLevel.size() > 0) {
	    curLevel++;
	    for (int i = 0; i < thisLevel.size(); i++) {
		Object vizNodeId = thisLevel.elementAt(i);

		// log prints to stdout for every node pulled.
		log(" == pulled node vizId="+vizNodeId);

		n = nodeC.getDataNodeByVizId(vizNodeId);
		Object nodeId = n.getDataId();

		// expandedChildren is keyed by data id, so each data node's links are followed once, even
		// though every link adds a new viz node for its destination.
		if ((expandedChildren.contains(nodeId)) ||
		    ((levels != -1) && 
		     (curLevel >= levels) && 
		     !getExpandNode(n))) {
		    continue;
		}
		expandedChildren.add(nodeId);

		if (dataProvider != null) {
		    dataProvider.getNodeNeighborInfo(this, n.getDataId());
		}

		Iterator linksOutIter = getNodeLinkIterator(n);
		while (linksOutIter.hasNext()) {
		    Link thisLink = (Link)(linksOutIter.next());
		    Object linkNodeId = thisLink.getDestNode().getDataId();
		    Object linkVizId = nodeC.addVizNode(thisLink.getDestNode());

		    log("     linkVizId = "+linkVizId);

		    log("    - link(dId = "+linkNodeId + ", vizId = " + linkVizId + ")");

		    nodeC.addVizLink(vizNodeId, linkVizId, thisLink);
		    nextLevel.addElement(linkVizId);
		}
	    }

	    // swap current level and next level
	    Vector<Object> tempVec = thisLevel;
	    thisLevel = nextLevel;
	    nextLevel = tempVec;
	    nextLevel.clear();
	}
	nodeC.setDepth(curLevel);

	setDeriveGroupAttributes();

	return nodeC;
    }

    protected  DataSourceUtil dataSourceUtil = null;

    /**
     * Returns the utility functions as they apply to the data itself,
     * not the representation of the data.  Useful for iterating over data that is to 
     * be filtered according to some criteria.
     *
     */
    public DataSource.DataSourceUtil getDataSourceUtil(){
	return dataSourceUtil;
    }



    /**
     * Clears the data held by the data source.
     */
    public void clearAllData () {
	Sbuf = new StringBuffer();
	boolean got_local_lock = false;

	// Takes the write lock only if the caller does not already hold it, and releases only a lock
	// taken here, so it can run inside a locked section.
	if (!InternalTopUtil.hasWriteLock()) {
	    InternalTopUtil.obtainWriteLock();
	    got_local_lock = true;
	}
	try {
	    nodes.clear();
	    links.clear();
	    linkTypes.clear();
	    nodeTypes.clear();
	    InternalDescUtil.clearAttr(InternalDescUtil.getTopologyDescInstance());
	    dataProvider = null;
	    formatPlugin = null;
	    linkFilterSet = null;
	    rootId = null;
	    // Depth goes back to 0, not to -1.
	    levels = 0;
	    rootIdsSecondary.clear();
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    if (got_local_lock) {
		InternalTopUtil.releaseWriteLock();
	    }
	}
    }

    protected Iterator getNodeLinkIterator (Node n) {
	return dataSourceUtil.getNodeLinkIterator(n);
    }


    // ------------------------------------------------------
    public class DataSourceUtil
	extends DataSource.DataSourceUtil
    {

	protected DataSourceUtil() {
	    super();
	}


	/**
	 * Asks to have all the nodes loaded in from the current root nodeset
	 */	
	public void loadNodes(){
	    // The container is discarded; the call matters for the loading the walk triggers through
	    // the provider.
	    DefaultDataSource.this.getNodes();
	}


	// ---- Iterator access methods ----
	/**
	 * Returns an iterator of the nodes in the data source.  The iterator is over the data Ids for the nodes.
	 */
	public Iterator getNodeIterator () {
	    return nodes.keySet().iterator();
	}

	/**
	 * Returns an iterator over the node types in the data source.  The iterator is over the data Ids for the node types.
	 */
	public Iterator getNodeTypeIterator() {
	    return nodeTypes.keySet().iterator();
	}

	/**
	 * Returns an iterator over the filtered links for a node.  The iterator is over
	 * the data links themselves.
	 */
	public Iterator getNodeLinkIterator (Node n) {
	    Set filterSet = DefaultDataSource.this.getLinkFilters();
	    // A null filter set returns the node's own out-link iterator unfiltered.
	    if (filterSet != null) {
		return new NodeLinkFilterIterator(n, filterSet);
	    }
	    return n.getLinksOutIterator();
	}


	/**
	 * Returns a list of data nodes that are at a certain depth from the root node of the graph.<p>
	 *     Note: This will pull in nodes that are not initially part of the subgraph generated for the root
     *
	 * @param depth depth from which to retrieve nodes
	 */
	public Vector getNodesInLevel(int depth){
	    Object rootId = DefaultDataSource.this.getRoot();
	    Node n = DefaultDataSource.this.getNodeById(rootId,true);
	    return getNodesInLevel(n,depth);
	}

	/**
	 * Returns a list of data nodes that are at a certain depth from a specified node.<p>
	 *     Note: This will pull in nodes that are not initially part of the subgraph generated for the root
	 *
	 * @param n center node from which to retrieve nodes
	 * @param depth depth from which to retrieve nodes
	 */
	public Vector getNodesInLevel (Node n, int depth) {
	    // Returns null, not an empty vector, when n is null or no node lies at that depth. Depth 0
	    // yields just n; a negative depth yields null.
	    if (n == null) {
		return null;
	    }
	    Vector<Node> res = null;
	    int curLevel = -1;
	    PriorityQueue pq = new PriorityQueue(DEFAULT_CAPACITY);
	    PQElement pqe = new PQElement(n, 0);
	    pq.specialInsert(pqe);
	    while (!pq.isEmpty()) {
		pqe = pq.removeMin();
		n = pqe.n;
		curLevel = pqe.priorityValue;
		// Each node counts at its shortest distance, since specialInsert keeps the lower level.
		if (curLevel == depth) {
		    if (res == null) {
			res = new Vector<Node>();
		    }
		    res.add(n);
		}
		if (curLevel >= depth) {
		    continue;
		}
		
		// Collapsed nodes are still collected at the target depth, but their children are not
		// walked.
		if (!DefaultDataSource.this.getExpandNode(n)) {
		    continue;
		}
		
		if (dataProvider != null){
		    dataProvider.getNodeNeighborInfo(DefaultDataSource.this, n.getDataId());
		}

		Iterator nodeLinkIter = DefaultDataSource.this.dataSourceUtil.getNodeLinkIterator(n);

		while (nodeLinkIter.hasNext()) {
		    Link thisLink = (Link)(nodeLinkIter.next());
		    pqe = new PQElement(thisLink.getDestNode(), curLevel + 1);
		    pq.specialInsert(pqe);
		}
	    }
	    return res;      
	}
    }


    protected class NodeLinkFilterIterator implements Iterator {
	Iterator nodeIter;
	Link nextLink = null;
	Set linkFilters = null;

	NodeLinkFilterIterator (Node n, Set linkFilters) {
	    this.linkFilters = linkFilters;
	    nodeIter = n.getLinksOutIterator();
	    nextLink = null;
	    // The next passing link is fetched ahead, so hasNext only checks nextLink. An empty filter
	    // set lets no link through.
	    while (nextLink == null && nodeIter.hasNext()) {
		nextLink = (Link)nodeIter.next();
		if (!passFilter(nextLink.getType())) {
		    nextLink = null;
		} 
	    }
	}

	/**
	 * A link passes if its type or any ancestor type is in the set.
	 */
	private boolean passFilter (LinkType linkType) {
	    if (linkFilters.contains(linkType)) {
		return true;
	    }
	    LinkType ltParent = linkType.getParentType();
	    if (ltParent != null) {
		return passFilter(ltParent);
	    }
	    return false;
	}

	public void remove () {
	    throw new IllegalStateException();
	}

	public boolean hasNext () {
	    return (nextLink != null);
	}

	public Object next () {
	    Link ret = nextLink;
	    nextLink = null;
	    while (nextLink == null && nodeIter.hasNext()) {
		nextLink = (Link)nodeIter.next();
		if (!passFilter(nextLink.getType())) {
		    nextLink = null;
		} 
	    }
	    return ret;
	}
    }

    /**
     *  Element in the priority queue 
     */
    protected static class PQElement {
	public Node n = null;		   // data node
	public int priorityValue = -1;		  // priority value
        public int index = -1;
	public Object extraInformation = null;

	public PQElement(Node node, int pValue) {
	    n = node;
	    priorityValue = pValue;
	}
	
	public void setExtraInformation (Object obj) {
	    extraInformation = obj;
	}
	
	public Object getExtraInformation () {
	    return extraInformation;
	}
	
	/**
	 * Elements are equal when their data ids are equal, matching how the queue keys elements by
	 * id.
	 */
	public boolean equals(Object obj) {
	    if (!(obj instanceof PQElement)) {
		return false;
	    }
	    return ((PQElement)obj).n.getDataId().equals(n.getDataId());
	}
	
	public int getValue () {
	    return priorityValue;
	}
        
	public Object getID () {
	    return n.getDataId();
	}
	
	public int getIndex () {
            return index;
        }

	void setIndex (int index) {
            this.index = index;
        }

	void copyInto (PQElement pqe) {
            pqe.n = n;
            pqe.priorityValue = priorityValue;
        }
    }
    
    /**
     * Priority Queue implementation
     */
    protected static class PriorityQueue {
	
        private PQElement[] heap;
        private int size;
	private Map<Object,PQElement> idToElementMap;
        private int defaultInitialCapacity = 10;
        
        public PriorityQueue (int initialCapacity) {
            if (initialCapacity < 1) {
                initialCapacity = defaultInitialCapacity;
            }
            size = 0;
            // The heap is 1-based and slot 0 stays empty, so a parent sits at index/2 and its
            // children at 2i and 2i+1. A capacity of 10 allocates 11 slots.
            heap = new PQElement[initialCapacity + 1];
            // The map is sized so the initial capacity fits without rehashing at load factor 0.75:
            // ceil(10/.75) = 14.
            idToElementMap = Collections.synchronizedMap(new HashMap<Object,PQElement>((int)Math.ceil((initialCapacity/.75)),.75f));
        }
        
	/**
	 * Only the first element seen for a data id goes into the heap. A later element for the same
	 * id can only lower the stored priority. Removed elements stay in idToElementMap, so an id
	 * that was already removed never enters the heap again. This is what keeps the breadth-first
	 * walks from visiting a node twice.
	 */
	public void specialInsert (PQElement element) {
            Object id = element.getID();
            PQElement existingElement = idToElementMap.get(id);
            
            if (existingElement == null) {
                // The array grows only when every usable slot is full. With 11 slots, the eleventh
                // insert doubles the array to 22 and copies slots 1..size.
                if (size == heap.length - 1) {
                    PQElement [] newHeap = new PQElement[2*heap.length]; 
                    System.arraycopy(heap, 1, newHeap, 1, size);
                    heap = newHeap;
                }
		idToElementMap.put(id, element);
                size++;
                heap[size] = element;
                element.setIndex(size);
                promote(size);
            } else {
                // Only a lower value is copied in, so the element can only move towards the root,
                // and promote alone restores heap order.
                if (element.getValue() < existingElement.getValue()) {
                    element.copyInto(existingElement);
                    promote(existingElement.getIndex());
                }
            }
        }
        
	public void insert (PQElement element) {
            if (size == heap.length - 1) {
                PQElement [] newHeap = new PQElement[2*heap.length]; 
                System.arraycopy(heap, 1, newHeap, 1, size);
                heap = newHeap;
            }
            size++;
            heap[size] = element;
            element.setIndex(size);
            promote(size);
        }
        
	public PQElement removeMin() {
            if (size  == 0)
                return null;
            PQElement removed = heap[1];
            // The last element moves into the root and is sifted down. When only one element was
            // left, its slot is cleared and heapify returns at once because size is 0.
            heap[ 1] = heap[ size];
            heap[ 1].setIndex( 1);
            heap[size] = null;
            size--;
            heapify(1);
            return removed;
        } 

        public boolean isEmpty() {
            return (size == 0? true : false);
        }        


	/**
	 * Both elements get their new slot recorded, because specialInsert later promotes an existing
	 * element from its stored index.
	 */
	private void swap (int index1, int index2) {
            PQElement temp = heap[index1];
            heap[index1] = heap[index2];
            heap[index2] = temp;
            heap[index1].setIndex(index1);
            heap[index2].setIndex(index2);
        }


	private void promote (int index) {
            int current_index = index;
            int parent_index = index/2;
            while(parent_index != 0 && heap[parent_index].getValue() > heap[current_index].getValue()) {
                swap(parent_index, current_index);
                current_index = parent_index;
                parent_index  = parent_index/2;
            }
        }


	/**
	 * Sifts down towards the smaller child. A node with only a left child is compared with it
	 * once, since that child can have no children of its own.
	 */
	private void heapify (int index) {
            if (index >= size)
                return;
            int left_index = index << 1;
            int right_index = left_index | 1;
            if (left_index > size)
                return;
            if (right_index > size) {
                if (heap[left_index].getValue() < heap[index].getValue()) {
                    swap(left_index, index);
                }
                return;
            }
            int left_value = heap[left_index].getValue();
            int right_value = heap[right_index].getValue();
            int parent_value = heap[index].getValue();
            if (parent_value <= left_value && parent_value <= right_value)
                return;
            else {
                if (left_value <= right_value) {
                    swap(index, left_index);
                    heapify(left_index);
                } else  {
                    swap(index, right_index);
                    heapify(right_index);
                }
            }
        }
    }

    /**
     * Follows only the first non-group incoming link of each node up the chain. Returns true as
     * soon as a node on that chain is collapsed.
     */
    private boolean hasCollapsedPredecessor(Node n) {
	Iterator linksInIter = n.getLinksInIterator();
	while (linksInIter.hasNext()) {
	    Link inLink = (Link)linksInIter.next();

	    if (!inLink.getType().isGroupType()) {
		if (!getExpandNode(inLink.getSrcNode())) {
		    return true;
		}
		return hasCollapsedPredecessor(inLink.getSrcNode());
	    }
	}
	return false;
    }
    /**
     * NodeNode has no equals or hashCode, so PseudoLinkSet holds one entry per instance and the
     * same pair can be recorded more than once.
     */
    protected static class NodeNode {
	public Node From;
	public Node To;
	public NodeNode(Node from, Node to) {
	    From = from;
	    To = to;
	}
    }
    private Set<NodeNode> PseudoLinkSet = Collections.synchronizedSet(new HashSet<NodeNode>());
    /**
     * Always returns false. It is called for its side effect: for each parentless group containing
     * n, it records a pair from the first parent of n to the group.
     */
    private boolean hasOrphanedGroupPredecessor(Node n) {
	Iterator linksInIter = n.getLinksInIterator();

	while (linksInIter.hasNext()) {
	    Link inLink = (Link)linksInIter.next();
	    if (inLink.getType().isGroupType() && 
		(inLink.getSrcNode().getLinksInCount() == 0) ) {
		Node childNode = inLink.getDestNode();
		if (childNode.getLinksInCount() > 0) {
		    Iterator childInIter = childNode.getLinksInIterator();
		    if (childInIter.hasNext()) {
			Link childLink = (Link)childInIter.next();
			Node childSrc = childLink.getSrcNode();
		    	PseudoLinkSet.add(new NodeNode(childSrc, inLink.getSrcNode()));
		    }
		}
	    }
	}	
	return false;
    }
    private String getNodeLabel(Node n) {
	NodeDesc nodeD = InternalTopUtil.getNodeDesc(this,defaultNodeDesc,n);
	return UtilFunctions.getNodeLabel(nodeD);
    }
}
