/*
 * Backs step 1 of the best-practices diagnostics wizard. The form getters and setters all delegate
 * to a view-scoped model, which holds the state. Choosing or typing a host looks up that host's
 * agent URL and writes the agent name into the agent box. Validating or picking an agent stores
 * the agent target in the model. Submit lets the model choose the next outcome, and cancel clears
 * the page's cached data before going back to the diagnostics page.
 */
package oracle.sysman.emas.view.diag;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBase;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWExternalComMngr;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emSDK.view.util.ADAUtil;
import oracle.sysman.emas.model.diag.BestPracticesStep1Model;
import oracle.sysman.emas.rsc.discovery.WLDiscoveryMsg;
import oracle.sysman.emas.view.discovery.AddWLStep2View;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.ReturnEvent;

public class BestPracticesStep1View extends EMASObject 
{
	/** Variable resolver to resolve this bean from jsf pages*/
    public static final String BEAN_NAME = "emas_view_diag_BestPracticesStep1View" ;
    
    /** Variable resolver to resolve model from jsf pages*/
    public static final String BEAN_NAME_MODEL = "viewScope.emas_model_diag_BestPracticesStep1Model" ;
    
    /**
     * Component ids are resolved with findComponent relative to the event source, so they must
     * match the ids used on the page.
     */
    private static String sInputBoxIDAgent = "emT:itagnt";       // input box ID where agent is populated
	private static String sInputBoxIDHost = "emT:ithost";       // input box ID where Host is populated
	
	private static final Logger m_log = Logger.getLogger(BestPracticesStep1View.class) ;
	private BestPracticesStep1Model model ;
	private ResourceBundle m_bundle = ResourceBundle.getBundle(WLDiscoveryMsg.class.getName(), NLSUtil.getClientLocale()) ;
	
	public BestPracticesStep1View()
	{
	  
        // The model is fetched and initialized every time the bean is constructed, before any
        // accessor is used.
        initModel();
        model.initializeData();

	}
	
  public void intializeData()
	{
    	// Runs the model's data initialization again on request, keeping the model instance
    	// already held.
    	model.initializeData();
	}
	
	private void initModel()
	{
	  // Only the first call does the lookup; later calls keep the same model instance.
	  if(model == null)
    {
          model = (BestPracticesStep1Model)EMObjectUtil.getEMObject(BEAN_NAME_MODEL) ;
    }
	}
	
	public String getUsername()
	{
	  // Every form property below is stored in the model, not in this bean.
	  return model.getUsername();
	}

	public void setUsername(String m_username)
	{
	  model.setUsername(m_username);
	}

	public String getPassword()
	{
	  return model.getPassword();
	}

	public void setPassword(String m_password)
	{
	  model.setPassword(m_password);
	}

	public String getHostname()
	{
	  return model.getHostname();
	}

	public String getPort()
	{
	  return model.getPort();
	}

	public void setPort(String pPort)
	{
	  model.setPort(pPort);
	}

	public void setHostname(String hostname)
	{
	  model.setHostname(hostname);
	}

	public String getAgentTargetName()
	{
	  return model.getAgentTargetName();
	}

	public void setAgentTargetName(String agent)
	{
	  model.setAgentTargetName(agent);
	}

	public void setDiscoverDownServers(boolean isDiscoverDownServers)
	{
	  model.setDiscoverDownServers(isDiscoverDownServers);
	}

	public boolean isDiscoverDownServers()
	{
	  return model.isDiscoverDownServers();
	}

	public void setSSLEnabled(boolean isSSLEnabled)
	{
	  model.setSSLEnabled(isSSLEnabled);
	}

	public boolean isSSLEnabled()
	{
	  return model.isSSLEnabled();
	}

	public String getSystemParam()
	{
		return model.getSystemParam() ;
	}
	
	public void setSystemParam(String pSystemParam)
	{
	  model.setSystemParam(pSystemParam);
	}
	
	public void setDebugFileName(String pDebugFileName)
	{
	  model.setDebugFileName(pDebugFileName);
	}

	public String getDebugFileName()
	{
	  return model.getDebugFileName();
	}

	public String cancelChanges()
	{
		m_log.log(Level.FINEST, "Cancel Changes called");
		initModel();
		// Drops the cached data for the current page so the wizard starts fresh next time.
		EMObjectUtil.removeCachedDataForCurrentPage() ;
		return "goto_fmw_diagnostics";
	}
	
  public String submitChanges() throws Exception
	{
    m_log.log(Level.FINEST, "submitChanges in BestPracticesStep1View called");
    // The model's outcome drives navigation, and its exceptions propagate to the caller.
    return model.submitChanges();
	}
	
  public void valueChangedOfHost(ValueChangeEvent valueChangeEvent)
	{
    try
    {
      String lHost = (String) valueChangeEvent.getNewValue();
      if(lHost != null)
      {
        TargetManager lTMngr = TargetManager.getInstance();

        // Looks the host up by name as a "host" target. An unknown host returns null, and the
        // agent box is then left unchanged.
        TargetInstance lHostTrgt = FMWDiscoveryBase.getTargetInstance(lTMngr, lHost, "host",getConnection());
        if(lHostTrgt != null)
        {
          RequestContext adfContext = RequestContext.getCurrentInstance();
          String lEMDUrl = lHostTrgt.getEmdUrl();
          fillInputBoxAgent(lEMDUrl, (UIComponent) valueChangeEvent.getSource(), adfContext);
        }
      }
      
    }
    catch (Throwable th)
    {
      // Any failure, including a bad cast or a lookup error, is logged at FINEST and swallowed, so
      // a host change never fails the request.
      m_log.log(Level.FINEST, th.getMessage(), th);
    }
	}
  
