package oracle.sysman.emas.model.logcfg;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * View-scoped model naming the component whose logging is being configured.
 */
public class GenLogConfigModel extends EMASObject{
	
	/**
	 * Bean name
	 */
	public static final String BEAN_NAME =  "viewScope.emas_model_logcfg_GenLogConfigModel";	
	
	/**
	 * Component name
	 */
	private String m_compName;
	
	/**
	 * Component Type
	 */
	private String m_compType; 
	
	/**
	 * Scope Attribute
	 */
	private String m_scope;
	
	public GenLogConfigModel(){
		
	}
	
	/**
     * @param m_compName the m_compName to set
     */
    public void setCompName(String m_compName)
    {
        this.m_compName = m_compName;
    }

    /**
     * @return the m_compName
     */
    public String getCompName()
    {
        return m_compName;
    }   
	
    /**
     * @param m_compType the m_compType to set
     */
    public void setCompType(String m_compType)
    {
        this.m_compType = m_compType;
    }

    /**
     * @return the m_compType
     */
    public String getNonEMComponentType()
    {
        return m_compType;
    }
	
    /**
     * @param m_scope the m_scope to set
     */
    public void setScope(String m_scope)
    {
        this.m_scope = m_scope;
    }

    /**
     * @return the m_scope
     */
    public String getScope()
    {
        return m_scope;
    }
    
    /**
     * initialize data
     */
    @Override
    public void initializeData(){
        super.initializeData();
        
    }	
}
