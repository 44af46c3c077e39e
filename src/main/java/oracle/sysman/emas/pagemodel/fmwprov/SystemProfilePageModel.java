package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.patch.util.ProvisionContextImpl;
import oracle.sysman.emInternalSDK.core.provcommon.ui.ConsoleHandler;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManager;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.StateType;
import oracle.sysman.emSDK.swlib.component.properties.EntityPropertyDictionary;
import oracle.sysman.emSDK.swlib.component.properties.PropertyException;
import oracle.sysman.emSDK.swlib.component.properties.PropertyGetter;
import oracle.sysman.emSDK.swlib.component.search.ANDFilter;
import oracle.sysman.emSDK.swlib.component.search.EntitySearchException;
import oracle.sysman.emSDK.swlib.component.search.Filter;
import oracle.sysman.emSDK.swlib.component.search.ORFilter;
import oracle.sysman.emSDK.swlib.component.search.SearchManager;
import oracle.sysman.emSDK.swlib.component.search.SearchProperty;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.StorageException;
import oracle.sysman.emSDK.swlib.storage.StorageManager;
import oracle.sysman.emSDK.swlib.storage.StorageManagerFactory;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emas.model.fmwprov.FMWProvDeplContext;
import oracle.sysman.emas.model.fmwprov.SystemProfileBean;
import oracle.sysman.emas.model.fmwprov.SystemProfileBean.PROFILE_TYPE;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * Page model listing the FMW provisioning profiles and installation media of the software library,
 * with actions to deploy or delete them.
 */
public class SystemProfilePageModel extends EMObject
{

	/**
	 * Managed bean expression used to look up the current instance.
	 */
	public static final String BEAN_NAME = "pageFlowScope.emas_fmwprov_SystemProfilePageModel";

	private SortableModel model = null;

	private List            selectedObjs;

	private boolean disableDeployProfile=true;
	
	private boolean disableDeleteProfile=true;

	private final Logger logger = Logger.getLogger(SystemProfilePageModel.class);

	private List<SystemProfileBean> collectionRef;

	private SystemProfileBean.PROFILE_TYPE filterType = null;
	
	private boolean swlibSetup=false;


	/**
	 * Returns the current instance of this page model
	 *
	 * @return page model
	 */
	public static SystemProfilePageModel getCurrentInstance()
	{
		// Returns whatever instance the managed bean expression resolves to in the page flow
		// scope.
		return (SystemProfilePageModel) CommonCode.getManagedBeanValue(BEAN_NAME);
	}

