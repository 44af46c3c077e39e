/*
 * Holds one overridable property: its name, the value taken from the policy, the policy default, a
 * new value, and a flag marking whether it was changed.
 */
package oracle.sysman.emas.model.wsmmt.config;

public class OverridePropertyInfo {

	private String	m_attrName;
	private String	m_value;
	private String	m_valueFromPolicy;
	private String	m_defaultFromPolicy;
	private boolean	m_modified	= false;


	/**
	 * Only the policy value is set here; the new value and the default stay null until their
	 * setters are called.
	 */
	public OverridePropertyInfo(String name, String originalValue)
    {
    	m_attrName = name;
		m_valueFromPolicy = originalValue;
    }
    
    public String getName()
    {
    	return m_attrName;
    }
    
    public void setName(String strValue)
    {
    	m_attrName = strValue;
    }
    
    public String getValue()
    {
    	return m_value;
    }
    
    public void setValue(String strValue)
    {
    	m_value = strValue;
    }
    
    public String getValueFromPolicy()
    {
    	return m_valueFromPolicy;
    }
    
    public void setValueFromPolicy(String strValue)
    {
    	m_valueFromPolicy = strValue;
    }
    
    public String getDefaultFromPolicy()
    {
    	return m_defaultFromPolicy;
    }
    
    public void setDefaultFromPolicy(String strValue)
    {
    	m_defaultFromPolicy = strValue;
    }
    
    public boolean getHasBeenModified()
    {
    	return m_modified;
    }
    
    /**
     * The setters leave this flag alone, so callers set it themselves after changing a value.
     */
    public void setHasBeenModified(boolean bValue)
    {
    	m_modified = bValue;
    }

}
