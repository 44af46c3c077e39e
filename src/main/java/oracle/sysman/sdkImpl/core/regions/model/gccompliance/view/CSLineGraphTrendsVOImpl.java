package oracle.sysman.sdkImpl.core.regions.model.gccompliance.view;

/**
 * View object of the compliance regions.
 */
public class CSLineGraphTrendsVOImpl extends oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl
{
}
