package oracle.sysman.agent.installer;

/** Names shared by the installer's calls to the management service. */
public interface SecConstants
{
    String GENWALLET_PATH = "/empbs/genwallet";
}
