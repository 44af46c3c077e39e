package oracle.sysman.sdkImpl.core.regions.ui.ecm.topo;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.jbo.Row;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.topology.ui.adfintg.ViewImpl;
import oracle.sysman.emSDK.core.uifwk.view.region.RegionUtil;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.sdkImpl.core.ecm.model.topo.applicationModule.common.TopologyAM;
import oracle.sysman.sdkImpl.core.ecm.model.topo.view.TopoAltViewVORowImpl;
import oracle.sysman.sdkImpl.core.regions.ui.ecm.util.EcmSdkUtil;

/**
 * Backing bean class for TopoRegion. This class provides the target information for topology.
 * It creates alternate view link using the VO containing
 * information about alternate view link. This class also provides another URL to allow the
 * invocation of a group topology using EMPage .
 * 
 */
public class TopoRegionBean extends ViewImpl {
	private String m_targetName = null;
	private String m_targetType = null;
	private String m_graphName  = null;
	private Integer m_graphId = null;
	private ResourceBundle m_sdkRb = null;
	private TopoAltLink m_altLink = null;
	public static final String S_BEAN_NAME = "core_ecm_topoRegionBean";
	public static final String S_FULL_BEAN_NAME = "pageFlowScope." +  S_BEAN_NAME;
	private static final String S_TOPO_REGION_DC_NAME = "TopologyAMDataControl";

	/**
	 * Method used to set topology bean parmeter in pageFlowScope.
	 * @param targetName
	 * @param targetType
	 * @return 
	 */
	public String regionPreTask(Object targetName, Object targetType, Object graphName, Object graphType) {
		/*
		 * Both target name and type must be set for topo page to show up.
		 */
		if ((targetName != null && targetType != null)){
			setTargetName(targetName.toString());
			setTargetType(targetType.toString());
			// Both values go into the graph name, so graphName wins when both are given. Nothing
			// is set unless target name and type are both non-null.
			if(graphType != null){
				setGraphName((String)graphType);
			}
			if(graphName != null){
				setGraphName((String)graphName);
			}
		}
		// The bundle is loaded only here, so getFullTopoLinkText needs regionPreTask to run first.
		m_sdkRb = ProxyUtil.getBundle("oracle.sysman.sdkImpl.core.regions.view.SdkcoreRegionsPublicUiMsg", EMExecutionContext.getExecutionContext().getLocale());
		String title = m_sdkRb.getString("TOPOLOGY");
		RegionUtil.setRegionTitle(title);
		return "init_model";
	}
	
	/**
	 * Get the parameters for the topology model.
	 * @return
	 */
	public HashMap<String,Object> getModelParams() {
		HashMap<String,Object> params = new HashMap<String,Object>();
		// Both key spellings carry the same target values.
		params.put("TargetName", getTargetName());
		params.put("TargetType", getTargetType());
		params.put("target", getTargetName());
		params.put("type", getTargetType());
		params.put("graphId", getGraphId());
		return params;
	}
	
	public String getFullTopoLinkText(){
		return m_sdkRb.getString("FULL_TOPOLOGY_VIEW");
	}
	
	/**
	 * Sets the target name
	 * @param targetName
	 */
	public void setTargetName(String targetName) {
		m_targetName = targetName;
	}

	public String getTargetName() {
		return m_targetName;
	}

	/**
	 * Sets the target type
	 * @param targetType
	 */
	public void setTargetType(String targetType) {
		m_targetType = targetType;
	}

	public String getTargetType() {
		return m_targetType;
	}
	
    /**
     * @return the graphName
     */
    public String getGraphName() {
       return m_graphName;
    }
   
    /**
     * @param graphName the graphName to set
     */
    public void setGraphName(String graphName) {
       this.m_graphName = graphName;
    }
    
    /**
     * @param graphId the graphId to set
     */
    public void setGraphId(Integer graphId) {
       this.m_graphId = graphId;
    }
   
    /**
     * @return the graphId
     */
    public Integer getGraphId() {
    	// The lookup is lazy. It yields 0 when there is no graph name, and it repeats while the
    	// stored ID stays null.
    	if(m_graphId == null)
		    initGraphId();
       return m_graphId;
    }
    
	public TopoAltLink getAltLink(){
		if(m_altLink == null)
		   initAltLink();
		return m_altLink;
	}
	
	private void initGraphId(){
	   if(this.getGraphName() != null)
	   {
		  this.setGraphId(getTopoAM().getGraphId(this.getTargetName(),this.getTargetType(),this.getGraphName()));
	   }
	   else
		  this.setGraphId(0);	
	}
	private void initAltLink(){
	    // The link is created before the lookup, so getAltLink never returns null and the lookup
	    // runs once even when no row matches.
	    m_altLink = new TopoAltLink();
	    Row linkRow = getTopoAM().getAlternateViewLink(m_targetType);
	    if(linkRow != null){
		   TopoAltViewVORowImpl altViewVO = (TopoAltViewVORowImpl) linkRow;
		   m_altLink.setName((String)altViewVO.getAttribute(TopoAltViewVORowImpl.LINKNAME));
		   m_altLink.setDesc((String)altViewVO.getAttribute(TopoAltViewVORowImpl.DESCRIPTION));
		   m_altLink.setEmPage((String)altViewVO.getAttribute(TopoAltViewVORowImpl.PUBLISHEDEMPG));
		   //now see first if we have resource bundle
		   String rbClass = (String)altViewVO.getAttribute(TopoAltViewVORowImpl.RESOURCEBUNDLE);
		   // The localized name and description replace the raw column values only when the bundle
		   // class and that field's NLS id are both non-blank.
		   if(rbClass != null && rbClass.trim().length() > 0){
			  // This uses the locale inherited from ViewImpl, not the execution-context locale
			  // used for m_sdkRb.
			  ResourceBundle rb = ResourceBundle.getBundle(rbClass,this.getLocale());
			  String nameNlsId = (String)altViewVO.getAttribute(TopoAltViewVORowImpl.NAMENLSID);
			  if(nameNlsId != null && nameNlsId.trim().length() > 0)
				 m_altLink.setName(rb.getString(nameNlsId));
			  String descNlsId = (String)altViewVO.getAttribute(TopoAltViewVORowImpl.DESCNLSID);
			  if(descNlsId != null && descNlsId.trim().length() > 0)
				 m_altLink.setDesc(rb.getString(descNlsId));	 
		   }
		}
	}
	
	public static TopologyAM getTopoAM(){
		TopologyAM topoAm;
		// The application module is looked up again on every call, not cached.
		topoAm = ( TopologyAM ) EcmSdkUtil.getAppModuleByName ( S_TOPO_REGION_DC_NAME );
		return topoAm;
	}	
}
