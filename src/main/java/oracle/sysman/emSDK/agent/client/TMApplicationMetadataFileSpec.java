package oracle.sysman.emSDK.agent.client;

/**
 * Names an application metadata file on the agent's host, by its path relative to the
 * application's metadata directory.
 */
public interface TMApplicationMetadataFileSpec
{
   String getFileName();
}
