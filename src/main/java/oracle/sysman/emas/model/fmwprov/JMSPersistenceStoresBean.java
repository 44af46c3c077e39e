/*
 * Describes one JMS persistent store, file-based or JDBC-based, as entries in a dirty-tracking map
 * shared by generic property calls and typed accessors. Setting the store type blanks the field
 * that does not belong to that kind: DataSource for file stores and Directory for any other type.
 * getPropertiesForType picks a different key list for each store kind. Each constructor takes a
 * per-instance id from a class-wide synchronized counter.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

public class JMSPersistenceStoresBean implements FMWProvBean {

	/**
	 * Must remain a DirtyFlagMap, because isDirty and clearDirtyFlag cast it.
	 */
	private Map propsMap = new DirtyFlagMap();

	private boolean old;
	private static final String ATTRIBS_JDBC = "Name,Target,DataSource";
	/**
	 * The file-store list adds OldName and Directory, while the JDBC list has DataSource instead.
	 */
	private static final String ATTRIBS_FILE	= "OldName,Name,Target,Directory";
	private static int objectCount = 0;
	private String uniqueId;
	
	public JMSPersistenceStoresBean()
	{
		uniqueId = String.valueOf( initializeUniqueId() );
	}

	/**
	 * Return all properties defined in this bean.
	 * @return Property names.
	 */
	@Override
	public String[] getAllPropertyNames() {
	    String[] sv = (String[]) propsMap.keySet().toArray(new String[propsMap.size()]);
	    return sv;
	}

	/**
	 * Return property object
	 * @return Property object.
	 */
	@Override
	public Object getProperty(String propertyName) {
	    if ((propertyName != null) && (propsMap.containsKey(propertyName))) {
	        return propsMap.get(propertyName);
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
	        propsMap.put(propertyName, property);
	    }
	}

	/**
	 * Sets property objects
	 * @param propertyNames Property names.
	 * @param properties Property objects.
	 */
	@Override
	public void setProperty(String[] propertyNames, Object[] properties) {
	    // Index-paired: a shorter properties array throws ArrayIndexOutOfBoundsException, and null
	    // pairs are skipped.
	    for (int i = 0; i < propertyNames.length; i++) {
	        if ((propertyNames[i] != null) && (properties[i] != null)) {
	            propsMap.put(propertyNames[i], properties[i]);
	        }
	    }
	}

	@Override
	public void initialize(Map propertyMap) {
	    // Adopts the caller's map by reference; it must be a DirtyFlagMap or clearDirtyFlag throws
	    // ClassCastException.
	    propsMap = propertyMap;
	    clearDirtyFlag();
	}
	
	/**
	 * setStoreType runs before setDirectory and setDataSource, so both passed values end up
	 * stored. For example, type "FileStore" with dataSource "ds" leaves DataSource as "ds", not
	 * the blank that setStoreType wrote.
	 */
	public JMSPersistenceStoresBean( String name, String storeType, String target, String directory, String dataSource )
	{
		setName( name );
		setStoreType( storeType );
		setTarget( target );
		setDirectory( directory );
		setDataSource( dataSource );

		uniqueId = String.valueOf( initializeUniqueId() );
	}

	private static synchronized int initializeUniqueId()
	{
		objectCount++;
		return objectCount;
	}

	public String getUniqueId()
	{
		return uniqueId;
	}

	public void setName( String name )
	{
		propsMap.put("Name", name);
	}

	public String getName()
	{
		return (String) propsMap.get("Name");
	}
	
	public void setStoreType( String storeType )
	{
		propsMap.put("Type", storeType);
        // A null type only records Type and blanks nothing.
        if (storeType != null) {
            // Matched ignoring case, so "filestore" counts; every other non-null type, not only
            // JDBC ones, blanks Directory.
            if (storeType.equalsIgnoreCase("FileStore")) {
                setDataSource( "" );
            } else {
                setDirectory( "" );
            }
        }
	}
	
	public String getStoreType()
	{
		return (String) propsMap.get("Type");
	}
	
	public void setTarget( String target )
	{
		propsMap.put("Target", target);
	}
	
	public String getTarget()
	{
		return (String) propsMap.get("Target");
	}
	
	public void setDirectory( String directory )
	{
		propsMap.put("Directory", directory);
	}
	
	public String getDirectory()
	{
		return (String) propsMap.get("Directory");
	}
	
	public void setDataSource( String dataSource )
	{
		propsMap.put("DataSource", dataSource);
	}
	
	public String getDataSource()
	{
		return (String) propsMap.get("DataSource");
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
        // Matched ignoring case, so "FileStore" selects the file list; a null type throws
        // NullPointerException and an unknown type returns null.
        if ( type.equalsIgnoreCase( "JDBCStore" )) {
            return ATTRIBS_JDBC.split( "," );
        } else if ( type.equalsIgnoreCase( "FILEStore" )) {
            return ATTRIBS_FILE.split( "," );
        }
        return null;
    }

	/* (non-Javadoc)
	 * @see oracle.sysman.emas.model.fmwprov.FMWProvBean#isDirty()
	 */
	@Override
	public boolean isDirty() {
		return ((DirtyFlagMap)propsMap).isDirty();
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emas.model.fmwprov.FMWProvBean#clearDirtyFlag()
	 */
	@Override
	public void clearDirtyFlag() {
		((DirtyFlagMap)propsMap).clearDirtyFlag();
	}
}
