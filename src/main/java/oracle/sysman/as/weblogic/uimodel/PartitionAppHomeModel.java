/*
 * View-scoped model for the home page of an application deployed in a WebLogic partition.
 * initializeData runs after construction and fills the page state: the unavailable flag, the
 * display name, the target name separator, the JRF flag, and an info text for repository-less
 * pages without JRF. Static helpers serve the page's tiles. One counts the application's modules
 * from its merged deployment info, one delegates the deployments list to WebLogicDomainHomeModel,
 * and one queries service time and throughput for the monitoring tile. The current instance is
 * fetched by wrapping BEAN_NAME in an EL expression.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.deploy.api.tools.ModuleInfo;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.AppDeploymentMBean;

/**
 * Class containing all the data for partition app home page.
 */
public class PartitionAppHomeModel extends BaseModelBean
{
  private static final Logger LOG = Logger.getLogger(PartitionAppHomeModel.class,
      "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg");
  /**
   * View-scope EL name of this bean; getPartitionAppHomeModel wraps it in #{...} to fetch the
   * current instance.
   */
  public static final String BEAN_NAME = "viewScope.as_weblogic_uimodel_PartitionAppHomeModel";
  private String m_partitionAppDisplayName;

  /**
   * Returns the target name separator.
   */
  public String getTargetNameSep()
  {
    return m_targetNameSep;
  }

  private String m_targetNameSep;
  
  
  
  /**
   * Holds "false" until initializeData derives it from the target status.
   */
  private String m_showUnavailableStr = Boolean.toString(Boolean.FALSE);


  
  private boolean m_jrfEnabled;
  /**
   * Set only when JRF is disabled in repository-less mode; otherwise it stays null.
   */
  private String  m_jrfInfoText;
  
  /**
   * Returns a string representation of <code>true</code> or <code>false</code>.
   */
  public String getShowUnavailableStr()
  {
    return m_showUnavailableStr;
  }

  
  /**
   * Returns whether JRF is enabled for this instance.
   */
  public boolean getJrfEnabled()
  {
    return m_jrfEnabled;
  }

  public void setJrfEnabled(boolean val)
  {
    m_jrfEnabled = val;
  }

  
  public String getJrfInfoText()
  {
    return m_jrfInfoText;
  }

