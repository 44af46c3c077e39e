package oracle.viz.iview;

import java.awt.Point;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.events.TopologyEvent;
import oracle.viz.iview.layout.LayoutNode;
import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.iview.types.InternalDescUtil;
import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

/**
	Interprets a dataset to draw a graph
	and provides animation of		<br>
	transitions from one image to another  <br>

	@see oracle.viz.iview.TopologyComponent
 */

public class AnimateTopology extends TopologyComponent {

		// for logging and debugging
    private static final boolean debug = false;
    private void log(String s) 
    { 
	System.out.println("AnimateGraph: " + s); 
    }


  	volatile Thread animator = null;
  	boolean animating = false;

  	LayoutNodeContainer curPicLNC = null;
  	LayoutNodeContainer newPicLNC = null;
  	int maxsteps = 10;
  	int stepleft = 0;
        int totalsteps = 0;
  	Point savedAlign;
	int startHorzOffset = 0;
	int startVertOffset = 0;
	int destHorzOffset = 0;
	int destVertOffset = 0;
	private static final double SMALLEST_ZOOM = 0.25;

	Hashtable animateDestHash = new Hashtable();
	Hashtable appearDisappearNodes = new Hashtable();
		
    	/** Creates a new instance of AnimateTopology */
    	public AnimateTopology() {
    	    this(null);
    	}
    	public AnimateTopology(DataSource ds) {
    	    super(ds);

    	    // this component handles its own out of memory errors
	    setOutOfMemoryHandler(this);
		    

	    // start the animation thread and switch listeners
  	    animator = new AnimateThread();
  	    // The thread runs from construction until removeNotify and only sleeps while not animating. The default
  	    // listener is then swapped for one that blocks drags during animation.
  	    animator.start();
	    removeTopologyEventListener(getDefaultEventListener());
	    defEventListener = new AnimateTopEventListener();
	    addTopologyEventListener(defEventListener);

    	}

	// removal from its container ends the animation thread; adding the component again starts a new one
	@Override
	public void addNotify() {
	    super.addNotify();
	    if (animator == null) {
		animator = new AnimateThread();
		animator.start();
	    }
	}

	@Override
	public void removeNotify() {
	    animator = null;
	    super.removeNotify();
	}

	// examine newPic and compare to curPic
	// to find start and destination animation positions
  	private void preanimate()
  	{
	    LayoutNodeContainer curLNodeC = curPicLNC;
	    LayoutNodeContainer newLNodeC = newPicLNC;

	    // With no earlier picture, or one whose focus has no layout node, the new picture is shown
	    // at once without animation.
	    if (curLNodeC == null) 
	    {
		curPicLNC = newPicLNC;
		return;
	    }

	    if (curLNodeC.getLayoutNode(curLNodeC.getFocus()) == null)
	    {
		curPicLNC = newPicLNC;
		return;
	    }

	    // clear the appearDisappear hashtable unless we are already animating
	    if (!animating)
	    {
		// During a running animation the marks are kept, so nodes still growing or shrinking go on
		// doing so unless they are matched again below.
		appearDisappearNodes.clear();
	    }

	    // will hold references from one picture to the other
	    Hashtable curVizToNewViz = new Hashtable();
	    Hashtable newVizToCurViz = new Hashtable();

	    Object curRootVizId = curLNodeC.getFocus();
	    Object newRootVizId = newLNodeC.getFocus();
	    LayoutNode curRootNode = curLNodeC.getLayoutNode(curRootVizId);
	    LayoutNode newRootNode = newLNodeC.getLayoutNode(newRootVizId);

	    // Here curPicLNC is left unchanged and no animation is set up.
	    if ((curRootNode == null) || (newRootNode == null)) return;

	    if (curRootNode.getDataNode().getDataId() ==
		    newRootNode.getDataNode().getDataId())
	    {
		boolean mustAnimate = false;

		mustAnimate = figureOutWhereNodesGo(curLNodeC, newLNodeC,
				curRootVizId, newRootVizId,
				curVizToNewViz, newVizToCurViz);
	
		// A running animation restarts its step count even when nothing differs, so moves in
		// progress finish toward the new positions.
		if (mustAnimate || animating)
		{
		    setVarsToStartAnimation();
		}

	        Point curAlign = Topology.getAlignAdjust(curLNodeC,topD);
		Point newAlign = Topology.getAlignAdjust(newLNodeC,topD);

		// set things up for translation
		startHorzOffset = topD.getHorizontalOffset();
		startVertOffset = topD.getVerticalOffset();
	
		// The view is first shifted back by however far the alignment moved during the redraw. The
		// target then adds the change from current to new alignment. With start 100, saved x 40,
		// current x 50 and new x 70, the offset becomes 90 and the target 120; animate() restores
		// 100 when it finishes.
		topD.setOffset(
		    startHorzOffset - 
			(int)Math.round(curAlign.getX() - savedAlign.getX()),
		    startVertOffset - 
			(int)Math.round(curAlign.getY() - savedAlign.getY()));
	
		destHorzOffset = 
		    (int)Math.round(newAlign.getX() - curAlign.getX()) +
		     startHorzOffset;
		destVertOffset = 
		    (int)Math.round(newAlign.getY() - curAlign.getY()) +
		     startVertOffset;
	        
	    }
	    else
	        // the root changed: look for the new root in the old picture
	    {
		// find node with same data_id in old picture
		LayoutNode ln[] = Topology.getLayoutNodesByDataId(
			newRootNode.getDataNode().getDataId(), curLNodeC);
		// If the new root is absent from the old picture, newRootVizId becomes null and no node is
		// matched.
		if (ln.length > 0)
		{
		    curRootNode = ln[0];
		    curRootVizId = curRootNode.getVizId();
		}
		else
		{
		    newRootVizId = null;
		}

		boolean mustAnimate = figureOutWhereNodesGo(curLNodeC, newLNodeC,
				curRootVizId, newRootVizId,
				curVizToNewViz, newVizToCurViz);
	
		if (mustAnimate || animating)
		{
		    setVarsToStartAnimation();
		}

		Point curAlign = Topology.getAlignAdjust(curLNodeC,topD);
		Point newAlign = Topology.getAlignAdjust(newLNodeC,topD);

		// set things up for translation
		startHorzOffset = topD.getHorizontalOffset();
		startVertOffset = topD.getVerticalOffset();
			
		// Same translation setup as in the same-root branch.
		topD.setOffset(
		    startHorzOffset -
			(int)Math.round(curAlign.getX() - savedAlign.getX()),
		    startVertOffset -
			(int)Math.round(curAlign.getY() - savedAlign.getY()));
	
		destHorzOffset = 
		    (int)Math.round(newAlign.getX() - curAlign.getX()) + 
		     startHorzOffset;
		destVertOffset = 
		    (int)Math.round(newAlign.getY() - curAlign.getY()) + 
		     startVertOffset;
	    }
  	}

