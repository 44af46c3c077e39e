/*
 * Runs a multi-step wizard that adds new servers to an existing domain and then submits the
 * provisioning procedure. The constructor reads the return-URL parameters from the session, checks
 * the procedure configuration, prepares scale-up mode and looks up the fallback procedure URL.
 * doNext checks the input of the current step and returns null to keep the user on that step; it
 * moves forward only when every check passes. Between passes it keeps the last selected domain and
 * hosts, the hosts not yet given a server, and a host-change flag, so it knows when to rebuild the
 * credential regions. processSubmit submits the procedure and redirects to its tracking page; a
 * failure sets a flag that makes doSubmit refuse later submissions.
 */
package oracle.sysman.emas.view.fmwprov;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.provcommon.ui.ProvCommonUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureManager;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionInfo;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionManager;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewContext;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;
import oracle.sysman.emSDK.core.job.procedure.ui.ProcedureUIManager;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMTestResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.train.AbstractTrainViewBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.credstore.TestWebLogicCredential;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;
import oracle.sysman.emas.pagemodel.fmwprov.DomainInfo;
import oracle.sysman.emas.pagemodel.fmwprov.ExtendDomainCredentialModel;
import oracle.sysman.emas.pagemodel.fmwprov.ScheduleModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerInfo;
import oracle.sysman.emas.rsc.fmwprov.ScaleUpMsg;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 * getCurrentStep, setReturnURL and the default doNext and doSubmit are inherited from the base
 * class, because none of them is declared here.
 */
public class FMWProvTrainBean extends AbstractTrainViewBean {

    /**
     * Written to only when processSubmit fails, at the finest level.
     */
    private static final Logger logger = Logger.getLogger(FMWProvTrainBean.class);
    /**
     * Cleared at the start of each processSubmit and set when it catches an exception; doSubmit
     * refuses to submit while it is true.
     */
    private boolean error_flag = false;
    public final static String BEAN_NAME = "trainBean";
    /**
     * Page-flow-scope key under which getLocalizedString caches the resource bundle, so the bundle
     * is loaded once per page flow.
     */
    public static final String PAGEFLOW_MAP_SCALE_UP_RSC = "scale_up_res_bundle";
    /**
     * Static, so every instance reads the value written by whichever constructor ran last. It is
     * the redirect target for cancel and submit when no better URL is found.
     */
    private static String PROV_ADVISOR_URL;
    /**
     * Taken from the session, or replaced in scale-up mode by a map holding only RETURN_URL;
     * processCancel reads RETURN_URL from it.
     */
    private Map returnUrlParamsMap;
    /**
     * Filled with an "outcome" entry by processCancel and by the failure path of processSubmit;
     * getResult still returns null.
     */
    private Map<String, Object> m_result;

    /**
     * Taken from the current ScheduleModel in the constructor; the interview context read there
     * comes from it.
     */
    private FmwProvCommonProcedureConfigData configDataBean = null;
    /**
     * Attribute names used in step 4 to copy the user name and password out of the resolved domain
     * credential into DomainInfo.
     */
    private static final String WLUserName = "WLUserName";
    private static final String WLPassword = "WLPassword";
    private static final String PATH_SEP = "/";
    /**
     * The three view flags below keep their initial values (save and lock disabled, save not
     * rendered) until a page calls their setters; nothing else here changes them.
     */
    private boolean saveDisabled = true;
    private boolean lockDisabled = true;
    private boolean renderSave = false;


    /**
     * Set on the first valid pass through step 1; later passes compare against it to decide
     * whether the domain credential region must be rebuilt.
     */
    private String previouslySelectedDomain  = null;
    /**
     * Only grows: hosts are added on each step-1 pass and never removed, so a host that is dropped
     * and later added again does not trigger a rebuild of the host credential region.
     */
    private Set<String> previouslySelectedHosts  = null;
    /**
     * Set by the step-2 check when a new server's host differs from its previous host. Nothing
     * here clears it, so once set, every later step-2 pass rebuilds the host credential region.
     */
    private boolean resetCredRegion = false;
    /**
     * Refilled from the selected host list on every step-2 pass; the step-2 check removes each
     * host that a new server uses, so anything left is a host with no server.
     */
    private List<String> unusedHosts = new ArrayList<String>();

    public Object getResult() {
        return null;
    }

