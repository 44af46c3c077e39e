/*
 * Page-level model bean for policy configuration that hands out the inherited region context with
 * this bean's own handle set on it, each time the context is requested.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.emSDK.util.logging.Logger;

public class PolicyConfigModelBean extends BaseModelBean 
{
   private final static Logger LOG = Logger.getLogger(PolicyConfigModelBean.class, 
                                                      "oracle.sysman.as.wlsc.model.rsc.diagnostics");
   public static final String BEAN_NAME = "viewScope.as_wlsc_PolicyConfigModelBean";
   
   
   @Override
   public WLSRegionContext getRegionContext() {
     WLSRegionContext ctx = super.getRegionContext();
     ctx.setHandle(this.getHandle());
     return ctx;
   }
}
