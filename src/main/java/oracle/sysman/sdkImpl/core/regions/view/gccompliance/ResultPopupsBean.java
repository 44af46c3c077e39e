package oracle.sysman.sdkImpl.core.regions.view.gccompliance;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.jbo.ApplicationModule;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewAttributeDefImpl;
import oracle.sysman.emSDK.adfext.adfv.EMActionOutcome;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.applicationModule.GccomplianceRegionsAMImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.IncidentTableVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.IncidentTableVORowImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.PopupRuleViolCtxtVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.PopupRuleViolCtxtVORowImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.RuleViolCtxtDefVOImpl;
import oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.RuleViolCtxtDefVORowImpl;

import org.apache.myfaces.trinidad.component.UIXCommand;
import org.apache.myfaces.trinidad.context.RequestContext;

public class ResultPopupsBean
{
  public static final String GCREGIONS_DATA_CONTROLLER = "GccomplianceRegionsAMDataControl";

  public static final int MANUAL_TYPE = 5;
  public static final String MANUAL_DETAILS_VAL = "MANUAL_DETAILS_VAL";

  /**
   * Resolves the application module through the data control named GCREGIONS_DATA_CONTROLLER in
   * the current binding container.
   */
  public GccomplianceRegionsAMImpl getGCRegionsAM()
  {
    DCBindingContainer bc = (DCBindingContainer)BindingContext.getCurrent().getCurrentBindingsEntry();

    ApplicationModule am = bc.findDataControl(ResultPopupsBean.GCREGIONS_DATA_CONTROLLER).getApplicationModule();

    return (GccomplianceRegionsAMImpl)am;
  }

  /**
   * fetch cs violations
   *
   * @param e
   */
  public void getCSViols(ActionEvent e)
  {
    // The popup inputs come from page flow scope under the keys "ruleGuid", "ruleRqsGuid",
    // "rootCsGuid" and "targetName".
    Map<String, Object> pageFlowScope = RequestContext.getCurrentInstance().getPageFlowScope();
    Raw ruleGuid = (Raw)pageFlowScope.get("ruleGuid");
    Raw ruleRqsGuid = (Raw)pageFlowScope.get("ruleRqsGuid");
    Raw rootCSGuid = (Raw)pageFlowScope.get("rootCsGuid");
    String targetName = (String)pageFlowScope.get("targetName");

    //get the necessary violation details
    getViolationDetails(ruleGuid, ruleRqsGuid, rootCSGuid, targetName);

  }

