// Stand-in for oracle.adf.view.rich.component.rich.input: the combo box with a list of values of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.UIXInput;

public class RichInputComboboxListOfValues extends UIXInput
{
}
