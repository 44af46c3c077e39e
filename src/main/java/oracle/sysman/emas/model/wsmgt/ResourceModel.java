/*
 * Wraps one WADL resource for the test page and turns the user's choices into a call. The
 * constructor wraps each of the resource's methods in a MethodModel, keyed by its type id, and
 * preselects one of them. addHeaders keeps adding header params until clearHeaders is called.
 * getResource then combines those headers with the selected method's query params.
 */
package oracle.sysman.emas.model.wsmgt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.ResourceMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WebResource;

/**
 * One resource of a parsed WADL on the test page: its methods keyed by
 * MethodModel.getMethodTypeId(), the method chosen, and the HTTP headers the
 * page adds before a call.
 */
public class ResourceModel
{
  private final WebResource webResource;
  /**
   * Two methods with the same type id share one key, so the one put later replaces the earlier
   * one.
   */
  private final Map<String, MethodModel> methodMap = new HashMap<String, MethodModel>();
  private MethodModel selectedMethodModel;
  private final List<Param> headers = new ArrayList<Param>();

  public ResourceModel(WebResource webResource) throws Exception
  {
    this.webResource = webResource;
    // A null method list leaves the map empty and the selected method null.
    if (webResource.getMethods() != null)
    {
      for (ResourceMethod resourceMethod : webResource.getMethods())
      {
        MethodModel mm = new MethodModel(webResource, resourceMethod);
        methodMap.put(mm.getMethodTypeId(), mm);
      }
    }
    if (!methodMap.isEmpty())
    {
      // HashMap iteration order is unspecified, so with several methods which one is preselected
      // is not tied to WADL order; with one method it is that one.
      selectedMethodModel = methodMap.values().iterator().next();
    }
  }

  public WebResource getWebResource()
  {
    return webResource;
  }

  public Map<String, MethodModel> getMethodMap()
  {
    return methodMap;
  }

  public MethodModel getSelectedMethodModel()
  {
    return selectedMethodModel;
  }

  public void setSelectedMethodModel(MethodModel selectedMethodModel)
  {
    this.selectedMethodModel = selectedMethodModel;
  }

  public void addHeaders(List<WSTestModel.NVPair> nvPairs)
  {
    if (nvPairs == null)
      return;
    for (WSTestModel.NVPair nv : nvPairs)
    {
      // Null entries and names that are null or whitespace-only, such as "  ", are skipped; a null
      // value is still added.
      if (nv == null || nv.getName() == null || nv.getName().trim().length() == 0)
        continue;
      Param p = new Param();
      p.setName(nv.getName());
      p.setValue(nv.getValue());
      p.setStyle(ParameterStyle.HEADER);
      // Headers pile up across calls, so adding the same pairs twice sends them twice until
      // clearHeaders runs.
      headers.add(p);
    }
  }

  public void clearHeaders()
  {
    headers.clear();
  }

  /**
   * The request for the selected method: the resource's full path, the
   * selected request's query parameters and the headers added.
   */
  public Resource getResource()
  {
    // A copy keeps addAll from growing the stored header list; headers come first, so headers [A]
    // with query params [q] give [A, q].
    List<Param> params = new ArrayList<Param>(headers);
    if (selectedMethodModel != null && selectedMethodModel.getSelectedRequestModel() != null
        && selectedMethodModel.getSelectedRequestModel().getQueryParams() != null)
    {
      params.addAll(selectedMethodModel.getSelectedRequestModel().getQueryParams());
    }
    // With no method selected the Resource gets a null method.
    return new Resource(webResource.getFullPath(), params,
                        selectedMethodModel != null ? selectedMethodModel.getMethod() : null, null);
  }
}
