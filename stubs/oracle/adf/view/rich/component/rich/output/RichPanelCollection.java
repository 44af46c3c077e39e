// Stand-in for oracle.adf.view.rich.component.rich.output: the panel that wraps a table or tree with its toolbar; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.output;

import org.apache.myfaces.trinidad.component.UIXPanel;

public class RichPanelCollection extends UIXPanel
{
}
