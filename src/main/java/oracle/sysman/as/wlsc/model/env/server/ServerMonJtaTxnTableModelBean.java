package oracle.sysman.as.wlsc.model.env.server;

/**
 * Transactions table of a server's monitoring page: the same rows and forced commit and
 * rollback actions as the server's transactions region.
 */
public class ServerMonJtaTxnTableModelBean extends ServerJtaTableRegionModelBean
{
  private static final long serialVersionUID = 1L;

  public static final String BEAN_NAME =
      "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonJtaTxnTableModelBean";
}
