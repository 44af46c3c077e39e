package oracle.viz.iview.layout;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.nodenet.Node;

/**
 * Lays out the graph as concentric ellipses around the focus node. A node's ring is its
 * breadth-first distance from the focus along out-links. Each node's angular wedge is a share of
 * its parent's wedge, in proportion to subtree size.
 */
public class EllipticalLayout extends LayoutManager {
	
	private static final boolean debug = false;
	
	EllipticalLayoutDesc layoutD = null;
	
	int numRingsToDraw = 0;
	int halfWidth = 0;
	int halfHeight = 0;
	int radiusWidth = 0;
	int radiusHeight = 0;
	
	double lastZoom = 1.0;
	
	public EllipticalLayout(TopologyDesc topD) {
		super(topD);
		this.layoutD = new EllipticalLayoutDesc();
		// This class's layoutD field hides the base one. Both must refer to the same descriptor so
		// the spacing that layoutNodes rewrites is the spacing the base class sees.
		super.layoutD = layoutD;
	}
	
	private static void log(String s) {
		System.out.println("EllipticalLayout: " + s);
	}
	
	private void calculateBeforeLayout(NodeContainer nodeC) {
		if (nodeC != null) {
			// get the depth of the focus to get the number of rings to draw
			int drawLevels = nodeC.getDepth() + 1;
			// Ring geometry in the two buffer methods depends on this count, so layoutNodes must
			// have run before rings are drawn.
			numRingsToDraw = drawLevels;
		}
	}
	
