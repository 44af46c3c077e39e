package oracle.ucsinternal.messaging.extension;

import oracle.ucsinternal.messaging.extension.resources.ExtensionDriverLogMessages;
import oracle.ucsinternal.messaging.commons.logging.BaseLogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

/**
 * A helper class to get loggers that use the extension driver's log messages.
 */

public class LogFactory extends BaseLogFactory<ExtensionDriverLogMessages> {

  public static final String RESOURCE_BUNDLE_NAME = ExtensionDriverLogMessages.class.getName();

  /**
   * One shared instance serves every logger request, built once at class load.
   */
  private static final LogFactory sFactory = new LogFactory();

  private LogFactory() {
    super(RESOURCE_BUNDLE_NAME, RESOURCE_BUNDLE_NAME);
  }

  /**
   * Loggers returned here are bound to the ExtensionDriverLogMessages bundle named above.
   */
  public static Logger<ExtensionDriverLogMessages> getLogger(Class<?> clazz) {
    return sFactory.getBaseLogger(clazz);
  }
}
