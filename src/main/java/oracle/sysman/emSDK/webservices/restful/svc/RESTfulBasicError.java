package oracle.sysman.emSDK.webservices.restful.svc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The body of an error answer of the console's REST services: the HTTP status and a detail
 * text.
 */
@XmlRootElement(name = "error")
@XmlAccessorType(XmlAccessType.FIELD)
public class RESTfulBasicError
{
  private int httpStatus;
  private String detail;

  public int getHttpStatus()
  {
    return httpStatus;
  }

  public void setHttpStatus(int httpStatus)
  {
    this.httpStatus = httpStatus;
  }

  public String getDetail()
  {
    return detail;
  }

  public void setDetail(String detail)
  {
    this.detail = detail;
  }
}
