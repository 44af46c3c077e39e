/*
 * Holds transient state of the policy edit pages as plain bean properties that pages set and read
 * back, with no logic beyond the getters and setters. resetTempFields nulls every field at once.
 * TemplatePageModel adds its own dialog fields and calls this method first from its override, so
 * both sets are cleared together.
 */
package oracle.sysman.emas.pagemodel.policymgr;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.policymgr.ConfigPropertyInfo;

/**
 * Page model of the policy edit pages: the configuration properties selected in the assertion's
 * property table and the values the edit property dialog shows for the one chosen.
 */
public abstract class PolicyPageModel extends EMASObject
{
  /**
   * Edit property dialog: the property set, name, description, value, default and content type of
   * the property being edited. They are null until a page sets them, and null again after
   * resetTempFields.
   */
  private String editPropsetName;
  private String editPropName;
  private String editPropDesc;
  private String editPropValue;
  private String editPropDefault;
  private String editPropContentType;
  private List<ConfigPropertyInfo> selectedConfigProperties;

  /** Forgets the dialog's values and the property selection. */
  public void resetTempFields()
  {
    editPropsetName = null;
    editPropName = null;
    editPropDesc = null;
    editPropValue = null;
    editPropDefault = null;
    editPropContentType = null;
    // Set to null, not to an empty list, so code that reads the selection afterwards must handle
    // null.
    selectedConfigProperties = null;
  }

  public String getEditPropsetName()
  {
    return editPropsetName;
  }

  public void setEditPropsetName(String editPropsetName)
  {
    this.editPropsetName = editPropsetName;
  }

  public String getEditPropName()
  {
    return editPropName;
  }

  public void setEditPropName(String editPropName)
  {
    this.editPropName = editPropName;
  }

  public String getEditPropDesc()
  {
    return editPropDesc;
  }

  public void setEditPropDesc(String editPropDesc)
  {
    this.editPropDesc = editPropDesc;
  }

  public String getEditPropValue()
  {
    return editPropValue;
  }

  public void setEditPropValue(String editPropValue)
  {
    this.editPropValue = editPropValue;
  }

  public String getEditPropDefault()
  {
    return editPropDefault;
  }

  public void setEditPropDefault(String editPropDefault)
  {
    this.editPropDefault = editPropDefault;
  }

  public String getEditPropContentType()
  {
    return editPropContentType;
  }

  public void setEditPropContentType(String editPropContentType)
  {
    this.editPropContentType = editPropContentType;
  }

  public List<ConfigPropertyInfo> getSelectedConfigProperties()
  {
    return selectedConfigProperties;
  }

  public void setSelectedConfigProperties(List<ConfigPropertyInfo> selectedConfigProperties)
  {
    this.selectedConfigProperties = selectedConfigProperties;
  }
}
