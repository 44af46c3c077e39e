/*
 * Supplies a view-scoped table of partition nodes. On construction it resolves the node details
 * model by its EL name and reads the node list once. getNodesTableModel then builds a selectable
 * table model from that list on first request, and goQueryApplied replaces it with a model
 * filtered by the user's query. Both paths filter through the TableQueryBean from the base class.
 */
package oracle.sysman.as.coherence.ui.node;

import java.util.List;

import javax.annotation.PostConstruct;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.dvo.NodeInfo;
import oracle.sysman.as.coherence.model.node.PartitionNodeDetailsModelBean;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

public class PartitionNodeDetailsViewBean extends CoherenceTableViewBean

{
	private final static LoggerWrapper m_log = new LoggerWrapper(PartitionNodeDetailsViewBean.class);
	private PartitionNodeDetailsModelBean	m_modelBean;
	
	public final static String BEAN_NAME = "viewScope.emas_view_coherence_partitionNodeDetailsView";
	
	private SelectableTableModel				m_nodesTableModel;
    private List<NodeInfo> m_nodes;
 
    
    
    
    @PostConstruct
    @Override
    public void initializeData() {
    	m_log.debug("+++++++++++++++ Initialized NodeDetailsViewBean ++++++++++++++");
    	super.initializeData();
    	// The model must be resolved before the node list is read, since getNodeDetails is called
    	// on it next.
    	m_modelBean = getModel();
    	try {
			m_nodes = m_modelBean.getNodeDetails();
			
		} catch (TargetException e) {
			m_log.error("Exception is getting data for nodes : ",e );
		}
    }
    
    public List <NodeInfo> getNodes(){
    	return m_nodes;
    }
	  
	private PartitionNodeDetailsModelBean getModel() {
		PartitionNodeDetailsModelBean model = (PartitionNodeDetailsModelBean) AdfUtil
		        .resolveVariable("viewScope.emas_model_coherence_partitionNodeDetailsModel");
		return model;
	}
   
    
	public void goQueryApplied(QueryEvent event) {
		TableQueryBean tableQuery = getTableQueryBean();	
		List<NodeInfo> tableData = tableQuery
		        .processTableFilter(event, getNodes());
		// Each query filters the cached full node list, so a new filter does not narrow the result
		// of an earlier one.
		m_nodesTableModel = new SelectableTableModel(tableData);
	}
  
	public SelectableTableModel getNodesTableModel() {
		// Built only once; later calls return the cached model until goQueryApplied replaces it.
		if (m_nodesTableModel == null) {

			// Create controller object
			TableQueryBean tableQuery = getTableQueryBean();
			//Call controller function
			// to process the table
			List<NodeInfo>tableData = tableQuery.processTableFilter(getNodes());
			
			m_nodesTableModel = new SelectableTableModel(tableData, true);
			
		}
		return m_nodesTableModel;
	}
}
