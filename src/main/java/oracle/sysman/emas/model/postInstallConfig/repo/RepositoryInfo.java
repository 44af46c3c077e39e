/*
 * Carries every column shown for one metadata repository row, filled from target properties and
 * MBean data by the model that lists repositories. Nearly all members are plain field accessors;
 * the only derived value is getPartitionString, which joins the partitions array into one display
 * string. Boolean flags default to false and the other fields to null until set.
 */
package oracle.sysman.emas.model.postInstallConfig.repo;

/**
 *  All info for a single repository.
 */
public class RepositoryInfo
{

  /**
   * Holds a JMX object name as text, such as "com.bea:Name=RG1,Type=ResourceGroup" as built by the
   * model, not as an ObjectName instance.
   */
  public void setResourceGroupObjectName(String m_resourceGroupObjectName)
  {
    this.m_resourceGroupObjectName = m_resourceGroupObjectName;
  }

  public String getResourceGroupObjectName()
  {
    return m_resourceGroupObjectName;
  }

  public void setRepoName(String repoName)
  {
    m_repoName = repoName;
  }

  public String getRepoName()
  {
    return m_repoName;
  }

  public void setRepoType(String repoType)
  {
    m_repoType = repoType;
  }

  public String getRepoType()
  {
    return m_repoType;
  }

  public void setRegisteredFarm(String registeredFarm)
  {
    m_registeredFarm = registeredFarm;
  }

  public String getRegisteredFarm()
  {
    return m_registeredFarm;
  }

  public void setDetails(String details)
  {
    m_details = details;
  }

  public String getDetails()
  {
    return m_details;
  }

  public void setIsRegistered(boolean isRegistered)
  {
    m_isRegistered = isRegistered;
  }

  public boolean isIsRegistered()
  {
    return m_isRegistered;
  }

  public void setRepoId(String repoId)
  {
    m_repoId = repoId;
  }

  public String getRepoId()
  {
    return m_repoId;
  }

  public void setMrcName(String mrcName)
  {
    m_mrcName = mrcName;
  }

  public String getMrcName()
  {
    return m_mrcName;
  }

  public void setMrName(String mrName)
  {
    m_mrName = mrName;
  }

  public String getMrName()
  {
    return m_mrName;
  }

  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public void setVersion(String version)
  {
    m_version = version;
  }

  public String getVersion()
  {
    return m_version;
  }

