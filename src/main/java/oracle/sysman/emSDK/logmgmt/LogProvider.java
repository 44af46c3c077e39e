package oracle.sysman.emSDK.logmgmt;

/**
 * A source of log messages and log files for some targets, as a log viewer hands it out.
 */
public interface LogProvider
{
  /** Whether a provider reads the logs the targets write now or their archived logs. */
  public enum PROVIDER_TYPE
  {
    ONLINE_LOGS, ARCHIVE_LOGS
  }
}
