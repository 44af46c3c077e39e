package oracle.sysman.as.weblogic.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.ConsoleStart;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.junit.jupiter.api.Test;

/**
 * The application-server home pages opened from the console example on a target: the page
 * definitions (absent from the tree) name the view and model beans, the console creates them and
 * the view builds its info tiles.
 */
class WebLogicHomePagesTest
{
  private static List<String> tileLabels(ConsoleStart console, String page, String view, String target, String type)
    throws Exception
  {
    ApplicationManager.getInstance().registerEMObjectNamesForView(page, new String[] { "viewScope." + view });
    console.openPage(page, target, type);
    console.runAction(view + ".initializeData");
    CollectionModel tiles = (CollectionModel) console.runAction(view + ".getInfoTiles");
    List<String> labels = new ArrayList<String>();
    for (int i = 0; i < tiles.getRowCount(); i++)
      labels.add(((InfoTile) tiles.getRowData(i)).getLabel());
    return labels;
  }

  @Test
  void domainHomeShowsServerClusterDeploymentAndPartitionTiles() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      assertEquals("goto_as-weblogic-webLogicDomainHome",
                   ApplicationManager.getInstance().getTargetHomepageViewActivityManager().getViewActivityOutcome("weblogic_domain"));
      assertEquals(List.of("Servers", "Clusters", "Deployments", "Partitions"),
                   tileLabels(console, "/as-weblogic-webLogicDomainHome", "as_weblogic_view_WebLogicDomainHomeView",
                              "/farm/base_domain", "weblogic_domain"));
    }
    finally
    {
      console.stop();
    }
  }
}
