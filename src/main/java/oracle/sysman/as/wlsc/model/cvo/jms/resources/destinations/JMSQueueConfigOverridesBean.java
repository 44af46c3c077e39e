/*
 * Holds a queue's override settings as plain mutable state: priority, time-to-live,
 * time-to-deliver, delivery mode and redelivery delay. Priority, time-to-live and time-to-deliver
 * each carry two boolean flags, one ending in Selected and one in WillNotOverride. Every setter
 * stores its argument unchanged and every getter returns the stored field, so no range, null or
 * consistency checks happen here and any call order works. Callers must keep a value and its flags
 * in agreement themselves.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSQueueConfigOverridesBean
	extends ConsoleValueObject
{
	/**
	 * Zero until set, and the bean does not tie this field to prioritySelected, so a priority of
	 * zero and a priority never set read back the same.
	 */
	private int priority;

	private boolean prioritySelected;

	/**
	 * Independent of prioritySelected, so both flags may be true at once, because no setter here
	 * clears one when the other is set.
	 */
	private boolean priorityWillNotOverride;

	private long timeToLive;

	private boolean timeToLiveSelected;

	private boolean timeToLiveWillNotOverride;

	/**
	 * Kept as a String rather than a number, so it is null until set and its format is left to
	 * whoever writes and reads it.
	 */
	private String timeToDeliver;

	private boolean timeToDeliverSelected;

	private boolean timeToDeliverWillNotOverride;

	private String deliveryMode;

	/**
	 * Has a getter and setter but no Selected or WillNotOverride flags, unlike priority,
	 * time-to-live and time-to-deliver.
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

		/**
	 * @return value of redeliveryDelay
	 */
	public long getRedeliveryDelay() {
		return redeliveryDelay;
	}

	/**
	 * @param redeliveryDelay new value of redeliveryDelay
	 */
	public void setRedeliveryDelay(long redeliveryDelay) {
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
