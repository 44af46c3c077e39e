package oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view;

/**
 * View object of the compliance regions.
 */
public class PopupTargetCsMWarnViolVOImpl extends oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl
{
}
