/*
 * Holds the state of one partition edit flow: candidate, selected and default target lists with
 * matching name strings, resource group choices, realm and primary values, two settings each
 * paired with an Orig copy, and an Environment reference. Each getter returns the stored reference
 * and each setter replaces it. Nothing keeps the lists and their name strings, or a setting and
 * its Orig copy, in step; the caller must set each one.
 */
package oracle.sysman.as.wlsc.model.cvo.env.partition;

import java.util.ArrayList;
import java.util.List;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.partition.resource.Environment;

/**
 * Value object of a console page: the values of one row or form.
 */
public class PartitionBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * The three target lists are shared by reference with whoever set or got them, so changes made
   * through any of those references show up here.
   */
  private List<ConsoleValueObject> _partitionTargets;
  private List<ConsoleValueObject> _selectedTargets;
  /**
   * Declared as ArrayList rather than List, so a caller must pass an ArrayList or a subclass of
   * it.
   */
  private ArrayList<ConsoleValueObject> _defaultTargets;
  /**
   * Defaults to false until set.
   */
  private boolean _useLBR;
  private String _selectedOTDRuntime;
  private String _newRgName;
  /**
   * Typed Object, so a caller reading it must cast to the type it stored.
   */
  private Object _selectedRgtForRG;
  /**
   * Raw List with no element type; reading an element needs a cast, and a wrong cast fails only at
   * that point.
   */
  private List _targetsForRG;
  /**
   * Not derived from the list above; it changes only through its own setter.
   */
  private String _targetNamesForRG;
  /**
   * Kept apart from _selectedTargets; updating one does not update the other.
   */
  private String _selectedTargetNames;
  private String _defaultTargetNames;
  private String _realmName;
  private String _primaryIDD;
  /**
   * Set separately from _useLBR; this class never copies one into the other or compares them.
   */
  private boolean _useLBROrig;
  /**
   * Likewise independent of _selectedOTDRuntime.
   */
  private String _origOTDRuntime;
  private String _otdPartitionName;
  /**
   * The Environment object is held by reference, not copied.
   */
  private Environment _environment;
  private String _otdLink;

  public List<ConsoleValueObject> getPartitionTargets()
  {
    return _partitionTargets;
  }

  /**
   * Replaces the reference; the old list is left untouched.
   */
  public void setPartitionTargets(List<ConsoleValueObject> partitionTargets)
  {
    _partitionTargets = partitionTargets;
  }

  public List<ConsoleValueObject> getSelectedTargets()
  {
    return _selectedTargets;
  }

  public void setSelectedTargets(List<ConsoleValueObject> selectedTargets)
  {
    _selectedTargets = selectedTargets;
  }

  public ArrayList<ConsoleValueObject> getDefaultTargets()
  {
    return _defaultTargets;
  }

  /**
   * Only accepts an ArrayList because of the field's declared type.
   */
  public void setDefaultTargets(ArrayList<ConsoleValueObject> defaultTargets)
  {
    _defaultTargets = defaultTargets;
  }

  public boolean isUseLBR()
  {
    return _useLBR;
  }

  public void setUseLBR(boolean useLBR)
  {
    _useLBR = useLBR;
  }

  public String getSelectedOTDRuntime()
  {
    return _selectedOTDRuntime;
  }

  public void setSelectedOTDRuntime(String selectedOTDRuntime)
  {
    _selectedOTDRuntime = selectedOTDRuntime;
  }

  public String getNewRgName()
  {
    return _newRgName;
  }

  public void setNewRgName(String newRgName)
  {
    _newRgName = newRgName;
  }

  public Object getSelectedRgtForRG()
  {
    return _selectedRgtForRG;
  }

  /**
   * Any object is accepted; no type check is made here.
   */
  public void setSelectedRgtForRG(Object selectedRgtForRG)
  {
    _selectedRgtForRG = selectedRgtForRG;
  }

  public List getTargetsForRG()
  {
    return _targetsForRG;
  }

  /**
   * Unchecked raw list; elements of any type are accepted.
   */
  public void setTargetsForRG(List targetsForRG)
  {
    _targetsForRG = targetsForRG;
  }

  public String getTargetNamesForRG()
  {
    return _targetNamesForRG;
  }

  public void setTargetNamesForRG(String targetNamesForRG)
  {
    _targetNamesForRG = targetNamesForRG;
  }

  public String getSelectedTargetNames()
  {
    return _selectedTargetNames;
  }

  public void setSelectedTargetNames(String selectedTargetNames)
  {
    _selectedTargetNames = selectedTargetNames;
  }

  public String getDefaultTargetNames()
  {
    return _defaultTargetNames;
  }

  public void setDefaultTargetNames(String defaultTargetNames)
  {
    _defaultTargetNames = defaultTargetNames;
  }

  public String getRealmName()
  {
    return _realmName;
  }

  public void setRealmName(String realmName)
  {
    _realmName = realmName;
  }

  public String getPrimaryIDD()
  {
    return _primaryIDD;
  }

  public void setPrimaryIDD(String primaryIDD)
  {
    _primaryIDD = primaryIDD;
  }

  public boolean isUseLBROrig()
  {
    return _useLBROrig;
  }

  /**
   * Stored as given; it does not change when setUseLBR is called.
   */
  public void setUseLBROrig(boolean useLBROrig)
  {
    _useLBROrig = useLBROrig;
  }

  public String getOrigOTDRuntime()
  {
    return _origOTDRuntime;
  }

  public void setOrigOTDRuntime(String origOTDRuntime)
  {
    _origOTDRuntime = origOTDRuntime;
  }

  public String getOtdPartitionName()
  {
    return _otdPartitionName;
  }

  public void setOtdPartitionName(String otdPartitionName)
  {
    _otdPartitionName = otdPartitionName;
  }

  public Environment getEnvironment()
  {
    return _environment;
  }

  /**
   * A null argument clears the reference.
   */
  public void setEnvironment(Environment environment)
  {
    _environment = environment;
  }

  public String getOtdLink()
  {
    return _otdLink;
  }

  public void setOtdLink(String otdLink)
  {
    _otdLink = otdLink;
  }
}
