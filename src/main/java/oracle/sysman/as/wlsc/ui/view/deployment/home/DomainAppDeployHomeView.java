package oracle.sysman.as.wlsc.ui.view.deployment.home;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.faces.event.ActionEvent;
import javax.servlet.ServletRequest;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.home.DomainAppDeploymentsBean;
import oracle.sysman.as.wlsc.model.deployment.home.DomainAppDeployHomeModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.EMException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.tgt.TargetUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.rsc.as.AppServerMsg;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.AppDeploymentMBean;

/**
 * View bean for Domain Application Deployment Home page.
 *
 */
public class DomainAppDeployHomeView implements RefreshListener {

	private static final Logger LOG =
		Logger.getLogger(DomainAppDeployHomeView.class,
			"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_deployment_home_DomainAppDeployHomeView";

	private String m_health;
	private int m_numModules;
	private CollectionModel m_infoTiles;
	private InfoTile m_selectedTile;
	private int m_selectedTileIndex;

	//Map storing the visited tiles

	private Map<String, Boolean> m_visitedTiles;

	private List<Object[]> m_deploymentStatusPieData;

	private List<Color> m_deploymentStatusPieColors;

	private static final String STATUS_CHECKMARK_IMAGE =
		"/images/checkmark_status_48.png";

	private static final String STATUS_WARNING_IMAGE =
		"/images/warning_status_48.png";

	private static final String STATUS_ERROR_IMAGE =
		"/images/error_status_48.png";

	@Override
	public void reset() {
		// initializeData keeps m_selectedTile, so the rebuilt visited map starts with only the
		// current tile marked. The tile list, module count and pie data are not rebuilt here.
		initializeData();
		// Clearing health makes the next health getter fetch it again.
		m_health = null;
	}

	/**
	 * Initializes the view data.
	 */
	@PostConstruct
	public void initializeData() {
		// -1 means not fetched yet; getModulesEntryPointsTileValues loads the count once and
		// reuses it.
		m_numModules = -1;

		//initialize hash for visited tiles
		m_visitedTiles = new HashMap<String, Boolean>();
		//mark the selected tile (or the summary tile) as visited
		if(null != m_selectedTile){
			// Before the tile list exists the summary tile counts as visited, matching the tile
			// that createInfoTileList selects first.
			m_visitedTiles.put(m_selectedTile.getType(), true);
		}else{
			m_visitedTiles.put("SUMMARY", true);
		}
	}

	public void applyJRFTemplate(ActionEvent actionEvent) {
		ResourceBundle asBundle = ResourceBundle.getBundle(AppServerMsg.class.getName(),
				NLSUtil.getClientLocale());

		DomainAppDeployHomeModelBean dadmodel = (DomainAppDeployHomeModelBean) EMObjectUtil
		.getEMObject(
				"viewScope.oracle_sysman_as_wlsc_model_deployment_home_DomainAppDeployHomeModelBean");
		if (dadmodel == null)
			return;

		String successMsgId = null;
		String errorMsgId = null;

		boolean applySucceeded = false;

		try {
			String editSessionName = null;
			// Without a change center manager the edit session stays null and the success message
			// uses the auto-commit wording.
			boolean isAutoCommit = true;
			ChangeCenterManager manager = dadmodel.getChangeCenterManager();
			if (manager != null) {
				editSessionName = manager.getCurrentEditSessionName();
				isAutoCommit = manager.isAutoCommitMode();
			}

			Collection<DomainAppDeploymentsBean> jrfTargets = dadmodel.getJrfTargets();
			String name = null; // name of the server or cluster to apply the JRF to
			String tgtName = null; // full target name
			// Each pass overwrites name, the message ids and applySucceeded. The loop stops at the
			// first failing target, so an error names that target; on success the last one is named.
			for (DomainAppDeploymentsBean tgtMBean : jrfTargets) {
				name = tgtMBean.getJrfTargetName();
				String type = tgtMBean.getJrfTargetType();
				if (type.equalsIgnoreCase("Server")) {
					successMsgId = isAutoCommit ? "APPLY_JRF_SERVER_SUCCESS" : "APPLY_JRF_SERVER_SUCCESS_NOAUTOCOMMIT";
					errorMsgId = "APPLY_JRF_SERVER_ERROR";
					tgtName = MBeanUtils.getTargetName(name, "weblogic_j2eeserver");
					applySucceeded = TargetUtil.enableJRF(tgtName, "weblogic_j2eeserver", editSessionName);
				}
				else { // cluster
					successMsgId = "APPLY_JRF_CLUSTER_SUCCESS";
					successMsgId = isAutoCommit ? "APPLY_JRF_CLUSTER_SUCCESS" : "APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT";
					errorMsgId = "APPLY_JRF_CLUSTER_ERROR";
					tgtName = MBeanUtils.getTargetName(name, "weblogic_cluster");
					applySucceeded = TargetUtil.enableJRF(tgtName, "weblogic_cluster", editSessionName);
				}
				if (!applySucceeded)
					break;
			}
			if (applySucceeded) {
				String successMsg = MessageFormat.format(
					asBundle.getString(successMsgId), name);
				AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
					successMsg, null, true, "emT:inlineMsgParentLayout");

				//Refresh page after applying the JRF template
				RefreshBean.refreshPage();
			}
			else {
				String errorMsg = MessageFormat.format(asBundle.getString(errorMsgId), name);
				AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
					errorMsg, null, false);
			}
		}
		catch (EMException e) {
			String msg = e.getLocalizedMessage();
			// The same localized text is used for both messages of the rethrown exception.
			throw new EMSystemException(MessageType.ERROR,
				new LocalizedMessage(msg), new LocalizedMessage(msg));
		}


	}

	/**
	 * Returns the collection model of info tile objects.
	 * @return the info tiles
	 */
	public CollectionModel getInfoTiles() {
		if (m_infoTiles == null) {
			createInfoTileList();
		}
		return m_infoTiles;
	}

	/**
	 * Creates the list of info tile data.
	 */
	private void createInfoTileList() {
		List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
		ResourceBundle bundle = ResourceBundle.getBundle(
				"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg", NLSUtil.getClientLocale());
		InfoTile infoTile = new InfoTile(bundle.getString("SUMMARY"),
				"SUMMARY", "summary_region_DomainAppDeploymentHome");
		infoTileItemList.add(infoTile);
		// Building the list always makes the summary tile, at index 0, the selected one.
		m_selectedTile = infoTile;
		m_selectedTileIndex = 0;
		// The visited map keys must equal the tile type strings, because selectTile marks tiles by
		// getType() and the getVisited getters read these same keys. Note that the data sources
		// type is "DATA_SOURCES" while its label key is "DATASOURCES".
		m_visitedTiles.put("SUMMARY", true);

		infoTile = new InfoTile(bundle.getString("DEPLOYMENTS"), "DEPLOYMENTS", "region_deployments");
		infoTileItemList.add(infoTile);
		m_visitedTiles.put("DEPLOYMENTS", false);

		DomainAppDeployHomeModelBean dadmodel = (DomainAppDeployHomeModelBean) EMObjectUtil
		.getEMObject(
				"viewScope.oracle_sysman_as_wlsc_model_deployment_home_DomainAppDeployHomeModelBean");
		// For an MSID application only the summary and deployments tiles exist, so the client
		// index can only be 0 or 1 and the modules and data sources visited flags stay absent.
		if (!dadmodel.isMsidApplication()) {
			infoTile = new InfoTile(bundle.getString("MODULES_ENTRY_POINTS"), "MODULES_ENTRY_POINTS", "modules_region_DomainAppDeploymentHome");
			infoTileItemList.add(infoTile);
			m_visitedTiles.put("MODULES_ENTRY_POINTS", false);
			infoTile = new InfoTile(bundle.getString("DATASOURCES"), "DATA_SOURCES", "data_sources_region_DomainAppDeploymentHome");
			infoTileItemList.add(infoTile);
			m_visitedTiles.put("DATA_SOURCES", false);
		}
		m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type");

	}

	public int getSelectedTileIndex() {
		return m_selectedTileIndex;
	}

	/**
	 * Handles the tile selection client event.
	 * @param clientEvent
	 */
	public void selectTile(ClientEvent clientEvent) {
		// Client events of any other type are ignored.
		if ("tileSelected".equals(clientEvent.getType())) {
			Map<String, Object> params = clientEvent.getParameters();
			int index = (((Number) params.get("index")).intValue());
			m_selectedTileIndex = index;
			// The index comes from the client and is read back from m_infoTiles, so getInfoTiles
			// must already have built the list. Tile order in createInfoTileList fixes which index
			// maps to which tile.
			m_selectedTile = (InfoTile) m_infoTiles.getRowData(index);
			//new tile is selected; mark the tile as visited
			m_visitedTiles.put(m_selectedTile.getType(), true);
		}
	}

	/**
	 * @return the selected info tile
	 */
	public InfoTile getSelectedInfoTile() {
		return m_selectedTile;
	}

	/**
	 * This method is used to return the image resource path based on the health
	 * value.
	 * 
	 * @return the image path
	 */
	public String getHealthIcon() {
		int healthInt = -1;

		if (m_health == null)
			populateHealth();
		// If populateHealth could not set m_health, parseInt gets null and throws
		// NumberFormatException, as it does for "NA". Either way healthInt stays -1 and the error
		// image is returned.
		try {

			// Based on the health, the proper status image is returned

			healthInt = Integer.parseInt(m_health);

		}
		catch (NumberFormatException e) {
			DomainAppDeployHomeModelBean dadmodel = (DomainAppDeployHomeModelBean) EMObjectUtil
			.getEMObject(
					"viewScope.oracle_sysman_as_wlsc_model_deployment_home_DomainAppDeployHomeModelBean");

			LOG.fine("Could not fetch health for domain app " + dadmodel.getTargetName());

		}
		String image = STATUS_ERROR_IMAGE;
		// 0 gives the checkmark, 1 and 2 the warning image, and every other value, including -1,
		// the error image.
		switch (healthInt) {

			case 0:
				image = STATUS_CHECKMARK_IMAGE;
				break;
			case 1:
			case 2:
				image = STATUS_WARNING_IMAGE;
				break;
			case 3:
			case 4:
				image = STATUS_ERROR_IMAGE;
				break;
			default:
				image = STATUS_ERROR_IMAGE;

		}

		return image;

	}

	/**
	 * This method is to fetch the health for the weblogic domain application.
	 * 
	 */
	private void populateHealth() {
		DomainAppDeployHomeModelBean dadmodel = (DomainAppDeployHomeModelBean) EMObjectUtil
		.getEMObject(
				"viewScope.oracle_sysman_as_wlsc_model_deployment_home_DomainAppDeployHomeModelBean");
		try {
			// Reads the health of the domain application from
			// the corresponding AppDeploymentMBean among the runtime MBeans

			WLSModelContext ctx = getWLSModelContext(dadmodel);
			Handle handle = HandleUtils.getAppDeploymentHandle(
					dadmodel.getTargetName(), dadmodel.getTargetType());
			WebLogicMBean anMBean = (WebLogicMBean) MBeanUtils.getRuntimeMBean(ctx,
					(JMXHandle) handle);
			// m_health is set only when the runtime MBean is an AppDeploymentMBean. Otherwise, or
			// on any exception, it stays null, so every health getter calls populateHealth again
			// on its next call.
			if (anMBean instanceof AppDeploymentMBean) {

				AppDeploymentMBean appDeployMBean = (AppDeploymentMBean) anMBean;
				m_health = DeploymentUtils.getApplicationHealth(appDeployMBean,
						ctx, null);

			}

		}
		catch (Exception e) {
			LOG.fine(
				"Could not get health for domain app: " + dadmodel.getTargetName(),
				e);

		}

	}

	/**
	 * This method is used to decide if the health icon is to be displayed for
	 * application health or not. The health icon is only shown if the health of
	 * the application is not "NA"
	 * 
	 * @return true if the health is not "NA" else false is returned.
	 */
	public boolean getShowHealthIcon() {

		if (null == m_health)
			populateHealth();
		// A null health, from a failed fetch, is not "NA", so the icon is still shown.
		return !"NA".equals(m_health);

	}

	public WLSModelContext getWLSModelContext(BaseModelBean bean) {
		WLSModelContext ctx = new WLSModelContext(bean);

		ServletRequest request = AdfUtil.servletRequest();
		if(request != null){
			// One set per request collects the view beans that asked for a context. It is created
			// on first use and stored back on the request; being a HashSet, repeated calls add
			// this bean only once.
			@SuppressWarnings("unchecked")
			Set<Object> beans = (Set<Object>) request.getAttribute("WLSCModelBean");

			if(beans == null){
				beans = new HashSet<Object>();
				request.setAttribute("WLSCModelBean", beans);
			}

			beans.add(this);
		}
		return ctx;
	}

	/** This method is used to return the user display label for the health value.
	 * @return the health label
	 */
	public String getHealthLabel() {
		if (null == m_health)
			populateHealth();

		return DeploymentModelUtil.getAppDeploymentHealthDisplayString(m_health);
	}

	/**
	 * This method is used to return the data for the data sources tile
	 * @return the tile values
	 */
	public List<Object[]> getDataSourcesTileValues() {
		List<Object[]> values = new ArrayList<Object[]>();

		ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",NLSUtil.getClientLocale());

		DomainAppDeployHomeModelBean model = (DomainAppDeployHomeModelBean) 
		EMObjectUtil.getEMObject("viewScope.oracle_sysman_as_wlsc_model_deployment_home_DomainAppDeployHomeModelBean");

		// A single row of [count as string, label]. The count is fetched from the model on every
		// call, not cached.
		String[] data_sources=new String[]{""+model.getNumDataSources(),bundle.getString("DATASOURCES")};
		values.add(data_sources);
		return values;
	}

	/**
	 * This method is used to return the data for the modules/entry points tile
	 * @return the tile values
	 */
	public List<Object[]> getModulesEntryPointsTileValues() {
		List<Object[]> values = new ArrayList<Object[]>();

		ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",NLSUtil.getClientLocale());

		DomainAppDeployHomeModelBean model = (DomainAppDeployHomeModelBean) EMObjectUtil.getEMObject("viewScope.oracle_sysman_as_wlsc_model_deployment_home_DomainAppDeployHomeModelBean");

		if ( -1 == m_numModules)
			m_numModules = model.getNumModules();

		String[] modules=new String[]{""+m_numModules,bundle.getString("MODULES")};
		values.add(modules);
		return values;
	}

	/**
	 * This method is used to return the list of deployments from the model bean.
	 * @return the deployments list
	 */
	private List<ConsoleValueObject> populateDeploymentsList() {
		DomainAppDeployHomeModelBean model = (DomainAppDeployHomeModelBean) EMObjectUtil.getEMObject("viewScope.oracle_sysman_as_wlsc_model_deployment_home_DomainAppDeployHomeModelBean");
		return model.getDeploymentsList();
	}

	/**
	 * This method is used to generate the status pie data and colors
	 */
	private void generateDeploymentsStatusPie(){
		List<ConsoleValueObject> deploymentsList = populateDeploymentsList();
		m_deploymentStatusPieData = new ArrayList<Object[]>();
		m_deploymentStatusPieColors = new ArrayList<Color>();

		// Both lists are filled together, so checking either one for null is enough to know
		// whether the pie was generated.
		DeploymentModelUtil.populateStatusPieData(deploymentsList, m_deploymentStatusPieData, m_deploymentStatusPieColors, null, false);
	}

	/**
	 * Returns the map of series.
	 * @return the series map
	 */
	public Map<Integer, Series> getDeploymentStatusPieSeriesList() {
		if(m_deploymentStatusPieColors == null)
			generateDeploymentsStatusPie();
		// The pie data and colors are generated once and kept until this bean is discarded.
		List<Color> colorList = m_deploymentStatusPieColors;

		return WLCommonUtilsView.getSeriesMap(colorList);
	}

	/**
	 * This method returns data for the deployment status pie graph
	 * @return the pie data
	 */
	public List<Object[]> getDeploymentStatusPieData() {
		if(m_deploymentStatusPieData == null)
			generateDeploymentsStatusPie();

		return m_deploymentStatusPieData;
	}

	/**
	 * Returns whether the summary tile was visited
	 * @return true if visited
	 */
	public boolean getVisitedSummaryTile() {
		Boolean visited = m_visitedTiles.get("SUMMARY");
		// A tile that was never added, such as the modules tile of an MSID application, reads as
		// not visited.
		if(null == visited)
			visited = false;
		return visited;
	}

	/**
	 * Returns whether the deployments tile was visited
	 * @return true if visited
	 */
	public boolean getVisitedDeploymentTile() {
		Boolean visited = m_visitedTiles.get("DEPLOYMENTS");
		if(null == visited)
			visited = false;
		return visited;
	}

	/**
	 * Returns whether the modules tile was visited
	 * @return true if visited
	 */
	public boolean getVisitedModuleTile() {
		Boolean visited = m_visitedTiles.get("MODULES_ENTRY_POINTS");
		if(null == visited)
			visited = false;
		return visited;
	}

	/**
	 * Returns whether the data sources tile was visited
	 * @return true if visited
	 */
	public boolean getVisitedDataSourceTile() {
		Boolean visited = m_visitedTiles.get("DATA_SOURCES");
		if(null == visited)
			visited = false;
		return visited;
	}
}
