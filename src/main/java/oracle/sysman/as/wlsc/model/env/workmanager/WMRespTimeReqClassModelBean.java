/*
 * Supplies the introductory text for the response-time request class targets region from a
 * localized resource bundle.
 */
package oracle.sysman.as.wlsc.model.env.workmanager;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

public class WMRespTimeReqClassModelBean extends BaseModelBean {

    public static final String BEAN_NAME = "viewScope.as_wlsc_WMRespTimeReqClassModelBean";
    
    private String _targetsRegionPageMessage;
        
    public String getTargetsRegionPageMessage() {
        // The message is resolved on first access and held in the field for later calls.
        if (_targetsRegionPageMessage == null) {
            _targetsRegionPageMessage = MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.coreMsg",
                "core.work.responsetimerequestclasstargetdeploy.introduction");
        }
        return _targetsRegionPageMessage;
    }
}
