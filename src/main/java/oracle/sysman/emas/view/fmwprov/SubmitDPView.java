/*
 * Collects the provisioning wizard's page models into host descriptors and submits them as one
 * deployment procedure. submitDP first saves any newly entered host credentials. Then, by the
 * chosen flow (cloning an existing domain or home, install media, or software-library images), it
 * fills fields for the source admin host, destination software hosts, staging hosts, working
 * directories, admin and managed server hosts, machines, web tier hosts and the RCU host. These
 * fields are shared state: later steps read workDirs, ProductType, instMedia and wlsDirectoryName
 * set by earlier ones, so the call order in submitDP matters. The filled fields go to one of three
 * FMWProvDPDefinitionNG factory methods, and the result is passed to
 * SubmitDeploymentProcedureHandler.submitNGDP.
 */
package oracle.sysman.emas.view.fmwprov;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.event.ActionEvent;

import oracle.sysman.emInternalSDK.core.provcommon.ui.ProvCommonUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.FileBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.SubmitDeploymentProcedureHandler;
import oracle.sysman.emas.model.fmwprov.WebtierBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.dpdef.DPDefinition;
import oracle.sysman.emas.model.fmwprov.dpdef.DestinationAdminHost;
import oracle.sysman.emas.model.fmwprov.dpdef.DestinationManagedServerHost;
import oracle.sysman.emas.model.fmwprov.dpdef.DestinationSoftwareHost;
import oracle.sysman.emas.model.fmwprov.dpdef.FMWProvDPDefinitionNG;
import oracle.sysman.emas.model.fmwprov.dpdef.RcuHost;
import oracle.sysman.emas.model.fmwprov.dpdef.SoftwareLibraryComponent;
import oracle.sysman.emas.model.fmwprov.dpdef.SourceAdminHost;
import oracle.sysman.emas.model.fmwprov.dpdef.StagingHost;
import oracle.sysman.emas.model.fmwprov.dpdef.WLS_Machine;
import oracle.sysman.emas.model.fmwprov.dpdef.WebTierHost;
import oracle.sysman.emas.model.fmwprov.exceptions.DPArtifactCreateException;
import oracle.sysman.emas.model.fmwprov.exceptions.FMWProvException;
import oracle.sysman.emas.model.fmwprov.exceptions.TargetCreateException;
import oracle.sysman.emas.pagemodel.fmwprov.ChooseExistingInstallationMedia;
import oracle.sysman.emas.pagemodel.fmwprov.ClusterModel;
import oracle.sysman.emas.pagemodel.fmwprov.ComponentTreeHandlerForGold;
import oracle.sysman.emas.pagemodel.fmwprov.CredentialModel;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetails;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetailsForFMW;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetailsForGold;
import oracle.sysman.emas.pagemodel.fmwprov.FMWProvPageModel;
import oracle.sysman.emas.pagemodel.fmwprov.FileModel;
import oracle.sysman.emas.pagemodel.fmwprov.GenericWriter;
import oracle.sysman.emas.pagemodel.fmwprov.JDBCModel;
import oracle.sysman.emas.pagemodel.fmwprov.ScheduleModel;
import oracle.sysman.emas.pagemodel.fmwprov.SelectSourceModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;
import oracle.sysman.emas.pagemodel.fmwprov.TargetBean;
import oracle.sysman.emas.pagemodel.fmwprov.TargetSelectorBean;
import oracle.sysman.emas.pagemodel.fmwprov.WebtierModel;

/**
 * Instance fields carry each populate step's result into the definition builder. They are not
 * reset between calls, so a field that a flow does not set keeps whatever an earlier call on the
 * same instance left in it.
 */
public class SubmitDPView
{
	private final static Logger LOG = Logger.getLogger(SubmitDPView.class);
	private SourceAdminHost sourceAdminHost = null;
	private StagingHost[] stagingHosts = null;
	private DestinationSoftwareHost[] destSoftwareHosts = null;
	private DestinationAdminHost destAdminHost = null;
	private DestinationManagedServerHost[] destManagedServerHosts = null;
	private WLS_Machine[] wlsMachines = null;
	private RcuHost rcuHost = null;
	/**
	 * WebLogic version read from the install media list; it is set only in the install media flow
	 * and is passed only to the install media definition.
	 */
	private String InstallMedia_wlsversion   = null;
	private WebTierHost[] webtierHosts = null;
	/**
	 * Install media components keyed by product name ("WebLogic", "SOA", "OSB", "RCU"); filled
	 * only in the install media flow and read by the destination host and RCU populators.
	 */
	private Map<String, SoftwareLibraryComponent> instMedia = null;

	/**
	 * Last path segment of the WebLogic home. It is set from a version by setWlsDirectoryName or
	 * from the source home path in populateSourceAdmin, and is appended to the FMW home to form
	 * every WLS directory.
	 */
	private String wlsDirectoryName   = null;
	/**
	 * One of General, SOA or OSB. It decides whether the Oracle home name appended to the FMW home
	 * is the selector's SOA home, its OSB home, or the WebLogic directory name.
	 */
	private String ProductType    = "General";
	/**
	 * Maps host name to working directory. The destination host and working-dir populators fill
	 * it; the admin and managed server populators look their host up here, so they must run
	 * afterwards or they get null.
	 */
	private Map<String, String> workDirs = new HashMap<String, String>();
	/**
	 * JDK path with a placeholder token; used instead of the target selector's JDK location in the
	 * cases chosen in the two-argument populateDestHosts.
	 */
	private final String JRE_LOC ="%emd_root%/jdk";
	private final String  FILE_SEP  = "/";
	/**
	 * Source host credential reference, set by setCredentialsReferece before populateSourceAdmin
	 * and populateStagingHosts read it.
	 */
	EMCredentialReference    srcCredRef  = null;
	/**
	 * Scratch reference reassigned for each host while descriptors are built; only the value from
	 * the current loop step is meaningful.
	 */
	EMCredentialReference    trgCredRef  = null;

	/**
	 * Stays "None" unless the domain or profile flow copies the locations from DomainBean; both
	 * values are passed to the definition factories as they are.
	 */
	private String custFileSwlibLoc  = "None" ;
	private String customizationFile = "None" ;

	/**
	 * Action-listener entry point. A null event returns without submitting; otherwise it delegates
	 * and discards the outcome string.
	 */
	public void submitDP(ActionEvent evt) throws  DPArtifactCreateException, FMWProvException, EMCredentialException, SQLException
	{
		if (evt == null)
		{
			return;
		}
		submitDP();
	}

