/*
 * A page-flow model bean lists, creates, edits and deletes a security realm's user-password
 * credential mappings through credential-mapper MBeans. initializeData resolves the realm and page
 * header, then initializeTableData walks each mapper's mapping cursor into row beans sorted by
 * name. beginCreate or beginEdit prepares the shared _dataBean, which commitCreate or commitSave
 * then writes back through SecurityUtils as a credential followed by a mapping. commitDelete
 * removes the selected rows and records each row's outcome in two message lists read through
 * getters. Whether a resource ID is set decides the mode used by every one of these paths.
 */
package oracle.sysman.as.wlsc.model.security.credentials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.credentials.UserPasswordCredentialMapTableBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.realm.RealmDetailsDrillDownModelHelper;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.PasswordUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * 
 * The fragment managed bean backing model bean for The WebLogic Domain
 * User Password credential mappings.
 *
 */
public class CredentialUserPasswordTableRegionModelBean
extends BaseTableTxModelBean
implements RealmDetailsDrillDownModelHelper
{
  /**
   * Class logger; every message it writes is prefixed with _logPrefix so this bean's entries can
   * be told apart.
   */
  private static final Logger LOG = 
    Logger.getLogger(CredentialUserPasswordTableRegionModelBean.class);

  public static final String BEAN_NAME = 
    "pageFlowScope.as_wlsc_model_security_credentials_CredentialUserPasswordTableRegionModelBean";

  /**
   * Default Constructor
   */
  public CredentialUserPasswordTableRegionModelBean()
  {
  }

  /**
   * Retrieves data from MBeans to be displayed in UI. 
   */
  @Override
  public void initializeData()
  {
    // Any exception, including the missing-realm one below, is only logged, so a failure here
    // leaves _pageHeader unset when the realm step throws first.
    try
    {
      super.initializeData();

      // A realm already chosen by the caller takes precedence; the fallbacks below run only when
      // it is null.
      _selectRealmMBeanName = getSelectedRealmMBeanName();
      if (_selectRealmMBeanName == null)
      {
        // In ResourcePredefined mode, start with default realm.
        if (isResourcePredefined())
        {
          // With a resource ID set, the partition's context realm is used, and its canonical name
          // is copied into _selectedRealm so getSelectedRealm reports it; a null result makes
          // getCanonicalName throw, which the outer catch logs.
          _selectRealmMBeanName = 
              SecurityUtils.getContextRealm(getWLSModelContext(),getPartitionName());
          _selectedRealm = _selectRealmMBeanName.getCanonicalName();
        }
        
        // Reached with no realm either when no resource ID is set or when the context lookup gave
        // none.
        if (_selectRealmMBeanName == null)
        {
          throw new IllegalArgumentException(
            " Realm MBean name cannot be null.");
        }
      }
      // The header is computed only once, so a value given through setPageHeader before
      // initialization is kept.
      if (_pageHeader == null)
      {
        if ( ! isResourcePredefined())
        {
          _pageHeader = SecurityUtils.getLocalizedMessage(
            "security.globalcredentialmapping.userpassword.table.introduction");
        }
        else
        {
          _pageHeader = SecurityUtils.getLocalizedMessage(
            "security.resourcecredential.userpassword.table.introduction");
        }
      }
    }
    catch (Exception e)
    {
      LOG.warning(_logPrefix + "Exception occurs during initializeData", e);
    }
  }

  /**
   * Retrieves data from MBeans to be displayed in the table.
   * @return List of UserPasswordCredentialMapTableBean
   * @throws Exception 
   */
  @Override
  public List<UserPasswordCredentialMapTableBean> initializeTableData() 
  throws Exception
  {
    // Exceptions are rethrown unchanged to the caller.
    try
    {
      List<UserPasswordCredentialMapTableBean> result =
        new ArrayList<UserPasswordCredentialMapTableBean>();

      // Reading uses the domain runtime connection, while create, edit and delete go through
      // getMasConn.
      MBeanServerConnection editConn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
      WLSMBeanWrapper realm = getSelectedRealmMBean(editConn);
      if (realm == null)
      {
        throw new IllegalArgumentException("Invalid realm passed to CredentialUserPasswordTableRegionModelBean");
      }

      // A null mapper array yields an empty table rather than an error.
      WLSMBeanWrapper[] mappers = SecurityUtils.getCredentialMappers(realm);
      if (mappers == null)
      {
        return result;
      }
      for (int i=0; i<mappers.length; i++)
      {
        WLSMBeanWrapper mapper = mappers[i];
        String resMapList = null;
        // With a resource ID, only editor mappers are asked and only for that resource's mapping;
        // otherwise extended-reader mappers are asked for all mappings matching the pattern below.
        if (isResourcePredefined())
        {
          if ( ! SecurityUtils.isUserPasswordCredentialMapEditorMBean(mapper))
          {
            continue;
          }
          // List only the effective mapping for the specified resource.
          resMapList = (String) mapper.invokeOperation("listMappings",
                                                       getResourceId());
        }
        else
        {
          if ( ! SecurityUtils.isUserPasswordCredentialMapExtendedReaderMBean(mapper))
          {
            continue;
          }
          // List all the effective mapping, caller uses getCurrentMappingResourceID to
          // obtain the attribute for the current mapping.
          resMapList = (String) mapper.invokeOperation("listMappingsByPattern", 
                                                       "type=<remote>*", 
                                                       Integer.valueOf(0));
        }


        boolean hasMapping;
        // The string returned by the listing call acts as a cursor handle that is passed to
        // haveCurrent, the getCurrent calls, advance and close for this mapper.
        while ((hasMapping = 
              ((Boolean)mapper.invokeOperation("haveCurrent", resMapList)).booleanValue())
                == true)
        {
          // Get each attribute value of this mapper and create a new 
          // list entry.
          try
          {
            UserPasswordCredentialMapTableBean tableBean = 
                new UserPasswordCredentialMapTableBean();
            String wlsUser =
              (String) mapper.invokeOperation("getCurrentMappingWLSUserName", resMapList);
            String wlsUserIDD =
              (String) mapper.invokeOperation("getCurrentMappingWLSUserIdentityDomain", resMapList);
            String resourceId =
              (String) mapper.invokeOperation("getCurrentMappingResourceID", resMapList);

            // The displayed name is the WebLogic user name, but it is stored on the row only
            // inside the RemoteUserName branch below.
            String name = wlsUser;
            tableBean.setMBeanObjectName(mapper.getObjectName());
            tableBean.setResourceId(resourceId);

            tableBean.setWlsUser(wlsUser);
            tableBean.setWlsUserIdentityDomain(wlsUserIDD);
            // The remote user lookup costs an extra MBean call per row, so it is made only when
            // that column is shown.
            if (isVisibleColumn("RemoteUserName"))
            {
              String remoteUserName = SecurityUtils.getRemoteUserName(
                                                      mapper, resourceId, wlsUser, wlsUserIDD);
              tableBean.setRemoteUserName(remoteUserName);
              tableBean.setName(name);
            }
            // Add this row element to the return list
            result.add(tableBean);
          }
          catch (Exception e)
          {
            LOG.warning(_logPrefix + e.getMessage(), e);
          }
          // advance sits outside the inner try so the cursor still moves past a row that failed to
          // read.
          mapper.invokeOperation("advance", resMapList);
        }
        // Done iterating all the mappings; close current session after scanning through
        // out all the mappings.
        mapper.invokeOperation("close", resMapList);
      }
      // Sort the result before returning
      Collections.sort(result, ConsoleBeanComparator.getInstance(
                                 1, 
                                 "name"));
      return result;
    }
    catch (Exception e)
    { 
      throw e;
    }
  }


  /*
   *    Attributes not required for data retrieval are listed below.
   */

  private String _selectedRealm;

  /**
   * Holds the realm's canonical name, set by callers or by the resource-predefined fallback in
   * initializeData.
   */
  @Override
  public String getSelectedRealm()
  {
    return _selectedRealm;
  }

  @Override
  public void setSelectedRealm(String selectedRealmMBeanName)
  {
    _selectedRealm = selectedRealmMBeanName;
  }

  public void setPageHeader(String _pageHeader)
  {
    this._pageHeader = _pageHeader;
  }

  public String getPageHeader()
  {
    return _pageHeader;
  }

  public void setResourceId(String _resourceId)
  {
    this._resourceId = _resourceId;
  }

  public String getResourceId()
  {
    return _resourceId;
  }

  /**
   * The partition name selects the context realm in initializeData and the context identity domain
   * in beginCreate.
   */
  public void setPartitionName(String _partitionName)
  {
    this._partitionName = _partitionName;
  }

  @Override
  public String getPartitionName()
  {
    return _partitionName;
  }

  /**
   * Whether a resource ID has been provided.
   * @return true when the resource ID is not empty
   */
  public boolean isResourcePredefined()
  {
    // A null or empty resource ID both give false, which selects the global listing mode.
    return ! GeneralUtil.isEmpty(getResourceId());
  }

  /**
   * Only stores the flag for the page; none of the code here reads it.
   */
  public void setLimitColumns(boolean limitColumns)
  {
    this.limitColumns = limitColumns;
  }

  public boolean isLimitColumns()
  {
    return limitColumns;
  }

  /**
   * Called from EL to begin "Create" task flow.
   */
  public void beginCreate()
  {
    // A fresh bean replaces any earlier row, so a create never starts from edited data.
    _dataBean = new UserPasswordCredentialMapTableBean();
    if (isResourcePredefined())
    {
      // In resource mode the new mapping is bound to the fixed resource, and the identity domain
      // is prefilled from the partition context.
      _dataBean.setResourceId(getResourceId());
      try
      {
        // A failed identity domain lookup is logged and the bean is still returned without that
        // value.
        String identityDomain = SecurityUtils.getContextIdentityDomain(
                                 getWLSModelContext(), getPartitionName());
        if (LOG.isFineEnabled())
        {
          LOG.fine(_logPrefix+
              " Use context IdentityDomain : "+identityDomain);
        }
        _dataBean.setWlsUserIdentityDomain(identityDomain);
      }
      catch (Exception e)
      {
        LOG.warning(_logPrefix + e.getMessage(), e);
      }
    }
  }

  /**
   * Called from EL to begin "Edit" task flow.
   * @param selectedRow Selected data row from Table of UserPasswordCredentialMapTableBean.
   */
  public void beginEdit(ConsoleValueObject selectedRow)
  {
    // Clearing first means a failed cast leaves _dataBean null instead of the previously edited
    // row.
    _dataBean = null;
    try
    {
      _dataBean = (UserPasswordCredentialMapTableBean)selectedRow;
      if (_dataBean != null)
      {
        // The row's own mapper ObjectName is wrapped so that the current remote user name is read
        // from that same mapper.
        WLSMBeanWrapper editor = new WLSMBeanWrapper(getMasConn(), 
                                                     _dataBean.getMBeanObjectName());
        String resourceID = _dataBean.getResourceId();
        String wlsUser = _dataBean.getWlsUser();
        String identityDomain = _dataBean.getWlsUserIdentityDomain();
        String remoteUserName = SecurityUtils.getRemoteUserName(
            editor, resourceID, wlsUser, identityDomain);
        _dataBean.setRemoteUserName(remoteUserName);
        // The stored password is not shown; an arbitrary value stands in for it
        // and is compared with the input for change detection.
        _dataBean.setRemoteUserPassword("%1arbitraryvalue1%");
        // Setting the confirmation equal to the password lets an untouched form pass the match
        // check in commitSave.
        _dataBean.setRemoteUserPasswordConfirm(
            _dataBean.getRemoteUserPassword());
      }
    }
    catch (Exception e)
    {
      LOG.warning(_logPrefix + e.getMessage(), e);
    }
  }

  /**
   * Read-only bean accessed from all non-table EL.
   * @return UserPasswordCredentialMapTableBean.
   */
  public UserPasswordCredentialMapTableBean getDataBean()
  {
    return _dataBean;
  }

  /**
   * Called from EL to complete "Edit" task flow. If only the remote user name 
   * changed with existing password, it will set the same password for the new 
   * remote user name.
   * 
   * @return true if the credential and mapping were updated, false if
   *         nothing was changed
   */
  public boolean commitSave() 
  throws Exception
  {
    try
    {
      UserPasswordCredentialMapTableBean dataBean = getDataBean();

      // Without a mapper name nothing can be written, so the save reports no change.
      ObjectName mapper =  dataBean.getMBeanObjectName();
      if (mapper == null)
      {
        return false;
      }
      WLSMBeanWrapper editor = new WLSMBeanWrapper(getMasConn(), mapper);
      String remoteUser = dataBean.getRemoteUserName();
      String password = dataBean.getRemoteUserPassword();
      String passwordConfirm = dataBean.getRemoteUserPasswordConfirm();
      String resourceID = dataBean.getResourceId();
      String wlsUser = dataBean.getWlsUser();
      String identityDomain = dataBean.getWlsUserIdentityDomain();
      // When the password was edited it must match its confirmation, or a PropertyException bound
      // to the edit field is thrown before any MBean write.
      if (PasswordUtils.passwordModified(password))
      {
        if ( ! PasswordUtils.passwordsMatch(password, passwordConfirm))
        {
          PropertyException pex = 
            new PropertyException("remoteUserPassword_edit",
                                  SecurityUtils.getLocalizedMessage(
                                    "password.error.notmatch"));
          throw pex;
        }
      }
      else
      {
        // With the password untouched, only a change of remote user name counts as an edit; the
        // name is compared with the one stored now.
        String oldRemoteUser = SecurityUtils.getRemoteUserName(
                editor, resourceID, wlsUser, identityDomain);
        if (remoteUser.equals(oldRemoteUser))
        {
          return false; // no change to either user/pwd, return without modifying anything
        }
        // Now we need to get the old password.
        String oldRemotePassword = (String)editor.invokeOperation(
                                    "getRemotePassword", 
                                    resourceID,
                                    oldRemoteUser);
        password = oldRemotePassword;
      }

      // The credential for the remote user is written before the mapping that refers to it.
      SecurityUtils.setUserPasswordCredential(editor, resourceID, remoteUser, password);
      SecurityUtils.setUserPasswordCredentialMapping(
           editor, resourceID, wlsUser, remoteUser, identityDomain);

      return true;
    }
    catch (Exception e)
    {
      LOG.warning(_logPrefix + e.getMessage(), e);
      throw e;
    }
  }

  /**
   * Carry out "Create" action to complete the flow.
   * @throws Exception 
   */
  @Override
  public void commitCreate() 
  throws Exception
  {
    try
    {
      // Create uses the realm's user-password editor mapper, not a row's mapper, so a missing
      // editor is reported as a localized system error.
      WLSMBeanWrapper realm = getSelectedRealmMBean(getMasConn());
      if (realm == null)
      {
        throw new IllegalArgumentException(
          " Realm MBean name cannot be null.");
      }

      WLSMBeanWrapper editor = SecurityUtils.getUserPasswordCredentialMapEditor(realm);
      if (editor == null)
      {
        String msg = SecurityUtils.getLocalizedMessage(
                       "security.globalcredential.create.error.noeditor");
        throw ExceptionUtils.createEMSystemException(msg, null);
      }
      UserPasswordCredentialMapTableBean dataBean = getDataBean();

      String remoteUser = dataBean.getRemoteUserName();
      String password = dataBean.getRemoteUserPassword();
      String passwordConfirm = dataBean.getRemoteUserPasswordConfirm();
      String resourceID = dataBean.getResourceId();
      String wlsUser = dataBean.getWlsUser();
      String identityDomain = dataBean.getWlsUserIdentityDomain();
      // The confirmation is checked only when the password counts as modified.
      if (PasswordUtils.passwordModified(password) && ! PasswordUtils.passwordsMatch(password, passwordConfirm))
      {
        PropertyException pex = new PropertyException("remoteUserPassword_create",
                                                      SecurityUtils.getLocalizedMessage(
                                                        "password.error.notmatch"));
        throw pex;
      }
      // The debug text lists resource, user, identity domain and remote user, but never the
      // password.
      if (LOG.isFineEnabled())
      {
        StringBuilder debguStr = new StringBuilder();
        debguStr.append("Updating User Password Mapping with : \n");
        debguStr.append("Resource ID : "+resourceID+"\n");
        debguStr.append("WLS User : "+wlsUser+"\n");
        debguStr.append("Identity Domain : "+identityDomain+"\n");
        debguStr.append("Remote User : "+remoteUser+"\n");
        LOG.fine(_logPrefix + debguStr.toString());
      }
      SecurityUtils.setUserPasswordCredential(editor, resourceID, remoteUser, password);
      SecurityUtils.setUserPasswordCredentialMapping(
           editor, resourceID, wlsUser, remoteUser, identityDomain);


    }
    catch (Exception e)
    {
      LOG.warning(_logPrefix + e.getMessage(), e);
      throw e;
    }
  }

  /**
   * Both lists are cleared at the start of each commitDelete, so they describe only the most
   * recent delete request.
   */
  private List<ConsoleMessage> _deletionSucList       = new ArrayList<ConsoleMessage>();
  private List<ConsoleMessage> _deletionFailList      = new ArrayList<ConsoleMessage>();

  /**
   * Delete a list of selected rows, based on table's
   * MultiSelection property via JSF EL.
   * @throws Exception 
   */
  @Override
  public void commitDelete()
  throws Exception
  {
    try
    {
      // A null selection is rejected; an empty one just leaves both lists empty.
      List<ConsoleValueObject> selected = getCurrentSelectedRows();
      if (selected == null)
      {
        throw new IllegalArgumentException("No row selected.");
      }
      // clear deletion list
      _deletionSucList.clear();
      _deletionFailList.clear();

      // The model context is given the edit connection before any mapping is removed.
      MBeanServerConnection editConn = getEditMBeanConnection();
      WLSModelContext context = getWLSModelContext();
      context.setDomainEditMBeanServerConnection(editConn);
      for (int i=0; i<selected.size(); i++)
      {
        UserPasswordCredentialMapTableBean selectedItem = 
                      (UserPasswordCredentialMapTableBean)selected.get(i);
        ObjectName mapper = selectedItem.getMBeanObjectName();
        // Rows without a mapper name are skipped and appear in neither result list.
        if (mapper == null)
        {
          continue;
        }
        // Proceed to remove mapping from selected row
        try
        {
          // Each removal has its own try, so one failure is recorded and the remaining rows are
          // still processed.
          WLSMBeanWrapper credMapperMBean = new WLSMBeanWrapper(getMasConn(), mapper);
          String resourceID = selectedItem.getResourceId();
          String wlsUser = selectedItem.getWlsUser();
          String wlsUserIDD = selectedItem.getWlsUserIdentityDomain();
          SecurityUtils.removeUserPasswordCredentialMapping(
              credMapperMBean, resourceID, wlsUser, wlsUserIDD);
          // A success entry carries the row name with an empty detail.
          ConsoleMessage msg = new ConsoleMessage(
                                      ConsoleMessage.INFORMATION,
                                      selectedItem.getName(),
                                      "");
          _deletionSucList.add(msg);
        }
        catch (Exception ex)
        {
          LOG.warning(_logPrefix + " Error occured while removing "
                                 + selectedItem.getName() 
                                 + ". Skip and try next.", ex);
          // A failure entry uses the same INFORMATION level, with the exception message as its
          // detail.
          ConsoleMessage msg = new ConsoleMessage(
                                      ConsoleMessage.INFORMATION,
                                      selectedItem.getName(),
                                      ex.getMessage());
          _deletionFailList.add(msg);
        }
      }
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  public List<ConsoleMessage> getDeletionSucList()
  {
    return _deletionSucList;
  }

  public List<ConsoleMessage> getDeletionFailList()
  {
    return _deletionFailList;
  }

  /**
   * Realm ObjectName resolved in initializeData; getSelectedRealm reads _selectedRealm instead.
   */
  private ObjectName _selectRealmMBeanName;

  private String _resourceId;
  private String _partitionName;
  // Flag indicating which mode of operation the Table is in.
  private boolean limitColumns;

  // Read-Write attribute used when a row of data is being edited or created.
  private UserPasswordCredentialMapTableBean _dataBean;
  private String _pageHeader;

  /**
   * Package-visible prefix added to every log message from this bean.
   */
  String _logPrefix = " ## CredentialUserPasswordTableRegionModelBean ## ";

}
