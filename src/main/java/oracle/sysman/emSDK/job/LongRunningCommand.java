package oracle.sysman.emSDK.job;

/**
 * Marks a job command whose execution may take long (it waits on agents or
 * other remote work), so the job system runs it without a step timeout.
 */
public interface LongRunningCommand
{
}
