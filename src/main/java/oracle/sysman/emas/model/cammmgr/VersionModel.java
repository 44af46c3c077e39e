/*
 * Builds a tree of monitoring components (RUEI and BTM systems, JVMD engines and ADP engines) with
 * host, ports, version, status and availability for each row. initializeData loads the resource
 * bundle, starts a fresh listCompTblInfo and calls getAPMSystemDetails twice, then
 * getAd4jManagerDetails, then getCammManagerDetails. Each of these appends one root
 * ComponentTableInfo whose display name carries its row count, and getCompTreeModel exposes that
 * list as a tree. Every row gets its values from getStatus and getAvailability, and each of those
 * opens its own connection. getAvailability also overwrites shared fields, so those fields
 * describe the last target it queried.
 */
package oracle.sysman.emas.model.cammmgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionBean;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.tgt.ConfigHandlerManager;
import oracle.sysman.emSDK.tgt.TargetConfigHandler;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.diagagent.DiagDeploymentUtil;
import oracle.sysman.emas.model.engineUpgrade.CredentialModelBean;
import oracle.sysman.emas.model.engineUpgrade.EngineUtil;
import oracle.sysman.emas.model.engineUpgrade.constants.SqlOperations;
import oracle.sysman.emas.rsc.cammmgr.CammmgrMsg;
import oracle.sysman.emas.sdk.view.ViewUtilBean;
import oracle.sysman.ocamm.DbUtil;
import oracle.sysman.ocamm.OcammManagerPropertiesImpl;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;

/**
 * Purpose: To display the camm and ad4j manager versions
 */
public class VersionModel extends EMASObject {
	private static final Logger s_log = Logger.getLogger(VersionModel.class);
	public static final String BEAN_NAME = "viewScope.emas_cammmgr_versionModel";
	public static final String AD4J_SERVER_NAME = "EMAD4JMANAGER";
	public static final String CAMM_AGENT__NAME = "Acsera";
	public static final String AD4J_AGENT = "jamagent_";
	public static final String AD4J_MANAGER_NAME = "jammanager";
	public static final String ADP_MANAGER_NAME = "ADPManager";
	/**
	 * Row stored by setSelectedForOperation; deleteTarget works on its own argument, not on this
	 * field.
	 */
	private ComponentTableInfo selectedComp;

	/**
	 * Rebuilt by getCammManagerDetails with one CammManagerInfo per ocamm_manager_configuration
	 * row read.
	 */
	ArrayList<CammManagerInfo> listCammManager = new ArrayList<CammManagerInfo>();
	ArrayList<Ad4jManagerInfo> listAd4jManager = new ArrayList<Ad4jManagerInfo>();
	/**
	 * Rebuilt by getAd4jManagerDetails with one Ad4jManagerInfo per JAM_MANAGERS row read.
	 */
	ArrayList<Ad4jManagerInfo> listAd4jManagerDB = new ArrayList<Ad4jManagerInfo>();
	ArrayList<Ad4jAgentInfo> listAd4jagent = new ArrayList<Ad4jAgentInfo>();
	ArrayList<CammAgentInfo> listCammagent = new ArrayList<CammAgentInfo>();
	ArrayList<Ad4jManagerInfo> listAd4jManagerXML = new ArrayList<Ad4jManagerInfo>();
	/**
	 * Roots are appended in call order from initializeData, so the list holds up to four roots:
	 * RUEI, BTM, JVMD, ADP. A loader that fails before its root is built appends nothing.
	 */
	List<ComponentTableInfo> listCompTblInfo; // contains RUEI, BTM, JVMD and ADP details
	private ResourceBundle bundle;

	/**
	 * getStatus binds the target type first and the target name second; the database function
	 * returns the target's current availability status code.
	 */
	private static final String SQL_STATUS = "SELECT mgmt_target.get_tgt_avail_current_status(target_guid) currentStatusCode"
			+ " FROM mgmt_targets WHERE target_type = ? AND target_name = ?";

