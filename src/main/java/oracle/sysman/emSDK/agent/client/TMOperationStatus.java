package oracle.sysman.emSDK.agent.client;

/**
 * The state of an operation run on the agent.
 */
public enum TMOperationStatus
{
   STARTED,
   SUCCEEDED,
   FAILED;

   /** Whether the operation has not ended yet. */
   public boolean isPending()
   {
      return this == STARTED;
   }
}
