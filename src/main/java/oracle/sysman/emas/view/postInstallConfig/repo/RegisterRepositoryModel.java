/*
 * Drives a page that registers a metadata repository, either one found in a database schema or one
 * kept in a file directory, on the application server reached through getMasConn(). For the
 * database case, displayRepositoryComponents queries the chosen database vendor through
 * AllRepoModel and fills m_availableRepositories for a table. The row picked in that table is read
 * back on demand by getSelectedRepo, and registerSelectedRepo registers its schema. For the file
 * case, registerFileBasedRepository registers the name and directory typed into the form.
 * Partition and resource-group choices come from TargetManager targets and from MBean attributes.
 * Successful registration clears the WLTransientTargetProvider cache and returns a navigation
 * outcome to the repositories page. m_selectedType switches the button state, help text and header
 * between the two modes.
 */
package oracle.sysman.emas.view.postInstallConfig.repo;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.postInstallConfig.repo.AllRepoModel;
import oracle.sysman.emas.model.postInstallConfig.repo.Item;
import oracle.sysman.emas.model.postInstallConfig.repo.RepositoryInfo;
import oracle.sysman.emas.rsc.postInstallConfig.PicMsg;
import oracle.sysman.emas.rsc.postInstallConfig.PicMsg4Log;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Form state is kept in instance fields between requests, and the action methods read back
 * whatever the page last set through the public accessors. initializeData must run before a
 * registration uses scope, because it is the only code here that creates both scope beans.
 */
public class RegisterRepositoryModel extends EMASObject
{
    /**
     * The logger object.
     */
    private final static Logger s_log = Logger.getLogger(RegisterRepositoryModel.class.getName(),
                                                         PicMsg4Log.class.getName()); // NOI18N

       
    // DB vendor strings.
    private final static String ORACLE_DB_VENDOR_STRING     = "Oracle"; // NOI18N
    /**
     * These values, together with the Oracle string above, are compared with equals against
     * m_databaseType to choose a vendor branch. The match is case-sensitive, so the DB2 value has
     * to arrive as "ibmdb2" exactly. A value that matches none of them runs no vendor branch at
     * all.
     */
    private final static String SQL_SERVER_DB_VENDOR_STRING = "SqlServer"; // NOI18N
    private final static String MySQL_VENDOR_STRING         = "MySQL"; // NOI18N
    private final static String DB2_DB_VENDOR_STRING        = "ibmdb2"; // NOI18N

    /**
     * Vendor codes passed as the vendor argument of AllRepoModel.registerMetadataDBRepository.
     * Their numbering does not follow the order of the strings above: MySQL is 3, while DB2 is 2.
     */
    private final static int ORACLE_DB_VENDOR_ID     = 0;
    private final static int SQL_SERVER_DB_VENDOR_ID = 1;
    private final static int DB2_DB_VENDOR_ID        = 2;
    private final static int MYSQL_DB_VENDOR_ID      = 3;

    /**
     * Starts as the Oracle string, so the Oracle query and registration branches run unless the
     * page picks another vendor.
     */
    private String m_databaseType      = ORACLE_DB_VENDOR_STRING;
    private String m_dbHostName        = "";
    private String m_dbPort            = "";
    private String m_dbServiceName     = "";
    private String m_dbSID             = "";
    private String m_dbUsername        = "";
    /**
     * Used only by the listing query in displayRepositoryComponents. Registration sends
     * m_selectedDBSchemaPw instead.
     */
    private String m_dbPassword        = "";
    /**
     * Passed only to the Oracle listing query. initializeData resets it to "SYSDBA" each time the
     * form is reset.
     */
    private String m_dbRole            = "";
    
    /**
     * Partition choices for the file case and for the database case. getResourceGroupList and
     * getResourceGroupDBList read them to decide whether to query a Partition MBean or the Domain
     * MBean.
     */
    private String  m_partition        = "";
    private String  m_resourceGroup    = "";
    private String  m_partitionDB      = "";
    private String  m_resourceGroupDB  = "";

    /**
     * Stay null until initializeData creates them. The register methods take the partition and
     * resource group from these beans, not from the partition and resource-group fields above.
     */
    private ScopeSelectorDataBean m_scopeFile;
    private ScopeSelectorDataBean m_scopeDB;

    /**
     * Both values must be non-empty before the Register button is enabled in file mode and before
     * registerFileBasedRepository calls the server.
     */
    private String m_fileBasedDir  = "";
    private String m_fileBasedName = "";

    /**
     * Cleared at the start of each query. After a successful query it is replaced by the list
     * AllRepoModel returned, and the component table shows it.
     */
    private List<RepositoryInfo> m_availableRepositories = new ArrayList<RepositoryInfo>();
    /**
     * Overwritten from the table on every getSelectedRepo call, so a value given to
     * setSelectedRepo lasts only until the next read.
     */
    private List<RepositoryInfo> m_selectedRepo          = null;
    private String               m_selectedRepoType;

    private boolean m_dbVisible             = true;
    private boolean m_fileVisible           = false;
    /**
     * Becomes true only after a query returns at least one repository. It goes back to false on
     * reset and at the start of each query, and while it is false the Register button stays
     * disabled in DB mode.
     */
    private boolean m_registrationEnabled   = false;
    /**
     * "DB" selects the database flow, and any other value is handled as the file flow.
     * initializeData turns a null or empty value into "File", while getPageHeader turns null into
     * "DB".
     */
    private String  m_selectedType          = "DB";
    
    private String m_selectedFarm;
    private String m_selectedDBSchemaPw;
    private String m_repositoryName;

    /**
     * Loaded once for the locale that EMASObject reports. Every message shown to the user is
     * looked up here by key.
     */
    private ResourceBundle m_bundle;

    public RegisterRepositoryModel()
    {
        super();
        m_bundle =
                ResourceBundle.getBundle(PicMsg.class.getName(),
                getLocale());
    }