	public static final String BTM_SYS_EMTYPE = "oracle_btm_sys";
	public static final String RUEI_SYS_EMTYPE = "oracle_ruei_sys";
	public static final String BTM_SPHERE_EMTYPE = "oracle_btm_sphere";
	public static final String RUEI_REP_EMTYPE = "oracle_ruei_reporter";
	public static final String J2EE_APP_EMTYPE = "j2ee_application";
	public static final String WLS_EMTYPE = "weblogic_j2eeserver";

	// Model Attributes.
	private String m_targetNameSep;
	private String m_canonicalName;
	private String m_appVersion;
	private String m_depPlanVersion;
	private String m_appType;
	private String m_serverName;
	private String m_stateString;
	private String m_clusterName;

	private String m_upSinceLabel;
	private String m_upSince;
	private String m_availabilityPercentageLabel;
	private String m_availabilityPercentage;
	/**
	 * Cached by whichever loader runs first; the later loader only queries again while the value
	 * is null or empty.
	 */
	private String emgcDomainName = null;

	/**
	 * The bundle must be loaded before the loaders run, because they all resolve labels through
	 * getNLSStringForKey. A new listCompTblInfo keeps repeated initialization from doubling the
	 * roots.
	 */
	@Override
	public void initializeData() {
		super.initializeData();
		this.bundle = ResourceBundle.getBundle(CammmgrMsg.class.getName(),
				AdfUtil.getClientLocale());
		listCompTblInfo = new ArrayList<ComponentTableInfo>();
		getAPMSystemDetails(RUEI_SYS_EMTYPE);
		getAPMSystemDetails(BTM_SYS_EMTYPE);
		this.getAd4jManagerDetails();
		this.getCammManagerDetails();
		CredentialModelBean.setWlsCredRegionInputTextBoxWidth(40);
	}

	/**
	 * Finds the WebLogic server target whose display name is serverName. With one match it returns
	 * that match directly. Otherwise it returns the first row whose host_name contains serverHost
	 * as a substring, and falls back to the first row. For example, rows (srv_1, "h1.dom") and
	 * (srv_2, "h2.dom") with serverHost "h2" give srv_2. An empty result makes get(0) throw; the
	 * exception is logged and null is returned.
	 */
	private String getEngineTargetName(String serverName, String serverHost) {

		List<Object[]> olist = SqlOperations
				.ExecuteQuery(
						"SELECT target_name,host_name FROM MGMT_TARGETS WHERE \n"
								+ "target_type='weblogic_j2eeserver' AND display_name=?",
						new String[] { serverName });
		try {
			if (olist.size() == 1)
				return (String) olist.get(0)[0];

			for (Object[] obj : olist) {
				if (obj[1].toString().contains(serverHost))
					return obj[0].toString();
			}
			return (String) olist.get(0)[0];
		} catch (Exception exp) {
			s_log.fine("Exception :", exp);
			s_log.fine("No matching host found for Server : " + serverName
					+ " ,Host : " + serverHost);
		}
		return null;
	}

