package oracle.sysman.emSDK.tv;

/**
 * The TVGridRootNode is a TVNode that can be used as the root of a tree rendered with
 * GridLayout.GRID_ROOT. It is designed to render all of its children in a single row
 * with children wrapping to a new row when there is not enough horizontal
 * space. 
 * 
 * @see TVNode
 */
@Deprecated
public class TVGridRootNode extends TVNode {
	
	/**
	 * 0 means no column limit, so children wrap by the available width. Negative values are not
	 * rejected here.
	 */
	private int numCols = 0;
	
	/**
	 * A TVGridRootNode can optionally be constrained to only render a given number
	 * of columns per row by changing this property. Default behavior is wrap
	 * children as needed based on current screen width. 
	 * 
	 * @param cols maximum number of columns per row
	 */
	public void setColumnsPerRow(int cols) {
		numCols = cols;
		// Marks the view changed so the new limit is picked up on the next render; before a view
		// is set the value is only stored.
		if (tvView != null) tvView.setModelChanged(true);		
	}
	
	/**
	 * Get the maximum number of columns per row.
	 * 
	 * @return maximum number of columns per row
	 */
	public int getColumnsPerRow() {
		return numCols;
	}
}
