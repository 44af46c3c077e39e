/*
 * JSF view bean for a table page listing Coherence clusters of the current target. The page
 * header, model bean lookup, console link texts and the delete action are taken from the model
 * bean named by getModelBeanName and the shared table helper. It also tracks tab components and
 * the panel header component bound from the page. On a tab switch it maps the newly current tab id
 * to a help topic, then re-renders the header so the help link picks up the new topic.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.env.coherence.CoherenceClustersTableModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

public class CoherenceClustersTableViewBean extends BaseTableViewBean {
  private static final Logger LOG = Logger.getLogger(CoherenceClustersTableViewBean.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");
 
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_coherence_CoherenceClustersTableViewBean";

  @Override
  public String getPageHeader() {
    // The page reference help id is set each time the header is built, so the header and its help
    // link stay in step even if a tab switch changed it earlier.
    setDefaultPageReferenceHelpId("Coherencecoherenceaddstandalonecoherenceclustertitle" ,"","");
    // The localized pattern gets the JMX handle's display name as its {0} argument, so a pattern
    // such as "Coherence Cluster: {0}" renders with the target's name.
    return MessageFormat.format(MessageUtils.getLocalizedMessage(
      "oracle.sysman.as.wlsc.model.rsc.WLSCommon", "coherence.cluster.type.coherencecluster"),getJMXHandle().getDisplayName());
  }


  /**
   * Get the model bean name
   *
   * @return - the model bean name
   */
  @Override
  public String getModelBeanName() {
    // The viewScope prefix makes the table model live only as long as this view, and the same
    // string is reused as the delete model in doDelete.
    return "viewScope.oracle_sysman_as_wlsc_model_env_coherence_CoherenceClustersTableModelBean";
  }

  /**
   * Get the preferred resource bundle for current view bean.
   *
   * @return - preferred resource bundle for current view bean
   */
  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.coherence";
  }

  /**
   * @return Link text to Weblogic console, or null if it cannot be obtained
   */
  public String getWebLogicConsoleText() {
    // Any failure, including a model of another type, is logged as a warning and turned into null,
    // so the page can hide the link rather than break rendering.
    String url = null;
    try {
      CoherenceClustersTableModelBean model = (CoherenceClustersTableModelBean) getModel();
      if(model == null) {
        return null;
      }

      url = model.getWLSConsoleURL();
    }
    catch(Exception e) {
      LOG.warning(e.getMessage());
      return null;
    }

    return url;
  }


  /**
   * Unlike getWebLogicConsoleText this returns an empty string, not null, when the model is
   * missing or throws, because the cast and call fail inside the try.
   */
  public String getWLSCHoppingLinkText() {
    String result = "";
    try {
      result = ((CoherenceClustersTableModelBean) this.getModel()).getWLSCHoppingLinkText();
    }
    catch(Exception e) {
      LOG.warning("Error in getWLSCHoppingLinkText : " + e.getMessage());
    }

    return result;
  }
  public String getCreateAction() {
    // The return URL must be stored before navigating so the create wizard knows where to come
    // back to when it finishes or is cancelled.
    GeneralViewUtils.storeWizardReturnUrl();
    return "goto_emas-create-coherence-cluster-taskflow";
  }
  
  public void doDelete( DialogEvent event ) {
    // The delete model has to be registered on the table before goDeleteConfirmed runs, since that
    // call deletes through the model named here.
    getTable().setDeleteModel("viewScope.oracle_sysman_as_wlsc_model_env_coherence_CoherenceClustersTableModelBean");
    getTable().goDeleteConfirmed( event );
  }
  
  // tab selection related function
  
  private Map<String, UIComponent> _tabUIComponents = new HashMap<String, UIComponent>();
  /**
   * Bound from the page and re-rendered in goTabSelected.
   */
  private UIComponent _panelHeaderUIComponent;

  /**
   * Exposed as a raw map so the page can bind each tab component by key into _tabUIComponents.
   */
  public Map getTabUIComponent() {
    return _tabUIComponents;
  }

  /**
   * @return Set of the ids of all disclosed tabs
   */
  private Set<String> getDisclosedTabIds() {
    Set<String> result = new HashSet<String>();
    if(_tabUIComponents != null) {
      Collection<UIComponent> tabComps = _tabUIComponents.values();
      for(UIComponent uiComp : tabComps) {
        // Every value is cast to RichShowDetailItem, so binding any other component type into the
        // map throws ClassCastException here.
        RichShowDetailItem comp = (RichShowDetailItem) uiComp;

        if(comp.isDisclosed()) {
          result.add(comp.getId());
        }
      }
    }
    return result;
  }

  private String getCurrentTabId() {
    // The current tab is identified by the help id kept by the base class, which is what the help
    // map below is keyed on.
    return this.getHelpId();
  }

  @Override
  public String getHelpTopicId() {
    // Yields null when the current id is not one of the keys in getHelpIdMap.
    return getHelpIdMap().get(getCurrentTabId());
  }

  /**
   * Tabs select event handler
   *
   * @param event
   */
  @Override
  public void goTabSelected(DisclosureEvent event) {
    // The superclass runs first so the current tab id is already updated when the help id is
    // looked up on the next line.
    super.goTabSelected(event);
    String helpId = getHelpIdMap().get(getCurrentTabId());
    ConsoleUtils.setPageReferenceHelpId(helpId);
    //refresh  the panelheader   to read the updated help topic key
    renderUIComponent(this.getPanelHeaderUIComponent());
    //refresh the in-line messages
    EmasViewUtil.refreshInLineMessage();

  }

  public UIComponent getPanelHeaderUIComponent() {
    return _panelHeaderUIComponent;
  }

  public void setPanelHeaderUIComponent(UIComponent comp) {
    _panelHeaderUIComponent = comp;
  }

  protected Map<String, List<String>> getTabsMap() {
    // A new empty map is returned on each call, so this page defines no tab groups.
    return new HashMap<String, List<String>>();
  }

  private Map helpIdMap;
  /**
   * Return help ID map to support tab based webhelp, which key is tabId, and value is help ID.
   *
   * @return
   */
  protected Map<String, String> getHelpIdMap() {
    // Built lazily once per bean instance and then reused.
    if(helpIdMap == null) {
      helpIdMap = new HashMap<String, String>();
      // The empty-string key maps to the same topic as CC_01, so a page with no tab chosen yet
      // gets the domain-managed table help.
      helpIdMap.put("", "Coherencecoherencedomainmanagedtabletitle");
      helpIdMap.put("CC_01", "Coherencecoherencedomainmanagedtabletitle");
      helpIdMap.put("CC_02", "Coherencecoherencedomainstandalonetabletitle");
      
      
    }

    return helpIdMap;
  }
}
