package oracle.sysman.emSDK.agent.comm;

/**
 * The priority an envelope carries from the client to the agent; envelopes copy it from the
 * request they answer or forward. No caller names a level.
 */
public enum TMPriority
{
}
