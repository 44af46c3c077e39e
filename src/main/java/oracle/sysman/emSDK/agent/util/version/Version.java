package oracle.sysman.emSDK.agent.util.version;

public class Version
{
}
