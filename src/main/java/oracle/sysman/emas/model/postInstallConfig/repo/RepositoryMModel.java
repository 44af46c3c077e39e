/*
 * Builds the lists behind a metadata repository page. initializeData collects rows from
 * metadata_repository targets, merges resource group and scope from the MBean repository listing
 * by matching repository names, falls back to that MBean listing alone when no target row
 * survives, and finally splits the rows into file based and database based lists. Those lists, the
 * full list and the consolidated schema flag are the state the page getters read, so
 * initializeData must run before them; the methods ending in 2 recompute the split from
 * m_repositories on each call.
 */
package oracle.sysman.emas.model.postInstallConfig.repo;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.postInstallConfig.PicMsg;
import oracle.sysman.emas.rsc.postInstallConfig.PicMsg4Log;

public class RepositoryMModel
  extends EMASObject
{
  /**
   * Both query beans start null until their setters run.
   */
  public RepositoryMModel()
  {
    m_farmInfo = "constructor.";
    m_tableQuery = null;
  }

  /*
   * Look at all metadata_repository targets and create an entry for file based
   * and DB based MDS's
   */
  private List<RepositoryInfo> getMdsRepositories()
      throws TargetException
  {
    TargetManager manager = TargetManager.getInstance();

    List<RepositoryInfo> repoInfoList = new ArrayList<RepositoryInfo>();

    // Every target of type metadata_repository becomes one candidate row; a row is dropped when
    // its object name cannot be resolved, when it belongs to a partition other than the login one,
    // or when its repository type is neither DB nor File.
    Collection<TargetInstance> mdsTargetsSet = manager
        .getTargetsByType("metadata_repository");

    // com.bea:Partition=QA,Name=mds-SecOntologyRepo,ServerRuntime=AdminServer,Type=MDSR
    Collection<TargetInstance> partitionTargetsSet = manager
        .getTargetsByType("weblogic_domain_partition");
    for (TargetInstance mdsInstance : mdsTargetsSet)
    {

      RepositoryInfo repoInfo = new RepositoryInfo();

      repoInfo.setRepoName(WLSUtils.extractDisplayName(mdsInstance.getName()));
      repoInfo.setTargetName(mdsInstance.getName());
      repoInfo.setTargetType(mdsInstance.getType());

      String ONString = mdsInstance.getProperty("ObjectName"); //String
                                                               // representation
      //of ON.

      ObjectName on = null;

      // The target property gives an object name whose MBean is asked for its objectName
      // attribute, and that value replaces it because it carries the Partition key; a bad name, a
      // missing attribute or a connection failure skips the target.
      try
      {
        //This is the real ON.
        on = new ObjectName(ONString);

        //But this one is better because it has the Partition in it.
        MBeanServerConnection connection = this.getMasConn();
        String realONString = (String) connection.getAttribute(on, "objectName");
        on = new ObjectName(realONString);

      }
      catch (Exception ex)
      {
        continue; //To next row.
      }

      String partitionName = on.getKeyProperty("Partition");
      if (partitionName != null)
      {
        partitionName = partitionName.trim();
      }

      String globalMsg = MessageFormat.format(
        m_bundle.getString("registerRepo_Global"), (Object[]) null);

      // A missing or blank Partition key means the repository is global, so the localized global
      // label is used as its partition name.
      if ((partitionName == null) || (partitionName.length() == 0))
      {
        partitionName = globalMsg;
      }

      // The list is narrowed only when getPartitionName() returns non-empty text; a global row
      // then survives only if that text equals the localized global label.
      String loginPartitionName = getPartitionName();
      if ((loginPartitionName != null) && (loginPartitionName.length() > 0)
          && (!loginPartitionName.equals(partitionName)))
      {
        // Skip this entry, it is not for this partition in login dialog
        continue;
      }

      repoInfo.setPartitionName(partitionName);
      repoInfo.setPartitionTargetName("");
      // Looks up the domain partition target whose display name equals the partition name; with
      // several matches the last one wins because the loop does not stop, and with none the target
      // name stays empty.
      if (!partitionName.equals(globalMsg)
          && (partitionTargetsSet != null))
      {
        for (TargetInstance inst : partitionTargetsSet)
        {
          if (partitionName.equals(inst.getDisplayName()))
          {
            repoInfo.setPartitionTargetName(inst.getName());
          }
        }
      }

      String type = mdsInstance.getProperty("RepositoryType");

      // DB rows take database name, user as owner, database type, JNDI name and JDBC URL from
      // target properties; File rows take only the metadata path.
      if ("DB".equals(type))
      {
        repoInfo.setFileBased(false);
        repoInfo.setDatabaseName(mdsInstance
            .getProperty("DatabaseName"));
        repoInfo.setOwner(mdsInstance.getProperty("DatabaseUser"));
        repoInfo
            .setDatabaseType(mdsInstance.getProperty("DatabaseType"));
        repoInfo.setJndiLocation(mdsInstance.getProperty("JndiName"));
        repoInfo.setJdbcUrl(mdsInstance.getProperty("JdbcUrl"));

        repoInfoList.add(repoInfo);
      }
      else if ("File".equals(type))
      {
        repoInfo.setFileBased(true);
        repoInfo.setDirectory(mdsInstance
            .getProperty("MetadataPath"));
        repoInfoList.add(repoInfo);
      }
    }

    return repoInfoList;

  }

  /**
   * Returns the first MBean row whose non-null repository name equals info's name, or null when
   * the list is null or nothing matches.
   */
  private RepositoryInfo getInfoFromMbeanList(
    List<RepositoryInfo> repoListMBean, RepositoryInfo info)
  {
    if (repoListMBean != null)
    {
      for (RepositoryInfo info2 : repoListMBean)
      {
        if (info2.getRepoName() != null)
        {
          if (info2.getRepoName().equals(info.getRepoName()))
          {
            return info2;
          }
        }
      }
    }

    return null;
  }

  @Override
  public void initializeData()
  {
    try
    {
      //Press the Repositories ChangeCenter hyperlink by default.
      try
      {
        // Any failure while selecting the change center is ignored so it never blocks loading the
        // repositories.
        ChangeCenterManager manager = getChangeCenterManager();
        manager.setChangeCenterTypeOfCurrentPage(2);
        manager.setShowingChangeCenterMessage(false);
      }
      catch (Exception ace)
      {
        //Ignore this exception.
      }

      long startTime = System.currentTimeMillis();

      //Get the list of MDS Repository targets from Target Discovery.
      m_repositories.clear();
      // The old list is cleared before being replaced, so a list handed out earlier by
      // getRepositories is emptied too.
      m_repositories = getMdsRepositories();

      //Now get the list of all repository names from the MBean interface. It
      //has extra information (indexed by RepositoryName) that 
      //Discovery does not have so let's merge that MBean data into
      //m_repositories.
      List<RepositoryInfo> repoListMBean = AllRepoModel
          .listRepositoryDetails(getMasConn());
      if (m_repositories != null)
      {
        for (RepositoryInfo info : m_repositories)
        {
          RepositoryInfo infoMBean = getInfoFromMbeanList(repoListMBean,
            info);
          if (infoMBean != null)
          {
            // Scope and resource group object name both depend on the partition target name, not
            // the partition label: an empty target name means a global row, labelled as a global
            // resource group only when the MBean row has a non-empty resource group.
            String partitionName = info.getPartitionTargetName();
            if ((partitionName == null) || (partitionName.length() == 0))
            {
              if ((infoMBean.getResourceGroup() != null)
                  && (infoMBean.getResourceGroup().length() != 0))
              {
                info.setScope(MessageFormat.format(
                  m_bundle.getString("repositories_Global_Resource_Group"),
                  (Object[]) null));
              }
              else
              {
                info.setScope(MessageFormat.format(
                  m_bundle.getString("repositories_Global"), (Object[]) null));
              }
            }
            else
            {
              info.setScope(MessageFormat.format(
                m_bundle
                    .getString("repositories_Domain_Partition_Resource_Group"),
                (Object[]) null));
            }
            info.setResourceGroup(infoMBean.getResourceGroup());
            String rgObjectname = null;
            if ((partitionName == null || partitionName.length() == 0))
            {
              // For example resource group RG1 on a global row gives
              // "com.bea:Name=RG1,Type=ResourceGroup", and with partition P1 it gives
              // "com.bea:Name=RG1,Type=ResourceGroup,Partition=P1"; a null resource group is
              // written as "null".
              rgObjectname = "com.bea:Name=" + infoMBean.getResourceGroup()
                  + ",Type=ResourceGroup";
            }
            else
            {
              rgObjectname = "com.bea:Name=" + infoMBean.getResourceGroup()
                  + ",Type=ResourceGroup" + ",Partition="
                  + info.getPartitionName();
            }
            info.setResourceGroupObjectName(rgObjectname);

          }
        }
      }

      //Fall back pattern, look at MBean data.
      if (m_repositories.size() < 1)
      {
        // Reached only when no target row survived; rows then come straight from the MBean listing
        // and are linked back to a target by repository name, keeping target name and type unset
        // when no target matches.
        MBeanServerConnection connection = this.getMasConn();
        m_repositories = AllRepoModel.listRepositoryDetails(connection);
        //Copy the target name and type onto the MBean data.
        for (RepositoryInfo repoInfo : m_repositories)
        {
          TargetInstance targetInstance = RepositoryMModel
              .getTargetMdsInstanceFromON(repoInfo.getRepoName());
          if (targetInstance != null)
          {
            repoInfo.setTargetName(targetInstance.getName());
            repoInfo.setTargetType(targetInstance.getType());
          }
        }
      }

      // The split lists are computed once here from the final m_repositories and stay until
      // initializeData runs again or a setter replaces them.
      m_repositoriesFile = getFileBasedRepositories2();
      m_repositoriesDB = getDatabaseBasedRepositories2();

      long endTime = System.currentTimeMillis();

      long gap = endTime - startTime;
      // The elapsed time covers target discovery, the MBean listing, the merge and the split, and
      // goes to standard output.
      System.out
          .println("performanceLog:RepositoryMModel:initializeData() takes "
              + gap + " ms \n");

    }
    catch (Throwable th)
    {
      // Any failure, including errors, is logged and rethrown as EMSystemException carrying the
      // localized message, so readConsolidatedSchemaMode below runs only after a successful load.
      String msg = th.getLocalizedMessage();
      s_log.severe(msg, th);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg),
          new LocalizedMessage(msg), th);
    }

    readConsolidatedSchemaMode();

  }

  /**
   * @return true if oracle.consolidate.schema.mode is set to true
   */
  public boolean getIsConsolidatedSchemaMode()
  {
    // An absent system property leaves the field null, which reads as false.
    return mIsConsolidatedSchemaMode == null ? false
        : mIsConsolidatedSchemaMode.booleanValue();
  }

  /*
   * By default do not enable the CDS functionality, so mIsConsolidatedSchemaMode 
   * is false if -Doracle.consolidate.schema.mode=true is not specified.
   */
  private void readConsolidatedSchemaMode()
  {
    // Reads the property inside doPrivileged so the check uses this code's own permissions; "true"
    // in any letter case gives TRUE, any other value gives FALSE and an absent property gives
    // null.
    Boolean isConsolidatedSchemaMode = AccessController
        .doPrivileged(new PrivilegedAction<Boolean>()
        {
          @Override
          public Boolean run()
          {
            String schemaConsolidationProperty = "oracle.consolidate.schema.mode";
            String cdsMode = System.getProperty(schemaConsolidationProperty);
            return (cdsMode == null ? null : Boolean.valueOf(cdsMode));
          }
        });

    mIsConsolidatedSchemaMode = isConsolidatedSchemaMode;
  }

  /**
   * From the name of the MDSRepository from the mbean get the entry in the mds
   * repositories. Some of the columns like SchemaName are still not populated.
   * 
   * @param mdsRepositoryName the repository name from the mbean
   * @return the matching metadata_repository target, or null if none
   */
  private static TargetInstance getTargetMdsInstanceFromON(
    String mdsRepositoryName)
  {
    if (mdsRepositoryName == null)
    {
      return null;
    }

    try
    {
      TargetManager manager = TargetManager.getInstance();
      Collection<TargetInstance> collection = null;
      try
      {
        // Scans all targets rather than only the metadata_repository type, and filters by type in
        // the loop.
        collection = manager.getAllTargetInstances();
      }
      catch (TargetException te)
      {
        collection = null;
        String msg = "exception for getAllTargetInstances()";
        s_log.severe(msg, te);
      }

      // If getAllTargetInstances failed, collection is null here and the iteration throws, which
      // the outer catch turns into a null result after the failure has been logged.
      Iterator iterator = collection.iterator();

      TargetInstance instance;

      while (iterator.hasNext())
      {
        instance = (TargetInstance) iterator.next();

        boolean equals = "metadata_repository".equals(instance.getType());

        if (equals)
        {
          // Matches on the target's RepositoryName property and returns the first such target.
          if (mdsRepositoryName.equals(instance
              .getProperty("RepositoryName")))
          {
            return instance; //Done, found a match.
          }

        }

      }

    }
    catch (Throwable th)
    {
      //Ignore this, we simply won't have some extra columns.
      return null;
    }

    return null;

  }

  public void setRepositories(List<RepositoryInfo> repositories)
  {
    this.m_repositories = repositories;
  }

  public List<RepositoryInfo> getRepositories()
  {
    return this.m_repositories;
  }

  public List<RepositoryInfo> getFileBasedRepositories()
  {
    return m_repositoriesFile;
  }

  /**
   * Builds a new list on each call from the current m_repositories, unlike
   * getFileBasedRepositories, which returns the list stored by initializeData.
   */
  public List<RepositoryInfo> getFileBasedRepositories2()
  {
    List<RepositoryInfo> fileBasedList = new ArrayList<RepositoryInfo>();

    for (RepositoryInfo info : m_repositories)
    {
      if (info.isFileBased())
      {
        fileBasedList.add(info);
      }
    }

    return fileBasedList;

  }

  /**
   * Returns the same field as getRepositoriesDB.
   */
  public List<RepositoryInfo> getDatabaseBasedRepositories()
  {
    return m_repositoriesDB;
  }

  /**
   * Rows whose flag is false land here, so a row left with the default false flag counts as
   * database based.
   */
  public List<RepositoryInfo> getDatabaseBasedRepositories2()
  {
    List<RepositoryInfo> dbBasedList = new ArrayList<RepositoryInfo>();

    for (RepositoryInfo info : m_repositories)
    {
      if (info.isFileBased() == false)
      {
        dbBasedList.add(info);
      }
    }

    return dbBasedList;
  }

  public void setRepositoriesFile(List<RepositoryInfo> repositoriesFile)
  {
    this.m_repositoriesFile = repositoriesFile;
  }

  public List<RepositoryInfo> getRepositoriesFile()
  {
    return m_repositoriesFile;
  }

  public void setRepositoriesDB(List<RepositoryInfo> m_repositoriesDB)
  {
    this.m_repositoriesDB = m_repositoriesDB;
  }

  public List<RepositoryInfo> getRepositoriesDB()
  {
    return m_repositoriesDB;
  }

  public void setTableQuery(TableQueryBean m_tableQuery)
  {
    this.m_tableQuery = m_tableQuery;
  }

  public TableQueryBean getTableQuery()
  {
    return m_tableQuery;
  }

  public void setTableQueryDB(TableQueryBean m_tableQueryDB)
  {
    this.m_tableQueryDB = m_tableQueryDB;
  }

  public TableQueryBean getTableQueryDB()
  {
    return m_tableQueryDB;
  }

  private static final Logger s_log = Logger.getLogger(
    RepositoryMModel.class.getName(), PicMsg4Log.class.getName());

  //All repositories, one per row.
  private List<RepositoryInfo> m_repositories = new ArrayList<RepositoryInfo>();

  //File based repositories, one per row.
  private List<RepositoryInfo> m_repositoriesFile = new ArrayList<RepositoryInfo>();

  //Database based repositories, one per row.
  private List<RepositoryInfo> m_repositoriesDB = new ArrayList<RepositoryInfo>();

  private TableQueryBean m_tableQuery;

  private TableQueryBean m_tableQueryDB;

  public static final String BEAN_NAME = "viewScope.emas_model_postInstallConfig_repo_RepositoryMModel";

  private String m_farmInfo;

  /**
   * Localized labels for the global partition and the scope texts come from this bundle.
   */
  private ResourceBundle m_bundle = ResourceBundle
      .getBundle(PicMsg.class.getName());

  private Boolean mIsConsolidatedSchemaMode = null;

}
