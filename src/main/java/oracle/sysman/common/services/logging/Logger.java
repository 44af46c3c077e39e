package oracle.sysman.common.services.logging;

/**
 * A logger for output of information at various levels from {@link #fatal} to
 * {@link #finer}.
 */
public interface Logger
{
    /**
     * Levels run from fatal, the most severe, to finer, the most detailed.
     */
    public void fatal(String msg, Throwable thrown);

    public void fatal(String msg);

    public void severe(String msg, Throwable thrown);

    public void severe(String msg);

    public void warn(String msg, Throwable thrown);

    public void warn(String msg);

    public void info(String msg, Throwable thrown);

    public void info(String msg);

    /**
     * Callers can check these before building a fine or finer message.
     */
    public boolean isFineEnabled();

    public boolean isFinerEnabled();

    public void fine(String msg);

    public void fine(String msg, Throwable thrown);

    public void finer(String msg);

    public void finer(String msg, Throwable thrown);
}
