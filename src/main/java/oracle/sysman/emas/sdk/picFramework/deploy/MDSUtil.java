/*
 * Looks up MDS repositories through the MDSDomainRuntime MBean and assigns WebLogic servers as
 * targets of a repository's backing store MBean. getAvailavleMDSRepos picks the runtime MBean for
 * the current domain or partition and reads its repository details. It pairs each entry with a
 * FileStore or JDBCSystemResource MBean name, using the private matchers, and gives it a scope
 * label. The lookup helpers then select entries from the returned list by index or name, or turn
 * the list into JSF SelectItem choices. _targetMDSRepos merges new targets into the store MBean's
 * Targets attribute and writes them inside an edit session, either through a supplied
 * ChangeCenterManager or through WLSEditTransactionManagerImpl.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.faces.model.SelectItem;
import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.model.wls.EditTransactionManager;
import oracle.sysman.emas.sdk.model.wls.WLSEditTransactionManagerImpl;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

public class MDSUtil
{
	private static final LoggerWrapper s_log = LoggerWrapper.getLogger(MDSUtil.class);

	public static String MDS_REPOS_TYPE_FILE = "File";
	public static String MDS_REPOS_TYPE_DB = "DB";
	public static final String FILE_REPOS_ATTR_PATH = "Path";
	public static final String PACKAGE = "package";
	public static final String NAMESPACE = "nameSpace";;
	public static final String REPOS_NAME = "name";
	public static final String REPOS_ONAME = "oName";
	public static final String REPOS_DISP_NAME = "dispName";
	public static final String REPOS_TYPE = "type";
	public static final String REPOS_LOC = "location";
	public static final String PARTITION = "partition";
	public static final String DCONFIGBEAN = "dconfigBean";
	public static final String SELECTED_REPOS_INFO = "selectedReposInfo";
	public static final String REPOS_TAG = "reposTag";

	public static final String PRELIMINARY_SELECTED_REPOS_INFO = "preliminarySelectedReposInfo";
	public static final String PRELIMINARY_SELECTED_REPOS_NAME = "preliminarySelectedReposName";
	public static final String PRELIMINARY_SELECTED_PARTITION = "preliminarySelectedPartition";

	/**
	 * Pattern query name: the wildcards let it match MDSDomainRuntime MBeans in any JMX domain and
	 * with extra key properties such as Partition.
	 */
	public static final String MDS_DOMAIN_RUNTIME_MBEANNAME = "*:name=MDSDomainRuntime,type=MDSDomainRuntime,*";
	public static final String MDS_DOMAIN_RUNTIME_OP_LIST_REPOS_DETAILS = "listRepositoryDetails";
	public static final String MDS_DOMAIN_RUNTIME_OP_LIST_REPOS = "listRepositories";
	public static final String MDS_FILE_STORE_WLS_TYPE = "FileStore";
	public static final String MDS_JDBC_STORE_WLS_TYPE = "JDBCSystemResource";
	public static final String REPOS_MBEAN_ATTR_TARGETS = "Targets";


	/**
	 * When true, getAvailavleMDSRepos returns two fixed sample DB entries without contacting the
	 * MBean server.
	 */
	public static boolean demo = false;

	private static String _logPrefix = "## MDSUtil ## ";

