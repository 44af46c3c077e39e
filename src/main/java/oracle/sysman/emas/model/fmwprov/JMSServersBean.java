/*
 * Describes one JMS server as Name, Target and PersistentStore entries in a dirty-tracking map,
 * read and written through both generic string-keyed property calls and typed accessors.
 * initialize replaces the map with the caller's and clears its dirty flag; after that, isDirty and
 * clearDirtyFlag act on the new map. Each constructor takes a per-instance id from a class-wide
 * synchronized counter.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

public class JMSServersBean implements FMWProvBean {

	/**
	 * isDirty and clearDirtyFlag cast this to DirtyFlagMap, so it must stay one.
	 */
	private Map propsMap = new DirtyFlagMap();
	/**
	 * Returned for every type asked; OldName has no typed setter here and is reached only through
	 * setProperty.
	 */
	private static final String ATTRIBS = "OldName,Name,Target,PersistentStore";
	private static int objectCount = 0;
	private String uniqueId;
	private boolean old;
	
	public JMSServersBean()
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
	    // Null for a null name, a missing key or a stored null.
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
	    // Index-paired: a short properties array throws ArrayIndexOutOfBoundsException, and null
	    // pairs are skipped.
	    for (int i = 0; i < propertyNames.length; i++) {
	        if ((propertyNames[i] != null) && (properties[i] != null)) {
	            propsMap.put(propertyNames[i], properties[i]);
	        }
	    }
	}

	@Override
	public void initialize(Map propertyMap) {
	    // Keeps the caller's map, not a copy; a map that is not a DirtyFlagMap makes
	    // clearDirtyFlag throw ClassCastException.
	    propsMap = propertyMap;
	    clearDirtyFlag();
	}
	
	public JMSServersBean( String name, String persistentStore, String target )
	{
		setName( name );
		setPersistentStore( persistentStore );
		setTarget( target );
		
		uniqueId = String.valueOf( initializeUniqueId() );
	}
	
	/**
	 * Synchronized so ids are distinct within JMSServersBean, counting from "1"; other bean
	 * classes count separately.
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
	
	public void setName( String name )
	{
		propsMap.put("Name", name);
	}
	
	public String getName()
	{
		return (String) propsMap.get("Name");
	}
	
	public void setPersistentStore( String persistentStore )
	{
		propsMap.put("PersistentStore", persistentStore);
	}
	
	public String getPersistentStore()
	{
		return (String) propsMap.get("PersistentStore");
	}
	
	public void setTarget( String target )
	{
		propsMap.put("Target", target);
	}
	
	public String getTarget()
	{
		return (String) propsMap.get("Target");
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
