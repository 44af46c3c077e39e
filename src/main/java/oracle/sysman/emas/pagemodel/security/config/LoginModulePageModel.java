/*
 * Holds the editable state of a login module form and turns it back into a LoginModuleInfo for
 * saving. initializeData decides between create and edit from the view id and, only when editing
 * and the model bean holds a module, copies its fields and splits its properties: the "issuers"
 * option becomes a list of issuer entries and every other property goes to the custom properties
 * list. The add and remove methods change those two lists in place from the dialog and selection
 * fields. applyChanges rebuilds a module from the fields, joins the issuers back into one
 * comma-separated "issuers" property and hands it to the model with the edit flag.
 */
package oracle.sysman.emas.pagemodel.security.config;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.config.LoginModuleAdminBean;
import oracle.sysman.emas.model.security.config.LoginModuleInfo;
import oracle.sysman.emas.model.security.config.PropertyKeyValuePair;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

/**
 * Page model of the create and edit login module pages: the module's name, class, control flag,
 * description, kind, custom properties and (for the SAML kinds) trusted issuers as the page edits
 * them. The edit page starts from the module the model read; apply saves through the model.
 */
public class LoginModulePageModel extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_LoginModule";
  /** Option holding the trusted issuers of a SAML login module, separated by commas. */
  public static final String ISSUERS_OPTION = "issuers";

  private ResourceBundle rscBundle;
  /**
   * True only when the current view id ends with "editLoginModule"; applyChanges passes it to the
   * model so one form either creates or updates.
   */
  private boolean bEdit;
  private String loginModuleName;
  private String className;
  private String controlFlag;
  private String description;
  private String lmProviderType;
  /**
   * Both lists start empty, so the create page and the add methods work without null checks.
   */
  private List<PropertyKeyValuePair> customProperties = new ArrayList<PropertyKeyValuePair>();
  private List<LabelValuePair> issuers = new ArrayList<LabelValuePair>();
  private PropertyKeyValuePair selectedCustomProperty;
  private String selectedIssuer;
  private boolean customPropertySelected;
  private String newPropKey;
  private String newPropValue;

  @Override
  public void initializeData()
  {
    super.initializeData();
    rscBundle = loadResourceBundle(SecurityConfigMsg.class.getName());
    String viewId = AdfUtil.viewId();
    // A null view id counts as the create page.
    bEdit = viewId != null && viewId.endsWith("editLoginModule");
    LoginModuleAdminBean model = (LoginModuleAdminBean) EMObjectUtil.getEMObject(LoginModuleAdminBean.BEAN_NAME);
    LoginModuleInfo lm = model == null ? null : model.getLoginModule();
    // On the create page, or when there is no model bean or module, the fields stay null and the
    // lists stay empty.
    if (bEdit && lm != null)
    {
      loginModuleName = lm.getName();
      className = lm.getClassName();
      controlFlag = lm.getControlFlag();
      description = lm.getDescription();
      for (PropertyKeyValuePair p : lm.getProperties())
      {
        // The issuers option is kept out of customProperties so it is edited only as the issuer
        // list and rebuilt by applyChanges.
        if (ISSUERS_OPTION.equals(p.getKey()))
        {
          // Blank pieces are dropped and the rest trimmed, e.g. "idp1, idp2,," splits to "idp1"
          // and " idp2" (split drops trailing empty strings) and gives issuers "idp1" and "idp2".
          for (String issuer : p.getValue().split(","))
            if (issuer.trim().length() > 0)
              issuers.add(issuer(issuer.trim()));
        }
        else
          customProperties.add(p);
      }
    }
  }

  /**
   * The name is both label and value; containsIssuer and removeIssuer compare the label.
   */
  private static LabelValuePair issuer(String name)
  {
    LabelValuePair lv = new LabelValuePair();
    lv.setLabel(name);
    lv.setValue(name);
    return lv;
  }

  /** Adds the property of the add dialog (key trimmed). */
  public void addNewProperty()
  {
    PropertyKeyValuePair p = new PropertyKeyValuePair();
    // The key is trimmed and the value kept as typed; duplicate keys are not rejected here, and
    // containsPropKey answers that for a trimmed key.
    p.setKey(newPropKey.trim());
    p.setValue(newPropValue);
    customProperties.add(p);
  }

  /** Adds the selected (typed) issuer to the trusted issuers. */
  public void addNewIssuer()
  {
    // Blank or already listed names are ignored; the check uses the trimmed name, so " idp1 " is
    // not added when "idp1" is present.
    if (selectedIssuer != null && selectedIssuer.trim().length() > 0 && !containsIssuer(selectedIssuer.trim()))
      issuers.add(issuer(selectedIssuer.trim()));
  }

  public void removeProperty()
  {
    // Removal uses equals on the selected pair, so a null selection removes nothing; the selection
    // is cleared either way.
    customProperties.remove(selectedCustomProperty);
    selectedCustomProperty = null;
  }

  public void removeIssuer()
  {
    // Only the first entry whose label equals the untrimmed selection is removed, and the break
    // right after the removal keeps the for-each from stepping on the changed list.
    for (LabelValuePair lv : issuers)
      if (lv.getLabel().equals(selectedIssuer))
      {
        issuers.remove(lv);
        break;
      }
    selectedIssuer = null;
  }

  public boolean containsPropKey(String key)
  {
    // The given key is trimmed but stored keys are compared as stored; a null key gives false.
    for (PropertyKeyValuePair p : customProperties)
      if (key != null && p.getKey().equals(key.trim()))
        return true;
    return false;
  }

  public boolean containsIssuer(String name)
  {
    // Exact, untrimmed label comparison.
    for (LabelValuePair lv : issuers)
      if (lv.getLabel().equals(name))
        return true;
    return false;
  }

  /** Saves the page's login module through the model (create, or update on the edit page). */
  public void applyChanges() throws Exception
  {
    // A fresh module is built from the page fields, custom properties added in list order and the
    // issuers option last.
    LoginModuleInfo lm = new LoginModuleInfo();
    lm.setName(loginModuleName);
    lm.setClassName(className);
    lm.setControlFlag(controlFlag);
    lm.setDescription(description);
    for (PropertyKeyValuePair p : customProperties)
      lm.addProperty(p);
    if (!issuers.isEmpty())
    {
      StringBuilder s = new StringBuilder();
      // The separator goes before every label but the first, so ["a", "b"] gives "a,b"; with no
      // issuers no issuers option is written at all.
      for (LabelValuePair lv : issuers)
        s.append(s.length() > 0 ? "," : "").append(lv.getLabel());
      PropertyKeyValuePair p = new PropertyKeyValuePair();
      p.setKey(ISSUERS_OPTION);
      p.setValue(s.toString());
      lm.addProperty(p);
    }
    LoginModuleAdminBean model = (LoginModuleAdminBean) EMObjectUtil.getEMObject(LoginModuleAdminBean.BEAN_NAME);
    // bEdit tells the model whether this is an update or a create.
    model.saveLoginModule(lm, bEdit);
  }

  public ResourceBundle getRscBundle()
  {
    return rscBundle;
  }

  public boolean getBEdit()
  {
    return bEdit;
  }

  public String getLoginModuleName()
  {
    return loginModuleName;
  }

  public void setLoginModuleName(String loginModuleName)
  {
    this.loginModuleName = loginModuleName;
  }

  public String getClassName()
  {
    return className;
  }

  public void setClassName(String className)
  {
    this.className = className;
  }

  public String getControlFlag()
  {
    return controlFlag;
  }

  public void setControlFlag(String controlFlag)
  {
    this.controlFlag = controlFlag;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setLMProviderType(String lmProviderType)
  {
    this.lmProviderType = lmProviderType;
  }

  public String getLMProviderType()
  {
    return lmProviderType;
  }

  public List<PropertyKeyValuePair> getCustomProperties()
  {
    return customProperties;
  }

  public List<LabelValuePair> getIssuers()
  {
    return issuers;
  }

  public PropertyKeyValuePair getSelectedCustomProperty()
  {
    return selectedCustomProperty;
  }

  public void setSelectedCustomProperty(PropertyKeyValuePair selectedCustomProperty)
  {
    this.selectedCustomProperty = selectedCustomProperty;
  }

  public String getSelectedIssuer()
  {
    return selectedIssuer;
  }

  public void setSelectedIssuer(String selectedIssuer)
  {
    this.selectedIssuer = selectedIssuer;
  }

  public boolean isCustomPropertySelected()
  {
    return customPropertySelected;
  }

  public void setCustomPropertySelected(boolean customPropertySelected)
  {
    this.customPropertySelected = customPropertySelected;
  }

  public void setNewPropKey(String newPropKey)
  {
    this.newPropKey = newPropKey;
  }

  public void setNewPropValue(String newPropValue)
  {
    this.newPropValue = newPropValue;
  }
}
