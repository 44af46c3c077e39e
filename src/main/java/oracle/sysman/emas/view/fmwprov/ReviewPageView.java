package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.ClusterBean;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.FileBean;
import oracle.sysman.emas.model.fmwprov.JDBCBean;
import oracle.sysman.emas.model.fmwprov.JMSPersistenceStoresBean;
import oracle.sysman.emas.model.fmwprov.JMSServersBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.SecurityProvidersBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.ChooseExistingInstallationMedia;
import oracle.sysman.emas.pagemodel.fmwprov.ClusterModel;
import oracle.sysman.emas.pagemodel.fmwprov.CredentialsTable;
import oracle.sysman.emas.pagemodel.fmwprov.CredentialsTableForFMW;
import oracle.sysman.emas.pagemodel.fmwprov.DeploymentsModel;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetails;
import oracle.sysman.emas.pagemodel.fmwprov.FMWProvPageModel;
import oracle.sysman.emas.pagemodel.fmwprov.FileModel;
import oracle.sysman.emas.pagemodel.fmwprov.JDBCModel;
import oracle.sysman.emas.pagemodel.fmwprov.JMSModel;
import oracle.sysman.emas.pagemodel.fmwprov.MachineModel;
import oracle.sysman.emas.pagemodel.fmwprov.SQLScriptsModel;
import oracle.sysman.emas.pagemodel.fmwprov.SecurityProvidersModel;
import oracle.sysman.emas.pagemodel.fmwprov.SelectSourceModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServiceModel;
import oracle.sysman.emas.pagemodel.fmwprov.TargetBean;
import oracle.sysman.emas.pagemodel.fmwprov.TargetSelectorBean;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * Class which provides the managed bean for the review page
 * 
 */
public class ReviewPageView
{
	//Managed bean name	
	public static final String BEAN_NAME = "viewScope.ReviewPageView";	
	/**
	 * Fields are filled once in the constructor from other page beans, so the page shows a
	 * snapshot taken when this view-scoped bean is created.
	 */
	private String stagingHost;
	private String stagingDir;
	private String details;	
	private String domainName;	
	private String fmwHome;
	private String host;
	private String goldImage;
	private String targetFMWLocation;
	private String jdkLocation;
	private String credOptionForDest;
	private String workDir;
	private String workDestDir;
	private String exclusionList;
	private String domain;
	private String adminUser;	
	private String farm;
	private String adminServerDomainDir;
	private String startupMode;
	private String adminServerName;
	private String adminServerListenAddress;
	private String adminServerPort;
	private String adminServerSSLPort;
	private String adminServerInstanceHost;
	private String adminServerEnableSSL;
	/**
	 * Visibility flags start false, and the constructor turns on only those that match the
	 * detected flow. getDebugInfo reads the same flags to decide which source lines to print.
	 */
	private boolean showStagingHost = false;
	private boolean showStagingDir  = false;
	private boolean showWorkDir = false;
	private boolean showExclusionList = false;
	private boolean showDomainName = false;
	private boolean showCredOption = false;
	private boolean showFMWHome = false;
	private boolean showGoldImage = false;
	private boolean showHost = false;
	private boolean showDatabseDetails = false;
	/**
	 * Holds the DestReviewBean rows built in the constructor, one per target host with a non-empty
	 * name.
	 */
	private SortableModel modelForHosts;
	/**
	 * Cache for the localized startup mode label; getServerStartMode overwrites it on every call.
	 */
	private String serverStartMode;
	

	/**
	 * Get the current instance of the bean
	 * 
	 * @return ReviewPageView instance
	 */
	public static ReviewPageView getCurrentInstance()
	{
		// Resolves the bean through its view-scope expression; callers get whatever instance that
		// scope currently holds.
		return (ReviewPageView)CommonCode.getManagedBeanValue(BEAN_NAME);
	}	
	
