package oracle.sysman.emSDK.agent.client;

import oracle.sysman.emSDK.agent.CollectionID;

/**
 * The outcome of running one collection on the agent.
 */
public interface TMCollectionStatus
{
   CollectionID getId();

   /**
    * The id the repository load of the collected data got, or null.
    */
   String getPostLoadId();

   TMExchangeException getException();

   Long getTimestamp();
}
