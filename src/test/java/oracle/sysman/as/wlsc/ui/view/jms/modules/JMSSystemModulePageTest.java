package oracle.sysman.as.wlsc.ui.view.jms.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSSystemModuleConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.as.wlsc.model.jms.modules.JMSSystemModuleModelBean;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

import weblogic.DomainFile;

/**
 * The messaging system module page opened from the console example by the page id the
 * authorization helper names for it; its beans are the backing bean and the model it looks up
 * (the page definition is absent). The page shows the module read from the domain (loopback JMX).
 */
class JMSSystemModulePageTest
{
  @Test
  void showsTheModuleReadFromTheDomain() throws Exception
  {
    String page = "/as-wlsc-jms-modules-JMSSystemModule";
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (StandInDomain domain = new StandInDomain())
    {
      ObjectName module = StandInDomain.name("com.bea:Name=ordersModule,Type=JMSSystemResource");
      new DomainFile(null, new StringReader("jmsModule/ordersModule/descriptorFile = jms/orders-jms.xml")).register(domain.mbs);
      domain.login("/farm/dom");
      ApplicationManager.getInstance().registerEMObjectNamesForView(page, new String[] {
        JMSSystemModuleViewBean.BEAN_NAME, JMSSystemModuleModelBean.BEAN_NAME });
      console.openPage(page, null, null);
      // the page passes the module's handle to its model
      ((JMSSystemModuleModelBean) AdfUtil.resolveVariable(JMSSystemModuleModelBean.BEAN_NAME)).setHandle(module.toString());

      JMSSystemModuleConfigGeneralBean general = (JMSSystemModuleConfigGeneralBean)
        console.runAction(JMSSystemModuleViewBean.BEAN_NAME + ".getJMSSystemModuleConfigGeneralBean");
      assertEquals("ordersModule", general.getName());
      assertEquals("jms/orders-jms.xml", general.getDescriptorFileName());
    }
    finally
    {
      AppServerLogin.setEMASConnectionFactory(null);
      console.stop();
    }
  }
}
