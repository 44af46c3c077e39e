package oracle.sysman.as.wlsc.ui.view.targets;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.targets.TargetsRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;

/**
 * Targets region (the servers and clusters a resource is targeted to), embedded in the create
 * trains and configuration pages. The page holding the region reads the targets the user selected
 * back through getOutcome when it leaves the targets step or saves.
 */
public class TargetsRegionViewBean extends BaseViewBean
{
    public static final String BEAN_NAME = "as_wlsc_targetsRegionViewBean";

    @Override
    public String getModelBeanName()
    {
        return TargetsRegionModelBean.BEAN_NAME;
    }

    /** @return the targets selected in the region, or null when the region has no selection */
    public ArrayList<ObjectName> getSelectedTargets()
    {
        TargetsRegionModelBean model = (TargetsRegionModelBean) getModel();
        List<ObjectName> selected = (model == null) ? null : model.getSelectedTargetsValueObject();
        return (selected == null) ? null : new ArrayList<ObjectName>(selected);
    }

    /**
     * The targets selected in the region bound to the given component, read through the region's
     * own bean in that component's context; null when no region is bound or nothing is selected.
     */
    public static Object getOutcome(UIComponent region) throws Exception
    {
        if (region == null)
        {
            return null;
        }
        return GeneralViewUtils.executeELMethodOnComponent("backingBeanScope." + BEAN_NAME + ".getSelectedTargets",
                                                           region.getClientId());
    }
}
