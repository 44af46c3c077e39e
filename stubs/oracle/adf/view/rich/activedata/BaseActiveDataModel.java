// Stand-in for oracle.adf.view.rich.activedata: the base of an active data model; the page framework starts and stops it with its listener, and the model's pushed changes reach that listener.
package oracle.adf.view.rich.activedata;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.adf.view.rich.event.ActiveDataListener;
import oracle.adf.view.rich.event.ActiveDataUpdateEvent;

public abstract class BaseActiveDataModel
{
  private final List<ActiveDataListener> m_listeners = new CopyOnWriteArrayList<ActiveDataListener>();

  public final void startActiveData(Collection<Object> rowKeys, int startChangeCount, ActiveDataListener listener)
  {
    m_listeners.add(listener);
    startActiveData(rowKeys, startChangeCount);
  }

  public final void stopActiveData(Collection<Object> rowKeys, ActiveDataListener listener)
  {
    m_listeners.remove(listener);
    stopActiveData(rowKeys);
  }

  protected abstract void startActiveData(Collection<Object> rowKeys, int startChangeCount);

  protected abstract void stopActiveData(Collection<Object> rowKeys);

  public abstract int getCurrentChangeCount();

  protected void fireActiveDataUpdate(ActiveDataUpdateEvent event)
  {
    for (ActiveDataListener listener : m_listeners)
      listener.dataChanged(event);
  }
}