	/**
	 * Rebuilds the table model from the profiles and installation media found in the software library.
	 */
	private void getCollectionModel()
	{
		// Each rebuild starts from an empty list, resets the filter to ALL and drops the
		// selection. When the guard below fails, the table is simply empty.
		this.model = new SortableModel(new ArrayList());	
		filterType = PROFILE_TYPE.ALL;
		this.selectedObjs = null;
		// make sure the swlib has been setup. Only then go and 
		// retrieve the search results
		// load up the platform display names from the db
		if ((DeploymentProcedurePageModel.getCurrentInstance().getFmwProvGUID()!=null) && isSwlibSetup()){
		try {
			Connection conn = getConnection();
			Map<String, String> platNames = getPlatformDisplayNames(conn);
			ProvisionContext provContext = new ProvisionContextImpl(
					conn,conn.getMetaData().getUserName());
			ProvisioningRequest.setContext(provContext);
			//get the search manager.
			SearchManager smgr = ComponentManagerFactory.getInstance().getSearchManager();

			// Create filter to get fmw bundle profiles only
			List<ComponentSubtype> profSubtypesList = new ArrayList<ComponentSubtype>(
					1);
			profSubtypesList.add(ComponentType.COMPONENT
					.getSubtypeFromInternalName("SUB_FMWBundle"));
			Filter profFilter = smgr.createSubTypeFilter(profSubtypesList);

			// Create filter to get installation media
			List<ComponentSubtype> instMediaSubtypesList = new ArrayList<ComponentSubtype>(
					1);
			ComponentSubtype instMediaSubType = ComponentType.COMPONENT
					.getSubtypeFromInternalName("SUB_InstallationMedia");
			instMediaSubtypesList.add(instMediaSubType);
			Filter instMediaTypeFilter = smgr
					.createSubTypeFilter(instMediaSubtypesList);

			
			// Create filter to get only READY instMedia 
			List<StateType> statusTypes = new ArrayList<StateType>(1);
			statusTypes.add(StateType.READY);
			Filter readyFilter = smgr.createStatusFilter(statusTypes);

			// create a filter that searches only with Product as FMW
			SearchProperty sp = smgr
					.createEntityPropertySearchProperty("PRODUCT");
			SearchProperty spSub = smgr.createEntityPropertySearchProperty("SubProduct");

			Filter fmwShiphomeFilter = smgr.createMatchesFilter(sp, "FMW",
					false);
			
			//Create a filter that excludes rcu shiphome
			Filter rcuShipHomeFilter=smgr.createNotEqualsFilter(spSub, "RCU");
			// Create a AND filter the shiphome filter with the OR filter
			ANDFilter instMediaFilter = smgr.createANDFilter();
			// add the base filter
			instMediaFilter.addFilter(instMediaTypeFilter);
			instMediaFilter.addFilter(readyFilter);
			instMediaFilter.addFilter(fmwShiphomeFilter);
			instMediaFilter.addFilter(rcuShipHomeFilter);
			
			// now create an OR filter, to get only fmw bundles and FMW shiphomes
			ORFilter orFilter = smgr.createORFilter();
			// add both the filters, one for fmw bundle profile, another one only for fmw shiphomes
			orFilter.addFilter(instMediaFilter);
			orFilter.addFilter(profFilter);
			

			// The search returns summaries matching either filter. Media must be READY with
			// PRODUCT matching FMW and SubProduct not RCU. Bundle profiles are matched by subtype
			// alone; their readiness is checked per home below.
			ComponentSummary[] summaryList = smgr.search(orFilter, true);
			ComponentManager cmgr = ComponentManagerFactory.getInstance()
					.getComponentManager();
			// profType is set in this loop pass before any row is shown: to INSTALL_MEDIA for
			// media, and to WEBLOGIC_DOMAIN first for profiles. So a shown row never carries the
			// type of an earlier summary.
			PROFILE_TYPE profType = null;
			for (ComponentSummary summary : summaryList){
				try {
					boolean showComponent=false;
					//Get the component from CM. We need to get the configuration property
					URN urn = summary.getUrn();
					Component compBundle = cmgr.getComponent(urn);
					String compLocation = cmgr.getComponentInternalPath(urn);
					//get the config properties
					PropertyGetter propGetter = compBundle.getConfigurationProperties();
					EntityPropertyDictionary entityPropDictionary = compBundle.getEntityPropertyDictionary();
					
					if (summary.getSubtype().equals(instMediaSubType)){
						profType = PROFILE_TYPE.INSTALL_MEDIA;
						showComponent=true;
					}else {

						String fmwComp= propGetter.getAsString("FMWComponent");
						String domComp = propGetter.getAsString("DomainComponent");

						// if both fmw component and domain component does not exist then
						// it is a install media profile Hence skip it
						if (FmwProvCommonPojoUtil.isNullOrEmpty(fmwComp) && FmwProvCommonPojoUtil.isNullOrEmpty(domComp)) continue;

						//compute the profile types.
						// we need to make sure the type of the profile.

						logger.finest("component location is"+compLocation);
						String fmwhome="_FMWHome";
						String domainhome="_Domain";
						// Subcomponent paths are derived from the profile path. For example,
						// "Prof1" gives "Prof1_Domain" and "Prof1_FMWHome", the same names
						// deleteProfile builds with "_".
						String prof_DomainHome = compLocation.concat(domainhome);
						String prof_FMWHome = compLocation.concat(fmwhome);  

						//Lets make sure the location exists
						URN fmwhomeURN = cmgr.getURNForInternalPath(prof_FMWHome);
						URN domainURN = cmgr.getURNForInternalPath(prof_DomainHome);
						logger.finest("domain URN is"+domainURN);
						logger.finest("fmwhome urn is"+fmwhomeURN);
						
						// compute the profile types
						profType = PROFILE_TYPE.WEBLOGIC_DOMAIN;

						// With both homes present, the row stays WEBLOGIC_DOMAIN and is shown only
						// when both homes are READY.
						if ((domainURN!=null)&&(fmwhomeURN!=null)){
							Component domainHomeComponent = cmgr.getComponent(domainURN);
							Component fmwHomeComponent = cmgr.getComponent(fmwhomeURN);
							StateType fmwHomeStateType = fmwHomeComponent.getStateType();
							StateType domainHomeStateType = domainHomeComponent.getStateType();
							if (fmwHomeStateType.equals(StateType.READY)&&domainHomeStateType.equals(StateType.READY))
							{
								showComponent=true;
							}
							
						
						} else if (fmwhomeURN!=null){
							Component fmwHomeComponent= cmgr.getComponent(fmwhomeURN);
							StateType fmwHomeStateType = fmwHomeComponent.getStateType();
							if (fmwHomeStateType.equals(StateType.READY))
							{
								showComponent=true;
							}
							profType = PROFILE_TYPE.MIDDLEWARE_HOME;
						}
						else {
							// a domain-only profile is shown when it does not include the middleware image and its domain is ready
							String includeMWImage = null;
							includeMWImage = propGetter.getAsString("includeMWImage");
							logger.finest("includemwimage value is"+includeMWImage);
							if (domainURN!=null){
								if ((fmwhomeURN==null) && "false".equals(includeMWImage)){
									Component domainHomeComponent = cmgr.getComponent(domainURN);
									StateType domainHomeStateType = domainHomeComponent.getStateType();
									if (domainHomeStateType.equals(StateType.READY))
									{
										showComponent=true;
									}
								}
							}
						}
					}
					// The bean is added to the model before its version and platform are set.
					// Those setters change the same object, so the row shows them.
					if (showComponent) {
					SystemProfileBean spb = new SystemProfileBean(
							summary.getDisplayName(), "",summary.getSubtype().getInternalName(),summary.getSubtype().getDisplayName(), 
							summary.getDescription(), compLocation,FmwProvCommonUIUtil.getClientLocale());
					spb.setProfType(profType);
					((List) this.model.getWrappedData()).add(spb);
					//get the version and platform id
					String version = null;
					String aruID = null;
					// set the version id. 
					switch (profType){
					// Install media keep version and platform as initial values in the entity
					// property dictionary. Profiles keep them as configuration properties.
					case INSTALL_MEDIA:
							 version = (String) entityPropDictionary.getType("PRODUCT_VERSION").getInitialValue();
							 aruID = (String) entityPropDictionary.getType("PLATFORM").getInitialValue();
							 break;
					default:
							version = propGetter.getAsString("WLSVersion");
							aruID = propGetter.getAsString("Platform_ID");
							break;
					}
					spb.setVersion(version);
					// The display name is null when the platform ID is absent from the platform
					// table.
					spb.setPlatform(aruID, platNames.get(aruID));
					}
				}catch (PropertyException e)
				{
					logger.finest("Error in fetching the profile"+e.getMessage());
				}catch (ComponentException e){
					logger.finest("Error in fetching the profile"+e.getMessage());
				}
			}

		} catch (SQLException e) {
			logger.finest("Error in fetching the profile"+e.getMessage());
		} catch (ComponentException e) {
			logger.finest("Error in fetching the profile"+e.getMessage());
		} catch (EntitySearchException e) {
			logger.finest("Error in fetching the profile"+e.getMessage());
		} finally {
			ProvisioningRequest.clearContext();
		}
		}
		// Because the filter was reset to ALL, the collection is the model's own list, not a copy.
		collectionRef = (List<SystemProfileBean>) this.model.getWrappedData();
	}