	private boolean figureOutWhereNodesGo(	
			LayoutNodeContainer curLNodeC, 
			LayoutNodeContainer newLNodeC,
			Object curRootVizId, Object newRootVizId,
			Hashtable curVizToNewViz, Hashtable newVizToCurViz)
	{
	    // compare nodes and links between the two pictures
	    // determine where nodes need to go
	
	    boolean mustAnimate = false;

	    // add each image's nodes to a Set
            Set curVizIdSet = UtilFunctions.getSetFromEnum(
					curLNodeC.getVizIdEnumeration());
            Set newVizIdSet = UtilFunctions.getSetFromEnum(
					newLNodeC.getVizIdEnumeration());


	    // NULL newRootVizId means no image2 root is found in image1
	    boolean newRootWasNotInOldPic = false;
	    // With no root mapping nothing is seeded, so the walk below matches no node and every node
	    // appears or disappears.
	    if (newRootVizId == null)
	    {
		newRootWasNotInOldPic = true;
	    }

	    if (!newRootWasNotInOldPic)
	    {
	        // add known mappings of nodes between two images
	        curVizToNewViz.put(curRootVizId,newRootVizId);
	        newVizToCurViz.put(newRootVizId,curRootVizId);

	        // we have mapped these nodes so we can eliminate them
	        // from consideration
	        curVizIdSet.remove(curRootVizId);
	        newVizIdSet.remove(newRootVizId);
	    }

	    // find mappings of nodes between two images using 
	    // the root nodes we now know map as a foundation
	
	    Vector matchedCurVizIds = new Vector();

	    // root node, if it existed in first image, matches
	    // we can add it to our list
  	    if (!newRootWasNotInOldPic) matchedCurVizIds.add(curRootVizId);

	    int matchedIdx = 0;
	    Set curLinksOut;
	    Set newLinksOut;
  	    // matchedCurVizIds works as a queue that grows while it is walked: a breadth-first walk
  	    // along out-links from the root. Nodes not reachable that way stay in the unmatched sets
  	    // and are treated as appearing or disappearing.
  	    while (matchedIdx < matchedCurVizIds.size())
  	    {
	        // look at matchedCurVizIds for a node we just traversed
		curRootVizId = matchedCurVizIds.elementAt(matchedIdx);

		// get its match in the second image
		newRootVizId = curVizToNewViz.get(curRootVizId);

		// increment index
		matchedIdx++;

		// matching old node with new node - NOT appearing, disappearing
		appearDisappearNodes.remove(curRootVizId);

		// find all the links from this node
		curLinksOut = UtilFunctions.getSetFromEnum(
				curLNodeC.getVizLinksOut(curRootVizId));
		newLinksOut = UtilFunctions.getSetFromEnum(
				newLNodeC.getVizLinksOut(newRootVizId));

		// go through the out links of the matched node and try to
		// match their targets with targets in the new picture
		Iterator curLinksIter = curLinksOut.iterator();
		while (curLinksIter.hasNext())
		{
		    Object curLinkInfo[] = (Object[])curLinksIter.next();
		    Object curVizId = curLinkInfo[0];
		    Object curDataId = curLNodeC.getLayoutNode(curVizId)
		    				.getDataNode().getDataId();
		    Object newVizId = null;

		    // go through link from new iterator looking for match(es)
		    Iterator newLinksIter = newLinksOut.iterator();
		    while ((newVizId == null) && newLinksIter.hasNext())
		    {
			Object newLinkInfo[] = (Object[])newLinksIter.next();

			newVizId = newLinkInfo[0];
		    	// Data ids are compared with ==, so a match needs the very same id object in both
		    	// pictures. Only targets still in both unmatched sets qualify, so each node is
		    	// matched at most once. A mismatch resets newVizId so the scan goes on.
		    	Object newDataId = newLNodeC.getLayoutNode(newVizId)
					 	.getDataNode().getDataId();

			// compares data ids of the two possible
			// nodes, the one we are examining and the one we
			// already know
			if ((newDataId == curDataId) &&
			    (curVizIdSet.contains(curVizId) &&
			     newVizIdSet.contains(newVizId)))
			{
			    // match!
			    curVizToNewViz.put(curVizId,newVizId);
			    newVizToCurViz.put(newVizId,curVizId);

			    // these 'll be diff lists after while loop
			    curVizIdSet.remove(curVizId);
			    newVizIdSet.remove(newVizId);

			    matchedCurVizIds.add(curVizId);
			}
			else newVizId = null;
		    }
  	 	}
	 }

	 // figure out where appearing/disappearing nodes have 
	 // to visually stream to/from

	 animateDestHash.clear();
	 if (newVizIdSet.size() > 0)
	 {
	    mustAnimate = true;

	    // these are nodes that appear
	    Set addedCurVizIdSet = new HashSet(newVizIdSet.size());

	    // add unmapped nodes to cur
	    Iterator setIter = newVizIdSet.iterator();
	
	    while (setIter.hasNext())
	    {
		// Each appearing node is inserted into the current picture at (-100,-100) at zoom 0.25 and
		// marked TRUE. Its real start position is set after findAnimSourceLocs.
		Object newVizId = setIter.next();

		// find the node that corresponds to
		Node newNode = newLNodeC.getLayoutNode(newVizId).getDataNode();
		// add it to the list of source objects available to renderer
		Object curVizId = curLNodeC.insertVizNode(newNode,-100,-100);
		LayoutNode curLn = curLNodeC.getLayoutNode(curVizId);

		// appearing nodes start small
		curLn.setZoomFactor(SMALLEST_ZOOM);

		// mark as appearing
		appearDisappearNodes.put(curVizId,Boolean.TRUE);

		// put curVizId into mapping Hashtables
		curVizToNewViz.put(curVizId,newVizId);
		newVizToCurViz.put(newVizId,curVizId);

		addedCurVizIdSet.add(curVizId);
	    }

	    // copy the incoming links of the appearing nodes
	    // into the current picture
	    setIter = newVizIdSet.iterator();
	
	    // Links are copied in a second pass because a link may come from another appearing node,
	    // which gets a current id only in the first pass. By now every new node is mapped, so
	    // curOtherVizId is found for each link.
	    while (setIter.hasNext())
	    {
		Object newVizId = setIter.next();
		Object curVizId = newVizToCurViz.get(newVizId);
			
		Enumeration linksEnum = newLNodeC.getVizLinksIn(newVizId);
			
		// copy links into curLNC from newVizId
		while (linksEnum.hasMoreElements())
		{
		    Object linkInfo[] = (Object[])linksEnum.nextElement();
		    Object newOtherVizId = linkInfo[0];
		    Link link = (Link)linkInfo[1];
			
		    Object curOtherVizId = newVizToCurViz.get(newOtherVizId);
			
		    curLNodeC.addVizLink(curOtherVizId,curVizId,link);
		}
	    }

	    // find/set the locations for the source of appearing objects
	    Hashtable sourceLocs = new Hashtable(newVizIdSet.size());
	
	    // Each appearing node starts on a linked node that is not itself appearing, or on the
	    // current focus when none is reachable.
	    findAnimSourceLocs(addedCurVizIdSet,sourceLocs,curLNodeC,curLNodeC.getFocus());

	    Enumeration srcEnum = sourceLocs.keys();
	
	    boolean local_obtain_lock = false;
	    // The write lock is taken only if this thread lacks it and released only if taken here, so
	    // a caller already holding it keeps it.
	    if (! InternalTopUtil.hasWriteLock())
  	    {
		InternalTopUtil.obtainWriteLock();
		local_obtain_lock = true;
  	    }

	    try
	    {
		while (srcEnum.hasMoreElements())
		{
		    Object curVizId = srcEnum.nextElement();
		    Object curOtherVizId = sourceLocs.get(curVizId);
		    LayoutNode ln = curLNodeC.getLayoutNode(curVizId);
		    LayoutNode srcLn = curLNodeC.getLayoutNode(curOtherVizId);
    
		    // A source with no layout node in this picture puts the node at (0,0).
		    if (srcLn == null)
			ln.setCoords(0.0,0.0);
		    else
			ln.setCoords(srcLn.getCoordX(),
		                     srcLn.getCoordY());
		}
	    }
	    catch (Exception e)
	    { e.printStackTrace(); }
	    finally
	    {
		if (local_obtain_lock) InternalTopUtil.releaseWriteLock();
	    }
	 }

	 // find the locations for the destination of disappearing objects
	 if (curVizIdSet.size() > 0)
	 {
	    mustAnimate = true;

	    // destLocs - maps each disappearing node to the node it moves to
	    Hashtable destLocs = new Hashtable(curVizIdSet.size());

	    findAnimDestLocs(curVizIdSet,destLocs,curLNodeC,newLNodeC.getFocus());


	    Iterator setIter = curVizIdSet.iterator();
	
	    while (setIter.hasNext())
	    {
		Object curVizId = setIter.next();

		// mark as disappearing
		appearDisappearNodes.put(curVizId,Boolean.FALSE);

		Object newVizId = destLocs.get(curVizId);
		// A destination is either a current node that stays, which must be turned into its id in
		// the new picture, or the new focus passed as the default. The focus is already a new id
		// and has no entry in curVizToNewViz, so it is kept as is.
		Object newVizId2 = curVizToNewViz.get(newVizId);

		if (newVizId2 != null) newVizId = newVizId2;

		LayoutNode newLn = newLNodeC.getLayoutNode(newVizId);
		double loc[] = new double[2];

		loc[0] = newLn.getCoordX();
		loc[1] = newLn.getCoordY();
		animateDestHash.put(curVizId,loc);
	    }
	 }

	 // Every mapped node, appearing ones included, gets its new-picture position as its
	 // destination. Disappearing nodes are not keys here, so the destinations set above stay. When
	 // nothing appeared or vanished, any exact coordinate change alone makes mustAnimate true.
	 Enumeration idEnum = curVizToNewViz.keys();
	
	 // check everything for differences.
	
	 while (idEnum.hasMoreElements())
	 {
	     Object curVizId = idEnum.nextElement();

	     // get coordinates of each node
	     Object newVizId = curVizToNewViz.get(curVizId);
	    
	     LayoutNode newLn = newPicLNC.getLayoutNode(newVizId);
	     double loc[] = new double[2];
	    
	     loc[0] = newLn.getCoordX();
	     loc[1] = newLn.getCoordY();
	     animateDestHash.put(curVizId,loc);
	    
	     if (!mustAnimate)
	     {
		 LayoutNode curLn = curPicLNC.getLayoutNode(curVizId);

		 if ((newLn.getCoordX() != curLn.getCoordX())
		 	|| (newLn.getCoordY() != curLn.getCoordY()))
		     mustAnimate = true;
	     }
	 }

	 return mustAnimate;
    }

