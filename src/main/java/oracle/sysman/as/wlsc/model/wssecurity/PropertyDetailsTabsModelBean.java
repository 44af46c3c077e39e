/*
 * Page-flow bean for the property detail tabs that only stores the parent handle string set by the
 * page; initialization is delegated to BaseTxModelBean unchanged.
 */
package oracle.sysman.as.wlsc.model.wssecurity;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class PropertyDetailsTabsModelBean extends BaseTxModelBean {
    private static final Logger LOG = Logger.getLogger(PropertyDetailsTabsModelBean.class,
        "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_wssecurity_PropertyDetailsTabsModelBean";

    /**
     * Kept as a plain string; this class never parses or checks it.
     */
    private String parentHandle;

    public void setParentHandle(String parentHandle) {
        this.parentHandle = parentHandle;
    }

    public String getParentHandle() {
        return parentHandle;
    }

    @Override
    public void initializeData() {
        super.initializeData();
    }

}
