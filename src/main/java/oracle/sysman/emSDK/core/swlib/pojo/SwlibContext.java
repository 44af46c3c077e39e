package oracle.sysman.emSDK.core.swlib.pojo;

/**
 * What a page using the software library regions hands them beside their parameters: the search
 * settings.
 */
public class SwlibContext
{
  private final UISearchParam m_uiSearchParam = new UISearchParam();

  public UISearchParam getUISearchParam()
  {
    return m_uiSearchParam;
  }
}
