/*
 * Puts a SOA domain, its admin server, its soa-infra member and a second plain domain into an
 * in-memory H2 repository reached through the emrep.url system property. It then checks the target
 * filter and the source domain page model against those rows. The page model is driven in order:
 * select the domain, then refresh the host and domain credentials, then read its domain info and
 * credential regions. The security context and the property are process-wide, so the finally block
 * clears both even when an assertion fails.
 */
package oracle.sysman.emas.pagemodel.soaprov.artifacts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emas.model.soaprov.artifacts.DomainInfo;
import oracle.sysman.emas.view.soaprov.SoaInfraTargetFilter;

import org.junit.jupiter.api.Test;

/**
 * The source domain step of the SOA artifacts wizard: only domains with a SOA infrastructure are
 * offered; the chosen one's administration server and credential regions come from the
 * repository (H2 in Oracle mode).
 */
class SourceDomainPageModelTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive until the JVM exits, so connections
   * opened later on the same URL see the rows inserted here.
   */
  private static final String URL = "jdbc:h2:mem:emrep_soaprov;MODE=Oracle;DB_CLOSE_DELAY=-1";
  private static final String SOA = "/Farm_soa/soa_domain";

  @Test
  void choosingADomainFillsItsAdminServerAndCredentialRegions() throws Exception
  {
    System.setProperty("emrep.url", URL);
    // The page model runs under a SYSMAN security context, which finally clears.
    EMSecurityContext.setSecurityContext(new EMSecurityContext("SYSMAN", true));
    try (Connection conn = DriverManager.getConnection(URL, "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // The script does not create the preferred-credentials view, so it is made here. Its only
      // row gives host h1 a preferred host credential, and that is why the host region defaults to
      // PREFERRED.
      st.execute("CREATE TABLE \"MGMT$TARGET_PREFERRED_CREDS\" (TARGET_NAME VARCHAR2(256), TARGET_TYPE VARCHAR2(64), " +
                 "CRED_SET_NAME VARCHAR2(64), USER_NAME VARCHAR2(64))");
      // The domain row's Port property becomes the admin server port 7001; S1 is marked
      // isAdminServer=YES with HostName h1, which becomes the admin server host.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','" + SOA + "','weblogic_domain',NULL,NULL,'h0',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D1','Port','7001')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('S1','" + SOA + "/AdminServer','weblogic_j2eeserver',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('S1','isAdminServer','YES')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('S1','HostName','h1')");
      // Membership rows link the domain to its admin server and to soa-infra; base_domain has no
      // soa-infra member and is the one the filter rejects.
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('" + SOA + "','weblogic_domain','" + SOA + "/AdminServer','weblogic_j2eeserver')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('I1','" + SOA + "/soa-infra','oracle_soainfra',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('" + SOA + "','weblogic_domain','" + SOA + "/soa-infra','oracle_soainfra')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D2','/Farm_base/base_domain','weblogic_domain',NULL,NULL,'h2',NULL)");
      st.execute("INSERT INTO \"MGMT$TARGET_PREFERRED_CREDS\" VALUES ('h1','host','HostCredsNormal','SYSMAN')");

      SoaInfraTargetFilter filter = new SoaInfraTargetFilter();
      assertTrue(filter.accept(new TargetSelectorTarget(SOA, "weblogic_domain")));
      assertFalse(filter.accept(new TargetSelectorTarget("/Farm_base/base_domain", "weblogic_domain")));

      SourceDomainPageModel page = new SourceDomainPageModel();
      // Selection comes first, because the two refreshes then fill the host and domain credential
      // regions for the chosen domain.
      page.setInfoOnTargetSelection(SOA);
      page.refreshHostCredential();
      page.refreshWeblogicDomainCredential();
      DomainInfo info = page.getDomainInfo();
      assertEquals("soa_domain", info.getDomainName());
      assertEquals("h1", info.getAdminServerHost());
      assertEquals("7001", info.getAdminServerPort());
      assertEquals("h1", page.getHostCredsParam().getRowDataList().get(0).getHostName());
      assertEquals(FmwCredRegionInputParam.CredentialOption.PREFERRED, page.getHostCredsParam().getDefaultCredOpt());
      // The domain credential region is keyed by the domain's own target name and defaults to
      // named credentials; the repository holds no preferred credential row for the domain.
      assertEquals(SOA, page.getDomainCredsParam().getRowDataList().get(0).getTargetName());
      assertEquals(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS, page.getDomainCredsParam().getDefaultCredOpt());
    }
    finally
    {
      EMSecurityContext.clearSecurityContext();
      System.clearProperty("emrep.url");
    }
  }
}
