// Stand-in for oracle.adf.view.rich.event: the changes an active data model pushes to the page, under a change count.
package oracle.adf.view.rich.event;

import java.util.List;

public class ActiveDataUpdateEvent
{
  private final int m_changeCount;
  private final List<ActiveDataEntry> m_changes;

  public ActiveDataUpdateEvent(int changeCount, List<ActiveDataEntry> changes)
  {
    m_changeCount = changeCount;
    m_changes = changes;
  }

  public int getChangeCount()
  {
    return m_changeCount;
  }

  public List<ActiveDataEntry> getChangeList()
  {
    return m_changes;
  }
}
