/*
 * Supplies loggers that take their messages from the GcmDriverLogMessages bundle, through one
 * shared factory instance. GcmConnection gets its static logger here; the bundle class name is
 * passed as both arguments of the base factory.
 */
package oracle.sdpinternal.messaging.driver.gcm;

import oracle.sdpinternal.messaging.driver.gcm.resources.GcmDriverLogMessages;
import oracle.ucsinternal.messaging.commons.logging.BaseLogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

public class LogFactory extends BaseLogFactory<GcmDriverLogMessages> {

  public static final String RESOURCE_BUNDLE_NAME = GcmDriverLogMessages.class.getName();

  private static final LogFactory sFactory = new LogFactory();

  private LogFactory() {
    super(RESOURCE_BUNDLE_NAME, RESOURCE_BUNDLE_NAME);
  }

  public static Logger<GcmDriverLogMessages> getLogger(Class<?> pClass) {
    return sFactory.getBaseLogger(pClass);
  }
}
