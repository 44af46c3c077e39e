package oracle.sysman.emai.view.adf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.EMPageReferenceHelpUtil;
import oracle.sysman.emai.model.adf.AdfHomeModel;

import org.junit.jupiter.api.Test;

/**
 * The ADF application home page as the console opens it: its model and view bean are made, and
 * showing the pool and task-flow tabs points the page's help at their topics.
 */
class AdfHomePageTest
{
  @Test
  void tabsSetTheHelpTopic() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      AdfHomeModel model = (AdfHomeModel) console.openPage("/ai/adf/adfHome", "adf_app", "j2ee_application")
        .get("emai_adf_home_model");
      assertNull(model.getSelectedAmPoolName());

      console.runAction("emai_adf_home_view.processAmpoolTabShown");
      assertEquals("adf_appmodule", AdfUtil.viewScope().get(EMPageReferenceHelpUtil.HELP_TOPIC_KEY));
      console.runAction("emai_adf_home_view.processTaskflowTabShown");
      assertEquals("adf_taskflow", AdfUtil.viewScope().get(EMPageReferenceHelpUtil.HELP_TOPIC_KEY));
    }
    finally
    {
      console.stop();
    }
  }
}
