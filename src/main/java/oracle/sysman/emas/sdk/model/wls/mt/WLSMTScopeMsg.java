package oracle.sysman.emas.sdk.model.wls.mt;

/**
 * The scope messages under the bundle name the service table and deployment pages look up;
 * the texts are those of oracle.sysman.emas.sdk.rsc.WLSMTScopeMsg.
 */
public class WLSMTScopeMsg extends oracle.sysman.emas.sdk.rsc.WLSMTScopeMsg
{
}
