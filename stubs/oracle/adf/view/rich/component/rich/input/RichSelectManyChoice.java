// Stand-in for oracle.adf.view.rich.component.rich.input: the multiple-choice list component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.UIXSelectMany;

public class RichSelectManyChoice extends UIXSelectMany
{
}
