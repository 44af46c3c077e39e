/*
 * Points the oracle.adr.base property at a JUnit temporary directory and builds an EMDiagImpl for
 * the discovery component with the discovery message bundle. It then captures diagnostics for
 * message id EM-05151. One test passes a DomainCheck and reads every file of the incident
 * directory for the bundle text and the check's finding. The other passes a null message argument
 * and only needs a non-null result. Each test restores the property's earlier value, or clears it
 * if there was none.
 */
package oracle.sysman.diag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;

import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckFinding;
import oracle.sysman.emSDK.diag.EMDiagResult;
import oracle.sysman.emSDK.diag.healthCheck.HealthCheck;
import oracle.sysman.emSDK.diag.healthCheck.HealthCheckContext;
import oracle.sysman.emSDK.diag.healthCheck.HealthCheckResult;
import oracle.sysman.emas.sdk.rsc.DiscoverySDKMsg;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The public diagnostics API: an error given by message id becomes an incident with its text and the findings of its health checks. */
class EMDiagImplTest
{
  /**
   * A health check with fixed names, the OMS class and no resource bundle. It puts domain=d1 into
   * the context and records one finding when it runs.
   */
  static class DomainCheck extends HealthCheck
  {
    public String getName() { return "DomainCheck"; }
    public String getNameNlsId() { return "DomainCheck"; }
    public String getDumpDescriptionNlsId() { return "DomainCheck"; }
    public String getResourceBundleName() { return null; }
    public HealthCheckClass getHealthCheckClass() { return HealthCheckClass.OMS; }
    public boolean getIsCheckInternal() { return false; }
    /**
     * Parameter values are ignored.
     */
    public void setParameterValues(HashMap values) { }
    public void addParameterToContext(HealthCheckContext context) { context.addParameter("domain", "d1"); }

    public void executeHealthCheck(HealthCheckResult result)
    {
      // This description is searched for later in the incident files.
      result.addHealthCheckFinding(new HealthCheckFinding("Unreachable", "Admin server of d1 unreachable", null,
                                                          "no refresh", null, null, null));
    }
  }

  @Test
  void messageIdIncidentHoldsBundleTextAndFindings(@TempDir Path adr) throws Exception
  {
    // setProperty returns the previous value, or null if the property was unset, and that value is
    // kept for the restore.
    String oldBase = System.setProperty("oracle.adr.base", adr.toString());
    try
    {
      EMDiagImpl diag = new EMDiagImpl("oracle.sysman.emas.discovery", DiscoverySDKMsg.class.getName(), "emas", null);
      // The argument d1 fills the message text. The exception, a null and the single health check
      // make up the rest of the call.
      EMDiagResult result = diag.captureDiagData("EM-05151", new Object[] { "d1" }, new IllegalStateException("boom"),
                                                 null, Arrays.<HealthCheck>asList(new DomainCheck()));
      assertNotNull(result);
      // The key joins the message id with the product, emas, and the component id without its
      // oracle.sysman. prefix, giving emas.discovery.
      assertEquals("EM-05151 [emas] [emas.discovery]", result.getProblemKey());
      StringBuilder text = new StringBuilder();
      // Every file is concatenated, so the checks do not depend on which incident file holds each
      // text.
      for (File f : new File(result.getIncidentDirectory()).listFiles())
        text.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
      assertTrue(text.indexOf("WebLogic Discovery Problem Key EM-05151") >= 0, text.toString());
      // COMPLETED is expected in the same text as the finding.
      assertTrue(text.indexOf("Admin server of d1 unreachable") >= 0 && text.indexOf("COMPLETED") >= 0, text.toString());
    }
    finally
    {
      // Restores the run's earlier ADR base so other tests are unaffected.
      if (oldBase == null)
        System.clearProperty("oracle.adr.base");
      else
        System.setProperty("oracle.adr.base", oldBase);
    }
  }

  @Test
  void nullArgumentStillGivesAnIncident(@TempDir Path adr) throws Exception
  {
    String oldBase = System.setProperty("oracle.adr.base", adr.toString());
    try
    {
      EMDiagImpl diag = new EMDiagImpl("oracle.sysman.emas.discovery", DiscoverySDKMsg.class.getName(), "emas", null);
      // A null element in the message arguments must still produce an incident.
      assertNotNull(diag.captureDiagData("EM-05151", new Object[] { null }, new IllegalStateException("boom")));
    }
    finally
    {
      if (oldBase == null)
        System.clearProperty("oracle.adr.base");
      else
        System.setProperty("oracle.adr.base", oldBase);
    }
  }
}
