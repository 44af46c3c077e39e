/*
 * Checks that capturing diagnostic data through a factory set up with an ADR base directory writes
 * an incident under that base, holding the error message, the exception text, each dump's content
 * and the findings of each health check that runs. The contents helper joins the names and bodies
 * of the incident's files into one string, so each assertion searches the whole incident at once.
 * Each test sets up the factory under its own component name, "TESTCOMP" or "TESTCOMP2", and then
 * asks getInstance for that same name.
 */
package oracle.sysman.emInternalSDK.core.diag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dfw.common.ArgumentType;
import oracle.dfw.dump.DiagnosticDump;
import oracle.sysman.emInternalSDK.core.diag.dump.ObjectContentDump;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheck;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckContext;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckFinding;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckResult;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Incident capture through the diagnostics factory: error, dumps and health checks land in an ADR incident. */
class EMDiagFactoryTest
{
  /**
   * Health check with one mandatory string parameter, "path". Running it adds one finding whose
   * text ends with the path it was built with.
   */
  static class SpaceCheck extends HealthCheck
  {
    private final String path;

    SpaceCheck(String path)
    {
      this.path = path;
      // The true argument makes "path" mandatory. The first test relies on this: a check built
      // with a null path has no value for it, fails, and adds no finding.
      defineParameter("path", ArgumentType.STRING, true, "directory checked");
    }

    public String getName() { return "SpaceCheck"; }
    public String getOwner() { return "TEST"; }
    public String getNameNlsId() { return "SpaceCheck"; }
    public String getDescNlsId() { return "Checks free space"; }
    public HealthCheckClass getHealthCheckClass() { return HealthCheckClass.OMS; }
    public boolean getIsCheckInternal() { return false; }
    /**
     * No resource bundle here. The second test overrides this with a bundle that has a key for the
     * check's name but none for "path".
     */
    public ResourceBundle getResourceBundle(Locale locale) { return null; }
    public void setParameterValues(HashMap parameterValues) { }

    public void addParameterToContext(HealthCheckContext hcContext)
    {
      // A null path leaves the mandatory parameter out of the context entirely, rather than
      // putting it in with a null value.
      if (path != null)
        hcContext.addParameter("path", path);
    }

    public void executeHealthCheck(HealthCheckResult result)
    {
      result.addHealthCheckFinding(new HealthCheckFinding("LowSpace", "Little space left in " + path, null,
                                                          "uploads stop", null, null, null));
    }
  }

  /**
   * Reads each direct entry of dir as a file and appends its name and its UTF-8 text, separated by
   * a newline.
   */
  private static String contents(File dir) throws Exception
  {
    StringBuilder all = new StringBuilder();
    for (File f : dir.listFiles())
      all.append(f.getName()).append('\n').append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    return all.toString();
  }

  @Test
  void incidentHoldsErrorDumpsAndHealthCheckFindings(@TempDir Path adr) throws Exception
  {
    // The incident directory is expected under the base joined with "diag/em/oms1/inst1/incident",
    // built from the last three arguments. For a base of /tmp/x, that is
    // /tmp/x/diag/em/oms1/inst1/incident.
    EMDiagFactory.initializeEMDiagFactory(new EMDiagConfig("TESTCOMP", "testcomp", null, null, adr.toString(),
                                                           "em", "oms1", "inst1"));
    EMDiag diag = EMDiagFactory.getInstance("TESTCOMP").getEMDiagObject("oracle.sysman.test.upload");

    // The two SpaceChecks are the working case ("/u01") and the case with the mandatory parameter
    // missing (null).
    EMDiagResult result = diag.captureDiagData("Upload of {0} failed", new Object[] { "t1" },
        new IllegalStateException("boom"), Arrays.<DiagnosticDump>asList(new ObjectContentDump("payload-42")),
        Arrays.<HealthCheck>asList(new SpaceCheck("/u01"), new SpaceCheck(null)));

    assertNotNull(result);
    // The expected key joins the lower-case id "testcomp" given in the config with the diag
    // object's name, written without its "oracle.sysman." prefix.
    assertEquals("OFM-99999 [testcomp] [test.upload]", result.getProblemKey());
    File dir = new File(result.getIncidentDirectory());
    assertTrue(dir.getPath().startsWith(adr.resolve("diag/em/oms1/inst1/incident").toString()), dir.getPath());
    String text = contents(dir);
    // The assertion looks for the template exactly as given, with its {0} placeholder still in it,
    // and for the exception's message.
    assertTrue(text.contains("Upload of {0} failed") && text.contains("boom"), text);
    assertTrue(text.contains("payload-42"), text);
    // "COMPLETED" is the status text the incident must show for the check that ran.
    assertTrue(text.contains("Little space left in /u01") && text.contains("COMPLETED"), text);
    // The check without its mandatory parameter fails and writes nothing.
    assertFalse(text.contains("Little space left in null"), text);
  }

  @Test
  void parameterNameMissingFromBundleStillWritesReport(@TempDir Path adr) throws Exception
  {
    EMDiagFactory.initializeEMDiagFactory(new EMDiagConfig("TESTCOMP2", "testcomp2", null, null, adr.toString(),
                                                           "em", "oms1", "inst1"));
    // Anonymous subclass whose bundle has an entry only for "SpaceCheck". Looking up the label for
    // "path" therefore misses.
    SpaceCheck check = new SpaceCheck("/u02")
    {
      public ResourceBundle getResourceBundle(Locale locale)
      {
        return new java.util.ListResourceBundle()
        {
          protected Object[][] getContents() { return new Object[][] { { "SpaceCheck", "Space check" } }; }
        };
      }
    };
    EMDiagResult result = EMDiagFactory.getInstance("TESTCOMP2").getEMDiagObject("oracle.sysman.test.upload")
        .captureDiagData("Upload failed", null, null, null, Arrays.<HealthCheck>asList(check));
    String text = contents(new File(result.getIncidentDirectory()));
    // Even without a bundle entry, the report lists the parameter under its plain name "path",
    // padded to a fixed column before ": /u02", and the finding is still written.
    assertTrue(text.contains("path                            : /u02") && text.contains("Little space left in /u02"), text);
  }
}
