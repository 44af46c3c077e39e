package oracle.sysman.emas.sdk.wsm.intg;

/**
 * One registered web-services tab: the page fragment it includes and the name of the bean (an
 * IWSTab) that backs it.
 */
public class WSTabInfo
{
  private final String _tabIncludeFile;
  private final String _beanName;

  public WSTabInfo(String tabIncludeFile, String beanName)
  {
    _tabIncludeFile = tabIncludeFile;
    _beanName = beanName;
  }

  public String getTabIncludeFile()
  {
    return _tabIncludeFile;
  }

  public String getBeanName()
  {
    return _beanName;
  }
}
