/*
 * Backs a bulk page that deploys, upgrades or removes JVMD and ADP agents on weblogic_j2eeserver
 * targets grouped by domain and cluster. initializeData picks the mode from operation and loads
 * the engine lists. It then fills the shared lookup maps from repository queries (EM agents, admin
 * servers, servers, agent directories) and builds the selectable tree through refreshDomainMap.
 * After the user marks nodes, countSelectedAgents must run before fillProperties,
 * setupCredentialTreeModel and submitDeployJob, because they read the counts and m_domainGuidList
 * it fills. setupCredentialTreeModel builds one CredentialNode per domain, the configuration
 * setters copy engine and home values onto those nodes, and submitDeployJob submits the jobs.
 */
package oracle.sysman.emas.model.diagagent;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.faces.model.SelectItem;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.ARRAY;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean.CredSegmentMode;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.diagagent.agent.AdminServer;
import oracle.sysman.emas.model.diagagent.agent.DiagnosticAgentBase;
import oracle.sysman.emas.model.diagagent.agent.ServerDetail;
import oracle.sysman.emas.model.diagagent.handler.ADPAgentHandler;
import oracle.sysman.emas.model.diagagent.handler.JVMDAgentHandler;
import oracle.sysman.emas.model.engineUpgrade.EngineUtil;
import oracle.sysman.emas.model.offlinediag.jvmd.JVMDUtil;

public class BulkDiagAgentDeploymentModel extends EMASObject {

	private static Logger s_log = Logger.getLogger(BulkDiagAgentDeploymentModel.class);

	/**
	 * Expression name under which the page resolves this model; the prefix places it in the page
	 * flow scope.
	 */
	public static final String BEAN_NAME = "pageFlowScope.emas_model_diagagent_BulkDiagAgentDeploymentModel";
	/**
	 * Resource bundle passed to every DiagAgentUtil.getNLSString call in this class for titles,
	 * warnings and empty-table messages.
	 */
	private static final String RSC_BUNDLE = "oracle.sysman.emas.rsc.diagagent.DiagAgentMsg";
	private String engineIdList;

	private String engineTypeList;

	/**
	 * Per-model JVMD handler; initializeData runs calculateEngineMap on it before findEngineList,
	 * and later engine lookups go through the same instance.
	 */
	JVMDAgentHandler jHandler = new JVMDAgentHandler();
	/**
	 * ADP handler, used for the latest label, the engine list, agent discovery and engine details.
	 */
	ADPAgentHandler aHandler = new ADPAgentHandler();

	/**
	 * Filled in initializeData only when the JVMD constraint is not disabled, otherwise left null.
	 */
	private String jvmdLatestVersion;
	/**
	 * Filled in initializeData only when the ADP constraint is not disabled, otherwise left null.
	 */
	private String adpLatestVersion;

	/**
	 * Domain name to (server guid to TargetNode) for the current mode; null means refreshDomainMap
	 * must rebuild it, which is how reset forces a rebuild.
	 */
	private HashMap<String, HashMap<String, TargetNode>> domainMap;
	/**
	 * Every server row whose domain host is non-empty, grouped by domain name; in DEPLOY mode
	 * domainMap is this same object, so marks set on one show in the other.
	 */
	private HashMap<String, HashMap<String, TargetNode>> domainMapInitial;

	//Variables for multi-selection
	private List<TargetNode> m_targetList;

	/**
	 * Root rows left after the find filter; marking, counting, preferred credentials and the
	 * credential model all walk this list, not m_targetList.
	 */
	private List<TargetNode> m_visibleTargetList;

	/**
	 * One CredentialNode per domain with at least one marked server, in visible-row order; rebuilt
	 * on each setupCredentialTreeModel call.
	 */
	private List<CredentialNode> m_credentialsModelList;
	/**
	 * One map per domain with a selection, holding keys domain_guid and admin_guid;
	 * countSelectedAgents replaces it and getSelectedGuids reads it for the property queries.
	 */
	private List<HashMap<String, String>> m_domainGuidList;
	/**
	 * Domain guids already put in m_domainGuidList; addDomainToGuidList skips any guid listed
	 * here, and countSelectedAgents does not clear it.
	 */
	private List<String> alreadyFilledDomains = new ArrayList<String>();
	/**
	 * CredentialNodes with at least one ADP target, filled by setupAgentNodeList.
	 */
	private List<CredentialNode> m_adpModelList;
	/**
	 * CredentialNodes with at least one JVMD target, filled by setupAgentNodeList; a node can sit
	 * in both lists.
	 */
	private List<CredentialNode> m_jvmdModelList;
	/**
	 * Keyed by domain name and kept across calls, so a domain selected again reuses its node and
	 * the values already entered for it.
	 */
	private HashMap<String, CredentialNode> credNodeMap; // cache the domain creds selected by user
	/**
	 * Every server row from populateWLList keyed by server guid, including servers left out of
	 * domainMapInitial; unionJVMD falls back to it.
	 */
	HashMap<String, TargetNode> serverTargetMap;

	/**
	 * Host credential bean currently shown; populateHostCredentialSegmentBean swaps it per domain,
	 * and it can be null if creation failed.
	 */
	private EMCredsSegmentBean m_hostCredsSegmentBean;
	/**
	 * Domain credential bean currently shown; populateDomainCredentialSegmentBean swaps it per
	 * domain.
	 */
	private EMCredsSegmentBean m_domainCredsSegmentBean;
	private EMCredsSegmentBean m_emHostCredsSegmentBean;
	private EMCredsSegmentBean m_emDomainCredsSegmentBean;
	/**
	 * Cache keyed by domain name, or "multiple" when several domains share one bean, so each
	 * domain keeps its own edited values.
	 */
	private HashMap<String, EMCredsSegmentBean> domainCredSegBeanMap = new HashMap<String, EMCredsSegmentBean>();
	/**
	 * Same keying as domainCredSegBeanMap, for host credential beans.
	 */
	private HashMap<String, EMCredsSegmentBean> hostCredSegBeanMap = new HashMap<String, EMCredsSegmentBean>();

	/**
	 * Host credential used for the EMGC domain; it reaches the job submitters through
	 * emgcDomainDetail.
	 */
	private EMCredentialReference emHostCredsReference;

	/**
	 * Domain credential for the EMGC domain, passed to the submitters like emHostCredsReference.
	 */
	private EMCredentialReference emWlCredsReference;

	/**
	 * Marked servers counted by countSelectedAgents; submitDeployJob submits a JVMD job only when
	 * this is above zero.
	 */
	private int selectedJVMDCount = 0;
	/**
	 * Same as selectedJVMDCount for ADP; it also decides whether EMGC credentials are needed.
	 */
	private int selectedADPCount = 0;
	private boolean selectAllJVMDAgents;
	private boolean selectAllADPAgents;
	private boolean selectAllNodeManager;
	private boolean selectAllJVMDTargetForDelete;

	/**
	 * Mode string read by every mode branch; the three mode setters keep it in step with the
	 * booleans below.
	 */
	private String deploymentMode = "DEPLOY"; //default mode is deploy
	private boolean deployMode = true;
	private boolean upgradeMode;
	private boolean undeployMode;

	/**
	 * When true, default marking is skipped and refreshDomainMap marks the servers in
	 * targetsToBeMarked instead.
	 */
	private boolean overRideDefaultSelections;

	CredentialManager credManager = new CredentialManager();

	// variable for JVMD and ADP Engine configuration

	private List<SelectItem> jvmdEngineList;
	private String jvmdEngineCurrent;
	private String jvmdEngineCurrentDisp;
	private String jvmdEngineHost;
	private String jvmdEnginePort;
	/**
	 * Detail of the chosen JVMD engine, read through the keys engineIp and enginePort.
	 */
	private HashMap<String, String> jvmdEngine = new HashMap<String, String>();

	private List<SelectItem> adpEngineList;
	/**
	 * Entries compared against "serverHost:serverDisplayName" strings to flag servers of the EMGC
	 * domain as ADP engines.
	 */
	private List<String> adpEngineServers;
	private String adpEngineCurrent;
	HashMap<String, String> adpEngine = new HashMap<String, String>();

	/**
	 * Domain guid to its AdminServer; it holds the port, configured host and, after
	 * fillProperties, further domain and admin properties.
	 */
	HashMap<String, AdminServer> domainAdminMap;
	/**
	 * Admin server guid to domain guid, so rows fetched by admin guid can be stored on the
	 * AdminServer keyed by domain guid.
	 */
	HashMap<String, String> adminDomainKeyMap;
	/**
	 * Key is "adminKey:serverDisplayName", the form used by unionADP and populateADPOnly to find
	 * servers for ADP agents.
	 */
	HashMap<String, TargetNode> serverMap;
	/**
	 * Domain name to the EmAgentNode whose host name serves as host credential target and EMGC
	 * host.
	 */
	HashMap<String, EmAgentNode> emAgentMap;
	/**
	 * Domain guid to a map holding agentDir; submitDeployJob narrows it to changed entries before
	 * commitProperties writes it.
	 */
	HashMap<String, HashMap<String, String>> propertiesMap;

	// EMGC domain details
	private String emgcDomainName;
	private String emgcHost;

	// Variables to maintain jvmd and adp target count
	private int jvmdDomainCount;
	private int adpDomainCount;
	/**
	 * Domain names with a JVMD target, filled by populateAgentListString for the progress page.
	 */
	private ArrayList<String> jvmdDomainList;
	private ArrayList<String> adpDomainList;
	/**
	 * Execution ids and job names set by submitDeployJob and handed on by moveToProgressPage.
	 */
	private Map jobExecParams;

	/**
	 * Shows the WebLogic home field; turned on only when a single selected domain asks for it.
	 */
	private boolean enableWlRegion;
	private boolean enableWlmRegion;

	/**
	 * User-entered values copied only onto nodes that ask for them.
	 */
	private String wlField;
	private String wlmField;

	/**
	 * Defaults per mode come from resetDefaultSelection; the field values shown here are
	 * overwritten before first use.
	 */
	private boolean defaultSelection = true;
	private boolean defaultDeadNode = false;

	/**
	 * Makes the first of the three model-list getters select row 0 of "domTbl" once.
	 */
	private boolean firstTime = true;
	private String operation;
	private String agentType;

	/**
	 * Cleared when the ADP constraint is disabled, no ADP engine is listed, or no EMGC domain is
	 * found.
	 */
	private boolean enableADP = true;
	private boolean enableJVMD = true;
	/**
	 * Comma-joined names of the domains selected in the configuration tables.
	 */
	private String selectedDomains;

	/**
	 * Null when no find text is set, so every row stays visible.
	 */
	private TargetNodeMatcher m_RowMatcher = null;
	private String m_findDrop = "Name";
	private String m_findText = "";

	/**
	 * Domain name to an ArrayList of server guid strings, marked for both agent types when
	 * overrides are on.
	 */
	private HashMap targetsToBeMarked;
	private String overRideDefaultSelection;
	/**
	 * Set by setAgentType("JVMD"); it turns off every ADP step in initializeData.
	 */
	private boolean disableADPConstraint;
	private boolean disableJVMDConstraint;

	private List<SelectItem> protocolList;
	/**
	 * Values of the advanced region, loaded from and written back to a single node's agent
	 * properties.
	 */
	private String advancedProtocol;
	private String advancedHostName;
	private String advancedPort;
	private boolean enableAdvancedRegion;

	@Override
	public void initializeData() {
		super.initializeData();
		Connection conn = getConnection();
		// Any value other than UPGRADE or UNDEPLOY, null included, falls back to DEPLOY.
		if ("UPGRADE".equals(operation)) {
			setUpgradeMode(true);
		} else if ("UNDEPLOY".equals(operation)) {
			setUndeployMode(true);
		} else {
			setDeployMode(true);
		}
		// The protocol choices are built first so the advanced region has options whatever happens
		// later.
		initializeAdvancedParams();
		if (!disableADPConstraint) {
			// Gather ADP latest label
			adpLatestVersion = aHandler.getLatestVersion();
			if (s_log.isFinestEnabled()) {
				s_log.finest("ADP latest label is " + adpLatestVersion);
			}

			// Populate ADP Engine List
			HashMap<String, List<String>> hmap = aHandler.findEngineList(conn);

			// The handler returns the engine labels under "engines" and the "host:server" entries
			// under "engineServers"; either can be absent.
			if (hmap != null && !hmap.isEmpty()) {
				List<String> tmpEngines = hmap.get("engines");
				List<String> tmpEngineServers = hmap.get("engineServers");

				if (tmpEngines != null)
					adpEngineList = DiagAgentUtil.getSelectItemList(tmpEngines);

				if (tmpEngineServers != null)
					adpEngineServers = tmpEngineServers;
			}

			if (s_log.isFinestEnabled()) {
				s_log.finest("Number of ADP Engine: " + (adpEngineList == null ? 0 : adpEngineList.size()));
			}

			// With no ADP engine listed, ADP targets are neither merged nor marked later.
			if (adpEngineList == null || adpEngineList.isEmpty()) {
				enableADP = false;
				if (s_log.isFinestEnabled()) {
					s_log.finest("No ADP Engine is UP, ADP agent deployment will be disabled");
				}
			}
		} else {
			enableADP = false;
		}

		if (!disableJVMDConstraint) {

			// Calculate latest JVMD label
			jvmdLatestVersion = jHandler.getLatestVersion();
			if (s_log.isFinestEnabled()) {
				s_log.finest("JVMD latest label is " + jvmdLatestVersion);
			}
			// The engine map is calculated first because findEngineList and later engine lookups
			// read it.
			jHandler.calculateEngineMap(conn);

			// Calculate JVMD Engine List
			jvmdEngineList = DiagAgentUtil.getSelectItemList(jHandler.findEngineList());

			// Applying default engine if there is exactly one engine is up
			applyDefaultEngine();

			if (s_log.isFinestEnabled()) {
				// One is subtracted because one list entry is not an engine.
				s_log.finest("Number of JVMD Engine: " + (jvmdEngineList.size() - 1));
			}
			// Recomputes enableJVMD from the engine list and the mode.
			enableDisableJVMD();
		} else {
			enableJVMD = false;
		}

		// The order matters: populateWLList reads domainAdminMap and emgcDomainName,
		// applyDefaultSelection and generateServerMap read domainMapInitial, and refreshDomainMap
		// reads serverMap.
		try {
			// Populate EmAgent table
			populateEmAgentMap();

			// Populate domainAdminServer Map
			populateDomainAdminMap();

			// Populate EMGC domain name
			String emgcDomain = findEMGCDomainName();

			// disable ADP if emgcDomainName is null
			if (emgcDomain == null) {
				// ADP needs the EMGC domain, so without one it stays disabled even if engines are
				// listed.
				enableADP = false;
				s_log.warning(DiagAgentUtil.getNLSString(RSC_BUNDLE, "EMGCDOMAIN_NULL_ADP_WARN"),
						new Object[] {});
			}

			// Populate initial domain map
			populateWLList();

			//Populate agent Directory map
			populateAgentDirMap();

			applyDefaultSelection();

			// Generate server map
			generateServerMap();

			refreshDomainMap();

		} catch (Exception e) {
			// The error is only logged, so the model keeps whatever maps were filled before the
			// failing step.
			s_log.severe("Error while populating diagnostic agent list" + e.getMessage(), e);
		}

	}