    /**
     * Offscreen redraw and object refresh stay off until the last animate() step turns them back
     * on.
     */
    private void setVarsToStartAnimation()
    {
	stepleft = maxsteps;
  	totalsteps = maxsteps;
  	animating = true;

	offscreenRedrawAllowed = false;
	setRefreshRedrawableObjects(false);
    }

    // adds in values for destination of disappearing objects
    private void findAnimDestLocs(Collection curVizIds, 
		    Hashtable animDests, 
		    LayoutNodeContainer curLNodeC,
		    Object defDestId)
    {
	Iterator idIter = curVizIds.iterator();

	Set sameDest = new HashSet();

	// go through nodes that disappear and assign destinations
	while (idIter.hasNext())
	{
	    Object curVizId = idIter.next();
	    // Nodes already given a destination by an earlier chain are skipped.
	    if (animDests.containsKey(curVizId)) continue;

	    // sameDest gathers every disappearing node visited while searching from curVizId, and all
	    // of them share the result. The new focus is used when the chain touches no staying node.
	    sameDest.add(curVizId);
	    Object dstVizId = _findAnimDestLocs(curVizId,curVizIds,
			animDests,curLNodeC,sameDest);
	    if (dstVizId == null) dstVizId = defDestId;

	    // set destination for each node in Collection
	    Iterator setDestIter = sameDest.iterator();
	    while (setDestIter.hasNext())
	    {
		curVizId = setDestIter.next();
		animDests.put(curVizId,dstVizId);
	    }
	    sameDest.clear();
	}
    }

