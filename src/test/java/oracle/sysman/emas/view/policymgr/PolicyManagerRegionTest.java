/*
 * Checks two console pages that show the web service manager console in a region. Each test starts
 * a ConsoleStart, opens a page on the /Farm01/base_domain target, looks up the page's view bean by
 * its expression name and reads the parameter map the region is given. Stop runs in finally, so a
 * failed assertion does not leave the console running. The first test then fires the launch and
 * return events and reads the refresh flag after each switch.
 */
package oracle.sysman.emas.view.policymgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.jbo.uicli.binding.JUEventBinding;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.view.wsmcfg.WSMConfigViewBean;

import org.junit.jupiter.api.Test;

/**
 * The pages that show the web service manager console in a region, opened from the console start
 * on a domain: the policy manager switches its region to the policy usage flow and back, and the
 * configuration page hands the console the domain to configure.
 */
class PolicyManagerRegionTest
{
  @Test
  void policyUsageIsShownAndLeftAgain() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/policymgr/policyManager", "/Farm01/base_domain", "weblogic_domain");
      PolicyManagerDynamicRegionViewBean view =
        (PolicyManagerDynamicRegionViewBean) AdfUtil.resolveVariable("emas_view_policymgr_PolicyManagerDynamicRegionViewBean");
      assertEquals("/WEB-INF/oracle/wsm/console/flows/searchpolicies/SearchPoliciesTF.xml#SearchPoliciesTF",
                   view.getParamMap().get("initialTFId"));
      // The permission map carries all four role keys, each false; the assertion compares the
      // whole map, so an added or missing key fails it.
      assertEquals(Map.of("Admin", false, "Deployer", false, "Operator", false, "Monitor", false), view.getParamMap().get("permissionMap"));
      // Before any event the region needs no refresh.
      assertFalse(view.isRefreshCondition());

      DCBindingContainer bindings = new DCBindingContainer();
      bindings.put("RegisterHelpTopicIdEvent", new JUEventBinding("RegisterHelpTopicIdEvent"));
      BindingContext.getCurrent().setCurrentBindingsEntry(bindings);
      view.handleTaskFlowLaunchPolicyUsageEvent("oracle/wss_username_token_service_policy");
      assertEquals("oracle/wss_username_token_service_policy", view.getParamMap().get("policyName"));
      // Two reads in a row show the flag is consumed: true right after the switch, false on the
      // next read.
      assertTrue(view.isRefreshCondition());
      assertFalse(view.isRefreshCondition());

      view.handleTaskFlowReturnToPolicyManagerEvent("/WEB-INF/oracle/wsm/console/flows/searchpolicies/SearchPoliciesTF.xml#SearchPoliciesTF");
      // Returning to the search flow sets the breadcrumb root to the last segment of the target
      // name, so /Farm01/base_domain gives base_domain.
      assertEquals("base_domain", view.getParamMap().get("rootBreadCrumb"));
      assertTrue(view.isRefreshCondition());
    }
    finally
    {
      BindingContext.getCurrent().setCurrentBindingsEntry(null);
      console.stop();
    }
  }

  @Test
  void configurationPageHandsTheDomainToTheConsole() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as-wsmcfg-wsmConfig", "/Farm01/base_domain", "weblogic_domain");
      WSMConfigViewBean view = (WSMConfigViewBean) AdfUtil.resolveVariable("emas_view_wsmcfg_WSMConfigViewBean");
      Map<String, Object> params = view.getParamMap();
      assertEquals("/WEB-INF/oracle/wsm/console/flows/domainconfig/DomainConfigurationTF.xml#DomainConfigurationTF", params.get("initialTFId"));
      // The configuration flow is opened in edit mode for the domain named by the target's last
      // segment.
      assertEquals(Map.of("name", "base_domain", "platformType", "WLS", "mode", "EDIT", "tabId", "TEST"), params.get("initialTFParams"));
      assertEquals("base_domain", params.get("rootBreadCrumb"));
    }
    finally
    {
      console.stop();
    }
  }
}
