package oracle.sysman.emSDK.agent.client;

import java.io.IOException;
import java.io.InputStream;

/**
 * An application metadata file to put on the agent's host: its name, its content, and whether it
 * is text (re-encoded as UTF-8 on the way).
 */
public interface TMApplicationMetadataFile extends TMApplicationMetadataFileSpec
{
   boolean isTextOnly();

   /** The content, or null when the file has none to send. */
   InputStream getInputStream() throws IOException;

   /** Releases the content once it has been sent. */
   void close() throws IOException;
}
