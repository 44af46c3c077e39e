package oracle.sysman.emas.pagemodel.wsmmt.attachment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.util.stream.Collectors;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The policy attachment subject list, opened from the console start on an application: its
 * subjects come from the application's policy MBean on the target, WebLogic web-service subjects
 * listed under their web-service types, and the type chosen filters them.
 */
class SubjectListPageTest
{
  public interface PolicyApplicationMBean
  {
    String[] getPolicySubjectResourcePatterns(String filter, int start, int count);
  }

  @Test
  void listsTheApplicationsSubjectsAndFiltersByType() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName app = new ObjectName("oracle.wsm.metadata:type=PolicyApplication,name=app1");
    String service = "/dom1/AdminServer/app1/WEBs/mod1/WLSWEBSERVICEs/QuoteService/PORTs/QuotePort";
    String client = "/dom1/AdminServer/app1/WEBs/mod1/WLSWEBSERVICECLIENTs/StockService/REFERENCEs/ref1/PORTs/StockPort";
    mbs.registerMBean(new StandardMBean((PolicyApplicationMBean) (f, s, c) -> new String[] { service, client },
                                        PolicyApplicationMBean.class), app);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/wsmmt/attachment/subjectList", "/Farm01/dom1/app1", "j2ee_application");
      SubjectListPageModel model = (SubjectListPageModel) AdfUtil.resolveVariable("emas_pagemodel_wsmmt_attachment_SubjectListPageModel");
      assertEquals("app1", model.getPolicyAppName());
      assertEquals("WS_SERVICE QuoteService QuotePort, WS_CLIENT StockService StockPort",
                   model.getSubjectList().stream().map(r -> r.getSubjectType() + " " + r.getTermsMap().get("SERVICE") + " "
                       + r.getTermsMap().get("PORT")).collect(Collectors.joining(", ")));

      model.setSelectedSubjectType("WS_CLIENT");
      assertEquals(1, model.getFilteredSubjects().size());
      assertEquals(client, model.getFilteredSubjects().get(0).getResourcePattern());
    }
    finally
    {
      console.stop();
      mbs.unregisterMBean(app);
    }
  }
}