  /**
   * Initializes the members for partition app home page.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    // The base initialization runs before the steps below that read the target name and type.
    super.initializeData();
    // Check if in repository-less mode
    boolean isRepolessMode = EMServletUtil.isEMRepositoryless();
    ResourceBundle asBundle = ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg",
        NLSUtil.getClientLocale());
    Integer deploymentStatus =
        AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}",
            java.lang.Integer.class);
    // The flag is "true" only when a status is present and differs from the up status code; a
    // missing status gives "false", so an unknown status does not mark the page unavailable.
    m_showUnavailableStr =
        Boolean
            .toString(deploymentStatus != null && deploymentStatus != AvailState.AVAIL_UP.getStatusCode());
    
    TargetInstance tInst = null;
    try
    {
      tInst = TargetManager.getInstance().getTargetInstance(getTargetName(), getTargetType());
      // If the lookup fails, the display name keeps its previous value (null on a new bean), and
      // the error is logged only at finer level.
      m_partitionAppDisplayName = tInst.getDisplayName();
    }
    catch (Exception e)
    {
      if (LOG.isFinerEnabled())
      {
        LOG.finer("++++ PartitionAppHomeModel: " + e );
      }
        
    }
    
    m_targetNameSep = WLSUtils.getTargetNameSeparator(getTargetName());
    
    m_jrfEnabled = WLSUtils.isJrfEnabled(getTargetName(), getTargetType());
    
    // The message is set only in repository-less mode without JRF; in repository mode, or with JRF
    // enabled, the text stays null.
    if (!m_jrfEnabled && isRepolessMode)
      m_jrfInfoText = asBundle.getString("PARTITION_APP_NO_JRF_NO_BUTTON");
    
  }

  public void setPartitionAppDisplayName(String partitionAppDisplayName)
  {
    m_partitionAppDisplayName = partitionAppDisplayName;
  }

  public String getPartitionAppDisplayName()
  {
    return m_partitionAppDisplayName;
  }

  public static PartitionAppHomeModel getPartitionAppHomeModel()
  {
    return AdfUtil.evaluateExpression("#{" + PartitionAppHomeModel.BEAN_NAME + "}",
        PartitionAppHomeModel.class);
  }

  public int getNumModules()
  {
    return getNumModules(this.getWLSModelContext(), (JMXHandle) this.getJMXHandle());
  }

  public static int getNumModules(WLSModelContext modelContext, JMXHandle handle)
  {
    int count = 0;
    try
    {
      ModuleInfo moduleInfo =
          DeploymentUtils.getMergedModuleInfo(getAppDeploymentMBean(modelContext, handle), modelContext);
      // EAR and SCA composite applications count their submodules, and any other module type
      // counts as one; for example, an EAR with three submodules gives 3 and a standalone WAR
      // gives 1.
      if (WebLogicModuleType.EAR.equals(moduleInfo.getType())
          || WebLogicModuleType.SCA_COMPOSITE.equals(moduleInfo.getType()))
        count += moduleInfo.getSubModules().length;
      else
        count++;
    }
    catch (Exception e)
    {
      // Any failure while getting the module info is logged as a warning, and the count returned
      // is 0.
      LOG.warning("Error getting modules count for app " + handle.toString(), e);
    }
    return count;
  }

  private static AppDeploymentMBean getAppDeploymentMBean(WLSModelContext modelContext, JMXHandle handle)
      throws Exception
  {
    WebLogicMBean anMBean = (WebLogicMBean) MBeanUtils.getMBean(modelContext, handle);

    AppDeploymentMBean appDeploymentMBean = null;

    // Returns null when the handle resolves to an MBean that is not an AppDeploymentMBean.
    if (anMBean instanceof AppDeploymentMBean)
      appDeploymentMBean = (AppDeploymentMBean) anMBean;
    return appDeploymentMBean;
  }

  public List<ConsoleValueObject> getDeploymentsList()
  {
    // Reuses the domain home page's deployments list, scoped by this page's target name and type.
    return WebLogicDomainHomeModel.getDeploymentsList(this.getWLSModelContext(), this.getMasConn(),
        this.getEditMBeanConnection(), this.getTargetName(), this.getTargetType(), null);
  }

  /**
   * Returns the service time and service throughput values for the monitoring tile.
   * 
   * @param targetName the target name
   * @param targetType the target type
   * @return Double array holding the service time and the service throughput; entries stay null if the
   *         metrics could not be queried.
   */
  public static Double[] getAppMonitoringMetrics(String targetName, String targetType)
  {
    // Index 0 holds service time and index 1 service throughput; both stay null if an argument is
    // null, the query fails, or the result does not have exactly one row.
    Double[] metrics = new Double[2];

    if (targetName == null || targetType == null)
      return metrics;

    String metricName = "deployment_overview";

    // Partition application targets read the partition_app_servlet_jsp metric; every other type
    // uses deployment_overview with the same two columns.
    if ("j2ee_application_partition".equals(targetType))
      metricName = "partition_app_servlet_jsp";

    List<String> metricCols = new ArrayList<String>(2);
    metricCols.add("service.time");
    metricCols.add("service.throughput");

    MetricBatchProvider mbp =
        MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);
    MetricQueryInput mqi = new MetricQueryInput(metricName, metricCols, null);
    mqi.addTarget(targetName, targetType);
    mbp.addMetricParams(mqi);

    try
    {
      // Asks for double precision on the numeric columns and skips string column data, since only
      // the two numbers are read.
      mbp.setDoublePrecision(true);
      mbp.setStrColDataReqd(false);

      mbp.queryMetrics();

      List<Map<String, Object>> overviewMetricRows =
          mbp.getMetricRows(metricName, targetName, targetType);

      // One row is expected for the single target added to the query; zero rows or several rows
      // leave both entries null.
      if (overviewMetricRows != null && overviewMetricRows.size() == 1)
      {
        Map<String, Object> metricRow = overviewMetricRows.get(0);

        // A column missing from the row reads as 0, so a row without service.time gives 0.0 rather
        // than null.
        Number val = getNumberValue(metricRow, "service.time");
        metrics[0] = val.doubleValue();

        val = getNumberValue(metricRow, "service.throughput");
        metrics[1] = val.doubleValue();

      }
    }
    catch (Exception e)
    {
      if (LOG.isFineEnabled())
      {
        LOG.fine("Error getting metrics for monitoring tile for target: " + targetName + " type: "
            + targetType, e);
      }
      mbp = null;
    }

    return metrics;
  }

  /*
   * Helper method for getting the Number values from the metric row
   */
  private static Number getNumberValue(Map<String, Object> metricRow, String colName)
  {
    // The cast assumes the column holds a Number; a null value becomes Integer 0, so the caller's
    // doubleValue call always has a value.
    Number val = (Number) metricRow.get(colName);

    if (val == null)
      val = Integer.valueOf(0);

    return val;
  }
}
