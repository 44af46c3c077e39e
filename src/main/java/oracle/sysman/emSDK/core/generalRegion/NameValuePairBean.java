package oracle.sysman.emSDK.core.generalRegion;

import java.util.List;

/**
 * One row of a target home page's general region: a label and its value; a value that links to
 * another page also has the navigation parameters (key/value pairs) and the action that follows
 * the link.
 */
public class NameValuePairBean
{
  private String m_name;
  private String m_value;
  private List<String[]> m_nav;
  private String m_navAction;

  public List<String[]> getNav()
  {
    return m_nav;
  }

  public void setNav(List<String[]> nav)
  {
    m_nav = nav;
  }

  public String getNavAction()
  {
    return m_navAction;
  }

  public void setNavAction(String navAction)
  {
    m_navAction = navAction;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }
}
