package oracle.sysman.as.coherence.model.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IServiceBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * <p>This is the model bean providing the data for the service top charts.</p>
 */

public class ServiceTopChartsModelBean extends GenericCoherenceModel {
    private String serviceName;
    private String domainPartition;
    private boolean isPartitioned = false;
    public static final String BEAN_NAME= "pageFlowScope.emas_coherence_serviceTopChartsModelBean";
    public static final LoggerWrapper m_log = new LoggerWrapper(ServiceTopChartsModelBean.class);
    private String regionId=null;
    private Map<String,String> preferredMetricMap=null;
    private String metricName;
    private String displayMetricName;
    private String sortOrder=null;
    private String reqTgtType;
    private Map perfDataMap=null;

    // this metric type differentiates between "Top Caches" & "Top Nodes" charts. "CACHES" selects caches, anything else nodes
    private String metricType=null;

    // defaults to false
    private boolean isManagedCluster=false;
    private boolean hasPartitionCaches=false;
    private IServiceBO serviceBO=null;



    /**
     * Copies the target and service identity, then loads the service BO. The preferred metric map
     * is read here, so it must be set before this runs to take effect.
     */
    public void initializeData(String targetName, String targetType, String serviceName, String domainPartition){
          // invoke the parent method
          super.initializeData();
         this.targetName=targetName;
         this.targetType=targetType;
         this.serviceName=serviceName;
         this.domainPartition=domainPartition;
        // A non-blank domain partition marks the service as partitioned; this never resets the
        // flag to false.
        if (this.domainPartition!=null && this.domainPartition.trim().length()>0)
            isPartitioned=true;

          try{
                TargetInstance target = super.getTargetInstance(targetName,targetType);
                serviceBO = (IServiceBO)BOFactoryBean.getCoherenceBOBean("oracle_coherence_service", target);

          }catch (Exception e){
            // On failure serviceBO stays null and the error is only logged; later chart queries
            // then fail and log again.
            m_log.error("Error while initializing the Service Model Bean",e);
          }

          if (preferredMetricMap !=null && !preferredMetricMap.isEmpty()){
              // The three other selections are copied only when SEL_METRIC is present; a missing
              // key among them yields null.
              if (preferredMetricMap.containsKey("SEL_METRIC")) {this.metricName = preferredMetricMap.get("SEL_METRIC");
              this.reqTgtType = preferredMetricMap.get("SEL_TGT_TYPE");
              this.sortOrder = preferredMetricMap.get("SEL_SORT_ORDER");
              this.displayMetricName = preferredMetricMap.get("SEL_DISPLAY_METRIC");

              }

          }


    }

