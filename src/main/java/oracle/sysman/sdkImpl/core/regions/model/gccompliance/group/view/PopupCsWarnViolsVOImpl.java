package oracle.sysman.sdkImpl.core.regions.model.gccompliance.group.view;

/**
 * View object of the compliance regions.
 */
public class PopupCsWarnViolsVOImpl extends oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl
{
}