    // helper function for findAnimDestLocs
    private Object _findAnimDestLocs(
		    Object vizId,
		    Collection curVizIds,
		    Hashtable dstLocs,
		    LayoutNodeContainer lNodeC,
		    Set sameDest)
    {
	// return destination if already known
	Object dstVizId = dstLocs.get(vizId);
	if (dstVizId != null) return dstVizId;
 
	// In-links are scanned before out-links. A neighbour outside curVizIds ends the search at
	// once, and a disappearing neighbour with a known destination is reused. Others are queued and
	// searched recursively only after the scan. Null is returned when the whole chain reaches no
	// outside node.
	Vector linkedList = null;
	Object linkedArr[] = null;

	// look for a link that is an endpoint
	Enumeration linksEnum = lNodeC.getVizLinksIn(vizId);
	while ((dstVizId == null) && linksEnum.hasMoreElements())
	{
	    Object linkInfo[] = (Object[])linksEnum.nextElement();
	    Object linkVizId = linkInfo[0];
	    if (curVizIds.contains(linkVizId))
	    {
		dstVizId = dstLocs.get(linkVizId);
		if ((dstVizId == null) && (!sameDest.contains(linkVizId)))
		{
		    // traverse this link later
		    if (linkedList == null) linkedList = new Vector();
		    linkedList.addElement(linkVizId);
		}
	    }
	    else dstVizId = linkVizId;
	}	
	
	if (dstVizId != null) return dstVizId;
	
	if (linkedList != null)
	{
	    linkedArr = linkedList.toArray();
	    linkedList.clear();
	
	    for (int i = 0; (dstVizId == null) && (i < linkedArr.length); i++)
	    {
		Object linkVizId = linkedArr[i];
		// add returns false for a node already visited, which stops the recursion on cycles.
		if (sameDest.add(linkVizId))
		{
		    dstVizId = _findAnimDestLocs(linkVizId,curVizIds,
				dstLocs,lNodeC,sameDest);
		}
	    }

	    if (dstVizId != null) return dstVizId;
	    linkedArr = null;
	}

	// look for a link that is an endpoint
	linksEnum = lNodeC.getVizLinksOut(vizId);
	while ((dstVizId == null) && linksEnum.hasMoreElements())
	{	
	    Object linkInfo[] = (Object[])linksEnum.nextElement();
	    Object linkVizId = linkInfo[0];
	    if (curVizIds.contains(linkVizId))
	    {
		dstVizId = dstLocs.get(linkVizId);
		if ((dstVizId == null) && (!sameDest.contains(linkVizId)))
		{
		    // traverse this link later
		    if (linkedList == null) linkedList = new Vector();
		    linkedList.addElement(linkVizId);
		}
	    }
	    else dstVizId = linkVizId;
	}	
	
	if (dstVizId != null) return dstVizId;
	
	if (linkedList != null)
	{
	    linkedArr = linkedList.toArray();
	    linkedList.clear();
	
	    for (int i = 0; (dstVizId == null) && (i < linkedArr.length); i++)
	    {
		Object linkVizId = linkedArr[i];
		if (sameDest.add(linkVizId))
		{
		    dstVizId = _findAnimDestLocs(linkVizId,curVizIds,
				dstLocs,lNodeC,sameDest);
		}
	    }

	    if (dstVizId != null) return dstVizId;
	    linkedArr = null;
	}
	
	return dstVizId;
    }