//  ********************************************Get MDS repos  ********************

	private static String _getReposScopeDisplayName(ObjectName reposMBeanName, String wlsPartitionName, boolean inPartitonContext)
	{
		// Builds the localized scope label from key properties of the store MBean name; a null
		// name, as when no MBean matched, yields an empty label.
		if (reposMBeanName == null)
			return "";

		ResourceBundle bundle = ScopeUtil.getBundle();

		// Domain scope: a ResourceGroupTemplate key wins over a ResourceGroup key, and a name with
		// neither is labelled with the "Global" message.
		if (GeneralUtil.isEmpty(wlsPartitionName) && !inPartitonContext)
		{
			String rt = reposMBeanName.getKeyProperty("ResourceGroupTemplate");

			if (!GeneralUtil.isEmpty(rt))
				return ScopeUtil.getLocalizedMessage(bundle, "scope.display.name.rt", new Object[] { rt });

			String rg = reposMBeanName.getKeyProperty("ResourceGroup");

			if (!GeneralUtil.isEmpty(rg))
				return ScopeUtil.getLocalizedMessage(bundle, "scope.display.name.rg.domain", new Object[] { rg });

			return ScopeUtil.getLocalizedMessage(bundle, "Global");

		}
		else
		{
			// Partition scope: the label combines the ResourceGroup key, which may be absent, with
			// the partition name passed in.
			String rg = reposMBeanName.getKeyProperty("ResourceGroup");
			return ScopeUtil.getLocalizedMessage(bundle, "scope.display.name.rg.partition", new Object[] { rg, wlsPartitionName });
		}
	}


	/**
	 * Matches one MBean name from listRepositories against a repository entry; the result is null
	 * for every mismatch and for a name that fails to parse.
	 */
	private static ObjectName _getMatchedReposMBeanByReposName(String reposMBeanName, String reposType, String reposName, String jndiName)
	{
		ObjectName reposOName = null;

		try
		{
			ObjectName oName = new ObjectName(reposMBeanName);

			String datasourceOrFilestoreName = oName.getKeyProperty("Name");
			String type1 = oName.getKeyProperty("Type");


			// Rejects the candidate through GeneralUtil.valueChanged checks that pair the File
			// repository type with the FileStore Type key and the DB type with the
			// JDBCSystemResource Type key.
			if ((GeneralUtil.valueChanged(reposType, MDS_REPOS_TYPE_FILE) && !GeneralUtil.valueChanged(type1, MDS_FILE_STORE_WLS_TYPE)) ||
				 (GeneralUtil.valueChanged(reposType, MDS_REPOS_TYPE_DB) && !GeneralUtil.valueChanged(type1, MDS_JDBC_STORE_WLS_TYPE)))
				return null;

			if (datasourceOrFilestoreName == null || reposName == null)
				return null;

			// Both names are cut after the first "mds-" or, failing that, "mds/" before comparing,
			// so "mds-owsm" becomes "owsm" and "jdbc/mds/owsm" also becomes "owsm"; a name without
			// either marker is compared whole.
			int index = reposName.indexOf("mds-");

			if (index == -1)
				index = reposName.indexOf("mds/");

			String mdsReposName = index == -1 ? reposName : reposName.substring(index + 4);

			index = datasourceOrFilestoreName.indexOf("mds-");

			if (index == -1)
				index = datasourceOrFilestoreName.indexOf("mds/");

			datasourceOrFilestoreName = index == -1 ? datasourceOrFilestoreName : datasourceOrFilestoreName.substring(index + 4);

			// reposOName is still null here, so a differing name reports no match.
			if (GeneralUtil.valueChanged(datasourceOrFilestoreName, mdsReposName))
				return reposOName;

			return oName;
		}
		catch (Throwable e)
		{
			// Any parse or string failure is logged and treated as no match, so one bad name does
			// not stop the caller's scan.
			s_log.warn(_logPrefix + "invaid repos object name, ignored." + reposMBeanName, e);
		}

		return reposOName;
	}

	/**
	 * Resolves a DB repository by asking the MDS runtime for its data source name and building the
	 * matching JDBCSystemResource name; it returns null, after logging, when that name is empty,
	 * the MBean is not registered or any call fails.
	 */
	private static ObjectName _getMatchedReposMBeanByReposName(MBeanServerConnection masConn, ObjectName mdsDomainRt, String reposName)
	{
		try
		{
			String dataSourceName = (String) masConn.invoke(mdsDomainRt, "getDataSourceName", new Object[] { reposName },
																		  new String[] { String.class.getName() });

			if (GeneralUtil.isEmpty(dataSourceName))
			{
				s_log.warn(_logPrefix + "Not able to gte datrasource name for MDS Repos :" + reposName);
				return null;
			}

			ObjectName dataSourceOName = new ObjectName("com.bea:Type=JDBCSystemResource,Name=" + dataSourceName);

			// Only a registered MBean is returned, so the caller never receives a name for a data
			// source that this connection does not know.
			if (masConn.isRegistered(dataSourceOName))
				return dataSourceOName;

			s_log.warn(_logPrefix + "No mbean data source mbean found :" + dataSourceOName);
		}
		catch (Throwable e)
		{
			s_log.warn(_logPrefix + "Exception occurs while calling_getMatchedReposMBeanByReposName :" + reposName, e);
		}

		return null;
	}

	/**
	 * Picks the runtime MBean to query: in partition context the first one in the set's iteration
	 * order is taken without checks; otherwise it takes the first whose Partition key matches
	 * wlsPartitionName under GeneralUtil.valueChangedIgnorNull. Null input or no match gives null.
	 */
	private static ObjectName _getInContextMDSDomainRuntime(Collection<ObjectName> mdsDomainMBeans, String wlsPartitionName, boolean inPartitonContext)
	{
		if (mdsDomainMBeans == null)
			return null;

		for (ObjectName mdsDomainMBean: mdsDomainMBeans)
		{
			if (inPartitonContext)
				return mdsDomainMBean;

			String partition = mdsDomainMBean.getKeyProperty("Partition");

			// on domain context
			if (!GeneralUtil.valueChangedIgnorNull(partition, wlsPartitionName))
				return mdsDomainMBean;
		}

		return null;
	}

	/**
	 * Same as the overload below with no repository type filter, so entries of every type are
	 * returned.
	 */
	public static List<MDSReposInfo> getAvailavleMDSRepos(MBeanServerConnection masConn, String wlsPartitionName, boolean inPartitonContext) throws Exception
	{
		return getAvailavleMDSRepos(masConn, null, wlsPartitionName, inPartitonContext);
	}

	public static List<MDSReposInfo> getAvailavleMDSRepos(MBeanServerConnection masConn, String repoType, String wlsPartitionName, boolean inPartitonContext) throws Exception
	{
		if (demo)
		{
			List<MDSReposInfo> mdsRepos = new ArrayList<MDSReposInfo>();

			MDSReposInfo info1 = new MDSReposInfo("Demo Repository1", MDS_REPOS_TYPE_DB);
			info1.setDbName("DemoDb1");
			info1.setDbVendor("Oracle");
			info1.setUserId("user1");
			info1.setJdbcUrl("jdbc utl1");
			info1.setJndi("jndi1");
			info1.setPath("/tmp/Repos1");

			MDSReposInfo info2 = new MDSReposInfo("Demo Repository2", MDS_REPOS_TYPE_DB);
			info2.setDbName("DemoDb2");
			info2.setDbVendor("Oracle");
			info2.setUserId("user2");
			info2.setJdbcUrl("jdbc utl2");
			info2.setJndi("jndi2");
			info2.setPath("/tmp/Repos2");

			mdsRepos.add(info1);
			mdsRepos.add(info2);

			return mdsRepos;
		}

		// Domain scope means neither a partition context nor a partition name; only in that scope
		// are DB repositories resolved through the runtime's getDataSourceName.
		boolean isDomainScope = !inPartitonContext && GeneralUtil.isEmpty(wlsPartitionName);

		List<MDSReposInfo> mdsRepos = new ArrayList<MDSReposInfo>();

		Set<ObjectName> beans =	masConn.queryNames(new ObjectName(MDS_DOMAIN_RUNTIME_MBEANNAME), null);

		// With no suitable runtime MBean the method returns an empty list rather than failing.
		ObjectName mdsDomainRt = _getInContextMDSDomainRuntime(beans, wlsPartitionName, inPartitonContext);

		if (mdsDomainRt != null)
		{
			// Exceptions from listRepositoryDetails reach the caller, while a failure of
			// listRepositories below only leaves the MBean-name array null.
			Object reposInfo = masConn.invoke(mdsDomainRt, MDS_DOMAIN_RUNTIME_OP_LIST_REPOS_DETAILS, new Object[] { }, new String[] { });

			String[] reposes = null;

			try
			{
				reposes = (String[])masConn.invoke(mdsDomainRt, MDS_DOMAIN_RUNTIME_OP_LIST_REPOS, new Object[] { }, new String[] { });
			}
			catch (Throwable e)
			{
				s_log.warn(_logPrefix + e.getMessage(), e);
			}

			CompositeData[] reposData =  (CompositeData[])reposInfo;

			if (reposData != null)
			{
				Set<ObjectName> jdbcMBeans = null;

				for (int i = 0; i < reposData.length; ++i)
				{
					String name = (String)reposData[i].get("Name");
					String type = (String)reposData[i].get("Type");
					String jndiName = (String)reposData[i].get("Jndi");

					String[] partitions = (String[])reposData[i].get("Partitions");

					// A non-null repoType keeps only entries whose Type equals it exactly.
					if (repoType != null && !repoType.equals(type))
						continue;

					ObjectName reposOName = null;

					if (MDS_REPOS_TYPE_DB.equals(type) && isDomainScope)
					{
						reposOName = _getMatchedReposMBeanByReposName(masConn, mdsDomainRt, name);
					}
					else if (reposes != null)
					{
						// Scans the listRepositories names in order and keeps the first match; if
						// none matches or the array is null, reposOName stays null and the entry
						// is still added with an empty scope.
						for (int j = 0; j < reposes.length; ++j)
						{
							reposOName = _getMatchedReposMBeanByReposName(reposes[j], type, name, jndiName);

							if (reposOName != null)
								break;
						}
					}

					if (s_log.isDebugEnabled())
					{
						s_log.debug(_logPrefix + "........................ reposInfo name= " + name);
						s_log.debug(_logPrefix + "........................ partitions name= " + partitions);
						s_log.debug(_logPrefix + "........................ reposOName= " + reposOName);
						s_log.debug(_logPrefix + "........................ jndiName= " + jndiName);
					}

					MDSReposInfo info = new MDSReposInfo(name, type, reposOName, partitions);

					mdsRepos.add(info);

					// Detail columns are copied from the CompositeData by key; a key missing from
					// the data's type makes CompositeData.get throw.
					info.setDbName((String)reposData[i].get("DbName"));
					info.setDbVendor((String)reposData[i].get("DbVendor"));
					info.setUserId((String)reposData[i].get("DbUser"));
					info.setJdbcUrl((String)reposData[i].get("JdbcUrl"));
					info.setJndi((String)reposData[i].get("Jndi"));
					info.setPath((String)reposData[i].get("Path"));

					String scope = _getReposScopeDisplayName(reposOName, wlsPartitionName, inPartitonContext);
					info.setScope(scope);
				}
			}
		}

		return mdsRepos;
	}

	/**
	 * Example: ("Repo1", "DB") gives "Repo1 (DB)"; an empty type gives just the name, and an empty
	 * name gives "" whatever the type.
	 */
	public static String getMDSReposDisplayName(String name, String type)
	{
		if (GeneralUtil.isEmpty(name))
			return "";

		if (GeneralUtil.isEmpty(type))
			return name;

		return name + " (" + type + ")";
	}

	public static MDSReposInfo getAvailavleMDSReposEntryByIndex(List<MDSReposInfo> mdsRepos, int index)
	{
		// An index at or beyond the list size returns null instead of throwing.
		if (index >= mdsRepos.size())
			return null;

		return mdsRepos.get(index);
	}

	public static MDSReposInfo getAvailavleMDSReposEntryByName(List<MDSReposInfo> mdsRepos, String reposName)
	{
		// Returns the first entry whose name equals reposName exactly, or null when none does.
		for (int i=0; i < mdsRepos.size(); i++)
		{
			MDSReposInfo m = mdsRepos.get(i);
			if (m.getReposName().equals(reposName))
				return m;
		}

		return null;
	}

	public static List getAvailavleMDSReposTags(List<MDSReposInfo> mdsRepos)
	{
		// Each choice uses the repository name as both label and value, in list order.
		String[] repos = new String[mdsRepos.size()];
		String[] values = new String[mdsRepos.size()];

		for (int i=0; i < mdsRepos.size(); i++)
		{
			MDSReposInfo m = mdsRepos.get(i);
			String name = m.getReposName();
			repos[i] = name;
			values[i] = name;
		}

		return getSelectChoiceUIData(repos, values);
	}

