/*
 * Declares a model bean that holds only a logger and the BEAN_NAME constant, adding no behavior to
 * BaseModelBean.
 */
package oracle.sysman.as.wlsc.model.diagnostics;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagImageTblModelBean extends BaseModelBean {
	private static final Logger LOG = Logger.getLogger(DiagImageTblModelBean.class, 
    		"oracle.sysman.as.wlsc.model.rsc.diagnostics");
    public static final String BEAN_NAME = "as_wlsc_DiagImageTblModelBean";
}