	/**
	 * Constructor of the ReviewPageView class
	 */
	public ReviewPageView()
	{
		// The flow-specific block runs only when a source model is in scope. The target, domain
		// and admin sections below run regardless.
		SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
		
		if(ssm != null)
		{
			// The three flow checks are separate ifs, not a chain. If more than one flag were
			// true, the later block would overwrite details and the shared fields.
			if(ssm.isDomainFlow())
			{
				// details holds a localized label naming the source type: admin host, Fusion
				// Middleware home or gold image.
				details = getBundle(ssm).getString("ADMIN_HOST");
				
				DomainDetails dd = DomainDetails.getCurrentInstance();				
				
				ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();				
				CredentialsTable ctable = CredentialsTable.getCurrentInstance();
				
				showDomainName = true;
				showFMWHome    = true;
				showHost       = true;
				showCredOption = true;
				showWorkDir = true;
				showExclusionList = true;
				
									
				workDir = media.getWorkDir();
				exclusionList = media.getExclusionList();
				domainName = media.getDomain();
				fmwHome = dd.getFmwHome();
				host    = dd.getHostName();				
				
				ctable.getCollectionModel().getWrappedData();
			}
			
			if(ssm.isHomeFlow())
			{
				details = getBundle(ssm).getString("FUSION_MIDDLEWARE");
				
				ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
				CredentialsTableForFMW ctable = (CredentialsTableForFMW)CommonCode.getManagedBeanValue("pageFlowScope.CredentialsTableForFMW");
				
				showFMWHome    = true;
				showHost       = true;
				showCredOption = true;
				showWorkDir = true;
				showExclusionList = true;
									
				workDir = media.getWorkDir();
				
				TargetSelectorBean tsb = TargetSelectorBean.getCurrentInstance();
				if(tsb != null)
				{
					// When no target selector is in scope, the destination work directory is left
					// unset.
					setWorkDestDir(tsb.getTargetWorkDir());
				}
				exclusionList = media.getExclusionList();
				fmwHome = media.getFmwHomeDir();
				host    = media.getFmwHome();
				
				ctable.getCollectionModel().getWrappedData();
			}
			
			if(ssm.isSwlibFlow())
			{
				details = getBundle(ssm).getString("GOLD_IMAGE");
				
				ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
				
				showGoldImage = true;
				
				goldImage = media.getGoldImage();
			}		
			
			// The staging host and staging directory are shown only when the source model holds a
			// non-empty value.
			if(ssm.getHostName() != null && ssm.getHostName().length() != 0)
			{
				showStagingHost = true;            		
				stagingHost = ssm.getHostName();
			}
			
			if(ssm.getDirectory() != null && ssm.getDirectory().length() != 0)
			{
				showStagingDir = true;
				stagingDir = ssm.getDirectory();	
			}
		}
		
		// Target details are read for every flow. The destination work directory set here replaces
		// any value set in the home flow.
		TargetSelectorBean tsb = TargetSelectorBean.getCurrentInstance();
		if(tsb != null)
		{
			targetFMWLocation = tsb.getTargetFMWHomeLocation();
			
			setWorkDestDir(tsb.getTargetWorkDir());
			
			jdkLocation = tsb.getTargetJDKLocation();
			
			// The target selector's wrapped data must be an ArrayList of TargetBean; any other
			// type fails the cast here.
			ArrayList rows = (ArrayList)tsb.getCollectionModel().getWrappedData();
			int size = rows.size();
			
			// The getter creates the hosts model lazily, so rows appended below go into the same
			// list that later calls to getCollectionModelForHosts and getDebugInfo read.
			modelForHosts = (SortableModel)getCollectionModelForHosts();
			for (int i=0; i< size; i++)
			{
				TargetBean tb = (TargetBean)rows.get(i);
				// Rows with a null or empty host name are skipped, so the hosts table can be
				// shorter than the target selector's list.
				if(tb.getHostName() != null && tb.getHostName().length() != 0)
				{
					String host = tb.getHostName();
					// Every destination row shows the single work directory held by the target
					// selector, not a value per host.
					String workDir = tsb.getTargetWorkDir();
					String binaries;
					// Only "install", in any letter case, gets the INSTALL label; every other
					// value is shown as using a shared FMW location.
					if(tb.getBinaries().equalsIgnoreCase("install"))
					{
						binaries = getBundle(ssm).getString("INSTALL");
					}
					else
					{
						binaries = getBundle(ssm).getString("USE_SHARED_FMW_LOCATION");
					}
										
					// Each row carries the host name, the localized binaries label and the shared
					// target work directory.
					DestReviewBean destReview = new DestReviewBean(host, binaries, workDir);
										
					((List)modelForHosts.getWrappedData()).add(destReview);
				}
			}
		}			
		
		DomainBean domain = DomainBean.getCurrentInstance();		
		
		String separator = "/";
		
		// The separator follows the platform reported by the installation media, and only the
		// displayed domain directory uses it.
		if(ChooseExistingInstallationMedia.getCurrentInstance().isPlatformWindows())
		{
			separator = "\\";
		}
			
		if(domain != null)
		{
			this.domain = domain.getDomainName();
			adminUser = domain.getAdminUser();
			farm = domain.getFarm();
			// The domain directory is joined as given, then the platform separator, then the
			// domain name. For example "/u01/domains" and "base_domain" give
			// "/u01/domains/base_domain", or "C:\domains\base_domain" when the media platform is
			// Windows.
			adminServerDomainDir = domain.getDomainDir()+separator+this.domain;			
		
			String startMode = domain.getStartupMode();
			// When the domain bean has no startup mode, startupMode stays null. "development" is
			// matched case-insensitively, and any other non-null value is shown as production
			// mode.
			if(startMode != null)
			{
				if(startMode.equalsIgnoreCase("development"))
				{
					startupMode = getBundle(ssm).getString("DEVELOPMENT_MODE");
				}
				else			
				{
					startupMode = getBundle(ssm).getString("PRODUCTION_MODE");
				}
			}
		}	
		
		AdminServerBean admin = AdminServerBean.getCurrentInstance();
		
		if(admin != null)
		{
			adminServerName = admin.getAdminServerName();
			adminServerListenAddress = admin.getAdminServerListenAddress();
			adminServerPort = admin.getAdminServerPort();
			adminServerSSLPort = admin.getAdminServerSSLPort();
			adminServerInstanceHost = admin.getAdminServerInstanceHost();
			
			// The SSL state is stored as the literal "Yes" or "No", not a localized string, and
			// getDebugInfo prints it unchanged.
			if(admin.getAdminServerEnableSSL())
				adminServerEnableSSL = "Yes";
			else
				adminServerEnableSSL = "No";
		}
		
	}
	
	/**
	 * Get the resource bundle
	 * 
	 * @param ssm SelectSourceModel instance
	 * 
	 * @return Resource bundle
	 */
	private ResourceBundle getBundle(SelectSourceModel ssm)
	{
		// The bundle is found by FMWProvMsg's class name in the locale held by the source model.
		// getString throws MissingResourceException for a key the bundle lacks.
		String bundleName = FMWProvMsg.class.getName();
		return ResourceBundle.getBundle(bundleName, ssm.getLocale());
	}
	
	/**
	 * Get the model for the table showing the source and destination details 
	 * 
	 * @return CollectionModel for destination details
	 */
	public CollectionModel getCollectionModelForHosts()
	{
		// The model is created once and then reused. The constructor fills this same instance, so
		// replacing it would drop the destination rows.
		if(modelForHosts == null)
		   	modelForHosts = new SortableModel(new ArrayList());
		
		return modelForHosts;
	}
	
