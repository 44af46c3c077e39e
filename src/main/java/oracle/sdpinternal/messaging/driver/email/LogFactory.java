package oracle.sdpinternal.messaging.driver.email;

import oracle.sdpinternal.messaging.driver.email.resources.EmailDriverLogMessages;
import oracle.ucsinternal.messaging.commons.logging.BaseLogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

/**
 * A helper class to get loggers that use the e-mail driver's log messages.
 */

public class LogFactory extends BaseLogFactory<EmailDriverLogMessages> {

  public static final String RESOURCE_BUNDLE_NAME = EmailDriverLogMessages.class.getName();

  /**
   * One shared instance serves every logger request, built once at class load.
   */
  private static final LogFactory sFactory = new LogFactory();

  private LogFactory() {
    super(RESOURCE_BUNDLE_NAME, RESOURCE_BUNDLE_NAME);
  }

  /**
   * Loggers returned here are bound to the EmailDriverLogMessages bundle named above.
   */
  public static Logger<EmailDriverLogMessages> getLogger(Class<?> clazz) {
    return sFactory.getBaseLogger(clazz);
  }
}
