// Stand-in for oracle.adf.view.rich.component.rich: the query (search form) component of the page framework; properties are kept by the JSF component.
package oracle.adf.view.rich.component.rich;

import javax.faces.component.UIPanel;

public class RichQuery extends UIPanel
{
}
