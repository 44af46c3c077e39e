package oracle.sysman.emSDK.util.jdk;

import java.util.Properties;

/**
 * The properties of an agent's emd.properties file.
 */
public class EmdProperties extends Properties
{
  private static final long serialVersionUID = 1L;

  public EmdProperties()
  {
  }
}
