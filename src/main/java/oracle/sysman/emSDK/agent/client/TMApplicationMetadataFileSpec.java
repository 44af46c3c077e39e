package oracle.sysman.emSDK.agent.client;

/**
 * Names metadata files of an application on the agent host (for removal).
 */
public interface TMApplicationMetadataFileSpec
{
   String getNamePattern();
}