    /**
     * Resets the form for a new registration. Existing values of m_selectedType and m_databaseType
     * are kept, so the chosen mode and vendor survive a reset. The scope beans are recreated here,
     * which drops any earlier scope selection.
     */
    @Override
    public void initializeData()
    {
        // The change-center settings are applied only when a manager is available; otherwise the
        // reset goes on without them.
        ChangeCenterManager manager = getChangeCenterManager();
        if (manager != null)
        {
            manager.setChangeCenterTypeOfCurrentPage(1);
            manager.setShowingChangeCenterMessage(true);
        }
        
        m_scopeFile = new ScopeSelectorDataBean();
        m_scopeDB   = new ScopeSelectorDataBean();
        
        // Reset the page defaults
        m_dbRole = "SYSDBA";
        if (m_selectedType == null || m_selectedType.length() == 0)
        {
            m_selectedType = "File";
        }

        if (m_availableRepositories == null)
        {
            m_availableRepositories = new ArrayList<RepositoryInfo>();
        }
        // Clearing the list drops results from an earlier query so they are not shown against new
        // connection details. Registration is disabled again further down until a fresh query
        // succeeds.
        m_availableRepositories.clear();
        
        m_fileBasedDir  = "";
        m_fileBasedName = "";
        setDbRole("SYSDBA");
        setDbHostName("");
        setDbPort("");
        setDbServiceName("");
        setDbUsername("");
        setDbPassword("");
        setRepositoryName("");
        setSelectedDBSchemaPw(null);
        setRegistrationEnabled(false);
        
        // Both partition choices default to the first entry of the list. For example, when
        // getPartitionName() is empty, that entry is the global item, so both fields become
        // AllRepoModel.s_global. When the list is empty, both fields keep their earlier values.
        List<Item> list = getPartitionList();
        if(list.size() > 0)
        {
            m_partition = list.get(0).getValue();
            m_partitionDB = list.get(0).getValue();
        }
    }

    /**
     * Builds the partition choices. A localized global entry comes first, but only when
     * getPartitionName() is null or empty. After it comes one entry per target of type
     * weblogic_domain_partition, with the target's display name as both label and value.
     */
    public List<Item> getPartitionList()
    {
        List<Item> returnList = new ArrayList<Item>();
        
        TargetManager manager = TargetManager.getInstance();
        Collection<TargetInstance> partitionTargetsSet = new ArrayList<TargetInstance>();
        
        try
        {
            // A failed lookup is swallowed and treated as no partition targets, so the list then
            // holds at most the global entry.
            partitionTargetsSet = manager.getTargetsByType("weblogic_domain_partition");     
        }
        catch(Exception ex)
        {
            // ignored
        }
            
        if((getPartitionName() == null) || (getPartitionName().length() == 0))
        {
            Item globalItem = new Item();

            // The bundle text goes through MessageFormat with no arguments. This applies its quote
            // handling, so a doubled apostrophe in the text is shown as one.
            String globalMsg =
                MessageFormat.format(m_bundle.getString("registerRepo_Global"),
                                     null);
            globalItem.setLabel(globalMsg);
            globalItem.setValue(AllRepoModel.s_global);
            returnList.add(globalItem);
        }
        
        for(TargetInstance partitionInstance:partitionTargetsSet)
        {
            String partition = partitionInstance.getDisplayName();
            
            Item item = new Item();
            item.setLabel( partition );
            item.setValue( partition );
            returnList.add(item);
        }          
        
        return returnList;
    }
    
    /**
     * Lists resource groups for m_partition. For a named partition other than the global value, it
     * reads the ResourceGroups attribute of the Partition MBean with that name. Otherwise it reads
     * the attribute from the Domain MBean named after the farm of the current page context, and
     * adds a global entry first.
     */
    public List<Item> getResourceGroupList()
    {
        List<Item> returnList = new ArrayList<Item>();

        String partitionName=m_partition;
        if(partitionName!=null)
        {
            // The name is trimmed before use. For example, " p1 " becomes "p1", and the MBean
            // queried is com.bea:Name=p1,Type=Partition.
            partitionName=partitionName.trim();
        }

        try
        {
            ObjectName[] rgArray=null;
            
            if ( (partitionName != null) && (partitionName.length()!=0) && 
                 !AllRepoModel.s_global.equals(partitionName))
            {
                ObjectName patitionON = new ObjectName("com.bea:Name="+partitionName+",Type=Partition");
                rgArray 
                    = (ObjectName[]) getMasConn().getAttribute(patitionON, 
                                                              "ResourceGroups");                                
            }
            else
            {
                EMContext emcontext   = EMContext.getCurrentEMContext();
                ContextObject contextObject = emcontext.getPageContext();
                // The domain is resolved from the name and type of the current page context, so
                // this branch depends on an EM page context being present.
                TargetInstance domainInst = EMASConnectionHandler.getFarmInstance(contextObject.getName(), contextObject.getType());
             
                ObjectName patitionON = new ObjectName("com.bea:Name="+domainInst.getDisplayName()+",Type=Domain");
                rgArray 
                    = (ObjectName[]) getMasConn().getAttribute(patitionON, 
                                                              "ResourceGroups");
                
                Item globalItem = new Item();

                String globalMsg =
                    MessageFormat.format(m_bundle.getString("registerRepo_Global"),
                                          null);
                globalItem.setLabel(globalMsg);
                globalItem.setValue(AllRepoModel.s_global);
                returnList.add(globalItem);
            }
            
            // Each returned ObjectName contributes its Name key property as both label and value.
            // For example, an MBean whose Name key is rg1 adds the item "rg1".
            for(ObjectName on:rgArray)
            {
                String rg = on.getKeyProperty("Name");
                
                Item item = new Item();
                item.setLabel( rg );
                item.setValue( rg );
                returnList.add(item);
            }
        }
        catch (Exception ex)
        {
            // Any failure is logged at fine level only, and the items built so far are returned.
            // In the domain branch, the global item is added only after the attribute read has
            // succeeded.
            s_log.fine(ex.getLocalizedMessage());
        }
        
        // This is a side effect of building the list: m_resourceGroup is set to the first entry
        // each time the list is produced, which replaces any earlier choice.
        if(returnList.size() > 0)
        {
            Item item = returnList.get(0);
            setResourceGroup(item.getValue());
        }
        
        return returnList;
    }
    
