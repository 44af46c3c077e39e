package oracle.sysman.emInternalSDK.webservices.rs.api.wadl;

import java.util.List;
import java.util.Map;

/**
 * A resource of a WADL description: its path (relative, and full through its parents), its
 * methods and its matrix and template parameters by name.
 */
public interface WebResource
{
  String getPath();

  String getFullPath();

  List<ResourceMethod> getMethods();

  boolean hasMethod();

  WebResource getParent();

  Map<String, Parameter> getMatrixParameters();

  Map<String, Parameter> getTemplateParameters();
}
