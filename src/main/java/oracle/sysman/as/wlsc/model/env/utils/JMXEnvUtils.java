package oracle.sysman.as.wlsc.model.env.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.env.EnvConstants;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Helpers of the environment model that work on the configuration MBeans through JMX: the
 * cluster, machine, server and server template choices of the create pages, the machine link of
 * a server row, and the JRF set-up of a new server or cluster.
 */
public class JMXEnvUtils
{
  private static final Logger s_log = Logger.getLogger(JMXEnvUtils.class);

  private static final String JRF_SERVICE_QUERY =
      "oracle.jrf.server:name=JRFService,type=oracle.jrf.JRFServerScopedServiceMBean,*";

  private JMXEnvUtils()
  {
  }

  /**
   * Navigation outcome of the edit page of the server's machine (see EnvUtils.getMachineLink);
   * null when the server has no machine.
   */
  public static String getMachineLink(WLSMBeanWrapper serverMBean) throws Exception
  {
    WLSMBeanWrapper machineMBean = serverMBean.getAttributeMBean("Machine");
    if (machineMBean == null)
    {
      return null;
    }
    WLSMBeanWrapper nodeManagerMBean = machineMBean.getAttributeMBean("NodeManager");
    String nmType = nodeManagerMBean == null ? null : nodeManagerMBean.getAttributeString("NMType");
    if (EnvConstants.MACHINE_CONSTANT_VMM.equals(nmType) || EnvConstants.MACHINE_CONSTANT_VMMS.equals(nmType))
    {
      return "goto_as_edit_VirtualMachine";
    }
    if (machineMBean.isInstanceOf("UnixMachineMBean"))
    {
      return "goto_as_edit_UnixMachine";
    }
    return "goto_as_edit_Machine";
  }

  /** True for the object name of a server configuration bean; false for null or any other type. */
  public static boolean isServerMBean(ObjectName mbean)
  {
    return (mbean != null) && "Server".equals(mbean.getKeyProperty("Type"));
  }

  /**
   * The domain's clusters as seen on the given connection, each mapped to whether it is dynamic
   * (its dynamic servers are built from a server template). Sorted by object name.
   */
  public static Map<ObjectName, Boolean> getClustersMap(MBeanServerConnection conn) throws Exception
  {
    Map<ObjectName, Boolean> result = new TreeMap<ObjectName, Boolean>();
    for (WLSMBeanWrapper cluster : getDomain(conn).getAttributeMBeanArray("Clusters"))
    {
      boolean dynamic = false;
      if (cluster.isAttributeAvailable("DynamicServers"))
      {
        WLSMBeanWrapper dynamicServers = cluster.getAttributeMBean("DynamicServers");
        dynamic = (dynamicServers != null) && (dynamicServers.getAttributeMBean("ServerTemplate") != null);
      }
      result.put(cluster.getObjectName(), Boolean.valueOf(dynamic));
    }
    return result;
  }

  /**
   * Choices of the domain's clusters: label the cluster's name, value its object name, sorted
   * by name; with a leading "none" choice (null value) when asked. Empty when the domain cannot
   * be read.
   */
  public static List<SelectItem> getClusterSelects(MBeanServerConnection conn, boolean includeNone)
  {
    try
    {
      return toSelects(getDomain(conn).getAttributeMBeanArray("Clusters"), includeNone);
    }
    catch (Exception e)
    {
      s_log.warning("Could not list the clusters.", e);
      return toSelects(new WLSMBeanWrapper[0], includeNone);
    }
  }

  /** Choices of the domain's machines, as getClusterSelects. */
  public static List<SelectItem> getMachineSelects(WLSModelContext context, boolean includeNone)
  {
    return getSelects(context, "Machines", includeNone);
  }

  /** Choices of the domain's server templates, as getClusterSelects. */
  public static List<SelectItem> getServerTemplateSelects(WLSModelContext context, boolean includeNone)
  {
    return getSelects(context, "ServerTemplates", includeNone);
  }

  /**
   * Choices of the domain's servers, as getClusterSelects; servers that already belong to a
   * cluster are left out unless includeClustered is set.
   */
  public static List<SelectItem> getServerSelects(WLSModelContext context, boolean includeNone,
                                                  boolean includeClustered)
  {
    try
    {
      List<WLSMBeanWrapper> servers = new ArrayList<WLSMBeanWrapper>();
      for (WLSMBeanWrapper server : JMXMBeanUtils.getDomainMBean(context).getAttributeMBeanArray("Servers"))
      {
        if (includeClustered || (server.getAttributeMBean("Cluster") == null))
        {
          servers.add(server);
        }
      }
      return toSelects(servers.toArray(new WLSMBeanWrapper[servers.size()]), includeNone);
    }
    catch (Exception e)
    {
      s_log.warning("Could not list the servers.", e);
      return toSelects(new WLSMBeanWrapper[0], includeNone);
    }
  }

  /**
   * Extends the JRF set-up of the domain to the named new server or cluster inside the given
   * edit session, through the JRF service bean of the connection. A domain without that bean has
   * no JRF: nothing is done.
   *
   * @return whether the JRF service was called
   */
  public static boolean applyJRF(MBeanServerConnection conn, String targetName, String editSessionName)
      throws Exception
  {
    if (conn == null)
    {
      return false;
    }
    Set<ObjectName> jrfServices = conn.queryNames(new ObjectName(JRF_SERVICE_QUERY), null);
    if ((jrfServices == null) || jrfServices.isEmpty())
    {
      s_log.fine("No JRF service; JRF is not applied to " + targetName);
      return false;
    }
    conn.invoke(jrfServices.iterator().next(), "applyJRF",
                new Object[] { targetName, editSessionName },
                new String[] { String.class.getName(), String.class.getName() });
    return true;
  }

  private static WLSMBeanWrapper getDomain(MBeanServerConnection conn) throws Exception
  {
    return new WLSMBeanWrapper(conn, new ObjectName(MBeanUtils.EDIT_SERVICE)).getAttributeMBean("DomainConfiguration");
  }

  private static List<SelectItem> getSelects(WLSModelContext context, String attribute, boolean includeNone)
  {
    try
    {
      return toSelects(JMXMBeanUtils.getDomainMBean(context).getAttributeMBeanArray(attribute), includeNone);
    }
    catch (Exception e)
    {
      s_log.warning("Could not list the domain's " + attribute + ".", e);
      return toSelects(new WLSMBeanWrapper[0], includeNone);
    }
  }

  private static List<SelectItem> toSelects(WLSMBeanWrapper[] mbeans, boolean includeNone)
  {
    List<SelectItem> result = new ArrayList<SelectItem>();
    if (includeNone)
    {
      result.add(new SelectItem(null, MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                                                      "nodata.label.none")));
    }
    Map<String, ObjectName> sorted = new TreeMap<String, ObjectName>();
    if (mbeans != null)
    {
      for (WLSMBeanWrapper mbean : mbeans)
      {
        sorted.put(mbean.getName(), mbean.getObjectName());
      }
    }
    for (Map.Entry<String, ObjectName> entry : sorted.entrySet())
    {
      result.add(new SelectItem(entry.getValue(), entry.getKey()));
    }
    return result;
  }
}
