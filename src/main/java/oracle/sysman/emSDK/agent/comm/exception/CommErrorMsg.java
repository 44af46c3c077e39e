/*
 * Supplies English texts for communication errors as a resource bundle keyed by string codes, and
 * getContents returns the static table. Entries such as "8", "90" and "94" hold {0}-style
 * placeholders for arguments supplied with the message.
 */
package oracle.sysman.emSDK.agent.comm.exception;

import java.util.ListResourceBundle;

public class CommErrorMsg extends ListResourceBundle
{
   @Override
   protected Object[][] getContents()
   {
      return s_contents;
   }

   /**
    * Each row is a key/text pair. Keys are strings, so lookups use "94" rather than a number, and
    * there are no entries between "9" and "90".
    */
   static final Object[][] s_contents =
   {
      { "1",  "Internal error occured" },
      { "2",  "IO error occured" },
      { "3",  "Agent error occured" },
      { "4",  "Operation error occured" },
      { "5",  "Key mismatch error occured" },
      { "6",  "Handshake error occured" },
      { "7",  "UnknownHost Exception occured" },
      { "8",  "The agent is overloaded [current requests: {0}]" },
      { "9",  "Error updating version" },
      { "90", "The client request contains API/attributes not supported by the current version of agent: {0} - Minimum version required: {1}, current version: {2}." },
      { "91", "Inter-agent communication requires both this and the peer agent to be secured" },
      { "92", "The agent is running but is currently not ready to accept client requests" },
      { "93", "connection to the agent has been lost" },
      { "94", "Unable to connect to the agent at {0} [{1}]" },
   };
}
