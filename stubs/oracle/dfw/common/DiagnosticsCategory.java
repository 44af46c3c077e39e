// Stand-in for oracle.dfw.common: the category a diagnostic dump belongs to.
package oracle.dfw.common;

public enum DiagnosticsCategory
{
    OTHER
}
