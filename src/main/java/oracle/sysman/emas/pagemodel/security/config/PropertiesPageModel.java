/*
 * Holds an editable copy of the global properties and the property sets and writes it back as a
 * whole. initializeData copies the model's global property map into key/value pairs and each
 * property set map into a tree node with one child node per property; with no model bean the page
 * starts empty. Dialog and selection setters feed the add, edit and remove methods, which change
 * those lists in place; selecting a property also loads its value into editPropValue for the edit
 * dialog. applyChanges rebuilds ordered maps from the lists and passes them to the model's
 * saveChanges.
 */
package oracle.sysman.emas.pagemodel.security.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.config.PropertiesAdminBean;
import oracle.sysman.emas.model.security.config.PropertyKeyValuePair;
import oracle.sysman.emas.model.security.config.PropertySetTreeNode;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;

/**
 * Page model of the security properties page: the global properties table and the property set
 * tree as the page edits them (the add dialogs fill newPropKey/newPropValue/newPropSetName, the
 * edit dialogs editPropValue). Apply hands the result to the model, which writes the changes.
 */
public class PropertiesPageModel extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_properties";

  private ResourceBundle rscBundle;
  /**
   * One pair per global property, in table order.
   */
  private List<PropertyKeyValuePair> customProps = new ArrayList<PropertyKeyValuePair>();
  /**
   * Top-level nodes are the sets; their children are properties that carry their set's name, which
   * removeFromSet uses to find the parent.
   */
  private List<PropertySetTreeNode> propertySetList = new ArrayList<PropertySetTreeNode>();
  private PropertyKeyValuePair selectedCustomProp;
  private PropertySetTreeNode selectedPropertySet;
  private PropertySetTreeNode selectedPropInPropertySet;
  /**
   * True only when the tree selection is a whole set, not a property inside one.
   */
  private boolean propSetSelected;
  /**
   * Name of the set chosen in the add-into-set dialog; propertySet matches it exactly.
   */
  private String selectedPropSet;
  private String newPropSetName;
  private String newPropKey;
  private String newPropValue;
  private String editPropValue;

  @Override
  public void initializeData()
  {
    super.initializeData();
    rscBundle = loadResourceBundle(SecurityConfigMsg.class.getName());
    PropertiesAdminBean model = model();
    if (model == null)
      return;
    // Table order follows the iteration order of the model's maps.
    for (Map.Entry<String, String> e : model.getGlobalProperties().entrySet())
      customProps.add(pair(e.getKey(), e.getValue()));
    for (Map.Entry<String, Map<String, String>> set : model.getPropertySets().entrySet())
    {
      PropertySetTreeNode node = new PropertySetTreeNode(set.getKey());
      for (Map.Entry<String, String> e : set.getValue().entrySet())
        node.getChildren().add(new PropertySetTreeNode(set.getKey(), e.getKey(), e.getValue()));
      propertySetList.add(node);
    }
  }

  private static PropertiesAdminBean model()
  {
    return (PropertiesAdminBean) EMObjectUtil.getEMObject(PropertiesAdminBean.BEAN_NAME);
  }

  private static PropertyKeyValuePair pair(String key, String value)
  {
    PropertyKeyValuePair p = new PropertyKeyValuePair();
    p.setKey(key);
    p.setValue(value);
    return p;
  }

  /**
   * Linear search by exact name; the first match is returned, or null when no set has that name.
   */
  private PropertySetTreeNode propertySet(String name)
  {
    for (PropertySetTreeNode set : propertySetList)
      if (set.getName().equals(name))
        return set;
    return null;
  }

  /** Writes the page's properties and property sets through the model. */
  public void applyChanges() throws EMSystemException
  {
    // LinkedHashMap keeps table order; if two pairs share a key, the later value wins while the
    // key keeps its first position.
    Map<String, String> props = new LinkedHashMap<String, String>();
    for (PropertyKeyValuePair p : customProps)
      props.put(p.getKey(), p.getValue());
    // Each set's map is built from its children, so a set with no properties is still written, as
    // an empty map.
    Map<String, Map<String, String>> sets = new LinkedHashMap<String, Map<String, String>>();
    for (PropertySetTreeNode set : propertySetList)
    {
      Map<String, String> setProps = new LinkedHashMap<String, String>();
      for (PropertySetTreeNode p : set.getChildren())
        setProps.put(p.getName(), p.getValue());
      sets.put(set.getName(), setProps);
    }
    model().saveChanges(props, sets);
  }

  /** Adds the global property of the add dialog. */
  public void addNewProperty()
  {
    // The key is trimmed and the value kept as typed.
    customProps.add(pair(newPropKey.trim(), newPropValue));
  }

  /** Adds a property set of the add dialog's name with the dialog's first property. */
  public void addNewPropertySet()
  {
    // The set name is trimmed; a null or blank key gives a set with no properties, e.g. name " s1
    // " and key "" add an empty set "s1".
    PropertySetTreeNode set = new PropertySetTreeNode(newPropSetName.trim());
    if (newPropKey != null && newPropKey.trim().length() > 0)
      set.getChildren().add(new PropertySetTreeNode(set.getName(), newPropKey.trim(), newPropValue));
    propertySetList.add(set);
  }

  /** Adds the dialog's property to the set chosen in its selector. */
  public void addNewPropertyIntoPropertySet()
  {
    // When no set has the chosen name, nothing is added.
    PropertySetTreeNode set = propertySet(selectedPropSet);
    if (set != null)
      set.getChildren().add(new PropertySetTreeNode(set.getName(), newPropKey.trim(), newPropValue));
  }

  /** Gives the selected global property (or, inPropSet, the selected property of a set) the edited value. */
  public void editProperty(boolean inPropSet)
  {
    // Only the target chosen by inPropSet is touched; if nothing is selected for it, the call
    // changes nothing.
    if (inPropSet && selectedPropInPropertySet != null)
      selectedPropInPropertySet.setValue(editPropValue);
    else if (!inPropSet && selectedCustomProp != null)
      selectedCustomProp.setValue(editPropValue);
  }

  /** Removes the selected global property (or, inPropSet, the selected property of a set). */
  public void removeProperty(boolean inPropSet)
  {
    // Both selections are cleared whichever list was changed.
    if (inPropSet)
      removeFromSet(selectedPropInPropertySet);
    else
      customProps.remove(selectedCustomProp);
    selectedCustomProp = null;
    selectedPropInPropertySet = null;
  }

  /** Removes the node selected in the tree: a whole property set, or one property of a set. */
  public void removePropertySet()
  {
    if (selectedPropertySet == null)
      return;
    // A set node is removed with all its properties; a property node is removed from its parent
    // set only.
    if (selectedPropertySet.isPropertySet())
      propertySetList.remove(selectedPropertySet);
    else
      removeFromSet(selectedPropertySet);
    selectedPropertySet = null;
    selectedPropInPropertySet = null;
  }

  private void removeFromSet(PropertySetTreeNode prop)
  {
    // The parent is found by the property's set name; a null node or an unknown set makes this a
    // no-op.
    PropertySetTreeNode set = prop == null ? null : propertySet(prop.getPropertySetName());
    if (set != null)
      set.getChildren().remove(prop);
  }

  public boolean containsPropKey(String key)
  {
    for (PropertyKeyValuePair p : customProps)
      if (key != null && p.getKey().equals(key.trim()))
        return true;
    return false;
  }

  public boolean containsPropSetName(String name)
  {
    // The name is trimmed before lookup, while containsPropKeyInPropSet looks the set name up as
    // given and trims only the key.
    return name != null && propertySet(name.trim()) != null;
  }

  public boolean containsPropKeyInPropSet(String setName, String key)
  {
    PropertySetTreeNode set = propertySet(setName);
    if (set != null && key != null)
      for (PropertySetTreeNode p : set.getChildren())
        if (p.getName().equals(key.trim()))
          return true;
    return false;
  }

  public ResourceBundle getRscBundle()
  {
    return rscBundle;
  }

  public List<PropertyKeyValuePair> getCustomProps()
  {
    return customProps;
  }

  public List<PropertySetTreeNode> getPropertySetList()
  {
    return propertySetList;
  }

  public void setSelectedCustomProp(PropertyKeyValuePair selectedCustomProp)
  {
    this.selectedCustomProp = selectedCustomProp;
    // Selecting loads the current value into editPropValue so the edit dialog opens with it;
    // clearing the selection clears it.
    editPropValue = selectedCustomProp == null ? null : selectedCustomProp.getValue();
  }

  public void setSelectedPropertySet(PropertySetTreeNode selectedPropertySet)
  {
    this.selectedPropertySet = selectedPropertySet;
    // Drives propSetSelected, which is false for a null selection or a property node.
    propSetSelected = selectedPropertySet != null && selectedPropertySet.isPropertySet();
  }

  public boolean getPropSetSelected()
  {
    return propSetSelected;
  }

  public void setSelectedPropInPropertySet(PropertySetTreeNode selectedPropInPropertySet)
  {
    this.selectedPropInPropertySet = selectedPropInPropertySet;
    // Same as for global properties: the edit dialog starts from the selected property's value.
    editPropValue = selectedPropInPropertySet == null ? null : selectedPropInPropertySet.getValue();
  }

  public void setSelectedPropSet(String selectedPropSet)
  {
    this.selectedPropSet = selectedPropSet;
  }

  public void setNewPropSetName(String newPropSetName)
  {
    this.newPropSetName = newPropSetName;
  }

  public void setNewPropKey(String newPropKey)
  {
    this.newPropKey = newPropKey;
  }

  public void setNewPropValue(String newPropValue)
  {
    this.newPropValue = newPropValue;
  }

  public void setEditPropValue(String editPropValue)
  {
    this.editPropValue = editPropValue;
  }
}