	/**
	 * Returns whatever submitNGDP returns. Provisioning exceptions from building or submitting are
	 * rethrown unchanged; any other exception is wrapped as FMWProvException carrying only its
	 * message.
	 */
	public String submitDP()  throws   DPArtifactCreateException, FMWProvException, EMCredentialException, SQLException
	{
		SelectSourceModel       ssm   = SelectSourceModel.getCurrentInstance();
		ChooseExistingInstallationMedia    media = ChooseExistingInstallationMedia.getCurrentInstance();
		ScheduleModel sm    = ScheduleModel.getCurrentInstance();
		WebtierModel    wm    = WebtierModel.getCurrentInstance();
		JDBCModel jdbc    = JDBCModel.getCurrentInstance();
		TargetSelectorBean                     tsb   = TargetSelectorBean.getCurrentInstance();
		// Runs first because it sets srcCredRef and stores credentials marked as new, which the
		// source and staging host descriptors reference.
		setCredentialsReferece(ssm,tsb);
		CredentialModel cm    = CredentialModel.getCurrentInstance();
		DomainDetails dd    = DomainDetails.getCurrentInstance();
		ReviewPageView          rpv   = ReviewPageView.getCurrentInstance();

		// Both beans come from page-flow scope by name, and the casts assume these names resolve
		// to these types.
		AdminServerBean asb = (AdminServerBean) CommonCode.getManagedBeanValue("pageFlowScope.AdminServerModel");
		DomainBean db = (DomainBean) CommonCode.getManagedBeanValue("pageFlowScope.DomainBean");

		// Populate Source Admin Host when cloning from an existing installation
		if (!ssm.isDomainFlow() && !ssm.isHomeFlow() )
		{			
			// For new-install flows, derive the WebLogic directory name from a version. Install
			// media reads it from the WebLogic component; the software-library flows refresh
			// Oracle home names and take it from the gold-image domain details.
			if (ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() || ssm.isSwlibHomeProfileFlow() || media.isUseMWHome() ) {
				if(ssm.isInstMediaFlow())
				{
					instMedia = media.fetchInstallationFileList();
					SoftwareLibraryComponent wlsComp = instMedia.get("WebLogic");
					InstallMedia_wlsversion = wlsComp.getVersion();
					setWlsDirectoryName(InstallMedia_wlsversion);
				} else {
					tsb.updateOhNamesFromGi();
					DomainDetailsForGold ddfg = DomainDetailsForGold.getCurrentInstance();
					setWlsDirectoryName(ddfg.getWlsVersion());
				}
				// SOA is chosen when SOA is selected, otherwise OSB; a WebLogic-enabled selection
				// then resets it to General. Example: SOA selected and WebLogic enabled gives
				// General.
				ProductType = media.isSoaSelected() ? "SOA" : "OSB";
				if ( media.isWlsEnabled() )
				{
					ProductType = "General";
				}
			}
		}  else { 
				// Domain and home flows clone from a source, so the source admin host is built
				// here.
				populateSourceAdmin(ssm);	
		}
				

		// populate destination hosts - the same as staging hosts but with user
		// specified fmw Home and domain home
		if ((ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() || ssm.isSwlibHomeProfileFlow()) && media.isExtendDomain())
		{
			// Extending a domain in new-install flows uses the overload that reserves slot 0 for
			// the existing domain's admin host. Otherwise, unless an existing middleware home is
			// reused, only target rows marked for install get descriptors.
			populateDestHosts(tsb, dd , cm, ssm);
		} else {
			if (! media.isUseMWHome()){   
				populateDestHosts(tsb, ssm);
			}
		}

		// populate the staging hosts
		populateStagingHosts(ssm,tsb, cm, media, dd, wm);
	
		// Runs after the destination host populators; it skips hosts already mapped, so their
		// entries stay as they are.
		populateWorkingDirs(tsb);

		List<String[]> extraFiles = new ArrayList<String[]>();
		FileModel extradetails = FileModel.getCurrentInstance();
		
		// When a domain is configured, only the first row of the file list is passed on, as a
		// source and destination pair; an empty list passes no extra files.
		if(ssm.isShouldConfigureDomain()){
            	List list = extradetails.getFilesList();        
    			
			if (!extradetails.getFilesList().isEmpty()) 
            {
               FileBean  fb =  (FileBean) list.get(0);
               extraFiles.add(new String[] {fb.getSourceLoc(),fb.getDestLoc()});
               }
		}
		
		
		// True only when at least one destination software host exists. Example: a
		// reused-middleware-home run skips populateDestHosts, so unless an earlier call left the
		// field set it stays null and this is false.
		boolean INSTALL_FMW = (destSoftwareHosts == null) || (destSoftwareHosts.length == 0) ? false : true;
		boolean CREATE_DOMAIN = ssm.isShouldConfigureDomain() ? true : false;
		StringBuffer configPlan = null;
		String farm_prefix = "n/a";
		// Defaults used when no domain is configured: port 7890 with Coherence disabled.
		int coherencePort = 7890;
		boolean coherenceEnabled=false;
		
		if (ssm.isShouldConfigureDomain())
		{
			coherencePort = db.getCoherencePort();
			coherenceEnabled = db.isCoherenceEnabled();
			// Machines are built and the admin port override is applied to the admin server bean
			// before GenericWriter.writeDomain produces the configuration plan.
			createWLSMachine();
			if (db.getAdminPortEnabled()) {
				asb.setLocalAdminPortOverride(db.getAdminPort());
				}

			configPlan = GenericWriter.writeDomain();
			farm_prefix = db.getFarm();
			
			// Extending a domain describes the admin and managed servers from the existing
			// domain's details and stored domain credentials; otherwise they come from the
			// wizard's new-domain beans.
			if ((ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() || ssm.isSwlibHomeProfileFlow() || media.isUseMWHome() ) && media.isExtendDomain())
			{
				
				populateDestAdminHost(tsb, db, dd, cm, media);
				populateDestManagedServerHosts(tsb, db, cm, dd, media);
			}
			else
			{	
				populateDestAdminHost(tsb, asb, db, ssm);
				populateDestManagedServerHosts(tsb, asb, db);
				
			}
		}
		
		// Web tier hosts are built only in new-install flows; each one points at the admin server
		// and lists every managed server's address.
		if ((ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() || ssm.isSwlibHomeProfileFlow() || media.isUseMWHome() )   ) {
			populateOhsHost(cm,asb,wm);
		}	

	
		String debugInfo = rpv.getDebugInfo();
    
		String domainType = dd.getDomainType();

		boolean prereqOnly = Boolean.valueOf(sm.getPrereqOnlyDP());

		try
		{
			DPDefinition dpDefinition = null;
			// Picks the factory. Cloning covers the domain and home flows and a reused middleware
			// home; the software-library flow uses gold images; install media has its own. Any
			// other case throws a RuntimeException, which the last catch wraps as
			// FMWProvException.
			if ((ssm.isDomainFlow() || ssm.isHomeFlow() || media.isUseMWHome()) )
			{ 
				LOG.finest("Getting the NG DP definition");
				if (ssm.isDomainFlow()){
					// Only the domain flow takes the customization file's software-library
					// location; the customization file itself is taken in every case of this
					// branch.
					custFileSwlibLoc = db.getCustFileSwlibLoc();
				}
				customizationFile = db.getCustFile();
				if (media.isUseMWHome()) {
					if (jdbc.isCreateSchemas()) {
						populateRcuHost(tsb, cm, jdbc);

					}
				}
				String planDir = media.getPlanDir();
				
				dpDefinition = FMWProvDPDefinitionNG.createDefinitionForCloningOperation(INSTALL_FMW,
						CREATE_DOMAIN, sourceAdminHost, destSoftwareHosts,
						stagingHosts, destAdminHost, destManagedServerHosts, wlsMachines,ProductType,  configPlan, farm_prefix, extraFiles , prereqOnly, media.isPlainDomain(), planDir, debugInfo, domainType, custFileSwlibLoc, customizationFile, coherencePort, coherenceEnabled, rcuHost,  media.isExtendDomain(), webtierHosts, media.isUseMWHome()  );
			}
			else if (ssm.isSwlibFlow()) 
			{
				SoftwareLibraryComponent fmwImage = null;
				SoftwareLibraryComponent domainImage = null;
				ComponentTreeHandlerForGold goldHandler = ComponentTreeHandlerForGold.getCurrentInstance();
				// Profile flow: both images come from the gold handler's paths, and each is
				// created only when its path is non-null and non-empty; otherwise it stays null.
				if (ssm.isSwlibProfileFlow() )
				{
					//Get image Path
					
					custFileSwlibLoc = db.getCustFileSwlibLoc();
					customizationFile = db.getCustFile();
					String path = goldHandler.getDomainImagePath();
					if (path != null && path.length() != 0 )
					{
						domainImage = SoftwareLibraryComponent.createSoftwareLibraryComponent(path);
					}	
					path = goldHandler.getFmwImagePath();
					if (path != null && path.length() != 0 )
					{
						fmwImage = SoftwareLibraryComponent.createSoftwareLibraryComponent(path);
					}
				} 
				// Home flow: the FMW image is created from its path without the empty check used
				// in the profile flow.
				if (ssm.isSwlibHomeFlow()  )
				{
					String path = goldHandler.getFmwImagePath();
					fmwImage = SoftwareLibraryComponent.createSoftwareLibraryComponent(path);
				}
				
    				// The RCU host is built only when a home-profile flow both creates schemas and
    				// configures a domain.
    				if ((ssm.isSwlibHomeProfileFlow()) &&( jdbc.isCreateSchemas() )&& ( ssm.isShouldConfigureDomain() ) ) {
					populateRcuHost(tsb, cm, jdbc);
				}
				
				DomainDetailsForGold ddg = DomainDetailsForGold.getCurrentInstance();
				// Replaces the domain type read earlier from DomainDetails with the gold image's
				// domain type.
				domainType =  ddg.getDomainType();
				String wlsVersion = ddg.getWlsVersion();
				boolean createSchemas = jdbc.isCreateSchemas();
				
				dpDefinition = FMWProvDPDefinitionNG.createDefinitionForGoldImageOperation(INSTALL_FMW, CREATE_DOMAIN,
						media.isExtendDomain(), createSchemas, destSoftwareHosts, stagingHosts, destAdminHost,
						destManagedServerHosts, webtierHosts, wlsMachines,ProductType,  configPlan, farm_prefix, fmwImage,
						domainImage, extraFiles , goldHandler.getSwlibComponent(), prereqOnly , media.isPlainDomain(), media.getPlanDir() , debugInfo ,domainType,custFileSwlibLoc,customizationFile , coherencePort , coherenceEnabled, wlsVersion, rcuHost );
			} else if (ssm.isInstMediaFlow())
			{
				// The RCU host is built only when RCU is not disabled and schemas are requested;
				// the same condition is passed as the createSchemas flag, so the two always agree.
				if((! media.isRcuDisabled()) && jdbc.isCreateSchemas())
				{
					populateRcuHost(tsb, cm, jdbc);
				}
				dpDefinition = FMWProvDPDefinitionNG.createDefinitionForInstallMediaOperation(
						CREATE_DOMAIN, media.isExtendDomain(), (( !media.isRcuDisabled()) && jdbc.isCreateSchemas()), destSoftwareHosts, 
						stagingHosts, destAdminHost, destManagedServerHosts,wlsMachines, webtierHosts, rcuHost,  ProductType, configPlan, farm_prefix, 
						prereqOnly , debugInfo , coherenceEnabled, coherencePort, InstallMedia_wlsversion);
			} else 
			{
				throw new RuntimeException("Not supported scenario. Currently supported scenarios are: cloning from existing installation, provision from install media and gold image.");
			}
             
			
			// For extend-domain runs the existing domain's target name is attached; the cast
			// assumes the factories return FMWProvDPDefinitionNG.
			if (( ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() || ssm.isSwlibHomeProfileFlow()|| media.isUseMWHome() )   && media.isExtendDomain()){
				((FMWProvDPDefinitionNG) dpDefinition).setDomainTargetName(dd.getDomainTargetName());
			}
		

			// The wallet file stays "n/a" unless the database type is "rac_database" with SSL
			// enabled.
			String walletFile = "n/a";
			if (jdbc != null && jdbc.getDbType().equals("rac_database") && jdbc.isSslEnabled())
			{
				walletFile = jdbc.getWalletFile();
			}
			
			((FMWProvDPDefinitionNG) dpDefinition).setWalletFile(walletFile);

			
			// Submits with the procedure configuration, schedule and instance name from the
			// schedule model.
			return SubmitDeploymentProcedureHandler.submitNGDP(sm
					.getConfigDataBean().getProcConfig(), sm.getScheduleBean(),
					dpDefinition, sm.getProcedureInstanceName());
		}
		catch (DPArtifactCreateException dpace) 
		{
			// Provisioning exceptions are printed and rethrown unchanged so callers keep their
			// checked types.
			dpace.printStackTrace();
			throw dpace;
		}
		catch (FMWProvException fmwpe)
		{
			fmwpe.printStackTrace();
			throw fmwpe;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any other exception, including the unsupported-scenario RuntimeException, becomes
			// FMWProvException with only its message.
			throw new FMWProvException(e.getMessage());
		}
	}
	





