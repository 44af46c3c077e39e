package oracle.sysman.sdkImpl.core.regions.uimodel.event.summaryregion.am;

import oracle.sysman.emSDK.core.adfext.bc.EMApplicationModuleImpl;
import oracle.sysman.sdkImpl.core.regions.uimodel.event.summaryregion.view.SummaryListVOImpl;

/**
 * The application module of the event summary regions: the target's incident list.
 */
public class EventRegionSvcImpl extends EMApplicationModuleImpl
{
  public SummaryListVOImpl getSummaryListVO1()
  {
    return (SummaryListVOImpl) findViewObject("SummaryListVO1");
  }
}
