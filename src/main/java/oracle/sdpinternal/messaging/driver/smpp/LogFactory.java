/*
 * Supplies loggers bound to the SMPP driver's log message bundle through one shared factory
 * instance created when the class loads.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import oracle.sdpinternal.messaging.driver.smpp.resources.SmppDriverLogMessages;
import oracle.ucsinternal.messaging.commons.logging.BaseLogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

/**
 * A helper class to get loggers that use the SMPP driver's log messages.
 */

public class LogFactory extends BaseLogFactory<SmppDriverLogMessages> {

  public static final String RESOURCE_BUNDLE_NAME = SmppDriverLogMessages.class.getName();

  private static final LogFactory sFactory = new LogFactory();

  private LogFactory() {
    // The bundle class name is passed as both arguments to the base factory.
    super(RESOURCE_BUNDLE_NAME, RESOURCE_BUNDLE_NAME);
  }

  public static Logger<SmppDriverLogMessages> getLogger(Class<?> clazz) {
    return sFactory.getBaseLogger(clazz);
  }
}
