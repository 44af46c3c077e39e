// Stand-in for oracle.adf.view.rich.component.rich.data: the table column component of the page framework; its properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.data;

import org.apache.myfaces.trinidad.component.UIXColumn;

public class RichColumn extends UIXColumn
{
  public void setHeaderText(String headerText)
  {
    getAttributes().put("headerText", headerText);
  }

  public void setMinimumWidth(String minimumWidth)
  {
    getAttributes().put("minimumWidth", minimumWidth);
  }

  public void setRowHeader(String rowHeader)
  {
    getAttributes().put("rowHeader", rowHeader);
  }

  public void setSortable(boolean sortable)
  {
    getAttributes().put("sortable", sortable);
  }

  public void setAlign(String align)
  {
    getAttributes().put("align", align);
  }

  public void setNoWrap(boolean noWrap)
  {
    getAttributes().put("noWrap", noWrap);
  }
}
