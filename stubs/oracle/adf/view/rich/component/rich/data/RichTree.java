// Stand-in for oracle.adf.view.rich.component.rich.data: the tree component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.data;

import org.apache.myfaces.trinidad.component.UIXTree;

public class RichTree extends UIXTree
{
  public void setDisplayRowKey(Object displayRowKey)
  {
    getAttributes().put("displayRowKey", displayRowKey);
  }
}
