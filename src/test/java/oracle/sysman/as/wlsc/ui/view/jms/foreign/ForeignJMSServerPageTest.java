package oracle.sysman.as.wlsc.ui.view.jms.foreign;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSServerConfigBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.as.wlsc.model.jms.foreign.ForeignJMSServerConfigGeneralRegionModelBean;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

import weblogic.DomainFile;

/** The foreign messaging server's general tab (its region's view and model beans; the page definition is absent). */
class ForeignJMSServerPageTest
{
  /** The region's backing bean (in the page's backing-bean scope, which the example lacks: here its view scope). */
  static final String REGION = "viewScope.as_wlsc_ForeignJMSServerConfigGeneralRegionViewBean";

  /** A JNDI property line without '=' is flagged and nothing of the form is saved. */
  @Test
  void savesNothingWithAPropertyLineWithoutEquals() throws Exception
  {
    String page = "/as-wlsc-jms-foreign-ForeignJMSServer";
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (StandInDomain domain = new StandInDomain())
    {
      ObjectName server = StandInDomain.name("com.bea:Name=fs1,Type=weblogic.j2ee.descriptor.wl.ForeignServerBean,Parent=[dom]/JMSSystemResources[m1],Path=JMSResource[m1]/ForeignServers[fs1]");
      new DomainFile(null, new StringReader("jmsModule/m1/subDeployments = sub1")).register(domain.mbs);
      domain.register(server).set("Name", "fs1").set("ConnectionURL", "t3://old:7001")
        .set("SubDeploymentName", "sub1").set("JNDIProperties", new ObjectName[0]);
      domain.login("/farm/dom");
      ApplicationManager.getInstance().registerEMObjectNamesForView(page, new String[] {
        ForeignJMSServerConfigGeneralRegionModelBean.BEAN_NAME });
      console.openPage(page, null, null);
      // the names spell no class: the beans are put where the page's definition puts them
      ForeignJMSServerConfigGeneralRegionModelBean model = new ForeignJMSServerConfigGeneralRegionModelBean();
      model.setHandle(server.toString());
      AdfUtil.pageFlowScope().put("as_wlsc_ForeignJMSServerConfigGeneralRegionModelBean", model);
      AdfUtil.viewScope().put("as_wlsc_ForeignJMSServerConfigGeneralRegionViewBean", new ForeignJMSServerConfigGeneralRegionViewBean());

      ForeignJMSServerConfigBean form = (ForeignJMSServerConfigBean) console.runAction(REGION + ".getForeignJMSServerConfigBean");
      form.setConnectionURL("t3://new:7001");
      form.setJNDIProperties("a=1\nfoo");
      console.runAction(REGION + ".doSave");

      assertEquals("t3://old:7001", domain.mbs.getAttribute(server, "ConnectionURL"));
    }
    finally
    {
      AppServerLogin.setEMASConnectionFactory(null);
      console.stop();
    }
  }
}
