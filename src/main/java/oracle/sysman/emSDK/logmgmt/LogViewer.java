package oracle.sysman.emSDK.logmgmt;

import java.util.List;
import java.util.Locale;

/**
 * Reads the log messages and files of a set of targets: initialized for the targets, it
 * hands out the providers that hold their logs. A target kind's implementation is registered
 * with {@link LogViewerUtil}.
 */
public abstract class LogViewer
{
  public abstract void init(List<? extends TargetInstance> targetInstances, Locale locale) throws Exception;

  public abstract List<LogProvider> getLogProviders();

  /** Releases what the providers hold. */
  public abstract void close();
}
