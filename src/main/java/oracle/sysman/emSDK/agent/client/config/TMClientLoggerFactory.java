package oracle.sysman.emSDK.agent.client.config;

import oracle.sysman.emSDK.agent.logging.Logger;

/**
 * Makes the loggers of an agent client implementation: one a class, optionally narrowed to an
 * area of it.
 */
public interface TMClientLoggerFactory
{
  Logger getLogger(Class<?> klass, String area);
}