	/**
	 * Get the ad4j manager details
	 */
	public void getAd4jManagerDetails() {
		// Root node for the JVMD group; one child is added per JAM_MANAGERS row.
		ComponentTableInfo jvmd = new ComponentTableInfo();
		jvmd.setType("AD4J");
		// Incremented at the top of each loop pass, so it also counts a row whose processing later
		// throws.
		int cnt = 0;
		try {
			// The four lists are reset on every call, so a reload never keeps entries from an
			// earlier one.
			listAd4jManagerXML = new ArrayList<Ad4jManagerInfo>();
			listAd4jagent = new ArrayList<Ad4jAgentInfo>();
			listCammagent = new ArrayList<CammAgentInfo>();
			listAd4jManager = new ArrayList<Ad4jManagerInfo>();

			Connection con = getConnection();
			try {
				if ((emgcDomainName == null) || (emgcDomainName.equals(""))) {
					emgcDomainName = DiagDeploymentUtil
							.getEMGCDomainName(con);
				}
			} finally {
				JDBCUtil.close(con);
			}
		} catch (Exception e) {
			s_log.severe("Exception :", e);
			ViewUtilBean.handleException(e);
		}

		// Retrieving AD4J Manager Details:

		Connection connAd4j = null;
		PreparedStatement stmtAd4j = null;
		ResultSet srsAd4j = null;
		listAd4jManagerDB = new ArrayList<Ad4jManagerInfo>();

		try {
			connAd4j = getConnection();
			stmtAd4j = connAd4j
					.prepareStatement("Select MANAGER_ID , MANAGER_IP , MANAGER_SERVER_PORT, MANAGER_SERVER_SSLPORT, SSL_ENABLED ,MANAGER_STATUS ,BUILD_VERSION, MANAGED_SERVERNAME from JAM_MANAGERS ");

			srsAd4j = stmtAd4j.executeQuery();

			try {
				TargetManager tgtMgr = TargetManager.getInstance();

				while (srsAd4j.next()) {
					cnt++;
					String managerIdAd4jDb = srsAd4j.getString("MANAGER_ID");
					String managerIpAd4jDb = srsAd4j.getString("MANAGER_IP");
					String portAd4jDb = srsAd4j
							.getString("MANAGER_SERVER_PORT");
					String sslportAd4jDb = srsAd4j
							.getString("MANAGER_SERVER_SSLPORT");
					String listenportenabled = srsAd4j
							.getString("SSL_ENABLED");

					// Any SSL_ENABLED value other than exactly "Y", null included, swaps the SSL
					// port for fixed text; both the table row and the Ad4jManagerInfo receive that
					// text.
					if (!"Y".equals(listenportenabled))
						sslportAd4jDb = "SSL not enabled";

					String versionAd4jDb = srsAd4j.getString("BUILD_VERSION");
					String serverAd4jDb = srsAd4j
							.getString("MANAGED_SERVERNAME");
					// retrieve target and display name for server
					String serverTargetName = getEngineTargetName(
							serverAd4jDb, managerIpAd4jDb);
					// Builds "<serverTarget>/jammanager<server>" with no separator before the
					// server name. For example, server target dom_srv1 with managed server srv1
					// gives "dom_srv1/jammanagersrv1".
					String targetNameAd4j = (new StringBuilder())
							.append(serverTargetName).append("/")
							.append(AD4J_MANAGER_NAME + serverAd4jDb)
							.toString();
					// Besides returning the percentage, this call overwrites the model's shared
					// availability and label fields.
					String availability = getAvailability(targetNameAd4j,
							J2EE_APP_EMTYPE);
					// A status of -1 means the target had no row or the lookup failed.
					String statusAd4jDb = String.valueOf(getStatus(
							J2EE_APP_EMTYPE, targetNameAd4j));

					String displayType = this.getNLSStringForKey("JVMD_ENGINE");

					ComponentTableInfo comp = new ComponentTableInfo(
							targetNameAd4j, J2EE_APP_EMTYPE, AD4J_MANAGER_NAME
									+ serverAd4jDb, displayType, managerIpAd4jDb,
							portAd4jDb, versionAd4jDb);
					// NA appears only when SSL is enabled but the column is null or empty, because
					// the disabled case already holds text.
					String sslport = sslportAd4jDb;
					if ((sslport == null) || sslport.equals("")) {
						sslport = this.getNLSStringForKey("NA");
					}
					// Reuses the open query connection to check whether the manager's host is
					// itself a monitored host target.
					if (EngineUtil.isTargetExist("host", managerIpAd4jDb,
							connAd4j))
						comp.setHostEmTargetExist(true);
					comp.setSslPort(sslport);
					comp.setAvailability(availability);
					comp.setStatus(statusAd4jDb);
					comp.setServer(serverAd4jDb);

					TargetInstance server = null;
					// A missing server target is only logged, so the row keeps no server target
					// name or type and the loop goes on.
					try {
						server = tgtMgr.getTargetInstance(serverTargetName,
								WLS_EMTYPE);
					} catch (Exception e) {
						s_log.warning(
								(new StringBuilder())
										.append("Unable to find jvmd server target ")
										.append(serverTargetName).toString(), e);
						server = null;
					}
					if (server != null) {
						comp.setServerTargetName(serverTargetName);
						comp.setServerTargetType(WLS_EMTYPE);
					}
					jvmd.addChild(comp);
					// Storing into List Ad4jManagerInfo
					Ad4jManagerInfo ami = new Ad4jManagerInfo(managerIdAd4jDb,
							managerIpAd4jDb, portAd4jDb, sslportAd4jDb,
							versionAd4jDb, statusAd4jDb, serverAd4jDb, availability,
							targetNameAd4j);

					// Receives the raw SSL value, not the NA-substituted one shown in the tree.
					listAd4jManagerDB.add(ami);
				}

			} finally {
				try {
					// The statement is closed before its result set, and close errors are ignored.
					stmtAd4j.close();
					srsAd4j.close();
				} catch (Exception e) {
				}
				
				// This runs in finally, so the root is added even if a row fails partway. For
				// example, a failure on the third of three rows gives a "(3)" label over two
				// children.
				String rootName = this.getNLSStringForKey("JVMD_ENGINES");
				jvmd.setDisplayName(rootName + " (" + cnt + ")");
				this.listCompTblInfo.add(jvmd);
			}

		} catch (Exception e) {
			s_log.warning("Failed to get Ad4j Manager Details", e);
		} finally {
			JDBCUtil.close(connAd4j);
		}

	}