//  **************************************** target MDS repos  ********************
	public static boolean targetMDSRepos(ObjectName repos, List<ObjectName> targets, MBeanServerConnection editConn, ChangeCenterManager ccManager) throws Exception
	{
		return _targetMDSRepos(repos, targets, editConn, ccManager);
	}

	public static boolean targetMDSRepos(ObjectName repos, List<ObjectName> targets, MBeanServerConnection editConn) throws Exception
	{
		return _targetMDSRepos(repos, targets, editConn, null);
	}


	/**
	 * Returns false without any edit when there is nothing to add, the repository MBean is null,
	 * or it is scoped to a resource group or resource group template; returns true only after the
	 * new Targets value has been written and the edit committed.
	 */
	public static boolean _targetMDSRepos(ObjectName repos, List<ObjectName> targets, MBeanServerConnection editConn, ChangeCenterManager ccManager) throws Exception
	{
		if(targets == null || targets.size() == 0)
			return false;

		if ((repos == null)||ScopeUtil.isResourceGroupResource(repos)
			|| ScopeUtil.isResourceGroupTemplateResource(repos))
		{
        	return false;
		}
        try
        {
        	ObjectName[] existingTarget = (ObjectName[])editConn.getAttribute(repos, REPOS_MBEAN_ATTR_TARGETS);
            boolean changed = false;
            Set<ObjectName> newTargetsList = new HashSet<ObjectName>();

			// FileStore repositories get only the first requested target, and only when no target
			// is set yet; a file store that already has a target is left untouched and the method
			// returns false.
			String reposType = repos.getKeyProperty("Type");
			if (reposType != null && reposType.equals(MDS_FILE_STORE_WLS_TYPE))
			{
				//for mds file repository, only one server is targeted.
				if (existingTarget == null || existingTarget.length ==0 )
				{
					changed = true;
					newTargetsList.add(targets.get(0));
				}
			}
			else
			{
				// Other store types get the union of existing and requested targets: existing {S1}
				// with request [S1, S2] yields {S1, S2} and changed is true, while a request
				// already fully present returns false. The HashSet does not keep order.
				if (existingTarget != null)
					for (int i=0; i<existingTarget.length; i++)
					{
						newTargetsList.add(existingTarget[i]);
					}

				if(targets != null)
				{
					for (int i=0; i<targets.size(); i++)
					{
						if (!newTargetsList.contains(targets.get(i)))
						{
							newTargetsList.add(targets.get(i));
							changed = true;
						}
					}
				}
			}
			if (s_log.isInfoEnabled()) {
				s_log.info("newTargetsList .." + newTargetsList);
				s_log.info("changed = " + changed);
			}
            if (!changed)
            	return false;


			// now change global configuration
	        if(ccManager != null)
			{
			    // -------------------------
			    //| Start the edit session  |
			    // -------------------------
			    try
		        {
			      // With a supplied change manager, the attribute write and endEdit run inside its
			      // edit session; any failure after startEdit triggers undoEdit, whose own error
			      // is only logged, and the first exception is rethrown.
			      ccManager.startEdit();
		        }
			    catch (Exception e)
			    {
			      throw e;
			    }
		        try
		        {
					// toArray gives the ObjectName[] type that the Targets attribute is read as
					// above.
					ObjectName[] newTargets = newTargetsList.toArray(new ObjectName[0]);
					Attribute attr = new Attribute(REPOS_MBEAN_ATTR_TARGETS, newTargets);
					editConn.setAttribute(repos, attr);
		            ccManager.endEdit();

		        }
			    catch (Exception e)
			    {
			      try
			      {
			    	  ccManager.undoEdit();
			      }
			      catch (Exception ex)
			      {
		             s_log.error("Exception recevied in rolling back changes. ", ex);
			      }
			      throw e;
			    }
			}
	        else
			{
	        	// no change manager given, use the edit transaction manager
                EditTransactionManager transManager = WLSEditTransactionManagerImpl.getInstance(editConn);
			    // -------------------------
			    //| Start the edit session  |
			    // -------------------------
			    try
		        {
			    	// Without a change manager, the edit goes through the connection's
			    	// EditTransactionManager: saveChanges comes before commitTransaction, and a
			    	// failure rolls the transaction back before rethrowing.
			    	transManager.beginTransaction();
		        }
			    catch (Exception e)
			    {
			      throw e;
			    }
		        try
		        {
					ObjectName[] newTargets = newTargetsList.toArray(new ObjectName[0]);
					Attribute attr = new Attribute(REPOS_MBEAN_ATTR_TARGETS, newTargets);
					editConn.setAttribute(repos, attr);

					transManager.saveChanges();
					transManager.commitTransaction();
		        }
			    catch (Exception e)
			    {
			      try
			      {
			    	transManager.rollbackTransaction();
			      }
			      catch (Exception ex)
			      {
		             s_log.error("Exception recevied in rolling back changes. ", ex);
			      }
			      throw e;
			    }
			}
        }
        catch (Exception ex)
        {
          throw ex;
        }

        return true;
    }


//*******************************************Helper method***********************************************
	public static String getLocalizedMDSReposType(String type)
	{
		try
		{
			// Any value other than "DB" gets the File label; if the lookup throws, including a
			// NullPointerException for a null type, the raw type is returned.
			String result = type.equals(MDS_REPOS_TYPE_DB) ?
																				DeployUtil.getLocalizedMessage("MDS_REPOS_TYPE_DB") :
																				DeployUtil.getLocalizedMessage("MDS_REPOS_TYPE_FILE");

			return result;
		}
		catch (Exception e)
		{
			return type;
		}
	}

	public static List<SelectItem> getSelectChoiceUIData(String[] items)
	{
		return getSelectChoiceUIData(items, items);
	}

	/**
	 * Labels come from texts and values from the same index; a null values array reuses the texts,
	 * and values must be at least as long as texts.
	 */
	public static List<SelectItem> getSelectChoiceUIData(String[] texts , Object[] values)
  	{
  	  if (values == null)
  	  	values = texts;

  	  List<SelectItem> tagList = new ArrayList<SelectItem>();

  	  for (int i = 0; i < texts.length; i++)
  	  {
  	    tagList.add(new SelectItem(values[i], texts[i]));
  	  }

  	  return tagList;
  	}
}