    /**
     * Works the same way as getResourceGroupList, but it is driven by m_partitionDB and writes
     * m_resourceGroupDB. This keeps the database scope choice separate from the file scope choice.
     */
    public List<Item> getResourceGroupDBList()
    {
        List<Item> returnList = new ArrayList<Item>();

        String partitionName=m_partitionDB;
        if(partitionName!=null)
        {
            partitionName=partitionName.trim();
        }

        try
        {
            ObjectName[] rgArray=null;
            
            if ( (partitionName != null) && (partitionName.length()!=0) && 
                 !AllRepoModel.s_global.equals(partitionName))
            {
                ObjectName patitionON = new ObjectName("com.bea:Name="+partitionName+",Type=Partition");
                // The partition name was trimmed above. For example, " p2 " queries
                // com.bea:Name=p2,Type=Partition.
                rgArray = (ObjectName[]) getMasConn().getAttribute(patitionON, "ResourceGroups");                      
            }
            else
            {
                EMContext emcontext   = EMContext.getCurrentEMContext();
                ContextObject contextObject = emcontext.getPageContext();
                TargetInstance domainInst = EMASConnectionHandler.getFarmInstance(contextObject.getName(), contextObject.getType());
            
                ObjectName patitionON = new ObjectName("com.bea:Name="+domainInst.getDisplayName()+",Type=Domain");
                rgArray = (ObjectName[]) getMasConn().getAttribute(patitionON, "ResourceGroups");
                
                Item globalItem = new Item();

                String globalMsg =
                    MessageFormat.format(m_bundle.getString("registerRepo_Global"),
                                          null);
                globalItem.setLabel(globalMsg);
                globalItem.setValue(AllRepoModel.s_global);
                returnList.add(globalItem);
            }
            
            for(ObjectName on:rgArray)
            {
                String rg = on.getKeyProperty("Name");
                
                Item item = new Item();
                item.setLabel( rg );
                item.setValue( rg );
                returnList.add(item);
            }
        }
        catch (Exception ex)
        {
            s_log.fine(ex.getLocalizedMessage());
        }
        
        // Each call resets m_resourceGroupDB to the first item, such as the global value in the
        // domain branch.
        if(returnList.size() > 0)
        {
            Item item = returnList.get(0);
            setResourceGroupDB(item.getValue());
        }
        
        return returnList;
    }
    
    /**
     * Maps the secure target type of the current connection factory to a short platform code:
     * "wls" for weblogic_domain, "was" for websphere_cell, and "" for any other type.
     */
    public String getPlatform()
    {
        EMASConnectionFactory factory = null;
        try
        {
            factory =
                    AppServerLogin.getCurrentConnectionFactory(null);
        }
        catch (Exception ex)
        {
            s_log.severe(ex.getLocalizedMessage(), new Object[]{});
            // A failed factory lookup is logged as severe and reported as an unknown platform,
            // that is, as "".
            return "";
        }
        
        if ("weblogic_domain".equals(factory.getSecureTargetType()))
        {
            return "wls";
        } 
        else if ("websphere_cell".equals(factory.getSecureTargetType()))
        {
            return "was";
        }
        else
        {
            return "";
        }
    }
    
