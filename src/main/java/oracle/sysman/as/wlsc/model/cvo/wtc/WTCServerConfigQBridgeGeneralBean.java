/*
 * Holds a set of queue-bridge settings as plain properties on a ConsoleValueObject, read and
 * written only through the paired getters and setters below. Each setter stores its argument as
 * given, with no validation, so null or any string is accepted, and a field keeps its initial
 * value until its setter is called.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigQBridgeGeneralBean extends ConsoleValueObject
{
	private boolean transactional = false;
	/**
	 * String fields without an initializer, such as this one, tuxErrorQueue and userId, read as
	 * null until set.
	 */
	private String wlsErrorDestination;
	private String tuxErrorQueue;
	/**
	 * Starts as the literal NONPERSIST, and defaultReplyDeliveryMode starts as DEFAULT, so a bean
	 * that is never populated reports those strings rather than null.
	 */
	private String deliveryModeOverride = "NONPERSIST";
	private String defaultReplyDeliveryMode = "DEFAULT";
	private String userId;
	private boolean allowNonStandardTypes = false;
	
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

}
