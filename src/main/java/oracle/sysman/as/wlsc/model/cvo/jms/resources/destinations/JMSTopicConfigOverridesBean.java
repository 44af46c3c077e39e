/*
 * Holds a topic's override settings with the same fields and accessors as
 * JMSQueueConfigOverridesBean: priority, time-to-live and time-to-deliver, each with Selected and
 * WillNotOverride flags, plus delivery mode and redelivery delay. Accessors store and return
 * values unchanged, so the bean enforces no range and no agreement between a value and its flags.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSTopicConfigOverridesBean
	extends ConsoleValueObject
{
	/**
	 * Zero by default, so reading it before setPriority returns 0 rather than signaling that no
	 * priority was given.
	 */
	private int priority;

	private boolean prioritySelected ;

	private boolean priorityWillNotOverride;

	/**
	 * A long, while timeToDeliver is a String; the two are set and read separately and nothing
	 * converts between them here.
	 */
	private long timeToLive;

	private boolean timeToLiveSelected;

	private boolean timeToLiveWillNotOverride;

	private String timeToDeliver;

	/**
	 * Stored apart from timeToDeliver, so setting the value does not set this flag, and setting
	 * the flag does not touch the value.
	 */
	private boolean timeToDeliverSelected;

	private boolean timeToDeliverWillNotOverride;

	/**
	 * Null until set, and any String is accepted.
	 */
	private String deliveryMode;

	/**
	 * No Selected or WillNotOverride flags exist for this value, unlike priority, time-to-live and
	 * time-to-deliver.
	 */
	private long redeliveryDelay;
	/***************************************************************************************/
	/***********************************public methods**************************************/
	/***************************************************************************************/

	// Accessor methods

	public int getPriority()
	{
		return priority;
	}

	public void setPriority(int value)
	{
			priority = value;
	}

	public long getTimeToLive()
	{
		return timeToLive;
	}

	public void setTimeToLive(long value)
	{
			timeToLive = value;
	}

	public String getTimeToDeliver()
	{
	   return timeToDeliver;
	}

	public void setTimeToDeliver(String value)
	{
		timeToDeliver = value;
	}

	public String getDeliveryMode()
	{
		return deliveryMode;
	}


	public void setDeliveryMode(String value)
	{
		deliveryMode = value;
	}


	public long getRedeliveryDelay()
	{
	  return redeliveryDelay;
	}

	public void setRedeliveryDelay(long redeliveryDelay)
	{
		this.redeliveryDelay = redeliveryDelay;
	}

	public void setPrioritySelected(boolean prioritySelected) {
		this.prioritySelected = prioritySelected;
	}

	public boolean isPrioritySelected() {
		return prioritySelected;
	}

	public void setPriorityWillNotOverride(boolean priorityWillNotOverride) {
		this.priorityWillNotOverride = priorityWillNotOverride;
	}

	public boolean isPriorityWillNotOverride() {
		return priorityWillNotOverride;
	}

	public void setTimeToLiveSelected(boolean timeToLiveSelected) {
		this.timeToLiveSelected = timeToLiveSelected;
	}

	public boolean isTimeToLiveSelected() {
		return timeToLiveSelected;
	}

	public void setTimeToLiveWillNotOverride(boolean timeToLiveWillNotOverride) {
		this.timeToLiveWillNotOverride = timeToLiveWillNotOverride;
	}

	public boolean isTimeToLiveWillNotOverride() {
		return timeToLiveWillNotOverride;
	}

	public void setTimeToDeliverSelected(boolean timeToDeliverSelected) {
		this.timeToDeliverSelected = timeToDeliverSelected;
	}

	public boolean isTimeToDeliverSelected() {
		return timeToDeliverSelected;
	}

	public void setTimeToDeliverWillNotOverride(boolean
			timeToDeliverWillNotOverride) {
		this.timeToDeliverWillNotOverride = timeToDeliverWillNotOverride;
	}

	public boolean isTimeToDeliverWillNotOverride() {
		return timeToDeliverWillNotOverride;
	}

}
