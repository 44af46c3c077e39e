package oracle.sysman.emas.pagemodel.wsmmt.attachment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.util.stream.Collectors;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.io.TempDir;
import weblogic.DomainFile;

/**
 * The policy attachment subject list, opened from the console start on an application: its
 * subjects come from the application's policy MBean on the target (the stand-in administration
 * server's, over a domain file), WebLogic web-service subjects
 * listed under their web-service types, and the type chosen filters them; on the SOA
 * infrastructure its composites' subjects.
 */
class SubjectListPageTest
{
  @Test
  void listsTheApplicationsSubjectsAndFiltersByType(@TempDir Path dir) throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    String service = "/dom1/AdminServer/app1/WEBs/mod1/WLSWEBSERVICEs/QuoteService/PORTs/QuotePort";
    String client = "/dom1/AdminServer/app1/WEBs/mod1/WLSWEBSERVICECLIENTs/StockService/REFERENCEs/ref1/PORTs/StockPort";
    Path file = dir.resolve("domain.txt");
    String composite = "/dom1/AdminServer/soa-infra/COMPOSITEs/Orders";
    Files.writeString(file, "policyApplication/app1/subjects = " + service + "," + client + "\n"
                      + "policyApplication/soa-infra/subjects = " + service + "," + composite + "/SERVICEs/orders_ep,"
                      + composite + "/REFERENCEs/Credit," + composite + "\n");
    List<ObjectName> names = DomainFile.read(file).register(mbs);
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

      // on the SOA infrastructure the list keeps the composites' subjects
      console.openPage("/as/wsmmt/attachment/subjectListForSoa", "/Farm01/dom1/soa-infra", "j2ee_application");
      model = (SubjectListPageModel) AdfUtil.resolveVariable("emas_pagemodel_wsmmt_attachment_SubjectListPageModel");
      assertEquals("SCA_SERVICE Orders orders_ep, SCA_REFERENCE Orders Credit, SCA_COMPOSITE Orders null",
                   model.getSubjectList().stream().map(r -> r.getSubjectType() + " " + r.getComposite() + " "
                       + (r.getService() != null ? r.getService() : r.getReference())).collect(Collectors.joining(", ")));
    }
    finally
    {
      console.stop();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }
}
