/*
 * Holds one machine's node manager listen address, port and connection type as plain strings; only
 * the one-argument constructor fills in defaults.
 */
package oracle.sysman.emas.model.fmwprov;

/**
 * Stores node manager settings for a machine.
 */
public class NodeManagerBean {
  private String machineName = null;
  private String listenAddr = null;
  private String port = null;
  private String type = null;
  private static final String DEFAULT_LISTEN_ADDR = "localhost";
  private static final String DEFAULT_PORT = "5556";
  private static final String DEFAULT_TYPE = "ssl";

  /**
   * Creates a node manager entry with the default listen address, port and type.
   * @param machine - machine name
   */
  public NodeManagerBean(String machine) {
    this.machineName = machine;
    setDefaultValues();
  }

  /**
   * No defaults are applied here, so a null argument stays null.
   */
  public NodeManagerBean(String machine, String listenAddress, String port, String type) {
    this.machineName = machine;
    this.listenAddr = listenAddress;
    this.port = port;
    this.type = type;
  }

  /**
   * Gives localhost, port 5556 and type ssl, overwriting any value already set.
   */
  private void setDefaultValues() {
    this.listenAddr = DEFAULT_LISTEN_ADDR;
    this.port = DEFAULT_PORT;
    this.type = DEFAULT_TYPE;
  }

  public void setMachineName(String machineName) {
    this.machineName = machineName;
  }

  public String getMachineName() {
    return machineName;
  }

  public void setListenAddr(String listenAddr) {
    this.listenAddr = listenAddr;
  }

  public String getListenAddr() {
    return listenAddr;
  }

  public void setPort(String port) {
    this.port = port;
  }

  public String getPort() {
    return port;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }

}
