/*
 * Builds a page module with a CreatedPage view and a nested target model holding two entities. It
 * then checks that a home page row is made only for a name and type pair the model knows. A
 * mismatched type returns false and leaves no current row. A known pair returns true and copies
 * the entity's GUID into the page row. updateTimestamp needs that row to exist and sets Lastupdate
 * on it.
 */
package oracle.sysman.emSDK.core.uifwk.model.applicationModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl;

import org.junit.jupiter.api.Test;

/** Custom home pages: a page row is created for a target the target model knows, and its update time set. */
class CreatePageAMImplTest
{
  private static CreatePageAMImpl module()
  {
    // The page framework's part: the module's view object instances and nested target model.
    CreatePageAMImpl am = new CreatePageAMImpl();
    am.addViewObject("CreatedPage", new EMViewObjectImpl());
    ApplicationModuleImpl targetModel = new ApplicationModuleImpl();
    ViewObjectImpl entities = new ViewObjectImpl();
    targetModel.addViewObject("ManagementEntity", entities);
    am.addApplicationModule("TargetModelAM", targetModel);
    // Each entry is a name, a type and a GUID; h1 is a host with G2, so the pair (h1,
    // oracle_database) matches no entity.
    for (String[] t : new String[][] { { "db1", "oracle_database", "G1" }, { "h1", "host", "G2" } })
    {
      Row r = entities.createRow();
      r.setAttribute("EntityName", t[0]);
      r.setAttribute("EntityType", t[1]);
      r.setAttribute("EntityGuid", t[2]);
      entities.insertRow(r);
    }
    return am;
  }

  @Test
  void homePageIsCreatedForKnownTargetOnly()
  {
    CreatePageAMImpl am = module();
    // Before any page row exists, updating the timestamp throws.
    assertThrows(RuntimeException.class, () -> am.updateTimestamp("h1", "host")); // no page row yet

    assertFalse(am.createHomePage("h1", "oracle_database"));
    assertNull(am.getCreatedPage().getCurrentRow());

    assertTrue(am.createHomePage("h1", "host"));
    ViewObject pages = am.getCreatedPage();
    assertEquals("G2", pages.getCurrentRow().getAttribute("TargetGuid"));

    am.updateTimestamp("h1", "host");
    assertNotNull(pages.getCurrentRow().getAttribute("Lastupdate"));
  }
}
