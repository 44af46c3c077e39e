package oracle.sysman.emSDK.agent.client;

/**
 * A metadata file that an application on the agent host is given.
 */
public interface TMApplicationMetadataFile
{
   String getName();

   java.io.InputStream getContent() throws java.io.IOException;
}
