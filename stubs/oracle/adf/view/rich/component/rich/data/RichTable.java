// Stand-in for oracle.adf.view.rich.component.rich.data: the table component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.data;

import org.apache.myfaces.trinidad.component.UIXTable;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Setters store each value as an attribute under its property name.
 */
public class RichTable extends UIXTable
{
  public boolean isFilterVisible()
  {
    return Boolean.TRUE.equals(getAttributes().get("filterVisible"));
  }

  public void setAutoHeightRows(int autoHeightRows)
  {
    getAttributes().put("autoHeightRows", autoHeightRows);
  }

  public void setColumnStretching(String columnStretching)
  {
    getAttributes().put("columnStretching", columnStretching);
  }

  public void setContentDelivery(String contentDelivery)
  {
    getAttributes().put("contentDelivery", contentDelivery);
  }

  public void setEmptyText(String emptyText)
  {
    getAttributes().put("emptyText", emptyText);
  }

  public void setFetchSize(int fetchSize)
  {
    getAttributes().put("fetchSize", fetchSize);
  }

  public void setPartialTriggers(String[] partialTriggers)
  {
    getAttributes().put("partialTriggers", partialTriggers);
  }

  public void setStyleClass(String styleClass)
  {
    getAttributes().put("styleClass", styleClass);
  }

  public void setVisible(boolean visible)
  {
    getAttributes().put("visible", visible);
  }

  public void setSummary(String summary)
  {
    getAttributes().put("summary", summary);
  }

  public void setDisplayRowKey(Object displayRowKey)
  {
    getAttributes().put("displayRowKey", displayRowKey);
  }

  /** The row data of the first selected row; null when no row is selected. */
  public Object getSelectedRowData()
  {
    RowKeySet selected = getSelectedRowKeys();
    if (selected == null || selected.isEmpty())
      return null;
    // Currency moves to the first selected key for reading and is restored in finally, even if
    // getRowData throws.
    Object oldKey = getRowKey();
    try
    {
      setRowKey(selected.iterator().next());
      return getRowData();
    }
    finally
    {
      setRowKey(oldKey);
    }
  }
}
