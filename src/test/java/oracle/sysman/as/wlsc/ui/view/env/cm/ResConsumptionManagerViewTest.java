/*
 * Checks that trigger validation fails for a HeapRetained policy that has both a restart value
 * (200) and a shutdown value (300), running the check inside a Faces context through
 * ConsoleStart.underFaces.
 */
package oracle.sysman.as.wlsc.ui.view.env.cm;

import static org.junit.jupiter.api.Assertions.assertFalse;

import oracle.sysman.as.wlsc.model.env.cm.Policy;
import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.Test;

class ResConsumptionManagerViewTest
{
  @Test
  void rejectsRestartWithShutdown() throws Exception
  {
    Policy policy = new Policy("HeapRetained");
    policy.getTriggers().get("restart").setValue(200L);
    policy.getTriggers().get("shutdown").setValue(300L);
    assertFalse(ConsoleStart.underFaces(() -> ResConsumptionManagerView.validateTriggers(policy, "emT:policy")));
  }
}
