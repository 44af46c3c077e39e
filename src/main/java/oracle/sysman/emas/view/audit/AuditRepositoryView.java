package oracle.sysman.emas.view.audit;

import java.util.List;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.audit.AuditDatasource;
import oracle.sysman.emas.model.audit.AuditUtil;
import oracle.sysman.emas.pagemodel.audit.AuditRepositoryPageModel;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * View class of "Audit Repository Configuration" page
 */
@SuppressWarnings("unchecked")
public class AuditRepositoryView {
  public static final String BEAN_NAME = "emas_view_audit_AuditRepositoryView";

  private AuditRepositoryPageModel m_pageModel;

  /**
   * default constructor
   */
  public AuditRepositoryView() {
  }

  /**
   * Get the latest page model
   */
  private AuditRepositoryPageModel getRepositoryPageModel() {
    // The page model is looked up from view scope once and then cached for the life of this view
    // instance.
    if (m_pageModel == null) {
      m_pageModel =
        (AuditRepositoryPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_audit_AuditRepositoryPageModel");
    }
    return m_pageModel;
  }

  /**
   * Setup event for cancel button
   */
  public String cancelAction() {
    // Navigation outcome used by the cancel button.
    return "go_securityConfig";
  }

  /**
   * Handle the event when user select data source
   */
  public void returnSelectedDataSource(DialogEvent event) {
    // return if pageModel is not ready
    AuditRepositoryPageModel pageModel =
      (AuditRepositoryPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_audit_AuditRepositoryPageModel");

    // This lookup only checks readiness; the later calls go through the cached model from
    // getRepositoryPageModel.
    if (pageModel == null)
      return;

    // Any dialog outcome other than "ok" leaves the page model unchanged.
    String outcome = event.getOutcome().name();

    // Do nothing if Cancel is clicked
    if (!outcome.equals("ok"))
      return;

    FacesContext facesContext = FacesContext.getCurrentInstance();
    RichTable table = (RichTable) facesContext.getViewRoot().findComponent("dsTable");

    List datasourceList = TableUtilBean.getSelectedRowData(table);
    // return if no data source is selected
    if(datasourceList == null)
      return;
    // return if not data source is selected
    if (datasourceList.isEmpty())
      return;

    //setDatasource to pagemodel
    getRepositoryPageModel().setDatasource((AuditDatasource) datasourceList.get(0));
    // Only the first selected row is used, and the data source and its JNDI name are stored
    // together so they stay in step.
    getRepositoryPageModel().setJndiName(((AuditDatasource)datasourceList.get(0)).getJndiName());

    //refresh repository panel
    reloadComponent("emT:auditSvcCfg");
  }

  /**
   * Handle the event when Datasource is clicked.
   */
  public void showDatasourceListDialog(ActionEvent event) {
    // load the datasource details
    getRepositoryPageModel().getAuditDatasourceDetails();
    AdfUtil.addScript("AuditConfig.showDatasourceListDialog();");
  }

  /**
   * Add the component with the given id as a partial target
   */
  private void reloadComponent(String name) {
    // The id is resolved from the view root, so it must be the full client-side path such as
    // "emT:auditSvcCfg".
    FacesContext facesContext = FacesContext.getCurrentInstance();
    UIComponent component = facesContext.getViewRoot().findComponent(name);
    RequestContext reqCntx = RequestContext.getCurrentInstance();
    reqCntx.addPartialTarget(component);
  }

  /**
   * To check if Data source is selected or not
   */
  public boolean isJndiNameSet() {
    // True only when the page model holds a JNDI name that AuditUtil does not treat as null or
    // empty.
    return !AuditUtil.isNullOrEmpty(getRepositoryPageModel().getJndiName());
  }

  /**
   * Submit data store configuration
   */
  public void submit() {
    ResourceBundle bundle =
      ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg",
                               this.getRepositoryPageModel().getLocale());

    // determine if the page model should use database repository or file repository
    if (!AuditUtil.isNullOrEmpty(this.getRepositoryPageModel().getJndiName()))
      this.getRepositoryPageModel().setRepositoryType("Db");
    else
      this.getRepositoryPageModel().setRepositoryType("File");

    // The repository type is set just before this call: "Db" when a JNDI name is present,
    // otherwise "File".
    getRepositoryPageModel().submit();

    String msg;
    
    // use special message for Database repository
    if (getRepositoryPageModel().isDatabaseRepository()) {
      // The message is chosen after submit, from the repository type the model reports at that
      // point; the data source name fills the bundle pattern.
      msg = String.format(bundle.getString("DATA_STORE_SUCCESS_MESSAGE"), 
                          getRepositoryPageModel().getDatasource().getDataSourceName());
      AdfUtil.showMessageDialog(
                               AdfUtil.MESSAGE_TYPE.CONFIRMATION, 
                               msg, 
                               msg, 
                               true,
                               "emT:inlineMsgParentLayout");

    } else {
      msg = String.format(bundle.getString("DATA_STORE_CONFIG_SUCCESS_MSG"));
      AdfUtil.showMessageDialog(
                               AdfUtil.MESSAGE_TYPE.CONFIRMATION, 
                               msg, 
                               msg, 
                               true,
                               "emT:inlineMsgParentLayout");
    }
  }

  /**
   * Handle the event when timezone value is changed
   */
  public void valueChangeTimezone(ValueChangeEvent e) {
    String value = (String)e.getNewValue();
    // The new value is cast to String and stored as is, including null.
    getRepositoryPageModel().setTimezone(value);
  }
}