    /**
     * Resolves the metric, target type, sort order and metric group, then runs a single-metric
     * top-N query and stores the result in perfDataMap.
     */
    public void collectTopMetricsForTarget() {
        logTimeStamp("ServiceTopChartsModelBean::collectTopMetricsForTarget START -- ");
        // we will use this map to tie up the metric name to the metric group it belong to.
        // making assumption here that both metric name & the underlying metric group names are unique to a target type
        HashMap<String,String> nodeMetricsMap = new HashMap<String,String>();
        String cachePerfMetricGroup="COH_CACHE_CacheUsage";
        // The partition metric group applies only when the service is partitioned and the caller
        // asked for partition targets, or asked for no target type so the partition default below
        // applies; otherwise the plain cache group is used.
        if(isPartitioned && (reqTgtType==null || "oracle_coherence_cache_partition".equals(reqTgtType))){
            cachePerfMetricGroup="COH_CACHE_PARTITION_CacheUsage";
        }
        // These metrics belong to Network Health and are collected at Node level.
        nodeMetricsMap.put("ReceiveSuccessRate", "COH_NODE_NetworkHealth");
        nodeMetricsMap.put("SendSuccessRate", "COH_NODE_NetworkHealth");

        // CPU Utilization of the entire node.
        nodeMetricsMap.put("CPUPercentage", "COH_NODE_CPUUtil");

        // All three cache metrics share one group, chosen above by the partition check.
        HashMap<String,String> cacheMetricsMap = new HashMap<String,String>();
        cacheMetricsMap.put("DeltaHitGetsRatio", cachePerfMetricGroup);
        cacheMetricsMap.put("CacheMissesDelta",cachePerfMetricGroup);
        cacheMetricsMap.put("TotalGetsDelta",cachePerfMetricGroup);
        // Defaults apply only when no metric was chosen, and then the target type is overwritten
        // to match: TotalGetsDelta on caches or partitions, or CPUPercentage on nodes.
        if (this.metricName==null || this.metricName.trim().length()==0){
            if (this.metricType.equals("CACHES")){
                metricName="TotalGetsDelta";
                if (this.isPartitioned) {
                    this.reqTgtType="oracle_coherence_cache_partition";
                }else {reqTgtType="oracle_coherence_cache";}
            }else  {metricName="CPUPercentage";
                reqTgtType="oracle_coherence_node";
            }
        }
        // A blank sort order falls back to descending, i.e. the highest values first.
        if (this.sortOrder==null || this.sortOrder.trim().length()==0)
            sortOrder="desc";
        // check if this is a managed cluster or not
        isManagedCluster = getIsManagedCluster(targetName, targetType);
        // check if this service has partitioned caches
        hasPartitionCaches = getHasPartitionCaches(targetName, targetType);

        // a negative count asks for the bottom entries
        int topHowMany=CoherenceConstants.MAX_TOP_TARGETS;
        // Only the exact value "asc" flips the count, so 10 becomes -10 and the bottom ten are
        // returned; any other order keeps the top ten.
        if (sortOrder.equals("asc")){
            topHowMany=-1*topHowMany;
        }
        // lets get the metric group name for the selected metric
        String metricGroup = "";
        // A metric not listed for the requested target type leaves the group name as "", and the
        // query is still fired with it.
        if (("oracle_coherence_cache".equals(reqTgtType) || "oracle_coherence_cache_partition".equals(reqTgtType)) && cacheMetricsMap.containsKey(metricName)) {
            metricGroup = cacheMetricsMap.get(metricName);
        }else if ("oracle_coherence_node".equals(reqTgtType) && nodeMetricsMap.containsKey(metricName)){
            metricGroup = nodeMetricsMap.get(metricName);
        }

        m_duration = CoherenceConstants.HOME_PAGE_DEFAULT;

        // The query carries exactly one metric, the one selected or defaulted above.
        List<String> metricList = new ArrayList<String>();
        // adding just the one metric
        metricList.add(metricName);


       // fire the query
        CoherenceHomeQueryBean queryBean = new CoherenceHomeQueryBean();
        queryBean.setDuration(m_duration);
        queryBean.setMetricGroupName(metricGroup);
        queryBean.setMetricList(metricList);
        queryBean.setReqTargetType(reqTgtType);
        queryBean.setSortOrder(sortOrder);
        queryBean.setTopHowMany(topHowMany);
        queryBean.setServiceName(serviceName);
        queryBean.setDomainPartition(domainPartition);

        try{
            // Any failure here, including a service BO that was never loaded, is logged and clears
            // perfDataMap.
            ServiceTopChartBean bean = serviceBO.getServiceTopChartsBean(queryBean);
            perfDataMap=bean.getPerformanceDataMap();
        }
        catch (Exception e){
            perfDataMap = null;
            m_log.error("Error while getting the Service Top Charts", e);
        }

        logTimeStamp("ServiceTopChartsModelBean::collectTopMetricsForTarget END -- " + metricName);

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

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setDomainPartition(String domainPartition) {
        this.domainPartition = domainPartition;
    }

    public String getDomainPartition() {
        return domainPartition;
    }

    public void setIsPartitioned(boolean isPartitioned) {
        this.isPartitioned = isPartitioned;
    }

    public boolean isIsPartitioned() {
        return isPartitioned;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setPreferredMetricMap(Map<String,String> preferredMetricMap) {
        this.preferredMetricMap = preferredMetricMap;
    }

    public Map<String,String> getPreferredMetricMap() {
        return preferredMetricMap;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public String getMetricName() {
        return metricName;
    }

    public void setDisplayMetricName(String displayMetricName) {
        this.displayMetricName = displayMetricName;
    }

    public String getDisplayMetricName() {
        return displayMetricName;
    }

    @Override
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String getSortOrder() {
        return sortOrder;
    }

    public void setReqTgtType(String reqTgtType) {
        this.reqTgtType = reqTgtType;
    }

    public String getReqTgtType() {
        return reqTgtType;
    }

    public void setPerfDataMap(Map perfDataMap) {
        this.perfDataMap = perfDataMap;
    }

    public Map getPerfDataMap() {
        return perfDataMap;
    }

    public void setIsManagedCluster(boolean isManagedCluster) {
        this.isManagedCluster = isManagedCluster;
    }

    public boolean isIsManagedCluster() {
        return isManagedCluster;
    }

    public void setHasPartitionCaches(boolean hasPartitionCaches) {
        this.hasPartitionCaches = hasPartitionCaches;
    }

    public boolean isHasPartitionCaches() {
        return hasPartitionCaches;
    }

    public void setServiceBO(IServiceBO serviceBO) {
        this.serviceBO = serviceBO;
    }

    public IServiceBO getServiceBO() {
        return serviceBO;
    }

    public void setMetricType(String metricType) {
        this.metricType = metricType;
    }

    public String getMetricType() {
        return metricType;
    }
}
