package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.swb;

/**
 * The support workbench messages of the middleware drivers: the same texts as the console's
 * support workbench bundle.
 */
public class SwbMsg extends oracle.sysman.emas.rsc.swb.SwbMsg
{
}
