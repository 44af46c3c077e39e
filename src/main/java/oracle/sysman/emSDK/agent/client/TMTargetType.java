package oracle.sysman.emSDK.agent.client;

/**
 * A target type known by the agent.
 */
public interface TMTargetType
{
   String getTypeName();

   String getVersion();
}
