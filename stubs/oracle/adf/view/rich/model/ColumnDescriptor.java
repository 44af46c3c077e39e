// Stand-in for oracle.adf.view.rich.model: describes one column of a list-of-values search table; the page code supplies the subclasses.
package oracle.adf.view.rich.model;

public abstract class ColumnDescriptor
{
}
