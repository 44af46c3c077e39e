package oracle.sysman.as.coherence.model.bo;

import java.util.List;
import java.util.Map;

import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.as.coherence.model.dvo.NodeInfo;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;

/**
 * This interface provides the methods related to Coherence Model business
 * objects. It holds/returns available data from EM repository.
 * 
 * 
 */
public interface ICoherenceBO {

	/**
	 * Get the Coherence Nodes belonging to targetName.
	 * 
	 * @param queryBean
	 *            - May specify the target name. Otherwise, it fetches all target
	 *            instances.
	 * @return List of NodeInfo beans containing Coherence Node Information.
	 *         Empty list, if none found.
	 */
	public List<NodeInfo> getNodes(CoherenceDetailsQueryBean queryBean);
	
	/**
	 * Get all caches for targetName
	 * 
	 * @param queryBean
	 *            - May specify target name.
	 * @return List of CacheInfo beans containing Coherence Cache Information.
	 *         Empty list, if none found.
	 */
	public List<CacheInfo> getCaches(CoherenceDetailsQueryBean queryBean);

	/**
	 * Get all services for the targetName
	 * 
	 * @param queryBean
	 *            - May specify targetName.
	 * @return List of ServiceInfo beans containing Coherence Service
	 *         Information. Empty list, if none found.
	 */
	public List<ServiceInfo> getServices(CoherenceDetailsQueryBean queryBean);

	/**
	 * Get the Metric data for the specified metricQuery objects.
	 * 
	 * @param monitoredTargets
	 *            - List of metric specification objects. It contains target
	 *            information, metric groups and collection times.
	 * @return Metric data for the metricQuery objects. Empty map, if none
	 *         found.
	 */
	public Map<MetricQueryObject, Map<String, Object>> getMetricData(
			final List<MetricQueryObject> monitoredTargets);
	

	/**
	 * Returns the number of Coherence Nodes for the cluster target identified by clusterTarget and
	 * clusterType.
	 */
	public abstract int getNumberOfNodes(final String clusterTarget, final String clusterType);
	
}
