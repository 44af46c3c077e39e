package oracle.sysman.core.discovery.unmanaged;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.model.RegionModel;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.domain.Raw;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.RAW;
import oracle.sysman.core.discovery.ui.Util;
import oracle.sysman.core.discovery.uimodel.CredentialUtil;
import oracle.sysman.core.discovery.uimodel.view.UnmanagedTargetsVOImpl;
import oracle.sysman.core.sec.credstore.EMCredentialServiceImpl;
import oracle.sysman.core.sec.credstore.metadata.EMCredTypeColumnMetaData;
import oracle.sysman.core.sec.credstore.metadata.EMCredTypeMetaData;
import oracle.sysman.core.sec.credstore.metadata.EMCredTypeMetadataService;
import oracle.sysman.core.sec.credstore.ui.EMMonitoringCredsRegionBeanImpl;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMMonitoringCredsRegionBean;
import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

public class GenericConfigureBacking
{

  // properties
  // list of unmanaged target entities
  public List<ManageableEntityBean> getUnmanagedTargets()
  {
    return unmanagedTargets;
  }

  // list of monitoring credential set names
  public List<String> getMonitoringCredSets()
  {
    return monitoringCredSets;
  }

  // list of non-credential-set property names
  public List<String> getNonCredSetPropertyKeys()
  {
    return nonCredSetPropertyKeys;
  }

  // list of credential set property names
  public List<String> getCredSetPropertyKeys()
  {
    return credSetPropertyKeys;
  }

  // list of the credential types for this target type
  public List<String> getCredTypeKeys()
  {
    return credTypeKeys;
  }

  // 	gtp property names
  public List<String> getGtpKeys()
  {
    return gtpKeys;
  }

  // map of meta data beans keyed by property name
  public HashMap<String, MetaDataBean> getMetaDataBeanMap()
  {
    return metaDataBeanMap;
  }

  // map of instance data beans keyed by entity guid and property name
  public InstanceDataBeanWrapperMap getInstanceDataMap()
  {
    return instanceDataWrapperMap;
  }
  // map of credential set info beans keyed by credential set name
  public HashMap<String, CredSetInfo> getCredSetInfoMap()
  {
    return credSetInfoMap;
  }

  // map of credential type info beans keyed by credential type
  public HashMap<String, CredTypeInfo> getCredTypeInfoMap()
  {
    return credTypeInfoMap;
  }

  // map of PropKey-Boolean keyed by property name/credential set
  public Map<String, Boolean> getBulkEditCheckbox()
  {
    return bulkEditCheckBoxMap;
  }

  // map of PropKey-String keyed by property name
  public Map<String, String> getBulkEditValue()
  {
    return bulkEditValueMap;
  }

  // localized target type name
  public String getLocalizedEntityType()
  {
    return localizedEntityType;
  }

  // size of list of entityGuids
  public int getSize()
  {
    // A null guid list counts as zero.
    int size = (entityGuids == null) ? 0 : entityGuids.size();
    return size;
  }

  // page title for single or multi-select
  public String getPageTitle()
  {
    return pageTitle;
  }

  // entity name to use in single-select case so we don't
  // keep looking it up
  public String getEntityName()
  {
    return entityName;
  }

  // entity guid to use in single-select case so we don't
  // keep looking it up
  public Raw getEntityGuidRaw()
  {
    return entityGuidRaw;
  }
  // Agent to use in single-select case
  // so we don't keep looking it up
  public String getAgent()
  {
    return agent;
  }

  // credential set region beans

  // roll my own mapping to EMMonitoringCredsRegionBean for EL use
  public EMMonitoringCredsRegionBean getCredSetBean1()
  {
    return getCredSetBean(0);
  }
  public EMMonitoringCredsRegionBean getCredSetBean2()
  {
    return getCredSetBean(1);
  }
  public EMMonitoringCredsRegionBean getCredSetBean3()
  {
    return getCredSetBean(2);
  }
  public EMMonitoringCredsRegionBean getCredSetBean4()
  {
    return getCredSetBean(3);
  }
  public EMMonitoringCredsRegionBean getCredSetBean5()
  {
    return getCredSetBean(4);
  }
  public EMMonitoringCredsRegionBean getCredSetBean6()
  {
    return getCredSetBean(5);
  }
  public EMMonitoringCredsRegionBean getCredSetBean7()
  {
    return getCredSetBean(6);
  }
  public EMMonitoringCredsRegionBean getCredSetBean8()
  {
    return getCredSetBean(7);
  }
  public EMMonitoringCredsRegionBean getCredSetBean9()
  {
    return getCredSetBean(8);
  }
  public EMMonitoringCredsRegionBean getCredSetBean10()
  {
    return getCredSetBean(9);
  }
  
  /**
   * Backs the ten fixed getCredSetBean1..getCredSetBean10 accessors the page reaches through EL.
   * An index past the list returns null rather than throwing; for example, index 4 returns null
   * when only three sets were loaded.
   */
  private EMMonitoringCredsRegionBean getCredSetBean(int index)
  {
    EMMonitoringCredsRegionBean result = null;
    int size =  credSetBeanList.size();
    if (size > index)
    {
      result = credSetBeanList.get(index);
    }

    return result;
  }

  // list of selected row keys
  // this gets set by the table selection listener
  public RowKeySet getSelectedRowKeys()
  {
    return selectedRowKeys;
  }

  public void selectionListener(SelectionEvent selectionEvent)
  {
    if(selectionEvent != null)
    {
      RowKeySet addedSet = selectionEvent.getAddedSet();
      // Keeps only the rows added by this event, not the full selection.
      selectedRowKeys = addedSet;
    }
  }

  // action listener Enable button in table columns
  // sets the values for whatever credential set/property name
  // from the rows/credential set with the check-box enabled.

