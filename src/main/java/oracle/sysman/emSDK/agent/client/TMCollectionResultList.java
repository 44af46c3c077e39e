package oracle.sysman.emSDK.agent.client;

import java.util.List;

/**
 * The results of a metric request, one per metric asked for; a metric that failed holds its
 * exchange error in place of its result.
 */
public interface TMCollectionResultList extends List<TMCollectionResult>
{
   /**
    * The result at index, or the error the agent gave for that metric.
    */
   TMCollectionResult getResult( int index ) throws TMExchangeException;
}
