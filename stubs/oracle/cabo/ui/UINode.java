// Stand-in for oracle.cabo.ui: a node of a UIX page tree.
package oracle.cabo.ui;

public interface UINode
{
}