  public void setStatus(String status)
  {
    m_status = status;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStartTime(String startTime)
  {
    m_startTime = startTime;
  }

  public String getStartTime()
  {
    return m_startTime;
  }

  public void setModifiedTime(String modifiedTime)
  {
    m_modifiedTime = modifiedTime;
  }

  public String getModifiedTime()
  {
    return m_modifiedTime;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  /**
   * Decides which list the model puts the row in: true rows are file based and carry a directory,
   * false rows carry database fields such as JDBC URL and JNDI location.
   */
  public void setFileBased(boolean fileBased)
  {
    m_fileBased = fileBased;
  }

  public boolean isFileBased()
  {
    return m_fileBased;
  }

  public void setSchemaName(String schemaName)
  {
    m_SchemaName = schemaName;
  }

  public String getSchemaName()
  {
    return m_SchemaName;
  }

  public void setDatabaseType(String databaseType)
  {
    m_DatabaseType = databaseType;
  }

  public String getDatabaseType()
  {
    return m_DatabaseType;
  }

  public void setDatabaseName(String databaseName)
  {
    m_DatabaseName = databaseName;
  }

  public String getDatabaseName()
  {
    return m_DatabaseName;
  }

  public void setDirectory(String directory)
  {
    m_Directory = directory;
  }

  public String getDirectory()
  {
    return m_Directory;
  }

  public void setToBeConfirmed(boolean toBeConfirmed)
  {
    m_toBeConfirmed = toBeConfirmed;
  }

  public boolean isToBeConfirmed()
  {
    return m_toBeConfirmed;
  }

  public void setJdbcUrl(String m_jdbcUrl)
  {
    this.m_jdbcUrl = m_jdbcUrl;
  }

  public String getJdbcUrl()
  {
    return m_jdbcUrl;
  }

  public void setJndiLocation(String m_jndiLocation)
  {
    this.m_jndiLocation = m_jndiLocation;
  }

  public String getJndiLocation()
  {
    return m_jndiLocation;
  }

  /**
   * Stores the caller's array itself, so later changes to that array show through getPartitions
   * and getPartitionString.
   */
  public void setPartitions(String[] m_partitions)
  {
    this.m_partitions = m_partitions;
  }

  public String[] getPartitions()
  {
    return m_partitions;
  }
  
  /**
   * Joins partitions with a comma and space, e.g. {"P1","P2"} gives "P1, P2"; a null or empty
   * array gives "". The separator depends on whether the text built so far is empty, so a first
   * element of "" makes the next one print without a leading comma, as {"","B"} gives "B".
   */
  public String getPartitionString()
  {
    String str = "";
    if (m_partitions!=null)
    {
      for (String partition : m_partitions)
      {
        if (str.length() == 0)
        {
          str = str + partition;
        }
        else
        {
          str = str + ", " + partition;
        }
      }
    }
    
    return str;
  }

  /**
   * Display text kept apart from the boolean isRegistered; setting one does not update the other.
   */
  public void setText4IsRegistered(String m_text4IsRegistered)
  {
    this.m_text4IsRegistered = m_text4IsRegistered;
  }

  public String getText4IsRegistered()
  {
    return m_text4IsRegistered;
  }

  public void setDbHostName(String m_dbHostName)
  {
    this.m_dbHostName = m_dbHostName;
  }

  public String getDbHostName()
  {
    return m_dbHostName;
  }

  public void setDbPort(String m_dbPort)
  {
    this.m_dbPort = m_dbPort;
  }

  public String getDbPort()
  {
    return m_dbPort;
  }
  
  /**
   * In the model this is either the trimmed Partition key of the repository MBean object name or
   * the localized global label, while the partition target name is the name of the matching domain
   * partition target, or empty.
   */
  public void setPartitionName(String m_partitionName)
  {
    this.m_partitionName = m_partitionName;
  }

  public String getPartitionName()
  {
    return m_partitionName;
  }
  
  public void setPartitionTargetName(String m_partitionTargetName)
  {
    this.m_partitionTargetName = m_partitionTargetName;
  }

  public String getPartitionTargetName()
  {
    return m_partitionTargetName;
  }

  /**
   * Resource group name copied from the MBean listing; the model builds resourceGroupObjectName
   * from it.
   */
  public void setResourceGroup(String m_resourceGroup)
  {
    this.m_resourceGroup = m_resourceGroup;
  }

  public String getResourceGroup()
  {
    return m_resourceGroup;
  }
  
  /**
   * Holds a localized label chosen by the model from whether a partition target and a resource
   * group are present.
   */
  public void setScope(String m_scope)
  {
    this.m_scope = m_scope;
  }

  public String getScope()
  {
    return m_scope;
  }

  //Data members

  private String m_repoId;
  /**
   * Name matched against the MBean listing in the model to merge extra columns into a row.
   */
  private String m_repoName;
  private String m_mrcName;
  private String m_mrName;
  private String m_repoType;
  private boolean m_fileBased;
  private String m_owner;
  private String m_version;
  private String m_status;
  private String m_startTime;
  private String m_modifiedTime;
  private String m_registeredFarm;
  private String m_details;
  private String m_SchemaName;
  private String m_DatabaseType;
  private String m_DatabaseName;
  private String m_Directory;
  private boolean m_isRegistered;
  private String m_text4IsRegistered;
  private String m_targetName;
  private String m_targetType;
  private boolean m_toBeConfirmed;
  private String m_jndiLocation;
  private String m_jdbcUrl;
  /**
   * Null means no partitions; getPartitionString then returns an empty string.
   */
  private String[] m_partitions;
  private String m_dbHostName;
  private String m_dbPort;
  private String m_partitionName;
  private String m_partitionTargetName;
  private String m_resourceGroup;
  private String m_resourceGroupObjectName;
  private String m_scope;

}
