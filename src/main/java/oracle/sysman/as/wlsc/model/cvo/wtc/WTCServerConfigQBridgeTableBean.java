/*
 * Holds the same queue-bridge fields, with the same initial values, as
 * WTCServerConfigQBridgeGeneralBean, plus a displayName, on a ConsoleValueObject. Each accessor
 * reads or writes one field directly, and the setters do not check their input, so nulls and
 * arbitrary strings pass straight through. The two classes share no code, so a new field or a
 * changed default has to be added to each of them separately for them to stay alike.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigQBridgeTableBean extends ConsoleValueObject
{
	private boolean transactional = false;
	private String wlsErrorDestination;
	private String tuxErrorQueue;
	private String deliveryModeOverride = "NONPERSIST";
	private String defaultReplyDeliveryMode = "DEFAULT";
	private String userId;
	private boolean allowNonStandardTypes = false;
	/**
	 * Has no initializer, so getDisplayName returns null until setDisplayName is called, while the
	 * booleans above start false.
	 */
	private String displayName;
	
	public boolean isAllowNonStandardTypes()
	{
		return allowNonStandardTypes;
	}

	public void setAllowNonStandardTypes(boolean allowNonStandardTypes)
	{
		this.allowNonStandardTypes = allowNonStandardTypes;
	}

	public String getDefaultReplyDeliveryMode()
	{
		return defaultReplyDeliveryMode;
	}

	public void setDefaultReplyDeliveryMode(String defaultReplyDeliveryMode)
	{
		this.defaultReplyDeliveryMode = defaultReplyDeliveryMode;
	}

	public String getDeliveryModeOverride()
	{
		return deliveryModeOverride;
	}

	public void setDeliveryModeOverride(String deliveryModeOverride)
	{
		this.deliveryModeOverride = deliveryModeOverride;
	}

	public boolean isTransactional()
	{
		return transactional;
	}

	public void setTransactional(boolean transactional)
	{
		this.transactional = transactional;
	}

	public String getTuxErrorQueue()
	{
		return tuxErrorQueue;
	}

	public void setTuxErrorQueue(String tuxErrorQueue)
	{
		this.tuxErrorQueue = tuxErrorQueue;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getWlsErrorDestination()
	{
		return wlsErrorDestination;
	}

	public void setWlsErrorDestination(String wlsErrorDestination)
	{
		this.wlsErrorDestination = wlsErrorDestination;
	}
	
	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}
	public String getDisplayName(){
		return this.displayName;
	}
}
