/*
 * Backs the interview pages for a job that deploys, redeploys or undeploys Java EE applications on
 * WebLogic domains. It gathers the chosen domains with their server and cluster targets, the
 * applications picked from the software library, and the host and domain credentials, then turns
 * them into a job procedure configuration and submits it. initializeData restores any saved
 * interview state from the interview context in the HTTP session. initAllDomains adds new domains
 * together with their deployed applications and preferred credentials, and the UI methods edit the
 * application list and the credential tree. saveInterviewData writes the four lists back into
 * procedure variables, and submitDeployProcedure or submitUndeployProcedure fills the target lists
 * and submits with the current schedule and job name. Most methods share the domain, application,
 * deployed-application and credential list fields, and many expect them to be populated already.
 */
package oracle.sysman.emas.model.javaeeprov;

import java.beans.IntrospectionException;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.servlet.http.HttpSession;

import oracle.sysman.emInternalSDK.core.patch.util.ProvisionContextImpl;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManager;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.ListValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.configuration.Variable;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewContext;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentSearchCriteria;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.StateType;
import oracle.sysman.emSDK.swlib.component.properties.PropertyException;
import oracle.sysman.emSDK.swlib.component.properties.PropertyGetter;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.FileEntry;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.javaeeprov.util.JavaEEDPUtil;
import oracle.sysman.emas.rsc.as.AppServerMsg;
import oracle.sysman.emas.rsc.javaeeprov.JavaEEProvMsg;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 * Holds the whole interview state in one bean. The two credential segment beans are replaced
 * rather than changed whenever another domain or host needs credentials, so callers should read
 * them through the getters instead of keeping references.
 */
public class DeploymentManager extends EMASObject {
	/**
	 * Builds both credential segment beans with an empty target name, so the credential regions
	 * can render before any domain or host is chosen.
	 */
	public DeploymentManager() {
		super();
		this.createNewHostCredentialSegmentBeans(null);
		this.createNewDomainCredentialSegmentBeans(null);
	}

	/**
	 * Segment bean for host credentials. createNewHostCredentialSegmentBeans rebuilds it for each
	 * host it is pointed at, so it reflects the last host processed.
	 */
	private EMCredsSegmentBean m_hostCredsSegmentBean;
	/**
	 * Segment bean for WebLogic domain credentials, rebuilt the same way by
	 * createNewDomainCredentialSegmentBeans.
	 */
	private EMCredsSegmentBean m_domainCredsSegmentBean;

	public EMCredsSegmentBean getHostCredsSegmentBean() {
		return m_hostCredsSegmentBean;
	}

	public EMCredsSegmentBean getDomainCredsSegmentBean() {
		return m_domainCredsSegmentBean;
	}

	/**
	 * Rebinds one credential region to the selection. With more than one selected row the target
	 * name is empty, so the credential applies globally. Otherwise the single row supplies the
	 * target: its display name for a domain row, or its host for a host row. selectedCreds must
	 * not be empty, because get(0) is read whenever it has fewer than two entries. The other
	 * region is reset to its default set reference, so it no longer shows values tied to an
	 * earlier target.
	 */
	public void refreshCredentialRegion(List<CredentialsTreeModel> selectedCreds, String type) throws Exception {
		boolean useGlobalCreds = selectedCreds.size() > 1;
		String targetName;
		EMCredentialReference credReference;
		if (useGlobalCreds) {
			targetName = "";
		} else {
			CredentialsTreeModel firstTargetCreds = selectedCreds.get(0);
			if (WEBLOGIC_DOMAIN.equals(type)) {
				targetName = firstTargetCreds.getDisplayName();
			} else {
				targetName = firstTargetCreds.getHost();
			}
		}

		// The reference comes from the normal credential set for the target type and is attached
		// to a freshly built bean for the chosen target.
		if (WEBLOGIC_DOMAIN.equals(type)) {
			credReference = this.getEMCredReference("weblogic_domain", "WLCredsNormal");

			this.createNewDomainCredentialSegmentBeans(targetName);
			m_domainCredsSegmentBean.setCredentialReference(credReference,
					EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);

			this.resetHostCredentials();
		} else {
			credReference = this.getEMCredReference("host", "HostCredsNormal");
			this.createNewHostCredentialSegmentBeans(targetName);
			m_hostCredsSegmentBean.setCredentialReference(credReference,
					EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);

			this.resetDomainCredentials();
		}
	}

