/*
 * Two tests run getUniqueFarmPrefix and validateNewDomainParam against target rows in H2. In the
 * first, Farm01 is taken by a farm target and Farm02 by an admin server on h1:7001, so Farm03 is
 * the next prefix. Farm02 is rejected, Farm03 on h1:7001 is rejected because the address is taken,
 * and Farm03 on port 7002 passes. The second shows that a target named with Farm010 does not mark
 * Farm01 as used.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The farm prefix and admin address checks that gate a new domain's provisioning. */
class FMWDiscoveryBaseTest
{
  @Test
  void newDomainNeedsAFreePrefixAndAFreeAdminAddress() throws Exception
  {
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:fmwdisco;MODE=Oracle", "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // Farm01 is in use through the farm target's name, Farm01_base.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','Farm01_base','oracle_ias_farm',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G2','/Farm02_base/base/AdminServer','weblogic_j2eeserver',NULL,NULL,'h1',NULL)");
      // These properties mark G2 as an admin server listening on port 7001 of host h1.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G2','isAdminServer','YES')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G2','ListenPort','7001')");

      assertEquals("Farm03", FMWDiscoveryBase.getUniqueFarmPrefix(conn));
      Exception used = assertThrows(Exception.class,
        () -> FMWDiscoveryBase.validateNewDomainParam("Farm02", "h2", "7001", conn, Locale.ENGLISH));
      assertTrue(used.getMessage().contains("/Farm02_base/base/AdminServer"), used.getMessage());
      Exception busy = assertThrows(Exception.class,
        () -> FMWDiscoveryBase.validateNewDomainParam("Farm03", "h1", "7001", conn, Locale.ENGLISH));
      assertTrue(busy.getMessage().contains("h1"), busy.getMessage());
      // Only the port differs from the rejected call, and this call returns without throwing.
      FMWDiscoveryBase.validateNewDomainParam("Farm03", "h1", "7002", conn, Locale.ENGLISH);
    }
  }

  @Test
  void prefixIsFreeWhenOnlyALongerPrefixIsUsed() throws Exception
  {
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:fmwdisco2;MODE=Oracle", "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/Farm010_base/base/AdminServer','weblogic_j2eeserver',NULL,NULL,'h1',NULL)");

      assertEquals("Farm01", FMWDiscoveryBase.getUniqueFarmPrefix(conn));
      // With a free prefix, null host and port pass without an exception.
      FMWDiscoveryBase.validateNewDomainParam("Farm01", null, null, conn, Locale.ENGLISH);
    }
  }
}
