package oracle.sysman.emSDK.omsproperties;

import java.io.File;
import java.sql.Connection;

import oracle.sysman.emSDK.conf.ConfigManager;

/**
 * The properties of a management server (OMS) of the site. The site here has one server, the one
 * this console runs in: its name is that of its instance home, its id OMSPropertiesUtil.THIS_OMS
 * and its properties those of the console's configuration (ConfigManager).
 */
public class ManagePropertyInstance
{
  private static final ManagePropertyInstance s_instance = new ManagePropertyInstance();

  public static ManagePropertyInstance getInstance()
  {
    return s_instance;
  }

  /** The name of the server whose instance home is given (the home's last folder); null without one. */
  public String getOMSName(String instanceHome)
  {
    if (instanceHome == null || instanceHome.trim().length() == 0)
      return null;
    return new File(instanceHome.trim()).getName();
  }

  /** A property of the server with the id; null when it is not set or the server is not this one. */
  public String getProperty(Connection conn, String name, int omsId)
  {
    return omsId == OMSPropertiesUtil.THIS_OMS ? ConfigManager.getInstance().getProperty(name) : null;
  }
}
