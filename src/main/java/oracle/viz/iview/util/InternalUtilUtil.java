package oracle.viz.iview.util;

/**
 * Gives other viz packages access to this package's protected constructors.
 */
public class InternalUtilUtil {
    public static SysGeneratedId createSysGeneratedId(int value) {
        return new SysGeneratedId(value);
    }
}
