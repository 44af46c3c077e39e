package oracle.sysman.emas.sdk.view.as;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One tab of the Application Deployments region: the page fragment it includes and the names of
 * the beans that back it.
 */
public class DeploymentsTabInfo
{
  private final String _tabIncludeFile;
  private final List<String> _beanNames;

  public DeploymentsTabInfo(String tabIncludeFile, String beanName)
  {
    this(tabIncludeFile, new ArrayList<String>(Collections.singletonList(beanName)));
  }

  public DeploymentsTabInfo(String tabIncludeFile, ArrayList<String> beanNames)
  {
    _tabIncludeFile = tabIncludeFile;
    _beanNames = beanNames;
  }

  public String getTabIncludeFile()
  {
    return _tabIncludeFile;
  }

  /** The first backing bean. */
  public String getBeanName()
  {
    return _beanNames == null || _beanNames.isEmpty() ? null : _beanNames.get(0);
  }

  public List<String> getBeanNames()
  {
    return _beanNames;
  }
}
