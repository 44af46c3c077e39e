package oracle.sysman.as.wlsc.model.deployment;

import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Table of the web service test points of an application's testing tab; its rows are collected
 * by the testing region (ApplicationTestingRegionModelBean) and handed over, not loaded here.
 */
public class WebserviceTestingRegionModelBean extends BaseTableModelBean
{
  public static final String BEAN_NAME = "pageFlowScope.webserviceTestingRegionModelBean";

  private List<ConsoleValueObject> _webserviceAppTestingCollection;

  /** @return the rows handed over; null until the testing region collected them */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    return _webserviceAppTestingCollection;
  }

  public void setWebserviceAppTestingCollection(List<ConsoleValueObject> webserviceAppTestingCollection)
  {
    _webserviceAppTestingCollection = webserviceAppTestingCollection;
  }
}
