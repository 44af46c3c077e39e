package oracle.sysman.emas.model.wsmmt.config;

import java.util.Hashtable;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil.MBeanServerType;

/**
 * Provides abstraction for retrieving attributes for mbean and so on
 *
 */
public abstract class AbstractConfig
{
    private MBeanServerConnection m_mbeanServerConnection = null;
    private ObjectName            m_objectName            = null;
    private MBeanServerType       m_platform              = MBeanServerType.weblogic;
    private String        m_serverName     = "";
	
	/**
     * Constructor
     *
     * @param connection The MBeanServer connection to use for attribute read/write
     * @param obj The MBeanName for this config
     */
    protected AbstractConfig(MBeanServerConnection connection, ObjectName obj)
    {
    	m_mbeanServerConnection = connection;
    	m_objectName = obj;
    	// The platform decides which ObjectName key holds the server name. For any other platform
    	// m_serverName stays "". getKeyProperty returns null when the key is absent, so the name
    	// can be null.
    	m_platform = WsmUtil.getMbeanServerType(connection);
		if(m_platform ==MBeanServerType.websphere){
			m_serverName = m_objectName.getKeyProperty("process");
		}else if (m_platform == MBeanServerType.weblogic){
			m_serverName = m_objectName.getKeyProperty("Location");			
		}else if (m_platform == MBeanServerType.jboss){
			m_serverName = "";			
		}
    }
    
    /**
     * Derived classes must return an array of attribute names as strings for all of the
     * attributes that can be read using getReadAttributeMap.
     *
     * @return Array of all attribute names that can be read as strings
     */
    @SuppressWarnings("unused")
	protected abstract String[] getReadAttrsName();

    /**
     * Derived classes must return an array of attribute names as strings for all of the
     * attributes that are involved in a writeAttributes function.
     *
     * @return Array of all attribute names that are involved in a writeAttributes function
     */
    protected abstract String[] getWriteAttrsName();
    
    /**
     * Derived classes must provide the name of the mbean attribute that will
     * provide a list of ObjectNames for the children.  If no
     * children exist, then this won't be used.
     *
     * @return The mbean attribute name to get for the child object names
     */
    @SuppressWarnings("unused")
	protected abstract String getChildConfigMBeanAttrName();
    
    /**
     * Write the attributes using the attributes in the passed attrs list
     *
     * @param map Map of key/value pairs for the attributes to write
     */
    public void writeAttributes(Hashtable<String, Object> map)
    {
    	writeAttributes(map,null, null);
    }
    
    /**
     * Write the attributes using the attributes in the passed attrs list
     *
     * @param map Map of key/value pairs for the attributes to write
     * @param containerName The target name
     * @param containerType The target type
     */
    public void writeAttributes(Hashtable<String, Object> map,String containerName, String containerType)
    {
    	Attribute attr = null;
    	String currentAttr =null;
    	String queryString =null;
    	boolean isInPartitionContext = WsmUtil.isUserInContext(containerName, containerType, true);
		String partitionName = WsmUtil.getNodePartitionName(containerName, containerType);
    	try{
	    		String[] attrNames = getWriteAttrsName();

    //if the soa mbean can no longer be found under this name, look it up again
    if(m_objectName.getDomain().equals("oracle.soa.config")){
    	// If the SOA mbean is no longer registered under the current name, it is looked up again
    	// and m_objectName is replaced. This object then uses the new name for every later call.
    	if(Util.queryNames(m_mbeanServerConnection,getMbeanObjectName().getCanonicalName()).size()==0){
    		m_objectName = Util.getSOAMbeanObjectName(m_mbeanServerConnection, m_objectName.getCanonicalName(), partitionName, isInPartitionContext);
    	}
    }
    for(int i=0;i<attrNames.length;i++){
    	currentAttr = attrNames[i];
    			// Only names returned by getWriteAttrsName are written. Other map keys are
    			// ignored, and null values are skipped rather than written.
    			if(map.get(attrNames[i])!=null){
	    	attr = new Attribute(currentAttr, map.get(attrNames[i]));
	    	m_mbeanServerConnection.setAttribute(m_objectName, attr);
    			}
    }
    //if soa mbeans the call save oper
    if(m_objectName.getDomain().equals("oracle.soa.config")){
			Util.getLogger().finest("save on "+m_objectName.toString());
		// Save runs once, after all attributes are set. It still runs when the write list is empty
		// or nothing was set.
		m_mbeanServerConnection.invoke(m_objectName, "save", new Object[0], new String[0]);
    	
	}
	
	// For ADF connections, save goes to the owning application's ADFConnections mbean, not to this
	// one. The query key depends on the platform: Location, process, or J2EEApplication for JBoss.
	// For any other platform queryString stays null.
	if(getMbeanObjectName().getDomain().equals("oracle.adf.share.connections")){
		//save the application's ADF connections configuration
		getMbeanObjectName().getKeyProperty("Location");
		Util.getLogger().finest("before save operation for adf");
		String appName = getMbeanObjectName().getKeyProperty("Application");
		if(getPlatform()==WsmUtil.MBeanServerType.weblogic){
			queryString = "oracle.adf.share.connections:type=ADFConnections,Application="+appName+",Location="+getServerName()+",*";
		}else if(getPlatform()==WsmUtil.MBeanServerType.websphere){
			queryString = "oracle.adf.share.connections:type=ADFConnections,Application="+appName+",process="+getServerName()+",*";
		}else if(getPlatform() ==WsmUtil.MBeanServerType.jboss){
			queryString = "oracle.adf.share.connections:type=ADFConnections,J2EEApplication="+appName+",*";
		}
		
		
		ObjectName parentAppConfigName = Util.getObjectName(m_mbeanServerConnection, queryString,partitionName,isInPartitionContext);
		getMBeanServerConnection().invoke(parentAppConfigName, "save", new Object[0], new String[0]);
		Util.getLogger().finest("save operation called successfully on "+parentAppConfigName.toString());

	}
    	}catch (Exception ex)
    	{
    		// Any failure stops the remaining writes and saves, and is passed on to the caller.
    		// currentAttr is the last attribute attempted, so it may not be the cause when a save
    		// failed. It is null if the failure came before the loop.
    		Util.getLogger().severe("Updating attribute"+ currentAttr +" has failed.",ex);
    		throw new RuntimeException("Updating attribute "+ currentAttr +" has failed.", ex);
    	}
    	
    }