    // adds in values for source of animating objects
    private void findAnimSourceLocs(Collection addedCurVizIds, 
		    Hashtable animSrcs, 
		    LayoutNodeContainer curLNodeC,
		    Object defSrcId)
    {
	Iterator idIter = addedCurVizIds.iterator();

	Set sameSrc = new HashSet();

	// go through nodes that appear and assign sources
	while (idIter.hasNext())
	{
	    Object curVizId = idIter.next();
	    if (animSrcs.containsKey(curVizId)) continue;

	    // Same grouping as findAnimDestLocs: every appearing node visited shares one source,
	    // defaulting to the current focus.
	    sameSrc.add(curVizId);
	    Object srcVizId = _findAnimSourceLocs(curVizId,addedCurVizIds,
			animSrcs,curLNodeC,sameSrc);
	    if (srcVizId == null) srcVizId = defSrcId;

	    // set animSrc for each node in Collection
	    Iterator setSrcIter = sameSrc.iterator();
	    while (setSrcIter.hasNext())
	    {
		curVizId = setSrcIter.next();
		animSrcs.put(curVizId,srcVizId);
	    }
	    sameSrc.clear();
	}
    }

    // helper function for findAnimSourceLocs
    private Object _findAnimSourceLocs(
		    Object vizId,
		    Collection addedCurVizIds,
		    Hashtable srcLocs,
		    LayoutNodeContainer lNodeC,
		    Set sameSrc)
    {
	// return source if already known
	Object srcVizId = srcLocs.get(vizId);
	if (srcVizId != null) return srcVizId;
 
	// Same search as _findAnimDestLocs, over appearing nodes instead of disappearing ones.
	Vector linkedList = null;
	Object linkedArr[] = null;

	// look for a link that is an endpoint
	Enumeration linksEnum = lNodeC.getVizLinksIn(vizId);
	while ((srcVizId == null) && linksEnum.hasMoreElements())
	{
	    Object linkInfo[] = (Object[])linksEnum.nextElement();
	    Object linkVizId = linkInfo[0];
	    if (addedCurVizIds.contains(linkVizId))
	    {
		srcVizId = srcLocs.get(linkVizId);
		if ((srcVizId == null) && (!sameSrc.contains(linkVizId)))
		{
		    // traverse this link later
		    if (linkedList == null) linkedList = new Vector();
		    linkedList.addElement(linkVizId);
		}
	    }
	    else srcVizId = linkVizId;
	}	
	
	if (srcVizId != null) return srcVizId;
	
	if (linkedList != null)
	{
	    linkedArr = linkedList.toArray();
	    linkedList.clear();
	
	    for (int i = 0; (srcVizId == null) && (i < linkedArr.length); i++)
	    {
		Object linkVizId = linkedArr[i];
		if (sameSrc.add(linkVizId))
		{
		    srcVizId = _findAnimSourceLocs(linkVizId,addedCurVizIds,
				srcLocs,lNodeC,sameSrc);
		}
	    }

	    if (srcVizId != null) return srcVizId;
	    linkedArr = null;
	}

	// look for a link that is an endpoint
	linksEnum = lNodeC.getVizLinksOut(vizId);
	while ((srcVizId == null) && linksEnum.hasMoreElements())
	{	
	    Object linkInfo[] = (Object[])linksEnum.nextElement();
	    Object linkVizId = linkInfo[0];
	    if (addedCurVizIds.contains(linkVizId))
	    {
		srcVizId = srcLocs.get(linkVizId);
		if ((srcVizId == null) && (!sameSrc.contains(linkVizId)))
		{
		    // traverse this link later
		    if (linkedList == null) linkedList = new Vector();
		    linkedList.addElement(linkVizId);
		}
	    }
	    else srcVizId = linkVizId;
	}	

	if (srcVizId != null) return srcVizId;
	
	if (linkedList != null)
	{
	    linkedArr = linkedList.toArray();
	    linkedList.clear();
	
	    for (int i = 0; (srcVizId == null) && (i < linkedArr.length); i++)
	    {
		Object linkVizId = linkedArr[i];
		if (sameSrc.add(linkVizId))
		{
		    srcVizId = _findAnimSourceLocs(linkVizId,addedCurVizIds,
				srcLocs,lNodeC,sameSrc);
		}
	    }

	    if (srcVizId != null) return srcVizId;
	    linkedArr = null;
	}
	
	return srcVizId;
    }


