/*
 * JSF helpers that read the current request and the client locale, queue error and info messages,
 * evaluate EL expressions, resolve localized strings from two resource bundles and parse query
 * strings. Most methods go through FacesContext.getCurrentInstance(), so they work only while a
 * JSF request is being handled. For database selection, prepareDatabaseSelector gathers target
 * types, header and columns. setDatabaseTargetSrchCriteria turns them into a TargetSelectorUIBean
 * with a status filter, and setTargetSelectorBean hands that bean to TargetSelectorUtils.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui.util;

import java.util.Map;
import java.util.LinkedHashMap;
import java.net.URLDecoder;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.provcommon.ui.ProvCommonUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.rb.FmwProvCommonMsg;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.rb.FmwProvCommonCredRegionMsg;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractJavaTargetFilter;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractTargetFilter;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorSearchBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;

/**
 * The static isNullOrEmpty used here, and called by other classes as
 * FmwProvCommonUIUtil.isNullOrEmpty, is inherited from FmwProvCommonPojoUtil.
 */
public class FmwProvCommonUIUtil extends FmwProvCommonPojoUtil{

  private static final Logger logger = Logger.getLogger(FmwProvCommonUIUtil.class);
  
  public FmwProvCommonUIUtil()
  {
    super();
  }

  /**
   * Returns the locale of the client issuing the current request.
   *
   * @return the client locale.
   */
  public static Locale getClientLocale(){
	// Both resource-string lookups below pass this locale, so texts follow the locale of the user
	// making the current request.
	return NLSUtil.getClientLocale(getRequest());
  }
  
  public static String getConsolePath(HttpServletRequest request){
      String contextPath = request.getContextPath();
      String servletPath = request.getServletPath();
          // Joins the context path and servlet path and adds a trailing slash, so "/em" and
          // "/faces" give "/em/faces/".
          String cPath = contextPath + servletPath + "/";
          return cPath;
  }
  
  public static HttpServletRequest getRequest(){
	// Outside a JSF request getCurrentInstance() returns null, so this method must run inside one.
	FacesContext context = FacesContext.getCurrentInstance();
	HttpServletRequest request = (HttpServletRequest) context.getExternalContext().getRequest();
	return request;
  }
  
  public static void addErrorMessage (String componentId,  String errSummaryMsg,
		  							  String errMsgDesc)
  {
	  FacesMessage fm = new FacesMessage();
	  fm.setSeverity(FacesMessage.SEVERITY_ERROR);
	  fm.setDetail(errMsgDesc);
	  fm.setSummary(errSummaryMsg);
	  // A null or empty componentId queues the message with a null client id, which makes it
	  // global rather than tied to one component.
	  if (ProvCommonUtil.isNullOrEmpty(componentId))
		  FacesContext.getCurrentInstance().addMessage(null, fm);
	  else
	      FacesContext.getCurrentInstance().addMessage(componentId, fm);	  
  }

	public static Object getEMObject(String name, boolean isPageScope)
	{
    String expression = "";
	  // Builds "#{name}", or "#{pageFlowScope.name}" in page scope, so name "bean.x" with
	  // isPageScope true evaluates "#{pageFlowScope.bean.x}".
	  if (!isPageScope)
	  {
	    expression = "#{" + name + "}";
	  }
	  else
	  {
	    expression = "#{pageFlowScope." + name + "}";
	  }
	  FacesContext facesContext = FacesContext.getCurrentInstance();
	  ExpressionFactory ef = facesContext.getApplication().getExpressionFactory();
	  ValueExpression ve = ef.createValueExpression(facesContext.getELContext(), expression, Object.class);
	  if (ve == null)
	    logger.info("ValueExpression for " + expression + " is null",
	        new Object[0]);
    
	  return ve.getValue(facesContext.getELContext());
	}


	public static void addInfoMessage (String componentId,  String infoSummaryMsg,
									   String infoMsgDesc)
	{
	// No severity is set, so the message keeps the FacesMessage default, SEVERITY_INFO.
	FacesMessage fm = new FacesMessage();
	fm.setDetail(infoMsgDesc);
	fm.setSummary(infoSummaryMsg);
	if (ProvCommonUtil.isNullOrEmpty(componentId))
	  FacesContext.getCurrentInstance().addMessage(null, fm);
	else
	    FacesContext.getCurrentInstance().addMessage(componentId, fm);
	}
  
