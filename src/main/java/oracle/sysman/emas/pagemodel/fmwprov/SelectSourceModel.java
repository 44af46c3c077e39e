/*
 * Backs the Select Source page of a provisioning flow. It keeps the flow flags (domain, home,
 * installation media, software library profile or home), two host credential regions and the
 * component lock state. updateBeanFromDP restores the saved component paths and target names from
 * the schedule's config data into this and other page beans, and saveBeanToDP writes them back.
 * validate checks the shared ChooseExistingInstallationMedia bean against the active flow and
 * builds the text that getMessage returns, so validate must run before getMessage.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionRowData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.rfb.RfbHostBean;
import oracle.sysman.emSDK.core.sec.credstore.EMActivity;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredsExtraInfo;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants;
import oracle.sysman.emas.model.fmwprov.dpdef.SoftwareLibraryComponent;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

/**
 * Backing bean for the Select Source page model.
 * 
 */
public class SelectSourceModel extends FMWProvPageModel implements Validable {
	/**
	 * Expression that getCurrentInstance resolves to find this page's bean.
	 */
	public static final String BEAN_NAME = "pageFlowScope.SelectSourceModel";

	// Combines check boxes "Create Repository Schema" & "Repository Defined"
	private boolean shouldCreateSchema = true;

	private String hostName;
	private String directory;

	// "Preferred Host Credentials" is checked, Else "New Host Credentials"
	// option is checked
	private boolean preferredCredentials = true;
	// "Override Credentials" is checked
	private boolean overrideCredentials = false;
	// Disable "Preferred Credentials" option
	private boolean disablePreferredCredentials = false;

	/**
	 * Rebuilt from scratch on each validate call and null before the first one, so getMessage
	 * needs validate to have run first.
	 */
	private StringBuffer msg;
	
	// "Select Source From Software Library" is checked, Else "Select An
	// Existing ..." is checked
	private boolean swlibProfileFlow = true;
	/**
	 * Software library sub-flow flags: updateBeanFromDPConfigData sets exactly one of
	 * swlibProfileFlow and swlibHomeFlow when it restores a single component, and isSwlibFlow is
	 * true if either is set.
	 */
	private boolean swlibHomeFlow = false;
	private boolean swlibHomeProfileFlow = false;

	// User has checked the create Domain option on the schedule guided flow
	// page.
	private boolean domainFlow = false;

	// User has checked the create Standalone Home option on the schedule
	// guided flow
	// page.
	private boolean homeFlow = false;

	// User has checked the use Installation Media option on the schedule
	// guided flow
	// page.
	private boolean instMediaFlow = false;

	/**
	 * checkCredTypeforHost puts a new-credential reference into these segment beans in edit mode,
	 * but only when they are non-null.
	 */
	private EMCredsSegmentBean hostCredsSegmentBean;
	private EMCredsSegmentBean fmwHostCredsSegmentBean;
	/**
	 * Starts as null; validate compares it with PREFERED.equals, so null takes the generic message
	 * branch.
	 */
	private NAME_CRED_TYPE nameCredType = null;
	private String credErrMessage = null;

	/**
	 * Defaults to an empty string rather than null, so getHostList can trim it without a null
	 * check.
	 */
	private String rfbHost = "";
	private EMCredentialReference rfbCredRef = null;

	private String javaHome = null;
	
	/**
	 * Set only through updateBeanFromDP when the schedule supports locking; confLocked is computed
	 * by applyLocks and passed as the lock flag on every component write in saveBeanToDP.
	 */
	private boolean isLockSupported = false ;
	private boolean confLocked = false;
	private boolean confEnabled = true;

	private String osbOracleHome = "Oracle_OSB1";	
	private FmwCredRegionInputParam hostDomainCredRegionInputParam = null;
	private FmwCredRegionInputParam fmwHostCredRegionInputParam = null;
	
	/**
	 * Raw list that is exposed through its getter and setter only.
	 */
	List targetHostList = new ArrayList();
	
	
	
	public void setSwlibHomeProfileFlow(boolean swlibHomeProfileFlow) {
		this.swlibHomeProfileFlow = swlibHomeProfileFlow;
	}
	public boolean isSwlibHomeProfileFlow() {
		return swlibHomeProfileFlow;
	}
	public void setOsbOracleHome(String osbOracleHome) {
		this.osbOracleHome = osbOracleHome;
	}
	public String getOsbOracleHome() {
		return osbOracleHome;
	}
	public void setTargetHostList(List targetHostList) {
		this.targetHostList = targetHostList;
	}
	public List getTargetHostList() {
		return targetHostList;
	}
	
