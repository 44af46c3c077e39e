package oracle.sysman.eml.sec.util;

/** Names shared by the security utilities' calls to the management service. */
public interface SecConstants
{
    String GENWALLET_PATH = "/empbs/genwallet";
}
