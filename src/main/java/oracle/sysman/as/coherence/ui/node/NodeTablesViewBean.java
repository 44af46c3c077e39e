/*
 * Supplies a node's component table, which can be filtered by component type. getComponentList
 * rebuilds the rows on every call from the list of maps held by the page-flow model bean, then
 * sorts them. getNodesTableModel builds the table model once, on first access, through the
 * inherited table query bean. goQueryApplied replaces that model with the rows that match a query
 * event. Both paths store the row count shown alongside the table.
 */
package oracle.sysman.as.coherence.ui.node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.node.NodeTablesModelBean;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

public class NodeTablesViewBean extends CoherenceTableViewBean {
    private String targetName;
    private String targetType;
    
    public static final String BEAN_NAME = "viewScope.emas_coherence_nodeTablesViewBean";
    private SelectableTableModel m_nodesTableModel;
    private ArrayList<NodeComponentTable> componentList;
    private int rowCount;
    
    //logging
    private static final LoggerWrapper m_log = new LoggerWrapper(NodeTablesViewBean.class);

    /**
     * Rebuilds the table on every query. It fetches a fresh component list, which is already
     * sorted, and filters it against the event's criteria, so an earlier model is discarded.
     */
    public void goQueryApplied(QueryEvent event) {
        TableQueryBean tableQuery = getTableQueryBean();
        // The type column offers a blank choice followed by the four component type names.
        tableQuery.setFilterConditionOptionsByColumn("type", new String[] {"", "Cache", "Service", "Connection", "Connection Manager"});
        List<NodeComponentTable> tableData = tableQuery.processTableFilter(event, getComponentList());
        
        m_nodesTableModel = new SelectableTableModel(tableData);
        setRowCount(tableData.size());
    }
        
    public SelectableTableModel getNodesTableModel() {
        
        // Runs only while no model exists; after that, the table changes only through
        // goQueryApplied or setNodesTableModel.
        if (m_nodesTableModel == null ) {
                TableQueryBean tableQuery = getTableQueryBean();
                tableQuery.setFilterConditionOptionsByColumn("type", new String[] {"", "Cache", "Service", "Connection", "Connection Manager"});
                List<NodeComponentTable> tableData = tableQuery.processTableFilter(getComponentList());
                // Sorting is skipped for an empty list or a single row, where there is nothing to
                // order.
                if( tableData!= null && tableData.size()>1 ) {
                    Collections.sort(tableData);
                }
                m_nodesTableModel = new SelectableTableModel(tableData, true);
                setRowCount(tableData.size());
        }
        return m_nodesTableModel;
    }

    public void setNodesTableModel(SelectableTableModel m_nodesTableModel) {
        this.m_nodesTableModel = m_nodesTableModel;
    }
    
    /*
     * List of Components
     */
    public ArrayList<NodeComponentTable> getComponentList() {
        
        // Each call resolves the model again and replaces componentList. An exception from the
        // model or from a malformed entry is logged, and the method returns whatever list was
        // built so far. If the failure happens before the new list is created, the method returns
        // the previous list, which is null on the first call.
        try {
            NodeTablesModelBean model = (NodeTablesModelBean) AdfUtil.resolveVariable("pageFlowScope.emas_coherence_nodeTablesModelBean");
            List compTableList = model.getComponentTableList();
            
            componentList = new ArrayList<NodeComponentTable>();
            if( compTableList != null && compTableList.size() > 0 ) {
                Iterator iter = compTableList.iterator();
                while (iter.hasNext()) {
                    // Each entry must be a Map with name and type present, because toString on a
                    // missing value throws and the catch block then cuts the list short at that
                    // entry. The other four keys are copied only when present; note that the
                    // identifier key is spelled uUId.
                    Map map = (Map) iter.next();
                    NodeComponentTable tableObj = new NodeComponentTable();
    
                    tableObj.setName(map.get("name").toString());
                    tableObj.setType(map.get("type").toString());
                    if ( map.get("cacheTargetName") != null ) {
                        tableObj.setCacheTargetName(map.get("cacheTargetName").toString());
                    }
                    if ( map.get("cacheTargetType") != null ) {
                        tableObj.setCacheTargetType(map.get("cacheTargetType").toString());
                    }
                    if ( map.get("nodeId") != null ) {
                        tableObj.setNodeId(map.get("nodeId").toString());
                    }
                    if ( map.get("uUId") != null ) {
                        tableObj.setUuId(map.get("uUId").toString());
                    }
                    componentList.add(tableObj);
                }
                // Sorting uses the natural ordering that NodeComponentTable defines.
                Collections.sort(componentList);                    
            }
        } catch (Exception e) {
            m_log.error( "NodeView::getComponentList Error", e);
        }
        return componentList;
    }
    
    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }


    public String getTargetName() {
        return targetName;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }


    public String getTargetType() {
        return targetType;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }


    public int getRowCount() {
        return rowCount;
    }

    public void setComponentList(ArrayList<NodeComponentTable> componentList) {
        this.componentList = componentList;
    }
}
