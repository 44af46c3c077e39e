package oracle.sysman.as.weblogic.view;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;

import org.junit.jupiter.api.Test;

/**
 * The deployed application's menu items that lead to other applications of the console: the
 * application's page in the application-dependency tool, with the application's runtime name.
 */
class DeploymentMenuCommandTest
{
  @Test
  void applicationDependencyItemRedirectsToTheApplicationsSummary() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      DeploymentMenuCommand command = new DeploymentMenuCommand();
      command.setId("j2eeApp_goto_camm");
      EMMenuCommandResult result =
        command.execute(new EMContext(new ContextObject("/Farm_d/d/ms1/shop(v2)", "j2ee_application")));

      assertNull(result.getActionOutcome());
      String url = result.getUrl();
      // the console's context path is taken off: the URL is relative to the console's host
      assertTrue(url.startsWith("/console/ocamm/ocammSearch?"), url);
      assertTrue(url.contains("&viewContext=applicationID%7Cshop_v2&viewName=WindowView.Application.Summary"), url);
      assertTrue(url.contains("&launchedFrom=as%2Fdeployment%2FdeploymentHome&requestName=BookmarkedViewLogon"), url);
    }
    finally
    {
      console.stop();
    }
  }
}
