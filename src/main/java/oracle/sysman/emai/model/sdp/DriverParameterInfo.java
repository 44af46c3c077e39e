/*
 * Models one driver parameter for a JSF table or tree: its metadata, its current value or
 * password, and which input widget to render (free input, regular-expression input or an
 * enumerated drop-down). A node can also act as a group whose children are copies of the memberDef
 * template. addValueChild and addEmptyChild build a localized label and delegate to addChild.
 * addChild copies the template through setValues, fills attribute values from name/value
 * CompositeData pairs, and links parent pointers so that removeFromParent can detach a node from
 * its parent's values list.
 */
package oracle.sysman.emai.model.sdp;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.model.SelectItem;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.rsc.sdp.SDPMsg;

/**
 * This class contains the POJO, value and group
 * Driver Parameter UI table.
 *
 */
public class DriverParameterInfo {
  
  /**
   * Keys read from CompositeData items: name/value for member attributes in addChild, value/label
   * for allowed-value entries in the constructor; both value keys are the same string.
   */
  public static final String PROP_NAME_FIELD = "name";
  public static final String PROP_VALUE_FIELD = "value";
  public static final String ALLOWEDVALUE_LABEL_FIELD = "label";
  public static final String ALLOWEDVALUE_VALUE_FIELD = "value";
  
  /**
   * Values for uiComponentType; the constructor starts from Input, switches to Enum for more than
   * one allowed value, and then to RegExp for a non-empty pattern.
   */
  public static final String UI_COMP_INPUT = "Input";
  public static final String UI_COMP_REGEXP = "RegExp";
  public static final String UI_COMP_ENUM = "Enum";

  private String paramName = "";
  private String type = "java.lang.String";
  private String uiComponentType = UI_COMP_INPUT;
  private String label = "";
  private String description = "";
  private boolean mandatory = false;
  private boolean encodedCredential = false;
  private boolean readonly = false;
  private boolean groupEdit = false;
  private String groupName = "";
  private IdPasswordGroup idPasswordGroup = null;
  private Object value = null;
  private List<SelectItem> allowedValues = new ArrayList<SelectItem>();
  private String pattern = null;
  /**
   * Child nodes; stays null until addValueChild or addChild runs, or setValues receives a non-null
   * list.
   */
  private List<DriverParameterInfo> values = null;
  private PasswordInfo password = null;
  /**
   * Template attribute list that each added child receives copies of; addChild adds nothing and
   * returns null while this is null.
   */
  private List<DriverParameterInfo> memberDef = null;
  private String icon = null;
  private boolean leafNode = true;
  private boolean addEnabled = false;
  private boolean deleteEnabled = false;
  private boolean expanded = false;
  /**
   * Set by addChild on both the child and its attributes; removeFromParent relies on it.
   */
  private DriverParameterInfo parent = null;

  /**
   * Default Constructor
   */
  public DriverParameterInfo() {
    // Reassigns the field defaults; mandatory, value, allowedValues, uiComponentType and the tree
    // flags keep their initializers.
    this.paramName = "";
    this.type = "java.lang.String";
    this.label = "";
    this.description = "";
    this.encodedCredential = false;
    this.readonly = false;
    this.groupEdit = false;
    this.password = null;
    this.values = null;
    this.pattern = null;
  }

  /**
   * Parameterized Constructor
   */
  public DriverParameterInfo(String name, String type, String label, String desc, Boolean mand, Boolean encoded, Boolean readonly,
                             String editGroupName, String defaultVal, CompositeData[] allowedVals, String pattern) {

    this.paramName = name;
    this.type = type;
    this.label = label;
    this.description = desc;
    // A null Boolean counts as false; unboxing it directly would throw NullPointerException.
    if (mand != null) {
      this.mandatory = mand;
    } else {
      this.mandatory = false;
    }
    if (readonly != null) {
      this.readonly = readonly;
    } else {
      this.readonly = false;
    }
    // Any non-null flag, even Boolean.FALSE, attaches a PasswordInfo with an empty value; only the
    // flag itself follows the Boolean.
    if (encoded != null) {
      setEncodedCredential(encoded);
      setPassword(new PasswordInfo("UCS", ""));
    } else {
      setEncodedCredential(false);
    }
    // When SDPUtil.deNull of the group name gives an empty string, group editing is off; otherwise
    // the name is kept and groupEdit is true.
    if ("".equals(SDPUtil.deNull(editGroupName))) {
      setGroupEdit(false);
      setGroupName("");
      setIdPasswordGroup(null);
    } else {
      setGroupEdit(true);
      setGroupName(editGroupName);
    }

    //Set the User Input Default Value
    this.value = defaultVal;
    
    //Set the allowed values if it exists for this input
    //Since Array of one is provided for text the length of the array should be greater than 1
    //for the allowed values drop down to be created
    if (allowedVals != null && allowedVals.length > 1) { //Check if there is only one allowed value, do not show the options only default value
      // Example: three allowed entries give an Enum widget with three SelectItems and type
      // java.lang.Enum, while a single entry keeps the Input widget and the given type. A value or
      // label that is not a String throws ClassCastException at the cast.
      uiComponentType = UI_COMP_ENUM;
      this.type = "java.lang.Enum";
      ArrayList<SelectItem> nvList = new ArrayList<SelectItem>();
      SelectItem nv;
      for (int i = 0; i < allowedVals.length; i++) {
        CompositeData aVal = allowedVals[i];
        nv =
          new SelectItem((String) aVal.get(DriverParameterInfo.ALLOWEDVALUE_VALUE_FIELD),
                         (String) aVal.get(DriverParameterInfo.ALLOWEDVALUE_LABEL_FIELD));
        nvList.add(nv);
      }
      this.setAllowedValues(nvList);
    }
      
    this.pattern = pattern;
    // This check runs after the enum branch, so a parameter with both allowed values and a pattern
    // ends up as RegExp, still holding its allowed values and its Enum type.
    if (!"".equals(SDPUtil.deNull(pattern))) {
      uiComponentType = UI_COMP_REGEXP;
    }
    
  }

