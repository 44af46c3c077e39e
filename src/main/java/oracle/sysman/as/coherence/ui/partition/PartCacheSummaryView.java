/*
 * Holds display state for a partition cache summary page: the selected tab id (starting at
 * "sdi1"), the tier, and a target name and type that stay null until set. After construction,
 * initializeData resolves the summary model from page-flow scope and takes its tier, replacing the
 * "back" default.
 */
package oracle.sysman.as.coherence.ui.partition;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.partition.PartCacheSummaryModel;
import oracle.sysman.as.coherence.ui.common.CoherenceBaseViewBean;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class PartCacheSummaryView extends CoherenceBaseViewBean
{
    public final static String BEAN_NAME              = "viewScope.emas_coherence_partCacheSummaryViewBean";

    private static final LoggerWrapper m_log = new LoggerWrapper(PartCacheSummaryView.class);

    private String                 targetName         = null;
    private String                 targetType         = null;
    
    private String                 selectedTabId = "sdi1";

    /**
     * Used only until initializeData copies the model's tier; a null tier from the model replaces
     * this default as well.
     */
    private String tier = "back";
    
    
    public PartCacheSummaryView()
    {
        super();
    }


    /**
     * Replaced in initializeData by the page-flow-scoped model.
     */
    private PartCacheSummaryModel m_modelBean = new PartCacheSummaryModel();

    @Override
    @PostConstruct
    public void initializeData()
    {
        // Base initialization runs before the model lookup.
        super.initializeData();

        m_modelBean = (PartCacheSummaryModel)
            AdfUtil.resolveVariable("pageFlowScope.emas_model_coherence_partCacheSummaryModelBean");
        tier = m_modelBean.getTier();
    }
    
    
    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }

    public String getTargetName()
    {        
        return targetName;
    }

    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    public String getTargetType()
    {
        return targetType;
    }

    public void setSelectedTabId(String selectedTabId)
    {
        this.selectedTabId = selectedTabId;
    }

    public String getSelectedTabId()
    {
        return selectedTabId;
    }

    public void setTier(String tier)
    {
        this.tier = tier;
    }

    public String getTier()
    {
        return tier;
    }

}
