// Stand-in for oracle.adf.view.rich.model: one condition of a search form; the page code supplies the subclasses.
package oracle.adf.view.rich.model;

public abstract class Criterion
{
}