    /**
     * Returns true only when the target lookup succeeds and finds at least one target of type
     * weblogic_domain_partition. A failed lookup counts as none found.
     */
    public boolean isPartitionDisplayed()
    {
        List<Item> returnList = new ArrayList<Item>();
        
        TargetManager manager = TargetManager.getInstance();
        Collection<TargetInstance> partitionTargetsSet = new ArrayList<TargetInstance>();
        
        try
        {
            partitionTargetsSet = manager.getTargetsByType("weblogic_domain_partition"); 
        }
        catch(Exception ex)
        {
            // ignored
        }
        
        if(partitionTargetsSet.size() > 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * In DB mode, the button is enabled only when a listing query has succeeded, a row is
     * selected, and the first selected row is not yet registered. In file mode, it is enabled only
     * when both the name and the directory are non-empty. For example, name "repo1" with directory
     * "" leaves it disabled.
     */
    public boolean isRegisterButtonDisabled()
    {      
        if("DB".compareTo(m_selectedType) == 0)
        {
            if (!isRegistrationEnabled())
            {
                return true;
            }
            
            // The selection is read from the table on each call, and only the first selected row
            // decides the result.
            List<RepositoryInfo> repoList = getSelectedRepo();
            if ((repoList == null) || (repoList.size() == 0))
            {
                return true;
            }
            if ((repoList.get(0) != null) && (repoList.get(0).isIsRegistered()))
            {
                return true;
            }
            
            return false;
        }
        else
        {
            if((getFileBasedName() == null) || (getFileBasedName().length() == 0) || (getFileBasedDir() == null) || (getFileBasedDir().length() == 0))
            {
                return true;
            }
            
            return false;
        }
    }

    /**
     * Registers the schema of the first selected row under the name given in the form. The return
     * value is "" after a validation error, null after a failed server call, and the repositories
     * navigation outcome after success. Only the Oracle branch checks the schema password and
     * passes a partition and resource-group scope. The other vendors are registered without scope.
     */
    public String registerSelectedRepo()
    {
        // The first selected row must exist and must not be registered already. Otherwise the
        // method goes to the no-component-selected error below.
        if (getSelectedRepo().size() > 0 && !(getSelectedRepo().get(0)).isIsRegistered())
        {
            try
            {
                // The name is checked before any vendor branch, so no registration call is made
                // with an empty name. The check matches only the empty string.
                if(getRepositoryName() != null && getRepositoryName().isEmpty())
                {                  
                    String msg =
                        MessageFormat.format(m_bundle.getString("registerRepo_NoRepoNameMessage"),
                                             null);
                    FacesMessage message =
                        new FacesMessage(FacesMessage.SEVERITY_ERROR, msg,
                                         msg);
                    FacesContext.getCurrentInstance().addMessage(null,
                                                                 message);
                        
                    return "";
                }
                
                // The vendor branches are separate if statements, but m_databaseType can equal at
                // most one vendor string, so at most one registration call runs.
                if (DB2_DB_VENDOR_STRING.equals(getDatabaseType()))
                {

                    // Host, port and service name are trimmed before they are sent. The schema is
                    // the owner of the first selected row, read again from the table by
                    // getSelectedDBSchema.
                    AllRepoModel.registerMetadataDBRepository(getMasConn(), getRepositoryName(), DB2_DB_VENDOR_ID,
                                                              getDbHostName().trim(), getDbPort().trim(),
                                                              getDbServiceName().trim(),
                                                              getSelectedDBSchema(),
                                                              getSelectedDBSchemaPw());
                }
                if (SQL_SERVER_DB_VENDOR_STRING.equals(getDatabaseType()))
                {
                    AllRepoModel.registerMetadataDBRepository(getMasConn(), getRepositoryName(), SQL_SERVER_DB_VENDOR_ID,
                                                              getDbHostName().trim(), getDbPort().trim(),
                                                              getDbServiceName().trim(),
                                                              getSelectedDBSchema(),
                                                              getSelectedDBSchemaPw());
                }
                if (MySQL_VENDOR_STRING.equals(getDatabaseType()))
                {

                    AllRepoModel.registerMetadataDBRepository(getMasConn(), getRepositoryName(), MYSQL_DB_VENDOR_ID,
                                                              getDbHostName().trim(), getDbPort().trim(),
                                                              getSelectedDBSchema(),
                                                              getSelectedDBSchema(),
                                                              getSelectedDBSchemaPw());
                }
                if (ORACLE_DB_VENDOR_STRING.equals(getDatabaseType()))
                {                 
                    // For Oracle, an empty schema password is rejected before the server is
                    // contacted, and the user stays on the page with an error.
                    if (getSelectedDBSchemaPw() != null && getSelectedDBSchemaPw().isEmpty())
                    {                  
                        String msg =
                            MessageFormat.format(m_bundle.getString("registerRepo_NoRepoSchemaPwMessage"),
                                                 null);
                        FacesMessage message =
                            new FacesMessage(FacesMessage.SEVERITY_ERROR, msg,
                                             msg);
                        FacesContext.getCurrentInstance().addMessage(null,
                                                                     message);
                            
                        return "";
                    }
                    
                    String partition = null;
                    String resourceGroup = null;

                    // The scope type "ResouerceGroupInPartition" yields both the partition name
                    // and the Name key of the selected scope MBean. "ResouerceGroupAtDomain"
                    // yields only the resource group, with the partition left null. Any other
                    // scope type leaves both values null.
                    if((m_scopeDB!=null) && "ResouerceGroupInPartition".equals(m_scopeDB.getSelectedScopeType()))
                    {
                        partition = m_scopeDB.getSelectedScopePartitionName();

                        if( (m_scopeDB!=null) && (m_scopeDB.getSelectedScopeMBean()!=null) )
                        {
                            resourceGroup = m_scopeDB.getSelectedScopeMBean().getKeyProperty("Name");
                        }
                    }

                    if((m_scopeDB!=null) && "ResouerceGroupAtDomain".equals(m_scopeDB.getSelectedScopeType()))
                    {
                        if( (m_scopeDB!=null) && (m_scopeDB.getSelectedScopeMBean()!=null) )
                        {
                            resourceGroup = m_scopeDB.getSelectedScopeMBean().getKeyProperty("Name");
                        }
                    }

                    AllRepoModel.registerMetadataDBRepository(getMasConn(), getRepositoryName(), ORACLE_DB_VENDOR_ID,
                                                              getDbHostName().trim(), getDbPort().trim(),
                                                              getDbServiceName().trim(),
                                                              getSelectedDBSchema(),
                                                              getSelectedDBSchemaPw(), partition, resourceGroup);
                }
                
                // clear cached targets
                WLTransientTargetProvider.clearCache();
                
                // The success message names the repository with an "mds-" prefix. For example, the
                // name "sales" is shown as "mds-sales".
                Object[] args = { "mds-" + getRepositoryName() };
                String msg =
                    MessageFormat.format(m_bundle.getString("registerRepo_successMsg"),
                                         args);
                AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION,
                                    msg, msg, true);
            }
            catch (Throwable th)
            {
                // Throwable is caught, so errors as well as exceptions become a message on the
                // page instead of propagating.
                String msg = null;
                
                String str = th.getMessage();
                
                // When the failure text contains "MDS-90039", the auth-alias message is shown,
                // formatted with the current schema-password field value.
                if (str != null && str.contains("MDS-90039"))
                {
                    Object[] args = { getSelectedDBSchemaPw() };
                    msg =
                            MessageFormat.format(m_bundle.getString("registerRepo_IncorrectAuthAias"),
                                                 args);
                } else
                {
                    // For any other failure the localized text of the throwable is shown. For SQL
                    // Server, an extra localized hint about the user name is appended to it.
                    msg = th.getLocalizedMessage();
                    if (SQL_SERVER_DB_VENDOR_STRING.equals(getDatabaseType()))
                    {
                        msg += MessageFormat.format(m_bundle.getString("registerRepo_SqlServerUserNameErrorMessage"),
                                                    null);
                    }
                }

                FacesMessage message =
                    new FacesMessage(FacesMessage.SEVERITY_ERROR, msg,
                                     msg);
                FacesContext.getCurrentInstance().addMessage(null,
                                                             message);

                return null;
            }

        }
        else
        {
            // Reached when no row is selected or when the first selected row is already
            // registered.
            String msg =
                MessageFormat.format(m_bundle.getString("registerRepo_NoComponentSelected"),
                                     null);
            FacesMessage message =
                new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
            FacesContext.getCurrentInstance().addMessage(null, message);
            return "";
        }
        // On success the form is not reset here. This differs from the file-based registration,
        // which calls initializeData before it navigates.
        return "goto_as/postInstallConfig/repo/repositories";
    }


    /**
     * Validates the name and directory, works out the scope from m_scopeFile, registers the file
     * repository, clears the target cache and shows a success message. It returns "" for missing
     * input, null when registration fails, and the repositories outcome on success.
     */
    public String registerFileBasedRepository()
    {
        if ( (m_fileBasedName == null) || (m_fileBasedDir == null) || 
              m_fileBasedDir.length()==0 || m_fileBasedName.length()==0 )
        {
            String msg = MessageFormat.format( m_bundle.getString("registerRepo_EmptyNameOrDir"), null );
            FacesMessage message = new FacesMessage( FacesMessage.SEVERITY_ERROR, msg, msg );
            FacesContext.getCurrentInstance().addMessage( null, message );

            return "";
        }
        else
        {
            try
            {
                String partition     = null;
                String resourceGroup = null;
    
                // Follows the same scope rules as the database case: the in-partition type gives a
                // partition and a resource group, the at-domain type gives only a resource group,
                // and any other type gives neither.
                if((m_scopeFile!=null) && "ResouerceGroupInPartition".equals(m_scopeFile.getSelectedScopeType()))
                {
                    partition = m_scopeFile.getSelectedScopePartitionName();
    
                    if( (m_scopeFile!=null) && (m_scopeFile.getSelectedScopeMBean()!=null) )
                    {
                        resourceGroup = m_scopeFile.getSelectedScopeMBean().getKeyProperty("Name");
                    }
                }
    
                if((m_scopeFile!=null) && "ResouerceGroupAtDomain".equals(m_scopeFile.getSelectedScopeType()))
                {
                    if( (m_scopeFile!=null) && (m_scopeFile.getSelectedScopeMBean()!=null) )
                    {
                        resourceGroup = m_scopeFile.getSelectedScopeMBean().getKeyProperty("Name");
                    }
                }
    
                AllRepoModel.registerMetadataFileRepository(getMasConn(), m_fileBasedName, m_fileBasedDir, partition, resourceGroup);
                WLTransientTargetProvider.clearCache();
                // For example, a file repository named "files1" is reported as "mds-files1".
                Object[] args = { "mds-" + m_fileBasedName };
                String msg = MessageFormat.format( m_bundle.getString("registerRepo_successMsg"),
                                                     args );
                AdfUtil.passMessage( AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg,
                                                           true );
            }
            catch( Exception e )
            {
                String msg = e.getLocalizedMessage();
                FacesMessage message = new FacesMessage( FacesMessage.SEVERITY_ERROR, msg, msg );
                FacesContext.getCurrentInstance().addMessage( null, message );
                // Returning here skips initializeData, so a failed attempt keeps what the user
                // typed.
                return null;

            }
            
            // The form is reset only after a successful registration, so the next visit starts
            // from empty fields.
            initializeData();
            
            return "goto_as/postInstallConfig/repo/repositories";
        }
    }

    /**
     * Chooses the label for the password input. On websphere_cell, the label names the owner of
     * the first selected row, or uses a fallback text when nothing is selected. On other platforms
     * it uses the schema-password label. A failed factory lookup is logged and returns "".
     */
    public String getPasswordDisplay()
    {
        EMASConnectionFactory factory = null;
        try
        {
            factory =
                    AppServerLogin.getCurrentConnectionFactory(null);
        }
        catch (Exception ex)
        {
            s_log.severe(ex.getLocalizedMessage(), new Object[]{});
            return "";
        }
      
        
        if ("websphere_cell".equals(factory.getSecureTargetType()))
        {            
            List<RepositoryInfo> selectedRepos = getSelectedRepo();
            if (selectedRepos == null || selectedRepos.size() <= 0 || selectedRepos.get(0) == null)
            {
                String msg =
                    MessageFormat.format(m_bundle.getString("repositories_AuthenticationAlias2"),
                                         null);
                return msg;
            }
            
            RepositoryInfo repo = getSelectedRepo().get(0);
            
            // The owner of the first selected row fills the first placeholder. For example, the
            // owner DEV_MDS is put into the auth-alias text.
            Object[] args = { repo.getOwner() };
            
            String msg =
                MessageFormat.format(m_bundle.getString("repositories_AuthenticationAlias"),
                                     args);
            return msg;
        } 
        else
        {
            String msg =
                MessageFormat.format(m_bundle.getString("registerRepo_SelectedDBSchemaPwLabel"),
                                     null);
            return msg;
        }
    }

    /**
     * Returns false only when the secure target type is websphere_cell. A failed factory lookup,
     * or any other type, returns true.
     */
    public boolean isPasswordSecret()
    {
        EMASConnectionFactory factory = null;
        try
        {
            factory =
                    AppServerLogin.getCurrentConnectionFactory(null);
        }
        catch (Exception ex)
        {
            return true;
        }
      
        
        if ("websphere_cell".equals(factory.getSecureTargetType()))
        {   
            return false;
        }
        else
        {
            return true;
        }
    }
    
    /**
     * Queries the chosen database vendor for its metadata repositories. The list is cleared and
     * registration disabled first, so a failed query leaves an empty table and a disabled Register
     * button. An SQLException shows the driver text and returns at once. Any other failure, or an
     * empty result, shows a generic error instead.
     */
    public String displayRepositoryComponents()
    {
        try
        {
            MBeanServerConnection connection = getMasConn();
                 
            if (m_availableRepositories == null)
            {
                m_availableRepositories = new ArrayList<RepositoryInfo>();
            }
            m_availableRepositories.clear();
            setRegistrationEnabled(false);
            
            
            List<RepositoryInfo> allList= null;
                      
            if (DB2_DB_VENDOR_STRING.equals(getDatabaseType()))
            {
                try
                {
                    allList = AllRepoModel.getRepository4DB2Database(connection, getDbHostName(), getDbPort(), 
                                               getDbServiceName(), getDbUsername(), getDbPassword());
                }
                catch (SQLException ex)
                {
                    s_log.fine("SQL Exception.", ex);

                    int errorCode = ex.getErrorCode();
                    String sqlState = ex.getSQLState();
                    String msg = ex.getLocalizedMessage();
                    FacesMessage message =
                        new FacesMessage(FacesMessage.SEVERITY_ERROR, msg,
                                         msg);
                    FacesContext.getCurrentInstance().addMessage(null,
                                                                 message);
                    return "";
                }
                catch (Throwable th)
                {
                    // The Throwable is logged at fine level only, and allList is set to null,
                    // which leads to the generic error below.
                    s_log.fine("Error getting Metadata Repository information.", th);
    
                    allList = null;
                }
            }
            
            if (SQL_SERVER_DB_VENDOR_STRING.equals(getDatabaseType()))
            {
                try
                {
                    allList = AllRepoModel.getRepository4SqlServerDatabase(connection, getDbHostName(), getDbPort(), 
                                               getDbServiceName(), getDbUsername(), getDbPassword());
                }
                catch (SQLException ex)
                {
                    s_log.fine("SQL Exception.", ex);

                    int errorCode = ex.getErrorCode();
                    String sqlState = ex.getSQLState();
                    String msg = ex.getLocalizedMessage();
                    FacesMessage message =
                        new FacesMessage(FacesMessage.SEVERITY_ERROR, msg,
                                         msg);
                    FacesContext.getCurrentInstance().addMessage(null,
                                                                 message);
                    return "";
                }
                catch (Throwable th)
                {
                    s_log.fine("Error getting Metadata Repository information.", th);

                    allList = null;
                }
            }
            
            if (MySQL_VENDOR_STRING.equals(getDatabaseType()))
            {
                try
                {
                    allList = AllRepoModel.getRepository4MySQL(connection, getDbHostName(), getDbPort(), 
                                               getDbServiceName(), getDbUsername(), getDbPassword());
                }
                catch (SQLException ex)
                {
                    s_log.fine("SQL Exception.", ex);

                    int errorCode = ex.getErrorCode();
                    String sqlState = ex.getSQLState();
                    String msg = ex.getLocalizedMessage();
                    FacesMessage message =
                        new FacesMessage(FacesMessage.SEVERITY_ERROR, msg,
                                         msg);
                    FacesContext.getCurrentInstance().addMessage(null,
                                                                 message);
                    return "";
                }
                catch (Throwable th)
                {
                    s_log.fine("Error getting Metadata Repository information.", th);
    
                    allList = null;
                }
            }
            
            if (ORACLE_DB_VENDOR_STRING.equals(getDatabaseType()))
            {
                try {   
                    // For Oracle, the first argument is "ORACLE_" followed by the service name
                    // field. For example, service "orcl" gives "ORACLE_orcl".
                    allList = AllRepoModel.getRepository4OracleDatabase(connection, "ORACLE_"+m_dbServiceName, getDbHostName(),
                                                getDbPort(), getDbServiceName(), getDbUsername(), getDbPassword(), getDbRole(), null, null, null, (short) 0);
                } catch (SQLException ex)
                {
                    s_log.fine("SQL Exception.", ex);

                    int errorCode = ex.getErrorCode();
                    String sqlState = ex.getSQLState();
                    String msg = ex.getLocalizedMessage();
      
                    // For SQL state 42000 with error code 942, the driver text is replaced by the
                    // wrong-role message. For state 08006 with code 17002, the wrong-port hint is
                    // appended to the trimmed driver text. Any other pair shows the driver text
                    // unchanged.
                    if ((sqlState != null) && sqlState.equals("42000") && (errorCode == 942))
                    {      
                        msg = MessageFormat.format(m_bundle.getString("registerRepo_WrongRoleMessage"), null);
                    } else if ((sqlState != null) && sqlState.equals("08006") && (errorCode == 17002))
                    {
                        msg = MessageFormat.format(msg.trim()+m_bundle.getString("registerRepo_WrongPortMessage"), null);
                    } 
                    
                    FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg,msg);
                    FacesContext.getCurrentInstance().addMessage( null, message );                   
                    return "";
                } catch (Throwable th)
                {
                    s_log.fine( "Error getting Metadata Repository information.", th );
    
                    allList = null;
                }
            }
            // A null result and an empty result are handled the same way. Both leave registration
            // disabled and show the get-components error.
            if(allList == null || allList.size()==0)
            {
                String msg =
                    MessageFormat.format(m_bundle.getString("registerRepo_GetComponentsError"),
                                         null);
                FacesMessage message =
                    new FacesMessage(FacesMessage.SEVERITY_ERROR, msg,
                                     msg);
                FacesContext.getCurrentInstance().addMessage(null,
                                                             message);
                
                return "";
            }
            else
            {
                m_availableRepositories = allList;
                // The table selection is cleared because row keys are positions in the list. An
                // old key could otherwise select a different repository in the new list.
                UIComponent table = AdfUtil.viewRoot().findComponent("emT:registerRepo391");
                if(table != null)
                {
                    RichTable richTable = (RichTable)table;
                    
                    RowKeySet keySet = richTable.getSelectedRowKeys();
                    keySet.clear();
                    AdfUtil.addPartialTarget(table);
                }
              
                // Registration is enabled only here, after a non-empty result has been stored.
                setRegistrationEnabled(true);            
                return "";
            }

        }
        catch (Throwable th)
        {
            // Anything that escapes the inner handlers, such as a failure of getMasConn, is logged
            // as severe with a fixed text and rethrown as EMSystemException.
            String msg = "exception somewhere";
            s_log.severe(msg, th);
            throw new EMSystemException(MessageType.ERROR,
             new LocalizedMessage(msg),
             new LocalizedMessage(msg),
             th);
        }
    }

