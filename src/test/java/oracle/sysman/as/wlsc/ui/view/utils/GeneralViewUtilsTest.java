/*
 * Checks that GeneralViewUtils.findComponent returns the child whose id equals the searched id.
 * The child mail, whose id is a prefix of mailg, is added first, so a search that accepted partial
 * ids would return it before the real match.
 */
package oracle.sysman.as.wlsc.ui.view.utils;

import static org.junit.jupiter.api.Assertions.assertSame;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;

import org.junit.jupiter.api.Test;

/** Finding a page's component by its id, as the configuration regions find their tables. */
class GeneralViewUtilsTest
{
  private static UIComponent panel(String id)
  {
    UIPanel p = new UIPanel();
    p.setId(id);
    return p;
  }

  @Test
  void findsTheComponentOfTheIdNotOneWhoseIdIsPartOfIt()
  {
    UIComponent root = panel("root");
    UIComponent mail = panel("mail");
    UIComponent table = panel("mailg");
    root.getChildren().add(mail);
    root.getChildren().add(table);
    assertSame(table, GeneralViewUtils.findComponent(root, "mailg"));
  }
}