  /**
   * get the violation details which includes violation control and values
   *
   * @param ruleGuid
   * @param ruleRqsGuid
   * @param rootCSGuid
   * @param targetName
   */
  private void getViolationDetails(Raw ruleGuid, Raw ruleRqsGuid, Raw rootCSGuid,
                                   String targetName)
  {
    GccomplianceRegionsAMImpl am = getGCRegionsAM();
    // the view of rule violation context definition
    RuleViolCtxtDefVOImpl ruleViolCtxtDefVO = am.getRuleViolCtxtDefVO1();
    // the view of rule violation context
    PopupRuleViolCtxtVOImpl ruleViolCtxtVO = am.getPopupRuleViolCtxtVO1();

    // set the rule-guid for fetching the rule violation context definition
    // metadata and set the bind variables for fetching the rule violation
    // context data
    ruleViolCtxtDefVO.setruleGuid(ruleGuid);
    ruleViolCtxtVO.setruleGuid(ruleGuid);
    ruleViolCtxtVO.setruleRqsGuid(ruleRqsGuid);
    ruleViolCtxtVO.setrootCSGuid(rootCSGuid);

    // execute the rule violation context definition view
    ruleViolCtxtDefVO.executeQuery();
    // execute the rule violation context data view based on the changed bind
    // variables
    ruleViolCtxtVO.executeQuery();

    // list of column names that will be iterated over and assigned with
    // respective values to the IncidentTableVO rows
    ArrayList<String> columnNames = new ArrayList<String>();
    // get the rule type : manual / system
    int ruleType = getRuleType(ruleGuid.stringValue());
    // the IncidentTableVO instance
    IncidentTableVOImpl incidentTbl = am.getIncidentTable1();
    // delete all the dynamic attributes from previous execution before
    // proceeding
    incidentTbl.clearCache();
    // Removing and recreating the view object drops the dynamic attributes added by the previous
    // call. The reference must be fetched again afterwards because the old instance is removed.
    incidentTbl.remove();
    am.createViewObject("IncidentTable1",
                        "oracle.sysman.sdkImpl.core.regions.model.gccompliance.target.view.IncidentTableVO");
    incidentTbl = am.getIncidentTable1();
    incidentTbl.setQueryMode(1);
    // list of columns in IncidentTableVO
    List<String> colList = new ArrayList<String>();

    // dynamically add the required number of attributes to the database rows
    // defined in am.
    while (ruleViolCtxtDefVO.hasNext())
    {
      RuleViolCtxtDefVORowImpl temp = (RuleViolCtxtDefVORowImpl)ruleViolCtxtDefVO.next();
      // get the display name nls-id
      String dnameNlsId = temp.getColumnDnameNlsid();
      // get the display name
      String columnName = getViolationCtxtColumnName(am, dnameNlsId, temp.getColumnDname());
      columnNames.add(columnName);
      // The label keeps spaces and the attribute name does not. For example, "Port @ Host" gives
      // the label "Port _ Host" and the name "Port___Host".
      String label =
        columnName.replaceAll("@", "_");
      String name =
        temp.getColumnIname().replaceAll("@", "_").replaceAll(" ", "_");
      colList.add(name);
      // add dynamically the attributes
      incidentTbl.addDynamicAttribute(name);
      // set the label for the column
      ViewAttributeDefImpl column = (ViewAttributeDefImpl)incidentTbl.findAttributeDef(name);
      column.setProperty("LABEL", label);
    }

    boolean init = true;
    String violationGuid = null;
    // table row that will add an entry to the incident table
    IncidentTableVORowImpl incidentTblRow = null;

    FacesContext context = FacesContext.getCurrentInstance();
    HttpServletRequest request = (HttpServletRequest)context.getExternalContext().getRequest();
    Locale locale = NLSUtil.getClientLocale(request);

    ResourceBundle rb =
      ResourceBundle.getBundle("oracle.sysman.core.gccompliance.rsc.ComplianceProxyMsg", locale);

    // Context rows are expected grouped by violation guid. A table row is built while the guid
    // repeats and flushed when it changes, so rows of one violation that are not adjacent would
    // produce separate table rows.
    while (ruleViolCtxtVO.hasNext())
    {
      // if the violation-guid is same as the previous row, then need to be
      // assigned to the same previous row & respective column names
      PopupRuleViolCtxtVORowImpl temp = (PopupRuleViolCtxtVORowImpl)ruleViolCtxtVO.next();
      if (temp.getViolationGuid().stringValue().equals(violationGuid))
      {
        //do nothing
      }
      else
      {
        violationGuid = temp.getViolationGuid().stringValue();
        if (init == false)
        {
          // insert the previous violation details into the incidentTable
          // before adding the next one if not the first & the target name for the violation in the column
          if ( (incidentTblRow != null) && (incidentTblRow.gettarget_name().equals(targetName)))
          {
            incidentTbl.insertRow(incidentTblRow);
          }
        }
        else
        {
          init = false;
        }
        // create a new row in the IncidentTableVO
        incidentTblRow = (IncidentTableVORowImpl)incidentTbl.createRow();
        // assign the target-name to the new row
        incidentTblRow.settarget_name(temp.getTargetName());
      }
      // get the column name
      String columnName = temp.getColumnName().replaceAll("@", "_").replaceAll(" ", "_");

      if (colList.contains(columnName))
      {
        // Manual rules show a fixed localized text instead of the stored value.
        if (ruleType == MANUAL_TYPE)
        {
          incidentTblRow.setAttribute(columnName, rb.getString(MANUAL_DETAILS_VAL));
        }
        else
        {
          incidentTblRow.setAttribute(columnName, temp.getValue());
        }
      }
    }
    // The last group is never followed by a guid change, so it is flushed here after the loop.
    if ( (incidentTblRow != null) && (incidentTblRow.gettarget_name().equals(targetName)))
    {
      // insert the last violation details into IncidentTable
      incidentTbl.insertRow(incidentTblRow);
    }
  }

