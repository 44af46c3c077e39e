/*
 * Holds one application deployment's settings as named entries in a dirty-tracking map, with fixed
 * keys Name, Type, Target, SourcePath and StagingMode. Generic string-keyed property calls and the
 * typed accessors write the same map, so a value set one way reads back the other. initialize
 * swaps in a caller-supplied map and clears its dirty flag; isDirty and clearDirtyFlag delegate to
 * that map.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;

import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;

public class DeploymentsBean implements FMWProvBean {

    /**
     * Must always be a DirtyFlagMap, because isDirty and clearDirtyFlag cast it and initialize
     * replaces it with whatever map the caller passes.
     */
    private Map propsMap = new DirtyFlagMap();
    /**
     * Comma-separated key list, split anew on each getPropertiesForType call so each caller gets
     * its own array.
     */
    private static final String ATTRIBS = "Name,SourcePath,StagingMode,Target";
    private boolean old;

    public DeploymentsBean() {
        super();
    }

    /**
     * Return all properties defined in this bean.
     * @return Property names.
     */
    @Override
    public String[] getAllPropertyNames() {
        // The presized array is filled in the map's key iteration order; an empty map gives an
        // empty array.
        String[] sv = (String[]) propsMap.keySet().toArray(new String[propsMap.size()]);
        return sv;
    }

    /**
     * Return property object
     * @return Property object.
     */
    @Override
    public Object getProperty(String propertyName) {
        // A null name, a missing key and a key stored with a null value all return null.
        if (propertyName != null && propsMap.containsKey(propertyName)) {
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
        // Null names or values are dropped silently, whereas the typed setters below put directly
        // and can store null.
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
        // Arrays are paired by index: a properties array shorter than propertyNames throws
        // ArrayIndexOutOfBoundsException, and extra values are ignored.
        for (int i = 0; i < propertyNames.length; i++) {
            if ((propertyNames[i] != null) && (properties[i] != null)) {
                propsMap.put(propertyNames[i], properties[i]);
            }
        }
    }

    @Override
    public void initialize(Map propertyMap) {
        // Keeps the caller's map itself, not a copy; it must be a DirtyFlagMap or clearDirtyFlag
        // throws ClassCastException.
        propsMap = propertyMap;
        clearDirtyFlag();
    }
    
    public DeploymentsBean(String name, String type, String targets)
    {
 		setName( name );
		setType( type );
		setTargets( targets );
    }

    public void setName( String name )
    {
    	propsMap.put("Name", name);
    }
    
    public String getName()
    {
    	return (String) propsMap.get("Name");
    }

    public void setType( String type )
    {
    	propsMap.put("Type", type);
    }
    
    public String getType()
    {
    	return (String) propsMap.get("Type");
    }

    public void setTargets( String targets )
    {
    	propsMap.put("Target", targets);
    }
    
    public String getTargets()
    {
    	return (String) propsMap.get("Target");
    }
    
    public void setSourcePath( String sourcePath)
    {
    	propsMap.put("SourcePath", sourcePath);
    }
 
    public String getSourcePath()
    {
    	return (String) propsMap.get("SourcePath");
    }

    public void setStagingMode( String stagingMode)
    {
    	propsMap.put("StagingMode", stagingMode);
    }
    
 
    public String getStagingMode()
    {
        String stagingMode = (String) propsMap.get("StagingMode");
        // Null or blank values fall back to "stage", so "  " gives "stage"; any other value comes
        // back untrimmed.
        if ((stagingMode == null) || (stagingMode.trim().equals(""))) {
            stagingMode = "stage";
        }
    	return stagingMode;
    }
 
    @Override
    public void setOld( boolean old)
    {
    	this.old = old;
    }
 
    @Override
    public boolean isOld()
    {
    	return this.old;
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
}