  /**
   * Add member node to this object, then store in "values"
   *
   */
  public void addValueChild(String name, CompositeData[] vals) {
    // The add flag and an empty values list are set even when memberDef is null and addChild then
    // adds nothing.
    addEnabled = true;
    if (values == null) {
      values = new ArrayList<DriverParameterInfo>();
    }   

    // The bundle is looked up for the client locale; a missing key throws
    // MissingResourceException.
    Locale locale = NLSUtil.getClientLocale();
    ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
    String gName = MessageFormat.format(rb.getString("DOMAIN_DRIVER_PARAM_GROUP"), SDPUtil.deNull(name)); 
    addChild(name, gName, vals);
  }

  /**
   * Add empty member node to this object
   *
   */
  public DriverParameterInfo addEmptyChild() {
    Locale locale = NLSUtil.getClientLocale();
    ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
    // This local label is a new child's caption and shadows the label field; the child gets an
    // empty name and no values.
    String label = rb.getString("DOMAIN_DRIVER_PARAM_GROUP_NEW");
    return addChild("", label, null);
  }

  /**
   * Add member node to this object
   *
   */
  public DriverParameterInfo addChild(String name, String label, CompositeData[] elemVals) {
    if (memberDef == null) return null;

    DriverParameterInfo elemNode = new DriverParameterInfo();
    elemNode.setParamName(name);
    elemNode.setLabel(label);
    elemNode.setLeafNode(false);
    elemNode.setIcon("/images/folder.gif");
    elemNode.setDeleteEnabled(true);
    elemNode.setExpanded(true);

    // Add to values
    elemNode.setValues(memberDef);
    for (DriverParameterInfo attr : elemNode.getValues()) {
      // The attribute named groupName takes the child's name. Every other attribute takes the
      // first elemVals entry whose name matches: encoded ones get a new PasswordInfo and keep
      // their value, the rest get the value. A null name in elemVals throws NullPointerException.
      if ("groupName".equals(attr.getParamName())) {
        attr.setValue(name);
      } else if (elemVals != null) {
        for (int i=0; i<elemVals.length; i++) {
          String newName = (String) elemVals[i].get(DriverParameterInfo.PROP_NAME_FIELD);
          String newValue = (String) elemVals[i].get(DriverParameterInfo.PROP_VALUE_FIELD);
          if (newName.equals(attr.getParamName())) {
            if (attr.getEncodedCredential()) {
              PasswordInfo pswd = new PasswordInfo("UCS", newValue);
              attr.setPassword(pswd);
            } else {
              attr.setValue(newValue);
            }
            break;                    
          }
        }
      }
      // Replaces the parent copied from the template entry, so attributes point at their own group
      // node.
      attr.setParent(elemNode);
    }
    elemNode.setParent(this);
    // values is created here if no child has been added yet.
    if (values == null) {
      values = new ArrayList<DriverParameterInfo>();
    }
    values.add(elemNode);
    // Expands this node so the new child shows in the tree.
    setExpanded(true);

    return elemNode;
  }

  /**
   * Remove from parent
   *
   */
  public void removeFromParent() {
    //simulate removal from the tree
    if (parent != null) {
      // DriverParameterInfo does not override equals, so this removes this exact instance from the
      // parent's list.
      parent.values.remove(this);
    }
  }

  public void setParamName(String paramName) {
    this.paramName = paramName;
  }

  public String getParamName() {
    return paramName;
  }

  public void setType(String newType) {
    this.type = newType;
  }

  public String getType() {
    return type;
  }

