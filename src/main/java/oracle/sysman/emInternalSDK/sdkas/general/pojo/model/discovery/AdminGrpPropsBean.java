package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

/**
 * The administration group properties that a discovery plug-in is handed along with the
 * discovered domain; the plug-ins only keep and pass it on.
 */
public class AdminGrpPropsBean
{
}
