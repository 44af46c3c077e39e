/*
 * Static helpers for the WebLogic view layer that share no state. One pair clears cached context
 * menus: for a cluster with its servers and their deployed applications, or for the applications
 * on one server found through the context-pane graph. waitForMetrics polls for a server's overview
 * metric row for a few seconds, and getSeriesMap turns a color list into graph series keyed by
 * position.
 */
package oracle.sysman.emas.view.as;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.CPTreeUtil;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.ReadableCPTree;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;

public class WLCommonUtilsView
{
	public static void invalidateTargetMenusForCluster(String clusterTargetName)
	{
		// The cluster's own menu is invalidated first, with target type "weblogic_cluster".
		oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil.invalidateContextMenu(clusterTargetName,"weblogic_cluster");

		Set<String> serversInCluster = oracle.sysman.emas.model.as.WLCommonUtilsModel.serversInCluster(clusterTargetName, null);

		// Deployments are looked up only from the server set, so a cluster with no servers
		// invalidates just its own menu.
		if (serversInCluster.size() > 0)
		{
			for (String svrName:serversInCluster)
			{
				oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil.invalidateContextMenu(svrName,"weblogic_j2eeserver");
			}

			Set<String> deploymentsInCluster = oracle.sysman.emas.model.as.WLCommonUtilsModel.deploymentsInCluster(serversInCluster);

			for (String depName:deploymentsInCluster)
			{
				oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil.invalidateContextMenu(depName,"j2ee_application");
			}
		}
	}

	public static void invalidateDeploymentTargetMenusForServer(String serverTargetName)
	{
		// The context-pane tree's graph supplies the server-to-application relationships that
		// appsDeployedToServer walks.
		ReadableCPTree tree = CPTreeUtil.getReadableCPTree();

		Graph<String> graph = tree.getGraph();

		List<String> deployments = oracle.sysman.emas.model.as.WLCommonUtilsModel.appsDeployedToServer(graph, serverTargetName);

		for (String deploymentName:deployments)
		{
			oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil.invalidateContextMenu(deploymentName,"j2ee_application");
		}
	}

	/**
	 * Runs at most five query rounds and returns on the first non-empty row list. After each empty
	 * round it sleeps one second, so the worst case is about five seconds plus query time. Any
	 * exception ends the wait silently. An interrupt is swallowed and clears the thread's
	 * interrupt status, and polling then continues.
	 */
	public static void waitForMetrics(String serverTargetName)
	{
		try
		{
			MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);

			List<String> metricCols = new ArrayList<String>();
			metricCols.add("session.active");

			MetricQueryInput mqi = new MetricQueryInput("server_overview", metricCols);

			mqi.addTarget(serverTargetName, "weblogic_j2eeserver");
			// The query input must be registered before queryMetrics, or the "server_overview"
			// rows for this target would not be fetched.
			mbp.addMetricParams(mqi);

			for (int i=0;i<5;i++)
			{
				mbp.queryMetrics();
				List<Map<String,Object>> metricRows = mbp.getMetricRows("server_overview", serverTargetName, "weblogic_j2eeserver");

				if (metricRows != null && metricRows.size() > 0)
				{
					return;
				}

				try
				{
					Thread.sleep(1000L);
				}
				catch (InterruptedException ie) {}
			}
		}
		catch (Exception e) {}
	}

	/**
	 * Example: colors [red, blue] give {0: Series(index 0, red), 1: Series(index 1, blue)}. A null
	 * list gives an empty map, never null.
	 */
	public static Map<Integer, Series> getSeriesMap(List<Color> colorList)
	{
		HashMap<Integer, Series> seriesMap = new HashMap<Integer, Series>();

		if (colorList != null)
		{
			int idx = 0;

			for (Color color:colorList)
			{
				Series series = new Series();

				series.setIndex(idx);
				series.setColor(color);
				seriesMap.put(idx, series);

				idx++;
			}
		}

		return seriesMap;
	}
}
