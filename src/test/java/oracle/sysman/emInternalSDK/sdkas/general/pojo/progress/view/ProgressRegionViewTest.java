package oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.core.security.ui.pdp.DialogRequestContext;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressMessage;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressRegionParam;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.WorkManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.WorkWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The progress region watching a page's background work (started through the work manager): the
 * work's steps show as text, its end fills the bar, and OK after a failure passes the page's failure
 * message, stays on the page and forgets the task.
 */
class ProgressRegionViewTest
{
  /** A page's background work: posts its first step, then fails. */
  public static class StartServer
  {
    public void start(String storeId)
    {
      ProgressMessage step = new ProgressMessage();
      step.setMessageStoreIdentifier(storeId);
      step.setTaskLifeCycle(ProgressMessage.TASK_RUNNING);
      step.setTotalSteps(4);
      step.setCurrentStep(1);
      step.addInfo("Connecting to ms1");
      MessageStore.getInstance().addMessage(step);
      throw new IllegalStateException("Node manager of ms1 unreachable");
    }
  }

  @Test
  void showsTheStepsThenTheFailure() throws Exception
  {
    DialogRequestContext request = new DialogRequestContext();
    try
    {
      String id = MessageStore.getInstance().register("Start ms1", "admin");
      ProgressRegionParam param = new ProgressRegionParam();
      param.setMessageStoreId(id);
      param.setTaskName("Start ms1");
      param.setFailureMessage("ms1 did not start");
      request.getPageFlowScope().put(ProgressRegionParam.FLOW_SCOPE_CONST_PRP, param);

      // the page starts the work in the background and opens the region
      WorkWrapper work = new WorkWrapper();
      work.setProcessingObject(new StartServer());
      work.setMethod("start");
      work.setArgTypes(new Class[] { String.class });
      work.setArgs(new Object[] { id });
      work.setMessageId(id);
      WorkManager.getInstance().addWork(work);
      for (int i = 0; i < 200 && MessageStore.getInstance().getAllMessages(id).size() < 2; i++)
        Thread.sleep(10);

      ProgressRegionView region = new ProgressRegionView();
      assertEquals(100, region.getProgressPercentage().getValue());
      assertEquals(100, region.getProgressPercentage().getMaximum());
      assertTrue(region.getAllProgressTexts().contains("Connecting to ms1"), region.getAllProgressTexts());
      assertEquals("Node manager of ms1 unreachable", region.getCurrentProgressText());

      AdfUtil.takeMessages();
      assertEquals("", region.processOK());
      assertEquals("INFORMATION: Failed - ms1 did not start", AdfUtil.takeMessages().get(0));
      assertTrue(MessageStore.getInstance().getAllMessages(id).isEmpty());
      assertTrue(request.getPageFlowScope().isEmpty());
    }
    finally
    {
      request.release();
    }
  }
}
