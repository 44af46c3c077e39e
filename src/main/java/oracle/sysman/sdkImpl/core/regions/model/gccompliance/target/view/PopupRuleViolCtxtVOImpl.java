package oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view;

/**
 * View object of the compliance regions.
 */
public class PopupRuleViolCtxtVOImpl extends oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl
{
}
