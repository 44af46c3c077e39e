/*
 * Supplies the node table for a Coherence cluster or cache target, plus a header that describes
 * the current filter. initializeData chooses the association used to find nodes, creates the DAO
 * and builds the header, so status and category must be set before it runs for the header to show
 * them. getNodes packs association, status, the filtered node list, the target and the chosen
 * columns into one query and passes it to the node business object. If the target lookup fails,
 * getNodes returns an empty list.
 */
package oracle.sysman.as.coherence.model.node;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.coherence.model.bo.ICoherenceBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dao.NodeDetailsDAO;
import oracle.sysman.as.coherence.model.dvo.NodeInfo;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class NodeDetailsModelBean extends GenericCoherenceModel {
  
    // Name under which an instances of this bean is stored in a scope
    public static final String BEAN_NAME =
      "viewScope.emas_model_coherence_nodeDetailsModel";
    private String   m_association;
    private Integer  m_status;
    private List     m_nodeList;
    private NodeDetailsDAO m_nodeDetailsDAO;
    private String   header;
    private String   m_category;
    private static final LoggerWrapper m_log = new LoggerWrapper(NodeDetailsModelBean.class);
    
    /**
     * Created lazily by getChosenColumns, but getNodes passes the raw field, so the query gets
     * null if no column was ever read or added.
     */
    private List<String> _chosenColumns;
    
    public List<String> getChosenColumns() {
        if (_chosenColumns == null)
            _chosenColumns = new ArrayList<String>();
        return _chosenColumns;
    }

    public void setChosenColumns(List<String> colList) {
        _chosenColumns = colList;
    }

    public void addChosenColumn(String chosenColumn){
        getChosenColumns().add(chosenColumn);
    }
 
    public void removeChosenColumn(String chosenColumn){
        // Removes only the first matching entry, as List.remove(Object) does.
        getChosenColumns().remove(chosenColumn);
    }     
    
    // Constructors
    public NodeDetailsModelBean() {
        super();
    }
  
    /**
      * Initializes various data objects.
      */
    @Override
    public void initializeData() {
        m_log.debug("++++++++++++++ Initialized NodeDetailsModelBean class +++++++++++++++++");
        super.initializeData();
        // Containment is the default association; only cache targets switch to deployed_on.
        m_association = "app_composite_contains";
        if (getTargetType() != null && getTargetType().equals("oracle_coherence_cache")){
            m_association = "deployed_on";
        }
        // Initialize the DAO
        m_nodeDetailsDAO = new NodeDetailsDAO();
        // The header is built once, from the status and category held at this moment; later setter
        // calls do not rebuild it.
        createHeader();
    }

    
    /*
     * Get all the nodes, associated with the Coherence target
     *
     */    
    public List<NodeInfo> getNodes() {
        ICoherenceBO bo = null;
       try {
           TargetInstance target = getTargetInstance();
           bo =
                BOFactoryBean.getCoherenceBOBean("oracle_coherence_node", target);
           
       } catch (TargetException e) {
           m_log.error("Error in fetching node details", e);
           return new ArrayList<NodeInfo>();
       }
       CoherenceDetailsQueryBean queryBean =
           new CoherenceDetailsQueryBean();
       queryBean.setAssociation(m_association);
       queryBean.setStatus(m_status);
       queryBean.setFilteredTargets(m_nodeList);
       queryBean.setTargetName(getTargetName());
       queryBean.setTargetType(getTargetType());
       queryBean.setChosenColumns(_chosenColumns);

        List<NodeInfo> nodeTableData =
            bo.getNodes(queryBean);
        return nodeTableData;
  
      
    }
    
    // Setters/getters

    public void setAssociation(String m_association) {
        this.m_association = m_association;
    }

    public String getAssociation() {
        return m_association;
    }

    public void setStatus(Integer m_status) {
        this.m_status = m_status;
    }

    public Integer getStatus() {
        return m_status;
    }

    public void setNodeList(List nodeList) {
        this.m_nodeList = nodeList;
    }

    public List getNodeList() {
        return m_nodeList;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public void setCategory(String m_category) {
        this.m_category = m_category;
    }

    public String getCategory() {
        return m_category;
    }
    
    /**
     * Starts from the default all-nodes text and keeps it unless both status and category are set.
     * For example, a known status with category STORAGE formats the storage-category message with
     * that status's display text, while the unknown status uses the UNKNOWN resource text.
     */
    private void createHeader() {
        header = CoherenceUtil.getResourceString("ALL_NODES_DEFAULT");
        String displayTgtName = "";
        String statusMsg = "";
        if (getTargetType() != null && getTargetType().equals("oracle_coherence")){
            displayTgtName = getTargetName();
        }
        else if(getTargetType() != null && getTargetType().equals("oracle_coherence_cache")){
            try {
                TargetInstance tgtInstance = getTargetInstance();
                displayTgtName = tgtInstance.getProperty("CacheName");
            } catch (TargetException te) {
                m_log.error("Target instance did not get created for the target : " + getTargetName(), te) ;
            }
        }
        
        if (m_status == null && m_category == null)
            return;
     
        
        if (m_status != null && m_category != null){
            // 100 is the unknown availability status
            if (m_status.intValue() != CoherenceConstants.UNKNOWN){
                statusMsg = AvailState.getAvailState(m_status, AvailState.ANY_SUB_STATUS).getStatus();
            }
            else{
                statusMsg = CoherenceUtil.getResourceString("UNKNOWN");
            }
            // Any category other than TOTAL, STORAGE or NON_STORAGE leaves the default header, so
            // the status text is not shown.
            if (m_category.equals("TOTAL")){
                header =
                    MessageFormat.format(CoherenceUtil.getResourceString("ALL_NODES_TOT_CATEGORY"),
                                                                         new String[]{statusMsg});
            }
            else if (m_category.equals("STORAGE")){
                header =
                    MessageFormat.format(CoherenceUtil.getResourceString("ALL_NODES_STORAGE_CATEGORY"),
                                                                         new String[]{statusMsg});
            }
            else if (m_category.equals("NON_STORAGE")){
                header =
                    MessageFormat.format(CoherenceUtil.getResourceString("ALL_NODES_NONSTORAGE_CATEGORY"),
                                                                         new String[]{statusMsg});
            }
        }
    }
}