  public static void addSaveMessage(String pageTemplateId, String procedureName)
  { 
    // Both the page template id and the procedure name must be non-empty, or no message is queued.
    // The template id is only checked and is not otherwise used.
    if (isNullOrEmpty(pageTemplateId) == false && isNullOrEmpty(procedureName) == false)
    {
      String summMsg =
        getFmwProvCommonResourceString("FMWPROV_COMMON_SAVE_SUMM_MSG");
            
      String detailedMsg =
        getFmwProvCommonResourceString("FMWPROV_COMMON_SAVE_DETAIL_MSG");
      // The procedure name fills the {0} slot of the detail pattern.
      detailedMsg = MessageFormat.format(detailedMsg, new String[]
        { procedureName });
        FmwProvCommonUIUtil.addInfoMessage(null,
                                           summMsg,
                                           detailedMsg);
      
    }
    
  }
  
  public static String getFmwProvCommonCredResourceString(String rscId)
  {
    // The bundle is resolved on every call for the current client locale. A key absent from the
    // bundle makes getString throw MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(FmwProvCommonCredRegionMsg.class.getName(), getClientLocale());
    return rb.getString(rscId);
  }
  
  public static String getFmwProvCommonResourceString(String rscId)
  {
    ResourceBundle rb = ResourceBundle.getBundle(FmwProvCommonMsg.class.getName(), getClientLocale());
    return rb.getString(rscId);
  }  
  
  /**
   * Prepares the target selector for choosing a database target.
   */
  public static void prepareDatabaseSelector (){
   TargetSelectorUIBean targetSelectorUIBean = null;
   // These four types are both what the search covers and the only types the user can pick from in
   // the selector.
   List<String> targetTypes = new ArrayList<String>();
   targetTypes.add("oracle_database");
   targetTypes.add("rac_database");
   targetTypes.add("rac_instance");
   targetTypes.add("cluster");  
   String pageHeader = getFmwProvCommonResourceString("FMWPROV_COMMON_DB_TGT_SEL_HDR");
   // The selector allows a single choice and shows only targets that are up.
   targetSelectorUIBean = setDatabaseTargetSrchCriteria(targetTypes, pageHeader, true, getDatabaseCols(),
                            true); 
   setTargetSelectorBean(targetSelectorUIBean); 
              
  }