	/**
	 * Kind of host credential the user picked; validate uses it only to choose the wording of the
	 * credential error.
	 */
	private enum NAME_CRED_TYPE {
		PREFERED, NAMED, NEW;

		private static final long serialVersionUID = 1L;
	}

	public void setNameCredType(NAME_CRED_TYPE nameCredType) {
		this.nameCredType = nameCredType;
	}

	public NAME_CRED_TYPE getNameCredType() {
		return nameCredType;
	}

	/**
	 * nameCredType starts as null, so callers must set it before using this getter.
	 */
	public String getCredType() {
		return getNameCredType().name();
	}

	public void setCredErrMessage(String credErrMessage) {
		this.credErrMessage = credErrMessage;
	}

	public String getCredErrMessage() {
		return credErrMessage;
	}

	public void setJavaHome(String javaHome) {
		this.javaHome = javaHome;
	}

	public String getJavaHome() {
		return javaHome;
	}

	public void setInstMediaFlow(boolean instMediaFlow) {
		this.instMediaFlow = instMediaFlow;
	}

	public boolean isInstMediaFlow() {
		return instMediaFlow;
	}

	/**
	 * Both credential regions are built here, so their single rows hold the admin host and domain
	 * name as they stand when the bean is created.
	 */
	public SelectSourceModel() {
		initRegion();
	}

	
	/**
	 * If locking is supported, loads the bean state from the schedule's
	 * config data and applies the variable locks.
	 */
	public void updateBeanFromDP(){

		// Nothing happens without a ScheduleModel or lock support, and the bean keeps its
		// defaults. Config data is loaded before applyLocks so that confLocked reflects the same
		// config data.
		ScheduleModel sm = ScheduleModel.getCurrentInstance() ;
		if (sm != null){
			if (sm.getIsLockSupported()){
				setIsLockSupported(true) ;
				updateBeanFromDPConfigData(sm.getConfigData());
				applyLocks() ;

			}
		}
		
	}

	/**
	 * Restores target names into DomainDetailsForFMW and DomainDetails, then passes a component
	 * name and path to the gold selector. The branch depends on which of the FMW and template
	 * component values are non-empty.
	 */
	private void updateBeanFromDPConfigData(ConfigData configData) {
		
		String fmw_comp = ProvCommonProcedureUtil.getConfigDataStr(configData,	FMWConstants.SAVE_DP_VARIABLE.FMW_COMPONENT.name());
		String template_comp = ProvCommonProcedureUtil.getConfigDataStr(configData, FMWConstants.SAVE_DP_VARIABLE.TEMPLATE_COMPONENT.name());
		String hometargetName = null;
		String domaintargetName = null;

		//first get the home target name.
		if ((configData.getVar(FMWConstants.SAVE_DP_VARIABLE.HOME_TARGET_NAME.name()))!=null){
			// The variable is read only when present in the config data; otherwise the name stays
			// null.
			hometargetName = ProvCommonProcedureUtil.getConfigDataStr(configData, FMWConstants.SAVE_DP_VARIABLE.HOME_TARGET_NAME.name());
		}
		
		// An empty saved name is treated like a missing one, and the current DomainDetailsForFMW
		// target is left alone.
		if (hometargetName != null && hometargetName.length() != 0){
			DomainDetailsForFMW dd = DomainDetailsForFMW.getCurrentInstance();
			dd.setTargetName(hometargetName);
		}
			
		if ((configData.getVar(FMWConstants.SAVE_DP_VARIABLE.DOMAIN_TARGET_NAME.name()))!=null){
			domaintargetName = ProvCommonProcedureUtil.getConfigDataStr(configData, FMWConstants.SAVE_DP_VARIABLE.DOMAIN_TARGET_NAME.name());	
		}
				
		// Same rule for the domain target: only a non-empty saved name overwrites DomainDetails.
		if (domaintargetName != null && domaintargetName.length() != 0){
			DomainDetails dd = DomainDetails.getCurrentInstance();
			dd.setDomainTargetName(domaintargetName);
		}

		// Both components saved: the path is their common prefix. For "a/b/c/fmw" and "a/b/c/tpl"
		// the loop stops at i = 6, index = 5, compPath = "a/b/c" and compName = "c". The flow
		// flags are left as they are in this branch.
		if ((fmw_comp !=null) && (template_comp !=null) && (fmw_comp.length() != 0) && (template_comp.length() != 0))
		{
			int i;
			String compPath;
			String compName;
			// Empty body; the loop only advances i to the first differing character or to the end
			// of the shorter string.
			for (i = 0; (i < fmw_comp.length()) && (i < template_comp.length()) && (fmw_comp.charAt(i) == template_comp.charAt(i)); i++)
				;
			int index = i - 1; // the loop stops one past the common prefix
			compPath = fmw_comp.substring(0, index);
			String[] temp = compPath.split("/");
			compName = temp[temp.length - 1];
			populateGoldImageInfo(compName, compPath);
		}
		else if ((template_comp != null) && (template_comp.length() != 0))
		{
			String compPath;
			String compName;
			// Template only: the path is everything before the last underscore, e.g.
			// "x/y/gold_dom" gives compPath "x/y/gold" and compName "gold". The value needs at
			// least one underscore, since lastIndexOf returns -1 otherwise.
			compPath = template_comp.substring(0, template_comp.lastIndexOf("_"));
			String[] temp = compPath.split("/");
			compName = temp[temp.length - 1];
			
			setSwlibProfileFlow(true);
			setSwlibHomeFlow(false);
			populateGoldImageInfo(compName, compPath);
		}
		else if ((fmw_comp != null) && (fmw_comp.length() != 0))
		{
			String compPath;
			String compName;
			// FMW component only: the whole value is the path, its last slash-separated part is
			// the name, and the home sub-flow is selected.
			compPath = fmw_comp;
			String[] temp = compPath.split("/");
			compName = temp[temp.length - 1];
			setSwlibProfileFlow(false);
			setSwlibHomeFlow(true);
			
			populateGoldImageInfo(compName, compPath);
		}

	}

