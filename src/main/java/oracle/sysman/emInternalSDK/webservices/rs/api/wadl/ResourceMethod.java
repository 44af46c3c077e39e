package oracle.sysman.emInternalSDK.webservices.rs.api.wadl;

import java.util.List;

import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;

/**
 * A method of a WADL resource: its HTTP method, its id in the document, and its request and
 * response representations.
 */
public interface ResourceMethod
{
  MethodType getName();

  String getId();

  List<MethodRequest> getRequests();

  List<MethodResponse> getResponses();
}
