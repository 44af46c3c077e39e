// Stand-in for oracle.adf.view.rich.component.rich.input: the multiple-selection list box component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.UIXSelectMany;

public class RichSelectManyListbox extends UIXSelectMany
{
}
