/*
 * Drives the target status bean through the steps the page framework gives it. A current page
 * context names one target, then the bean registers its listener and starts active data with a
 * callback that collects pushed events. Repository status notifications come next. Only a change
 * for the page's own target may be pushed, and none after the listener is removed.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.ads;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adf.view.rich.event.ActiveDataUpdateEvent;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emdrep.target.changelsnr.TargetStatusChangeListener;

import org.junit.jupiter.api.Test;

/**
 * The live status push of a target page as the page framework runs its bean: created in the
 * page's target context, started with the page's listener, told of repository status changes.
 */
class TargetStatusListenerTest
{
  @Test
  void pushesOnlyThePageTargetsChangesWhileRegistered()
  {
    // Set before the bean is created and cleared in finally, so other tests see no leftover page
    // context.
    EMContext.setCurrentEMContext(new EMContext(new ContextObject("db1", "oracle_database")));
    try
    {
      TargetStatusListener bean = new TargetStatusListener();
      bean.addListener();
      // Before any change the hidden text is "0"; after the one pushed change the event carries
      // "1".
      assertEquals("0", bean.getHiddenText());
      List<ActiveDataUpdateEvent> pushed = new ArrayList<ActiveDataUpdateEvent>();
      // pushed::add receives each event the bean delivers.
      bean.startActiveData(Collections.emptyList(), 0, pushed::add);

      // The db2 change is ignored, so only the db1 change below produces the single event.
      TargetStatusChangeListener.targetStatusChanged("db2", "oracle_database", AvailState.AVAIL_DOWN);
      TargetStatusChangeListener.targetStatusChanged("db1", "oracle_database", AvailState.AVAIL_DOWN);
      assertEquals(1, pushed.size());
      assertEquals(1, pushed.get(0).getChangeCount());
      assertEquals("1", pushed.get(0).getChangeList().get(0).getAttributeValue("hiddenText"));

      bean.removeListener();
      // After removeListener, another change for the same target pushes nothing, and the count
      // stays at one.
      TargetStatusChangeListener.targetStatusChanged("db1", "oracle_database", AvailState.AVAIL_UP);
      assertEquals(1, pushed.size());
    }
    finally
    {
      EMContext.setCurrentEMContext(null);
    }
  }
}
