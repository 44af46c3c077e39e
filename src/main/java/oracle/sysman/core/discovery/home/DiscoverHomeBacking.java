/*
 * Backs a page where the user picks a management agent through a target selector and then adds a
 * target of a chosen type on that agent. prepareTargetSelector clears the stored agent name, URL
 * and host and limits the selector to oracle_emd targets. returnFromTargetSelector fills those
 * three fields from a single selected target. addTargetOnAgentAction needs all three to be
 * non-empty, validates the selected row's plug-in against the agent and, on success, passes
 * parameters to the next page through the inter-page message bean. initModel re-queries the two
 * target-type lists; it runs after construction, on reset and before navigating to the manual-add
 * page.
 */
package oracle.sysman.core.discovery.home;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.sysman.core.common.extensibility.plugin.deploymentservice.EMPluginContentType;
import oracle.sysman.core.discovery.ui.Util;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.ReturnEvent;

public class DiscoverHomeBacking extends EMObject{

  /**
   * These three fields are null until a selector return with exactly one target fills them
   * together; isAgentSelected checks all three.
   */
  private String emdUrl = null;
  private String hostName =null;
  private String agentName = null;
  private ResourceBundle rb = null;
  /**
   * Holds the last value sent by addTargetsManuallySelectionChanged; the initial value applies
   * until the first change event.
   */
  private String selectedRadioButtonValue = "2";
  private static final Logger s_log = Logger.getLogger("TargetDiscoveryOnHostBacking.class");

  /**
   * Partial page refresh of the components with ids tpInput and manext, so they show the agent
   * chosen in the selector.
   */
  private void refreshUI() {

    Util.addPPR("tpInput");
    Util.addPPR("manext");

  }

  public String getSelectedRadioButtonValue() {
    return selectedRadioButtonValue;
  }

  public void addTargetsManuallySelectionChanged(ValueChangeEvent valueChangeEvent) {
    String newValue = (String)valueChangeEvent.getNewValue();

    this.selectedRadioButtonValue = newValue;
  }

  /**
   * Clearing the agent fields first means a cancelled return, or one with several targets, leaves
   * isAgentSelected false instead of keeping an earlier agent.
   */
  public void prepareTargetSelector(ActionEvent actionEvent) {
      try
      {
        agentName = null;
        emdUrl = null ;
        hostName = null;
        List<String> targetTypes = new ArrayList<String>();
        targetTypes.add("oracle_emd");
        // restrict the selector to agent targets
        String sqlFilterString =
            "select t.target_guid from mgmt_targets t where t.target_type = 'oracle_emd' ";

        Util.setTargetSelectorRequest(targetTypes, sqlFilterString);
      }
      catch (Exception e)
      {
        s_log.warning("Exception: ", e);
      }
  }

