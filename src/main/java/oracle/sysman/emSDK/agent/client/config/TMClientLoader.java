package oracle.sysman.emSDK.agent.client.config;

public class TMClientLoader
{
}