  public void launchTargetSelectorHost(ActionEvent ae)
  {
      // Sets up a single-select target picker limited to the "host" type, both for searching and
      // for choosing.
      TargetSelectorUIBean targetSelectorUIBean = new TargetSelectorUIBean();
        
      List<String> tgtSelTypes = new ArrayList<String>();
      tgtSelTypes.add("host");
      targetSelectorUIBean.setSingleSelect(true);
      targetSelectorUIBean.getSearchBean().setTargetTypes(tgtSelTypes);
      targetSelectorUIBean.getSearchBean().setTargetTypesToChooseFrom(tgtSelTypes);

      // setting the parameters for the target selector
      TargetSelectorUtils.setTargetSelectorParameters(targetSelectorUIBean);
   
  }
  
  
  public void returnHost(ReturnEvent e)
  {
    // A null return value means the picker closed without a selection.
    TargetSelectorUIBean ret = (TargetSelectorUIBean) e.getReturnValue();
    if(ret == null)
    {
      return;
    }
    List<TargetSelectorTarget> tgtList = ret.getSelectedTargets();
    
    if(tgtList == null || tgtList.isEmpty())
    {
      return;
    }
    boolean tgtChanged = false;
    // only the first selected target is used
    TargetSelectorTarget tgt = tgtList.get(0);
    String lHost = tgt.getTargetName() ;
    
    if(lHost != null)
    {
    	RequestContext adfContext = RequestContext.getCurrentInstance();
    	FacesContext faceContext = FacesContext.getCurrentInstance();
	   	// Setting the submitted value and adding a partial target lets the host box show the new
	   	// value on partial refresh.
	   	RichInputText comp1 = (RichInputText)((UIComponent)e.getSource()).findComponent(sInputBoxIDHost) ; 
	   	if(comp1 != null)
	   	{
		   	comp1.setSubmittedValue(lHost);
		   	adfContext.addPartialTarget(comp1);
		   	 
		   	// Fill the agent input text also
		   	fillInputBoxAgent(tgt.getEmdUrl(), (UIComponent)e.getSource(), adfContext);
	   	}
    }
  }
  
  /**
   * Fills the agent inputbox
   * @param pEMDURL
   * @param pSource
   * @param pAdfContext
   */
  private void fillInputBoxAgent(String pEMDURL, UIComponent pSource, RequestContext pAdfContext)
  {
    try
    {
    	// A null URL leaves the agent box untouched.
    	if(pEMDURL == null)
      {
        return;
      }
	    EMDClient lEMDClient = EMDClient.createRemoteEMDClient(pEMDURL);
	    
	    // Asks the agent at that URL for its "oracle_emd" instances and takes the first one's
	    // name. An empty result throws, and the catch below logs it.
	    TargetInstance []lInstanceArray = lEMDClient.getTargetInstances("oracle_emd");
	    TargetInstance lInstance = lInstanceArray[0];
	    RichInputText comp1 = (RichInputText)pSource.findComponent(sInputBoxIDAgent);
	    comp1.setSubmittedValue(lInstance.getName());
	    pAdfContext.addPartialTarget(comp1);
    }
    catch (Throwable th)
    {
      m_log.log(Level.FINEST, th.getMessage(), th);
    }
  }
  
  /**
   * Method to validate the agent.
   * @param facesContext
   * @param uiComponent
   * @param value
   */
  public void validateAgent(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    // Runs as a field validator. It delegates the check to AddWLStep2View and stores whatever
    // instance comes back as the discovery agent.
    FMWExternalComMngr lMngr = model.getFMWExternalComMngr(); 
    TargetInstance lInstance = AddWLStep2View.validateAgent(lMngr, value, getConnection(), m_bundle);
    model.setAgentTargetForDiscovery(lInstance);
  }
	
	/**
   * Launches the agent target selector.
   * @param ae
   */
  public void launchTargetSelector(ActionEvent ae)
	{
		AddWLStep2View.launchTargetSelectorLOV(ae) ;
	}

	/**
	 * Callback for the agent selector return event.
	 * @param e
	 */
	public void returnAgent(ReturnEvent e)
	{
	    // A null result is not stored, so an earlier agent choice stays in the model.
	    TargetInstance lAgent = AddWLStep2View.returnAgent(e, sInputBoxIDAgent) ;
	    // set it in model
	    if(lAgent != null)
	    	model.setAgentTargetForDiscovery(lAgent) ;
	}
	
    public String getAccessibleMode()
    {
    	String retu = null;
    	boolean lIsAccessMode = ADAUtil.isInAccessibleMode() ;
    	// Returns the text "true" or "false" for use in page expressions.
    	retu = String.valueOf(lIsAccessMode) ;
    	return retu;
    }	
}
