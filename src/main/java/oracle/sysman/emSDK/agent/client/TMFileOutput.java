package oracle.sysman.emSDK.agent.client;

public class TMFileOutput
{
}
