package oracle.sysman.emInternalSDK.webservices.rs.api;

public enum MethodType
{
}
