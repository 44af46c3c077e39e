/*
 * A page bean that searches enterprise users through the OPSS policy store helper and shows each
 * user as a tree-table row whose children are that user's attributes. handleSearch turns the
 * operator and value into a comparator, fetches matching names up to a configured limit, then
 * fetches each user's attribute map to build principalList, which getModel wraps as the tree.
 * selectRow takes the last added row key, makes that row current to read its title and remember
 * its attributes, and builds selectedPrincipal either as USERNAME=name or, under a configured LDAP
 * attribute mapping, as KEY=value: pairs. A search must run before a selection so the list and
 * model exist.
 */
package oracle.sysman.core.security.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.PatternSyntaxException;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.core.sec.authz.opss.OPSSPolicyStoreUtil;
import oracle.sysman.core.sec.credstore.EMCredentialUtil;
import oracle.sysman.core.sec.utils.LoggerUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.sec.auth.EMLoginService;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.log4j.Category;
import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.TreeModel;

public class SearchEnterpriseUsersBean
{

  private final static Category s_log = LoggerUtil.getCategory(
    LoggerUtil.SubComponent.AUTH, SearchEnterpriseUsersBean.class);

  public SearchEnterpriseUsersBean()
  {
    super();
  }

  private String principal;
  private List<UserAttributes> principalList;
  private String selectedPrincipal;
  private UserAttributes selectedprincattrs;
  private String operatorvalue;
  /**
   * Search operator from the form; resetSearch restores STARTSWITH, and handleSearch maps any
   * unrecognised text to an exact match.
   */
  private String operator = STARTSWITH;
  private RichTreeTable treetable = null;

  private static final String STARTSWITH = "STARTSWITH";
  private static final String ENDSWITH = "ENDSWITH";
  private static final String CONTAINS = "CONTAINS";
  
  /**
   * Fallback fetch limit used when the configuration property named by LDAP_USER_SIZE_LIMIT_ATTR
   * is not set.
   */
  public static int LDAP_USER_SIZE_LIMIT = 300;
  
  /**
   * Re-read from configuration on every search, so a changed property applies without rebuilding
   * the bean.
   */
  private int sizelimit = LDAP_USER_SIZE_LIMIT;
  
  public static String LDAP_USER_SIZE_LIMIT_ATTR= "oracle.sysman.core.security.auth.ldapuserfetchsizelimit";

  private List<String> alluserattrs = null;

  public void setPrincipal(String principal)
  {
    s_log.debug("Setting principal to " + principal);
    this.principal = principal;
  }

  public String getPrincipal()
  {
    return principal;
  }

  /**
   * Handles disclosure events while showing tree table.
   */
  public void handleDisclosure(DisclosureEvent de)
  {
    s_log.debug("In handleDisclosure");
    de.getSource();

  }

  /**
   * Searches the enterprise users matching the operator and value set on the
   * form. The search is called after resetting some of the UI selected or
   * collapsed elements.
   */
  public void handleSearch()
  {
    // Selected and disclosed row keys are cleared so keys from the previous result do not point at
    // rows of the new list.
    RichTreeTable treeTable = (RichTreeTable) AdfUtil.findComponent("emT:ut1");
    if (treeTable != null && treeTable.getSelectedRowKeys() != null)
    {
      treeTable.getSelectedRowKeys().clear();
    }
    if (treeTable != null && treeTable.getDisclosedRowKeys() != null)
    {
      treeTable.getDisclosedRowKeys().clear();
    }

    OPSSPolicyStoreUtil.RoleQueryComparator rqcomp = null;
    // if no string pattern is specified, search for all the enterprise
    // users
    if (operatorvalue != null && operatorvalue.length() > 0)
    {

      if (STARTSWITH.equalsIgnoreCase(operator))
        rqcomp = OPSSPolicyStoreUtil.RoleQueryComparator.BEGINS_WITH;
      else if (ENDSWITH.equalsIgnoreCase(operator))
        rqcomp = OPSSPolicyStoreUtil.RoleQueryComparator.ENDS_WITH;
      else if (CONTAINS.equalsIgnoreCase(operator))
        rqcomp = OPSSPolicyStoreUtil.RoleQueryComparator.CONTAINED_IN;
      else
        rqcomp = OPSSPolicyStoreUtil.RoleQueryComparator.EXACT;

    }
    else
      rqcomp = OPSSPolicyStoreUtil.RoleQueryComparator.ANY;

    s_log.debug("Searching for principals with operator " + operator
      + " operator val " + operatorvalue);

    sizelimit = ConfigManager.getInstance().getIntProperty(LDAP_USER_SIZE_LIMIT_ATTR, LDAP_USER_SIZE_LIMIT);

    // Names are matched on the NAME property and the result is capped at sizelimit entries.
    List<String> princs = OPSSPolicyStoreUtil.getEnterpriseUsers(operatorvalue,
      rqcomp, OPSSPolicyStoreUtil.PropertyName.NAME, sizelimit);
    
    // A fresh list replaces the old one on each search; a null result leaves it empty.
    principalList = new ArrayList<UserAttributes>();

    if (princs != null)
    {
      Iterator<String> princit = princs.iterator();
      while (princit.hasNext())
      {
        UserAttributes ua = new UserAttributes();
        String username = princit.next();
        ua.setTitle(username);
        // One extra exact lookup per user, so a search costs up to sizelimit + 1 store queries; a
        // null map leaves attrs null, which getAttrs turns into no children.
        Map<String, String> userattrs = OPSSPolicyStoreUtil
          .getAllEnterpriseUserAttributes(username,
            OPSSPolicyStoreUtil.RoleQueryComparator.EXACT);
        if (userattrs != null)
          ua.setAttrs(userattrs);
        principalList.add(ua);
      }
    }
  } // handleSearch

