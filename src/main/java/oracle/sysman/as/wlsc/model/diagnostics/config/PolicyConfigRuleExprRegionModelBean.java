/*
 * Backs the rule expression region of a policy editor with completion help. getSuggestions parses
 * the typed text with DiagnosticExpression and asks it for suggestions against the cached
 * ModuleConfigPolicyBean. getNameSpaces returns the namespace list from the same class.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import java.util.Map;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigPolicyBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class PolicyConfigRuleExprRegionModelBean extends BaseRegionTxModelBean
{
   private static final Logger LOG = Logger.getLogger(PolicyConfigRuleExprRegionModelBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.diagnostics");
   public static final String BEAN_NAME = "pageFlowScope.as_wlsc_PolicyConfigRuleExprRegionModelBean";
   
   private ModuleConfigPolicyBean _moduleConfigPolicyBean;

   @Override
   public void initializeData() {
      try {
         super.initializeData();
      } catch (Exception e) {
         LOG.severe(e.getMessage(), e);
      }
   }

   public ModuleConfigPolicyBean getModuleConfigPolicyBean() throws Exception {
     if (_moduleConfigPolicyBean == null) {
        _fetchModuleConfigPolicyBean();
     }
     return _moduleConfigPolicyBean;
   }
   
   private void _fetchModuleConfigPolicyBean() throws Exception {
     
   }
   
   @Override
   public void update(Object ob) throws Exception {
   }
   
   /**
    * Uses the field directly rather than the getter, so no fetch happens here, and the value
    * passed may be null if the getter has not run.
    */
   public Map<String, String> getSuggestions(String inputString) {
      DiagnosticExpression de = new DiagnosticExpression(inputString);
      return de.getSuggestions(_moduleConfigPolicyBean);
   }
   
   /**
    * A static lookup that does not depend on the input or on any state of this bean.
    */
   public String[] getNameSpaces() {
       return DiagnosticExpression.getNameSpaces();
   }
}