	/**
	 * Get the camm manager details
	 */
	public void getCammManagerDetails() {
		// Root node for the ADP group, filled from ocamm_manager_configuration the same way the
		// JVMD group is filled.
		ComponentTableInfo adp = new ComponentTableInfo();
		adp.setType("ADP");
		int cnt = 0;
		try {
			Connection con = getConnection();
			try {
				if ((emgcDomainName == null) || (emgcDomainName.equals(""))) {
					emgcDomainName = DiagDeploymentUtil
							.getEMGCDomainName(con);
				}
			} finally {
				JDBCUtil.close(con);
			}
		} catch (Exception e) {
			s_log.warning("Exception :", e);
			ViewUtilBean.handleException(e);
		}
		// Retrieving Camm Manager Details;
		Connection connCamm = null;
		PreparedStatement stmtCamm = null;
		ResultSet srsCamm = null;
		listCammManager = new ArrayList<CammManagerInfo>();

		try {
			connCamm = getConnection();
			stmtCamm = connCamm
					.prepareStatement("Select  MANAGER_NAME, HOST, VERSION , PORT, SERVER_NAME from ocamm_manager_configuration ");
			srsCamm = stmtCamm.executeQuery();
			try {
				TargetManager tgtMgr = TargetManager.getInstance();

				while (srsCamm.next()) {
					cnt++;
					String managerName = srsCamm.getString("MANAGER_NAME");
					String host = srsCamm.getString("HOST");
					String port = srsCamm.getString("PORT");
					String version = srsCamm.getString("VERSION");

					String serverName = srsCamm.getString("SERVER_NAME");
					// retrieve target and display name for server
					String serverTargetName = getEngineTargetName(serverName,
							host);

					// Builds "<serverTarget>/ADPManager_<server>", with an underscore between the
					// fixed prefix and the server name.
					String targetNameAdp = (new StringBuilder())
							.append(serverTargetName).append("/")
							.append(ADP_MANAGER_NAME).append("_")
							.append(serverName).toString();

					String availability = getAvailability(targetNameAdp,
							J2EE_APP_EMTYPE);
					String status = String.valueOf(getStatus(J2EE_APP_EMTYPE, targetNameAdp));
					
					String displayType = this.getNLSStringForKey("ADP_ENGINE");
					ComponentTableInfo comp = new ComponentTableInfo(
							targetNameAdp, J2EE_APP_EMTYPE, managerName, displayType,
							host, port, version);
					comp.setAvailability(availability);
					// ADP rows have no SSL column in the query, so their SSL port is always the NA
					// label.
					String portString = this.getNLSStringForKey("NA");
					comp.setSslPort(portString);
					comp.setStatus(status);
					comp.setServer(serverName);
					TargetInstance server = null;
					try {
						server = tgtMgr.getTargetInstance(serverTargetName, WLS_EMTYPE);
					} catch (Exception e) {
						s_log.warning(
								(new StringBuilder())
										.append("Unable to find adp server target ")
										.append(serverTargetName).toString(), e);
						server = null;
					}
					// The host-target check runs after the server lookup; its result does not
					// depend on whether that lookup succeeded.
					if (EngineUtil.isTargetExist(
							"host", host, connCamm))
						comp.setHostEmTargetExist(true);
					if (server != null) {
						comp.setServerTargetName(serverTargetName);
						comp.setServerTargetType(WLS_EMTYPE);
					}
					adp.addChild(comp);
					listCammManager.add(new CammManagerInfo(targetNameAdp, host,
							port, version, status, availability, serverName,
							targetNameAdp));
				}

			} finally {
				// The root is added before the statement and result set are closed. A close
				// failure then goes to the outer catch, but the root is already in the list.
				String rootName = this.getNLSStringForKey("ADP_ENGINES");
				adp.setDisplayName(rootName + " (" + cnt + ")");
				this.listCompTblInfo.add(adp);
				stmtCamm.close();
				srsCamm.close();
			}
		} catch (Exception e) {
			s_log.warning("Failed to get Camm Manager Details", e);
		} finally {
			JDBCUtil.close(connCamm);
		}

	}

