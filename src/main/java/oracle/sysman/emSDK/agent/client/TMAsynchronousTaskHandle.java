package oracle.sysman.emSDK.agent.client;

import java.util.Calendar;

/**
 * A task that goes on after the request that started it returned; its status is asked for
 * later with the handle.
 */
public interface TMAsynchronousTaskHandle extends TMTaskHandle
{
   /**
    * The error the task ended with, or null.
    */
   TMExchangeException getException();

   /**
    * When the agent forgets the task.
    */
   Calendar getExpiry();
}
