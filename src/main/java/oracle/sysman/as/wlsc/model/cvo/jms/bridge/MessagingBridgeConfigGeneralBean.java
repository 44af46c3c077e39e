package oracle.sysman.as.wlsc.model.cvo.jms.bridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

/**
 * Value Object class for create/edit.
 *
 */

public class MessagingBridgeConfigGeneralBean extends ConsoleValueObject
{

    /**
     * A destination is held in three separate forms: a selected name, a list of choices, and an
     * MBean. Setting one never updates the others.
     */
    private String             existingSourceDestination;
    private String             existingTargetDestination;
    private String             selector;
    private String             qualityOfService;
    private boolean            qosDegradationAllowed;
    /**
     * Stored as given, with no range check.
     */
    private int                idleTimeMaximum;
    private boolean            asyncEnabled;
    private boolean            durabilityEnabled;
    private boolean            preserveMsgProperty;
    private boolean            started;
    private Collection         existingSourceDestinations;
    private Collection         existingTargetDestinations;
    /**
     * Set independently of the selected name strings above.
     */
    private ObjectName         existingSourceDestinationMBean;
    private ObjectName         existingTargetDestinationMBean;

    /**
     * Sets Existing source Destination
     * @param existingSourceDestination 
     */
    public void setExistingSourceDestination(String existingSourceDestination)
    {
        this.existingSourceDestination = existingSourceDestination;
    }
    /**
     * Returns Existing source Destination
     */
    public String getExistingSourceDestination()
    {
        return (this.existingSourceDestination);
    }

    /**
     * Sets Existing target Destination
     * @param existingTargetDestination 
     */
    public void setExistingTargetDestination(String existingTargetDestination)
    {
        this.existingTargetDestination = existingTargetDestination;
    }
    /**
     * Returns Existing target Destination.
     */
    public String getExistingTargetDestination()
    {
        return (this.existingTargetDestination);
    }

    /**
     * Returns the JMS message selector
     */
    public String getSelector()
    {
        return selector;
    }

    /**
     * Sets the JMS message selector
     * @param value
     */
    public void setSelector(String value)
    {
        this.selector = value;
    }

    /**
     * Returns the QualityOfService
     */
    public String getQualityOfService()
    {
        return qualityOfService;
    }

    /**
     * Sets the QualityOfService
     * @param value
     */
    public void setQualityOfService(String value)
    {
        this.qualityOfService = value;
    }

    /**
     * Returns the boolean value of QosDegradationAllowed
     */
    public boolean getQosDegradationAllowed()
    {
        return qosDegradationAllowed;
    }

    /**
     * Sets the QosDegradationAllowed flag
     * @param value
     */
    public void setQosDegradationAllowed(boolean value)
    {
        this.qosDegradationAllowed = value;
    }

    /**
     * Returns the maximum idle time.
     */
    public int getIdleTimeMaximum()
    {
        return idleTimeMaximum;
    }

    /**
     * Sets the maximum idle time.
     * @param value
     */
    public void setIdleTimeMaximum(int value)
    {
        this.idleTimeMaximum = value;
    }
   
    /**
     * Returns true if asynchronous mode is enabled
     */
    public boolean getAsyncEnabled()
    {
        return asyncEnabled;
    }

    /**
     * Sets the Asynchronous mode
     * @param value
     */
    public void setAsyncEnabled(boolean value)
    {
        this.asyncEnabled = value;
    }
    
    /**
     * Returns the durability setting
     */
    public boolean getDurabilityEnabled()
    {
        return durabilityEnabled;
    }

    /**
     * Sets the Durability setting
     * @param value
     */
    public void setDurabilityEnabled(boolean value)
    {
        this.durabilityEnabled = value;
    }

    /**
     * Returns boolean value of PreserveMsgProperty flag
     */
    public boolean getPreserveMsgProperty()
    {
        return preserveMsgProperty;
    }
    
    /**
     * Sets the PreserveMsgProperty flag.
     * @param value
     */
    public void setPreserveMsgProperty(boolean value)
    {
        this.preserveMsgProperty = value;
    }

    /**
     * Returns boolean value of started flag
     */
    public boolean getStarted()
    {
        return started;
    }

    /**
     * Sets the started flag.
     * @param value
     */
    public void setStarted(boolean value)
    {
        this.started = value;
    }

    /**
     * Strips each entry's value down to the destination name.
     */
    public Collection getExistingDestinations(Collection existingDestinations)
    {
        
        // The argument must not be null, because size() is called on it. An empty input is
        // returned as the same instance.
        if(existingDestinations.size() == 0)
        {
            return (existingDestinations);
        }
        // Only an ArrayList of LabelValueBean entries is accepted; any other Collection type fails
        // with ClassCastException.
        ArrayList list = (ArrayList)existingDestinations;
        
        Collection existDestinations = new ArrayList(existingDestinations.size());
        Iterator iter = list.iterator();
        while(iter.hasNext())
        {
            LabelValueBean lvb = (LabelValueBean)iter.next();
            // This changes the caller's beans in place, and the returned list holds those same
            // objects. A second pass does not change them again, because a value without a comma
            // is kept whole.
            lvb.setValue(getNameFromDestination(lvb.getValue()));
            existDestinations.add(lvb);
        }
        return existDestinations;
    }

    
    
    /**
     * Stores the stripped list, not the collection passed in, except when that collection is
     * empty.
     */
    public void setExistingSourceDestinations(Collection existingSourceDestinations)
    {
        this.existingSourceDestinations = getExistingDestinations(existingSourceDestinations);
    }

    public void setExistingTargetDestinations(Collection existingTargetDestinations)
    {
        this.existingTargetDestinations = getExistingDestinations(existingTargetDestinations);
    }

    /**
     * Returns List of existing source Destinations
     */
    public Collection getExistingSourceDestinations()
    {
        return (this.existingSourceDestinations);
    }

    /**
     * Returns List of existing target Destinations
     */
    public Collection getExistingTargetDestinations()
    {
        return (this.existingTargetDestinations);
    }

    /**
     * Extract destination name from the ObjectName description
     */
    public static String getNameFromDestination(String destination)
    {
        String destName = null;
        // "Q1,Type=X" gives "Q1". A value with no comma is returned whole, and a leading comma
        // gives "". A null destination throws NullPointerException.
        int ind = destination.indexOf(',');
        if (ind != -1)
        {
            destName = destination.substring(0,ind);
        }
        else
        {
            destName = destination;
        }
        return destName;
    }
    
    /**
     * Sets the mBean for the Source Destination.
     * @param existingSourceDestinationMBean
     */
    public void setExistingSourceDestinationMBean( ObjectName existingSourceDestinationMBean)
    {
        this.existingSourceDestinationMBean = existingSourceDestinationMBean;
    }

    /**
     * Returns the MBean for the Source Destination.
     */
    public ObjectName getExistingSourceDestinationMBean()
    {
        return this.existingSourceDestinationMBean;
    }

    /**
     * Sets the mBean for the Target Destination.
     * @param existingTargetDestinationMBean
     */
    public void setExistingTargetDestinationMBean( ObjectName existingTargetDestinationMBean)
    {
        this.existingTargetDestinationMBean = existingTargetDestinationMBean;
    }

    /**
     * Returns the mBean for the Target Destination.
     */
    public ObjectName getExistingTargetDestinationMBean()
    {
        return this.existingTargetDestinationMBean;
    }

}
