package oracle.sysman.emSDK.util.logging;

/**
 * Log levels of the console's logging. They are java.util.logging levels, so the records
 * written through {@link Logger} carry them to any java.util.logging handler unchanged.
 * INCIDENT marks an error that raises an incident; it ranks above SEVERE.
 */
public class Level extends java.util.logging.Level
{
  private static final long serialVersionUID = 1L;

  public static final Level OFF = new Level("OFF", java.util.logging.Level.OFF.intValue());
  public static final Level INCIDENT = new Level("INCIDENT", 1100);
  public static final Level SEVERE = new Level("SEVERE", java.util.logging.Level.SEVERE.intValue());
  public static final Level WARNING = new Level("WARNING", java.util.logging.Level.WARNING.intValue());
  public static final Level INFO = new Level("INFO", java.util.logging.Level.INFO.intValue());
  public static final Level CONFIG = new Level("CONFIG", java.util.logging.Level.CONFIG.intValue());
  public static final Level FINE = new Level("FINE", java.util.logging.Level.FINE.intValue());
  public static final Level FINER = new Level("FINER", java.util.logging.Level.FINER.intValue());
  public static final Level FINEST = new Level("FINEST", java.util.logging.Level.FINEST.intValue());
  public static final Level ALL = new Level("ALL", java.util.logging.Level.ALL.intValue());

  protected Level(String name, int value)
  {
    super(name, value);
  }

  /**
   * Returns the level of the given name (or integer value), as java.util.logging parses it,
   * taking INCIDENT too.
   */
  public static java.util.logging.Level parse(String name)
  {
    if (name != null && "INCIDENT".equalsIgnoreCase(name.trim()))
      return INCIDENT;
    return java.util.logging.Level.parse(name);
  }
}
