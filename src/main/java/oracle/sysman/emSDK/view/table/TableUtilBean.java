package oracle.sysman.emSDK.view.table;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;

import org.apache.myfaces.trinidad.component.UIXCollection;
import org.apache.myfaces.trinidad.component.UIXTable;
import org.apache.myfaces.trinidad.component.UIXTree;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/** Reads the selected rows of a table or tree table. */
public class TableUtilBean
{
  /** Row data of the selected rows of the table the event came from. */
  public static List getSelectedRowData(SelectionEvent event)
  {
    return event == null ? null : getSelectedRowData(event.getComponent());
  }

  /**
   * Row data of the selected rows of a table or tree, in selection order, or null when nothing
   * is selected. The collection's current row is restored afterwards.
   */
  public static List getSelectedRowData(UIComponent table)
  {
    RowKeySet keys = null;
    if (table instanceof UIXTable)
      keys = ((UIXTable) table).getSelectedRowKeys();
    else if (table instanceof UIXTree)
      keys = ((UIXTree) table).getSelectedRowKeys();
    if (keys == null || keys.isEmpty())
      return null;
    UIXCollection coll = (UIXCollection) table;
    Object oldKey = coll.getRowKey();
    List<Object> rows = new ArrayList<Object>();
    try
    {
      for (Object key : keys)
      {
        coll.setRowKey(key);
        rows.add(coll.getRowData());
      }
      return rows;
    }
    finally
    {
      coll.setRowKey(oldKey);
    }
  }
}