    /**
     * Turns the table's selected row keys into row objects, treating each key as an Integer row
     * index. A null key is skipped, and a key of any other type would throw ClassCastException.
     */
    private List<RepositoryInfo> getSelectedObjects(SelectionEvent event)
    {
        List<RepositoryInfo> selObjs = new ArrayList<RepositoryInfo>();
        RichTable table = (RichTable)event.getComponent();
        if (table != null)
        {
            RowKeySet rowKeySet = table.getSelectedRowKeys();
            if (rowKeySet != null)
            {
                Iterator it = rowKeySet.iterator();
                while (it.hasNext() )
                {
                    Integer index = (Integer)it.next();
                    if( index != null )
                    {
                        int k = index.intValue();
                        RepositoryInfo fsi =
                            (RepositoryInfo)table.getRowData(k);
                        selObjs.add(fsi);
                    }
                }
                
            }
        }
        return selObjs;
    }


    //partial refresh of component table
    public void processSelection(SelectionEvent event) throws AbortProcessingException
    {
        // Only queues the two components for partial page refresh. The selection itself is read
        // later through getSelectedRepo and is not stored here.
        AdfUtil.addPartialTarget("emT:registerRepo372");
        AdfUtil.addPartialTarget("emT:registerRepo500"); 

    }


    //setters and getters
    public void setDatabaseType(String databaseType)
    {
        m_databaseType = databaseType;
    }