  	// moves every node one step toward its destination
  	private void animate()
  	{
            // stepleft is decremented before use, so with maxsteps 10 the divisors run 9, 8, …, 1.
            // Each step covers 1/stepleft of the remaining gap, and the step at 1 lands exactly on
            // the destination. That same step ends the animation, so stepleft never reaches 0
            // here.
            --stepleft;

	    // Appearing zoom is 1 - 0.75*stepleft/maxsteps, going from 0.325 at stepleft 9 to 0.925 at
	    // stepleft 1. Disappearing zoom is stepleft/maxsteps, going from 0.9 down to 0.1.
	    double newAppearZoom = 0.75;
	    double newDisappearZoom = stepleft;

	    // new zoom for appearing and disappearing objects
	    newAppearZoom = newAppearZoom * ((double)stepleft) /
		((double)maxsteps);
	    newAppearZoom = 1 - newAppearZoom;

	    newDisappearZoom /= ((double)maxsteps);

	    // whether we have a write lock or not
	    boolean local_obtain_lock = false;

	    // if we do not then have one now
	    if (! InternalTopUtil.hasWriteLock())
  	    {
		InternalTopUtil.obtainWriteLock();
		local_obtain_lock = true;
  	    }

	    // This early return must still release a lock taken just above.
	    if (curPicLNC == null)
	    {
		if (local_obtain_lock) InternalTopUtil.releaseWriteLock();
		return;
	    }

  	    Enumeration nodeIdEnum= curPicLNC.getVizIdEnumeration();

	    try
	    {
		while (nodeIdEnum.hasMoreElements())
		{
		    LayoutNode ln = curPicLNC.getLayoutNode(
					nodeIdEnum.nextElement());
		    double destLoc[] = (double[])
					animateDestHash.get(ln.getVizId());

	            // what appears/disappears?
		    Boolean appear = (Boolean)
					appearDisappearNodes.get(ln.getVizId());
	    
		    // A node with no destination drifts toward (0,0) and reaches it on the last step.
		    if (destLoc == null)
		    {
			if (stepleft == 1) log(" no destination for node '" +
				ln.getVizId() + "'");
			ln.setCoords(
			    ln.getCoordX() - ln.getCoordX()/stepleft,
			    ln.getCoordY() - ln.getCoordY()/stepleft);
		    }
		    else
		    {
			// if destination, then moving to a specific place
			// possible values of appear are null/FALSE/TRUE
	    
			if (appear == Boolean.TRUE)
			{
			    // appearing node grows
			    ln.setZoomFactor(newAppearZoom);
			}
			else if (appear == Boolean.FALSE)
			{
			    // disappearing node shrinks
			    ln.setZoomFactor(newDisappearZoom);
			}
	    
	    
			// movement 1/stepleft of remaining difference each time 
			ln.setCoords(
			   ln.getCoordX() + (destLoc[0] - ln.getCoordX()) / stepleft,
			   ln.getCoordY()	+ (destLoc[1] - ln.getCoordY()) / stepleft);
		    }
		}
	    }
	    catch (Exception e)
	    {
		e.printStackTrace();
	    }
	    finally
	    {
		if (local_obtain_lock) InternalTopUtil.releaseWriteLock();
	    }
            
	    // The view offset moves 1/stepleft of its remaining gap like the nodes. Integer division
	    // may leave it short by a pixel until the step at 1, which lands exactly.
	    int horzOffset = topD.getHorizontalOffset();
	    int vertOffset = topD.getVerticalOffset();

	    // move view to new location
	    topD.setOffset(
	      horzOffset + (destHorzOffset - horzOffset) / stepleft,
	      vertOffset + (destVertOffset - vertOffset) / stepleft);


	    // On the last step the offset goes back to its starting value and the new picture replaces
	    // the current one. Redraw and refresh, switched off when the animation started, are turned
	    // back on.
	    if (stepleft == 1)
	    {
		// put things back the way they should be
		// we are done animating
		topD.setOffset(startHorzOffset,startVertOffset);

	        curPicLNC = newPicLNC;
		fixEventMouseVariables(curPicLNC);
	        gr.setLayoutNodeContainer(curPicLNC);

	    	setRefreshRedrawableObjects(true);
	        animating = false;
	        offscreenRedrawAllowed = true;
		offscreenStatusObj.setRedrawNeeded();
	    }

	    redrawNoLayout();
  	}

