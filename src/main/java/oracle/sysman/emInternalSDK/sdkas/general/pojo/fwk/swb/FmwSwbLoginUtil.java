/*
 * Drives the login step for a target's SWB pages. It collects host credentials and, when the
 * target's server is up, WLS credentials. It checks them on the server's host and through a script
 * run by the target's agent, saves them, and keeps their GUIDs in the HTTP session. The
 * constructor first tries saved preferred credentials and, when they pass, redirects straight to
 * the stored success URL; otherwise it configures two credential-segment beans, and doLogin later
 * validates (checkCredentials), saves (doHostLogin, doWlsLogin) and navigates. Static helpers
 * store and read the success URL and the session-held references, look up preferred credentials
 * and probe the ADR home through a diagnostic driver.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.swb.SwbMsg;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.sec.credstore.EMActivity;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.sec.credstore.EMCredsExtraInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMTestResult;
import oracle.sysman.emSDK.core.sec.credstore.TestHostCredential;
import oracle.sysman.emSDK.core.sec.credstore.types.host.HostSSHCreds;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.swb.DiagDriverContext;
import oracle.sysman.emSDK.swb.DiagException;
import oracle.sysman.emSDK.swb.DriverFactory;
import oracle.sysman.emSDK.swb.IDiagSettings;
import oracle.sysman.emSDK.swb.console.SwbLoginHelper;
import oracle.sysman.emSDK.swb.drivers.core.CoreDriver;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class FmwSwbLoginUtil {    
  

  private static final Logger s_log =
    Logger.getLogger(oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb.FmwSwbLoginUtil.class);

  /**
   * Client locale captured at construction; it selects the message bundle and supplies the
   * language, country and variant arguments for the WLS check script.
   */
  private Locale                m_locale                     = null;
  
  private ResourceBundle        m_bundle                     = null;

  /**
   * Target the page was opened for; session keys, navigation parameters and the agent-local check
   * use these names.
   */
  private String                m_passedTargetName           = null;
  
  private String                m_passedTargetType           = null;
  
  /**
   * Server target whose host and credentials are checked; the constructor falls back to the passed
   * target when either server field is null.
   */
  private String                m_serverTargetName           = null;
  
  private String                m_serverTargetType           = null;

  /**
   * True only when the server target has type weblogic_j2eeserver and its repository status counts
   * as up; when false, no WLS credentials are asked for, checked or saved.
   */
  private boolean               m_serverAvailable            = false;

  /**
   * When true, host credentials come from the host segment bean or the preferred set and are
   * saved; when false, the reference saved earlier is read back from the session under the passed
   * target's host key.
   */
  private boolean               m_hostLogin                  = true;

  /**
   * Both segment beans stay null when the constructor's preferred-credential login succeeds.
   */
  private EMCredsSegmentBean m_hostCredsSegmentBean = null;

  private EMCredsSegmentBean m_wlsCredsSegmentBean = null;

  /**
   * Host of the server target, set by doHostLogin; it keeps the value from an earlier call if the
   * target lookup returns null.
   */
  private String                m_hostName                   = null;

  /**
   * Returns current_status for the target matching the name (first placeholder) and type (second
   * placeholder); isTargetUp reads only the first row.
   */
  private static final String TARGET_AVAILABILITY_QUERY =
    new StringBuffer("select a.current_status ").append("from mgmt_targets t, mgmt_current_availability a ").append("where t.target_name = ? ").append("and t.target_type = ? ").append("and a.target_guid = t.target_guid").toString();

  /**
   * Result of the most recent host credential test; doHostLogin's catch block includes its error
   * text when a result exists.
   */
  private EMTestResult          m_hostTestResult             = null;

  /**
   * Session keys are this prefix, then the target type, a dot, and the target name with
   * HOST_POSTFIX or WLS_POSTFIX appended; see getCredsAttrName.
   */
  private static final String CREDS_ATTR_NAME_BASE  = "swbCreds_";

  private static final String HOST_POSTFIX          = "_HOST";

  private static final String WLS_POSTFIX           = "_WLS";

  /**
   * Name prefixes given to new credentials created in the host and WLS segments.
   */
  private static final String HOST_PREFIX           = "HOST";

  private static final String WLS_PREFIX            = "WLS";

  /**
   * Sent to the agent as written, including their %...% markers; together they make the perl
   * executable and the script path in doWlsLogin's command.
   */
  private static final String SCRIPTS_DIR = "%scriptsdir%";
  
  private static final String PERL_BIN = "%perlbin%/perl";
  
  private static final String SWB_JMX_SCRIPT = "/swb_weblogic_jmx.pl";
  
  /**
   * First script argument, selecting the operation the script performs.
   */
  private static final String VALIDATE_WLS_CONNECTION = "VALIDATE_WLS_CONNECTION";
  
  /**
   * Key in the inter-page message map that carries the page path to open after login.
   */
  private static final String  SDK_NAVI_PATH                = "sdk_navi_param_oldpage_path";

  /**
   * Session attributes written by setSuccessUrlFromRequestUri: the full URL with query, the bare
   * request path, and the encoded parameter string.
   */
  private static final String  LOGIN_SUCCESS_URL_ATTR_NAME  = "fmwSwbLoginSuccessUrl";
  private static final String  LOGIN_SUCCESS_URL_PATH       = "fmwSwbLoginSuccessPath";
  private static final String  LOGIN_SUCCESS_URL_PARAMS     = "fmwSwbLoginSuccessParams";
  
  /**
   * Used to encode and decode the stored parameter string: pairs are joined by '&', and a name and
   * its value are joined by '='.
   */
  private static final String UTF_ENCODING = "UTF-8";
  private static final String DECODING_SPLITTER = "&";
  private static final String DECODING_DELIMITER = "=";
  private static final String EMPTY_STRING = "";

  /**
   * Starting value that doHostLogin and doWlsLogin return when their checks pass without saving;
   * doLogin treats it as failure because nothing was stored.
   */
  private static final String DEFAULT_CREDENTIAL_REF_GUID = "DEFAULT_CREDENTIAL_REF_GUID";

  /**
   * Credential set names for host and WLS preferred credentials, used by the segment beans and by
   * the preferred-credential lookups.
   */
  public static final String  HOST_CRED_SET_NAME        = "HostCreds";
  
  public static final String  WLS_CRED_SET_NAME         = "WLCredsAdministration";
  
  /**
   * Attribute names read by checkPreferredCreds and getPreferredCreds; doHostLogin and doWlsLogin
   * read host credentials through HostUserName and HostPassword instead.
   */
  public static final String  WLS_CRED_USERNAME_ATTRIB  = "UserName";
  public static final String  WLS_CRED_PASSWORD_ATTRIB  = "password";

  /**
   * Sent in place of an empty or null locale part so that the script's positional arguments keep
   * their count.
   */
  public static final String NULL_STRING = "null";
  
  /**
   * Keys under which checkPreferredCreds and getPreferredCreds store the host and WLS references.
   */
  public static final String HOST_CRED = "HOST_CRED";
  public static final String WLS_CRED = "WLS_CRED";
  public static final String HOST_CRED_USERNAME_ATTRIB = "UserName";
  public static final String HOST_CRED_PASSWORD_ATTRIB = "password";
  
  /**
   * Constructor
   */
  public FmwSwbLoginUtil(
    String passedTargetName, String passedTargetType, String serverTargetName, String serverTargetType, boolean hostLogin, Connection connection) {
    
    // Order matters: the server target is resolved before the availability check, and availability
    // is known before loginUsingPreferredCreds runs, because it skips WLS when the server is not
    // up.
    m_locale                     = NLSUtil.getClientLocale();
    m_bundle = ResourceBundle.getBundle(SwbMsg.class.getName(), m_locale);
    m_passedTargetName         = passedTargetName;
    m_passedTargetType         = passedTargetType;    
    m_serverTargetName         = serverTargetName;
    m_serverTargetType         = serverTargetType;
    m_hostLogin                  = hostLogin;
    
    
    // Either server field missing means the passed target itself is treated as the server; for
    // example, passed name srv1 with a null server type makes both server fields take srv1 and its
    // type.
    if (m_serverTargetName == null || m_serverTargetType == null) {
      m_serverTargetName = m_passedTargetName;
      m_serverTargetType = m_passedTargetType;
    }
    
    // Only a weblogic_j2eeserver server is queried; any other type leaves m_serverAvailable false.
    // A SQLException is logged and also leaves it false, so the page then asks for host
    // credentials only.
    try {
      if("weblogic_j2eeserver".equals(m_serverTargetType)) {
        m_serverAvailable = isTargetUp(m_serverTargetName, m_serverTargetType, connection);
      }
    } catch (SQLException se) {
       s_log.severe("Error", se); 
    }

    // A successful preferred-credential login redirects and leaves the segment beans null;
    // otherwise both beans are created and configured for manual entry.
    if (loginUsingPreferredCreds(connection)) {
      redirectToSwbPage();
    } else {
      m_hostCredsSegmentBean = EMCredentialObjectFactory.createCredsSegmentBean("host");
      m_wlsCredsSegmentBean = EMCredentialObjectFactory.createCredsSegmentBean("wls");
      initializeHostCreds();
      initializeWlsCreds();
    }
    
    
  }
  
  /**
   * Return the managed bean for the host credentials segment
   * @return The managed bean for the host credentials segment
   */
  public EMCredsSegmentBean getHostCredsSegmentBean() {
    // Null when the constructor logged in with preferred credentials.
    return m_hostCredsSegmentBean;
  }
  
  /**
   * Return the managed bean for the weblogic credentials segment
   * @return The managed bean for the weblogic credentials segment
   */
  public EMCredsSegmentBean getWlsCredsSegmentBean() {
    return m_wlsCredsSegmentBean;
  }
  
  /**
   * Is the weblogic server up?
   * @return Is the weblogic server up?
   */
  public boolean isServerAvailable() {
    return m_serverAvailable;
  }
  
  /**
   * Do credentials need to be set for the host?
   * @return Do credentials need to be set for the host?
   */
  public boolean isHostLogin() {
    return m_hostLogin;
  }

  /**
   * validate host credentials and weblogic credentials
   * if valid, save them, and redirect to originally requested SWB page
   * else if invalid, return null (the page will be rerendered with error messages)
   * @param connection Database connection
   * @return navigation outcome
   */
  public String doLogin(Connection connection) {
    
    // A target whose agent URL does not contain its host name is rejected with
    // NO_LOCAL_AGENT_ERROR; if the target lookup throws, the error is logged and login continues.
    try {
      if (!isAgentLocal(m_passedTargetName, m_passedTargetType)) {
        Object[] args = { m_passedTargetName };
        String msg = MessageFormat.format(m_bundle.getString("NO_LOCAL_AGENT_ERROR"), args);
        FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
        FacesContext.getCurrentInstance().addMessage(null, message);
        return null;
      }
    } catch (TargetException te) {
      s_log.severe("Error retrieving target instance", te);
    }

    FacesContext context = FacesContext.getCurrentInstance();
    ExternalContext externalContext = context.getExternalContext();
    HttpServletRequest request =  (HttpServletRequest)externalContext.getRequest();

    
    // First a pass without saving, so that a wrong credential is reported before anything is
    // written to the credential store; the checks add their own faces messages explaining the
    // failure.
    if(!checkCredentials(request, connection))
        return null;
    
    EMCredentialReference hostCredRef = null;
    // Second pass with saving on: the host check runs again, now storing the reference and
    // returning its GUID, which is then kept in the session under the passed target's host key.
    if (m_hostLogin) { 
      // host creds were set. need to validate and save them.
      try {
        hostCredRef = m_hostCredsSegmentBean.getCredentialReference();
      } catch (EMCredentialException e) {
        s_log.severe("Error", e);
        String msg = e.getMessage();
        FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
        FacesContext.getCurrentInstance().addMessage(null, message);
        return null;
      }
      String hostRefGuid = null;
      try {
        hostRefGuid = doHostLogin(hostCredRef, true, connection);
      }
      catch(Exception e){
        s_log.severe("Error", e);
        String msg = e.getCause().getMessage();
        FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
        FacesContext.getCurrentInstance().addMessage(null, message);
        return null;
      }
      // A sentinel GUID here means the reference was not saved, so the login is not completed.
      if (hostRefGuid == null || DEFAULT_CREDENTIAL_REF_GUID.equals(hostRefGuid)) {
        return null;
      }
      
      String targetNameHost = m_passedTargetName + HOST_POSTFIX;
      setCredsInSession(request, m_passedTargetType, targetNameHost, hostRefGuid);
      
    } else {
      // host creds were already set. need to retrieve them.
      try {
        // The host reference is still needed when host login is off, because doWlsLogin runs its
        // script on the agent as that host user.
        hostCredRef = getHostCredsFromSession(request, m_passedTargetType, m_passedTargetName);
      }
      catch (EMCredentialException e) {
        s_log.severe("Error", e);
        Object[] args = { m_serverTargetName, m_serverTargetType };
          String msg = MessageFormat.format(m_bundle.getString("HOST_CREDENTIAL_ERROR"), args);
          FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
          FacesContext.getCurrentInstance().addMessage(null, message);
          return null;
      }
    }
    
    EMCredentialReference wlsCredRef = null;
    // WLS credentials go through the same check-then-save path only when the server is up;
    // otherwise wlsCredRef stays null and no WLS key is written.
    if (m_serverAvailable) {
      // need to validate and save wls creds
      try {
        wlsCredRef = m_wlsCredsSegmentBean.getCredentialReference();
      }
      catch (EMCredentialException e) {
        s_log.severe("Error", e);
        Object[] args = { m_serverTargetName, m_serverTargetType };
        String msg = MessageFormat.format(m_bundle.getString("WLS_CREDENTIAL_ERROR"), args);
        FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
        FacesContext.getCurrentInstance().addMessage(null, message);
        return null;
      }

      String wlsRefGuid = doWlsLogin(wlsCredRef, hostCredRef, true, connection);
      if (wlsRefGuid == null || DEFAULT_CREDENTIAL_REF_GUID.equals(wlsRefGuid)) {
        return null;
      }
      
      String targetNameWls = m_passedTargetName + WLS_POSTFIX;
      setCredsInSession(request, m_passedTargetType, targetNameWls, wlsRefGuid);
    }
    
    // The host reference is handed to the helper for the passed target in both branches, whether
    // it was entered on the page or read from the session.
    SwbLoginHelper.getInstance().setHostCredentialReference(request, hostCredRef, m_passedTargetType, m_passedTargetName);
    
    // redirect to originally requested  page
    // IPMB info was stored in session
    InterPageMessageBean ipmb = InterPageMessageBean.getCurrentInstance();
    // The stored path and decoded parameters go into the inter-page message map, and the returned
    // outcome opens that page with them. If setSuccessUrlFromRequestUri never ran in this session,
    // the path is null and no parameters are added.
    Map ipmbMap = ipmb.getParams();
    String path = getLoginSuccessPath(request);
    ipmbMap.put(SDK_NAVI_PATH, path);
    
    Map successParams = getLoginSuccessParams(request);
    
    for (Object key : successParams.keySet()){
        ipmbMap.put(key, successParams.get(key));
    }
    
    return "navigateToLogicalActivity";
  }
  
  /*
   * Validates the entered credentials without saving them.
   */
  private boolean checkCredentials(HttpServletRequest request, Connection connection){
      // Returns true only when the host check passes and, if the server is up, the WLS check
      // passes too. Both checks run with saving off, so the GUIDs they return are the sentinel.
      // Any exception, such as a segment bean that cannot produce a reference, is logged and
      // yields false.
      boolean result = false;
      
      try {
          EMCredentialReference hostCredRef = null;
          EMCredentialReference wlsCredRef = null;
          
          if (m_hostLogin)
              hostCredRef = m_hostCredsSegmentBean.getCredentialReference();
          else
              hostCredRef = getHostCredsFromSession(request, m_passedTargetType, m_passedTargetName);
          
          String hostRefGuid = doHostLogin(hostCredRef, false, connection);
          if (hostRefGuid != null){
              if (m_serverAvailable){
                  wlsCredRef = m_wlsCredsSegmentBean.getCredentialReference();
            
                  String wlsRefGuid = doWlsLogin(wlsCredRef, hostCredRef, false, connection);
                  if (wlsRefGuid != null)
                      result = true;
              }
              else
                  result = true;        
          }
      }
      catch (Exception e){
         s_log.severe("Error in checkCredentials: ", e); 
      }
      
      return result;
  }

    /**
     * Call this before sending the user to the login page; it records where to go afterwards. The
     * parameter map is copied because the servlet request's own map cannot be modified, and
     * _em.coIFR is dropped from both the stored parameters and the URL. Example: path /swb/x with
     * parameters target=a b and _em.coIFR=1 stores the path /swb/x, the parameter string
     * target=a+b, and a URL that URLUtil builds from the path and the remaining parameter.
     */
    public static void setSuccessUrlFromRequestUri(HttpServletRequest request)
    {
        String requestURI = request.getRequestURI();

        HttpSession session = request.getSession();
        
        Map<String,String[]> parameters = new HashMap<String,String[]>(request.getParameterMap());
        
        parameters.remove("_em.coIFR");

        session.setAttribute(LOGIN_SUCCESS_URL_PATH, requestURI);

        setLoginSuccessParams(parameters, request);

        String redirectPath = URLUtil.getURL(requestURI, parameters, null);
        session.setAttribute(LOGIN_SUCCESS_URL_ATTR_NAME, redirectPath);
    }
    
    /**
     * Null when setSuccessUrlFromRequestUri has not run in this session; redirectToSwbPage then
     * builds a default URL.
     */
    public static String getLoginSuccessUrl(HttpServletRequest request)
    {
        return (String)request.getSession().getAttribute(LOGIN_SUCCESS_URL_ATTR_NAME);
    }
    
    private static String getLoginSuccessPath(HttpServletRequest request)
    {
        return (String)request.getSession().getAttribute(LOGIN_SUCCESS_URL_PATH);
    }
    
    /*
     * Tries to log in with the saved preferred credentials, so that the login
     * page is skipped when they are valid.
     */
    
    private boolean loginUsingPreferredCreds(Connection connection) {
        
        // Follows the same host-then-WLS order as doLogin, but uses preferred-set references for
        // the server target with saving on. A failure inside doHostLogin or doWlsLogin queues a
        // faces error, returns null and makes this method return false. Only an
        // EMCredentialException from building or reading references is caught here, and it is
        // logged at finest.
        try{
            
            EMCredential hostCreds    = null;
            EMCredential wlsCreds = null;
            
            FacesContext context = FacesContext.getCurrentInstance();
            ExternalContext externalContext = context.getExternalContext();
            HttpServletRequest request =  (HttpServletRequest)externalContext.getRequest();
            HttpSession session = request.getSession();
            
            // get host creds
            
            EMCredentialReference emHostCredRef = createCredentialReferenceForSetName(m_serverTargetType, HOST_CRED_SET_NAME);
            ((EMCredentialReferenceForCredSet)emHostCredRef).setTargetName(m_serverTargetName);
            
            // With host login on, the preferred host reference is checked and saved, and its GUID
            // is stored under the host key; otherwise the reference saved earlier in the session
            // is used.
            if (m_hostLogin){
                if(emHostCredRef != null)
                    hostCreds = emHostCredRef.getCredential();
                
                String hostRefGuid = doHostLogin(emHostCredRef, true, connection);
                
                if(hostRefGuid == null)
                    return false;
                
                String targetNameHost = m_passedTargetName + HOST_POSTFIX;
                setCredsInSession(request, m_passedTargetType, targetNameHost, hostRefGuid);
            }
            else
                emHostCredRef = getHostCredsFromSession(request, m_passedTargetType, m_passedTargetName);
                       
            // Preferred WLS credentials for the server target are tried only when the server is
            // up; the host reference from the step above supplies the agent login for the script.
            if (m_serverAvailable){
                // get weblogic creds
                EMCredentialReference emWlsCredRef = createCredentialReferenceForSetName(m_serverTargetType, WLS_CRED_SET_NAME);
                ((EMCredentialReferenceForCredSet)emWlsCredRef).setTargetName(m_serverTargetName);
                
                if(emWlsCredRef != null)
                    wlsCreds = emWlsCredRef.getCredential();
                        
                String wlsRefGuid = doWlsLogin(emWlsCredRef, emHostCredRef, true, connection);
                
                if(wlsRefGuid == null)
                    return false;
                
                String targetNameWls = m_passedTargetName + WLS_POSTFIX;
                setCredsInSession(request, m_passedTargetType, targetNameWls, wlsRefGuid);
            }
            
            // Reached only when every attempted check returned a GUID.
            SwbLoginHelper.getInstance().setHostCredentialReference(request, emHostCredRef, m_passedTargetType, m_passedTargetName);
            return true;
            
        }catch(EMCredentialException ee){
            s_log.finest("Credentials not set", ee);
        }
        
        return false;
    }
    
    /**
     * Static version of createCredentialReferenceForSetName, for the static lookups. It uses an
     * empty extra-info map and the default activity, scoped to the type and set name, and the
     * caller sets the target name.
     */
    private static EMCredentialReferenceForCredSet staticCreateCredentialReferenceForSetName(String targetType, String credSetName) throws EMCredentialException{
        
        Map<String,String> map = new HashMap<String,String>();
        EMCredsExtraInfo extraInfo = EMCredentialObjectFactory.createEMCredsExtraInfo(map);
        
        EMActivity activity = EMCredentialObjectFactory.createDefaultActivity();

        EMCredentialReferenceForCredSet ref =
          EMCredentialObjectFactory.createCredentialReferenceUsingSetName(targetType, credSetName, extraInfo, activity);
        
        return ref;
    }
    
    /**
     * Sends the browser to the stored success URL. When none is stored, it goes to the console's
     * swb/homeProblems page with type and target parameters for the passed target.
     */
    private void redirectToSwbPage(){
        FacesContext context = FacesContext.getCurrentInstance();
        ExternalContext externalContext = context.getExternalContext();
        HttpServletRequest request =  (HttpServletRequest)externalContext.getRequest();
        
        String successUrl = getLoginSuccessUrl(request);
        
        if(successUrl == null)
        {
            Map<String,String> properties = new HashMap<String, String>();       
            properties.put("type",m_passedTargetType);
            properties.put("target",m_passedTargetName);
            
            HttpSession session = request.getSession();
            ServletContext servletContext = session.getServletContext();
            String redirectUrl = EMServletUtil.getConsoleServletPath(servletContext)+"/swb/homeProblems";
            
            successUrl = URLUtil.getURL(redirectUrl, properties, null);
        }
        
        // responseComplete stops the JSF lifecycle after the redirect is issued; on an IOException
        // the failure is logged at finest and the response is not marked complete.
        try{            
            FacesContext.getCurrentInstance().getExternalContext().redirect(successUrl);
            FacesContext.getCurrentInstance().responseComplete();
        }
        catch(IOException ie){
            s_log.finest("Error redirecting user", ie);
        }
    }
    
    /**
     * Builds name=value pairs joined by '&', URL-encoding each side as UTF-8, and keeps only the
     * first value of a repeated parameter. Example: {type=[t], target=[a&b]} gives
     * type=t&target=a%26b, with pair order following the map's iteration. Encoding '&' and '='
     * inside names and values lets getLoginSuccessParams split the string correctly.
     */
    private static void setLoginSuccessParams(Map<String,String[]> params, HttpServletRequest request)
    {
        StringBuilder stringBuilder = new StringBuilder();
        
        for (String key : params.keySet())
        {
            if(stringBuilder.length()>0)
                stringBuilder.append(DECODING_SPLITTER);
            
            String value = params.get(key)[0];
            
            try{
                stringBuilder.append(key != null ? URLEncoder.encode(key, UTF_ENCODING) : EMPTY_STRING);
                stringBuilder.append(DECODING_DELIMITER);
                stringBuilder.append(value != null ? URLEncoder.encode(value, UTF_ENCODING) : EMPTY_STRING);
                
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this exception is not expected in
                // practice.
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }
        
        request.getSession().setAttribute(LOGIN_SUCCESS_URL_PARAMS, stringBuilder.toString());
    }
    
    /**
     * Reverses setLoginSuccessParams: it splits on '&', then splits each pair on '=', and
     * URL-decodes both sides. Example: type=t&target=a%26b gives {type=t, target=a&b}. A later
     * pair with the same name overwrites an earlier one.
     */
    private static Map getLoginSuccessParams(HttpServletRequest request)
    {
        String inputParams = (String)request.getSession().getAttribute(LOGIN_SUCCESS_URL_PARAMS);
        Map<String,String> map = new HashMap<String,String>();
    
        // LOGIN_SUCCESS_URL_PARAMS is set earlier by setSuccessUrlFromRequestUri; without it an
        // empty map is returned. A pair with no value, such as "a" or "a=", maps to an empty
        // string. An empty stored string yields one entry with an empty key and value.
        if (inputParams == null)
            return map;
        String [] nameValuePairs = inputParams.split(DECODING_SPLITTER);
        
        for (String nameValuePair : nameValuePairs){
            String [] nameValue = nameValuePair.split(DECODING_DELIMITER);            
            
            try {
                map.put(URLDecoder.decode(nameValue[0], UTF_ENCODING), nameValue.length>1 ? URLDecoder.decode( nameValue[1], UTF_ENCODING) : EMPTY_STRING);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }            
        }
        
        return map;
    }

  /**
   * Do the host login Save the host credentials
   * @return the credential reference GUID, or null if the login failed
   */
  private String doHostLogin(EMCredentialReference credRef, boolean saveCredential, Connection conn) {
    // Steps: reject SSH-key host credentials, save the reference if asked, test the credential on
    // the server's host, then require that the diagnostic driver finds the server's AdrHome and
    // can read its settings. Each failure queues a faces error and returns null. Success returns
    // the saved GUID, or DEFAULT_CREDENTIAL_REF_GUID when saveCredential is false.
    Object[] args = { m_serverTargetName, m_serverTargetType };
    String msg = MessageFormat.format(m_bundle.getString("HOST_CREDENTIAL_ERROR"), args);
    String hostRefGuid = DEFAULT_CREDENTIAL_REF_GUID;
    String userName =null;
    try {
      EMSecurityContext.getSecurityContext();
      EMCredentialService cs = EMSecurityContext.getCredentialService();
      EMCredential hostCred = credRef.getCredential();
      // The credential's class must be exactly HostSSHCreds for this rejection, and the check
      // comes before saving, so such credentials are never stored by this method.
      if(hostCred != null && hostCred.getClass().equals(HostSSHCreds.class)){
          msg = MessageFormat.format(m_bundle.getString("HOST_LOGIN_SSH_EXCEPTION"), args);
          FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
          FacesContext.getCurrentInstance().addMessage(null, message);
          return null;
      }
      // Saving and committing happen before the test, so with saveCredential true a reference is
      // stored even when a later check fails.
      if (saveCredential) {
        // save cred
        hostRefGuid = cs.saveCredentialReference(conn, credRef);
        conn.commit();
      }

      // test host credentials
      if (hostCred == null) {
        // A reference without a credential returns the GUID or sentinel with no host test or ADR
        // check.
        return hostRefGuid;
      }

      TargetManager manager = TargetManager.getInstance();
      // The host to test comes from the server target, not the passed target.
      TargetInstance serverInstance = manager.getTargetInstance(m_serverTargetName, m_serverTargetType);
      // Need to find host for instance.
      if (serverInstance != null) {
        m_hostName = serverInstance.getHost();
      }
      TestHostCredential testHostCredential = new TestHostCredential();
      m_hostTestResult = testHostCredential.testCredential(m_hostName, "host", hostCred);

      // A non-zero exit code from the host test is a failed login; the message names the host, the
      // server, the credential's HostUserName and the test's error text.
      if (m_hostTestResult.getExitCode() != 0) {
        userName = new String(hostCred.getAttributeValue("HostUserName"));
        Object[] hostArgs = { m_hostName, m_serverTargetName, userName, m_hostTestResult.getError() };
        String hostMsg = MessageFormat.format(m_bundle.getString("HOST_LOGIN_ERROR"), hostArgs);
        FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, hostMsg, hostMsg);
        FacesContext.getCurrentInstance().addMessage(null, message);
        return null;
      }
      
      FacesContext context = FacesContext.getCurrentInstance();
      ExternalContext externalContext = context.getExternalContext();
      HttpServletRequest request = (HttpServletRequest) externalContext.getRequest();
      CoreDriver driver = DriverFactory.getInstance().getDriver(request, m_passedTargetType, m_passedTargetName);   
      // Both the AdrHome check and reading the settings must succeed; a DiagException from either
      // reports HOST_LOGIN_ADR_ACCESS_ERROR. A null server instance makes this call throw, and the
      // outer catch reports it as HOST_LOGIN_ERROR.
      String serverAdrHome = serverInstance.getProperty("AdrHome");
      boolean fileExists = false;      
      IDiagSettings settingsExists = null;
      try{
          fileExists = driver.checkFileExist(serverAdrHome);
          settingsExists = driver.getSettings(false);
          
      } catch(DiagException de) {
          msg = MessageFormat.format(m_bundle.getString("HOST_LOGIN_ADR_ACCESS_ERROR"), (Object[]) null);
          FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
          FacesContext.getCurrentInstance().addMessage(null, message);
          return null;
      }
      // Success path: the AdrHome exists and the settings could be read.
      if(fileExists && settingsExists != null)    
          return hostRefGuid;
      msg =  MessageFormat.format(m_bundle.getString( "HOST_LOGIN_ADR_ACCESS_ERROR"), (Object[]) null);
      // For target type fusion_apps_swbrepo the ADR message instead names the passed target's
      // DBInstanceName property.
      String fusionRepository = "fusion_apps_swbrepo";
      if(fusionRepository.equals(m_passedTargetType)){
          
          TargetInstance instance  = manager.getTargetInstance(m_passedTargetName, m_passedTargetType);
          String dbInstanceName = instance.getProperty("DBInstanceName");
          Object [] repoArgs = {dbInstanceName};
          msg = MessageFormat.format(m_bundle.getString( "SWBREPO_LOGIN_ADR_ACCESS_ERROR"), repoArgs );
      }
      FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      FacesContext.getCurrentInstance().addMessage(null, message);
      return null;
    } catch (Exception e) {
      s_log.severe("Error", e);
      Object[] hostArgs = { m_hostName, m_serverTargetName, userName, m_hostTestResult != null ? m_hostTestResult.getError() : null };
      String hostMsg = MessageFormat.format(m_bundle.getString("HOST_LOGIN_ERROR"), hostArgs);
      FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, hostMsg, hostMsg);
      FacesContext.getCurrentInstance().addMessage(null, message);
      return null;
    }
  }
  
  /**
   * Looks up the preferred WLS and host credential sets for one target, with both references
   * scoped to the same type and name, and reports whether both exist. On true, the caller's map
   * receives the host reference under HOST_CRED and the WLS reference under WLS_CRED; on false,
   * the map is not changed. Any exception is logged and gives false.
   */
  public static boolean checkPreferredCreds(String targetName, String targetType, HashMap<String, EMCredentialReference> credsMap ) {
     boolean  isPrefCredSet = false;
     try{   
        String wlsUserName = new String();
        String wlsPassword = new String();
        String hostUserName = new String();
        String hostPassword = new String(); 
        
        EMCredential wlsCreds = null;        
        EMCredentialReferenceForCredSet emWlsCredRef = staticCreateCredentialReferenceForSetName(targetType, WLS_CRED_SET_NAME);        
        emWlsCredRef.setTargetName(targetName);
        
        if(emWlsCredRef != null)
            wlsCreds = emWlsCredRef.getCredential(targetName);
        
        if(wlsCreds != null) {
            wlsUserName = new String(wlsCreds.getAttributeValue(WLS_CRED_USERNAME_ATTRIB));
            wlsPassword = new String(wlsCreds.getAttributeValue(WLS_CRED_PASSWORD_ATTRIB)); 
        }
        
        EMCredential hostCreds = null;
        EMCredentialReferenceForCredSet emHostCredRef = staticCreateCredentialReferenceForSetName(targetType, HOST_CRED_SET_NAME);        
        emHostCredRef.setTargetName(targetName);
       
        if(emHostCredRef != null)
            hostCreds = emHostCredRef.getCredential(targetName);
        
        if(hostCreds != null) {
            hostUserName = new String(hostCreds.getAttributeValue(HOST_CRED_USERNAME_ATTRIB));
            hostPassword = new String(hostCreds.getAttributeValue(HOST_CRED_PASSWORD_ATTRIB)); 
        }
                
        // Both references are put in credsMap only when both preferred credentials were found.
        // Any exception is logged and false is returned.
        if(wlsCreds != null && hostCreds != null && wlsUserName != null && wlsPassword != null && hostUserName != null && hostPassword != null ){ 
            isPrefCredSet = true;
            credsMap.put(HOST_CRED, emHostCredRef);
            credsMap.put(WLS_CRED, emWlsCredRef);
        }
    } catch(Exception e){
        s_log.severe("Error checking preferred credentials", e);
    }
    return isPrefCredSet;
  }
  
  /**
   * Returns a new map instead of filling one. The WLS set is always looked up for type
   * weblogic_j2eeserver: a server target under its own name, any other type under the server that
   * getDeployedServer finds. The host set uses the passed type and name. Example: application
   * target app1 deployed on srv1 gives a WLS reference for srv1 and a host reference for app1.
   */
  public static HashMap<String, EMCredentialReference> getPreferredCreds(String targetName, String targetType) {
         boolean  isPrefCredSet = false;
         HashMap<String, EMCredentialReference> credsMap =  new HashMap<String, EMCredentialReference>();
         try{
            String wlsUserName = new String();
            String wlsPassword = new String();
            String hostUserName = new String();
            String hostPassword = new String();
                     
            EMCredential wlsCreds = null;
            EMCredentialReferenceForCredSet emWlsCredRef = staticCreateCredentialReferenceForSetName("weblogic_j2eeserver", WLS_CRED_SET_NAME);
            
            if("weblogic_j2eeserver".equalsIgnoreCase(targetType))
                emWlsCredRef.setTargetName(targetName);
            else
                emWlsCredRef.setTargetName(getDeployedServer(targetName, targetType));
             
            if (emWlsCredRef != null) {
                if("weblogic_j2eeserver".equalsIgnoreCase(targetType))
                    wlsCreds = emWlsCredRef.getCredential(targetName);
                else
                    wlsCreds = emWlsCredRef.getCredential(getDeployedServer(targetName, targetType));
            }
            
            if(wlsCreds != null) {
                wlsUserName = new String(wlsCreds.getAttributeValue(WLS_CRED_USERNAME_ATTRIB));
                wlsPassword = new String(wlsCreds.getAttributeValue(WLS_CRED_PASSWORD_ATTRIB)); 
            }
           
            EMCredential hostCreds = null;
            EMCredentialReferenceForCredSet emHostCredRef = staticCreateCredentialReferenceForSetName(targetType, HOST_CRED_SET_NAME);        
            emHostCredRef.setTargetName(targetName);
           
            if(emHostCredRef != null)
                hostCreds = emHostCredRef.getCredential(targetName);
            
            if(hostCreds != null) {
                hostUserName = new String(hostCreds.getAttributeValue(HOST_CRED_USERNAME_ATTRIB));
                hostPassword = new String(hostCreds.getAttributeValue(HOST_CRED_PASSWORD_ATTRIB)); 
            }
                
            // Both references are put in the map only when both preferred credentials were found.
            // Any exception is logged and an empty map is returned.
            if(wlsCreds != null && hostCreds != null && wlsUserName != null && wlsPassword != null && hostUserName != null && hostPassword != null ){ 
                isPrefCredSet = true;
                credsMap.put(HOST_CRED, emHostCredRef);
                credsMap.put(WLS_CRED, emWlsCredRef);
            }
        } catch(Exception e){
            s_log.severe("Error retrieving preferred credentials", e);
        }
        return credsMap;
  } 
  
  /**
   * Builds a diagnostic driver for the given server with both references, the current EM user and
   * the client locale, then asks whether the AdrHome path exists. A null driver or a DiagException
   * gives false, and the exception is logged at fine.
   */
  public static boolean checkAdrHomeExists(String serverTargetName, String targetType, EMCredentialReference wlsCredsRef, EMCredentialReference hostCredsRef , String targetVersion, String AdrHome, Connection conn)
   {
      
      boolean isAdrHomeExists=false;
      String username = EMExecutionContext.getExecutionContext().getEMUser();
       DiagDriverContext driverContext = new DiagDriverContext(targetType, serverTargetName, targetVersion, hostCredsRef, wlsCredsRef, null, null, username, getClientLocale());
       try {
          FmwDriver driver =(FmwDriver) DriverFactory.getInstance().getDriver(driverContext);
         
          if (driver != null && driver.checkFileExist(AdrHome)){
              isAdrHomeExists = true;
          } else {
              isAdrHomeExists = false;
          }
     } catch (DiagException e) {
      s_log.fine("Error: ", e);
     }
     return isAdrHomeExists;
     
   }
  
  /**
   * Same driver setup as checkAdrHomeExists, but with the target type fixed to
   * weblogic_j2eeserver. Returns the driver's write-access answer, or false when getting the
   * driver or checking access throws a DiagException.
   */
  public static boolean checkAdrHomeWritePrivilege(String serverTargetName, EMCredentialReference wlsCredsRef, EMCredentialReference hostCredsRef , String targetVersion)

  {

      boolean isAdrHomeWritePrivilege = false;

      String username = EMExecutionContext.getExecutionContext().getEMUser();

      DiagDriverContext driverContext = new DiagDriverContext("weblogic_j2eeserver", serverTargetName, targetVersion, hostCredsRef,wlsCredsRef, null, null, username, getClientLocale());
        try {
           FmwDriver driver =(FmwDriver) DriverFactory.getInstance().getDriver(driverContext);
           if (driver.hasWriteAccess()) 
               isAdrHomeWritePrivilege = true;
           else
               isAdrHomeWritePrivilege = false;
        } catch (DiagException e) {

        }

      return isAdrHomeWritePrivilege;

  }
  
  
  /**
   * Falls back to the JVM default locale when no client locale is available, so the driver
   * contexts always receive a non-null locale.
   */
  public static Locale getClientLocale() {
      Locale locale = NLSUtil.getClientLocale();
      if (locale == null) {
          locale = Locale.getDefault();
      }

      return locale;
  }
  
  
  /**
   * Do the wls login
   * Save the wls credentials
   * @return the credential reference GUID, or null if the login failed
   */
  private String doWlsLogin(EMCredentialReference wlsCredRef, EMCredentialReference hostCredRef, boolean saveCredential, Connection conn) {
    // Checks WLS credentials by running a perl script through the server's agent as the host user.
    // The WLS user name is a command argument and the WLS password is streamed on the process
    // input. After trimming, the output must be exactly true or false: true returns the saved GUID
    // (or the sentinel when saveCredential is false), and anything else queues WLS_LOGIN_ERROR and
    // returns null.
    String wlsRefGuid = DEFAULT_CREDENTIAL_REF_GUID;
    try {
      EMSecurityContext.getSecurityContext();
      EMCredentialService cs = EMSecurityContext.getCredentialService();
      EMCredential wlsCred = wlsCredRef.getCredential();
      EMCredential hostCred = hostCredRef.getCredential();
      // As in doHostLogin, saving happens before validation.
      if (saveCredential) {
        // save cred
        wlsRefGuid = cs.saveCredentialReference(conn, wlsCredRef);
        conn.commit();
      }

      // test wls credentials
      String wlsUserName = new String(wlsCred.getAttributeValue(WLS_CRED_USERNAME_ATTRIB));
      String wlsPassword= new String(wlsCred.getAttributeValue(WLS_CRED_PASSWORD_ATTRIB));
      
      // A host reference with no credential makes these reads throw, which ends in the
      // WLS_CREDENTIAL_ERROR branch.
      String hostUserName = new String(hostCred.getAttributeValue("HostUserName"));
      String hostPassword= new String(hostCred.getAttributeValue("HostPassword"));
      
      TargetManager manager = TargetManager.getInstance();
      TargetInstance targetInstance = manager.getTargetInstance(m_serverTargetName, m_serverTargetType );
  
      // The password bytes use the JVM's file.encoding; available() on a byte-array stream is its
      // byte count, and that count is passed as the last remoteOperation argument.
      String charset = System.getProperty("file.encoding");
      InputStream inputStream = new ByteArrayInputStream(wlsPassword.getBytes(charset));
      
      String emdUrl = targetInstance.getEmdUrl();
      EMDClient emdClient = EMDClient.createRemoteEMDClient(emdUrl);
      String serviceUrl = targetInstance.getProperty("serviceURL");
      // The SSL flag is the string false unless the server target has an SSLListenPortEnabled
      // property.
      String sslListenPortEnabled = "false";
      if (targetInstance.getProperty("SSLListenPortEnabled") != null) {  
          sslListenPortEnabled = targetInstance.getProperty("SSLListenPortEnabled") ;
      } 
      
      String language = m_locale.getLanguage();
      String country = m_locale.getCountry();
      String variant = m_locale.getVariant();
      
      // Empty locale parts become the literal null so each one keeps its position; for example, a
      // locale with language en and no country or variant sends en, null, null.
      if(language == null || "".equals(language)) language = NULL_STRING;
      if(country == null || "".equals(country)) country = NULL_STRING;
      if(variant == null || "".equals(variant)) variant = NULL_STRING;
      
      // perl %scriptsdir%/swb_weblogic_jmx.pl VALIDATE_WLS_CONNECTION <target> <type> <serviceUrl> <locale params> <ssl enabled> <wls user>
      String[] commandArgs = { SCRIPTS_DIR + SWB_JMX_SCRIPT, VALIDATE_WLS_CONNECTION, m_serverTargetName, m_serverTargetType, serviceUrl, language, country, variant, sslListenPortEnabled, wlsUserName };
    
      RemoteOperationInputStream remoteOpInputStream = emdClient.remoteOperation(
              hostUserName,
              hostPassword,
              FMWPlugin.getPluginId(),
              PERL_BIN, 
              commandArgs,              
              inputStream,
              true,
              0,
              false,
              -1L,
              true,
              true,
              inputStream.available());
      
      String resultString = convertStreamToString(remoteOpInputStream);
      
      Object[] args = { m_serverTargetName, m_serverTargetType, wlsUserName };
      String msg = MessageFormat.format(m_bundle.getString("WLS_LOGIN_ERROR"), args);
      FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      
      // Only these two exact strings are accepted. For example, an output line ' true ' trims to
      // true, while a warning line followed by true joins into one string that matches neither.
      if ("true".equals(resultString) || "false".equals(resultString)){
          Boolean result = new Boolean(resultString);
          if (result)
              return wlsRefGuid;
          else{
              FacesContext.getCurrentInstance().addMessage(null, message);
              return null;
          }
      }
      else {
          // something went wrong
          s_log.severe("Results from the agent are not true or false: " + resultString, new Object[0]);
          FacesContext.getCurrentInstance().addMessage(null, message);
          return null;
      }
    } catch (Exception e) {
      // Any exception, including a missing credential or target, reports WLS_CREDENTIAL_ERROR
      // instead of WLS_LOGIN_ERROR.
      s_log.severe("Error", e);
      Object[] args = { m_serverTargetName, m_serverTargetType };
      String msg = MessageFormat.format(m_bundle.getString("WLS_CREDENTIAL_ERROR"), args);
      FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      FacesContext.getCurrentInstance().addMessage(null, message);
      return null;
    }
  }
  
  /**
   * Set up the host credentials segment
   */
  private void initializeHostCreds() {
    // Configures the host segment for editing preferred HostCreds of the server target,
    // authenticated as type host, with new credentials and password confirmation allowed.
    // alwaysSaveNewCred is false while applyInputSettings runs and is set to true after it. An
    // exception is logged and leaves the bean partly configured.
    try {
      m_hostCredsSegmentBean.setNewCredNamePrefix(HOST_PREFIX);
      m_hostCredsSegmentBean.setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
      m_hostCredsSegmentBean.setActivity(EMCredentialObjectFactory.createDefaultActivity());
      m_hostCredsSegmentBean.setStripeName("TARGETS");
      m_hostCredsSegmentBean.setTarget(m_serverTargetName, m_serverTargetType);
      m_hostCredsSegmentBean.setNewCredAllowed(true);
      m_hostCredsSegmentBean.setPasswordVerificationAllowed(true);
      m_hostCredsSegmentBean.setAlwaysSaveNewCred(false);
      m_hostCredsSegmentBean.setTitle(MessageFormat.format(m_bundle.getString("WLS_HOST_CREDS_SEGMENT_TITLE"), (Object[]) null));
      m_hostCredsSegmentBean.setInstruction(null);
      String[] scredSets = new String[1];
      scredSets[0] = HOST_CRED_SET_NAME;
      m_hostCredsSegmentBean.setSupportedCredSets(scredSets);
      m_hostCredsSegmentBean.setCredSetUsageType(EMCredentialService.CredSetType.Preferred);
      m_hostCredsSegmentBean.setAuthenticatingTargetType("host");
      m_hostCredsSegmentBean.applyInputSettings();
      m_hostCredsSegmentBean.setAlwaysSaveNewCred(true);
    } catch (Exception e) {
      s_log.severe("Error", e);
    }
  }
  
  /**
   * Set up the weblogic credentials segment
   */
  private void initializeWlsCreds() {
    // Same setup as the host segment, but for the WLCredsAdministration set, authenticated as
    // weblogic_j2eeserver and with the WLS title.
    try {
      m_wlsCredsSegmentBean.setNewCredNamePrefix(WLS_PREFIX);
      m_wlsCredsSegmentBean.setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
      m_wlsCredsSegmentBean.setActivity(EMCredentialObjectFactory.createDefaultActivity());
      m_wlsCredsSegmentBean.setStripeName("TARGETS");
      m_wlsCredsSegmentBean.setTarget(m_serverTargetName, m_serverTargetType);
      m_wlsCredsSegmentBean.setNewCredAllowed(true);
      m_wlsCredsSegmentBean.setPasswordVerificationAllowed(true);
      m_wlsCredsSegmentBean.setAlwaysSaveNewCred(false);
      m_wlsCredsSegmentBean.setTitle(MessageFormat.format(m_bundle.getString("WLS_CREDS_SEGMENT_TITLE"), (Object[]) null));
      m_wlsCredsSegmentBean.setInstruction(null);
      String[] scredSets = new String[1];
      scredSets[0] = WLS_CRED_SET_NAME;
      m_wlsCredsSegmentBean.setSupportedCredSets(scredSets);
      m_wlsCredsSegmentBean.setCredSetUsageType(EMCredentialService.CredSetType.Preferred);
      m_wlsCredsSegmentBean.setAuthenticatingTargetType("weblogic_j2eeserver");
      m_wlsCredsSegmentBean.applyInputSettings();
      m_wlsCredsSegmentBean.setAlwaysSaveNewCred(true);
    } catch (Exception e) {
      s_log.severe("Error", e);
    }
  }
  
  /**
   * Create a credential reference for the given credential set
   * @param targetType Target Type
   * @param credSetName Credential set name
   * @return the credential reference
   */
  private EMCredentialReferenceForCredSet createCredentialReferenceForSetName(String targetType, String credSetName) throws EMCredentialException
  {
    // Same steps as staticCreateCredentialReferenceForSetName; the returned reference has no
    // target name until the caller sets one.
    Map<String,String> map = new HashMap<String,String>();
    EMCredsExtraInfo extraInfo = EMCredentialObjectFactory.createEMCredsExtraInfo(map);
    EMActivity activity = EMCredentialObjectFactory.createDefaultActivity();
    EMCredentialReferenceForCredSet ref = EMCredentialObjectFactory.createCredentialReferenceUsingSetName(targetType, credSetName, extraInfo, activity);
    return ref;
  }
  
   /**
    * Query the repository to see if the target is up
    * @param targetName Target Name
    * @param targetType Target Type
    * @param connection DB Connection
    * @return Is target up?
    * @throws SQLException
    */
  public static boolean isTargetUp(String targetName, String targetType, Connection connection) throws SQLException {
    // 6 is only the starting value, so a target with no availability row returns false; only a
    // status of 1 returns true. The statement and result set are closed in finally, and a
    // SQLException reaches the caller.
    int avail = 6;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      stmt = connection.prepareStatement(TARGET_AVAILABILITY_QUERY);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      if (rs.next()) {
        avail = rs.getInt(1);
      }
    } finally {
      JDBCUtil.close(stmt, rs);
    }

    if (1 == avail) {
      return true;
    } else
      return false;
  }
  
   
  
  /**
   * A target counts as local when its agent URL contains its host name as a substring. An unknown
   * target, or a null URL or host, gives false, and a TargetException from the lookup propagates.
   */
  public static boolean isAgentLocal(String targetName, String targetType) throws TargetException {
    boolean isAgentLocal = false;    
    TargetManager manager = TargetManager.getInstance();
    TargetInstance instance = manager.getTargetInstance(targetName, targetType );
    if (instance != null) {
      String targetHostName = instance.getHost();
      String emdUrl = instance.getEmdUrl();        
      if (emdUrl != null && targetHostName != null && emdUrl.contains(targetHostName)) {
        isAgentLocal = true;
      }
    }
    return isAgentLocal;
  }
  
  /**
   * Reads with the JVM's file.encoding, trims each line and joins the lines with no separator, so
   * multi-line output collapses into one string. The stream is closed in finally even if reading
   * fails.
   */
  private String convertStreamToString(InputStream inputStream) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, System.getProperty("file.encoding")));
    String result = new String();
    String line = null;
    try {
        while ((line = reader.readLine()) != null) {
        result += line.trim();
      }        
    } finally {
       inputStream.close();        
    }
    return result;
  }
  
  /********* WLS Pass-thru mtd **********/
  
  private static void setCredsInSession(HttpServletRequest request, String targetName, String targetType, String credGuid) {
    // Callers pass the target type first and the suffixed name second, so the key reads
    // swbCreds_<type>.<name>_HOST or _WLS, matching what the getters build. Example: type t and
    // name srv1 with the host suffix give swbCreds_t.srv1_HOST.
    String attrName = getCredsAttrName(targetName, targetType);      
    request.getSession().setAttribute(attrName, credGuid);
  }
  
  private static String getCredsAttrName(String targetName, String targetType) {
    return CREDS_ATTR_NAME_BASE + targetName + "." + targetType;
  }
  
  /**
   * Gets the GUID stored under the host key and loads that reference from the credential service.
   * A credential-set reference is then scoped to the server that getDeployedServer finds; for
   * example, for an application target deployed on srv1 the reference is retargeted to srv1.
   */
  public static  EMCredentialReference getHostCredsFromSession(HttpServletRequest request, String targetType, String targetName) throws EMCredentialException {
    String hostCredGuid = getHostCredGuidFromSession(request, targetType, targetName);
    
    //get cred
    EMSecurityContext.getSecurityContext();
    EMCredentialService cs = EMSecurityContext.getCredentialService();
    EMCredentialReference hostCredRef = cs.getCredentialReference(hostCredGuid);
    if (hostCredRef instanceof EMCredentialReferenceForCredSet) {        
        String deployedServer = getDeployedServer(targetName, targetType);
        ((EMCredentialReferenceForCredSet) hostCredRef).setTargetName(deployedServer);
    }    
    return hostCredRef;      
  } 
  
  
  /**
   * Reads the key that setCredsInSession wrote for host credentials; null when no host login
   * stored one in this session.
   */
  public static String getHostCredGuidFromSession(HttpServletRequest request, String targetType, String targetName){      
      String targetNameHost = targetName + HOST_POSTFIX;
      String attrName = getCredsAttrName(targetType, targetNameHost); 
      String hostCredGuid = (String)request.getSession().getAttribute(attrName);
      return hostCredGuid;
  }
  
  
  /**
   * WLS counterpart of getHostCredsFromSession, using the WLS key.
   */
  public static EMCredentialReference getWlsCredsFromSession(HttpServletRequest request, String targetType, String targetName)throws EMCredentialException {
    String wlsCredGuid = getWlsCredGuidFromSession(request, targetType, targetName);   
    //get cred
    EMSecurityContext.getSecurityContext();
    EMCredentialService cs = EMSecurityContext.getCredentialService();
    EMCredentialReference wlsCredRef = cs.getCredentialReference(wlsCredGuid);
    if (wlsCredRef instanceof EMCredentialReferenceForCredSet) {
        String deployedServer = getDeployedServer(targetName, targetType);
        ((EMCredentialReferenceForCredSet) wlsCredRef).setTargetName(deployedServer);
    }      
    return wlsCredRef;      
  }
  
  /**
   * For a target that is not itself of type weblogic_j2eeserver, scans the composites that
   * TargetManager returns and takes the name of the first one of that type. The input name comes
   * back unchanged for server targets, when no such instance exists, or when the lookup throws a
   * TargetException, which is logged at fine.
   */
  public static String getDeployedServer(String targetName, String targetType ) {
      String deployedServer = targetName;
      
      try {
          if(!"weblogic_j2eeserver".equals(targetType)) {
                TargetManager manager = TargetManager.getInstance();
                Collection<TargetInstance> instances = manager.getComposites( targetName, targetType);
               
                Iterator iterator = instances.iterator();
                
                while (iterator.hasNext()) {              
                  TargetInstance instance = (TargetInstance) iterator.next();
                  
                  if("weblogic_j2eeserver".equals(instance.getType())){
                     deployedServer = instance.getName();
                     break;
                  }
                }
          }
      } catch(TargetException tEx) {
         s_log.fine("Error retrieving server instance: ", tEx);
      }
      
      return deployedServer;
  }
  
  /**
   * Reads the key swbCreds_<type>.<name>_WLS; null when no WLS login stored one in this session.
   */
  public static String getWlsCredGuidFromSession(HttpServletRequest request, String targetType, String targetName) {
    String targetNameWls = targetName + WLS_POSTFIX;    
    String attrName = getCredsAttrName(targetType, targetNameWls);    
    String wlsCredGuid = (String)request.getSession().getAttribute(attrName);
    return wlsCredGuid;
  }
}
