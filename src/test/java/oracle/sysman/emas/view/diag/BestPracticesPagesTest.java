/*
 * Walks the best practices pages with their models placed in viewScope by hand. The entry view's
 * submit returns the step 1 outcome and puts mwType in the inter-page parameters. The step 1 view
 * refuses its form until an agent target is set.
 */
package oracle.sysman.emas.view.diag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.diag.BestPracticesModel;
import oracle.sysman.emas.model.diag.BestPracticesStep1Model;

import org.junit.jupiter.api.Test;

/**
 * The best practices flow: the entry page moves on to step 1, whose form is refused while the
 * agent is missing and then hands the domain on to step 2.
 */
class BestPracticesPagesTest
{
  @Test
  void entryPageLeadsToStep1WhichHandsTheDomainToStep2() throws Exception
  {
    try
    {
      AdfUtil.scope("viewScope").put("emas_model_diag_BestPracticesModel", new BestPracticesModel());
      // Taken once; the same map later shows the values both views put in.
      Map<String, Object> params = InterPageMessageBean.getCurrentInstance().getParams();
      assertEquals("goto_as_fmwDiagnostics_step1", new BestPracticesView().submitChanges());
      assertEquals("weblogic_domain", params.get("mwType"));

      AdfUtil.scope("viewScope").put("emas_model_diag_BestPracticesStep1Model", new BestPracticesStep1Model());
      BestPracticesStep1View step1 = new BestPracticesStep1View();
      // The trailing space is trimmed by the time the value reaches the parameters, as the check
      // below shows.
      step1.setHostname("adminhost.example.com ");
      step1.setPort("7001");
      step1.setUsername("weblogic");
      step1.setPassword("welcome1");
      // A null outcome means the form stays on step 1 while no agent target name is set.
      assertNull(step1.submitChanges());
      step1.setAgentTargetName("adminhost.example.com:3872");
      assertEquals("goto_as_fmwDiagnostics_step2", step1.submitChanges());
      assertEquals("adminhost.example.com", params.get("hostname"));
      assertEquals("adminhost.example.com:3872", params.get("agentTargetName"));
    }
    finally
    {
      AdfUtil.scope("viewScope").clear();
      AdfUtil.scope("sessionScope").clear();
      AdfUtil.takeMessages();
    }
  }
}
