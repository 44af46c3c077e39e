/*
 * Adds a diagnostics link to the menu of target-folder pages when the folder lists application
 * servers. init builds a FACES-servlet URL for the view id "as-diagnostics-fmwDiagnostics" and
 * wraps it in a Link. It registers the Link with a Condition that the integration manager can
 * evaluate for each request.
 */
package oracle.sysman.emas.intg.diag;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag.DiagMsg;
import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The integration implementation for AS best practices.
 */

public class DiagIntegration extends oracle.sysman.emSDK.intg.Integration
{

  /** Logger fixture. */
  private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.intg.diag", "oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag.DiagMsg");

  /**
   * Initialize this integration.
   */

  public void init(ServletContext context)
  {
    IntegrationManager im = IntegrationManager.getInstance(context);

    // Add the best practices item to the context menu for the servers folder. First step is to create a URLgen
    // for the page.
    URLGenerator diagURL = URLGenerator.create("as-diagnostics-fmwDiagnostics");
    // The view id given to URLGenerator.create is also registered with a best-practices model in
    // MASDiscoveryIntegration, so the link and that registration must keep the same id.
    diagURL.setServletName("FACES");

    Link customizeLink = new Link();
    customizeLink.setName    ("FMWDiagnosticsPage");
    // The label is supplied as a resource key plus the DiagMsg bundle class name rather than as
    // literal text.
    customizeLink.setProperty("textKey",     "BESTPRACTICES_MENU");
    customizeLink.setProperty("bundleClass", DiagMsg.class.getName());
    // getURL runs once, during init, with null for its last two arguments, so every page showing
    // the link gets the same stored destination string.
    customizeLink.setDestination(diagURL.getURL(context, null, null));

    im.addRelatedLink("TARGET_FOLDER", customizeLink, new Condition()
        {
          public boolean isSatisified(ServletContext context, ServletRequest request, String pageType, Map properties)
          {
            // Each check returns false on failure, so a null map or a missing ctxType never
            // reaches a method call that would throw; pageType "TARGET_FOLDER" with ctxType
            // "applicationServers" is the only combination that returns true.
            if (!"TARGET_FOLDER".equals(pageType))
            {
              return false;
            }

            if (properties == null)
            {
              return false;
            }

            String ctxType = (String)properties.get("ctxType");
            if (ctxType == null)
            {
              return false;
            }

            // The match is exact and case-sensitive, so "ApplicationServers" returns false.
            if (ctxType.equals("applicationServers"))
            {
              return true;
            }

            return false;
          }
        });
  }
}
