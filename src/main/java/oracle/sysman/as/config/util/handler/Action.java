/*
 * Base type for handler actions; each concrete subclass names its kind through getActionType.
 */
package oracle.sysman.as.config.util.handler;

public abstract class Action 
{
	
	public abstract String getActionType();

}
