package oracle.sysman.emSDK.agent.auth;

public class TMAgentUserAuthScheme
{
}
