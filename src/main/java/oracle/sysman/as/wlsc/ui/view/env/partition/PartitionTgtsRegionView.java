package oracle.sysman.as.wlsc.ui.view.env.partition;

import java.util.List;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.partition.PartitionCreateModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;

/**
 * Targets region of the create-partition train: the virtual targets of the domain as rows that
 * the region's table marks as selected or default. The train reads the rows back through
 * getOutcome when it leaves the targets step.
 */
public class PartitionTgtsRegionView extends BaseViewBean
{
  public static final String BEAN_NAME = "as_wlsc_partitionTgtsRegionView";

  @Override
  public String getModelBeanName()
  {
    return PartitionCreateModelBean.BEAN_NAME;
  }

  /** The target rows of the partition being created, as the region shows and edits them. */
  public List<ConsoleValueObject> getPartitionTargets()
  {
    PartitionCreateModelBean model = (PartitionCreateModelBean) getModel();
    return (model == null) ? null : model.getAvailableVirtualTargets();
  }

  /**
   * The target rows of the region bound to the given component, read through the region's own
   * bean in that component's context; null when no region is bound.
   */
  public static Object getOutcome(UIComponent region) throws Exception
  {
    if (region == null)
    {
      return null;
    }
    return GeneralViewUtils.executeELMethodOnComponent("backingBeanScope." + BEAN_NAME + ".getPartitionTargets",
                                                       region.getClientId());
  }
}
