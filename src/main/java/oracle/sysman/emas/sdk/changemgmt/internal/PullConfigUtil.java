package oracle.sysman.emas.sdk.changemgmt.internal;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManager;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManagerFactory;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;

/**
 * Helpers of the pull-configuration panel: which system components have remote file changes on
 * their machines that the domain has not pulled yet, and which components were already pulled.
 * The remote changes come from the edit server's configuration manager; the pulled components are
 * the ones the pull action records in the edit session preferences (CAM_PULLED).
 */
public class PullConfigUtil
{
  private static final Logger s_log = Logger.getLogger(PullConfigUtil.class);

  private static final String SYSTEM_COMPONENTS_QUERY_ALL = "com.bea:Type=SystemComponent,Name=*";
  private static final String SYSTEM_COMPONENT_DOMAIN = "com.bea:";
  private static final String OPER_NAME_INSTANCE_CHANGES = "getRemoteFileChanges";
  private static final String ATTR_COMPONENT_TYPE = "ComponentType";

  private PullConfigUtil()
  {
  }

  /**
   * Nothing in the console tells which system components leave the pull feature out, so every
   * component counts as enabled.
   */
  public static boolean isFeatureEnabledOnComponent(MBeanServerConnection conn, ObjectName systemComponent)
  {
    return true;
  }

  /**
   * The components already pulled in this console: the pull action appends each pulled
   * component's canonical name to the edit session preference, with no separator, so the names
   * are split where the next system component name begins. Empty when nothing was pulled or no
   * session manager is at hand.
   */
  public static List<ObjectName> getPulledComponents()
  {
    List<ObjectName> result = new ArrayList<ObjectName>();
    try
    {
      ConfigurationSessionManager configMgr = ConfigurationSessionManagerFactory.getConfigurationSessionManager();
      if (configMgr == null)
        return result;
      EditSessionPreferences preferences = configMgr.getEditSessionPreferences();
      String pulled = preferences == null ? null : preferences.getCAMPulledConfigurations();
      if (pulled == null || pulled.trim().length() == 0)
        return result;
      for (String name : pulled.trim().split("(?=" + java.util.regex.Pattern.quote(SYSTEM_COMPONENT_DOMAIN) + ")"))
      {
        if (name.length() > 0)
          result.add(new ObjectName(name));
      }
    }
    catch (Exception e)
    {
      s_log.warning("Exception occurs while reading the pulled components.", e);
    }
    return result;
  }

  /**
   * The system components of the domain (or the ones given) that have the feature enabled and
   * were not pulled yet. Null when the components cannot be queried.
   */
  public static Set<ObjectName> getInvolvedUnPulledSystemComponents(MBeanServerConnection conn, String targetName,
                                                                    String targetType,
                                                                    Collection<ObjectName> components)
  {
    try
    {
      Collection<ObjectName> all = components;
      if (all == null)
        all = conn.queryNames(new ObjectName(SYSTEM_COMPONENTS_QUERY_ALL), null);
      if (all == null)
        return null;
      List<ObjectName> pulled = getPulledComponents();
      Set<ObjectName> result = new TreeSet<ObjectName>();
      for (ObjectName component : all)
      {
        if (isFeatureEnabledOnComponent(conn, component) && !pulled.contains(component))
          result.add(component);
      }
      return result;
    }
    catch (Exception e)
    {
      s_log.warning("Exception occurs while querying the system components of " + targetName + " (" + targetType + ").", e);
      return null;
    }
  }

  /**
   * True when one of the unpulled system components has remote file changes; false when none has
   * or they cannot be read.
   */
  public static boolean isHaveUnpulledRemoteFileChanges(MBeanServerConnection conn)
  {
    Set<ObjectName> components = getInvolvedUnPulledSystemComponents(conn, null, null, null);
    if (components == null)
      return false;
    ObjectName configMgr = WLSUtils.getConfigManagerObjectName();
    for (ObjectName component : components)
    {
      try
      {
        Object changes = conn.invoke(configMgr, OPER_NAME_INSTANCE_CHANGES, new Object[] { component },
                                     new String[] { ObjectName.class.getName() });
        if (changes != null && Array.getLength(changes) > 0)
          return true;
      }
      catch (Exception e)
      {
        s_log.warning("Exception occurs while checking the remote changes for instance " + component + ". Skipped", e);
      }
    }
    return false;
  }

  /**
   * The component type of the named system component (its ComponentType attribute); null when
   * there is no such component.
   */
  public static String getSystemComponentTypeByName(MBeanServerConnection conn, String name) throws Exception
  {
    Set<ObjectName> names = conn.queryNames(new ObjectName(SYSTEM_COMPONENT_DOMAIN + "Type=SystemComponent,Name="
                                                           + name + ",*"), null);
    if (names == null || names.isEmpty())
      return null;
    return (String) conn.getAttribute(names.iterator().next(), ATTR_COMPONENT_TYPE);
  }
}