    public String getDatabaseType()
    {
        return m_databaseType;
    }

    public void setDbHostName(String dbHostName)
    {
        m_dbHostName = dbHostName;
    }

    public String getDbHostName()
    {
        return m_dbHostName;
    }


    public void setDbPort(String dbPort)
    {
        m_dbPort = dbPort;
    }

    public String getDbPort()
    {
        return m_dbPort;
    }

    public void setDbServiceName(String dbServiceName)
    {
        m_dbServiceName = dbServiceName;
    }

    public String getDbServiceName()
    {
        return m_dbServiceName;
    }

    public void setDbSID(String dbSID)
    {
        m_dbSID = dbSID;
    }

    public String getDbSID()
    {
        return m_dbSID;
    }

    public void setDbUsername(String dbUsername)
    {
        m_dbUsername = dbUsername;
    }

    public String getDbUsername()
    {
        return m_dbUsername;
    }


    public void setDbRole(String dbRole)
    {
        m_dbRole = dbRole;
    }

    public String getDbRole()
    {
        return m_dbRole;
    }


    public void setAvailableRepositories(List<RepositoryInfo> availableRepositories)
    {

        m_availableRepositories = availableRepositories;
    }

    public List<RepositoryInfo> getAvailableRepositories()
    {
        return m_availableRepositories;
    }


