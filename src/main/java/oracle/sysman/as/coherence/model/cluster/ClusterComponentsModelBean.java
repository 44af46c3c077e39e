package oracle.sysman.as.coherence.model.cluster;

import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IClusterBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Model bean for coherence cluster components page.
 */
public class ClusterComponentsModelBean extends GenericCoherenceModel
{
  //~ Static Fields ------------------------------------------------------------------------------------------------------
  // ~Static Fields ------------------------------------------------------------------------------------------------------

  public static final String BEAN_NAME = "pageFlowScope.emas_coherence_clusterComponentsModelBean";

  private static final LoggerWrapper m_log = new LoggerWrapper(ClusterComponentsModelBean.class);

  //~ Instance Fields ----------------------------------------------------------------------------------------------------
  // ~Instance Fields ----------------------------------------------------------------------------------------------------

  private IClusterBO    clusterBO;
  private List          servicesTable;
  private List          hostsTable;
  private boolean       isManagedCluster = false;
  /**
   * Tab ids are compared as plain strings. The default "sdi1" makes isFirstTab true and
   * isSecondTab false until setSelectedTab is called.
   */
  private String        selectedTab      = "sdi1";

  //~ Methods ------------------------------------------------------------------------------------------------------------
  // ~Methods ------------------------------------------------------------------------------------------------------------

  /**
   * Post constructer.
   */
  @PostConstruct
  private void postConstruct()
  {
    super.initializeData();
    initializeData(getTargetName(), getTargetType());
  }

  /**
   * Initializes the bean for the given target.
   * 
   * @param targetName target name
   * @param targetType target type
   */
  public void initializeData(final String targetName, final String targetType)
  {
    m_log.debug("++++++++++++++ Initialized ClusterHomeModelBean class +++++++++++++++++");

    // The base class is initialized first. The target name and type passed in then overwrite
    // whatever that step assigned to the inherited fields.
    super.initializeData();
    this.targetName = targetName;
    this.targetType = targetType;

    // If the target lookup or the factory throws, the error is only logged and clusterBO stays
    // null. The table getters then hit the null inside their own try, log it, and return their
    // stored list, which is null on the first call.
    try
    {
      final TargetInstance target = super.getTargetInstance(getTargetName(), getTargetType());
      this.clusterBO = (IClusterBO) BOFactoryBean.getCoherenceBOBean("oracle_coherence", target);
    }
    catch (final Exception e)
    {
      m_log.error("Error while initializing the Cluster Model Bean", e);
    }
  }

  /**
   * Get services table.
   * 
   * @return services table
   */
  public List getServicesTable()
  {
    // Every call queries the business object again. On any exception, the list from the last
    // successful call is returned, so the page keeps its earlier rows rather than going blank.
    try
    {
      final ClusterTablesBean bean = this.clusterBO.getClusterServicesTablesBean();

      this.servicesTable = bean.getServicesTable();
      // isManagedCluster is only refreshed here, as a side effect of loading the services table.
      // Until this getter succeeds, isIsManagedCluster reports false.
      setIsManagedCluster(getIsManagedCluster(getTargetName(), getTargetType()));
    }
    catch (final Exception e)
    {
      m_log.error("Error while getting the Cluster Services table", e);
    }

    return this.servicesTable;
  }

  /**
   * Get Host table.
   * 
   * @return host table
   */
  public List getHostsTable()
  {
    try
    {
      final ClusterTablesBean bean = this.clusterBO.getClusterHostsTablesBean();

      this.hostsTable = bean.getHostsTable();

    }
    catch (final Exception e)
    {
      m_log.error("Error while getting the Cluster Hosts table", e);
    }

    return this.hostsTable;
  }

  /**
   * Set Is Managed Cluster.
   * 
   * @param isManagedCluster is managed cluster 
   */
  public void setIsManagedCluster(boolean isManagedCluster)
  {
    this.isManagedCluster = isManagedCluster;
  }

  /**
   * Get is managed cluster.
   * 
   * @return isManagedCluster
   */
  public boolean isIsManagedCluster()
  {
    return isManagedCluster;
  }

  /**
   * @param selectedTab the selectedTab to set
   */
  public void setSelectedTab(String selectedTab)
  {
    this.selectedTab = selectedTab;
  }

  /**
   * @return the selectedTab
   */
  public String getSelectedTab()
  {
    return selectedTab;
  }

  /**
   * @return true is first tab is selected else false
   */
  public boolean isFirstTab()
  {
    // A null selectedTab, set through setSelectedTab, makes both tab checks throw
    // NullPointerException.
    if (selectedTab.equals("sdi1"))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * @return true is second tab is selected else false
   */
  public boolean isSecondTab()
  {
    if (selectedTab.equals("sdi2"))
    {
      return true;
    }
    else
    {
      return false;
    }
  }
}
