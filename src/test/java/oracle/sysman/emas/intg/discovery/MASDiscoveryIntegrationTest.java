/*
 * Starts the console once, then checks that the discovery integration appears in the started list
 * and that the add-farm discovery view resolves to exactly one model object name.
 */
package oracle.sysman.emas.intg.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.Test;

/** The discovery pages and the farm, domain and cell target providers register at console start. */
class MASDiscoveryIntegrationTest
{
  @Test
  void consoleStartRegistersTheDiscoveryPages() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();

    // The started list doubles as the failure message, so a missing entry shows what did start
    // instead.
    assertTrue(console.getStarted().contains(MASDiscoveryIntegration.class.getName()), console.getStarted().toString());
    assertEquals("[emas_model_discovery_AddMASFarmModel]",
                 ApplicationManager.getInstance().getEMObjectNamesForView("/as/discovery/addFarm").toString());
  }
}