	@Override
	public Rectangle2D.Double getBoundingRectForBufferBeforeNodes(LayoutNodeContainer lnodeC, int rootX, int rootY, double zoomFactor) {
		if ((lnodeC == null) || (lnodeC.getFocus() == null) || (!layoutD.getDrawRings())) {
			return null;
		}
		
		// get the focus node so that we can figure out the center
		LayoutNode ln = lnodeC.getLayoutNode(lnodeC.getFocus());
		double lnWidth = ln.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, zoomFactor, Boolean.FALSE);
		double lnHeight = ln.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, zoomFactor, Boolean.FALSE);
		
		// the half width/height gives you the center of the focus node
		// it is added to the given root coords so that when the root node is centered 
		// the rings shadow with it correctly
		halfWidth  = (int)Math.round(rootX + (lnWidth / 2));
		halfHeight = (int)Math.round(rootY + (lnHeight / 2));
		
		// The level spacing was computed at lastZoom, so rings are rescaled by the zoom change
		// since then. For example, spacing 20 laid out at zoom 1.0 and drawn at 2.0 gives a radius
		// of 40.
		double zoomAdjust = zoomFactor / lastZoom;
		
		// the radius of the circle
		radiusWidth  = (int)Math.round(layoutD.getHorzLevelSpacing() * zoomAdjust);
		// The returned box encloses the outermost ring. For example, with 3 rings, radius 20 and
		// centre (100,100), the box is x=60, width=80.
		radiusHeight = (int)Math.round(layoutD.getVertLevelSpacing() * zoomAdjust);
		
		// minus 1 because we need not draw the innermost one which is the focus
		return new Rectangle2D.Double(halfWidth - (radiusWidth * (numRingsToDraw - 1)),
									  halfHeight - (radiusHeight * (numRingsToDraw - 1)),
									  radiusWidth * (numRingsToDraw - 1) * 2,
									  radiusHeight * (numRingsToDraw - 1) * 2);		
	}

	@Override
	public void drawBufferBeforeNodes(Graphics2D buffer, LayoutNodeContainer lnodeC, int rootX, int rootY, double zoomFactor) {
		if ((lnodeC == null) || (lnodeC.getFocus() == null) || (!layoutD.getDrawRings())) {
			return;
		}
		
		// draw the rings if supposed to
		if (layoutD.getAntiAliasRings()) {
			buffer.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
									RenderingHints.VALUE_ANTIALIAS_ON);
		} else {
			buffer.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
									RenderingHints.VALUE_ANTIALIAS_OFF);
		}
		
		// set the color
		buffer.setColor(layoutD.getRingColor());

		// Called only to refresh halfWidth, halfHeight and the radii fields; the rectangle is not
		// used. This must happen before the loop below.
		this.getBoundingRectForBufferBeforeNodes(lnodeC, rootX, rootY, zoomFactor);
		// Ring i has i radii, so ring 0 (the focus) is never drawn and the outermost ring is
		// numRingsToDraw-1.
		for (int i = 1; i < numRingsToDraw; i++) {
			buffer.drawOval(halfWidth - (radiusWidth * i), 
						    halfHeight - (radiusHeight * i),
						    radiusWidth * i * 2,
						    radiusHeight * i * 2);
		}
	}
	
	/**
	 * Links start and end at the inner centre of each node, which suits the radial placement.
	 */
	private void setInOutLinkCoords() {
		topD.getDefaultLinkDesc().setAttribute(LayoutManager.SRCLOC, LayoutManager.LOC_CENTER_INNER);
		topD.getDefaultLinkDesc().setAttribute(LayoutManager.DESTLOC, LayoutManager.LOC_CENTER_INNER);
	}

	
	/**
	 * Per-node layout state. theta and allottedAngle are in degrees: theta is the centre of the
	 * node's wedge and allottedAngle its width. subtreeSize is the share weight filled in by
	 * getRadialSubtreeSize.
	 */
	private class EllipticalLayoutNode extends LayoutNode {
		int level = 0;
		double theta = 0;
		double allottedAngle = 0;
		boolean alreadyProcessed = false;
		double subtreeSize = 0;			 
		boolean subtreePlaced = false;
		public EllipticalLayoutNode(LayoutNodeContainer lnodeC, Node dataNode, Object vizId) {
			super(lnodeC, dataNode, vizId);
		}
	}
	
	@Override
	public LayoutNodeContainer layoutNodes(NodeContainer nodeC) {
		// initializes any values necessary to create the layout
		calculateBeforeLayout(nodeC);
		
		// the new LNodeC we're gonna return
		LayoutNodeContainer retNodeC = new LayoutNodeContainer(topD, nodeC);
		
		// There's no data for anything
		Object focusVizId = retNodeC.getFocus();
		// With no focus, the container is returned with no nodes placed. numRingsToDraw has still
		// been updated above.
		if (focusVizId == null) {
			return retNodeC;
		}
		
		// turn off the callout lookup for the node dimensions during the layout
		NodeDesc defNodeD = topD.getDefaultNodeDesc();
		// Must be set before any node measurement below is read.
		defNodeD.setAttribute(LayoutManager.CALLOUT_LN_FOR_DIMS, Boolean.FALSE);
		
		// each elem is a vector of ellipticalLayoutNodes
        // this contains all the levels of the graph
		Vector<Vector<EllipticalLayoutNode>> levelBucket = new Vector<Vector<EllipticalLayoutNode>>();
		
        // this contains all the ellipticalLayoutNodes in the current level
		Vector<EllipticalLayoutNode> thisLevel = new Vector<EllipticalLayoutNode>();
		
        // this is used each time we go another level deep into the graph
		Vector<EllipticalLayoutNode> nextLevel = null;
		
		// keeps track of the current level of nodes
		int curLevel = 0;
		
		// the node that needs to be laid out at the center of the screen
		Node focusNode = nodeC.getDataNodeByVizId(focusVizId);
		
		// add the node to the levelBucket, the thisLevel vector, and the retNodeC
		EllipticalLayoutNode lnode = new EllipticalLayoutNode(retNodeC, focusNode, focusVizId);
        lnode.level = curLevel;
		retNodeC.addLayoutNode(lnode);
		thisLevel.add(lnode);
		
		int i = 0;
		Enumeration nodeEnum = null;
		Enumeration linkInfoEnum = null;
		Object[] linkInfo = null;
		Object linkNodeId = null;
					
		// Breadth-first walk from the focus. Each level holds only nodes not yet in retNodeC, so
		// cycles and duplicate links never add a node twice. Nodes not reachable by out-links from
		// the focus are left out. The loop stops on the first empty level, so levelBucket holds
		// only non-empty levels.
		while (thisLevel.size() > 0) {
			curLevel++;
			
			// create a new level and put the children of thisLevel into it
			nextLevel = new Vector<EllipticalLayoutNode>();
			
			// loop through all the nodes in this level
			nodeEnum = thisLevel.elements();
			
            // add any thing we can find to the next level
			while (nodeEnum.hasMoreElements()) {
				lnode = (EllipticalLayoutNode)nodeEnum.nextElement();

				// get all the nodes that this one linked to
				linkInfoEnum = nodeC.getVizLinksOut(lnode.getVizId());
				
				// loop through all the linked nodes
				linkNodeId = null;
				while (linkInfoEnum.hasMoreElements()) {
					linkInfo = (Object[])linkInfoEnum.nextElement();
					linkNodeId = linkInfo[0];
					
					// don't process this node if it's already on the graph
					if (retNodeC.getLayoutNode(linkNodeId) == null) {
						
						EllipticalLayoutNode linkNode = new EllipticalLayoutNode(retNodeC, nodeC.getDataNodeByVizId(linkNodeId), linkNodeId);
						
						// set the coords to 0,0 here, the determination will be made down below
						linkNode.setCoords(0,0);
						
						// set the node's default level and add it to the retNodeC (need it there for subtree size calc later)
						linkNode.level = curLevel;
						nextLevel.add(linkNode);
						retNodeC.addLayoutNode(linkNode);
					}
				}
			}
				
			// add thisLevel to the levelBucket vector
			levelBucket.addElement(thisLevel);
			
			// move on to the next level
			thisLevel = nextLevel;
		}
		
		// curLevel counts the non-empty levels, so this is the index of the deepest level. For
		// example, a focus with only direct children gives curLevel 2 and maxLevel 1.
		int maxLevel = curLevel - 1;
		
		// Subtree sizes must be known before any wedge angles are divided below.
		getRadialSubtreeSize(levelBucket, nodeC, retNodeC, new Hashtable(), new Hashtable());
		
		// set the INNER in/out link coords
		setInOutLinkCoords();
		
		// get the current zoom factor and remember it as the last used one
		double zoomFactor = topD.getZoomFactor();
		// Remembered so ring drawing can rescale if the zoom later changes.
		this.lastZoom = zoomFactor;

		double xCoord = 0.0;
        double yCoord = 0.0;
        double rootxCoord = 0.0;
        double rootyCoord = 0.0;
		
		Rectangle2D.Double boundingRect = new Rectangle2D.Double();
		// giving the "focus" ellipticalnode 
		// the total degrees available for its "subtree"
		// subtree = the entire graph from this node downward
		// We'll subdivide the degrees amongst its subtrees (the wedge of the pie)
		lnode = (EllipticalLayoutNode)retNodeC.getLayoutNode(focusVizId);
		lnode.alreadyProcessed = true;
		lnode.theta = 0.0;
		// The focus owns the whole circle centred on 0 degrees, so its first child's wedge starts
		// at -180.
		lnode.allottedAngle = 360.0;
		
		double maxNodeWidth = 0.0;
		double maxNodeHeight = 0.0;
		double z_w = 0.0;
		double z_h = 0.0;
        
		// set the x/y coords for the root node
		double lnodeWidth = lnode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, zoomFactor, Boolean.FALSE);
		double lnodeHeight = lnode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, zoomFactor, Boolean.FALSE);
		// get the outside dimensions of the node instead of just the inner node
		// (includes the callout)
		double lnodeFullWidth = lnode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH, zoomFactor, Boolean.FALSE);
		double lnodeFullHeight = lnode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT, zoomFactor, Boolean.FALSE);
		
		// get the top/left offsets of the node's outer box
		double outerNorth = lnode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, zoomFactor, Boolean.FALSE);
		double outerWest = lnode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor, Boolean.FALSE);
		
		
		// Centres the focus in the layout area. The node placement below uses the same area
		// centre, so level 0 and the rings share one centre.
		rootxCoord = (topD.getMeasurement(TopologyDesc.MEASUREMENT_TOPOLOGYWIDTH) - lnodeWidth) / 2;
		rootyCoord = (topD.getMeasurement(TopologyDesc.MEASUREMENT_TOPOLOGYHEIGHT) - lnodeHeight) / 2;
		
		lnode.setCoords(rootxCoord, rootyCoord);
		
		// keep track of min/max coords across all the nodes,
		// initialized from the root node's outer box
		double minXAcrossAllLvls = (lnode.getCoordX() - outerWest);
		double maxXAcrossAllLvls = (minXAcrossAllLvls + lnodeFullWidth);
		double minYAcrossAllLvls = (lnode.getCoordY() - outerNorth);
		double maxYAcrossAllLvls = (minYAcrossAllLvls + lnodeFullHeight);
		
		// keep track of the max values of the nodes on the last level
		double linkMaxNodeWidth = -1.0;
		double linkMaxNodeHeight = -1.0;
		double linkMaxOuterWidth = -1.0;
		double linkMaxOuterHeight = -1.0;
		
		
		nodeEnum = null;
		EllipticalLayoutNode linkNode;
		linkInfoEnum = null;
		double allottedAngleUsedSoFar = 0;
		
		//If we are adjusting the levels to proportionally figure the radius, then get the max height and width
		// of the nodes linked from the first two levels
		if (this.layoutD.getProportionalLevelSpacing()) {
			// Only out-links of levels 0 and 1 are measured, so at most the nodes on rings 1 and 2
			// set the spacing. For example, a widest node of 40 with factor 2.5 gives a spacing of
			// 100. The result overwrites the configured spacing and is truncated to int.
			for (i = 0; (i < levelBucket.size()) && (i<=1); i++) {
				thisLevel = (Vector)levelBucket.elementAt(i);
				nodeEnum = thisLevel.elements();
				while (nodeEnum.hasMoreElements()) {
					EllipticalLayoutNode curNode = (EllipticalLayoutNode)nodeEnum.nextElement();
					allottedAngleUsedSoFar = 0;
					
					// get all the nodes that this one linked to
					linkInfoEnum = retNodeC.getVizLinksOut(curNode.getVizId());
						
					// loop through all the linked nodes
					while (linkInfoEnum.hasMoreElements()) {
						linkInfo = (Object[])linkInfoEnum.nextElement();
						linkNode = (EllipticalLayoutNode)retNodeC.getLayoutNode(linkInfo[0]);
						
						double linkNodeWidth = linkNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, zoomFactor, Boolean.FALSE);
						double linkNodeHeight = linkNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, zoomFactor, Boolean.FALSE);
						if (linkNodeWidth > maxNodeWidth) {
							maxNodeWidth = linkNodeWidth;
						}
						if (linkNodeHeight > maxNodeHeight) {
							maxNodeHeight = linkNodeHeight;
						}
					}
				}
			}
			
			//Proportionally adjust based on the max height/width multiplied by some factor
            z_w = maxNodeWidth * this.layoutD.getProportionalLevelSpacingFactor();
            z_h = maxNodeHeight * this.layoutD.getProportionalLevelSpacingFactor();
            this.layoutD.setHorzLevelSpacing((int)z_w);
            this.layoutD.setVertLevelSpacing((int)z_h);				
		}
		

		// we need to loop through the per level thing
		// all we have to do is loop through all the ellipticalLayoutNodes we pass through at the 
		// current level and for each of them loop through the vizlinks they have and process them
		double lastNodesTheta = 0.0;
		double lastAllottedAngle = 0.0;
		for (i = 0; i < levelBucket.size(); i++) {
			lastNodesTheta = 0.0;
			lastAllottedAngle = 0.0;
			thisLevel = (Vector)levelBucket.elementAt(i);
			// for each node at this level
			nodeEnum = thisLevel.elements();
			while (nodeEnum.hasMoreElements()) {
				EllipticalLayoutNode curNode = (EllipticalLayoutNode)nodeEnum.nextElement();
				allottedAngleUsedSoFar = 0;
				
				// get all the nodes that this one linked to
				linkInfoEnum = retNodeC.getVizLinksOut(curNode.getVizId());
					
				// loop through all the linked nodes
				while (linkInfoEnum.hasMoreElements()) {
					linkInfo = (Object[])linkInfoEnum.nextElement();
					linkNode = (EllipticalLayoutNode)retNodeC.getLayoutNode(linkInfo[0]);
					
					// Each node is placed once, by the first node in level order that links to it.
					// The focus is preset as processed, so links back to it are skipped. This is
					// the same parent that claimed the node's size in getRadialSubtreeSize, so
					// wedge shares add up.
					if (linkNode.alreadyProcessed) {
						continue;
					}
					
					// divide up the parent's wedge of the pie in proportion to the
					// subtree size of the child to its parent
					linkNode.allottedAngle = 
						(curNode.allottedAngle * linkNode.subtreeSize) / (curNode.subtreeSize);
						
					// fall back to a single share of the parent's wedge if the child got nothing
					if (linkNode.allottedAngle == 0) {
						// This gives the child one unit of the parent's wedge, where a unit is the
						// parent's angle divided by its subtree size.
						linkNode.allottedAngle = curNode.allottedAngle / curNode.subtreeSize;
					}
					
					// the theta of the link is the current node's theta plus any allottedAngle already used up by this node
					// plus the half the linkNode's allotted angle
					linkNode.theta = (curNode.theta - (curNode.allottedAngle / 2)) + allottedAngleUsedSoFar + (linkNode.allottedAngle / 2);
					
					// get the current link node's width and height so that we can figure out its x/y
					double linkNodeWidth = linkNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, zoomFactor, Boolean.FALSE);
					double linkNodeHeight = linkNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, zoomFactor, Boolean.FALSE);
					
					// The position is area centre plus level times spacing along theta, then
					// shifted by half the node size so the node's centre sits on the ring. For
					// example, with width 400, level 1, spacing 100 and theta -60, the centre x is
					// 200+100*0.5=250. The int cast truncates only the centre term.
					xCoord = (int)((topD.getMeasurement(TopologyDesc.MEASUREMENT_TOPOLOGYWIDTH) / 2) + 
							   ((linkNode.level * this.layoutD.getHorzLevelSpacing() * Math.cos(UtilFunctions.toRadians(linkNode.theta)))))
							   - linkNodeWidth / 2;
					// Java2D y grows downward, so increasing theta moves clockwise on screen.
					yCoord = (int)((topD.getMeasurement(TopologyDesc.MEASUREMENT_TOPOLOGYHEIGHT) / 2) + 
							   ((linkNode.level * this.layoutD.getVertLevelSpacing() * Math.sin(UtilFunctions.toRadians(linkNode.theta)))))
							   - linkNodeHeight / 2;
							   
					// set the coords
					linkNode.setCoords(xCoord, yCoord);
					
					lastNodesTheta = linkNode.theta;
					lastAllottedAngle = linkNode.allottedAngle;
					
					// increment the amount of pie we've used
					allottedAngleUsedSoFar += lastAllottedAngle;
					
					// get the node's outer box since the link is coming from the outside of the node
					lnodeFullWidth = linkNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH, zoomFactor, Boolean.FALSE);
					lnodeFullHeight = linkNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT, zoomFactor, Boolean.FALSE);
			
					//get the top/left of the node's outer box
					outerNorth = linkNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, zoomFactor, Boolean.FALSE);
					outerWest = linkNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor, Boolean.FALSE);
					
					// Save off the max height/width and max outer offsets of the nodes on the last level;
					// these are used to resize the rings when auto adjusting the radii
					if (linkNode.level == maxLevel) {
						double outerEast = linkNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_EAST_WIDTH, zoomFactor, Boolean.FALSE);
						double outerSouth = linkNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_SOUTH_HEIGHT, zoomFactor, Boolean.FALSE);
						//Get the max node width and height
						linkMaxNodeWidth = Math.max(linkNodeWidth,linkMaxNodeWidth);
						linkMaxNodeHeight = Math.max(linkNodeHeight, linkMaxNodeHeight);
						//Add on callout width (which extends the boundary of the node) to widen and find a max.  
						linkMaxOuterWidth = Math.max(linkMaxOuterWidth, outerWest);
						linkMaxOuterWidth = Math.max(linkMaxOuterWidth, outerEast);
						//And do the same for height
						linkMaxOuterHeight = Math.max(linkMaxOuterHeight, outerNorth);
						linkMaxOuterHeight = Math.max(linkMaxOuterHeight, outerSouth);						
					}
			
					// Widen the bounding box with this node's outer box, using its outer offsets.
					double linkNodeCoord = (xCoord - outerWest);
					if (linkNodeCoord < minXAcrossAllLvls) {
						minXAcrossAllLvls = linkNodeCoord;
					}
					linkNodeCoord += lnodeFullWidth;
					if (linkNodeCoord > maxXAcrossAllLvls) {
						maxXAcrossAllLvls = linkNodeCoord;
					}

					linkNodeCoord = (yCoord - outerNorth);
					if (linkNodeCoord < minYAcrossAllLvls) {
						minYAcrossAllLvls = linkNodeCoord;
					}
					linkNodeCoord += lnodeFullHeight;
					if (linkNodeCoord > maxYAcrossAllLvls) {
						maxYAcrossAllLvls = linkNodeCoord;
					}

					// mark this node as processed
					linkNode.alreadyProcessed = true;
				}
			}
		}
		
		// shrink the rings so that the layout fits the available width/height
		if (layoutD.autoAdjustRadii) {
			double radiusWidth = this.layoutD.getHorzLevelSpacing();
			double radiusHeight = this.layoutD.getVertLevelSpacing();
			double maxHorzDistancePastLastRing = 0;
			double maxVertDistancePastLastRing = 0;
			
			// how far a node on the last level (including its callout) can reach past the last ring;
			// the interior nodes can be shrunk but not the callout portion
			maxHorzDistancePastLastRing = (((linkMaxNodeWidth/2) + linkMaxOuterWidth));
			maxVertDistancePastLastRing = (((linkMaxNodeHeight/2) + linkMaxOuterHeight));
			
			// need at least 2 rings
			if (numRingsToDraw > 1) {
				// leave out the configured number of rings from the count
				int numRingsToCount = numRingsToDraw - this.layoutD.getAutoRadiusNotCount() - 1;
				if (numRingsToCount < 1) {
					numRingsToCount = 1;
				}
				// multiply the available width/height by the zoom factor
                double newHorzLevelSpacing = (topD.getMeasurement(TopologyDesc.MEASUREMENT_TOPOLOGYWIDTH) * zoomFactor 
												- (maxHorzDistancePastLastRing*2))
											/ (2.0*numRingsToCount);
                // now set the horizontal spacing between rings
                this.layoutD.setHorzLevelSpacing((int)Math.round(newHorzLevelSpacing));
				
                // For example, height 600 at zoom 1 with a reach of 30 gives (600-60)/(2*3) = 90
                // per ring.
                double newVertLevelSpacing = (topD.getMeasurement(TopologyDesc.MEASUREMENT_TOPOLOGYHEIGHT) * zoomFactor  
												- (maxVertDistancePastLastRing*2))
											/ (2.0*numRingsToCount);
                // now set the vertical spacing between rings
                this.layoutD.setVertLevelSpacing((int)Math.round(newVertLevelSpacing));					
				
				nodeEnum = null;
				// the extents are rebuilt from the new positions of every node below
				minXAcrossAllLvls = Double.MAX_VALUE;
				maxXAcrossAllLvls = -Double.MAX_VALUE;
				minYAcrossAllLvls = Double.MAX_VALUE;
				maxYAcrossAllLvls = -Double.MAX_VALUE;
				// Every node, the focus included, is re-placed with the same angles and the new
				// spacing. The wedges from the first pass stay valid.
				for (i = 0; i < levelBucket.size(); i++) {
					thisLevel = (Vector)levelBucket.elementAt(i);
					nodeEnum = thisLevel.elements();
					while (nodeEnum.hasMoreElements()) {
						EllipticalLayoutNode curNode = (EllipticalLayoutNode)nodeEnum.nextElement();
						// get the current node's width and height so that we can figure out its x/y
						double curNodeWidth = 
							curNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_WIDTH, zoomFactor, Boolean.FALSE);	
						double curNodeHeight = 
							curNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_HEIGHT, zoomFactor, Boolean.FALSE);
					
						// get the node's outer box since the link is coming from the outside of the node
						double curNodeFullWidth = 
							curNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_WIDTH, zoomFactor, Boolean.FALSE);
						double curNodeFullHeight = 
							curNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_FULL_HEIGHT, zoomFactor, Boolean.FALSE);
				
						//get the top/left of the node's outer box
						outerNorth = 
							curNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_NORTH_HEIGHT, zoomFactor, Boolean.FALSE);
						outerWest = 
							curNode.myNodeDesc.getMeasurement(NodeDesc.MEASUREMENT_OUTER_WEST_WIDTH, zoomFactor, Boolean.FALSE);
						
						//Move it to the new locations based on the shrunk horizontal/vertical spacing values
						xCoord = (int)((topD.getMeasurement(TopologyDesc.MEASUREMENT_TOPOLOGYWIDTH) / 2) + 
											((curNode.level * this.layoutD.getHorzLevelSpacing() * Math.cos(UtilFunctions.toRadians(curNode.theta)))))
											- curNodeWidth / 2;
						yCoord = (int)((topD.getMeasurement(TopologyDesc.MEASUREMENT_TOPOLOGYHEIGHT) / 2) + 
											((curNode.level * this.layoutD.getVertLevelSpacing() * Math.sin(UtilFunctions.toRadians(curNode.theta)))))
											- curNodeHeight / 2;
											   
						// set the coords
						curNode.setCoords(xCoord, yCoord);						
						//Include in the bounding rect, using the node's outer box
						double curNodeCoords = (xCoord - outerWest);
						if (curNodeCoords < minXAcrossAllLvls) {
							minXAcrossAllLvls = curNodeCoords;
						}
						//Add on the nodes outer box + the callout =  full width
						curNodeCoords += curNodeFullWidth;
						if (curNodeCoords > maxXAcrossAllLvls) {
							maxXAcrossAllLvls = curNodeCoords;
						}
						
						//Get the outer top/left
						curNodeCoords = (yCoord - outerNorth);
						if (curNodeCoords < minYAcrossAllLvls) {
							minYAcrossAllLvls = curNodeCoords;
						}					
						//Add on the height with the true outside callout box
						curNodeCoords += curNodeFullHeight;
						if (curNodeCoords > maxYAcrossAllLvls) {
							maxYAcrossAllLvls = curNodeCoords;
						}						
						
					}
				}			
			}
		}
							   
		// Stores the zoom these coordinates were computed at.
		retNodeC.setZoomFactor(zoomFactor);
		
		// the bounding box covers all levels, not just the root node
		// set the min/max x/y coords
		boundingRect.x = minXAcrossAllLvls;
		boundingRect.y = minYAcrossAllLvls;
		boundingRect.width = maxXAcrossAllLvls - minXAcrossAllLvls;
		boundingRect.height = maxYAcrossAllLvls - minYAcrossAllLvls;
		retNodeC.setBoundingRect(boundingRect);
		return retNodeC;
	}
	
	private void printLevelBucket(Vector levelBucket) {
		Vector lev;
		for (int i = 0; i < levelBucket.size(); i++) {
			log("Level " + i);
			lev = (Vector)levelBucket.elementAt(i);
			Enumeration nodeEnum = lev.elements();
			while (nodeEnum.hasMoreElements()) {
				EllipticalLayoutNode ln = (EllipticalLayoutNode)nodeEnum.nextElement();
				log("-> id = " + ln.getVizId() + ", level = " + ln.level);
			}
		}
	}
	
	private void printSubtreeSizes(Vector levelBucket) {
		Vector lev;
		for (int i = 0; i < levelBucket.size(); i++) {
			log("Level " + i);
			lev = (Vector)levelBucket.elementAt(i);
			Enumeration nodeEnum = lev.elements();
			while (nodeEnum.hasMoreElements()) {
				EllipticalLayoutNode ln = (EllipticalLayoutNode)nodeEnum.nextElement();
				log("-> id = " + ln.getVizId() + ", subtreesize = " + ln.subtreeSize);
			}
			log("=== after subtree calculation ===");
		}
	}
	
	/**
	 * Fills subtreeSize bottom-up, one level at a time. It requires at least one level, which
	 * layoutNodes always provides through the focus. A child counts toward only one parent: the
	 * first node on the level directly above, in level order, that links to it. subtreePlaced
	 * marks it as claimed. The last two parameters are not read here.
	 */
	private void getRadialSubtreeSize(Vector levelBucket, NodeContainer nodeC, LayoutNodeContainer lNodeC, 
										Hashtable alreadyProcessed, Hashtable placed) {
		int numLevels = levelBucket.size()-1;
		EllipticalLayoutNode curNode = null;
		Vector lev = null;
		Enumeration nodeEnum = null;
		Object linkNodeId = null;
		EllipticalLayoutNode linkNode = null;
		Object[] linkInfo = null;
		Enumeration linkInfoEnum = null;
		
		lev = (Vector)levelBucket.elementAt(numLevels);
		nodeEnum = lev.elements();
		while (nodeEnum.hasMoreElements()) {
			curNode = (EllipticalLayoutNode)nodeEnum.nextElement();
			// The deepest level has no children below it, so each node there weighs 1.
			curNode.subtreeSize = 1;
		}
		numLevels--;
		
		//Collect from the bottom level to the root node
		for (int i = numLevels; i >= 0; i--) {		
			lev = (Vector)levelBucket.elementAt(i);
			nodeEnum = lev.elements();
			while (nodeEnum.hasMoreElements()) {
				curNode = (EllipticalLayoutNode)nodeEnum.nextElement();
				
				linkNodeId = null;
				
				// get all the nodes that this one links to
				linkInfoEnum = lNodeC.getVizLinksOut(curNode.getVizId());
				
				boolean hadChildren = false;
				
				// loop through all the linked nodes, add up to collect the number of children
				//by adding to subtreeSize, we are re-using it as we collect the Children
				while (linkInfoEnum.hasMoreElements()) {
					hadChildren = true;
					linkInfo = (Object[])linkInfoEnum.nextElement();
					
					linkNodeId = linkInfo[0];
					linkNode = (EllipticalLayoutNode)lNodeC.getLayoutNode(linkNodeId);
					
					// The linked node could also be above the current node in the tree,
					// so 1) make sure it's below the curnode 2) make sure it's not counted yet
					// 3) add to the subtree count
					if ((linkNode.level > curNode.level) && (linkNode.subtreePlaced == false)) {
						linkNode.subtreePlaced = true;
						curNode.subtreeSize += linkNode.subtreeSize;
					}
					else {
						// a node with no children below it still counts as one
						if (curNode.subtreeSize == 0) {
							curNode.subtreeSize = 1;
						}
					}
				}
				// A node with no out-links is a leaf and weighs 1.
				if (!hadChildren) {
					curNode.subtreeSize = 1;
				}
			}
		}
	}
	
	/**
	 * Despite the name, this returns the ring anti-alias flag. The overload that takes a parameter
	 * sets it.
	 */
	@Override
	public boolean setDrawBufferAntiAlias() {
		return this.layoutD.getAntiAliasRings();
	}
	
	@Override
	public void setDrawBufferAntiAlias(boolean antiAlias) {
		this.layoutD.setAntiAliasRings(antiAlias);
	}
	
	/**
	 * Settings for the elliptical layout. The level spacings are rewritten by layoutNodes whenever
	 * proportional spacing or radius auto adjustment is on.
	 */
	public static class EllipticalLayoutDesc extends LayoutDesc {
		
		boolean antiAliasRings = false;
		Color ringColor = new Color(125, 125, 125);
		
		protected int betweenHorzLevelSpacing = 20;
		protected int betweenVertLevelSpacing = 20;
		
		boolean autoAdjustRadii = false;
		
		boolean drawRings = true;
		
		// number of outer rings left out of the count when auto adjusting the radii
		int autoRadiusNotCount = 0;
		
		protected boolean proportionalLevelSpacing = true;
		protected double proportionalLevelSpacingFactor = 2.5;
		
		EllipticalLayoutDesc() {
			super();
			setAlignment(ALIGN_CENTER);

		}
		
		public void setAutoRadiusNotCount(int autoRadiusNotCount) {
			this.autoRadiusNotCount = autoRadiusNotCount;
		}
		
		public int getAutoRadiusNotCount() {
			return autoRadiusNotCount;
		}
		
		/**
		 * Sets whether the layout should draw rings or not
		 * <p>
		 * @param drawRings <i>true</i> to enable
		 *                  <i>false</i> to disable
		 */
		public void setDrawRings(boolean drawRings) {
			this.drawRings = drawRings;
		}
		
		/**
		 * Gets whether the layout is set to draw rings or not
		 * <p>
		 * @return <i>true</i> if enabled
		 * 		   <i>false</i> if not enabled
		 */
		public boolean getDrawRings() {
			return this.drawRings;
		}
		
		/**
		 * Sets the anti aliasing on the ring drawings
		 * <p>
		 * @param antiAliasRings <i>true</i> to turn anti aliasing on
		 *						 <i>false</i> to turn anti aliasing off
		 */
		public void setAntiAliasRings(boolean antiAliasRings) {
			this.antiAliasRings = antiAliasRings;
		}
		
		/**
		 * Gets whether the rings are to be anti aliased or not
		 * <p>
		 * @return <i>true</i> if anti aliasing is on 
		 *		   <i>false</i> if anti aliasing is off
		 */
		public boolean getAntiAliasRings() {
			return this.antiAliasRings;
		}
		
		/**
		 * Sets the color used to paint rings
		 * <p>
		 * @param ringColor a java.awt.Color
		 */
		public void setRingColor(Color ringColor) {
			this.ringColor = ringColor;
		}
		
		/**
		 * Gets the color used to paint rings
		 * <p>
		 * @return a java.awt.Color representing the ring color
		 */
		public Color getRingColor() {
			return this.ringColor;
		}

		/**
		 * Sets the horizontal spacing between the elliptical rings of layout
		 * <p>
		 * @param horzSpacing an int of how far apart the rings should be
		 */	
		public void setHorzLevelSpacing(int horzSpacing) {
			// layoutNodes overwrites this when proportional spacing or auto adjustment of the
			// radii is enabled.
			betweenHorzLevelSpacing = horzSpacing;			
		}
		
		/**
		 * Gets the horizontal spacing between the elliptical rings of layout
		 * <p>
		 * @return an int of how far apart the rings should be
		 */	
		public int getHorzLevelSpacing() {
			return betweenHorzLevelSpacing;			
		}
		
		/**
		 * Sets the proportional spacing flag to true and sets the spacing factor
		 * <p>
		 * @param spacingFactor a double of the factor by which the spacing should be multiplied by
		 */	
		public void setProportionalLevelSpacing(double spacingFactor) {
			// Proportional spacing recomputes both level spacings from node sizes on each layout.
			this.proportionalLevelSpacing = true;
			this.proportionalLevelSpacingFactor = spacingFactor;
		}
		
		/**
		 * Sets the proportional spacing flag to true
		 */	
		public void setProportionalLevelSpacing() {
			this.proportionalLevelSpacing = true;
		}
		
		/**
		 * Gets the proportional spacing flag
		 */	
		public boolean getProportionalLevelSpacing() {
			return this.proportionalLevelSpacing;
		}
		
		/**
		 * Gets the proportional spacing factor
		 */	
		public double getProportionalLevelSpacingFactor() {
			return this.proportionalLevelSpacingFactor;
		}
		
		/**
		 * Sets the vertical spacing between the elliptical rings of layout
		 * <p>
		 * @param vertSpacing an int of how far apart the rings should be
		 */	
		public void setVertLevelSpacing(int vertSpacing) {
			betweenVertLevelSpacing = vertSpacing;			
		}
		
		/**
		 * Gets the vertical spacing between the elliptical rings of layout
		 * <p>
		 * @return an int of how far apart the rings should be
		 */	
		public int getVertLevelSpacing() {
			return betweenVertLevelSpacing;			
		}
		
		/** 
		 * sets whether the rings should try to stay within the available space. 
		 * <p>
		 */
		public void setAutoAdjustRadii(boolean autoAdjustRadii) {
			this.autoAdjustRadii = autoAdjustRadii;
		}
		
		/**
		 * gets whether the elliptical rings should stay within the available space
		 * <p>
		 * @return <i>true</i> if the rings try to stay within the represented space
		 * 		   <i>false</i> if the rings do not try to stay within the represented space
		 */	
		public boolean getAutoAdjustRadii() {
			return autoAdjustRadii;
		}
	}
}
