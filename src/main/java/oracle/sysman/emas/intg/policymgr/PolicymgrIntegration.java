/*
 * Registers the object names that belong to each policy-manager view by handing a view path and an
 * array of names to the shared ApplicationManager. All of the work is one fixed run of calls
 * inside init, and the class keeps no state. The names mix literal scoped strings with BEAN_NAME
 * constants taken from three model bean classes.
 */
package oracle.sysman.emas.intg.policymgr;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emas.model.policymgr.PolicyEnforcementModelBean;
import oracle.sysman.emas.model.policymgr.policyset.PolicySetManagerModelBean;
import oracle.sysman.emas.model.policymgr.policyset.gc.GCPolicySetManagerModelBean;

public class PolicymgrIntegration extends Integration
{
  /**
   * The servlet context is passed in but never read. Every registration depends only on constant
   * strings and the imported bean-name constants.
   */
  public void init(ServletContext context)
  {
    ApplicationManager appMan = ApplicationManager.getInstance();
    // The policy manager page is registered twice, once under its .jspx path and once under its
    // path without a suffix, so both spellings of the view id carry the same two viewScope names.
    appMan.registerEMObjectNamesForView("/as/policymgr/policyManager.jspx", new String[] {
      "viewScope.emas_model_policymgr_PolicyManagerDynamicRegionBean",
      "viewScope.emas_view_policymgr_PolicyManagerDynamicRegionViewBean" });

    appMan.registerEMObjectNamesForView("/as/policymgr/policyManager", new String[] {
      "viewScope.emas_model_policymgr_PolicyManagerDynamicRegionBean",
      "viewScope.emas_view_policymgr_PolicyManagerDynamicRegionViewBean" });
    // This view id is joined by dashes rather than slashes. It pairs a pageFlowScope page model
    // with a viewScope view bean.
    appMan.registerEMObjectNamesForView("/as-policymgr-policyUsage", new String[] {
       "pageFlowScope.emas_pagemodel_policymgr_PolicyUsagePageModel",
       "viewScope.emas_view_policymgr_PolicyUsageViewBean" });
    // The summary page lists the PolicySetManagerModelBean.BEAN_NAME constant alongside a
    // page-model name and a view-bean name.
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/policySetSummary.jspx", new String[] {
    	    PolicySetManagerModelBean.BEAN_NAME,
      "viewScope.emas_pagemodel_policymgr_policyset_PolicySetManagerPageModel",
      "emas_view_policymgr_policyset_PolicySetManagerViewBean" });
    // These are the five wizard steps of the policy set train. Only the general-info step also
    // lists the model bean constant; the other four list trainBean alone.
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/policySetGenInfoStep.jspx", new String[] {
      PolicySetManagerModelBean.BEAN_NAME,
      "trainBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/policySetAttachToStep.jspx", new String[] {
      "trainBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/policySetConstraintExprStep.jspx", new String[] {
      "trainBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/policySetAddPolicyRefStep.jspx", new String[] {
      "trainBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/policySetInfoReviewStep.jspx", new String[] {
      "trainBean" });
    // The view page has one viewScope view bean. The override page lists that same view bean plus
    // a viewScope page model.
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/viewPolicySet", new String[] {
      "viewScope.emas_view_policymgr_policyset_PolicySetViewBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/configOveridePolicySet", new String[] {
      "viewScope.emas_view_policymgr_policyset_PolicySetViewBean",
      "viewScope.emas_pagemodel_policymgr_policyset_PolicySetPageModel" });

    // The GC policy set pages repeat the same layout: a summary, five train steps, a view page and
    // an override page. They use GCPolicySetManagerModelBean.BEAN_NAME and names qualified with gc
    // in place of the plain ones.
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/gcPolicySetSummary.jspx", new String[] {
    		GCPolicySetManagerModelBean.BEAN_NAME,
      "viewScope.emas_pagemodel_policymgr_policyset_gc_GCPolicySetManagerPageModel",
      "emas_view_policymgr_policyset_GCPolicySetManagerViewBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/gcPolicySetGenInfoStep.jspx", new String[] {
      GCPolicySetManagerModelBean.BEAN_NAME,
      "trainBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/gcPolicySetAttachToStep.jspx", new String[] {
      "trainBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/gcPolicySetConstraintExprStep.jspx", new String[] {
      "trainBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/gcPolicySetAddPolicyRefStep.jspx", new String[] {
      "trainBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/gcPolicySetInfoReviewStep.jspx", new String[] {
      "trainBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/gcViewPolicySet", new String[] {
      "viewScope.emas_view_policymgr_policyset_gc_GCPolicySetViewBean" });
    appMan.registerEMObjectNamesForView("/as/policymgr/policyset/gcConfigOveridePolicySet", new String[] {
      "viewScope.emas_view_policymgr_policyset_gc_GCPolicySetViewBean",
      "viewScope.emas_pagemodel_policymgr_policyset_gc_GCPolicySetPageModel" });    
    
    // Both dashboard views, enforcement and drilldown, register the same
    // PolicyEnforcementModelBean constant and the same viewScope page model.
    appMan.registerEMObjectNamesForView("/as/policymgr/dashboard/enforcement", new String[] {
    		PolicyEnforcementModelBean.BEAN_NAME,
      "viewScope.emas_pagemodel_policymgr_PolicyEnforcementPageModel" });
    
    appMan.registerEMObjectNamesForView("/as/policymgr/dashboard/drilldown", new String[] {
    		PolicyEnforcementModelBean.BEAN_NAME,
      "viewScope.emas_pagemodel_policymgr_PolicyEnforcementPageModel" });    
  }
}