    public void setSelectedFarm(String selectedFarm)
    {
        m_selectedFarm = selectedFarm;
    }

    public String getSelectedFarm()
    {
        return m_selectedFarm;
    }


    public void setDbPassword(String dbPassword)
    {
        m_dbPassword = dbPassword;
    }

    public String getDbPassword()
    {
        return m_dbPassword;
    }


    public void setSelectedRepo(List<RepositoryInfo> selectedRepo)
    {
        m_selectedRepo = selectedRepo;
    }

    /**
     * Looks up the component table by its id in the current faces view on every call and stores
     * the selected rows in m_selectedRepo. Every helper that needs the selection calls this
     * method, so each one sees the table's current state.
     */
    public List<RepositoryInfo> getSelectedRepo()
    {
        FacesContext context = FacesContext.getCurrentInstance();
        String component = "emT:registerRepo391";
        UIComponent table = context.getViewRoot().findComponent(component);
        m_selectedRepo = TableUtilBean.getSelectedRowData(table);

        return m_selectedRepo;
    }


    public void setSelectedRepoType(String selectedRepoType)
    {
        m_selectedRepoType = selectedRepoType;
    }

    public String getSelectedRepoType()
    {
        return m_selectedRepoType;
    }


    public void setDbVisible(boolean dbVisible)
    {
        m_dbVisible = dbVisible;
    }

    public boolean isDbVisible()
    {
        return m_dbVisible;
    }


    public void setFileVisible(boolean fileVisible)
    {
        m_fileVisible = fileVisible;
    }

    public boolean isFileVisible()
    {
        return m_fileVisible;
    }


    public void setFileBasedDir(String fileBasedDir)
    {
        m_fileBasedDir = fileBasedDir;
    }

    public String getFileBasedDir()
    {
        return m_fileBasedDir;
    }


    public void setFileBasedName(String fileBasedName)
    {
        m_fileBasedName = fileBasedName;
    }

    public String getFileBasedName()
    {
        return m_fileBasedName;
    }

    public void setSelectedType(String selectedType)
    {
        m_selectedType = selectedType;
    }

    public String getSelectedType()
    {
        return m_selectedType;
    }
    
    /**
     * Shows the database help text when m_selectedType is "DB", and the file help text for any
     * other value.
     */
    public String getHelpContent()
    {
        String msg = null;
        if("DB".compareTo(m_selectedType) == 0)
        {
            msg =
                MessageFormat.format(m_bundle.getString("registerRepo_DB_help"),
                                     null);
        }
        else
        {
            msg =
                MessageFormat.format(m_bundle.getString("registerRepo_file_help"),
                                     null);
        }
        return msg;
    }
    
