// Stand-in for oracle.dfw.dump: a dump file could not be written.
package oracle.dfw.dump;

public class DumpWriterException extends Exception
{
    public DumpWriterException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
