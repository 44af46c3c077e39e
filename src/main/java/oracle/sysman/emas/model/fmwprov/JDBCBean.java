/*
 * Describes one JDBC data source as entries in a dirty-tracking map whose keys are dotted
 * attribute paths such as JdbcResource.JDBCDriverParams.URL. Typed accessors read and write fixed
 * keys, while the generic property calls can reach any key; both views share the one map.
 * getPropertiesForType returns the same eleven keys for every type. initialize swaps in a caller's
 * map and clears its dirty flag, and each constructor stamps a per-instance id from a class-wide
 * synchronized counter.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

public class JDBCBean implements FMWProvBean
{
	
	/**
	 * Must be a DirtyFlagMap at all times, because isDirty and clearDirtyFlag cast it.
	 */
	private Map jdbcMap = new DirtyFlagMap();
	private boolean old;
	/**
	 * Eleven keys, split on commas afresh on each call; the two Encrypted keys are the ones
	 * setPassword and setWalletPassword write.
	 */
	private static final String ATTRIBS="Name,Target,JdbcResource.JDBCDataSourceParams.JNDIName,JdbcResource.JDBCDriverParams.DriverName,JdbcResource.JDBCDriverParams.URL," +
                                "JdbcResource.JDBCDriverParams.Properties.user,JdbcResource.JDBCOracleParams.FanEnabled," +
                                "JdbcResource.JDBCOracleParams.OnsNodeList," +
                                "JdbcResource.JDBCOracleParams.OnsWalletFile," +
                                "JdbcResource.JDBCOracleParams.OnsWalletPasswordEncrypted," +
                                "JdbcResource.JDBCDriverParams.PasswordEncrypted";
	
	private static int objectCount = 0;
	private String uniqueId;
        
	public JDBCBean()
	{
		uniqueId = String.valueOf( initializeUniqueId() );
	}

	/**
	 * Fills seven entries through the typed setters, which store nulls as given, then takes the
	 * next id.
	 */
	public JDBCBean( String Name, String Driver, String URL, String JNDIName, String Target, String UserName, String Password )
	{
		setName(Name);
		setDriver(Driver);
		setURL(URL);
		setJNDIName(JNDIName);
		setTarget(Target);
		setUserName(UserName);
		setPassword(Password);
		
		uniqueId = String.valueOf( initializeUniqueId() );
	}
	
	/**
	 * The class lock makes the increment and the read one step, so concurrent constructors get
	 * distinct ids, starting at "1".
	 */
	private static synchronized int initializeUniqueId()
	{
		objectCount++;
		return objectCount;
	}

	public String getUniqueId()
	{
		return uniqueId;
	}
	
	/**
	 * Return all properties defined in this bean.
	 * @return Property names.
	 */
	@Override
	public String[] getAllPropertyNames() {
	    // Key order follows the map's iteration; an empty map yields an empty array.
	    String[] sv = (String[]) jdbcMap.keySet().toArray(new String[jdbcMap.size()]);
	    return sv;
	}

	/**
	 * Return property object
	 * @return Property object.
	 */
	@Override
	public Object getProperty(String propertyName) {
	    // A null name, a missing key and a stored null all give null.
	    if ((propertyName != null) && (jdbcMap.containsKey(propertyName))) {
	        return jdbcMap.get(propertyName);
	    }
	    return null;
	}

	/**
	 * Sets property object
	 * @param propertyName Property name.
	 * @param property Property object.
	 */
	@Override
	public void setProperty(String propertyName, Object property) {
	    if ((propertyName != null) && (property != null)) {
	        jdbcMap.put(propertyName, property);
	    }
	}

	/**
	 * Sets property objects
	 * @param propertyNames Property names.
	 * @param properties Property objects.
	 */
	@Override
	public void setProperty(String[] propertyNames, Object[] properties) {
	    // Index-paired: a short properties array throws ArrayIndexOutOfBoundsException, and null
	    // names or values are skipped.
	    for (int i = 0; i < propertyNames.length; i++) {
	        if ((propertyNames[i] != null) && (properties[i] != null)) {
	            jdbcMap.put(propertyNames[i], properties[i]);
	        }
	    }
	}

	@Override
	public void initialize(Map propertyMap) {
	    // Holds the caller's map by reference; passing a map other than a DirtyFlagMap makes
	    // clearDirtyFlag throw ClassCastException.
	    jdbcMap = propertyMap;
	    clearDirtyFlag();
	}

	public void setName( String Name )
	{
	    jdbcMap.put("Name", Name);
	}

	public String getName()
	{
	    return (String)jdbcMap.get("Name");
	}
	
	public void setDriver( String Driver )
	{
	    jdbcMap.put("JdbcResource.JDBCDriverParams.DriverName", Driver);
	}
	
	public String getDriver()
	{
	    return (String)jdbcMap.get("JdbcResource.JDBCDriverParams.DriverName");
	}
	
	public void setURL( String URL )
	{
	    jdbcMap.put("JdbcResource.JDBCDriverParams.URL", URL);
	}
	
	public String getURL()
	{
	    // Each call also writes the current Name and URL to standard output before returning the
	    // URL.
	    System.out.println("get NAME Called value is: " + jdbcMap.get("Name"));
	    System.out.println("get URL Called value is: " + jdbcMap.get("JdbcResource.JDBCDriverParams.URL"));
	    return (String)jdbcMap.get("JdbcResource.JDBCDriverParams.URL");
	}
	
	public void setJNDIName( String JNDIName )
	{
	    jdbcMap.put("JdbcResource.JDBCDataSourceParams.JNDIName", JNDIName);
	}
	
	public String getJNDIName()
	{
	    return (String)jdbcMap.get("JdbcResource.JDBCDataSourceParams.JNDIName");
	}
	
	public void setTarget( String Target )
	{
	    jdbcMap.put("Target", Target);
	}
	
	public String getTarget()
	{
	    return (String)jdbcMap.get("Target");
	}
		
	public void setUserName( String UserName )
	{
	    jdbcMap.put("JdbcResource.JDBCDriverParams.Properties.user", UserName);
	}
	
	public String getUserName()
	{
	    return (String)jdbcMap.get("JdbcResource.JDBCDriverParams.Properties.user");
	}
	
	public void setPassword( String Password )
	{
	    // Stored under the PasswordEncrypted key exactly as passed; nothing in this class
	    // transforms it.
	    jdbcMap.put("JdbcResource.JDBCDriverParams.PasswordEncrypted", Password );
	}
	
	public String getPassword()
	{
	    return (String)jdbcMap.get("JdbcResource.JDBCDriverParams.PasswordEncrypted");
	}
	
	@Override
    public void setOld( boolean old )
    {
    	this.old = old;
    }

	@Override
    public boolean isOld()
    {
    	return this.old;
    }

	@Override
    public String[] getPropertiesForType( String type )
    {
        return ATTRIBS.split( "," );
    }
	
	/* (non-Javadoc)
	 * @see oracle.sysman.emas.model.fmwprov.FMWProvBean#isDirty()
	 */
	@Override
	public boolean isDirty() {
		return ((DirtyFlagMap)jdbcMap).isDirty();
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emas.model.fmwprov.FMWProvBean#clearDirtyFlag()
	 */
	@Override
	public void clearDirtyFlag() {
		((DirtyFlagMap)jdbcMap).clearDirtyFlag();
	}


	public void setOnsNodeList( String onsNodeList )
	{
		jdbcMap.put("JdbcResource.JDBCOracleParams.OnsNodeList", onsNodeList); 
	}
	
	public String getOnsNodeList()
	{
		return (String)jdbcMap.get("JdbcResource.JDBCOracleParams.OnsNodeList");
	}
	
	public void setWalletFile( String file )
	{
		jdbcMap.put("JdbcResource.JDBCOracleParams.OnsWalletFile", file); 
	}
	
	public String getWalletFile()
	{
		return (String) jdbcMap.get("JdbcResource.JDBCOracleParams.OnsWalletFile");
	}
	
	public void setWalletPassword( String password )
	{
		jdbcMap.put("JdbcResource.JDBCOracleParams.OnsWalletPasswordEncrypted", password);
	}
	
	public String getWalletPassword()
	{
		return (String)jdbcMap.get("JdbcResource.JDBCOracleParams.OnsWalletPasswordEncrypted");
	}
	
	public Boolean getFanEnabled()
	{
	    // Cast to String, so a non-String value put under this key through setProperty throws
	    // ClassCastException.
	    String value = (String) jdbcMap.get("JdbcResource.JDBCOracleParams.FanEnabled");
	    // An unset flag reads as enabled; otherwise only the exact string "1" is true, so "0",
	    // "true" and "" all read as false.
	    if(value==null)
            return true;
	    
	    return (value.equals("1"));
	}
	
	public void setFanEnabled( Boolean fanEnabled )
	{
	    // Stores "1" or "0" to match getFanEnabled; a null argument throws NullPointerException on
	    // unboxing.
	    String val = fanEnabled ? "1" : "0";
		jdbcMap.put("JdbcResource.JDBCOracleParams.FanEnabled", val);
		
	}
	
}
