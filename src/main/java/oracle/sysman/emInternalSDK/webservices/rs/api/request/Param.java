package oracle.sysman.emInternalSDK.webservices.rs.api.request;

public class Param
{
}
