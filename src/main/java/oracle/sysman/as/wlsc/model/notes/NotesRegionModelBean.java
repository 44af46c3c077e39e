/*
 * Loads the Notes text of one configuration MBean into a NotesBean for display and writes the
 * edited text back. initializeData must run before update: it places the edit and domain-runtime
 * connections on the shared model context and resolves the MBean through the bean's JMX handle. It
 * then copies the MBean's properties into a fresh NotesBean. It also fills in the page message and
 * help id from the target type when the caller has not supplied them. update later resolves the
 * same MBean again and sets only its Notes attribute from the loaded bean.
 */
package oracle.sysman.as.wlsc.model.notes;

import java.util.List;

import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.notes.NotesBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;

public class NotesRegionModelBean extends BaseRegionTxModelBean
{
  private static final Logger s_log = Logger.getLogger(NotesRegionModelBean.class);
  /**
   * Expression-language name of this bean, for example
   * "pageFlowScope.oracle_sysman_as_wlsc_model_notes_NotesRegionModelBean", since every dot in the
   * class name becomes an underscore.
   */
  public static final String BEAN_NAME = "pageFlowScope."
                                         + NotesRegionModelBean.class.getName().replace('.', '_');
  private WLSRegionContext      _regionInfoBean;
  protected MBeanServerConnection _domainRuneTimeConn;
  protected MBeanServerConnection _editConn;
  /**
   * Stays null until initializeData succeeds, and is set back to null when it fails with anything
   * other than EMSystemException; update refuses to run while it is null.
   */
  protected NotesBean _notesBean = null;
  protected String _pageMessage = null;
  protected String _pageHeader = null;
  protected String _helpId = null;

  /**
   * 
   * @return null; this region has no collection.
   * @throws Exception
   */
  public List<ConsoleValueObject> getCollection() throws Exception {
    // A notes region shows a single value rather than rows, so callers must cope with a null list.
    return null;
  }

  /**
   * 
   * @return The WLSRegionContext for this managed bean.
   */
  public WLSRegionContext getRegionInfoBean() {
    return _regionInfoBean;
  }

  /**
   * 
   * @param data
   *          WLSRegionContext for the collection bean. See also
   *          NotesRegionModelBean.BEAN_NAME for the name by which this managed bean may be found in the expression language.
   */
  public void setRegionInfoBean(WLSRegionContext data) {
    _regionInfoBean = data;
  }

  /**
   * 
   * @return The string displayed as introduction to the page.
   */
  public String getPageMessage() {
    return _pageMessage;
  }

  /**
   * Allows the (project specific) caller to set the text of the page introduction message.
   * 
   * @param data
   */
  public void setPageMessage(String data) {
    _pageMessage = data;
  }

  /**
   * 
   * @return The string displayed as the page header.
   */
  public String getPageHeader() {
    return _pageHeader;
  }

  /**
   * Allows the (project specific) caller to set the text of the page header.
   * 
   * @param data
   */
  public void setPageHeader(String data) {
    // Blank input is stored as null, so "   " and "" both clear the header, while " Title " is
    // kept with its spaces.
    _pageHeader = data == null || data.trim().length() == 0 ? null : data;
  }

  public void setHelpId(String helpId) {
    _helpId = helpId;
  }

  public String getHelpId() {
    return _helpId;
  }

  /**
   * Do not listen to change center refresh events.
   */
  protected void registerChangeCenterRefreshListener() {}

  /**
   * Matches the target type exactly and case-sensitively; a null or unrecognised type yields "",
   * and unlike _getPageMessage "j2ee_application_partition" is not matched here, so it also gets
   * "".
   */
  private String _getDefaultHelpId() {
    String defaultHelpId = "";
    String type = getTargetType();
    if (type != null && type.equals("weblogic_domain")) {
      defaultHelpId = "Corecoredomaindomainnotestitle-core.domain.domainnotes.notes.label";
    }else if (type != null && type.equals("weblogic_j2eeserver")) {
      defaultHelpId = "Corecoreserverservernotestitle-core.server.servernotes.notes.label";
    }else if (type != null && type.equals("weblogic_cluster")) {
      defaultHelpId = "Corecoreclusterclusternotestitle-core.cluster.clusternotes.notes.label";
    }else if (type != null && type.equals("j2ee_application_domain")) {
      defaultHelpId = "Corecoreclusterclusternotestitle-core.cluster.appnotes.notes.label";
    }
    return defaultHelpId;
  }
  
