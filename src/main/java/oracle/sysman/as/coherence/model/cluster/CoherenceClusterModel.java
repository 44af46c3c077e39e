/*
 * Holds the summary data shown for one Coherence cluster target. The container calls initModel
 * after construction; setParams then binds the target and resolves the cluster business object.
 * collectSummaryData runs after setParams and refreshes availability when in a repository
 * environment. It also records whether the cluster is managed and fetches the summary bean from
 * clusterBO, logging any failure.
 */
package oracle.sysman.as.coherence.model.cluster;

import java.util.HashMap;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IClusterBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Class <code>CoherenceClusterModel</code> represents the Cluster Data Model
 * 
 * 
 */
public class CoherenceClusterModel extends GenericCoherenceModel {

  // =============== Instance Variables ====================================
  private String targetName;
  /**
   * These fields hide the inherited fields of the same names, and the overridden accessors below
   * read and write these copies.
   */
  private String targetType;
  private HashMap<String, String> clusterSummaryData = null;
  private HashMap<String, String> nodeSummaryData = null;
  private HashMap<String, String> cacheSummaryData = null;

  private List servicesTable = null;

  private List hostsTable = null;

  public static final String BEAN_NAME = "pageFlowScope.emas_coherence_clusterModelBean";

  private String reqTgtType;
  private String metricName;
  private String displayMetricName;

  private ClusterSummaryBean clusterSummaryBean = null;

  private IClusterBO clusterBO = null;

  private static final LoggerWrapper m_log = new LoggerWrapper(
      CoherenceClusterModel.class);

  private String sortOrder = null;

  private boolean isManagedCluster = false;

  /**
   * Runs once after construction, so the base initialization happens before setParams.
   */
  @PostConstruct
  public void initModel()
  {
    super.initializeData();
  }

  /**
   * This method initializes the model
   * 
   * @param tgtName
   * @param tgtType
   */
  public void setParams(String tgtName, String tgtType)
  {

    // On failure clusterBO stays null. A later collectSummaryData call then throws inside its own
    // try, which is logged, and clusterSummaryBean keeps its previous value.
    this.targetName = tgtName;
    this.targetType = tgtType;
    try {
      TargetInstance target = super.getTargetInstance(targetName, targetType);
      clusterBO = (IClusterBO) BOFactoryBean.getCoherenceBOBean(
          "oracle_coherence", target);
    }
    catch (Exception e)
    {
      m_log.error("Error while initializing the Cluster Model Bean", e);
    }
  }

  public void collectSummaryData()
  {

    logTimeStamp("CoherenceClusterModel::collectSummaryData START --");

    try {

      // Availability is refreshed only in a repository environment; otherwise this step is
      // skipped.
      if (isIsRepositoryEnv())
      {
        updateAvailability();
      }

      // Uses this class's target fields. If this call throws, the summary bean is not fetched,
      // because both steps share one try block.
      setIsManagedCluster(getIsManagedCluster(targetName, targetType));

      clusterSummaryBean = clusterBO.getClusterSummaryBean();
    }
    catch (Exception e)
    {
      m_log.error("Error while getting the Cluster Summary data", e);
    }

    logTimeStamp("CoherenceClusterModel::collectSummaryData END --");

  }

  // ================= Getters and Setters =================================
  public void setClusterSummaryData(HashMap<String, String> clusterSummaryData) {
    this.clusterSummaryData = clusterSummaryData;
  }

  public HashMap<String, String> getClusterSummaryData() {
    return clusterSummaryData;
  }

  public void setNodeSummaryData(HashMap<String, String> nodeSummaryData) {
    this.nodeSummaryData = nodeSummaryData;
  }

  public HashMap<String, String> getNodeSummaryData() {
    return nodeSummaryData;
  }

  public void setCacheSummaryData(HashMap<String, String> cacheSummaryData) {
    this.cacheSummaryData = cacheSummaryData;
  }

  public HashMap<String, String> getCacheSummaryData() {
    return cacheSummaryData;
  }

  /**
   * Overrides the base accessors so that base-class callers see this class's target name and type
   * rather than the hidden inherited ones.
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

  public ClusterSummaryBean getClusterSummaryBean() {
    return clusterSummaryBean;
  }

  public void setClusterSummaryBean(ClusterSummaryBean clusterSummaryBean) {
    this.clusterSummaryBean = clusterSummaryBean;
  }

  /**
   * @param displayMetricName
   *          the displayMetricName to set
   */
  public void setDisplayMetricName(String displayMetricName) {
    this.displayMetricName = displayMetricName;
  }

  /**
   * @return the displayMetricName
   */
  public String getDisplayMetricName() {
    return displayMetricName;
  }

  /**
   * @param isManagedCluster
   *          the isManagedCluster to set
   */
  public void setIsManagedCluster(boolean isManagedCluster) {
    this.isManagedCluster = isManagedCluster;
  }

  /**
   * @return the isManagedCluster
   */
  public boolean isIsManagedCluster() {
    return isManagedCluster;
  }
}
