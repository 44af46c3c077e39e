package oracle.sysman.emas.model.wsmgt.websocket;

/**
 * A query parameter of the WebSocket address to test, one row of the page's table.
 */
public class WebSocketQueryParameter
{
  private String m_paramName;
  private String m_paramValue;

  public String getParamName() { return m_paramName; }
  public void setParamName(String paramName) { m_paramName = paramName; }

  public String getParamValue() { return m_paramValue; }
  public void setParamValue(String paramValue) { m_paramValue = paramValue; }
}
