/*
 * Holds at most one set action and one delete action. Each slot is null until its setter is
 * called, and a later call replaces the earlier action.
 */
package oracle.sysman.as.config.util.handler;

public class PropertyActionList 
{
	private PropertySetAction m_setAction= null;
	private PropertyDeleteAction m_deleteAction = null;
	
	public PropertyActionList()
	{
	}
	
	public void setPropertySetAction(PropertySetAction setAction)
	{
		m_setAction = setAction;
	}
	
	public void setPropertyDeleteAction(PropertyDeleteAction deleteAction)
	{
		m_deleteAction = deleteAction;
	}
	
	public PropertySetAction getPropertySetAction()
	{
		return m_setAction;
	}
	
	public PropertyDeleteAction getPropertyDeleteAction()
	{
		return m_deleteAction;
	}
	
}
