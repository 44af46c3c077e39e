// Stand-in for oracle.cabo.ui.data: a list of data objects that UIX pages iterate, kept as given.
package oracle.cabo.ui.data;

import java.util.ArrayList;
import java.util.List;

public class ListDataObjectList
{
  private final List<DataObject> m_items;

  public ListDataObjectList(List<? extends DataObject> items)
  {
    m_items = new ArrayList<DataObject>(items);
  }

  public int getLength()
  {
    return m_items.size();
  }

  public DataObject getItem(int index)
  {
    return m_items.get(index);
  }
}