  /**
   * Domain, server and cluster messages come from the core resource bundle, while both application
   * target types share one key in the WLSCommon bundle; any other type gets "".
   */
  private String _getPageMessage() {
    String type = getTargetType();
    if (type != null && type.equals("weblogic_domain")) {
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "weblogic.management.configuration.Domain.notes.introduction");
    }
    else if (type != null && type.equals("weblogic_j2eeserver")) {
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "weblogic.management.configuration.Server.notes.introduction");
    }
    else if (type != null && type.equals("weblogic_cluster")) {
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "weblogic.management.configuration.Cluster.notes.introduction");
    }
    else if (type != null && (type.equals("j2ee_application_domain") || type.equals("j2ee_application_partition"))) {
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "notes.deployment.introduction");
    }
    return "";
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseRegionTxModelBean#initializeData()
   */
  @Override
  public void initializeData() {
    try {
      // Base initialization runs first, before the connections and the JMX handle are read from
      // this bean.
      super.initializeData();
      
      
        MBeanServerConnection editConn = this.getEditMBeanConnection();
        
        // A missing connection is only logged; the null is still placed on the model context
        // below, and the lookup fails later inside the try.
        if (editConn == null) {
          s_log.warning("Not able to get application deployment information. MBeanServerConnection is null.");
        }
        
        MBeanServerConnection domainRuntimeConn = this.getMasConn();
        if (domainRuntimeConn == null) {
          s_log.warning("Not able to get application deployment information. MBeanServerConnection is null.");
        }
      // This exception is caught by the generic catch below, which logs it and clears _notesBean.
      JMXHandle handle = (JMXHandle) getJMXHandle();
      if (handle == null) {
        throw new IllegalArgumentException("Handle is null");
      }
      
      // The bean is created before the fetch, so a failure during fetchProperties leaves it partly
      // filled until the generic catch clears it.
      _notesBean = new NotesBean();
      WLSModelContext modelContext = getWLSModelContext();
      // Both connections go on the shared model context before getMBean, because the lookup and
      // property fetch read them from there.
      modelContext.setDomainEditMBeanServerConnection(editConn);
      modelContext.setDomainRuntimeMBeanServerConnection(domainRuntimeConn);
      WLSMBeanWrapper configurationMBean = JMXMBeanUtils.getMBean(modelContext, handle);
      JMXMBeanUtils.fetchProperties(modelContext, _notesBean, configurationMBean);

      // A message set by the caller wins; only a null or whitespace-only message is replaced by
      // the default for the target type.
      if (_pageMessage == null || _pageMessage.trim().length() == 0) {
        _pageMessage = _getPageMessage();
      }
            
      if(_helpId == null || _helpId.trim().length() == 0){
        _helpId = _getDefaultHelpId();
      }
    }
    catch (EMSystemException e) {
      // EMSystemException is logged and passed on unchanged, so the caller sees it.
      s_log.warning("Exception received in initializing application deployment model", e);
      throw e;
    }catch (Exception e) {
      // Any other failure is swallowed after logging; getNotesBean then returns null and a later
      // update throws IllegalStateException.
      s_log.warning("Exception received in initializing application deployment model", e);
      _notesBean = null;
    }
  }
  
  public NotesBean getNotesBean(){
    return _notesBean;
  }
  
  @Override
  protected void update(Object context) throws Exception{
    // The handle is checked before the notes bean, so a missing handle is reported first even when
    // nothing was loaded.
    JMXHandle handle = (JMXHandle)getJMXHandle();
    if (handle == null)
      throw new IllegalArgumentException("Handle is null.");

    WLSModelContext modelContext = getWLSModelContext();
    if (_notesBean == null)
      throw new IllegalStateException("Notes were not loaded.");
    // The MBean is resolved afresh through the handle with the context's current connections
    // rather than reused from initializeData.
    WLSMBeanWrapper configurationMBean = JMXMBeanUtils.getMBean(modelContext, handle);
    configurationMBean.setAttribute("Notes", _notesBean.getNotes());
  }
}
