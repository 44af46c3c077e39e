/*
 * Registers five key-feature, four upgrade and one did-you-know definitions with the
 * ApplicationManager singleton. LoginViewBean then reads them back as lists of maps keyed by title
 * and disclosed. A DisclosureEvent from a show-detail whose disclosedText matches the third
 * feature's title moves the disclosed flag from the first entry to the third. The registrations
 * stay in the shared singleton after the test.
 */
package oracle.sysman.core.uifwk.view.login;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;

import oracle.adf.view.rich.component.rich.layout.RichShowDetail;
import oracle.sysman.core.app.conf.LoginInfoDef;
import oracle.sysman.core.templ.resource.MonitoringTemplateMsg;
import oracle.sysman.emSDK.app.ApplicationManager;

import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.junit.jupiter.api.Test;

/**
 * The login page's tips as the application configuration defines them: a window of five key
 * features opens with the first disclosed, and disclosing another closes the rest.
 */
class LoginViewBeanTest
{
  private static LoginInfoDef def(String id)
  {
    // The title and description keys are TITLE_ and DESC_ plus the id. TITLE_kf1 is expected back
    // unchanged as the first feature's title.
    return new LoginInfoDef(id, MonitoringTemplateMsg.class.getName(), "TITLE_" + id, "DESC_" + id);
  }

  @Test
  void disclosingAKeyFeatureClosesTheOthers()
  {
    ApplicationManager am = ApplicationManager.getInstance();
    for (int i = 1; i <= 5; i++)
      am.registerEMKeyFeatureInfoDef(def("kf" + i));
    for (int i = 1; i <= 4; i++)
      am.registerUpgradeInfoDef(def("up" + i));
    // This title key, MONITORING_TEMPLATE, is expected to come back from the bundle as the text
    // Monitoring Template.
    am.registerDidYouKnowInfoDef(new LoginInfoDef("dyk", MonitoringTemplateMsg.class.getName(), "MONITORING_TEMPLATE", "x"));

    LoginViewBean bean = new LoginViewBean();
    List<HashMap> features = bean.getListOfNewBieInfo();
    assertEquals(5, features.size());
    assertEquals("TITLE_kf1", features.get(0).get("title"));
    assertEquals(Boolean.TRUE, features.get(0).get("disclosed"));
    assertEquals(4, bean.getListOfUpgradeInfo().size());
    assertEquals("Monitoring Template", bean.getDidYouKnow().get("title"));

    RichShowDetail section = new RichShowDetail();
    // disclosedText TITLE_kf3 identifies the third feature, at index 2.
    section.getAttributes().put("disclosedText", "TITLE_kf3");
    bean.handleDiscloseForNewbieInfo(new DisclosureEvent(section, true));
    // Read again after the event so the checks see the flags the handler changed.
    features = bean.getListOfNewBieInfo();
    assertEquals(Boolean.FALSE, features.get(0).get("disclosed"));
    assertEquals(Boolean.TRUE, features.get(2).get("disclosed"));
  }
}
