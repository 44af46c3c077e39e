// Stand-in for oracle.adf.view.rich.model: the model of a page region (the task flow it shows), as the page's binding gives it.
package oracle.adf.view.rich.model;

public abstract class RegionModel
{
}
