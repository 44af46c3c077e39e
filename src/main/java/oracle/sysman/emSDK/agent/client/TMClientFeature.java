package oracle.sysman.emSDK.agent.client;

/**
 * Features a client and the agent it talks to may both support.
 */
public final class TMClientFeature
{
   public enum TM_CLIENT_FEATURE
   {
      RESUMABLE_PUT_FILE,
      STREAMED_COLLECTIONS,
      PDP_OPERATIONS
   }

   private TMClientFeature()
   {
   }
}
