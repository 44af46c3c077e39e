// Stand-in for oracle.dss.util: what part of a graph was clicked.
package oracle.dss.util;

public interface ComponentInfo
{
}
