// Stand-in for oracle.adf.view.rich.component.rich.input: the input field with a list-of-values popup of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.UIXInput;

public class RichInputListOfValues extends UIXInput
{
}
