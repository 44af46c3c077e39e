package oracle.sysman.emas.model.policymgr;

import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * State of the policy manager page's dynamic region: the task flow it shows, the parameters
 * handed to it and whether the region must restart it ("true"/"false").
 */
public class PolicyManagerDynamicRegionBean extends EMASObject
{
  public static final String BEAN_NAME = "viewScope.emas_model_policymgr_PolicyManagerDynamicRegionBean";

  private String taskFlowId;
  private Map<String, Object> paramMap;
  private String needsRefresh = "false";

  /** Forgets the task flow shown, so the region starts again from the page's first one. */
  public void init()
  {
    taskFlowId = null;
    paramMap = null;
    needsRefresh = "false";
  }

  public String getTaskFlowId()
  {
    return taskFlowId;
  }

  public void setTaskFlowId(String taskFlowId)
  {
    this.taskFlowId = taskFlowId;
  }

  public Map<String, Object> getParamMap()
  {
    return paramMap;
  }

  public void setParamMap(Map<String, Object> paramMap)
  {
    this.paramMap = paramMap;
  }

  public String getNeedsRefresh()
  {
    return needsRefresh;
  }

  public void setNeedsRefresh(String needsRefresh)
  {
    this.needsRefresh = needsRefresh;
  }
}
