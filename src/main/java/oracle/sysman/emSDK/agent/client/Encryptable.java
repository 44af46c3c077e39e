package oracle.sysman.emSDK.agent.client;

/**
 * A value that may be sensitive, and if so kept encrypted on the agent.
 */
public interface Encryptable
{
   void setEncrypted( boolean encrypted );

   boolean isEncrypted();

   /**
    * Whether the value is sensitive at all (encrypted or meant to be).
    */
   boolean isSensitive();
}
