package oracle.sysman.emas.mda.anz.mb.stencil.model;

import java.util.List;

/**
 * Java content interface for the "oracle.sysman.emas.mda.anz.mb.stencil.model.TreeNode"
 * element
 */
public interface TreeNode
{
	/**
	 * Sets the value of the match-value attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setMatchValue(String value);

	/**
	 * Gets the value of the match-value attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getMatchValue();

	/**
	 * Sets the value of the node-type attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setNodeType(String value);

	/**
	 * Gets the value of the node-type attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getNodeType();

	/**
	 * Sets the value of the datasource attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setDatasource(String value);

	/**
	 * Gets the value of the datasource attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getDatasource();

	/**
	 * Sets the value of the aspect attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setAspect(String value);

	/**
	 * Gets the value of the aspect attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getAspect();

	/**
	 * Sets the value of the category attribute
	 * 
	 * @param value
	 *        new value of the attribute
	 */
	public void setCategory(String value);

	/**
	 * Gets the value of the category attribute
	 * 
	 * @return the value of the attribute
	 */
	public String getCategory();

	/**
	 * Gets the value of the tree-node property.
	 * 
	 * @return List - returns list of Java content interfaces TreeNode
	 */
	List getTreeNode();

}
