package oracle.sysman.emSDK.agent.client;

import java.io.InputStream;

/**
 * What is fed to an operation's standard input.
 */
public interface TMOperationInput
{
   /**
    * True when the input is text to be converted to the agent's character set.
    */
   Boolean isConverted();

   /**
    * True when the input is read from a stream as it is sent, rather than held whole.
    */
   Boolean isStreamed();

   InputStream getStream();

   /**
    * The whole input as text.
    */
   String getAccumulatedInput();
}