	/**
	 * Get the model for the table showing the cluster information
	 * 
	 * @return CollectionModel for cluster 
	 */
	public CollectionModel getCollectionModelForClusters()
	{
		// Returns null when the cluster page model is not in scope. Otherwise it wraps the bean
		// list in a new SortableModel on every call, so each call returns a different model
		// instance.
		FMWProvPageModel pagemodel = ClusterModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		// The page model's list must be an ArrayList; other List types fail this cast. The same
		// rule holds for every table getter below.
		ArrayList rows = (ArrayList)pagemodel.getFMWProvBeansList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Get the model for the table showing the machine information
	 * 
	 * @return CollectionModel for machine 
	 */
	public CollectionModel getCollectionModelForMachines()
	{
		FMWProvPageModel pagemodel = MachineModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		ArrayList rows = (ArrayList)pagemodel.getFMWProvBeansList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Get the model for the table showing the server information
	 * 
	 * @return CollectionModel for server 
	 */
	public CollectionModel getCollectionModelForServers()
	{
		FMWProvPageModel pagemodel = ServerModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		ArrayList rows = (ArrayList)pagemodel.getFMWProvBeansList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Get the model for the table showing the data source information
	 * 
	 * @return CollectionModel for data source 
	 */
	public CollectionModel getCollectionModelForJDBC()
	{
		FMWProvPageModel pagemodel = JDBCModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		ArrayList rows = (ArrayList)pagemodel.getFMWProvBeansList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Get the model for the table showing the persistent stores information
	 * 
	 * @return CollectionModel for JMS Persistence Stores
	 */
	public CollectionModel getCollectionModelForJMSStores()
	{
		FMWProvPageModel pagemodel = JMSModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		// Persistence stores and JMS servers both come from the one JMS page model; this cast
		// relies on JMSModel.getCurrentInstance returning a JMSModel.
		ArrayList rows = (ArrayList)((JMSModel)pagemodel).getPersistenceStoresList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Get the model for the table showing the JMS server information
	 * 
	 * @return CollectionModel for JMS Servers 
	 */
	public CollectionModel getCollectionModelForJMSServers()
	{
		FMWProvPageModel pagemodel = JMSModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		ArrayList rows = (ArrayList)((JMSModel)pagemodel).getServersList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Get the model for the table showing the deployments information
	 * 
	 * @return CollectionModel for deployments 
	 */
	public CollectionModel getCollectionModelForDeployments()
	{
		FMWProvPageModel pagemodel = DeploymentsModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		ArrayList rows = (ArrayList)pagemodel.getFMWProvBeansList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Get the model for the table showing the services information
	 * 
	 * @return CollectionModel for services 
	 */
	public CollectionModel getCollectionModelForServices()
	{
		FMWProvPageModel pagemodel = ServiceModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		ArrayList rows = (ArrayList)pagemodel.getFMWProvBeansList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Get the model for the table showing the security providers information
	 * 
	 * @return CollectionModel for security providers 
	 */
	public CollectionModel getCollectionModelForSecurity()
	{
		FMWProvPageModel pagemodel = SecurityProvidersModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		ArrayList rows = (ArrayList)pagemodel.getFMWProvBeansList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Get the model for the table showing the files information
	 * 
	 * @return CollectionModel for files 
	 */
	public CollectionModel getCollectionModelForFiles()
	{
		FMWProvPageModel pagemodel = FileModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		ArrayList rows = (ArrayList)pagemodel.getFMWProvBeansList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Get the model for the table showing the sql scripts information
	 * 
	 * @return CollectionModel for sql scripts 
	 */
	public CollectionModel getCollectionModelForSQLScripts()
	{
		FMWProvPageModel pagemodel = SQLScriptsModel.getCurrentInstance();
		
		if(pagemodel == null)
		{
			return null;
		}
		
		ArrayList rows = (ArrayList)pagemodel.getFMWProvBeansList();
	   	return new SortableModel(rows);
	}
	
	/**
	 * Set the working directory
	 * 
	 * @param workDir Working directory
	 */
	public void setWorkDir(String workDir) 
	{
		this.workDir = workDir;
	}

	/**
	 * Get the working directory
	 * 
	 * @return Working directory
	 */
	public String getWorkDir() 
	{
		return workDir;
	}

	/**
	 * Set the working directory for destination
	 * 
	 * @param workDestDir Working directory for destination
	 */
	public void setWorkDestDir(String workDestDir) 
	{
		this.workDestDir = workDestDir;
	}

	/**
	 * Get the working directory for destination
	 * 
	 * @return Working directory for destination
	 */
	public String getWorkDestDir() 
	{
		return workDestDir;
	}

	/**
	 * Set the exclusion list
	 * 
	 * @param exclusionList Exclusion list
	 */
	public void setExclusionList(String exclusionList)
	{
		this.exclusionList = exclusionList;
	}

	/**
	 * Get the exclusion list
	 * 
	 * @return Exclusion list
	 */
	public String getExclusionList() 
	{
		
		return exclusionList;
	}
	
	/**
	 * Set the credential option for destination
	 * 
	 * @param credOptionForDest Credential option
	 */
	public void setCredOptionForDest(String credOptionForDest)
	{
		this.credOptionForDest = credOptionForDest;
	}
	
	/**
	 * Get the credential option for destination
	 * 
	 * @return Credential option 
	 */
	public String getCredOptionForDest()
	{
		return credOptionForDest;
	}

	/**
	 * Set the staging host name
	 * 
	 * @param stagingHost Staging host name
	 */
	public void setStagingHost(String stagingHost) 
	{
		this.stagingHost = stagingHost;
	}

	/**
	 * Get the staging host name
	 * 
	 * @return Staging host name
	 */
	public String getStagingHost()
	{
		return stagingHost;
	}

	/**
	 * Set the staging directory
	 * 
	 * @param stagingDir Staging directory
	 */
	public void setStagingDir(String stagingDir) 
	{
		this.stagingDir = stagingDir;
	}

	/**
	 * Get the staging directory
	 * 
	 * @return Staging directory
	 */
	public String getStagingDir()
	{
		return stagingDir;
	}
	
	/**
	 * Set the details which stores the description for source type
	 * 
	 * @param details Source type description
	 */
	public void setDetails(String details)
	{
		this.details = details;
	}

	/**
	 * Get the details which stores the description for source type
	 * 
	 * @return Source type description
	 */
	public String getDetails()
	{
		return details;
	}	
	
	/**
	 * Determines whether to show or hide the working directory
	 * 
	 * @param showWorkDir True if working directory should be visible, 
	 *                    false otherwise
	 */
	public void setShowWorkDir(boolean showWorkDir)
	{
		this.showWorkDir = showWorkDir;
	}
	
	/**
	 * Inspects the working directory to determine if it should be visible or not
	 * 
	 * @return true if working directory should be visible, 
	 *         false otherwise
	 */
	public boolean isShowWorkDir()
	{
		return showWorkDir;
	}
	
	/**
	 * Determines whether to show or hide the exclusion list
	 * 
	 * @param showExclusionList True if exclusion list should be visible, 
	 *                          false otherwise
	 */
	public void setShowExclusionList(boolean showExclusionList)
	{
		this.showExclusionList = showExclusionList;
	}
	
	/**
	 * Inspects the exclusion list to determine if it should be visible or not
	 * 
	 * @return true if exclusion list should be visible, 
	 *         false otherwise
	 */
	public boolean isShowExclusionList()
	{
		return showExclusionList;
	}
	
	/**
	 * Determines whether to show or hide the staging host name
	 * 
	 * @param showStagingHost True if staging host name should be visible, 
	 *                        false otherwise
	 */
	public void setShowStagingHost(boolean showStagingHost)
	{
		this.showStagingHost = showStagingHost;
	}
	
	/**
	 * Inspects the staging host to determine if it should be visible or not
	 * 
	 * @return true if staging host should be visible, 
	 *         false otherwise
	 */
	public boolean isShowStagingHost()
	{
		return showStagingHost;
	}
	
	/**
	 * Determines whether to show or hide the credential option
	 * 
	 * @param showCredOption True if credential option should be visible, 
	 *                       false otherwise
	 */
	public void setShowCredOption(boolean showCredOption)
	{
		this.showCredOption = showCredOption;
	}
	
	/**
	 * Inspects the credential option to determine if it should be visible or not
	 * 
	 * @return true if credential option should be visible, 
	 *         false otherwise
	 */
	public boolean isShowCredOption()
	{
		return showCredOption;
	}
	
	/**
	 * Determines whether to show or hide the staging directory
	 * 
	 * @param showStagingDir True if staging directory should be visible, 
	 *                       false otherwise
	 */
	public void setShowStagingDir(boolean showStagingDir)
	{
		this.showStagingDir = showStagingDir;
	}
	
	/**
	 * Inspects the staging directory to determine if it should be visible or not
	 * 
	 * @return true if staging directory should be visible, 
	 *         false otherwise
	 */
	public boolean isShowStagingDir()
	{
		return showStagingDir;		
	}
	
	/**
	 * Set the domain name
	 * 
	 * @param domain Domain name
	 */
	public void setDomain(String domain)
	{
		this.domain = domain;
	}
	
	/**
	 * Get the domain name
	 * 
	 * @return Domain name
	 */
	public String getDomain()
	{
		return domain;		
	}
	
	/**
	 * Set the FMW home
	 * 
	 * @param fmwHome FMW Home
	 */
	public void setFmwHome(String fmwHome)
	{
		this.fmwHome = fmwHome;
	}
	
	/**
	 * Get the FMW home
	 * 
	 * @return FMW home
	 */
	public String getFmwHome()
	{
		return fmwHome;		
	}
	
	/**
	 * Set the host name
	 * 
	 * @param host Host name
	 */
	public void setHost(String host)
	{
		this.host = host;
	}
	
	/**
	 * Get the host name
	 * 
	 * @return Host name
	 */
	public String getHost()
	{
		return host;		
	}
	
	/**
	 * Set the gold image name
	 * 
	 * @param goldImage Gold image name
	 */
	public void setGoldImage(String goldImage)
	{
		this.goldImage = goldImage;
	}
	
	/**
	 * Get the gold image name
	 * 
	 * @return Gold image name
	 */
	public String getGoldImage()
	{
		return goldImage;		
	}
	
	/**
	 * Determines whether to show or hide the domain name
	 * 
	 * @param showDomainName True if domain name should be visible, 
	 *                       false otherwise
	 */
	public void setShowDomainName(boolean showDomainName)
	{
		this.showDomainName = showDomainName;
	}
	
	/**
	 * Inspects the domain name to determine if it should be visible or not
	 * 
	 * @return true if domain name should be visible, 
	 *         false otherwise
	 */
	public boolean isShowDomainName()
	{
		return showDomainName;
	}
	
	/**
	 * Determines whether to show or hide the FMW home 
	 * 
	 * @param showFMWHome True if FMW home should be visible, 
	 *                       false otherwise
	 */
	public void setShowFMWHome(boolean showFMWHome)
	{
		this.showFMWHome = showFMWHome;
	}
	
	/**
	 * Inspects the FMW home to determine if it should be visible or not
	 * 
	 * @return true if FMW home should be visible, 
	 *         false otherwise
	 */
	public boolean isShowFMWHome()
	{
		return showFMWHome;
	}
	
	/**
	 * Determines whether to show or hide the host name 
	 * 
	 * @param showHost True if host name should be visible, 
	 *                       false otherwise
	 */
	public void setShowHost(boolean showHost)
	{
		this.showHost = showHost;
	}
	
	/**
	 * Inspects the host name to determine if it should be visible or not
	 * 
	 * @return true if host name should be visible, 
	 *         false otherwise
	 */
	public boolean isShowHost()
	{
		return showHost;
	}
	
	/**
	 * Determines whether to show or hide the gold image 
	 * 
	 * @param showGoldImage True if gold image should be visible, 
	 *                      false otherwise
	 */
	public void setShowGoldImage(boolean showGoldImage)
	{
		this.showGoldImage = showGoldImage;
	}
	
	/**
	 * Inspects the gold image to determine if it should be visible or not
	 * 
	 * @return true if gold image should be visible, 
	 *         false otherwise
	 */
	public boolean isShowGoldImage()
	{
		return showGoldImage;
	}
	
	/**
	 * Set the target FMW location
	 * 
	 * @param targetFMWLocation Target FMW location
	 */
	public void setTargetFMWLocation(String targetFMWLocation)
	{
		this.targetFMWLocation = targetFMWLocation;
	}
	
	/**
	 * Get the target FMW location
	 * 
	 * @return Target FMW location
	 */
	public String getTargetFMWLocation()
	{
		return targetFMWLocation;
	}
	
	/**
	 * Set the JDK location
	 * 
	 * @param jdkLocation JDK location
	 */
	public void setJdkLocation(String jdkLocation)
	{
		this.jdkLocation = jdkLocation;
	}
	
	/**
	 * Get the JDK location
	 * 
	 * @return JDK location
	 */
	public String getJdkLocation()
	{
		return jdkLocation;
	}
	
	/**
	 * Determines whether to show or hide the database details 
	 * 
	 * @param showDatabseDetails True if database details should be visible, 
	 *                         false otherwise
	 */
	public void setShowDatabseDetails(boolean showDatabseDetails)
	{
		this.showDatabseDetails = showDatabseDetails;
	}
	
	/**
	 * Inspects the database details to determine if they should be visible or not
	 * 
	 * @return true if database details should be visible, 
	 *         false otherwise
	 */
	public boolean isShowDatabseDetails()
	{
		return showDatabseDetails;
	}
	
	/**
	 * Set the domain name
	 * 
	 * @param domainName Domain name
	 */
	public void setDomainName(String domainName)
	{
		this.domainName = domainName;
	}
	
	/**
	 * Get the domain name
	 * 
	 * @return Domain name
	 */
	public String getDomainName()
	{
		return domainName;
	}
	
	/**
	 * Set the admin user for the domain
	 * 
	 * @param adminUser Admin user
	 */
	public void setAdminUser(String adminUser)
	{
		this.adminUser = adminUser;
	}
	
	/**
	 * Get the admin user for the domain
	 * 
	 * @return Admin user
	 */
	public String getAdminUser()
	{
		return adminUser;
	}
	
	/**
	 * Get the farm entry for server
	 * 
	 * @return Farm entry
	 */
	public String getFarm()
	{
		return farm;
	}
	
	/**
	 * Set the farm entry for server
	 * 
	 * @param farm Farm entry
	 */
	public void setFarm(String farm)
	{
		this.farm = farm;
	}
	
	/**
	 * Set the domain startup mode
	 * 
	 * @param startupMode domain startup mode
	 */
	public void setStartupMode(String startupMode)
	{
		this.startupMode = startupMode;
	}
	
	/**
	 * Get the domain startup mode
	 * 
	 * @return String domain startup mode
	 */
	public String getStartupMode()
	{
		return startupMode;
	}
	
	/**
	 * Set the domain directory
	 * 
	 * @param adminServerDomainDir domain directory
	 */
	public void setDomainDir(String adminServerDomainDir)
	{
		this.adminServerDomainDir = adminServerDomainDir;
	}
	
	/**
	 * Get the domain directory
	 * 
	 * @return String domain directory
	 */
	public String getDomainDir()
	{
		return adminServerDomainDir;
	}
	
	/**
	 * Set the admin Server name
	 * 
	 * @param adminServerName adminServerName 
	 */
	public void setAdminServerName(String adminServerName){
		
		this.adminServerName = adminServerName;
	}

	/**
	 * Gets adminServerName
	 * 
	 * @return adminServerName
	 */
	public String getAdminServerName(){
		
		return adminServerName;
	}

	/**
	 * Sets the admin server listener address
	 * 
	 * @param  adminServerListenAddress address of admin server listener
	 */
	public void setAdminServerListenAddress(String adminServerListenAddress){
		
		this.adminServerListenAddress = adminServerListenAddress;
	}
	
	/**
	 * Gets the admin server listener address
	 * 
	 * @return address Address of admin server listener
	 */
	public String getAdminServerListenAddress(){
		
		return adminServerListenAddress;
	}
	
	/**
	 * Set the port number for admin server
	 * 
	 * @param adminServerPort port number for admin server
	 */
	public void setAdminServerPort(String adminServerPort){
		
		this.adminServerPort = adminServerPort;
	}
	
	/**
	 * Gets the port number for admin server
	 * 
	 * @return port Port number for admin server
	 */
	public String getAdminServerPort(){
		
		return adminServerPort;
	}
	
	/**
	 * Sets the SSL listen port for admin server
	 * 
	 * @param adminServerSSLPort SSL listen port for admin server 
	 */
	public void setAdminServerSSLPort(String adminServerSSLPort){
		
		this.adminServerSSLPort = adminServerSSLPort;
	}
	
	/**
	 * Gets the SSL listen port for admin server
	 * 
	 * @return adminServerSSLPort SSL listen port for admin server
	 */
	public String getAdminServerSSLPort(){
		
		return adminServerSSLPort;
	}
	
	/**
	 * Sets the host of the admin server
	 * 
	 * @param adminServerInstanceHost Host of admin server 
	 */
	public void setAdminServerInstanceHost(String adminServerInstanceHost){
		
		this.adminServerInstanceHost = adminServerInstanceHost;
	}
	
	/**
	 * Gets the host of the admin server
	 * 
	 * @return adminServerInstanceHost Host of admin server
	 */
	public String getAdminServerInstanceHost(){
		
		return adminServerInstanceHost;
	}
	
	/**
	 * Sets the SSL of the admin server
	 * 
	 * @param adminServerEnableSSL Enabled SSL or not 
	 */
	public void setAdminServerEnableSSL(String adminServerEnableSSL){
		
		this.adminServerEnableSSL = adminServerEnableSSL;
	}
	
	/**
	 * Gets the SSL of the admin server
	 * 
	 * @return adminServerEnableSSL SSL is enabled or not
	 */
	public String getAdminServerEnableSSL(){
		
		return adminServerEnableSSL;
	}
	
	/**
	 * Sets the server start up mode from the domain bean; the argument is ignored
	 * 
	 * @param serverStart Server start up mode
	 */
	public void setServerStartMode(String serverStart)
	{
		// The argument is overwritten with the domain bean's value below, so this setter only
		// refreshes serverStartMode from current state. Putting the constant first in equals lets
		// a null startup value fall through to START_NO_SERVER. Matching is case-sensitive, unlike
		// the domain startup mode in the constructor.
		SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
		
		DomainBean dombean = DomainBean.getCurrentInstance();
		serverStart = dombean.getServerStartup();
		if("all".equals(serverStart))
		{
			serverStartMode = getBundle(ssm).getString("START_ALL_SERVERS");
		}
		else if("admin".equals(serverStart))
		{
			serverStartMode = getBundle(ssm).getString("START_ADMIN_SERVER");
		}
		else
		{
			serverStartMode = getBundle(ssm).getString("START_NO_SERVER");
		}
	
	}
		
	/**
	 * Gets the server start up mode
	 * 
	 * @return String Server start up mode
	 */
	public String getServerStartMode()
	{
		String serverStart = "";
		
		SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
		
		DomainBean dombean = DomainBean.getCurrentInstance();
		// Recomputed on every call from the domain bean, so any value stored by setServerStartMode
		// is replaced, and the page always shows the domain bean's current choice. Null is checked
		// first. Matching is case-sensitive: "all" maps to START_ALL_SERVERS, "admin" to
		// START_ADMIN_SERVER, and anything else to START_NO_SERVER.
		serverStart = dombean.getServerStartup();
	
		if(serverStart == null)
		{
			serverStartMode = getBundle(ssm).getString("START_NO_SERVER");
		}
		else if(serverStart.equals("all"))
		{
			serverStartMode = getBundle(ssm).getString("START_ALL_SERVERS");
		}
		else if(serverStart.equals("admin"))
		{
			serverStartMode = getBundle(ssm).getString("START_ADMIN_SERVER");
		}
		else
		{
			serverStartMode = getBundle(ssm).getString("START_NO_SERVER");
		}
	
		return serverStartMode;
	}
		
	/**
	 * Gets the mode of provisioning : domain/ home / sw lib / cloning
	 * 
	 * @return String Mode of provisioning 
	 */
	public String getMode()
	{
		// Order matters: the domain, home and software library flows are tested in that order, and
		// any other state is reported as cloning. This needs a SelectSourceModel in scope.
		SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();		
		
		if(ssm.isDomainFlow())
		{
			return getBundle(ssm).getString("DOMAIN_PROVISION");
		}
		else if(ssm.isHomeFlow())
		{
			return getBundle(ssm).getString("HOME_PROVISION");
		}
		else if(ssm.isSwlibFlow())
		{
			return getBundle(ssm).getString("PROFILE_PROVISION");
		}
		else
		{
			return getBundle(ssm).getString("CLONE_PROVISION");
		}
			
	}
	
	/**
	 * Gets all the provisioning and credential details
	 * 
	 * @return String Detailed information in a specified format from user input on previous pages
	 */
	public String getDebugInfo()
	{
		StringBuilder config = new StringBuilder();
		// The output uses CRLF line ends throughout. Each section is a separator line, a localized
		// title and a second separator line; sub-areas are titled as <<Title>> and pairs as
		// "Label: value".
		final String AREA_SEPARATOR = "==========================================================\r\n";
		final String PAIR_SEPARATOR = ": ";		
		final String LINE_SEPARATOR = "\r\n";
		final String L_SUB_AREA_SEP = "<<";
		final String R_SUB_AREA_SEP = ">>";
		
		// One format variable is reused; each table assigns its own pattern before formatting.
		String format = null;
		
		// All labels come from the bundle in the source model's locale, and all values come from
		// this bean's getters or from the page models.
		SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();		
		
		config.append(AREA_SEPARATOR);
		
		config.append(getBundle(ssm).getString("SOURCE_DETAILS")).append(LINE_SEPARATOR);
		
		config.append(AREA_SEPARATOR);
		
		config.append(getBundle(ssm).getString("MODE")).append(PAIR_SEPARATOR).append(getMode()).append(LINE_SEPARATOR);
		
		// Staging lines follow the same visibility flags the page uses, so they appear only when
		// the source model held a value.
		if(isShowStagingHost())
		{
			config.append(getBundle(ssm).getString("STAGING_HOST")).append(PAIR_SEPARATOR).append(getStagingHost()).append(LINE_SEPARATOR);
		}
		
		if(isShowStagingDir())
		{
			config.append(getBundle(ssm).getString("STAGING_DIR")).append(PAIR_SEPARATOR).append(getStagingDir()).append(LINE_SEPARATOR);
		}
		
		if(isShowGoldImage())
		{
			config.append(getBundle(ssm).getString("COMPONENT_NAME")).append(PAIR_SEPARATOR).append(getGoldImage()).append(LINE_SEPARATOR);
		}
		
		if(!isShowGoldImage())
		{
			if(isShowDomainName())
			{
				config.append(getBundle(ssm).getString("CAPTION_DOMAIN_NAME")).append(PAIR_SEPARATOR).append(getDomainName()).append(LINE_SEPARATOR);
			}
			
			if(isShowFMWHome())
			{
				config.append(getBundle(ssm).getString("FMW_HOME")).append(PAIR_SEPARATOR).append(getFmwHome()).append(LINE_SEPARATOR);
			}			
		}
		
		if(!isShowGoldImage())
		{
			if(isShowHost())
			{
				config.append(getBundle(ssm).getString("HOST")).append(PAIR_SEPARATOR).append(getHost()).append(LINE_SEPARATOR);
			}
			if(isShowWorkDir())
			{
				config.append(getBundle(ssm).getString("WORKING_DIRECTORY")).append(PAIR_SEPARATOR).append(getWorkDir()).append(LINE_SEPARATOR);
			}
		}
		
		config.append(AREA_SEPARATOR);
		
		config.append(getBundle(ssm).getString("DESTINATION_DETAILS")).append(LINE_SEPARATOR);
		
		config.append(AREA_SEPARATOR);
		
		config.append(getBundle(ssm).getString("TARGET_SELECTOR_FMWHOME")).append(PAIR_SEPARATOR).append(getTargetFMWLocation()).append(LINE_SEPARATOR);
		
		// The JDK line is written only when the location has content after trimming.
		if((getJdkLocation() != null) && (getJdkLocation().trim().length()) > 0)
		{
			config.append(getBundle(ssm).getString("TARGET_SELECTOR_JDKLOCATION")).append(PAIR_SEPARATOR).append(getJdkLocation()).append(LINE_SEPARATOR);
		}

		config.append(getBundle(ssm).getString("WORKING_DIRECTORY")).append(PAIR_SEPARATOR).append(getWorkDestDir()).append(LINE_SEPARATOR);
		config.append(getBundle(ssm).getString("MODE_OF_ENTERING_CREDENTIALS")).append(PAIR_SEPARATOR).append(getCredOptionForDest()).append(LINE_SEPARATOR);
				
		// Never null, since the hosts model is created on demand.
		List<DestReviewBean> drbLst = (List)getCollectionModelForHosts().getWrappedData();
		
		// The host table, header included, is written only when at least one destination row
		// exists. The same rule applies to every table below.
		if(drbLst.size() > 0)
		{
			// "%1$-30s" left-justifies and pads to at least 30 characters without truncating.
			// "host1" becomes "|host1" followed by 25 spaces and "|", while a 40-character name
			// widens its own row.
			format = "|%1$-30s|\r\n";
			config.append(String.format(format, getBundle(ssm).getString("HOST")));
			for(DestReviewBean obj : drbLst)
			{
				config.append(String.format(format, obj.getHostName()));
			}
		}
		
		// The whole domain configuration section is written only when the source model says the
		// domain should be configured.
		if(ssm.isShouldConfigureDomain())
		{
			// This domain bean is read from page flow scope and is used here only for the
			// applications directory. Other domain fields come from values copied in the
			// constructor.
			DomainBean domain = (DomainBean) CommonCode.getManagedBeanValue("pageFlowScope.DomainBean");
			
			config.append(AREA_SEPARATOR);
			
			config.append(getBundle(ssm).getString("DOMAIN_CONFIGURATION_DETAILS")).append(LINE_SEPARATOR);
			
			config.append(AREA_SEPARATOR);
			
			config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("DOMAIN_PROPERTIES")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
			
			config.append(getBundle(ssm).getString("CAPTION_DOMAIN_NAME")).append(PAIR_SEPARATOR).append(getDomain()).append(LINE_SEPARATOR);
			
			config.append(getBundle(ssm).getString("DOMAIN_DIRECTORY")).append(PAIR_SEPARATOR).append(getDomainDir()).append(LINE_SEPARATOR);
			
			config.append(getBundle(ssm).getString("APP_DIRECTORY")).append(PAIR_SEPARATOR).append(domain.getAppsDir()).append(LINE_SEPARATOR);				
			
			config.append(getBundle(ssm).getString("FARM")).append(PAIR_SEPARATOR).append(getFarm()).append(LINE_SEPARATOR);
			
			config.append(getBundle(ssm).getString("DOMAIN_ADMIN_USER")).append(PAIR_SEPARATOR).append(getAdminUser()).append(LINE_SEPARATOR);
			
			config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("ADMIN_SERVER_PROPERTIES")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
			
			config.append(getBundle(ssm).getString("NAME")).append(PAIR_SEPARATOR).append(getAdminServerName()).append(LINE_SEPARATOR);
			
			config.append(getBundle(ssm).getString("INSTANCE_HOST")).append(PAIR_SEPARATOR).append(getAdminServerInstanceHost()).append(LINE_SEPARATOR);
			
			config.append(getBundle(ssm).getString("LISTEN_ADDRESS")).append(PAIR_SEPARATOR).append(getAdminServerListenAddress()).append(LINE_SEPARATOR);
		
			config.append(getBundle(ssm).getString("ENABLE_SSL")).append(PAIR_SEPARATOR).append(getAdminServerEnableSSL()).append(LINE_SEPARATOR);
			
			config.append(getBundle(ssm).getString("LISTEN_PORT")).append(PAIR_SEPARATOR).append(getAdminServerPort()).append(LINE_SEPARATOR);
		
			config.append(getBundle(ssm).getString("SSL_LISTEN_PORT")).append(PAIR_SEPARATOR).append(getAdminServerSSLPort()).append(LINE_SEPARATOR);		
			
			List<ClusterBean> cbLst = (List)getCollectionModelForClusters().getWrappedData();
			
			if(cbLst.size() > 0)
			{
				config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("CLUSTERS")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
				// The header and the rows share one format, so the columns line up as long as no
				// value is longer than its width.
				format = "|%1$-20s|%2$-30s|%3$-20s|%4$-20s|%5$-20s|%6$-20s|\r\n";
				config.append(String.format(format, getBundle(ssm).getString("NAME"),
						getBundle(ssm).getString("CLUSTER_ADDRESS"),
						getBundle(ssm).getString("MESSAGING_MODE"),
						getBundle(ssm).getString("MULTICAST_ADDRESS"),
						getBundle(ssm).getString("MULTICAST_PORT"),
						getBundle(ssm).getString("UNICAST_CHANNEL")));
				for(ClusterBean obj : cbLst)
				{
					config.append(String.format(format, obj.getName(), obj.getClusterAddress(), obj.getClusterMessagingMode(),
							obj.getMulticastAddress(), obj.getMulticastPort(), obj.getClusterBroadcastChannel()));
				}
			}
			
			List<MachinesBean> mbLst = (List)getCollectionModelForMachines().getWrappedData();
			
			if(mbLst.size() > 0)
			{
				config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("MACHINE")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
				format = "|%1$-20s|%2$-25s|%3$-25s|\r\n";
				config.append(String.format(format, getBundle(ssm).getString("NAME"),
						getBundle(ssm).getString("NODE_MANAGER_LISTEN_PORT"),
						getBundle(ssm).getString("NODE_MANAGER_LISTEN_ADDRESS")));
				for(MachinesBean obj : mbLst)
				{
					config.append(String.format(format, obj.getName(), obj.getNMListenPort(), obj.getNMListenAddress()));
				}
			}
			
			List<ServerBean> sbLst = (List)getCollectionModelForServers().getWrappedData();
			
			if(sbLst.size() > 0)
			{
				config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("STR_SERVERS")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
				format = "|%1$-20s|%2$-30s|%3$-20s|%4$-20s|%5$-20s|%6$-20s|%7$-20s|%8$-30s\r\n";
				config.append(String.format(format, getBundle(ssm).getString("NAME"),
						getBundle(ssm).getString("LISTEN_ADDRESS"),
						getBundle(ssm).getString("LISTEN_PORT"),
						getBundle(ssm).getString("SSL_LISTEN_PORT"),
						getBundle(ssm).getString("ENABLE_SSL"),
						getBundle(ssm).getString("MACHINE"),
						getBundle(ssm).getString("CLUSTER"),						
						getBundle(ssm).getString("INSTANCE_HOST")));
				for(ServerBean obj : sbLst)
				{
					config.append(String.format(format, obj.getServerName(), obj.getListenAddress(), obj.getListenPort(),
							obj.getListenSSLPort(), obj.getSSLEnabled(), obj.getMachine(), obj.getCluster(), obj.getInstanceHost()));
				}
			}
			
			List<JDBCBean> JDBCLst = (List)getCollectionModelForJDBC().getWrappedData();
			
			if(JDBCLst.size() > 0)
			{
				config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("STR_JDBC")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
				format = "|%1$-20s|%2$-30s|%3$-60s|%4$-20s|%5$-20s|%6$-20s|\r\n";
				config.append(String.format(format, getBundle(ssm).getString("NAME"),
						getBundle(ssm).getString("DRIVER"),
						getBundle(ssm).getString("URL"),
						getBundle(ssm).getString("JNDI_NAME"),
						getBundle(ssm).getString("TARGETS"),
						getBundle(ssm).getString("USER_NAME")));
				for(JDBCBean obj : JDBCLst)
				{
					config.append(String.format(format, obj.getName(), obj.getDriver(), obj.getURL(),
							obj.getJNDIName(), obj.getTarget(), obj.getUserName()));
				}
			}
			
			List<JMSPersistenceStoresBean> PSLst = (List)getCollectionModelForJMSStores().getWrappedData();
			
			if(PSLst.size() > 0)
			{
				config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("STR_JMS_PERSISTENCE_STORES")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
				format = "|%1$-20s|%2$-20s|%3$-20s|%4$-20s|%5$-20s|\r\n";
				config.append(String.format(format, getBundle(ssm).getString("NAME"),
						getBundle(ssm).getString("STORE_TYPE"),
						getBundle(ssm).getString("TARGETS"),
						getBundle(ssm).getString("DIRECTORY"),
						getBundle(ssm).getString("DATA_SOURCE")));
				for(JMSPersistenceStoresBean obj : PSLst)
				{
					config.append(String.format(format, obj.getName(), obj.getStoreType(), obj.getTarget(),
							obj.getDirectory(), obj.getDataSource()));
				}
			}
			
			List<JMSServersBean> JMSLst = (List)getCollectionModelForJMSServers().getWrappedData();
			
			if(JMSLst.size() > 0)
			{
				config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("STR_JMS_SERVERS")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
				format = "|%1$-20s|%2$-20s|%3$-20s|\r\n";
				config.append(String.format(format, getBundle(ssm).getString("NAME"),
						getBundle(ssm).getString("PERSISTENT_STORE"),
						getBundle(ssm).getString("TARGETS")));
				for(JMSServersBean  obj : JMSLst)
				{
					config.append(String.format(format, obj.getName(), obj.getPersistentStore(), obj.getTarget()));
				}
			}
			
			config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("SERVER_STARTUP_MODE")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
			// getServerStartMode recomputes from the domain bean here, so the text reflects the
			// current choice rather than a stored one.
			config.append(getBundle(ssm).getString("SERVER_STARTUP_MODE")).append(PAIR_SEPARATOR).append(getServerStartMode()).append(LINE_SEPARATOR);
			
			config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("STR_SECURITY_STORE")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
			SecurityProvidersModel spm = SecurityProvidersModel.getCurrentInstance();
			// Each security store field falls back to the localized NA text when it is null or
			// empty.
			config.append(getBundle(ssm).getString("DRIVER")).append(PAIR_SEPARATOR).append((spm.getDriver() != null && !spm.getDriver().isEmpty()) ? spm.getDriver() : getBundle(ssm).getString("NA")).append(LINE_SEPARATOR);
			config.append(getBundle(ssm).getString("URL")).append(PAIR_SEPARATOR).append((spm.getURL() != null && !spm.getURL().isEmpty()) ? spm.getURL() : getBundle(ssm).getString("NA")).append(LINE_SEPARATOR);
			config.append(getBundle(ssm).getString("USER_NAME")).append(PAIR_SEPARATOR).append((spm.getUsername() != null && !spm.getUsername().isEmpty()) ? spm.getUsername() : getBundle(ssm).getString("NA")).append(LINE_SEPARATOR);
			config.append(getBundle(ssm).getString("PROPERTIES")).append(PAIR_SEPARATOR).append((spm.getProperties() != null && !spm.getProperties().isEmpty()) ? spm.getProperties() : getBundle(ssm).getString("NA")).append(LINE_SEPARATOR);
			
			List<SecurityProvidersBean> SPLst = (List)getCollectionModelForSecurity().getWrappedData();
			
			if(SPLst.size() > 0)
			{
				config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("STR_SECURITY_PROVIDERS")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
				format = "|%1$-20s|%2$-20s|%3$-20s|%4$-20s|%5$-20s|\r\n";
				config.append(String.format(format, getBundle(ssm).getString("NAME"),
						getBundle(ssm).getString("HOST"),
						getBundle(ssm).getString("PORT"),
						getBundle(ssm).getString("PRINCIPAL"),
						getBundle(ssm).getString("JDBC_DATA_SOURCE")));
				for(SecurityProvidersBean obj : SPLst)
				{
					config.append(String.format(format, obj.getName(), obj.getHost(), obj.getPort(),
							obj.getPrincipal(), obj.getDataSource()));
				}
			}
			
			List<FileBean> fList = (List)getCollectionModelForFiles().getWrappedData();
			
			if(fList.size() > 0)
			{
				config.append(L_SUB_AREA_SEP).append(getBundle(ssm).getString("STR_FILES")).append(R_SUB_AREA_SEP).append(LINE_SEPARATOR);
				// Files are listed as pairs of source and destination location, each padded to 35
				// characters.
				format = "|%1$-35s|%2$-35s|\r\n";
				config.append(String.format(format, getBundle(ssm).getString("SOURCE_LOCATION"),
						getBundle(ssm).getString("DESTINATION_LOCATION")));
				for(FileBean obj : fList)
				{
					config.append(String.format(format, obj.getSourceLoc(), obj.getDestLoc()));
				}
			}						
		}			
		
		return config.toString();
	}
}
