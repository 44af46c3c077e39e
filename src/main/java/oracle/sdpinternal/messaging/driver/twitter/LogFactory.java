/*
 * Gives out loggers tied to the Twitter driver's log message keys through one shared factory, and
 * getLogger hands the caller's class to the base factory's getBaseLogger.
 */
package oracle.sdpinternal.messaging.driver.twitter;

import oracle.sdpinternal.messaging.driver.twitter.resources.TwitterDriverLogMessages;
import oracle.ucsinternal.messaging.commons.logging.BaseLogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;

public class LogFactory extends BaseLogFactory<TwitterDriverLogMessages>
{
	public static final String RESOURCE_BUNDLE_NAME = TwitterDriverLogMessages.class.getName();

	/**
	 * Built once when the class loads, and the private constructor stops any other code from
	 * making another.
	 */
	private static final LogFactory sFactory = new LogFactory();

	private LogFactory()
	{
		super(RESOURCE_BUNDLE_NAME, RESOURCE_BUNDLE_NAME);
	}

	public static Logger<TwitterDriverLogMessages> getLogger(Class<?> clazz)
	{
		return sFactory.getBaseLogger(clazz);
	}
}