	/**
	 * Method to compute the collecction of SystemProfileBeans for a given profile type 
	 * @return a collection of SystemProfileBeans which has the profile type prof type
	 */
	public List computeCollectionReference(SystemProfileBean.PROFILE_TYPE type){
		filterType = type;
		switch (type){
		// ALL returns the model's list itself. Any other type gets a new list, so later removals
		// from the model do not show in it.
		case ALL:
			this.collectionRef = (List) model.getWrappedData();
			break;
		default:  
			this.collectionRef = new ArrayList();
		for (SystemProfileBean bean : (List<SystemProfileBean>)((List) model.getWrappedData())){
			if (bean.getProfType().equals(type)) {
				this.collectionRef.add(bean);
			}
		}
		}
		// A row selected under the old filter may not be in the new list, so the selection is
		// dropped and both buttons are disabled.
		this.selectedObjs = null;
		this.disableDeleteProfile=true;
		this.disableDeployProfile=true;
		return collectionRef;
	}
	/**
	 * Rebuilds the collection from the software library and returns it.
	 * @return the profiles and installation media
	 */
	public List getCollectionReference() {
		// Every call queries the software library again. The rebuild always nulls the selection,
		// so both buttons always end up disabled here.
		getCollectionModel();
		if (selectedObjs == null || selectedObjs.size() == 0)
		{
			this.disableDeleteProfile=true;
			this.disableDeployProfile=true;
		}
		
		return collectionRef;
	}
	
