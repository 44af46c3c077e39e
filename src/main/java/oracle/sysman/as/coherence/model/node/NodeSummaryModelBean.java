/*
 * Page-flow model that fetches a node's summary through a node business object. initModel, run
 * after construction, resolves the target and obtains that object from BOFactoryBean under the
 * type oracle_coherence_node; collectNodeSummaryData then refreshes chart availability in a
 * repository environment and stores the NodeSummaryBean that getNodeSummaryBean returns. Both
 * steps log failures instead of throwing.
 */
package oracle.sysman.as.coherence.model.node;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.INodeBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class NodeSummaryModelBean extends GenericCoherenceModel {
    private String targetName;
    private String targetType;
    private NodeSummaryBean nodeSummaryBean = null;
    private INodeBO nodeBO = null;
    public static final String BEAN_NAME = "pageFlowScope.emas_coherence_nodeSummaryModelBean";
    public static final LoggerWrapper m_log = new LoggerWrapper(CoherenceNodeModelBean.class);

    public NodeSummaryModelBean() {
    }

    @PostConstruct
    public void initModel() {     
       super.initializeData();
       targetName = getTargetName();
       targetType = getTargetType();
       try {
            TargetInstance target = super.getTargetInstance(targetName, targetType);
            // The factory result is cast to INodeBO; a failed lookup or cast is logged and leaves
            // nodeBO null.
            nodeBO = (INodeBO) BOFactoryBean.getCoherenceBOBean("oracle_coherence_node", target);
            
        } catch (Exception e) {
            m_log.error("Error while initializing the Node Model Bean", e);
        }
    }

    /**
     * Wrapped in START and END timestamps so its duration shows in the log.
     */
    public void collectNodeSummaryData() {
        logTimeStamp("CoherenceNodeModelBean::collectNodeSummaryData START -- ");

        try {
                //Update charts availability
                if(isIsRepositoryEnv())
                          updateAvailability();
            // If initModel left nodeBO null, this call throws and is logged, and nodeSummaryBean
            // keeps its earlier value, null on first use.
            nodeSummaryBean = nodeBO.getNodeSummaryBean();
        } catch (Exception e) {
            m_log.error("CoherenceNodeModelBean::Error while getting Node Summary data", e);
        }
        logTimeStamp("CoherenceNodeModelBean::collectNodeSummaryData END -- ");
    }

    @Override
    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @Override
    public String getTargetName() {
        return targetName;
    }

    @Override
    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    @Override
    public String getTargetType() {
        return targetType;
    }

    public NodeSummaryBean getNodeSummaryBean() {
        return nodeSummaryBean;
    }

}