	/**
	 * Writes target names and component paths into configData for the active flows and returns
	 * false on the first LockedVariableException. Writes made before the failure stay in
	 * configData.
	 */
	public boolean saveBeanToDP(ConfigData configData) {
		SoftwareLibraryComponent fmwImage = null, domainImage = null;
		ComponentTreeHandlerForGold goldHandler = ComponentTreeHandlerForGold
				.getCurrentInstance();
		if (isDomainFlow()) {
			DomainDetails dd = DomainDetails.getCurrentInstance();
			String domainTargetName = dd.getDomainTargetName();
			if (domainTargetName != null) {
				try {
					// Target names are written with the lock flag false, unlike the component
					// variables below, which use confLocked.
					ProvCommonProcedureUtil.setStringValueToDPVariable(
							configData,
							FMWConstants.SAVE_DP_VARIABLE.DOMAIN_TARGET_NAME
									.name(), domainTargetName, false);
				} catch (LockedVariableException lve) {
					lve.printStackTrace();
					return false;
				}
			}
		}
		if (isHomeFlow()) {
			DomainDetailsForFMW ddfmw = DomainDetailsForFMW
					.getCurrentInstance();
			String homeTargetName = ddfmw.getTargetName();
			if (homeTargetName != null) {
				try {
					ProvCommonProcedureUtil.setStringValueToDPVariable(
							configData,
							FMWConstants.SAVE_DP_VARIABLE.HOME_TARGET_NAME
									.name(), homeTargetName, false);
				} catch (LockedVariableException lve) {
					lve.printStackTrace();
					return false;
				}
			}
		}
		// The profile flow records both the domain template image and the FMW image; the home flow
		// below records only the FMW image. If both flags are set, the FMW image is built twice
		// from the same path.
		if (isSwlibProfileFlow()) {
			String path = goldHandler.getDomainImagePath();
			if (path != null) {
				domainImage = SoftwareLibraryComponent
						.createSoftwareLibraryComponent(path);
			}
			path = goldHandler.getFmwImagePath();
			if (path != null) {
				fmwImage = SoftwareLibraryComponent
						.createSoftwareLibraryComponent(path);
			}

		}
		if (isSwlibHomeFlow()) {
			String path = goldHandler.getFmwImagePath();
			if (path != null) {
				fmwImage = SoftwareLibraryComponent
						.createSoftwareLibraryComponent(path);
			}
		}

		try{
			// With no image an empty string is written, which clears any value saved earlier.
			if (fmwImage != null) {
				ProvCommonProcedureUtil.setStringValueToDPVariable(configData,
						FMWConstants.SAVE_DP_VARIABLE.FMW_COMPONENT.name(), fmwImage.getUrn(), isConfLocked());
			}
			else
				ProvCommonProcedureUtil.setStringValueToDPVariable(configData,
						FMWConstants.SAVE_DP_VARIABLE.FMW_COMPONENT.name(), "", isConfLocked());
	
			if (domainImage != null) {
				ProvCommonProcedureUtil.setStringValueToDPVariable(configData, 
						FMWConstants.SAVE_DP_VARIABLE.TEMPLATE_COMPONENT.name(), domainImage.getUrn(), isConfLocked());
	
				// WebLogic version and platform details are saved only together with a domain
				// image, and each one only when the gold bean has it.
				DomainDetailsForGold ddfg = DomainDetailsForGold.getCurrentInstance();
				if (ddfg != null){
					if (ddfg.getWlsVersion() != null ){
						ProvCommonProcedureUtil.setStringValueToDPVariable(configData, 
								FMWConstants.SAVE_DP_VARIABLE.WLS_VERSION.name(), ddfg.getWlsVersion(), isConfLocked());
					}
					if (ddfg.getPlatform() != null && ddfg.getOs() != null){
						// Stored as OS and platform joined by one space, and only when both are
						// present.
						ProvCommonProcedureUtil.setStringValueToDPVariable(configData, 
								FMWConstants.SAVE_DP_VARIABLE.PLATFORM_STRING.name(), ddfg.getOs() + " " + ddfg.getPlatform(), isConfLocked());
					}
					if (ddfg.getPlatform_id() != null){
						ProvCommonProcedureUtil.setStringValueToDPVariable(configData, 
								FMWConstants.SAVE_DP_VARIABLE.PLATFORM_ID.name(), ddfg.getPlatform_id(), isConfLocked());
					}
				}
	
			} else
				ProvCommonProcedureUtil.setStringValueToDPVariable(configData, 
						FMWConstants.SAVE_DP_VARIABLE.TEMPLATE_COMPONENT.name(), "", isConfLocked());
		} catch (LockedVariableException lve) {
			lve.printStackTrace();
			return false;
		}		

		return true;
	}