	/**
	 * Deletes a profile together with its FMW home and domain components
	 * @throws ComponentException
	 */
	private void deleteProfile(ComponentManager compMgr, String profilePath) throws ComponentException
	{
		// For example, profile "P" yields "P_FMWHome" and "P_Domain".
		String[] suffixes = {"FMWHome", "Domain"};
		deleteComponents(compMgr, profilePath, suffixes, "_");
	}
	
	private void deleteInstallMedia(ComponentManager compMgr, String profilePath) throws ComponentException
	{
		// delete each of the products installed in the media
		String[] suffixes = {"SOA", "OSB", "RCU", "WebLogic", "Webtier" };
		// For example, media "M" yields "M - SOA", "M - OSB", "M - RCU", "M - WebLogic" and "M -
		// Webtier".
		deleteComponents(compMgr, profilePath, suffixes, " - ");
	}
	
	/**
	 * Deletes a profile and all its subcomponents
	 * @param compMgr
	 * @param profilePath
	 * @throws ComponentException
	 */
	private void deleteComponents(ComponentManager compMgr, String profilePath, String[] suffixes, String delim) throws ComponentException
	{		
		// The parent is deleted first. Subcomponents are looked up by derived path and skipped
		// when no URN exists. A ComponentException stops the remaining deletions and reaches the
		// caller.
		compMgr.deleteComponent(compMgr.getURNForInternalPath(profilePath));
		for ( String suffix : suffixes) {
			String subComp = profilePath + delim + suffix;
			URN urn = compMgr.getURNForInternalPath(subComp);
			if (urn != null) compMgr.deleteComponent(urn);
		}
	}
	
	/**
	 * Method to delete the single selected profile or installation media, together with its
	 * subcomponents, from the software library and the table.
	 */
	public void deleteSelectedProfile(){
		// This acts only on exactly one selected SystemProfileBean; any other selection does
		// nothing.
		if ((null != this.selectedObjs)&&(this.selectedObjs.size() == 1)&&(this.selectedObjs.get(0) instanceof SystemProfileBean)){
			SystemProfileBean profileBean = (SystemProfileBean)this.selectedObjs.get(0);
			final String profilePath = profileBean.getInternalProfilePath();

			try {
				FMWProvDeplContext context = new FMWProvDeplContext(EMExecutionContext.getExecutionContext().getConnection(),EMExecutionContext.getExecutionContext().getEMUser());
				ProvisioningRequest.setContext(context);

				ComponentManager compMgr = ComponentManagerFactory.getInstance().getComponentManager();
				  
				// Install media and profiles name their subcomponents differently, so the type
				// picks the suffix set.
				if (profileBean.getProfType().equals(PROFILE_TYPE.INSTALL_MEDIA)) {
					deleteInstallMedia(compMgr, profilePath);
				} else {
					deleteProfile(compMgr, profilePath);
				}
				
				// The row leaves the table only after every deletion succeeded; an exception skips
				// this.
				if (model!=null){
					((List) this.model.getWrappedData()).remove(profileBean);
				}
				if (collectionRef!=null){
					collectionRef.remove(profileBean);
				}
				this.selectedObjs = null;
				this.setDisableDeployProfile(true);
				this.setDisableDeleteProfile(true);
			}
			catch (final Exception e) {
				logger.severe("Unable to delete profile. " + e.getMessage(), e);
			}
			finally{
				// The context set for the deletion is cleared even when the deletion fails.
				ProvisioningRequest.clearContext();
			}
		} 
	}
	
