package oracle.sysman.emSDK.agent.logging;

/**
 * Hands out the agent-side loggers, one per class or name.
 */
public class LoggerFactory
{
  public static Logger getLogger(Class cls)
  {
    return new Logger(cls.getName());
  }

  public static Logger getLogger(String name)
  {
    return new Logger(name);
  }
}
