// Stand-in for oracle.adf.view.rich.component.rich.output: the progress indicator component of the page framework; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.output;

import org.apache.myfaces.trinidad.component.UIXOutput;

public class RichProgressIndicator extends UIXOutput
{
}
