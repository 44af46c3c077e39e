package oracle.sysman.emSDK.agent.client;

/**
 * An administrative action the agent runs on a configured item.
 */
public interface TMAdminAction
{
   String getName();
}
