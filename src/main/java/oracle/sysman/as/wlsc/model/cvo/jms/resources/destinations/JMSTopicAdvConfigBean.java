/*
 * Carries a topic's advanced configuration for a console form. It holds a create-destination
 * identifier, attach-sender, load-balancing, forwarding, unit-of-order routing, SAF export and
 * unit-of-work handling policies as Strings, along with paused-at-startup flags for production,
 * consumption and insertion. It also keeps two JNDI names, destination keys, a messaging
 * performance preference, a default targeting flag and incomplete-work expiration settings.
 * Destination keys appear three ways, as a String array and as two Lists named available and
 * chosen, and the bean does not keep them in sync. Each accessor reads or writes one field
 * directly, so the form can be filled and read in any order.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSTopicAdvConfigBean
	extends ConsoleValueObject
{
	private String jmsCreateDestinationIdentifier;

	/**
	 * Stored as a String, so the allowed values are not limited here.
	 */
	private String attachSender;

	private boolean productionPausedAtStartup;

	private boolean consumptionPausedAtStartup;

	private boolean insertionPausedAtStartup;

	/**
	 * Explicitly false, the same as Java's default for a boolean field.
	 */
	private boolean defaultUnitOfOrder = false;

	/**
	 * The getter and setter pass the same array reference, so changing its elements through either
	 * side changes what the bean holds.
	 */
	private String[] destinationKeys;

	/**
	 * Raw List whose getter and setter hand over this reference without copying, and nothing
	 * checks that chosen keys come from this list.
	 */
	private List availableDestinationKeys;

	private List chosenDestinationKeys;

	private String loadBalancingPolicy;

	private String forwardingPolicy;

	private String unitOfOrderRouting;

	private String pathServiceJndiName;

	private String safExportPolicy;

	/**
	 * An int that starts at zero, and the bean applies no range to it.
	 */
	private int messagingPerformancePreference;
        private boolean defaultTargetingEnabled;

    /**
     * Kept apart from pathServiceJndiName; both are plain Strings, null until set.
     */
    private String localJndiName;

    private String unitOfWorkHandlingPolicy;

	/**
	 * Zero until set and still stored when uomMessageNeverExpires is true, because the bean
	 * neither clears nor ignores it.
	 */
	private int incompleteWorkExpirationTime;
        private boolean incompleteWorkExpirationTimeSelected;//Specifies whether expiration time is specified when never expires is not checked.
        /**
         * Set independently of incompleteWorkExpirationTimeSelected, so both may be true or both
         * false and callers must keep the pair consistent.
         */
        private boolean uomMessageNeverExpires;

	/***************************************************************************************/
	/***********************************public methods**************************************/
	/***************************************************************************************/

	// Accessor methods

	public String getJmsCreateDestinationIdentifier()
	{
	   return jmsCreateDestinationIdentifier;
	}



	public void setJmsCreateDestinationIdentifier(String
		   jmsCreateDestinationIdentifier)
	{
	   this.jmsCreateDestinationIdentifier = jmsCreateDestinationIdentifier;
	}


	public String getAttachSender()
	{
		return attachSender;
	}

	public void setAttachSender(String attachSender)
	{
	   this.attachSender = attachSender;
	}


	public boolean isProductionPausedAtStartup()
	{
		return productionPausedAtStartup;
	}

	public void setProductionPausedAtStartup(boolean productionPausedAtStartup)
	{
			this.productionPausedAtStartup = productionPausedAtStartup;
	}


	public boolean isConsumptionPausedAtStartup()
	{
		return consumptionPausedAtStartup;
	}

	public void setConsumptionPausedAtStartup(boolean
			consumptionPausedAtStartup)
	{
			this.consumptionPausedAtStartup = consumptionPausedAtStartup;
	}


	public boolean isInsertionPausedAtStartup()
	{
		return insertionPausedAtStartup;
	}

	public void setInsertionPausedAtStartup(boolean insertionPausedAtStartup)
	{
			this.insertionPausedAtStartup = insertionPausedAtStartup;
	}


	public boolean isDefaultUnitOfOrder()
	{
	   return defaultUnitOfOrder;
	}

	public void setDefaultUnitOfOrder(boolean defaultUnitOfOrder)
	{
	   this.defaultUnitOfOrder = defaultUnitOfOrder;
	}


	public String[] getDestinationKeys()
	{
	   return destinationKeys;
	}


	public void setDestinationKeys(String[] destinationKeys)
	{
	   this.destinationKeys = destinationKeys;
	}


	public List getAvailableDestinationKeys()
	{
	   return availableDestinationKeys;
	}


	public void setAvailableDestinationKeys(List availableDestinationKeys)
	{
	   this.availableDestinationKeys = availableDestinationKeys;
	}


	public List getChosenDestinationKeys()
	{
	   return chosenDestinationKeys;
	}


	public void setChosenDestinationKeys(List chosenDestinationKeys)
	{
	   this.chosenDestinationKeys = chosenDestinationKeys;
	}

	public String getLoadBalancingPolicy()
	{
		return loadBalancingPolicy;
	}

	/**
	 * The parameter name differs from the field, but this setter writes loadBalancingPolicy.
	 */
	public void setLoadBalancingPolicy(String policy)
	{
		this.loadBalancingPolicy = policy;
	}

	public String getForwardingPolicy()
	{
	   return forwardingPolicy;
	}

	public void setForwardingPolicy(String value)
	{
		forwardingPolicy = value;
	}

	public String getUnitOfOrderRouting()
	{
		return unitOfOrderRouting;
	}

	public void setUnitOfOrderRouting(String unitOfOrderRouting)
	{
	   this.unitOfOrderRouting = unitOfOrderRouting;
	}


	public String getPathServiceJndiName()
	{
		return pathServiceJndiName;
	}

	public void setPathServiceJndiName(String pathServiceJndiName)
	{
	   this.pathServiceJndiName = pathServiceJndiName;
	}


	public String getLocalJndiName()
	{
		return localJndiName;
	}

	public void setLocalJndiName(String localJndiName)
	{
	   this.localJndiName = localJndiName;
	}


	public String getSafExportPolicy()
	{
		return safExportPolicy;
	}

	public void setSafExportPolicy(String safExportPolicy)
	{
	   this.safExportPolicy = safExportPolicy;
	}

	public int getMessagingPerformancePreference()
	{
		return messagingPerformancePreference;
	}

	public void setMessagingPerformancePreference(int messagingPerformancePreference)
	{
		this.messagingPerformancePreference = messagingPerformancePreference;
	}

	public boolean isDefaultTargetingEnabled()
	{
		return defaultTargetingEnabled;
	}

	public void setDefaultTargetingEnabled(boolean defaultTargetingEnabled)
	{
		this.defaultTargetingEnabled = defaultTargetingEnabled;
	}

	public String getUnitOfWorkHandlingPolicy()
	{
		return unitOfWorkHandlingPolicy;
	}

	public void setUnitOfWorkHandlingPolicy(String unitOfWorkHandlingPolicy)
	{
		this.unitOfWorkHandlingPolicy = unitOfWorkHandlingPolicy;
	}

	public int getIncompleteWorkExpirationTime()
	{
		return incompleteWorkExpirationTime;
	}

	public void setIncompleteWorkExpirationTime(int incompleteWorkExpirationTime)
	{
		this.incompleteWorkExpirationTime= incompleteWorkExpirationTime;
	}
        public void setIncompleteWorkExpirationTimeSelected(boolean incompleteWorkExpirationTimeSelected)
	{
		this.incompleteWorkExpirationTimeSelected = incompleteWorkExpirationTimeSelected;
	}

	public boolean isIncompleteWorkExpirationTimeSelected()
	{
		// Returns the stored flag only, without looking at incompleteWorkExpirationTime or
		// uomMessageNeverExpires.
		return this.incompleteWorkExpirationTimeSelected ;
	}

        public void setUomMessageNeverExpires(boolean uomMessageNeverExpires)
	{
		this.uomMessageNeverExpires= uomMessageNeverExpires;
	}

	public boolean isUomMessageNeverExpires()
	{
		return this.uomMessageNeverExpires ;
	}
}
