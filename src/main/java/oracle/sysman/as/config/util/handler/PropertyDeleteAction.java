package oracle.sysman.as.config.util.handler;

/**
 * A PropertyDeleteAction is a PropertyAction object for delete action.
 */
public class PropertyDeleteAction extends PropertyAction
{
	/**
	 * Adds nothing to PropertyAction; the type alone marks a delete.
	 */
	public PropertyDeleteAction()
	{	
	}
}
