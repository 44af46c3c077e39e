package oracle.sysman.emInternalSDK.sdkas.general.pojo.progress;

public class MessageStore
{
}
