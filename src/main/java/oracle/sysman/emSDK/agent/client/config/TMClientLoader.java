package oracle.sysman.emSDK.agent.client.config;

import oracle.sysman.emSDK.agent.client.TMExchangeException;

/**
 * The management server's loader of what agents upload: the client waits on it until the data a
 * collection produced has been loaded into the repository.
 */
public interface TMClientLoader
{
  /**
   * Returns once the upload of that post-load id has been loaded.
   *
   * @param timeout milliseconds to wait at most
   * @throws TMExchangeException when the load failed or did not end in time
   */
  void waitForPostLoad(String postLoadId, long timeout) throws TMExchangeException;
}
