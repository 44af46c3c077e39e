/*
 * Runs the entity selector's basic search against H2 entity rows. The page model bean is
 * initialized from a selection param in search-panel-only mode and put into page flow scope. A
 * view bean created with no arguments then processes a query event built on the model's basic
 * descriptor. Results reach the listener set on the param's search context, and the model's
 * results drive a delete that removes the matching row from the table.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.swlib.pojo.BasicSearchContext;
import oracle.sysman.emSDK.core.swlib.pojo.EntitySelParam;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.EntitySelectorPageModelBean;

import org.junit.jupiter.api.Test;

/**
 * The entity selector's basic search over the library's entities in the repository, told to the
 * caller's listener when only the search panel shows; the user's own entity is then deleted.
 */
class EntitySelectorViewBeanTest
{
  @Test
  void searchesTheLibraryAndDeletesTheSelectedEntity() throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:EntitySelectorViewBeanTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/swlib/common/swlib.sql'");
      st.execute("INSERT INTO SWLIB_SUBTYPES (INTERNAL_NAME, CODE, DISPLAY_NAME) VALUES ('SUB_EsGeneric', 1, 'Generic')");
      // Two entities of one subtype, 'webapp' and 'dbpatch', both created by the current user.
      // Only the first matches the search below.
      st.execute("INSERT INTO SWLIB_ENTITIES (URN, ENTITY_GUID, REVISION, REVISION_ID, SUBTYPE, NAME, CREATOR) VALUES "
                 + "('oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_EsGeneric:0000000000000000000000000000000A:0.1', "
                 + "'0000000000000000000000000000000A', '0.1', 'R1', 'SUB_EsGeneric', 'webapp', 'ann'), "
                 + "('oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_EsGeneric:0000000000000000000000000000000B:0.1', "
                 + "'0000000000000000000000000000000B', '0.1', 'R2', 'SUB_EsGeneric', 'dbpatch', 'ann')");
    }
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setConnection(conn);
    ctx.setEMUser("ann");
    EMExecutionContext.setExecutionContext(ctx);

    EntitySelParam param = new EntitySelParam(new BasicSearchContext(null), null);
    // With only the search panel shown, results are expected through the listener set below.
    param.setMode(EntitySelParam.Mode.ONLY_SEARCH_PANEL);
    List<ComponentSummary> told = new ArrayList<ComponentSummary>();
    // The listener copies every result it is given into told and ignores the advanced flag and the
    // event.
    param.getSwlibContext().getUISearchParam().setListener((results, advanced, event) -> {
      for (ComponentSummary s : results)
        told.add(s);
    });
    EntitySelectorPageModelBean pm = new EntitySelectorPageModelBean();
    pm.setEntitySelParam(param);
    pm.initializeData();
    // The view bean has no constructor arguments, so this scope entry is the only link from it to
    // the model.
    AdfUtil.pageFlowScope().put("sdk_regions_swlib_entity_sel_pageBean", pm);

    // The first basic field gets 'APP' in upper case. Only 'webapp' comes back, so a match needs
    // neither the exact case nor the full name, and 'dbpatch' has no 'app' in it.
    pm.getBasicDescriptor().getSavedSearchDef().getSearchFields().get(0).getValues().set(0, "APP");
    // The RichTable only serves as the event's source. The query comes from the descriptor passed
    // with the event.
    new EntitySelectorViewBean().processBasicQuery(new QueryEvent(new RichTable(), pm.getBasicDescriptor()));

    assertEquals(1, told.size());
    assertEquals("webapp", told.get(0).getDisplayName());
    // The model's results are selected as a whole. The delete message names only webapp.
    pm.setSelectedComponents(pm.getResults());
    assertEquals("Entity webapp has been deleted.", pm.deleteEntity());
    // Only dbpatch remains, and there is no second row.
    try (ResultSet rs = conn.createStatement().executeQuery("SELECT NAME FROM SWLIB_ENTITIES"))
    {
      rs.next();
      assertEquals("dbpatch", rs.getString(1));
      assertFalse(rs.next());
    }
  }
}
