// Stand-in for oracle.adf.view.rich.model: the model behind a list-of-values field; the page code supplies the subclasses.
package oracle.adf.view.rich.model;

public abstract class ListOfValuesModel
{
}