  public void returnFromTargetSelector(ReturnEvent re)
  {
    try
    {
        TargetSelectorUIBean bean = (TargetSelectorUIBean) re.getReturnValue();
        if (bean != null)
        {
            List<TargetSelectorTarget> targets = bean.getSelectedTargets();
            // Only a single selection is accepted; an empty or multiple selection leaves the
            // fields as prepareTargetSelector cleared them.
            if (targets != null && targets.size() == 1)
            {
                targets.get(0).getTargetType();
                targets.get(0).getTargetGUID();
                this.agentName = targets.get(0).getTargetName();
                this.emdUrl = targets.get(0).getEmdUrl();
                this.hostName = targets.get(0).getHostName();
                refreshUI();
            }
        }
    }
    catch(Exception e)
    {
        // Any failure while reading the selection shows a localized error dialog; rb is loaded in
        // the constructor.
        String errMsg = rb.getString("ERRTPSEL");
        String errHdr = rb.getString("ERRTGT");

        AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR,
          errHdr,
          errMsg, false, null);

    }
  }

  public void agentNameChangeListener(ValueChangeEvent valueChangeEvent)
  {
      try
      {
          String name = (String) valueChangeEvent.getNewValue();
          if (name != null && !name.equals(agentName))
          {
          }
      }
      catch (Exception e)
      {
          s_log.warning("Exception: ", e);
      }
  }

  public boolean isAgentSelected()
  {
      boolean isAgentSelected =
          (!(Util.isNullOrEmpty(this.agentName)) && !(Util.isNullOrEmpty(this.emdUrl)) && !(Util.isNullOrEmpty(this.hostName)));

      return isAgentSelected;
  }

  public void setAgentName(String agentName)
  {
      this.agentName = agentName;
  }

  public String getAgentName()
  {
      return agentName;
  }

  public String getEmdUrl()
  {
      return emdUrl;
  }

  public String getHostName()
  {
      return hostName;
  }

  public String addTargetOnAgentAction() {
    String outcome = null;

    // Uses isAgentSelected, which rejects both null and empty strings.
    if(isAgentSelected())
    {
      //Show the target wizard based on target type chosen.
      RowSetIterator iterator = Util.getRowSetIterator("ManualAdd1Iterator");
      // The current row of the manual-add table is the target type the user chose; its attributes
      // drive both the plug-in check and the navigation parameters.
      Row row = iterator.getCurrentRow();

      String uiType = (String) row.getAttribute("PageUiType");
      String uiName = (String) row.getAttribute("PageName");
      String targetType = (String) row.getAttribute("TargetType");
      String localizedName = (String) row.getAttribute("LocalizedName");
      String pluginId = (String) row.getAttribute("PluginId");
      String errorMessage = null;

      ApplicationModule am =
      Util.getCurrentApplicationModule("DiscoverTargetsAMDataControl");

      Util.getConnection(am);
       // A non-null result means the check failed; its text becomes placeholder 2 of the
       // ADD_TARGET_PLATFORM_ERROR pattern, after the localized type name (0) and the agent name
       // (1).
       String validationErrorMessage = Util.validatePluginOnAgent(pluginId,emdUrl,EMPluginContentType.AGENT,Util.getLocale());
       if(validationErrorMessage != null )
       {
         errorMessage = Util.getLocalizedName("ADD_TARGET_PLATFORM_ERROR", rb);
         errorMessage =
             MessageFormat.format(errorMessage, localizedName,agentName,validationErrorMessage);
       }
       if(errorMessage != null)
       {
         String header = Util.getLocalizedName("ADD_TARGET_MANUALLY", rb);
         AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.WARNING,
                               header, errorMessage, false,
                               null);
       }
       else
       {
         // In every other branch outcome stays null, so JSF redisplays the current page behind the
         // warning dialog.
         outcome = this.navigateToAddTarget(uiType, uiName, targetType, localizedName, pluginId);
       }
    }
    else
    {
      String header = Util.getLocalizedName("ADD_TARGET_MANUALLY", rb);
      String message = Util.getLocalizedName("ERRTPVALEMPTY", rb);
      AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.WARNING,
                                header, message, false, null);
    }
    return outcome;
  }
  /*
   * Method for Navigate to Logical Activity page for Add Target wizard Navigation
   */
  private String navigateToAddTarget(String uiType,String uiName,String targetType,
                                 String localizedName,String pluginId)
  {

    // The wizard receives its inputs through the current InterPageMessageBean's parameter map; the
    // caller only gets the navigation outcome.
    InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
    Map paramMap = ipmBean.getParams();

    paramMap.put("sdk_navi_param_activity_type","DISCOVERY_CUSTOM_UI_ADD");
    paramMap.put("uiType",uiType);
    paramMap.put("pageName",uiName);
    paramMap.put("type",targetType);
    paramMap.put("typeDisplayName",localizedName);
    paramMap.put("emdUrl",emdUrl);
    paramMap.put("hostName",hostName);
    paramMap.put("pluginId",pluginId);
    paramMap.put("returnId","goto_sdk-core-discovery-home-addTargetsManually");

    return "navigateToLogicalActivity";
  }

  /**
   * Both target-type view objects are sorted by LocalizedName before they are queried; a failure
   * is only logged, so the page still renders.
   */
  private void initModel(){
    try{
      ApplicationModule am =
      Util.getCurrentApplicationModule("DiscoverTargetsAMDataControl");
      ViewObject vo = Util.getViewObject("ManualAdd1", am);
      vo.setSortBy("LocalizedName");
      vo.executeQuery();

      vo = Util.getViewObject("GuidedDiscovery1", am);
      vo.setSortBy("LocalizedName");
      vo.executeQuery();
    }
    catch(Exception e)
    {
      s_log.warning("Exception: ", e);
    }
  }

  /**
   * Reloads the lists so the manual-add page shows fresh rows when it opens.
   */
  public String initAddTargetsManually() {
    initModel();
    return "goto_addTargetsManually";
  }

  /**
   * Called once by the container after the bean is constructed, so the lists are loaded before the
   * page first reads them.
   */
  @PostConstruct
  public void initializeData()
  {
      initModel();
  }

  public void reset()
  {
      initModel();
  }
  /**
   * The resource bundle is loaded once here; every localized dialog header and message in this
   * bean is read from it.
   */
  public DiscoverHomeBacking() {
    rb = Util.getResourceBundle();
  }
}
