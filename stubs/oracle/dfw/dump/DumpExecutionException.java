// Stand-in for oracle.dfw.dump: a dump failed to run.
package oracle.dfw.dump;

public class DumpExecutionException extends Exception
{
    public DumpExecutionException(String message)
    {
        super(message);
    }

    public DumpExecutionException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