	/**
	 * set the locked flag for the component DP variables.
	 */
	private void applyLocks(){
		// Without a ScheduleModel, confLocked keeps its previous value.
		ScheduleModel sm = ScheduleModel.getCurrentInstance() ;
		if (sm == null)
			return ;		

		ConfigData configData = sm.getConfigData();
		
		//set the locking.
		confLocked = 
			ProvCommonProcedureUtil.isVariableLocked(configData,FMWConstants.SAVE_DP_VARIABLE.FMW_COMPONENT.name()) ||
			ProvCommonProcedureUtil.isVariableLocked(configData,FMWConstants.SAVE_DP_VARIABLE.TEMPLATE_COMPONENT.name());		
	}

	// Passes the selected component name and path to the gold selector
	public void populateGoldImageInfo(String compName, String compPath) {
		if ((compName != null) && (compPath != null)) {
			GoldSelectorModel gsm = GoldSelectorModel.getCurrentInstance();
			gsm.populateGoldImageInfo(compName, compPath);
		}
	}

	public static SelectSourceModel getCurrentInstance() {
		return (SelectSourceModel) CommonCode
				.getManagedBeanValue(BEAN_NAME);
	}

	/**
	 * Returns true when work_dir equals home_dir or is one of its parent directories. "/u01"
	 * against "/u01/fmw" gives true. "/u01/fm" against "/u01/fmw" gives false, because the
	 * character after the prefix is 'w', not '/'. A longer work_dir returns false at once.
	 */
	private boolean checkWorkDir(String work_dir, String home_dir) {
		if (work_dir.length() > home_dir.length())
			return false;
		if (work_dir.equals(home_dir))
			return true;
		else if (work_dir.equals(home_dir.substring(0, work_dir.length()))
				&& home_dir.charAt(work_dir.length()) == '/')
			return true;
		else
			return false;
	}

