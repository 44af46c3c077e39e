// Stand-in for oracle.adf.view.rich.component.rich: the subform of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich;

import org.apache.myfaces.trinidad.component.UIXSubform;

public class RichSubform extends UIXSubform
{
}