	/**
	 * Thread that drives the animation.
	 */
  	protected class AnimateThread extends Thread {
		/**
		 * Performs an animation step every 100 ms while animating.
		 * @see java.lang.Thread#run()
		 */
  	    @Override
  	    public void run() 
  	    {
  		Thread me = Thread.currentThread();

  		// The loop ends once animator no longer refers to this thread, or on interrupt. At 100 ms
  		// per step, a full transition of 9 steps takes about 0.9 s plus drawing time.
  		while (me == animator) 
  		{	
  		    if (animating) animate();
  	
  		    try 
  		    {
  			Thread.sleep(100);
  	           	} 
  		    catch (InterruptedException e) 
  		    {
  			break;
  		    }
  		}
  	    }
  	}

	/** 
	 * When memory is low - use this to recover.
	 */
	@Override
	public void handleOutOfMemoryError()
	{
	    // Read locks held here are released first and none is taken back afterwards. The write
	    // lock is then taken only if not already held.
	    if (InternalTopUtil.hasReadLock())
	    {
	    	int numReadLocks = InternalTopUtil.getNumReadLocks();
	    	for(int i=0;i<numReadLocks;i++)
	    	{
	    	    InternalTopUtil.releaseReadLock();
	    	}
	    }
	    boolean local_obtain_lock = false;
	    if (! InternalTopUtil.hasWriteLock())
	    {
	    	InternalTopUtil.obtainWriteLock();
	    	local_obtain_lock = true;
	    }
	    try
	    {
		getDataSource().clearAllData();

	        // clear image data on gr to avoid redraw problems
	        gr.lastNodeContainer = null;
	        gr.lastLayoutNodeContainer = null;

	        offscreenRedrawAllowed = false;

	        newPicLNC = null;
	        curPicLNC = null;

	        // reset transform for partially drawn graph on reset
	        InternalDescUtil.reset(topD); 

	        System.gc();

	        // After all data is cleared, a fresh node is set as the root before redrawing.
	        Node n = getDataSource().createNode();
	        getDataSource().setRoot(n);
	        redraw();
	    }
	    catch (Exception e)
	    {
		e.printStackTrace();
	    }
	    finally
	    {
		if (local_obtain_lock)
		{
		    InternalTopUtil.releaseWriteLock();
		}
	    }
	    redraw();

	}

	/**
	 * Redraws the graph and animates the change
	 * from the previous picture.
	 */
	@Override
	public void redraw() 
	{
	    try
	    {
		// The alignment is saved before gr.redraw changes it, and preanimate uses the difference.
		// The renderer is then pointed back at curPicLNC, so the old picture with appearing nodes
		// added is what gets animated.
		savedAlign = gr.getAlignAdjust();

  		gr.redraw();

		// start at curLNC and move to new LNC
		newPicLNC = gr.getLastLayoutNodeContainer();
		preanimate();
		fixEventMouseVariables(curPicLNC);
						
		gr.setLayoutNodeContainer(curPicLNC);
						
		if (getTopologyBackgroundRenderer() != null) 
		{
		    getTopologyBackgroundRenderer().drawBackground(buffer3);
		}
		gr.paint(buffer);
		repaint();
		offscreenStatusObj.setRedrawNeeded();
	    }
	    catch (OutOfMemoryError oomErr)
	    {
		gr.getOutOfMemoryHandler().handleOutOfMemoryError();
	    }
	}