  /**
   * Returns a list of different columns to be shown on the Database target selector.
   *
   * @return List<AbstractTargetSelectorColumn>
   */
   private static List<AbstractTargetSelectorColumn> getDatabaseCols()
   {
     // The order of this list is the order handed to setColumns: display name, target name, host,
     // type, status.
     List<AbstractTargetSelectorColumn> colList = new ArrayList<AbstractTargetSelectorColumn>();
     TargetSelectorColumn tgtColumn = null;
               
     tgtColumn =
       new TargetSelectorColumn(getFmwProvCommonResourceString("FMWPROV_COMMON_DB_TGT_SEL_NAME_COL"),
                                TargetSelectorUIBean.TABLE_COLUMN.DISPLAY_NAME);
     colList.add(tgtColumn);
   
     tgtColumn =
       new TargetSelectorColumn(getFmwProvCommonResourceString("FMWPROV_COMMON_DB_TGT_SEL_TGT_NAME_COL"),
                                TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME);
     colList.add(tgtColumn);
   
     tgtColumn =
       new TargetSelectorColumn(getFmwProvCommonResourceString("FMWPROV_COMMON_DB_TGT_SEL_HOST_COL"),
                                TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME);
     colList.add(tgtColumn);
   
     tgtColumn =
       new TargetSelectorColumn(getFmwProvCommonResourceString("FMWPROV_COMMON_DB_TGT_SEL_TYPE_COL"),
                                TargetSelectorUIBean.TABLE_COLUMN.TARGET_TYPE);
     colList.add(tgtColumn);
   
     tgtColumn =
       new TargetSelectorColumn(getFmwProvCommonResourceString("FMWPROV_COMMON_DB_TGT_SEL_STATUS_COL"),
                                TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
     colList.add(tgtColumn);     
               
     return colList;
   }  



/**
 * This method will set the target selector criteria of Databases
 * to be displayed in target selection pop-up.
 *
 * @param targetTypes
 * @param pageHeader
 * @param singleSelect
 * @param colList
 * @param isTargetUpCriteria
 * @return TargetSelectorUIBean
 */
private static TargetSelectorUIBean setDatabaseTargetSrchCriteria(List<String> targetTypes, String pageHeader, boolean singleSelect,
                                           List<AbstractTargetSelectorColumn> colList, boolean isTargetUpCriteria)
{
  TargetSelectorUIBean targetSelectorUIBean = new TargetSelectorUIBean();
  TargetSelectorSearchBean tgtSrchBean = targetSelectorUIBean.getSearchBean();
  targetSelectorUIBean.setPageHeader(pageHeader);
  targetSelectorUIBean.setSingleSelect(singleSelect);
  tgtSrchBean.setIncludeSimpleSearch(true);
  tgtSrchBean.setPropertiesToFetch(getDatabasePropertyList());
  // A null list leaves the search bean's own target-type settings untouched.
  if (targetTypes != null)
  {
    tgtSrchBean.setTargetTypes(targetTypes);
    tgtSrchBean.setTargetTypesToChooseFrom(targetTypes);
  }  
  targetSelectorUIBean.setColumns(colList);
  // An existing hidden-filter list is replaced by a new empty one, so any preset hidden filters
  // are dropped before the status filter is added.
  if (targetSelectorUIBean.getSearchBean().getHiddenFilters() != null)
  {
    List<AbstractTargetFilter> hiddenFilter = new ArrayList<AbstractTargetFilter>();
    targetSelectorUIBean.getSearchBean().setHiddenFilters(hiddenFilter);
  }
  if (isTargetUpCriteria)
  {    
    AbstractJavaTargetFilter upFilter =
      new AbstractJavaTargetFilter()
      {
        public boolean accept(TargetSelectorTarget target)
        {
          // Only accept targets whose current status is up (1)
          if (target.getCurrentStatus() == 1)
          {
            return true;
          }
          else
          {
            return false;
          }
        }
      };
    List<AbstractTargetFilter> hiddenFilter = targetSelectorUIBean.getSearchBean().getHiddenFilters();
    hiddenFilter.add(upFilter);
  }

  return targetSelectorUIBean;    
}


/**
 * Returns a list of different properties of Databases to be fetched.
 *
 * @return List<String>
 */
private static List<String> getDatabasePropertyList()
{
  // Arrays.asList returns a fixed-size list, so adding properties to it later throws
  // UnsupportedOperationException.
  return Arrays.asList("Platform", "OS", "Version", "ARUID", "DBVersion", "RACOption", "DBName", "InstanceName", "MachineName",
                       "Port", "SID", "ConnectDescriptor", "OracleHome");

}

/**
 * This will set the target selector bean which has the attributes to be displayed
 * in the target selector.
 * 
 * @param targetSelectorUIBean
 */
private static void setTargetSelectorBean(TargetSelectorUIBean targetSelectorUIBean)
{
  TargetSelectorUtils.setTargetSelectorParameters(targetSelectorUIBean);
}

/**
 * The parameters of a URL query string ("name=value&name2=value2", values URL-encoded) as a map,
 * in their order; a name without "=" maps to "".
 */
public static Map<String, String> stringToMap(String paramsString)
{
  // A LinkedHashMap keeps parameters in first-seen order. A repeated name takes the later value
  // but keeps its first position, so "a=1&b=2&a=3" gives {a=3, b=2}.
  Map<String, String> params = new LinkedHashMap<String, String>();
  if (paramsString == null || paramsString.isEmpty())
    return params;
  for (String pair : paramsString.split("&"))
  {
    // Skips the empty pieces left by "&&" or a leading or trailing "&".
    if (pair.isEmpty())
      continue;
    // Splits at the first "=", so "k=a=b" gives name "k" and value "a=b", and "flag" alone gives
    // value "".
    int eq = pair.indexOf('=');
    String name = eq < 0 ? pair : pair.substring(0, eq);
    String value = eq < 0 ? "" : pair.substring(eq + 1);
    try
    {
      // URLDecoder turns "+" into a space and "%20" into a space, so "c=x+y" gives "x y". A
      // malformed escape such as "%zz" throws IllegalArgumentException to the caller.
      params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
    }
    catch (UnsupportedEncodingException e)
    {
      // Java always supports UTF-8, so in practice this fallback of storing the raw undecoded pair
      // is not reached.
      params.put(name, value);
    }
  }
  return params;
}
}