  /**
   * Selects a row in the tree table whenever user clicks on the row. The last
   * row of the added selection is used.
   */
  public void selectRow(SelectionEvent event)
  {
    s_log.debug("In selectRow");
    Object obj = event.getSource();;
    s_log.debug("# of selected " + event.getAddedSet().getSize());
    RowKeySet row = event.getAddedSet();
    s_log.debug("Row toString " + row.toString());

    Iterator it = row.iterator();

    Object rowobj = null;
    // The loop keeps only the last key of the added set, so with several rows added only the final
    // one is used.
    while (it.hasNext())
    {
      rowobj = it.next();
      s_log.debug("Obj in rowkeyset " + rowobj);
    }
    if (rowobj == null)
      return;
    // The row key must be an ArrayList whose first element is an Integer, the position of the user
    // among the top-level rows.
    Integer val = (Integer) ((ArrayList) rowobj).get(0);

    // Besides returning the user name, this stores the row's UserAttributes in selectedprincattrs,
    // which the mapping branch below reads.
    String selval = getRowValue((RichTreeTable)obj, val);

    /*
     * Without an LDAP attribute mapping, only the user name of the selected
     * row is passed on.
     */
    selectedPrincipal = "USERNAME" + "=" + selval;
   

    // Without this property the USERNAME=name value set above is the result.
    String ldapattrmapping = ConfigManager.getInstance().getProperty(
      "oracle.sysman.core.security.auth.ldapuserattributes_emuserattributes_mappings", null);

    if (ldapattrmapping != null)
    {
      Map<String, String> attrnames = null;
      Map<String, String> emctlattr = null;
      try {
      final Map<String, Map<String, String>> parsedoutput = EMLoginService.parseLDAPAttributeMapping();

      // attrnames would have a value like EXTERNALUSERNAME cn, LOCALUSERNAME
      // entryDN etc.
      attrnames = parsedoutput.get("attrnames");

      // emctlattr is "EXTERNALUSERNAME = %cn%, LOCALUSERNAME = %entryDN" etc
      emctlattr = parsedoutput.get("emctlattr");
      } catch(PatternSyntaxException pe) {
	// On a bad pattern the method returns before addPartialTarget, so the hidden field is not
	// refreshed and selectedPrincipal stays USERNAME=name.
	AdfUtil.showMessageDialog(
	AdfUtil.MESSAGE_TYPE.ERROR, 
	"Parsing Error", 
	EMCredentialUtil.getLocalizedString("oracle.sysman.core.security.ui.CoreSecurityUiMsg", "LDAPATTR_PARSING_ERROR", "") 
	+ pe.getDescription() + ". " +EMCredentialUtil.getLocalizedString("oracle.sysman.core.security.ui.CoreSecurityUiMsg", "LDAPATTR_PARSING_ERROR_SUG", ""));
	return;
      }

      // The mapping is applied only when the selected row supplied an attribute map; otherwise
      // USERNAME=name is kept.
      if (this.selectedprincattrs != null && this.selectedprincattrs.attrs != null)
      {
        StringBuilder seluserattrsforjs = new StringBuilder();

        Iterator<String> keyit = attrnames.keySet().iterator();
        // An EXTERNALUSERID mapping is refused unless enable_username_mapping is set to true, and
        // nothing further is built.
        if(attrnames.containsKey(EMLoginService.UserAttibuteNames.EXTERNALUSERID.toString()) && !ConfigManager.getInstance().getBooleanProperty("oracle.sysman.core.security.auth.enable_username_mapping", false)) {
                    s_log.warn("oracle.sysman.core.security.auth.enable_username_mapping" + " OMS property is not enabled but " + EMLoginService.UserAttibuteNames.EXTERNALUSERID + " has been specified in the value of OMS property " + "oracle.sysman.core.security.auth.ldapuserattributes_emuserattributes_mappings");
                    AdfUtil.showMessageDialog(
                    AdfUtil.MESSAGE_TYPE.ERROR, 
                    "Parsing Error", 
                    EMCredentialUtil.getLocalizedString("oracle.sysman.core.security.ui.CoreSecurityUiMsg", "LDAPATTR_PARSING_ERROR_4", "") 
                    + EMCredentialUtil.getLocalizedString("oracle.sysman.core.security.ui.CoreSecurityUiMsg", "LDAPATTR_PARSING_ERROR_SUG", ""));
                    return;
                }
        // For each mapped key, every comma-separated LDAP attribute name replaces its %name%
        // placeholder with the user's value; for example attrnames "givenname,sn" with template
        // "%givenname% %sn%" and values Ann and Lee give "Ann Lee".
        while (keyit.hasNext())
        {
          String key = keyit.next();
          String ldapval = attrnames.get(key);
          String[] ldapvalmembers = ldapval.split(",");

          String tmpregexval = emctlattr.get(key);

          s_log.debug("Replacing patterns in " + tmpregexval + " for " + key);
          for (String ldapvalmember : ldapvalmembers)
          {
            // Empty members, such as those from ",," or a trailing comma, are skipped.
            if (ldapvalmember.length() == 0)
              continue;
            String tmp = selectedprincattrs.attrs.get(ldapvalmember);
            // quoteReplacement keeps a $ or \ in the attribute value literal in the replacement.
            if (tmp != null)
              tmpregexval = tmpregexval.replaceAll("%" + ldapvalmember + "%",
                Matcher.quoteReplacement(tmp));
          }
          s_log.debug("Replaced patterns for " + key + " to value "
            + tmpregexval);
          final String keyval = tmpregexval;
          // Any % left means a placeholder had no matching attribute on this user; a % inside a
          // substituted value also ends up here.
          if (keyval.contains("%"))
          {
            s_log.warn("Failed to replace %ldapattr% pattern for key " + key);
	    AdfUtil.showMessageDialog(
	    AdfUtil.MESSAGE_TYPE.ERROR, 
	    "Parsing Error", 
	    EMCredentialUtil.getLocalizedString("oracle.sysman.core.security.ui.CoreSecurityUiMsg", "LDAPATTR_PARSING_ERROR_3", "") 
	    + key + ". " +EMCredentialUtil.getLocalizedString("oracle.sysman.core.security.ui.CoreSecurityUiMsg", "LDAPATTR_PARSING_ERROR_SUG", ""));
	    return;
          }
          // Only keys equal to a UserAttibuteNames constant name are appended; other keys are
          // substituted and checked but then dropped.
          for (EMLoginService.UserAttibuteNames enumchoices : EMLoginService.UserAttibuteNames.values())
          {
            if (enumchoices.name().equals(key) && keyval!= null) {
	        if(keyval.length() == 0) {
		  s_log.warn("Failed to find ldap attr value for key " + key);
	    	  AdfUtil.showMessageDialog(
		  AdfUtil.MESSAGE_TYPE.ERROR, 
		  "Parsing Error", 
	    	  EMCredentialUtil.getLocalizedString("oracle.sysman.core.security.ui.CoreSecurityUiMsg", "LDAPATTR_PARSING_ERROR_3", "") + key + ". " 
		  + EMCredentialUtil.getLocalizedString("oracle.sysman.core.security.ui.CoreSecurityUiMsg", "LDAPATTR_PARSING_ERROR_SUG", ""));
        	  return;
	         }
		 // Each pair ends with a colon, giving for example "EXTERNALUSERNAME=jdoe:".
		 seluserattrsforjs.append(key + "=" + keyval + ":");
            }
          }
        }
        s_log
          .debug("Selected principal attrs: "
            + seluserattrsforjs.toString());
        // Replaces USERNAME=name entirely; if no key matched a constant this is the empty string.
        selectedPrincipal = seluserattrsforjs.toString();
      }
    }
    // Re-renders the hidden text component so the page receives the new selectedPrincipal.
    AdfUtil.addPartialTarget("emT:hiddentext1");
    s_log.debug("Selected row, set selectedprincipal: " + selectedPrincipal);
  }