  private String getViolationCtxtColumnName(ApplicationModuleImpl am, String dnameNlsId,
                                            String colDname)
  {
    String columnName = "";
    String language;
    String country;
    PreparedStatement stmt;
    PreparedStatement stmtFallback;
    ResultSet result = null;

    // The column title is resolved in order: the session language and country, then English, then
    // the plain display name.
    if (dnameNlsId != null)
    {
      // check for the message in the current language, get the locale from
      // the session
      language =
        am.getDBTransaction().getSession().getLocale().getLanguage();
      country =
        am.getDBTransaction().getSession().getLocale().getCountry();
      // Country codes are matched as a single space when absent, which the English fallback query
      // also uses.
      if (country.equals(""))
      {
        // this space is required.
        country = " ";
      }

      String msgQuery =
        "select message from mgmt_messages where subsystem = 'POLICY' " +
        "and message_id=? and language_code=? and country_code=?";
      stmt =
          am.getDBTransaction().createPreparedStatement(msgQuery, 1);

      try
      {
        stmt.setString(1, dnameNlsId);
        stmt.setString(2, language);
        stmt.setString(3, country);
        result = stmt.executeQuery();
        if (result.next())
        {
          columnName = result.getString(1);
        }
        else
        {
          // check for the English message, and if it is not present
          // go with the display name
          msgQuery =
              "select message from mgmt_messages where subsystem = 'POLICY' " +
              "and message_id=? and language_code='en' and country_code=' '";
          stmtFallback =
              am.getDBTransaction().createPreparedStatement(msgQuery, 1);
          result = null;
          ResultSet fallbackResult = null;
          try
          {
            stmtFallback.setString(1, dnameNlsId);
            fallbackResult = stmtFallback.executeQuery();
            if (fallbackResult.next())
            {
              // get the columnName from the fallback message query
              columnName = fallbackResult.getString(1);
            }
            else
            {
              // neither the expected locale message nor the EN message
              // is present
              columnName = colDname;
            }
          }
          catch (SQLException sqlEx)
          {
            // SQL failures are rethrown unchecked, so the action fails instead of showing a
            // partial table.
            throw new RuntimeException(sqlEx);
          }
          finally
          {
            JDBCUtil.close(stmtFallback, fallbackResult);
          }
        }
      }
      catch (SQLException sqlEx)
      {
        throw new RuntimeException(sqlEx);
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
    }
    else
    {
      // the nls-id is null, fallback to the old style display-name
      columnName = colDname;
    }
    return columnName;
  }

  /**
   * close any popup windows
   *
   * @param e
   */
  public void closePopup(ActionEvent e)
  {
    UIXCommand command = (UIXCommand)e.getSource();
    // Sets the "close" outcome on the command that fired the event.
    command.setAction(new EMActionOutcome("close"));
  }

  /**
   * fetch whether the selected csguid is a composite or atomic cs
   * @param e
   */
  public void isCompositeCS(ActionEvent e)
  {
    String query;
    PreparedStatement stmt;
    ResultSet result = null;

    ApplicationModuleImpl am = getGCRegionsAM();
    Map<String, Object> pageFlowScope = RequestContext.getCurrentInstance().getPageFlowScope();
    Raw rootCSGuid = (Raw)pageFlowScope.get("csGuid");

    query = "select count(*) as cnt from em_cs_target_assoc where root_cs_guid=? and object_type =1 ";
    stmt = am.getDBTransaction().createPreparedStatement(query, 1);
    result = null;
    // a composite should have more than 1 row with the root-cs-guid as the
    // passed in csguid
    int count = 1;
    try
    {
      stmt.setString(1, rootCSGuid.stringValue());
      result = stmt.executeQuery();
      if (result.next())
      {
        count = result.getInt(1);
      }
    }
    catch (SQLException sqlEx)
    {
      throw new RuntimeException(sqlEx);
    }
    finally
    {
      JDBCUtil.close(result);
      JDBCUtil.close(stmt);
    }

    // More than one association row under the root guid marks a composite. The flag is stored as
    // the string "true" or "false" in page flow scope.
    if (count > 1)
    {
      pageFlowScope.put("isComposite", "true");
    }
    else
    {
      pageFlowScope.put("isComposite", "false");
    }
  }

  private int getRuleType(String ruleGuid)
  {
    String query;
    PreparedStatement stmt = null;
    ResultSet result = null;
    // Rule type 1 is returned when the guid is empty or no rule row exists. Only MANUAL_TYPE (5)
    // changes how values are shown.
    int ruleType = 1;

    if( (ruleGuid == null) || ("".equals(ruleGuid))) return ruleType;

    ApplicationModuleImpl am = getGCRegionsAM();
    query = "select rule_type from em_rule where rule_guid=?";

    try
    {
      stmt = am.getDBTransaction().createPreparedStatement(query, 1);
      
      stmt.setString(1, ruleGuid);
      
      result = stmt.executeQuery();

      if (result.next())
      {
        ruleType = result.getInt(1);
      }
    }
    catch (SQLException sqlEx)
    {
      throw new RuntimeException(sqlEx);
    }
    finally
    {
      JDBCUtil.close(result);
      JDBCUtil.close(stmt);
    }

    return ruleType;
  }
}
