// Stand-in for oracle.adf.view.rich.component.rich.layout: the toolbar container of the page framework; children and properties are kept by the JSF component.
package oracle.adf.view.rich.component.rich.layout;

import javax.faces.component.UIPanel;

public class RichToolbar extends UIPanel
{
}
