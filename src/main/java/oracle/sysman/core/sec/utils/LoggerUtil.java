package oracle.sysman.core.sec.utils;

import org.apache.log4j.Category;

/**
 * Loggers of the security components: each sub-component logs under its own
 * category, named after the component and the class.
 */
public class LoggerUtil
{
  /** The security sub-components. */
  public enum SubComponent
  {
    AUTH, CREDSTORE
  }

  private static final String ROOT = "emcore.security";

  public static Category getCategory(SubComponent component, Class<?> cls)
  {
    return Category.getInstance(ROOT + "." + component.name().toLowerCase() + "." + cls.getName());
  }
}
