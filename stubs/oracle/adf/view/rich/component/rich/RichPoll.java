// Stand-in for oracle.adf.view.rich.component.rich: the poll component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich;

import org.apache.myfaces.trinidad.component.UIXPoll;

public class RichPoll extends UIXPoll
{
  public void setInterval(int interval)
  {
    getAttributes().put("interval", interval);
  }
}
