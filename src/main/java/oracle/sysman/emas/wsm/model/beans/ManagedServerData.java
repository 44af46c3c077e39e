/*
 * Holds one managed server's settings as a mutable bean: host name and host credential, server
 * name and listen address, node manager address, port, type, start-script and properties
 * locations, a list of machine names, and two flags. Each field starts null or false and changes
 * only through its own setter. No method validates a value or keeps two fields consistent, so
 * callers must set related fields together.
 */
package oracle.sysman.emas.wsm.model.beans;

import java.util.List;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * Contains server data for a managed server 
 */
public class ManagedServerData {
  
  /**
   * The credential name and emHostCredRef are set independently; nothing here keeps them in step.
   */
  private String hostCredName = null;  
  private String hostName = null;
  private String name = null;
  /**
   * The port is kept as text, so no numeric or range check happens here; "5556" or an empty string
   * is stored exactly as given.
   */
  private String nmListenPort = null;
  private String nmListenAddress = null;
  private String nmType = null;
  private String nmStartScriptLoc = null;
  private String nmPropsLoc = null;
  private String listenAdress = null;

  /**
   * Both flags default to false and stay false unless their setters are called.
   */
  private boolean configureServer = false;
  private boolean configureNm = false;
  
  /**
   * Stays null until set, and the setter keeps the caller's list itself rather than a copy, so
   * later changes to that list show up through getMigMachineList.
   */
  private List<String> migMachineList = null;  
  private EMCredentialReference emHostCredRef = null;
  
  /**
   * Does nothing beyond the Object constructor; every field keeps its declared default of null or
   * false.
   */
  public ManagedServerData() {
    super();
  }

  public void setHostCredName(String hostCredName) {
    this.hostCredName = hostCredName;
  }

  public String getHostCredName() {
    return hostCredName;
  }

  public void setHostName(String hostName) {
    this.hostName = hostName;
  }

  public String getHostName() {
    return hostName;
  }

  public void setEmHostCredRef(EMCredentialReference emHostCredRef) {
    this.emHostCredRef = emHostCredRef;
  }

  public EMCredentialReference getEmHostCredRef() {
    return emHostCredRef;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setMigMachineList(List<String> migMachineList) {
    this.migMachineList = migMachineList;
  }

  public List<String> getMigMachineList() {
    return migMachineList;
  }

  public void setNmListenPort(String nmListenPort) {
    this.nmListenPort = nmListenPort;
  }

  public String getNmListenPort() {
    return nmListenPort;
  }

  /**
   * Bean introspection derives the property name listenAdress from this accessor pair, so any tool
   * that binds by property name must use that spelling.
   */
  public void setListenAdress(String listenAdress) {
    this.listenAdress = listenAdress;
  }

  public String getListenAdress() {
    return listenAdress;
  }

  public void setNmListenAddress(String nmListenAddress) {
    this.nmListenAddress = nmListenAddress;
  }

  public String getNmListenAddress() {
    return nmListenAddress;
  }

  public void setNmType(String nmType) {
    this.nmType = nmType;
  }

  public String getNmType() {
    return nmType;
  }

  /**
   * This flag and configureNm are independent; setting one does not set the other.
   */
  public void setConfigureServer(boolean configureServer) {
    this.configureServer = configureServer;
  }

  public boolean isConfigureServer() {
    return configureServer;
  }

  public void setNmStartScriptLoc(String nmStartScriptLoc) {
    this.nmStartScriptLoc = nmStartScriptLoc;
  }

  public String getNmStartScriptLoc() {
    return nmStartScriptLoc;
  }

  public void setNmPropsLoc(String nmPropsLoc) {
    this.nmPropsLoc = nmPropsLoc;
  }

  public String getNmPropsLoc() {
    return nmPropsLoc;
  }

  public void setConfigureNm(boolean configureNm) {
    this.configureNm = configureNm;
  }

  public boolean isConfigureNm() {
    return configureNm;
  }

}
