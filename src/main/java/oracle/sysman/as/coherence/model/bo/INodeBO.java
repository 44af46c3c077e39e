package oracle.sysman.as.coherence.model.bo;

import java.util.List;
import java.util.Map;

import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.dvo.HotCachePerCacheStatistics;
import oracle.sysman.as.coherence.model.dvo.HotCachePerfModel;
import oracle.sysman.as.coherence.model.node.NodeSummaryBean;
import oracle.sysman.as.coherence.model.node.NodeTablesBean;
import oracle.sysman.as.coherence.model.node.NodeTopChartsBean;

/**
 * This interface provides the methods related to Coherence Node business objects.
 * It holds/returns available data from REPOSITORY data model objects.
 * 
 * 
 */

public interface INodeBO extends ICoherenceBO{
	/**
	 * @return NodeSummaryBean containing summary info for the Coherence Node
	 */
	public abstract NodeSummaryBean getNodeSummaryBean();

	/**
	 * @return A NodeTables bean containing data for Per-Cache Statistics table for the Coherence Node.
	 */
	public abstract NodeTablesBean getNodeTablesBean();
	
	/**
	 * @return A NodeTopCharts bean containing top chart data for the Coherence Node.
	 */
	public abstract NodeTopChartsBean getNodeTopChartsBean(final CoherenceHomeQueryBean bean);
	
	/**
	 * @return Hot cache performance details
	 */

	public abstract HotCachePerfModel getHotCachePerfDetails(final CoherenceDetailsQueryBean coherenceDetailsQueryBean);

	/**
	 * Returns the Per-Cache Statistics for the Coherence Node, grouped as lists under String keys.
	 */
	public abstract Map<String, List<HotCachePerCacheStatistics>> getPerCacheStatistics();
}