  /*
   * Fetch the value from a Tree table from the row index passed as an argument
   */
  public String getRowValue(RichTreeTable table, int selectedRowIndex)
  {
    // setSelectedRowAsActive always returns true, and both branches read the value the same way.
    boolean success = setSelectedRowAsActive(table, selectedRowIndex);
    if (success)
    {
      return getValue(table);
    }
    else
    {
      return getValue(table);
    }
  }

  /*
   * Make the row active when selecting a row in a table
   */
  public boolean setSelectedRowAsActive(RichTreeTable table, int rowToMakeActive)
  {
    boolean success = false;
    RowKeySet rowKeySet = table.getSelectedRowKeys();
    s_log.debug("row index of table to mark active" + rowKeySet);
    // Moving the table's current row makes the following getRowData call return the selected user;
    // the table is also kept in treetable.
    table.setRowIndex(rowToMakeActive);
    success = true;
    this.treetable = table;
    return success;
  }

  /*
   * Get the title of the active row of the tree table and remember its
   * attributes.
   */
  private String getValue(RichTreeTable table)
  {

    UserAttributes rowData = null;
    try
    {
      // selectedprincattrs is set only after the cast succeeds, so when getRowData or the cast
      // fails it keeps the previous row's attributes.
      rowData = (UserAttributes) table.getRowData();
      selectedprincattrs = rowData;

    }
    catch (Exception e)
    {
      s_log.warn("exception when retrieving value " + e.getMessage());
    }
    return rowData.title;
  }

