package oracle.sysman.emInternalSDK.webservices.rs.api.wadl;

/**
 * A parameter of a WADL resource or method.
 */
public interface Parameter
{
  String getName();
}
