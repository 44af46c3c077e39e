package oracle.sysman.as.wlsc.ui.view.partition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.partition.PartitionUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Helpers of the partition and lifecycle pages: why the lifecycle manager is not available, its
 * enabling, and the select lists built from name maps.
 */
public class PartitionViewUtils
{
  private static final Logger LOG = Logger.getLogger(PartitionViewUtils.class);

  /** Why the lifecycle manager cannot be used. */
  public enum LCM_DISABLED_TYPE
  {
    /** It is switched off in the domain's configuration. */
    LCM_DISABLED,
    /** It is switched on in the open edit session, which is not activated yet. */
    LCM_ACTIVATE_CHANGES,
    /** It is switched on in the configuration, but the running domain still has it off. */
    LCM_RESTART_NEEDED
  }

  private PartitionViewUtils()
  {
  }

  /**
   * Why the lifecycle manager of the model's domain cannot be used; null when it can.
   */
  public static LCM_DISABLED_TYPE getLcmDisableType(BaseModelBean model)
  {
    if (PartitionUtils.isLCMEnabled(model.getWLSModelContext()))
    {
      return null;
    }
    try
    {
      if (PartitionUtils.editSessionContainsLcmChanges(model.getChangeCenterManager()))
      {
        return LCM_DISABLED_TYPE.LCM_ACTIVATE_CHANGES;
      }
      WLSMBeanWrapper lcmConfig = JMXMBeanUtils.getDomainMBean(model.getWLSModelContext())
                                               .getAttributeMBean("LifecycleManagerConfig");
      if ((lcmConfig != null) && !"none".equals(lcmConfig.getAttributeString("DeploymentType")))
      {
        return LCM_DISABLED_TYPE.LCM_RESTART_NEEDED;
      }
    }
    catch (Exception e)
    {
      LOG.fine("Could not read the lifecycle manager configuration.", e);
    }
    return LCM_DISABLED_TYPE.LCM_DISABLED;
  }

  /**
   * Switches the lifecycle manager of the view's domain on (see PartitionUtils.doLcmEnable) and
   * shows the result text.
   */
  public static void doEnableLCM(BaseViewBean view)
  {
    BaseModelBean model = view.getModel();
    try
    {
      String domain = JMXMBeanUtils.getDomainHandle(model.getWLSModelContext()).getObjectNameString();
      String msg = PartitionUtils.doLcmEnable(model.getChangeCenterManager(), model.getEditMBeanConnection(), domain);
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true);
    }
    catch (Exception e)
    {
      LOG.warning("Could not enable the lifecycle manager.", e);
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, e.getMessage(), e.getMessage(), true);
    }
  }

  /** One choice a name of the map (label and value the name), sorted by name. */
  public static List<SelectItem> getNameSelectItemList(Map<String, String> names)
  {
    List<SelectItem> result = new ArrayList<SelectItem>();
    if (names != null)
    {
      for (String name : new TreeMap<String, String>(names).keySet())
      {
        result.add(new SelectItem(name, name));
      }
    }
    return result;
  }

  /** One choice an entry of the map (label the name, value its object name), sorted by name. */
  public static List<SelectItem> getSelectItemListFromMap(Map<String, ObjectName> map)
  {
    List<SelectItem> result = new ArrayList<SelectItem>();
    if (map != null)
    {
      for (Map.Entry<String, ObjectName> entry : new TreeMap<String, ObjectName>(map).entrySet())
      {
        result.add(new SelectItem(entry.getValue(), entry.getKey()));
      }
    }
    return result;
  }
}