  public List<String> getUserattrs()
  {
    return this.alluserattrs;
  }

  public List<UserAttributes> getPrincipalList()
  {
    return principalList;
  }

  public void setSelectedPrincipal(String selectedPrincipal)
  {
    // ignored: the value is computed when a row is selected
  }

  public String getSelectedPrincipal()
  {
    s_log.debug("Returning selectedprincipal: " + selectedPrincipal);
    return selectedPrincipal;
  }

  public void setOperator(String operator)
  {
    this.operator = operator;

  }

  public String getOperator()
  {
    return operator;
  }

  public void setOperatorvalue(String operatorvalue)
  {
    this.operatorvalue = operatorvalue;
  }

  public String getOperatorvalue()
  {
    return operatorvalue;
  }

  /**
   * Called to reset search to find any enterprise users
   */
  public void resetSearch(ActionEvent event)
  {
    // Clearing the value makes the next handleSearch use ANY and list all users.
    operatorvalue = null;
    operator = STARTSWITH;

    // With a null list getModel wraps null, so the table shows no rows until the next search.
    principalList = null;

    RichTreeTable treeTable = (RichTreeTable) AdfUtil.findComponent("emT:ut1");
    if (treeTable != null && treeTable.getSelectedRowKeys() != null)
    {
      treeTable.getSelectedRowKeys().clear();
    }

    if (treeTable != null && treeTable.getDisclosedRowKeys() != null)
    {
      treeTable.getDisclosedRowKeys().clear();
    }

  }

  public TreeModel getModel()
  {

    // A new model is built on each call; "attrs" names the child property, which reads getAttrs,
    // so each user row has its attribute entries as children.
    return new ChildPropertyTreeModel(principalList, "attrs");

  }

  /**
   * Holds a user name and its attributes for display in the tree table; each
   * attribute becomes a child row.
   */
  public static class UserAttributes
  {
    private String title;

    /**
     * Parent rows expose attrname and attrvalue as bean properties and child rows as map keys, so
     * the same column expressions resolve at both tree levels.
     */
    private String attrname;

    private String attrvalue;

    private Map<String, String> attrs = null;

    public UserAttributes()
    {
    }

    public void setTitle(String title)
    {
      this.title = title;
    }

    public String getTitle()
    {
      return title;
    }

    public void setAttrs(Map<String, String> attrs)
    {
      this.attrs = attrs;
    }

    /**
     * Builds a new list on each call, in the map's iteration order; each child map carries an
     * empty "attrs" list so attribute rows have no children of their own.
     */
    public List<Map<String, Object>> getAttrs()
    {
      if (this.attrs == null)
        return new ArrayList<Map<String, Object>>();
      final Set<Map.Entry<String, String>> entries = this.attrs.entrySet();

      final List<Map<String, Object>> attrlist = new ArrayList<Map<String, Object>>();
      for (Map.Entry<String, String> entry : entries)
      {
        final Map<String, Object> attr = new HashMap<String, Object>();
        attr.put("attrname", entry.getKey());
        attr.put("attrvalue", entry.getValue());
        attr.put("attrs", Collections.emptyList());
        attrlist.add(attr);
      }
      return attrlist;
    }

    public void setAttrname(String attrname)
    {
      this.attrname = attrname;
    }

    public String getAttrname()
    {
      return attrname;
    }

    public void setAttrvalue(String attrvalue)
    {
      this.attrvalue = attrvalue;
    }

    public String getAttrvalue()
    {
      return attrvalue;
    }
  }
}
