package oracle.sysman.sdkImpl.core.ppc.ui.view;

import oracle.sysman.emSDK.core.ppc.ui.view.region.param.PolicyRegionParam;

/**
 * The policy region's model (pageFlowScope "PolicyRegionModel"): the parameters the page gave
 * the region.
 */
public class PolicyRegionModel {

    private PolicyRegionParam param;

    public PolicyRegionParam getParam() {
        return param;
    }

    public void setParam(PolicyRegionParam param) {
        this.param = param;
    }
}
