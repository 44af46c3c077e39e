/*
 * Builds an editable model of one resource method from its described requests and responses. The
 * constructor runs init, which keys each request and response variant by its media type name and
 * gives requests their query parameter names as QUERY-style Params. A variant with no media type
 * name is keyed by a localized NO_MEDIA_TYPE label. The setters then select the first value in
 * each map, copying that media type into the shared Method's type or accept value.
 */
package oracle.sysman.emas.model.wsmgt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.webservices.rs.api.ParameterStyle;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.MethodRequest;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.MethodResponse;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.Parameter;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.ResourceMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WebResource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class MethodModel
{
  /**
   * Keyed by media type name; a later variant with the same name replaces the earlier one.
   */
  private HashMap<String, RequestModel> requestMap = new HashMap<String, RequestModel>();
  private RequestModel selectedRequestModel;
  private HashMap<String, ResponseModel> responseMap = new HashMap<String, ResponseModel>();
  private ResponseModel selectedResponseModel;
  private WebResource webResource;
  private ResourceMethod resourceMethod;
  /**
   * Carries the name, the request content type, the element-defined flag and the accept type that
   * the selections write.
   */
  private Method method;
  
  public MethodModel(WebResource webResource, ResourceMethod resourceMethod) throws Exception
  {
    this.webResource = webResource;
    this.resourceMethod = resourceMethod;
    init();
  }

  private void init() throws Exception
  {
    // If either input is null, both maps stay empty and method stays null.
    if (webResource == null || resourceMethod == null) 
    {
      return;
    }
    try 
    {
      Locale loc = NLSUtil.getClientLocale();
      // A missing bundle or key throws MissingResourceException, which the catch below wraps.
      ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", loc);
      String NO_MEDIA_TYPE = rb.getString("NO_MEDIA_TYPE");
      if (method == null)
      {
        method = new Method();
      }
      method.setName(resourceMethod.getName());
      List<MethodRequest> requests = resourceMethod.getRequests();
      for (MethodRequest methodRequest : requests)
      {
        // Reassigned on each pass. If the final selection below is skipped because of a null media
        // type, this keeps the last model built.
        selectedRequestModel = new RequestModel(methodRequest.getMediaType(), methodRequest.getElementPrototype(), methodRequest.isElementTypeDefined());
        if (selectedRequestModel == null) 
        {
          continue;
        }
        Map<String, Parameter> queryParameters = methodRequest.getQueryParameters();
        if (queryParameters != null && !queryParameters.isEmpty()) 
        {
          List<Param> params = new ArrayList<Param>();
          // Only parameter names are copied, and they follow HashMap order.
          Iterator it = queryParameters.values().iterator();
          while(it.hasNext()) 
          {
            Parameter parameter = (Parameter)it.next();
            Param param = new Param();
            param.setName(parameter.getName());
            param.setStyle(ParameterStyle.QUERY);
            params.add(param);
          }
          selectedRequestModel.setQueryParams(params);
        }
        if (selectedRequestModel.getMediaType() != null && selectedRequestModel.getMediaType().getName() != null && selectedRequestModel.getMediaType().getName().trim().length() != 0)
        {
          requestMap.put(selectedRequestModel.getMediaType().getName(), selectedRequestModel);
        }
        else 
        {
          // Requests without a media type name share this one key, so the last of them wins.
          requestMap.put(NO_MEDIA_TYPE, selectedRequestModel);
        }
      }
      if (requestMap != null && !requestMap.isEmpty()) 
      {
        // "First" follows HashMap iteration order, not declaration order; with a single request it
        // is that request.
        setSelectedRequestModel(requestMap.values().iterator().next());
      }

      List<MethodResponse> responses = resourceMethod.getResponses();
      if (responses != null && !responses.isEmpty()) 
      {
        for (MethodResponse methodResponse : responses)
        {
          selectedResponseModel = new ResponseModel(methodResponse.getMediaType(), methodResponse.getElementPrototype(), methodResponse.isElementTypeDefined());
          if (selectedResponseModel == null) 
          {
            continue;
          }
          if (selectedResponseModel.getMediaType() != null && selectedResponseModel.getMediaType().getName() != null && selectedResponseModel.getMediaType().getName().trim().length() != 0)
          {
            responseMap.put(selectedResponseModel.getMediaType().getName(), selectedResponseModel);
          }
          else 
          {
            responseMap.put(NO_MEDIA_TYPE, selectedResponseModel);
          }
        }
      }
      if (responseMap != null && !responseMap.isEmpty()) 
      {
        // Same HashMap order applies; with no responses the accept value is never set.
        setSelectedResponseModel(responseMap.values().iterator().next());
      }
    }
    catch (Exception ex) 
    {
      // The original exception is kept as the cause.
      throw new Exception(ex);
    }
  }
  
  /**
   * 
   * @return MethodTypeId in the form name(id)
   */
  public String getMethodTypeId()
  {
    // For example, name GET and id m1 give GET(m1).
    return resourceMethod.getName()+"("+resourceMethod.getId()+")";
  }
  
  public void setSelectedRequestModel(RequestModel requestModel) throws Exception
  {
    // Does nothing for null or for a model without a media type, so the method and the current
    // selection stay as they were.
    if (requestModel == null || requestModel.getMediaType() == null) 
    {
      return;
    }
    if(method == null) 
    {
      method = new Method();
    }
    // Uses the media type's toString(), not the getName() value that init used as the map key.
    method.setType(requestModel.getMediaType().toString());
    method.setElementDefined(requestModel.isElementTypeDefined());
    selectedRequestModel = requestModel;
  }

  /**
   * The requestmodel configured for this method.
   */
  public RequestModel getSelectedRequestModel()
  {
    return selectedRequestModel;
  }
  
  public void setMethod(Method method)
  {
    this.method = method;
  }

  public Method getMethod()
  {
    return method;
  }

  public void setRequestMap(HashMap<String, RequestModel> requestMap)
  {
    this.requestMap = requestMap;
  }

  public HashMap<String, RequestModel> getRequestMap()
  {
    return requestMap;
  }

  public void setResponseMap(HashMap<String, ResponseModel> responseMap)
  {
    this.responseMap = responseMap;
  }

  public HashMap<String, ResponseModel> getResponseMap()
  {
    return responseMap;
  }

  public void setSelectedResponseModel(ResponseModel responseModel) throws Exception 
  {
    // As with requests, nothing changes when the media type is missing.
    if (responseModel == null || responseModel.getMediaType() == null) 
    {
      return;
    }
    selectedResponseModel = responseModel;
    if(method == null) 
    {
      method = new Method();
    }
    // The response media type becomes the Method's accept value.
    method.setAccept(responseModel.getMediaType().toString());
  }

  public ResponseModel getSelectedResponseModel()
  {
    return selectedResponseModel;
  }
}
