package oracle.sysman.emas.view.oc4j.deploy;

import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.management.ObjectName;

import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployTargetInfo;

/**
 * Display texts and page plumbing the deployment wizard's pages share.
 */
public class DeployWizardPageUtil
{
  private DeployWizardPageUtil()
  {
  }

  /**
   * The targets as one text, comma separated: a target node by its name, an MBean by its Name
   * key; null for no list.
   */
  public static String getSelectedTargetDisplayString(List targets)
  {
    if (targets == null)
      return null;
    StringBuilder sb = new StringBuilder();
    for (Object t : targets)
    {
      String name;
      if (t instanceof DeployTargetInfo)
        name = ((DeployTargetInfo) t).getTargetName();
      else if (t instanceof ObjectName)
        name = ((ObjectName) t).getKeyProperty("Name");
      else
        name = String.valueOf(t);
      if (sb.length() > 0)
        sb.append(", ");
      sb.append(name);
    }
    return sb.toString();
  }

  /** The state of the application on each target, "target: state", comma separated. */
  public static String getAppStateStr(Map<String, String> appState, ResourceBundle bundle)
  {
    if (appState == null)
      return null;
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : appState.entrySet())
    {
      String state = e.getValue() == null ? "STATE_UNKNOWN" : e.getValue();
      try
      {
        state = bundle.getString(state);
      }
      catch (MissingResourceException ex)
      {
        // the state's own name stands
      }
      if (sb.length() > 0)
        sb.append(", ");
      sb.append(e.getKey()).append(": ").append(state);
    }
    return sb.toString();
  }

  /** Passes a parameter to the page the wizard goes to. */
  public static void setIpmBeanParem(String name, String value)
  {
    Map<String, Object> params = InterPageMessageBean.getCurrentInstance().getParams();
    if (params != null)
      params.put(name, value);
  }

  /** Whether parent holds child (or is it). */
  public static boolean isParentComponent(UIComponent child, UIComponent parent)
  {
    for (UIComponent c = child; c != null; c = c.getParent())
      if (c == parent)
        return true;
    return false;
  }
}
