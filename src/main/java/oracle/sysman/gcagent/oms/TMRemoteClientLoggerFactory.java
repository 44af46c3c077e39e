package oracle.sysman.gcagent.oms;

import oracle.sysman.emSDK.agent.client.config.TMClientLoggerFactory;
import oracle.sysman.emSDK.agent.logging.Logger;

import org.apache.log4j.Category;

/**
 * Adapts log4j categories to the SDK Logger interface.
 */
public class TMRemoteClientLoggerFactory implements TMClientLoggerFactory
{
	public static class DefaultLogger implements Logger
	{
		private final Category m_logger;

		/**
		 * Constructor: initializes the default logger
		 *
		 * @param logger
		 */
		public DefaultLogger(Category logger)
		{
			m_logger = logger;
		}

		@Override
		public void trace(String msg)
		{
			// trace output is disabled
		}

		public void trace(String msg, Throwable th)
		{
			// trace output is disabled
		}

		@Override
		public void debug(String msg)
		{
			m_logger.debug(msg);
		}

		@Override
		public void debug(String msg, Throwable th)
		{
			m_logger.debug(msg, th);
		}

		@Override
		public boolean isDebugEnabled()
		{
			return m_logger.isDebugEnabled();
		}

		@Override
		public void info(String msg)
		{
			m_logger.info(msg);
		}

		@Override
		public void info(String msg, Throwable th)
		{
			m_logger.info(msg, th);
		}

		@Override
		public void warn(String msg)
		{
			m_logger.warn(msg);
		}

		@Override
		public void warn(String msg, Throwable th)
		{
			m_logger.warn(msg, th);
		}

		@Override
		public void error(String msg)
		{
			m_logger.error(msg);
		}

		@Override
		public void error(String msg, Throwable th)
		{
			m_logger.error(msg, th);
		}

		public void fatal(String msg)
		{
			m_logger.fatal(msg);
		}

		public void fatal(String msg, Throwable th)
		{
			m_logger.fatal(msg, th);
		}

		@Override
		public boolean isTraceEnabled()
		{
			// Always false, matching the trace methods that discard their output, so callers that
			// check this flag skip building trace messages.
			return false;
		}
	}

	/**
	 * Get a new logger using the specified class and area.
	 *
	 * @param klass  The class for which to return a logger
	 * @param area  	optional area appended to the class name
	 * @return new logger
	 */
	public Logger getLogger(Class<?> klass, String area)
	{
		StringBuffer areaName = new StringBuffer(klass.getName());

		if (area != null)
		{
			area = area.trim();
			if (!area.isEmpty())
			{
				// A blank or null area adds nothing. For example, class a.B with area " db " gives
				// "a.B.db".
				areaName.append('.').append(area);
			}
		}

		// log4j returns the same Category for the same name, so these wrappers share that
		// category's level and appenders.
		return new DefaultLogger(Category.getInstance(areaName.toString()));
	}

}