	/**
	 * Pre-selects the only engine when the list holds one engine plus the non-engine entry, taking
	 * the first item as the engine.
	 */
	private void applyDefaultEngine() {
		if (jvmdEngineList.size() == 2) {
			//if one engine is up, its engine detail is set to default
			SelectItem tmpSelectItem = jvmdEngineList.get(0);
			String label = tmpSelectItem.getLabel();
			String engineKey = getJvmdEngineKey(label);
			// Host and port are cleared first so that, if the refresh throws, the form shows empty
			// values rather than those of an earlier engine.
			this.setJvmdEngineHost("");
			this.setJvmdEnginePort("");
			// refresh the engine details
			try {
				refreshJVMDEngineDetail(engineKey, label);
			} catch (Exception e) {
				if (s_log.isFinestEnabled()) {
					s_log.finest("Exeption occurred while setting up the default Engine", e);
				}
			}
		}
	}

	@Override
	public void reset() {
		domainMap = null;
		selectAllJVMDAgents = false;
		selectAllADPAgents = false;
		overRideDefaultSelections = false;
		// need to reset all target selection
		applyDefaultSelection();
		enableDisableJVMD();
	}

	/**
	 * DEPLOY gives false/false, UPGRADE true/true and UNDEPLOY false/true for
	 * defaultSelection/defaultDeadNode; any other string leaves the previous values.
	 */
	private void resetDefaultSelection() {
		// set the default targets selection depending upon the deployment modes
		if (deploymentMode.equals("DEPLOY")) {
			defaultSelection = false;
			defaultDeadNode = false;
		} else if (deploymentMode.equals("UPGRADE")) {
			defaultSelection = true;
			defaultDeadNode = true;
		} else if (deploymentMode.equals("UNDEPLOY")) {
			defaultSelection = false;
			defaultDeadNode = true;
		}
	}

	/**
	 * Does nothing while domainMap is set; call reset first to rebuild. Exceptions are logged,
	 * leaving m_targetList as it was or partly rebuilt.
	 */
	public void refreshDomainMap() {
		if (domainMap == null) {
			// Create domain tree
			try {
				Connection conn = getConnection();
				// find out the jvmd targets and adp targets
				HashMap<String, List<DiagnosticAgentBase>> jvmdAgent = new HashMap<String, List<DiagnosticAgentBase>>();
				// With a weblogic_domain page target, only that domain's JVMD agents are loaded.
				if (isSingleDomain()) {
					jvmdAgent = jHandler.populateAgents(getTargetName(), conn);
				} else {
					jvmdAgent = jHandler.populateAgents(conn);
				}
				HashMap<String, List<DiagnosticAgentBase>> adpAgent = new HashMap<String, List<DiagnosticAgentBase>>();
				// DEPLOY starts from every known server, while UPGRADE and UNDEPLOY start empty so
				// only servers that already have an agent are shown.
				if (deploymentMode.equals("DEPLOY")) {
					domainMap = domainMapInitial;
				} else if (deploymentMode.equals("UPGRADE") || deploymentMode.equals("UNDEPLOY")) {
					domainMap = new HashMap<String, HashMap<String, TargetNode>>();
				}
				//union the adp agents into the domain map
				if (enableADP) {
					adpAgent = aHandler.populateAgents(conn);
					if (deploymentMode.equals("DEPLOY")) {
						// In DEPLOY the ADP agents are only attached to servers already in the
						// tree, whereas populateADPOnly also adds those servers to it.
						unionADP(adpAgent);
					} else if (deploymentMode.equals("UPGRADE")) {
						populateADPOnly(adpAgent);
					} else if (deploymentMode.equals("UNDEPLOY")) {
						populateADPOnly(adpAgent);
					}

				}

				if (enableJVMD) {
					// Runs after the ADP step, so in UPGRADE or UNDEPLOY it adds JVMD-only servers
					// to the ADP-populated map.
					unionJVMD(jvmdAgent);
				}
				if (overRideDefaultSelections) {
					// The supplied targets are marked after both merges so default marks cannot
					// overwrite them.
					markSuppliedTargets();
				}
				createTreeModel(domainMap);
			} catch (Exception e) {
				s_log.severe("Error while populating diagnostic agent list" + e.getMessage(), e);
			}
		}
	}

	/**
	 * Host credential bean per domain, created once and cached; a blank domain shares the
	 * "multiple" bean. If creation fails, the error is logged and the current bean becomes null.
	 */
	public void populateHostCredentialSegmentBean(String hostTargetName, String domainName) {
		String mapKey = null;
		if (domainName != null && !domainName.equals(""))
			mapKey = domainName; // get unique host cred segment bean for each domain
		else
			mapKey = "multiple";

		EMCredsSegmentBean sbean = hostCredSegBeanMap.get(mapKey);
		if (sbean == null) {
			try {
				// create unique host cred segment bean for each domain
				String title = "";
				// Without a host name the title stays empty and the bean is still created.
				if (hostTargetName != null && !hostTargetName.equals("")) {
					StringBuffer titleSBuffer = new StringBuffer();
					titleSBuffer.append(DiagAgentUtil.getNLSString(RSC_BUNDLE,
							"HOSTCRED_TITLE_FIRST"));
					titleSBuffer.append(hostTargetName);
					titleSBuffer.append(DiagAgentUtil.getNLSString(RSC_BUNDLE,
							"HOSTCRED_TITLE_BULK", new String[] { domainName }));
					title = titleSBuffer.toString();
				}

				sbean = credManager.createCredentialSegmentBean(hostTargetName, "host", "host",
						"instance1", title);

				hostCredSegBeanMap.put(mapKey, sbean);

			} catch (Exception e) {
				s_log
						.info("Exception while creating host credential segment bean",
								new Object[] { e });
			}
		}

		m_hostCredsSegmentBean = sbean;
	}

	/**
	 * Filters roots with the current matcher; a null result from TargetNode.visibleRows becomes an
	 * empty list so later walks need no null check.
	 */
	public void updateVisibleRootRows(List<TargetNode> roots) {
		List<TargetNode> visRoots = TargetNode.visibleRows(roots, m_RowMatcher);
		if (null == visRoots)
			visRoots = new ArrayList<TargetNode>();
		m_visibleTargetList = visRoots;
	}

	/**
	 * Domain credential bean per domain, cached in domainCredSegBeanMap; a blank name uses the
	 * shared "multiple" bean.
	 */
	public void populateDomainCredentialSegmentBean(String domainTargetName) {
		String mapKey = null;
		if (domainTargetName != null && !domainTargetName.equals(""))
			mapKey = domainTargetName; // get unique weblogic cred segment bean for each domain 
		else
			mapKey = "multiple";

		EMCredsSegmentBean sbean = domainCredSegBeanMap.get(mapKey);
		if (sbean == null) {
			try {
				// create unique weblogic cred segment bean for each domain
				String title = "";
				if (domainTargetName != null && !domainTargetName.equals("")) {
					title = DiagAgentUtil.getNLSString(RSC_BUNDLE,
							"WEBCRED_TITLE_BULK", new String[] { domainTargetName });
				}

				sbean = credManager.createCredentialSegmentBean(domainTargetName,
						"weblogic_domain", "instance2", title);

				domainCredSegBeanMap.put(mapKey, sbean);

			} catch (Exception e) {
				s_log.info("Exception while creating domain credential segment bean",
						new Object[] { e });
			}
		}

		m_domainCredsSegmentBean = sbean;
	}

	/**
	 * Created only once; later calls return at once, so the first title and EMGC host stay in
	 * effect.
	 */
	public void createNewEmHostCredentialSegmentBeans() {
		if (m_emHostCredsSegmentBean != null)
			return;
		try {

			String title = "";
			if (emgcDomainName != null && !emgcDomainName.equals("")) {
				StringBuffer titleSBuffer = new StringBuffer();
				titleSBuffer.append(DiagAgentUtil.getNLSString(RSC_BUNDLE,
						"EMHOSTCRED_TITLE_FIRST"));
				titleSBuffer.append(this.emgcHost);
				titleSBuffer.append(DiagAgentUtil.getNLSString(RSC_BUNDLE,
						"EMHOSTCRED_REMOTEAGENT_TITLE_SECOND"));
				title = titleSBuffer.toString();
			}

			// Keeps the bean's reference right away so submitDeployJob has one even if
			// saveEMGCCredentials is never called.
			m_emHostCredsSegmentBean = credManager.createCredentialSegmentBean(emgcHost, "host",
					"host", "instance3", title);

			if (m_emHostCredsSegmentBean != null) {
				emHostCredsReference = m_emHostCredsSegmentBean.getCredentialReference();

			}
		} catch (Exception e) {
			s_log.info("Exception while creating host credential segment bean", new Object[] { e });
		}
	}

	/**
	 * Same one-time creation as the EM host bean, for the EMGC domain credentials.
	 */
	public void createNewEmDomainCredentialSegmentBeans() {
		if (m_emDomainCredsSegmentBean != null)
			return;
		try {

			String title = "";
			if (emgcDomainName != null && !emgcDomainName.equals("")) {
				title = DiagAgentUtil.getNLSString(RSC_BUNDLE, "EMWEBCRED_TITLE");
			}

			m_emDomainCredsSegmentBean = credManager.createCredentialSegmentBean(emgcDomainName,
					"weblogic_domain", "instance4", title);

			if (m_emDomainCredsSegmentBean != null) {
				emWlCredsReference = m_emDomainCredsSegmentBean.getCredentialReference();

			}
		} catch (Exception e) {
			s_log.info("Exception while creating domain credential segment bean",
					new Object[] { e });
		}
	}