	/**
	 * Points the existing domain bean, with its current target, back at the normal WebLogic
	 * credential set reference; the bean itself is not rebuilt.
	 */
	private void resetDomainCredentials() throws Exception {
		EMCredentialReference domainRef = this.getEMCredReference("weblogic_domain", "WLCredsNormal");
		m_domainCredsSegmentBean.setCredentialReference(domainRef,
				EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
	}

	/**
	 * Host counterpart of resetDomainCredentials, using the normal host credential set.
	 */
	private void resetHostCredentials() throws Exception {
		EMCredentialReference hostRef = this.getEMCredReference("host", "HostCredsNormal");
		m_hostCredsSegmentBean.setCredentialReference(hostRef,
				EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
	}

	/**
	 * Stores the reference held by the matching segment bean, then assigns it to every selected
	 * row. type decides both which bean is read and which reference field is set: it is compared
	 * with WEBLOGIC_DOMAIN, and any other value is treated as host. Saving happens first, so if it
	 * throws, no row is updated.
	 */
	public void setCredentialsOnSelectedTargets(List<CredentialsTreeModel> selectedCreds, String type) throws Exception {
		EMCredentialReference credential;
		if (type.equals(WEBLOGIC_DOMAIN)) {
			credential = m_domainCredsSegmentBean.getCredentialReference();
		} else {
			credential = m_hostCredsSegmentBean.getCredentialReference();
		}

		this.saveCredentials(credential);

		for (CredentialsTreeModel credModel : selectedCreds) {
			if (type.equals(WEBLOGIC_DOMAIN)) {
				credModel.setDomainCredReference(credential);
			} else {
				credModel.setHostCredReference(credential);
			}
		}
	}

	public List<CredentialsTreeModel> getCredTreeModelList() {
		return m_credentialsModelList;
	}

	/**
	 * Replaces the host segment bean with a new one for the given host, or for an empty target
	 * name when the argument is null. The new bean is set up for edit mode, preferred credential
	 * sets, search by name and by set, and automatic saving of new credentials. The field is
	 * assigned before configuration starts, so an exception while configuring leaves a partly
	 * configured bean in place; that exception is logged at info level and not rethrown.
	 */
	public void createNewHostCredentialSegmentBeans(String hostTargetName) {
		m_hostCredsSegmentBean = EMCredentialObjectFactory.createCredsSegmentBean("instance1");

		try {
			m_hostCredsSegmentBean.setStripeName("TARGETS");
			m_hostCredsSegmentBean.setActivity(EMCredentialObjectFactory.createDefaultActivity());
			if (hostTargetName != null) {
				m_hostCredsSegmentBean.setTarget(hostTargetName, "host");
			} else {
				m_hostCredsSegmentBean.setTarget("", "host");
			}
			m_hostCredsSegmentBean.setAuthenticatingTargetType("host");
			m_hostCredsSegmentBean.setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			m_hostCredsSegmentBean.setCredSetUsageType(EMCredentialService.CredSetType.Preferred);
			m_hostCredsSegmentBean.setSearchByCredName(true);
			m_hostCredsSegmentBean.setSearchByCredSet(true);
			m_hostCredsSegmentBean.setTitle("");
			m_hostCredsSegmentBean.setInstruction("");
			m_hostCredsSegmentBean.setAlwaysSaveNewCred(true);
			// applyInputSettings runs last, after every setter, so the bean picks up all of the
			// settings above.
			m_hostCredsSegmentBean.applyInputSettings();

		} catch (Exception ex) {
			s_log.info("Could not create host cred segment bean", new Object[] {
				ex
			});
		}

	}

	/**
	 * Built like the host bean but for the weblogic_domain type, limited to the two WebLogic
	 * credential sets and the WLMCreds credential type. A configuration failure is logged as
	 * severe and swallowed.
	 */
	public void createNewDomainCredentialSegmentBeans(String domainTargetName) {
		m_domainCredsSegmentBean = EMCredentialObjectFactory.createCredsSegmentBean("instance2");

		try {
			m_domainCredsSegmentBean.setStripeName("TARGETS");
			m_domainCredsSegmentBean.setActivity(EMCredentialObjectFactory.createDefaultActivity());

			if (domainTargetName != null) {
				m_domainCredsSegmentBean.setTarget(domainTargetName, "weblogic_domain");
			} else {
				m_domainCredsSegmentBean.setTarget("", "weblogic_domain");
			}

			m_domainCredsSegmentBean.setAuthenticatingTargetType("weblogic_domain");
			m_domainCredsSegmentBean.setSupportedCredSets(new String[] {
					"WLCredsNormal", "WLCredsPreferred"
			});
			m_domainCredsSegmentBean.setSupportedCredTypes(new String[] {
				"WLMCreds"
			});
			m_domainCredsSegmentBean.setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			m_domainCredsSegmentBean.setCredSetUsageType(EMCredentialService.CredSetType.Preferred);
			m_domainCredsSegmentBean.setSearchByCredName(true);
			m_domainCredsSegmentBean.setSearchByCredSet(true);
			m_domainCredsSegmentBean.setTitle("");
			m_domainCredsSegmentBean.setInstruction("");
			m_domainCredsSegmentBean.setAlwaysSaveNewCred(true);
			m_domainCredsSegmentBean.applyInputSettings();

		} catch (Exception ex) {
			s_log.severe("Could not create domain cred segment bean", ex);
		}
	}

	/**
	 * for UI - for alternatives of deploy/undeploy/redeploy - to get deploymentMode.
	 * Default is DEPLOY
	 */
	private String deploymentMode = "DEPLOY";
	public static final String NO_STAGE = "nostage";
	public static final String STAGE = "stage";
	public static final String DEFAULT = "DEFAULT";
	public static final String START_FULL = "full";
	public static final String START_ADMIN = "admin";
	public static final String DO_NOT_START = "distribute";

	public static final String DEFAULT_STAGE_LOCATION = "EMStage/PAF/javaeeappprov/";
	public static final String BEAN_NAME = "pageFlowScope.emas_model_javaeeprov_deploymentManager";

	/**
	 * These tokens are joined into destination paths, including DEFAULT_DESTN_DIR and the staging
	 * path built in submitDeployProcedure. Each target's WebLogic home and file separator are
	 * passed alongside such paths to JavaEEDPUtil.replaceWLSHome and
	 * replaceWLSHomeForAdminServerComps.
	 */
	public static final String WLS_HOME = "${WLS_HOME}";
	public static final String EM_STAGE = "emgc_stage";
	public static final String FILE_SEP = "${FILE_SEP}";
	public static final String DEFAULT_DESTN_DIR = "${WLS_HOME}${FILE_SEP}emgc_stage";
	/**
	 * Type label compared with the type argument of the credential methods and set on the domain
	 * rows of the credential tree.
	 */
	public static final String WEBLOGIC_DOMAIN = "WebLogic Domain";
	public static final String APPLICATION_VERSION_PROP = "applicationVersion";
	public static final String SPEC_VERSION_PROP = "specificationVersion";
	public static final String IMPL_VERSION_PROP = "implementationVersion";
	/**
	 * Separator used to split the domain target name in submitDeployProcedure; the third token
	 * names the staging subdirectory.
	 */
	public static final String DOMAIN_DELIMITER = "/";

	public String getDeploymentMode() {
		return deploymentMode;
	}

	public void setDeploymentMode(String deploymentMode) {
		this.deploymentMode = deploymentMode;
	}

	/**
	 * deplMode, undeplMode and redeplMode act as a radio group. A setter given true clears the
	 * other two flags and updates deploymentMode. A setter given false clears only its own flag,
	 * which can leave no mode selected.
	 */
	private boolean deplMode = true;

	public boolean getDeployModeSelected() {
		return deplMode;
	}

	public void setDeployModeSelected(boolean dMode) {
		this.deplMode = dMode;
		if (dMode == true) {
			this.setDeploymentMode(DEPLOY_MODE);
			this.undeplMode = false;
			this.redeplMode = false;
		}
	}

	private boolean undeplMode;

	public boolean getUndeployModeSelected() {
		return undeplMode;
	}

	public void setUndeployModeSelected(boolean dMode) {
		this.undeplMode = dMode;
		if (dMode == true) {
			this.deploymentMode = UNDEPLOY_MODE;
			this.deplMode = false;
			this.redeplMode = false;
		}
	}

	private boolean redeplMode;

	public boolean getRedeployModeSelected() {
		return redeplMode;
	}

	public void setRedeployModeSelected(boolean dMode) {
		this.redeplMode = dMode;
		if (dMode == true) {
			this.deploymentMode = REDEPLOY_MODE;
			this.deplMode = false;
			this.undeplMode = false;
		}
	}

	/**
	 * Temporary ApplicationInfo that is being created or edited; it is added to or merged into the application list by
	 * acceptTmpApplication().
	 */
	private ApplicationInfo tmpApplicationInfo;

	public void createTmpApplicationInfo() {
		tmpApplicationInfo = new ApplicationInfo();
	}

	public ApplicationInfo getTmpApplicationInfo() {
		return tmpApplicationInfo;
	}

	/**
	 * The row passed in becomes the edit buffer. acceptTmpApplication later finds the list entry
	 * by order number, so the row's order must match the entry being edited.
	 */
	public void setTmpApplication(ApplicationInfo appInfo) {
		tmpApplicationInfo = appInfo;
	}

	public void removeTmpApplication() {
		tmpApplicationInfo = null;
	}

	/**
	 * acceptTmpApplication compares this with ADD_APP to append the buffer; any other value merges
	 * it into an existing row.
	 */
	private String m_appMode;

	public void setApplicationMode(String appMode) {
		m_appMode = appMode;
	}

	public String getApplicationMode() {
		return m_appMode;
	}

	/**
	 * Result of the last searchComponents call, which replaces the list on every call.
	 */
	private List<JavaEEComponentInfo> compList;

	public void setCompList(List<JavaEEComponentInfo> compList) {
		this.compList = compList;
	}

	public List<JavaEEComponentInfo> getCompList() {
		return compList;
	}

	/**
	 * Loaded domains, each holding its server and cluster targets; filled by initAllDomains and
	 * restored by loadInterviewData.
	 */
	private List<TargetInfo> m_domainInfoList;

	public List<TargetInfo> getDomainInfoList() {
		return m_domainInfoList;
	}

	/**
	 * One parent node per loaded domain, with its deployed applications as children; built by
	 * initDeployedApplications or restored by loadInterviewData.
	 */
	private List<DeployedApplicationsModel> m_deployedAppList;

	public List<DeployedApplicationsModel> getDeployedApplicationsModel() {
		return m_deployedAppList;
	}

	/**
	 * Applications to deploy, kept sorted by order number by the move methods; null until the
	 * first addApplication call.
	 */
	private List<ApplicationInfo> m_applicationList;

	public List<ApplicationInfo> getApplicationList() {
		return m_applicationList;
	}

	public static final String NOT_SPECIFIED = "Not Specified";
	public static final String EDIT_APP = "EDIT_APP";
	public static final String ADD_APP = "ADD_APP";
	public static final String DEPLOY_MODE = "DEPLOY";
	public static final String UNDEPLOY_MODE = "UNDEPLOY";
	public static final String REDEPLOY_MODE = "REDEPLOY";

	/**
	 * m_operator is true when the interview context is not modifiable. m_masterDp stays true until
	 * loadInterviewData finds a saved procedure GUID, and it gates generateDPName.
	 */
	boolean m_operator = false;
	boolean m_masterDp = true;
	public String m_dpName;
	public String m_dpDescription;

	InterviewContext m_intwCtx;

	/**
	 * Both comparators are created in initializeData, so moveUp, moveDown and the per-domain
	 * server sort depend on it having run.
	 */
	private Comparator m_orderComparator;
	private Comparator m_domainComparator;

	private static Logger s_log = Logger.getLogger("javaee_prov");

	public InterviewContext getIntwCtx() {
		return m_intwCtx;
	}

	public boolean getOperator() {
		return m_operator;
	}

	/**
	 * Loads saved interview state first, then builds the comparators. m_orderComparator orders
	 * ApplicationInfo rows by ascending order number and treats any other objects as equal.
	 * m_domainComparator places the admin server first, then plain servers by name, then clusters
	 * by display name. For example, a domain with admin, ms1, ms2 and clusterA sorts to admin,
	 * ms1, ms2, clusterA.
	 */
	@Override
	public void initializeData() {
		super.initializeData();
		loadInterviewData();

		m_orderComparator = new Comparator() {
			@Override
			public int compare(Object obj1, Object obj2) {
				if (obj1 instanceof ApplicationInfo && obj2 instanceof ApplicationInfo) {
					int order1 = ((ApplicationInfo) obj1).getOrder();
					int order2 = ((ApplicationInfo) obj2).getOrder();
					if (order1 < order2)
						return -1;

					else
						// Return 1 even for equal orders.
						return 1;
				}

				return 0;
			}
		};

		m_domainComparator = new Comparator() {
			@Override
			public int compare(Object obj1, Object obj2) {
				if (obj1 instanceof TargetInfo && obj2 instanceof TargetInfo) {
					TargetInfo targetInfo1 = (TargetInfo) obj1;
					TargetInfo targetInfo2 = (TargetInfo) obj2;
					// The checks run in this order. An admin server passed as the first argument
					// always sorts ahead, and after the cluster-against-cluster case, a cluster
					// passed first sorts behind any non-cluster.
					if (targetInfo1.getAdminServer()) {
						return -1;
					} else if (targetInfo1.getType().equals("weblogic_cluster")
							&& targetInfo2.getType().equals("weblogic_cluster")) {
						return targetInfo1.getDisplayName().compareTo(targetInfo2.getDisplayName());
					} else if (targetInfo1.getType().equals("weblogic_cluster")) {
						return 1;
					} else if (targetInfo2.getAdminServer()) {
						return 1;
					} else if (targetInfo2.getType().equals("weblogic_cluster")) {
						return -1;
					} else
						return targetInfo1.getName().compareTo(targetInfo2.getName());
				}

				return 0;
			}
		};
	}

	/**
	 * Acts only in redeploy mode. Each selected deployed application becomes an application row
	 * carrying its name, existing version and simple name. Names already in the list are skipped,
	 * so calling this again adds no duplicates, and each new row is numbered by addApplication.
	 */
	public void setupApplications() {
		if (getRedeployModeSelected() == false) {
			return;
		}

		List<DeployedApplicationsModel> selectedRedeployApps = getSelectedUndeployApps();
		Iterator<DeployedApplicationsModel> itr = selectedRedeployApps.iterator();
		while (itr.hasNext()) {
			DeployedApplicationsModel appModel = itr.next();
			if (appExists(appModel.getName()) == false) {
				ApplicationInfo appInfo = new ApplicationInfo();
				appInfo.setApplicationName(appModel.getName());
				appInfo.setExistingApplicationVersion(appModel.getAppVersion());
				appInfo.setSimpleAppName(appModel.getSimpleAppName());
				addApplication(appInfo);
			}
		}
	}

	/**
	 * Matches by application name; a null name never matches.
	 */
	private boolean appExists(String appName) {
		if (m_applicationList == null) {
			return false;
		}

		Iterator<ApplicationInfo> itr = m_applicationList.iterator();
		while (itr.hasNext()) {
			ApplicationInfo appInfo = itr.next();
			if (appName != null && appName.equals(appInfo.getApplicationName())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Commits the edit buffer. In ADD_APP mode the buffer object itself is appended and numbered.
	 * Otherwise its fields are copied into every list entry whose order equals the buffer's.
	 * Throws IllegalStateException when no buffer exists.
	 */
	public void acceptTmpApplication() {
		if (tmpApplicationInfo == null) {
			throw new IllegalStateException("ApplicationInfo has not been initialized yet!");
		}

		if (m_appMode.equals(ADD_APP)) {
			addApplication(tmpApplicationInfo);
		} else {
			for (ApplicationInfo inf : m_applicationList) {
				if (tmpApplicationInfo.getOrder() == inf.getOrder()) {
					inf.setApplicationInfo(tmpApplicationInfo);
				}
			}
		}
	}

	/**
	 * Last order number handed out. Orders start at 1 and rise by one with each addApplication
	 * call.
	 */
	private int appCounter = 0;

	/**
	 * Appends a row with the next order number and fills a missing version with NOT_SPECIFIED. For
	 * example, with rows at orders 1 and 2, the next row gets 3. Any order already on the row is
	 * overwritten, so rows restored by loadInterviewData are renumbered 1..n in their saved
	 * sequence.
	 */
	public void addApplication(ApplicationInfo appInfo) {
		if (m_applicationList == null) {
			m_applicationList = new ArrayList<ApplicationInfo>();
		}
		appCounter++;
		appInfo.setOrder(appCounter);

		if (appInfo.getApplicationVersion() == null) {
			appInfo.setApplicationVersion(NOT_SPECIFIED);
		}

		m_applicationList.add(appInfo);
	}

	/**
	 * Removes the entry currently held as the temporary application and sets the counter to the
	 * highest remaining order.
	 */
	public void deleteApplication() {
		if (m_applicationList == null) {
			return;
		}

		// Removal uses the list's equality test on the buffer. Afterwards the counter drops to the
		// highest remaining order, so the next row continues from there. Deleting order 3 from
		// rows 1..3 makes the next new row 3 again, while deleting order 2 keeps the counter at 3.
		if (tmpApplicationInfo != null) {
			m_applicationList.remove(tmpApplicationInfo);
			appCounter = getMaxApplicationOrder();
			this.removeTmpApplication();
		}
	}

	/**
	 * Swaps order numbers between the buffered row and the row just above it, then re-sorts by
	 * order. Matching is by order number, not identity. The buffer receives its new order as well,
	 * so a repeated move continues from the new position. The first row (i = 0) is never matched,
	 * so moving it up changes nothing. Example: A=1, B=2, C=3 with B buffered gives B=1, A=2,
	 * which sorts to B, A, C.
	 */
	@SuppressWarnings("unchecked")
	public void moveUp() {
		if (tmpApplicationInfo == null) {
			return;
		}

		int order = tmpApplicationInfo.getOrder();

		for (int i = 0; i < m_applicationList.size(); ++i) {
			ApplicationInfo app = m_applicationList.get(i);

			if (i > 0) {
				if (app.getOrder() == order) {
					ApplicationInfo prevApp = m_applicationList.get(i - 1);

					tmpApplicationInfo.setOrder(prevApp.getOrder());
					app.setOrder(prevApp.getOrder());
					prevApp.setOrder(order);

					break;
				}
			}
		}

		Collections.sort(m_applicationList, m_orderComparator);
	}

	/**
	 * Mirror of moveUp using the next row. The last row is never matched, so it cannot move
	 * further down. Example: A=1, B=2, C=3 with B buffered gives B=3, C=2, which sorts to A, C, B.
	 */
	@SuppressWarnings("unchecked")
	public void moveDown() {
		if (tmpApplicationInfo == null) {
			return;
		}

		int order = tmpApplicationInfo.getOrder();

		for (int i = 0; i < m_applicationList.size(); ++i) {
			ApplicationInfo app = m_applicationList.get(i);

			if (i < m_applicationList.size() - 1) {
				if (app.getOrder() == order) {
					ApplicationInfo nextApp = m_applicationList.get(i + 1);

					tmpApplicationInfo.setOrder(nextApp.getOrder());
					app.setOrder(nextApp.getOrder());
					nextApp.setOrder(order);

					break;
				}
			}

		}

		Collections.sort(m_applicationList, m_orderComparator);
	}

	/**
	 * Position of the buffer in the list by equality, or -1 when there is no list, no buffer or no
	 * match.
	 */
	public int getSelectedRowIndex() {
		if (m_applicationList == null || tmpApplicationInfo == null) {
			return -1;
		}

		return m_applicationList.indexOf(tmpApplicationInfo);
	}

	/**
	 * Returns 0 for a missing or empty list; deleteApplication uses this to reset the counter.
	 */
	public int getMaxApplicationOrder() {
		if (m_applicationList == null)
			return 0;

		int max = 0;

		Iterator<ApplicationInfo> itr = m_applicationList.iterator();
		while (itr.hasNext()) {
			ApplicationInfo appInfo = itr.next();
			int order = appInfo.getOrder();
			if (max < order)
				max = order;
		}

		return max;
	}

	/**
	 * Builds a new tree over the current domain list on each call; each element's children come
	 * from its targetList property.
	 */
	public TreeModel getDomainTreeModel() throws IntrospectionException {
		ChildPropertyTreeModel treeModel = new ChildPropertyTreeModel(m_domainInfoList, "targetList");
		return treeModel;
	}

	public TreeModel getDeployedAppsTreeModel() throws IntrospectionException {
		ChildPropertyTreeModel treeModel = new ChildPropertyTreeModel(m_deployedAppList, "childList");
		return treeModel;
	}

	/**
	 * Searches the software library for ready components of the Java EE application subtype, or of
	 * the generic subtype when javaEEComponents is false. The name pattern is wrapped in SQL-style
	 * % wildcards: null or blank becomes %, and foo becomes %foo%. Each hit becomes a
	 * JavaEEComponentInfo carrying path, version, file name, description and the three version
	 * properties. Any exception is logged and rethrown as an EMSystemException with a localized
	 * message. compList is replaced at entry, so after a failure it holds only the hits added
	 * before it.
	 */
	public List<JavaEEComponentInfo> searchComponents(String namePattern, boolean javaEEComponents) {
		compList = new ArrayList<JavaEEComponentInfo>();
		namePattern = namePattern == null ? "" : namePattern.trim();
		if (namePattern.length() == 0) {
			namePattern = "%";
		} else {
			if (!namePattern.endsWith("%")) {
				namePattern = namePattern + "%";
			}
			if (!namePattern.startsWith("%")) {
				namePattern = "%" + namePattern;
			}
		}

		try {
			// The provisioning context for the current request is built from this bean's
			// connection and its database user name, and set before the component manager is
			// fetched.
			ProvisionContext provContext = new ProvisionContextImpl(this.getConnection(), this.getConnection()
					.getMetaData().getUserName());
			ProvisioningRequest.setContext(provContext);
			ComponentManagerFactory cmpMgrFactory = ComponentManagerFactory.getInstance();
			ComponentManager cmpMgr = cmpMgrFactory.getComponentManager();

			ComponentSearchCriteria cmpSearch = new ComponentSearchCriteria();
			if (namePattern != null && namePattern.trim().length() > 0) {
				cmpSearch.setNamePattern(namePattern);
			}
			cmpSearch.setType(ComponentType.COMPONENT.getKey().toString());
			cmpSearch.setSubType(javaEEComponents ? SUB_JAVAEEAPPLICATION : "SUB_Generic");
			cmpSearch.setState(StateType.READY);

			ComponentSummary[] cmpsSum = cmpMgr.findComponents(cmpSearch);
			for (int i = 0; i < cmpsSum.length; i++) {
				String compName = cmpsSum[i].getDisplayName();
				String urn = cmpsSum[i].getUrn().toString();
				Component comp = cmpMgr.getComponent(cmpsSum[i].getUrn());

				// retrieve Configuration properties to set version properties
				PropertyGetter configProps = comp.getConfigurationProperties();
				// Each of these is null when the property is missing or cannot be read; see
				// getConfigPropertyValue.
				String appVersion = getConfigPropertyValue(APPLICATION_VERSION_PROP, configProps);
				String specificationVersion = getConfigPropertyValue(SPEC_VERSION_PROP, configProps);
				String implementationVersion = getConfigPropertyValue(IMPL_VERSION_PROP, configProps);
				String compPath = cmpMgr.getComponentPath(cmpsSum[i].getUrn());
				String version = cmpsSum[i].getVersion();
				JavaEEComponentInfo compInfo = new JavaEEComponentInfo(urn, compName, compPath, version);

				compInfo.setFileName(JavaEEDPUtil.getFileName(comp));
				compInfo.setDescription(cmpsSum[i].getDescription());
				compInfo.setApplicationVersion(appVersion);
				compInfo.setSpecificationVersion(specificationVersion);
				compInfo.setImplementationVersion(implementationVersion);
				// A Java EE application is a group. Its file set carries JavaEEAppComp.manifest, a
				// properties file read as UTF-8, whose keys name the group's parts.
				if (SUB_JAVAEEAPPLICATION.equals(cmpsSum[i].getSubtype().getInternalName())) {
					compInfo.setGroupComponent(true);
					ArrayList<JavaEEComponentInfo> appSubComponents = new ArrayList<JavaEEComponentInfo>();
					FileEntry manifestFile = cmpsSum[i].getFileSet().getFileEntry("JavaEEAppComp.manifest");
					BufferedReader manifestReader = new BufferedReader(new InputStreamReader(
							manifestFile.getInputStream(), "UTF-8"));
					PropertyResourceBundle b;
					// The reader is closed in finally even when parsing fails; the bundle keeps
					// the parsed values after that.
					try {
						b = new PropertyResourceBundle(manifestReader);
					} finally {
						manifestReader.close();
					}
					// ADDITIONAL_FILES holds several file names separated by |, and each becomes
					// its own sub-component: a.txt|b.sh gives two. APPLICATION_VERSION overrides
					// the version read from the configuration properties. Every other key yields
					// one sub-component whose name and file name are the key's value, including
					// unrecognised keys, whose type is empty.
					for (String key : b.keySet()) {
						String type = getCompType(key);
						if (type.equals(DeploymentManager.ADDITIONAL_TYPE)) {
							String keyValue = b.getString(key);
							StringTokenizer st = new StringTokenizer(keyValue, "|");
							while (st.hasMoreTokens()) {
								String tokenValue = st.nextToken();
								JavaEEComponentInfo subComp = new JavaEEComponentInfo("", tokenValue, "", "");
								subComp.setCompType(DeploymentManager.ADDITIONAL_TYPE);
								subComp.setFileName(tokenValue);
								appSubComponents.add(subComp);
							}
						} else if (key.equals("APPLICATION_VERSION")) {
							String keyvalue = b.getString(key);
							compInfo.setApplicationVersion(keyvalue);
						} else {
							JavaEEComponentInfo subComp = new JavaEEComponentInfo("", b.getString(key), "", "");
							subComp.setCompType(type);
							subComp.setFileName(b.getString(key));
							appSubComponents.add(subComp);
						}
					}

					compInfo.setGroupElements(appSubComponents);
				}
				compList.add(compInfo);
			}
		} catch (ComponentException e) {
			s_log.severe("Failed to search components", e);
			LocalizedMessage msg = new LocalizedMessage(JavaEEDPUtil.getExceptionMessage(e));
			throw new EMSystemException(MessageType.ERROR, msg, msg);
		} catch (Exception e) {
			s_log.severe("Failed to search components", e);
			LocalizedMessage msg = new LocalizedMessage(JavaEEDPUtil.getExceptionMessage(e));
			throw new EMSystemException(MessageType.ERROR, msg, msg);
		}
		return compList;
	}

	public static final String ARCHIVE_TYPE = "ARCHIVE_TYPE";
	public static final String PLAN_TYPE = "PLAN_TYPE";
	public static final String PRE_DEPLOY_TYPE = "PRE_DEPLOY_TYPE";
	public static final String POST_DEPLOY_TYPE = "POST_DEPLOY_TYPE";
	public static final String ADDITIONAL_TYPE = "ADDITIONAL_TYPE";
	public static final String TARGET_EXECUTION_TYPE = "TARGET_EXECUTION_TYPE";
	public static final String SUB_JAVAEEAPPLICATION = "SUB_JavaEEApplication";

	/**
	 * Maps a manifest key to its component type constant; an unrecognised key gives an empty
	 * string.
	 */
	private String getCompType(String key) {
		String type = "";
		if ("ARCHIVE".equals(key)) {
			type = DeploymentManager.ARCHIVE_TYPE;
		} else if ("PLAN".equals(key)) {
			type = DeploymentManager.PLAN_TYPE;
		} else if ("PRE_DEPLOYMENT_SCRIPT".equals(key)) {
			type = DeploymentManager.PRE_DEPLOY_TYPE;
		} else if ("POST_DEPLOYMENT_SCRIPT".equals(key)) {
			type = DeploymentManager.POST_DEPLOY_TYPE;
		} else if ("TARGET_EXECUTION_SCRIPT".equals(key)) {
			type = DeploymentManager.TARGET_EXECUTION_TYPE;
		} else if ("ADDITIONAL_FILES".equals(key)) {
			type = DeploymentManager.ADDITIONAL_TYPE;
		}

		return type;
	}

	/**
	 * Returns null instead of failing when the property cannot be read.
	 */
	private String getConfigPropertyValue(String prop, PropertyGetter configProps) {
		String propValue = null;

		try {
			propValue = configProps.getAsString(prop);
		} catch (PropertyException pe) {
		}
		return propValue;
	}

	/**
	 * Copies a server instance's name, host, type, display name and WebLogic home into a new
	 * TargetInfo. The file separator is derived only when the home is non-empty, and the display
	 * type is set only for weblogic_j2eeserver.
	 */
	private TargetInfo getServerTarget(TargetInstance tgtInstance, String serverDisplayType) {
		TargetInfo tgtInfo = new TargetInfo(tgtInstance.getName());
		tgtInfo.setTargetHost(tgtInstance.getHost());
		tgtInfo.setType(tgtInstance.getType());
		tgtInfo.setDisplayName(tgtInstance.getDisplayName());
		tgtInfo.setWeblogicHome(tgtInstance.getProperty("WebLogicHome"));
		if (tgtInfo.getWeblogicHome() != null && !tgtInfo.getWeblogicHome().isEmpty()) {
			tgtInfo.setFileSeparator(this.getFileSeperator(tgtInfo.getWeblogicHome()));
		}

		if (tgtInstance.getType().equals("weblogic_j2eeserver")) {
			tgtInfo.setDisplayType(serverDisplayType);
		}

		return tgtInfo;
	}

	/**
	 * Derives the separator from the WebLogic home path: /u01/wls gives /, C:\wls gives \, and a
	 * path with neither gives /. The forward slash is checked first, so a path containing both
	 * gives /.
	 */
	private String getFileSeperator(String wlsHome) {
		String UNIX_SLASH = "/";
		String WINDOWS_SLASH = "\\";

		if (wlsHome.lastIndexOf(UNIX_SLASH) != -1)
			return UNIX_SLASH;
		else if (wlsHome.lastIndexOf(WINDOWS_SLASH) != -1)
			return WINDOWS_SLASH;

		return UNIX_SLASH;
	}

	/**
	 * Adds each weblogic_j2eeserver member of the cluster as a cluster member; members of other
	 * types are ignored.
	 */
	private void initClusterMembers(TargetInfo cluster, TargetManager tgtManager, String serverDisplayType) throws Exception {
		Collection<TargetInstance> members = tgtManager.getMembers(cluster.getName(), "weblogic_cluster");
		Iterator<TargetInstance> itr = members.iterator();
		while (itr.hasNext()) {
			TargetInstance serverTgtInstance = itr.next();
			if ("weblogic_j2eeserver".equals(serverTgtInstance.getType())) {
				TargetInfo serverTargetInfo = getServerTarget(serverTgtInstance, serverDisplayType);
				cluster.addClusterMember(serverTargetInfo);
			}
		}
	}

	/**
	 * Adds each domain that is not already loaded, builds its server and cluster targets from the
	 * target repository, then loads deployed applications, preferred credentials and the
	 * deployed-application tree for the new domains only. Already-loaded domains are skipped
	 * entirely, so a second call with the same list adds nothing. Returns true when any newly
	 * added domain reports an active configuration lock.
	 */
	public boolean initAllDomains(List<TargetInfo> domainInfoList, String emUser) throws Exception {
		if (m_domainInfoList == null) {
			m_domainInfoList = new ArrayList<TargetInfo>();
		}

		if (m_deployedAppList == null) {
			m_deployedAppList = new ArrayList<DeployedApplicationsModel>();
		}

		ResourceBundle rscBundle = ResourceBundle.getBundle(AppServerMsg.class.getName(), NLSUtil.getClientLocale());
		List<TargetInfo> newDomainSelectedList = new ArrayList<TargetInfo>();

		TargetManager tgtManager = TargetManager.getInstance();
		Iterator<TargetInfo> itr = domainInfoList.iterator();
		boolean configLockExists = false;
		while (itr.hasNext()) {
			TargetInfo domainInfo = itr.next();
			// The TargetInfo objects passed in are changed and kept: their type, display type and
			// display name are overwritten before the duplicate check.
			domainInfo.setType("weblogic_domain");
			domainInfo.setDisplayType(rscBundle.getString("DOMAIN_MENU"));
			String domainName = domainInfo.getName();
			domainInfo.setDisplayName(domainName);

			Collection<String> clusterMembers = new ArrayList<String>();
			if (!this.domainExists(domainName)) {
				m_domainInfoList.add(domainInfo);
				newDomainSelectedList.add(domainInfo);

				domainInfo.setConfigLockExists(JavaEEDPUtil.hasActiveConfigLock(domainName));
				if (domainInfo.isConfigLockExists()) {
					configLockExists = true;
				}

				// The domain's agent URL comes from the domain instance when one exists; otherwise
				// the first qualifying member's URL is used below.
				TargetInstance domainTgtInstance = tgtManager.getTargetInstance(domainName, "weblogic_domain");
				if (domainTgtInstance != null) {
					domainInfo.setEmdUrl(domainTgtInstance.getEmdUrl());
				}

				Collection<TargetInstance> members = tgtManager.getMembers(domainName, "weblogic_domain");
				Iterator<TargetInstance> itr1 = members.iterator();
				while (itr1.hasNext()) {
					TargetInstance tgtInstance = itr1.next();
					// Only servers and clusters with a non-empty ServerNames property become
					// targets; all other members are skipped.
					if ("weblogic_j2eeserver".equals(tgtInstance.getType())
							|| "weblogic_cluster".equals(tgtInstance.getType())) {
						String serverNames = tgtInstance.getProperty("ServerNames");
						if (serverNames != null && !serverNames.isEmpty()) {
							TargetInfo newTarget = domainInfo.addTarget(tgtInstance.getName());
							if (domainInfo.getEmdUrl() == null) {
								domainInfo.setEmdUrl(tgtInstance.getEmdUrl());
							}
							newTarget.setDisplayName(tgtInstance.getDisplayName());
							// For a cluster, ServerNames is a comma-separated list. The cluster's
							// members are loaded, and their display names are appended to the
							// cluster's display name in parentheses. The names are also collected
							// in clusterMembers, so standalone entries for the same servers can be
							// removed afterwards.
							if ("weblogic_cluster".equals(tgtInstance.getType())) {
								List<String> serverNameList = JavaEEDPUtil.convertCommaSeparatedToList(serverNames);
								newTarget.addServerName(serverNameList);
								newTarget.setCluster(tgtInstance.getProperty("ClusterName"));
								this.initClusterMembers(newTarget, tgtManager, rscBundle.getString("WLS_SERVER_MENU"));
								newTarget.setDisplayName(newTarget.getDisplayName() + " ("
										+ newTarget.getClusterMembersDisplayNames() + ")");
								clusterMembers.addAll(serverNameList);
							} else {
								newTarget.addServerName(serverNames);
							}
							newTarget.setEmdUrl(tgtInstance.getEmdUrl());
							newTarget.setListenAddress(tgtInstance.getProperty("ListenAddress"));
							String port = tgtInstance.getProperty("ListenPort");
							newTarget.setListenPort(JavaEEDPUtil.parseInt(port));
							newTarget.setSslListenAddress(tgtInstance.getProperty("SSLListenAddress"));
							String sslPort = tgtInstance.getProperty("SSLListenPort");
							newTarget.setSslListenPort(JavaEEDPUtil.parseInt(sslPort));
							newTarget.setSslListenPortEnabled(tgtInstance.getProperty("SSLListenPortEnabled"));

							newTarget.setType(tgtInstance.getType());
							if (tgtInstance.getType().equals("weblogic_cluster")) {
								newTarget.setDisplayType(rscBundle.getString("WLS_CLUSTER_MENU"));
							} else if (tgtInstance.getType().equals("weblogic_j2eeserver")) {
								newTarget.setDisplayType(rscBundle.getString("WLS_SERVER_MENU"));
							}

							newTarget.setWeblogicHome(tgtInstance.getProperty("WebLogicHome"));
							if (newTarget.getWeblogicHome() != null && !newTarget.getWeblogicHome().isEmpty()) {
								newTarget.setFileSeparator(this.getFileSeperator(newTarget.getWeblogicHome()));
							}

							// A server whose isAdminServer property is exactly YES is marked as
							// the admin server. Its host is recorded as the admin server host, its
							// display name gets the (admin) suffix, and its protocol is read from
							// the domain instance.
							String isAdminServer = tgtInstance.getProperty("isAdminServer");
							newTarget.setTargetHost(tgtInstance.getHost());
							if (isAdminServer != null && isAdminServer.equals("YES")) {
								newTarget.setAdminServerHost(tgtInstance.getHost());
								newTarget.setDisplayName(newTarget.getDisplayName() + " (admin)");
								newTarget.setAdminServer(true);
								newTarget.setProtocol(domainTgtInstance.getProperty("Protocol"));
								s_log.info("Will connect to admin server using protocol: " + newTarget.getProtocol(),
										new Object[0]);
							}
						}
					}
				}

				// Servers that belong to a cluster are dropped from the flat list so they appear
				// only under their cluster. The remaining targets are then sorted with the admin
				// server first.
				this.removeClusterMembers(domainInfo, clusterMembers);

				this.sortServersInDomain(domainInfo);
			}
		}

		// All three calls take only the newly added domains. initPreferredCreds needs the targets
		// built above, and initDeployedApplications needs the applications attached by
		// initAllApplications, so this order matters.
		this.initAllApplications(newDomainSelectedList, tgtManager);
		this.initPreferredCreds(newDomainSelectedList, emUser);
		this.initDeployedApplications(newDomainSelectedList);

		return configLockExists;
	}

	private void sortServersInDomain(TargetInfo domainInfo) {
		List targetList = domainInfo.getTargetList();
		if (targetList != null) {
			Collections.sort(targetList, m_domainComparator);
		}
	}

	/**
	 * A server target is removed when its first server name appears in any cluster's ServerNames.
	 * With cluster names ms1,ms2, the standalone targets ms1 and ms2 are removed and ms3 stays.
	 * Removal happens after the loop, so the list is not changed while it is being iterated.
	 */
	private void removeClusterMembers(TargetInfo domainInfo, Collection<String> clusterMembers) {
		Collection<TargetInfo> targetsToRemove = new ArrayList<TargetInfo>();
		for (TargetInfo target : domainInfo.getTargetList()) {
			if ("weblogic_j2eeserver".equals(target.getType())
					&& clusterMembers.contains(target.getServerNames().get(0))) {
				targetsToRemove.add(target);
			}
		}

		domainInfo.getTargetList().removeAll(targetsToRemove);
	}

	/**
	 * For archive names ending in .gar, in any letter case, every loaded domain must have a
	 * version of at least versionReqd; any other archive passes. Returns false for a .gar when no
	 * domains are loaded, when any domain is older, or when a domain instance cannot be fetched.
	 * Example: with 12.1.2 required, a 12.1.3 domain passes and a 10.3.6 domain fails.
	 */
	public boolean validateWeblogicVersionforArchiveType(String archiveName, String versionReqd) {
		try {
			if (archiveName.matches(".+\\.[gG][aA][rR]$")) {
				if (m_domainInfoList == null) {
					return false;
				} else {
					TargetManager tgtManager = TargetManager.getInstance();
					Iterator<TargetInfo> itr = m_domainInfoList.iterator();
					while (itr.hasNext()) {
						TargetInfo domainInfo = itr.next();
						String domainName = domainInfo.getName();
						TargetInstance domainTgtInstance = tgtManager.getTargetInstance(domainName,
								"weblogic_domain");
						String version = domainTgtInstance.getProperty("version");
						int diff = this.compareVersion(version, versionReqd);
						if (diff == -1) {
							return false;
						}
					}
					return true;
				}
			}
			return true;
		} catch (TargetException e) {
			s_log.severe("Could not get domain instance", e);
		}

		return false;
	}

	/**
	 * Compares dot-separated numeric versions part by part and returns -1, 0 or 1. Equal leading
	 * parts are skipped by string comparison, and the first differing part is compared as
	 * integers: 10.3.6 against 10.3.5 stops at index 2 and returns 1. When one version is a prefix
	 * of the other, the longer one is greater: 12.1 against 12.1.3 returns -1. A non-numeric part
	 * at the first difference makes Integer.valueOf throw NumberFormatException.
	 */
	private int compareVersion(String domainVersion, String refVersion) {
		String vals1[] = domainVersion.split("\\.");
		String vals2[] = refVersion.split("\\.");
		int i = 0;

		while (i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
			i++;
		}

		if (i < vals1.length && i < vals2.length) {
			int diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]));
			return diff < 0 ? -1 : 1;
		}

		return vals1.length < vals2.length ? -1 : vals1.length == vals2.length ? 0 : 1;
	}

	/**
	 * Matches by exact domain name; returns false when no domains are loaded.
	 */
	public boolean domainExists(String domainName) {
		if (m_domainInfoList == null)
			return false;

		Iterator<TargetInfo> itr = m_domainInfoList.iterator();
		while (itr.hasNext()) {
			TargetInfo domainInfo = itr.next();
			if (domainInfo.getName().equals(domainName))
				return true;
		}

		return false;
	}

	/**
	 * Returns the subset of the given domains that are already loaded, in the given order.
	 */
	public List<TargetInfo> domainExists(List<TargetInfo> domainList) {
		List<TargetInfo> existingList = new ArrayList<TargetInfo>();

		Iterator<TargetInfo> itr = domainList.iterator();
		while (itr.hasNext()) {
			TargetInfo domainInfo = itr.next();
			if (this.domainExists(domainInfo.getName())) {
				existingList.add(domainInfo);
			}
		}

		return existingList;
	}

	private void initAllApplications(List<TargetInfo> domainList, TargetManager tgtManager) throws Exception {
		Iterator<TargetInfo> itr = domainList.iterator();
		while (itr.hasNext()) {
			TargetInfo domainInfo = itr.next();
			this.initApplicationTgtsMetrics(domainInfo);
		}
	}

	/**
	 * Reads application runtime metrics through the domain's admin server target, so that target
	 * must exist. Each application is attached to every server named in its Targets value,
	 * together with its full runtime name and the simple name and version split from it.
	 */
	private void initApplicationTgtsMetrics(TargetInfo domainInfo) {
		String serverTgtName = domainInfo.getAdminServerTarget().getName();
		List<Map<String, Object>> emIntgApps = JavaEEDPUtil.getEMIntegrationApps(domainInfo.getName());
		Set<String> internalApps = JavaEEDPUtil.getInternalApps(emIntgApps);
		List<Map<String, Object>> metrics = JavaEEDPUtil.getApplicationTgtsMetrics(serverTgtName);
		Iterator<Map<String, Object>> itr = metrics.iterator();
		while (itr.hasNext()) {
			Map<String, Object> appMap = itr.next();
			String app = (String) appMap.get("Name");
			String targets = (String) appMap.get("Targets");
			String type = (String) appMap.get("Type");
			if (type != null && !type.isEmpty()) {
				List<String> serverNames = JavaEEDPUtil.getServerNameFromTargets(targets);
				String[] appNameVersionArr = JavaEEDPUtil.splitRuntimeAppNameIntoSimpleAndVersion(app);
				// && binds tighter than ||, so a row is skipped when no server list was found, or
				// when the internal-app set exists and contains the simple name.
				if (serverNames == null || internalApps != null && internalApps.contains(appNameVersionArr[0])) {
					continue;
				}

				Iterator<String> serverItr = serverNames.iterator();
				while (serverItr.hasNext()) {
					String serverName = serverItr.next();
					domainInfo.addApplication(serverName, app, appNameVersionArr[0], appNameVersionArr[1]);
				}
			}
		}
	}

	@SuppressWarnings("unused")
	private TargetInfo getDomainFromDomainHome(List<TargetInfo> domainList, String domainHome) {
		for (int i = 0; i < domainList.size(); i++) {
			TargetInfo domainInfo = domainList.get(i);
			if (domainInfo.getDomainHome() != null && domainInfo.getDomainHome().equals(domainHome)) {
				return domainInfo;
			}
		}

		return null;
	}

	/**
	 * Adds one parent tree node per domain, plus a child for each application on each of its
	 * targets, labelled with that target's display name.
	 */
	private void initDeployedApplications(List<TargetInfo> domainInfoList) {
		Iterator<TargetInfo> itr = domainInfoList.iterator();
		while (itr.hasNext()) {
			TargetInfo domainInfo = itr.next();

			DeployedApplicationsModel parentDeployedAppModel = new DeployedApplicationsModel(domainInfo);
			m_deployedAppList.add(parentDeployedAppModel);

			List<TargetInfo> targetList = domainInfo.getTargetList();
			Iterator<TargetInfo> targetItr = targetList.iterator();
			while (targetItr.hasNext()) {
				TargetInfo target = targetItr.next();
				initDeployedApplications(parentDeployedAppModel, target);
			}
		}
	}

	private void initDeployedApplications(DeployedApplicationsModel parentDeployedAppModel, TargetInfo target) {
		List<ApplicationInfo> appList = target.getApplicationsList();
		if (appList == null) {
			return;
		}

		Iterator<ApplicationInfo> itr = appList.iterator();
		while (itr.hasNext()) {
			ApplicationInfo appInfo = itr.next();
			parentDeployedAppModel.addChild(appInfo, target.getDisplayName());
		}
	}

	/**
	 * Returns the domains, not the servers, that have at least one target selected for deployment.
	 */
	public List<TargetInfo> getSelectedTargets() {
		List<TargetInfo> selectedTargets = new ArrayList<TargetInfo>();
		if (m_domainInfoList == null)
			return selectedTargets;

		Iterator<TargetInfo> itr = m_domainInfoList.iterator();
		while (itr.hasNext()) {
			TargetInfo domainInfo = itr.next();
			if (domainInfo.hasSelectedTargetsForDeploy()) {
				selectedTargets.add(domainInfo);
			}
		}

		return selectedTargets;
	}

	/**
	 * Stops at the first domain with a selection; returns false when no domains are loaded.
	 */
	public boolean hasSelectedTargetsForDeploy() {
		if (m_domainInfoList == null)
			return false;

		boolean targetsSelected = false;

		Iterator<TargetInfo> itr = m_domainInfoList.iterator();
		while (itr.hasNext()) {
			TargetInfo domainInfo = itr.next();
			if (domainInfo.hasSelectedTargetsForDeploy()) {
				targetsSelected = true;
				break;
			}
		}

		return targetsSelected;
	}

	/**
	 * Gathers the selected applications from every domain node; m_deployedAppList must already be
	 * set.
	 */
	public List<DeployedApplicationsModel> getSelectedUndeployApps() {
		List<DeployedApplicationsModel> selectedList = new ArrayList<DeployedApplicationsModel>();

		List<DeployedApplicationsModel> deployAppsModelList = getDeployedApplicationsModel();

		Iterator<DeployedApplicationsModel> itr = deployAppsModelList.iterator();
		while (itr.hasNext()) {
			DeployedApplicationsModel deployedAppModel = itr.next();

			// Get all selected applications in here
			selectedList.addAll(deployedAppModel.getSelectedApplications());
		}

		return selectedList;
	}

	/**
	 * Unlike getSelectedUndeployApps, returns every application of each domain that has targets
	 * selected for deploy, whether or not the application itself is selected.
	 */
	public List<DeployedApplicationsModel> getAllDeployedApps() {
		List<DeployedApplicationsModel> selectedList = new ArrayList<DeployedApplicationsModel>();

		List<DeployedApplicationsModel> deployAppsModelList = getDeployedApplicationsModel();

		Iterator<DeployedApplicationsModel> itr = deployAppsModelList.iterator();
		while (itr.hasNext()) {
			DeployedApplicationsModel deployedAppModel = itr.next();
			TargetInfo domain = deployedAppModel.getDomainInfo();
			if (!domain.hasSelectedTargetsForDeploy()) {
				continue;
			}
			selectedList.addAll(deployedAppModel.getChildList());
		}

		return selectedList;
	}

	/**
	 * Builds a reference from the target type and the credential set name; both remaining
	 * arguments are passed as null.
	 */
	private EMCredentialReference getEMCredReference(String targetType, String credSet) throws Exception {
		return EMCredentialObjectFactory.createCredentialReferenceUsingSetName(targetType, credSet, null, null);
	}

	/**
	 * For each new domain, looks up the stored normal credential set and keeps the reference on
	 * the domain only when a credential actually resolves. The same is done for each standalone
	 * server, and for each member of a cluster. Both segment beans are rebuilt for every target,
	 * so afterwards they stay bound to the last domain and host processed. A cluster without a
	 * member list is skipped.
	 */
	private void initPreferredCreds(List<TargetInfo> domainInfoList, String emUser) throws Exception {
		Iterator<TargetInfo> itr = domainInfoList.iterator();
		while (itr.hasNext()) {
			TargetInfo domainInfo = itr.next();

			// Domain
			this.createNewDomainCredentialSegmentBeans(domainInfo.getName());
			EMCredentialReference domainRef = this.getEMCredReference("weblogic_domain", "WLCredsNormal");
			if (domainRef != null) {
				m_domainCredsSegmentBean.setCredentialReference(domainRef,
						EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
				if (this.getCredential(m_domainCredsSegmentBean) != null) {
					domainInfo.setDomainCredReference(m_domainCredsSegmentBean.getCredentialReference());
				}
			}
			// Host
			List<TargetInfo> targetList = domainInfo.getTargetList();
			Iterator<TargetInfo> targetItr = targetList.iterator();
			while (targetItr.hasNext()) {
				TargetInfo targetInfo = targetItr.next();
				if (targetInfo.getCluster() != null) {
					List<TargetInfo> clusterMembers = targetInfo.getClusterMembers();
					if (clusterMembers == null) {
						continue;
					}

					Iterator<TargetInfo> clusterItr = clusterMembers.iterator();
					while (clusterItr.hasNext()) {
						TargetInfo clusterMember = clusterItr.next();
						this.setupHostPreferredCreds(clusterMember);
					}
				} else {
					this.setupHostPreferredCreds(targetInfo);
				}
			}
		}
	}

	/**
	 * Same lookup as for domains, using the normal host credential set for the target's host.
	 */
	private void setupHostPreferredCreds(TargetInfo targetInfo) throws Exception {
		this.createNewHostCredentialSegmentBeans(targetInfo.getTargetHost());
		EMCredentialReference hostRef = this.getEMCredReference("host", "HostCredsNormal");
		if (hostRef != null) {
			m_hostCredsSegmentBean.setCredentialReference(hostRef,
					EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			if (this.getCredential(m_hostCredsSegmentBean) != null) {
				targetInfo.setHostCredReference(m_hostCredsSegmentBean.getCredentialReference());
			}
		}
	}

	/**
	 * Returns null instead of throwing when the credential cannot be fetched, so a failed lookup
	 * counts as no stored credential.
	 */
	private EMCredential getCredential(EMCredsSegmentBean credsBean) {
		try {
			return credsBean.getCredentialReference().getCredential();
		} catch (EMCredentialException emEx) {
			return null;
		}
	}

	/**
	 * Returns true if any application has additional files or a target execution script, i.e. host credentials of the
	 * selected targets are needed.
	 **/
	public boolean collectTargetHostCreds() {
		if (m_applicationList == null || m_applicationList.size() == 0) {
			return false;
		}

		Iterator<ApplicationInfo> itr = m_applicationList.iterator();
		while (itr.hasNext()) {
			ApplicationInfo appInfo = itr.next();
			if (appInfo.hasAddnlFilesOrExecScript()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Rebuilds the credentials tree for the current mode, keeping credentials chosen earlier for the same targets.
	 **/
	public void setupCredentialTreeModel() {
		// The old list is kept so that the choices made in it can be copied onto matching new rows
		// at the end.
		List<CredentialsTreeModel> prevCredsModel = m_credentialsModelList;
		m_credentialsModelList = new ArrayList<CredentialsTreeModel>();
		// In deploy mode every loaded domain gets a domain row. Host rows for the selected targets
		// are added only when some application needs host credentials. The admin server's host is
		// added either way, because the flag stays false whenever the loop does not run.
		if (getDeployModeSelected()) {
			boolean adminServerAdded = false;

			Iterator<TargetInfo> domainItr = m_domainInfoList.iterator();
			while (domainItr.hasNext()) {
				TargetInfo domainInfo = domainItr.next();
				List<TargetInfo> selectedTargets = domainInfo.getSelectedTargetsAsList();
				adminServerAdded = false;

				CredentialsTreeModel credModel = new CredentialsTreeModel();
				credModel.setType(WEBLOGIC_DOMAIN);
				credModel.setDomainName(domainInfo.getName());
				credModel.addTarget(domainInfo.getName());

				credModel.setDomainCredReference(domainInfo.getDomainCredReference());

				m_credentialsModelList.add(credModel);

				Iterator<TargetInfo> targetsItr = selectedTargets.iterator();
				// collectTargetHostCreds is re-evaluated on each pass but does not depend on the
				// loop, so either every selected target is visited or none is.
				while (targetsItr.hasNext() && this.collectTargetHostCreds()) {
					TargetInfo target = targetsItr.next();
					if (target.getCluster() != null) {
						List<TargetInfo> clusterMembers = target.getClusterMembers();
						if (clusterMembers == null) {
							continue;
						}

						Iterator<TargetInfo> clusterItr = clusterMembers.iterator();
						while (clusterItr.hasNext()) {
							TargetInfo clusterMember = clusterItr.next();
							this.initCredModel(credModel, clusterMember);
						}
					} else {
						this.initCredModel(credModel, target);
					}
					if (target.getAdminServer()) {
						adminServerAdded = true;
					}
				}

				if (!adminServerAdded) {
					TargetInfo target = domainInfo.getAdminServerTarget();
					this.initCredModel(credModel, target);
				}
			}
		} else if (this.getUndeployModeSelected() || this.getRedeployModeSelected()) {
			Iterator<DeployedApplicationsModel> itr = m_deployedAppList.iterator();
			while (itr.hasNext()) {
				DeployedApplicationsModel appModel = itr.next();

				if (appModel.hasAppsSelected()) {

				} else {
					continue;
				}

				CredentialsTreeModel credModel = new CredentialsTreeModel();
				credModel.setType(WEBLOGIC_DOMAIN);
				credModel.setDomainName(appModel.getDomainInfo().getName());
				credModel.addTarget(appModel.getDomainInfo().getName());

				credModel.setDomainCredReference(appModel.getDomainInfo().getDomainCredReference());

				m_credentialsModelList.add(credModel);

				CredentialsTreeModel childCredModel = new CredentialsTreeModel();
				childCredModel.addTarget(appModel.getAdminServerTarget().getDisplayName());
				childCredModel.setType(appModel.getAdminServerTarget().getDisplayType());
				childCredModel.setHostCredReference(appModel.getAdminServerTarget().getHostCredReference());
				childCredModel.setHost(appModel.getAdminServerHost());
				credModel.addChild(childCredModel);
			}
		}

		// now copy the previously chosen credentials into the new CredentialsTreeModel
		if (prevCredsModel != null && prevCredsModel.size() > 0) {
			for (CredentialsTreeModel newDomainCred : m_credentialsModelList) {
				for (CredentialsTreeModel prevDomainCred : prevCredsModel) {
					if (newDomainCred.getDisplayName().equals(prevDomainCred.getDisplayName())) {
						newDomainCred.setDomainCredReference(prevDomainCred.getDomainCredReference());
						newDomainCred.setSaveDomainCreds(prevDomainCred.isSaveDomainCreds());
						if (!this.getUndeployModeSelected() && !this.getRedeployModeSelected()) {
							// setup host creds for deploy mode
							for (CredentialsTreeModel newHostCred : newDomainCred.getChildList()) {
								for (CredentialsTreeModel prevHostCred : prevDomainCred.getChildList()) {
									if (newHostCred.getDisplayName().equals(prevHostCred.getDisplayName())) {
										newHostCred.setHostCredReference(prevHostCred.getHostCredReference());
										newHostCred.setSaveHostCreds(prevHostCred.isSaveHostCreds());
									}
								}
							}
						} else {
							// setup host creds for redeploy and undeploy
							newDomainCred.getChildList().get(0)
									.setHostCredReference(prevDomainCred.getChildList().get(0).getHostCredReference());
							newDomainCred.getChildList().get(0)
									.setSaveHostCreds(prevDomainCred.getChildList().get(0).isSaveHostCreds());
						}
					}
				}
			}
		}
	}

	/**
	 * Groups targets by host. A target on a host that already has a row under this domain is added
	 * to that row; otherwise a new host row is created with the target's host credential
	 * reference. The row's type is overwritten by each target added, so it shows the display type
	 * of the last one.
	 */
	private void initCredModel(CredentialsTreeModel credModel, TargetInfo target) {
		CredentialsTreeModel credChildModel = credModel.getChild(target.getTargetHost());
		if (credChildModel == null) {
			credChildModel = new CredentialsTreeModel();
			credChildModel.setHost(target.getTargetHost());
			credChildModel.setHostCredReference(target.getHostCredReference());
			credModel.addChild(credChildModel);
		}
		credChildModel.setType(target.getDisplayType());
		credChildModel.addTarget(target.getDisplayName());
	}

	public TreeModel getSelectedDomainsTreeModel() throws IntrospectionException {
		ChildPropertyTreeModel treeModel = new ChildPropertyTreeModel(m_credentialsModelList, "childList");
		return treeModel;
	}

	/**
	 * Saves through the credential service on this bean's connection. It commits on success; on
	 * any exception it logs, rolls back and rethrows.
	 */
	private void saveCredentials(EMCredentialReference credentialReference) throws Exception {
		Connection conn = getConnection();

		boolean exFlag = false;

		try {
			EMSecurityContext.getSecurityContext();
			EMCredentialService cs = EMSecurityContext.getCredentialService();
			cs.saveCredentialReference(conn, credentialReference);
		} catch (Exception ex) {
			exFlag = true;
			s_log.severe("Could not saveCredentials", ex);
			throw ex;
		} finally {
			if (exFlag) {
				conn.rollback();
			} else {
				conn.commit();
			}
		}
	}

	/**
	 * Returns the reference of the first host row with the given host name across all domain rows,
	 * or null when none matches or the list does not exist.
	 */
	private EMCredentialReference getHostCredRef(String hostName) {
		if (m_credentialsModelList == null) {
			return null;
		}

		Iterator<CredentialsTreeModel> itr = m_credentialsModelList.iterator();
		while (itr.hasNext()) {
			CredentialsTreeModel credModel = itr.next();

			List<CredentialsTreeModel> hostCredList = credModel.getChildList();
			if (hostCredList == null) {
				continue;
			}

			Iterator<CredentialsTreeModel> hostCredItr = hostCredList.iterator();
			while (hostCredItr.hasNext()) {
				CredentialsTreeModel hostCred = hostCredItr.next();
				if (hostCred.getHost().equals(hostName)) {
					return hostCred.getHostCredReference();
				}
			}
		}

		return null;
	}

	/**
	 * Looks up the domain row by domain name and returns null when none matches;
	 * m_credentialsModelList must already be set.
	 */
	private EMCredentialReference getDomainCredRef(String domainName) {
		Iterator<CredentialsTreeModel> itr = m_credentialsModelList.iterator();
		while (itr.hasNext()) {
			CredentialsTreeModel credModel = itr.next();
			if (credModel.getDomainName().equals(domainName)) {
				return credModel.getDomainCredReference();
			}
		}

		return null;
	}

	/**
	 * Fills the procedure configuration from the interview state and submits it. Used for deploy
	 * and also for redeploy: with deploy mode off, each application is sent with deplMode Redeploy
	 * and targets n/a. Each domain becomes a host target for its admin server's host, holding one
	 * nested target per application with paths, credentials and options, plus nested copy and
	 * execution-script targets. In deploy mode, domains without selected targets are skipped. The
	 * domain list, the application list and the interview context must already be set.
	 */
	@SuppressWarnings({
			"rawtypes", "unchecked"
	})
	public void submitDeployProcedure() throws Exception {
		ProcedureManagerFactory procMngrFactory = ProcedureManagerFactory.instance(this.getConnection());
		ProcedureManager procMgr = procMngrFactory.getManager();

		ProcedureConfiguration procConfiguration = m_intwCtx.getConfiguration();
		ConfigData configData = procConfiguration.getConfigData();

		TargetList domainTargetList = configData.getTargetList("domains");
		Iterator domainItr = m_domainInfoList.iterator();
		while (domainItr.hasNext()) {
			TargetInfo domainInfo = (TargetInfo) domainItr.next();
			if (getDeployModeSelected() && !domainInfo.hasSelectedTargetsForDeploy()) {
				continue;
			}

			TargetInfo adminServerTarget = domainInfo.getAdminServerTarget();

			oracle.sysman.emSDK.core.job.procedure.configuration.Target domainTarget = domainTargetList.createTarget();
			domainTarget.setName(adminServerTarget.getTargetHost());
			domainTarget.setType("host");
			domainTarget.setProperty("domainName", procMgr.createScalarValue(domainInfo.getDisplayName()));
			domainTargetList.add(domainTarget);

			TargetList appTargetList = (TargetList) domainTarget.getProperty("javaeeApps");

			// skipOnFailure true gives continueOnDeployError true and stopOnDeployError false; the
			// two flags are always set as opposites.
			if (!skipOnFailure) {
				domainTarget.setProperty("continueOnDeployError", procMgr.createScalarValue("false"));
				domainTarget.setProperty("stopOnDeployError", procMgr.createScalarValue("true"));
			} else {
				domainTarget.setProperty("continueOnDeployError", procMgr.createScalarValue("true"));
				domainTarget.setProperty("stopOnDeployError", procMgr.createScalarValue("false"));
			}

			Iterator appItr = m_applicationList.iterator();
			while (appItr.hasNext()) {
				ApplicationInfo appInfo = (ApplicationInfo) appItr.next();
				// expand the group component to individual elements
				if (appInfo.isGroupComponent()) {
					this.replaceGroupComponentWithIndividualElements(appInfo);
				}
				String domainName = null;
				// The domain name is split on /, and the third token names the staging
				// subdirectory. /farm/mydomain splits into an empty string, farm and mydomain,
				// which gives ${WLS_HOME}${FILE_SEP}emgc_stage${FILE_SEP}mydomain.
				String[] domainTokens = domainInfo.getName().split(DOMAIN_DELIMITER);
				if (domainTokens.length >= 3) {
					domainName = domainTokens[2];
				}
				String destinationDir = WLS_HOME + FILE_SEP + EM_STAGE + FILE_SEP + domainName;
				appInfo.setDefaultDestinationPath(destinationDir);
				// params: WLS_HOME, file separator
				appInfo.replaceWLSHomeForAdminServerComps(domainInfo.getWeblogicHome(),
						adminServerTarget.getFileSeparator());

				oracle.sysman.emSDK.core.job.procedure.configuration.Target appTarget = appTargetList.createTarget();
				appTargetList.add(appTarget);

				// setup host where admin server exists
				String hostName = adminServerTarget.getAdminServerHost();
				appTarget.setName(hostName);
				appTarget.setType("host");
				// The host credential is looked up in the credential tree by the admin server's
				// host, and null is passed when no row matches.
				EMCredentialReference hostCred = this.getHostCredRef(domainInfo.getAdminServerTarget()
						.getTargetHost());
				appTarget.addCredential("defaultHostCred", hostCred);
				// end setup host where admin server exists
				appTarget.setProperty("wlsHome",
						procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(domainInfo.getWeblogicHome())));

				// The WebLogic user name and password come from the domain credential's WLUserName
				// and WLPassword attributes. When no reference or credential is found, the literal
				// n/a is sent for both.
				String wlUsername = "n/a";
				String wlPassword = "n/a";
				EMCredentialReference domainCred = this.getDomainCredRef(domainInfo.getName());
				if (domainCred != null) {
					EMCredential credential = domainCred.getCredential();
					if (credential != null) {
						wlUsername = String.valueOf(credential.getAttributeValue("WLUserName"));
						wlPassword = String.valueOf(credential.getAttributeValue("WLPassword"));
					}
				}

				appTarget.setProperty("wlsDomainUserName", procMgr.createScalarValue(wlUsername));
				appTarget.setProperty("wlsDomainPassword", procMgr.createScalarValue(wlPassword));
				appTarget.setProperty("wlsAdminURL", procMgr.createScalarValue(adminServerTarget.getServerURL()));
				appTarget.setProperty("appName",
						procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(appInfo.getApplicationName())));
				appTarget.setProperty("domainName", procMgr.createScalarValue(domainInfo.getDisplayName()));
				appTarget.setProperty("appVer", procMgr.createScalarValue("n/a"));
				appTarget.setProperty("archivePath",
						procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(appInfo
								.getArchivePath(adminServerTarget.getFileSeparator()))));
				appTarget.setProperty("planPath",
						procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(appInfo.getPlanPath(adminServerTarget
								.getFileSeparator()))));
				appTarget.setProperty("preDeployScript", procMgr.createScalarValue(JavaEEDPUtil
						.getNonNullValue(appInfo.getPreDeployScriptPath(adminServerTarget.getFileSeparator()))));
				appTarget.setProperty("postDeployScript", procMgr.createScalarValue(JavaEEDPUtil
						.getNonNullValue(appInfo.getPostDeployScriptPath(adminServerTarget.getFileSeparator()))));
				if (getDeployModeSelected()) {
					appTarget.setProperty("targets", procMgr.createScalarValue(domainInfo.getSelectedTargetsForDP()));
					appTarget.setProperty("deplMode", procMgr.createScalarValue("Deploy"));
				} else {
					appTarget.setProperty("targets", procMgr.createScalarValue("n/a"));
					appTarget.setProperty("deplMode", procMgr.createScalarValue("Redeploy"));
				}

				appTarget.setProperty("isSharedLib", procMgr.createScalarValue(String.valueOf(appInfo.isIsLibrary())));
				appTarget.setProperty("startMode", procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(appInfo
						.getDistribution())));
				appTarget.setProperty("stageMode", procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(appInfo
						.getStagingMode())));

				// The boolean retirement policy is sent as the string true or false.
				if (appInfo.getRetirementPolicyFinish()) {
					appTarget.setProperty("retirementPolicy", procMgr.createScalarValue("true"));
				} else {
					appTarget.setProperty("retirementPolicy", procMgr.createScalarValue("false"));
				}

				appTarget.setProperty("retirementTimeout",
						procMgr.createScalarValue(String.valueOf(appInfo.getRetirementTimeout())));
				appTarget.setProperty("appHome", procMgr.createScalarValue("n/a"));

				// All copy targets created for this application are added to the copy and
				// execution-script lists read here. runExecutionScript starts as false, and
				// handleAddnlFilesAndExecScript switches it to true when scripts exist.
				TargetList copyCompTargetList = (TargetList) appTarget.getProperty("copyingComponentsList");
				appTarget.setProperty("copyComponents", procMgr.createScalarValue("true"));
				List copyCompList = appInfo.getJavaEEComponentList();

				TargetList executionScriptTargetList = (TargetList) appTarget.getProperty("executionScriptList");
				appTarget.setProperty("runExecutionScript", procMgr.createScalarValue("false"));
				// copy additional files and set up execution scripts on the selected targets
				// that have a different WebLogic home
				Collection<TargetInfo> targetList = domainInfo.getSelectedTargetsHavingDiffWLSHome();
				Iterator<TargetInfo> targetItr = targetList.iterator();
				while (targetItr.hasNext()) {
					TargetInfo targetInfo = targetItr.next();
					this.handleAddnlFilesAndExecScript(targetInfo, copyCompList, appInfo, copyCompTargetList, appTarget,
							executionScriptTargetList, procMgr);
				}

				// Finally the admin server host gets a copy of the deployable parts (archive, plan
				// and deployment scripts), with additional files and target execution scripts left
				// out.
				this.setupCopyTarget(adminServerTarget, copyCompList, appInfo, copyCompTargetList, procMgr, true);
			}
		}

		// The mode variables are set for deploy even when redeploying; submitUndeployProcedure
		// sets them the other way round.
		Variable deplMode = configData.getVariable("deployMode");
		deplMode.setValue(procMgr.createScalarValue("true"));
		Variable undeplMode = configData.getVariable("undeployMode");
		undeplMode.setValue(procMgr.createScalarValue("false"));

		// The schedule and jobName fields are read directly here, not through their getters.
		procConfiguration.setSchedule(schedule);

		procMgr.submitProcedure(procConfiguration, jobName);
	}

	/**
	 * For one selected target with its own WebLogic home, copies the application's additional
	 * files and target execution scripts to that host when the application has any. It also adds
	 * one execution-script target per script path, each path resolved with that target's separator
	 * and home.
	 */
	@SuppressWarnings({
			"rawtypes", "unchecked"
	})
	private void handleAddnlFilesAndExecScript(TargetInfo targetInfo, List copyCompList, ApplicationInfo appInfo,
			TargetList copyCompTargetList, Target appTarget, TargetList executionScriptTargetList,
			ProcedureManager procMgr) throws Exception {
		if (appInfo.hasAddnlFilesOrExecScript()) {
			this.setupCopyTarget(targetInfo, copyCompList, appInfo, copyCompTargetList, procMgr, false);
		}

		if (appInfo.hasExecutionScripts()) {
			appTarget.setProperty("runExecutionScript", procMgr.createScalarValue("true"));
			List<String> execScriptPaths = appInfo.getTargetExecutionScriptPaths(targetInfo.getFileSeparator(),
					targetInfo.getWeblogicHome());
			Iterator<String> execScriptItr = execScriptPaths.iterator();
			while (execScriptItr.hasNext()) {
				String execScriptPath = execScriptItr.next();
				oracle.sysman.emSDK.core.job.procedure.configuration.Target execScriptTarget = executionScriptTargetList
						.createTarget();
				executionScriptTargetList.add(execScriptTarget);
				// setup host
				execScriptTarget.setName(targetInfo.getTargetHost());
				execScriptTarget.setType("host");
				EMCredentialReference hostCredRef = this.getHostCredRef(targetInfo.getTargetHost());
				execScriptTarget.addCredential("defaultHostCred", hostCredRef);
				// end setup host
				execScriptTarget.setProperty("executionScriptPath",
						procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(execScriptPath)));
			}
		}
	}

