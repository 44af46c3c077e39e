/*
 * Registers a target-type menu that holds a placeholder submenu and the EMAS customizer, registers
 * an extension menu for the same type, and then asks for one target's context menu while an
 * EMContext is current. The checks show the extension entry placed right after the placeholder,
 * the registered menu left unchanged, and the customized copy returned again on a second call.
 * After each test the cached context menu is invalidated and the current context is cleared, so
 * tests do not share state.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.core.uifwk.menu.MenuUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMBaseMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.pagemodel.menu.EMOpenSubmenuMenuItem;
import oracle.sysman.emas.sdk.menu.MenuExtension;
import oracle.sysman.emas.sdk.menu.MenuExtensionManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A target's context menu as the console builds it: registered menu, customizer, extensions. */
class EMASMenuCustomizerTest
{
  private static final String TYPE = "oracle_soainfra";
  private static final String NAME = "/Farm_d/d/soa-infra (server1)";

  /**
   * Builds a navigation item whose id is the given id and whose outcome is that id with "_outcome"
   * appended.
   */
  private static EMMenuItem item(String id)
  {
    return new EMMenuItem(new EMNavigationMenuCommand(id, id + "_outcome"));
  }

  @AfterEach
  void clear()
  {
    // getContextMenu returns the same object on repeated calls for a name and type, so that cached
    // menu is dropped after each test.
    EMMenuUtil.invalidateContextMenu(NAME, TYPE);
    EMContext.setCurrentEMContext(null);
  }

  @Test
  void extensionMenuIsPlacedAfterThePlaceholder()
  {
    EMMenu targetMenu = new EMMenu(TYPE);
    targetMenu.addMenuItem(item("soa_home"));
    EMOpenSubmenuMenuItem placeholder = new EMOpenSubmenuMenuItem();
    placeholder.setId("customization_submenu");
    // The placeholder carries an empty submenu; in the customized menu its submenu is null.
    placeholder.setMenu(new EMMenu("customization_submenu"));
    targetMenu.addMenuItem(placeholder);
    targetMenu.addMenuItem(item("soa_logs"));
    targetMenu.setCustomizer(new EMASMenuCustomizer());
    MenuUtil.registerMenu(targetMenu);

    EMMenu extension = new EMMenu("soa_extra");
    extension.addMenuItem(item("soa_extra_report"));
    MenuUtil.registerMenu(extension);
    // The extension is registered under the target type and refers to the "soa_extra" menu
    // registered just above by its name.
    MenuExtensionManager.getInstance().registerMenu(TYPE, new MenuExtension("soa_extra"));

    EMContext context = new EMContext(new ContextObject(NAME, TYPE));
    context.setSelectionContext(new ContextObject(NAME, TYPE));
    // The target whose menu is asked for is also set as the context's selection.
    EMContext.setCurrentEMContext(context);

    EMMenu menu = EMMenuUtil.getContextMenu(NAME, TYPE);

    List<String> ids = new ArrayList<String>();
    for (EMBaseMenuItem entry : menu.getMenuItems())
      ids.add(entry.getId());
    // The inserted entry's id is the target type, an underscore and the extension menu's name:
    // "oracle_soainfra_soa_extra".
    assertEquals(List.of("soa_home", "customization_submenu", TYPE + "_soa_extra", "soa_logs"), ids);
    assertNull(((EMOpenSubmenuMenuItem) menu.getMenuItem("customization_submenu")).getMenu());
    // getMenuItem finds the extension's item even though it is not one of the top-level ids.
    assertEquals("soa_extra_report", menu.getMenuItem("soa_extra_report").getId());
    // The registered menu stays as it was; the session keeps the customized copy.
    assertEquals(3, targetMenu.getMenuItems().size());
    // A second call returns the same object rather than building the menu again.
    assertSame(menu, EMMenuUtil.getContextMenu(NAME, TYPE));
  }
}