	/**
	 * Build the map of domain guid to admin server, with the admin server's
	 * port and configured host name
	 *
	 * @throws Exception
	 */
	private void populateDomainAdminMap() throws Exception {

		// Rows come back as one flat Vector, four values per row: admin name, domain guid, port
		// and configured host.
		Vector data = new Vector();
		domainAdminMap = new HashMap<String, AdminServer>();
		adminDomainKeyMap = new HashMap<String, String>();
		String query = null;
		String[] bindVars = null;
		String targetName = getTargetName();
		StringBuffer qMaker = new StringBuffer();

		// For a weblogic_domain target the query is narrowed by domain name with one bind
		// variable; otherwise every domain is read.
		if (isSingleDomain()) {
			qMaker
					.append("SELECT ADMIN.TARGET_NAME,\n DOMAIN.TARGET_GUID,\n p.PROPERTY_VALUE,\n ADMIN_CONFIG_HOST_PROP.PROPERTY_VALUE\n FROM\n MGMT_TARGETS ADMIN,\n MGMT_TARGETS DOMAIN,\n MGMT_TARGET_PROPERTIES PROP,\n MGMT_TARGET_PROPERTIES ADMIN_CONFIG_HOST_PROP,\n GC_ASSOC_INSTANCES ASSOC,\n MGMT_TARGET_PROPERTIES p\n WHERE ADMIN.TARGET_TYPE ='weblogic_j2eeserver'\n AND PROP.PROPERTY_NAME='isAdminServer'\n AND PROP.PROPERTY_VALUE='YES'\n AND ADMIN.TARGET_GUID=PROP.TARGET_GUID\n AND ADMIN.TARGET_GUID=ADMIN_CONFIG_HOST_PROP.TARGET_GUID\n AND ASSOC.ASSOC_TYPE='app_composite_contains'\n AND ASSOC.DEST_ME_GUID=ADMIN.TARGET_GUID\n AND ASSOC.SOURCE_ME_GUID=DOMAIN.TARGET_GUID\n");
			qMaker.append(" AND DOMAIN.target_name= ? ");
			qMaker
					.append(" AND DOMAIN.TARGET_TYPE='weblogic_domain'\n AND DOMAIN.TARGET_GUID=p.TARGET_GUID\n AND p.PROPERTY_NAME = 'Port'\n AND ADMIN_CONFIG_HOST_PROP.PROPERTY_NAME = 'ConfiguredHostName'\n");
			query = qMaker.toString();
			bindVars = new String[] { targetName };
		} else {
			qMaker
					.append("SELECT ADMIN.TARGET_NAME,\n DOMAIN.TARGET_GUID,\n p.PROPERTY_VALUE,\n ADMIN_CONFIG_HOST_PROP.PROPERTY_VALUE\n FROM\n MGMT_TARGETS ADMIN,\n MGMT_TARGETS DOMAIN,\n MGMT_TARGET_PROPERTIES PROP,\n MGMT_TARGET_PROPERTIES ADMIN_CONFIG_HOST_PROP,\n GC_ASSOC_INSTANCES ASSOC,\n MGMT_TARGET_PROPERTIES p\n WHERE ADMIN.TARGET_TYPE ='weblogic_j2eeserver'\n AND PROP.PROPERTY_NAME='isAdminServer'\n AND PROP.PROPERTY_VALUE='YES'\n AND ADMIN.TARGET_GUID=PROP.TARGET_GUID\n AND ADMIN.TARGET_GUID=ADMIN_CONFIG_HOST_PROP.TARGET_GUID\n AND ASSOC.ASSOC_TYPE='app_composite_contains'\n AND ASSOC.DEST_ME_GUID=ADMIN.TARGET_GUID\n AND ASSOC.SOURCE_ME_GUID=DOMAIN.TARGET_GUID\n");
			qMaker
					.append(" AND DOMAIN.TARGET_TYPE='weblogic_domain'\n AND DOMAIN.TARGET_GUID=p.TARGET_GUID\n AND p.PROPERTY_NAME = 'Port'\n AND ADMIN_CONFIG_HOST_PROP.PROPERTY_NAME = 'ConfiguredHostName'\n");
			query = qMaker.toString();
		}
		try {
			JVMDUtil.getDBData("adminDB", query, data, bindVars, null);
			if (data != null && data.size() > 0) {
				int columnCount = 4;
				String domainGuid = "";
				String adminServerName = "";
				String portValue = "";
				String configuredHostValue = "";
				HashMap prop = null;
				AdminServer admin = null;

				// The index advances four at a time, so the second row starts at index 4 with its
				// domain guid at index 5.
				for (int i = 0; i < data.size(); i += columnCount) {
					adminServerName = (data.elementAt(i) == null) ? "" : data.elementAt(i)
							.toString().trim();
					domainGuid = (data.elementAt(i + 1) == null) ? "" : data.elementAt(i + 1)
							.toString().trim();
					portValue = (data.elementAt(i + 2) == null) ? "" : data.elementAt(i + 2)
							.toString().trim();
					configuredHostValue = (data.elementAt(i + 3) == null) ? "" : data
							.elementAt(i + 3).toString().trim();

					// A row with any empty column is skipped, so a domain missing its port or
					// configured host gets no AdminServer.
					if (domainGuid == null || adminServerName == null || portValue == null
							|| configuredHostValue == null || domainGuid.equals("")
							|| adminServerName.equals("") || portValue.equals("")
							|| configuredHostValue.equals("")) {
						continue;
					}

					// The first row per domain guid creates the AdminServer; later rows for that
					// guid only overwrite Port and ConfiguredHostName.
					admin = domainAdminMap.get(domainGuid);

					if (admin == null) {
						admin = new AdminServer(adminServerName);
						domainAdminMap.put(domainGuid, admin);
					}
					// The properties are filled through the map returned by getProperties.
					prop = admin.getProperties();
					if (prop == null) {
						prop = new HashMap();
					}
					prop.put("Port", portValue);
					prop.put("ConfiguredHostName", configuredHostValue);

				}
			}
		} catch (Exception e) {
			// The error is logged and rethrown so initializeData stops before the steps that need
			// this map.
			s_log.severe("Exception while populating Domain Admin server Map: " + e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Needs countSelectedAgents first for m_domainGuidList, and populateWLList for the
	 * adminDomainKeyMap entries used by the admin pass.
	 */
	public void fillProperties() throws Exception {
		fillDomainProperties();
		fillAdminProperties();
	}

	/**
	 * Adds Protocol, DOMAIN_HOME, version and MachineName to the AdminServer of each selected
	 * domain.
	 */
	private void fillDomainProperties() throws Exception {
		if (m_domainGuidList == null || m_domainGuidList.isEmpty()) {
			s_log.info("No new domain selected", new Object[] {});
			return;
		}
		String[] guids = getSelectedGuids("domain_guid");
		String query = null;
		StringBuffer qMaker = new StringBuffer();
		qMaker
				.append("SELECT PROP.TARGET_GUID,\n PROP.PROPERTY_NAME,\n PROP.PROPERTY_VALUE\n FROM\n MGMT_TARGET_PROPERTIES PROP,\n");
		// All selected guids go in one array bind and are joined as a table, so one query covers
		// every domain.
		qMaker
				.append("(SELECT /*+ CARDINALITY(guids 50) */ COLUMN_VALUE TARGET_GUID\n FROM\n TABLE(CAST( ? AS MGMT_TARGET_GUID_ARRAY))) GUIDS");
		qMaker.append(" WHERE\n GUIDS.TARGET_GUID = PROP.TARGET_GUID\n"); //get all domain
		qMaker.append(" AND PROP.PROPERTY_NAME IN\n"); //for selected domains
		qMaker
				.append(" ('Protocol','DOMAIN_HOME','version','MachineName')"); //required domain properties to be populated
		query = qMaker.toString();

		fillTargetProperties(query, guids, false);
	}

	/**
	 * Adds the home and listen-port properties of each selected domain's admin server, read by
	 * admin guid.
	 */
	private void fillAdminProperties() throws Exception {
		if (m_domainGuidList == null || m_domainGuidList.isEmpty()) {
			s_log.info("No domain selected", new Object[] {});
			return;
		}
		//create an array from m_domainguidList 
		String[] guids = getSelectedGuids("admin_guid");
		String query = null;
		StringBuffer qMaker = new StringBuffer();
		qMaker.append("SELECT PROP.TARGET_GUID,\n PROP.PROPERTY_NAME,\n PROP.PROPERTY_VALUE\n FROM\n MGMT_TARGET_PROPERTIES PROP,\n");
		qMaker.append("(SELECT /*+ CARDINALITY(guids 50) */ COLUMN_VALUE TARGET_GUID\n FROM\n TABLE(CAST( ? AS MGMT_TARGET_GUID_ARRAY))) GUIDS");
		qMaker.append(" WHERE\n GUIDS.TARGET_GUID = PROP.TARGET_GUID\n"); //for admin server
		qMaker.append(" AND PROP.PROPERTY_NAME IN\n"); //for selected admin
		qMaker
				.append(" ('WebLogicHome','MiddlewareHome', 'SSLListenPort', 'ListenPort')"); //to be populated

		query = qMaker.toString();
		fillTargetProperties(query, guids, true);

	}

	/**
	 * Runs the given query with the guids bound as an array and copies each non-empty property
	 * onto the matching AdminServer. When adminTargets is set, the row's guid is an admin guid and
	 * is first mapped to its domain guid.
	 */
	private void fillTargetProperties(String query, String[] guids, boolean adminTargets)
			throws Exception {

		OraclePreparedStatement stmt = null;
		OracleResultSet cursor = null;
		Connection conn = getConnection();
		String targetGuid = "";
		String propertyName = "";
		String propertyValue = "";
		AdminServer admin = null;
		HashMap prop = null;

		try {
			stmt = (OraclePreparedStatement) conn.prepareStatement(query,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

			// Optimize the default statement
			int default_prefetch = stmt.getRowPrefetch();
			// Prefetch is raised to at least 100 rows; a statement whose default is 10 fetches
			// 100, one already at 200 keeps 200.
			int prefetch = 100 > default_prefetch ? 100 : default_prefetch;
			stmt.setRowPrefetch(prefetch);
			stmt.clearParameters();

			// Construct the TABLE collection using JDBC arrays
			ARRAY array = JDBCUtil.getArray(conn, "MGMT_TARGET_GUID_ARRAY", guids);
			stmt.setARRAY(1, array);
			cursor = (OracleResultSet) stmt.executeQuery();
			while (cursor.next()) {
				targetGuid = cursor.getString(1);
				propertyName = cursor.getString(2);
				propertyValue = cursor.getString(3);
				if (targetGuid == null || propertyName == null || propertyValue == null
						|| targetGuid.equals("") || propertyName.equals("")
						|| propertyValue.equals(""))
					continue;

				if (adminTargets) {
					// Admin guids are translated because domainAdminMap is keyed by domain guid;
					// an unmapped admin guid becomes null and finds no AdminServer.
					targetGuid = adminDomainKeyMap.get(targetGuid);
				}

				admin = domainAdminMap.get(targetGuid);
				// Rows for guids without an AdminServer are dropped.
				if (admin != null) {
					prop = admin.getProperties();
					if (prop == null) {
						prop = new HashMap();
					}
					prop.put(propertyName, propertyValue);
				}

			}
		} catch (Exception e) {

			s_log.severe("Exception while filling Domain properties Map: " + e.getMessage(), e);
			throw e;
		} finally {
			// The connection is closed here as well, so each property pass works on its own
			// getConnection result.
			JDBCUtil.close(conn, stmt, cursor);
		}
	}

	/**
	 * Load the WebLogic servers, group them by domain and mark
	 * the admin server of each domain
	 *
	 * @throws Exception
	 */
	@SuppressWarnings("boxing")
	protected void populateWLList() throws Exception {

		Vector data = new Vector();
		domainMapInitial = new HashMap<String, HashMap<String, TargetNode>>();
		serverTargetMap = new HashMap<String, TargetNode>();
		TargetNode target = null;
		String query = null;
		String[] bindVars = null;
		String targetName = getTargetName();
		// The single-domain query is assembled from shared fragments with the domain name as its
		// only bind variable.
		if (isSingleDomain()) {
			StringBuffer qMaker = new StringBuffer();
			qMaker
					.append("SELECT servers_domains.domain_name, \nservers_domains.domain_disp, \nservers_domains.domain_host_name, \nservers_domains.server_name, \nservers_domains.server_disp, \nservers_domains.server_guid, \nservers_domains.server_host_name, \nservers_domains.server_os, \nservers_domains.server_plat, \nservers_domains.server_status, \nclusters.cluster_name, \nclusters.cluster_disp,  \nservers_domains.domain_guid FROM \n");
			qMaker
					.append("(SELECT d.target_name as domain_name, \nd.target_guid as domain_guid,\nd.display_name as domain_disp, \nd.host_name as domain_host_name, \nb.target_name as server_name, \nb.DISPLAY_NAME as server_disp, \nb.target_guid as server_guid, \nb.host_name as server_host_name, \ni.operating_system as server_os, i.platform as server_plat, \nh.AVAILABILITY_STATUS_CODE as server_status \nFROM SYSMAN.mgmt_targets b, \nmgmt_targets d, \nMGMT$TARGET_FLAT_MEMBERS members, \nMGMT$AVAILABILITY_CURRENT h, \ngc$global_target_properties i \nWHERE members.member_target_type='weblogic_j2eeserver' \nAND h.TARGET_GUID=b.TARGET_GUID \nAND i.TARGET_GUID=b.TARGET_GUID \nAND members.aggregate_target_guid=d.target_guid \nAND members.member_target_guid=b.target_guid \n");
			qMaker.append(DiagWLUtil.WL_TARGET_LIST_MID);
			qMaker.append(DiagWLUtil.WL_TARGET_LIST_POST);
			query = qMaker.toString();
			bindVars = new String[] { targetName };
		} else {
			// Outer joins keep servers that have no domain or cluster; those rows carry empty
			// domain columns and only reach serverTargetMap.
			query = "SELECT servers_domains.domain_name, \nservers_domains.domain_disp, \nservers_domains.domain_host_name, \nservers_domains.server_name, \nservers_domains.server_disp, \nservers_domains.server_guid, \nservers_domains.server_host_name, \nservers_domains.server_os, \nservers_domains.server_plat, \nservers_domains.server_status, \nclusters.cluster_name, \nclusters.cluster_disp, \nservers_domains.domain_guid FROM \n(SELECT \ndomains.domain_name as domain_name, \ndomains.domain_disp as domain_disp, \ndomains.domain_host_name as domain_host_name, \ndomains.domain_guid as domain_guid, \nservers.server_name as server_name, \nservers.server_disp as server_disp, \nservers.server_guid as server_guid, \nservers.server_host_name as server_host_name, \nservers.os as server_os, \nservers.plat as server_plat, \nservers.server_status as server_status \nFROM \n(SELECT b.target_name as server_name, b.DISPLAY_NAME as server_disp, \nb.target_guid as server_guid, \nb.host_name as server_host_name, \ni.operating_system as os, i.platform as plat, \nh.AVAILABILITY_STATUS_CODE as server_status \nFROM SYSMAN.mgmt_targets b, \nMGMT$AVAILABILITY_CURRENT h, \ngc$global_target_properties i \nWHERE b.target_type='weblogic_j2eeserver' \nAND h.TARGET_GUID=b.TARGET_GUID \nAND i.TARGET_GUID=b.TARGET_GUID) \nservers \nLEFT OUTER JOIN \n(SELECT d.target_name as domain_name, \nd.display_name as domain_disp, d.host_name as domain_host_name, \nd.target_guid as domain_guid, \nmembers.member_target_guid as server_guid \nFROM mgmt_targets d, MGMT$TARGET_FLAT_MEMBERS members \nWHERE members.member_target_type='weblogic_j2eeserver' \nAND members.aggregate_target_guid=d.target_guid \nAND d.target_type = 'weblogic_domain') \ndomains \nON \n(servers.server_guid=domains.server_guid)) \nservers_domains \nLEFT OUTER JOIN \n(SELECT d.target_name as cluster_name, \nd.display_name as cluster_disp, \nassoc.dest_me_guid as server_guid \nFROM mgmt_targets d, GC_ASSOC_INSTANCES assoc \nWHERE assoc.source_me_guid = d.target_guid \nAND assoc.assoc_type = 'app_composite_contains' \nAND d.target_type = 'weblogic_cluster') \nclusters \nON \n(servers_domains.server_guid=clusters.server_guid)";
		}
		try {
			JVMDUtil.getDBData("adminDB", query, data, bindVars, null);
			if (data != null && data.size() > 0) {
				int columnCount = 13;
				String domainName = "";
				String domainDisplayName = "";
				String domainHost = "";
				String serverName = "";
				String serverDisplayName = "";
				final String serverType = "weblogic_j2eeserver";
				String serverGuid = "";
				String serverHostName = "";
				String serverOS = "";
				String serverPlatform = "";
				String serverStatus = "";
				String serverOSPlatform = "";
				String clusterName = "";
				String clusterDisplayName = "";
				String domainGuid = "";
				AdminServer admin = null;

				for (int i = 0; i < data.size(); i += columnCount) {
					domainName =
							(data.elementAt(i) == null) ? "" : data.elementAt(i).toString().trim();
					domainDisplayName =
							(data.elementAt(i + 1) == null) ? "" : data.elementAt(i + 1).toString()
									.trim();
					domainHost =
							(data.elementAt(i + 2) == null) ? "" : data.elementAt(i + 2).toString()
									.trim();
					serverName =
							(data.elementAt(i + 3) == null) ? "" : data.elementAt(i + 3).toString()
									.trim();
					serverDisplayName =
							(data.elementAt(i + 4) == null) ? "" : data.elementAt(i + 4).toString()
									.trim();
					serverGuid =
							(data.elementAt(i + 5) == null) ? "" : data.elementAt(i + 5).toString()
									.trim();
					serverHostName =
							(data.elementAt(i + 6) == null) ? "" : data.elementAt(i + 6).toString()
									.trim();
					serverOS =
							(data.elementAt(i + 7) == null) ? "" : data.elementAt(i + 7).toString()
									.trim();
					serverPlatform =
							(data.elementAt(i + 8) == null) ? "" : data.elementAt(i + 8).toString()
									.trim();
					serverStatus =
							(data.elementAt(i + 9) == null) ? "" : data.elementAt(i + 9).toString()
									.trim();
					// Cluster columns are cast as returned, so a server outside any cluster keeps
					// a null cluster name.
					clusterName = (String) data.elementAt(i + 10);
					clusterDisplayName = (String) data.elementAt(i + 11);
					domainGuid =
							(data.elementAt(i + 12) == null) ? "" : data.elementAt(i + 12)
									.toString().trim();

					if (s_log.isFinestEnabled()) {
						s_log.finest("Domain name: " + domainName + ", " + "Cluster name: "
								+ clusterName + ", " + "Server Name: " + serverName + ", "
								+ "Server host:" + serverHostName);
					}

					// Operating system and platform are joined with a dash, so "A" and "B" give
					// "A-B"; if either is empty the value is "n/a".
					if (serverOS == null || serverPlatform == null || serverOS.equals("")
							|| serverPlatform.equals("")) {
						serverOSPlatform = "n/a";
					} else {
						serverOSPlatform = serverOS + "-" + serverPlatform;
					}

					ServerDetail server =
							new ServerDetail(serverName, serverDisplayName, serverType, serverGuid,
									serverHostName, serverStatus, serverOSPlatform);
					target = new TargetNode(server);
					// Every row goes into this map, even those without a domain host, so unionJVMD
					// can still place such servers.
					serverTargetMap.put(serverGuid, target); //add the target to a map in case a jvmd target is not part of domain map
					target.getServer().setDomainName(domainName);
					target.getServer().setDomainGuid(domainGuid);
					target.getServer().setDomainDisplayName(domainDisplayName);
					if (clusterName != null) {
						target.getServer().setClusterName(clusterName);
						target.getServer().setClusterDisplayName(clusterDisplayName);
					}
					// Only servers with a domain host enter the tree, grouped by domain name and
					// keyed by server guid.
					if (domainHost != null && !domainHost.equals("")) {
						HashMap<String, TargetNode> targetMapForDomain =
								domainMapInitial.get(domainName);
						if (targetMapForDomain == null) {
							targetMapForDomain = new HashMap<String, TargetNode>();
							domainMapInitial.put(domainName, targetMapForDomain);
						}
						targetMapForDomain.put(target.getServer().getTargetGuid(), target);
						admin = domainAdminMap.get(domainGuid);

						if (admin != null) {
							//check if emgc agent is running on domain admin local within ADPAgent info
							if (emgcDomainName != null && emgcDomainName.equals(domainName)) {
								String tmpEngineEntry = serverHostName + ":" + serverDisplayName;
								if (adpEngineServers != null
										&& adpEngineServers.contains(tmpEngineEntry)) {
									target.setIsADPEngine(true);
								}
							}

							String adminServerName = admin.getAdminServerName();
							// Domains whose AdminServer lacks a name skip the admin marking for
							// this row.
							if (adminServerName == null || adminServerName.equals(""))
								continue;
							// When the admin row appears, its display name, guid, host and status
							// are stored and the servers already grouped in that domain are
							// updated.
							if (adminServerName.equals(serverName)) {
								target.getServer().setAdmin(true);
								admin.setAdminDisplayName(serverDisplayName);
								admin.setAdminTargetGuid(serverGuid);
								admin.setHost(serverHostName);
								admin.setAdminStatus(serverStatus);
								// Filled only here, so fillAdminProperties can map only admin
								// guids seen in this pass.
								adminDomainKeyMap.put(serverGuid, domainGuid); // put here since admin guid key will be available
								disableApplicableNodes(targetMapForDomain, admin);
							} else if (admin.getAdminStatus() != null) {
								target.markDisableEnable(admin);
							}

						}
					}
				}

			}

		} catch (Exception e) {

			s_log.severe("Exception while populating Weblogic server list: " + e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Applies the admin's state to every server already in the domain, the admin node included;
	 * the keys are copied into a new set before the loop.
	 */
	private void disableApplicableNodes(HashMap<String, TargetNode> serversInDomain,
			AdminServer admin) {

		if (serversInDomain == null || serversInDomain.isEmpty())
			return;
		HashSet servers = new HashSet<String>(serversInDomain.keySet());
		if (servers == null || servers.isEmpty())
			return;

		Iterator iter = servers.iterator();
		TargetNode node = null;
		String guid = null;

		while (iter.hasNext()) {
			guid = (String) iter.next();
			node = serversInDomain.get(guid);
			node.markDisableEnable(admin);
		}
	}

	protected void populateEmAgentMap() throws Exception {
		emAgentMap = DiagWLUtil.calculateEmAgentMap(getConnection());
	}

	private void populateAgentDirMap() throws Exception {
		propertiesMap = DiagWLUtil.calculatePropertiesMap(getConnection());

	}

	/**
	 * Returns null when the domain name is null, the map is empty or the domain has no EM agent.
	 */
	public EmAgentNode getDomainEmAgent(String domainName) {
		EmAgentNode node = null;
		if (domainName == null || emAgentMap == null || emAgentMap.isEmpty())
			return node;
		node = emAgentMap.get(domainName);
		return node;
	}

	/**
	 * Same lookup as getDomainEmAgent, returning only the host name or null.
	 */
	public String getDomainEmAgentHost(String domainName) {
		String host = null;
		EmAgentNode node = null;
		if (domainName == null || emAgentMap == null || emAgentMap.isEmpty())
			return host;
		node = emAgentMap.get(domainName);
		if (node != null)
			host = node.getHostName();
		return host;
	}

	/**
	 * Keys each grouped server as "adminKey:displayName" so ADP agents, reported per admin key and
	 * display name, can find their TargetNode. With admin key K and server display name ms1 the
	 * key is "K:ms1". Returns without building anything when either input map is empty.
	 */
	protected void generateServerMap() {
		if (domainMapInitial == null || domainAdminMap == null || domainMapInitial.isEmpty()
				|| domainAdminMap.isEmpty())
			return;

		serverMap = new HashMap<String, TargetNode>();

		for (Object domain : domainMapInitial.keySet()) {
			String domainName = (String) domain;
			HashMap<String, TargetNode> servers = domainMapInitial.get(domainName);
			AdminServer admin = null;
			String adminKey = null;
			String domainGuid = null;
			String serverKey = null;

			if (servers != null) {
				for (Object server : servers.keySet()) {

					TargetNode node = servers.get(server);
					if (node == null)
						continue;
					// The domain guid is taken from the first server that has one, and the admin
					// key is looked up once per domain.
					if (domainGuid == null || domainGuid.equals("")) {
						domainGuid = node.getServer().getDomainGuid();
						if (domainGuid == null || domainGuid.equals(""))
							continue;

						admin = domainAdminMap.get(domainGuid);
						if (admin != null) {
							adminKey = admin.getKey();
						}

					}

					// Without an admin key no server of that domain can be reached through
					// serverMap.
					if (adminKey == null || adminKey.equals(""))
						continue;

					serverKey = adminKey + ":" + node.getServer().getDisplayName();
					serverMap.put(serverKey, node);
				}
			}
		}
	}

	/**
	 * Reset the selection of all nodes in the initial domain map and
	 * apply the default selection for the current deployment mode
	 */
	@SuppressWarnings("boxing")
	protected void applyDefaultSelection() {

		resetDefaultSelection();

		if (domainMapInitial == null || domainMapInitial.isEmpty())
			return; //no targets available for deploy
		HashMap<String, TargetNode> servers = null;

		for (Object domain : domainMapInitial.keySet()) {
			String domainName = (String) domain;
			servers = domainMapInitial.get(domainName); //all weblogic targets in same domain

			if (servers == null)
				continue;

			for (Object server : servers.keySet()) {

				TargetNode node = servers.get(server);

				node.setDeployJVMD(false);
				node.setDeployADP(false);

				//for node deployed by ADD4J
				node.setDeadJVMDNode(false);

				//for node deployed by CAMM
				node.setDeadADPNode(false);

				// Only UPGRADE marks here: non-admin nodes get both enabled agent types when no
				// override is set, defaultSelection is true and defaultDeadNode is false, and
				// every node's dead flags take defaultDeadNode.
				if (deploymentMode.equals("UPGRADE")) {
					if (!overRideDefaultSelections && !defaultDeadNode && defaultSelection
							&& !node.getServer().isAdmin()) {
						if (enableJVMD)
							node.markNode(true, "JVMD");
						if (enableADP)
							node.markNode(true, "ADP");
					}

					node.setDeadJVMDNode(defaultDeadNode);
					node.setDeadADPNode(defaultDeadNode);
				}

			}
		}

	}

	/**
	 * Gather the ADP agents and based on domain detail add them to DomainMap
	 * @param agentMap
	 */
	protected void unionADP(HashMap<String, List<DiagnosticAgentBase>> agentMap) {
		if (agentMap == null || domainMap == null || agentMap.isEmpty() || domainMap.isEmpty()) {
			return;
		}

		for (Object domainKey : agentMap.keySet()) {
			List<DiagnosticAgentBase> agents = agentMap.get(domainKey);
			Iterator<DiagnosticAgentBase> iter = agents.iterator();

			while (iter.hasNext()) {
				DiagnosticAgentBase agent = iter.next();
				String key = domainKey + ":" + agent.getServerDetail().getDisplayName();
				TargetNode node = serverMap.get(key);
				if (node != null) {
					node.append(agent);
					// The mark is on only when defaultSelection holds and the node has an ADP
					// upgrade available; in DEPLOY defaultSelection is false, so the mark is
					// cleared.
					if (!overRideDefaultSelections) {
						node.markNode(defaultSelection && node.ADPUpgradeAvailable, "ADP");
					}
				}
			}
		}
	}

	/**
	 * If deploymentMode is UPGRADE or UNDEPLOY, fill the domainMap with only those
	 * Weblogic targets that have an ADP agent
	 * @param agentMap
	 */
	protected void populateADPOnly(HashMap<String, List<DiagnosticAgentBase>> agentMap) {
		if (agentMap == null || agentMap.isEmpty())
			return;

		for (Object domainKey : agentMap.keySet()) {
			List<DiagnosticAgentBase> agents = agentMap.get(domainKey);
			Iterator<DiagnosticAgentBase> iter = agents.iterator();

			while (iter.hasNext()) {
				DiagnosticAgentBase agent = iter.next();
				String key = domainKey + ":" + agent.getServerDetail().getDisplayName();
				TargetNode node = serverMap.get(key);
				if (node != null) {
					node.append(agent);
					if (!overRideDefaultSelections) {
						node.markNode(defaultSelection && node.ADPUpgradeAvailable, "ADP");
					}
					String domainName = node.getServer().getDomainName();
					HashMap<String, TargetNode> servers = domainMap.get(domainName);
					if (servers == null) {
						servers = new HashMap<String, TargetNode>();
						domainMap.put(domainName, servers);
					}
					servers.put(node.getServer().getTargetGuid(), node);
				}

			}
		}
	}

	/**
	 * Merge the JVMD agents into domainMap, adding the servers that are
	 * not yet part of it
	 * @param first the JVMD agents grouped by domain name
	 */
	@SuppressWarnings({ "boxing", "unchecked" })
	protected void unionJVMD(HashMap<String, List<DiagnosticAgentBase>> first) {

		if (first == null || first.isEmpty())
			return;
		if (domainMap == null)
			domainMap = new HashMap<String, HashMap<String, TargetNode>>();

		HashSet domains = new HashSet<String>();
		domains.addAll(first.keySet());

		Iterator domainIter = domains.iterator();
		boolean mark = defaultSelection;
		while (domainIter.hasNext()) {
			String domainName = (String) domainIter.next();
			HashMap<String, TargetNode> servers = domainMap.get(domainName);

			// An entry is created for every agent domain even if no agent matches; createTreeModel
			// skips domains left empty.
			if (servers == null) {
				servers = new HashMap<String, TargetNode>();
				domainMap.put(domainName, servers);
			}
			List<DiagnosticAgentBase> agentF = first.get(domainName);

			// check for matching agents in first
			if (agentF != null) {
				Iterator iterFirst = agentF.iterator();
				while (iterFirst.hasNext()) {
					DiagnosticAgentBase agent = (DiagnosticAgentBase) iterFirst.next();
					String guid = agent.getServerGuid();
					TargetNode node = servers.get(guid);
					if (node != null) {
						node.append(agent);
					} else //case target not found in weblogic_listall
					{
						node = serverTargetMap.get(agent.getServerGuid());
						if (node != null) {
							node.append(agent);
							servers.put(agent.getServerGuid(), node);
						}
					}
					if (node != null) {
						// Marked by default only when defaultSelection holds and a JVMD upgrade is
						// available; an override leaves the mark alone.
						mark = defaultSelection && node.JVMDUpgradeAvailable;
						if (!overRideDefaultSelections) {
							node.markNode(mark, "JVMD");
						}
					}
				}
			}

		}

	}

	/**
	 * generates a the tree model from the hash map grouped by domain name
	 * and each domain list only contains views to the manage servers
	 */
	protected void createTreeModel(HashMap<String, HashMap<String, TargetNode>> serverMap) {

		m_targetList = new ArrayList<TargetNode>();

		if (serverMap == null || serverMap.isEmpty())
			return;

		try {
			HashSet domains = new HashSet<String>(serverMap.keySet());

			Iterator domainIterator = domains.iterator();
			String domainName = "";
			String domainDisplayName = "";
			String domainGuid = "";
			while (domainIterator.hasNext()) {
				domainName = (String) domainIterator.next();
				domainDisplayName = "";
				domainGuid = "";
				TargetNode sNode = new TargetNode(domainName, "weblogic_domain");

				HashMap<String, TargetNode> servers = serverMap.get(domainName);
				HashMap<String, TargetNode> clusterMap = new HashMap<String, TargetNode>();

				// The root is dropped for domains without servers, so empty entries left by
				// unionJVMD never show.
				if (servers == null || servers.isEmpty())
					continue;

				Collection<TargetNode> serverColl = servers.values();

				List<TargetNode> serverList = new ArrayList<TargetNode>();
				Iterator serverIter = serverColl.iterator();

				TargetNode node = null;
				TargetNode clusterTree = null;
				String cluster = "";

				while (serverIter.hasNext()) {
					node = (TargetNode) serverIter.next();

					// Display name and guid of the domain come from the first server that carries
					// them.
					if (domainDisplayName == null || domainDisplayName.equals("")) {
						domainDisplayName = node.getServer().getDomainDisplayName();
					}
					if (domainGuid == null || domainGuid.equals("")) {
						domainGuid = node.getServer().getDomainGuid();
					}

					cluster = node.getServer().getClusterName();
					if (cluster != null && !cluster.equals("")) {
						clusterTree = clusterMap.get(cluster);
						if (clusterTree == null) {
							clusterTree = new TargetNode(cluster, "weblogic_cluster");
							clusterTree.getServer().setDisplayName(
									node.getServer().getClusterDisplayName());
							clusterMap.put(cluster, clusterTree);
						}

						List<TargetNode> children = clusterTree.getChildren();

						if (children == null) {
							children = new ArrayList<TargetNode>();
							clusterTree.setChildren(children);
						}
						children.add(node);
					} else {
						serverList.add(node);
					}
				}

				if (clusterMap != null && (!clusterMap.isEmpty())) {
					Collection<TargetNode> clusterColl = clusterMap.values();
					serverList.addAll(clusterColl);
				}

				sNode.setChildren(serverList);
				sNode.getServer().setDisplayName(domainDisplayName);
				sNode.getServer().setTargetGuid(domainGuid);
				m_targetList.add(sNode);
			}

		} catch (Exception e) {
			// The error is logged, leaving the domains added so far in m_targetList.
			s_log.severe("Exception while creating tree table", e);
		}
	}

	public void setEngineIdList(String engineIdList) {
		this.engineIdList = engineIdList;
	}

	public String getEngineIdList() {
		return engineIdList;
	}

	public void setEngineTypeList(String engineTypeList) {
		this.engineTypeList = engineTypeList;
	}

	public String getEngineTypeList() {
		return engineTypeList;
	}

	public void setJvmdLatestVersion(String jvmdLatestVersion) {
		this.jvmdLatestVersion = jvmdLatestVersion;
	}

	public String getJvmdLatestVersion() {
		return jvmdLatestVersion;
	}

	public void setAdpLatestVersion(String adpLatestVersion) {
		this.adpLatestVersion = adpLatestVersion;
	}

	public String getAdpLatestVersion() {
		return adpLatestVersion;
	}

	public List<TargetNode> getTargetList() {
		return m_targetList;
	}

	/**
	 * Marks only rows that pass the current find filter.
	 */
	public void markTargets(boolean select, String agentType) {

		if (m_visibleTargetList == null || m_visibleTargetList.isEmpty())
			return;
		markTargets(m_visibleTargetList, select, agentType);
	}

	@SuppressWarnings("boxing")
	public void markTargets(List<TargetNode> subTree, boolean select, String agentType) {
		if (subTree == null || subTree.isEmpty())
			return;

		Iterator treeIter = subTree.iterator();
		while (treeIter.hasNext()) {
			TargetNode node = (TargetNode) treeIter.next();
			node.markNode(select, agentType);
			if (!"weblogic_j2eeserver".equals(node.getServer().getTargetType())) {
				List<TargetNode> children = node.getVisibleChildren();
				if (children == null || children.isEmpty())
					continue;

				markTargets(children, select, agentType);
			}

		}
	}

	public int getSelectedJVMDCount() {
		return selectedJVMDCount;
	}

	public int getSelectedADPCount() {
		return selectedADPCount;
	}

	/**
	 * Recounts on every call, which also rebuilds m_domainGuidList as a side effect.
	 */
	public int getSelectedDeploymentCount() {
		countSelectedAgents();
		return selectedJVMDCount + selectedADPCount;
	}

	public void setSelectAllJVMDAgents(boolean selectAllJVMDAgents) {
		this.selectAllJVMDAgents = selectAllJVMDAgents;
	}

	public boolean isSelectAllJVMDAgents() {
		return selectAllJVMDAgents;
	}

	public void setSelectAllADPAgents(boolean selectAllADPAgents) {
		this.selectAllADPAgents = selectAllADPAgents;
	}

	public boolean isSelectAllADPAgents() {
		return selectAllADPAgents;
	}

	/**
	 * For each visible domain, loads the preferred WLCredsNormal and HostCreds references into
	 * that domain's beans. A reference is stored on the node only when getCredential returns a
	 * value, so domains without preferred credentials keep none.
	 */
	public void initPreferredCreds() throws Exception {
		if (m_visibleTargetList == null || m_visibleTargetList.isEmpty()) {
			return;
		}
		Iterator<TargetNode> itr = m_visibleTargetList.iterator();
		String domainName = "";
		String emAgentHost = "";
		while (itr.hasNext()) {
			TargetNode domainInfo = itr.next();
			domainName = domainInfo.getTargetName();
			emAgentHost = getDomainEmAgentHost(domainName);
			populateDomainCredentialSegmentBean(domainName);
			EMCredentialReference domainRef =
					credManager.getEMCredReference("weblogic_domain", "WLCredsNormal");

			if (domainRef != null) {
				m_domainCredsSegmentBean.setCredentialReference(domainRef,
						CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
				if (credManager.getCredential(m_domainCredsSegmentBean) != null) {
					domainInfo.setDomainCredReference(m_domainCredsSegmentBean
							.getCredentialReference());
				}
			}

			setupHostPreferredCreds(domainInfo, domainName, emAgentHost);
		}
	}

	/**
	 * Binds the host bean to the domain's EM agent host and keeps the preferred HostCreds
	 * reference on the node when it resolves.
	 */
	private void setupHostPreferredCreds(TargetNode node, String domainName, String emAgentHost)
			throws Exception {
		populateHostCredentialSegmentBean(emAgentHost, domainName);
		EMCredentialReference hostRef = credManager.getEMCredReference("weblogic_domain", "HostCreds");
		if (hostRef != null) {
			m_hostCredsSegmentBean.setCredentialReference(hostRef,
					CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			if (credManager.getCredential(m_hostCredsSegmentBean) != null) {
				node.setHostCredReference(m_hostCredsSegmentBean.getCredentialReference());
			}
		}

	}

	/**
	 * Builds m_credentialsModelList from the visible tree, adding one CredentialNode per domain
	 * with a marked server and recounting the domains per agent type. Needs domainAdminMap and,
	 * for the new nodes, the properties filled by fillProperties.
	 */
	public void setupCredentialTreeModel() {

		m_credentialsModelList = new ArrayList<CredentialNode>();
		if (credNodeMap == null) {
			credNodeMap = new HashMap<String, CredentialNode>();
		}
		Iterator<TargetNode> domainItr = m_visibleTargetList.iterator();
		String domain = "";
		String domainGuid = "";
		CredentialNode credModel = null;
		HashMap agentProps = null;
		HashMap adminProp = null;
		// Counts are per domain: a domain with three marked JVMD servers adds one to
		// jvmdDomainCount.
		jvmdDomainCount = 0;
		adpDomainCount = 0;
		boolean hostCredentialSet = true;
		boolean domainAdded = false;

		while (domainItr.hasNext()) { // loop over each domain
			boolean atleastOneJvmd = false;
			boolean atleastOneAdp = false;
			TargetNode domainInfo = domainItr.next();
			domain = domainInfo.getTargetName();
			domainGuid = domainInfo.getServer().getTargetGuid();
			hostCredentialSet = true;
			domainAdded = false;
			List<TargetNode> targets = domainInfo.getVisibleChildren();
			AdminServer adminServer = domainAdminMap.get(domainGuid);
			// Domains with no known admin server or no visible servers are left out of the model.
			if (adminServer == null || targets == null || targets.isEmpty()) {
				continue; // skip domains without a known admin server or without visible targets
			}

			Iterator<TargetNode> targetsItr = targets.iterator();

			while (targetsItr.hasNext()) {
				TargetNode target = targetsItr.next();
				// Cluster rows are opened one level and their members handled like top-level
				// servers in the branch below.
				if (target.getTargetType().equals("weblogic_cluster")) { //handle clusters
					List<TargetNode> clusterMembers = target.getVisibleChildren();

					if (clusterMembers == null) { // if cluster members are empty
						continue;
					}

					Iterator<TargetNode> clusterItr = clusterMembers.iterator();
					while (clusterItr.hasNext()) {
						TargetNode clusterMember = clusterItr.next();
						if (clusterMember.isDeployJVMD() || clusterMember.isDeployADP()) {

							// The first marked server in a domain brings in its CredentialNode; a
							// cached one only has its target list reset and keeps the values
							// entered before.
							if (!domainAdded) { //initialize host and domain creds if domain not added already
								credModel = credNodeMap.get(domain);
								if (credModel == null) { // if model is not found, use newly created model
									credModel = new CredentialNode();
									credNodeMap.put(domain, credModel);
									// Only a newly created node is filled with admin and agent
									// properties below.
									hostCredentialSet = false; //host is new, therefore its credentials are not set yet
								} else // else reset target list
								{
									credModel.resetTargetList();
								}
								domainAdded = true;
								m_credentialsModelList.add(credModel);
								if (!hostCredentialSet) {
									hostCredentialSet = true;
									credModel.setDomainName(domain);
									credModel.setHost(getDomainEmAgent(domain));
									Object adminTarget = adminServer.getAdminServerName();
									Object adminDisp = adminServer.getAdminDisplayName();
									adminProp = adminServer.getProperties();
									String machineName = (String) adminProp.get("MachineName");
									String version = (String) adminProp.get("version");

									if (adminTarget != null) {
										credModel.setAdminServer((String) adminTarget);
									}
									if (adminDisp != null) {
										credModel.setAdminServerDisplayName((String) adminDisp);
									}
									//set agent properties, Map will be empty else
									agentProps = applyWeblogicProperties(domainGuid, domain);
									//find out the regions to be displayed
									agentProps = credModel.populateNeedToDisplayRegions(machineName,
											agentProps);
									//populate regions to whether or not ask for the wl/mwhome based upon machineName and version
									credModel.populateNeedToAskForExtraWLParam(machineName, version,
											agentProps);
									// add domain guid to agent properties
									agentProps.put("domain_guid", clusterMember.getServer()
											.getDomainGuid());
									// Calls toString on both domain_guid and agentDir, so both
									// must be in the map by now.
									checkIfAgentDirChanged(agentProps);
									//set weblogic related properties in model
									credModel.setAgentProps(agentProps);
									credModel.setDomainCredReference(domainInfo
											.getDomainCredReference());
									credModel.setHostCredReference(domainInfo.getHostCredReference());
								}
							}

							// add targets to model
							if (clusterMember.isDeployJVMD()) {
								// Each marked server overwrites the node's engine details, so
								// within a domain the last server with an engine id decides them.
								String jvmdEngineId = clusterMember.getJVMDEngineId();
								if (jvmdEngineId != null && !jvmdEngineId.equals("")) {
									credModel.setJvmdEngineDetails(jHandler
											.findEngineDetails(jvmdEngineId));
								}
								// Removal needs the JVM target name, while deploy and upgrade pass
								// only the server detail.
								if ("UNDEPLOY".equals(deploymentMode)) {
									credModel.addJvmdTargetDetailDelete(clusterMember.getServer(),
											clusterMember.getJvmTargetName());
								} else {
									credModel.addJvmdTarget(clusterMember.getServer()); // add the target server
								}

								// The domain is counted once for JVMD, whatever the number of its
								// JVMD servers.
								if (!atleastOneJvmd) {
									atleastOneJvmd = true; // jvmd target is added
									jvmdDomainCount++;
								}
							}
							if (clusterMember.isDeployADP()) {
								String adpEngineId = clusterMember.getADPEngineId();
								if (adpEngineId != null && !adpEngineId.equals("")) {
									credModel.setAdpEngineDetails(aHandler
											.findEngineDetails(adpEngineId));
								}
								credModel.addAdpTarget(clusterMember.getServer()); //add the target server
								if (!atleastOneAdp) {
									atleastOneAdp = true; //adp target is added
									adpDomainCount++;
								}
							}
						}
					}
					continue;
				}
				// Top-level servers follow the same steps as cluster members above.
				if (target.isDeployJVMD() || target.isDeployADP()) {

					if (!domainAdded) {
						credModel = credNodeMap.get(domain);
						if (credModel == null) // if model is not found, use newly created model
						{
							credModel = new CredentialNode();
							credNodeMap.put(domain, credModel);
							hostCredentialSet = false; //host is new, therefore its credentials are not set yet
						} else // else reset target list
						{
							credModel.resetTargetList();
						}
						domainAdded = true;
						m_credentialsModelList.add(credModel);
						if (!hostCredentialSet) {
							hostCredentialSet = true;
							credModel.setDomainName(domain);
							credModel.setHost(getDomainEmAgent(domain));
							Object adminTarget = adminServer.getAdminServerName();
							Object adminDisp = adminServer.getAdminDisplayName();
							adminProp = adminServer.getProperties();
							String machineName = (String) adminProp.get("MachineName");
							String version = (String) adminProp.get("version");
							if (adminTarget != null) {
								credModel.setAdminServer((String) adminTarget);
							}
							if (adminDisp != null) {
								credModel.setAdminServerDisplayName((String) adminDisp);
							}
							//set agent properties, Map will be empty else
							agentProps = applyWeblogicProperties(domainGuid, domain);
							//find out the regions to be displayed
							agentProps = credModel.populateNeedToDisplayRegions(machineName,
									agentProps);
							//populate regions to whether or not ask for the wl/mwhome based upon machineName and version
							credModel.populateNeedToAskForExtraWLParam(machineName, version,
									agentProps);
							// add domain guid to agent properties
							agentProps.put("domain_guid", target.getServer().getDomainGuid());
							checkIfAgentDirChanged(agentProps);
							//set weblogic related properties in model
							credModel.setAgentProps(agentProps);
							credModel.setDomainCredReference(domainInfo.getDomainCredReference());
							credModel.setHostCredReference(domainInfo.getHostCredReference());
						}
					}

					// add targets to model
					if (target.isDeployJVMD()) {
						String jvmdEngineId = target.getJVMDEngineId();
						if (jvmdEngineId != null && !jvmdEngineId.equals("")) {
							credModel.setJvmdEngineDetails(jHandler.findEngineDetails(jvmdEngineId));
						}
						if ("UNDEPLOY".equals(deploymentMode)) {
							credModel.addJvmdTargetDetailDelete(target.getServer(),
									target.getJvmTargetName());
						} else {
							credModel.addJvmdTarget(target.getServer()); // add the target server
						}
						if (!atleastOneJvmd) {
							atleastOneJvmd = true; // jvmd target is added
							jvmdDomainCount++;
						}

					}
					if (target.isDeployADP()) {
						String adpEngineId = target.getADPEngineId();
						if (adpEngineId != null && !adpEngineId.equals("")) {
							credModel.setAdpEngineDetails(aHandler.findEngineDetails(adpEngineId));
						}

						credModel.addAdpTarget(target.getServer()); //add the target server
						if (!atleastOneAdp) {
							atleastOneAdp = true; //adp target is added
							adpDomainCount++;
						}
					}
				} // end else target is of kind other than cluster				
			} // end targets iteration
		} // end domains iteration
	}

	/**
	 * The first call of this or the other model-list getters selects row 0 of "domTbl"; later
	 * calls only return the list.
	 */
	public List<CredentialNode> getCredentialsModelList() {
		if (firstTime) {
			//select the first row in a table
			EngineUtil.setRowAsSelectedInTable("domTbl", 0);
			firstTime = false;
		}
		return m_credentialsModelList;
	}

	/**
	 * Refresh the model for credentials and the host credentials segment beans
	 * @param selectedCreds the selected nodes from the table
	 * @throws Exception 
	 */
	public void refreshCredentialRegion(List<CredentialNode> selectedCreds) throws Exception {
		populateSelectedDomainList(selectedCreds); //to show relevant note for JVMD
		// More than one selected node means one set of credentials is edited for all of them.
		boolean useGlobalCreds = (selectedCreds.size() > 1 ? true : false);
		String domainName = "";
		String hostName = "";
		EmAgentNode node = null;

		if (!useGlobalCreds) {
			CredentialNode firstTargetCreds = selectedCreds.get(0);
			domainName = firstTargetCreds.getDomainName();
			node = getDomainEmAgent(domainName);
			if (node != null) {
				hostName = node.getHostName();
			}
			populateDomainCredentialSegmentBean(domainName);
			if (firstTargetCreds.getDomainCredReference() != null) {
				m_domainCredsSegmentBean.setCredentialReference(firstTargetCreds
						.getDomainCredReference(), CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			} else {
				EMCredentialReference domainCredReference = credManager.getEMCredReference(
						"weblogic_domain", "WLCredsNormal");
				m_domainCredsSegmentBean.setCredentialReference(domainCredReference,
						CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			}
			populateHostCredentialSegmentBean(hostName, domainName);
			if (firstTargetCreds.getHostCredReference() != null) {
				m_hostCredsSegmentBean.setCredentialReference(firstTargetCreds.getHostCredReference(),
						CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			} else {
				EMCredentialReference hostCredReference = credManager.getEMCredReference(
						"weblogic_domain", "HostCreds");
				m_hostCredsSegmentBean.setCredentialReference(hostCredReference,
						CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			}
		} else {

			EMCredentialReference domainCredReference =
					credManager.getEMCredReference("weblogic_domain", "WLCredsNormal");
			// domainName is still empty here, so the shared "multiple" bean is used.
			populateDomainCredentialSegmentBean(domainName);
			m_domainCredsSegmentBean.setCredentialReference(domainCredReference,
					CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);

			EMCredentialReference hostCredReference =
					credManager.getEMCredReference("weblogic_domain", "HostCreds");
			populateHostCredentialSegmentBean(hostName, domainName);
			m_hostCredsSegmentBean.setCredentialReference(hostCredReference,
					CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
		}
	}

	/**
	 * Loads the preferred WLCredsNormal reference into the current domain bean, which must exist.
	 */
	private void resetDomainCredentials() throws Exception {
		EMCredentialReference domainRef =
				credManager.getEMCredReference("weblogic_domain", "WLCredsNormal");
		m_domainCredsSegmentBean.setCredentialReference(domainRef,
				CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
	}

	/**
	 * Loads the preferred HostCreds reference into the current host bean.
	 */
	private void resetHostCredentials() throws Exception {
		EMCredentialReference hostRef = credManager.getEMCredReference("weblogic_domain", "HostCreds");
		m_hostCredsSegmentBean.setCredentialReference(hostRef,
				CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
	}

	/**
	 * Reference  Host and Domain Credential on selected targets
	 * If more than one target is  selected then set credentials on all
	 * @param selectedCreds
	 */
	public void setCredentialsOnSelectedTargets(List<CredentialNode> selectedCreds)
			throws Exception {

		EMCredentialReference domainCredential = m_domainCredsSegmentBean.getCredentialReference();
		EMCredentialReference hostCredential = m_hostCredsSegmentBean.getCredentialReference();

		hostCredential.getCredential();
		domainCredential.getCredential();
		Connection conn = getConnection();
		credManager.saveCredentials(conn, domainCredential);
		credManager.saveCredentials(conn, hostCredential);

		for (CredentialNode credNode : selectedCreds) {
			credNode.setDomainCredReference(domainCredential);
			credNode.setHostCredReference(hostCredential);

		}

		try {
			conn.close();
		} catch (Exception e) {
			s_log.info("Error in closing connection", new Object[] { e });
		}

	}

	public EMCredsSegmentBean getHostCredsSegmentBean() {
		return m_hostCredsSegmentBean;
	}

	public EMCredsSegmentBean getDomainCredsSegmentBean() {
		return m_domainCredsSegmentBean;
	}

	/**
	 * Needs setupCredentialTreeModel and countSelectedAgents first; an empty credential model
	 * throws before anything is submitted. Each node's agent properties are completed, then one
	 * JVMD job and one ADP job at most are submitted for the whole list.
	 */
	public void submitDeployJob() throws Exception {

		if (m_credentialsModelList == null || m_credentialsModelList.isEmpty()) { //nothing selected to be deployed there should be some selection available
			throw new Exception("Target List is empty");
		}

		Iterator<CredentialNode> credIter = m_credentialsModelList.iterator();
		CredentialNode node = null;
		HashMap agentProps = null;
		JobSubmitterInterface submitter = null;
		Connection conn = getConnection();
		HashMap emgcDomainDetail = new HashMap();
		emgcDomainDetail.put("name", this.emgcDomainName);
		emgcDomainDetail.put("hostCred", this.emHostCredsReference);
		emgcDomainDetail.put("wlCred", this.emWlCredsReference);
		emgcDomainDetail.put("emgcHost", this.emgcHost);

		String executionId = null;
		String domain_guid = "";
		String agentDir = "";

		jobExecParams = new HashMap();

		while (credIter.hasNext()) {

			node = credIter.next();
			agentProps = node.getAgentProps();

			domain_guid = (String) agentProps.get("domain_guid");
			agentDir = (String) agentProps.get("agentDir");

			// Also narrows propertiesMap to domains whose agent directory changed, which
			// commitProperties writes later.
			updatePropertiesMap(domain_guid, agentDir);
			agentProps.put("ad4j_manager_list", node.getJvmdEngineDetails());
			agentProps.put("ocamm_manager_list", node.getAdpEngineDetails());

			agentProps.put("node_manager_selected", node.isNodeManagerSelected());
			if (node.isAskWlHome()) {
				agentProps.put("wl_home", node.getWlField());
			}

			// When no middleware home is known, the user's value is used, or "UNKNOWN" if none was
			// entered.
			Object mwHome = agentProps.get("wls_middleware_home");

			if (mwHome == null) {
				String userWlm = node.getWlmField();
				if (userWlm != null && !userWlm.equals("")) {
					agentProps.put("wls_middleware_home", userWlm);
				} else {
					agentProps.put("wls_middleware_home", "UNKNOWN");
				}
			}

		}

		try {

			// The JVMD job goes first; if it throws, no ADP job is submitted and the error is
			// rethrown.
			if (selectedJVMDCount > 0) {
				submitter = JobSubmitterFactory.getJobSubmitter("JVMD");
				// Each submitter gets the whole list and the domain count for its own agent type.
				executionId =
						submitter.submitJobBulk(m_credentialsModelList, conn, emgcDomainDetail,
								jvmdDomainCount, deploymentMode);
				if (executionId != null) {
					jobExecParams.put("ad4jExecId", executionId);
					jobExecParams.put("ad4jJobName", submitter.getJobName());
				}
			}
			if (selectedADPCount > 0) {
				submitter = JobSubmitterFactory.getJobSubmitter("ADP");
				executionId =
						submitter.submitJobBulk(m_credentialsModelList, conn, emgcDomainDetail,
								adpDomainCount, deploymentMode);
				// Agent directory properties are written only after the ADP job returns an
				// execution id, so a JVMD-only run does not write them.
				if (executionId != null) {
					// write to database the properties. to be done only on successful submission
					commitProperties();
					jobExecParams.put("cammExecId", executionId);
					jobExecParams.put("cammJobName", submitter.getJobName());
				}
			}

		} catch (Exception e) {
			s_log.severe("Error in submitting job", e);
			throw e;
		} finally {
			// The connection is closed in every case, even when a submission failed.
			try {
				conn.close();
			} catch (Exception e) {
				s_log.info("Error in closing connection", new Object[] { e });
			}
		}

	}

	/**
	 * Fills the per-agent domain lists first, then passes execution ids, lists, mode and page
	 * target to the next page through the message bean.
	 */
	public void moveToProgressPage() {
		InterPageMessageBean sdkIpmBean = (InterPageMessageBean) AdfUtil.resolveVariable("sdk_ipmbean");
		//create agent list string
		populateAgentListString();

		sdkIpmBean.getParams().put("jobExecParams", this.jobExecParams);
		sdkIpmBean.getParams().put("cammTargetList", adpDomainList);
		sdkIpmBean.getParams().put("ad4jTargetList", jvmdDomainList);
		sdkIpmBean.getParams().put("returnUrl", "goto_as_cammmgr_mgrversion");
		sdkIpmBean.getParams().put("operation", deploymentMode);
		sdkIpmBean.getParams().put("target", getTargetName());
		sdkIpmBean.getParams().put("type", getTargetType());
	}

	/**
	 * A domain is listed for each agent type that has at least one target in its node.
	 */
	private void populateAgentListString() {
		jvmdDomainList = new ArrayList<String>();
		adpDomainList = new ArrayList<String>();

		Iterator<CredentialNode> iter = m_credentialsModelList.iterator();
		String domain = null;
		CredentialNode node = null;

		while (iter.hasNext()) {
			node = iter.next();
			domain = node.getDomainName();
			if (node.getJvmdCount() > 0) {
				jvmdDomainList.add(domain);
			}
			if (node.getAdpCount() > 0) {
				adpDomainList.add(domain);
			}
		}
	}

	/**
	 * Passing false only clears this flag; deploymentMode and the other flags are left unchanged.
	 */
	public void setDeployMode(boolean deployMode) {
		this.deployMode = deployMode;
		if (deployMode) {
			this.upgradeMode = false;
			this.undeployMode = false;
			deploymentMode = "DEPLOY";
		}
	}

	public boolean isDeployMode() {
		return deployMode;
	}

	/**
	 * Passing true selects UPGRADE and clears the other two flags; false leaves deploymentMode
	 * unchanged.
	 */
	public void setUpgradeMode(boolean upgradeMode) {
		this.upgradeMode = upgradeMode;

		if (upgradeMode) {
			this.deployMode = false;
			this.undeployMode = false;
			deploymentMode = "UPGRADE";
		}

	}

	public boolean isUpgradeMode() {
		return upgradeMode;
	}

	/**
	 * Passing true selects UNDEPLOY and clears the other two flags.
	 */
	public void setUndeployMode(boolean undeployMode) {
		this.undeployMode = undeployMode;

		if (undeployMode) {
			this.deployMode = false;
			this.upgradeMode = false;
			deploymentMode = "UNDEPLOY";
		}

	}

	public boolean isUndeployMode() {
		return undeployMode;
	}

	/**
	 * Needs a non-empty list. With one node, its engine, home prompts and advanced values are
	 * shown; with several, those regions stay off and only the default engine is applied.
	 */
	public void refreshJVMDConfigurationRegion(List<CredentialNode> selectedItems) throws Exception {
		populateSelectedDomainList(selectedItems); //to show relevant note for JVMD
		boolean multipleDomain = (selectedItems.size() > 1 ? true : false);

		String jvmdEngineDetail = "";
		enableWlRegion = false;
		enableWlmRegion = false;
		enableAdvancedRegion = false;
		if (!multipleDomain) {
			CredentialNode firstTargetCreds = selectedItems.get(0);
			jvmdEngineDetail = firstTargetCreds.getJvmdEngineDetails();
			if (firstTargetCreds.isAskWlHome())
				enableWlRegion = true;
			if (firstTargetCreds.isAskMWHome())
				enableWlmRegion = true;
			enableAdvancedRegion = true;
			refreshAdvancedRegionData(firstTargetCreds);
		}

		// With no stored engine the single listed engine, if any, is preselected; otherwise the
		// stored value is shown with its display name.
		if (("").equals(jvmdEngineDetail) || null == jvmdEngineDetail) {
			applyDefaultEngine();
		} else {
			setJvmdEngineCurrent(jvmdEngineDetail);
			refreshJVMDEngineDetail(jvmdEngineDetail, jHandler.getEngineDisplayName(jvmdEngineDetail));
		}
	}

	/**
	 * Copies the node's advanced host, admin port and protocol into the form fields, the reverse
	 * of updateAdvancedParams.
	 */
	private void refreshAdvancedRegionData(CredentialNode node) {
		if (node != null) {
			HashMap hmap = node.getAgentProps();
			advancedHostName = (String) hmap.get("advancedHost");
			advancedPort = (String) hmap.get("admin_server_port");
			advancedProtocol = (String) hmap.get("admin_server_protocol");
		}
	}

	/**
	 * Same as the JVMD region, except the stored ADP engine label is always shown, even when
	 * empty.
	 */
	public void refreshADPConfigurationRegion(List<CredentialNode> selectedItems) throws Exception {
		populateSelectedDomainList(selectedItems); //to show relevant note for ADP
		boolean multipleDomain = (selectedItems.size() > 1 ? true : false);

		String adpEngineDetail = "";
		enableWlRegion = false;
		enableWlmRegion = false;
		enableAdvancedRegion = false;

		if (!multipleDomain) {
			CredentialNode firstTargetCreds = selectedItems.get(0);
			adpEngineDetail = firstTargetCreds.getAdpEngineDetails();
			if (firstTargetCreds.isAskWlHome())
				enableWlRegion = true;
			if (firstTargetCreds.isAskMWHome())
				enableWlmRegion = true;
			enableAdvancedRegion = true;
			refreshAdvancedRegionData(firstTargetCreds);
		}
		setAdpEngineCurrent(adpEngineDetail);
		refreshADPEngineDetail(adpEngineDetail);
	}

	public void setJvmdEngineList(List<SelectItem> jvmdEngineList) {
		this.jvmdEngineList = jvmdEngineList;
	}

	public List<SelectItem> getJvmdEngineList() {
		return jvmdEngineList;
	}

	public void setJvmdEngineCurrent(String jvmdEngineCurrent) {
		this.jvmdEngineCurrent = jvmdEngineCurrent;
	}

	public String getJvmdEngineCurrent() {
		return jvmdEngineCurrent;
	}

	public void setJvmdEngineCurrentDisp(String jvmdEngineCurrentDisp) {
		this.jvmdEngineCurrentDisp = jvmdEngineCurrentDisp;
	}

	public String getJvmdEngineCurrentDisp() {
		return jvmdEngineCurrentDisp;
	}

	public HashMap<String, String> getJvmdEngine() {
		return jvmdEngine;
	}

	public void setJvmdEngine(HashMap<String, String> jvmdEngine) {
		this.jvmdEngine = jvmdEngine;
	}

	/**
	 * Looks the engine up by display name. When found, host and port come from engineIp and
	 * enginePort. When not found and the display name is "Other", the label is split at its last
	 * colon, so "hostA:3800" gives host "hostA" and port "3800"; any other name leaves both empty.
	 */
	public void refreshJVMDEngineDetail(String labelValue, String displayName) throws Exception {
		jvmdEngine = jHandler.getEngineDetail(displayName);
		jvmdEngineCurrent = labelValue;
		jvmdEngineCurrentDisp = displayName;

		if (jvmdEngine != null && (!jvmdEngine.isEmpty())) {
			jvmdEngineHost = jvmdEngine.get("engineIp");
			jvmdEnginePort = jvmdEngine.get("enginePort");
		} else {
			jvmdEngineHost = "";
			jvmdEnginePort = "";
			if (!"Other".equals(displayName))
			{
				return;
			}
			if (jvmdEngineCurrent != null && !jvmdEngineCurrent.equals("")) {
				int indexColon = labelValue.lastIndexOf(":");
				if (indexColon != -1) {
					jvmdEnginePort = jvmdEngineCurrent.substring(indexColon + 1, labelValue.length());
					jvmdEngineHost = jvmdEngineCurrent.substring(0, indexColon);
				}
			}

		}
	}

	public void setAdpEngineList(List<SelectItem> adpEngineList) {
		this.adpEngineList = adpEngineList;
	}

	public List<SelectItem> getAdpEngineList() {
		return adpEngineList;
	}

	public void setAdpEngineCurrent(String adpEngineCurrent) {
		this.adpEngineCurrent = adpEngineCurrent;
	}

	public String getAdpEngineCurrent() {
		return adpEngineCurrent;
	}

	public void setAdpEngine(HashMap<String, String> adpEngine) {
		this.adpEngine = adpEngine;
	}

	public HashMap<String, String> getAdpEngine() {
		return adpEngine;
	}

	// for a given ADP engine label name, provide the engine detail
	public void refreshADPEngineDetail(String labelValue) throws Exception {
		ADPAgentHandler aHandler = this.aHandler;
		adpEngine = ADPAgentHandler.getEngineDetail(labelValue);
		adpEngineCurrent = labelValue;
	}

	/**
	 * Copies the chosen ADP engine to every selected node and the home values only to nodes that
	 * ask for them; the advanced values are written back only for a single node. Outside UNDEPLOY
	 * an empty engine throws before any node is changed.
	 */
	public void setADPConfigurationOnSelectedTargets(List<CredentialNode> selectedCreds)
			throws Exception {
		if (selectedCreds == null || selectedCreds.isEmpty()) { //nothing selected to be deployed there should be some selection available
			return;
		}
		if (!this.undeployMode && (adpEngineCurrent == null || adpEngineCurrent.equals(""))) {
			throw new Exception("No ADP Engine Selected");
		}
		for (CredentialNode credNode : selectedCreds) {
			credNode.setAdpEngineDetails(adpEngineCurrent);
			if (credNode.isAskWlHome()) {
				credNode.setWlField(wlField);
			}
			if (credNode.isAskMWHome()) {
				credNode.setWlmField(wlmField);
			}
		}

		boolean multipleDomain = (selectedCreds.size() > 1 ? true : false);
		if (!multipleDomain) {
			updateAdvancedParams(selectedCreds.get(0));
		}

	}

	/**
	 * Outside UNDEPLOY, needs a chosen engine with non-empty host and port and stores them as
	 * "host:port"; in UNDEPLOY every node gets an empty engine string.
	 */
	public void setJVMDConfigurationOnSelectedTargets(List<CredentialNode> selectedCreds)
			throws Exception {
		if (selectedCreds == null || selectedCreds.isEmpty()) { //nothing selected to be deployed there should be some selection available
			return;
		}
		String engine = "";
		if (!this.undeployMode) {
			if (jvmdEngineCurrent == null || jvmdEngineCurrent.equals("")) {
				throw new Exception("No JVMD Engine Selected");
			}

			String engineIp = jvmdEngineHost;
			String enginePort = jvmdEnginePort;

			if (engineIp == null || engineIp.equals("")) {
				throw new Exception("Engine Host can not be empty");
			}

			if (enginePort == null || enginePort.equals("")) {
				throw new Exception("Engine Port can not be empty");
			}
			engine = engineIp + ":" + enginePort;
		}
		for (CredentialNode credNode : selectedCreds) {
			credNode.setJvmdEngineDetails(engine);
			if (credNode.isAskWlHome()) {
				credNode.setWlField(wlField);
			}
			if (credNode.isAskMWHome()) {
				credNode.setWlmField(wlmField);
			}
		}
		boolean multipleDomain = (selectedCreds.size() > 1 ? true : false);
		if (!multipleDomain) {
			updateAdvancedParams(selectedCreds.get(0));
		}
	}

	/**
	 * The same port is written as both admin and HTTP admin port, and the admin URL is rebuilt
	 * from the advanced values.
	 */
	private void updateAdvancedParams(CredentialNode node) {
		HashMap hmap = node.getAgentProps();
		if (hmap == null) {
			return;
		}
		hmap.put("advancedHost", advancedHostName);
		hmap.put("admin_server_port", advancedPort);
		// Nodes without agent properties are left unchanged.
		hmap.put("admin_server_httpport", advancedPort);
		hmap.put("admin_server_protocol", advancedProtocol);
		hmap.put("protocol", advancedProtocol);

		String url = DiagWLUtil.constructAdminUrl(advancedProtocol, advancedHostName, advancedPort);
		hmap.put("wls_admin_url", url);
	}

	/**
	 * Find the EMGC domain name 
	 * @return
	 */
	public String findEMGCDomainName() {
		if (emgcDomainName == null)
			emgcDomainName = DiagDeploymentUtil.getEMGCDomainName(getConnection());
		return emgcDomainName;
	}

	/**
	 * Find the EMGC Host name
	 */
	public void findEMGCHost() {
		if (emgcHost == null) {
			emgcHost = getDomainEmAgentHost(emgcDomainName);
		}
	}

	/**
	 * Initialize the Host and Domain CredSegmentBeans for the EMGC
	 */
	public void initializeEMGCCredentials() {
		try {
			if (selectedADPCount > 0) {
				createNewEmHostCredentialSegmentBeans();
				createNewEmDomainCredentialSegmentBeans();
			}
		} catch (Exception e) {
			s_log.severe("Exception while initializing EMGC credentials", e);
		}
	}

	/**
	 * Save the host and Domain Creds for EMGC
	 * @throws Exception
	 */
	public void saveEMGCCredentials() throws Exception {

		//set the user entered domain credential
		emWlCredsReference = m_emDomainCredsSegmentBean.getCredentialReference();
		// set the user entered host credential
		emHostCredsReference = m_emHostCredsSegmentBean.getCredentialReference();
		Connection conn = getConnection();

		/*
		 * do repository operations
		 */
		try {
			emWlCredsReference.getCredential();

			credManager.saveCredentials(conn, emWlCredsReference);

		} catch (EMCredentialException ex) {

			// A missing credential gets a message naming the EMGC domain; other credential errors
			// show their own message.
			if (ex.getErrorCode().equals(EMCredentialException.ErrorCode.CredentialNotFound)) {
				AdfUtil
						.showMessageDialog(
								AdfUtil.MESSAGE_TYPE.ERROR,
								null,
								DiagAgentUtil.getNLSString(RSC_BUNDLE, "PREF_CRED_NOT_SET",
										new String[] { emgcDomainName }));
			} else {
				AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null, ex.getMessage());
			}
		}

		try {
			emHostCredsReference.getCredential();
			credManager.saveCredentials(conn, emHostCredsReference);

		} catch (EMCredentialException ex) {

			if (ex.getErrorCode().equals(EMCredentialException.ErrorCode.CredentialNotFound)) {
				AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null, DiagAgentUtil
						.getNLSString(RSC_BUNDLE, "PREF_CRED_NOT_SET", new String[] { emgcHost }));
			} else {
				AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null, ex.getMessage());
			}
		}

		try {
			conn.close();
		} catch (Exception e) {
			s_log.info("Error in closing connection", new Object[] { e });
		}

	}

	public void setEmHostCredsSegmentBean(EMCredsSegmentBean emHostCredsSegmentBean) {
		this.m_emHostCredsSegmentBean = emHostCredsSegmentBean;
	}

	public EMCredsSegmentBean getEmHostCredsSegmentBean() {
		return m_emHostCredsSegmentBean;
	}

	public void setEmDomainCredsSegmentBean(EMCredsSegmentBean emDomainCredsSegmentBean) {
		this.m_emDomainCredsSegmentBean = emDomainCredsSegmentBean;
	}

	public EMCredsSegmentBean getEmDomainCredsSegmentBean() {
		return m_emDomainCredsSegmentBean;
	}

	public void setEmHostCredsReference(EMCredentialReference emHostCredsReference) {
		this.emHostCredsReference = emHostCredsReference;
	}

	public EMCredentialReference getEmHostCredsReference() {
		return emHostCredsReference;
	}

	public void setEmWlCredsReference(EMCredentialReference emWlCredsReference) {
		this.emWlCredsReference = emWlCredsReference;
	}

	public EMCredentialReference getEmWlCredsReference() {
		return emWlCredsReference;
	}

	public void setEmgcHost(String emgcHost) {
		this.emgcHost = emgcHost;
	}

	public String getEmgcHost() {
		return emgcHost;
	}

	public void setEmgcDomainName(String emgcDomainName) {
		this.emgcDomainName = emgcDomainName;
	}

	public String getEmgcDomainName() {
		return emgcDomainName;
	}

	/**
	 * Returns null when there is no reference or its display name cannot be read.
	 */
	public String getEmHostCredentialsStr() {
		String targetUserName = null;

		try {
			if (emHostCredsReference != null) {
				targetUserName = DiagAgentUtil.getCredsDisplayName(emHostCredsReference);
			}
		} catch (Exception ex) {
		}
		return targetUserName;
	}

	public String getEmDomainCredentialsStr() {
		String targetUserName = null;

		try {
			if (emWlCredsReference != null) {
				targetUserName = DiagAgentUtil.getCredsDisplayName(emWlCredsReference);
			}
		} catch (Exception ex) {
		}
		return targetUserName;
	}

	/**
	 * Applies the same node-manager choice to every domain in the credential model.
	 */
	public void markNodeManager(boolean select) {
		if (m_credentialsModelList != null && (!m_credentialsModelList.isEmpty())) {
			Iterator<CredentialNode> iter = m_credentialsModelList.iterator();
			CredentialNode node = null;
			while (iter.hasNext()) {
				node = iter.next();
				if (node != null) {
					node.setNodeManagerSelected(select);
				}
			}
		}
	}

	public void setJobExecParams(Map jobExecParams) {
		this.jobExecParams = jobExecParams;
	}

	public Map getJobExecParams() {
		return jobExecParams;
	}

	public boolean isEnableWlRegion() {
		return enableWlRegion;
	}

	public boolean isEnableWlmRegion() {
		return enableWlmRegion;
	}

	public String getWlField() {
		return wlField;
	}

	public void setWlField(String wlField) {
		this.wlField = wlField;
	}

	public String getWlmField() {
		return wlmField;
	}

	public void setWlmField(String wlmField) {
		this.wlmField = wlmField;
	}

	public void setSelectAllNodeManager(boolean selectAllNodeManager) {
		this.selectAllNodeManager = selectAllNodeManager;
	}

	public boolean isSelectAllNodeManager() {
		return selectAllNodeManager;
	}

	/**
	 * Valid indexes run from 0 to size minus 1; with three nodes, index 3 throws
	 * ArrayIndexOutOfBoundsException and an empty list throws a plain Exception.
	 */
	public CredentialNode getADPIndexedNode(int index) throws Exception {
		if (m_adpModelList == null || m_adpModelList.isEmpty()) {
			if (s_log.isFineEnabled()) {
				s_log.fine("ADP Target List is Empty");
			}
			throw new Exception("ADP Target List is Empty");
		}
		if (index < 0 || index > m_adpModelList.size() - 1) {
			if (s_log.isFineEnabled()) {
				s_log.fine("Array index out of bound" + index + ">" + (m_adpModelList.size() - 1));
			}
			throw new ArrayIndexOutOfBoundsException("Array index out of bound" + index + ">"
					+ (m_adpModelList.size() - 1));
		}
		return m_adpModelList.get(index);

	}

	/**
	 * Same bounds rule as getADPIndexedNode, on the JVMD list.
	 */
	public CredentialNode getJVMDIndexedNode(int index) throws Exception {
		if (m_jvmdModelList == null || m_jvmdModelList.isEmpty()) {
			if (s_log.isFineEnabled()) {
				s_log.fine("JVMD Target List is Empty");
			}
			throw new Exception("JVMD Target List is Empty");
		}
		if (index < 0 || index > m_jvmdModelList.size() - 1) {
			if (s_log.isFineEnabled()) {
				s_log.fine("Array index out of bound" + index + ">" + (m_jvmdModelList.size() - 1));
			}
			throw new ArrayIndexOutOfBoundsException("Array index out of bound" + index + ">"
					+ (m_jvmdModelList.size() - 1));
		}
		return m_jvmdModelList.get(index);

	}

	/**
	 * Same bounds rule, on the full credential model.
	 */
	public CredentialNode getCredentialIndexedNode(int index) throws Exception {
		if (m_credentialsModelList == null || m_credentialsModelList.isEmpty()) {
			if (s_log.isFineEnabled()) {
				s_log.fine("Credential Model tree is Empty");
			}
			throw new Exception("Credential Model tree is Empty");
		}
		if (index < 0 || index > m_credentialsModelList.size() - 1) {
			if (s_log.isFineEnabled()) {
				s_log.fine("Array index out of bound" + index + ">"
						+ (m_credentialsModelList.size() - 1));
			}
			throw new ArrayIndexOutOfBoundsException("Array index out of bound" + index + ">"
					+ (m_credentialsModelList.size() - 1));
		}
		return m_credentialsModelList.get(index);

	}

	/**
	 * Used for managing the first time selection in trees in tabs
	 */
	public void setFirstTime(boolean firstTime) {
		this.firstTime = firstTime;
	}

	public boolean isFirstTime() {
		return firstTime;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getOperation() {
		return operation;
	}

	/**
	 * Requesting one agent type turns off the other for initializeData; nothing here clears these
	 * flags again, so calls must come before initialization.
	 */
	public void setAgentType(String agentType) {
		this.agentType = agentType;

		//disabling the other agent to be deployed if specific agent request is received
		if ("JVMD".equals(agentType)) {
			this.disableADPConstraint = true;
		} else if ("ADP".equals(agentType)) {
			this.disableJVMDConstraint = true;
		}

	}

	public String getAgentType() {
		return agentType;
	}

	/**
	 * Fill the CAMM and AD4J Model based upon nodes in Credential Model trees
	 */
	public void setupAgentNodeList() {
		m_adpModelList = new ArrayList<CredentialNode>();
		m_jvmdModelList = new ArrayList<CredentialNode>();

		if (m_credentialsModelList == null || m_credentialsModelList.isEmpty()) {
			return;
		}

		Iterator<CredentialNode> iter = m_credentialsModelList.iterator();
		CredentialNode node = null;
		while (iter.hasNext()) {
			node = iter.next();
			if (node.getAdpCount() > 0) {
				m_adpModelList.add(node);
			}
			if (node.getJvmdCount() > 0) {
				m_jvmdModelList.add(node);
			}
		}

	}

	public List<CredentialNode> getAdpModelList() {
		if (firstTime) {
			//select the first row in a table
			EngineUtil.setRowAsSelectedInTable("domTbl", 0);
			firstTime = false;
		}

		return m_adpModelList;
	}

	public List<CredentialNode> getJvmdModelList() {
		if (firstTime) {
			//select the first row in a table
			EngineUtil.setRowAsSelectedInTable("domTbl", 0);
			firstTime = false;
		}

		return m_jvmdModelList;
	}

	public String getJvmdEngineKey(String labelValue) {
		return jHandler.getEngineKey(labelValue);
	}

	public void setJvmdEngineHost(String jvmdEngineHost) {
		this.jvmdEngineHost = jvmdEngineHost;
	}

	public String getJvmdEngineHost() {
		return jvmdEngineHost;
	}

	public void setJvmdEnginePort(String jvmdEnginePort) {
		this.jvmdEnginePort = jvmdEnginePort;
	}

	public String getJvmdEnginePort() {
		return jvmdEnginePort;
	}

	public void setEnableADP(boolean enableADP) {
		this.enableADP = enableADP;
	}

	public boolean isEnableADP() {
		return enableADP;
	}

	public void setEnableJVMD(boolean enableJVMD) {
		this.enableJVMD = enableJVMD;
	}

	public boolean isEnableJVMD() {
		return enableJVMD;
	}

	public void setSelectAllJVMDTargetForDelete(boolean selectAllJVMDTargetForDelete) {
		this.selectAllJVMDTargetForDelete = selectAllJVMDTargetForDelete;
	}

	public boolean isSelectAllJVMDTargetForDelete() {
		return selectAllJVMDTargetForDelete;
	}

	public void setSelectedDomains(String selectedDomains) {
		this.selectedDomains = selectedDomains;
	}

	public String getSelectedDomains() {
		return selectedDomains;
	}

	/**
	 * Joins the names of the given nodes with ", "; an empty or null list gives "".
	 */
	private void populateSelectedDomainList(List<CredentialNode> nodes) {
		this.selectedDomains = "";
		if (nodes == null || nodes.isEmpty()) {
			return;
		}
		List<String> domainList = new ArrayList<String>();
		for (CredentialNode node : nodes) {
			domainList.add(node.getDomainName());
		}

		this.selectedDomains = DiagAgentUtil.getListAsString(domainList, ", ");
	}

	/**
	 * With fewer than two engine entries JVMD is off for deploy and upgrade, but UNDEPLOY turns it
	 * on again; a disabled constraint always turns it off.
	 */
	private void enableDisableJVMD() {
		if (disableJVMDConstraint) {
			this.enableJVMD = false;
		} else {
			this.enableJVMD = true;

			if (jvmdEngineList == null || jvmdEngineList.size() < 2) {
				this.enableJVMD = false;
				s_log
						.finest("No JVMD Engine is installed,JVMD agent deployment will be disabled for deploy and upgrade operation");
			}
			if (deploymentMode.equals("UNDEPLOY")) {
				this.enableJVMD = true;
			}
		}
	}

	public boolean isJvmdWarnRegionDisplayed() {
		//JVMD engine is not installed if there is no engine entry or only "Other" entry
		return (jvmdEngineList == null || jvmdEngineList.size() < 2 ? true : false);
	}

	public void setFindDrop(String m_findDrop) {
		this.m_findDrop = m_findDrop;
	}

	public String getFindDrop() {
		return m_findDrop;
	}

	public void setFindText(String findText) {
		this.m_findText = findText;
	}

	public String getFindText() {
		return m_findText;
	}

	/**
	 * A matcher is built only when a field is chosen and the text is non-empty; otherwise the
	 * filter is cleared. The visible roots are then recomputed.
	 */
	public void doFind() {
		Locale locale = getLocale();
		if (null != m_findDrop && null != m_findText && !"".equals(m_findText)) {
			m_RowMatcher = TargetNode.getFindMatcher(locale, m_findDrop, m_findText);
		} else {
			m_RowMatcher = null;
		}

		updateVisibleRootRows(m_targetList);
	}

	/**
	 * Root rows, i.e., domains, visible or not
	 * @return
	 */
	public List<TargetNode> getVisibleRoots() {
		updateVisibleRootRows(m_targetList);
		return m_visibleTargetList;
	}

	/**
	 * Returns null for an unknown mode string.
	 */
	public String getEmptyDisplayMessage() {
		String message = null;

		if (deploymentMode.equals("DEPLOY")) {
			message = DiagAgentUtil.getNLSString(RSC_BUNDLE, "NO_TARGETS_AVAIL");
		} else if (deploymentMode.equals("UPGRADE")) {
			message = DiagAgentUtil.getNLSString(RSC_BUNDLE, "NO_TARGETS_AVAIL_UPGRADE");
		} else if (deploymentMode.equals("UNDEPLOY")) {
			message = DiagAgentUtil.getNLSString(RSC_BUNDLE, "NO_TARGETS_AVAIL_REMOVE");
		}

		return message;
	}

	public String getTargetHost(String adminServer) {
		return DiagAgentUtil.getTargetHost(adminServer);
	}

	public HashMap<String, EmAgentNode> getEmAgentMap() {
		return emAgentMap;
	}

	/**
	 * True only for a non-empty page target name of type weblogic_domain.
	 */
	public boolean isSingleDomain() {
		String targetName = getTargetName();
		String targetType = getTargetType();

		if (targetName == null || targetName.equals("") || !targetType.equals("weblogic_domain"))
			return false;

		return true;

	}

	/**
	 * Only the exact string "true" turns overrides on; null or any other value turns them off.
	 */
	public void setOverRideDefaultSelection(String overRideDefaultSelection) {
		this.overRideDefaultSelection = overRideDefaultSelection;
		if ("true".equals(overRideDefaultSelection)) {
			this.overRideDefaultSelections = true;
		} else {
			this.overRideDefaultSelections = false;
		}

	}

	public String isOverRideDefaultSelection() {
		return overRideDefaultSelection;
	}

	private void markSuppliedTargets() {
		markSuppliedTargets(targetsToBeMarked);
	}

	/**
	 * Expects domain names mapped to ArrayLists of server guids; other value types, unknown
	 * domains and guids not in domainMap are skipped. Each match is marked for every agent type
	 * currently enabled.
	 */
	private void markSuppliedTargets(HashMap map) {
		if (map == null || map.isEmpty())
			return;

		Object obj = null;
		Iterator iter = null;
		String targetGuid = null;
		HashMap<String, TargetNode> nodeMap = null;
		TargetNode node = null;
		ArrayList list = null;

		for (Object domain : map.keySet()) {
			obj = map.get(domain);
			if (obj == null)
				continue;
			nodeMap = domainMap.get(domain);

			if (nodeMap == null || nodeMap.isEmpty() || !(obj instanceof ArrayList))
				continue;
			list = (ArrayList) obj;

			if (list.isEmpty())
				continue;

			iter = list.iterator();
			while (iter.hasNext()) {
				targetGuid = (String) iter.next();
				if (targetGuid == null)
					continue;
				node = nodeMap.get(targetGuid);
				if (node == null)
					continue;
				if (enableJVMD)
					node.markNode(true, "JVMD");
				if (enableADP)
					node.markNode(true, "ADP");
			}

		}

	}

	public void setTargetsToBeMarked(HashMap targetsToBeMarked) {
		this.targetsToBeMarked = targetsToBeMarked;
	}

	public HashMap getTargetsToBeMarked() {
		return targetsToBeMarked;
	}

	/**
	 * Narrows propertiesMap to what must be written. An unknown domain is added, an unchanged
	 * directory is removed, and a changed one is replaced. With "/a" stored, "/a" removes the
	 * entry, "/b" replaces it and null removes it.
	 */
	private void updatePropertiesMap(String domain_guid, String agentDir) {

		HashMap<String, String> tmpMap = null;
		tmpMap = propertiesMap.get(domain_guid);

		if (tmpMap == null) {
			tmpMap = new HashMap();
			tmpMap.put("agentDir", agentDir);
			propertiesMap.put(domain_guid, tmpMap);
		} else { // update the agentDir property
			if (tmpMap.get("agentDir") != null && tmpMap.get("agentDir").equals(agentDir)) {
				propertiesMap.remove(domain_guid); //nothing to change
			} else {
				propertiesMap.remove(domain_guid);
				if (agentDir != null) { //set some agent Dir
					tmpMap.put("agentDir", agentDir);
					propertiesMap.put(domain_guid, tmpMap);
				}

			}

		}

	}

	private void commitProperties() throws Exception {
		DiagWLUtil.commitProperties(propertiesMap, getConnection());
	}

	/**
	 * A directory already stored for the domain wins over the one in agentProps: with "/x" stored
	 * and "/y" given, agentProps ends with "/x". Domains with nothing stored are left as they are.
	 */
	private void checkIfAgentDirChanged(HashMap agentProps) {
		String domain_guid = agentProps.get("domain_guid").toString();
		String agentDir = agentProps.get("agentDir").toString();
		HashMap<String, String> tmpMap = null;
		tmpMap = propertiesMap.get(domain_guid);

		if (tmpMap != null) {
			if (tmpMap.get("agentDir") == null) {
				if (agentDir != null) {
					agentProps.put("agentDir", agentDir);
				}
			} else {
				if (!tmpMap.get("agentDir").toString().equals(agentDir)) {
					agentProps.put("agentDir", tmpMap.get("agentDir").toString());
				}
			}
		}
	}

	/**
	 * Resets both counts and m_domainGuidList, then walks the visible tree.
	 */
	public void countSelectedAgents() {

		selectedJVMDCount = 0;
		selectedADPCount = 0;
		m_domainGuidList = new ArrayList<HashMap<String, String>>();
		countSelectedAgents(m_visibleTargetList);

		if (s_log.isFinestEnabled()) {
			s_log.finest("Number of ADP agents selected = " + selectedADPCount);
			s_log.finest("Number of JVMD agents selected = " + selectedJVMDCount);
		}

	}

	@SuppressWarnings("boxing")
	private boolean countSelectedAgents(List<TargetNode> subTree) {

		boolean atleastOneSelected = false;
		if (subTree == null || subTree.isEmpty())
			return atleastOneSelected;

		Iterator treeIter = subTree.iterator();
		while (treeIter.hasNext()) {
			TargetNode node = (TargetNode) treeIter.next();
			String type = node.getServer().getTargetType();

			if (!"weblogic_j2eeserver".equals(type)) {
				List<TargetNode> children = node.getVisibleChildren();
				if (children != null && !children.isEmpty()) {
					boolean atleastOneSelectedInner = countSelectedAgents(children);
					if (!atleastOneSelected) {
						atleastOneSelected = atleastOneSelectedInner;
					}
				}

				if (atleastOneSelected && "weblogic_domain".equals(type)) {
					addDomainToGuidList(node); // add the domaine detail to the list
				}

				continue;
			}

			if (node.isDeployJVMD()) {
				selectedJVMDCount++;
				if (!atleastOneSelected) {
					atleastOneSelected = true;
				}
			}
			if (node.isDeployADP()) {
				selectedADPCount++;
				if (!atleastOneSelected) {
					atleastOneSelected = true;
				}
			}

		}

		return atleastOneSelected;
	}

	/**
	 * Adds the domain and admin guids once per domain guid; non-domain rows, an empty
	 * domainAdminMap and domains without an AdminServer add nothing.
	 */
	public void addDomainToGuidList(TargetNode node) {
		// validate the target node for kind weblogic domain

		String type = node.getTargetType();
		if (!"weblogic_domain".equals(type))
			return;

		if (domainAdminMap == null || domainAdminMap.isEmpty())
			return;

		if (m_domainGuidList == null) {
			m_domainGuidList = new ArrayList<HashMap<String, String>>();
		}

		String domainGuid = node.getServer().getTargetGuid();
		if (alreadyFilledDomains == null) {
			alreadyFilledDomains = new ArrayList<String>();
		}
		if (!alreadyFilledDomains.contains(domainGuid)) {
			AdminServer admin = domainAdminMap.get(domainGuid);
			if (admin == null)
				return;
			String adminServerGuid = admin.getAdminTargetGuid();
			HashMap domainObj = new HashMap();
			domainObj.put("domain_guid", domainGuid);
			domainObj.put("admin_guid", adminServerGuid);
			m_domainGuidList.add(domainObj);
			alreadyFilledDomains.add(domainGuid);
		}
	}

	/**
	 * One entry per selected domain, in list order; a map without the requested label leaves its
	 * entry null because the failing String copy is caught.
	 */
	private String[] getSelectedGuids(String label) {
		if (m_domainGuidList == null || m_domainGuidList.isEmpty())
			return null;

		String[] rawGuids = new String[m_domainGuidList.size()];
		HashMap<String, String> hmap = null;

		for (int i = 0; i < m_domainGuidList.size(); i++) {
			hmap = m_domainGuidList.get(i);
			try {
				rawGuids[i] = new String(hmap.get(label));
			} catch (Exception e) {
				// do nothing
			}

		}

		return rawGuids;
	}

	/**
	 * find weblogic properties
	 * 
	 * @param domainGuid
	 * @param domain
	 * @return
	 */
	private HashMap applyWeblogicProperties(String domainGuid, String domain) {
		HashMap adminDetail = new HashMap();
		AdminServer admin = domainAdminMap.get(domainGuid);
		HashMap prop = admin.getProperties();
		if (admin == null)
			return adminDetail; // return an empty map

		try {
			String host = admin.getHost();
			String configuredHost = (String) prop.get("ConfiguredHostName");
			String wlHome = (String) prop.get("WebLogicHome");
			String middlewareHome = (String) prop.get("MiddlewareHome");
			String port = (String) prop.get("Port");
			String domainHome = (String) prop.get("DOMAIN_HOME");
			String wlsVersion = (String) prop.get("version");
			String protocol = (String) prop.get("Protocol");
			String url = DiagWLUtil.constructAdminUrl(protocol, configuredHost, port);
			String httpPort = null;
			if (DiagWLUtil.isDeploymentOverSSL(protocol)) {
				httpPort = (String) prop.get("SSLListenPort");
			} else {
				httpPort = (String) prop.get("ListenPort");
			}
			String httpProtocol = DiagWLUtil.getHttpProtocol(protocol);

			adminDetail.put("ConfiguredHostName", configuredHost);
			adminDetail.put("advancedHost", configuredHost);
			adminDetail.put("wls_admin_url", url);
			adminDetail.put("admin_server_host", host);
			adminDetail.put("admin_server_port", port);
			adminDetail.put("admin_server_httpport", port);
			adminDetail.put("wls_domain_home", domainHome);
			adminDetail.put("wls_home", wlHome);
			adminDetail.put("wls_domain_version", wlsVersion);
			adminDetail.put("wls_domain_name", domain);
			adminDetail.put("wls_middleware_home", middlewareHome);
			adminDetail.put("admin_server_protocol", protocol);
			adminDetail.put("http_protocol", httpProtocol);
			adminDetail.put("http_port", httpPort);
			adminDetail.put("protocol", protocol);

			if (s_log.isFineEnabled()) {
				s_log.fine("admin server host URL is : " + url);
			}

		} catch (Exception e) {
			s_log.severe(e.getMessage(), e);
			DiagAgentUtil.handleException(e, "ADP_FAIL_WL_PROPERTIES", RSC_BUNDLE);

		}

		return adminDetail;
	}

	public void setProtocolList(List<SelectItem> protocolList) {
		this.protocolList = protocolList;
	}

	public List<SelectItem> getProtocolList() {
		return protocolList;
	}

	public void setAdvancedProtocol(String advancedProtocol) {
		this.advancedProtocol = advancedProtocol;
	}

	public String getAdvancedProtocol() {
		return advancedProtocol;
	}

	public void setAdvancedHostName(String advancedHostName) {
		this.advancedHostName = advancedHostName;
	}

	public String getAdvancedHostName() {
		return advancedHostName;
	}

	public void setAdvancedPort(String advancedPort) {
		this.advancedPort = advancedPort;
	}

	public String getAdvancedPort() {
		return advancedPort;
	}

	/**
	 * The advanced region offers just the t3 and t3s protocols.
	 */
	private void initializeAdvancedParams() {
		protocolList = new ArrayList<SelectItem>();
		protocolList.add(new SelectItem("t3", "t3"));
		protocolList.add(new SelectItem("t3s", "t3s"));

	}

	public void setEnableAdvancedRegion(boolean enableAdvancedRegion) {
		this.enableAdvancedRegion = enableAdvancedRegion;
	}

	public boolean isEnableAdvancedRegion() {
		return enableAdvancedRegion;
	}

}
