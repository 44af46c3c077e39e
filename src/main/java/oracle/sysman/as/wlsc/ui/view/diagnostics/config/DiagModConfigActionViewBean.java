/*
 * Backs the notification action configuration page. It reads the CreateNotificationBean from its
 * model bean and maps the bean's type string (smtpemail, jmsmessage, diagnosticimage,
 * jmxnotification, snmptrap, rest, ScaleUp, ScaleDown) to localized title and introduction keys
 * and page help ids. It also manages an editable table of REST custom properties by caching a
 * SortableModel over the bean's property list in a model scope parameter. The add and delete
 * handlers change that list, drop the cached model and re-render the table component bound through
 * setTableUIComponent, so the next read rebuilds the model. Model lookups catch exceptions, log
 * them, and fall back to null, an empty list or a silent return.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.Collections;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.CreateNotificationBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ScaleNotificationBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigActionModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.model.SortableModel;

public class DiagModConfigActionViewBean extends BaseTxViewBean {
    private static final Logger LOG = Logger.getLogger(DiagModConfigActionViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
    public static final String BEAN_NAME = "as_wlsc_DiagModConfigActionViewBean";
    /**
     * Holds the last header computed by getPageHeader, or a value set through setPageHeader;
     * getPageHeader overwrites it on each call.
     */
    private String m_pageHeader = "";
    /**
     * Key of the custom property row chosen in the UI; goDeleteProperty reads it to pick the entry
     * to remove.
     */
    private long _selectedPropertyKey;

  /**
   * Scope parameter name under which the REST custom properties table model is cached on the model
   * bean.
   */
  private static final String JSON_CUSTOM_PROP_TABLE_MODEL = "jsonCustomPropsTableModel";

  /**
   * Table component bound from the page. clearTableModel resets it, and the add and delete
   * handlers re-render it.
   */
  private UIComponent          _tableUIComponent;
  

    public DiagModConfigActionViewBean() {
    }

    /**
     * Builds the header from a type-specific title key, with the JMX handle's display name as the
     * only message argument. For example, with type rest and a handle displayed as X, the rest
     * title message is formatted with X. The same branch also sets the page reference help id. For
     * a type not listed, the key stays empty and no help id is set; the action name is empty when
     * there is no JMX handle.
     */
    @Override
    public String getPageHeader() {
        String action = "";
        if (getJMXHandle() != null) {
            action = getJMXHandle().getDisplayName();
        }
        String key = "";
        CreateNotificationBean actionBean = this.getActionBean();
        String type = actionBean.getType();
        if ("smtpemail".equals(type)) {
            key = "diagnostics.config.smtp.title";
            ConsoleUtils.setPageReferenceHelpId("Diagnosticsdiagnosticssmtpnotificationconfigpropertiestitle");
        } else if ("jmsmessage".equals(type)) {
            key = "diagnostics.config.jms.title";
            ConsoleUtils.setPageReferenceHelpId("Diagnosticsdiagnosticsjmsnotificationconfigpropertiestitle");
        } else if ("diagnosticimage".equals(type)) {
            key = "diagnostics.config.dimage.title";
            ConsoleUtils.setPageReferenceHelpId("Diagnosticsdiagnosticsimagenotificationconfigpropertiestitle");
        } else if ("jmxnotification".equals(type)) {
            key = "diagnostics.config.jmx.title";
            ConsoleUtils.setPageReferenceHelpId("Diagnosticsdiagnosticsjmxnotificationconfigpropertiestitle");
        } else if ("snmptrap".equals(type)) {
            key = "diagnostics.config.snmp.title";
            ConsoleUtils.setPageReferenceHelpId("Diagnosticsdiagnosticssnmpnotificationconfigpropertiestitle");
        } else if ("rest".equals(type)) {
            key = "diagnostics.config.rest.title";
            ConsoleUtils.setPageReferenceHelpId("Diagnosticsdiagnosticsrestnotificationconfigpropertiestitle");
        } else if ("ScaleUp".equals(type)) {
            key = "diagnostics.config.scaleup.title";
            ConsoleUtils.setPageReferenceHelpId("Diagnosticsdiagnosticsscaleupnotificationconfigpropertiestitle");
        } else if ("ScaleDown".equals(type)) {
            key = "diagnostics.config.scaledown.title";
            ConsoleUtils.setPageReferenceHelpId("Diagnosticsdiagnosticsscaledownnotificationconfigpropertiestitle");
        }

        m_pageHeader =
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", key, new String[] {
                                    action
                                    });
        return m_pageHeader;
    }

    /**
    * returns Page Title for Details Page.
    * @return Page Title.
    */
    @Override
    public String getPageTitle() {
        // Formats the settings.for message with the current JMX handle.
        return getPageTitle((JMXHandle)this.getJMXHandle(), "settings.for");

    }

    /**
    * sets the Page Header.
    * @param param the page header text
    */

    public void setPageHeader(String param) {
        m_pageHeader = param;
    }

    
    /**
     * Get the name of the model bean
     */
    public String getModelBeanName()
    {
      return "as_wlsc_DiagModConfigActionModelBean";
    } 
    
    /**
     * Get the name of the resource bundle to use
     */
    @Override
    public String getMsgResourceClassName()
    {
      return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
    }  

    /**
     * Uses the same type dispatch as getPageHeader, but it selects an introduction key and sets no
     * help id; a type not listed leaves the key empty.
     */
    public String getIntroduction() {
        String key = "";
        CreateNotificationBean actionBean = this.getActionBean();
        String type = actionBean.getType();
        if ("smtpemail".equals(type)) {
            key = "diagnostics.config.smtp.introduction";
        } else if ("jmsmessage".equals(type)) {
            key = "diagnostics.config.jms.introduction";
        } else if ("diagnosticimage".equals(type)) {
            key = "diagnostics.config.diimage.introduction";
        } else if ("jmxnotification".equals(type)) {
            key = "diagnostics.config.jmx.introduction";
        } else if ("snmptrap".equals(type)) {
            key = "diagnostics.config.snmp.introduction";
        } else if ("rest".equals(type)) {
            key = "diagnostics.config.rest.introduction";
        } else if ("ScaleUp".equals(type)) {
            key = "diagnostics.config.scaleup.introduction";
        } else if ("ScaleDown".equals(type)) {
            key = "diagnostics.config.scaledown.introduction";
        }       

        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", key);
    }

    /**
     * Get the notification action bean
     * @return CreateNotificationBean
     */
    public CreateNotificationBean getActionBean()
    {
      // Returns null when the model is missing or reading it throws; the exception is logged as
      // severe with the common data retrieval message.
      try {
      DiagModConfigActionModelBean model  = (DiagModConfigActionModelBean)this.getModel();
      if (model == null)
      {
        return null;
      }
      return model.getCreateNotificationBean();
      }catch(Exception e)
      {
        LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", 
                                       "data.retrieve.error"), e); 
        return null;
      }
    }
    
    /**
     * Forwards the newly chosen service name to the model bean, which is looked up by its explicit
     * name. A missing model leaves the change unapplied, and so does a thrown exception, which is
     * first logged as severe.
     */
    public void serviceNameChanged(ValueChangeEvent event) {
        String newValue = (String)event.getNewValue();
        String oldValue = (String)event.getOldValue();
       
        try {
            DiagModConfigActionModelBean model  = 
                (DiagModConfigActionModelBean)getModel("as_wlsc_DiagModConfigActionModelBean");
            if (model == null)
            {
              return;
            }
            model.serviceNameChanged(newValue);
            }catch(Exception e)
            {
              LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", 
                                             "data.retrieve.error"), e); 
              return;
            }
    }

    
    /**
     * Returns an empty list, not null, when there is no model or the lookup throws, so callers
     * that iterate the result need no null check.
     */
    public List<SelectItem> getMailSessions()
    {
      try {
      DiagModConfigActionModelBean model  = (DiagModConfigActionModelBean)this.getModel();
      if (model == null)
      {
        return Collections.emptyList();
      }
      return model.getMailSessions();
      }catch(Exception e)
      {
        LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", 
                                       "data.retrieve.error"), e); 
        return Collections.emptyList();
      }
    }
    
    
    /**
     * True only when the scale bean's scale type equals ScaleUp exactly; any other value,
     * including null, gives false.
     */
    public boolean isScaleTypeUp(){
      
      ScaleNotificationBean snbean = getActionBean().getScaleBean();
                    
                    if("ScaleUp".equals(snbean.getScaleType())){
                      return true;
                    }
                    else{
                      return false;
                    }
                  }
    /**
     * Decided from the current target type by TargetUtils.isClusterTargetType.
     */
    public boolean isClusterContext()
    {
    
      
      String targetType = getTargetType();
      return (TargetUtils.isClusterTargetType(targetType));
    
    }
  
  
    public long getSelectedPropertyKey() {
        return _selectedPropertyKey;
    }
     
    public void setSelectedPropertyKey(long data) {
        _selectedPropertyKey = data;
    }
     
    /**
     * Removes the entry whose key is the selected property key, then drops the cached table model
     * and re-renders the table, so the next getRestCustomPropertiesModel call wraps the updated
     * list. Nothing happens when there is no action bean.
     */
    public void goDeleteProperty(ActionEvent e) {
        CreateNotificationBean bean = getActionBean();
        
        if (bean != null) {
            bean.deleteRestCustomPropertiesEntry(this.getSelectedPropertyKey());
            clearTableModel();
            _renderTableUIComponent();
        }
    }
     
    /**
     * Adds a new custom property entry and then refreshes the table in the same order as
     * goDeleteProperty: clear the cached model first, then re-render.
     */
    public void goAddProperty(ActionEvent e) {
        CreateNotificationBean bean = getActionBean();
        
        if (bean != null) {
            bean.addRestCustomPropertiesEntry();
            clearTableModel();
            _renderTableUIComponent();
        }
    }
  
	/**
	 * Re-renders whatever table component was bound through setTableUIComponent.
	 */
	protected void _renderTableUIComponent() {
        renderUIComponent(getTableUIComponent());
    }

  
    /**
     * Returns the SortableModel cached in the model's scope when one exists. Otherwise it wraps
     * the action bean's REST custom properties in a new SortableModel and caches it under
     * JSON_CUSTOM_PROP_TABLE_MODEL. The result is null when the model or action bean is missing or
     * an exception is thrown; an exception is logged as a warning.
     */
    public SortableModel getRestCustomPropertiesModel()
    {  
      try {
      DiagModConfigActionModelBean model  = (DiagModConfigActionModelBean)this.getModel("as_wlsc_DiagModConfigActionModelBean");
      if (model == null)
      {
        return null;
      }
      
      // Reuse the table model cached in scope, if any
      SortableModel tm =
        (SortableModel)model.getScopeParameter(JSON_CUSTOM_PROP_TABLE_MODEL);
      
      // A cached model is returned unchanged, so edits to the property list appear only after
      // clearTableModel removes it.
      if (tm != null)
        return tm;
      
      CreateNotificationBean bean = model.getCreateNotificationBean();
      if (bean != null) {
        tm = new SortableModel((bean).getRestCustomActionProperties());
        model.setScopeParameter(JSON_CUSTOM_PROP_TABLE_MODEL, tm);
        return tm;
      } else 
        return null;
      } catch (Exception e) {
      LOG.warning("Exception received in getDriverPropertiesTableModel.", e);
      return null;
      }
    }
     
    /**
     * Removes the cached table model from the model's scope and resets the bound table component;
     * without a model it does nothing, and exceptions are logged as warnings.
     */
    public void clearTableModel() {
      try {
      DiagModConfigActionModelBean model  = (DiagModConfigActionModelBean)this.getModel("as_wlsc_DiagModConfigActionModelBean");
      if (model == null)
      {
        return;
      }
      model.removeScopeParameter(JSON_CUSTOM_PROP_TABLE_MODEL);
      GeneralViewUtils.resetTableomponents(getTableUIComponent());
      } catch (Exception e) {
      LOG.warning("Exception received in getDriverPropertiesTableModel.", e);
      return;
      }
    }

  public UIComponent getTableUIComponent()
  {
    return _tableUIComponent;
  }
  
  public void setTableUIComponent(UIComponent uiComp) {
    _tableUIComponent = uiComp;
  }
    
  /**
   * Create outcome for this bean; it points at the diagnostic module configuration view.
   */
  @Override
  protected String getCreateOutcomeViewId()
  {
    return "goto_as-wlsc-diagnostics-DiagModConfig";
  }

}
