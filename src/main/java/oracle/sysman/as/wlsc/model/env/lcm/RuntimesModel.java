/*
 * Backs a view-scoped table of OTD runtimes fetched over REST, and registers or deregisters
 * runtimes when LCM is enabled. initializeData reads the LCM flag once, and that flag gates
 * registerRuntime and deleteRuntime. The runtime list is cached in m_runtimeList. getCollection or
 * initializeTableData loads it lazily, and resetTableData clears it so the next read refetches.
 * beginCreate and getNewRuntime hold one pending RuntimeBean of type "otd", which registerRuntime
 * sends. Each REST call builds a new RestConnectionUtils from the model context and takes the
 * servlet request from FacesContext, so these calls need an active JSF request.
 */
package oracle.sysman.as.wlsc.model.env.lcm;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.lcm.RuntimeBean;
import oracle.sysman.as.wlsc.model.partition.PartitionRestUtils;
import oracle.sysman.as.wlsc.model.partition.PartitionUtils;
import oracle.sysman.as.wlsc.model.partition.RestConnectionUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;

public class RuntimesModel extends BaseTableTxModelBean
{
	
	/**
	   * Logger Instance
	   */
	private static final Logger LOG =  Logger.getLogger(RuntimesModel.class, "oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg");
	
	/**
	   * Managed Bean Names
	   */

	public static final String BEAN_NAME = "viewScope.as_wlsc_model_env_lcm_RuntimesModel";
    
	/*
	 * Maintain a local copy of the table data
	 */
	private List<ConsoleValueObject>            m_runtimeList    = null;
	
	/**
	 * Pending runtime for the create dialog. beginCreate replaces it, getNewRuntime creates it
	 * lazily, and registerRuntime reads it. Nothing here clears it after registration.
	 */
	private RuntimeBean                         m_newRuntime;
	private final static String                 OTD_RUNTIME_TYPE = "otd";

	/**
	 * Stays true until initializeData runs. When it is false, registerRuntime and deleteRuntime
	 * return without doing anything and without throwing.
	 */
	private boolean                             m_isLcmEnabled   = true;
	
	/**
	 * Set to true at init when LCM is disabled. The setter lets the page hide the message again.
	 */
	boolean										m_isLcmMessageVisible = false;

	@Override
	@PostConstruct
	public void initializeData()
	{
		super.initializeData();
		// Drops any cached list so a re-initialized bean fetches again instead of showing old
		// rows.
		m_runtimeList = null;
		m_isLcmEnabled  = PartitionUtils.isLCMEnabled(getWLSModelContext());
		if(!m_isLcmEnabled) {
			m_isLcmMessageVisible = true;
		}
		
	}

	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception
	{		
        // Unlike getCollection, this lets a REST failure propagate to the caller.
        initLCMRuntimeList();
		return m_runtimeList;
	}

	@Override
	public void resetTableData()
	{
		// Only drops the cache. The next getCollection call triggers a new REST fetch.
		m_runtimeList = null;
	}
	
    protected void initLCMRuntimeList() throws Exception{
    	
    	// FacesContext.getCurrentInstance() is null outside a JSF request thread, so calling this
    	// there throws a NullPointerException.
    	FacesContext ctx = FacesContext.getCurrentInstance();
        HttpServletRequest req = (HttpServletRequest) ctx.getExternalContext().getRequest();
        RestConnectionUtils rc = new RestConnectionUtils(getWLSModelContext());
                
        // The returned list replaces the cache as a whole. On an exception the assignment never
        // happens and the old value stays.
        m_runtimeList = PartitionRestUtils.getOTDRuntimes(req,rc);
    	
    }
    
    
	/**
	 * This method returns the list of runtime correspnoding to LCM
	 */
	@Override
	public List<ConsoleValueObject> getCollection() throws Exception
	{
       // If loading fails, the warning is logged and the cache stays null. This call then returns
       // null, and the next call tries again.
       if(m_runtimeList == null){
    	   try {
				initLCMRuntimeList();  
	       }catch(Exception e){
	    	   LOG.warning("Exception occurred while initializing runtimes table.",e);
	       }
        }
       return m_runtimeList;
     }
	
