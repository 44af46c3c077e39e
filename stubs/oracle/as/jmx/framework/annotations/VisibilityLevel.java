// Stand-in for oracle.as.jmx.framework.annotations: the visibility levels.
package oracle.as.jmx.framework.annotations;

public enum VisibilityLevel {
    Basic, Advanced, Expert
}
