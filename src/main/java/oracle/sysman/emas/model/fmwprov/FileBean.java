/*
 * Describes one file copy as Name, SourceLocation and DestinationLocation entries in a
 * dirty-tracking map, reached through generic string-keyed property calls or through typed
 * accessors over those keys. Source and destination hosts sit in plain fields outside the map.
 * They are therefore not listed, not tracked as dirty and not replaced by initialize. Each
 * constructor draws a per-instance id from a class-wide synchronized counter.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

public class FileBean implements FMWProvBean {

	/**
	 * Must stay a DirtyFlagMap, since isDirty and clearDirtyFlag cast it.
	 */
	private Map propsMap = new DirtyFlagMap();
	private String srcHost;
	private String destHost;
	/**
	 * Shared across FileBean instances only; other bean classes keep their own counters, so the
	 * same id can appear in beans of different classes.
	 */
	private static int objectCount = 0;
	private String uniqueId;
	private static final String ATTRIBS = "Name,SourceLocation,DestinationLocation";

	public FileBean()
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
	    // Returns null for a null name, an absent key, or a key the typed setters stored as null.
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
	    // Pairs names and values by index: a shorter properties array throws
	    // ArrayIndexOutOfBoundsException, and null entries are skipped.
	    for (int i = 0; i < propertyNames.length; i++) {
	        if ((propertyNames[i] != null) && (properties[i] != null)) {
	            propsMap.put(propertyNames[i], properties[i]);
	        }
	    }
	}

	@Override
	public void initialize(Map propertyMap) {
	    // Adopts the caller's map, not a copy, so later changes by either side are shared; a map
	    // that is not a DirtyFlagMap makes clearDirtyFlag throw ClassCastException.
	    propsMap = propertyMap;
	    clearDirtyFlag();
	}

	public FileBean( String name, String sourceLoc, String destLoc )
	{
		setName( name );
		setSourceLoc( sourceLoc );
		setDestLoc( destLoc );

		uniqueId = String.valueOf( initializeUniqueId() );
	}

	/**
	 * Synchronized so the increment and the read happen as one step; ids run "1", "2" and so on in
	 * construction order.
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

	public void setSourceLoc( String sourceLoc )
	{
		propsMap.put("SourceLocation", sourceLoc);
	}

	public String getSourceLoc()
	{
		return (String) propsMap.get("SourceLocation");
	}

	public void setDestLoc( String destLoc )
	{
		propsMap.put("DestinationLocation", destLoc);
	}

	public String getDestLoc()
	{
		return (String) propsMap.get("DestinationLocation");
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emas.model.fmwprov.FMWProvBean#setOld(boolean)
	 */
	@Override
	public void setOld(boolean old) {
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emas.model.fmwprov.FMWProvBean#isOld()
	 */
	@Override
	public boolean isOld() {
		// File beans keep no old flag: setOld ignores its argument and this always reports false.
		return false;
	}
	
    /**
     * Get the property names handled by this bean.
     * @param type Property type.
     * @return Property names.
     */
    @Override
    public String[] getPropertiesForType(String type) {
        return ATTRIBS.split(",");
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


    public void setSrcHost( String srcHost )
    {
        this.srcHost = srcHost;
    }
    
    public String getSrcHost()
    {
        return srcHost;
    }
    
    public void setDestHost( String destHost )
    {
        this.destHost = destHost;
    }
    
    public String getDestHost()
    {
        return destHost;
    }
	
}
