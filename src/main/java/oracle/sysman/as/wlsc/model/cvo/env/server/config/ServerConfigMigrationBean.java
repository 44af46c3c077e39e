/*
 * Holds a server's migration settings as the configuration page edits them: cluster membership,
 * automatic migration, a migration policy, chosen and available names of candidate machines, JMS
 * servers and JTA servers, and JTA pre- and post-scripts with three JTA flags. Each getter returns
 * the stored list itself, so a caller that changes that list changes this bean. Setters keep the
 * caller's list in the same way. Unset lists and strings are null, and unset flags are false.
 */
package oracle.sysman.as.wlsc.model.cvo.env.server.config;

import java.util.ArrayList;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class ServerConfigMigrationBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Exposed through isIsClusterMember and setIsClusterMember; under JavaBeans naming both map to a
   * property called isClusterMember. Renaming only one of them breaks the pair a page binds to.
   */
  private boolean _isClusterMember;
  private boolean _autoMigrationEnabled;
  /**
   * Names picked from _allMachineNames; nothing here checks that each chosen name is in the full
   * list or that the names are unique.
   */
  private ArrayList<String> _candidateMachineNamesChosen;
  private ArrayList<String> _allMachineNames;
  private ArrayList<String> _jmsServerNamesChosen;
  /**
   * Declared without an element type, unlike the other lists, so getJmsServerNames hands back its
   * elements as Object and elements of any type can be added.
   */
  private ArrayList _jmsServerNames;
  private ArrayList<String> _jtaServerNamesChosen;
  private ArrayList<String> _jtaServerNames;
  /**
   * Stored as a free string; no set of allowed policy values is enforced here.
   */
  private String _migrationPolicy;
  private String _jtaPreScript;
  private String _jtaPostScript;
  /**
   * Flag for the JTA post-script; it is stored as given, reads false until set, and does not
   * depend on whether _jtaPostScript is null.
   */
  private boolean _jtaPostScriptFailureFatal;
  private boolean _jtaNonLocalPostAllowed;
  private boolean _jtaStrictOwnershipCheck;

  public boolean isIsClusterMember()
  {
    return _isClusterMember;
  }

  public void setIsClusterMember(boolean isClusterMember)
  {
    _isClusterMember = isClusterMember;
  }

  public boolean isAutoMigrationEnabled()
  {
    return _autoMigrationEnabled;
  }

  public void setAutoMigrationEnabled(boolean autoMigrationEnabled)
  {
    _autoMigrationEnabled = autoMigrationEnabled;
  }

  public ArrayList<String> getCandidateMachineNamesChosen()
  {
    return _candidateMachineNamesChosen;
  }

  public void setCandidateMachineNamesChosen(ArrayList<String> candidateMachineNamesChosen)
  {
    _candidateMachineNamesChosen = candidateMachineNamesChosen;
  }

  public ArrayList<String> getAllMachineNames()
  {
    return _allMachineNames;
  }

  public void setAllMachineNames(ArrayList<String> allMachineNames)
  {
    _allMachineNames = allMachineNames;
  }

  public ArrayList<String> getJmsServerNamesChosen()
  {
    return _jmsServerNamesChosen;
  }

  public void setJmsServerNamesChosen(ArrayList<String> jmsServerNamesChosen)
  {
    _jmsServerNamesChosen = jmsServerNamesChosen;
  }

  public ArrayList getJmsServerNames()
  {
    return _jmsServerNames;
  }

  public void setJmsServerNames(ArrayList jmsServerNames)
  {
    _jmsServerNames = jmsServerNames;
  }

  public ArrayList<String> getJtaServerNamesChosen()
  {
    return _jtaServerNamesChosen;
  }

  public void setJtaServerNamesChosen(ArrayList<String> jtaServerNamesChosen)
  {
    _jtaServerNamesChosen = jtaServerNamesChosen;
  }

  public ArrayList<String> getJtaServerNames()
  {
    return _jtaServerNames;
  }

  public void setJtaServerNames(ArrayList<String> jtaServerNames)
  {
    _jtaServerNames = jtaServerNames;
  }

  public String getMigrationPolicy()
  {
    return _migrationPolicy;
  }

  public void setMigrationPolicy(String migrationPolicy)
  {
    _migrationPolicy = migrationPolicy;
  }

  public String getJtaPreScript()
  {
    return _jtaPreScript;
  }

  public void setJtaPreScript(String jtaPreScript)
  {
    _jtaPreScript = jtaPreScript;
  }

  public String getJtaPostScript()
  {
    return _jtaPostScript;
  }

  public void setJtaPostScript(String jtaPostScript)
  {
    _jtaPostScript = jtaPostScript;
  }

  public boolean isJtaPostScriptFailureFatal()
  {
    return _jtaPostScriptFailureFatal;
  }

  public void setJtaPostScriptFailureFatal(boolean jtaPostScriptFailureFatal)
  {
    _jtaPostScriptFailureFatal = jtaPostScriptFailureFatal;
  }

  public boolean isJtaNonLocalPostAllowed()
  {
    return _jtaNonLocalPostAllowed;
  }

  public void setJtaNonLocalPostAllowed(boolean jtaNonLocalPostAllowed)
  {
    _jtaNonLocalPostAllowed = jtaNonLocalPostAllowed;
  }

  public boolean isJtaStrictOwnershipCheck()
  {
    return _jtaStrictOwnershipCheck;
  }

  public void setJtaStrictOwnershipCheck(boolean jtaStrictOwnershipCheck)
  {
    _jtaStrictOwnershipCheck = jtaStrictOwnershipCheck;
  }
}
