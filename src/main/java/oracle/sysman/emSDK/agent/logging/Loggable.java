package oracle.sysman.emSDK.agent.logging;

/**
 * An object that can write what it knows about itself to a logger.
 */
public interface Loggable
{
  void logTo(Logger log);
}
