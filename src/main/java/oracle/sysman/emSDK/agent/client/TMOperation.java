package oracle.sysman.emSDK.agent.client;

import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;

/**
 * A command for the agent to run, with its arguments, environment and input.
 */
public interface TMOperation
{
   String getCommand();

   List<String> getArguments();

   TMEnvironment environment();

   TMOperationInput input();

   TMOperationOutput output();

   String getPluginId();

   TargetID getTargetId();

   boolean isKeptAlive();

   void setKeptAlive( boolean keepAlive );
}
