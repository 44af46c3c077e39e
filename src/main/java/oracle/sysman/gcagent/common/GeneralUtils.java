package oracle.sysman.gcagent.common;

/** Argument checks and small helpers shared by the agent communication code. */
public class GeneralUtils
{
    public static void checkNullArg(Object arg, String msg)
    {
        if (arg == null)
            throw new IllegalArgumentException(msg);
    }

    /** True when both are null or one.equals(another). */
    public static <T> boolean equalOrNull(T one, T another)
    {
        return one == null ? another == null : one.equals(another);
    }

    /**
     * The frames from index skip on, at most count of them, one "\tat frame" line each; used to
     * show who changed a connection's state in debug output.
     */
    public static String stackTrace(StackTraceElement[] frames, int skip, int count)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = skip; i < frames.length && i < skip + count; i++)
            sb.append("\tat ").append(frames[i]).append('\n');
        return sb.toString();
    }
}
