package oracle.sysman.emas.model.audit;

import java.util.List;
import java.util.Map;

import javax.management.openmbean.CompositeData;

/**
 * The object stores the definition of a component on the screen, including its categories and events.
 * The filter presets of the component and their definitions are kept here as well.
 */
public class ComponentDefinition
{
  /**
   * Plain holder for one component as shown on the screen. The no-argument constructor leaves
   * every field null except the selected filter preset.
   */
  private String c_type;

  private String c_displayName;

  private String c_emTargetType;

  /**
   * Lists and maps are stored as given, not copied, so later changes made by the caller show
   * through the getters. They are null until their setters are called.
   */
  private List<CategoryDefinition> c_categoryList;

  private List<EventDefinition> c_eventList;
  
  /**
   * Starts as the "None"/"None" entry, so getSelectedFilterPreset returns a value before any
   * selection is made, unless null is set explicitly.
   */
  private LabelValue c_selectedFilterPreset = new LabelValue("None", "None");
  
  /**
   * Two-level map: the outer key selects a preset, and each inner map is keyed by name to a
   * CompositeData value.
   */
  private Map<String, Map<String, CompositeData>> c_filterPresets;
  
  /**
   * A boxed Long, so null means no size has been set and callers must check for it before
   * unboxing.
   */
  private Long c_maxFileSize;
  
  private String c_adminUsers;
  
  private List<LabelValue> componentFilterPresets;

  public ComponentDefinition()
  {
  }

  /**
   * Only the type, display name and target type are set here; the lists, presets, admin users and
   * size stay null.
   */
  public ComponentDefinition(String type, String displayName, String targetType)
  {
    this.c_type = type;
    this.c_displayName = displayName;
    this.c_emTargetType = targetType;
  }
  
  /**
   * Sets the static string name for the type of this component.
   * 
   * @param type - The component type.
   */
  public void setType(String type)
  {
    this.c_type = type;
  }

  /**
   * Gets the component type.
   * 
   * @return - The components type.
   */
  public String getType()
  {
    return this.c_type;
  }

  /**
   * Sets the components display name.
   * 
   * @param displayName - The display name of this component.
   */
  public void setDisplayName(String displayName)
  {
    this.c_displayName = displayName;
  }

  /**
   * Gets the components display name.
   * 
   * @return - The components display name.
   */

  public String getDisplayName()
  {
    return this.c_displayName;
  }

  /**
   * Sets the EM target type.
   * 
   * @param emTargetType - EM target type.
   */
  public void setEmTargetType(String emTargetType)
  {
    this.c_emTargetType = emTargetType;
  }

  /**
   * Gets the EM target type.
   * 
   * @return - EM target type.
   */

  public String getEmTargetType()
  {
    return this.c_emTargetType;
  }

  /**
   * Sets the category list. Valid categories for this component.
   * 
   * @param categoryList - List of valid categories to be shown on the screen for this component.
   */

  public void setCategoryList(List<CategoryDefinition> categoryList)
  {
    this.c_categoryList = categoryList;
  }

  /**
   * Gets the category list of this component.
   * 
   * @return - List of valid categories to be shown on the screen for this component.
   */
  public List<CategoryDefinition> getCategoryList()
  {
    return this.c_categoryList;
  }

  /**
   * Sets the list of valid events for this component.
   * 
   * @param eventList - List of valid events for this component.
   */
  public void setEventList(List<EventDefinition> eventList)
  {
    this.c_eventList = eventList;
  }

  /**
   * Gets the list of valid events for this component.
   * 
   * @return - List of valid events for this component.
   */
  public List<EventDefinition> getEventList()
  {
    return this.c_eventList;
  }

  /**
   * Sets the filter presets for this component.
   * 
   * @param filterPresets - Filter presets for this component.
   */
  public void setFilterPresets(Map<String, Map<String, CompositeData>> filterPresets)
  {
    this.c_filterPresets = filterPresets;
  }

  /**
   * Gets the filter presets for this component.
   * 
   * @return - Filter presets for this component.
   */
  public Map<String, Map<String, CompositeData>> getFilterPresets()
  {
    return this.c_filterPresets;
  }

  /**
   * Sets the selected filter preset of this component by the user.
   * 
   * @param selectedFilterPreset - Filter preset selected by the user.
   */
  public void setSelectedFilterPreset(LabelValue selectedFilterPreset)
  {
    this.c_selectedFilterPreset = selectedFilterPreset;
  }
  
  /**
   * Returns the selected filter preset of this component by the user.
   * 
   * @return - Selected filter preset of this component.
   */
  public LabelValue getSelectedFilterPreset()
  {
    return this.c_selectedFilterPreset;
  }

  /**
   * Sets the admin users for this component.
   * 
   * @param adminUsers - The admin users for this component.
   */
  public void setAdminUsers(String adminUsers)
  {
    this.c_adminUsers = adminUsers;
  }

  /**
   * Returns the admin users for this component.
   * 
   * @return - Admin users for this component.
   */
  public String getAdminUsers()
  {
    return this.c_adminUsers;
  }

  public void setComponentFilterPresets(List<LabelValue> componentFilterPresets)
  {
    this.componentFilterPresets = componentFilterPresets;
  }

  public List<LabelValue> getComponentFilterPresets()
  {
    return componentFilterPresets;
  }  
  
  /**
   * Sets the Maximum file size
   */
   public void setMaxFileSize(Long maxFileSize)
   {
    this.c_maxFileSize = maxFileSize; 
   }
   
   /**
    * Returns the max file size
    */
   public Long getMaxFileSize()
   {
     return this.c_maxFileSize;
   }
   
}
