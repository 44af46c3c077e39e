// Stand-in for oracle.adfinternal.view.faces.activedata: builds the update event of one change with its attribute values.
package oracle.adfinternal.view.faces.activedata;

import java.util.Collections;

import oracle.adf.view.rich.event.ActiveDataEntry;
import oracle.adf.view.rich.event.ActiveDataUpdateEvent;

public final class ActiveDataEventUtil
{
  private ActiveDataEventUtil()
  {
  }

  public static ActiveDataUpdateEvent buildActiveDataUpdateEvent(ActiveDataEntry.ChangeType type, int changeCount,
                                                                 Object[] keyPath, Object insertKey,
                                                                 String[] names, Object[] values)
  {
    return new ActiveDataUpdateEvent(changeCount,
        Collections.singletonList(new ActiveDataEntry(type, keyPath, names, values)));
  }
}
