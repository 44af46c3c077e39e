/*
 * Holds one resource group row: three scope flags, partition and template each as an ObjectName
 * plus a String, state and its display text, a target list with its display text, and a link.
 * Setters store values unchanged and getters return them; no method derives one field from
 * another.
 */
package oracle.sysman.as.wlsc.model.cvo.env.rg;

import java.util.List;
import javax.management.ObjectName;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class ResourceGroupBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * The three scope flags are independent booleans defaulting to false; nothing stops more than
   * one, or none, from being true.
   */
  private boolean _domainLevelResourceGroup;
  private boolean _administrative;
  private boolean _partitionLevelResourceGroup;
  /**
   * The ObjectName and the String below are set separately; this class does not derive one from
   * the other.
   */
  private ObjectName _partitionMBean;
  private String _partition;
  /**
   * Same pairing as the partition fields: set separately, with no link kept between them.
   */
  private ObjectName _templateMBean;
  private String _template;
  private String _scopeDisplayType;
  /**
   * The raw state and its display text are separate fields; changing one leaves the other as it
   * was.
   */
  private String _state;
  private String _stateDisplayString;
  /**
   * Stored and returned by reference, so changes made through a caller's list show here.
   */
  private List<ObjectName> _targets;
  private String _rgtHoppingLink;
  /**
   * Not rebuilt from _targets; it changes only through its own setter.
   */
  private String _targetsDisplayString;

  public boolean isDomainLevelResourceGroup()
  {
    return _domainLevelResourceGroup;
  }

  public void setDomainLevelResourceGroup(boolean domainLevelResourceGroup)
  {
    _domainLevelResourceGroup = domainLevelResourceGroup;
  }

  public boolean isAdministrative()
  {
    return _administrative;
  }

  public void setAdministrative(boolean administrative)
  {
    _administrative = administrative;
  }

  public boolean isPartitionLevelResourceGroup()
  {
    return _partitionLevelResourceGroup;
  }

  public void setPartitionLevelResourceGroup(boolean partitionLevelResourceGroup)
  {
    _partitionLevelResourceGroup = partitionLevelResourceGroup;
  }

  public ObjectName getPartitionMBean()
  {
    return _partitionMBean;
  }

  public void setPartitionMBean(ObjectName partitionMBean)
  {
    _partitionMBean = partitionMBean;
  }

  public String getPartition()
  {
    return _partition;
  }

  public void setPartition(String partition)
  {
    _partition = partition;
  }

  public ObjectName getTemplateMBean()
  {
    return _templateMBean;
  }

  public void setTemplateMBean(ObjectName templateMBean)
  {
    _templateMBean = templateMBean;
  }

  public String getTemplate()
  {
    return _template;
  }

  public void setTemplate(String template)
  {
    _template = template;
  }

  public String getScopeDisplayType()
  {
    return _scopeDisplayType;
  }

  public void setScopeDisplayType(String scopeDisplayType)
  {
    _scopeDisplayType = scopeDisplayType;
  }

  public String getState()
  {
    return _state;
  }

  public void setState(String state)
  {
    _state = state;
  }

  public String getStateDisplayString()
  {
    return _stateDisplayString;
  }

  public void setStateDisplayString(String stateDisplayString)
  {
    _stateDisplayString = stateDisplayString;
  }

  public List<ObjectName> getTargets()
  {
    return _targets;
  }

  /**
   * Replaces the reference; a null argument leaves getTargets returning null.
   */
  public void setTargets(List<ObjectName> targets)
  {
    _targets = targets;
  }

  public String getRgtHoppingLink()
  {
    return _rgtHoppingLink;
  }

  public void setRgtHoppingLink(String rgtHoppingLink)
  {
    _rgtHoppingLink = rgtHoppingLink;
  }

  public String getTargetsDisplayString()
  {
    return _targetsDisplayString;
  }

  /**
   * Must be set again by the caller whenever the target list changes.
   */
  public void setTargetsDisplayString(String targetsDisplayString)
  {
    _targetsDisplayString = targetsDisplayString;
  }
}
