package oracle.sysman.emdrep.target.changelsnr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.emSDK.target.AvailState;

/**
 * Hears the availability changes of targets in the repository and hands
 * each to the handlers registered in this process (pages that show a
 * target's status live, for instance). Handlers are kept by their names.
 */
public class TargetStatusChangeListener
{
  private static final Logger s_log = Logger.getLogger(TargetStatusChangeListener.class.getName());

  private static final Map<String, TargetStatusChangeListenerHandler> s_handlers =
    new ConcurrentHashMap<String, TargetStatusChangeListenerHandler>();

  /** What is told of target status changes. */
  public interface TargetStatusChangeListenerHandler
  {
    /** The name the handler is registered under. */
    String getHandlerName();

    void handleTargetStatusChange(String targetName, String targetType, AvailState state);
  }

  private TargetStatusChangeListener()
  {
  }

  /** Registers the handler under its name, replacing one of the same name. */
  public static void registerTargetStatusChangeListenerHandler(TargetStatusChangeListenerHandler handler)
  {
    s_handlers.put(handler.getHandlerName(), handler);
  }

  public static void unregisterTargetStatusChangeListenerHandler(String handlerName)
  {
    s_handlers.remove(handlerName);
  }

  /**
   * A target's availability changed: every registered handler is told; a
   * failing handler is logged and the others are still told.
   */
  public static void targetStatusChanged(String targetName, String targetType, AvailState state)
  {
    for (TargetStatusChangeListenerHandler handler : s_handlers.values())
    {
      try
      {
        handler.handleTargetStatusChange(targetName, targetType, state);
      }
      catch (RuntimeException e)
      {
        s_log.log(Level.WARNING, "Target status handler " + handler.getHandlerName() + " failed", e);
      }
    }
  }
}