	/**
	 * Builds sourceAdminHost for the domain or home flow, then derives wlsDirectoryName from the
	 * last element of the WebLogic home path. That path-based name replaces the version-based name
	 * set earlier in this method.
	 */
	private void populateSourceAdmin(SelectSourceModel ssm)
	{

		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
		String wlsDirectory = "";
		// Stays empty when neither flow applies; the path and OS lookups below then run on an
		// empty directory and host.
		String host = "";

		if (ssm.isDomainFlow())
		{
			DomainDetails dd = DomainDetails.getCurrentInstance(); 
			host = dd.getHostName();
			String workDir = media.getWorkDir();
			String fmwHome = dd.getFmwHome();
			String domainHome = dd.getDomainHome();
			String wlsUsername = dd.getWlsUsername();
			String wlsPassword = dd.getWlsPassword();
			String wlsVersion = dd.getWlsVersion();
			setWlsDirectoryName(wlsVersion);
			String exclusionList = media.getExclusionList();
			if (exclusionList == null)
			{
				// Domain flow defaults the exclusion list to this pattern when none is given; the
				// home flow defaults to an empty string instead.
				exclusionList = "*.xxx";
			}
			// The admin port is required; a non-numeric value makes parseInt throw
			// NumberFormatException.
			if (dd.getPort() == null) throw new RuntimeException("Unable to submit. Admin Server port is missing.");
			int adminPort = Integer.parseInt(dd.getPort());
			String oracleHomes = dd.getOracleHomes();
			wlsDirectory = dd.getWlsHome();
			try
			{
				sourceAdminHost = SourceAdminHost.createTargetHostWithNamedCredentails(host, srcCredRef, workDir,fmwHome,domainHome, exclusionList);
				sourceAdminHost.setListenPort(adminPort);
				sourceAdminHost.setWls_password(wlsPassword);
				sourceAdminHost.setWls_username(wlsUsername);
				sourceAdminHost.setOracleHomes(oracleHomes);
				sourceAdminHost.setWlsDirectory(wlsDirectory);
				sourceAdminHost.setWls_version(wlsVersion);
				// creating extra files string

				FMWProvPageModel pagemodel = (FMWProvPageModel) CommonCode.getManagedBeanValue("pageFlowScope.FileModel");
				// Joins "source/name" for each row with a non-empty name and source, separated by
				// commas, and then drops the trailing comma. Example: rows (/a, x) and (/b, y)
				// give "/a/x,/b/y"; no valid row gives "".
				ArrayList rows = (ArrayList) pagemodel.getFMWProvBeansList();
				int fileSize = rows.size();
				String extraFiles = "";
				for(int i = 0; i < fileSize; i++)
				{
					FileBean file = (FileBean)rows.get(i);
					if (file.getName() == null || file.getName().length() == 0 || 
							file.getSourceLoc() == null || file.getSourceLoc().length() == 0) continue;
					extraFiles += file.getSourceLoc()+"/"+file.getName()+",";
				}
				if(extraFiles.length()>1)
					sourceAdminHost.setExtraFiles(extraFiles.substring(0, extraFiles.length()-1));
				else
					sourceAdminHost.setExtraFiles("");
			}
			catch (TargetCreateException e)
			{
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
		if (ssm.isHomeFlow())
		{
			DomainDetailsForFMW dd = DomainDetailsForFMW.getCurrentInstance(); 
			host = media.getFmwHome();
			String workDir = media.getWorkDir();
			String fmwHome = media.getFmwHomeDir();
			String domainHome = "";
			String oracleHomes = dd.getOracleHomes();
			String exclusionList = media.getExclusionList();
			wlsDirectory = dd.getWlsHome();
			setWlsDirectoryName(dd.getWlsversion());
			if (exclusionList == null) {
				exclusionList = "";
			}
			try
			{
				sourceAdminHost = SourceAdminHost.createTargetHostWithNamedCredentails(host, srcCredRef, workDir,fmwHome,domainHome, exclusionList);
				// A home has no running server, so the port is -1, credentials are empty and the
				// domain home is an empty string.
				sourceAdminHost.setListenPort(-1);
				sourceAdminHost.setWls_password("");
				sourceAdminHost.setWls_username("");
				sourceAdminHost.setOracleHomes(oracleHomes);
				sourceAdminHost.setWlsDirectory(wlsDirectory);
				sourceAdminHost.setWls_version(dd.getWlsversion());
			}
			catch (TargetCreateException e)
			{
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}

		// java.io.File splits on the running platform's separator, so getName yields the last
		// segment only when the path uses that separator.
		File wlsDir = new File(wlsDirectory);
		wlsDirectoryName = wlsDir.getName();

		try {

			// On a Windows host backslashes are rewritten to slashes first. Example:
			// "C:\oracle\wlserver" becomes "C:/oracle/wlserver", giving "wlserver". Lookup errors
			// are printed and ignored, so the name from the plain path remains.
			Connection conn = ssm.getConnection();
			if ( isWindowsPlatform(conn, host) ){
				String temp = wlsDirectory.replace("\\", "/");
				File wlsDirTmp = new File(temp);
				wlsDirectoryName = wlsDirTmp.getName();
			} 

		} catch ( Exception e ) {
			e.printStackTrace();
		} 


	}

	/**
	 * Sizes the array first and then fills it in the same order: one source host for the domain or
	 * home flow; the extend-domain admin host if it is not a target; each web tier host that is
	 * neither a target nor the admin host; then one slot per target row.
	 */
	private void populateStagingHosts(SelectSourceModel ssm, TargetSelectorBean tsb, CredentialModel cm, 
			ChooseExistingInstallationMedia media, DomainDetails dd, WebtierModel wm)
	{
		List rows = (List) tsb.getCollectionModel().getWrappedData();
		List<WebtierBean> webtiers = wm.getTargets();
		List hosts = tsb.getTargetNames();

		// Example: 2 target rows, extending a domain whose admin host is not a target, plus one
		// web tier on a new host gives size 4.
		int size = rows.size();
		if (ssm.isDomainFlow() || ssm.isHomeFlow())
		{
			size++;
		} 
		if (( ssm.isSwlibHomeFlow() || ssm.isInstMediaFlow() || ssm.isSwlibHomeProfileFlow() ) && media.isProvisionDomain())
		{
			// These conditions mirror the fill below so that every counted slot gets exactly one
			// host.
			if(media.isExtendDomain() && ! hosts.contains(dd.getHostName()))
				size++;

			if (webtiers != null && ! webtiers.isEmpty()) {
				for (WebtierBean bean : webtiers) {
					if (! hosts.contains(bean.getHost()) && ! bean.getHost().equals(dd.getHostName())) {
						size++;
					}      
				}
			}
		} 

		stagingHosts = new StagingHost[size];

		int i = 0;
		if (ssm.isDomainFlow())
		{
			// populate from domain flow
			stagingHosts[i] = new StagingHost(dd.getHostName(), srcCredRef, media.getWorkDir());
			i++;
		} else if (ssm.isHomeFlow()) {
			DomainDetailsForFMW ddfmw = DomainDetailsForFMW.getCurrentInstance(); 
			stagingHosts[i] = new StagingHost(ddfmw.getHostName(), srcCredRef, media.getWorkDir());
			i++;
		} else if (( ssm.isSwlibHomeFlow() || ssm.isInstMediaFlow() || ssm.isSwlibHomeProfileFlow()  )&& media.isProvisionDomain() )
		{

			// Extend-domain admin host that is not already a target is staged with its own host
			// credentials and the shared target working directory.
			if (media.isExtendDomain() && !(tsb.getTargetNames().contains(dd.getHostName())))
			{
				trgCredRef = cm.getHostCredsParam().getCredentialReferenceForHost(dd.getHostName());
				stagingHosts[i] = new StagingHost(dd.getHostName(),trgCredRef, tsb.getTargetWorkDir());
				i++;
			}

			// Web tier hosts already covered by a target row or by the admin host are skipped,
			// matching the count above.
			if ( webtiers != null && ! webtiers.isEmpty() ) {
				for ( WebtierBean bean : webtiers) {
					if ( ! hosts.contains(bean.getHost()) && ! bean.getHost().equals(dd.getHostName())) {
						trgCredRef = cm.getHostCredsParam().getCredentialReferenceForHost(bean.getHost());
						stagingHosts[i] = new StagingHost(bean.getHost(),trgCredRef, tsb.getTargetWorkDir());
						i++;
					}
				}
			}
		}

		// populate from target selector
		for (int j = 0; j < rows.size(); j++)
		{
			// Every target row is staged, whatever its binaries setting, after any source, admin
			// or web tier slots.
			TargetBean tb = (TargetBean) rows.get(j);
			trgCredRef = cm.getHostCredsParam().getCredentialReferenceForHost(tb.getHostName());
			stagingHosts[i] = new StagingHost(tb.getHostName(), trgCredRef, tsb.getTargetWorkDir());
			i++;
		}      

	}   
	/**
	 * Maps every non-empty target host to the single target working directory, keeping any mapping
	 * that already exists.
	 */
	private void populateWorkingDirs(TargetSelectorBean tsb)
	{
		// fill the map of hosts and working dirs
		ArrayList rows = (ArrayList) tsb.getCollectionModel().getWrappedData();
		int tbSize = rows.size();     
		for (int i = 0; i < tbSize; i++)
		{
			TargetBean tb = (TargetBean) rows.get(i);
			if (tb.getHostName() == null || tb.getHostName().length() == 0 || workDirs.containsKey(tb.getHostName())) continue;
			workDirs.put(tb.getHostName(), tsb.getTargetWorkDir());
		}         
	}


	/**
	 * Builds one WebTierHost per web tier bean, but only when the list is non-empty; otherwise
	 * webtierHosts keeps its previous value.
	 */
	private void populateOhsHost(CredentialModel cm, AdminServerBean asb, WebtierModel wm) {

		List<WebtierBean> webtiers = wm.getTargets();

		if (webtiers != null && !webtiers.isEmpty()) {
			webtierHosts = new WebTierHost[webtiers.size()];
			int i = 0;

			for (WebtierBean ohs : webtiers) {
				String host = ohs.getHost();
				webtierHosts[i] = WebTierHost.createTargetHostWithNamedCredential(host, 
						cm.getHostCredsParam().getCredentialReferenceForHost(host), "", ohs.getInstanceHome(), ohs.getOhsCompName());

				// Each web tier points at the admin server's listen address, using the SSL port
				// when admin SSL is enabled and the plain port otherwise.
				webtierHosts[i].setDomainHost(asb.getAdminServerListenAddress());
				webtierHosts[i].setDomainPort((asb.getAdminServerEnableSSL() ? 
						asb.getAdminServerSSLPort() : asb.getAdminServerPort()));

				// populate servers
				ServerModel s = ServerModel.getCurrentInstance();
				// The managed server list is rebuilt for each web tier and gives the same result
				// every time. Entries are "address:port", with the SSL port for SSL servers.
				// Example: a on 8001 without SSL and b with SSL port 8002 give "a:8001,b:8002".
				List servers = s.getServerList();
				List<String> hostPortList = new ArrayList<String> (servers.size());
				for (Object obj : servers) {
					ServerBean bean = (ServerBean)obj;
					hostPortList.add(bean.getListenAddress()
							+ ":"
							+ (bean.getSSLEnabled() ? bean.getListenSSLPort() : bean.getListenPort()));
				}
				webtierHosts[i].setServerHostPortList(FmwProvCommonPojoUtil.implodeList(hostPortList, ","));

				i++;
			}
		}
	}






	/**
	 * Builds rcuHost on the first target host. The connect string is "machine:port:sid", e.g.
	 * dbhost:1521:orcl, and the schema list is fixed.
	 */
	private void populateRcuHost(TargetSelectorBean tsb, CredentialModel cm, JDBCModel jdbc) throws EMCredentialException
	{
		String host = (String) tsb.getTargetNames().get(0);

		String connString = jdbc.getMachName()+":"+jdbc.getDbPort()+":"+jdbc.getDbSid();
		String schPrefix = jdbc.getSchemaPrefix();
		String schPass =  jdbc.Schemapwd();
  
		String comps = "SOAINFRA,MDS,ORASDPM";

		String workDir  = tsb.getTargetWorkDir();
	
		SoftwareLibraryComponent swlibComp;
		// Uses the JDBC model's software component when set; otherwise it uses the install media
		// "RCU" entry, which exists only after the install media flow filled instMedia.
		if (jdbc.getSwComponent() != null) {
			swlibComp = jdbc.getSwComponent();
		} else {
			swlibComp = instMedia.get("RCU");
		}

		// The database user name and password come from the credential stored for the selected
		// database target and are passed to the RCU host in clear form.
		EMCredentialReference credRef = cm.getDbCredParam().getCredentialReferenceForTarget(jdbc.getDbTgtName());
		EMCredential cred = credRef.getCredential();
		String sysUser = new String(cred.getAttributeValue("DBUserName"));
		String sysPass =  new String(cred.getAttributeValue("DBPassword"));

		rcuHost = new RcuHost(host, connString, schPrefix, comps, 
				sysUser, sysPass, schPass,
				cm.getHostCredsParam().getCredentialReferenceForHost(host), swlibComp, workDir);
	}








	/**
	 * Extend-domain variant. It builds destSoftwareHosts with slot 0 for the existing domain's
	 * admin host and one slot per target row. Example: 3 rows give 4 entries, with rows at indexes
	 * 1 to 3.
	 */
	private void populateDestHosts(TargetSelectorBean tsb, DomainDetails dd, CredentialModel cm, SelectSourceModel ssm)
	{
		ArrayList rows = (ArrayList) tsb.getCollectionModel().getWrappedData();
		TargetBean tb = (TargetBean) rows.get(0);
		// Shared FMW home applies only when the location is shared and the first row's binaries
		// are "install"; it is applied to target rows, never to the admin slot.
		boolean useSharedFMWHome = ( tsb.isSharedLocation() && (tb.getBinaries().equalsIgnoreCase("install") ) );
		boolean installWls = ! tsb.getTargetMode().equalsIgnoreCase("existing");
		int size = rows.size();
		int i = 1;
		int j = 0;

		destSoftwareHosts = new DestinationSoftwareHost[size + i];


		String host = null;
		String workDir = tsb.getTargetWorkDir();
		String fmwHome = tsb.getTargetFMWHomeLocation();
		String jreLoc = tsb.getTargetJDKLocation();
		String ohName = getWlsDirectoryName();
		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
		DomainDetailsForGold ddfg = DomainDetailsForGold.getCurrentInstance();  
		// populate admin host as destination Software host
		if ( ! ssm.isSwlibHomeProfileFlow()) {
			if (ProductType.equals("OSB"))
				ohName = tsb.getOsbOh();
			else if (ProductType.equals("SOA"))
				ohName = tsb.getSoaOh();
		}    	else {
			if (media.isSoaSelected()) {
				ohName = ddfg.getSoaHome();
			}    	else 
				if(media.isOsbSelected())  {
					ohName = ddfg.getOsbHome();
				}
		}


		// The host comes from the domain details, or from the gold details in the home-profile
		// flow; the admin slot and workDirs both use it.
		if (dd.getHostName()!= null)
			host = dd.getHostName();
		else if (ssm.isSwlibHomeProfileFlow()) {
			host = ddfg.getHostName();
		}

		workDirs.put(host, workDir);
		// i starts at 1, so this block always fills slot 0.
		if ( i == 1 )
		{
			trgCredRef = cm.getHostCredsParam().getCredentialReferenceForHost(host);
			if ( !ssm.isSwlibHomeProfileFlow() ) {
				// The admin slot uses the domain's own FMW home and never a shared home, but its
				// WLS directory and Oracle home are still built under the target FMW home
				// location.
				destSoftwareHosts[0] = DestinationSoftwareHost.createTargetHostWithNamedCredentails(host,trgCredRef, workDir,dd.getFmwHome(),false); 
				if (ssm.isInstMediaFlow()) {
					if (!media.isSoaDisabled()) {
						destSoftwareHosts[0].setSoaInstallSwlibComponent(instMedia.get("SOA"));

					}
					if (!media.isOsbDisabled()) {
						destSoftwareHosts[0].setOsbInstallSwlibComponent(instMedia.get("OSB"));

					}
					destSoftwareHosts[0].setWlsInstallSwlibComponent(instMedia.get("WebLogic"));
				}
			} else {
				destSoftwareHosts[0] = DestinationSoftwareHost.createTargetHostWithNamedCredentails(host,trgCredRef, workDir,ddfg.getFmwHome(),false); 
			}

			destSoftwareHosts[0].setWlsDirectory(fmwHome+"/"+getWlsDirectoryName());
			destSoftwareHosts[0].setProduct(ProductType);
			destSoftwareHosts[0].setOracleHome(fmwHome+"/"+ohName);
			destSoftwareHosts[0].setJreLocation(jreLoc);
			destSoftwareHosts[0].setInstallWls(true);
            }
   
 		// Every target row gets a descriptor here, whatever its binaries setting, and its host is
 		// mapped to the target working directory.
 		for (j = 0; j < size; j++)
		{
			tb = (TargetBean) rows.get(j);
			workDirs.put(tb.getHostName(), workDir);
			host = tb.getHostName();

			trgCredRef = cm.getHostCredsParam().getCredentialReferenceForHost(host);
			if  ( !ssm.isSwlibHomeProfileFlow() ) {
				// Home-profile rows use the gold image's FMW home and no sharing; other rows use
				// the target location with the shared flag computed above.
				destSoftwareHosts[i] = DestinationSoftwareHost.createTargetHostWithNamedCredentails(host, trgCredRef, workDir, fmwHome, useSharedFMWHome);
			} else {
				destSoftwareHosts[i] = DestinationSoftwareHost.createTargetHostWithNamedCredentails(host, trgCredRef, workDir, ddfg.getFmwHome(), false);
			}
			destSoftwareHosts[i].setWlsDirectory(fmwHome+"/"+getWlsDirectoryName());
			destSoftwareHosts[i].setProduct(ProductType);
			// Only outside the home-profile flow are the install flags and media components set;
			// the install media flow adds SOA and OSB unless each is disabled.
			if (!ssm.isSwlibHomeProfileFlow())
			{

				if (ssm.isInstMediaFlow()) {
					if (!media.isSoaDisabled()) {
						destSoftwareHosts[i].setSoaInstallSwlibComponent(instMedia.get("SOA"));
						destSoftwareHosts[i].setInstallProductsoa(true);
					}
					if (!media.isOsbDisabled()) {
						destSoftwareHosts[i].setOsbInstallSwlibComponent(instMedia.get("OSB"));
						destSoftwareHosts[i].setInstallProductosb(true);
					}
					destSoftwareHosts[i].setWlsInstallSwlibComponent(instMedia.get("WebLogic"));
				}
				destSoftwareHosts[i].setInstallWls(true);
			}
			destSoftwareHosts[i].setOracleHome(fmwHome+"/"+ohName);
			destSoftwareHosts[i].setJreLocation(jreLoc);

			i++;
		}

	}


	/**
	 * Non-extend variant. The first pass counts rows with a non-empty host whose binaries are
	 * "install" or "install new"; the second pass fills exactly those, in row order. workDirs gets
	 * every non-empty host, including rows not installed.
	 */
	private void populateDestHosts(TargetSelectorBean tsb, SelectSourceModel ssm) throws EMCredentialException
	{


		ArrayList rows = (ArrayList) tsb.getCollectionModel().getWrappedData();

		TargetBean tb = (TargetBean) rows.get(0);
		// Shared FMW home is decided by the first row only and applied to every installed host.
		Boolean useSharedFMWHome = ( tsb.isSharedLocation() && (tb.getBinaries().equalsIgnoreCase("install") ) );

		int tbSize = rows.size();     

		// count the hosts that need binaries installed
		int size = 0;
		for (int i = 0; i < tbSize; i++)
		{
			tb = (TargetBean) rows.get(i);

	              if (tb.getHostName() == null || tb.getHostName().length() == 0) continue;
	              if (tb.getBinaries().equalsIgnoreCase("install") || tb.getBinaries().equalsIgnoreCase("install new")) {
	                   size++;
	               }    
		}

		destSoftwareHosts = new DestinationSoftwareHost[size];

		int i = 0;

		//MW home
		String fmwHome = tsb.getTargetFMWHomeLocation();
		DomainDetailsForGold ddfg = DomainDetailsForGold.getCurrentInstance();
		String jreLoc = null;
		// Uses JRE_LOC for a software-library flow whose JDK is not external, or for a cloning
		// flow (neither install media nor software library) with the JDK disabled; otherwise it
		// uses the selector's JDK location.
		if (  (ssm.isSwlibFlow() && !(ddfg.getIsJDKExternal())) || ( (!ssm.isInstMediaFlow() && !ssm.isSwlibFlow()) && (tsb.isDisableJDK())) ) {
        		jreLoc = JRE_LOC;
		} else {
			jreLoc = tsb.getTargetJDKLocation();
		}


		String host;
		String workDir;


		try
		{
			for (int j = 0; j < tbSize; j++)
			{


				tb = (TargetBean) rows.get(j);

				if (tb.getHostName() == null || tb.getHostName().length() == 0) continue;

				workDirs.put(tb.getHostName(), tsb.getTargetWorkDir());

				if (tb.getBinaries().equalsIgnoreCase("install") || tb.getBinaries().equalsIgnoreCase("install new")) {

					host = tb.getHostName();
					CredentialModel credm = CredentialModel.getCurrentInstance();
					trgCredRef = credm.getHostCredsParam().getCredentialReferenceForHost(host);
					workDir = tsb.getTargetWorkDir();
					destSoftwareHosts[i] = DestinationSoftwareHost.createTargetHostWithNamedCredentails(host, trgCredRef, workDir, fmwHome, useSharedFMWHome);
					destSoftwareHosts[i].setWlsDirectory(fmwHome+"/"+getWlsDirectoryName());
                    destSoftwareHosts[i].setProduct(ProductType);
					ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
					// The Oracle home is set only in new-install flows, and the install media
					// components only in the install media flow.
					if (ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() || ssm.isSwlibHomeProfileFlow()) {
						if (ssm.isInstMediaFlow() ) {
							if (!media.isSoaDisabled()){
								destSoftwareHosts[i].setSoaInstallSwlibComponent(instMedia.get("SOA"));
								destSoftwareHosts[i].setInstallProductsoa(true);
							}
							if (!media.isOsbDisabled()){
								destSoftwareHosts[i].setOsbInstallSwlibComponent(instMedia.get("OSB"));
								destSoftwareHosts[i].setInstallProductosb(true);
							}
							destSoftwareHosts[i].setWlsInstallSwlibComponent(instMedia.get("WebLogic"));
						}
						//Oracle HOME
						String ohName = getWlsDirectoryName();
						if (ProductType.equals("OSB"))
							ohName = tsb.getOsbOh();
						else if (ProductType.equals("SOA"))
							ohName = tsb.getSoaOh();

						destSoftwareHosts[i].setOracleHome(fmwHome+"/"+ohName);
					}
					destSoftwareHosts[i].setJreLocation(jreLoc);
					i++;
				}

			}
		}
		catch (TargetCreateException e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}


	/**
	 * Extend-domain admin host: describes the existing admin server from domain details and the
	 * WebLogic user and password stored for the domain target. It is never started and needs no
	 * security creation.
	 */
	private void populateDestAdminHost(TargetSelectorBean tsb, DomainBean db, DomainDetails dd, CredentialModel cm, ChooseExistingInstallationMedia media) throws EMCredentialException
	{
		String host = dd.getHostName();   


		EMCredential domCred = cm.getDomainCredParam().getCredentialReferenceForTarget(dd.getDomainTargetName()).getCredential();
		String wlsUsername = new String(domCred.getAttributeValue("WLUserName"));
		String wlsPassword = new String(domCred.getAttributeValue("WLPassword"));

		// The working directory must already be in workDirs; the extend-domain populateDestHosts
		// puts this host there first.
		String workDir = workDirs.get(host);
		String fmwHome = tsb.getTargetFMWHomeLocation();
		String separator = "/";
		if (media.isPlatformWindows())
			separator = "\\";
		String domainHome = dd.getDomainHome();
		String domainName = media.getDomain();
		int listenPort = Integer.parseInt(dd.getPort());


		trgCredRef = cm.getHostCredsParam().getCredentialReferenceForHost(host);
		destAdminHost = DestinationAdminHost.createTargetHostWithNamedCredentails(
				host, trgCredRef, wlsUsername, wlsPassword, workDir,
				fmwHome, domainHome, domainName, listenPort, false);
		destAdminHost.setWlsDirectory(fmwHome+"/"+getWlsDirectoryName());
		destAdminHost.setAppsDirectory(db.getAppsDir());


		destAdminHost.setCreateSecRequired(false);
		destAdminHost.setListenAddress(dd.getListenAddress()); 
		destAdminHost.setAdminProtocol(dd.getProtocol());
		destAdminHost.setServerName(dd.getAdminServerName());
		destAdminHost.setProduct(ProductType);
		
		String ohName = getWlsDirectoryName();
		if (ProductType.equals("OSB"))
			ohName = tsb.getOsbOh();
		else if (ProductType.equals("SOA"))
			ohName = tsb.getSoaOh();
		destAdminHost.setOracleHome(fmwHome+"/"+ohName);

		// Only the first cluster name is attached, and only when the list is non-null and
		// non-empty.
		List clusters = ClusterModel.getClusterNamesList();
		if (clusters!=null && clusters.size()!=0){
			destAdminHost.setClusterName((String)clusters.get(0));
		}

		// SSL is enabled only when the protocol is "t3s", ignoring case; the SSL port is always
		// set to the listen port.
		boolean sslUsed = dd.getProtocol().equalsIgnoreCase("t3s");
		destAdminHost.setSslEnabled(sslUsed);
		destAdminHost.setSslPort(listenPort);

		destAdminHost.setCustomCertificateUsed("false");


	}   


	/**
	 * New-domain admin host built from the wizard's admin server and domain beans, with the user
	 * name and password entered for the new domain.
	 */
	private void populateDestAdminHost(TargetSelectorBean tsb, AdminServerBean asb, DomainBean db, SelectSourceModel ssm) throws EMCredentialException
	{
		String host = asb.getAdminServerInstanceHost();

		String wlsUsername = db.getAdminUser();
		String wlsPassword = db.getPassword();

		String workDir = workDirs.get(host);
		String fmwHome = tsb.getTargetFMWHomeLocation();
		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();	   
		String osbOracleHome = ssm.getOsbOracleHome();
		String separator = "/";
		if (media.isPlatformWindows())
			separator = "\\";
		// Example: domain dir /u01/domains with name base_domain gives /u01/domains/base_domain,
		// or a backslash join when the media platform is Windows.
		String domainHome = db.getDomainDir()+separator+db.getDomainName();
		String appsHome = db.getAppsDir();
		String domainName = db.getDomainName();
		int listenPort = Integer.parseInt(asb.getAdminServerPort());

		// The admin server is started unless server startup is "no", ignoring case.
		boolean isStartRequired = true;
		if (db.getServerStartup().equalsIgnoreCase("no")){
			isStartRequired = false;
		}
		// Security creation is requested only when the admin server name was changed.
		boolean isCreateSecRequired = asb.isNameChanged();
		try
		{
			CredentialModel credm = CredentialModel.getCurrentInstance();
			trgCredRef = credm.getHostCredsParam().getCredentialReferenceForHost(host);
		DomainDetails.getCurrentInstance();
			destAdminHost = DestinationAdminHost.createTargetHostWithNamedCredentails(host, trgCredRef, wlsUsername, wlsPassword, workDir, fmwHome, domainHome, domainName, listenPort, isStartRequired);
			destAdminHost.setWlsDirectory(fmwHome+"/"+getWlsDirectoryName());

			destAdminHost.setAppsDirectory(appsHome);
			destAdminHost.setServerName(asb.getAdminServerName());
			destAdminHost.setOsbOracleHome(osbOracleHome);
			destAdminHost.setMachineName(asb.getMachine());

			destAdminHost.setCreateSecRequired(isCreateSecRequired);

			destAdminHost.setListenAddress(asb.getAdminServerListenAddress());
			destAdminHost.setProduct(ProductType);
			// Oracle home and cluster are set only in new-install flows or when a middleware home
			// is reused.
			if (ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() || ssm.isSwlibHomeProfileFlow() || media.isUseMWHome()) {
				//Oracle HOME
				String ohName = getWlsDirectoryName();
				if (ProductType.equals("OSB"))
					ohName = tsb.getOsbOh();
				else if (ProductType.equals("SOA"))
					ohName = tsb.getSoaOh();
				destAdminHost.setOracleHome(fmwHome+"/"+ohName);
				List clusters = ClusterModel.getClusterNamesList();
				if (clusters!=null && clusters.size()!=0){
					destAdminHost.setClusterName((String)clusters.get(0));
				}

			}

			// SSL settings apply only when the SSL flag is non-null; inside that block t3s and the
			// SSL port are set only when it is true. The admin port settings are copied only here
			// too.
			if(asb.getAdminServerEnableSSL() != null){
				destAdminHost.setSslEnabled(asb.getAdminServerEnableSSL());
				if(asb.getAdminServerEnableSSL()){
					destAdminHost.setSslPort(Integer.parseInt(asb.getAdminServerSSLPort()));
					destAdminHost.setAdminProtocol("t3s");
				}
                destAdminHost.setAdminPortEnabled(db.getAdminPortEnabled());
                destAdminHost.setAdminPort(db.getAdminPort());
                }
			String isCustomCertificateUsed=null;
			// A custom certificate copies every keystore setting and the custom trust store; any
			// other or null selection marks it "false".
			if(db.getCertificateTypeSelected()!=null && db.getCertificateTypeSelected().equalsIgnoreCase("CUSTOM_CERTIFICATE")){
				isCustomCertificateUsed="true";
				destAdminHost.setKeyStores(db.getKeyStores());
				destAdminHost.setIdentityKSType(db.getIdentityKSType());
				destAdminHost.setIdentityKeyStore(db.getIdentityKeyStore());
				destAdminHost.setIdentityKSPassword(db.getIdentityKSPassword());
				destAdminHost.setTrustKSType(db.getTrustKSType());
				destAdminHost.setTrustKeyStore(db.getTrustKeyStore());
				destAdminHost.setTrustKSPassword(db.getTrustKSPassword());
				destAdminHost.setPrivateKeyAlias(db.getPrivateKeyAlias());
				destAdminHost.setPrivateKeyPassPhrase(db.getPrivateKeyPassPhrase());
				destAdminHost.setCustomCertificateUsed(isCustomCertificateUsed);
				destAdminHost.setTrustStore("CustomTrust");
			}else{
				isCustomCertificateUsed="false";
			}

			destAdminHost.setCustomCertificateUsed(isCustomCertificateUsed);
		}catch (TargetCreateException e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}   


	/**
	 * Sizes wlsMachines to all machine rows. A row missing a name, address or port is skipped and
	 * leaves a null slot at its index. Example: rows [m1, incomplete, m2] give [m1, null, m2].
	 */
	private void createWLSMachine()
	{
		FMWProvPageModel pagemodel = (FMWProvPageModel) CommonCode.getManagedBeanValue("pageFlowScope.MachineModel");
		ArrayList rows = (ArrayList) pagemodel.getFMWProvBeansList();
		wlsMachines = new WLS_Machine[rows.size()];

		for(int i=0;i<rows.size();i++)
		{
			MachinesBean machine = (MachinesBean)rows.get(i);

			if (machine.getName() == null || machine.getNMListenAddress() == null || machine.getNMListenPort() == null) continue;

			// Credentials are left empty; the node manager port must be numeric or parseInt
			// throws.
			wlsMachines[i] = WLS_Machine.createTargetHostWithOverridenCredentails("", "", "", 
					machine.getName(), 
					machine.getNMListenAddress(), 
					Integer.parseInt(machine.getNMListenPort()));
			wlsMachines[i].setNmHome(machine.getNmHome());
		}   
	}   

	/**
	 * New-domain managed servers. The first pass counts rows with a non-empty name, and none
	 * returns early, leaving destManagedServerHosts as it was. Example: rows [s1, "", s2] give
	 * size 2, with s1 at 0 and s2 at 1.
	 */
	private void populateDestManagedServerHosts(TargetSelectorBean tsb, AdminServerBean asb, DomainBean db) throws EMCredentialException
	{

		FMWProvPageModel pagemodel = (FMWProvPageModel) CommonCode.getManagedBeanValue("pageFlowScope.ServerModel");
		ArrayList rows = (ArrayList) pagemodel.getFMWProvBeansList();
		int serverSize = rows.size();

		int size = 0;
		int j = 0;

		for (int i = 0; i < serverSize; i++)
		{
			ServerBean server = (ServerBean) rows.get(i);
			if (server.getServerName() == null || server.getServerName().length() == 0) continue;
			size++;
		}
		if (size == 0) return;

		destManagedServerHosts = new DestinationManagedServerHost[size];

		boolean isStartRequired = true;
		// Managed servers start unless startup is "no" or "admin", ignoring case.
		if (db.getServerStartup().equalsIgnoreCase("no") || db.getServerStartup().equalsIgnoreCase("admin")){
			isStartRequired = false;
		}
		String wlsUsername = db.getAdminUser();
		String wlsPassword = db.getPassword();
		String fmwHome = tsb.getTargetFMWHomeLocation(); 
		String adminHost = asb.getAdminServerInstanceHost();
		String separator = "/";
		if (ChooseExistingInstallationMedia.getCurrentInstance().isPlatformWindows())
			separator = "\\";
		String domainHome = db.getDomainDir()+separator+db.getDomainName();		
		String appsHome = db.getAppsDir();
		
		int adminPort = Integer.parseInt(asb.getAdminServerPort());


		try
		{
			for (int i = 0; i < serverSize; i++)
			{
				ServerBean server = (ServerBean) rows.get(i);
				if (server.getServerName() == null || server.getServerName().length() == 0) continue;

				String serverName = server.getServerName();
				String host = server.getInstanceHost();
				// A host missing from workDirs yields a null working directory.
				String workDir = workDirs.get(host); 

				CredentialModel credm = CredentialModel.getCurrentInstance();
				trgCredRef = credm.getHostCredsParam().getCredentialReferenceForHost(host);

				destManagedServerHosts[j] = DestinationManagedServerHost.createTargetHostWithNamedCredentails(host, trgCredRef, wlsUsername, wlsPassword, workDir, fmwHome, domainHome, serverName, adminHost, adminPort, isStartRequired);
				destManagedServerHosts[j].setClusterName(server.getCluster());
				destManagedServerHosts[j].setMachineName(server.getMachine());
				destManagedServerHosts[j].setAppsDirectory(appsHome); // global variable at Domain level

				// Listen address and port override the descriptor only when the row supplies
				// non-empty values.
				if (server.getListenAddress() != null && server.getListenAddress().length() != 0)
				{
					destManagedServerHosts[j].setListenAddress(server.getListenAddress());
				}
				if (server.getListenPort() != null && server.getListenPort().length() != 0)
				{
					destManagedServerHosts[j].setListenPort(Integer.parseInt(server.getListenPort()));
				}

				if(server.getSSLEnabled() != null){
					destManagedServerHosts[j].setSSLEnabled(server.getSSLEnabled());
					if(server.getSSLEnabled())
						destManagedServerHosts[j].setSslPort(Integer.parseInt(server.getListenSSLPort()));
				}
				destManagedServerHosts[j].setWlsDirectory(fmwHome+"/"+getWlsDirectoryName());
				// The per-server local admin port override is set only when the domain's admin
				// port is enabled.
				if (db.getAdminPortEnabled()) {
                destManagedServerHosts[j].setLocalAdminPortOverride(Integer.valueOf(server.getLocalAdminPortOverride()));
                }


				j++;

			}
		}
		catch (TargetCreateException e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}   




	/**
	 * Extend-domain managed servers: every row gets a slot with no name filter, using the existing
	 * domain's credentials, admin host, port and domain home. An empty list returns early and
	 * leaves the field as it was.
	 */
	private void populateDestManagedServerHosts(TargetSelectorBean tsb, DomainBean db, CredentialModel cm, DomainDetails dd, ChooseExistingInstallationMedia media) throws EMCredentialException
	{

		FMWProvPageModel pagemodel = (FMWProvPageModel) CommonCode.getManagedBeanValue("pageFlowScope.ServerModel");
		ArrayList rows = (ArrayList) pagemodel.getFMWProvBeansList();
		int size = rows.size();
		int j = 0;
		ServerBean server = null;

		if (size == 0) return;


		destManagedServerHosts = new DestinationManagedServerHost[size];
		boolean isStartRequired = true;
		// Here only "no" stops the start; "admin" still starts managed servers, unlike the
		// new-domain variant.
		if (db.getServerStartup().equalsIgnoreCase("no")){
			isStartRequired = false;
		}

	    EMCredential domCred = cm.getDomainCredParam().getCredentialReferenceForTarget(dd.getDomainTargetName()).getCredential();
		String wlsUsername = new String(domCred.getAttributeValue("WLUserName"));
		String wlsPassword = new String(domCred.getAttributeValue("WLPassword"));


		String fmwHome = tsb.getTargetFMWHomeLocation(); 
		String adminHost = dd.getHostName();
		String separator = "/";
		if (media.isPlatformWindows())
			separator = "\\";
		String domainHome = dd.getDomainHome();
		int adminPort = Integer.parseInt(dd.getPort());



		for (int i = 0; i < size; i++)
		{
			server = (ServerBean) rows.get(i);
			String serverName = server.getServerName();
			String host = server.getInstanceHost();
			String workDir = workDirs.get(host); 

			trgCredRef = cm.getHostCredsParam().getCredentialReferenceForHost(host);

			destManagedServerHosts[j] = DestinationManagedServerHost.createTargetHostWithNamedCredentails(host, trgCredRef, wlsUsername, wlsPassword, workDir, fmwHome, domainHome, serverName, adminHost, adminPort, isStartRequired);
			destManagedServerHosts[j].setClusterName(server.getCluster());
			destManagedServerHosts[j].setMachineName(server.getMachine());
			destManagedServerHosts[j].setAppsDirectory(db.getAppsDir()); // global variable at Domain level

			if (server.getListenAddress() != null && server.getListenAddress().length() != 0)
			{
				destManagedServerHosts[j].setListenAddress(server.getListenAddress());
			}
			if (server.getListenPort() != null && server.getListenPort().length() != 0)
			{
				destManagedServerHosts[j].setListenPort(Integer.parseInt(server.getListenPort()));
			}

			if(server.getSSLEnabled() != null){
				destManagedServerHosts[j].setSSLEnabled(server.getSSLEnabled());
				if(server.getSSLEnabled())
					destManagedServerHosts[j].setSslPort(Integer.parseInt(server.getListenSSLPort()));
			}



			destManagedServerHosts[j].setWlsDirectory(fmwHome+"/"+getWlsDirectoryName());
            // The local admin port override is always set here, whatever the admin port setting.
            destManagedServerHosts[j].setLocalAdminPortOverride(Integer.valueOf(server.getLocalAdminPortOverride()));
			j++;

		}

	}   
	/**
	 * Reads the target's OS property from the repository by target name and reports Windows when
	 * it equals "Windows", ignoring case. With no row, retVal stays null and the comparison
	 * throws. That exception, like any SQL error, is caught and gives false.
	 */
	private boolean isWindowsPlatform(Connection conn, String targetName) throws SQLException {
		String retVal = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;
		
		try {
			pStmt = conn.prepareStatement("select p.PROPERTY_VALUE from mgmt_targets t, mgmt_target_properties p where t.target_guid = p.TARGET_GUID and t.target_name = ? and p.PROPERTY_NAME = 'OS' ");
			pStmt.setString(1,targetName);
		
			
			rs = pStmt.executeQuery();
			if (rs.next()) {
				retVal = rs.getString(1);		  
			}
			pStmt.close();
			rs.close();
			if (! retVal.equalsIgnoreCase("Windows")) {
			    return  false;
			} 
			return true; 

		} catch (Exception e)
		{
		// Assume unix platform
			return false;
		}
 	}




	/**
	 * Saves the source reference if it is marked as new. Then, for each target row, it takes the
	 * host's reference from the host credential parameter and saves it if new. When that parameter
	 * is null, the earlier trgCredRef is the one checked.
	 */
	private void setCredentialsReferece ( SelectSourceModel ssm, TargetSelectorBean tsb) throws EMCredentialException, SQLException 
	{
		srcCredRef = ssm.getSelectedHostCredsReference();
		if ((srcCredRef != null) && EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NEW_CRED.equals(srcCredRef.getCredReferenceType()))
		{
			saveCreds(srcCredRef);
		}

		CredentialModel credm = CredentialModel.getCurrentInstance();
		ArrayList rows = (ArrayList) tsb.getCollectionModel().getWrappedData();
		TargetBean tb = (TargetBean) rows.get(0);
		int i;
		String host;
		int tbSize = rows.size();   
		for (i = 0; i < tbSize; i++) {

			tb = (TargetBean) rows.get(i);
			host = tb.getHostName();
			FmwCredRegionInputParam hostCredParam  = credm.getHostCredsParam();
			if (hostCredParam != null ) {
				trgCredRef = hostCredParam.getCredentialReferenceForHost(host);
			} 

			if (EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NEW_CRED.equals(trgCredRef.getCredReferenceType()) ) 
				saveCreds(trgCredRef);
		}
	}

	/**
	 * Persists one credential reference through the credential service, using the current
	 * execution context's database connection.
	 */
	private void saveCreds(EMCredentialReference emref) throws EMCredentialException, SQLException
	{
		Connection conn = EMExecutionContext.getExecutionContext().getConnection();
		EMSecurityContext.getSecurityContext();
		EMCredentialService cs = EMSecurityContext.getCredentialService();

		cs.saveCredentialReference(conn, emref);

	}



	public void setCustomizationFile(String customizationFile)
	{
		this.customizationFile = customizationFile;
	}

	public String getCustomizationFile()
	{
		return customizationFile;
	}
	/**
	 * Picks the WebLogic directory name from a version. When compareVersion against 12.1.2 returns
	 * 1 the name is "wlserver"; any other result gives "wlserver_10.3".
	 */
	public void setWlsDirectoryName(String wlsVersion)
	{
		if (ProvCommonUtil.compareVersion(wlsVersion, "12.1.2") == 1)
			wlsDirectoryName  = "wlserver";
    	else
			wlsDirectoryName  = "wlserver_10.3";
	}

	/**
	 * Falls back to "wlserver_10.3" while no name has been set.
	 */
	public String getWlsDirectoryName()
	{
		if (wlsDirectoryName != null)
			return wlsDirectoryName ;

		return "wlserver_10.3";
	}





}