    /**
	 * Gets the appropriate attribute values using this config's MBeanName and
     * returns them in a Hashtable of String key names to Objects mapping.
     *
     * @return Hashtable of attribute name to value pairs
     */
    public Hashtable<String, Object> getReadAttributeMap()
    {
    	AttributeList attrs = null;
    	if(
			m_mbeanServerConnection != null &&
			m_objectName != null
		)
    	{
    		try {
    			// getAttributes returns only the attributes it could read. Unknown or unreadable
    			// names are left out instead of failing the whole call.
    			attrs = m_mbeanServerConnection.getAttributes(m_objectName, getReadAttrsName());
    		} catch (Exception e) {
    			Util.getLogger().severe(e.getLocalizedMessage(),e);
    		}
    		// attrs stays null when the read threw, so an empty map is returned.
    		if(attrs == null)
				return new Hashtable<String, Object>();
    		
    		return attributeListToMap(attrs);
		}
    	// Without a connection or an ObjectName nothing is read and an empty map is returned.
    	return new Hashtable<String, Object>();
    }
    
    /**
     * Helper method to convert the list of attributes into
     * a map of attribute names to values.
     *
     * @param attrs The list of attributes to convert
     * 
     * @return The map of attribute key/values
     */
    private Hashtable<String, Object> attributeListToMap(AttributeList attrs)
    {
    	Hashtable<String, Object> attributeMap = new Hashtable<String, Object>();
    	
    	Attribute attr = null;
		
    	for(int i = 0; i < attrs.size(); i++)
    	{
    		attr = (Attribute)attrs.get(i);
			
			// Hashtable rejects null values, so attributes whose value is null are left out of the
			// map.
			if(attr.getValue() != null)
				attributeMap.put(attr.getName(), attr.getValue());
    	}
    	
    	return attributeMap;
    }
    
    /**
     * Get an array of child ObjectNames for the current ObjectName associated
     * with this configuration.
     *
     * @return Array of ObjectNames for the children, or empty array if no children
     */
    public ObjectName[] getChildConfigMBean()
    {
    	ObjectName[] obj = new ObjectName[0];
    	
    	// A null attribute name means this config has no children.
    	if(
    			this.getChildConfigMBeanAttrName() == null
    	)
    	{
    		return obj;
    	}
    	
    	try
    	{
    		// A failed read, or a value that is not an ObjectName array (ClassCastException), is
    		// logged and the empty array below is returned.
    		return
    			(ObjectName[])m_mbeanServerConnection.getAttribute(m_objectName, getChildConfigMBeanAttrName());
    	}
    	catch(Exception e)
    	{
    		Util.getLogger().severe(e.getLocalizedMessage(),e);
    	}
    	
    	return obj;
    }
    
    /**
     * Get the MBean Server connection used for this config object
     *
     * @return The MBeanServerConnection used
     */
    public MBeanServerConnection getMBeanServerConnection()
    {
    	return m_mbeanServerConnection;
    }
    
    /**
     * Get the ObjectName used for this config object
     *
     * @return The ObjectName used
     */
    public ObjectName getMbeanObjectName()
    {
    	return m_objectName;
    }
    
    /**
     * Set the ObjectName to use for this config object
     *
     * @param objName The ObjectName to use
     */
    public void setMbeanObjectName(ObjectName objName)
    {
    	// The server name and platform set in the constructor are not recomputed for the new name.
    	m_objectName = objName;
    }
    
    /**
     * Get the name of the associated object.  Get this
     * by getting the key value of name property of the
     * ObjectName.
     *
     * @return The name of this object
     */
    public String getName()
    {
    	// Null when the ObjectName has no "name" key.
    	return m_objectName.getKeyProperty("name");
    }

        /**
     * Get the server name associated with this object.  
     *
     * @return The server name of this object
     */
	public String getServerName(){
		return m_serverName;
	}

	/**
	 * Get the type of the MBean server associated with this object.  
	 *
	 * @return The MBean server type
	 */
	public MBeanServerType getPlatform(){
		return m_platform;		
	}
}
