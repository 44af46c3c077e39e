package oracle.sysman.emSDK.pagemodel.menu;

/**
 * A menu entry that is checked or not, such as a view option.
 */
public class EMToggleMenuItem extends EMMenuItem
{
  public EMToggleMenuItem()
  {
    super();
  }

  public EMToggleMenuItem(EMMenuCommand menuCommand)
  {
    super(menuCommand);
  }
}
