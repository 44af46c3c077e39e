/*
 * Page-flow-scoped view model for an overview region. initializeData opens a connection, builds
 * MWMOverviewRegionData for the current target and copies its results into fields that the page
 * reads through getters. The hardware-discovery flag must be stored through setHwTargetsDisc
 * before initializeData runs, because it is unboxed to boolean there. redirectToAvailability uses
 * the member type and status set on this model to send the browser to a current-availability page
 * filtered for the target.
 */
package oracle.sysman.emas.model.mwm;

import java.io.IOException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.app.viewpublishing.NavigationUtil;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class MWMOverviewRegionModel extends EMASObject
{
	private static LoggerWrapper s_log = LoggerWrapper.getLogger(MWMOverviewRegionModel.class);

	/**
	 * Expression key under which the page flow scope holds this model.
	 */
	public static final String BEAN_NAME = "pageFlowScope.emas_model_mwm_MWMOverviewRegionModel";
	private ResourceBundle m_bundle;
	private int m_noOfRacks;
	private MWMIncidentInfo m_incident;
	private String m_discoveryType;
	private int m_fabricStatus;
	private List<MWMExaTarget> m_hardware;
	private int m_rackCount;
	private String m_fabricTarget;
	private String m_fabricTargetType;
	private String m_ovmmTarget;
	private String m_ovmmTargetType;
	private String m_mbrTgtType;
	private int m_mbrStatus;
	private Boolean m_hwTargetsDisc;

	@Override
	public void initializeData() {
		super.initializeData();
        // Loaded before the try, so the catch block can read its error message from the bundle.
        m_bundle  = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mwm.MWMMsg", getLocale());
        Connection conn = null;
        try {
        	conn = getConnection();
        	
        	// getHwTargetsDisc returns a Boolean that is unboxed here; a null flag throws
        	// NullPointerException, which the catch below turns into EMSystemException.
        	MWMOverviewRegionData data = new MWMOverviewRegionData(getTargetName(), getTargetType(), getHwTargetsDisc(), conn, m_bundle);
        	m_rackCount = data.getRackCount();
        	m_hardware = data.getHardwareStatus();        	
        	m_incident = data.getIncident();
        	m_fabricStatus = data.getFabricStatus();
        	m_fabricTarget = data.getFabricTarget();
        	// After a fabric-branch load, m_incident and m_ovmmTarget are null, and m_fabricStatus
        	// is 0 after a hardware-branch load.
        	m_ovmmTarget = data.getOvmmTarget();
        	
        } catch (Exception ex) {
            if (s_log.isDebugEnabled())
                s_log.debug("Exception occured MWMOverviewRegion:initializeData()", ex);
            // Every failure, SQL errors included, reaches the page as one EMSystemException that
            // carries the bundle's TARGETS_DATA_EXCEPTION text and has the cause attached.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(m_bundle.getString("TARGETS_DATA_EXCEPTION")),
                    new LocalizedMessage(""), ex);
		} finally {
            // Closes the connection taken above on both the normal and the failure path.
            JDBCUtil.close(conn);
        }
    }
	
	 /**
	  * Filled only by this setter; initializeData fills m_rackCount and never changes this value.
	  */
	 public void setNoOfRacks(int m_noOfRacks) {
	        this.m_noOfRacks = m_noOfRacks;
	    }

	    public int getNoOfRacks() {
	        return m_noOfRacks;
	    }
	    
	    public void setIncident(MWMIncidentInfo m_incident) {
	        this.m_incident = m_incident;
	    }
	    
	    public MWMIncidentInfo getIncident() {
	        return m_incident;
	    }
	    
	    public List<MWMExaTarget> getHardware() {
	        return m_hardware;
	    }
	        
	    public int getRackCount(){
	        return m_rackCount;
	    }
	    
	    public String getDiscoveryType(){
	        return m_discoveryType;
	    }
	    
	    /**
	     * True only for the exact string "opscenter"; a null discovery type gives false.
	     */
	    public boolean isOCVirtual() {
    		return "opscenter".equals(m_discoveryType);
    	}
	    
	    public void setDiscoveryType(String m_discoveryType){
	        this.m_discoveryType = m_discoveryType;
	    }
	    
	    public int getFabricStatus(){
	        return m_fabricStatus;
	    }
	    
	    public String getFabricTarget(){
	        return m_fabricTarget;
	    }
	    /**
	     * Fixed type that matches the oracle_eci lookup used in MWMOverviewRegionData.
	     */
	    public String getFabricTargetType(){
	        return "oracle_eci";
	    }
	    
	    public String getOvmmTarget(){
	        return m_ovmmTarget;
	    }
	    
	    public String getOvmmTargetType(){
	        return "oracle_vm_manager";
	    }
	    
       public void redirectToAvailability() throws Exception {
   			
   			// begin of global tab redirection
   				
   			String statusHistoryDest = null;
   			
   			HashMap<String, String> props = new HashMap<String, String>();
   			props.put("target", getTargetName());
   			props.put("type", getTargetType());
   			props.put("mbrTgtType", getMbrTgtType());
   			
   			String sDestPage = "monitoring/availCurrent";
   			// Status 6 widens the filter to the list 3,2,4,6, and any other status filters on
   			// itself alone: 1 gives curStatus "1", and a never-set status gives "0".
   			if("6".equals(Integer.toString(getMbrStatus())))
   				props.put("curStatus", "3,2,4,6");
   			else
   				props.put("curStatus",
   							Integer.toString(getMbrStatus()));
   			
   			String url = "/console/" + sDestPage;
   			// Appends the string that NavigationUtil builds from the target, type, member type and
   			// status entries.
   			String returnUrl = NavigationUtil.getUixURL(props);
   				
   			statusHistoryDest = url + returnUrl;
   					
   			// end of global tab redirection
   				
   			FacesContext context       = FacesContext.getCurrentInstance();
   			String viewId              = context.getViewRoot().getViewId();
   			ExternalContext ec         = context.getExternalContext();
   			String requestContextPath  = ec.getRequestContextPath(); 
   			String requestServletPath  = ec.getRequestServletPath(); 

   			Object opaqueRequest = ec.getRequest();
   			// The cast assumes a servlet request and fails for any other request type.
   			ServletRequest request = (ServletRequest)opaqueRequest;
   			        	
   			String serverName = request.getServerName();
   			int serverPort    = request.getServerPort();
   			String scheme     = request.getScheme();
   			String customPath  = requestContextPath+statusHistoryDest;
   							
   			String pageUrl = scheme +"://" + serverName+ ":" + serverPort + customPath;
   			try {
   				ec.redirect(pageUrl);
   			} catch (IOException e) {
   		        if (s_log.isDebugEnabled())
   		            s_log.debug("Exception occured in navigating to Status History Page", e);
   		        // The IOException is wrapped in a plain Exception after optional debug logging.
   		        throw new Exception(e);
   			}
   		}
       public void setMbrTgtType(String m_mbrTgtType) {
	        this.m_mbrTgtType = m_mbrTgtType;
	    }
	    
	    public String getMbrTgtType() {
	        return m_mbrTgtType;
	    }
	    
	    public void setMbrStatus(int m_mbrStatus) {
	        this.m_mbrStatus = m_mbrStatus;
	    }
	    public int getMbrStatus() {
	        return m_mbrStatus;
	    }
		public boolean isHwTgtsDisc() {
			// Unboxes the flag, so this throws NullPointerException until setHwTargetsDisc has
			// stored a non-null value.
			return m_hwTargetsDisc;
		}
		public void setHwTargetsDisc(Boolean hwTargetsDisc) {
			this.m_hwTargetsDisc = hwTargetsDisc;
		}
		public Boolean getHwTargetsDisc() {
			return m_hwTargetsDisc;
		}
}