    public String getSelectedRepositoryMessage()
    {      
        String msg = null;
        if("DB".compareTo(m_selectedType) == 0)
        {
            msg =
                MessageFormat.format(m_bundle.getString("registerRepo_SelectedRepositoryMessage"),
                                     null);
        }
        else
        {
            msg =
                MessageFormat.format(m_bundle.getString("registerRepo_SelectedRepositoryMessage"),
                                     null);
        }
        return msg;
    }
    
    /**
     * A null mode is written back as "DB" before the comparison, so calling this getter also sets
     * the field.
     */
    public String getPageHeader()
    {       
        String msg = null;
        
        if(m_selectedType == null)
        {
            m_selectedType = "DB";
        }
        
        if("DB".compareTo(m_selectedType) == 0)
        {
            msg =
                MessageFormat.format(m_bundle.getString("registerRepo_pageHeader_db"),
                                     null);
        }
        else
        {
            msg =
                MessageFormat.format(m_bundle.getString("registerRepo_pageHeader_file"),
                                     null);
        }
        return msg;
    }

    public void setSelectedDBSchemaPw(String m_selectedDBSchemaPw)
    {
        this.m_selectedDBSchemaPw = m_selectedDBSchemaPw;
    }

    public String getSelectedDBSchemaPw()
    {
        return m_selectedDBSchemaPw;
    }

    /**
     * Returns the owner of the first selected row, or "" when nothing is selected. Registration
     * uses the result as the schema argument.
     */
    public String getSelectedDBSchema()
    {
        List<RepositoryInfo> selectedRepos = getSelectedRepo();
        if (selectedRepos == null || selectedRepos.size() <= 0 || selectedRepos.get(0) == null)
        {
            return "";
        }
        
        return selectedRepos.get(0).getOwner();
    }


    /**
     * When the first selected row is not registered, the label is formatted with its owner. For
     * example, owner DEV_MDS is put into the schema-password text. Otherwise a generic label is
     * returned.
     */
    public String getPwLabel()
    {
        List<RepositoryInfo> selectedRepos = getSelectedRepo();
        if (selectedRepos != null && selectedRepos.size() > 0 && selectedRepos.get(0) != null)
        {
            if (!(selectedRepos.get(0)).isIsRegistered())
            {
                RepositoryInfo repo = getSelectedRepo().get(0);
                
                Object[] args = {repo.getOwner()};
                String msg =
                    MessageFormat.format(m_bundle.getString("registerRepo_SelectedDBSchemaPwLabel"),
                                         args);
                return msg;
            }
        }
        
        return MessageFormat.format(m_bundle.getString("registerRepo_SelectedDBSchemaPwLabel2"),
                                         null);
    }
    
    /**
     * Follows the same rule as getPwLabel, but for the schema label: it names the owner of an
     * unregistered selection, and otherwise uses the second, generic text.
     */
    public String getSelectedSchemaLabel()
    {   
        List<RepositoryInfo> selectedRepos = getSelectedRepo();
        if (selectedRepos != null && selectedRepos.size() > 0 && selectedRepos.get(0) != null)
        {
            if (!(selectedRepos.get(0)).isIsRegistered())
            {
                RepositoryInfo repo = getSelectedRepo().get(0);
                
                Object[] args = {repo.getOwner()};
                return
                    MessageFormat.format(m_bundle.getString("registerRepo_SelectedDBSchemaLabel"),
                                         args);
            }
        }
        
        return MessageFormat.format(m_bundle.getString("registerRepo_SelectedDBSchemaLabel2"),
                                         null);
    }

    /**
     * The height is recomputed on each call from the number of listed repositories, so it follows
     * each new query result.
     */
    public int getComponentTableHeight()
    {
        int numRows = m_availableRepositories.size();
        return SDKUtil.getTableHeight(numRows, 15, true);
    }

    /**
     * These accessors are private, so only this class changes the flag: it is set to false on
     * reset and at the start of a query, and to true after a non-empty result.
     */
    private boolean isRegistrationEnabled()
    {
        return m_registrationEnabled;
    }

    private void setRegistrationEnabled(boolean registrationEnabled)
    {
        m_registrationEnabled = registrationEnabled;
    }
    
    /**
     * The repository name is also used in the success message, behind the "mds-" prefix.
     */
    public void setRepositoryName(String m_repositoryName)
    {
        this.m_repositoryName = m_repositoryName;
    }

    public String getRepositoryName()
    {
        return m_repositoryName;
    }

    public void setPartition(String m_partition)
    {
        this.m_partition = m_partition;
    }

    public String getPartition()
    {
        return m_partition;
    }

    /**
     * Building the resource-group list overwrites this value with the first entry of that list.
     */
    public void setResourceGroup(String m_resourceGroup)
    {
        this.m_resourceGroup = m_resourceGroup;
    }

    public String getResourceGroup()
    {
        return m_resourceGroup;
    }

    public void setPartitionDB(String m_partitionDB)
    {
        this.m_partitionDB = m_partitionDB;
    }

    public String getPartitionDB()
    {
        return m_partitionDB;
    }

    /**
     * Building the database resource-group list overwrites this value with the first entry of that
     * list.
     */
    public void setResourceGroupDB(String m_resourceGroupDB)
    {
        this.m_resourceGroupDB = m_resourceGroupDB;
    }

    public String getResourceGroupDB()
    {
        return m_resourceGroupDB;
    }

    /**
     * A bean given here is replaced by a new one at the next initializeData call.
     */
    public void setScopeFile(ScopeSelectorDataBean m_scopeFile)
    {
        this.m_scopeFile = m_scopeFile;
    }

    public ScopeSelectorDataBean getScopeFile()
    {
        return m_scopeFile;
    }

    public void setScopeDB(ScopeSelectorDataBean m_scopeDB)
    {
        this.m_scopeDB = m_scopeDB;
    }

    public ScopeSelectorDataBean getScopeDB()
    {
        return m_scopeDB;
    }

}