	/**
	 * Checks run in a fixed order and most return false on the first failure, leaving one message
	 * after the header. The missing domain to extend is the one case that only clears valid and
	 * goes on checking.
	 */
	public boolean validate() {
		boolean valid = true;
		boolean check_dir = true;

		msg = new StringBuffer();
		msg.append(getBundle().getString("SELECT_SOURCE") + ": \n");
		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia
				.getCurrentInstance();
		// The installation media flow requires a chosen medium, and also a domain to extend when
		// extending is selected.
		if (isInstMediaFlow()) {
			if (media.getInstallationMedia() == null) {
				msg.append(getBundle().getString("ENTER_VALID_FMW_COMP_NAME")
						+ "\n");
				return false;
			}
			if (media.isExtendDomain()) {
				if (media.getDomainToExtend() == null) {
					msg.append(getBundle().getString("SELECT_DOMAIN_TO_EXTEND")
							+ "\n");
					valid = false;
				}
			}
		}
		if (isDomainFlow()) {
			if (media.getDomain() == null || media.getDomain().length() == 0) {
				msg.append(getBundle().getString("ENTER_VALID_DOMAIN_NAME")
						+ "\n");
				return false;
			}
		}
		if (isHomeFlow()) {
			// The second isValidPath argument is true when the target platform is not Windows, so
			// the path is checked against that platform's rules.
			if (media.getFmwHome() == null
					|| media.getFmwHome().length() == 0
					|| !ValidationUtil.isValidPath(media.getFmwHome(),
							!media.isPlatformWindows())) {
				msg.append(getBundle().getString("ENTER_VALID_FMW_HOME")
						+ "\n");
				return false;
			}
		}

		if ((isDomainFlow() || isHomeFlow())) {
			String targetHost = null;
			// The target host comes from CredentialsTable in the domain flow and from
			// CredentialsTableForFMW in the home flow. The domain flow wins if both flags are set.
			if (isDomainFlow()) {
				CredentialsTable ct = CredentialsTable.getCurrentInstance();
				targetHost = ct.getTargetHost();
			} else if (isHomeFlow()) {
				CredentialsTableForFMW ct = CredentialsTableForFMW
						.getCurrentInstance();
				targetHost = ct.getTargetHost();
			}
			// An empty host or a host that fails validation with the selected credential reference
			// stops validation. The message wording follows nameCredType, and credErrMessage is
			// appended only for the other credential types when it is set.
			if (targetHost == null
					|| targetHost.length() == 0
					|| !ValidationUtil.isValidCrendential(targetHost,
							getSelectedHostCredsReference())) {
				if (NAME_CRED_TYPE.PREFERED.equals(getNameCredType())) {
					msg
							.append(getBundle().getString(
									"ENTER_VALID_PREFERRED_CREDENTIAL_TA")
									+ targetHost + "\n");
				} else if (NAME_CRED_TYPE.NAMED.equals(getNameCredType())) {
					msg
							.append(getBundle().getString(
									"ENTER_VALID_CREDENTIAL_TA")
									+ targetHost + "\n");
				} else {
					if (getCredErrMessage() == null)
						msg.append(getBundle().getString(
								"ENTER_VALID_CREDENTIAL_TA")
								+ targetHost + "\n");
					else
						msg
								.append(getBundle().getString(
										"ENTER_VALID_CREDENTIAL_TA")
										+ targetHost
										+ ", "
										+ getCredErrMessage() + "\n");
				}
				return false;
			}
		}

		// Both the domain and home flows need a working directory that is a valid path for the
		// target platform.
		if ((isDomainFlow() || isHomeFlow())
				&& (media.getWorkDir() == null
						|| media.getWorkDir().length() == 0 || !ValidationUtil
						.isValidPath(media.getWorkDir(),
								!media.isPlatformWindows()))) {
			msg
					.append(getBundle()
							.getString("ENTER_VALID_WORKING_DIR")
							+ "\n");
			return false;
		}

		if (isHomeFlow()) {
			// checkWorkDir returning true means the working directory is the FMW home or a parent
			// of it, which is rejected. This check reads getFmwHomeDir, while the earlier home
			// check reads getFmwHome.
			check_dir = checkWorkDir(media.getWorkDir(), media.getFmwHomeDir());
			if (check_dir) {
				msg.append(getBundle().getString("WORK_FMW_FAILURE") + "\n");
				return false;
			}
		}

		// Software library flows need a gold image name unless an existing middleware home is used
		// instead.
		if (isSwlibFlow()) {
			if ((media.isUseMWHome() == false)
					&& (media.getGoldImage() == null || media.getGoldImage().length() == 0)) {
				msg.append(getBundle().getString("ENTER_VALID_FMW_COMP_NAME") + "\n");
				return false;
			}
		}

		// Using an existing middleware home needs a non-empty home directory, whatever the flow.
		if (media.isUseMWHome()) {
			if ((media.getFmwHomeDir() == null) || (media.getFmwHomeDir().length() == 0)) {
				msg.append(getBundle().getString("ENTER_VALID_FMW_HOME") + "\n");
				return false;
			}

		}
		return valid;
	}
	public String getMessage() {
		return msg.toString();
	}

	public String getPageModelName() {
		return ("Select Source");
	}

	public String getPageModelDescription() {
		return ("Select Source");
	}

	public Connection getConn() {
		return getConnection();
	}

	public boolean isSwlibFlow() {
		return swlibProfileFlow || swlibHomeFlow;
	}

	/**
	 * The value is derived in isShouldConfigureDomain, so this setter keeps no state.
	 */
	public void setShouldConfigureDomain(boolean shouldConfigureDomain) {
	}

