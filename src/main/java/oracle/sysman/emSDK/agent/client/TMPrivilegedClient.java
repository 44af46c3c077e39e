package oracle.sysman.emSDK.agent.client;

/**
 * A client of the agent that the management server itself uses, outside any console user's
 * session: it offers what a client offers.
 */
public interface TMPrivilegedClient extends TMClient
{
}
