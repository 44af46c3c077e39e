/*
 * Page-flow-scoped holder of purge-labels parameters as an untyped map keyed by any object;
 * getAllParams exposes the live map and setParams replaces it.
 */
package oracle.sysman.emai.pagemodel.mds.purge;

import java.util.HashMap;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

public class PurgeLabelsPageModel extends EMASObject
{
  public static final String BEAN_NAME = "pageFlowScope.emai_mds_purge_labels_pagemodel";

  public PurgeLabelsPageModel()
  {
  }
  
  public Object getParam(Object param)
  {  
    // Returns null when the key is absent or the map was replaced by null.
    if (params != null && params.containsKey(param))
        return params.get(param); 
    return null  ;
  }

  public void setParam(Object key,Object value)
  {  
    params.put(key, value);  
  }
  
  public HashMap getAllParams()
  {
    return params;
  }
  
  public void setParams(HashMap map)
  {
    // Replaces the map without copying, so later changes go to the caller's map.
    params=map;  
  }
  public void removeParam(Object key)
  {
          
    params.remove(key);
  }

  private HashMap params=new HashMap();
}
