/*
 * Reads display settings for a policy region from the parameters of a model kept in page flow
 * scope, using defaults when either is absent.
 */
package oracle.sysman.sdkImpl.core.ppc.ui.view;

import oracle.sysman.emSDK.core.ppc.ui.view.region.param.PolicyRegionParam;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class PolicyRegionView {

    public static final String DEFAULT_TABS_POSITIONING = "above";

    /**
     * A missing model or parameter object means the group is shown.
     */
    public boolean isDisplayPolicyGroup() {
        PolicyRegionModel modelBean = getModelBean();
        if (modelBean != null) {
            PolicyRegionParam param = modelBean.getParam();
            if (param != null)
                return param.isDisplayPolicyGroup();
            else
                return true;
        }

        return true;
    }

    public String getTabsPositioning() {
        PolicyRegionModel modelBean = getModelBean();
        if (modelBean != null) {
            PolicyRegionParam param = modelBean.getParam();
            // Returns the parameter's value unchanged; the default is not applied if that value is
            // null.
            if (param != null)
                return param.getTabsPositioning();
            else
                return DEFAULT_TABS_POSITIONING;
        }

        return DEFAULT_TABS_POSITIONING;
    }

    /**
     * Resolved again on every call, so each getter sees the current page flow scope value.
     */
    private PolicyRegionModel getModelBean() {
        return (PolicyRegionModel) AdfUtil.resolveVariable("pageFlowScope.PolicyRegionModel");
    }
}
