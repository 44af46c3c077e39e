/*
 * Page-model bean for choosing destination hosts and their install settings. It keeps a sortable
 * table of TargetBean rows plus mode, work directory, JDK home and FMW home fields, and copies
 * them to and from a procedure's ConfigData. updateBeanFromDP fills the fields from ConfigData,
 * the getters fill in defaults from other page beans, and saveBeanToDP writes the values back,
 * passing the lock flag that applyLocks records. validate checks the rows and settings, and on
 * success queries network interface data into a host-alias map that is also stored in the HTTP
 * session. The row list inside model is shared state: setTargetWorkDir and propogateBinaries write
 * into every row.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.sec.credstore.EMActivity;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredsExtraInfo;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.SortableModel;

public class TargetSelectorBean extends FMWProvPageModel implements Validable {

	/**
	 * Credential choice for the destination hosts; the field holding it starts as null.
	 */
	private static enum NAME_CRED_TYPE {
		PREFERED,
		NAMED,
		NEW;
		private static final long serialVersionUID = 1L;
	}

	public void setNameCredType(NAME_CRED_TYPE nameCredType) {
		this.nameCredType = nameCredType;
	}

	public NAME_CRED_TYPE getNameCredType() {
		return nameCredType;
	}

	/**
	 * Calls name() on the stored choice, so setNameCredType must have been called first.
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

	/**
	 * Holds nothing until validate has run gatherNICInfo at least once.
	 */
	public Map<String, List<String>> getAlternateHostNames() {
		return alternateHostNames;
	}

	/**
	 * Starts the row table with an empty list, so the list-walking methods see zero rows rather
	 * than a null list before any host is added.
	 */
	public TargetSelectorBean() {
		model = new SortableModel(new ArrayList());
	}

	/**
	 * Returns false only when there is no current ScheduleModel; otherwise it returns the result
	 * of updateBeanFromDPConfigData, which always returns true.
	 */
	public boolean updateBeanFromDP() {
		ScheduleModel sm = ScheduleModel.getCurrentInstance();
		if (sm == null) {
			return false;
		}
		ConfigData configData = sm.getConfigData();
		if (updateBeanFromDPConfigData(configData)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The two flags choose the mode: INSTALL_FMW true with USE_SHARED_FMW_HOME true gives
	 * "shared", false with false gives "existing", true with false gives "new". False with true,
	 * or a missing flag, leaves the current mode unchanged. Empty strings for the work dir, JDK
	 * home or FMW home are skipped, so earlier values and the getters' defaults still apply.
	 */
	public boolean updateBeanFromDPConfigData(ConfigData configData) {
		String install_fmw = ProvCommonProcedureUtil.getConfigDataStr(configData, FMWConstants.SAVE_DP_VARIABLE.INSTALL_FMW.name());
		String use_shared_fmw_home = ProvCommonProcedureUtil.getConfigDataStr(configData,
				FMWConstants.SAVE_DP_VARIABLE.USE_SHARED_FMW_HOME.name());
		String work_dir = ProvCommonProcedureUtil.getConfigDataStr(configData, FMWConstants.SAVE_DP_VARIABLE.DEST_ADMIN_WORK_DIR_LOC.name());
		String JDK_Home_dir = null;
		String FMW_Home_loc = null;
		// Each home variable is read only if it exists in ConfigData, because not every procedure
		// defines it.
		if (configData.getVar(FMWConstants.SAVE_DP_VARIABLE.DEST_JDK_HOME.name()) != null) {
			JDK_Home_dir = ProvCommonProcedureUtil.getConfigDataStr(configData,
					FMWConstants.SAVE_DP_VARIABLE.DEST_JDK_HOME.name());
		}
		if (configData.getVar(FMWConstants.SAVE_DP_VARIABLE.DEST_FMW_HOME.name()) != null) {
			FMW_Home_loc = ProvCommonProcedureUtil.getConfigDataStr(configData,
					FMWConstants.SAVE_DP_VARIABLE.DEST_FMW_HOME.name());
		}
		if (install_fmw != null && use_shared_fmw_home != null) {
			if (install_fmw.equals("true") && use_shared_fmw_home.equals("true")) {
				setTargetMode("shared");
			}
			if (install_fmw.equals("false") && use_shared_fmw_home.equals("false")) {
				setTargetMode("existing");
			}
			if (install_fmw.equals("true") && use_shared_fmw_home.equals("false")) {
				setTargetMode("new");
			}
		}
		if (work_dir != null && work_dir.length() != 0) {
			setTargetWorkDir(work_dir);
		}
		if ((JDK_Home_dir != null) && (JDK_Home_dir.length() != 0)) {
			setTargetJDKLocation(JDK_Home_dir);
		}
		if ((FMW_Home_loc != null) && (FMW_Home_loc.length() != 0)) {
			setTargetFMWHomeLocation(FMW_Home_loc);
		}

		// get the FMW_Home DP Targetlist Target_attributes for first Target
		TargetList tList = configData.getTargetList(FMWConstants.SAVE_DP_TARGET_LIST.DEST_FMW_HOST.name());
		Target target = null;
		if (tList != null) {
			List<Target> targets = tList.getValues();
			if (targets.size() > 0) {
				target = targets.get(0);
				// Runs after the DEST_FMW_HOME read above, so the first target's property wins. It
				// is applied even when null, in which case getTargetFMWHomeLocation later falls
				// back to its defaults.
				String dest_mwh_loc = ProvCommonProcedureUtil.getStringTargetProperty(target, "FMW_HOME_DEST_FMW_HOST");
				setTargetFMWHomeLocation(dest_mwh_loc);
			}
		}

		return true;
	}

	/**
	 * Every write passes isConfMWTypeLocked. A LockedVariableException stops the remaining writes
	 * and returns false, leaving earlier writes in place. An SQLException while getting the
	 * connection is only printed, and the method still returns true.
	 */
	public boolean saveBeanToDP(ConfigData configData) {
		try {
			if (getTargetMode() != null) {
				// These comparisons are case-sensitive, while getTargetMode uses equalsIgnoreCase.
				// A mode stored in other letter case therefore writes neither flag.
				if (getTargetMode().equals("shared")) {
					ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.USE_SHARED_FMW_HOME
							.name(), "true", isConfMWTypeLocked());
					ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.INSTALL_FMW.name(), "true",
							isConfMWTypeLocked());
				}
				if (getTargetMode().equals("existing")) {
					ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.USE_SHARED_FMW_HOME
							.name(), "false", isConfMWTypeLocked());
					ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.INSTALL_FMW.name(), "false",
							isConfMWTypeLocked());
				}
				if (getTargetMode().equals("new")) {
					ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.USE_SHARED_FMW_HOME
							.name(), "false", isConfMWTypeLocked());
					ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.INSTALL_FMW.name(), "true",
							isConfMWTypeLocked());
				}
			}
			// getTargetWorkDir always resolves to a value through its fallbacks, so this write
			// happens on every save.
			if (getTargetWorkDir() != null) {
				ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.DEST_ADMIN_WORK_DIR_LOC
						.name(), getTargetWorkDir(), isConfMWTypeLocked());
			}

			// The JDK and FMW homes only overwrite variables that already exist in ConfigData;
			// this method never creates them.
			if ((getTargetJDKLocation() != null) && (configData.getVar(FMWConstants.SAVE_DP_VARIABLE.DEST_JDK_HOME.name()) != null)) {
				ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.DEST_JDK_HOME.name(),
						getTargetJDKLocation(), isConfMWTypeLocked());
			}

			if ((getTargetFMWHomeLocation() != null) && (configData.getVar(FMWConstants.SAVE_DP_VARIABLE.DEST_FMW_HOME.name()) != null)) {
				ProvCommonProcedureUtil.setStringValueToDPVariable(configData, FMWConstants.SAVE_DP_VARIABLE.DEST_FMW_HOME.name(),
						getTargetFMWHomeLocation(), isConfMWTypeLocked());
			}
			try {
				Connection conn = EMExecutionContext.getExecutionContext().getConnection();
				ProcedureManagerFactory.instance(conn).getUIManager();

				// fetch the first target from config and store the FMW Home
				// location as its attribute
				TargetList tList = configData.getTargetList(FMWConstants.SAVE_DP_TARGET_LIST.DEST_FMW_HOST.name());
				Target target = null;
				String host = "localhost";

				List hosts = getTargetNames();
				if (hosts != null && !hosts.isEmpty()) {
					host = (String) hosts.get(0);
				}
				if (tList != null) {
					List<Target> targets = tList.getValues();
					if (targets.size() > 0) {
						target = targets.get(0);
						// Mirrors the read in updateBeanFromDPConfigData: the FMW home is kept as
						// a property of the first DEST_FMW_HOST target.
						ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, "FMW_HOME_DEST_FMW_HOST", getTargetFMWHomeLocation());
					}
				}

			} catch (SQLException e) {
				e.printStackTrace();
			}
			return true;
		} catch (LockedVariableException lve) {
			lve.printStackTrace();
			return false;
		}
	}

	/**
	 * Records whether INSTALL_FMW is locked. saveBeanToDP passes this flag to every write, so call
	 * this before saving.
	 */
	public void applyLocks() {
		ScheduleModel sm = ScheduleModel.getCurrentInstance();
		if (sm == null) {
			return;
		}
		ConfigData configData = sm.getConfigData();
		confMWTypeLocked = ProvCommonProcedureUtil.isVariableLocked(configData, FMWConstants.SAVE_DP_VARIABLE.INSTALL_FMW.name());
	}

	/**
	 * Resolves the bean through the BEAN_NAME expression, so each page flow has its own instance.
	 */
	public static TargetSelectorBean getCurrentInstance() {
		return (TargetSelectorBean) CommonCode.getManagedBeanValue(BEAN_NAME);
	}

	public Connection getConn() {
		return getConnection();
	}

	public void setDisableDelButton(boolean disableDelButton) {
		this.disableDelButton = disableDelButton;
	}

	public boolean isDisableDelButton() {
		return disableDelButton;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public String getOption() {
		return this.option;
	}

	public void setBinaries(String binaries) {
		this.binaries = binaries;
	}

	public String getBinaries() {
		return this.binaries;
	}

	public void setOldBinaries(String oldBinaries) {
		this.oldBinaries = oldBinaries;
	}

	public String getOldBinaries() {
		return this.oldBinaries;
	}

	public void setAgentCredentials(boolean agentCredentials) {
		this.agentCredentials = agentCredentials;
	}

	public boolean isAgentCredentials() {
		return this.agentCredentials;
	}

	public void setSharedLocation(boolean sharedLocation) {
		this.sharedLocation = sharedLocation;
	}

	public boolean isSharedLocation() {
		return this.sharedLocation;
	}

	public CollectionModel getCollectionModel() {
		return getTableModel().getCollectionModel();
	}

	/**
	 * Builds a new TableModel on each call, but every one wraps the same model, so they all see
	 * the same rows.
	 */
	public TableModel getTableModel() {
		return new TableModel(model);
	}

	/**
	 * True for zero or one row. A shared location needs at least two hosts, since
	 * propogateBinaries makes the first host install and the others share.
	 */
	public boolean isShouldDisableSharedLoc() {
		List targetsList = (List) model.getWrappedData();
		if (targetsList.size() <= 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Target FMW installation folder
	 * 
	 * @param targetFMWHomeLocation
	 *            FMW Home location
	 */
	public void setTargetFMWHomeLocation(String targetFMWHomeLocation) {
		this.targetFMWHomeLocation = targetFMWHomeLocation;
	}

	/**
	 * When no value is set, the default depends on the flow. A software-library flow, or an
	 * install-media flow that is not extending a domain, uses DEFAULT_FMW_HOME. Otherwise a home
	 * flow takes DomainDetailsForFMW's home and any other flow takes DomainDetails' home. Two
	 * later overrides apply even to a stored value: the media bean's FMW home dir when isUseMWHome
	 * is set, and then DomainDetails' home for a home-profile extend-domain flow, which is also
	 * pushed into DomainDetailsForGold. The last match wins.
	 */
	public String getTargetFMWHomeLocation() {
		SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
		String defaultFMWHome = null;
		if (targetFMWHomeLocation == null || targetFMWHomeLocation.length() == 0) {
			if (ssm.isSwlibFlow() || (ssm.isInstMediaFlow() && !ChooseExistingInstallationMedia.getCurrentInstance().isExtendDomain())) {
				defaultFMWHome = DEFAULT_FMW_HOME;
			} else { // Extend Domain flow!!
				if (ssm.isHomeFlow()) {
					DomainDetailsForFMW ddff = DomainDetailsForFMW.getCurrentInstance();
					defaultFMWHome = ddff.getFmwHome();
				} else {
					DomainDetails dd = DomainDetails.getCurrentInstance();
					defaultFMWHome = dd.getFmwHome();
				}
			}
			setTargetFMWHomeLocation(defaultFMWHome);
		}
		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
		if (media.isUseMWHome()) {
			// Assigns the field directly rather than through the setter; the result is the same.
			targetFMWHomeLocation = media.getFmwHomeDir();
		}
		if (ssm.isSwlibHomeProfileFlow() && media.isExtendDomain()) {
			DomainDetails dd = DomainDetails.getCurrentInstance();
			setTargetFMWHomeLocation(dd.getFmwHome());
			DomainDetailsForGold ddfg = DomainDetailsForGold.getCurrentInstance();
			ddfg.setFmwHome(dd.getFmwHome());
		}
		return targetFMWHomeLocation;
	}

	/**
	 * Target JDK Folder location
	 * 
	 * @param targetJDKLocation
	 *            JDK home
	 */
	public void setTargetJDKLocation(String targetJDKLocation) {
		this.targetJDKLocation = targetJDKLocation;
	}

	public String getTargetJDKLocation() {
		// The default JDK home is only filled in for the install-media flow. Other flows keep
		// null, which validate treats as "skip the JDK check". Only null triggers the default; an
		// empty string is kept.
		if (targetJDKLocation == null && SelectSourceModel.getCurrentInstance().isInstMediaFlow()) {
			setTargetJDKLocation(DEFAULT_JDK_HOME);
		}
		return this.targetJDKLocation;
	}

	/**
	 * Working directory
	 * 
	 * @param targetWorkDir
	 *            Working dir
	 */
	public void setTargetWorkDir(String targetWorkDir) {
		// Copies the directory into every row before storing it, so the rows and the field agree
		// after each call.
		List targetsList = (List) model.getWrappedData();
		for (int i = 0; i < targetsList.size(); i++) {
			TargetBean tb = (TargetBean) targetsList.get(i);
			tb.setWorkDir(targetWorkDir);
		}
		this.targetWorkDir = targetWorkDir;
	}

	/**
	 * The first row's workDir is tried first, then DEST_ADMIN_WORK_DIR_LOC from ConfigData, then a
	 * fixed temp path chosen by platform. The result is written back to every row. For example,
	 * rows holding "a" and "b" both hold "a" after this getter runs.
	 */
	public String getTargetWorkDir() {
		String targetWorkDir = null;
		List targetsList = (List) model.getWrappedData();
		if (targetsList != null && targetsList.size() > 0) {
			TargetBean tb = (TargetBean) targetsList.get(0);
			if (tb != null) {
				targetWorkDir = tb.getWorkDir();
			}
		}
		if (targetWorkDir == null || targetWorkDir.length() == 0) {
			ScheduleModel sm = ScheduleModel.getCurrentInstance();
			if (sm != null) {
				ConfigData configData = sm.getConfigData();
				targetWorkDir = ProvCommonProcedureUtil.getConfigDataStr(configData,
						FMWConstants.SAVE_DP_VARIABLE.DEST_ADMIN_WORK_DIR_LOC.name());
			}
			if (targetWorkDir == null || targetWorkDir.length() == 0) {
				if (ChooseExistingInstallationMedia.getCurrentInstance().isPlatformWindows()) {
					targetWorkDir = "C:\\Temp\\fmwProvDest";
				} else {
					targetWorkDir = "/tmp/fmwProvDest";
				}
			}
		}
		setTargetWorkDir(targetWorkDir);
		return this.targetWorkDir;
	}

	/**
	 * 
	 * @return List of Target details
	 */
	public List getTargetsList() {
		return (List) model.getWrappedData();
	}

	/**
	 * 
	 * @return List of Target names
	 */
	public List getTargetNames() {
		List targetNamesList = new ArrayList();
		List targetsList = (List) model.getWrappedData();
		for (int i = 0; i < targetsList.size(); i++) {
			TargetBean tb = (TargetBean) targetsList.get(i);
			String name = tb.getHostName();
			targetNamesList.add(name);
		}
		return targetNamesList;
	}

	/**
	 * With a shared location, the current binaries value is remembered and the first row gets
	 * "install" while the rest get "shared". Three rows become install, shared, shared. Without
	 * it, a remembered value is restored once and cleared, and every row gets the same binaries.
	 * Two calls in a row while shared record "install" as the old value.
	 */
	public void propogateBinaries() {
		List targetsList = (List) model.getWrappedData();
		if (sharedLocation) {
			setOldBinaries(getBinaries());
			setBinaries("install");
			for (int i = 0; i < targetsList.size(); i++) {
				TargetBean tb = (TargetBean) targetsList.get(i);
				if (i == 0) {
					tb.setBinaries("install");
				} else {
					tb.setBinaries("shared");
				}
			}
		} else {
			String oldBinaries = getOldBinaries();
			if (oldBinaries != null && oldBinaries.length() > 0) {
				setBinaries(oldBinaries);
				setOldBinaries(null);
			}
			for (int i = 0; i < targetsList.size(); i++) {
				TargetBean tb = (TargetBean) targetsList.get(i);
				tb.setBinaries(binaries);
			}
		}
	}

	public String getPageModelName() {
		return "TargetSelector";
	}

	public String getPageModelDescription() {
		return "Select Targets";
	}

	/**
	 * msg is created by validate, so validate must run before this.
	 */
	public String getMessage() {
		return msg.toString();
	}

	/**
	 * True when the work dir equals the home or is a parent of it at a '/' boundary. For work
	 * "/u01/a": home "/u01/a/b" gives true, because the character at index 6 is '/'. Home
	 * "/u01/ab" gives false, because that character is 'b'. A work dir longer than the home gives
	 * false.
	 */
	private boolean checkWorkDir(String work_dir, String home_dir) {
		if (work_dir.length() > home_dir.length()) {
			return false;
		} else if (work_dir.equals(home_dir)) {
			return true;
		} else if (work_dir.equals(home_dir.substring(0, work_dir.length())) && home_dir.charAt(work_dir.length()) == '/') {
			return true;
		} else {
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	public boolean validate() {
		boolean check_dir = false;
		boolean valid = true;
		msg = new StringBuffer();
		List<TargetBean> targetsList = (List) model.getWrappedData();

		msg.append(getBundle().getString("TARGET_SELECTOR") + ": \n");
		if (targetsList == null || targetsList.size() == 0) {
			msg.append(getBundle().getString("ADD_AT_LEAST_DEST_HOST"));
			return false;
		}

		if (ValidationUtil.isNullorEmpty(targetsList, "hostname")) {
			msg.append(getBundle().getString("ENTER_NAME_IN_ALL_ROWS"));
			return false;
		}

		if (!ValidationUtil.isValidPath(getTargetFMWHomeLocation(), targetsList.get(0).getHostName())) {
			msg.append(getBundle().getString("ENTER_VALID_FMW_HOME"));
			return false;
		}
		if (!ValidationUtil.isValidPath(getTargetWorkDir(), targetsList.get(0).getHostName())) {
			msg.append(getBundle().getString("ENTER_VALID_WORKING_DIR"));
			return false;
		}
		// A true result means the work dir is the FMW home or one of its parent directories, which
		// this page rejects.
		check_dir = checkWorkDir(getTargetWorkDir(), getTargetFMWHomeLocation());
		if (check_dir) {
			msg.append(getBundle().getString("WORK_FMW_FAILURE") + "\n");
			return false;
		}

		if (getTargetJDKLocation() != null && !ValidationUtil.isValidUnixPath(getTargetJDKLocation())) {
			msg.append(getBundle().getString("ENTER_VALID_JDK_LOC"));
			return false;
		}

		// HashSet.add returns false for a repeated name. The match is exact, so "hostA" and
		// "hosta" count as different hosts.
		Set uniqueList = new HashSet();
		for (TargetBean tb : targetsList) {
			boolean uniqueHost = uniqueList.add(tb.getHostName());
			if (!uniqueHost && valid) {
				msg.append(getBundle().getString("NON_UNIQUE_HOST"));
				return false;
			}
		}
		uniqueList = null;

		invalidHosts = "";
		invalidAgents = "";

		// collect network aliases of the selected hosts
		if (valid) {
			// Only runs after the checks above have passed, which guarantees at least one host for
			// the IN list.
			gatherNICInfo();
		}

		return valid;

	}

	/**
	 * Builds one bind marker per host, so three hosts give "?,?,?", and binds the names with
	 * 1-based indexes. Rows whose address is '-' or the loopback address are excluded. For each
	 * host, the comma-split aliases and then the address are added for every interface row, so a
	 * host with two interfaces collects both sets. Hosts with no rows get no map entry.
	 */
	private void gatherNICInfo() {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List targetNames = getTargetNames();
		StringBuilder placeholders = new StringBuilder();
		for (int i = 0; i < targetNames.size(); i++) {
			placeholders.append(i == 0 ? "?" : ",?");
		}
		String query = new StringBuilder().append("select host_name, inet_address, host_aliases ")
				.append("from mgmt$hw_nic where target_type = 'host' ").append("and host_name in (")
				.append(placeholders).append(") ").append("and inet_address <> '-' ")
				.append("and inet_address <> '127.0.0.1'").toString();

		try {
			stmt = this.getConnection().prepareStatement(query);
			for (int i = 0; i < targetNames.size(); i++) {
				stmt.setString(i + 1, (String) targetNames.get(i));
			}
			rs = stmt.executeQuery();
			// A new map on each run drops entries left from an earlier validation. If the query
			// fails before this line, the previous map, or null, is what gets stored in the
			// session.
			alternateHostNames = new HashMap<String, List<String>>();
			// get alternate host names
			while (rs.next()) {
				String tgtName = rs.getString(1);
				List<String> aliases = alternateHostNames.get(tgtName);
				if (aliases == null) {
					aliases = new ArrayList<String>();
					alternateHostNames.put(tgtName, aliases);
				}

				if (rs.getString(3) != null) { // adding host aliases
					aliases.addAll(FmwProvCommonPojoUtil.explodeString(rs.getString(3), ","));
				}
				aliases.add(rs.getString(2)); // adding ip address
			}
		} catch (SQLException e) {
			// A database error is only logged; validation still succeeds, and any aliases read
			// before the failure are kept.
			s_log.warning("Unable to fetch network interface information. " + e.getMessage(), e);
		} finally {
			JDBCUtil.close(stmt, rs);
		}

		HttpServletRequest req = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
		// Stores the same map object under this session key, so any reader of the key sees the
		// aliases gathered by this validation.
		req.getSession().setAttribute("CURR_HOST_ALIAS_LIST", alternateHostNames);
	}

	// ########################## Private Variables
	// ###############################

	private final String DEFAULT_FMW_HOME = "/u01/Oracle/middleware";
	private final String DEFAULT_JDK_HOME = "/usr/local/packages/jdk7";
	private boolean disableDelButton = true;
	private String targetFMWHomeLocation;
	private String targetWorkDir;
	private String targetJDKLocation = null;
	private boolean disableJDK = true;
	private String option = "preferred";
	private boolean agentCredentials = false;
	/**
	 * "new" is the default mode; getTargetMode falls back to it whenever the field is null.
	 */
	private String targetMode = "new";
	private String binaries = "install";
	private String oldBinaries = null;
	private boolean sharedLocation = false;
	/**
	 * Wraps the list of TargetBean rows; every row-based method reads the list through
	 * getWrappedData.
	 */
	private SortableModel model;
	private StringBuffer msg;
	private boolean disablePreferredCredentials = false;
	public static final String BEAN_NAME = "pageFlowScope.TargetSelectorBean";
	private String invalidHosts = "";
	private String invalidAgents = "";
	private final Logger s_log = Logger.getLogger(TargetSelectorBean.class);
	private NAME_CRED_TYPE nameCredType = null;
	private String credErrMessage = null;
	private boolean disableJDKbyRegistryThread = false;
	private boolean confMWTypeLocked = false;
	private Map<String, List<String>> alternateHostNames = null;
	private String soaOh = "Oracle_SOA1";
	private String osbOh = "Oracle_OSB1";

	public void setDisablePreferredCredentials(boolean disablePreferredCredentials) {
		this.disablePreferredCredentials = disablePreferredCredentials;
	}

	public boolean getDisablePreferredCredentials() {
		return this.disablePreferredCredentials;
	}

	public void setDisableJDK(boolean disableJDK) {
		this.disableJDK = disableJDK;
	}

	public boolean isDisableJDK() {
		return this.disableJDK;
	}

	/**
	 * A null mode is ignored. Otherwise getTargetMode is called to derive binaries and
	 * sharedLocation: "shared", for example, gives binaries "install" with sharedLocation true.
	 */
	public void setTargetMode(String targetMode) {
		if (targetMode != null) {
			this.targetMode = targetMode;
			getTargetMode();// update binaries and sharedLocation
		}
	}

	/**
	 * Besides returning the mode, this getter resets binaries and sharedLocation to match it. An
	 * unrecognized mode string leaves both unchanged.
	 */
	public String getTargetMode() {
		if (this.targetMode == null) {
			this.targetMode = "new";
		}
		if (this.targetMode.equalsIgnoreCase("new")) {
			setBinaries("install");
			setSharedLocation(false);
		} else if (this.targetMode.equalsIgnoreCase("existing")) {
			setBinaries("shared");
			setSharedLocation(false);
		} else if (this.targetMode.equalsIgnoreCase("shared")) {
			setBinaries("install");
			setSharedLocation(true);
		}
		return this.targetMode;
	}

	public void setConfMWTypeLocked(boolean confMWTypeLocked) {
		this.confMWTypeLocked = confMWTypeLocked;
	}

	public boolean isConfMWTypeLocked() {
		return confMWTypeLocked;
	}

	public void setDisableJDKbyRegistryThread(boolean disableJDKbyRegistryThread) {
		this.disableJDKbyRegistryThread = disableJDKbyRegistryThread;
	}

	public boolean isDisableJDKbyRegistryThread() {
		return disableJDKbyRegistryThread;
	}

	/**
	 * Looks up the host's credential in the "HostCredsNormal" set for host targets. If that throws
	 * EMCredentialException, it builds a new-credential reference from empty extra info, a default
	 * activity and a fresh credential info, and ignores any exception raised while doing so.
	 */
	public void updateCredPanel(String hostName) {
		EMCredential emCred = null;
		String targetHost = hostName;
		try {
			EMCredentialReference ref = EMCredentialObjectFactory.createCredentialReferenceUsingSetName("host", "HostCredsNormal", null,
					null);
			emCred = ((EMCredentialReferenceForCredSet) ref).getCredential(targetHost);
		} catch (EMCredentialException cex) {
			cex.printStackTrace();
			EMCredsExtraInfo extraInfo = null;
			EMCredentialInfo eci = null;
			EMCredentialReference ref = null;
			EMActivity activity = null;

			try {
				HashMap<String, String> map = new HashMap<String, String>();
				extraInfo = EMCredentialObjectFactory.createEMCredsExtraInfo(map);
				activity = EMCredentialObjectFactory.createDefaultActivity();
				eci = EMCredentialObjectFactory.createCredentialInfo();
				ref = EMCredentialObjectFactory.createCredentialReferenceUsingNewCred(null, eci, extraInfo, activity);
			} catch (Exception exp) {

			}
		}// End of catch
	}

	public String getSoaOh() {
		return soaOh;
	}

	public String getOsbOh() {
		return osbOh;
	}

	/**
	 * Overwrites the defaults with DomainDetailsForGold's values, including nulls.
	 */
	public void updateOhNamesFromGi() {
		DomainDetailsForGold ddfg = DomainDetailsForGold.getCurrentInstance();
		soaOh = ddfg.getSoaHome();
		osbOh = ddfg.getOsbHome();
	}

}
