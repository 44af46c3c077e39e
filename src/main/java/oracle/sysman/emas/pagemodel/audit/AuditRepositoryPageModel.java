/*
 * Backs the audit repository configuration page. It checks that the user holds the Admin role on
 * the target, then loads the audit loader configuration from the view-scoped AuditRepositoryModel
 * bean and exposes its values to the page through getters and setters. initializeData must run
 * first, because it fetches the model and the resource bundle that the other methods rely on.
 * loadSettings fills the fields from the configuration composite. Both initializeData and revert
 * call it, so revert discards unsubmitted edits. submit writes the edited fields back, along with
 * the jdbcString and username taken unchanged from the loaded composite.
 */
package oracle.sysman.emas.pagemodel.audit;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.audit.AuditDatasource;
import oracle.sysman.emas.model.audit.AuditRepositoryModel;
import oracle.sysman.emas.model.audit.AuditServiceException;
import oracle.sysman.emas.model.audit.AuditUtil;

public class AuditRepositoryPageModel extends EMASObject implements TemplateModelCustomization {
	private final static LoggerWrapper s_log = LoggerWrapper.getLogger(AuditRepositoryPageModel.class);
	
	/**
	 * Uses the same view-scoped name form that initializeData passes to EMObjectUtil.getEMObject
	 * to fetch the repository model.
	 */
	public static final String
	BEAN_NAME = "viewScope.emas_pagemodel_audit_AuditRepositoryPageModel";
	
	private AuditRepositoryModel m_repoModel;
 	private String m_repositoryType;
	private String m_jndiName;
	private Long m_interval;	
	private boolean m_javaSeBox;
	private String m_timezone;
	private String m_logDirectory;

	private ResourceBundle m_bundle;
	private CompositeData []m_auditPropertyMetadata;
	private CompositeData[] m_auditProperties;
	private CompositeData m_auditLoaderConfig;
	private CompositeType m_auditConfigCompositeType;
	/**
	 * Holds the ciphered value from setPassword, or null when none was entered; loadSettings
	 * resets it to null, so the stored password is not read back into the page.
	 */
	private String m_password;
	private ArrayList<AuditDatasource> m_auditDatasourceDetails = null;
	private AuditDatasource m_datasource = null;
		
	private boolean m_userInAdminRole;	
	private boolean m_domainPartition;
	
	/*
	 * initialize data for properties of the page model, 
	 * called by the framework
	 */
	@Override
	public void initializeData() {
		s_log.debug("Entering initializeData()");
		super.initializeData();
		// Reset before the role check, so a value from an earlier initialization cannot carry over
		// if the check throws.
		m_userInAdminRole = false;

		//default to "unauthorized" unless admin check is done (note - this means that if 
		//the check does not work correctly that permission denied is default behavior)
		m_repoModel = (AuditRepositoryModel)EMObjectUtil.getEMObject("viewScope.emas_model_audit_AuditRepositoryModel");
		m_bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg",this.getLocale());
		boolean flag = false;
		// A non-empty partition name marks the target as a domain partition; an empty string
		// leaves m_domainPartition false.
		String partitionName = AuditUtil.getPartitionName(this.getTargetName(),this.getTargetType());
		if (!partitionName.equalsIgnoreCase("")) {
			flag = true;
		}
		this.m_domainPartition = flag;
		try {
			m_userInAdminRole = WLSCheckRoleUtil.checkTargetRole(this.getTargetName(), this.getTargetType(), "Admin");
		} catch (Exception e) {
			//a failed role check counts as no admin role
			m_userInAdminRole = false;
		}
		// Non-admins are stopped here with the localized denial message before any configuration
		// is read, so loadSettings is only reached for admins.
		if(m_userInAdminRole != true) {
			LocalizedMessage msg = new LocalizedMessage(m_bundle.getString("ACCESS_PERMISSION_DENIED"));
			throw new EMSystemException(MessageType.ERROR,msg, null);
		}
		// Each failure from loadSettings is rewrapped as an EMSystemException carrying its concise
		// message; exceptions of any other type are wrapped with null messages.
		try {
			loadSettings();	
		} catch(AuditServiceException e) {
			throw new EMSystemException(MessageType.ERROR, e.getConciseMessage(), e.getConciseMessage(), e);
		} catch (EMSystemException e) {
			s_log.error(e);
            throw new EMSystemException(MessageType.ERROR, e.getConciseMessage(), e.getConciseMessage(), e);			
		} catch (Exception e) {           
			throw new EMSystemException(MessageType.ERROR, null, null, e);
		}
		s_log.debug("Exiting initializeData()");
	}

