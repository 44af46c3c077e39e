/*
 * Gets the summary data for one partition cache target. setParams resolves the target instance,
 * adds a Tier property carrying the tier field and obtains the partition cache business object.
 * collectSummaryData then asks that object for the summary bean, which getPartSummaryBean returns.
 * If setParams failed before the business object was set, collectSummaryData leaves the summary
 * untouched.
 */
package oracle.sysman.as.coherence.model.partition;

import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IPartitionCacheBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class PartCacheSummaryModel extends GenericCoherenceModel{
	
	private String targetName;
	private String targetType;
	private String tier="back";
	
	public static final String BEAN_NAME =  "pageFlowScope.emas_model_coherence_partCacheSummaryModelBean";	
    private TargetInstance target = null;
    private IPartitionCacheBO partCacheBO = null;
    private static final LoggerWrapper m_log =
        new LoggerWrapper(PartCacheSummaryModel.class);
    
    private Map<String,String> preferredMetricMap = null;
	private String metricName = "";
	private String displayMetricName = "";
	private String sortOrder = "";
	private PartitionSummaryBean partSummaryBean = null;
    
    @PostConstruct
	 public void initModel() 
	 {
		 super.initializeData();
	 }

    public void setParams(String tgtName, String tgtType)
    {  
        this.targetName=tgtName;
        this.targetType=tgtType;
        try
        {
          this.target = super.getTargetInstance(targetName, targetType);
          // The tier value held at this moment is attached, so setTier must be called before
          // setParams to take effect. A failure in any of these steps skips the ones after it and
          // leaves partCacheBO as it was.
          TargetProperty prop = new TargetProperty("Tier",this.tier);
          this.target.addProperty(prop);
          this.partCacheBO = (IPartitionCacheBO) BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache_partition", target);
		} 
        catch (Exception e)
        {
			m_log.error("Error while initializing the Partition Cache Summary Model Bean", e);			
		}	
   		   
		if (preferredMetricMap != null && !preferredMetricMap.isEmpty() && preferredMetricMap.containsKey("SEL_METRIC")) {
			metricName = preferredMetricMap.get("SEL_METRIC");
			sortOrder = preferredMetricMap.get("SEL_SORT_ORDER");
			displayMetricName = preferredMetricMap.get("SEL_DISPLAY_METRIC");
		}
    }

    public void collectSummaryData()  
	{
    	// Without a business object the call returns early, keeping any earlier summary bean.
    	if (partCacheBO == null)
    		return;
    	partSummaryBean =partCacheBO.getPartitionCacheSummary();
	}

	public void setTier(String tier) {
		this.tier = tier;
	}

	public String getTier() {
		return tier;
	}
		
	public void setPartSummaryBean(PartitionSummaryBean partSummaryBean) {
		this.partSummaryBean = partSummaryBean;
	}

	public PartitionSummaryBean getPartSummaryBean() {
		return partSummaryBean;
	}
	
	/**
	 * Overrides keep the name and type in this class's own fields, which setParams fills.
	 */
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
}