	/**
	 * The domain flow always configures a domain. The installation media and software library
	 * flows follow the media bean's provision-domain choice. All other flows return false. Every
	 * branch except domain and installation media also re-enables the JDK field on
	 * TargetSelectorBean unless the registry thread disabled it, so this getter has a side effect.
	 */
	public boolean isShouldConfigureDomain() {
		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia
				.getCurrentInstance();
		boolean shouldConfigureDomain = false;
		if (domainFlow) {
			shouldConfigureDomain = true;
		} else if (instMediaFlow) {
			shouldConfigureDomain = media.isProvisionDomain();
		} else {
			if (isSwlibFlow()) {
				shouldConfigureDomain = media.isProvisionDomain();
			}

			TargetSelectorBean tsb = TargetSelectorBean.getCurrentInstance();
			if (!tsb.isDisableJDKbyRegistryThread()) {
				tsb.setDisableJDK(false);
			}
		}

		return shouldConfigureDomain;
	}

	public void setPreferredCredentials(boolean preferredCredentials) {
		this.preferredCredentials = preferredCredentials;
	}

	public boolean isPreferredCredentials() {
		return preferredCredentials;
	}

	public void setOverrideCredentials(boolean overrideCredentials) {
		this.overrideCredentials = overrideCredentials;
	}

	public boolean isOverrideCredentials() {
		return overrideCredentials;
	}

	public void setDisablePreferredCredentials(
			boolean disablePreferredCredentials) {
		this.disablePreferredCredentials = disablePreferredCredentials;
	}

	public boolean isDisablePreferredCredentials() {
		return disablePreferredCredentials;
	}

	public void setShouldCreateSchema(boolean shouldCreateSchema) {
		this.shouldCreateSchema = shouldCreateSchema;
	}

	public boolean isShouldCreateSchema() {
		return shouldCreateSchema;
	}

	public void setDomainFlow(boolean domainFlow) {
		this.domainFlow = domainFlow;
	}

	public boolean isDomainFlow() {
		return domainFlow;
	}

	public void setHomeFlow(boolean homeFlow) {
		this.homeFlow = homeFlow;
	}

	public boolean isHomeFlow() {
		return homeFlow;
	}

	public void setSwlibHomeFlow(boolean swlibHomeFlow) {
		this.swlibHomeFlow = swlibHomeFlow;
	}

	public boolean isSwlibHomeFlow() {
		return swlibHomeFlow;
	}

	public void setSwlibProfileFlow(boolean swlibProfileFlow) {
		this.swlibProfileFlow = swlibProfileFlow;
	}

