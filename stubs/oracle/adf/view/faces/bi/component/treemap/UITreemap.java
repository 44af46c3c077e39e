// Stand-in for oracle.adf.view.faces.bi.component.treemap: the treemap component a page binds, with the key of its selected-rows attribute.
package oracle.adf.view.faces.bi.component.treemap;

import javax.faces.component.UIComponentBase;

import org.apache.myfaces.trinidad.bean.FacesBean;
import org.apache.myfaces.trinidad.bean.PropertyKey;

public class UITreemap extends UIComponentBase
{
  public static final FacesBean.Type TYPE = new FacesBean.Type();

  /** Key of the attribute that holds the row keys of the selected nodes. */
  public static final PropertyKey SELECTED_ROW_KEYS_KEY = TYPE.registerKey("selectedRowKeys");

  public String getFamily()
  {
    return "oracle.dss.dataView";
  }
}