	/**
	 * Adds one copy target for the given target's host per component that excludeAddnlFiles
	 * selects; target execution scripts are grouped with the additional files. Each destination
	 * directory has its WebLogic home token resolved against that target's home and separator, so
	 * the same component can land in different places on different hosts.
	 */
	@SuppressWarnings({
			"rawtypes", "unchecked"
	})
	private void setupCopyTarget(TargetInfo targetInfo, List copyCompList, ApplicationInfo appInfo,
			TargetList copyCompTargetList, ProcedureManager procMgr, boolean excludeAddnlFiles) throws Exception {
		Iterator copyCompItr = copyCompList.iterator();
		String host = targetInfo.getTargetHost();
		while (copyCompItr.hasNext()) {
			JavaEEComponentInfo compInfo = (JavaEEComponentInfo) copyCompItr.next();
			// with excludeAddnlFiles only the non-additional components are copied, otherwise only the additional ones
			if (!(excludeAddnlFiles ? (compInfo.getCompType().equals(DeploymentManager.ADDITIONAL_TYPE) || compInfo
					.getCompType().equals(DeploymentManager.TARGET_EXECUTION_TYPE)) : (!compInfo.getCompType().equals(
					DeploymentManager.ADDITIONAL_TYPE) && !compInfo.getCompType().equals(
					DeploymentManager.TARGET_EXECUTION_TYPE)))) {
				oracle.sysman.emSDK.core.job.procedure.configuration.Target copyingTarget = copyCompTargetList.createTarget();
				copyCompTargetList.add(copyingTarget);
				// setup host
				copyingTarget.setName(host);
				copyingTarget.setType("host");
				EMCredentialReference hostCredRef = this.getHostCredRef(host);
				copyingTarget.addCredential("defaultHostCred", hostCredRef);
				// end setup host
				copyingTarget.setProperty("componentPath",
						procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(compInfo.getLibraryPath())));
				copyingTarget.setProperty("fileNameWithoutPath",
						procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(compInfo.getFileName())));

				String destnDir = compInfo.getDestinationDirectory();
				destnDir = JavaEEDPUtil.replaceWLSHome(destnDir, targetInfo.getWeblogicHome(),
						targetInfo.getFileSeparator());
				copyingTarget.setProperty("destinationDirectory",
						procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(destnDir)));
			}
		}
	}

	/**
	 * Builds one host target, named after its admin server host, for each domain node with
	 * selected applications. Beneath it goes one application target per selected application,
	 * carrying the WebLogic home, domain credentials with the same n/a fallback as deploy, admin
	 * URL, name and whether to delete the EM target. Then sets deployMode false and undeployMode
	 * true and submits with the current schedule and job name.
	 */
	@SuppressWarnings({
			"rawtypes", "unchecked"
	})
	public void submitUndeployProcedure() throws Exception {
		ProcedureManagerFactory procMngrFactory = ProcedureManagerFactory.instance(this.getConnection());
		ProcedureManager procMgr = procMngrFactory.getManager();

		ProcedureConfiguration procConfiguration = m_intwCtx.getConfiguration();
		ConfigData configData = procConfiguration.getConfigData();

		TargetList domainTargetList = configData.getTargetList("domains");
		List<DeployedApplicationsModel> deployedAppList = this.getDeployedApplicationsModel();
		Iterator<DeployedApplicationsModel> itr = deployedAppList.iterator();
		while (itr.hasNext()) {
			DeployedApplicationsModel deployedAppModel = itr.next();
			if (!deployedAppModel.hasAppsSelected()) {
				continue;
			}

			TargetInfo adminServerTarget = deployedAppModel.getAdminServerTarget();

			oracle.sysman.emSDK.core.job.procedure.configuration.Target domainTarget = domainTargetList.createTarget();
			domainTarget.setName(adminServerTarget.getAdminServerHost());
			domainTarget.setType("host");
			domainTarget.setProperty("domainName",
					procMgr.createScalarValue(deployedAppModel.getDomainInfo().getDisplayName()));
			domainTargetList.add(domainTarget);

			TargetList appTargetList = (TargetList) domainTarget.getProperty("javaeeApps");

			Iterator<DeployedApplicationsModel> appItr = deployedAppModel.getSelectedApplications().iterator();
			while (appItr.hasNext()) {
				DeployedApplicationsModel deployedApp = appItr.next();
				String appName = deployedApp.getName();

				oracle.sysman.emSDK.core.job.procedure.configuration.Target appTarget = appTargetList.createTarget();
				appTargetList.add(appTarget);

				// setup host where admin server exists
				String hostName = adminServerTarget.getAdminServerHost();
				appTarget.setName(hostName);
				appTarget.setType("host");
				EMCredentialReference hostCredRef = this.getHostCredRef(hostName);
				appTarget.addCredential("defaultHostCred", hostCredRef);
				// end setup host
				appTarget.setProperty("wlsHome",
						procMgr.createScalarValue(JavaEEDPUtil.getNonNullValue(adminServerTarget.getWeblogicHome())));

				String wlUsername = "n/a";
				String wlPassword = "n/a";
				EMCredentialReference domainCred = this
						.getDomainCredRef(deployedAppModel.getDomainInfo().getName());
				if (domainCred != null) {
					EMCredential credential = domainCred.getCredential();
					if (credential != null) {
						wlUsername = String.valueOf(credential.getAttributeValue("WLUserName"));
						wlPassword = String.valueOf(credential.getAttributeValue("WLPassword"));
					}
				}

				appTarget.setProperty("wlsDomainUserName", procMgr.createScalarValue(wlUsername));
				appTarget.setProperty("wlsDomainPassword", procMgr.createScalarValue(wlPassword));
				appTarget.setProperty("wlsAdminURL", procMgr.createScalarValue(adminServerTarget.getServerURL()));
				appTarget.setProperty("appName", procMgr.createScalarValue(appName));
				appTarget.setProperty("targets", procMgr.createScalarValue("n/a"));
				appTarget.setProperty("domainName",
						procMgr.createScalarValue(deployedAppModel.getDomainInfo().getDisplayName()));
				appTarget.setProperty("deleteTarget",
						procMgr.createScalarValue(deployedApp.isDeleteEmTarget() ? "true" : "false"));
			}
		}

		Variable deplMode = configData.getVariable("deployMode");
		deplMode.setValue(procMgr.createScalarValue("false"));
		Variable undeplMode = configData.getVariable("undeployMode");
		undeplMode.setValue(procMgr.createScalarValue("true"));

		procConfiguration.setSchedule(schedule);

		procMgr.submitProcedure(procConfiguration, jobName);
	}

	/**
	 * Reads Weblogic-Application-Version from the main attributes of the archive's manifest.
	 * Returns n/a for a null path or an archive without a manifest, and null when the manifest
	 * lacks that attribute. An IOException from opening the archive propagates. The manifest is
	 * read before the file is closed and is used only afterwards.
	 */
	public String getArchiveVersion(String archivePath) throws IOException {
		String appVersion = "n/a";
		if (archivePath == null)
			return appVersion;

		JarFile jarFile = new JarFile(new File(archivePath));
		if (jarFile != null) {
			Manifest manifest;
			try {
				manifest = jarFile.getManifest();
			} finally {
				jarFile.close();
			}
			Attributes attributes = null;
			if (manifest != null) {
				attributes = manifest.getMainAttributes();
			}

			if (attributes != null) {
				appVersion = attributes.getValue("Weblogic-Application-Version");
			}
		}

		return appVersion;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public String getScheduleString() {
		if (schedule != null)
			return schedule.toString();
		else
			return null;
	}

	/**
	 * Defaults to true, which submitDeployProcedure turns into continuing after a deploy error.
	 */
	private boolean skipOnFailure = true;

	public void setProcGUID(String procGUID) {
		this.procGUID = procGUID;
	}

	public String getProcGUID() {
		return procGUID;
	}

	public void setSkipOnFailure(boolean skipOnFailure) {
		this.skipOnFailure = skipOnFailure;
	}

	public boolean getSkipOnFailure() {
		return skipOnFailure;
	}

	/**
	 * Clears the selection of every application except those named doNotResetAppName; a null name
	 * clears nothing.
	 */
	public void resetApplicationSelection(String doNotResetAppName) {
		if (m_applicationList == null || doNotResetAppName == null) {
			return;
		}

		Iterator<ApplicationInfo> itr = m_applicationList.iterator();
		while (itr.hasNext()) {
			ApplicationInfo appInfo = itr.next();
			if (appInfo != null) {
				// don't reset the one whose appname matches
				if (doNotResetAppName.equals(appInfo.getApplicationName())) {
					continue;
				}

				appInfo.setSelected(false);
			}
		}
	}

	/**
	 * Drops the whole list. appCounter is not reset, so rows added later continue numbering from
	 * the previous count.
	 */
	public void deleteAllApplications() {
		m_applicationList = null;
		return;
	}

	/**
	 * saveInterviewData uses these flags to decide which variables to lock again after writing
	 * them; loadInterviewData sets them from the stored locks.
	 */
	private boolean lockOperation = false;
	private boolean lockAppsTable = false;
	private boolean lockCredentials = false;
	private boolean lockTargets = false;

	public boolean getLockOperation() {
		return lockOperation;
	}

	public void setLockOperation(boolean lockInfo) {
		lockOperation = lockInfo;
	}

	public boolean getLockAppsTable() {
		return lockAppsTable;
	}

	public void setLockAppsTable(boolean lockInfo) {
		lockAppsTable = lockInfo;
	}

	public boolean getLockCredentials() {
		return lockCredentials;
	}

	public void setLockTargets(boolean lockInfo) {
		lockTargets = lockInfo;
	}

	public boolean getLockTargets() {
		return lockTargets;
	}

	public void setLockCredentials(boolean lockInfo) {
		lockCredentials = lockInfo;
	}

	public void setDpName(String name) {
		m_dpName = name;
	}

	public String getDpName() {
		return m_dpName;
	}

	/**
	 * Generates a name only for a new procedure; for a loaded one m_masterDp is false and the
	 * stored name stays. The time part is year-month-day followed by hours-minutes-seconds
	 * separated by hyphens.
	 */
	public void generateDPName() {
		if (m_masterDp == true) {
			SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
			m_dpName = "Java EE App Provisioning " + dateFormatter.format(new Date());
		}
	}

	/**
	 * Writes the interview state into the procedure variables and saves the configuration. Each
	 * variable is unlocked before it is set and locked again only if the matching lock flag is
	 * set. Domains, deployed applications, applications and credentials are each stored as a list
	 * of strings from JavaEEDPUtil.object2String; applications and credentials are written only
	 * when their lists exist. A LockedVariableException is swallowed, and saveConfiguration is
	 * then skipped.
	 */
	public void saveInterviewData() {
		try {
			ProcedureManager procMgr = ProcedureManagerFactory.instance(this.getConnection()).getManager();
			ProcedureConfiguration pc = m_intwCtx.getConfiguration();
			ConfigData config = pc.getConfigData();
			pc.setName(m_dpName);
			pc.setDescription(m_dpDescription);

			Variable operationVariable = config.getVariable("operation");
			if (operationVariable.isLocked())
				operationVariable.unlock();
			// Deploy when deplMode is set, otherwise Redeploy when redeplMode is set, otherwise
			// Undeploy.
			operationVariable.setValue(procMgr.createScalarValue((deplMode ? "Deploy" : redeplMode ? "Redeploy" : "Undeploy")));
			if (lockOperation)
				operationVariable.lock();

			Variable domainTargetsVariable = config.getVariable("domainTargets");
			if (domainTargetsVariable.isLocked())
				domainTargetsVariable.unlock();
			ListValue domainTargetsList = procMgr.createListValue();
			if (m_domainInfoList != null) {
				for (TargetInfo domain : m_domainInfoList)
					domainTargetsList.add(procMgr.createScalarValue(JavaEEDPUtil.object2String(domain)));
			}
			domainTargetsVariable.setValue(domainTargetsList);
			if (lockTargets)
				domainTargetsVariable.lock();

			Variable applicationTargetsVariable = config.getVariable("applicationTargets");
			if (applicationTargetsVariable.isLocked())
				applicationTargetsVariable.unlock();
			ListValue appTargetsList = procMgr.createListValue();
			if (m_deployedAppList != null) {
				for (DeployedApplicationsModel app : m_deployedAppList)
					appTargetsList.add(procMgr.createScalarValue(JavaEEDPUtil.object2String(app)));
			}
			applicationTargetsVariable.setValue(appTargetsList);
			if (lockTargets)
				applicationTargetsVariable.lock();

			if (m_applicationList != null) {
				Variable applicationsVariable = config.getVariable("applications");
				if (applicationsVariable.isLocked())
					applicationsVariable.unlock();
				setApplicationsData(applicationsVariable, procMgr);
				if (lockAppsTable)
					applicationsVariable.lock();
			}

			if (m_credentialsModelList != null) {
				Variable credsVariable = config.getVariable("credentials");
				if (credsVariable.isLocked())
					credsVariable.unlock();

				ListValue credsList = procMgr.createListValue();
				for (CredentialsTreeModel cred : m_credentialsModelList) {
					// populateGuidFromCredentialObject runs before serialization;
					// loadInterviewData pairs it with restoreCredentialObjectUsingGuid after
					// deserializing.
					cred.populateGuidFromCredentialObject();
					credsList.add(procMgr.createScalarValue(JavaEEDPUtil.object2String(cred)));
				}

				credsVariable.setValue(credsList);
				if (lockCredentials)
					credsVariable.lock();

			}

			m_intwCtx.saveConfiguration();
		} catch (LockedVariableException le) {
		}

		return;
	}

	/**
	 * Takes the interview context from the session attribute intwCtx, creating a session if none
	 * exists, and sets m_operator when the context cannot be modified. A configuration without a
	 * GUID is treated as new, and the defaults stay. Otherwise the name, description, mode, lock
	 * flags and all four lists are restored from the stored variables.
	 */
	private void loadInterviewData() {
		HttpSession session = (HttpSession) AdfUtil.externalContext().getSession(true);
		InterviewContext intwCtx = (InterviewContext) session.getAttribute("intwCtx");
		m_intwCtx = intwCtx;
		m_operator = !m_intwCtx.isModifiable();

		ConfigData cd = intwCtx.getConfiguration().getConfigData();

		String dpGuid = intwCtx.getConfiguration().getGUID();
		if (dpGuid == null || dpGuid.trim().length() == 0) {
			return;
		}

		m_masterDp = false;
		m_dpName = intwCtx.getConfiguration().getName();
		m_dpDescription = intwCtx.getConfiguration().getDescription();

		String operation = getVariableValueAsString("operation", cd);
		// A missing or blank operation counts as Deploy. An unknown value leaves all three flags
		// false, and deploymentMode then falls through to UNDEPLOY.
		deplMode = ((operation == null || operation.trim().length() == 0 || "Deploy".equals(operation)));
		redeplMode = ("Redeploy".equals(operation));
		undeplMode = ("Undeploy".equals(operation));
		deploymentMode = deplMode ? DEPLOY_MODE : redeplMode ? REDEPLOY_MODE : UNDEPLOY_MODE;
		lockOperation = isVariableLocked("operation", cd);

		// load targets list
		Variable<ListValue<ScalarValue>> domainTargetsVariable = cd
				.getVariable("domainTargets");
		Variable<ListValue<ScalarValue>> appTargetsVariable = cd
				.getVariable("applicationTargets");
		// Targets count as locked when either of the two target variables is locked.
		lockTargets = appTargetsVariable.isLocked() || domainTargetsVariable.isLocked();

		m_domainInfoList = new ArrayList<TargetInfo>();
		ListValue<ScalarValue> domainInfList = (ListValue<ScalarValue>) domainTargetsVariable
				.getValue();
		for (ScalarValue domain : domainInfList.getValues()) {
			m_domainInfoList.add((TargetInfo) JavaEEDPUtil.string2Object(domain
					.getActualValue()));
		}

		m_deployedAppList = new ArrayList<DeployedApplicationsModel>();
		ListValue<ScalarValue> deployedAppsList = (ListValue<ScalarValue>) appTargetsVariable
				.getValue();
		for (ScalarValue app : deployedAppsList.getValues())
			m_deployedAppList.add((DeployedApplicationsModel) JavaEEDPUtil
					.string2Object(app.getActualValue()));

		// load applications appTable
		Variable<ListValue<ScalarValue>> applicationsVariable = cd
				.getVariable("applications");
		lockAppsTable = (applicationsVariable.isLocked());

		ListValue<ScalarValue> applications = (ListValue<ScalarValue>) applicationsVariable
				.getValue();
		// addApplication renumbers each restored row 1..n in stored order and sets NOT_SPECIFIED
		// where the version is null.
		for (ScalarValue application : applications.getValues()) {
			this.addApplication((ApplicationInfo) JavaEEDPUtil.string2Object(application
					.getActualValue()));
		}

		// load credsModelList
		Variable<ListValue<ScalarValue>> credsVariable = cd.getVariable("credentials");
		lockCredentials = credsVariable.isLocked();

		ListValue<ScalarValue> credentials = (ListValue<ScalarValue>) credsVariable
				.getValue();
		m_credentialsModelList = new ArrayList<CredentialsTreeModel>();
		for (ScalarValue credential : credentials.getValues()) {
			CredentialsTreeModel credModel = (CredentialsTreeModel) JavaEEDPUtil
					.string2Object(credential.getActualValue());
			credModel.restoreCredentialObjectUsingGuid();
			m_credentialsModelList.add(credModel);

		}
	}

	private boolean isVariableLocked(String var, ConfigData cd) {
		Variable variable = cd.getVariable(var);
		return variable.isLocked();
	}

	/**
	 * Returns null for a null name, a missing variable or a missing value; otherwise the value
	 * must be a ScalarValue.
	 */
	private String getVariableValueAsString(String varname, ConfigData cData) {
		String value = null;
		if (null == varname) {
			return value;
		}
		Variable v = cData.getVariable(varname);
		if (null == v) {
			return value;
		}
		if (null == v.getValue()) {
			return value;
		}
		value = ((ScalarValue) v.getValue()).getActualValue();
		return value;
	}

	/**
	 * Replaces the variable's value with a new list holding each application, serialized by
	 * JavaEEDPUtil.object2String, in list order.
	 */
	@SuppressWarnings({
			"unchecked", "rawtypes"
	})
	private void setApplicationsData(Variable applicationsVariable, ProcedureManager procMgr)
			throws LockedVariableException {
		ListValue applications = procMgr.createListValue();
		for (ApplicationInfo appInf : m_applicationList) {
			applications.add(procMgr.createScalarValue(JavaEEDPUtil.object2String(appInf)));
		}
		applicationsVariable.setValue(applications);
		return;
	}

	public void setDpDescription(String m_dpDescription) {
		this.m_dpDescription = m_dpDescription;
	}

	public String getDpDescription() {
		return m_dpDescription;
	}

	public boolean isMasterDp() {
		return m_masterDp;
	}

	/**
	 * originalJobName remembers the last generated name, so generateJobName can tell whether the
	 * user has changed it.
	 */
	private String jobName;
	private String originalJobName;

	/**
	 * Regenerates the name only when none exists or it still equals the last generated one, so a
	 * name the user edited is kept. The name is the localized label for the deployment mode, an
	 * underscore, and a timestamp with time zone. If the total would exceed 64 characters, a label
	 * longer than 30 characters is cut to 30. Example: a 41-character label with a 23-character
	 * timestamp totals 65, so the label becomes 30 characters and the name 54. A label of 30
	 * characters or fewer is never cut.
	 */
	public void generateJobName() {
		if (this.jobName == null || this.jobName.equals(this.originalJobName)) {
			String operation = getResource(getDeploymentMode());

			SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_z");
			String timeStamp = dateFormatter.format(new Date());

			// Truncate a long operation string when the job name would exceed 64 characters.
			if (operation.length() + timeStamp.length() + 1 > 64) {
				if (operation.length() > 30)
					operation = operation.substring(0, 30);
			}

			StringBuffer instanceName = new StringBuffer();
			instanceName.append(operation).append("_").append(timeStamp);
			this.jobName = instanceName.toString();
			this.originalJobName = this.jobName;
		}
	}

	/**
	 * Looks the key up in the JavaEEProvMsg bundle for the client locale; a missing key makes
	 * getString throw MissingResourceException.
	 */
	private String getResource(String resourceId) {
		return ResourceBundle.getBundle(JavaEEProvMsg.class.getName(), NLSUtil.getClientLocale()).getString(resourceId);
	}

	/**
	 * Calls generateJobName when the name is null or blank; that method then regenerates only
	 * under its own conditions.
	 */
	public String getJobName() {
		if (this.jobName == null || this.jobName.trim().length() == 0) {
			this.generateJobName();
		}

		return this.jobName;
	}

	public void setJobName(String newName) {
		this.jobName = newName;
	}

	private String instanceName;
	private Schedule schedule;
	private String procGUID;

	/**
	 * Credential tree rows, one per domain with host rows as children; rebuilt by
	 * setupCredentialTreeModel and restored by loadInterviewData.
	 */
	private List<CredentialsTreeModel> m_credentialsModelList;

	/**
	 * Replaces the application's component list with the group's parts in a fixed order: archive,
	 * plan, pre- and post-deployment scripts, target execution script, then additional files. The
	 * archive always takes the group's URN, name, library path and revision; the other parts take
	 * them only when marked as child components. Missing parts other than the archive are left
	 * out.
	 */
	private void replaceGroupComponentWithIndividualElements(ApplicationInfo appInfo) {
		ArrayList<JavaEEComponentInfo> newList = new ArrayList<JavaEEComponentInfo>();
		JavaEEComponentInfo groupInfo = appInfo.getGroupComponent();
		JavaEEComponentInfo archive = appInfo.getComponentByType(DeploymentManager.ARCHIVE_TYPE);
		this.copyCompUrn(groupInfo, archive);
		newList.add(archive);

		// Add planCompInfo to list
		JavaEEComponentInfo plan = appInfo.getComponentByType(DeploymentManager.PLAN_TYPE);
		this.addToList(newList, groupInfo, plan);

		// Add preScriptCompInfo to list
		JavaEEComponentInfo preScript = appInfo.getComponentByType(DeploymentManager.PRE_DEPLOY_TYPE);
		this.addToList(newList, groupInfo, preScript);

		// Add postScriptCompInfo to list
		JavaEEComponentInfo postScript = appInfo.getComponentByType(DeploymentManager.POST_DEPLOY_TYPE);
		this.addToList(newList, groupInfo, postScript);

		// Add targetScriptCompInfo to list
		JavaEEComponentInfo targetScript = appInfo.getComponentByType(DeploymentManager.TARGET_EXECUTION_TYPE);
		this.addToList(newList, groupInfo, targetScript);

		ArrayList<JavaEEComponentInfo> additionalFiles = appInfo
				.getComponentsByType(DeploymentManager.ADDITIONAL_TYPE);
		if (additionalFiles != null) {
			for (JavaEEComponentInfo addFile : additionalFiles) {
				this.addToList(newList, groupInfo, addFile);
			}
		}

		appInfo.setJavaEEComponentList(newList);
	}

	/**
	 * Skips a null part. A part not marked as a child component keeps its own location fields.
	 */
	private void addToList(ArrayList<JavaEEComponentInfo> newList, JavaEEComponentInfo groupInfo,
			JavaEEComponentInfo groupElement) {
		if (groupElement != null) {
			if (groupElement.isChildComponent()) {
				this.copyCompUrn(groupInfo, groupElement);
			}
			newList.add(groupElement);
		}
	}

	/**
	 * Copies URN, component name, library path and revision from the group onto the part.
	 */
	private void copyCompUrn(JavaEEComponentInfo from, JavaEEComponentInfo to) {
		to.setUrn(from.getUrn());
		to.setComponentName(from.getComponentName());
		to.setLibraryPath(from.getLibraryPath());
		to.setRevision(from.getRevision());
	}
}
