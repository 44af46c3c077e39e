package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigGeneralBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagSysModConfigModelBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

import weblogic.DomainFile;

/**
 * The diagnostic module configuration page opened from the console example: the page id is the
 * view's own navigation id, and its beans are the ones the view bean looks up (the page definition
 * that lists them is absent). The view shows the module's general settings, which the region
 * model reads from the module's system resource on the domain's admin server (loopback JMX).
 */
class DiagModConfigPageTest
{
  @Test
  void showsTheModuleReadFromTheDomain() throws Exception
  {
    String page = "/" + DiagSysModConfigViewBean.NAV_ACTION;
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (StandInDomain domain = new StandInDomain())
    {
      ObjectName module = StandInDomain.name("com.bea:Name=appDiag,Type=WLDFSystemResource");
      new DomainFile(null, new StringReader("diagnosticModule/appDiag/description = app diagnostics")).register(domain.mbs);
      domain.login("/farm/dom");
      ApplicationManager.getInstance().registerEMObjectNamesForView(page, new String[] {
        DiagSysModConfigViewBean.BEAN_NAME, "viewScope." + DiagSysModConfigModelBean.BEAN_NAME,
        DiagModConfigGeneralRegionModelBean.BEAN_NAME });
      console.openPage(page, null, null);
      // the page passes the module's handle to its models
      ((DiagSysModConfigModelBean) AdfUtil.resolveVariable(DiagSysModConfigModelBean.BEAN_NAME)).setHandle(module.toString());
      ((DiagModConfigGeneralRegionModelBean) AdfUtil.resolveVariable(DiagModConfigGeneralRegionModelBean.BEAN_NAME))
        .setHandle(module.toString());

      ModuleConfigGeneralBean general =
        (ModuleConfigGeneralBean) console.runAction(DiagSysModConfigViewBean.BEAN_NAME + ".getModuleConfigGeneralBean");
      assertEquals("appDiag", general.getName());
      assertEquals("app diagnostics", general.getDescription());
    }
    finally
    {
      AppServerLogin.setEMASConnectionFactory(null);
      console.stop();
    }
  }
}
