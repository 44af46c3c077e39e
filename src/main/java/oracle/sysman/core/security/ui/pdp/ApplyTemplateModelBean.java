/*
 * Backs a dialog that applies a privilege delegation setting template to hosts the user picks.
 * prepareTargetSelector sets up a host-only target selector with name, status and OS columns, plus
 * a hidden filter that drops Windows hosts. returnFromTargetSelector stores the picked targets in
 * applyTemplateHostList. applyTemplate then reads the template from page flow scope rather than
 * the template field, builds its setting, submits it for those hosts and closes the dialog with an
 * Info or Error outcome and a message.
 */
package oracle.sysman.core.security.ui.pdp;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.core.sec.utils.LoggerUtil;
import oracle.sysman.core.security.ui.CredentialUIUtils;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractJavaTargetFilter;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractTargetFilter;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.PropertyTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorSearchBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.filter.AbstractTargetFilterGroup;
import oracle.sysman.emSDK.pagemodel.tgtsel.filter.SelectManyJavaTargetFilterGroup;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.tgt.sel.SelectedTarget;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.eml.creds.pdp.PdpSettingTemplate;
import oracle.sysman.eml.creds.pdp.PdpUtil;

import org.apache.log4j.Category;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.ReturnEvent;

public class ApplyTemplateModelBean
{
  private PdpTemplate                  template              = null;
  /**
   * Written by returnFromTargetSelector or the setter and read by applyTemplate, so a selection
   * must be made before applying.
   */
  private ArrayList<TargetSelectorTarget> applyTemplateHostList = null;
  private final static Category        m_log                 = LoggerUtil.getCategory(LoggerUtil.SubComponent.CREDSTORE, ApplyTemplateModelBean.class);

  public ApplyTemplateModelBean()
  {
  }

  public void setTemplate(PdpTemplate template)
  {
    this.template = template;

  }

  public PdpTemplate getTemplate()
  {
    return template;

  }

  public void setApplyTemplateHostList(ArrayList<TargetSelectorTarget> applyHostList)
  {
    this.applyTemplateHostList = applyHostList;

  }

  public ArrayList<TargetSelectorTarget> getApplyTemplateHostList()
  {
    return this.applyTemplateHostList;
  }
  
