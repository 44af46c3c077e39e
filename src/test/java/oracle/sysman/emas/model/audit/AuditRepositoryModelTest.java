package oracle.sysman.emas.model.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.pagemodel.audit.AuditRepositoryPageModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The audit store settings page of a domain, opened from the console start on the stand-in
 * administration server over a domain file: it shows the store's data source with its URL and
 * driver properties, offers the domain's data sources the audit service accepts, and another one with
 * another interval, typed into the page, is saved to the file.
 */
class AuditRepositoryModelTest
{
  @Test
  void showsTheStoreDataSourceAndSavesAnotherToTheDomainFile(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "jdbcSystemResource/auditDS/jndiNames = jdbc/AuditDB",
        "jdbcSystemResource/auditDS/url = jdbc:h2:mem:auditDS",
        "jdbcSystemResource/auditDS/property.user = audit",
        "jdbcSystemResource/archiveDS/jndiNames = jdbc/AuditArchive",
        "jdbcSystemResource/archiveDS/url = jdbc:h2:mem:archiveDS",
        "jdbcSystemResource/appDS/jndiNames = jdbc/AppDB",
        "jdbcSystemResource/appDS/url = jdbc:h2:mem:appDS",
        "audit/store/repositoryType = Db",
        "audit/store/jndi = jdbc/AuditDB",
        "audit/store/interval = 15",
        "audit/store/dataSources = jdbc/AuditDB, jdbc/AuditArchive"));
    String port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = String.valueOf(s.getLocalPort());
    }
    JMXConnectorServer server = weblogic.Server.start("-port", port, "-user", "admin", "-password", "secret1",
                                                      "-domainFile", file.toString());
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/auditSvcConf", "/Farm01/dom1", "weblogic_domain");
      AuditRepositoryPageModel page = (AuditRepositoryPageModel) AdfUtil.resolveVariable("emas_pagemodel_audit_AuditRepositoryPageModel");
      AuditDatasource shown = page.getDatasource();
      assertEquals("auditDS jdbc/AuditDB jdbc:h2:mem:auditDS user=audit 15",
                   shown.getDataSourceName() + " " + shown.getJndiName() + " " + shown.getUrl() + " " + shown.getProperties() + " " + page.getInterval());
      List<AuditDatasource> offered = page.getAuditDatasourceDetails();
      assertEquals(List.of("jdbc/AuditDB", "jdbc/AuditArchive"), offered.stream().map(AuditDatasource::getJndiName).collect(Collectors.toList()));

      // the page opened again with another data source and interval typed in, then saved
      String model = "emas_pagemodel_audit_AuditRepositoryPageModel";
      console.openPage("/as/security/auditSvcConf", "/Farm01/dom1", "weblogic_domain",
                       Map.of(model + ".jndiName", offered.get(1).getJndiName(), model + ".interval", "30"));
      console.runAction("emas_view_audit_AuditRepositoryView.submit");
      DomainFile saved = DomainFile.read(file);
      assertEquals("Db jdbc/AuditArchive 30", saved.get("audit", "store", "repositoryType") + " " + saved.get("audit", "store", "jndi")
                                             + " " + saved.get("audit", "store", "interval"));
    }
    finally
    {
      console.stop();
      System.clearProperty("console.target.jmx");
      System.clearProperty("console.target.user");
      System.clearProperty("console.target.password");
      server.stop();
    }
  }

  /** A target without the domain runtime service (the console start's own MBean server): the model's own message. */
  @Test
  void aTargetWithoutTheDomainRuntimeServiceFailsWithTheInitializationMessage()
  {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    assertEquals(1, ConsoleStart.run(new String[] { "/as/security/auditSvcConf", "getJndiName", "/Farm01/dom1", "weblogic_domain" },
                                     new PrintStream(new ByteArrayOutputStream(), true), new PrintStream(err, true)));
    assertTrue(err.toString().contains("Failed: oracle.sysman.emSDK.app.exception.EMSystemException: Unable to initialize the audit store configuration."),
               err.toString());
  }
}