	public boolean isSwlibProfileFlow() {
		return swlibProfileFlow;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostName() {
		return hostName;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public String getDirectory() {
		return directory;
	}
	
	public FmwCredRegionInputParam getHostDomainCredRegionInputParam() {
		return hostDomainCredRegionInputParam;
	}

	public void setHostDomainCredRegionInputParam(
			FmwCredRegionInputParam hostDomainCredRegionInputParam) {
		this.hostDomainCredRegionInputParam = hostDomainCredRegionInputParam;
	}

	public FmwCredRegionInputParam getFmwHostCredRegionInputParam() {
		return fmwHostCredRegionInputParam;
	}

	public void setFmwHostCredRegionInputParam(
			FmwCredRegionInputParam fmwHostCredRegionInputParam) {
		this.fmwHostCredRegionInputParam = fmwHostCredRegionInputParam;
	}

	/**
	 * Builds both credential regions; called once from the constructor.
	 */
	private void initRegion() {
		populateHostDomainCredRegionInputParam();
		populateFmwHostCredRegionInputParam();
	}

	/**
	 * Region for the domain flow: preferred credentials by default, named-credential options
	 * hidden, and a single row with the DomainDetails host and the media domain name. Empty
	 * strings are used when those beans are absent.
	 */
	private void populateHostDomainCredRegionInputParam() {
		FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil.getEMObject("fmw_provcommon_configprop_pagemodel",true);
		
		hostDomainCredRegionInputParam = new FmwCredRegionInputParam();
		hostDomainCredRegionInputParam
				.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);
		hostDomainCredRegionInputParam.setTemplateId("emT");
		hostDomainCredRegionInputParam.setRegionId("SrcNameCredsRegDomain");
		hostDomainCredRegionInputParam.setUseHostTargetTypeForNamedCred(true);
		hostDomainCredRegionInputParam.setShowNamedCredOptions(false);
		hostDomainCredRegionInputParam.setLocked(false);
		hostDomainCredRegionInputParam.setInstanceName("hostdomaincred");
		if (procDataBean != null)
			hostDomainCredRegionInputParam.setIsOperator(procDataBean
					.isOperator());
		hostDomainCredRegionInputParam.setTargetType("host");
		
		hostDomainCredRegionInputParam.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
		hostDomainCredRegionInputParam.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
		
	
		List<FmwCredRegionRowData> rowDataList = new ArrayList<FmwCredRegionRowData>();
		FmwCredRegionRowData rowData = new FmwCredRegionRowData();
		String adminHost = "";
		if (DomainDetails.getCurrentInstance() != null)
			adminHost = DomainDetails.getCurrentInstance().getHostName();
		
		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia
				.getCurrentInstance();
		String domainName = "";
		if (media != null)
			domainName = media.getDomain();
		rowData.setHostName(adminHost);
		rowData.setTargetName(domainName);
		rowDataList.add(rowData);
		hostDomainCredRegionInputParam.setRowDataList(rowDataList);
		hostDomainCredRegionInputParam.setShowHostName(false);
		hostDomainCredRegionInputParam.setShowTargetName(false);
		CommonCode.setDisplayStringsForCredRegion(
				hostDomainCredRegionInputParam, getBundle(), FMWProvMsg.class
						.getName(), false);

	}

	/**
	 * When the host has no preferred normal host credentials, the active flow's region defaults to
	 * named credentials and its preferred option is disabled. The host comes from DomainDetails in
	 * the domain flow and from DomainDetailsForFMW otherwise.
	 */
	public void checkForPrefCreds() {
		String host = null;
		if (isDomainFlow())
			host = DomainDetails.getCurrentInstance().getHostName();
		else
			host = DomainDetailsForFMW.getCurrentInstance().getHostName();

		boolean prefCredAvailable = FmwProvCommonPojoUtil
				.hasPreferredCredentials(Arrays.asList(host), "host",
						"HostCredsNormal");

		if (!prefCredAvailable) {
			if (isDomainFlow()) {
				hostDomainCredRegionInputParam
						.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
				hostDomainCredRegionInputParam.setDisablePrefCredOpt(true);
			} else {
				fmwHostCredRegionInputParam
						.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
				fmwHostCredRegionInputParam.setDisablePrefCredOpt(true);
			}
		}

	}

	/**
	 * Same setup as the domain region, but the host comes from DomainDetailsForFMW and no template
	 * ID is set.
	 */
	private void populateFmwHostCredRegionInputParam() {
		FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil.getEMObject("fmw_provcommon_configprop_pagemodel",true);
		
		fmwHostCredRegionInputParam = new FmwCredRegionInputParam();
		fmwHostCredRegionInputParam
				.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);
		fmwHostCredRegionInputParam.setRegionId("SrcNameCredsRegFMW");
		fmwHostCredRegionInputParam.setUseHostTargetTypeForNamedCred(true);
		fmwHostCredRegionInputParam.setShowNamedCredOptions(false);
		fmwHostCredRegionInputParam.setLocked(false);
		fmwHostCredRegionInputParam.setInstanceName("fmwhostcred");
		if (procDataBean != null)
			fmwHostCredRegionInputParam.setIsOperator(procDataBean
					.isOperator());
		fmwHostCredRegionInputParam.setTargetType("host");
		
		fmwHostCredRegionInputParam.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
		fmwHostCredRegionInputParam.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
		
		List<FmwCredRegionRowData> rowDataList = new ArrayList<FmwCredRegionRowData>();
		FmwCredRegionRowData rowData = new FmwCredRegionRowData();
		String adminHost = "";
		if (DomainDetailsForFMW.getCurrentInstance() != null)
			adminHost = DomainDetailsForFMW.getCurrentInstance().getHostName();
		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia
				.getCurrentInstance();
		String domainName = "";
		if (media != null)
			domainName = media.getDomain();
		rowData.setTargetName(domainName);
		rowData.setHostName(adminHost);
		rowDataList.add(rowData);
		fmwHostCredRegionInputParam.setRowDataList(rowDataList);
		fmwHostCredRegionInputParam.setShowHostName(false);
		fmwHostCredRegionInputParam.setShowTargetName(false);
		CommonCode.setDisplayStringsForCredRegion(
				fmwHostCredRegionInputParam, getBundle(), FMWProvMsg.class
						.getName(), false);
	}

	/**
	 * Returns null when neither the domain nor the home flow is active; the domain region wins if
	 * both are set.
	 */
	public EMCredentialReference getSelectedHostCredsReference() {
		EMCredentialReference emref = null;
		if (isDomainFlow()) {
			emref = hostDomainCredRegionInputParam.getCredentialReference();

		} else if (isHomeFlow()) {
			emref = fmwHostCredRegionInputParam.getCredentialReference();
		}

		return emref;

	}