  public void prepareTargetSelector(ActionEvent actionEvent){
    final TargetSelectorUIBean targetSelectorUIBean = new TargetSelectorUIBean();
    //set the filters to show
    targetSelectorUIBean.setSimpleSearchFilters(3);
    final List<String> targetTypes = new ArrayList<String>();
    //set targets of ONLY host type
    targetTypes.add("host");
    final TargetSelectorSearchBean targetSelectorSearchBean = targetSelectorUIBean.getSearchBean();
    targetSelectorSearchBean.setTargetTypes(targetTypes);
    // Both the searched types and the types the user may choose are limited to host, so the
    // selector cannot offer any other type.
    targetSelectorSearchBean.setTargetTypesToChooseFrom(targetTypes);
    //set standard columns to show
    List<TargetSelectorUIBean.TABLE_COLUMN> standardColumns = 
      Arrays.asList(
            TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME,
            TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
          
    List<AbstractTargetSelectorColumn> columns = new ArrayList<AbstractTargetSelectorColumn>();
    for(TargetSelectorUIBean.TABLE_COLUMN c: standardColumns){
      TargetSelectorColumn col = new TargetSelectorColumn(c.getDisplayName(),
      c);
      columns.add(col);
    }
    
    //add property column for OS
    PropertyTargetSelectorColumn pcol = new PropertyTargetSelectorColumn(CredentialUIUtils.getNLS("OPERATION_SYSTEM"),"OS");
    columns.add(pcol);
    // The OS column only shows the property if it is fetched, and OSFilter reads the same OS
    // property from each target.
    targetSelectorSearchBean.getPropertiesToFetch().add("OS");
    
    //set columns to show
    targetSelectorUIBean.setColumns(columns);
    
    //add the custom filter
    final OSFilter osFilter = new OSFilter();
    final SelectManyJavaTargetFilterGroup selectMany = new SelectManyJavaTargetFilterGroup();
    //hide the filter from the UI
    selectMany.setVisible(false);
    
    /*add the object to filter list*/
    List<AbstractTargetFilter> selectManyFilters = new ArrayList<AbstractTargetFilter>();
    selectManyFilters.add(osFilter);
    // Registering the filter and also marking it selected makes it active without any user action.
    selectMany.setSelectedFilters(selectManyFilters);
    selectMany.addFilter(osFilter);
    
    //add the filters to search bean
    List<AbstractTargetFilterGroup> filterGroups = new ArrayList<AbstractTargetFilterGroup>();
    filterGroups.add(selectMany);
    targetSelectorSearchBean.setFilterGroups(filterGroups);
    // Nothing is returned; the configured bean reaches the selector only through this call.
    TargetSelectorUtils.setTargetSelectorParameters(targetSelectorUIBean);
  }
  
public void returnFromTargetSelector(ReturnEvent returnEvent) {
    TargetSelectorUIBean bean = (TargetSelectorUIBean)returnEvent.getReturnValue();
    // When the selector returns no bean, the earlier host list is kept.
    if(bean!=null)
    {     
      this.applyTemplateHostList = (ArrayList<TargetSelectorTarget>) bean.getSelectedTargets();
    }
  }

  public void cancelApplyTemplate(ActionEvent actionEvent)
  {
    // Closes the dialog with a null return value and no return parameters.
    AdfFacesContext.getCurrentInstance().returnFromDialog(null, null);

  }

  public void applyTemplate(ActionEvent actionEvent)
  {
    RequestContext requestContext  = RequestContext.getCurrentInstance();
    Map<Object, Object> returnMap  = new HashMap<Object, Object>();
    // The template comes from the page flow key pdpTemplate, not from the template field of this
    // bean.
    PdpTemplate template = (PdpTemplate) requestContext.getPageFlowScope().get("pdpTemplate");
    // Copies the template's metadata and turns its last modified date into a Timestamp.
    PdpSettingTemplate pdpSettingTemplate = new PdpSettingTemplate(template.getSettingGuid(), template.getSettingName(), template.getPdpType(), template.getCreatedBy(),
        new Timestamp(template.getLastModified().getTime()), template.getApplyPendingCount());
    PdpSettings pdpSettings = new PdpSettings();
    // Only SUDO and POWERBROKER fill in the settings; any other type leaves pdpSettings without a
    // type or values.
    if(template.getPdpType().equals("SUDO")){
       String commandValue = template.getValue();
       pdpSettings.setType("SUDO");
       pdpSettings.addPdpSettingValue("SETTINGS", commandValue);
    } else if(template.getPdpType().equals("POWERBROKER")){
       pdpSettings.setType("POWERBROKER");
       pdpSettings.addPdpSettingValue("SETTINGS", template.getValue());
       // POWERBROKER also carries the password prompt string, taken from getPbValue.
       pdpSettings.addPdpSettingValue("PASSWORD_PROMPT_STRING", template.getPbValue());
    }
    PdpSettingsService settingService = PdpSettingsService.getInstance();
    // The service turns the typed values into the setting object that is submitted with the
    // template.
    pdpSettingTemplate.setPdpSetting(settingService.getPdpSetting(pdpSettings));
    EMSecurityContext.getSecurityContext();
    try
    {
      // Each selector target becomes a name and type pair for submission; a null host list throws
      // here and ends in the Error branch.
      ArrayList<SelectedTarget> hostList = new ArrayList<SelectedTarget>(applyTemplateHostList.size());
      for (TargetSelectorTarget selTgt: applyTemplateHostList){
        SelectedTarget tgt = new SelectedTarget();
        tgt.setTargetName(selTgt.getTargetName());
        tgt.setTargetType(selTgt.getTargetType());
        hostList.add(tgt);
      }
      PdpUtil.submitApplyOperation(EMSecurityContext.getConnection(), pdpSettingTemplate, hostList);
      // Builds a short, comma-separated list of host names for the message.
      String appliedTargets = "";
      int i = 0;
      for(TargetSelectorTarget tgt: applyTemplateHostList){
        appliedTargets += tgt.getTargetName();
        if(i<applyTemplateHostList.size()-1){
          appliedTargets += ",";
        }   
        // Checked after the name and its comma are added, so up to five names are shown; with
        // seven hosts a to g the result is "a,b,c,d,e,...".
        if(i>3){
          appliedTargets += "...";
          break;
        }
        i++;
      }
       // The message takes the setting name and the joined host names as its two arguments.
       String succAppliedMsg = CredentialUIUtils.getNLS("SUCC_APPLIED_MSG", new String [] {template.getSettingName(), appliedTargets});     
       // Shows the confirmation inline and also stores the result in page flow scope and the
       // return map, so the caller can read it after the dialog closes.
       AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, "Info", succAppliedMsg,true,"emT:inlineMsgParentLayout");
       requestContext.getPageFlowScope().put("applyResultType", "Info" );
       requestContext.getPageFlowScope().put("applyResultMsg", succAppliedMsg );
       returnMap.put("applyResultMsg", succAppliedMsg);
       // The outcome string Info, or Error in the catch block, tells the caller which case
       // occurred.
       requestContext.returnFromDialog("Info", returnMap);
    }
    catch (Exception e)
    {
        // The exception is logged only at debug level; at other levels it reaches the user only as
        // the message.
        if (m_log.isDebugEnabled()) {
            m_log.debug("applyTemplate : Exception", e);
        }
        requestContext.getPageFlowScope().put("applyResultType", "Error" );
        // Page flow scope gets the localized message, while the return map below gets the plain
        // getMessage text.
        requestContext.getPageFlowScope().put("applyResultMsg", e.getLocalizedMessage() );
        returnMap.put("applyResultMsg", e.getMessage() );
        requestContext.returnFromDialog("Error", returnMap);
    }
  }
  
  /**
   * Java-side target filter used by the hidden filter group to remove hosts from the selector
   * results.
   */
  class OSFilter extends AbstractJavaTargetFilter {
    private String m_removedOS = "Windows";
    /**
     * Returns true unless the target OS is Windows.
     */
    public boolean accept(TargetSelectorTarget targetSelectorTarget) {
      // The match is exact and case-sensitive, so an OS value such as "windows" or "Windows
      // Server" is still accepted.
      if (targetSelectorTarget.getTargetProperties().get("OS").getValue().equals(m_removedOS)) {
        return false;
      } else {
        //otherwise
        return true;
      }
    }    
  }

}