    /**
     * Needs a current JSF context and request. Reads configDataBean first, because the interview
     * context that decides scale-up mode comes from it.
     */
    public FMWProvTrainBean() {

        configDataBean = ScheduleModel.getCurrentInstance().getConfigDataBean(); 
        FacesContext context = FacesContext.getCurrentInstance();
        HttpServletRequest req = (HttpServletRequest)context.getExternalContext().getRequest();
        // The attribute is removed right after it is read, so the parameters are used once; a
        // later bean in the same session gets null unless something stores them again.
        returnUrlParamsMap = (HashMap)req.getSession().getAttribute("FMW_PROV_INPUT_PARAMS");
        req.getSession().removeAttribute("FMW_PROV_INPUT_PARAMS");
        
        try {
            // The connection comes from the execution context. The UI manager built here is used
            // only to fetch PROV_ADVISOR_URL at the end of the try block.
            Connection conn=EMExecutionContext.getExecutionContext().getConnection(); 
            ProcedureManagerFactory factory = ProcedureManagerFactory.instance(conn);
            ProcedureUIManager uiMgr = factory.getUIManager();

            InterviewContext intwCtx = configDataBean.getIntwCtx();
            // Without an interview context the plugin-version check and scale-up setup are
            // skipped, but the fallback URL is still fetched.
            if (intwCtx != null) {

                // A procedure whose custom attributes lack "pluginVersion" gets a page-level error
                // (null client id), but construction goes on. A null attribute map produces no
                // message.
                Map<String,  String> customAttrMap = intwCtx.getConfiguration().getProcedure().getCustomAttributes();
                if (customAttrMap != null && !customAttrMap.containsKey("pluginVersion")) {
                    FacesMessage fm = new FacesMessage();
                    fm.setSummary(getLocalizedString("INVALID_OLD_CREATE_LIKE_ERROR"));
                    fm.setSeverity( FacesMessage.SEVERITY_ERROR);
                    fm.setDetail(getLocalizedString("INVALID_OLD_CREATE_LIKE_DETAILS"));
                    FacesContext.getCurrentInstance().addMessage(null,fm);
                }

                InterviewParams intwParams = intwCtx.getInterviewParams();
                if (intwParams != null ) {
                    String action = (String)intwParams.get("fmwProvAction");
                    String targetName = (String)intwParams.get("fmwTargetName");
                    // The action is matched case-insensitively, so "scale_up" also enters this
                    // branch; any other value leaves returnUrlParamsMap as read from the session.
                    if (action != null && action.equalsIgnoreCase("SCALE_UP")) {
                        // If launched in scale up mode, do some initialization
                        ExtendDomainInfoView edv = ExtendDomainInfoView.getCurrentInstance();
                        // Only the target name is passed; the other five arguments are null.
                        edv.populateDomainInfo(null, null, null, null, null, targetName );
                        // Replaces the session-derived map, so in scale-up mode cancel always
                        // returns to this fixed faces path.
                        returnUrlParamsMap = new HashMap();
                        returnUrlParamsMap.put("RETURN_URL", "/em/faces/as-fmwhome-fmwHome");


                    }
                }       
            } 
            // If getConnection throws first, this line is skipped and PROV_ADVISOR_URL keeps
            // whatever value an earlier instance set, or null if none did.
            PROV_ADVISOR_URL = uiMgr.getProcedureManagerURL(req.getSession().getServletContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Picks RETURN_URL from returnUrlParamsMap when present, otherwise PROV_ADVISOR_URL. For
     * example, with no session parameters and no scale-up mode the map is null, so the fallback
     * URL is used.
     */
    public void processCancel(ActionEvent actionEvent) {
        m_result = new HashMap<String, Object>();
        String url = null;
        if (returnUrlParamsMap  != null) {
            url = (String)returnUrlParamsMap.get("RETURN_URL");
        }
        if (url == null) url = PROV_ADVISOR_URL;
        this.setReturnURL(url);
        m_result.put("outcome", "cancel");
    }  
    
    public String getProcessName() {
        // Read through the pageFlowScope path domainInfo.processName, the same domainInfo bean
        // that doNext reads.
        String dpName = (String)CommonUtil.getManagedBeanValue( "domainInfo.processName", "pageFlowScope");
        return dpName;
    }    

    public boolean isCancelImmediate() {
        return true;
    }
    
    
    /**
     * Delegates cancellation to FmwProvCommonProcedureManager with the "emT" identifier and
     * returns null, so the return value causes no navigation.
     */
    @Override
    public String doCancel() {
        FmwProvCommonProcedureManager procManager = new FmwProvCommonProcedureManager();
        procManager.processCancel("emT");
        return  null;
    }

    /**
     * Steps are numbered from 1 here. Each step branch returns null to stay on the page when a
     * check fails; only when all checks for the current step pass does control reach super.doNext,
     * which also handles steps beyond 4 unchanged.
     */
    @Override
    public String doNext() {
        
        // All four step branches read this pageFlowScope bean, so it must already exist when Next
        // is pressed.
        DomainInfo domainInfo = (DomainInfo) CommonUtil.getManagedBeanValue("domainInfo", "pageFlowScope");
        
        if (getCurrentStep() == 1) {
            // Validation runs before the domain and hosts are recorded, so only a valid selection
            // becomes the baseline for later comparisons.
            if (!validateDomainSelectionStep1())
                return null;
            // On the first valid pass the current domain and hosts are only recorded; the
            // credential regions are not rebuilt.
            if (previouslySelectedDomain == null || previouslySelectedHosts == null) {
                previouslySelectedDomain = domainInfo.getDomainTargetName();
                previouslySelectedHosts = new HashSet<String>();
                previouslySelectedHosts.addAll(domainInfo.getMsHostList());
            } else {
                ExtendDomainCredentialModel credModel = ExtendDomainCredentialModel.getCurrentInstance();

                // The domain credential region is repopulated only when the domain target name
                // differs from the one recorded on the previous pass.
                if (!previouslySelectedDomain.equals(domainInfo.getDomainTargetName()) && credModel != null) {
                    credModel.populateDomainRegionInputParam();
                }
                
                // addAll returns true only when at least one host is new to the set. For example,
                // with {h1,h2} recorded, a list [h2,h3] adds h3 and rebuilds the region, while
                // [h1] changes nothing.
                if (previouslySelectedHosts.addAll(domainInfo.getMsHostList())) {
                    if (credModel != null) {
                        credModel.populateHostCredRegionParam();
                    }
                }
                
                // Updated only after the comparison above, so the next pass compares against this
                // pass's domain.
                previouslySelectedDomain = domainInfo.getDomainTargetName();
            }
            
            
        }
        
        if (getCurrentStep() == 2) {
            // Must be refilled before validateDomainConfigurationStep2 runs, because that method
            // removes the hosts it finds on new servers.
            unusedHosts.clear();
            unusedHosts.addAll(domainInfo.getMsHostList());
            
            if (!validateDomainConfigurationStep2()) {
                return null;
            }
            // Any host left means it was selected in step 1 but no new server uses it. For
            // example, hosts [h1,h2] with one new server on h1 leaves [h2], and the message lists
            // "h2"; two leftovers are joined as "h1, h2".
            if (!unusedHosts.isEmpty()) {
                String message = formatMessage(getLocalizedString("INVALID_HOSTS_SERVERS_MAPPING"), new Object[] {FmwProvCommonPojoUtil.implodeList(unusedHosts, ", ")});
                addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                return null;
            }
            
            // Runs only after the step-2 checks and the host-usage check have passed.
            if (resetCredRegion) {
                // a managed server host changed, rebuild the host credential region
                ExtendDomainCredentialModel.getCurrentInstance().populateHostCredRegionParam();
            }
        }
        
        if (getCurrentStep() == 3) {
            // Rebuilds the host credential region on every step-3 pass; unlike step 4, a missing
            // model is tolerated here.
            ExtendDomainCredentialModel credModel = ExtendDomainCredentialModel.getCurrentInstance();
            
            if (credModel != null) {
                credModel.populateHostCredRegionParam();
            }
        }
        
        if (getCurrentStep() == 4) {
            // credModel is used here without the null check the earlier steps apply.
            ExtendDomainCredentialModel credModel = ExtendDomainCredentialModel.getCurrentInstance();
            FmwCredRegionInputParam domainCredRegionInputParam = credModel.getDomainCredsParam();
            EMCredential emCred = null;
            EMCredentialReference emref = null;
            boolean isValid = true;
            
            // A failed credential-region check returns before any credential is looked up or
            // tested.
            if (!credModel.validateCred()) {
                return null;
            }    
            try {

                // fetch current domain credential
                emref = domainCredRegionInputParam.getCredentialReference();
                // A missing reference attaches the error to the credential component's client id.
                // isValid is cleared but the method continues, and the later checks are guarded by
                // emref != null.
                if (emref == null) {
                    String compId = "emT:r2:0:tb1:0:tgtcredsoc";
                    FacesMessage fm = new FacesMessage();

                    fm.setSeverity(FacesMessage. SEVERITY_ERROR);
                    fm.setDetail(getLocalizedString("ERROR_ADMIN_CREDS_NULL_DETAILS"));
                    fm.setSummary(getLocalizedString("ERROR_ADMIN_CREDS_NULL"));
                    FacesContext.getCurrentInstance().addMessage(compId,fm);    
                    isValid = false;                
                } else if (EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET.equals(emref.getCredReferenceType())) {
                    try {
                        emCred = ((EMCredentialReferenceForCredSet)emref).getCredential(domainInfo.getDomainTargetName());
                    } catch (EMCredentialException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Other reference types resolve directly; an exception from this call is
                    // handled by the outer catch.
                    emCred = emref.getCredential();
                }
                
                // The missing-credential message is raised only for set-type references whose
                // resolution gave no credential.
                if (emCred == null && emref != null && EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET.equals(emref.getCredReferenceType())) {        
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("MISSING_VALID_PREFERRED_CREDENTIAL") + domainInfo.getDomainName() + "\n", 
                                    getLocalizedString("MISSING_VALID_PREFERRED_CREDENTIAL") + domainInfo.getDomainName() + "\n");
                    isValid = false;
                }
                    
                if (emref != null && emCred != null) {
                    // The user name and password are copied into DomainInfo so that later steps
                    // and the submitted procedure see the domain credentials.
                    String domUsernameVal = new String(emCred.getAttributeValue(WLUserName));
                    String domPasswordVal  = new String(emCred.getAttributeValue(WLPassword));
                    domainInfo.setWlsUsername(domUsernameVal);
                    domainInfo.setWlsPassowrd(domPasswordVal);
                }
            } catch (EMCredentialException e) {
                e.printStackTrace();
                addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ENTER_VALID_CREDENTIAL_TA") + domainInfo.getDomainName() + ", " + e.getLocalizedMessage() + "\n", 
                                getLocalizedString("ENTER_VALID_CREDENTIAL_TA") + domainInfo.getDomainName() + ", " + e.getLocalizedMessage() + "\n");
                isValid = false;
            }
            
            // The connection test runs only when a credential was resolved. On failure it adds a
            // message chosen by reference type (set, named or other), then a general
            // admin-connection message, so two errors appear.
            if ((emref != null && emCred != null) && !initConnection(domainInfo.getDomainTargetName(), emCred)) {
                isValid = false;
                if (emref != null && EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET.equals(emref.getCredReferenceType())) {
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ENTER_VALID_PREFERRED_CREDENTIAL_TA") + domainInfo.getDomainName() + "\n", getLocalizedString("ENTER_VALID_PREFERRED_CREDENTIAL_TA") + domainInfo.getDomainName() + "\n");                    
                } else if (emref != null && EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NAME.equals(emref.getCredReferenceType())) {
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ENTER_VALID_NAMED_CREDENTIAL_TA") + domainInfo.getDomainName() + "\n", getLocalizedString("ENTER_VALID_NAMED_CREDENTIAL_TA") + domainInfo.getDomainName() + "\n");
                } else {
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ENTER_VALID_CREDENTIAL_TA") + domainInfo.getDomainName() + "\n", getLocalizedString("ENTER_VALID_CREDENTIAL_TA") + domainInfo.getDomainName() + "\n");                    
                }
                addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ERROR_WLS_ADMIN_CONN") + "\n", getLocalizedString("ERROR_WLS_ADMIN_CONN") + "\n");
                
            }
            
            // Any failure above keeps the wizard on step 4.
            if (!isValid) {
                return null;
            }
        }
        return super.doNext();
    }
    
    /**
     * Checks only servers marked new; existing servers are skipped but still count as "other"
     * servers in the duplicate-name and port-clash checks. Most problems add a message and let the
     * loop go on. A missing host, a duplicate name or a port clash returns false at once, which
     * skips the remaining servers and the final "none selected" check. As side effects it removes
     * used hosts from unusedHosts, records each new server's previous host and may set
     * resetCredRegion, so doNext must refill unusedHosts first.
     */
    private boolean validateDomainConfigurationStep2() {
        boolean isValid = true;
        boolean isCreateMSOrCloneMSSelected = false;
        // Sentinel value matched exactly, case-sensitive, to skip the address pattern check for
        // the listen and node manager addresses.
        String alLAddress = "All Local Addresses";
        DomainInfo domainInfo = (DomainInfo) CommonUtil.getManagedBeanValue( "domainInfo", "pageFlowScope");
        List<ServerInfo> serverList = domainInfo.getServerInfoList();    
        

        for(ServerInfo serverInfo : serverList) {
            String serverName = serverInfo.getServerName();
            if(!serverInfo.isIsNew()) {
                continue;
            }
            // These side effects happen before the field checks, so even an invalid row marks its
            // host as used. For example, a previous host h1 now changed to h2 sets
            // resetCredRegion; a null previous host on the first pass does not.
            unusedHosts.remove(serverInfo.getManagedServerHost());
            if (serverInfo.getPreviousHost() != null && !serverInfo.getPreviousHost().equals(serverInfo.getManagedServerHost())) {
                resetCredRegion = true;
            }
            serverInfo.setPreviousHost(serverInfo.getManagedServerHost());
            
            isCreateMSOrCloneMSSelected = true;
            // A missing host returns false at once, so no other server is checked on this pass.
            if(CommonUtil.isNullorEmpty(serverInfo.getManagedServerHost())) {
                String message = formatMessage(getLocalizedString("ERROR_MANAGED_SERVER_INSTANCE_HOST"), new Object[] {serverName});
                addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                return false;
            } else if(!CommonUtil.validateExpression(serverName, "^[a-zA-Z0-9._-]*$")) {
                String message = formatMessage(getLocalizedString("ERROR_MS_NAME_PATTERN"), new Object[] {serverName});
                addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                isValid = false;
            }
                
            if(CommonUtil.isNullorEmpty(serverInfo.getListenAddress())) {
                String message = formatMessage(getLocalizedString("ERROR_LISTEN_ADDRESS"), new Object[] {serverName});
                addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                isValid = false;
            } else if(!(serverInfo.getListenAddress().equals(alLAddress))) {
                // The address must start and end with a letter or digit and have at least two
                // characters. For example, "node-1" passes, while "node-" and "a" fail.
                if(!CommonUtil.validateExpression(serverInfo.getListenAddress(), "^[A-Za-z0-9]+[A-Za-z0-9._-]*[A-Za-z0-9]$")) {
                    String message = formatMessage(getLocalizedString("ERROR_LISTEN_ADDRESS_PATTERN"), new Object[] {serverName});
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                    isValid = false;
                }
            } 
                
            if(CommonUtil.isNullorEmpty(serverInfo.getListenPort())) {
                String message = formatMessage(getLocalizedString("ERROR_LISTEN_PORT"), new Object[] {serverName});
                addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                isValid = false;
            } else if(!domainInfo.isSecuredProtocolUsed() && !CommonUtil.validateExpression(serverInfo.getListenPort(), "^\\d{4,5}$")) {
                String message = formatMessage(getLocalizedString("ERROR_MS_LISTEN_PORT_PATTERN"), new Object[] {serverName});
                addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                isValid = false;
            }
                
            // The Coherence port is a domain value but is checked once per new server, so with two
            // new servers a bad port produces two messages, each naming its server.
            if(domainInfo.isCoherenceEnabled()) {
                if (CommonUtil.isNullorEmpty(domainInfo.getCoherencePort())) {
                    String message = formatMessage(getLocalizedString("ERROR_COHERENCE_PORT"), new Object[] {serverName});
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                    isValid = false;
                } else if (!CommonUtil.validateExpression(domainInfo.getCoherencePort(), "^\\d{4,5}$")) {
                    String message = formatMessage(getLocalizedString("ERROR_COHERENCE_PORT_PATTERN"), new Object[] {serverName});
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                    isValid = false;
                }
            }
            if(domainInfo.getIsSSLSupported()) {
                // The override port is required only when the domain supports SSL and has the
                // admin port enabled.
                if(domainInfo.isAdminPortEnabled()) {
                    if(CommonUtil.isNullorEmpty(serverInfo.getMsOverridePort())) {
                        String message = formatMessage(getLocalizedString("ERROR_MS_OVERRIDE_PORT"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    } else if(!CommonUtil.validateExpression(serverInfo.getMsOverridePort(), "^\\d{4,5}$")) {
                        String message = formatMessage(getLocalizedString("ERROR_MS_OVERRIDE_PORT_PATTERN"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    }
                }
                // The keystore types must be letters only, so "JKS" passes and any type containing
                // digits fails.
                if(domainInfo.isCustomCertSet() && domainInfo.isSecuredProtocolUsed()) {
                    if(CommonUtil.isNullorEmpty(domainInfo.getTrustKSType())) {
                        String message = formatMessage(getLocalizedString("ERROR_TRUST_KEYSTORE_TYPE"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    } else if(!CommonUtil.validateExpression(domainInfo.getTrustKSType(), "^[A-Za-z]+$")) {
                        String message = formatMessage(getLocalizedString("ERROR_TRUST_KEYSTORE_TYPE_PATTERN"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    }
                    if(CommonUtil.isNullorEmpty(domainInfo.getIdentityKSType())) {
                        String message = formatMessage(getLocalizedString("ERROR_IDENTITY_KEYSTORE_TYPE"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    } else if(!CommonUtil.validateExpression(domainInfo.getIdentityKSType(), "^[A-Za-z]+$")) {
                        String message = formatMessage(getLocalizedString("ERROR_IDENTITY_KEYSTORE_TYPE_PATTERN"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    }


                    // The keystore file names are domain values checked with the Unix path rule;
                    // these messages carry no server name, so the same text repeats for each new
                    // server.
                    if(CommonUtil.isNullorEmpty(domainInfo.getIdentityKSFilename()) || !ValidationUtil.isValidUnixPath(domainInfo.getIdentityKSFilename())) {
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ERROR_IDENTITY_KEYSTORE_FILENAME"), getLocalizedString("ERROR_IDENTITY_KEYSTORE_FILENAME"));
                        isValid = false;
                    }
                    if(CommonUtil.isNullorEmpty(domainInfo.getTrustKeyStores()) || !ValidationUtil.isValidUnixPath(domainInfo.getTrustKeyStores())) {
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ERROR_TRUST_KEYSTORE_FILENAME"), getLocalizedString("ERROR_TRUST_KEYSTORE_FILENAME"));
                        isValid = false;
                    }


                }
            }
            // Per-server SSL port, required and four or five digits only when SSL is enabled on
            // that server.
            if(serverInfo.isSslEnabled()) {
                if(CommonUtil.isNullorEmpty(serverInfo.getSslPort())) {
                    String message = formatMessage(getLocalizedString("ERROR_SSL_LISTEN_PORT"), new Object[] {serverName});
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                    isValid = false;
                } else if(!CommonUtil.validateExpression(serverInfo.getSslPort(), "^\\d{4,5}$")) {
                    String message = formatMessage(getLocalizedString("ERROR_SSL_LISTEN_PORT_PATTERN"), new Object[] {serverName});
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                    isValid = false;
                }
            }    
            // Other rows are skipped by reference identity, not equality, so only this exact
            // object is ignored; a name shared with any other server, new or existing, fails at
            // once.
            for(ServerInfo otherServer : serverList) {
                if(otherServer == serverInfo) {
                        continue;
                }
                if ((serverInfo.getServerName() != null) && (serverInfo.getServerName().equals(otherServer.getServerName()))) {
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("DUPLICATE_SERVER_NAME"), getLocalizedString("DUPLICATE_SERVER_NAME"));
                    return false;
                }
            }
                
            for(ServerInfo otherServer : serverList) {
                if(otherServer == serverInfo) {
                    continue;
                }
                // A clash needs this server's managed host to match the other server's host name,
                // the same listen address (ignoring case) and the same listen port; port clashes
                // are not checked when a secured protocol is used.
                if((serverInfo.getManagedServerHost() != null) && 
                   (serverInfo.getManagedServerHost().equalsIgnoreCase(otherServer.getHostName())) && 
                   serverInfo.getListenAddress() != null && serverInfo.getListenAddress().equalsIgnoreCase(otherServer.getListenAddress())) {
                    if ((!domainInfo.isSecuredProtocolUsed()) && 
                        (serverInfo.getListenPort()!= null) &&
                        (serverInfo.getListenPort().equals(otherServer.getListenPort()))) {
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ERROR_INVALID_SERVER_PORTS"), getLocalizedString("ERROR_INVALID_SERVER_PORTS"));
                        return false;
                    }
                }
            }
                        
            // The working directory must be non-empty and a valid path on the server's own managed
            // host.
            if(CommonUtil.isNullorEmpty(serverInfo.getWorkingDir()) || !ValidationUtil.isValidPath(serverInfo.getWorkingDir(), serverInfo.getManagedServerHost())) {
                        
                String message = formatMessage(getLocalizedString("ERROR_WORKING_DIR") , new Object[] {serverName});
                addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                isValid = false;
            }
                        
            // checkWorkDir reports true when the working directory equals the home directory or is
            // one of its parent directories, so both the middleware home and the domain directory
            // are protected.
            if(!CommonUtil.isNullorEmpty(serverInfo.getWorkingDir())) {
                boolean check_work_dir;
                check_work_dir = checkWorkDir(serverInfo.getWorkingDir(), serverInfo.getFmwHome());
                        
                if(check_work_dir) {
                    String message = formatMessage(getLocalizedString("MWH_DIR_FAILURE"), new Object[] {serverName});
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                    isValid = false;
                }
                check_work_dir  = checkWorkDir(serverInfo.getWorkingDir(), serverInfo.getDomainDir());
                if(check_work_dir) {
                    String message = formatMessage(getLocalizedString("DOMAIN_DIR_FAILURE"), new Object[] {serverName});
                    addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                    isValid = false;
                }
                
            }
            
            
            // Only the two machine-info values below add checks; an empty or other value skips
            // machine validation.
            if(!CommonUtil.isNullorEmpty(serverInfo.getMachineInfo())) {
                if (serverInfo.getMachineInfo().equalsIgnoreCase("EXISTING_MACHINE")) {
                    if(CommonUtil.isNullorEmpty(serverInfo.getMachineName())) {
                        String message = formatMessage(getLocalizedString("ERROR_MACHINE_NAME"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    }
                }    
                // A new machine also needs a valid name, a node manager address (the sentinel or
                // the two-character pattern) and a four- or five-digit node manager port.
                if (serverInfo.getMachineInfo().equalsIgnoreCase("NEW_MACHINE")) {
                    if (CommonUtil.isNullorEmpty(serverInfo.getMachineName())) {
                        String message = formatMessage(getLocalizedString("ERROR_MACHINE_NAME"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    } else if(!CommonUtil.validateExpression(serverInfo.getMachineName(), "^[a-zA-Z0-9._-]*$")) {
                        String message = formatMessage(getLocalizedString("ERROR_MACHINE_NAME_PATTERN"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    }
                    if(CommonUtil.isNullorEmpty(serverInfo.getNodeManagerAddress())) {
                        String message = formatMessage(getLocalizedString("ERROR_NM_ADDRESS"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    } else if(!(serverInfo.getNodeManagerAddress().equals(alLAddress))) {
                        if(!CommonUtil.validateExpression(serverInfo.getNodeManagerAddress(), "^[A-Za-z0-9]+[A-Za-z0-9._-]*[A-Za-z0-9]$")) {
                            String message = formatMessage(getLocalizedString("ERROR_NM_ADDRESS_PATTERN"), new Object[] {serverName});
                            addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                            isValid = false;
                        }
                    }
                    if(CommonUtil.isNullorEmpty(serverInfo.getNodeManagerPort())) {
                        String message = formatMessage(getLocalizedString("ERROR_NM_PORT"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    } else if(!CommonUtil.validateExpression(serverInfo.getNodeManagerPort(), "^\\d{4,5}$")) {
                        String message = formatMessage(getLocalizedString("ERROR_NM_PORT_PATTERN"), new Object[] {serverName});
                        addErrorMessage(FacesMessage.SEVERITY_ERROR, message, message);
                        isValid = false;
                    }
                }
            }
        }
        
        // Reached only when the loop did not return early; it fails if no server in the list was
        // marked new.
        if (!isCreateMSOrCloneMSSelected) {
          addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ERROR_NO_MS_TO_CREATE_OR_CLONE"), getLocalizedString("ERROR_NO_MS_TO_CREATE_OR_CLONE"));    
          isValid = false;
        }
        
        return isValid;
    }
    
    /**
     * Fills {0} with the given argument; MessageFormat treats single quotes in the bundle text as
     * quoting, so they do not appear literally.
     */
    private String formatMessage(String message, Object[] obj) {
        return MessageFormat.format(message, obj);
    }

    /**
     * Collects every problem with the selected domain. It returns early only when the domain name
     * is null; an empty but non-null name is reported by the later check, so the other checks
     * still run.
     */
    private boolean validateDomainSelectionStep1() {

        boolean isValid = true;
        DomainInfo domainInfo = (DomainInfo)CommonUtil.getManagedBeanValue( "domainInfo", "pageFlowScope");
        if (domainInfo.getMsHostList() == null || domainInfo.getMsHostList().size() == 0){
            addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ADD_AT_LEAST_DEST_HOST") + "\n", getLocalizedString("ADD_AT_LEAST_DEST_HOST") + "\n");
            isValid=false;
        }

        if (domainInfo.getDomainName() == null) {    
            addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ERROR_DOMAIN_NAME") + "\n", getLocalizedString("ERROR_DOMAIN_NAME") + "\n");
            return false;
        }

        boolean check_work_dir = false;
        // checkWorkDir returns false for an empty working directory, so these two checks pass
        // quietly and the path check below reports it.
        check_work_dir = checkWorkDir(domainInfo.getWorkingDir(), domainInfo.getFmwHome());
        if (check_work_dir) {
            addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("MWH_DIR_FAILURE"), getLocalizedString("MWH_DIR_FAILURE"));
            isValid = false;
        }
        check_work_dir = checkWorkDir(domainInfo.getWorkingDir(), domainInfo.getDomainHome());
        if (check_work_dir) {
            addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("DOMAIN_DIR_FAILURE"), getLocalizedString("DOMAIN_DIR_FAILURE"));
            isValid = false;
        }

        if(CommonUtil.isNullorEmpty(domainInfo.getDomainName())) { 
            addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ERROR_DOMAIN_NAME"), getLocalizedString("ERROR_DOMAIN_NAME"));
            isValid = false;
        }

        if(CommonUtil.isNullorEmpty(domainInfo.getWorkingDir()) || !ValidationUtil.isValidPath(domainInfo.getWorkingDir(), domainInfo.getAdminHostName())) {
            addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ERROR_WORKING_DIR"), getLocalizedString("ERROR_WORKING_DIR"));
            isValid = false;
        }

        boolean activeLock = false;
        // Any exception from the lock lookup becomes an agent-communication error; activeLock then
        // stays false, so no edit-mode message is added as well.
        try {
            activeLock = CommonUtil.hasActiveConfigLock(domainInfo.getDomainTargetName());
        } catch (Exception e) {
            addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("AGENT_COMM_FAILURE"), getLocalizedString("AGENT_COMM_FAILURE"));
            isValid = false;
        }

        if(activeLock) {
            addErrorMessage(FacesMessage.SEVERITY_ERROR, getLocalizedString("ERROR_DOMAIN_IN_EDIT_MODE"), getLocalizedString("ERROR_DOMAIN_IN_EDIT_MODE"));
            isValid = false;
        }
        return isValid;
    }


    public FmwProvCommonProcedureConfigData getConfigDataBean() {
        return configDataBean;
    }
    
    /**
     * getStepDisplayName uses the constant names, such as "SOURCE", as keys for the localized step
     * labels.
     */
    public static enum Step {
        SOURCE,
        CONFIGURE,
        CUSTOMPROPS,
        SCHEDULE,
        CREDENTIAL,
        WEBTIER,
        REVIEW;
        private static final long serialVersionUID = 1L;

    };

    /**
     * Builds a new map on each call, mapping each Step name to its localized label, for example
     * SOURCE to the SELECT_SOURCE text.
     */
    public Map<String, String> getStepDisplayName() {
        Map<String, String> displayNames = new HashMap<String, String>();
        displayNames.put(Step.SOURCE.toString(), getLocalizedString("SELECT_SOURCE"));
        displayNames.put(Step.CONFIGURE.toString(), getLocalizedString("CONFIGURE_DOMAIN"));
        displayNames.put(Step.CREDENTIAL.toString(), getLocalizedString("CREDENTIAL"));
        displayNames.put(Step.WEBTIER.toString(), getLocalizedString("WEBTIER"));
        displayNames.put(Step.CUSTOMPROPS.toString(), getLocalizedString("CUSTOM_PROPS"));
        displayNames.put(Step.SCHEDULE.toString(), getLocalizedString("SCHEDULE"));
        displayNames.put(Step.REVIEW.toString(), getLocalizedString("REVIEW")); 
        return displayNames;
    }
    

    public String getLaunchingPageName() {
        return getLocalizedString("PROVISIONING");  
    }

    /**
     * Static and tied to the page flow: the bundle is loaded for the client locale on first use
     * and then reused from page-flow scope. ResourceBundle.getString throws
     * MissingResourceException for an unknown key.
     */
    public static String getLocalizedString(String msgKey) {
        ResourceBundle rscBundle = (ResourceBundle)PageUtil.getPageFlowScopeParam(PAGEFLOW_MAP_SCALE_UP_RSC);
        if (rscBundle == null) {
            rscBundle = ResourceBundle.getBundle(ScaleUpMsg.class.getName(), NLSUtil.getClientLocale());
            PageUtil.setPageFlowScopeParam(PAGEFLOW_MAP_SCALE_UP_RSC, rscBundle);
        }
        return rscBundle.getString(msgKey);
    }

    /**
     * Refuses to submit after a failed processSubmit until the next processSubmit clears
     * error_flag; the message text is fixed, and with no severity set the JSF default applies.
     */
    @Override
    public String doSubmit() {
        
        if(error_flag) {
            FacesMessage fm = new FacesMessage();
            fm.setSummary("Submit error");
            fm.setDetail("Unable to submit deployment procedure. Some of the input parameters are invalid.");        
            FacesContext.getCurrentInstance().addMessage(null,fm);
            return null;
        }
        
        return super.doSubmit();            
    }
    
    /**
     * Submits through the domainReview view-scope bean, looks up the executions for the returned
     * submission id, and redirects to the tracking page of the first one, falling back to
     * PROV_ADVISOR_URL.
     */
    public void processSubmit(ActionEvent actionEvent) {
        
        try {
            ExtendDomainReviewView domainReview = (ExtendDomainReviewView)CommonUtil.getManagedBeanValue("domainReview", "viewScope");
            // Cleared before submitting, so a successful retry is not blocked by an earlier
            // failure.
            error_flag = false;
            String guid = domainReview.submitProcedure();
            FacesContext context = FacesContext.getCurrentInstance();
            HttpServletRequest request = (HttpServletRequest)context.getExternalContext().getRequest();
            Connection conn = ProvCommonUtil.getConnection(request);
            ProcedureManagerFactory.instance(conn).getManager();
            ProcedureManagerFactory pmFactory = ProcedureManagerFactory.instance(conn);
            ProcedureExecutionManager pem = pmFactory.getExecutionManager();
            List<ProcedureExecutionInfo> procInfoList = pem.getExecutionInfosBySubmissionID(guid);
            String url = null;
            // Only the first execution returned for the submission is used to build the tracking
            // URL.
            if (procInfoList != null && procInfoList.size() > 0) {
                ProcedureExecutionInfo execInfo = procInfoList.get(0);
                String execGuid = execInfo.getGUID();
                url = pmFactory.getUIManager().getExecutionTrackingURL(execGuid, FmwProvCommonUIUtil.getRequest().getSession().getServletContext());
            }
            if (url == null) url = PROV_ADVISOR_URL;
            try {
                FacesContext.getCurrentInstance().getExternalContext().redirect(url);
            } catch (IOException e) {
                // The wrapped redirect failure is caught by the enclosing catch of Exception below
                // and handled like any other submit failure.
                throw new EMSystemException(MessageType.ERROR,
                        new LocalizedMessage("Exception encountered while Submitting NG data"+ e.getMessage()),
                        new LocalizedMessage(e.getMessage()), e);
            }
        }
        
        catch(Exception e) {
            // Setting the flag makes later doSubmit calls refuse, and the outcome stored in
            // m_result is the string "null".
            error_flag = true;
            logger.finest("Error submitting DP"); 
            e.printStackTrace();
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, getLocalizedString("ERROR_SUBMIT_DP"), getLocalizedString("ERROR_SUBMIT_DP") );
            m_result = new HashMap<String, Object>();
            m_result.put("outcome", "null");
        }

    }
   
  /**
   * Tests the credential against the domain target with the "weblogic_domain" target type; it
   * returns true only for a non-null result with exit code 0.
   */
  private boolean initConnection(String domainTargetName, EMCredential cred) {
        TestWebLogicCredential credTester = new TestWebLogicCredential();
        EMTestResult testResult = credTester.testCredential(domainTargetName, "weblogic_domain", cred);
        return testResult != null && testResult.getExitCode() == 0;  
    }

    // true if work_dir is home_dir itself or one of its parent directories; false for no work_dir
    private boolean checkWorkDir(String work_dir, String home_dir) {
        boolean b = false;
        if(CommonUtil.isNullorEmpty(work_dir)) {
            return false;
        }
        // Example traces: work "/u01/app" and home "/u01/app/fmw" give an equal prefix with '/' at
        // index 8, so true; work "/u01/ap" and home "/u01/app" match as a prefix but the next
        // character is 'p', so false.
        if(work_dir.length() > home_dir.length())  {
            b =false;
            return b;
        }
        else  if(work_dir.equals(home_dir)) {
            b = true;
            return b;
        }
        else if(work_dir.equals(home_dir.substring(0,work_dir.length()))) {
            if(home_dir.charAt(work_dir.length()) == '/')
                b =true;
            return b;
        }  
        return b; 
    }

        
    /**
     * Plain view flags with their accessors; nothing else here reads or writes them.
     */
    public void setSaveDisabled(boolean saveDisabled) {
        this.saveDisabled = saveDisabled;
    }

    public boolean isSaveDisabled() {
        return saveDisabled;
    }

    public void setLockDisabled(boolean lockDisabled) {
        this.lockDisabled = lockDisabled;
    }

    public boolean isLockDisabled() {
        return lockDisabled;
    }
    public void setRenderSave(boolean renderSave) {
        this.renderSave = renderSave;
    }

    public boolean isRenderSave() {
        return renderSave;
    }
    
    /**
     * Maps the JSF severity to the message type; any severity other than fatal, error or warning
     * becomes INFORMATION. Every caller here passes SEVERITY_ERROR.
     */
    private void addErrorMessage(FacesMessage.Severity severity, String summaryMessage, String detailMessage) {
        AdfUtil.MESSAGE_TYPE type = AdfUtil.MESSAGE_TYPE.INFORMATION;
                    
        if(severity.equals(FacesMessage.SEVERITY_FATAL)) {
            type = AdfUtil.MESSAGE_TYPE.FATAL;
        } else if(severity.equals(FacesMessage.SEVERITY_ERROR)) {
            type = AdfUtil.MESSAGE_TYPE.ERROR;
        } else if(severity.equals(FacesMessage.SEVERITY_WARN)) {
            type = AdfUtil.MESSAGE_TYPE.WARNING;
        }
        AdfUtil.passMessage(type, summaryMessage, detailMessage , false);    
    }
}
