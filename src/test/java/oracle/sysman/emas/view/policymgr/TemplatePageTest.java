package oracle.sysman.emas.view.policymgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import javax.faces.validator.ValidatorException;
import javax.xml.namespace.QName;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.AssertionTemplateInfo;
import oracle.sysman.emas.model.policymgr.TemplateManagerModelBean;
import oracle.sysman.emas.pagemodel.policymgr.TemplatePageModel;
import oracle.wsm.policy.model.impl.AssertionTemplate;
import oracle.wsm.security.policy.scenario.Wss10MutualAuthWithCertsScenario;
import oracle.wsm.security.policy.scenario.Wss11MutualAuthWithCertsScenario;

import org.junit.jupiter.api.Test;

/**
 * The assertion template page, driven as the page binds it for the selected template: the key
 * reference choices follow the WS-Security version of the template's assertion, and a template
 * name that is no valid document name is refused.
 */
class TemplatePageTest
{
  @Test
  void keyReferencesFollowTheVersionAndBadNamesAreRefused() throws Exception
  {
    TemplateManagerModelBean model = new TemplateManagerModelBean();
    AdfUtil.viewScope().put("emas_pagemodel_policymgr_TemplatePageModel", new TemplatePageModel());
    try
    {
      AssertionTemplate template = new AssertionTemplate();
      template.setName("oracle/wss10_mutual_auth_with_certs_template");
      template.setAssertion(new Wss10MutualAuthWithCertsScenario(new QName("urn:wss", "wss10-mutual-auth")));
      model.setSelectedTemplate(new AssertionTemplateInfo(template));
      TemplateViewBean view = new TemplateViewBean();
      view.m_templateManager = model; // what the task flow hands the page as "templateManager"
      assertEquals(List.of("direct", "ski", "issuerserial"), view.getKeyRefMechanismOptionList());

      template.setAssertion(new Wss11MutualAuthWithCertsScenario(new QName("urn:wss", "wss11-mutual-auth")));
      model.setSelectedTemplate(new AssertionTemplateInfo(template));
      assertEquals(List.of("direct", "ski", "issuerserial", "thumbprint"), view.getKeyRefMechanismOptionList());

      assertThrows(ValidatorException.class, () -> view.validateTemplateName(null, null, "oracle/mutual auth"));
      view.validateTemplateName(null, null, "oracle/mutual_auth_copy");
    }
    finally
    {
      AdfUtil.viewScope().clear();
    }
  }
}