	/**
	 * Returns true unless a test connection to the manager succeeds. Any Throwable from the test
	 * counts as stopped. Integer.parseInt runs outside the try, so a port such as "abc" throws
	 * NumberFormatException to the caller.
	 */
	public static boolean isCammManagerStop(String mgrName, String hostName,
			String port) {

		boolean isStop = true;

		OcammManagerPropertiesImpl mProp = new OcammManagerPropertiesImpl(
				mgrName, hostName, Integer.parseInt(port), false);
		try {
			isStop = !DbUtil.testConnectToManager(mProp);
		} catch (Throwable t)
		{
			// a failed connection test counts as a stopped manager
			s_log.fine("Camm manager is stop");
		}
		return isStop;
	}

	/**
	 * Throws MissingResourceException for an unknown key, and fails if initializeData has not
	 * loaded the bundle yet.
	 */
	public String getNLSStringForKey(String key) {
		return this.bundle.getString(key);
	}

	/**
	 * Get the System details
	 */
	public void getAPMSystemDetails(String targetType) {
		try {
			TargetManager tgtMgr = TargetManager.getInstance();
			String type = null;
			String displayType = null;
			String rootName = null;
			if (targetType.equals(BTM_SYS_EMTYPE)) {
				rootName = getNLSStringForKey("BTM_SYSTEMS");
				type = "BTM";
				displayType = getNLSStringForKey("BTM_SYSTEM");
			} else {
				rootName = getNLSStringForKey("RUEI_SYSTEMS");
				type = "RUEI";
				displayType = getNLSStringForKey("RUEI_SYSTEM");
			}
			Collection<TargetInstance> targets = tgtMgr
					.getTargetsByType(targetType);
			ComponentTableInfo cti = new ComponentTableInfo();

			ComponentTableInfo comp;
			int cnt = 0;
			// With no targets, the root is still added, labelled "(0)" with no children.
			if (targets != null && !targets.isEmpty()) {
				String host;
				String port;
				String sslport;
				for (TargetInstance target : targets) {
					cnt++;
					host = null;
					port = null;
					sslport = null;
					for (TargetInstance ti : tgtMgr.getMembers(
							target.getName(), targetType)) {
						if (ti.getType().equals(BTM_SPHERE_EMTYPE)
								|| ti.getType().equals(RUEI_REP_EMTYPE)) {
							host = ti.getHost();
							port = ti.getProperty("Port");

							// An SSL member moves its port to the SSL column and shows NA as the
							// plain port. For example, Port "8443" with isSsl "yes" gives port NA
							// and SSL port 8443.
							if (ti.getProperty("isSsl").equals("yes")) {
								sslport = port;
								port = this.getNLSStringForKey("NA");
							} else
								sslport = this.getNLSStringForKey("NA");
							break;
						}
					}
					comp = new ComponentTableInfo(target.getName(), targetType,
							target.getDisplayName(), displayType, host, port,
							target.getProperty("Version"));
					// Opens a new connection for each system target and closes it right after the
					// host check.
					Connection hostConn = this.getConnection();
					try {
						if (EngineUtil.isTargetExist("host", host,
								hostConn))
							comp.setHostEmTargetExist(true);
					} finally {
						JDBCUtil.close(hostConn);
					}
					comp.setSslPort(sslport);
					comp.setServer(this.getNLSStringForKey("NA"));
					String availability = getAvailability(target.getName(), targetType);
					comp.setStatus(String.valueOf(getStatus(targetType, target.getName())));
					comp.setAvailability(availability);
					cti.addChild(comp);
				}
				
			}
			cti.setType(type);
			cti.setDisplayName(rootName + " (" + cnt + ")");
			this.listCompTblInfo.add(cti);
		} catch (Exception e) {
			s_log.warning("Exception :", e);
			ViewUtilBean.handleException(e);

		}
	}

