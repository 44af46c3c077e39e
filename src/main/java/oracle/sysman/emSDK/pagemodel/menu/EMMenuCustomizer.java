package oracle.sysman.emSDK.pagemodel.menu;

/**
 * Changes the menu built for the target of the current page (hides, disables or adds entries).
 * A menu names its customizer; the customizer runs on each copy built for a target.
 */
public interface EMMenuCustomizer
{
  void customizeMenu(EMMenu targetMenu);
}
