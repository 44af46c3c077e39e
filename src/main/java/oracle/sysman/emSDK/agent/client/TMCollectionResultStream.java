package oracle.sysman.emSDK.agent.client;

/**
 * Metric results that the agent sends one after another as they are collected.
 */
public interface TMCollectionResultStream
{
   /**
    * Whether another result is waiting.
    */
   boolean peekNext();

   TMCollectionResult getNext() throws TMExchangeException;

   void close();
}
