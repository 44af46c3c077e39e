/*
 * Edits the general settings of a diagnostics policy MBean found through the region's JMX handle.
 * The getter loads the MBean's properties once into a cached PolicyConfigGeneralBean. It then
 * replaces the bean's RuleType with a localized label for display, keeping both the raw value and
 * the label. update swaps the raw value back in, copies the bean to the MBean and then restores
 * the label. update reads the cached bean and both fields, so the getter must have run first.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.PolicyConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class PolicyConfigGeneralRegionModelBean extends BaseRegionTxModelBean
{
   private static final Logger LOG = Logger.getLogger(PolicyConfigGeneralRegionModelBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.diagnostics");
   public static final String BEAN_NAME = "pageFlowScope.as_wlsc_PolicyConfigGeneralRegionModelBean";
   
   private PolicyConfigGeneralBean _policyConfigGeneralBean;
   /**
    * Raw RuleType as read from the MBean, kept so update can write the real value rather than the
    * label.
    */
   private String _ruleType;
   /**
    * Localized label shown in place of the raw RuleType, put back onto the bean after each update.
    */
   private String _ruleTypeText;

   @Override
   public void initializeData() {
      try {
         super.initializeData();
      } catch (Exception e) {
         LOG.severe(e.getMessage(), e);
      }
   }

   public PolicyConfigGeneralBean getPolicyConfigGeneralBean() throws Exception {
     // Loaded once; later calls return the cached instance that update writes from.
     if (_policyConfigGeneralBean == null) {
        _fetchPolicyConfigGeneralBean();
     }
     return _policyConfigGeneralBean;
   }
   
   private void _fetchPolicyConfigGeneralBean() throws Exception {
      WLSModelContext ctx = getWLSModelContext();
      JMXHandle handle = (JMXHandle) this.getJMXHandle();
      if (handle == null)
         throw new IllegalArgumentException("handle must be specified");
      WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(ctx, handle);
      
      PolicyConfigGeneralBean bean = new PolicyConfigGeneralBean();
      bean.setHandle(handle);
      JMXMBeanUtils.fetchProperties(ctx, bean, watchBean);
      String ruleType = watchBean.getAttributeString("RuleType");
      String ruleTypeText;
      // Harvester, Log and DomainLog each get their own label. Any other value, including null,
      // falls to the event data label, since equals called on the literal never throws.
      if("Harvester".equals(ruleType)) {
         ruleTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                            "diagnostics.policy.ruletype.collectedmetrics.label");
      } else if("Log".equals(ruleType)) {
         ruleTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                            "diagnostics.policy.ruletype.serverlog.label");
      } else if("DomainLog".equals(ruleType)) {
         ruleTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                            "diagnostics.policy.ruletype.domainlog.label");
      } else {
         ruleTypeText = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                            "diagnostics.policy.ruletype.eventdata.label");
      }
      // From here on, the bean holds display text; update puts the MBean's RuleType value back while writing.
      _ruleType = ruleType;
      _ruleTypeText = ruleTypeText;
      bean.setRuleType(ruleTypeText);
      _policyConfigGeneralBean = bean;
   }

   @Override
   public void update(Object ob) throws Exception {
      WLSModelContext ctx = getWLSModelContext();
      JMXHandle handle = (JMXHandle) this.getJMXHandle();
      if (handle == null)
         throw new IllegalArgumentException("handle must be specified");
      WLSMBeanWrapper watchBean = JMXMBeanUtils.getMBean(ctx, handle);
      // The generic property copy runs here, with the raw RuleType in place of its display label.
      _policyConfigGeneralBean.setRuleType(_ruleType);
      // The finally puts the label back even when the copy throws, so the bean never stays holding
      // the raw value.
      try {
         JMXMBeanUtils.updateProperties(ctx, watchBean, _policyConfigGeneralBean);
      } finally {
         _policyConfigGeneralBean.setRuleType(_ruleTypeText);
      }
   }
}
