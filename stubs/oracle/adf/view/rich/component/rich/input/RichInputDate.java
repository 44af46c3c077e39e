// Stand-in for oracle.adf.view.rich.component.rich.input: the date field component of the page framework; its value is kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.input;

import org.apache.myfaces.trinidad.component.UIXInput;

public class RichInputDate extends UIXInput
{
}
