/*
 * Abstract base that writes changed monitoring credentials for a domain target, and for its
 * agent-monitored member targets, into the repository. The three-argument constructor runs
 * initializeData, which loads the domain target from the repository and then fetches the same
 * target from its agent. setCredentialsInRepo then checks for changes, validates, updates
 * properties, toggles the refresh job, builds manageable entities with credentials and slave
 * agents, and saves them all under one commit. Most hooks here are empty or return defaults, so
 * subclasses supply the type-specific behaviour. The bean-only constructor skips initializeData,
 * leaving the target and provider fields unset.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public abstract class FMWMonCredManager
{

  /**
   * Hands out an EMDClient for an agent URL; getTargetFromAgent uses it for the domain target and
   * for each member target.
   */
  protected FMWExternalComMngr m_exComMngr = new FMWExternalComMngr();

  private static final Logger m_log = Logger.getLogger(FMWMonCredManager.class);
  private static String sCls = "sdk.model.discovery.FMWMonCredManager";

  /**
   * Supplies the username, password and refresh-job flags read by setCredentialsInRepo and
   * handleJob.
   */
  protected MonCredInputBean m_monInputBean = null;

  protected ResourceBundle m_bundle = null;
  protected Locale m_locale = null;
  protected String m_targetName;
  protected String m_targetType;
  /**
   * Repository copy of the domain target; its EMD URL identifies the main agent.
   */
  protected TargetInstance m_domainTargetRepo = null;
  /**
   * Agent copy of the domain target; stays null if the agent fetch in initializeData failed, and
   * setCredentialsInRepo then fetches it again.
   */
  protected TargetInstance m_domainTargetAgent = null;
  protected Connection m_repoConnection = null;
  protected FMWDataProvider m_dataProvider = null;

  /**
   * Default does nothing; handleJob calls it when the bean asks for the job and the repository
   * reports it disabled.
   */
  protected void enableRefreshJob(Connection pCon)
  {
  }
  ;

  protected void disableRefreshJob(Connection pCon)
  {
  }
  ;

  protected Job getExistingRefreshJob(Connection pCon) throws Exception
  {
    return null;
  }
  ;

  /**
   * With this default of false, handleJob can only ever call enableRefreshJob, never
   * disableRefreshJob.
   */
  protected boolean isRefreshJobEnabled()
  {
    return false;
  }
  ;

  protected boolean m_refreshRequired = false;
  /**
   * Null until a subclass assigns it; getMismatchProps returns it as is.
   */
  protected HashMap m_mismatchProps = null;

  public static final String USERNAME = "USERNAME";
  public static final String PASSWORD = "PASSWORD";
  public static final String HOST_NAME = "HOST_NAME";
  public static final String PORT = "PORT";
  public static final String PROTOCOL = "PROTOCOL";
  public static final String ADMIN_CONSOLE_URI = "ADMIN_CONSOLE_URI";
  public static final String FMW_URI = "FMW_URI";
  public static final String DISCOVER_DOWN_SERVERS = "DISCOVER_DOWN_SERVERS";
  public static final String DISCOVER_APP_VERSIONS = "DISCOVER_APP_VERSIONS";
  public static final String USE_HOST_NAME_IN_SERVICE_URL = "USE_HOST_NAME_IN_SERVICE_URL";
  public static final String ENABLE_REFRESH_JOB = "ENABLE_REFRESH_JOB";

  /**
   * Any failure of the data provider or the repository lookup in initializeData propagates out of
   * this constructor.
   */
  public FMWMonCredManager(String pTargetName, String pTargetType, Connection pRepoConnection) throws Exception
  {
    m_targetName = pTargetName;
    m_targetType = pTargetType;
    m_repoConnection = pRepoConnection;
    initializeData();
  }

  public FMWMonCredManager(MonCredInputBean pMonInputBean)
  {
    m_monInputBean = pMonInputBean;
  }

  /**
   * The default of false makes setCredentialsInRepo return before validating or saving anything.
   */
  protected boolean isPropertiesChanged(TargetProperties pProps) throws Exception
  {
    return false;
  }

  protected void validate() throws Exception
  {
  };

  /**
   * Called with false for the domain target and with true for each agent-monitored member target.
   */
  protected void modifyPropertiesRepo(TargetProperties pProps, boolean pShallSetUidPswd) throws Exception
  {
  }

  protected void setInputParameters()
  {
  }

  /**
   * Order matters: setInputParameters and the agent fetch both need the repository target loaded
   * first. Repository errors propagate, but an agent error is only logged, so
   * checkForMismatchInRepoAndAgent is skipped and m_domainTargetAgent may stay null.
   */
  protected void initializeData() throws Exception
  {
    m_dataProvider = FMWFactory.getFMWDiscoveryDataProvider(m_targetType);
    m_domainTargetRepo = m_dataProvider.getDomainTarget(m_targetName, m_targetType, m_repoConnection);
    setInputParameters();
    /* Populate domain target from agent */
    try
    {
      m_domainTargetAgent = getTargetFromAgent(m_domainTargetRepo);
      checkForMismatchInRepoAndAgent();
    }
    catch (Throwable th)
    {
      String lMsg = "Failed to get target from agent name " + m_targetName + " type " + m_targetType ;
      m_log.severe(lMsg, th);
    }

  }

  /**
   * getAllAgentMonitoredTargets includes a target only when this returns "true" in any case; the
   * default null includes none.
   */
  protected String isAgentMonitored(TargetInstance pInstance)
  {
    return null;
  }

  public List<String> getValidProtocols()
  {
    return null;
  }

  public void setLocale(Locale pValue)
  {
  }

  /**
   * The given connection replaces the stored one and is the one committed or rolled back by
   * saveEntities.
   */
  public void setCredentialsInRepo(Connection pRepoConnection) throws Exception
  {
    String lMthd = "setCredentialsInRepo";
    LogHelper.logIn(m_log, Level.FINEST, sCls, lMthd, "");
    m_repoConnection = pRepoConnection;

    if (m_domainTargetAgent == null)
    {
      m_domainTargetAgent = getTargetFromAgent(m_domainTargetRepo);
    }
    TargetProperties lProps = m_domainTargetAgent.getProperties();

    // Returning here skips validation, the job change and the save.
    if (!isPropertiesChanged(lProps))
    { // If properties are not changed in input bean then return properties unchanged;
      return;
    }

    LogHelper.log(m_log, Level.INFO, sCls, lMthd, "Modified properties found. Saving the properties");
    // Validation runs before any repository write, so a failure leaves the repository untouched.
    validate(); // Exception is thrown if validation fails

    modifyPropertiesRepo(lProps, false);

    handleJob(pRepoConnection);

    List<ManageableEntity> lMEList = new ArrayList<>();

    // The agent copy takes the repository's EMD URL so the saved domain entity points at the main
    // agent.
    String pMainEMDURL = m_domainTargetRepo.getEmdUrl();
    m_domainTargetAgent.setEmdUrl(pMainEMDURL);
    /* Set creds to domain target available on main agent */
    ManageableEntity lDomainME = toManageableEntity(m_domainTargetAgent);
    LogHelper.log(m_log, Level.FINEST, sCls, lMthd, "setCredentials for domain target");
    setCredsDomainMon(lDomainME, m_monInputBean.getUsername(), m_monInputBean.getPassword());
    lMEList.add(lDomainME);

    /* Get all the targets for the domain */
    List<TargetInstance> lTargetsList = m_dataProvider.getAllTargetsOfDomain(m_domainTargetRepo.getName(), m_domainTargetRepo.getType(),
        m_repoConnection);
    /* Set Slave agents for the main domain target. */
    List<String> lEMDClientsList = new ArrayList<>();
    // lEMDClientsList records URLs already added so that each agent becomes a slave agent once.
    setSlaveAgentsForDomainTarget(lDomainME, lTargetsList, pMainEMDURL, lEMDClientsList);

    /* Set credentials for other domain targets available on multiple agents. */
    List<ManageableEntity> lMEAllTargets = getAllAgentMonitoredTargets(lTargetsList);
    // Member entities follow the domain entity, so the domain entity is first in the array passed
    // to createEntities.
    lMEList.addAll(lMEAllTargets);
    LogHelper.log(m_log, Level.INFO, sCls, lMthd, "Saving Targets: " + lMEList.size());
    this.saveEntities(lMEList, m_repoConnection);
    LogHelper.logOut(m_log, Level.FINEST, sCls, lMthd, "");
  }

  /**
   * Asks the agent at the target's EMD URL for the target by type and name, then copies that URL
   * onto the returned instance.
   */
  private TargetInstance getTargetFromAgent(TargetInstance pFMWRootTargetRepo) throws Exception
  {
    TargetInstance lFMWRootTargetRepo = pFMWRootTargetRepo;
    String lEMDUrl = lFMWRootTargetRepo.getEmdUrl();
    EMDClient lEMDClient = m_exComMngr.getEMDClient(lEMDUrl);
    TargetInstance retu = lEMDClient.getTarget(lFMWRootTargetRepo.getType(), lFMWRootTargetRepo.getName(), true);
    retu.setEmdUrl(lFMWRootTargetRepo.getEmdUrl());
    return retu;
  }

  protected void setCredsDomainMon(ManageableEntity pME, String pUserId, String pPswd) throws Exception
  {
  }

  /**
   * Example with main URL A and member URLs A, B, B, empty, C: B and C are each added once as
   * slave agents, while A, empty and null URLs are skipped.
   */
  private void setSlaveAgentsForDomainTarget(ManageableEntity pDomainME, List<TargetInstance> pTargetsList, String pMainEMDURL, List<String> pEMDClientsList)
  {
    int lTargetsCount = pTargetsList.size();
    for (int ii = 0; ii < lTargetsCount; ii++)
    {
      TargetInstance lInstance = pTargetsList.get(ii);
      String lEMDURL = lInstance.getEmdUrl();
      /* Set the slave agent for the main domain target to be used to collect performance */
      if (lEMDURL != null && !lEMDURL.isEmpty())
      {
        if (!lEMDURL.equals(pMainEMDURL) && !pEMDClientsList.contains(lEMDURL))
        {
          pDomainME.setSlaveAgent(lEMDURL);
          pEMDClientsList.add(lEMDURL);
        }
      }
    }
  }

  /**
   * A failure on one target is logged and that target left out, so one unreachable agent does not
   * stop the rest from being saved.
   */
  private List<ManageableEntity> getAllAgentMonitoredTargets(List<TargetInstance> pTargetsList)
  {
    List<ManageableEntity> lMEList = new ArrayList<ManageableEntity>();
    int lTargetsCount = pTargetsList.size();
    for (int ii = 0; ii < lTargetsCount; ii++)
    {
      TargetInstance lInstance = pTargetsList.get(ii);
      String lEMDURL = lInstance.getEmdUrl();
      String lProperty = null;
      lProperty = isAgentMonitored(lInstance);
      if ("true".equalsIgnoreCase(lProperty))
      { // Agent monitored target
        TargetInstance lInstFromAgent = null;
        try
        {
          lInstFromAgent = getTargetFromAgent(lInstance);
          TargetProperties lAMProps = lInstFromAgent.getProperties();
          modifyPropertiesRepo(lAMProps, true);
          ManageableEntity lME = toManageableEntity(lInstFromAgent);
          lMEList.add(lME);
        }
        catch (Throwable th)
        {
          String lMsg = "Failed to update mon creds on " + FMWDiscoveryBaseUtil.toString(lInstance) + " Agent=" + lEMDURL;
          m_log.severe(lMsg, th);
        }
      }
    }
    return lMEList;
  }

  /**
   * All entities go to createEntities in a single call followed by one commit. On failure a
   * rollback is attempted, a rollback failure is only logged, and the original exception is
   * rethrown to the caller.
   */
  private void saveEntities(List<ManageableEntity> pMEList, Connection pCon) throws Exception
  {
    int lMESize = pMEList.size();
    ManageableEntity[] lMEArray = new ManageableEntity[lMESize];
    for (int ii = 0; ii < lMESize; ii++)
    {
      lMEArray[ii] = pMEList.get(ii);
    }

    try
    {
      // Get the Entity manager instance
      EntityManager lMngr = EntityManager.instance();
      lMngr.createEntities(pCon, lMEArray, false);
      pCon.commit();
    }
    catch (Exception th)
    {
      m_log.log(Level.SEVERE, "Setting Monitroing creds failed. ", th);
      try
      {
        pCon.rollback();
      }
      catch (Throwable th1)
      {
        m_log.log(Level.WARNING, "Connection roll back failed. ", th1);
      }
      throw th;
    }
  }

  /**
   * @param pInst
   * @return
   * @throws Exception
   */
  static ManageableEntity toManageableEntity(TargetInstance pInst) throws Exception
  {
    // Converts through TMTargetInstance, because ManageableEntity is built from that type.
    TMTargetInstance lTmti = pInst.toTMTargetInstance();
    @SuppressWarnings("deprecation")
    ManageableEntity retu = new ManageableEntity(lTmti);
    return retu;
  }

  public void setMonCredInputBean(MonCredInputBean pMonInputBean)
  {
    m_monInputBean = pMonInputBean;
  }

  public MonCredInputBean getMonCredInputBean()
  {
    return m_monInputBean;
  }

  /**
   * Only acts when the bean says the job applies: bean enabled and repository disabled calls
   * enableRefreshJob, bean disabled and repository enabled calls disableRefreshJob, and matching
   * states do nothing.
   */
  protected void handleJob(Connection pCon)
  {
    String lMthd = "handleJob";
    LogHelper.logIn(m_log, Level.FINEST, sCls, lMthd, "");
    if (m_monInputBean.isRefreshJobApplicable())
    {
      boolean lIsEnabledInRepo = (this.isRefreshJobEnabled());
      if (m_monInputBean.isRefreshJobEnabled() && !lIsEnabledInRepo)
      {
        LogHelper.log(m_log, Level.FINEST, sCls, lMthd, "Calling enableRefreshJob");
        enableRefreshJob(pCon);
      }
      else if (!m_monInputBean.isRefreshJobEnabled() && lIsEnabledInRepo)
      {
        LogHelper.log(m_log, Level.FINEST, sCls, lMthd, "Calling disableRefreshJob");
        disableRefreshJob(pCon);
      }
    }
    LogHelper.logOut(m_log, Level.FINEST, sCls, lMthd, "");
  }

  protected void setRefreshRequired(boolean pRefreshRequired)
  {
    this.m_refreshRequired = pRefreshRequired;
  }

  /**
   * Reports the flag set through setRefreshRequired; nothing in this class sets it to true.
   */
  public boolean isRefreshRequired()
  {
    return this.m_refreshRequired;
  }

  /**
   * Default does nothing; initializeData calls it only after the agent copy was fetched.
   */
  protected void checkForMismatchInRepoAndAgent()
  {
  };

  public HashMap getMismatchProps()
  {
    return m_mismatchProps;
  }

}