	/**
	 * Redraws what is currently on the graph
	 * without querying new data.
	 */
	@Override
	public void redrawNoNewData() 
	{
	    try
	    {
		// Without a previous container the earlier savedAlign is kept.
		if (gr.getLastLayoutNodeContainer() != null)
		    savedAlign = gr.getAlignAdjust();

		gr.redrawNoNewData();

		// start at curLNC and move to new LNC
		newPicLNC = gr.getLastLayoutNodeContainer();
		preanimate();
		fixEventMouseVariables(curPicLNC);
							
		gr.setLayoutNodeContainer(curPicLNC);
							
		if (getTopologyBackgroundRenderer() != null) 
		{
		    getTopologyBackgroundRenderer().drawBackground(buffer3);
		}
		gr.paint(buffer);
		repaint();
		offscreenStatusObj.setRedrawNeeded();
	    }
	    catch (OutOfMemoryError oomErr)
	    {
		gr.getOutOfMemoryHandler().handleOutOfMemoryError();
	    }
	}

	/**
	 * Redraws the graph as it currently is
	 * except without layout
	 */
	@Override
	public void redrawNoLayout()
	{
	    super.redrawNoLayout();
	}

	/** A class to store the state of the listeners for
	 *  use in animation. Specifically, whether a press
	 *  happened while animating, so that a drag does not
	 *  continue after animating.
	 */
	public class AnimateTopEventListener 
	    extends TopologyComponent.DefaultTopEventListener
	{
            // for logging/debugging
	    private static final boolean debug = false;
	    /**
	     * Set by a press during animation and cleared only by a release, so a drag begun then
	     * stays blocked even after the animation ends.
	     */
	    boolean pressedWhileAnimating = false;

	    public AnimateTopEventListener()
	    {
	        super();
	    }

	    /** To aid in the debug of this class
	     */
            private void log(String s)
            {   
                System.err.print("AnimTopEvtList: ");
                System.err.println(s);
            }

	    /**
	     * Notification that a node in the graph has been pressed.
	     * @param event The event that occurred.
	     * @see oracle.viz.iview.events.TopologyEvent
	     */
	    @Override
	    public void nodePressed(TopologyEvent event) 
	    {
		if (AnimateTopology.this.animating) pressedWhileAnimating = true;
		super.nodePressed(event);
	    }

	    /**
	     * Notification that a node in the graph has been released.
	     * @param event The event that occurred.
	     * @see oracle.viz.iview.events.TopologyEvent
	     */
	    @Override
	    public void nodeReleased(TopologyEvent event) 
	    {
		pressedWhileAnimating = false;
		super.nodeReleased(event);
	    }

	    /**
	     * Notifies the listener that the navigation layer has been selected.
	     * @param event the event relating to the action.
	     * @see oracle.viz.iview.events.TopologyEvent
	     */
	    @Override
	    public void canvasPressed(TopologyEvent event)
	    {
		if (AnimateTopology.this.animating) pressedWhileAnimating = true;
		super.canvasPressed(event);
	    }
	
	    /**
	     * Notifies the listener that the navigation layer has been deselected.
	     * @param event the event relating to the action.
	     * @see oracle.viz.iview.events.TopologyEvent
	     */
	    @Override
	    public void canvasReleased(TopologyEvent event)
	    {
		pressedWhileAnimating = false;
		super.canvasReleased(event);
	    }

	    /**
	     * Call the superclass's nodeDragged method
	     * if not currently animating and we haven't
	     * pressed while animating.
	     * @param event the event relating to the action.
	     * @see oracle.viz.iview.TopologyComponent.DefaultTopEventListener#nodeDragged(oracle.viz.iview.events.TopologyEvent)
	     */
	    @Override
	    public void nodeDragged(TopologyEvent event)
	    {
		if (!AnimateTopology.this.animating && !pressedWhileAnimating) 
		    super.nodeDragged(event);
	    }

	    /**
	     * Call the superclass's canvasDragged method
	     * if not currently animating and we haven't
	     * pressed while animating.
	     * @param event the event relating to the action.
	     * @see oracle.viz.iview.TopologyComponent.DefaultTopEventListener#canvasDragged(oracle.viz.iview.events.TopologyEvent)
	     */
	    @Override
	    public void canvasDragged(TopologyEvent event)
	    {
		if (!AnimateTopology.this.animating && !pressedWhileAnimating) 
		    super.canvasDragged(event);
	    }
	}
}
