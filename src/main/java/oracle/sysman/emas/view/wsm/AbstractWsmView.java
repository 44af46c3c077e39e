package oracle.sysman.emas.view.wsm;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

import org.apache.myfaces.trinidad.change.ComponentChange;
import org.apache.myfaces.trinidad.change.ComponentChangeFilter;

/**
 * Base of the pages that show the web service manager's console task flows in a region: it tells
 * the task flow the partition of the target and which of the domain roles the user holds, and
 * keeps customizations made inside the task flow from being kept on the page.
 */
public abstract class AbstractWsmView
{
  /** The domain roles the user is checked for, as the role check names them. */
  private static final String[] ROLES = { "Admin", "Deployer", "Operator", "Monitor" };

  /** Name of the page's model bean; null when the page has none. */
  public abstract String getModelBeanName();

  /**
   * Which of the domain's roles (Admin, Deployer, Operator, Monitor) the current user holds on
   * the model's target.
   */
  protected Map<String, Boolean> getUserRoleMap(EMASObject model)
  {
    Map<String, Boolean> roles = new LinkedHashMap<String, Boolean>();
    for (String role : ROLES)
      roles.put(role, Boolean.valueOf(model != null && WLSCheckRoleUtil.checkTargetRole(model.getTargetName(), model.getTargetType(), role)));
    return roles;
  }

  /** Whether the user works in a partition's context on this target. */
  protected boolean isInPartitionContext(String targetName, String targetType)
  {
    return WsmUtil.isUserInContext(targetName, targetType, true);
  }

  /** The partition of the target (its partitionName property); null when it has none. */
  protected String getPartitionName(String targetName, String targetType)
  {
    return WsmUtil.getNodePartitionName(targetName, targetType);
  }

  /**
   * Keeps component changes inside a region's subtree from being applied: a change to the region
   * itself passes, a change to a component inside it is rejected while restricting.
   */
  public static class SubtreeRestrictingChangeFilter extends ComponentChangeFilter
  {
    private final transient UIComponent root;
    private final boolean restricting;

    public SubtreeRestrictingChangeFilter(UIComponent root, boolean restricting)
    {
      this.root = root;
      this.restricting = restricting;
    }

    @Override
    public Result accept(ComponentChange change, UIComponent component)
    {
      if (!restricting || component == root)
        return Result.ACCEPT;
      for (UIComponent c = component; c != null; c = c.getParent())
        if (c == root)
          return Result.REJECT;
      return Result.ACCEPT;
    }
  }
}
