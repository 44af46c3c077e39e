package oracle.sysman.emSDK.page.msg;

/**
 * What one console page hands to the next through the MessageManager: any body the two agree on
 * (a map of values, a data bean).
 */
public class InterPageMessage
{
  private Object m_body;

  public Object getBody()
  {
    return m_body;
  }

  public void setBody(Object body)
  {
    m_body = body;
  }
}