	public void setRfbHost(String rfbHost) {
		this.rfbHost = rfbHost;
	}

	public String getRfbHost() {
		return this.rfbHost;
	}

	/**
	 * For a credential-set reference the target is bound to the current rfbHost, so rfbHost should
	 * be set first. A failure while binding is printed and the reference is still stored.
	 */
	public void setRfbCredRef(EMCredentialReference rfbCredRef) {
		this.rfbCredRef = rfbCredRef;
		if (rfbCredRef != null
				&& rfbCredRef
						.getCredReferenceType()
						.equals(
								EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET))
			try {
				((EMCredentialReferenceForCredSet) rfbCredRef)
						.setTargetName(this.getRfbHost());

			} catch (Exception excp) {
				excp.printStackTrace();
			}
	}

	public EMCredentialReference getRfbCredRef() {
		return this.rfbCredRef;
	}

	/**
	 * Returns a single RfbHostBean for rfbHost, browsable beyond any starting path and given
	 * rfbCredRef when one is set.
	 */
	public ArrayList getHostList() {

		// This initial array is replaced at once by a one-slot array holding rfbHost.
		String[] arrTargetNames = { "" };

		arrTargetNames = new String[1];
		arrTargetNames[0] = this.getRfbHost();

		ArrayList listTargets = new ArrayList();
		for (int i = 0; i < arrTargetNames.length; i++) {
			RfbHostBean objBean = new RfbHostBean(arrTargetNames[i].trim());

			objBean.setRestrictToStartingPath(false);

			if (this.getRfbCredRef() != null)
				objBean.setCredentialReference(this.getRfbCredRef());

			listTargets.add(objBean);
		}
		return listTargets;
	}

	/**
	 * Fixed browser settings: a single selection and tree display, with the display type returned
	 * as the fixed string "RFS_DIRS".
	 */
	public String getSelectionType() {
		return "single";
	}

	public String getDisplayType() {
		return "RFS_DIRS";
	}

	public boolean isShowTree() {
		return true;
	}

	/**
	 * Looks up the host's credential in the "HostCredsNormal" set. Only when that lookup throws
	 * does it build a new, empty credential reference and put it into the active flow's segment
	 * bean in edit mode.
	 */
	@SuppressWarnings("unchecked")
	public void checkCredTypeforHost(String hostName) {
		EMCredential emCred = null;
		String targetHost = hostName;

		try {

			EMCredentialReference ref = EMCredentialObjectFactory
					.createCredentialReferenceUsingSetName("host",
							"HostCredsNormal", null, null);
			emCred = ((EMCredentialReferenceForCredSet) ref)
					.getCredential(targetHost);
					
		} catch (EMCredentialException e) {
			e.printStackTrace();
			EMCredsExtraInfo extraInfo = null;
			EMCredentialInfo eci = null;
			EMCredentialReference ref = null;
			EMActivity activity = null;

			// If building the new reference fails, the error is swallowed and ref stays null, so
			// null is passed to the segment bean.
			try {
				HashMap<String, String> extraInfoMap = new HashMap<String, String>();
				extraInfo = EMCredentialObjectFactory
						.createEMCredsExtraInfo(extraInfoMap);

				activity = EMCredentialObjectFactory
						.createDefaultActivity();
				eci = EMCredentialObjectFactory.createCredentialInfo();
				ref = EMCredentialObjectFactory
						.createCredentialReferenceUsingNewCred(null, eci,
								extraInfo, activity);
			} catch (Exception excp) {

			}

			// The domain flow uses hostCredsSegmentBean; the home flow uses
			// fmwHostCredsSegmentBean. Nothing is set for any other flow.
			if (isDomainFlow()) {

				if (hostCredsSegmentBean != null)
				hostCredsSegmentBean
						.setCredentialReference(
								ref,
								EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			} else {
				if (isHomeFlow() && fmwHostCredsSegmentBean != null) {

					fmwHostCredsSegmentBean
							.setCredentialReference(
									ref,
									EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
				}
			}
		}
	}

	public void setIsLockSupported(boolean isLockSupported) {
		this.isLockSupported = isLockSupported;
	}

	public boolean getIsLockSupported() {
		return isLockSupported;
	}

	public void setConfLocked(boolean confLocked) {
		this.confLocked = confLocked;
	}

	public boolean isConfLocked() {
		return confLocked;
	}

	public void setConfEnabled(boolean confEnabled) {
		this.confEnabled = confEnabled;
	}

	public boolean isConfEnabled() {
		return confEnabled;
	}

}
