/*
 * Declares a model bean that adds nothing to BaseModelBean beyond its own logger, bound to the
 * security message bundle, and a view-scope bean name constant.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class CertAuthOverrideModelBean extends BaseModelBean {
    private static final Logger           LOG       =
                                                            Logger.getLogger(CertAuthOverrideModelBean.class,
                                                                             "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    public static final String            BEAN_NAME = "viewScope.as_wlsc_CertAuthOverrideModelBean";

}
