/*
 * Drives the grant/revoke page model against an H2 database in Oracle mode that holds privilege
 * metadata and access policies. In the first test the model gets an input map with an entity
 * revision URN. initTaskFlow then reports the revision id, loads the privilege choices and puts
 * the revision's grants back into that map under the grant/revoke key, where a revoke is then
 * observed. The second test calls only the privilege loader and checks the order of the choices
 * against metadata stored in the opposite order.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.swlib.pojo.Constants;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.sdkImpl.core.swlib.ui.common.SWLibUtil;

import org.junit.jupiter.api.Test;

/**
 * The grant/revoke region of an entity revision: the grants on the revision come from the
 * repository's access policies, the privileges are offered view, manage, edit, and a revoked
 * grant leaves the list the region hands back.
 */
class GrantRevokePageModelTest
{
  @Test
  void loadsTheGrantsOfTheRevisionAndRevokesOne() throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:GrantRevokePageModelTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/swlib/common/swlib.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/sec/authz/authz.sql'");
      // The URN column holds 'u', not the URN given to the model. The guid and revision '0.2' are
      // what that URN ends with, and R2 is the revision id expected back as the object id.
      st.execute("INSERT INTO SWLIB_ENTITIES (URN, ENTITY_GUID, REVISION, REVISION_ID, NAME) VALUES ('u', "
                 + "'0000000000000000000000000000000A', '0.2', 'R2', 'app1')");
      // Here PRIV_ORDER already runs view, manage, edit, so the first and third choices asserted
      // below follow it.
      st.execute("INSERT INTO EM_PRIVILEGES (SEC_CLASS, PRIV_NAME, DISPLAY_NAME, PRIV_ORDER) VALUES "
                 + "('SWLIB_ENTITY_MGMT', 'SWLIB_VIEW_ENTITY', 'View', 1), ('SWLIB_ENTITY_MGMT', 'SWLIB_MANAGE_ENTITY', 'Manage', 2), "
                 + "('SWLIB_ENTITY_MGMT', 'SWLIB_EDIT_ENTITY', 'Edit', 3)");
      // Two policies are on object R2 and one is on R1. Only the two on R2 are grants on this
      // revision, which gives the size of 2 asserted below.
      st.execute("INSERT INTO EM_ACCESS_POLICIES (GRANTEE, SEC_CLASS, OBJECT_ID, PRIV_NAME) VALUES "
                 + "('bob', 'SWLIB_ENTITY_MGMT', 'R2', 'SWLIB_VIEW_ENTITY'), ('cay', 'SWLIB_ENTITY_MGMT', 'R2', 'SWLIB_EDIT_ENTITY'), "
                 + "('dee', 'SWLIB_ENTITY_MGMT', 'R1', 'SWLIB_EDIT_ENTITY')");
    }
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setConnection(conn);
    ctx.setEMUser("ann");
    EMExecutionContext.setExecutionContext(ctx);

    // The one map carries the entity URN in and the grant list out.
    Map<String, Object> input = new HashMap<String, Object>();
    input.put(Constants.ENTITY_URN,
              URN.fromString("oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_Generic:0000000000000000000000000000000A:0.2"));
    GrantRevokePageModel pm = new GrantRevokePageModel();
    pm.setInputMap(input);
    pm.initTaskFlow();

    assertEquals("R2", pm.getObject_id());
    assertEquals("View", pm.getObPrivileges().get(0).getLabel());
    assertEquals("SWLIB_EDIT_ENTITY", pm.getObPrivileges().get(2).getValue());
    // The list is read back from the input map. The size check after the revoke shows
    // removeSelUsrRoles changes this same list object.
    List<UIUserRole> grants = (List<UIUserRole>) input.get(SWLibUtil.GRANT_REVOKE_OP);
    assertEquals(2, grants.size());
    // The first grant is selected. After the revoke only the edit grant is left, so the one
    // removed was the view grant.
    pm.setSelectedUsrRoles(Collections.singletonList(grants.get(0)));
    pm.removeSelUsrRoles();
    assertEquals("cay", grants.get(0).getName());
    assertEquals(1, grants.size());
  }

  @Test
  void offersViewManageEditWhateverOrderTheMetadataGives() throws Exception
  {
    // The privilege list needs only the authorization tables, so no library schema or entity is
    // loaded.
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:GrantRevokePageModelTest2;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/sec/authz/authz.sql'");
      // PRIV_ORDER is reversed here: edit is 1 and view is 3.
      st.execute("INSERT INTO EM_PRIVILEGES (SEC_CLASS, PRIV_NAME, DISPLAY_NAME, PRIV_ORDER) VALUES "
                 + "('SWLIB_ENTITY_MGMT', 'SWLIB_EDIT_ENTITY', 'Edit', 1), ('SWLIB_ENTITY_MGMT', 'SWLIB_MANAGE_ENTITY', 'Manage', 2), "
                 + "('SWLIB_ENTITY_MGMT', 'SWLIB_VIEW_ENTITY', 'View', 3)");
    }
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setConnection(conn);
    EMExecutionContext.setExecutionContext(ctx);

    GrantRevokePageModel pm = new GrantRevokePageModel();
    // The loader is called alone, without an input map or initTaskFlow.
    pm.loadObPrivilegs();

    // The values come out view, manage, edit even though PRIV_ORDER says the reverse, so this
    // order is set by the model and not by the order column.
    assertEquals("[SWLIB_VIEW_ENTITY, SWLIB_MANAGE_ENTITY, SWLIB_EDIT_ENTITY]",
                 pm.getObPrivileges().stream().map(p -> p.getValue()).collect(Collectors.toList()).toString());
  }
}
