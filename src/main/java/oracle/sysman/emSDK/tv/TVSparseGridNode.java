package oracle.sysman.emSDK.tv;

/**
 * A TVSparseGridNode is a grid child of a TVGridRootNode. TVSparseGridNodes can be rendered in arbitrary
 * positions within the grid using x and y positioning. If TVSparseGridNodes do not have positions specified
 * they will be auto-positioned at the first unused position in the grid. TVSparseGridNodes may not be
 * children of TVBusRootNodes.
 * 
 */
public class TVSparseGridNode extends TVTargetGroupNode {
	public TVSparseGridNode() {
		super();
	}
	
	public TVSparseGridNode(String id) {
		super(id);
	}
	
	/**
	 * Both default to 0, and any int is stored without a range check.
	 */
	private int xPos = 0;
	private int yPos = 0;
	
	/**
	 * Specifies an optional x-position for the node within the grid. 
	 * @param xpos
	 */
	public void setXPosition(int xpos) {
		xPos = xpos;
		// Marks the view changed so the new position shows on the next render.
		if (tvView != null) tvView.setModelChanged(true);
	}
	
	public int getXPosition() {
		return xPos;
	}
	
	/**
	 * Specifies an optional y-position for the node within the grid. 
	 * @param ypos
	 */
	public void setYPosition(int ypos) {
		yPos = ypos;
		// Marks the view changed so the new position shows on the next render.
		if (tvView != null) tvView.setModelChanged(true);
	}
	
	public int getYPosition() {
		return yPos;
	}
}
