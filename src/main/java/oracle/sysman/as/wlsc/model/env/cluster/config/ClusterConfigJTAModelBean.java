package oracle.sysman.as.wlsc.model.env.cluster.config;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.openmbean.CompositeData;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.domain.config.DomainConfigJtaBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * JSF Model backing bean for Cluster Configuration JTA screen
 */
public class ClusterConfigJTAModelBean extends BaseTxModelBean
{

  private static final Logger LOG = Logger.getLogger(ClusterConfigJTAModelBean.class, "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigJTAModelBean";

  private ArrayList<SelectItem> _availableDeterminerList = null;
  private DomainConfigJtaBean _domainConfigJtaBean;

  /**
   * This is a PostConstruct method which initializes page-specific data variables. This method is called after property injection and after the instance creation.
   */
  @PostConstruct
  @Override
  public void initializeData()
  {
    // Failures are logged and wrapped with the original as cause, so the page does not proceed
    // with a null bean or data from a fetch that stopped partway.
    try
    {
      super.initializeData();
      fetchClusterConfigGeneralBean();
    }

    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error initializing JTA configuration"),
          new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Return DomainConfigJtaBean
   * @return DomainConfigJtaBean
   * @throws Exception 
   */
  public DomainConfigJtaBean getClusterConfigJtaBean() throws Exception
  {
    return _domainConfigJtaBean;
  }

  /**
   * Fetches the cluster JTA configuration and the available determiners.
   */
  public void fetchClusterConfigGeneralBean() throws Exception
  {

    MBeanServerConnection editConn = this.getEditMBeanConnection();
    if (editConn == null)
    {
      LOG.warning("Not able to get application deployment information. MBeanServerConnection is null.");
    }

    MBeanServerConnection domainRuntimeConn = this.getMasConn();
    if (domainRuntimeConn == null)
    {
      LOG.warning("Not able to get application deployment information. MBeanServerConnection is null.");
    }

    WLSModelContext modelContext = getWLSModelContext();
    // Overriding MBS connections with explicitly fetched ones.
    modelContext.setDomainEditMBeanServerConnection(editConn);
    modelContext.setDomainRuntimeMBeanServerConnection(domainRuntimeConn);

    // The cluster comes from the target here, but update resolves it through getJMXHandle, so both
    // must name the same cluster.
    JMXHandle handle = (JMXHandle) getJMXHandleFromTarget();

    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG.fine("ClusterConfigJTAModelBean called for handle " + handle);
    }

    WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getMBean(modelContext, handle);

    _domainConfigJtaBean = new DomainConfigJtaBean();

    // JTA settings live on the cluster's JTACluster child MBean, but the stored handle names the
    // cluster itself.
    WLSMBeanWrapper jtaMBean = clusterMBean.getAttributeMBean("JTACluster");

    _domainConfigJtaBean.setHandle(new JMXHandle(clusterMBean.getObjectName()));

    JMXMBeanUtils.fetchProperties(modelContext, _domainConfigJtaBean, jtaMBean);
    // Determiners are copied on their own, and update writes them back with a direct setAttribute.
    _domainConfigJtaBean.setDeterminers(jtaMBean.getAttributeStringArray("Determiners"));

    CompositeData[] allInfoVBeans = (CompositeData[]) jtaMBean.getAttribute("DeterminerCandidateResourceInfoList");
    // Keying by display name keeps choices sorted by label; candidates shown as "B" then "A" are
    // listed as A, B. Of two candidates with the same display name, only the last is kept.
    Map<String, SelectItem> entry = new TreeMap<String, SelectItem>();
    for (CompositeData one : allInfoVBeans)
    {
      String displayName = (String) one.get("DisplayName");
      String internalName = (String) one.get("InternalName");
      entry.put(displayName, new SelectItem(internalName, displayName));
    }
    // An empty candidate array gives an empty choice list.
    _availableDeterminerList = new ArrayList<SelectItem>(entry.values());
  }

  /**
   * This method returns a string representation of the given string array.
   * @param stringArray
   * @return String representation.
   */
  private String arrayToString(String[] stringArray)
  {
    // Joins elements with newlines, e.g. {"a", "b"} gives "a\nb". The separator is left out while
    // the result is still empty, so {"", "b"} gives "b".
    String retString = "";
    for (int i = 0; i < stringArray.length; i++)
    {
      if (!retString.equals(""))
      {
        retString = retString.concat("\n");
      }
      retString = retString.concat(stringArray[i]);
    }

    return retString;
  }

  /**
   * Updates the fields for JMX update submission.
   * @param context
   */
  @Override
  public void update(Object context)
  {
    try
    {
      WLSModelContext modelContext = getWLSModelContext();
      JMXHandle handle = (JMXHandle) getJMXHandle();
      WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getMBean(modelContext, handle);
      // Edits go to the JTACluster child, the same MBean the fetch read from.
      WLSMBeanWrapper jtaMBean = clusterMBean.getAttributeMBean("JTACluster");
      JMXMBeanUtils.updateProperties(modelContext, jtaMBean, _domainConfigJtaBean);
      jtaMBean.setAttribute("Determiners", _domainConfigJtaBean.getDeterminers());
    }

    catch (Exception e)
    {

      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating WHATEVER YOU ARE UPDATING"), new LocalizedMessage(
          e.getMessage()), e);
    }
  }

  /**
   * Returns a list of SelectItem.
   * @return Available Determiners list.
   */
  public ArrayList<SelectItem> getAvailableDeterminerList()
  {
    return _availableDeterminerList;
  }
}