	/*
	 * This method uses the targetName and targetType to get the current
	 * availability status code of the target
	 */
	public int getStatus(String targetType, String targetName) {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int status = -1;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(SQL_STATUS);
			try {
				stmt.setString(1, targetType);
				stmt.setString(2, targetName);
				rs = stmt.executeQuery();
				while(rs.next()){
					status = rs.getInt("CURRENTSTATUSCODE");
				}
			} finally {
				if (rs != null)
					rs.close();
				stmt.close();
				if (conn != null)
					try {
						conn.close();
					} catch (Exception e) {
					}
			}
		} catch (Exception e) {
			s_log.warning((new StringBuilder())
					.append("Unable to get the current status of: ")
					.append(targetName).toString(), e);
		}
		return status;
	}

	/**
	 * Each call wraps the same live listCompTblInfo. Child nodes are read through each node's
	 * "children" property, so reloading the list changes what a new model shows.
	 */
	public ChildPropertyTreeModel getCompTreeModel() {
		return new ChildPropertyTreeModel(listCompTblInfo,
				"children");
	}

	/**
	 * Does not delete anything itself. The config handler for the row's type builds the
	 * confirmation data and names the action handler, and the dialog is then shown. It needs a
	 * current FacesContext, so it must run inside a JSF request.
	 */
	public void deleteTarget(ComponentTableInfo selectedComp) {

		String targetName  = selectedComp.getName();
		String targetType = selectedComp.getType();
		
		// Attached as user data to the confirmation and carries the target, type and page to
		// return to after the dialog.
		Hashtable pr = new Hashtable<String, String>();
		pr.put("target", targetName);
		pr.put("type", targetType);
		pr.put("returnUrl", "/em/faces/as/cammmgr/mgrversion");

		// Now its time to call the method that pops up the Delete Target Dialog
		// Step 1: Generate confirmationData
		HashMap properties = new HashMap();
		properties.put("target", targetName);
		properties.put("type", targetType);

		FacesContext facesContext = FacesContext.getCurrentInstance();
		ServletContext servletContext = (ServletContext) facesContext
				.getExternalContext().getContext();
		HttpServletRequest req = (HttpServletRequest) facesContext
				.getExternalContext().getRequest();

		ConfigHandlerManager chm = ConfigHandlerManager
				.getInstance(servletContext);
		TargetConfigHandler handler = chm.getConfigHandler(targetType);
		Map confirmationMap = handler.getDeleteConfirmationData(servletContext,
				req, properties);
		ConfirmationData confirmationData = (ConfirmationData) confirmationMap
				.get("CONFIRMATIONDATA");
		confirmationData.setUserData(pr);

		// Step 2: Show Config Dialog
		String actionHandler = (String) confirmationMap.get("ACTIONHANDLER");
		ConfirmationDlgUtil.showConfirmationDlg(confirmationData, actionHandler);

	}

	public void setSelectedForOperation(ComponentTableInfo selectedComp) {
		this.selectedComp = selectedComp;
	}

	public ComponentTableInfo getSelectedForOperation() {
		return this.selectedComp;
	}

	public void setListCammManager(ArrayList<CammManagerInfo> listCammManager) {
		this.listCammManager = listCammManager;
	}

	public ArrayList<CammManagerInfo> getListCammManager() {
		return listCammManager;
	}

	public void setListAd4jManager(ArrayList<Ad4jManagerInfo> listAd4jManager) {
		this.listAd4jManager = listAd4jManager;
	}

	public ArrayList<Ad4jManagerInfo> getListAd4jManager() {
		return listAd4jManager;
	}

	public void setListAd4jagent(ArrayList<Ad4jAgentInfo> listAd4jagent) {
		this.listAd4jagent = listAd4jagent;
	}

	public ArrayList<Ad4jAgentInfo> getListAd4jagent() {
		return listAd4jagent;
	}

	public void setListCammagent(ArrayList<CammAgentInfo> listCammagent) {
		this.listCammagent = listCammagent;
	}

	public ArrayList<CammAgentInfo> getListCammagent() {
		return listCammagent;
	}

	public void setListAd4jManagerDB(ArrayList<Ad4jManagerInfo> listAd4jManagerDB) {
		this.listAd4jManagerDB = listAd4jManagerDB;
	}

	public ArrayList<Ad4jManagerInfo> getListAd4jManagerDB() {
		return listAd4jManagerDB;
	}

	public void setListAd4jManagerXML(
			ArrayList<Ad4jManagerInfo> listAd4jManagerXML) {
		this.listAd4jManagerXML = listAd4jManagerXML;
	}

	public ArrayList<Ad4jManagerInfo> getListAd4jManagerXML() {
		return listAd4jManagerXML;
	}

	public String getTargetNameSep() {
		return m_targetNameSep;
	}

	public String getAppType() {
		return m_appType;
	}

	public String getUpSinceLabel() {
		return m_upSinceLabel;
	}

	public String getUpSince() {
		return m_upSince;
	}

	public String getAvailabilityPercentageLabel() {
		return m_availabilityPercentageLabel;
	}

	public String getAvailabilityPercentage() {
		return m_availabilityPercentage;
	}

	/**
	 * Gets the values related to the availability percentage
	 */
	public String getAvailability(String targetName, String targetType) {
		m_availabilityPercentage = "";
		if (targetName != null && targetType != null) {
			m_targetNameSep = WLSUtils.getTargetNameSeparator(targetName);
			try {
				TargetInstance tInst = TargetManager.getInstance()
						.getTargetInstance(targetName, targetType);
				if (tInst != null) {
					GeneralRegionBean grBean = new GeneralRegionBean();
					Map<String, String> currentAvailabilitySince = new HashMap<String, String>();
					Map<String, String> availabilityPercentage = new HashMap<String, String>();
					grBean.getAvailabilityPercentageAndSinceTime(tInst,
							availabilityPercentage, currentAvailabilitySince);
					String upSinceLabelMsgId = currentAvailabilitySince
							.get(GeneralRegionBean.LABEL_KEY);
					if (upSinceLabelMsgId != null) {
						ResourceBundle mntrBundle = ResourceBundle.getBundle(
								SDKUIMsg.class.getName(), NLSUtil.getClientLocale());
						m_upSinceLabel = mntrBundle.getString(upSinceLabelMsgId);
						m_upSince = currentAvailabilitySince
								.get(GeneralRegionBean.VALUE_KEY);
						m_availabilityPercentageLabel = grBean
								.getAvailabilityPercentageMsg();
						m_availabilityPercentage = availabilityPercentage
								.get(GeneralRegionBean.VALUE_KEY);
					}

				}

			} catch (TargetException e) {
				if (s_log.isFineEnabled()) {
					s_log.fine("++++ DeploymentHomeModel.initializeData exception :"
							+ e, e);
				}

			}
			
		return m_availabilityPercentage;
		}
		return null;
	}

	/**
	 * A missing column yields 0. A value that is not a Number throws ClassCastException.
	 */
	static Number getNumberValue(Map<String, Object> metricRow, String colName) {
		Number val = (Number) metricRow.get(colName);
		if (val == null) {
			val = new Integer(0);
		}
		return val;
	}

	public void setStateString(String stateString) {
		this.m_stateString = stateString;
	}

	public String getStateString() {
		return m_stateString;
	}

	public void setAppVersion(String m_appVersion) {
		this.m_appVersion = m_appVersion;
	}

	public String getAppVersion() {
		return m_appVersion;
	}

	public String getDepPlanVersion() {
		return m_depPlanVersion;
	}

	public String getServerName() {
		return m_serverName;
	}

	public String getCanonicalName() {
		return m_canonicalName;
	}

	public String getClusterName() {
		return m_clusterName;
	}
}
