// Stand-in for oracle.adf.view.rich.component.rich.nav: the toolbar button whose state the page framework pushes to the browser; properties are kept like the plain toolbar button's.
package oracle.adf.view.rich.component.rich.nav;

public class RichActiveCommandToolbarButton extends RichCommandToolbarButton
{
}
