package oracle.sysman.emInternalSDK.webservices.rs.api.wadl;

/**
 * A method of a WADL resource.
 */
public interface ResourceMethod
{
  String getName();
}
