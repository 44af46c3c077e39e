package oracle.sysman.as.coherence.model.bo;

import java.util.List;

import oracle.sysman.as.coherence.model.cluster.ClusterSummaryBean;
import oracle.sysman.as.coherence.model.cluster.ClusterTablesBean;
import oracle.sysman.as.coherence.model.cluster.ClusterTopChartsBean;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.dvo.HotCacheConfigModel;

/**
 * Interface for Coherence Cluster Business Objects.
 * 
 */
public interface IClusterBO extends ICoherenceBO{
	/**
	 * @return ClusterSummaryBean for the Coherence Cluster
	 */
	public abstract ClusterSummaryBean getClusterSummaryBean();
	/**
	 * @return A ClusterTables bean containing the data for Services table for
	 *         the Coherence Cluster.
	 */
	public abstract ClusterTablesBean getClusterServicesTablesBean();
	/**
	 * @return A ClusterTables bean containing the data for hosts table for the
	 *         Coherence Cluster.
	 */
	public abstract ClusterTablesBean getClusterHostsTablesBean();

	/**
	 * @return List of HotCacheConfigModel containing hot caches for the Coherence Cluster
	 */
	public abstract List<HotCacheConfigModel> getHotCacheServices(CoherenceDetailsQueryBean queryBean);
	/**
	 * Returns top chart data for the Coherence Cluster. The metric, duration and number of entries
	 * come from the query bean.
	 */
	public abstract ClusterTopChartsBean getClusterTopChartsBean(CoherenceHomeQueryBean coherenceHomeQueryBean);
	
}
