package oracle.sysman.emSDK.agent.client;

/**
 * Names a task the agent runs, so that it can be looked up or aborted later.
 */
public interface TMTaskHandle
{
   Object getExecutionId();

   Object getExecutionName();

   boolean isAbortable();
}
