package oracle.sysman.emSDK.pagemodel;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Carries parameters from one console page to the next. One bean lives in the session under the
 * name "sdk_ipmbean"; a page puts what the next page needs into its parameter map.
 */
public class InterPageMessageBean
{
  public static final String BEAN_NAME = "sdk_ipmbean";

  private Map<String, Object> m_params = new HashMap<String, Object>();

  public static InterPageMessageBean getCurrentInstance()
  {
    InterPageMessageBean bean = (InterPageMessageBean) AdfUtil.resolveVariable(BEAN_NAME);
    if (bean == null)
    {
      Map<String, Object> session = AdfUtil.scope("sessionScope");
      synchronized (session)
      {
        bean = (InterPageMessageBean) session.get(BEAN_NAME);
        if (bean == null)
        {
          bean = new InterPageMessageBean();
          session.put(BEAN_NAME, bean);
        }
      }
    }
    return bean;
  }

  public Map<String, Object> getParams()
  {
    return m_params;
  }

  public void setParams(Map<String, Object> params)
  {
    m_params = params == null ? new HashMap<String, Object>() : params;
  }
}
