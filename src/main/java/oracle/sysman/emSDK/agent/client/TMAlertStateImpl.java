package oracle.sysman.emSDK.agent.client;

public class TMAlertStateImpl
{
}