  public void setUiComponentType(String uiComponentType) {
    this.uiComponentType = uiComponentType;
  }
  
  public String getUiComponentType() {
    return uiComponentType;
  }
  
  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public void setMandatory(boolean mandatory) {
    this.mandatory = mandatory;
  }

  public boolean getMandatory() {
    return mandatory;
  }

  public void setEncodedCredential(boolean encodedCredential) {
    this.encodedCredential = encodedCredential;
  }

  public boolean getEncodedCredential() {
    return encodedCredential;
  }

  public void setReadonly(boolean readonly) {
    this.readonly = readonly;
  }

  public boolean getReadonly() {
    return readonly;
  }

  public void setGroupEdit(boolean groupEdit) {
    this.groupEdit = groupEdit;
  }

  public boolean getGroupEdit() {
    return groupEdit;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setIdPasswordGroup(IdPasswordGroup idPasswordGroup) {
    this.idPasswordGroup = idPasswordGroup;
  }

  public IdPasswordGroup getIdPasswordGroup() {
    return idPasswordGroup;
  }

  public void setValue(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }

  public void setBooleanValue(boolean booleanValue) {
    // Booleans are stored as the strings "true" or "false"; getBooleanValue casts value to String,
    // so a null value reads as false and a value that is not a String throws ClassCastException.
    this.value = (Object) Boolean.toString(booleanValue);
  }

  public boolean getBooleanValue() {
    return Boolean.parseBoolean((String) this.value);
  }

  public void setPassword(PasswordInfo password) {
    this.password = password;
  }

  public PasswordInfo getPassword() {
    return password;
  }

  /**
   * A null list sets values to null. Otherwise the existing list is cleared and reused, and each
   * entry is rebuilt field by field, nesting through setValues(p.getValues()) for child lists.
   * Password, memberDef and parent are shared references. uiComponentType, allowedValues, pattern,
   * the group fields and expanded are not copied and keep their defaults.
   */
  public void setValues(List<DriverParameterInfo> values) {
    if (values == null) {
      this.values = null;
      return;
    }
    if (this.values != null) {
      this.values.clear();
    } else {
      this.values = new ArrayList<DriverParameterInfo>();
    }
    for (DriverParameterInfo p : values) {
      DriverParameterInfo newParam = new DriverParameterInfo();
      newParam.setParamName(p.getParamName());
      newParam.setType(p.getType());
      newParam.setLabel(p.getLabel());
      newParam.setDescription(p.getDescription());
      newParam.setMandatory(p.getMandatory());
      newParam.setEncodedCredential(p.getEncodedCredential());
      newParam.setReadonly(p.getReadonly());
      newParam.setValue(p.getValue());
      newParam.setPassword(p.getPassword());
      newParam.setValues(p.getValues());
      newParam.setIcon(p.getIcon());
      newParam.setLeafNode(p.getLeafNode());
      newParam.setAddEnabled(p.getAddEnabled());
      newParam.setDeleteEnabled(p.getDeleteEnabled());
      newParam.setMemberDef(p.getMemberDef());
      newParam.setParent(p.getParent());
      this.values.add(newParam);
    }
  }

  public List<DriverParameterInfo> getValues() {
    return values;
  }

  public void setMemberDef(List<DriverParameterInfo> memberDef) {
    this.memberDef = memberDef;
  }

  public List<DriverParameterInfo> getMemberDef() {
    return memberDef;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getIcon() {
    return icon;
  }

  public void setLeafNode(boolean leafNode) {
    this.leafNode = leafNode;
  }

  public boolean getLeafNode() {
    return leafNode;
  }

  public void setAddEnabled(boolean addEnabled) {
    this.addEnabled = addEnabled;
  }

  public boolean getAddEnabled() {
    return addEnabled;
  }

  public void setDeleteEnabled(boolean deleteEnabled) {
    this.deleteEnabled = deleteEnabled;
  }

  public boolean getDeleteEnabled() {
    return deleteEnabled;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  public boolean getExpanded() {
    return expanded;
  }

  public void setParent(DriverParameterInfo parent) {
    this.parent = parent;
  }

  public DriverParameterInfo getParent() {
    return parent;
  }

  /**
   * Returns the live list, so changes made through it affect this node.
   */
  public List<SelectItem> getAllowedValues() {
    return allowedValues;
  }

  /**
   * Copies each SelectItem into the existing list, so later changes to the argument list do not
   * reach this node; a null argument throws NullPointerException in the loop.
   */
  public void setAllowedValues(List<SelectItem> allowedValues) {
    this.allowedValues.clear();
    for (SelectItem si : allowedValues) {
      this.allowedValues.add(new SelectItem(si.getValue(), si.getLabel()));
    }
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
  }

  public String getPattern() {
    return pattern;
  }

}
