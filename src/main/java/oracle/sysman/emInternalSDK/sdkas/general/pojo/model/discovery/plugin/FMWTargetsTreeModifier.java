package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin;

public class FMWTargetsTreeModifier
{
}
