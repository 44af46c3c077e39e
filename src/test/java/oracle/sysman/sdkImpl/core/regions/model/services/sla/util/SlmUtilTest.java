package oracle.sysman.sdkImpl.core.regions.model.services.sla.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import oracle.sysman.emSDK.model.corrChart.StateChange;
import oracle.sysman.sdkImpl.core.regions.model.services.sla.data.SlmInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.sla.data.StatusData;

import org.junit.jupiter.api.Test;

/** The status panel of a service level: its events in the chart window as state changes. */
class SlmUtilTest
{
  private static final long H = 3600L * 1000;

  @Test
  void gapBeforeTheFirstEventInTheWindowIsUnknown()
  {
    long t0 = 1_800_000_000_000L;
    // One event ended before the window, the next one starts two hours into it.
    List<SlmInfo> events = Arrays.asList(new SlmInfo(new Date(t0 - 5 * H), new Date(t0 - H), 1),
                                         new SlmInfo(new Date(t0 + 2 * H), null, 2));
    List<StateChange> states = SlmUtil.processStatusDataToState(new StatusData(new Date(t0 + 24 * H), events),
                                                                new Date(t0), new Date(t0 + 24 * H));

    assertEquals(new Date(t0), states.get(0).getTime());
    assertEquals(515, states.get(0).getState());
    assertEquals(new Date(t0 + 2 * H), states.get(1).getTime());
    assertEquals(2, states.get(1).getState());
    assertEquals(3, states.size());
  }
}
