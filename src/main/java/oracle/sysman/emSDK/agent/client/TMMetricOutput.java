package oracle.sysman.emSDK.agent.client;

/**
 * Receives metric rows as an operation on the agent produces them.
 */
public interface TMMetricOutput
{
   void addResult( TMCollectionResult result );

   /**
    * Seconds between the runs the agent streams; 0 for a single run.
    */
   int getRepeatInterval();
}
