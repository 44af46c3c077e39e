// Stand-in for oracle.adf.view.rich.component.rich.data: the table column component of the page framework; its properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.data;

import org.apache.myfaces.trinidad.component.UIXColumn;

public class RichColumn extends UIXColumn
{
}
