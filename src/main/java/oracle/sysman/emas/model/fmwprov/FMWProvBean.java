package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

/**
 * Common contract for provisioning beans that keep their attributes in a name-to-value map.
 * getPropertiesForType names the keys to fetch for a type, initialize swaps in a loaded map and
 * resets the dirty state, and isDirty reports changes made since the last clearDirtyFlag.
 */
public interface FMWProvBean
{
	/**
	 * 	Get the names of all the attributes
	 *  @return property attribute names
	 */
	public String[] getAllPropertyNames();
	
	/**
	 * returns data associated with particular attribute
	 * @param propertyName Property name to be returned
	 * @return property data associated with property name
	 */
	public Object getProperty( String propertyName );
	
	/**
	 * Sets Fmw property value
	 * @param propertyName Property name to set
	 * @param property Property data to set
	 */
	public void setProperty(String propertyName, Object property);
	
	/**
	 * Sets Fmw property values in bulk
	 * @param propertyNames Property names
	 * @param properties Associated property data
	 */
	public void setProperty(String[] propertyNames, Object[] properties);
	
	/**
	 * Initialization of data
	 * @param propertyMap Map Data to be set
	 */
	public void initialize(Map propertyMap);
	
	/**
	 * Fetch the property names for the given type
	 * @param type property type
	 * @return array containing list of properties to fetch
	 */
	public String[] getPropertiesForType(String type);

    /**
     * Set whether this bean is marked as old.
     * @param old old flag.
     */
    public void setOld(boolean old);

    /**
     * Get whether this bean is marked as old.
     * @return old.
     */
    public boolean isOld();
    
    /**
     * Is any property has been set and not cleared
     * @return any property has been set and not cleared
     */
    public boolean isDirty();
    
    /**
     * Clear the dirty as no properties changed.
     */
    public void clearDirtyFlag();
}
