package oracle.sysman.as.config.util.handler;

/**
 * A PropertySetAction is a PropertyAction object for set and change action.
 */
public class PropertySetAction extends PropertyAction
{
	/**
	 * Adds nothing to PropertyAction; the type alone marks a set or change.
	 */
	public PropertySetAction()
	{
	}
}
