// Stand-in for oracle.adf.view.rich.component.rich.data: the table component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.data;

import org.apache.myfaces.trinidad.component.UIXTable;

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
}