    /**
     * Launches the create profile interview
     */
    public void launchCreateProfileInterview(String type)
    {
        try
        {
        	InterviewParams params = new InterviewParams();
        	// The interview receives the target type unchanged under "fmwTargetType".
        	params.put("fmwTargetType", type);
        	
            final Connection conn = EMExecutionContext.getExecutionContext().getConnection();
            final ProcedureManagerFactory factory = ProcedureManagerFactory.instance(conn);
            final ProcedureManager mgr = factory.getManager();
            // Exceptions from the launch are logged, not passed to the page.
            mgr.launchInterviewFromADFPage(DeploymentProcedurePageModel.getCurrentInstance().getCreateProfileGUID(),
                                (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest(), params);
         }
        catch (final Exception e)
        {
           logger.severe("Unable to launch interview. " + e.getMessage(), e);
         }
    }
    /**
     * Method to launch the deploy profile interview
     */
    public void deployProfile(){
    	// Deploy acts only when exactly one SystemProfileBean is selected.
    	if ((this.selectedObjs!=null)&&(this.selectedObjs.size()==1)){
    		if (this.selectedObjs.get(0)instanceof SystemProfileBean){
    			SystemProfileBean spb = (SystemProfileBean)this.selectedObjs.get(0);
    			final FacesContext ctx = FacesContext.getCurrentInstance();
				final HttpServletRequest req = (HttpServletRequest) ctx.getExternalContext().getRequest();
				final Map<String, String> returnUrlParamsMap = new HashMap<String, String>();
				// The return URL is stored in the session and also passed as an interview
				// parameter.
				returnUrlParamsMap.put("RETURN_URL", "/em/faces/emas-fmwprov-fmwProvConsole");
				req.getSession().setAttribute("FMW_PROV_INPUT_PARAMS", returnUrlParamsMap);
				
    			try {
    				Connection conn = EMExecutionContext.getExecutionContext().getConnection();
    				final ProcedureManagerFactory factory = ProcedureManagerFactory.instance(conn);
    	            final ProcedureManager mgr = factory.getManager();
    	            final InterviewParams intwParams = new InterviewParams ();
    	            intwParams.put("RETURN_URL", returnUrlParamsMap.get("RETURN_URL"));
		            intwParams.put("swlibCompName",spb.getName());
		            intwParams.put("swlibCompPath",spb.getInternalProfilePath());
		            logger.finest("Component name is: "+spb.getName());
		            logger.finest("Component path is: "+spb.getInternalProfilePath());
		            logger.finest("Component Subtype is: "+spb.getSubType());
		            // The action depends on the subtype. A subtype other than these two launches
		            // with no fmwProvAction.
		            if(spb.getSubType().equalsIgnoreCase("SUB_FMWBundle")){
		            	intwParams.put("fmwProvAction", "PROVISION_SWLIB_PROFILE");
		            }else if(spb.getSubType().equalsIgnoreCase("SUB_InstallationMedia")){
		            	intwParams.put("fmwProvAction", "PROVISION_INST_MEDIA");
	    	          }
		            String fmwProvGuid = DeploymentProcedurePageModel.getCurrentInstance().getFmwProvGUID();
					// Without the provisioning procedure GUID, no interview is launched.
					if (fmwProvGuid !=null)
						mgr.launchInterviewFromADFPage(fmwProvGuid, req,intwParams);
				} catch (SQLException sqle) {
					sqle.printStackTrace();
				} catch (PAFException pafe) {
					pafe.printStackTrace();
				}
    		}
    	}
    }
    /**
     * Table listener to process a row selection event
     * @param selectionEvent
     */
    public void processSelection(SelectionEvent selectionEvent)
    {
        // A non-empty selection enables Deploy. Delete depends on the privilege for the first selected
        // row, and stays disabled for an empty selection or when the check fails.
        this.selectedObjs = TableUtilBean.getSelectedRowData(selectionEvent);

		// a non-empty selection enables the deploy button
		boolean noSelection = (this.selectedObjs == null) || this.selectedObjs.isEmpty();
     	this.setDisableDeployProfile(noSelection);
     	this.setDisableDeleteProfile(true);
     	if (noSelection) {
     		return;
     	}
       
		try {
			final SystemProfileBean profileBean = (SystemProfileBean) this.selectedObjs
					.get(0);
				
			FMWProvDeplContext context = new FMWProvDeplContext(EMExecutionContext.getExecutionContext().getConnection(),EMExecutionContext.getExecutionContext().getEMUser());
			ProvisioningRequest.setContext(context);
		   ComponentManager compMgr = ComponentManagerFactory.getInstance().getComponentManager();
		   this.setDisableDeleteProfile(!compMgr.hasDeletePriv(compMgr.getURNForInternalPath(profileBean.getInternalProfilePath())));
			

		} catch (final Exception e) {
			logger.severe("Unable to check for delete privileges. "
					+ e.getMessage(), e);
		}
		finally
		{
			// The provisioning context is cleared even when the privilege check fails.
			ProvisioningRequest.clearContext();
		}
    }

	public boolean isSwlibSetup(){
		// Only a positive result is cached. While storage is not writable, every call checks
		// again.
		if (swlibSetup){
		return true;
		}
		try {
		ProvisionContext provContext = new ProvisionContextImpl(
				getConnection(),getConnection().getMetaData().getUserName());
		ProvisioningRequest.setContext(provContext);
		StorageManagerFactory smf = StorageManagerFactory
				.getInstance();
		StorageManager sm = smf.getStorageManager();
		if (sm!=null && sm.isWriteableStorageConfigured()){
			swlibSetup=true;
			return true;
		}
		else
		{
			return false;
		}
		}catch (StorageException se)
		{
			se.printStackTrace();
			return false;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			ProvisioningRequest.clearContext();
		}
	}

	public void setDisableDeployProfile(boolean disableDeployProfile) {
		this.disableDeployProfile = disableDeployProfile;
	}

	public boolean isDisableDeployProfile() {
		return disableDeployProfile;
	}
   
    public void setDisableDeleteProfile(boolean disableDeleteProfile) {
		this.disableDeleteProfile = disableDeleteProfile;
	}

	public boolean isDisableDeleteProfile() {
		// Delete stays disabled for users who are not procedure designers, whatever the flag
		// holds.
		return this.disableDeleteProfile || !ConsoleHandler.isPAFDesigner(); // disable if the flag is set or user is not a designer
	}
	
    private Map<String, String> getPlatformDisplayNames(Connection conn) throws SQLException {
    	Statement stmt = null;
		ResultSet rs = null;
		Map<String, String> platNames = new HashMap<String, String>();
		// Maps platform ID to display name. If an ID repeats, the last row read wins.
		String platformSql = "SELECT PLATFORM_ID, PLATFORM_NAME FROM MGMT$ARU_PLATFORMS";
		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(platformSql);
			while (rs.next()) {
				platNames.put(rs.getString(1), rs.getString(2));
			}
		} finally {
			// The statement and result set are closed even when the query fails.
			JDBCUtil.close(stmt, rs);
		}
		return platNames;
	}

	public PROFILE_TYPE getFilterType() {
		return filterType;
	}

	public SortableModel getModel() {
		return model;
	}
}
