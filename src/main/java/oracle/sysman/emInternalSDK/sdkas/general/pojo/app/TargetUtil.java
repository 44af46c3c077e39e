package oracle.sysman.emInternalSDK.sdkas.general.pojo.app;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Target look-ups for the application-server pages: the target of the current page, any target
 * by name and type, its properties, and whether it is down.
 */
public class TargetUtil
{
  private static final Logger s_log = Logger.getLogger(TargetUtil.class);

  /** Response value of a target that is down. */
  public static final int RESPONSE_DOWN = 0;

  private TargetUtil()
  {
  }

  /** The target of the current page; null when the page has none or it is not known. */
  public static TargetInstance currentTargetInstance()
  {
    ContextObject context = EMContext.getCurrentEMContext().getPageContext();
    if (context == null || context.getName() == null)
      return null;
    return getTargetInstance(context.getName(), context.getType());
  }

  /** The target of the given name and type; null when it is not known. */
  public static TargetInstance getTargetInstance(String targetName, String targetType)
  {
    try
    {
      return TargetManager.getInstance().getTargetInstance(targetName, targetType);
    }
    catch (Exception e)
    {
      s_log.fine("Cannot get target " + targetType + ":" + targetName, e);
      return null;
    }
  }

  /** The target of the given name and type, read again from the repository. */
  public static TargetInstance getTargetAfterRefresh(String targetName, String targetType)
  {
    Connection conn = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      return TargetManager.getInstance().getTargetInstance(targetName, targetType, conn);
    }
    catch (Exception e)
    {
      s_log.fine("Cannot refresh target " + targetType + ":" + targetName, e);
      return null;
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }

  /** A property of the target of the given name and type; null when target or property is missing. */
  public static String getTargetProperty(String propertyName, String targetName, String targetType)
  {
    TargetInstance instance = getTargetInstance(targetName, targetType);
    return instance == null ? null : instance.getProperty(propertyName);
  }

  /** A property of the target of the current page. */
  public static String getTargetProperty(String propertyName)
  {
    TargetInstance instance = currentTargetInstance();
    return instance == null ? null : instance.getProperty(propertyName);
  }

  /**
   * True when the response metric of the current page's target says it is down. A target whose
   * status cannot be read does not count as down.
   */
  public static boolean currentTargetIsDown()
  {
    ContextObject context = EMContext.getCurrentEMContext().getPageContext();
    if (context == null || context.getName() == null)
      return false;
    List<MetricTargetDetail> targets = new ArrayList<MetricTargetDetail>();
    MetricTargetDetail target = new MetricTargetDetail(context.getName(), context.getType());
    targets.add(target);
    try
    {
      Map<MetricTargetDetail, Integer> responses = MetricUtil.getResponseMetrics(targets);
      Integer status = responses == null ? null : responses.get(target);
      return status != null && status.intValue() == RESPONSE_DOWN;
    }
    catch (Exception e)
    {
      s_log.fine("Cannot read the status of " + target, e);
      return false;
    }
  }
}