  public void applyAllActionListener(ActionEvent event)
  {
    try
    {
      // for each prop in propKeys user put a check by in the table
      for(String propertyName : propKeys)
      {
        // see if the checkbox is selected
        Boolean v = bulkEditCheckBoxMap.get(propertyName);
        // Boolean.TRUE.equals treats a missing or null checkbox entry as unchecked.
        boolean isSelected = (Boolean.TRUE.equals(v)) ? true : false;

        if(isSelected)
        {
          // get the value from the transient value map
          String newValue = bulkEditValueMap.get(propertyName);

          // Every loaded entity receives the same bulk value.
          for(Map.Entry<String, InstanceDataBeanWrapper> instanceDataBeanEntry : instanceDataBeanMap.entrySet())
          {
            String entityGuid = instanceDataBeanEntry.getKey();

            InstanceDataBean instanceDataBean = getInstanceDataBean(entityGuid, propertyName);

            instanceDataBean.setValue(newValue);
          }
        }
      }

      // for each credential set that the user put a check by in the table
      // use the value from the region bean.
      for(String credSet : monitoringCredSets)
      {
        // see if the checkbox is selected
        Boolean v = bulkEditCheckBoxMap.get(credSet);
        boolean isSelected = (Boolean.TRUE.equals(v)) ? true : false;

        if(isSelected)
        {
          // Errors for one set are shown but do not stop the remaining sets.
          List<String> errorMessages = applyAllFromRegionBean(credSet);

          // put up a dialog if any validation errors
          if (!errorMessages.isEmpty())
          {
            String validationErrorHeader = Util.getLocalizedName("PROMOTE_ERROR_HEADER", rb);

            for (String errorMessage : errorMessages)
            {
              AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, validationErrorHeader, errorMessage, false, null);
            }
          }
        }
      }

    }
    catch (Exception e)
    {
      // Any other failure is logged and rethrown as an EM system exception.
      logger.warning("Exception: ", e);
      throw Util.getEMSystemException(e);
    }
  }

  /**
   * Copies each region attribute into every entity's bean of the same column name, then makes each
   * touched credential current for this set. Failures come back as messages rather than
   * exceptions, so callers can merge them with other errors.
   */
  private List<String> applyAllFromRegionBean(String credSet) throws Exception
  {
    List<String> messages = new ArrayList<String>();
    List<EMCredential> credentials = new ArrayList<EMCredential>();
    CredSetInfo credSetInfo = credSetInfoMap.get(credSet);
    EMMonitoringCredsRegionBean regionBean = credSetInfo.getRegionBean();

    try
    {
      // get the EMCredential from the region bean
      EMCredential regionCredential = getCredential(regionBean, credSetInfo);

      List<EMCredentialAttribute> attributes = regionCredential.getAttributes();
      for (EMCredentialAttribute attribute : attributes)
      {
        String propertyName = attribute.getAttributeName();
        char[] newValue = attribute.getAttributeValue();

        for(Map.Entry<String, InstanceDataBeanWrapper> instanceDataBeanEntry : instanceDataBeanMap.entrySet())
        {
          String entityGuid = instanceDataBeanEntry.getKey();

          InstanceDataBean instanceDataBean = getInstanceDataBean(entityGuid, propertyName);
          instanceDataBean.setValue(newValue);

          // to use to update the manageable entity
          EMCredential credential = instanceDataBean.getCredential();
          // An entity's columns in one set share one credential, so this list lets
          // setCurrentCredential run once per credential.
          if (!credentials.contains(credential))
          {
            credentials.add(credential);
            instanceDataBean.getManageableEntityBean().setCurrentCredential(credential, credSet);
          }
        }
      }
    }
    catch (EMCredentialException e)
    {
      // The credential error is localized to the current locale.
      String credMessage = e.getMessage(Util.getLocale());
      messages.add(credMessage);
    }
    catch (Exception e)
    {
      logger.warning("Exception: ", e);
      String message = e.getMessage();
      messages.add(message);
    }

    return messages;
  }

  // action listener Reset button in bulk field columns
  // resets the values for whatever credential set/property name
  // from the ;rows/credential sets with the check-box enabled.
  public void resetAllActionListener(ActionEvent event)
  {
    try
    {
      // for property keys user put a check by in the table
      // reset accordingly
      for(String propertyName : propKeys)
      {
        // see if the checkbox has been selected
        Boolean v = bulkEditCheckBoxMap.get(propertyName);
        boolean isSelected = (Boolean.TRUE.equals(v)) ? true : false;

        if(isSelected)
        {
            // clear the values from the transient value map
            bulkEditValueMap.put(propertyName,"");
            // uncheck the bulk edit check-box
            bulkEditCheckBoxMap.put(propertyName,Boolean.FALSE);

            // reset the values in the instance data map
            // Step throguh all entity guids

            for(Map.Entry<String, InstanceDataBeanWrapper> instanceDataBeanEntry : instanceDataBeanMap.entrySet())
            {
              String entityGuid = instanceDataBeanEntry.getKey();

              InstanceDataBean instanceDataBean = getInstanceDataBean(entityGuid, propertyName);

              // reset will restore initial value
              instanceDataBean.reset();
            }
        }
      }

      // for each credential set that the user put a check by in the table
      // reset accordingly
      for(String credSet : monitoringCredSets)
      {
        // see if the checkbox has been selected
        Boolean v = bulkEditCheckBoxMap.get(credSet);
        boolean isSelected = (Boolean.TRUE.equals(v)) ? true : false;

        if(isSelected)
        {
          List<EMCredential> credentials = new ArrayList<EMCredential>();
          // The set's checkbox is cleared before its values are reset.
          bulkEditCheckBoxMap.put(credSet,Boolean.FALSE);

          // get the meta data and region bean
          CredSetInfo credSetInfo = credSetInfoMap.get(credSet);
          EMMonitoringCredsRegionBean regionBean = credSetInfo.getRegionBean();

          EMCredential regionCredential = null;
          try
          {
            // get the EMCredential from the region bean
            regionCredential = getCredential(regionBean, credSetInfo);
          }
          catch (Exception e)
          {
            // if an exception, just create a new credential from the default type
            regionCredential = createCredential(credSetInfo.getDefaultCredType(), entityType);
          }

          // If reading the region failed, a fresh credential of the default type only supplies the
          // column names to blank and reset.
          List<EMCredentialAttribute> regionAttributes = regionCredential.getAttributes();
          // blank char array
          char[] newValue = "".toCharArray();

          // for each property within a credential set
          for (EMCredentialAttribute attribute : regionAttributes)
          {
            String propertyName = attribute.getAttributeName();

            // blank the value of the region credential
            regionCredential.setAttributeValue(propertyName, newValue);

            // Step throguh all entity guids
            for(Map.Entry<String, InstanceDataBeanWrapper> instanceDataBeanEntry : instanceDataBeanMap.entrySet())
            {
              String entityGuid = instanceDataBeanEntry.getKey();

              InstanceDataBean instanceDataBean = getInstanceDataBean(entityGuid, propertyName);
              // reset will restore the initial value
              instanceDataBean.reset();

              // to use to update the manageable entity
              EMCredential credential = instanceDataBean.getCredential();
              // Columns share one credential per entity, so the original is restored once per
              // credential.
              if (!credentials.contains(credential))
              {
                credentials.add(credential);
                instanceDataBean.getManageableEntityBean().restoreOriginalCredential(credSet);
              }
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.warning("Exception: ", e);
      throw Util.getEMSystemException(e);
    }
  }

  private EMCredential getCredential(EMMonitoringCredsRegionBean regionBean, CredSetInfo credSetInfo) throws Exception
  {
    EMCredential regionCredential = null;

    regionCredential= regionBean.getCredential();

    return regionCredential;
  }

/*
 *  button handling
 */

  // refresh the table after a credential type change
  private int credSetCount = 0;
  private void refreshTable()
  {
    // "t1" must match the table's id on the page, or the refresh targets nothing.
    Util.addPPR(TABLE_ID);
  }

  private static String TABLE_ID = "t1";

  // called for ok when bulk promote
  public String okPromoteAction()
  {
    // This must be set before validation, because agent URLs are only recorded there when
    // promoting.
    isPromote = true;

    try
    {
      // validate the property values and
      boolean isValidationError = validatePropertiesCredentialSets();

      // if no validation error then launch the long running task
      // the ok action will be triggered on completion and the dialog
      // will try to dismiss
      if (!isValidationError) 
      {
        // create ManageableEntity array for the save/promote processing
        manageableEntities = constructManageableEntities();

        launchLongRunningTask();
      }

      // we'll take care of the confirmation dialog in the long running task
      return null;
    }
    catch (Exception e)
    {
      throw Util.getEMSystemException(e);
    }
  }

  // called for ok when not bulk
  public String okConfigureOnlyAction()
  {
    // null keeps the user on the page when validation fails. The error dialogs raised during
    // validation say why.
    String outcome = null;

    try
    {
      // validate the property values and
      boolean isValidationError = validatePropertiesCredentialSets();

      // if no validation error then save
      if (!isValidationError) 
      {
        // create ManageableEntity array for the save processing
        manageableEntities = constructManageableEntities();

        // save the property values and the credentials

        Connection connection = Util.getConnection(Util.getCurrentApplicationModule("UnmanagedTargetsAMDataControl"));
        EntityManager entityManager = EntityManager.instance();
        // Saves go through the application module's connection; no commit is issued in this
        // method.
        entityManager.saveProperties(connection, manageableEntities);
        saveCredentials(connection);
        
        outcome = "ok";
      }

      return outcome;
    }
    catch (Exception e)
    {
      throw Util.getEMSystemException(e);
    }
  }

  private void saveCredentials(Connection connection)
  {
    // The cast to the implementation class is needed for setMonitoringCredentialToRepos.
    EMCredentialServiceImpl credentialService = 
      (EMCredentialServiceImpl) EMSecurityContext.getCredentialService();

    for (ManageableEntity manageableEntity : manageableEntities)
    {
      HashMap<String, EMCredential> credentials = manageableEntity.getMonitoringCredentials();
      for (String credSet : monitoringCredSets)
      {
        try
        {
          // A set missing from the entity's map is passed on as null.
          EMCredential credential = credentials.get(credSet);
          credentialService.setMonitoringCredentialToRepos(connection,
            manageableEntity.getName(), entityType, credSet, credential);
        }
        catch (EMCredentialException e)
        {
          // A failure for one set is only logged, so the remaining sets and entities are still
          // saved.
          logger.warning("Exception: ", e);
        }
      }
    }
  }

  // reset button for multi-select
  // cancel button for single-select
  public String cancelAction()
  {
    return "cancel";
  }

  private void launchLongRunningTask()
  {
    ProgressHandler ph =  new ProgressHandler();
    // This expression, and the close method below, must name this bean as it is registered in
    // pageFlowScope, or the progress handler cannot call back into it.
    ph.setMethod("#{pageFlowScope.GenericConfigureBacking.longRunningTask}"); // points to this

    String headerString = null;
    String operationStartedString = null;

    // if we are promoting a single target, then set the progress bar to go-forever type
    if (getSize() ==  1)
    {
      // -1 gives an indeterminate bar for a single target. progressMaxiumum keeps the same -1 so
      // setMaximum below receives it. With several targets the target count is passed
      // instead.
      ph.setValue(-1L);
      progressMaxiumum = -1L;
      progressComplete = 0;

      headerString = Util.getLocalizedName("PROMOTE_SINGLE_TARGET_PROGRESS_HEADER", rb);
      operationStartedString = Util.getLocalizedName("PROMOTE_SINGLE_TARGET_STARTED", rb);
    }
    else
    {
      headerString = Util.getLocalizedName("PROMOTE_TARGETS_PROGRESS_HEADER", rb);
      operationStartedString = Util.getLocalizedName("PROMOTE_TARGETS_STARTED", rb);
      progressMaxiumum = manageableEntities.length;
      progressComplete = progressMaxiumum;
    }

    ph.setMaximum(progressMaxiumum);
    ph.setDisplayAllProgressTexts(true);
    ph.setTaskName(headerString);
    ph.setCurrentMessage(operationStartedString);
    // This is the outcome the progress dialog uses on success, matching the "ok" from
    // closeProgressDialog.
    ph.setSuccessAction("ok");
    ph.setOnDlgCloseMethod("#{pageFlowScope.GenericConfigureBacking.closeProgressDialog}");

    ph.launchProgress();
  }

  public void longRunningTask()  // invoked by 'method' attribute
  {
    ProgressHandler ph = ProgressHandler.getStoredProgressHandler();

    // keep track of outcome for status reporting
    boolean failed = false;

	  try
    {
      // get connection
      EMSecurityContext.getSecurityContext();
      Connection connection = EMSecurityContext.getConnection();

      // save the properties and credentials before promoting
      EntityManager entityManager = EntityManager.instance();
      entityManager.saveProperties(connection, manageableEntities);
      // Properties and credentials are committed on their own before any promote, so they stay
      // saved even if every promote below fails.
      connection.commit();
      saveCredentials(connection);
      connection.commit();

      // do the promote one by one so we get error details on a per target basis
      ManageableEntity[] oneAtATime = new ManageableEntity[1];
      long progressCount = 0;
      
      for (ManageableEntity manageableEntity : manageableEntities)
      {
        oneAtATime[0] = manageableEntity;
        try
        {
          // Each target is promoted and committed alone. A failure neither rolls back nor stops
          // the others; it is reported to the status area and the loop goes on.
          entityManager.promoteEntities(connection, oneAtATime, true);
          connection.commit();
        }
        catch(Exception e)
        {
          failed = true;
          // emit error message to status area, then continue with promote
          logger.severe("Exception: ", e);
          String errorMessage = Util.getLocalizedName("PROMOTE_TARGET_FAILED", rb);
          // The pattern receives {0} the localized type, {1} the target name and {2} the
          // exception.
          String message = MessageFormat.format(errorMessage, localizedEntityType, manageableEntity.getName(), e);
          ph.setCurrentMessage(message);
        }

        // emit progress change
        ph.setValue(++progressCount);
      }

      // A single failed promote marks the whole task FAILED, even though the other targets were
      // committed.
      if (failed)
      {
        ph.setStatus(ProgressHandler.Status.FAILED);
      }
      else
      {
        ph.setStatus(ProgressHandler.Status.COMPLETED);
      }

    }
    catch(Exception e)
    {
      // emit generic error message to status area
      String failedString = Util.getLocalizedName("PROMOTE_TARGETS_FAILED_REASON", rb);
      String statusMessage = MessageFormat.format(failedString, e);
      logger.severe("Exception: ", statusMessage, e);
      ph.setCurrentMessage(statusMessage);
      ph.setStatus(ProgressHandler.Status.FAILED);
    }
    finally
    {
      // ensure the bar will dismiss
      ph.setValue(progressComplete);
    }

	}

  public String closeProgressDialog()
  {
    return "ok";
  }

  private boolean validatePropertiesCredentialSets() throws Exception
  {
    boolean validationError = false;

    List<String> messages = new ArrayList<String>();
    List<String> validatedAgents = new ArrayList<String>();
    String missingValueMessage = Util.getLocalizedName("MISSING_VALUE_FOR_ENTITY", rb);
    List<String> tmpMessages =  null;

    // single select: take the credential values from the region beans
    if (getSize() ==  1)
    {
      for(String credSet : monitoringCredSets)
      {
          // Copy errors from the region beans are collected with the validation messages, so they
          // block the save too.
          tmpMessages = applyAllFromRegionBean(credSet);
          // add them to the existing messages
          for (String message : tmpMessages)
          {
              messages.add(message);
          }
      }
    }

    Iterator mapIterator = instanceDataBeanMap.entrySet().iterator();
    while(mapIterator.hasNext())
    {
      Map.Entry<String, InstanceDataBeanWrapper> entry = (Map.Entry<String, InstanceDataBeanWrapper>)mapIterator.next();
      String entityGuid = entry.getKey();

      ManageableEntityBean manageableEntityBean = getManageableEntityBean(entityGuid);
      // changed properties are collected afresh on each pass
      manageableEntityBean.targetProperties.clear();

      String agentUrl = manageableEntityBean.getAgentUrl();
      // keep track of the agents seen when promoting
      if (isPromote && (!validatedAgents.contains(agentUrl)))
      {
        validatedAgents.add(agentUrl);
      }

      Map<String, EMCredential> credentialMap = manageableEntityBean.getCredentials();
      for(String credSet : monitoringCredSets)
      {
        EMCredential emCredential = credentialMap.get(credSet);

        // Every credential set of every entity is checked. Each failure adds a message instead of
        // stopping at the first one.
        try
        {
          // validate the unsaved credentials
          CredentialUtil.validateCredential(emCredential,
            manageableEntityBean.getEntityName(),
            manageableEntityBean.getEntityType());
        }
        catch(EMCredentialException e)
        {
          String credMessage = e.getMessage(Util.getLocale());
          messages.add(credMessage);
        }
        catch(Exception e)
        {
          // add exception message to our list of generated messages
          messages.add(e.getLocalizedMessage());
          logger.warning("Exception: ", e);
        }
      }

      HashMap<String, InstanceDataBean> beanMap = entry.getValue().getWrappedMap();
      Iterator beanIterator = beanMap.entrySet().iterator();
      while(beanIterator.hasNext())
      {
        // since we pre populated bean for all properties check that
        // property value is not null here and flag if it is
        Map.Entry<String, InstanceDataBean> beanEntry = (Map.Entry<String, InstanceDataBean>)beanIterator.next();
        String propertyName = beanEntry.getKey();

        MetaDataBean metaDataBean = metaDataBeanMap.get(propertyName);

        // skip and handle credential properties elsewhere
        String credSet = metaDataBean.getCredSet();
        if (credSet == null)
        {
          InstanceDataBean instanceDataBean = beanEntry.getValue();

          String transientValue = instanceDataBean.getValue();
          String initialValue = instanceDataBean.getInitialValue();

          boolean isRequired = isSet(metaDataBean.getRequiredFlag());
          boolean isReadOnly = isSet(metaDataBean.getReadOnlyFlag());

          // skip read only fields
          if (!isReadOnly && (isRequired && Util.isNullOrEmpty(transientValue)))
          {
            String localizedPropertyName = metaDataBean.getLocalizedName();
            String entityName = manageableEntityBean.getEntityName();
            messages.add(MessageFormat.format(missingValueMessage, entityName, localizedPropertyName));
          }
          else
          {
            if (isValueChanged(transientValue, initialValue))
            {
              // Only values that differ from the loaded value are sent to the entity as
              // properties.
              manageableEntityBean.addProperty(propertyName, transientValue);
            }
          }
        }
      }
    }

    // put up a dialog if any validation errors
    if (!messages.isEmpty())
    {
      // Returns true when any message was collected. Each message gets its own error dialog.
      validationError = true;
      String validationErrorHeader = Util.getLocalizedName("PROMOTE_ERROR_HEADER", rb);

      for (String errorMessage : messages)
      {
        AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, validationErrorHeader, errorMessage, false, null);
      }
    }

    return validationError;
  }

  private ManageableEntity[] constructManageableEntities() throws Exception
  {
    // The array is sized from the bean map, not from entityGuids, and a mismatch is only logged.
    // Its order follows HashMap iteration, not the sorted unmanagedTargets list.
    int size = manageableEntityBeanMap.size();
    if (size != getSize())
    {
      // This should never happen
      logger.warning("Unexpected size: entityGuids size={0}, manageableEntity size={1}", getSize(), size);
    }

    ManageableEntity[] entities = new ManageableEntity[size];

    int i = 0;
    Iterator beanMapIterator = manageableEntityBeanMap.entrySet().iterator();
    while(beanMapIterator.hasNext())
    {
      Map.Entry<String, ManageableEntityBean> entry = (Map.Entry<String, ManageableEntityBean>)beanMapIterator.next();
      ManageableEntityBean bean = entry.getValue();

      // convert the ManageableEntityBean to a ManageableEntity and put
      // in the array
      entities[i] = bean.toManageableEntity();
      i++;
    }

    return entities;
  }

  // =======================================================================================
  // ManageableEntityBean: Holds all the information for a single unmanaged target to be
  // promoted to a managed target, including the property and credential set values and
  // the original credentials. Will construct and return a ManageableEntity object
  public class ManageableEntityBean implements Comparable<ManageableEntityBean>
  {
    private ManageableEntity manageableEntity;
    private String entityGuid;
    private List<TargetProperty> targetProperties;

    // map from credential set name to credential set
    private HashMap<String, EMCredential> credentialMap;

    // map from credential set name to initia credential set
    private HashMap<String, EMCredential> originalCredentialMap;

    // map from cred type to credential set
    private HashMap<String, EMCredential> credTypeCredentialMap;

    // entity name from the manageableEntity
    public String getEntityName()
    {
      return manageableEntity.getName();
    }

    // entity type from the manageableEntity
    public String getEntityType()
    {
      return manageableEntity.getType();
    }

    public String getEntityGuid()
    {
      return entityGuid;
    }

    // save the current credential,
    // called when a value of an instance data bean is set
    void setCurrentCredential(EMCredential credential)
    {
      // The set is found through the credential's type, so the type must have been registered by
      // initCredentialMetadata. An unknown type fails with a NullPointerException on this lookup.
      String credType = credential.getCredTypeName();
      String credSet = credTypeInfoMap.get(credType).getCredSet();

      setCurrentCredential(credential, credSet);
    }

    /**
     * Makes the credential current for its set. The first credential stored for a set becomes the
     * original that a bulk reset returns to. When the type changes, the set's other types are
     * blanked so only the chosen type keeps values, and the table is refreshed.
     */
    void setCurrentCredential(EMCredential credential, String credSet)
    {
      // get the current credential type
      String previousCredType = getCurrentCredType(credSet);

      // get the credential type for the new (current) credential
      String newCredType = credential.getCredTypeName();

      // put back into the map
      credentialMap.put(credSet, credential);

      // initial when previous (initial type) is null
      if (previousCredType == null)
      {
        originalCredentialMap.put(credSet, credential);
      }
      else if (!newCredType.equals(previousCredType))
      {
        // previous and new (current) credential types are different so clear the values
        // from the alternative type from the credTypeCredentialMap
        CredSetInfo credSetInfo = credSetInfoMap.get(credSet);
        List<EMCredTypeMetaData> credTypeMetaDataList = credSetInfo.getCredTypeMetaDataList();
        for (EMCredTypeMetaData credTypeMetaData : credTypeMetaDataList)
        {
          String credType = credTypeMetaData.getCredType();

          if (!credType.equals(newCredType))
          {
            // credTypeCredentialMap is keyed by type alone and is filled by addCredential for
            // every type of the set in initEntities.
            EMCredential altCredential = credTypeCredentialMap.get(credType);
            clearValues(altCredential);
          }
        }

        // refresh the table to match the changed credential
        refreshTable();
      }
    }

    // restore the original credential, used by the bulk reset
    void restoreOriginalCredential(String credSet)
    {
      // When the current type differs from the original, restoring goes through the type-change
      // path, so the other types' values are blanked as well.
      EMCredential originalCredential = originalCredentialMap.get(credSet);
      setCurrentCredential(originalCredential, credSet);
    }

    void clearValues(EMCredential credential)
    {
      List<String> attributeNames = credential.getAttributeNames();
      for (String attributeName : attributeNames)
      {
        // A failing attribute is logged, and the remaining attributes are still blanked.
        try
        {
          char[] newValue = "".toCharArray();
          credential.setAttributeValue(attributeName, newValue);
        }
        catch (Exception e)
        {
          logger.warning("Exception: ", e);
        }
      }
    }

    // returns the credential type for the credential
    // in the specified credential set, otherwise returns null
    String getCurrentCredType(String credSet)
    {
      String credType = null;

      EMCredential credential = credentialMap.get(credSet);
      if (credential != null)
      {
        credType = credential.getCredTypeName();
      }

      return credType;
    }

    // this will get called for one or more credential instances
    // as the instance data beans get instantiated
    void addCredential(EMCredential credential, String credSet)
    {
      // get the credential type of the new credential
      String credType = credential.getCredTypeName();
      // put into the map just in case the user changes the selected credential type
      credTypeCredentialMap.put(credType, credential);
    }
    // add a changed non-credential property
    void addProperty(String propertyName, String value) throws Exception
    {
      // construct a TargetProperty
      TargetProperty targetProperty = new TargetProperty(propertyName, value);
      targetProperties.add(targetProperty);
    }

    // get the manageable entity. It's properties and cresential sets
    // are set here.
    ManageableEntity toManageableEntity() throws Exception
    {
      TargetProperty[] targetPropertyArray = new TargetProperty[targetProperties.size()];
      targetProperties.toArray(targetPropertyArray);
      manageableEntity.setProperties(targetPropertyArray);
      manageableEntity.setMonitoringCredentials(credentialMap);

      return manageableEntity;
    }

    HashMap<String, EMCredential> getCredentials()
    {
      return credentialMap;
    }
    private String getAgentUrl()
    {
      return manageableEntity.getAgent();
    }

    ManageableEntityBean(String type, String name, String agentUrl, String entityGuid)
    {
      manageableEntity = new ManageableEntity(type, name);
      manageableEntity.setAgent(agentUrl);

      // start with an empty list
      targetProperties = new ArrayList<TargetProperty>();

      this.entityGuid = entityGuid;

      // The same credentialMap object is handed to manageableEntity, so later puts show up there
      // without another set call.
      credentialMap = new HashMap<String, EMCredential>();
      originalCredentialMap = new HashMap<String, EMCredential>();

      // save the initialized map into the manageable entity
      manageableEntity.setMonitoringCredentials(credentialMap);

      credTypeCredentialMap = new HashMap<String, EMCredential>();
    }

    public int compareTo(ManageableEntityBean other)
    {
      // Orders by entity name for the Collections.sort in initEntities. A null name throws a
      // NullPointerException.
      return this.getEntityName().compareTo(other.getEntityName());
    }
  }

  private ManageableEntityBean getManageableEntityBean(String entityGuid)
  {
    ManageableEntityBean bean = manageableEntityBeanMap.get(entityGuid);

    return bean;
  }

  private ManageableEntityBean createManageableEntityBean(
    String entityGuid,
    String type, String name, String agentUrl)
  {
    // Returns the existing bean for a GUID already seen, so a repeated row adds neither a second
    // map entry nor a second table row.
    ManageableEntityBean bean =  manageableEntityBeanMap.get(entityGuid);

    if (bean == null)
    {
      bean = new ManageableEntityBean(type, name, agentUrl, entityGuid);
      manageableEntityBeanMap.put(entityGuid, bean);
      unmanagedTargets.add(bean);
    }
    return bean;
  }

  public String initModel()
  {
    return doInitModel();
  }

  private String doInitModel()
  {
    // default outcome used to goto the single select page
    String outcome = (getSize() == 1) ? "goto_single": "goto_multi";

    try
    {
      // credSetCount must be zeroed before initCredentialMetadata builds the CredSetInfo objects,
      // so that a second run numbers the region bindings from main1 again.
      credSetCount = 0;
      nonCredSetPropertyKeys.clear();
      credSetPropertyKeys.clear();
      credTypeKeys.clear();
      gtpKeys.clear();
      propKeys.clear();
      credSetBeanList.clear();

      // Credential metadata must come first. initEntities reads credSetInfoMap and
      // credTypeInfoMap, and initTargetProperties marks sets as required in credSetInfoMap.
      initCredentialMetadata();

      ApplicationModule am = Util.getCurrentApplicationModule("UnmanagedTargetsAMDataControl");
      Connection connection = Util.getConnection(am);

      initEntities(connection, am);
      initTargetProperties(connection);
      initGtpProperties(connection);

      return outcome;
    }
    catch (Exception e)
    {
      logger.warning("Exception: ", e);
      throw Util.getEMSystemException(e);
    }
  }

  private void initEntities(Connection connection, ApplicationModule am)
  {
    // Single-select is decided from entityGuids, while the loop walks the launching page's row
    // keys. Both are expected to describe the same targets.
    boolean isSingleSelect = (entityGuids.size() == 1) ? true : false;

    UnmanagedTargetsVOImpl voimpl = (UnmanagedTargetsVOImpl)Util.getViewObject("UnmanagedTargets1", am);
        
    // loop through the selected rows of the launching page
    RowKeySet selectedRowKeys = launchingPageSelectedRowKeys;
    Iterator rki = selectedRowKeys.iterator();
    while(rki.hasNext())
     {
      List<Key> rowkey = (List<Key>)rki.next();
      Row row = voimpl.getRow(rowkey.get(0));

      // These fields are overwritten for every row, so after the loop they hold the last row's
      // values. In single-select mode that is the only row.
      entityGuidRaw = (Raw)row.getAttribute("EntityGuid");
      String entityGuid = entityGuidRaw.toString();
      entityName = (String)row.getAttribute("EntityName");
      agent = (String)row.getAttribute("EmdUrl");

      ManageableEntityBean manageableEntityBean = 
        createManageableEntityBean(entityGuid, entityType, entityName, agent);

      EMCredentialService emCredentialService = 
        EMSecurityContext.getCredentialService();

      List<String> unsupportedCredSets = new ArrayList<String>();
      
      // loop through the credential meta data and get the credential instances
      // and create credential instance databeans
      for(String credSet : monitoringCredSets)
      {
        CredSetInfo credSetInfo = credSetInfoMap.get(credSet);

        // construct EMCredential using EmCredentialService
        EMCredential credential = getSavedCredential(credSet, entityName, entityType, emCredentialService, connection);

        // if it returns null a new credential of the default cred type
        // is constructed otherwise the set credential is used as provided
        if (credential == null)
        {
          credential = createCredential(credSetInfo.getDefaultCredType(), entityType);
        }

        // configure the region bean for this credential
        // if it is a single select let the region populate from the credential
        EMMonitoringCredsRegionBean regionBean = credSetInfo.getRegionBean();
        // In single-select mode the region shows this entity's credential. In multi-select mode it
        // starts empty and acts as the bulk input that applyAllFromRegionBean copies from.
        if (isSingleSelect)
        {
          regionBean.setCredentialDetails(entityName, entityType, credSet, credential);
        }
        else
        {
          regionBean.setCredentialDetails(null, entityType, credSet, null);
        }

        // if null skip this cred set and log the error
        if (credential == null)
        {
          String msg = "Cannot create credentials for " + entityName + " " + entityType + " " + credSet;
          logger.severe(msg, new Exception(msg));
          unsupportedCredSets.add(credSet);
          continue;
        }

        // store the saved/default credential
        manageableEntityBean.addCredential(credential, credSet);
        manageableEntityBean.setCurrentCredential(credential, credSet);
        createCredentialInstanceData(credential, entityGuid, manageableEntityBean);

        // are there alternative credentials
        String currentCredType = credential.getCredTypeName();
        if (credSetInfo.isAlternativeCredTypes())
        {
          List<EMCredTypeMetaData> credTypeMetaDataList = credSetInfo.getCredTypeMetaDataList();
          for (EMCredTypeMetaData credTypeMetaData : credTypeMetaDataList)
          {
            String credType = credTypeMetaData.getCredType();
            if (credType.equals(currentCredType))
            {
              // we already added the current credential type
              continue;
            }
            else
            {
              // create a credential for each alternative credential type
              credential = createCredential(credType, entityType);
              // Each alternative type gets a blank credential and its own instance beans. Beans
              // are keyed by column name alone, so a column shared by two types stays bound to the
              // credential added last.
              manageableEntityBean.addCredential(credential, credSet);
              createCredentialInstanceData(credential, entityGuid, manageableEntityBean);
            }

          }
        }
      }
    }
    // Sorted once after all rows are loaded, so the table lists targets by entity name.
    Collections.sort(unmanagedTargets);
  }

  private void initCredentialMetadata() throws Exception
  {
    // retrieve the metadata for the entity type
    EMCredTypeMetadataService credtypeMetadataService = 
      EMCredTypeMetadataService.getInstance();

    // save credential sets
    monitoringCredSets = credtypeMetadataService.getMonitoringCredSets(entityType);
    // avoid NPE
    if (monitoringCredSets == null)
    {
      monitoringCredSets = new ArrayList<String>();
    }

    int size = monitoringCredSets.size();
    // Only ten getCredSetBeanN accessors exist, so region beans past the tenth cannot be reached
    // from the page. This is logged with a stack trace, but loading continues with all sets.
    if (size > 10)
    {
      logger.severe("Unsupported: there are " + size + " credential sets for target type " + entityType, new Throwable());
    }

    // Written at info level, but only when fine logging is enabled.
    if (logger.isFineEnabled())
    {
      logger.info("monitoringCredSets=" + monitoringCredSets);
    }

    for(String credSet : monitoringCredSets)
    {
      // default credential type in a credential set
      // get some credential type specific information also
      String defaultCredTypeForSet = credtypeMetadataService.getCredTypeForSetName(entityType, credSet);
      String credSetNlsid = credtypeMetadataService.getSetnameNlsid(entityType, credSet);
      String credSetDisplayName = credtypeMetadataService.getSetnameDisplayName(entityType, credSet);
      // Falls back to the set name when the set has no display name.
      String credSetLocalizedName = Util.getLocalizedPropertyName(entityType, credSetNlsid, (credSetDisplayName == null) ? credSet : credSetDisplayName);

      List<EMCredTypeMetaData> credTypeMetaDataList = credtypeMetadataService.getSupportedCredTypes(entityType, credSet);
      for (EMCredTypeMetaData credTypeMetaData : credTypeMetaDataList)
      {
        // get some information specific to the credential type
        String credType = credTypeMetaData.getCredType();

        // get the information for each credential col/prop
        List<String> columnsList = new ArrayList<String>();

        Vector<EMCredTypeColumnMetaData> columnMetaData = credTypeMetaData.getColumnsSorted();

        for (EMCredTypeColumnMetaData metaData : columnMetaData)
        {
          // Credential columns share metaDataBeanMap with plain property names. A name already
          // present is replaced by the entry added last.
          String key = metaData.getColumnName();
          columnsList.add(key);

          String displayName = metaData.getColumnDisplayName();
          String nlsid = metaData.getColumnDisplayNLSId();
          String localizedName = Util.getLocalizedPropertyName(entityType, nlsid, displayName);
          boolean isSecret = metaData.isSensitive();

          // required is hard coded to false for credential columns
          boolean isRequired = false;
          boolean isReadOnly = false; // not available

          // save the key, need to keep this list for use in the table
          credSetPropertyKeys.add(key);

          MetaDataBean metaDataBean = new MetaDataBean(key, localizedName, Util.toNumber(isRequired), Util.toNumber(isSecret), Util.toNumber(isReadOnly), credSet, credType);
          metaDataBeanMap.put(key, metaDataBean);
        }

        String displayName = credTypeMetaData.getCredTypeDisplayName();
        String nlsid = credTypeMetaData.getCredTypeNLSId();
        String credTypeLocalizedName = Util.getLocalizedPropertyName(entityType, nlsid, displayName);

        // save the cred type isnfo beans in a map
        credTypeKeys.add(credType);
        CredTypeInfo credTypeInfo = new CredTypeInfo(credTypeMetaData, columnsList, credTypeLocalizedName, credSet);
        credTypeInfoMap.put(credType, credTypeInfo);
      }

      // create an empty region bean for this credential set
      EMMonitoringCredsRegionBeanImpl credsRegionBean = (EMMonitoringCredsRegionBeanImpl)EMCredentialObjectFactory.createMonitoringCredsRegionBean();
      credSetBeanList.add(credsRegionBean);

      // Constructing the CredSetInfo also numbers its region binding, so the order of this loop
      // decides main1, main2 and so on.
      CredSetInfo credSetInfo = new CredSetInfo(defaultCredTypeForSet, credSetLocalizedName, credsRegionBean, credTypeMetaDataList);
      credSetInfoMap.put(credSet, credSetInfo);

      // presize the bulk operations checkbox map.
      bulkEditCheckBoxMap.put(credSet, new Boolean(false));
    }
  }

  private RAW[] toRawArray(List<String> entityGuids) throws SQLException
  {
    RAW[] result = new RAW[entityGuids.size()];

    int i = 0;
    for (String entityGuid : entityGuids)
    {
      // Each GUID string must be hex; for example, "0A1B" becomes the two bytes 0x0A and 0x1B.
      byte[] rawdata = RAW.hexString2Bytes(entityGuid);
      RAW rawVal = new RAW(rawdata);

      result[i] = rawVal;
      i++;
    }
    return result;
  }

  private void initTargetProperties(Connection connection)
  {
    OraclePreparedStatement stmt = null;
    OracleResultSet rs = null;

    try
    {
      String sql = getSqlWithCardinalityHint(getTargetPropertiesByIds, entityGuids.size(), orderByDisplayName);

      stmt = (OraclePreparedStatement)connection.prepareStatement(sql);
      JDBCUtil.setArray(connection, stmt, 1, "MGMT_TARGET_GUID_ARRAY", toRawArray(entityGuids));
      rs = (OracleResultSet)stmt.executeQuery();

      while(rs.next())
      {
        String propertyName = rs.getString(1);
        String entityGuid = rs.getString(2);
        String value = rs.getString(3);
        String defaultValue = rs.getString(5);
        // The outer join leaves the value null when the target has no saved value, so the
        // definition's default is used as the starting value.
        String initialValue = (value != null) ? value : defaultValue;
        // getInt returns 0 for SQL NULL, so a missing flag counts as not set.
        Integer credentialFlag = rs.getInt(6);

        // setup map between monitoring credential set and
        // non-credential set properties
        boolean isCredential = Util.isTrue(Util.toBooleanNumber(credentialFlag));
        // Credential-set properties get no instance bean here; theirs come from the credentials
        // built in initEntities. A set is only marked required when one of its rows carries the
        // credential flag.
        String credSet = CredentialUtil.getCredSet(propertyName, monitoringCredSets, entityType);
        if(credSet == null) // non-credential set property
        {
          // Metadata is taken from the first row seen for a property name. Rows for the same
          // property on other targets only add instance data.
          if(!nonCredSetPropertyKeys.contains(propertyName))
          {
            Integer requiredFlag = rs.getInt(7);
            Integer readOnlyFlag = rs.getInt(8);
            String propertyDisplayName = rs.getString(9);
            String nlsid = rs.getString(10);
            String localizedPropertyName = Util.getLocalizedPropertyName(entityType, nlsid, propertyDisplayName);

            addNonCredSetPropertyMetaData(propertyName, localizedPropertyName,
              Util.toBooleanNumber(requiredFlag), Util.toBooleanNumber(credentialFlag),
              Util.toBooleanNumber(readOnlyFlag));
          }

          addPropertyInstanceData(entityGuid, propertyName, initialValue);
        }
        else
        {
          // if credential property, set required flag in the cred set info
          if (isCredential)
          {
            CredSetInfo credSetInfo = credSetInfoMap.get(credSet);
            credSetInfo.setRequired(true);
          }
        }
      }
    }
    catch (SQLException e)
    {
      // SQL errors are logged and not rethrown, so the page opens with whatever rows were read
      // before the failure.
      logger.warning("Exception: ", e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private void initGtpProperties(Connection connection)
  {
    OraclePreparedStatement stmt = null;
    OraclePreparedStatement stmt2 = null;
    OracleResultSet rs = null;
    OracleResultSet rs2 = null;

    try
    {
      // get the GTP metdata
      String sql = getGTPMetadata;
      stmt = (OraclePreparedStatement)connection.prepareStatement(sql);
      rs = (OracleResultSet)stmt.executeQuery();

      while(rs.next())
      {
        String propertyName = rs.getString(1);
        String displayName = rs.getString(2);
        String nlsid = rs.getString(3);
        String defaultValue = rs.getString(4);
        Integer requiredFlag = rs.getInt(5);

        // make sure the default value is not null
        defaultValue = (defaultValue == null) ? "" : defaultValue;

        String propertyDisplayName = Util.getLocalizedPropertyName(null, nlsid, displayName);

        // Each GTP gets one bean per GUID, holding the default. The instance query below replaces
        // that value only where the stored value is non-null.
        if(!gtpKeys.contains(propertyName))
        {
          // construct the metadata bean and store in map
          addGtpMetaData(propertyName, propertyDisplayName, Util.toBooleanNumber(requiredFlag));

          // save gtp properties to use in data table
          for(String entityGuid : entityGuids)
          {
            addPropertyInstanceData(entityGuid, propertyName, defaultValue);
          }
        }
      }

      // get GTP instance data and put the values into the instance beans' initial values
      sql = getSqlWithCardinalityHint(getGTPInstancedataByIds, entityGuids.size(), null);
      stmt2 = (OraclePreparedStatement)connection.prepareStatement(sql);
      JDBCUtil.setArray(connection, stmt2, 1, "MGMT_TARGET_GUID_ARRAY", toRawArray(entityGuids));

      rs2 = (OracleResultSet)stmt2.executeQuery();

      while(rs2.next())
      {
        String entityGuid = rs2.getString(1);
        String comment = rs2.getString(2);
        String department = rs2.getString(3);
        String line_of_business = rs2.getString(4);
        String location = rs2.getString(5);
        String contact = rs2.getString(6);
        String costCenter = rs2.getString(7);
        String lifeCycleStatus = rs2.getString(8);

        // find the correct instance data bean and set the initial value
        // used to set the transient values on a reset and also used
        // when comparing old and new values

        setInitialGtpValue(entityGuid, "orcl_gtp_comment", comment);
        setInitialGtpValue(entityGuid, "orcl_gtp_department", department);
        setInitialGtpValue(entityGuid, "orcl_gtp_line_of_bus", line_of_business);
        setInitialGtpValue(entityGuid, "orcl_gtp_location", location);
        setInitialGtpValue(entityGuid, "orcl_gtp_contact", contact);
        setInitialGtpValue(entityGuid, "orcl_gtp_cost_center", costCenter);
        setInitialGtpValue(entityGuid, "orcl_gtp_lifecycle_status", lifeCycleStatus);
      }
    }
    catch (SQLException e)
    {
      logger.warning("Exception: ", e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
      JDBCUtil.close(stmt2, rs2);
    }

    // construct select list for gtp enums
    try
    {
      // using the value list view iterator to get all the values and labels for
      // the enum properties and put into the select list for the gtp property
      RowSetIterator iterator = Util.getRowSetIterator("PropertyEnum6Iterator");
      // Without the iterator no GTP gets a select list, and getIsEnum returns false for all of
      // them.
      if (iterator != null)
      {
        // reset the iterator
        iterator.reset();
        // The walk is first() and then hasNext()/next(). A null first row ends the loop at once.
        boolean moreRows = true;
        Row row = iterator.first();
        while(moreRows  &&  row != null)
        {
          String propertyName  = (String) row.getAttribute("PropertyName");
          String enumValue = (String) row.getAttribute("PropertyValue");
          oracle.jbo.domain.Number propertyValueInt = (oracle.jbo.domain.Number) row.getAttribute("PropertyValueInt");
          String nlsid = (String) row.getAttribute("PropertyValueNlsid");
          String localizedPropertyValue = (String) row.getAttribute("LocalizedPropertyValue");

          addGtpMetaDataSelectList(propertyName, enumValue, propertyValueInt, nlsid, localizedPropertyValue);

          // step to the next row
          moreRows = iterator.hasNext();
          if(moreRows)
            row = iterator.next();
        }
      }
    }
    catch (Exception e)
    {
      // just keep whatever has been populated in the select list
      logger.warning("Exception: ", e);
    }
  }

  private void setInitialGtpValue(String entityGuid, String propertyName, String value)
  {
    // A null stored value keeps the default the bean was created with.
    if (value != null)
    {
      // find associated instance data bean and set initial value
      InstanceDataBean bean = getInstanceDataBean(entityGuid, propertyName);
      if (bean != null)
      {
        // Sets both the current and the initial value, so a later reset and the change check both
        // use the stored value.
        bean.setInitialValue(value);
      }
      else
      {
        logger.warning("Unexpected missing initialized bean for " + entityGuid + ", " + propertyName);
      }
    }
  }

  private String getSqlWithCardinalityHint(String outerQuery, int size, String orderByDisplayName)
  {
    StringBuilder sb = new StringBuilder(outerQuery);
    sb.append(cardinalityHintPrefix);
    sb.append(size);
    sb.append(cardinalityHintSuffix);
    sb.append(getGuidArray);

    // optional order by clause
    if (orderByDisplayName != null)
    {
      sb.append(orderByDisplayName);
    }

    return sb.toString();
  }

  private static final String cardinalityHintPrefix = "(SELECT  /*+ cardinality(gtt ";
  private static final String cardinalityHintSuffix = ") */ ";
  private static final String getGuidArray = " column_value FROM TABLE(CAST(? as MGMT_TARGET_GUID_ARRAY)) gtt)";
  private static final String orderByDisplayName = " ORDER BY PROPERTY_DISPLAY_NAME";
  /**
   * initTargetProperties reads these columns by position: 1 name, 2 entity GUID, 3 saved value, 5
   * default, 6 credential flag, 7 required, 8 read-only, 9 display name, 10 NLS id. Column 4 is
   * not read. Any reordering here has to be matched there.
   */
  private static final String getTargetPropertiesByIds = "SELECT TgtDefEO.PROPERTY_NAME,          TgtDefEO.ENTITY_GUID,                   TargetPropertyEO.PROPERTY_VALUE,        TgtDefEO.ENTITY_NAME,                   TgtDefEO.DEFAULT_VALUE,                 TgtDefEO.CREDENTIAL_FLAG,               TgtDefEO.REQUIRED_FLAG,                 TgtDefEO.READ_ONLY_FLAG,                TgtDefEO.PROPERTY_DISPLAY_NAME,         TgtDefEO.PROPERTY_DISPLAY_NLSID  FROM em_disc$tgtdef TgtDefEO, MGMT_TARGET_PROPERTIES TargetPropertyEO WHERE TargetPropertyEO.target_guid(+)    = TgtDefEO.entity_guid   AND TargetPropertyEO.PROPERTY_NAME (+) = TgtDefEO.PROPERTY_NAME   AND TargetPropertyEO.PROPERTY_TYPE (+) = TgtDefEO.PROPERTY_TYPE   AND TgtDefEO.entity_guid in ";
  private static final String getGTPMetadata = "SELECT def.property_name,                def.property_display_name,        def.property_display_nlsid,       def.default_value,                def.required_flag          FROM  mgmt_all_target_props def   WHERE system_flag=1 and                 read_only_flag=0 and              hidden_flag=0 and                 credential_flag=0           ";
  /**
   * initGtpProperties reads columns 1 to 8 by position and maps them onto the fixed orcl_gtp_*
   * property names, so the SELECT order must stay as it is.
   */
  private static final String getGTPInstancedataByIds = "SELECT TARGET_GUID,               USER_COMMENT,              DEPARTMENT,                LINE_OF_BUSINESS,          LOCATION,                  CONTACT,                   COST_CENTER,               LIFECYCLE_STATUS    FROM em_global_target_properties  WHERE target_guid in ";

  // get the initial credential for this credential set
  // return null if no credentials in the repo for this credential set
  private EMCredential getSavedCredential(String credSet, String entityName, String entityType,
    EMCredentialService emCredentialService, Connection connection)
  {
    EMCredential credential = null;
    try
    {
      // Any EMCredentialException counts as "nothing saved". The caller then builds a blank
      // credential of the set's default type.
      credential = emCredentialService.getMonitoringCredential(connection, entityName, entityType, credSet);
    }
    catch(EMCredentialException e)
    {
      // OK: just return null
    }
    return credential;
  }

  // create a new credential with blank values for the given credential type
  private EMCredential createCredential(String credType, String entityType)
  {
    EMCredential credential = null;

    // get the cred type info beans for the cred type
    CredTypeInfo info = credTypeInfoMap.get(credType);
    List<String> columns = info.getColumns();

    List<EMCredentialAttribute> attributes = new ArrayList<EMCredentialAttribute>();
    for (String column : columns)
    {
      char[] newValue = "".toCharArray();
      EMCredentialAttribute attribute = EMCredentialObjectFactory.createCredentialAttribute(column, newValue);
      attributes.add(attribute);
    }
    try
    {
      credential = EMCredentialObjectFactory.createCredential(entityType, credType, attributes);
    }
    catch (EMCredentialException e)
    {
      // let's use a system credential type instead
      try
      {
        // When the entity type is rejected, the same credential type is retried under "<system>".
        // If that also fails, null is returned and callers have to handle it.
        credential = EMCredentialObjectFactory.createCredential("<system>", credType, attributes);
      }
      catch (EMCredentialException e2)
      {
        // log it and return null to the caller
        logger.warning("Exception: ", e2);
      }
    }

    return credential;
  }

  private boolean isValueChanged(String value, String initialValue)
  {
    // Two nulls are equal. Null against "x", or "x" against null, counts as changed. Otherwise
    // plain string equality applies.
    return (value == null) ? (value != initialValue) : !value.equals(initialValue);
  }

  private boolean isSet(oracle.jbo.domain.Number flag)
  {
    // Only a flag of exactly 1 counts as set; null and 0 do not.
    return (flag == null) ? false : (flag.intValue() == 1);
  }

  /**
   * One value cell per entity and property. Without a credential it holds the string itself. With
   * one, the value lives in the credential attribute, and the plain field only backs getValue when
   * reading the attribute fails.
   */
  public class InstanceDataBean
  {
    private String propertyName;
    private String value;
    private String initialValue;

    // credential holding the value, null for non-credential properties
    private EMCredential credential = null;

    private ManageableEntityBean manageableEntityBean;

    public void setValue(char[] value)
    {
      // This overload never makes the credential current; applyAllFromRegionBean does that itself,
      // once per credential.
      if (credential == null)
      {
        this.value = new String(value);
      }
      else
      {
        // A null value is stored as an empty attribute, not skipped.
        value = (value == null) ? new char[0] : value;
        try
        {
          credential.setAttributeValue(propertyName, value);
        }
        catch (EMCredentialException e)
        {
          logger.warning("Exception: ", e);
        }
      }
    }

    public void setValue(String value)
    {
      // Page edits come here and make the credential current for its set, which can blank that
      // set's other types.
      doSetValue(value, true);
    }

    // used by resetAll
    public void reset()
    {
      // reset and clearValue write without making the credential current, so they never trigger a
      // type switch.
      doSetValue(initialValue, false);
    }

    public void clearValue()
    {
      doSetValue("", false);
    }

    public String getValue()
    {
      String result = value;

      if (credential == null)
      {
        result = value;
      }
      else
      {
        try
        {
          // If this read fails, the plain field is returned; for credential beans it holds the
          // initial or stored value.
          char[] ca = credential.getAttributeValue(propertyName);
          result = new String(ca);
        }
        catch (EMCredentialException e)
        {
          logger.warning("Exception: ", e);
        }
      }
      return result;
    }

    public String getInitialValue()
    {
      return initialValue;
    }

    // the initial value can be changed after the bean is created
    // to reflect the saved state of the property
    public void setInitialValue(String value)
    {
      this.initialValue = value;
      this.value = value;
    }

    public EMCredential getCredential()
    {
      return credential;
    }

    void doSetValue(String value, boolean makeCredentialCurrent)
    {
      if (credential == null)
      {
        this.value = value;
      }
      else
      {
        value = (value == null) ? "" : value;
        char[] charValue = value.toCharArray();

        try
        {
          credential.setAttributeValue(propertyName, charValue);
        }
        catch (EMCredentialException e)
        {
          logger.warning("Exception: ", e);
        }

        // set the updated credential into manageable entity bean
        if (makeCredentialCurrent)
        {
          manageableEntityBean.setCurrentCredential(credential);
        }
      }
    }

    ManageableEntityBean getManageableEntityBean()
    {
      return manageableEntityBean;
    }

    InstanceDataBean(String propertyName, String initialValue, EMCredential credential, ManageableEntityBean manageableEntityBean)
    {
      this.propertyName = propertyName;
      value = initialValue;
      this.initialValue = initialValue;
      this.credential = credential;
      this.manageableEntityBean = manageableEntityBean;
    }
  }

  // Used to get/set the value for the specified property of the
  // InstanceDataBean for the specified entity guid
  InstanceDataBean getInstanceDataBean(String entityGuid, String propertyName)
  {
    InstanceDataBean result = null;

    try
    {
      if (entityGuid != null)
      {
        // A null GUID, an unknown GUID or an unknown property all return null. The unknown GUID
        // case fails inside and is logged at severe level.
        result = instanceDataBeanMap.get(entityGuid).getWrappedMap().get(propertyName);
      }
    }
    catch(Exception e)
    {
      logger.severe("Exception: ", e);
    }

    return result;
  }

  // wrapper class for instance data beans (1 per property)
  public static class InstanceDataBeanWrapper
  {
    // instance data beans, one per property name.
    public HashMap<String, InstanceDataBean> wrappedMap;

    public HashMap<String, InstanceDataBean> getWrappedMap()
    {
      return wrappedMap;
    }
    InstanceDataBeanWrapper()
    {
      wrappedMap =  new HashMap<String, InstanceDataBean>();
    }
  }


  // need a map of wrapper beans keyed by entity guid
  public class InstanceDataBeanWrapperMap extends HashMap<Object, InstanceDataBeanWrapper>
  {

    /**
     * This map holds no entries of its own; get delegates to instanceDataBeanMap for EL lookups. A
     * null key selects the single-select GUID, and an unknown GUID throws a system exception
     * instead of returning null.
     */
    @Override
    public InstanceDataBeanWrapper get(Object key)
    {
      InstanceDataBeanWrapper result = null;
      Object value = null;
      String entityGuid = null;

      try
      {
        entityGuid = (key == null) ? null : key.toString();

        // if in single entity case then entity guid is null
        // so get the one and only entity guid
        if (entityGuid == null)
        {
          entityGuid = entityGuidRaw.toString();
        }

        result = instanceDataBeanMap.get(entityGuid);

        if (result == null)
        {
          logger.severe("TargetPropertyMap:  Property not found for entity {0} ", entityGuid);
          throw Util.getEMSystemException(new Exception("TargetPropertyMap:  Property not found for entity " + entityGuid));
        }
      }
      catch(Exception e)
      {
        logger.warning("Exception: ", e);
        throw Util.getEMSystemException(e);
      }

      return result;
    }
  }

  public static class MetaDataBean
  {
    private String propertyName;
    private String localizedName;
    private oracle.jbo.domain.Number requiredFlag;
    private oracle.jbo.domain.Number sensitiveFlag;

    private oracle.jbo.domain.Number readOnlyFlag;
    private String credSet; // cache to avoid lookups
    private String credType; // cache to avoid lookups

    public String getPropertyName()
    {
      return propertyName;
    }

    public String getLocalizedName()
    {
      return localizedName;
    }

    // enable show decoration
    public String getEnableSD()
    {
      // The message is looked up from the current resource bundle; {0} takes the
      // localized name.
      return MessageFormat.format(Util.getLocalizedName("CONFIGURE_BULK_EDIT_ENABLE", Util.getResourceBundle()), localizedName);
    }

    public oracle.jbo.domain.Number getRequiredFlag()
    {
      return requiredFlag;
    }

    public oracle.jbo.domain.Number getSensitiveFlag()
    {
      return sensitiveFlag;
    }

    public oracle.jbo.domain.Number getReadOnlyFlag()
    {
      return readOnlyFlag;
    }
    public String getCredSet()
    {
      return credSet;
    }
    public boolean isCredSet()
    {
      return (credSet != null);
    }
    public String getCredType()
    {
      return credType;
    }

    // used to determine if this is an enum property
    private Boolean isEnum=null;

    public Boolean getIsEnum()
    {
      if (isEnum == null)
      {
        // The result is cached on the first call, so a call made before the GTP select lists are
        // filled would fix it at false.
        isEnum = (selectItems.isEmpty()) ? Boolean.FALSE : Boolean.TRUE;
      }

      return isEnum;
    }

    // ;list of values for enums
    private List<SelectItem> selectItems;

    public List<SelectItem> getSelectItems()
    {
      return selectItems;
    }

    MetaDataBean(String propertyName, String propertyDisplayName,
      oracle.jbo.domain.Number requiredFlag,
      oracle.jbo.domain.Number credentialFlag, oracle.jbo.domain.Number readOnlyFlag, String credSet, String credType)
    {
      this.propertyName = propertyName;
      this.localizedName = propertyDisplayName;
      this.requiredFlag = requiredFlag;
      // The credentialFlag argument is kept as the sensitive flag. For credential columns,
      // initCredentialMetadata passes isSensitive here.
      this.sensitiveFlag = credentialFlag;
      this.readOnlyFlag = readOnlyFlag;
      this.credSet = credSet;
      this.credType = credType;

      this.selectItems =  new ArrayList<SelectItem>();
    }

    MetaDataBean(String propertyName, String propertyDisplayName, oracle.jbo.domain.Number requiredFlag)
    {
      // The GTP form has no set, type, credential or read-only flag, so isCredSet is false and
      // isSet treats the read-only flag as not set.
      this(propertyName, propertyDisplayName, requiredFlag, null, null, null, null);
    }
  }

  public static class CredTypeInfo
  {

    private EMCredTypeMetaData credTypeMetaData;
    private List<String> columnsList;
    private String localizedName;
    private String credSet;

    public List<String> getColumns()
    {
      return columnsList;
    }
    public String getLocalizedName()
    {
      return localizedName;
    }

    public String getCredSet()
    {
      return credSet;
    }

    CredTypeInfo(EMCredTypeMetaData credTypeMetaData, List<String> columnsList, String localizedName, String credSet)
    {
      this.credTypeMetaData = credTypeMetaData;
      this.columnsList = columnsList;
      this.localizedName = localizedName;
      this.credSet = credSet;
    }
  }

  /**
   * This is an inner (non-static) class because its constructor advances the outer credSetCount to
   * number its region binding.
   */
  public class CredSetInfo
  {
    private RegionModel regionModel =  null;

    private String defaultCredType;
    private String localizedName;
    private EMMonitoringCredsRegionBean regionBean;

    // required for validation when promoting/saving
    private boolean isRequired;

    private String regionBinding;
    private static final String REGIONBINDING_PREFIX = "#{bindings.main";
    private static final String REGIONBINDING_SUFFIX = ".regionModel}";

    public String getEnableSD()
    {
      return MessageFormat.format(Util.getLocalizedName("CONFIGURE_BULK_EDIT_ENABLE", rb), localizedName);
    }

    public String getLocalizedName()
    {
      return localizedName;
    }

    public String getDefaultCredType()
    {
      return defaultCredType;
    }

    private List<EMCredTypeMetaData> credTypeMetaDataList;

    public List<EMCredTypeMetaData> getCredTypeMetaDataList()
    {
      return credTypeMetaDataList;
    }

    public boolean isAlternativeCredTypes()
    {
      // More than one supported type means the set offers a type choice, and initEntities builds
      // blank credentials for the other types.
      return (credTypeMetaDataList.size() > 1);
    }

    public RegionModel getRegionModel()
    {
      // Evaluated lazily and cached. A failed evaluation leaves null, and the next call tries
      // again.
      if(regionModel == null)
      {
        try
        {
          regionModel = AdfUtil.evaluateExpression(regionBinding, RegionModel.class);
        }
        catch(Exception e)
        {
          logger.warning("Exception: ", e);
        }
      }
      return regionModel;
    }

    public EMMonitoringCredsRegionBean getRegionBean()
    {
      return regionBean;
    }

    public String getRegionBinding()
    {
      return regionBinding;
    }

    // set when the credential set has credential properties
    boolean isRequired()
    {
      return isRequired;
    }
    void setRequired(boolean value)
    {
      isRequired = value;
    }

    CredSetInfo(String defaultCredType, String localizedName,
      EMMonitoringCredsRegionBean regionBean, List<EMCredTypeMetaData> credTypeMetaDataList)
    {

      // each credential set gets its own numbered region binding
      credSetCount++;
      // Each set's binding number comes from the outer credSetCount, in construction order. So the
      // first set binds to "#{bindings.main1.regionModel}" and the third to
      // "#{bindings.main3.regionModel}". The page needs a binding for every index used.
      regionBinding = REGIONBINDING_PREFIX + credSetCount + REGIONBINDING_SUFFIX;

      this.defaultCredType = defaultCredType;
      this.localizedName = localizedName;
      this.regionBean = regionBean;

      this.credTypeMetaDataList = credTypeMetaDataList;

      isRequired = false;
    }
  }

  // =======================================================================================
  // internal class state
  private List<String> monitoringCredSets;

  private List<String> nonCredSetPropertyKeys = new ArrayList<String>();
  private List<String> credSetPropertyKeys = new ArrayList<String>();
  private List<String> credTypeKeys = new ArrayList<String>();
  private List<String> gtpKeys = new ArrayList<String>();

  // common non credential property keys + All property keys for bulk checkbox
  private List<String> propKeys = new ArrayList<String>();

  // map from credential set name to CredSetInfo
  private HashMap<String, CredSetInfo> credSetInfoMap = new HashMap<String, CredSetInfo>();

  // map from cred type to CredTypeInfo
  private HashMap<String, CredTypeInfo> credTypeInfoMap = new HashMap<String, CredTypeInfo>();

  // list of credential set region beans
  private List<EMMonitoringCredsRegionBeanImpl> credSetBeanList = new ArrayList<EMMonitoringCredsRegionBeanImpl>();

  // list of meta data beans keyed by property name
  private HashMap<String, MetaDataBean> metaDataBeanMap = new HashMap<String, MetaDataBean>();

  // property name/credential set name map of of checkboxes.
  // keyed by property name or credential set name
  private HashMap<String, Boolean> bulkEditCheckBoxMap = new HashMap<String, Boolean>();

  // bulk property transient values. map of property values keyed by property name
  // used by bulk enable
  private HashMap<String, String> bulkEditValueMap = new HashMap<String, String>();

  // instance data beans keyed by entity guid and property name
  // holds the credential set and non credential set properties
  private HashMap<String, InstanceDataBeanWrapper> instanceDataBeanMap = new HashMap<String, InstanceDataBeanWrapper>();

  // new bean for ease of use from the pages
  private InstanceDataBeanWrapperMap instanceDataWrapperMap = new InstanceDataBeanWrapperMap();

  // map of manageable entity beans keyed by entity guid
  private HashMap<String, ManageableEntityBean> manageableEntityBeanMap = new HashMap<String, ManageableEntityBean>();

  // ;list of unmanaged target beans
  private List<ManageableEntityBean> unmanagedTargets = new ArrayList<ManageableEntityBean>();

  // ManageableEntity array for save/promote
  private ManageableEntity[] manageableEntities;

  // are we promoting: true --> promote and save, false --> save only
  private boolean isPromote = false;

  // selected row keys of the launching page, used to look up the entities
  private RowKeySet launchingPageSelectedRowKeys;

  // list of entity guids
  private List<String> entityGuids;

  // localized target type name
  private String localizedEntityType;

  // entity type name
  private String entityType;

  // entity name to use in single-select case so we don't
  // keep looking it up
  private String entityName;

  // Agent to use in single-select case
  // so we don't keep looking it up
  private String agent;

  // entity guid to use in single-select case so we don't
  // keep looking it up
  private Raw entityGuidRaw;

  // multi-select page title
  private String pageTitle;

  // current selected row keys from singel/multi-select table
  // of objects
  private RowKeySet selectedRowKeys = null;

  /**
   * progressMaxiumum only becomes -1 for a single target. progressComplete is the value set when
   * the task ends.
   */
  private long progressMaxiumum = 0;
  private long progressComplete = 0;
  private ResourceBundle rb;

  private static final Logger logger = Logger.getLogger("GenericConfigureBacking.class");

  // constructor
  public GenericConfigureBacking(RowKeySet rowKeySet, List<String> entityGuids, String displayType, String entityType)
  {
    launchingPageSelectedRowKeys = rowKeySet;
    this.entityGuids = entityGuids;
    localizedEntityType = displayType;
    this.entityType = entityType;
    rb = Util.getResourceBundle();

    // A null guid list counts as zero and gets the plural title.
    int size = (entityGuids == null) ? 0 : entityGuids.size();

    // set the page title correectly for single select and multi-select case
    if (size == 1)
    {
      pageTitle = Util.getLocalizedName("PROMOTE_TARGET_TITLE", rb);
    }
    else
    {
      pageTitle = Util.getLocalizedName("PROMOTE_TARGETS_TITLE", rb);
    }

    selectedRowKeys = new RowKeySetImpl();

    // preselect the first row.
    selectedRowKeys.add(new Integer(0));
  }
  private void addNonCredSetPropertyMetaData(String propertyName, String propertyDisplayName,
    oracle.jbo.domain.Number requiredFlag, oracle.jbo.domain.Number credentialFlag,
    oracle.jbo.domain.Number readOnlyFlag)
  {
    // ensure no duplicates added
    if(!nonCredSetPropertyKeys.contains(propertyName))
    {
      // add the keys to the list of keys
      nonCredSetPropertyKeys.add(propertyName);
      // propKeys drives the bulk apply and reset loops, so only properties added here or as GTPs
      // can be bulk edited.
      propKeys.add(propertyName);
      // construct the metadata bean and store in map
      MetaDataBean metaDataBean = new MetaDataBean(propertyName, propertyDisplayName, requiredFlag, credentialFlag, readOnlyFlag, null, null);
      metaDataBeanMap.put(propertyName, metaDataBean);

      // presize map
      bulkEditCheckBoxMap.put(propertyName, new Boolean(false));
      bulkEditValueMap.put(propertyName, "");
    }
  }
  private void addGtpMetaDataSelectList(String propertyName, String enumValue,
    oracle.jbo.domain.Number propertyValueInt, String nlsid, String localizedPropertyValue)
  {
    // The stored value is the enum value, and the label shown is its localized text.
    SelectItem selectItem = new SelectItem(enumValue, localizedPropertyValue);

    MetaDataBean metaDataBean = metaDataBeanMap.get(propertyName);

    if (metaDataBean != null)
    {
      metaDataBean.getSelectItems().add(selectItem);
    }
    else
    {
      logger.warning("Unexpected missing MetaDataBean for " + propertyName);
    }
  }

  private void addGtpMetaData(String propertyName, String propertyDisplayName,
    oracle.jbo.domain.Number requiredFlag)
  {
    // ensure no duplicates
    if(!gtpKeys.contains(propertyName))
    {
      // add the keys to the list of keys
      gtpKeys.add(propertyName);
      propKeys.add(propertyName);

      // construct the metadata bean and store in map
      MetaDataBean metaDataBean = new MetaDataBean(propertyName, propertyDisplayName, requiredFlag);
      metaDataBeanMap.put(propertyName, metaDataBean);
      // presize map
      bulkEditCheckBoxMap.put(propertyName, new Boolean(false));
      bulkEditValueMap.put(propertyName, "");
    }
  }

  private void createCredentialInstanceData(EMCredential credential, String entityGuid, ManageableEntityBean manageableEntityBean)
  {
    // A null credential, meaning creation failed, adds no beans.
    if (credential != null)
    {
      List<EMCredentialAttribute> attributes = credential.getAttributes();
      for (EMCredentialAttribute attribute : attributes)
      {
        String name = attribute.getAttributeName();
        char[] value = attribute.getAttributeValue();
        // The initial value is copied from the loaded attribute, so a reset returns to it.
        String initialValue = new String(value);
        addPropertyInstanceData(entityGuid, name, initialValue, credential, manageableEntityBean);
      }
    }
  }

  private void addPropertyInstanceData(String entityGuid, String propertyName, String initialValue,
    EMCredential credential, ManageableEntityBean manageableEntityBean)
  {
    // A second call for the same GUID and property replaces the earlier bean.
    InstanceDataBean bean =  new InstanceDataBean(propertyName, initialValue, credential, manageableEntityBean);

    // get the map of property instance data beans keyed by property name
    InstanceDataBeanWrapper wrapper = instanceDataBeanMap.get(entityGuid);
    // if null create a new one and add to map
    if(wrapper == null)
    {
      wrapper =  new InstanceDataBeanWrapper();
      instanceDataBeanMap.put(entityGuid, wrapper);
    }
    // add the new instane data bean to the wrapped  map
    wrapper.getWrappedMap().put(propertyName, bean);
  }

  // convenience method for properties without a credential
  private void addPropertyInstanceData(String entityGuid, String propertyName, String initialValue)
  {
    try
    {
      // With a null credential and entity bean, the result is a plain value bean that never
      // touches a ManageableEntityBean.
      addPropertyInstanceData(entityGuid, propertyName, initialValue, null, null);
    }
    catch (Exception e)
    {
      logger.warning("Exception: ", e);
    }
  }

}
