/*
 * Starts the topology region bean with an English execution context and a title bean in page-flow
 * scope under titleBean. It checks the returned outcome, the title the start writes into that
 * bean, the full-view link text and the parameters prepared for the model. The previous context is
 * restored and the title bean removed afterwards.
 */
package oracle.sysman.sdkImpl.core.regions.ui.ecm.topo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import java.util.Map;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdk.uifwk.view.region.RegionTitleBean;

import org.junit.jupiter.api.Test;

/** The topology region of a target's home page as the region's task flow starts it. */
class TopoRegionBeanTest
{
  @Test
  void regionStartSetsTitleAndModelParameters()
  {
    EMExecutionContext prev = EMExecutionContext.getExecutionContext();
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setLocale(Locale.ENGLISH);
    EMExecutionContext.setExecutionContext(ctx);
    RegionTitleBean title = new RegionTitleBean();
    AdfUtil.pageFlowScope().put("titleBean", title);
    try
    {
      TopoRegionBean bean = new TopoRegionBean();
      // The start is expected to return init_model and, as a side effect, set the title on the
      // bean from page-flow scope.
      assertEquals("init_model", bean.regionPreTask("db1", "oracle_database", null, null));
      assertEquals("Topology", title.getTitle());
      assertEquals("Full Topology View", bean.getFullTopoLinkText());

      Map<String, Object> params = bean.getModelParams();
      assertEquals("db1", params.get("TargetName"));
      assertEquals("oracle_database", params.get("type"));
      // graphId is expected as the Integer 0, matching the boxed int literal.
      assertEquals(0, params.get("graphId"));
    }
    finally
    {
      AdfUtil.pageFlowScope().remove("titleBean");
      EMExecutionContext.setExecutionContext(prev);
    }
  }
}
