package oracle.sysman.emSDK.core.util.misc;

/**
 * A piece of work to be run under another console user's security context
 * (EMSecurityContext.doWorkAsUser).
 */
public interface EMWork
{
  void doWork() throws Exception;
}
