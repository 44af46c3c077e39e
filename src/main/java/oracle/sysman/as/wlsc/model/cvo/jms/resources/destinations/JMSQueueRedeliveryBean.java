/*
 * Holds a queue's redelivery and expiration settings: expiration and expiration logging policies,
 * a selected error destination with the list it is chosen from, and redelivery delay and limit,
 * each with Selected and WillNotOverride flags. It extends JMSDestinationLoggingBean, and the
 * constructor runs that superclass constructor before creating an empty error destination list.
 * Accessors read and write fields directly without validation.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.ArrayList;

public class JMSQueueRedeliveryBean
	extends JMSDestinationLoggingBean
{
	private String expirationPolicy;

	/**
	 * A single String, and nothing checks that it appears in errorDestinations.
	 */
	private String selectedErrorDestination;

	/**
	 * Starts as an empty ArrayList, so a new bean returns a list rather than null from
	 * getErrorDestinations, unless setErrorDestinations later passes null.
	 */
	private ArrayList errorDestinations;

	private String expirationLoggingPolicy;

	private long redeliveryDelay;

	private boolean redeliveryDelaySelected;

	private boolean redeliveryDelayWillNotOverride;

	/**
	 * An int that stays zero until set, and negative values are stored as given.
	 */
	private int redeliveryLimit;

	private boolean redeliveryLimitSelected;

	private boolean redeliveryLimitWillNotOverride;

	/***************************************************************************************/
	/***********************************public methods**************************************/
	/***************************************************************************************/

	public JMSQueueRedeliveryBean()
	{
		super();
		errorDestinations = new ArrayList();
	}


	public long getRedeliveryDelay()
	{
		return redeliveryDelay;
	}

	public void setRedeliveryDelay(long value)
	{
		redeliveryDelay = value;
	}

	public int getRedeliveryLimit()
	{
		return redeliveryLimit;
	}

	public void setRedeliveryLimit(int value)
	{
		redeliveryLimit = value;
	}

	public String getSelectedErrorDestination()
	{
		return selectedErrorDestination;
	}

	public void setSelectedErrorDestination(String errorDestination)
	{
		selectedErrorDestination = errorDestination;
	}

	public ArrayList getErrorDestinations()
	{
		// Returns the live list, not a copy, so callers that add to or remove from it change this
		// bean's contents.
		return this.errorDestinations;
	}

	public void setErrorDestinations(ArrayList errorDestinations)
	{
		this.errorDestinations = errorDestinations;
	}


	public String getExpirationPolicy()
	{
		return expirationPolicy;
	}


	public void setExpirationPolicy(String expirationPolicy)
	{
		this.expirationPolicy = expirationPolicy;
	}

	public String getExpirationLoggingPolicy()
	{
		return expirationLoggingPolicy;
	}

	public void setExpirationLoggingPolicy(String expirationLoggingPolicy)
	{
		this.expirationLoggingPolicy = expirationLoggingPolicy;
	}

	public void setRedeliveryDelaySelected(boolean redeliveryDelaySelected) {
		this.redeliveryDelaySelected = redeliveryDelaySelected;
	}

	public boolean isRedeliveryDelaySelected() {
		return redeliveryDelaySelected;
	}

	public void setRedeliveryDelayWillNotOverride(boolean
			redeliveryDelayWillNotOverride) {
		this.redeliveryDelayWillNotOverride = redeliveryDelayWillNotOverride;
	}

	public boolean isRedeliveryDelayWillNotOverride() {
		return redeliveryDelayWillNotOverride;
	}

	public void setRedeliveryLimitSelected(boolean redeliveryLimitSelected) {
		this.redeliveryLimitSelected = redeliveryLimitSelected;
	}

	public boolean isRedeliveryLimitSelected() {
		return redeliveryLimitSelected;
	}

	public void setRedeliveryLimitWillNotOverride(boolean
			redeliveryLimitWillNotOverride) {
		this.redeliveryLimitWillNotOverride = redeliveryLimitWillNotOverride;
	}

	public boolean isRedeliveryLimitWillNotOverride() {
		return redeliveryLimitWillNotOverride;
	}

}
