/*
 * Sets up the ADF pieces the summary list bean reads. These are an application module holding the
 * list view object, a data control over it in the current binding container, and a dialog request
 * context. Page-flow entries hold the title bean, the dashboard period and the model bean. The
 * bean's start is expected to set the title and the target edit parameter and to turn the period
 * into seven days on the model. A chosen category is then expected to reach the list's bind
 * variables together with the day count and target name.
 */
package oracle.sysman.sdkImpl.core.regions.ui.event.summary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.model.SelectItem;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCDataControl;
import oracle.sysman.core.security.ui.pdp.DialogRequestContext;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.uifwk.ui.region.TargetContextEditParam;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdk.uifwk.view.region.RegionTitleBean;
import oracle.sysman.sdkImpl.core.regions.model.event.summaryregion.SummaryListModelBean;
import oracle.sysman.sdkImpl.core.regions.uimodel.event.summaryregion.am.EventRegionSvcImpl;
import oracle.sysman.sdkImpl.core.regions.uimodel.event.summaryregion.view.SummaryListVOImpl;

import org.junit.jupiter.api.Test;

/** The event summary list region of a target: its start over the dashboard's period and a category chosen. */
class SummaryListViewBeanTest
{
  @Test
  void regionStartQueriesTheTargetsIncidentsOfThePeriodAndCategory()
  {
    EMExecutionContext prev = EMExecutionContext.getExecutionContext();
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setLocale(Locale.ENGLISH);
    EMExecutionContext.setExecutionContext(ctx);
    EventRegionSvcImpl am = new EventRegionSvcImpl();
    SummaryListVOImpl list = new SummaryListVOImpl();
    // Registered under the view object name the region is expected to look up.
    am.addViewObject("SummaryListVO1", list);
    DCDataControl dc = new DCDataControl("EventRegionSvcDataControl");
    dc.setDataProvider(am);
    DCBindingContainer bc = new DCBindingContainer();
    bc.addDataControl(dc);
    BindingContext.getCurrent().setCurrentBindingsEntry(bc);
    DialogRequestContext rc = new DialogRequestContext();
    RegionTitleBean title = new RegionTitleBean();
    AdfUtil.pageFlowScope().put("titleBean", title);
    // The period key is expected to become both the shown text "Updated in last 7 days" and seven
    // days on the model.
    AdfUtil.pageFlowScope().put("timePeriod", "last_7_days");
    SummaryListModelBean model = new SummaryListModelBean();
    AdfUtil.pageFlowScope().put("summary_list_model_bean", model);
    try
    {
      SummaryListViewBean bean = new SummaryListViewBean();
      assertEquals("initModel", bean.initializeData("db1", "oracle_database"));
      assertEquals("Incidents db1", title.getTitle());
      assertEquals("targetName",
                   ((TargetContextEditParam) rc.getPageFlowScope().get("SDK_TARGET_CONTEXT_EDIT_PARAM")).getTargetNameParamName());
      assertEquals("Updated in last 7 days", bean.getFormattedTimePeriod());
      assertEquals(7, model.getNumberOfDays());

      List<String> labels = new ArrayList<String>();
      for (SelectItem item : bean.getCategoryList())
        labels.add(item.getLabel());
      // Security is the fourth label, at index 3, and the list's category variable is expected to
      // be 3 after it is chosen.
      assertEquals("[All categories, Availability, Performance, Security]", labels.toString());
      // what the category menu's change listener hands the model
      model.refreshCategory("Security");
      assertEquals(3, list.getp_category().intValue());
      assertEquals(Integer.valueOf(7), list.getp_no_of_days());
      assertEquals("db1", list.getp_target_name());
    }
    finally
    {
      // The request context and page-flow entries are shared between tests, so they are cleared
      // even when an assertion fails.
      rc.release();
      AdfUtil.pageFlowScope().keySet().removeAll(java.util.Arrays.asList("titleBean", "timePeriod", "summary_list_model_bean"));
      EMExecutionContext.setExecutionContext(prev);
    }
  }
}