	/**
	 * Returns the cache without triggering a load, so it is null until something has fetched.
	 */
	public List<ConsoleValueObject> getTableInfo() {
		return m_runtimeList;
	}

	/**
	 * Saving through the base transaction does nothing here. Runtimes change only through
	 * registerRuntime and deleteRuntime.
	 */
	@Override
	protected void update(Object context) throws Exception
	{

	}
	
    /**
     * Starts a fresh pending runtime each time and discards whatever a previous dialog left
     * behind.
     */
    public RuntimeBean beginCreate(){
    	
      m_newRuntime = new RuntimeBean();
      m_newRuntime.setType(OTD_RUNTIME_TYPE);
      return m_newRuntime;
   }
    
    /**
     * Creates the pending runtime on first access so page bindings never see null, then keeps
     * returning the same instance.
     */
    public RuntimeBean getNewRuntime(){
    	if(m_newRuntime == null){
    		m_newRuntime = new RuntimeBean();
    		m_newRuntime.setType(OTD_RUNTIME_TYPE);
    	}
    	return m_newRuntime;
    	
    }
	
	/**
	 * This method returns registers the new OTD Runtime 
	 */
    public void registerRuntime() throws EMSystemException, Exception{
    
      // Skipped silently when no runtime was started or LCM is off.
      if(m_newRuntime !=null && m_isLcmEnabled){
    	 FacesContext ctx = FacesContext.getCurrentInstance();
         HttpServletRequest req = (HttpServletRequest) ctx.getExternalContext().getRequest();        
         RestConnectionUtils rc = new RestConnectionUtils(getWLSModelContext());         
         PartitionRestUtils.registerRuntime(rc,req,m_newRuntime);               
      }
    }
	
    /**
     * This method deletes the runtime corresponding to the Runtime GUID
     * @param selectedRuntime - Runtime GUID
     * @throws EMSystemException
     * @throws Exception
     */
    public void deleteRuntime(String selectedRuntime) throws EMSystemException, Exception{
    	// A null or empty GUID is ignored, as is any call made while LCM is off.
    	if(selectedRuntime != null && !selectedRuntime.equals("") && m_isLcmEnabled){
    		FacesContext ctx = FacesContext.getCurrentInstance();
            HttpServletRequest req = (HttpServletRequest) ctx.getExternalContext().getRequest();                    
            RestConnectionUtils rc = new RestConnectionUtils(getWLSModelContext());         
            PartitionRestUtils.deregisterRuntime(rc,req,selectedRuntime); 
    
    		
    	}
    }
	
	/**
	 * Returns an empty string rather than null when no row is selected.
	 */
	public String getSelectedRuntimeName(){
		RuntimeBean selected = getSelectedRuntime();
		if(selected!=null){
			return selected.getName();
		}		
		return "";
	}
	
	public boolean isLcmEnabled() {
		return m_isLcmEnabled;
	}

	public void setLcmMessageVisible(boolean lcmMessageVisible) {
		m_isLcmMessageVisible = lcmMessageVisible;
	}

	public boolean isLcmMessageVisible() {
		return m_isLcmMessageVisible;
	}
	
    /**
     * Assumes getCurrentSelectedRows never returns null and that its rows are RuntimeBean
     * instances, because of the size() call and the cast.
     */
    private RuntimeBean getSelectedRuntime()
    {

      RuntimeBean selectedBean = null;
      List<ConsoleValueObject> selected = this.getCurrentSelectedRows();
      // With several rows selected, only the first (index 0) is used.
      if (selected.size() > 0)
      {
         selectedBean = (RuntimeBean) selected.get(0);
      }

      return selectedBean;
   }
    
}
