package oracle.sysman.emas.model.wsmmt.model.attachment;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.Test;

/**
 * The subject configuration page, opened from the console start with a port's resource pattern on a
 * target whose domain serves no policy services: when the page's view loads the configuration model,
 * the model asks for its subject during that load and the load goes on (it used to start itself again
 * until the stack overflowed), ending where the policy services are missing.
 */
class SubjectConfigModelTest
{
  @Test
  void subjectAskedForDuringTheLoadDoesNotLoadAgain() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, String> params = Map.of("resourcePattern", "/dom1/AdminServer/app1/WEBs/mod1/WLSWEBSERVICEs/QuoteService/PORTs/QuotePort");
      assertThrows(RuntimeException.class, () -> console.openPage("/as/wsmmt/attachment/subjectConfig", "/Farm01/dom1/app1",
                                                                  "j2ee_application", params));
      RuntimeException e = assertThrows(RuntimeException.class,
                                        () -> console.runAction("emas_view_wsmmt_attachment_SubjectConfigView.initializeModel"));
      assertTrue(e.getMessage().contains("Expected WSM Policy Serivces are not found"), e.toString());
    }
    finally
    {
      console.stop();
    }
  }
}