	public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel) {
		// Relies on m_bundle, which initializeData loads.
		pageTemplateModel.setPageTitle(m_bundle.getString("REPOSITORY_PAGE_TITLE"));
		return pageTemplateModel;
	}
	
	/*
	 * Load data about the audit SVC, used to display the current configuration 
	 */
	private void loadSettings() throws AuditServiceException {
				
		// The composite's own type is kept so that submit can pass it back to
		// setAuditLoaderConfiguration along with the edited values.
		m_auditLoaderConfig = m_repoModel.getAuditLoaderConfiguration();				
		m_auditConfigCompositeType = m_auditLoaderConfig.getCompositeType();
		
		//Repository type , timezone and interval 
		m_repositoryType = (String)m_auditLoaderConfig.get("repositoryType");
		// The cast assumes the interval item is a Long; any other type throws ClassCastException
		// here.
		m_interval = (Long)m_auditLoaderConfig.get("interval");
		m_timezone = (String)m_auditLoaderConfig.get("timezone");
		
		//Browser or Java SE box
		m_logDirectory = (String)m_auditLoaderConfig.get("logDirectory");
		// A null log directory and an empty string both count as no directory, leaving the Java SE
		// box unchecked.
		if(m_logDirectory!=null && m_logDirectory.length()>0)
			m_javaSeBox = true;
		else
			m_javaSeBox = false;
		
		//Password
		m_password = null;
		
		//Database connection
		if(isDatabaseRepository()) {
			m_jndiName = (String)m_auditLoaderConfig.get("jndi");	
			m_datasource = getDataSourceForJNDI(m_jndiName);								
		}
		else {
			m_jndiName = "";
			m_datasource = new AuditDatasource();			
		}	
	}

	public AuditDatasource getDataSourceForJNDI(String jndiName) {
		AuditDatasource datasource = null;
			datasource = m_repoModel.getDatasourceConfig(jndiName);
		return datasource;
    }
      
	/*
	 * Handle the submit button,
	 * calls the appropriate method on the model.	 
	 */
	public String submit() {
		try {
			//clear the main details based on the select box it could be browser or java SE box
			if(!m_javaSeBox) {
			  m_logDirectory = null;
			  m_password = null;
			}
						
			//set the attributes
			m_repoModel.setAuditLoaderConfiguration(m_auditConfigCompositeType, m_jndiName,(String)m_auditLoaderConfig.get("jdbcString"), m_interval,
															m_timezone,m_logDirectory,m_password,(String)m_auditLoaderConfig.get("username"),m_repositoryType);
		}
		catch(AuditServiceException e) {
			throw new EMSystemException(MessageType.ERROR, e.getConciseMessage(), e.getConciseMessage(), e);
		}
		// Navigation outcome returned to the framework after a successful save.
		return "go_audSvcConfig";
	}

	public void revert() {
		try {
			loadSettings();	
		} 
		catch(AuditServiceException e) {
            throw new EMSystemException(MessageType.ERROR, e.getConciseMessage(), e.getConciseMessage(), e);
        }
		 // Re-renders the component with this id, so the page shows the reloaded values.
		 AdfUtil.addPartialTarget("emT:auditSvcCfg");  
	}
		
	public CompositeData getAuditLoaderConfig() {
		return m_auditLoaderConfig;
	} 
	
	public void setJndiName(String m_jndiName) {
		this.m_jndiName = m_jndiName;
	}

	/**
	 * Reads the name from the current datasource rather than from m_jndiName, so a value given to
	 * setJndiName is not what this returns; submit sends m_jndiName.
	 */
	public String getJndiName() {
		return m_datasource.getJndiName();
	}
	
	public void setInterval(Long interval) {
		m_interval = interval;
	}

	public Long getInterval() {
		return m_interval;
	}

	public void setPassword(String p_password) {
		// For example, "secret" is stored ciphered, while null or "" stores null; a cipher failure
		// becomes an EMSystemException with the localized ERROR_CIPHER_PASSWORD text.
		if(p_password!=null && p_password.length()>0) {
			try {
				 m_password = AuditUtil.cipher(p_password);
			}
		     catch(Exception e) {
		    	LocalizedMessage msg = new LocalizedMessage(m_bundle.getString("ERROR_CIPHER_PASSWORD"));
		    	throw new EMSystemException(MessageType.ERROR,msg,msg);
			 }
		}
		else
			m_password = null;			    
	}
	
	public String getPassword() {
		return m_password;
	}
	
	public ArrayList<AuditDatasource> getAuditDatasourceDetails() {
		// Loaded once per bean instance with an empty-string argument and then cached; later calls
		// return the same list.
		if(this.m_auditDatasourceDetails==null) {
			this.m_auditDatasourceDetails = m_repoModel.getDatasourceDetails("");
		}
		return m_auditDatasourceDetails;
	}
	
	public void setDatasource(AuditDatasource datasource) {
	   this.m_datasource = datasource;
    }
	
	public AuditDatasource getDatasource() {
		// Creates an empty datasource on first access, so the page never binds to null.
		if(this.m_datasource==null) {
			this.m_datasource = new AuditDatasource();
		}
		return m_datasource;
    }
	
	public boolean isJndiNamePresent() {
		//This will return true if jnidname is null or empty string
		return AuditUtil.isNullOrEmpty(this.m_jndiName);
	}
	
	public boolean isDatabaseRepository() {
		// The match ignores case, so "DB" and "db" both count; a null type gives false.
		return "Db".equalsIgnoreCase(m_repositoryType);
	}
	
	public void setAuditConfigCompositeType(CompositeType auditConfigCompositeType) {
		this.m_auditConfigCompositeType = auditConfigCompositeType;
	}

	public CompositeType getAuditConfigCompositeType() {
		return m_auditConfigCompositeType;
	}
	
	public String getIsRestartRequired() {
		// Returns a string, not a boolean: "false" only for the two listed target types and "true"
		// for every other type.
		if (getTargetType().equals("oracle_webcache") || getTargetType().equals("oracle_ldap"))
			return "false";
		else
			return "true";
	}
	
	/** Determine if this is a domain target. */
	public boolean isDomain() {
    	return "weblogic_domain".equals(this.getTargetType());
    }
	
	public boolean isDomainPartition() {
		return m_domainPartition;
	}
	
	public void setUserInAdminRole(boolean p_userInAdminRole) {
		this.m_userInAdminRole = p_userInAdminRole;
	}
	
	public boolean isUserInAdminRole() {
		return m_userInAdminRole;
	}
	
	public void setRepositoryType(String m_repositoryType) {
		this.m_repositoryType = m_repositoryType;
	}

	public String getRepositoryType() {
		return m_repositoryType;
	}
	
	public void setTimezone(String m_timezone) {
		this.m_timezone = m_timezone;
	}

	public String getTimezone() {
		return m_timezone;
	}

	public void setLogDirectory(String m_logDirectory) {
		this.m_logDirectory = m_logDirectory;
	}

	public String getLogDirectory() {
		return m_logDirectory;
	}

	public void setJavaSeBox(boolean m_javaSeBox) {
		this.m_javaSeBox = m_javaSeBox;
	}

	public boolean isJavaSeBox() {
		return m_javaSeBox;
	}
	
	
}
