package oracle.sysman.emas.model.wsmgt;

import com.sun.net.httpserver.HttpHandler;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.wsdl.xml.WSDLWriter;
import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.BindingProvider;

import oracle.j2ee.ws.wsdl.xml.WSDLReaderImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.STRUCT;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressMessage;
import oracle.sysman.emInternalSDK.webservices.BodyPart;
import oracle.sysman.emInternalSDK.webservices.PartHeader;
import oracle.sysman.emInternalSDK.webservices.api.OperationInfo;
import oracle.sysman.emInternalSDK.webservices.api.ParsedWSDL;
import oracle.sysman.emInternalSDK.webservices.impl.ParsedWSDLFactory;
import oracle.sysman.emInternalSDK.webservices.rs.api.HTTPMethod;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WadlDocument;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WadlParser;
import oracle.sysman.emInternalSDK.webservices.rs.api.wadl.WebResource;
import oracle.sysman.emInternalSDK.webservices.rs.dispatch.HttpMethodFactory;
import oracle.sysman.emInternalSDK.webservices.rs.wadl.WadlParserFactory;
import oracle.sysman.emInternalSDK.webservices.stress.ThreadResult;
import oracle.sysman.emInternalSDK.webservices.util.SoapTestException;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.help.EMHelpUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.model.wsmgt.repo.SavedTest;
import oracle.sysman.emas.sdk.view.ViewUtil;
import oracle.sysman.emas.sdk.wsm.SOAPHeaderCallback;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.webservices.ConnectionConfig;
import oracle.wsm.metadata.feature.AbstractPolicyFeature;
import oracle.wsm.metadata.feature.PolicyReferenceFeature;
import oracle.wsm.metadata.feature.PolicySetFeature;
import oracle.wsm.metadata.feature.PropertyFeature;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.wsdl.extensions.PolicyExtensionRegistry;
import oracle.wsm.policyimport.mirror.ServerPolicyMirror;
import oracle.wsm.security.util.SecurityConstants;

import org.apache.myfaces.trinidad.model.TreeModel;
import org.apache.myfaces.trinidad.model.UploadedFile;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.media.multipart.ContentDisposition;
import org.glassfish.jersey.media.multipart.MultiPart;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WSTestModel extends EMASObject 
{    
  public static final String BEAN_NAME = "viewScope.emas_model_wsmgt_wstestmodel";
  private static LoggerWrapper logger = LoggerWrapper.getLogger (WSTestModel.class);
  /**
   * Message ids logged through this logger, such as EM-00452, are resolved in the WSTestLogMsg
   * bundle named here. It is declared before serverTrustManagers, and static fields initialize in
   * textual order, so it is already set when defaultTrustManagers logs a failure.
   */
  private static final Logger     s_log        = Logger.getLogger(WSTestModel.class,  "oracle.sysman.emas.rsc.wsmgt.WSTestLogMsg");
  /**
   * Set once in initializeData from WsmUtil and exposed only through a getter, so the page can
   * read it but never change it.
   */
  private boolean restrictedJrf;
  /**
   * True when the target's node partition name is null or blank; computed in initializeData.
   */
  private boolean nopartition;
  /**
   * Turns true only at the very end of parseWSDL, after every selection and display step has
   * succeeded. Besides enabling the SOAP page, it decides the branch taken in initFromSaved and
   * whether refreshPolicyConfigProperties uses SOAP or REST property names.
   */
  private boolean validWSDL = false;
  private boolean parseError = false;
  /**
   * Last failure shown to the user; always set together with wsdlError and showInlineMsg, and
   * cleared by resetPageToDefault.
   */
  private Throwable parseException = null;
  private boolean showInlineMsg = false;
  private boolean showInlineMsgResponse = false;
  private ParsedWSDL wsdl;
  private String wsdlError = null;
  private ServiceName selectedServiceName;
  /**
   * Keyed by service name and holding only services with at least one SOAP port. Being a HashMap,
   * its first value, which parseWSDL selects by default, follows hash order rather than WSDL
   * order.
   */
  private Map<String,ServiceName> serviceNameMap = new HashMap<String,ServiceName>();
  private String inputWSDLURL = null;
  private String inputWADLURL = null;
  private String inputServiceNameStr;
  private String inputPortNameStr;
  private String inputOperationNameStr;
  private String inputRequest;
  private String inputAppName;
  private String inputHttpAuthUsername;
  private String inputHttpAuthPassword;
  private SavedTest inputSavedTest;
  /**
   * Raw form of the invoke flag; setInputInvokeFromSaved turns it into invokeFromSaved, and only
   * the exact string "true" enables invocation.
   */
  private String inputInvokeFromSaved;
  private boolean firstUse = true;
  private boolean enableEndPtURL = false;

  private String conversationID = null;
  private String messageTraceURL = null;
  /**
   * Kept so that parseWSDL can hand the callback to the port it selects after a later parse.
   */
  private SOAPHeaderCallback soapHeaderCallback = null;
  // Policy section
  private boolean wssec = false;
  private boolean httpauth = false;
  private boolean secpolicy = false;
  private boolean secnone = true;
  private String username = null;
  private String password = null;
  private String httpuser = null;
  private String httppass = null;
  private String secpolicyuri = null;
  private String keystoreSignatureCSFKey = null;
  private String keystoreSignatureCSFPwd = null;
  private String userattributes = null;
  private boolean userroleinclude = false;
  private boolean subjectPrecedance = false;
  private boolean samlenvelopesignaturerequired = false;
  private String keystorelocation = null;
  private String keystorepassword = null;
  private String sigkeyalias = null;
  private String sigkeypass = null;
  private String enckeyalias = null;
  private String enckeypass = null;
  private String reckeyalias = null;
  private String samlissuername = null;
  private String samlaudienceuri = null;
  private String includeuserroles = null;
  private String attestingmappingattr = null;
  private Map<String,String>  keyaliasMap = null;
  private Map<String,String>  certaliasMap = null;
  
  private boolean advancedOptions = false;
  /**
   * Filled by initClientPolicies with the client policies reported as compatible with the service;
   * getCompatiblePolicies adds a placeholder item when it is empty.
   */
  private List<PolicyItem> compatiblePolicies = new ArrayList(5);
  private String enabledCompatiblePolicy = null;
  // will be set from multi-select box of compatible policies and multi-select box of
  // other policies
  private List<String> enabledCompatiblePolicies = new ArrayList<String>(5);
  /**
   * Starts as every supported policy; initClientPolicies removes each URI that also appears as
   * compatible, so a URI is offered in only one of the two lists.
   */
  private List<String> otherPolicies = new ArrayList<String>(5);
  private List<String> enabledOtherPolicies = new ArrayList<String>(5);
  // will be set after enabled policies are set
  private Set<String> allSelectedPolicies = new HashSet<String>(5);
  /**
   * Filled by OWSMPolicyConfig for the selected policies; processSOAPConfigOverrides and
   * populateRESTConfigOverrides test names in it to decide which fields to show.
   */
  private Set<String> properties = new HashSet<String>(5);
  /**
   * Subset of names that OWSMPolicyConfig marks as required; each hit sets the matching required
   * flag for the page.
   */
  private Set<String> requiredProperties = new HashSet<String>(5);
  // all properties and properties from required/optional values of enabled policies
  private Map<String, String> policyConfigProperties = new HashMap<String, String>(5);
  /**
   * Rows whose names look like Class.FIELD; invokeOperation resolves each name by reflection to
   * the constant's value and sends it as a policy override.
   */
  private List<NVPair> customPolicyConfigNVPair = new ArrayList<NVPair>(4);
  private NVPair selectedNVPair = null;
  // HTTP Headers Section
  private List<NVPair> httpHeaderNVPair = new ArrayList<NVPair>(4);
  private NVPair selectedHttpHeaderNVPair = null;  
  private boolean wsrmauto = false;
  private boolean wsrmnone = false;
  private boolean wsrmcustom = false;
  private boolean wsaddrauto = false;
  private boolean wsaddrnone = false;
  private boolean wsaddrcustom = false;
  private boolean mtomauto = false;
  private boolean mtomnone = false;
  private boolean mtomcustom = false;
  private String wsrmpolicyuri = null;
  private String mtompolicyuri = null;
  private String wsaddrpolicyuri = null;
  private boolean showsecuser = false;
  private boolean showsecpass = false;
  private boolean showuser = false;
  private boolean showpass = false;
  private boolean showkeystorelocation = false;
  private boolean showkeystorepassword = false;
  private boolean showsigkeyalias = false;
  private boolean showsigkeypass = false;
  private boolean showenckeyalias = false;
  private boolean showenckeypass = false;
  private boolean showreckeyalias = false;
  private boolean showsamlissuername = false;
  private boolean showsamlaudienceuri = false;
  private boolean showincludeuserroles = false;
  private boolean showattestingmappingattr = false;
  private boolean showAdvanceOptions = false;
  /**
   * @param showAdvanceOptions the showAdvanceOptions to set
   */
  public void setShowAdvanceOptions(boolean showAdvanceOptions)
  {
    this.showAdvanceOptions = showAdvanceOptions;
  }

  /**
   * @return the showAdvanceOptions
   */
  public boolean isShowAdvanceOptions()
  {
    return showAdvanceOptions;
  }
   
  private boolean showkeystoresignaturecsfkey = false;
  private boolean showkeystoresignaturecsfpwd = false;
  private boolean showuserroleinclude = false;
  private boolean showsubjectprecedence = false;
  private boolean showsamlenvelopesignaturerequired = false;
  private boolean showuserattribute = false;
  private boolean requiredkeystoresignaturecsfkey = false;
  private boolean requiredkeystoresignaturecsfpwd = false;
  private boolean requireduserroleinclude = false;
  private boolean requiredsubjectprecedence = false;
  private boolean requiredsamlenvelopesignaturerequired = false;
  private boolean requireduserattribute = false;
  private boolean requiredusername = false;
  private boolean requiredpassword = false;
  private boolean requiredkeystorelocation = false;
  private boolean requiredkeystorepassword = false;
  private boolean requiredsigkeyalias = false;
  private boolean requiredsigkeypass = false;
  private boolean requiredenckeyalias = false;
  private boolean requiredenckeypass = false;
  private boolean requiredreckeyalias = false;
  private boolean requiredsamlissuername = false;
  private boolean requiredsamlaudienceuri = false;
  private boolean requiredincludeuserroles = false;
  private boolean requiredattestingmappingattr = false;
  /**
   * File name quoted by writeToFile in its success message.
   */
  private String fileName = "payload.xml";
  private String fileNameRest = "RequestContent.txt";
  private boolean showhttpuser = false;
  private boolean showhttppass = false;
  // Additional - SoapAction
  private boolean soapactionoption = false;
  private String soapaction = null;
  private boolean showsoapaction = false;
  private boolean showconvID = false;
  private boolean enableValidation = true;
  private boolean stress = false;
  private boolean async = false;
  private boolean showasync = false;
  private String responsekey = null;
  private String asyncresponse = null;
  private String replyTo = null;
  private String searchError = null;  
  private boolean additionalnone = false;
  
  // WADL BEANS START
  private WadlDocument wadl = null;
  private boolean validWADL = false;
  private boolean showResource = false;
  private boolean showMethod = false;
  /**
   * Keyed by each resource's full path, so a resource whose full path repeats replaces the earlier
   * one.
   */
  private Map<String,ResourceModel> resourceMap = new HashMap<String,ResourceModel>();
  private ResourceModel selectedResourceModel;
  private String response = null;
  private boolean requestTreeView = true;
  private String restReqPayLoad = null;
  // WADL BEANS END
  
  // Testing Bean starts here
  private boolean testExecuted = false;
  private boolean testStatus = false;  
  private long responseTime = 0;
  private boolean showSave = false;
  private boolean enableSave = false;
  private String testName = null;
  private String description = null;
  private boolean showService = false;
  private boolean showPort = false;
  private boolean invokeFromSaved = false;
  private boolean responseTabVisible = false;
  private boolean requestTabVisible = true;  
  private String requestInputValue = null;
  private String responseInputValue = null;
  /**
   * Starts as an empty array rather than null so the page can iterate it before any validation has
   * run.
   */
  SelectItem[] argValidationErrors = new SelectItem[0];
  
  // proxy 
  private String httpProxyHost = null;
  /**
   * Zero means no proxy port has been read; setProxyInfo applies a proxy only when the parsed port
   * is positive.
   */
  private int httpProxyPort = 0;
  // This Proxy host/port is used to get the WSDL
  private static final String OMS_PROXY_HOST = "oracle.sysman.emas.wsmgt.http.proxyHost";
  private static final String OMS_PROXY_PORT = "oracle.sysman.emas.wsmgt.http.proxyPort";
  private static final String SYSTEM_PROXY_HOST = "http.proxyHost"; // Use System property if oracle specific property is not set
  private static final String SYSTEM_PROXY_PORT = "http.proxyPort"; // Use System property if oracle specific property is not set
  
  /**
   * Target type for which saveMethod stores the target name itself as the domain instead of
   * looking up the associated farm.
   */
  private static final String DOMAIN_FILTER = "weblogic_domain";
  /**
   * Prefix of credential names created by saveMethod; a random UUID follows it after an
   * underscore.
   */
  private static final String CREDENTIAL_NAME_PREFIX = "SavedTest";
  /**
   * Security type text matched in initFromSaved and written by saveMethod; the two must stay the
   * same value for saved tests to restore.
   */
  private static String BASICAUTH = "BASICAUTH";
  private static String NONE = "NONE";
  private List<BodyPart> bodyPartCollection;
  /**
   * Weak keys let an entry disappear once its BodyPart is no longer referenced elsewhere, so
   * removed parts do not pin their uploads.
   */
  private Map<BodyPart, UploadedFile> uploadedFileMap = new WeakHashMap<BodyPart, UploadedFile>();
  private TreeModel bpModel = null;
  /**
   * Set by processResponse from the REST reply entity and read to its end by writeToFile.
   */
  private InputStream responseStream;
  /**
   * When non-null it becomes the REST request entity in invokeMethod and takes precedence over any
   * multipart body parts.
   */
  private InputStream inputContentFile;
  private String responseOutputDirForFiles;
  /**
   * Reset to "utf-8" by resetPageToDefault and passed to the REST call as the request character
   * set.
   */
  private String requestCharSet;
 
  public WSTestModel()
  {
  }
  public UploadedFile getUploadedFile (BodyPart part) 
  {
    return  uploadedFileMap.get (part);
  }


  public void setUploadedFile (BodyPart part, UploadedFile file) 
  {
    uploadedFileMap.put (part, file);
  }



  /**
   * Determines if a string is valid as a Java identifier, using
   * Character.isJavaIdentifierStart(char ch) for the first character and
   * Character.isJavaIdentifierPart(char ch) for the rest.
   * 
   * @param val
   *   The string to be evaluated.
   * 
   * @return True if the string is a non-empty valid Java identifier, False otherwise.
   */
  public boolean isValidJavaIdentifier(String val)
  {
    // Stays false for null and empty strings because the loop body never runs. For "a1" the start
    // check on 'a' and the part check on '1' both pass, giving true; for "1a" the start check
    // fails and the loop stops at once.
    boolean retVal = false;
    int len = 0;
    char[] units = null;

    if (val != null)
    {
      len = val.length();
      units = val.toCharArray();

      for (int i = 0; i < len; i++)
      {
        if (units != null)
        {
          if (i == 0)
          {
            retVal = Character.isJavaIdentifierStart(units[i]);
          }
          else
          {
            retVal = Character.isJavaIdentifierPart(units[i]);
          }

          if (!retVal)
          {
            // All characters have to be verified
            break;
          }
        }
      }
    }

    return retVal;
  }
  /**
   * Creates the list and its tree model lazily and returns the model, which the tree table needs,
   * rather than the list itself.
   */
  public Object getBodyPartCollection() 
  {
    if (bodyPartCollection == null)
    {
      bodyPartCollection = new ArrayList<BodyPart>();
    }

    // Create the Tree Model if its not created - This is needed to satisfy
    // the requirements of the ADF treetable.
    if (bpModel == null)
    {
      // The model is built only once. clearBodyPartCollection empties the list in place rather
      // than replacing it, so the list passed here stays the one this class edits.
      bpModel = (TreeModel) ViewUtil.getTreeModel(
        (ArrayList) bodyPartCollection, "allChildElements");
    }

    return bpModel;
  }
  

  public void clearBodyPartCollection()
  {
    if (bodyPartCollection != null)
    {
      bodyPartCollection.clear();
    }
  }
  
  /**
   * Relies on getBodyPartCollection having created the list; a null part is ignored.
   */
  public void addBodyPart(BodyPart part)
  {
    if (part != null)
    {
      bodyPartCollection.add(part);
    }
  }
  
  public void removeBodyPart(BodyPart selectedBodyPart)
  {
    if (selectedBodyPart != null)
    {
      bodyPartCollection.remove(selectedBodyPart);
    }
  }
  
  /**
   * With parts [A,B,C], A sits at index 0, so newIndex is -1 and the answer is false, while B and
   * C can move up.
   */
  public boolean canMoveUp(BodyPart part)
  {
    boolean retVal = false;
    int size = 0;
    
    if(bodyPartCollection != null && !bodyPartCollection.isEmpty() )
    {
      int curIndex = 0;
      int newIndex = 0;
      
      if(part != null && bodyPartCollection != null && !bodyPartCollection.isEmpty() )
      {
        curIndex = bodyPartCollection.indexOf(part);
        newIndex = curIndex - 1;
      }
      
      
      if(newIndex >= 0)
      {
        retVal = true;
      }
    }
    
    return retVal;
  }
  
  
  /**
   * With parts [A,B,C], C sits at index 2, so newIndex 3 is not below the size 3 and the answer is
   * false.
   */
  public boolean canMoveDown(BodyPart part)
  {
    boolean retVal = false;
    int size = 0;
    
    if(bodyPartCollection != null && !bodyPartCollection.isEmpty() )
    {
      int curIndex = 0;
      int newIndex = 0;
      
      if(part != null)
      {
        curIndex = bodyPartCollection.indexOf(part);
        newIndex = curIndex + 1;
      }
      
      size = bodyPartCollection.size();
      if(newIndex < size)
      {
        retVal = true;
      }
    }
    
    return retVal;
  }
  
  /**
   * Swaps the part with its predecessor: moving C up in [A,B,C] gives [A,C,B]. Nothing changes
   * when canMoveUp refuses.
   */
  public void movePartUp(BodyPart part)
  {
    BodyPart temp = null;
    int curIndex = 0;
    int newIndex = 0;
    
    if(this.canMoveUp(part))
    {
      curIndex = bodyPartCollection.indexOf(part);
      newIndex = curIndex - 1;
      temp = bodyPartCollection.get(newIndex);
      
      bodyPartCollection.set(newIndex, part);
      bodyPartCollection.set(curIndex, temp);
    }
    
    return;
  }

  /**
   * Mirror of movePartUp: moving A down in [A,B,C] gives [B,A,C].
   */
  public void movePartDown (BodyPart part)
  {
    BodyPart temp = null;
    int curIndex = 0;
    int newIndex = 0;
    
    if(this.canMoveDown(part))
    {
      curIndex = bodyPartCollection.indexOf(part);
      newIndex = curIndex + 1;
      temp = bodyPartCollection.get(newIndex);
      
      bodyPartCollection.set(newIndex, part);
      bodyPartCollection.set(curIndex, temp);
    }
    return;
  }
 
  @Deprecated
  private void setHelpTopic()
  {
    if (AdfUtil.findComponent("emT:savTesT") != null)
    {
      EMHelpUtil.setHelpTopic("emas_as_wsmgt_saved");
    }
    else
    {
      EMHelpUtil.setHelpTopic("emas_as_wsmgt_wstest");
    }
  }
  
  @Override
  @PostConstruct
  public void initializeData()
  {
    super.initializeData();  
    this.restrictedJrf = WsmUtil.isRestrictedJrf();
    // A null or blank partition name marks the target as having no partition.
    final String partitionName = WsmUtil.getNodePartitionName(this.getTargetName(), this.getTargetType());
    this.nopartition =  (partitionName == null || partitionName.trim().length() == 0);
    // init must run first: initFromSaved branches on validWSDL and looks up resources, both of
    // which only exist after the URL has been parsed.
    init();
    if (inputSavedTest != null)
    {
      // do init from Saved Test
      initFromSaved();
      if (isInvokeFromSaved())
      {
        // Failures of the automatic invocation are shown inline on the page instead of propagating
        // out of the bean's setup.
        try
        {
          invokeOperationFromSaved();
        }
        catch (Exception ex)
        {
          this.wsdlError = ex.getMessage();
          this.parseException = ex;
          this.showInlineMsg = true;
        }
      }
    }
  }
  
  /**
   * Clears parse results, selections maps and test outcome while leaving security, policy and
   * header choices alone; passing true also forgets both URLs.
   */
  public void resetPageToDefault(boolean clearWSDL)
  {
    if (clearWSDL)
    {
      inputWSDLURL = null;
      inputWADLURL = null;
    }
    requestCharSet  = "utf-8";
    validWSDL = false;
    validWADL = false;
    wsdlError = null;
    parseException = null;
    parseError = false;
    showInlineMsg = false;
    showInlineMsgResponse = false;
    async = false;
    if (serviceNameMap != null)
      serviceNameMap.clear();
    if (resourceMap != null)
      resourceMap.clear();
    testExecuted = false;
    testStatus = false;
    responseTime = 0;
  }
  
  
  /**
   * Parses whatever URL is set; a failed first attempt on a URL without a ?wsdl or .wadl suffix is
   * retried once with ?wsdl appended.
   */
  public void init() // load SOAP endpoint/WSDL
  {
    resetPageToDefault(false);
    if (inputWSDLURL != null)
    {
      try
      {
        firstUse = true;
        serviceNameMap.clear();
        resourceMap.clear();
        //if in Cloud console then retrieve OMR IP address from CRM
        if(EMServletUtil.isC9ConsoleMode() && getTargetType()!= null  && getTargetType().equals("oracle_soa_composite") )
        {
          this.updateWSDLURLwithIPAddress();
        }
        // Check if input is a WADL
        if (inputWSDLURL.length() >= 0 && inputWSDLURL.toLowerCase().endsWith(".wadl"))
          parseWADL();
        else  
          parseWSDL();
          stress = false;
          requestTabVisible = true;
          responseTabVisible = false;      
      }
      catch(Exception e)
      {
        //first attempt failed
         if (inputWSDLURL.length() >= 0 && !inputWSDLURL.toLowerCase().endsWith("?wsdl") && !inputWSDLURL.toLowerCase().endsWith(".wadl"))
         {
           //retry appending ?wsdl 
           inputWSDLURL = inputWSDLURL + "?wsdl";
           this.init();
           return;
           
         }
        Exception e1 = e;
        parseError = true;
        s_log.severe("EM-00452", new Object[] { });

        // Check for message string - if error contains 401 then it means that
        // Basic Authentication is required
        if (e1.getMessage() != null
            && e1.getMessage().contains("401")
            && e1.getMessage().contains("HTTP")
            && e1.getMessage().contains("faultCode=OTHER_ERROR"))
        {
          Locale loc = NLSUtil.getClientLocale();
          ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", loc);
          e1 = new Exception(rb.getString("INVALWSDL_BASICAUTH"));
        }

        wsdlError = e1.getMessage();
        parseException = e1;
        this.showInlineMsg = true;
      }
    }
  }

  /**
   * Builds one ServiceName per WSDL service, selects the first usable one and then initializes
   * policies, security, QoS, HTTP headers and visibility flags for its selected port and
   * operation.
   */
  private void parseWSDL() throws Exception
  {
    if (!httpauth)
    {
      wsdl = ParsedWSDLFactory.newInstance().getParsedWSDL(inputWSDLURL);
    }
    else
    {
      // The basic-auth credentials are also copied into the policy and HTTP user fields so later
      // invocations reuse them without retyping.
      wsdl = ParsedWSDLFactory.newInstance().getParsedWSDL(inputWSDLURL, inputHttpAuthUsername, inputHttpAuthPassword);
      setUsername(inputHttpAuthUsername);
      setPassword(inputHttpAuthPassword);
      setHttpuser(inputHttpAuthUsername);
      setHttppass(inputHttpAuthPassword);
    }

    ArrayList<QName> serviceNames = wsdl.getServiceNames();

    for (QName serviceQName : serviceNames)
    {
      ServiceName s = new ServiceName(wsdl, this, serviceQName);

      // Services without any SOAP port are dropped here, which is why an all-REST or all-HTTP WSDL
      // ends in the exception below.
      if (!(s.getPortNameMap().isEmpty()))
      {
        serviceNameMap.put(s.getServiceName(), s);
      }
    }

    if (serviceNameMap.isEmpty())
    {
      throw new Exception(
        "The WSDL doesn't contain any SOAP based port bindings");
    }

    // First value in hash order, since serviceNameMap is a HashMap.
    this.selectedServiceName = serviceNameMap.values().iterator().next();
    PortName p = getSelectedServiceName().getSelectedPortName();
    if (p != null && this.soapHeaderCallback != null)
      p.setSoapHeaderCallback(soapHeaderCallback);
    // Code below initializes rest of the elements
    soapaction = p.getSelectedOperationInfo().getSoapAction();

    if (soapaction != null && !(soapaction.trim().equalsIgnoreCase("")))
    {
      soapactionoption = true;
    }
    else
    {
      soapactionoption = false;
    }
    // The port starts in tree view with stress testing off and is given the policy credentials
    // read above.
    p.setRequestTreeView(true);
    p.setStress(false);
    p.setStressTestDone(true);
    p.setUserName(getUsername());
    p.setPassword(getPassword());
   
    //Initialize the SOAP policy and the Display properties
    initClientPolicies();
    initOpChange(); 
    enableEndPtURL = false;
    validWSDL = true;
  }


  /**
   * Copies the input URL into inputWADLURL, which invokeMethod later uses to derive the base URI,
   * then builds one ResourceModel per resource.
   */
  private void parseWADL() throws Exception
  {
    inputWADLURL = inputWSDLURL;
    WadlParser parser = null;
   
    if (!httpauth)
    {
      // Only the unauthenticated path fills the REST policy list before parsing.
      this.initClientRestPolicies();
      parser = WadlParserFactory.newInstance(inputWADLURL);
    }
    else
    {
      parser = WadlParserFactory.newInstance(inputWADLURL, inputHttpAuthUsername, inputHttpAuthPassword);
      setUsername(inputHttpAuthUsername);
      setPassword(inputHttpAuthPassword);
      setHttpuser(inputHttpAuthUsername);
      setHttppass(inputHttpAuthPassword);
    }
    wadl = parser.parse();
    if (wadl.getResources() != null && !wadl.getResources().isEmpty())
    {
      for (Iterator it = wadl.getResources().values().iterator(); it.hasNext();)
      {
        WebResource webResource = (WebResource) it.next();

        if (webResource != null)
        {
          ResourceModel resourceModel = new ResourceModel(webResource);
          resourceMap.put(webResource.getFullPath(), resourceModel);
        }
      }
      // Select first Resource By default
      this.selectedResourceModel = resourceMap.values().iterator().next();
    }
    this.initResourceMethod();
    validWADL = true;
  }

  /**
   * Order matters: initHttp reads soapactionoption set by parseWSDL, and an exception from it
   * propagates and skips initServicePort and the test-state reset.
   */
  public void initOpChange() throws Exception
  {
    this.initSec();
    this.initQoS();
    this.initHttp();
    this.initServicePort();
    testExecuted = false;
    testStatus = false;
  }
  
  public boolean getRemoveExpandAll()
  {
    // True when the selected port reports a recursive argument type, letting the page drop an
    // expand-all action that could not terminate.
    boolean retVal = false;
    PortName port = (this.selectedServiceName != null)? this.selectedServiceName.getSelectedPortName() : null;
    
    if(port != null)
    {
      retVal = port.isHasRecursiveArgType();
    }
    
    return retVal;
  }

  private void initServicePort()
  {
    // Each flag is true once its map has at least one entry; the port count is read from the
    // currently selected service.
    int size = getServiceNameMap().size();
    showService = (size >= 1);
    size = getSelectedServiceName().getPortNameMap().size();
    showPort = (size >= 1);
  }
  
  private void initResourceMethod()
  {
    int size = getResourceMap().size();
    showResource = (size >= 1);
    size = getSelectedResourceModel().getMethodMap().size();
    showMethod = (size >= 1);
  }

  /**
   * Keeps HTTP basic authentication when it is already on and otherwise falls back to no security;
   * WS-Security is switched off either way and secpolicy is left as it is.
   */
  private void initSec()
  {
    if (httpauth)
    {
      wssec = false;
      secnone = false;
    }
    else
    {
      wssec = false;
      httpauth = false;
      secnone = true;
    }
    initSecDisplay();
  }

  private void initQoS()
  {
    // Addressing, reliable messaging and MTOM all start in their automatic mode, so
    // invokeOperation adds neither custom nor disabled policies for them.
    wsrmauto = true;
    wsrmnone = false;
    wsrmcustom = false;
    wsaddrauto = true;
    wsaddrnone = false;
    wsaddrcustom = false;
    mtomauto = true;
    mtomnone = false;
    mtomcustom = false;
  }

  private void initHttp() throws Exception
  {
    initHttpDisplay();
  }

  
  /**
   * Precedence is WS-Security, then HTTP authentication, then custom policy. The plain user and
   * password fields are always hidden here; processSOAPConfigOverrides shows them when a selected
   * policy needs them.
   */
  public void initSecDisplay()
  {
    if (wssec)
    {
      showuser = false;
      showpass = false;
      showhttppass = false;
      showhttpuser = false;
      showsecuser = false;
      showsecpass = false;
    }
    else if (httpauth)
    {
      showuser = false;
      showpass = false;
      showhttppass = true;
      showhttpuser = true;
      showsecuser = false;
      showsecpass = false;
    }
    else if (secpolicy)
    {
      showuser = false;
      showpass = false;
      showhttppass = false;
      showhttpuser = false;
      showsecuser = true;
      showsecpass = true;
    }
    else
    {
      showuser = false;
      showpass = false;
      showhttppass = false;
      showhttpuser = false;
      showsecuser = false;
      showsecpass = false;
    }
  }

  public void initHttpDisplay() throws Exception
  {    
    // Rebuilds the header rows from scratch, so earlier user-entered headers are discarded
    // whenever this runs.
    httpHeaderNVPair.clear();
    if (soapactionoption)
    {
      showsoapaction = true;
      httpHeaderNVPair.add(new NVPair("SOAPAction", getSoapaction()));
    }
    else
    {
      showsoapaction = false;
    }
    try
    {
      // Show async option BEGIN    
        OperationInfo selectedOperationInfo = getSelectedServiceName()
                                        .getSelectedPortName()
                                        .getSelectedOperationInfo();
        // The async option is offered only when the selected operation reports itself as
        // asynchronous.
        showasync = selectedOperationInfo.isAsync();
      // Show async option END     
    }
    catch (Exception e)
    {
      // Any failure, including a missing service, port or operation, is rethrown wrapped in a
      // plain Exception.
      throw new Exception(e);
    }
  }

  public void initAdditionalOptionsDisplay()
  {
    // Stress wins over async; when neither is chosen, additionalnone is set so the page shows the
    // "none" choice.
    if (stress)
    {
      async = false;
      additionalnone = false;
    }
    else if (async)
    {
      stress = false;
      additionalnone = false;
    }
    else
    {
      async = false;
      stress = false;
      additionalnone = true;
    }
  }
  
  /**
   * Replaces the other-policies list with every supported REST policy; REST offers no
   * compatible-policy list.
   */
  public void initClientRestPolicies()
  {
    otherPolicies.clear();
    Set<String> supportedPolicyList  = OWSMPolicyConfig.getInstance().getEMSupportedRestPolicyList();
    for (Iterator it2 = supportedPolicyList.iterator(); it2.hasNext();)
    {
        final String policyURITemp  = (String) it2.next();
        otherPolicies.add(policyURITemp);
    }
  }
  /**
   * Lists every supported policy as "other", then reads the WSDL again with policy extensions,
   * collects the policies attached to the selected port and asks GpaUtil for compatible client
   * policies. Ends by seeding the custom override table with two default rows.
   */
  public void initClientPolicies() throws Exception
  {
    WSDLFactory factory = null;
    IPolicy policy = null;
    PolicyItem policyItem = null;
    String policyURI = null;
    boolean supported = false;
    compatiblePolicies.clear();
    otherPolicies.clear();

    Set<String> supportedPolicyList = OWSMPolicyConfig.getInstance()
                                                     .getEMSupportedPolicyList();

    for (Iterator it2 = supportedPolicyList.iterator(); it2.hasNext();)
    {
      final String policyURITemp  = (String) it2.next();
      otherPolicies.add(policyURITemp);
    }

    // This section checks all available policies and how many are supported. It
    // then provides the capability of selecting supported policies.
    if (inputWSDLURL != null && inputWSDLURL.trim().length() > 0)
    {
      try
      {
        // A reader with the policy extension registry keeps policy attachments in the definition;
        // it uses serverTrustManagers when fetching over SSL.
        WSDLReader reader = WSDLFactory.newInstance("oracle.j2ee.ws.wsdl.factory.WSDLFactoryImpl")
                                       .newWSDLReader();
        reader.setExtensionRegistry(new PolicyExtensionRegistry());
        
        ConnectionConfig cConfig      = ((WSDLReaderImpl) reader).getConnectionConfiguration();
        cConfig.setTrustManagers(serverTrustManagers);
        Definition def = reader.readWSDL(inputWSDLURL);

        Service service = def.getService(getSelectedServiceName()
                                                               .getServiceQName());
        Port port = service.getPort(getSelectedServiceName().getSelectedPortName()
                                                           .getPortQName()
                                                           .getLocalPart());
        ServerPolicyMirror mirror = new ServerPolicyMirror();
        List<IPolicy> serverPolicies = ServerPolicyMirror.generatePoliciesFromWSDL(def,
                                                                                   port);

        // With no policy on the server side, a single placeholder item marked unsupported fills
        // the compatible list.
        if (serverPolicies.isEmpty())
        {
          Locale loc = NLSUtil.getClientLocale();
          ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", loc);
          policyItem = new PolicyItem(rb.getString("NO_POLICY_ATTACHED"),
                                      false); // false because
                                              // "No Policy Attached" is
                                              // not a valid policy
          compatiblePolicies.add(policyItem);
        }
        else
        {
          // GpaUtil takes the WSDL as text, so the parsed definition is written back to a string.
          WSDLWriter writer = WSDLFactory.newInstance("oracle.j2ee.ws.wsdl.factory.WSDLFactoryImpl")
                                         .newWSDLWriter();
          OutputStream os = new ByteArrayOutputStream();
          writer.writeWSDL(def, os);
          String wsdlString = os.toString();

          // get Compatible client policies via GPA
          List<IPolicy> compatibleClientPolicies =GpaUtil.retrieveCompatibleClientPolicies(getMasConn(),
                                                                                               wsdlString,
                                                                                               getSelectedServiceName().getServiceQName()
                                                                                                                         .toString(),
                                                                                               getSelectedServiceName().getSelectedPortName()
                                                                                                                        .getPortName(),
                                                                                                                        getTargetName(),
                                                                                                                        getTargetType());

          if (compatibleClientPolicies.size() > 0)
          {
            for (Iterator it2 = compatibleClientPolicies.iterator();
                 it2.hasNext();)
            {
              policy = (IPolicy) it2.next();
              policyURI = policy.getPolicyId();
              if (policyURI != null && policyURI.trim().length() != 0)
              {
                // Policy ids are normalized to start with "oracle/", so an id such as a/b becomes
                // oracle/a/b before the support check.
                if (policyURI.indexOf("oracle/") != 0)
                {
                  policyURI = "oracle/" + policyURI;
                }
                supported = OWSMPolicyConfig.getInstance()
                                            .isEMSupportedPolicy(policyURI);
                policyItem = new PolicyItem(policyURI, supported);
                compatiblePolicies.add(policyItem);
                // Removing the URI here keeps it from being offered in both lists.
                otherPolicies.remove(policyURI);
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        // Log only - nothing is shown to the user
        if (s_log.isFineEnabled())
        {
          s_log.fine("EM-00458", e);
        }
      }
    }
   
    //Add default nvpair for additional policy config property overrides
    customPolicyConfigNVPair.clear();
    // These names are resolved by reflection in invokeOperation to the JAX-WS username and
    // password property keys, with blank values until the user fills them.
    customPolicyConfigNVPair.add(new NVPair("BindingProvider.USERNAME_PROPERTY", ""));
    customPolicyConfigNVPair.add(new NVPair("BindingProvider.PASSWORD_PROPERTY","" ));
  }

   /**
    * Pushes the current stress, authentication and user settings to the selected port and asks it
    * to refresh; any exception is ignored and the result is always null.
    */
   public String refresh()
  {   
    String ret = null;
    try
    {
      PortName target = getSelectedServiceName().getSelectedPortName();  
      target.setStress(this.stress);
      target.setAuthenticate(this.httpauth);
      target.setWsSecurity(this.wssec);
      target.setUserName(this.httpuser);
      target.setPassword(this.httppass);
      
      target.refresh();   
    }
    catch (Exception ex)
    {
      // Ignore
    }
    return ret;
  }
  
  /**
   * Copies a saved test into the page. setInputWSDLURL re-runs initializeData when the endpoint
   * differs from the current URL, which parses it and, since the saved test is still set,
   * re-enters this method; the nested call sees an equal URL and goes on without recursing
   * further.
   */
  public void initFromSaved()
  {
    try
    {
      SavedTest test = getInputSavedTest();
      if (test == null)
        return;
      setInputWSDLURL(test.getEndPoint());
      setTestName(test.getTestName());
      setInputAppName(test.getAppName());
      setDescription(test.getDescription());
    
      // validWSDL, set by the parse triggered above, decides whether the saved test is restored as
      // a SOAP test or as a REST test.
      if (this.validWSDL)
      {
      setInputPortNameStr(test.getPortName());
      setInputOperationNameStr(test.getOperationName());
      setInputRequest(test.getRequest());    
      if (getSelectedServiceName() == null || getSelectedServiceName().getSelectedPortName() == null)
        return;
      PortName port = getSelectedServiceName().getSelectedPortName();
      // Policy references and disabled categories left by an earlier run are cleared before the
      // saved ones are restored.
      port.getSelectedOperationInfo().clearAllPolicyReferences();
      port.clearDisabledPolicies();
      // prepare security
      String securityType = test.getSecurityType();
      // Only "BASICAUTH", "WSSE" and "CUSTOM" change the security mode; any other value leaves the
      // current one. Any exception in this method, including one from a null security type, lands
      // in the catch at the end, which reports it and skips invoking the saved test.
      if (securityType.equals(BASICAUTH))
      {
        this.setHttpauth(true);
        this.setWssec(false);
        this.setSecpolicy(false);
        this.setSecnone(false);
        initSecDisplay();
        port.setAuthenticate(true);
        port.setWsSecurity(false);
        port.setSecPolicy(false);
        port.setUserName(test.getUserName());
        port.setPassword(test.getPassword());     
      }
      else if (securityType.equals("WSSE"))
      {
        this.setHttpauth(false);
        this.setWssec(true);
        this.setSecpolicy(false);
        this.setSecnone(false);
        initSecDisplay();
        port.setAuthenticate(false);
        port.setWsSecurity(true);
        port.setSecPolicy(false);
        port.setSecurityUserName(test.getUserName());
        port.setSecurityPassword(test.getPassword());     
      }
      else if (securityType.equals("CUSTOM"))
      {
        this.setHttpauth(false);
        this.setWssec(false);
        this.setSecpolicy(true);
        this.setSecnone(false);
        initSecDisplay();
        port.setAuthenticate(false);
        port.setWsSecurity(false);
        port.setSecPolicy(true);
        port.setPolicyUsername(test.getUserName());
        port.setPolicyPassword(test.getPassword());
      }

      // Enforced policies are re-added to the port by category, and the first compatible policy
      // becomes the enabled one that loadPolicyConfigs uses.
      Map policy_enforced = test.getPolicy_enforced();
      if (policy_enforced != null && !policy_enforced.isEmpty())
      {
        for (Iterator iterator = policy_enforced.entrySet().iterator();
             iterator.hasNext();)
        {
          Map.Entry entry = (Map.Entry) iterator.next();
          port.addPolicy(entry.getKey().toString(), entry.getValue().toString());         
        }
        this.enabledCompatiblePolicy = this.compatiblePolicies.get(0).getPolicyURI();
      }

      Set policy_disabled = test.getPolicy_disabled();
      if (policy_disabled != null && !policy_disabled.isEmpty())
      {
        for (Iterator iterator = policy_disabled.iterator(); iterator.hasNext();)
        {
          String policy = (String) iterator.next();
          port.addDisabledPolicy(policy);
        }
      }

      // Saved configuration values replace the whole map, so values entered before the restore are
      // lost.
      if (test.getPolicy_configs() != null)
      {
        this.policyConfigProperties = test.getPolicy_configs();
      }
      httpHeaderNVPair.clear();
      Map http_headers = test.getHttp_headers();
      if (http_headers != null && !http_headers.isEmpty())
      {
        for (Iterator iterator = http_headers.entrySet().iterator();
             iterator.hasNext();)
        {
      	  NVPair nvPair = null;
          Map.Entry entry = (Map.Entry) iterator.next();
          nvPair = new NVPair(entry.getKey().toString(), entry.getValue().toString());
          httpHeaderNVPair.add(nvPair);
        }
      }
      // Copies the restored configuration values into the individual override fields the page
      // binds to.
      loadPolicyConfigs();
      
      if (test.getSoapAction() != null && !(test.getSoapAction().trim().isEmpty()))
      {
        this.setSoapactionoption(true);
        this.setSoapaction(test.getSoapAction());
      }
    }
    else
    {
      // For REST tests the saved service name holds the resource path, the port name the method
      // type and the operation name the request type; each is looked up in the freshly parsed
      // models.
      String wadlUrl = test.getEndPoint();
      this.inputWADLURL = wadlUrl;
      String svcPath = test.getServiceName();
      this.selectedResourceModel = resourceMap.get(svcPath);
      Map<String,MethodModel> methodMap = selectedResourceModel.getMethodMap();
      String methodType = test.getPortName();
      MethodModel selMethod = methodMap.get(methodType);
      this.selectedResourceModel.setSelectedMethodModel(selMethod);
      Map<String,RequestModel> reqMap = selMethod.getRequestMap();
      String requestType = test.getOperationName();
      RequestModel selReq = reqMap.get(requestType);
      selMethod.getResponseMap();
      String payloadData = test.getRequest();
      selReq.setEntity(payloadData);
    }
    }
    catch (Exception e)
    {
      // A saved test that could not be restored fully is reported and not invoked.
      this.invokeFromSaved = false;
      this.wsdlError = e.getMessage();
      this.parseException = e;
      this.showInlineMsg = true;
    }
  }

  /**
   * Converts the uploaded XML, whether a full envelope, a bare Body or a bare payload, into an
   * envelope string, sets it as the port's request and updates the argument tree to match.
   */
  public void loadXML(InputStream is) throws Exception
  {
    InputStreamReader isr = null;
    BufferedReader br = null;
    String line = null;
    String payload = null;
    String wsRequest = null;
    StringBuilder lines = null;
    ServiceName svcName = null;
    PortName portName = null;

    if (is != null)
    {
      wsRequest = WSTestUtils.getPayloadAsSOAPEnvelopeString(is);
      svcName = this.getSelectedServiceName();
      portName = (svcName != null)? svcName.getSelectedPortName() : null ;
      
      if(portName != null)
      {
        portName.setRequest(wsRequest);
        portName.syncOperationArgumentsWithRequest();        
      }
    }
  }
  
  
  /**
   * Reads the whole stream byte by byte and decodes it with the platform default charset before
   * storing it as the selected request's raw text.
   */
  public void handleLoadRestPlainTextContent(InputStream is) throws Exception
  {
    MethodModel mm = null; 
    RequestModel rm = null;
    
    if(is != null)
    {
      InputStreamReader isr = null;
      BufferedReader br = null;
      String line = null;
      String payload = null;
      String wsRequest = null;      
      ByteArrayOutputStream bao = new ByteArrayOutputStream();
      mm = (this.selectedResourceModel != null)? this.selectedResourceModel.getSelectedMethodModel() : null;
      rm = (mm != null)? mm.getSelectedRequestModel() : null;
      int c = 0;
      while ((c = is.read()) != -1)
      {
        bao.write(c);
      }
      String val = new String(bao.toByteArray());

      rm.setRawString(val);
    }    
  }
  
  /**
   * Writes the selected request's raw text with the platform default charset; a blank or missing
   * payload writes nothing, and the caller's stream is flushed but left open.
   */
  public void handleSaveRestPlainTextContent(OutputStream out)  throws Exception
  {
    String payload = null;
    OutputStreamWriter ows = null;
    MethodModel mm = null; 
    RequestModel rm = null;
    
    //Obtain Payload
    mm = (this.selectedResourceModel != null)? this.selectedResourceModel.getSelectedMethodModel() : null;
    rm = (mm != null)? mm.getSelectedRequestModel() : null;
    
    payload = (rm != null)? rm.getRawString() : null;
    
    if (payload != null && payload.trim().length() > 0) 
    {
      ows = new OutputStreamWriter(out);
      ows.write(payload);
      ows.flush();
    }
  }
  
  public void saveXML(OutputStream fos) throws Exception
  {
    String payload = null;
    OutputStreamWriter ows = null;
    
    PortName pn = null;
    
    pn = (this.selectedServiceName != null)? this.selectedServiceName.getSelectedPortName() : null;
    
    if(pn != null)
    {
      // Refreshing first makes edits made in the argument tree part of the request text that is
      // saved.
      pn.refresh(); // synchronizes request with the Argument tree
      payload = pn.getRequest();
    }
    
    if (payload != null && payload.trim().length() > 0)
    {
      // Always encoded as UTF-8, unlike the REST text download above.
      ows = new OutputStreamWriter(fos, "utf-8");
      ows.write(payload);
      ows.flush();
    }
  }
  
  /**
   * Runs a stress test while posting progress messages under the given store id: a start message,
   * one message per poll with done and total counts, and a final success or failure message.
   */
  public void invokeOperationWithProgressMessage(String messageStoreId, Locale loc) throws Exception
  {
    MessageStore store = MessageStore.getInstance();
    ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", loc);
    int total = 0;
    int done = 0;
    String tmp = null;
        
    try
    {
      PortName port = this.getSelectedServiceName().getSelectedPortName();
      // Total steps are threads times loops per thread, so 4 threads of 25 loops report progress
      // out of 100.
      total = port.getNumThreads() *  port.getNumLoopsPerThread();
      tmp = rb.getString("STRESS_TEST_START");
      ProgressMessage progMsg = new ProgressMessage ();
      progMsg.setMessageStoreIdentifier (messageStoreId);
      progMsg.setTaskLifeCycle (101);
      progMsg.setTotalSteps (total);
      progMsg.setCurrentStep (0);
      progMsg.addInfo (tmp);
      store.addMessage (progMsg);

      // Fake sleeping, wait for test to start
      Thread.sleep (3000);

      // Invoke test
      this.invokeOperation();      
      
      // gather test results and send progress 
      do {
        Thread.sleep (1500);
        ArrayList<ThreadResult> results = port.getStressResults();
        done = results.size();
        progMsg = new ProgressMessage ();
        progMsg.setMessageStoreIdentifier (messageStoreId);
        progMsg.setTotalSteps (total);
        progMsg.setCurrentStep (done);
        tmp = rb.getString("STRESS_TEST_PROGRESS");
        tmp = MessageFormat.format(tmp, new String[] { ""+done, ""+total });
        progMsg.addInfo (tmp);
        store.addMessage (progMsg);
      }
      while( done < total);

      // Send message about complete test
      progMsg = new ProgressMessage ();
      progMsg.setMessageStoreIdentifier (messageStoreId);
      // The completion message uses a different lifecycle value from the start message and a
      // different status from the failure message below.
      progMsg.setTaskLifeCycle (103);
      progMsg.setTaskStatus (11);
      tmp = rb.getString("STRESS_TEST_COMPLETE");
      progMsg.addInfo (tmp);
      store.addMessage (progMsg);
    }
    catch (Exception ex)
    {
      // Any failure, from the invocation or from polling, replaces the completion message with a
      // failure message; the exception is printed and not rethrown.
      ex.printStackTrace();
      ProgressMessage progMsg;
      // Message about failed test
      progMsg = new ProgressMessage ();
      progMsg.setMessageStoreIdentifier (messageStoreId);
      progMsg.setTaskLifeCycle (103);
      progMsg.setTaskStatus (12);
      tmp = rb.getString("STRESS_TEST_FAIL");
      progMsg.addInfo (tmp);
      store.addMessage (progMsg);
    }
  }
  
  /**
   * Pushes every page choice to the selected port and invokes it; afterwards the outcome, minimum
   * response time and tab visibility are copied back, and a failure is rethrown wrapped.
   */
  public String invokeOperation() throws Exception
  {
    String ret = null;
    responseTabVisible = false;
    PortName target = getSelectedServiceName().getSelectedPortName();  
    HttpHandler httpHandler = null;
    String emusername = null;
     
    target.setStress(this.stress);
    
    // Policies and disabled categories left from an earlier run are cleared first, otherwise each
    // invocation would add its policies on top of the previous ones.
    target.getSelectedOperationInfo().clearAllPolicyReferences();
    target.clearDisabledPolicies();
    
    
    // SOAPAction is always enabled; when the option is off it is sent with an empty value.
    if (soapactionoption)
    {
      target.getSelectedOperationInfo().setSoapActionEnableFlag(true);
      target.getSelectedOperationInfo().setSoapAction(getSoapaction());
    }
    else
    {
      // SOAPAction is still enabled, but sent as an empty value
      target.getSelectedOperationInfo().setSoapActionEnableFlag(true);
      target.getSelectedOperationInfo().setSoapAction("");
    }
    
    if(httpHeaderNVPair != null && !httpHeaderNVPair.isEmpty())
    {
      MimeHeaders mimeHeaders = target.getSelectedOperationInfo().getMimeHeaders();            
      for (NVPair nvpair : httpHeaderNVPair) 
      {
        // Rows with a blank name are skipped, so empty rows added by addEmptyHttpHeaderNVPair are
        // harmless.
        if(nvpair.getName() == null || nvpair.getName().trim().length() == 0)
        {
          continue;
        }
        else if(nvpair.getName().equals("SOAPAction"))
        {
          // The SOAPAction header value is wrapped in double quotes, so a value urn:op is sent as
          // "urn:op"; other headers are sent as entered.
          String soapAction = "\"" + nvpair.getValue() + "\"";
          mimeHeaders.addHeader(nvpair.getName(), soapAction);
        } 
        else { mimeHeaders.addHeader(nvpair.getName(), nvpair.getValue()); }
      }
    } 
    
    target.setAuthenticate(this.httpauth);
    target.setWsSecurity(this.wssec);
    target.setSecPolicy(this.secpolicy);   
    
    try
    {
      // Add selected Policies
      //only If wsSecurity is chosen
      if (isWssec())
      {
        if (allSelectedPolicies != null && !allSelectedPolicies.isEmpty())
        {
          for (String policyURI : allSelectedPolicies)
          {
            target.addPolicy("security", policyURI);
          }
        }
        // Setting this method will ensure null management of input values.
        this.refreshPolicyConfigProperties();
        // Add Policy Config properties
        target.addPolicyConfigProperties(policyConfigProperties);
      }
      else if (isSecpolicy())
      {
        // The custom policy URI is both attached in the security category and set on the port
        // separately.
        target.addPolicy("security", getSecpolicyuri());
        target.setSecPolicyURI(secpolicyuri);
      
       if(customPolicyConfigNVPair != null && !customPolicyConfigNVPair.isEmpty())
       {
         //construct security property pair from advanced options - NVPair
         String propertyFieldName = null;
         String propertyName = null;
         String propertyValue = null;
         Class c = null;
         Field propertyField = null;
         Map<String,String> customPolicyConfig = new HashMap<String,String>(customPolicyConfigNVPair.size());
           
           // A row named BindingProvider.USERNAME_PROPERTY selects javax.xml.ws.BindingProvider,
           // keeps the text after the last dot and reads that static field, so its value, the
           // JAX-WS username property key, becomes the map key for the row's value.
           for(NVPair nvPair : customPolicyConfigNVPair)
           {
             if(nvPair == null) continue;
             
             propertyFieldName = nvPair.getName();
             if(propertyFieldName == null || propertyFieldName.trim().length() == 0)
             {
               continue;
             }
             else if(propertyFieldName.contains("oracle.wsm.security.util.SecurityConstants.ClientConstants"))
             {
               c = SecurityConstants.ClientConstants.class; 
             }
             else if(propertyFieldName.contains("BindingProvider"))
             {
               c = javax.xml.ws.BindingProvider.class; 
             }
             
             propertyFieldName = propertyFieldName.substring(propertyFieldName.lastIndexOf(".") + 1);
             propertyField = c.getDeclaredField(propertyFieldName);
             propertyName = (String)propertyField.get(null);
             
             propertyValue = nvPair.getValue();
             
             // The field's string value is the key used; the reflected field name serves only when
             // that value is null.
             if(propertyName != null && propertyName instanceof String)
             {
               customPolicyConfig.put(propertyName, propertyValue);
                 
             } //otherwise use reflected Field name as the key
             else { customPolicyConfig.put(propertyFieldName, propertyValue); }
             
           }
           
         target.addPolicyConfigProperties(customPolicyConfig);
        }
        
        
      }
      else if (isHttpauth())
      {
        // only if wshttpauth is chosen
        target.setUserName(httpuser);
        target.setPassword(httppass);
      }
      
      // Addressing, reliable messaging and MTOM each follow the same rule: custom attaches the
      // chosen policy URI, none disables the category, and auto adds nothing.
      target.setWsaddr(this.isWsaddrcustom());
 
      if (isWsaddrcustom())
      {
        target.addPolicy("addressing", getWsaddrpolicyuri());
      }
      else if (isWsaddrnone())
      {
        target.addDisabledPolicy("addressing");
      }

      if (isWsrmcustom())
      {
        target.addPolicy("wsrm", getWsrmpolicyuri());
      }
      else if (isWsrmnone())
      {
        target.addDisabledPolicy("wsrm");
      }

      if (isMtomcustom())
      {
        target.addPolicy("mtom", getMtompolicyuri());
      }
      else if (isMtomnone())
      {
        target.addDisabledPolicy("mtom");
      }

      // Async is used only with a non-blank response key. A key already registered for the current
      // EM user stops the call with a localized error; otherwise the response handler is started
      // and the reply-to address for this key is given to the port.
      if (isAsync() && this.responsekey!=null && responsekey.trim().length()>0)
      {
        // Start the AsyncResponse Handler if not started. No-op otherwise
        emusername = EMExecutionContext.getExecutionContext().getEMUser();
        //check if responsekey already exists
        if(AsyncResponseHandler.isResponsekeyExists(emusername,responsekey.trim()))
        {
          Locale loc = NLSUtil.getClientLocale();    
          ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", loc);             
          throw new Exception(rb.getString("RESPONSE_KEY_EXIST"));
        }
        AsyncResponseHandler.start();
        replyTo = AsyncResponseHandler.getReplyToHostPort(emusername, responsekey.trim());
        target.setReplyTo(replyTo);
      }

      ret = target.invokeOperation();
      // The minimum time reported by the port is shown as the response time.
      testStatus = target.isTestStatus();
      responseTime = target.getMinTime();
      setEnableSave(true);
      requestTabVisible = false;
      responseTabVisible = true;
    }
    catch (Exception ex)
    {
      //code to delete responsekey if exception occurs and responsekey not registered
      //with AsyncResponseHandler Key store. This is just for error cases
      s_log.severe("EM-00453", new Object[] { });
      // emusername is set only when the async branch ran, so the key map is consulted only for
      // async invocations.
      if(emusername != null)
      {
        Map respkeys = AsyncResponseHandler.getKeyMap(emusername);
        if(respkeys != null && respkeys.get(responsekey) == null)
        {
          respkeys.remove(responsekey);
        }
      }
      throw new Exception(ex);
    }
    finally
    {
      // Runs on success and failure, so the page reflects whether the port got as far as sending a
      // request.
      testExecuted = target.isTestExecuted();
    }

    return ret;
  }  
  
  /**
   * Invokes the port as it was restored from a saved test; with no selected service or port it
   * returns silently.
   */
  public void invokeOperationFromSaved() throws Exception
  {
    try
    {
      if (getSelectedServiceName() == null
          || getSelectedServiceName().getSelectedPortName() == null)
        return;
      PortName port = getSelectedServiceName().getSelectedPortName();

      if (getInputSavedTest() == null)
      {
        // reload the page
        resetPageToDefault(false);
        LocalizedMessage det = new LocalizedMessage("oracle.sysman.emas.rsc.wsmgt.WSTestMsg",
                                                    "NO_SELECT", null);
        throw new Exception(det.getLocalizedMessage());
      }

      port.invokeOperation();
      testExecuted = port.isTestExecuted();
      testStatus = port.isTestStatus();
      responseTime = port.getMinTime();
      setEnableSave(true);
      setRequestTabVisible(false);
      setResponseTabVisible(true);
    }
    catch (Exception ex)
    {
      String exMsg = ex.getMessage();
      String shortMsg = null;

      // Any message containing InvalidSecurity maps to a dedicated localized summary; every other
      // failure gets the general one, and the original exception is not attached.
      if (exMsg != null && exMsg.indexOf("InvalidSecurity") >= 0)
      {
        shortMsg = "WSCALL_INVALID_SECURITY";
      }
      else
      {
        shortMsg = "WSCALL_ERROR_SUM";
      }

      LocalizedMessage det = new LocalizedMessage("oracle.sysman.emas.rsc.wsmgt.WSTestMsg",
                                                  shortMsg, null);
      throw new Exception(det.getLocalizedMessage());
    }
  }
  
  
  /**
   * @return true if the request media type of the selected method is not shown inline
   */
  public boolean isRequestMediaTypeFileBased()
  {
    boolean retVal = false;
    MethodModel methodModel = null;
    Method method = null;
    String requestMediaType = null;
    
    if(this.isValidWADL() && selectedResourceModel != null)
    {
      methodModel = selectedResourceModel.getSelectedMethodModel();
      if(methodModel != null)
      {
        method = methodModel.getMethod();
        if(method != null)
        {
          requestMediaType = method.getType();
          if(!isInlineMediaType(requestMediaType))
          {
            retVal = true;
          }
        }
      }
    }
    
    return retVal;
  }
  
  /**
   * Same test as above, applied to the method's Accept type to decide whether the response is
   * saved to a file.
   */
  public boolean isResponseMediaTypeFileBased()
  {
    boolean retVal = false;
    MethodModel methodModel = null;
    Method method = null;
    String acceptMediaType = null;
    
    if(this.isValidWADL() && selectedResourceModel != null)
    {
      methodModel = selectedResourceModel.getSelectedMethodModel();
      if(methodModel != null)
      {
        method = methodModel.getMethod();
        if(method != null)
        {
          acceptMediaType = method.getAccept();
          if(!isInlineMediaType(acceptMediaType))
          {
            retVal = true;
          }
        }
      }
    }
    
    return retVal;
  }
  
  /**
   * Case-insensitive: application/json and text/plain are inline, application/octet-stream is not.
   * A null or empty type is treated as inline.
   */
  private boolean isInlineMediaType(String type)
  {
    boolean retVal = false; 
    
    if(type != null && !type.isEmpty())
    {    
      type = type.toLowerCase();
      if(type.endsWith("json") || type.endsWith("xml") || type.startsWith("text/"))
      {
        retVal = true;
      }
    }
    else
    {
      retVal = true; //treat null or unknown media type as inline
    }
    
    return retVal;
  } 
  
  /**
   * For "text/xml;charset=UTF-8" the type is text and the subtype xml; the part from the semicolon
   * splits into an empty string and "charset=UTF-8", and only pieces with exactly one equals sign
   * are kept, giving the parameter charset=UTF-8. Null or empty input yields the wildcard type.
   */
  private MediaType buildMediaType(String mime)
  {
    MediaType retVal = MediaType.WILDCARD_TYPE;
    String type = null;
    String subType = null;
    String parameters[] = null;
    String keyVal[]   = null;
    HashMap paramMap = null;
    int paramLen = 0;
    int indexOfSlash = 0;
    int indexOfSemicolon = 0;
    
    
    if(mime != null && !mime.isEmpty())
    {
      paramMap = new HashMap();
      indexOfSlash = mime.indexOf("/");
      indexOfSemicolon = mime.indexOf(";");
      type = mime.substring(0, indexOfSlash);
      
      if(mime.length() > indexOfSlash)
      {
        if(indexOfSemicolon > 0)
        {
          subType = mime.substring(indexOfSlash + 1, indexOfSemicolon); 
        } 
        else { subType = mime.substring(indexOfSlash + 1); }
      }
      
      if(mime.length() > indexOfSemicolon && indexOfSemicolon > 0)
      {
        mime = mime.substring(indexOfSemicolon);
        parameters = mime.split(";");  
        paramLen = parameters.length;
        
        for(int i = 0; i < paramLen; i++)
        {
          keyVal = parameters[i].split("=");
          
          if(keyVal.length == 2)
          {
            paramMap.put(keyVal[0], keyVal[1]);
          }
        }
      }
      
      
      if(paramMap != null && !paramMap.isEmpty() )
      {
        retVal = new MediaType(type, subType, paramMap);
      }
      else { retVal = new MediaType(type, subType);  }
    }
    
    return retVal;
  }
  
  /**
   * A part whose disposition equals "Inline" exactly becomes inline; anything else, including
   * null, becomes attachment. The part name is used as the file name, and a null part yields null.
   */
  private ContentDisposition buildContentDisposition(BodyPart part)
  {
    ContentDisposition.ContentDispositionBuilder dispBuilder = null;
    ContentDisposition retVal = null;
    String cte = null;
    String name = null;
    String charEncoding = null;
    String dispType = null;
    String disposition = null;
    Locale loc = NLSUtil.getClientLocale();    
    ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", loc);
    String inline = "Inline";
        
    if(part != null)
    {
      name = part.getPartName();
      disposition = part.getContentDisposition();
      cte = part.getCte();
      
      if(disposition != null && disposition.equals(inline)  )
      {
        dispType = "inline";
      }
      else { dispType = "attachment"; }
          
      dispBuilder = ContentDisposition.type(dispType);
      dispBuilder = dispBuilder.fileName(name);
      retVal = dispBuilder.build();
    }
    
    return retVal;
  }
  
  /**
   * Copies each user-defined header of the page's body part onto the outgoing Jersey body part.
   */
  private void buildPartHeader(org.glassfish.jersey.media.multipart.BodyPart part, BodyPart bodyPart)
  {
    MultivaluedMap<String, String> partHeader = (part != null) ? part.getHeaders() : null;
    List<PartHeader> headerList = (bodyPart != null) ? bodyPart.getPartheader() : null;
    Iterator<PartHeader> iHdr = null;
    PartHeader pH = null;
    
    if(part != null && headerList != null && !headerList.isEmpty())
    {
      iHdr = headerList.iterator();
      
      while(iHdr != null && iHdr.hasNext())
      {
        pH = iHdr.next();
        
        if(partHeader != null)
        {
          partHeader.add(pH.getName(), pH.getValue());
        }
      }      
    }
  }
   
  /**
   * Turns the page's body parts, in list order, into a Jersey MultiPart whose media type comes
   * from the selected request; returns null when there are no parts.
   */
  private Object buildMultipartContent()
  {
    Object entity = null;
    org.glassfish.jersey.media.multipart.BodyPart reqBodyPart = null;
    MultiPart reqMultipart = null;
    MethodModel mm = selectedResourceModel.getSelectedMethodModel();
    RequestModel rm = (mm != null)? mm.getSelectedRequestModel(): null;
    ContentDisposition cd = null;
    BodyPart part = null;
    MediaType mime = null;
    Object partContent = null;
    Iterator<BodyPart> iParts = null;

    if(bodyPartCollection != null && !bodyPartCollection.isEmpty())
    {
      iParts = bodyPartCollection.iterator();
      
      while(iParts != null && iParts.hasNext())
      {
        part = iParts.next();
        
        //create the MediaType and initialize MultiPart
        if(reqMultipart == null)
        {
          reqMultipart = new MultiPart();  
          MediaType mpartMediaType  = buildMediaType(rm.getMediaType().getName());
          reqMultipart.setMediaType(mpartMediaType);
        }
        
        partContent = part.getContent();
        mime = buildMediaType(part.getMediaType());
        cd = buildContentDisposition(part);
        reqBodyPart = new org.glassfish.jersey.media.multipart.BodyPart(partContent, mime);
        reqBodyPart.setContentDisposition(cd);
        buildPartHeader(reqBodyPart, part);
        reqMultipart.bodyPart(reqBodyPart);  
      }
      
      entity = reqMultipart;
    }
    

    return entity;
  }
  
  /**
   * Sends the selected REST method with any headers, basic authentication or policy features,
   * times the call, marks pass or fail from the status and hands the reply to processResponse.
   * Returns the response page outcome.
   */
  public String invokeMethod() throws Exception
  {
    String ret = null;
    ClientConfig cc = null;
    Map<String,Object> configProps = null;
    responseTabVisible = false;
    this.responseStream = null;
    ret = "webservicetestresponse";
   
    try
    {
      //add any headers
      selectedResourceModel.addHeaders(this.httpHeaderNVPair);
      HTTPMethod http = HttpMethodFactory.getMethod(selectedResourceModel.getResource());    
      
      if (isHttpauth())
      {
        // only if wshttpauth is chosen
        http.setBasicAuthCredential(httpuser, httppass);
      }
      else if (isWssec())
      {
        PolicySetFeature psf = null;
        PolicyReferenceFeature[] polRefFeature = null;
        ArrayList<PropertyFeature> propFeatureAL = new ArrayList<PropertyFeature>();
        PropertyFeature[] propFeature = null;
        int idx = 0;
        cc = http.getClientConfig();

        if (allSelectedPolicies != null && !allSelectedPolicies.isEmpty())
        {
          // One policy reference per selected policy, filled in iteration order of the set;
          // overrides for all of them collect in one list.
          polRefFeature = new PolicyReferenceFeature[allSelectedPolicies.size()];

          for (String policyURI : allSelectedPolicies)
          {
            addRESTPolicyAndConfigOverride(policyURI, polRefFeature, idx, propFeatureAL);
            ++idx;
          }
          
          //set overriden values for propFeature
          if(propFeatureAL.size() > 0)
          {
            propFeature = new PropertyFeature[propFeatureAL.size()];
            propFeatureAL.toArray(propFeature);
          }
          else
          {
            // An array holding one null element stands in when no overrides were collected.
            propFeature = new PropertyFeature[1]; //dummy PropertyFeature
          }
          
          psf = new PolicySetFeature(polRefFeature, propFeature);
          cc.property(AbstractPolicyFeature.ABSTRACT_POLICY_FEATURE, psf);
        }
      }
      
      // Server certificates are checked against serverTrustManagers.
      http.setSSLProperties(null, serverTrustManagers);
      // Check if log statements is enabled
      if (s_log.isFineEnabled())
      {
        http.setLoggingFilter(true);
      }
        
      // invoke
      String baseURI = this.inputWADLURL.substring(0,this.inputWADLURL.lastIndexOf("application.wadl"));

      long before = System.currentTimeMillis();
      //GET Request Model/invoke       
      MethodModel mm = (this.selectedResourceModel != null)? this.selectedResourceModel.getSelectedMethodModel() : null;
      RequestModel rm = (mm != null) ? mm.getSelectedRequestModel() : null;
      
      // Entity precedence is the uploaded file first, then the multipart body parts, and otherwise
      // whatever entity the request model already holds.
      if(inputContentFile != null)
      {
        rm.setEntity(inputContentFile);
      }
      else if(bodyPartCollection != null && !bodyPartCollection.isEmpty() )
      {
        rm.setEntity(buildMultipartContent());
      }
     
      http.setRequestCharSet(requestCharSet);
      Response resp = http.invoke(baseURI, rm.getEntity());

      long after = System.currentTimeMillis();
      // Wall-clock milliseconds around the call, including the time to build the entity above.
      responseTime = after-before; 
      testExecuted = true;
     
      //Enable response tab and Disable request tab
      requestTabVisible = false;
      responseTabVisible = true;
      
      if(resp != null)
      {
        int status = resp.getStatus();
        
        // Any status below 300, for example 200 or 204, counts as a pass; 404 and 500 fail.
        if(status < 300)
        {
          testStatus = true;
        }
        else
        {
          testStatus = false;
        }
        
       this.processResponse(resp);
      }     
    }
    catch (Exception ex)
    {

      throw new Exception(ex);

    }
    finally
    {
      if(this.selectedResourceModel != null)
      {
        //remove any additional headers
        this.selectedResourceModel.clearHeaders();
      }
    }

    return ret;
  }
  
  /**
   * Serializes the entity with Java serialization and returns an object stream over those bytes;
   * any failure is logged at debug and yields null.
   */
  private InputStream convertObjectToInputStream(Object entityObject)
  {
    InputStream retVal = null;
    byte[] objBytes = null;
    
    try
    {
      if(entityObject != null)
      {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(entityObject);
        oos.close();
        objBytes = baos.toByteArray();
        ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
        retVal = new ObjectInputStream(bais) ;
      }
    }
    catch (Exception e)
    {
      if(logger.isDebugEnabled())
      {
        logger.debug(e);
      }
    }

    
    
    return retVal;
  }
  
  /**
   * Takes the charset from the content-type header and the entity from the reply, then decides how
   * to present it from the method's Accept type, not from the reply's own content type.
   */
  private void processResponse(Response resp)
  {
    InputStream is = null;
    
    MethodModel mm = (this.selectedResourceModel != null)? this.selectedResourceModel.getSelectedMethodModel() : null;
    Method method  = (mm != null)? mm.getMethod(): null;
    String respType = method.getAccept();
    Object entityObj = null;
    String encoding = (resp != null)? resp.getHeaderString("content-type") : null;
    String charSet = null;
    // For simplicity the code below works on a single encoding at time,
    // e.g. charset=Shift_JIS
    int idxCharSet = (encoding != null)? encoding.indexOf("charset"): -1;
    charSet = (idxCharSet > 0)? encoding.substring(idxCharSet): null;
    charSet = (charSet != null)? charSet.substring(charSet.indexOf("=") + 1) : "utf-8";
    
    entityObj = resp.getEntity();
    
    if(entityObj != null)
    {
      // Stream entities are used directly; other serializable entities are converted first. Either
      // way responseStream holds the stream that writeToFile later reads.
      if(entityObj instanceof InputStream)
      {
        is = (InputStream)entityObj;
        this.responseStream = is;
      }
      else if(entityObj instanceof Serializable)
      {
        is = this.convertObjectToInputStream(entityObj);
        this.responseStream = is;
      }     
    }  
    
    // Multipart replies and any other non-text types only get a notice that the response goes to a
    // file; text, XML and JSON types are decoded and shown.
    if(respType != null)
    {
      respType = respType.toLowerCase();
      
      if(respType.startsWith("multipart/"))
      {
        this.processMultipartResponse(is); 
      }
      else if(respType.startsWith("text/") || respType.endsWith("xml") || respType.endsWith("json"))
      {
        this.processPlainTextResponse(is, charSet);
      }
      else
      {
        this.processFileOutResponse();
      }
    }
  }
  
  /**
   * Reads the stream in 512-byte chunks, decodes it with the given charset and stores the text,
   * then tries to re-indent it as XML with four spaces.
   */
  private void processPlainTextResponse(InputStream entityInputStream, String charSet)
  {
    InputStream is = entityInputStream;
    byte[] data = new byte[512];
    int ch = 0;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    
    if(entityInputStream == null)
    {
      return;
    }
    
    try
    {
      while(true)
      {
        ch = is.read(data);
        
        if(ch != -1)
        {
          baos.write(data,0, ch);
        }
        else
        {
          break;
        }
      }
      
      baos.flush();
      String tempString = baos.toString(charSet);
      this.response = tempString;
      // Pretty-print the response if it is XML
      Source xmlInput = new StreamSource(new StringReader(tempString));
      StringWriter stringWriter = new StringWriter();
      StreamResult xmlOutput = new StreamResult(stringWriter);
      TransformerFactory transformerFactory = TransformerFactory.newInstance();
      // An empty value allows no protocol for external DTDs and stylesheets during the transform.
      transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
      transformerFactory.setAttribute("indent-number", 4);     
      Transformer transformer = transformerFactory.newTransformer();
      transformer.setOutputProperty("indent", "yes");
      transformer.setOutputProperty("omit-xml-declaration", "yes");
      // JSON or plain text fails to parse here; the exception is swallowed and the raw text stored
      // above stays as the response.
      transformer.transform(xmlInput, xmlOutput);
      String xmlString = xmlOutput.getWriter().toString();
      
      if(xmlString != null &&  xmlString.trim().length() > 0)
      {
        this.response = xmlString;
      }
    }
    catch (Exception e)
    {
    }
  }
  
  /**
   * Builds a file name from the resource path and the method name.
   * 
   * @param nameBuilder
   * @param res
   * @param methodName
   * @return
   */
  private String buildFileNameForResourceMethod(StringBuilder nameBuilder, Resource res, String methodName)
  {
    String retVal = null;
    String resName = null;
    Resource child = null;
    
    if(res != null)
    {
      resName = res.getPath();
      child = res.getResource();
      
      if(nameBuilder != null)
      {
        //flatten the path to make it usable in browsers
        resName = resName.replace("/", "_");
        nameBuilder.append(resName);
        nameBuilder.append("_");
        buildFileNameForResourceMethod(nameBuilder, child, methodName);
        nameBuilder.append(methodName + ".response");
        retVal = nameBuilder.toString();
        
      }     
    }
    
    return retVal;
  }
  
  /**
   * Copies the REST response stream to the given output and returns the localized success text
   * with the file name and output directory, or the exception message if copying failed.
   */
  public String writeToFile(OutputStream out)
  {
    InputStream is = this.responseStream;
    Locale loc = NLSUtil.getClientLocale();    
    ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", loc);
    String warn = null;
    
    if(is != null)
    {
      try
      {
        int b = 0;
        
        if(out != null)
        {
          while ((b = is.read()) != -1)
          {
            out.write(b);
          }
          out.flush();
        }
      }
      catch (Exception ex)
      {
        warn = ex.getMessage();
      }
    }
    
    // The success text is also returned when there was no response stream, in which case nothing
    // was written.
    if(warn == null)
    {
      warn = rb.getString("RESPONSE_WRITTEN_TO_FILE");
      warn = MessageFormat.format(warn,new String[] {fileName, this.responseOutputDirForFiles});
    }
    
    return warn;
  }
  
  /**
   * Shows a localized notice in place of the body; the stream stays available for writeToFile.
   */
  private void processFileOutResponse()
  {
    Locale loc = NLSUtil.getClientLocale();    
    ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", loc);
    this.response = rb.getString("RESPONSE_WRITTEN_TO_FILE");
  } 
  
  private void processMultipartResponse(InputStream entityInputStream)
  {
    this.processFileOutResponse();
  }
  
  /**
   * Adds the policy reference and its configuration overrides.
   * 
   * @param policyURI
   * @param polRefFeature
   * @param idx
   */
  private void addRESTPolicyAndConfigOverride(String policyURI, PolicyReferenceFeature[] polRefFeature, int idx, ArrayList<PropertyFeature> propFeature) throws Exception
  {
    if( policyURI != null && polRefFeature != null && propFeature != null)
    {
      polRefFeature[idx] = new PolicyReferenceFeature(policyURI);
      
      if(username != null && username.trim().length() > 0)
      {
        propFeature.add(new PropertyFeature("oracle.wsm.username", username));
      }
      
      if(password != null && password.trim().length() > 0)
      {
        propFeature.add(new PropertyFeature("oracle.wsm.password", password));
      }
      
      
      if(keystoreSignatureCSFKey != null && keystoreSignatureCSFKey.trim().length() > 0)
      {
        propFeature.add(new PropertyFeature("oracle.wsm.keystore.sig.csf.key", keystoreSignatureCSFKey));
      }
      
      if(keystoreSignatureCSFPwd != null && keystoreSignatureCSFPwd.trim().length() > 0)
      {
        propFeature.add(new PropertyFeature("oracle.wsm.keystore.sign.pass", keystoreSignatureCSFPwd));
      }
      
      if(samlissuername != null && samlissuername.trim().length() > 0)
      {
        propFeature.add(new PropertyFeature("oracle.wsm.saml.issuer.name", samlissuername));
      }
      
      if(samlaudienceuri != null && samlaudienceuri.trim().length() > 0)
      {
        propFeature.add(new PropertyFeature("oracle.wsm.saml.audience.uri", samlaudienceuri));
      }
      
      if(userattributes != null && userattributes.trim().length() > 0)
      {
        propFeature.add(new PropertyFeature("oracle.wsm.user.attributes", userattributes));
      }

      // Boolean values for SAML 2.0 policies
      if( policyURI != null && policyURI.contains("saml20") )
      {
        propFeature.add(new PropertyFeature("oracle.wsm.user.roles.include", userroleinclude+ ""));
        propFeature.add(new PropertyFeature("oracle.wsm.subject.precedence", subjectPrecedance+ ""));
        propFeature.add( new PropertyFeature(
          "oracle.wsm.saml.enveloped.signature.required",
          samlenvelopesignaturerequired + ""));
      }
    }
  }
   
  // BEGIN - Getters and Setters
  public void setServiceNameMap(Map<String,ServiceName> param)
  {
    serviceNameMap = param;
  }

  public Map<String,ServiceName> getServiceNameMap()
  {
    return serviceNameMap;
  }

  public void setValidWSDL(boolean param)
  {
    validWSDL = param;
  }

  public boolean isValidWSDL()
  {
    return validWSDL;
  }

  public boolean isParseError()
  {
    return parseError;
  }

  /**
   * Linear search by service name; an unknown name, or an empty map, leaves the current selection
   * unchanged.
   */
  public void setSelectedServiceNameStr(String serviceNameStr)
  {
    if (serviceNameMap == null || serviceNameMap.isEmpty())
    {
      return;
    }

    ServiceName serviceName;
    for (Iterator iterator = serviceNameMap.values().iterator(); iterator
        .hasNext();)
    {
      serviceName = (ServiceName) iterator.next();

      if ((serviceName.getServiceName()).equals(serviceNameStr))
      {
        selectedServiceName = serviceName;
        break;
      }
    }
  }

  /**
   * A null argument is ignored so the selection is never cleared this way.
   */
  public void setSelectedServiceName(ServiceName selectedServiceName)
  {
    if (selectedServiceName != null)
    {
      this.selectedServiceName = selectedServiceName;
    }
  }

  public ServiceName getSelectedServiceName()
  {
    return selectedServiceName;
  }

  /**
   * Null is ignored. A URL that differs from the current one, ignoring case, clears the parse
   * error and re-runs initializeData, which reparses everything and resets the page.
   */
  public void setInputWSDLURL(String newinputWSDLURL)
  {
    if (newinputWSDLURL == null)
      return;
    if ((this.inputWSDLURL == null)
        || !this.inputWSDLURL.equalsIgnoreCase(newinputWSDLURL))
    {
      this.inputWSDLURL = newinputWSDLURL;
      this.parseError = false;
      initializeData();
    }

  }

  public void setInputServiceNameStr(String newinputServiceNameStr)
  {
    if (!validWSDL)
    {
    }

    // The field is stored even when the selection cannot be applied; any failure to select is
    // ignored.
    this.inputServiceNameStr = newinputServiceNameStr;
    try
    {
      if (this.inputServiceNameStr != null)
      {
        setSelectedServiceNameStr(inputServiceNameStr);
      }
    }
    catch (Exception ex)
    {
      // Ignore
    }
  }

  public void setInputPortNameStr(String newinputPortNameStr)
  {
    if (!validWSDL)
    {
    }

    // Applied to the selected service only; without one the name is kept but nothing is selected.
    this.inputPortNameStr = newinputPortNameStr;
    try
    {
      if (this.inputPortNameStr != null && this.selectedServiceName != null)
      {
        selectedServiceName.setSelectedPortNameStr(inputPortNameStr);
      }
    }
    catch (Exception ex)
    {
      // Ignore
    }
  }

  public void setInputOperationNameStr(String newinputOperationNameStr)
    throws SoapTestException, SOAPException
  {
    if (!validWSDL)
    {
    }

    // A failure to select the operation, including having no selected service, is swallowed.
    this.inputOperationNameStr = newinputOperationNameStr;
    try
    {
      if (this.inputOperationNameStr != null)
      {
        this.selectedServiceName.getSelectedPortName()
                                .setSelectedOperationNameStr(inputOperationNameStr);
      }
    }
    catch (Exception ex)
    {
      // Ignore
    }
  }

  public void setInputRequest(String newinputRequest)
    throws SoapTestException, SOAPException
  {
    if (!validWSDL)
    {
    }

    try
    {
      // The request text is set while the port is switched to XML view, and tree view is turned
      // back on afterwards.
      this.inputRequest = newinputRequest;
      if (this.inputRequest != null)
      {
        selectedServiceName.getSelectedPortName().setRequestTreeView(false);
        selectedServiceName.getSelectedPortName().setRequest(inputRequest);
        selectedServiceName.getSelectedPortName().setRequestTreeView(true);
      }
    }
    catch (Exception ex)
    {
      // Ignore
    }
  }

  public void setConversationID(String newConversationID)
  {
    if (!validWSDL)
    {
    }

    try
    {
      // Stored locally and passed to the selected port; without a selected service the exception
      // is ignored.
      this.conversationID = newConversationID;
      if (this.conversationID != null)
      {
        selectedServiceName.getSelectedPortName()
                           .setConversationID(conversationID);
      }
    }
    catch (Exception ex)
    {
      // Ignore
    }
  }

  public void setMessageTraceURL(String newMessageTraceURL)
  {
    if (!validWSDL)
    {
    }

    try
    {
      this.messageTraceURL = newMessageTraceURL;
      if (this.messageTraceURL != null)
      {
        selectedServiceName.getSelectedPortName()
                           .setMessageTraceURL(messageTraceURL);
      }
    }
    catch (Exception ex)
    {
      // Ignore
    }
  }

  public void setSoapHeaderCallback(SOAPHeaderCallback newSoapHeaderCallback)
  {
    if (!validWSDL)
    {
    }
    try
    {
      // Stored even when no port is selected yet, so parseWSDL can pass it on after a later parse.
      this.soapHeaderCallback = newSoapHeaderCallback;
      if (this.soapHeaderCallback != null)
      {
        selectedServiceName.getSelectedPortName()
                           .setSoapHeaderCallback(soapHeaderCallback);
      }
    }
    catch (Exception ex)
    {
      // Ignore
    }
  }

  public String getInputWSDLURL()
  {
    return inputWSDLURL;
  }

  public String getInputServiceNameStr()
  {
    return inputServiceNameStr;
  }

  public String getInputPortNameStr()
  {
    return inputPortNameStr;
  }

  public String getInputOperationNameStr()
  {
    return inputOperationNameStr;
  }

  public String getInputRequest()
  {
    return inputRequest;
  }

  public void setInputAppName(String newinputAppName)
  {
    this.inputAppName = newinputAppName;
  }

  public String getInputAppName()
  {
    return inputAppName;
  }

  public String getConversationID()
  {
    return conversationID;
  }

  public String getMessageTraceURL()
  {
    return messageTraceURL;
  }

  public SOAPHeaderCallback getSoapHeaderCallback()
  {
    return soapHeaderCallback;
  }

  public static void main(String[] args) throws Exception
  {
    new WSTestModel();
  }

  public void setWssec(boolean param)
  {
    wssec = param;
  }

  public boolean isWssec()
  {
    return wssec;
  }

  public void setUsername(String param)
  {
    username = param;
  }

  public String getUsername()
  {
    return username;
  }

  public void setPassword(String param)
  {
    password = param;
  }

  public String getPassword()
  {
    return password;
  }

  public void setShowuser(boolean param)
  {
    showuser = param;
  }

  public boolean isShowuser()
  {
    return showuser;
  }

  public void setShowpass(boolean param)
  {
    showpass = param;
  }

  public boolean isShowpass()
  {
    return showpass;
  }

  public void setHttpauth(boolean param)
  {
    httpauth = param;
  }

  public boolean isHttpauth()
  {
    return httpauth;
  }

  public void setHttpuser(String param)
  {
    httpuser = param;
  }

  public String getHttpuser()
  {
    return httpuser;
  }

  public void setHttppass(String param)
  {
    httppass = param;
  }

  public String getHttppass()
  {
    return httppass;
  }

  public void setShowhttpuser(boolean param)
  {
    showhttpuser = param;
  }

  public boolean isShowhttpuser()
  {
    return showhttpuser;
  }

  public void setShowhttppass(boolean param)
  {
    showhttppass = param;
  }

  public boolean isShowhttppass()
  {
    return showhttppass;
  }
  
  public void setSoapactionoption(boolean param)
  {
    soapactionoption = param;
  }

  public boolean isSoapactionoption()
  {
    return soapactionoption;
  }

  /**
   * Also writes the value into the selected operation, which is where invokeOperation and
   * getSoapaction read it; failures are only logged.
   */
  public void setSoapaction(String param)
  {
    soapaction = param;
    try
    {
      getSelectedServiceName().getSelectedPortName()
                              .getSelectedOperationInfo()
                              .setSoapAction(soapaction);

    }
    catch (Exception ex)
    {
      s_log.warning("EM-00452", new Object[] { });
    }
  }

  /**
   * Always re-reads the value from the selected operation, overwriting the field; with no
   * operation selected it becomes null.
   */
  public String getSoapaction()
  {
    try
    {
      soapaction = getSelectedServiceName().getSelectedPortName()
                                           .getSelectedOperationInfo()
                                           .getSoapAction();
    }
    catch (Exception ex)
    {
      soapaction = null;
    }
    return soapaction;
  }

  public void setShowsoapaction(boolean param)
  {
    showsoapaction = param;
  }

  public boolean isShowsoapaction()
  {
    return showsoapaction;
  }

  public void setStress(boolean param)
  {
    stress = param;
  }

  public boolean isStress()
  {
    return stress;
  }

  public void setSecnone(boolean param)
  {
    secnone = param;
  }

  public boolean isSecnone()
  {
    return secnone;
  }

  public void setWsdlError(String param)
  {
    wsdlError = param;
  }

  public String getWsdlError()
  {
    return wsdlError;
  }

  public void setRequestTabVisible(boolean param)
  {
    requestTabVisible = param;
  }

  public boolean isRequestTabVisible()
  {
    return requestTabVisible;
  }

  public void setResponseTabVisible(boolean param)
  {
    responseTabVisible = param;
  }

  public boolean isResponseTabVisible()
  {
    return responseTabVisible;
  }

  public void setShowconvID(boolean param)
  {
    showconvID = param;
  }

  public boolean isShowconvID()
  {
    return showconvID;
  }

  public void setWsrmpolicyuri(String param)
  {
    wsrmpolicyuri = param;
  }

  public String getWsrmpolicyuri()
  {
    return wsrmpolicyuri;
  }

  public void setMtompolicyuri(String param)
  {
    mtompolicyuri = param;
  }

  public String getMtompolicyuri()
  {
    return mtompolicyuri;
  }

  public void setEnableEndPtURL(boolean param)
  {
    enableEndPtURL = param;
  }

  public boolean isEnableEndPtURL()
  {
    return enableEndPtURL;
  }

  public void setWsaddrpolicyuri(String param)
  {
    wsaddrpolicyuri = param;
  }

  public String getWsaddrpolicyuri()
  {
    return wsaddrpolicyuri;
  }

  public void setRequestInputValue(String param)
  {
    requestInputValue = param;
  }

  /**
   * Derives the radio value from the current view, so a value set through the setter is replaced
   * on the next read.
   */
  public String getRequestInputValue() throws Exception
  {
    boolean tree = isRequestTreeView();

    if (tree)
    {
      requestInputValue = "tree";
    }
    else
    {
      requestInputValue = "xml";
    }
    return requestInputValue;
  }

  public void setResponseInputValue(String param)
  {
    responseInputValue = param;
  }

  /**
   * Without a parsed WSDL the answer is always "xml".
   */
  public String getResponseInputValue()
  {
    boolean tree = false;
    if (validWSDL)
      tree = getSelectedServiceName().getSelectedPortName().
        isResponseTreeView();

    if (tree)
    {
      responseInputValue = "tree";
    }
    else
    {
      responseInputValue = "xml";
    }
    return responseInputValue;
  }

  public void setWsrmauto(boolean param)
  {
    wsrmauto = param;
  }

  public boolean isWsrmauto()
  {
    return wsrmauto;
  }

  public void setWsrmnone(boolean param)
  {
    wsrmnone = param;
  }

  public boolean isWsrmnone()
  {
    return wsrmnone;
  }

  public void setWsrmcustom(boolean param)
  {
    wsrmcustom = param;
  }

  public boolean isWsrmcustom()
  {
    return wsrmcustom;
  }

  public void setWsaddrauto(boolean param)
  {
    wsaddrauto = param;
  }

  public boolean isWsaddrauto()
  {
    return wsaddrauto;
  }

  public void setWsaddrnone(boolean param)
  {
    wsaddrnone = param;
  }

  public boolean isWsaddrnone()
  {
    return wsaddrnone;
  }

  public void setWsaddrcustom(boolean param)
  {
    wsaddrcustom = param;
  }

  public boolean isWsaddrcustom()
  {
    return wsaddrcustom;
  }

  public void setMtomauto(boolean param)
  {
    mtomauto = param;
  }

  public boolean isMtomauto()
  {
    return mtomauto;
  }

  public void setMtomnone(boolean param)
  {
    mtomnone = param;
  }

  public boolean isMtomnone()
  {
    return mtomnone;
  }

  public void setMtomcustom(boolean param)
  {
    mtomcustom = param;
  }

  public boolean isMtomcustom()
  {
    return mtomcustom;
  }

  public void setShowSave(boolean param)
  {
    showSave = param;
  }

  /**
   * Ignores the showSave field and answers only whether EM has a repository to save into.
   */
  public boolean isShowSave()
  {
    return !EMServletUtil.isEMRepositoryless();
  }
  
  
  public void setEnableSave(boolean enableSave)
  {
    this.enableSave = enableSave;
  }

  public boolean isEnableSave()
  {
    return this.enableSave;
  }

  /**
   * A non-empty name enables saving; the name is also pushed to the selected port when there is
   * one.
   */
  public void setTestName(String testName)
  {
    this.testName = testName;
    if (testName != null && !testName.equals("")) {
      setEnableSave(true);
    }
    if (getSelectedServiceName() != null) {
      PortName portName = getSelectedServiceName().getSelectedPortName();
      if (portName != null) {
        portName.setTestName(testName);
      }
    }
  }

  public String getTestName()
  {
    return testName;
  }

  public void setDescription(String description)
  {
    this.description = description;
    if (getSelectedServiceName() != null) {
      PortName portName = getSelectedServiceName().getSelectedPortName();
      if (portName != null) {
        portName.setDescription(description);
      }
    }
  }

  public String getDescription()
  {
    return description;
  }

  public void setFirstUse(boolean param)
  {
    firstUse = param;
  }

  public boolean isFirstUse()
  {
    return firstUse;
  }

  public void setShowService(boolean param)
  {
    showService = param;
  }

  public boolean isShowService()
  {
    return showService;
  }

  public void setShowPort(boolean param)
  {
    showPort = param;
  }

  public boolean isShowPort()
  {
    return showPort;
  }
  
  public void setSecpolicy(boolean param)
  {
    secpolicy = param;
  }

  public boolean isSecpolicy()
  {
    return secpolicy;
  }
  
  public void setShowsecuser(boolean param)
  {
    showsecuser = param;
  }

  public boolean isShowsecuser()
  {
    return showsecuser;
  }

  public void setShowsecpass(boolean param)
  {
    showsecpass = param;
  }

  public boolean isShowsecpass()
  {
    return showsecpass;
  }
  
  public void setSecpolicyuri(String param)
  {
    secpolicyuri = param;
  }

  public String getSecpolicyuri()
  {
    return secpolicyuri;
  }

  
  public boolean isTestSavable()
  {
    return !EMServletUtil.isEMRepositoryless();
  }
  // END - Getters and Setters
  public Throwable getParseException()
  {
    return this.parseException;
  }

  public void setShowInlineMsg(boolean param)
  {
    this.showInlineMsg = param;
  }

  public boolean isShowInlineMsg()
  {
    return this.showInlineMsg;
  }

  public void setShowInlineMsgResponse(boolean showInlineMsgResponse)
  {
    this.showInlineMsgResponse = showInlineMsgResponse;
  }
  
  public boolean isShowInlineMsgResponse()
  {
    return this.showInlineMsgResponse;
  }

  public void setInputHttpAuthUsername(String inputHttpAuthUsername)
  {
    this.inputHttpAuthUsername = inputHttpAuthUsername;
  }
  
  public String getInputHttpAuthUsername()
  {
    return this.inputHttpAuthUsername;
  }
  
  
  public void setInputHttpAuthPassword(String inputHttpAuthPassword)
  {
    this.inputHttpAuthPassword = inputHttpAuthPassword;
  }
  
  public String getInputHttpAuthPassword()
  {
    return this.inputHttpAuthPassword;
  }
  
  public void setArgValidationErrors(SelectItem[] argValidationErrors)
  {
    this.argValidationErrors = argValidationErrors;
  }

  public SelectItem[] getArgValidationErrors()
  {
    return this.argValidationErrors;
  }

  public void setInputSavedTest(SavedTest inputSavedTest)
  {
    this.inputSavedTest = inputSavedTest;
  }

  public SavedTest getInputSavedTest()
  {
    return this.inputSavedTest;
  }

  /**
   * Only the exact string "true" enables invocation; any other non-null value disables it and null
   * leaves the flag as it was.
   */
  public void setInputInvokeFromSaved(String inputInvokeFromSaved)
  {
    this.inputInvokeFromSaved = inputInvokeFromSaved;
    if (inputInvokeFromSaved != null)
    {
      if (inputInvokeFromSaved.equals("true"))
        setInvokeFromSaved(true);
      else
        setInvokeFromSaved(false);
    }
  }

  public String getInputInvokeFromSaved()
  {
    return this.inputInvokeFromSaved;
  }
  
  public void setInvokeFromSaved(boolean invokeFromSaved)
  {
    this.invokeFromSaved = invokeFromSaved;
  }

  public boolean isInvokeFromSaved()
  {
    return this.invokeFromSaved;
  }

  public String getHttpProxyHost()
  {
    return httpProxyHost;
  }

  public int getHttpProxyPort()
  {
    return httpProxyPort;
  }

  /**
   * In repository mode the proxy comes from the EM configuration, falling back to the JVM
   * http.proxyHost and http.proxyPort when either part is missing. A port that is not a number is
   * ignored silently, and only a positive port is applied.
   */
  private void setProxyInfo(ParsedWSDLFactory parser) throws Exception
  {
    if (parser == null)
      return;

    try
    {
      String httpProxyPortStr = null;

      if (WsmUtil.isRepositoryMode())
      {
        ConfigManager conf = ConfigManager.getInstance();
        httpProxyHost = conf.getProperty(OMS_PROXY_HOST);
        httpProxyPortStr = conf.getProperty(OMS_PROXY_PORT);

        if ((httpProxyHost == null || httpProxyHost.isEmpty())
            || (httpProxyPortStr == null || httpProxyPortStr.isEmpty()))
        {
          httpProxyHost = System.getProperty(SYSTEM_PROXY_HOST);
          httpProxyPortStr = System.getProperty(SYSTEM_PROXY_PORT);
        }
      }

      if (httpProxyHost != null && !httpProxyHost.isEmpty()
          && httpProxyPortStr != null && !httpProxyPortStr.isEmpty())
      {
        httpProxyPort = Integer.parseInt(httpProxyPortStr);

        if (httpProxyPort > 0)
        {
          parser.setHttpProxy(httpProxyHost, httpProxyPort);
        }
      }
    }
    catch (NumberFormatException nfe)
    {
      // Ignore it
    }
    catch (Exception e)
    {
      throw new Exception(e);
    }
  }
  
  /**
   * Rebuilds the union of enabled policies, clears the override map and refills it from the
   * matching property set: SOAP names when a WSDL is loaded, REST names otherwise.
   */
  public void refreshPolicyConfigProperties()
  {
    // Refresh allSelectedPolices containing all enabled policies
    allSelectedPolicies.clear();
    policyConfigProperties.clear();
    
    if(enabledCompatiblePolicies != null)
    {
      allSelectedPolicies.addAll(enabledCompatiblePolicies);
    }
    
    if(enabledOtherPolicies != null)
    {
      allSelectedPolicies.addAll(enabledOtherPolicies);
    }
    
    //Now refresh properties and required properties
    if(validWSDL)
    {
      OWSMPolicyConfig.getInstance().getProperties(allSelectedPolicies , properties, requiredProperties);
      this.processSOAPConfigOverrides();
    }
    else
    {
      OWSMPolicyConfig.getInstance().getRestProperties(allSelectedPolicies , properties, requiredProperties);
      this.populateRESTConfigOverrides();
    }
  }
  
  /**
   * Hides and un-requires every SOAP override field so only those needed by the current policies
   * are turned back on.
   */
  private void resetSOAPConfigOverrides()
  {
    showuser = false;
    showpass = false;
    showkeystorelocation = false;
    showkeystorepassword = false;
    showsigkeyalias = false;
    showsigkeypass = false;
    showenckeyalias = false;
    showenckeypass = false;
    showreckeyalias = false;
    showsamlissuername = false;
    showsamlaudienceuri = false;
    showincludeuserroles = false;
    showattestingmappingattr = false;
    showAdvanceOptions = false;
    
    requiredusername = false;
    requiredpassword = false;
    requiredkeystorelocation = false;
    requiredkeystorepassword = false;
    requiredsigkeyalias = false;
    requiredsigkeypass = false;
    requiredenckeyalias = false;
    requiredenckeypass = false;
    requiredreckeyalias = false;
    requiredsamlissuername = false;
    requiredsamlaudienceuri = false;
    requiredincludeuserroles = false;
    requiredattestingmappingattr = false;
  }
  
  /**
   * For each property the selected policies support, shows its field, marks it required when
   * needed and copies the current value into the override map.
   */
  private void processSOAPConfigOverrides()
  {
    this.resetSOAPConfigOverrides();
    
    //For this set, initialize the Policy custom values and call the 
    //test page, display the property
    if (properties.contains("javax.xml.ws.security.auth.username")) {
      this.setShowuser(true);
      if (this.requiredProperties.contains("javax.xml.ws.security.auth.username")) {
        this.setRequiredusername(true);
      }
      policyConfigProperties.put("javax.xml.ws.security.auth.username",getUsername());
    }


    if (properties.contains("javax.xml.ws.security.auth.password")) {
      this.setShowpass(true);
      if (this.requiredProperties.contains("javax.xml.ws.security.auth.password")) {
        this.setRequiredpassword(true);
      }
      policyConfigProperties.put("javax.xml.ws.security.auth.password",getPassword());
    }

    // Keystore, key alias and key password values are sent only when a keystore location is given,
    // so an empty location adds none of them.
    String ksLoc = this.getKeystorelocation();
    // keystorelocation & password
    if (properties.contains("oracle.wsm.location")) {
      this.setShowkeystorelocation(true);
      this.setShowAdvanceOptions(true);
      this.setAdvancedOptions(true);
      if (this.requiredProperties.contains("oracle.wsm.location")) {
        this.setRequiredkeystorelocation(true);
      }
      /*DO NOT pass default values as this might not be client side
       * well suited
       */
      if(ksLoc != null && ksLoc.trim().length() > 0)
      {
        policyConfigProperties.put("oracle.wsm.location",
                                 getKeystorelocation());
        policyConfigProperties.put("oracle.wsm.keystore.type", "JKS");
      }
    }
    if (properties.contains("oracle.wsm.keystore.pass")) {
      this.setShowkeystorepassword(true);
      if (this.requiredProperties.contains("oracle.wsm.keystore.pass")) {
        this.setRequiredkeystorepassword(true);
      }
      if(ksLoc != null && ksLoc.trim().length() > 0)
      {
        policyConfigProperties.put("oracle.wsm.keystore.pass",
                                 getKeystorepassword());
      }
    }

    // keys
    if (properties.contains("oracle.wsm.keystore.sign.alias")) {
      this.setShowsigkeyalias(true);
      if (this.requiredProperties.contains("oracle.wsm.keystore.sign.alias")) {
        this.setRequiredsigkeyalias(true);
      }
      if(ksLoc != null && ksLoc.trim().length() > 0)
      {
        policyConfigProperties.put("oracle.wsm.keystore.sign.alias",getSigkeyalias());
      }
    }
    if (properties.contains("oracle.wsm.keystore.sign.pass")) {
      this.setShowsigkeypass(true);
      if (this.requiredProperties.contains("oracle.wsm.keystore.sign.pass")) {
        this.setRequiredsigkeypass(true);
      }
      if(ksLoc != null && ksLoc.trim().length() > 0)
      {
        policyConfigProperties.put("oracle.wsm.keystore.sign.pass",getSigkeypass());
      }
    }
    if (properties.contains("oracle.wsm.keystore.crypt.alias")) {
      this.setShowenckeyalias(true);
      if (this.requiredProperties.contains("oracle.wsm.keystore.crypt.alias")) {
        this.setRequiredenckeyalias(true);
      }
      if(ksLoc != null && ksLoc.trim().length() > 0)
      {
        policyConfigProperties.put("oracle.wsm.keystore.crypt.alias", getEnckeyalias());
      }
              
    }
    if (properties.contains("oracle.wsm.keystore.crypt.pass")) {
      this.setShowenckeypass(true);
      if (this.requiredProperties.contains("oracle.wsm.keystore.crypt.pass"))
      {
        this.setRequiredenckeypass(true);
      }
      if(ksLoc != null && ksLoc.trim().length() > 0)
      {
        policyConfigProperties.put("oracle.wsm.keystore.crypt.pass",getEnckeypass());
      }
    }
    if (properties.contains("oracle.wsm.keystore.recipient.alias")) {
      this.setShowreckeyalias(true);
      if (this.requiredProperties.contains("oracle.wsm.keystore.recipient.alias"))
      {
        this.setRequiredreckeyalias(true);
      }
      if(ksLoc != null && ksLoc.trim().length() > 0)
      {
        policyConfigProperties.put("oracle.wsm.keystore.recipient.alias",getReckeyalias());
      }
    }

     // SAML
    if (properties.contains("oracle.wsm.saml.issuer.name")) {
        this.setShowsamlissuername(true);
        if (this.requiredProperties.contains("oracle.wsm.saml.issuer.name")) {
          this.setRequiredsamlissuername(true);
        }
        policyConfigProperties.put("oracle.wsm.saml.issuer.name",getSamlissuername());
    }
    if (properties.contains("oracle.wsm.saml.audience.uri")) {
        this.setShowsamlaudienceuri(true);
        if (this.requiredProperties.contains("oracle.wsm.saml.audience.uri")) {
          this.setRequiredsamlaudienceuri(true);
        }
        policyConfigProperties.put("oracle.wsm.saml.audience.uri",getSamlaudienceuri());
    }
    if (properties.contains("oracle.wsm.user.roles.include")) {
        this.setShowincludeuserroles(true);
        if (this.requiredProperties.contains("oracle.wsm.user.roles.include")) {
          this.setRequiredincludeuserroles(true);
        }
        policyConfigProperties.put("oracle.wsm.user.roles.include",getIncludeuserroles());
    }
    if (properties.contains("oracle.wsm.attesting.mapping.attribute")) {
        this.setShowattestingmappingattr(true);
        if (this.requiredProperties.contains("oracle.wsm.attesting.mapping.attribute")) {
          this.setRequiredattestingmappingattr(true);
        }
        policyConfigProperties.put("oracle.wsm.attesting.mapping.attribute",getAttestingmappingattr());
    }
    
    // These two values are always sent, after every policy-driven value, and overwrite any earlier
    // entry with the same name.
    policyConfigProperties.put("oracle.wsm.subject.precedence", "false");
    policyConfigProperties.put("oracle.wsm.ignore.service.identity.verification", "true");
  }
  
  /**
   * REST counterpart of the SOAP reset, covering the CSF key, user attribute and boolean SAML
   * fields as well.
   */
  private void resetRESTConfigOverrides()
  {
    showuser = false;
    showpass = false;
    showkeystorelocation = false;
    showkeystorepassword = false;
    showAdvanceOptions = false;
    showkeystoresignaturecsfkey = false;
    showkeystoresignaturecsfpwd = false;
    showuserroleinclude = false;
    showsubjectprecedence = false;
    showsamlenvelopesignaturerequired = false;
    showuserattribute = false;
    showsamlissuername = false;
    showsamlaudienceuri = false;
    showincludeuserroles = false;
    
    requiredusername = false;
    requiredpassword = false;
    requiredkeystorelocation = false;
    requiredkeystorepassword = false;
    requiredkeystoresignaturecsfkey = false;
    requiredkeystoresignaturecsfpwd = false;
    requireduserroleinclude = false;
    requiredsubjectprecedence = false;
    requiredsamlenvelopesignaturerequired = false;
    requireduserattribute = false;
    requiredsamlissuername = false;
    requiredsamlaudienceuri = false;
    requiredincludeuserroles = false;
  }
  
  /**
   * REST counterpart of processSOAPConfigOverrides; unlike the SOAP path, keystore values are sent
   * even when no location is given, and boolean flags are sent as "true" or "false".
   */
  private void populateRESTConfigOverrides()
  {
    this.resetRESTConfigOverrides();
    
    if (properties.contains("oracle.wsm.username")) {
      this.setShowuser(true);
      if (this.requiredProperties.contains("oracle.wsm.username")) {
        this.setRequiredusername(true);
      }
      policyConfigProperties.put("oracle.wsm.username",getUsername());
    }

   

    if (properties.contains("oracle.wsm.password")) {
      this.setShowpass(true);
      if (this.requiredProperties.contains("oracle.wsm.password")) {
        this.setRequiredpassword(true);
      }
      policyConfigProperties.put("oracle.wsm.password",getPassword());
    }
    // keystorelocation & password
    if (properties.contains("oracle.wsm.location")) {
      this.setShowkeystorelocation(true);
      this.setShowAdvanceOptions(true);
      if (this.requiredProperties.contains("oracle.wsm.location")) {
        this.setRequiredkeystorelocation(true);
      }
      policyConfigProperties.put("oracle.wsm.location",
                                 getKeystorelocation());
      policyConfigProperties.put("oracle.wsm.keystore.type", "JKS");
    }
    if (properties.contains("oracle.wsm.keystore.pass")) {
      this.setShowkeystorepassword(true);
      this.setShowAdvanceOptions(true);
      if (this.requiredProperties.contains("oracle.wsm.keystore.pass")) {
        this.setRequiredkeystorepassword(true);
      }
      policyConfigProperties.put("oracle.wsm.keystore.pass",
                                 getKeystorepassword());
    }
    
    // Handle other attributes
    //CSF KEY, PASSWORD
    if (properties.contains("oracle.wsm.keystore.sig.csf.key")) {
        this.setShowkeystoresignaturecsfkey(true);
        this.setShowAdvanceOptions(true);
        if (this.requiredProperties.contains("oracle.wsm.keystore.sig.csf.key")) {
          this.setRequiredkeystoresignaturecsfkey(true);
        }
        policyConfigProperties.put("oracle.wsm.keystore.sig.csf.key",
                                   getKeystoreSignatureCSFKey());
      }
      if (properties.contains("oracle.wsm.keystore.sign.pass")) {
        this.setShowkeystoresignaturecsfpwd(true);
        this.setShowAdvanceOptions(true);
        if (this.requiredProperties.contains("oracle.wsm.keystore.sign.pass")) {
          this.setRequiredkeystoresignaturecsfpwd(true);
        }
        policyConfigProperties.put("oracle.wsm.keystore.sign.pass",
                                   getKeystoreSignatureCSFPwd());
      }
    //UserRoleInclude, SubjectPrecedence,ENV Signature Required
    // SamlIssuerName, Saml User Attributes , Saml Audience URI
      if (properties.contains("oracle.wsm.user.roles.include")) {
        this.setShowuserroleinclude(true);
        this.setShowAdvanceOptions(true);
        if (this.requiredProperties.contains("oracle.wsm.user.roles.include")) {
          this.setRequireduserroleinclude(true);
        }
        policyConfigProperties.put("oracle.wsm.user.roles.include",this.isUserroleinclude() + "");
      }
      if (properties.contains("oracle.wsm.subject.precedence")) {
        this.setShowsubjectprecedence(true);
        this.setShowAdvanceOptions(true);
        if (this.requiredProperties.contains("oracle.wsm.subject.precedence")) {
          this.setRequiredsubjectprecedence(true);
        }
        policyConfigProperties.put("oracle.wsm.subject.precedence",this.isSubjectPrecedance() + "");
      }
      if (properties.contains("oracle.wsm.saml.enveloped.signature.required")) {
        this.setShowsamlenvelopesignaturerequired(true);
        this.setShowAdvanceOptions(true);
        if (this.requiredProperties.contains("oracle.wsm.saml.enveloped.signature.required")) {
          this.setRequiredsamlenvelopesignaturerequired(true);
        }
        policyConfigProperties.put("oracle.wsm.saml.enveloped.signature.required",this.isSamlenvelopesignaturerequired() + "");
      }
      if (properties.contains("oracle.wsm.saml.issuer.name")) {
        this.setShowsamlissuername(true);
        this.setShowAdvanceOptions(true);
        if (this.requiredProperties.contains("oracle.wsm.saml.issuer.name")) {
          this.setRequiredsamlissuername(true);
        }
        policyConfigProperties.put("oracle.wsm.saml.issuer.name",getSamlissuername());
      }
      if (properties.contains("oracle.wsm.saml.audience.uri")) {
          this.setShowsamlaudienceuri(true);
          this.setShowAdvanceOptions(true);
          if (this.requiredProperties.contains("oracle.wsm.saml.audience.uri")) {
            this.setRequiredsamlaudienceuri(true);
          }
          policyConfigProperties.put("oracle.wsm.saml.audience.uri",getSamlaudienceuri());
      }
     
      if (properties.contains("oracle.wsm.user.attributes")) {
        this.setShowuserattribute(true);
        this.setShowAdvanceOptions(true);
        if (this.requiredProperties.contains("oracle.wsm.user.attributes")) {
          this.setRequireduserattribute(true);
        }
        policyConfigProperties.
            put("oracle.wsm.user.attributes", getUserattributes());
      }
   
  }
  /**
   * @param showkeystoresignaturecsfpwd the showkeystoresignaturecsfpwd to set
   */
  public void setShowkeystoresignaturecsfpwd(boolean showkeystoresignaturecsfpwd)
  {
    this.showkeystoresignaturecsfpwd = showkeystoresignaturecsfpwd;
  }

  /**
   * @return the showkeystoresignaturecsfpwd
   */
  public boolean isShowkeystoresignaturecsfpwd()
  {
    return showkeystoresignaturecsfpwd;
  }

  /**
   * @param requiredkeystoresignaturecsfpwd the requiredkeystoresignaturecsfpwd to set
   */
  public void setRequiredkeystoresignaturecsfpwd(boolean requiredkeystoresignaturecsfpwd)
  {
    this.requiredkeystoresignaturecsfpwd = requiredkeystoresignaturecsfpwd;
  }

  /**
   * @return the requiredkeystoresignaturecsfpwd
   */
  public boolean isRequiredkeystoresignaturecsfpwd()
  {
    return requiredkeystoresignaturecsfpwd;
  }
  /**
   * Opens the keystore file as JKS and sorts its aliases: certificate entries go to certaliasMap,
   * all other entries to keyaliasMap, each alias mapped to itself.
   */
  public void loadKeys() throws Exception
  {
    try
    {
      KeyStore ks = KeyStore.getInstance("JKS");
    
      FileInputStream fis = new FileInputStream(new File(this.keystorelocation));
    
      char[] charArray;
      if(keystorepassword!=null)
      {
        charArray = keystorepassword.toCharArray();
      }
      else
      {
        // With no password a single space is used, so the load still gets a non-empty password.
        charArray = new char[1]; charArray[0] = ' ';
      }
      try
      {
        ks.load(fis,charArray);
      }
      finally
      {
        // The file is closed whether loading succeeded or not.
        fis.close();
      }
       
      Enumeration<String> e = ks.aliases();
      while(e.hasMoreElements())
      {
        String alias = e.nextElement();
        if(ks.isCertificateEntry(alias))
          getCertaliasMap().put(alias, alias);
        else 
          getKeyaliasMap().put(alias, alias);
      }
    }
    catch (Exception ex)
    { 
        // Any failure, including a missing location or a wrong password, is rethrown with the
        // localized keystore error as message and the original as cause.
        Locale loc = NLSUtil.getClientLocale();    
        ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", loc);
        Exception e = new Exception(rb.getString("WS_TEST_KEYSTOREERR_SHORT"), ex);
        throw e;
 
    }
  }
  /**
   * Restores page fields from policyConfigProperties after a saved test is loaded; names absent
   * from the map set the field to null, and the selected policies become just the enabled
   * compatible one.
   */
  private void loadPolicyConfigs()
  {
    allSelectedPolicies.clear();
    allSelectedPolicies.add(this.enabledCompatiblePolicy);
    this.setUsername(policyConfigProperties.get("javax.xml.ws.security.auth.username"));
    this.setPassword(policyConfigProperties.get("javax.xml.ws.security.auth.password"));
    this.setKeystorelocation(policyConfigProperties.get("oracle.wsm.location"));
    this.setKeystorepassword(policyConfigProperties.get("oracle.wsm.keystore.pass"));
    this.setSigkeyalias(policyConfigProperties.get("oracle.wsm.keystore.sign.alias"));
    this.setSigkeypass(policyConfigProperties.get("oracle.wsm.keystore.sign.pass"));
    this.setEnckeyalias(policyConfigProperties.get("oracle.wsm.keystore.crypt.alias"));
    this.setEnckeypass(policyConfigProperties.get("oracle.wsm.keystore.crypt.pass"));
    this.setReckeyalias(policyConfigProperties.get("oracle.wsm.keystore.recipient.alias"));
    this.setSamlissuername(policyConfigProperties.get("oracle.wsm.saml.issuer.name"));
    this.setSamlaudienceuri(policyConfigProperties.get("oracle.wsm.saml.audience.uri"));
    this.setIncludeuserroles(policyConfigProperties.get("oracle.wsm.user.roles.include"));
    this.setAttestingmappingattr(policyConfigProperties.get("oracle.wsm.attesting.mapping.attribute"));
  }
  
  
  /**
   * Asks WSTestUtil for the URL with its host replaced for this target. A changed URL goes through
   * setInputWSDLURL, which re-enters initializeData; a null result or any failure is logged at
   * debug and leaves the URL as it was.
   */
  private void updateWSDLURLwithIPAddress()
  {
    try
    {
    String newWSDLURL = WSTestUtil.updateURLwithIPAddress(this.getInputWSDLURL(), this.getTargetName(), this.getTargetType());
      if(newWSDLURL == null)
      {
        throw new Exception("EM-00459");
      }
      
      this.setInputWSDLURL(newWSDLURL);
    }
    catch(Exception ex)
    {
      if(this.logger.isDebugEnabled())
      {
        this.logger.debug(ex);
      }
    }
  }
  
  /**
   * Adds a blank row for the user to fill in; invokeOperation skips rows whose name stays blank.
   */
  public void addEmptyNVPair()
  {
    NVPair emptyNVPair = null; 
    
    if(customPolicyConfigNVPair != null)
    {
      emptyNVPair = new NVPair("","");
      customPolicyConfigNVPair.add(emptyNVPair);
    }
  }
  
  public NVPair getSelectedNVPair()
  {
    return this.selectedNVPair;
  }
  
  /**
   * Anything that is not an NVPair is ignored and the previous selection stays.
   */
  public void setSelectedNVPair(Object nvPairObj)
  {
    if(nvPairObj == null || !(nvPairObj instanceof NVPair))
    {
      return;
    }
    else
    {
      this.selectedNVPair = (NVPair)nvPairObj;
    }
  }
  
  /**
   * Removes the selected row, if any, and clears the selection so a second delete removes nothing.
   */
  public void deleteNVPair()
  {
    customPolicyConfigNVPair.remove(selectedNVPair);
    this.selectedNVPair = null;
  }
  
  /**
   * Editable name and value row used for custom policy overrides and for HTTP headers; it is an
   * inner class, so each row is tied to the model that created it.
   */
  public class NVPair
  {
    private String name;
    private String value;

    public NVPair(String name, String value)
    {
      this.name = name;
      this.value = value;
    }

    public String getName()
    {
      return name;
    }

    public String getValue()
    {
      return value;
    }
      
  
    public void setName(String name)
    {
      this.name = name;
    }


    public void setValue(String value)
    {
      this.value = value;
    }
  }
  /**
   * @return the advancedOptions
   */
  public boolean isAdvancedOptions()
  {
    return advancedOptions;
  }

  /**
   * @param advancedOptions the advancedOptions to set
   */
  public void setAdvancedOptions(boolean advancedOptions)
  {
    this.advancedOptions = advancedOptions;
  }
  /**
   * Policy URI with a flag telling whether EM supports it; the placeholder "no policy attached"
   * item is always marked unsupported.
   */
  public  class PolicyItem
  {
    String policyURI;
    boolean supported;

    public PolicyItem(String policyURI, boolean supported)
    {
      this.policyURI = policyURI;
      this.supported = supported;
    }

    public String getPolicyURI()
    {
      return policyURI;
    }

    public void setPolicyURI(String policyURI)
    {
      this.policyURI = policyURI;
    }

    public boolean isSupported()
    {
      return supported;
    }

    public void setSupported(boolean supported)
    {
      this.supported = supported;
    }
  }

  // Verifies server certificates against the platform's default trust store
  // when reading WSDLs and invoking endpoints
  private static TrustManager[] serverTrustManagers = defaultTrustManagers();

  /**
   * A factory initialized with a null KeyStore uses the JVM's default trust store. A failure is
   * logged and yields an empty array.
   */
  private static TrustManager[] defaultTrustManagers()
  {
    try
    {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init((KeyStore) null);
      return tmf.getTrustManagers();
    }
    catch (GeneralSecurityException e)
    {
      s_log.severe(e.getMessage(), e);
      return new TrustManager[0];
    }
  }
  
 /**
  * Shape of an uploaded XML root: a full SOAP envelope, a bare SOAP Body or an application payload
  * that still needs both.
  */
 private enum XMLContentType { SOAP_ENVELOPE, SOAP_BODY, SOAP_PAYLOAD };
 
 /**
  * Static XML helpers that turn an uploaded file into a SOAP envelope string; the parser and
  * transformer factory are shared by all callers.
  */
 private static class WSTestUtils
 {
   private static DocumentBuilder   _docBuilder;
   private static TransformerFactory _tf;
   
   /**
    * Sets up the namespace-aware parser once; if creating it fails, the error is logged and
    * _docBuilder stays null.
    */
   static
   {
     try
     {
       DocumentBuilderFactory docFactory =  DocumentBuilderFactory.newInstance();
      docFactory.setNamespaceAware(true);
      try
      {
        // SOAP payloads carry no DTD; refusing DOCTYPE keeps external entities out
        docFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      }
      catch (ParserConfigurationException pce)
      {
        // When the parser does not know the DOCTYPE feature, entity expansion is turned off
        // instead.
        docFactory.setExpandEntityReferences(false);
      }
      _docBuilder = docFactory.newDocumentBuilder();
      _tf =  TransformerFactory.newInstance();
    }
    catch (ParserConfigurationException e)
    {
     WSTestModel.s_log.severe(e.getMessage(), e);
    }
   }
   
   /**
    * Synchronized because all callers share one DocumentBuilder, which is not thread-safe; reset
    * clears state from the previous parse.
    */
   static synchronized Document parseXML(InputStream xmlPayload) throws Exception
   {
     Document domTree  = null;
     
     _docBuilder.reset();
     domTree = _docBuilder.parse(xmlPayload);
     
     return domTree;
   }
   
   static boolean isSOAP1_2(Node root)
   {
     // True only when the root's namespace is the SOAP 1.2 envelope namespace; a null root gives
     // false.
     return (root != null)? "http://www.w3.org/2003/05/soap-envelope".equals(root.getNamespaceURI()) : false;
   }
   
  
   /**
    * A root named Envelope or Body in a SOAP 1.1 or 1.2 namespace, or with no namespace, is
    * classed by its local name. Any other root in a non-SOAP namespace, such as an operation
    * element, is a payload, while an unqualified root that is neither Envelope nor Body is
    * rejected with a SOAPException quoting the XML.
    */
   static XMLContentType catagorizeXMLContent(Node root) throws Exception
   {
     XMLContentType type = null;
     String namespace = null;
     String localName = null;
     String nodeName = null;
     
     if(root != null && ((namespace = root.getNamespaceURI()) == null
         || "http://schemas.xmlsoap.org/soap/envelope/".contains(root.getNamespaceURI())
         || "http://www.w3.org/2003/05/soap-envelope".contains(root.getNamespaceURI())))
     {
       //ignore any prefix..although prefix should match namespace declaration
       nodeName = root.getNodeName();
       localName = root.getLocalName();
       
       if("Envelope".equals(localName))
       {
         type = XMLContentType.SOAP_ENVELOPE;
       }
       else if("Body".equals(localName))
       {
         type = XMLContentType.SOAP_BODY;
       }
       else
       {
         //throw exception and print the payload XML in any case
         StringBuilder reason = new StringBuilder();
         java.util.ResourceBundle rb =  java.util.ResourceBundle.getBundle
         ("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale ());
        
         reason.append(rb.getString("BAD_XML_INPUT"));
         reason.append('\n');
        reason.append(WSTestModel.WSTestUtils.dom2String(root));
         throw new  SOAPException(reason.toString());
       }
     }
     else
     {
       type = XMLContentType.SOAP_PAYLOAD; 
     }
     
     return type;
   }
   
   
   /**
    * An envelope root is returned as is. A Body is imported into a new SOAP message and replaces
    * its empty body, and a payload is imported and appended inside the new body; both get the
    * prefix soap.
    */
   static Node wrapWithSOAPEnvelope(Node root, XMLContentType category) throws Exception
   {
    SOAPMessage message = MessageFactory.newInstance().createMessage();
    Node envelope = null;
    Node body = null;

     switch(category)
     {
       case SOAP_ENVELOPE:
       {
         envelope = root;
         break;
       }
       case SOAP_BODY:
       {
         //include/import the Body in envelop
        envelope = message.getSOAPPart().getEnvelope();
        envelope.setPrefix("soap");
        
         Node oldbody = ((SOAPEnvelope)envelope).getBody(); 
         body = envelope.getOwnerDocument().importNode(root, true);
         body.setPrefix("soap");
         envelope.replaceChild(body, oldbody);
         break;
       }
       case SOAP_PAYLOAD:
       {
         //include/import the payload in body within envelope
        envelope = message.getSOAPPart().getEnvelope();
        envelope.setPrefix("soap");
        body = message.getSOAPBody();
        body.setPrefix("soap");
        
        Node newPayload = body.getOwnerDocument().importNode(root, true);
        body.appendChild(newPayload);
         break;
       }
       default:
         break;
     }
     
     return envelope;
   }
   
   /**
    * Parses, classifies and wraps the uploaded XML, drops any SOAP header and returns the envelope
    * as indented text.
    */
   static String getPayloadAsSOAPEnvelopeString(InputStream payload) throws Exception
   {
     String envelopeTxt = null;
     Document doc  = parseXML(payload);
     Element root = doc.getDocumentElement();
    
     if(root != null)
     {
      XMLContentType category  = catagorizeXMLContent(root);
      Node envelope = wrapWithSOAPEnvelope(root, category);
      // Header removal applies only when the resulting node is a SAAJ SOAPEnvelope.
      if(envelope  != null & envelope instanceof  SOAPEnvelope) { removeSOAPHeader((SOAPEnvelope)envelope); }
      envelopeTxt = dom2String(envelope);
     }

     return envelopeTxt;
   }
   
   
   /**
    * Removes the xmlns:env declaration and the Header element, leaving the envelope with just its
    * body.
    */
   static void removeSOAPHeader(SOAPEnvelope envelope) throws Exception
   {
     Node header = null;
     
     if(envelope != null)
     {
       envelope.removeAttribute("xmlns:env");
       header = envelope.getHeader();
       
       if(header != null)
      {
        envelope.removeChild(header);
       }
     }
   }
   
   static String dom2String(Node root) throws Exception
   {
     String xmlString = null;
    
     // The indent setting is reapplied on the shared factory before each transformer is created;
     // output has no XML declaration and is indented by three spaces.
     _tf.setAttribute("indent-number", 3);     
     Transformer transformer = _tf.newTransformer();

     if(root != null)
     {
      transformer.setOutputProperty("omit-xml-declaration", "yes");
      transformer.setOutputProperty("indent", "yes");
             
      // Use a Transformer for output
              
      StringWriter writer = new StringWriter();

      transformer.transform(
        new DOMSource(root),
        new StreamResult(writer));
      xmlString = writer.getBuffer().toString();
     }
     return xmlString;
   } 
   
 }
  /**
   * @param keyaliasMap the keyaliasMap to set
   */
  public void setKeyaliasMap(Map<String,String> keyaliasMap)
  {
    this.keyaliasMap = keyaliasMap;
  }

  /**
   * @return the keyaliasMap
   */
  public Map<String,String> getKeyaliasMap()
  {
    // Created lazily, so loadKeys can add aliases without checking for null.
    if (keyaliasMap == null) {
      this.keyaliasMap = new HashMap<String,String>(3);
    }
    return keyaliasMap;
  }

  /**
   * @param certaliasMap the certaliasMap to set
   */
  public void setCertaliasMap(Map<String,String> certaliasMap)
  {
    this.certaliasMap = certaliasMap;
  }

  /**
   * @return the certaliasMap
   */
  public Map<String,String> getCertaliasMap()
  {
    if (certaliasMap == null) {
      this.certaliasMap = new HashMap<String,String>(3);
    }
    return certaliasMap;
  }
  /**
   * Stored always, but passed to the selected operation only when a WSDL is loaded; a failure
   * there is rethrown wrapped.
   */
  public void setEnableValidation(boolean enableValidation) throws Exception
  {
    this.enableValidation = enableValidation;
    if (this.validWSDL)
    {
      try
      {
        this.getSelectedServiceName()
            .getSelectedPortName()
            .getSelectedOperationInfo()
            .setEnableValidation(enableValidation);
      }
      catch (Exception ex)
      {
        throw new Exception(ex);
      }
    }
  }

  public boolean isEnableValidation()
  {
    return enableValidation;
  }
  public void setAsync(boolean async)
  {
    this.async = async;
  }

  public boolean isAsync()
  {
    return async;
  }
  
  // Response key is for async response
  public void setResponsekey(String responsekey)
  {
    this.responsekey = responsekey;
  }

  public String getResponsekey()
  {
    return responsekey;
  }
  /**
   * Builds one choice per response key registered for the current EM user, using the key as both
   * label and value.
   */
  public List<SelectItem> getResponseKeyList() throws Exception
  {
    List<SelectItem> responseKeyList = new ArrayList<SelectItem>();
    
    String username = EMExecutionContext.getExecutionContext().getEMUser();

    Map<String, String> keyMap = AsyncResponseHandler.getKeyMap(username);

    if (keyMap != null && !keyMap.isEmpty())
    {
      for (Iterator it = keyMap.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry entry = (Map.Entry) it.next();
        SelectItem selectItem = new SelectItem();
        selectItem.setLabel((String) entry.getKey());
        selectItem.setValue(entry.getKey());
        responseKeyList.add(selectItem);
      }
    }

    return responseKeyList;
  }
  
  public void setAsyncresponse(String asyncresponse)
  {
    this.asyncresponse = asyncresponse;
  }

  public String getAsyncresponse()
  {
    return asyncresponse;
  }

  public void setReplyTo(String replyTo)
  {
    this.replyTo = replyTo;
  }

  public String getReplyTo()
  {
    return replyTo;
  }
  
  public void setShowasync(boolean showasync)
  {
    this.showasync = showasync;
  }

  public boolean isShowasync()
  {
    return showasync;
  }
  public void setAdditionalnone(boolean additionalnone)
  {
    this.additionalnone = additionalnone;
  }

  public boolean isAdditionalnone()
  {
    return additionalnone;
  }
  
  // Added methods for WADL BEGIN
  public void setValidWADL(boolean validWADL)
  {
    this.validWADL = validWADL;
  }

  public boolean isValidWADL()
  {
    return validWADL;
  }

  public void setShowResource(boolean showResource)
  {
    this.showResource = showResource;
  }

  public boolean isShowResource()
  {
    return showResource;
  }

  public void setShowMethod(boolean showMethod)
  {
    this.showMethod = showMethod;
  }

  public boolean isShowMethod()
  {
    return showMethod;
  }
  
  public void setResourceMap(Map<String,ResourceModel> resourceMap)
  {
    this.resourceMap = resourceMap;
  }

  public Map getResourceMap()
  {
    return resourceMap;
  }

  public void setSelectedResourceModel(ResourceModel selectedResourceModel)
  {
    this.selectedResourceModel = selectedResourceModel;
  }

  public ResourceModel getSelectedResourceModel()
  {
    return selectedResourceModel;
  }
  
  public void setResponse(String response)
  {
    this.response = response;
  }

  public String getResponse()
  {
    return response;
  }
  
  // Added BEANS for WADL END
  public void setTestExecuted(boolean testExecuted)
  {
    this.testExecuted = testExecuted;   
  }
 
  public boolean isTestExecuted()
  {
    return testExecuted;
  }
  
  // TESTING BEANS 
  public void setTestStatus(boolean testStatus)
  {
    this.testStatus = testStatus;
  }

  public boolean isTestStatus()
  {
    return testStatus;
  }
  public void setResponseTime(long responseTime)
  {
    this.responseTime = responseTime;  
  }
  
  public long getResponseTime()
  {
    return responseTime;
  } 
  
  /**
   * With a loaded WSDL the view mode lives on the selected port; otherwise only the local field
   * changes.
   */
  public void setRequestTreeView(boolean requestTreeView) throws Exception
  {
    this.requestTreeView = requestTreeView;
    
    if (isValidWSDL())
      getSelectedServiceName().getSelectedPortName().setRequestTreeView(requestTreeView);
   }

  public boolean isRequestTreeView() throws Exception
  {
    if (isValidWSDL())
      return getSelectedServiceName().getSelectedPortName().isRequestTreeView();
    else
      return requestTreeView;
  }
  
  public List<NVPair> getHttpHeaderNVPair()
  {
    return httpHeaderNVPair;
  }

  public void setHttpHeaderNVPair(List<NVPair> httpHeaderNVPair)
  {
    this.httpHeaderNVPair = httpHeaderNVPair;
  }
  
  public void setSelectedHttpHeaderNVPair(Object nvPairObj)
  {
    if(nvPairObj == null || !(nvPairObj instanceof NVPair))
    {
      return;
    }
    else
    {
      this.selectedHttpHeaderNVPair = (NVPair)nvPairObj;
    }
  }
  
  public NVPair getSelectedHTTPHeaderNVPair()
  {
    return this.selectedHttpHeaderNVPair;
  }
  
  /**
   * Appends a blank row; when nothing is selected and the list has just grown to two rows, the
   * first row becomes selected.
   */
  public void addEmptyHttpHeaderNVPair()
  {
    NVPair emptyNVPair = null;

    if (httpHeaderNVPair != null)
    {
      emptyNVPair = new NVPair("", "");
      httpHeaderNVPair.add(emptyNVPair);
    }
    
    if (this.selectedHttpHeaderNVPair == null && httpHeaderNVPair.size() == 2)
    {
      this.selectedHttpHeaderNVPair = httpHeaderNVPair.get(0);
    }
  }
  
  /**
   * With a single unselected row, that row is selected first so it can be deleted. After removal
   * the row now at the same index is selected: deleting B from [A,B,C] selects C, while deleting
   * the last row clears the selection.
   */
  public void deleteHttpHeaderNVPair()
  {
    int selectedIndex = -1;
    
    if (httpHeaderNVPair != null)
    {
      // need to select an record if it is not selected
      if (this.selectedHttpHeaderNVPair == null && httpHeaderNVPair.size() == 1)
      {
        this.selectedHttpHeaderNVPair = httpHeaderNVPair.get(0);
      }
      // delete and change selection
      selectedIndex = httpHeaderNVPair.indexOf(this.selectedHttpHeaderNVPair);
      httpHeaderNVPair.remove(this.selectedHttpHeaderNVPair);

      if (selectedIndex >= 0 && httpHeaderNVPair.size() > selectedIndex)
      {
        this.selectedHttpHeaderNVPair = httpHeaderNVPair.get(selectedIndex);
      }
      else
      {
        this.selectedHttpHeaderNVPair = null;
      }

    }
  }
  
  public void setSearchError(String searchError)
  {
    this.searchError = searchError;
  }
  
  public String getSearchError()
  {
    return searchError;
  }

  /**
   * Returns the name of the single farm target associated with this target; zero or several
   * matches, or any failure, give null.
   */
  public String getDomainName()
  {
    try
    {
      // Get the associated farm target
      Collection<TargetInstance> targetInstances = TargetManager.getInstance()
                                                                .getAssociatedTargets(this.getTargetName(),
                                                                                      this.getTargetType(), "farm");

      if (targetInstances == null || targetInstances.size() != 1)
      {
        return null;
      }

      Object[] arrayTarget = targetInstances.toArray();

      TargetInstance targetInstance = (TargetInstance) arrayTarget[0];

      if (targetInstance == null)
      {
        return null;
      }

      return targetInstance.getName();
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Saves a REST test through a 25-parameter repository call; it does nothing unless a test name
   * is set. Max, min and average time all equal the last response time and the test count is 1.
   */
  public void saveMethod() throws Exception
  {
    getSelectedResourceModel().getSelectedMethodModel();
    String userName = null;
    String password = null;
    String securityType = null;
    long maxTime = responseTime;
    long minTime = responseTime;
    long avgTime = responseTime;
    int numTests = 1;

    if (getTestName() != null && !getTestName().isEmpty())
    {
      try
      {
        // prepare headerNVPairs
        Map<String, String> httpHeadersMap = new HashMap<String, String>();

        if (getHttpHeaderNVPair() != null)
        {
          List<NVPair> httpHeaderNVPairs = getHttpHeaderNVPair();

          for (NVPair nvPair : httpHeaderNVPairs)
          {
            httpHeadersMap.put(nvPair.getName(), nvPair.getValue());
          }
        }

        // Add test to repository .. save test
        Connection  conn =  getConnection();
        OracleCallableStatement s = null;
        String  sql = null;
        try
        {
        
        sql = "{call MGMT_WS_UTIL.ADD_TEST_METRIC(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
        
        s = (OracleCallableStatement)((OracleConnection)conn).prepareCall(sql);           
        s.setString(1, getTestName());

        // For a target of type DOMAIN_FILTER the target name itself is the domain; otherwise the
        // farm name is used, or "N/A" when there is none.
        if (this.getTargetName() != null && this.getTargetType() != null && this.getTargetType().equals(DOMAIN_FILTER))
        {
          s.setString(2, this.getTargetName());  
        } 
        else
        {
          s.setString(2, (getDomainName() != null && !getDomainName().isEmpty())? this.getDomainName() : "N/A");
        }

        s.setString(3, (this.getInputAppName() != null && !getInputAppName().isEmpty())? this.getInputAppName() : "N/A");
        s.setString(4, this.getSelectedResourceModel().getResource().getPath());
        s.setString(5, this.getSelectedResourceModel().getSelectedMethodModel().getMethodTypeId());
        
        // A request without a media type is stored as "NO_MEDIA_TYPE".
        if(this.getSelectedResourceModel().getSelectedMethodModel().getSelectedRequestModel().getMediaType() == null)
        {
          s.setString(6, "NO_MEDIA_TYPE");  
        } else
        { 
          s.setString(6, this.getSelectedResourceModel().getSelectedMethodModel().getSelectedRequestModel().getMediaType().getName());
        }
        
        s.setString(7, this.getDescription());
        s.setString(8, this.inputWADLURL);
        
        // Only HTTP basic authentication stores credentials, taken from the username and password
        // fields; every other mode is saved as NONE.
        if (this.isHttpauth())
        {
          securityType = BASICAUTH;
          userName = this.getUsername();
          password = this.getPassword();
        }
        else
        {
          securityType = NONE;
        }

        s.setString(9, null); // SAML_POLICY_DESC
        s.setString(10, null); // SAML_TOKEN_TYPE

        s.setLong(11, maxTime);
        s.setLong(12, minTime);
        s.setLong(13, avgTime);
        s.setLong(14, numTests);
        s.setString(15, this.getRestReqPayLoad()); // REQUEST
        s.setString(16, securityType);
        JDBCUtil.setArray(conn, s, 17, "SMP_EMD_NVPAIR_ARRAY", (Object[][]) null);
        JDBCUtil.setArray(conn, s, 18, "MGMT_MEDIUM_STRING_ARRAY", (Object[][]) null);
        s.setString(19, null); // SERVICE_DESC
        s.setString(20, null); // PORT_DESC
        s.setString(21, null);
        s.setString(22, null); // SESSION_ENABLE_STRING
        // Credentials are stored as a new named credential and only its GUID goes into the
        // repository row.
        if (userName != null && password != null)
        {
          String credentialName = CREDENTIAL_NAME_PREFIX + "_" + UUID.randomUUID().toString();
          String credentialGUID = WsmUtil.createCredential(userName, password, credentialName, this.getTargetName(), this.getTargetType());
          s.setString(23, credentialGUID);
        }
        else
        {
          s.setString(23, null);
        }

        JDBCUtil.setArray(conn, s, 24, "SMP_EMD_NVPAIR_ARRAY", getNVPairArray(conn, null));
        JDBCUtil.setArray(conn, s, 25, "SMP_EMD_NVPAIR_ARRAY", getNVPairArray(conn, httpHeadersMap));
        
          s.execute();
          
        }
        catch (SQLException see)
        {

          // Database errors are rethrown as they are; the outer catch then wraps them, as it does
          // every other failure.
          throw (see);
        }
        finally
        {
          try
          {
            // Statement and connection are closed whether the call succeeded or failed; a
            // close failure is wrapped and thrown.
            if (s != null)
            {
              s.close();
            }
            conn.close();
          }
          catch (SQLException se)
          {
            throw new Exception(se);
          }
        }
      }
      catch (Exception e)
      {
        throw new Exception(e);
      }
    }
  }

 
  /**
   * Converts each map entry into a name and value struct; a null or empty map yields null rather
   * than an empty array.
   */
  private Object[] getNVPairArray(Connection conn, Map<String,String> map) throws SQLException
  {
    Object[] nvpairArrayObj = null;

    if (map != null && !map.isEmpty())
    {
      nvpairArrayObj = new STRUCT[map.size()];
      Map.Entry entry = null;
      int i = 0;

      for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();)
      {
         entry = (Map.Entry) iterator.next();
         Object[] nvpair = new Object[2];
         nvpair[0] = entry.getKey();
         nvpair[1] = entry.getValue();
         nvpairArrayObj[i++] = JDBCUtil.getStruct(conn, "SMP_EMD_NVPAIR", nvpair);
      }
    }
    else
    {
      return null;
    }

    return nvpairArrayObj;
  }
  
  public void setRestReqPayLoad(String restReqPayLoad)
  {
    this.restReqPayLoad = restReqPayLoad;
  }

  public String getRestReqPayLoad()
  {
    return restReqPayLoad;
  }

  /**
   * Keeps the upload's input stream, not the file object; null clears it. If the stream cannot be
   * opened, the error is printed and the previous stream stays.
   */
  public void setInputContentFile(UploadedFile inputContentFile)
  {
    InputStream is = null;
    
    try
    {
      if(inputContentFile != null)
      {
        is = inputContentFile.getInputStream();
        this.inputContentFile = is;
      }
      else { this.inputContentFile = null;}
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
    
  }
  
  public InputStream getInputContentFile()
  {
    return this.inputContentFile;
  }
  
  public void setResponseOutputDirForFiles(String responseOutputDirForFiles)
  {
    this.responseOutputDirForFiles = responseOutputDirForFiles;
  }
  
  public String getResponseOutputDirForFiles()
  {
    return this.responseOutputDirForFiles;
  }
  
  public void setFileNameRest(String fileNameRest)
  {
    this.fileNameRest = fileNameRest;
  }

  public String getFileNameRest()
  {
    return fileNameRest;
  }
  public boolean isRestrictedJrf() {
      return restrictedJrf;
  }

  public void setRequestCharSet(String requestCharSet)
  {
    this.requestCharSet = requestCharSet;
  }

  public String getRequestCharSet()
  {
    return requestCharSet;
  }
  public void setNopartition(boolean nopartition)
  {
    this.nopartition = nopartition;
  }

  public boolean isNopartition()
  {
    return nopartition;
  }

  public void setAllSelectedPolicies(Set<String> allSelectedPolicies)
  {
    // Each of these policy setters refreshes the union and the override fields at once, so the
    // page sees the effect without a separate action.
    this.allSelectedPolicies = allSelectedPolicies;
    this.refreshPolicyConfigProperties();
  }

  public Set<String> getAllSelectedPolicies()
  {
    return allSelectedPolicies;
  }
  
  public void setEnabledCompatiblePolicies(List<String> enabledCompatiblePolicies)
  {
    this.enabledCompatiblePolicies = enabledCompatiblePolicies;
    //Now that values set in enabled policy, refresh other variables
    this.refreshPolicyConfigProperties();
  }

  public List<String> getEnabledCompatiblePolicies()
  {
    return enabledCompatiblePolicies;
  }
  
  public List<String> getOtherPolicies()
  {
    return otherPolicies;
  }
  
  public void setOtherPolicies(List<String> otherPolicies)
  {
    this.otherPolicies = otherPolicies;
    this.refreshPolicyConfigProperties(); 
  }
  
  public List<String> getEnabledOtherPolicies()
  {
    return this.enabledOtherPolicies;
  }

  public void setEnabledOtherPolicies(List<String> enabledOtherPolicies)
  {
    this.enabledOtherPolicies = enabledOtherPolicies;
    this.refreshPolicyConfigProperties();
  }
  
  public void setCompatiblePolicies(List<PolicyItem> compatiblePolicies)
  {
    this.compatiblePolicies = compatiblePolicies;
  }

  /**
   * Adds the localized placeholder item when the list is empty, so the page always has something
   * to display.
   */
  public List<PolicyItem> getCompatiblePolicies()
  {
    if (compatiblePolicies.isEmpty())
    {
      Locale loc = NLSUtil.getClientLocale();
      ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.emas.rsc.wsmgt.WSTestMsg", loc);
      PolicyItem policyItem = new PolicyItem(rb.getString("NO_POLICY_ATTACHED"), false); // false because
                                                                                         // "No Policy Attached" is
                                                                                         // not a valid policy
      compatiblePolicies.add(policyItem);
    }

    return compatiblePolicies;
  }

  /**
   * @param nvPair the customPolicyConfigNVPair to set
   */
  void setCustomPolicyConfigNVPair(ArrayList<NVPair> nvPair)
  {
    this.customPolicyConfigNVPair = nvPair;
  }

  /**
   * @return the customPolicyConfigNVPair
   */
  public List<NVPair> getCustomPolicyConfigNVPair()
  {
    return customPolicyConfigNVPair;
  }
  /**
   * @param keystorelocation the keystorelocation to set
   */
  public void setKeystorelocation(String keystorelocation)
  {
    this.keystorelocation = keystorelocation;
  }

  /**
   * @return the keystorelocation
   */
  public String getKeystorelocation()
  {
    return keystorelocation;
  }

  /**
   * @param keystorepassword the keystorepassword to set
   */
  public void setKeystorepassword(String keystorepassword)
  {
    this.keystorepassword = keystorepassword;
  }

  /**
   * @return the keystorepassword
   */
  public String getKeystorepassword()
  {
    return keystorepassword;
  }

  /**
   * @param sigkeyalias the sigkeyalias to set
   */
  public void setSigkeyalias(String sigkeyalias)
  {
    this.sigkeyalias = sigkeyalias;
  }

  /**
   * @return the sigkeyalias
   */
  public String getSigkeyalias()
  {
    return sigkeyalias;
  }

  /**
   * @param sigkeypass the sigkeypass to set
   */
  public void setSigkeypass(String sigkeypass)
  {
    this.sigkeypass = sigkeypass;
  }

  /**
   * @return the sigkeypass
   */
  public String getSigkeypass()
  {
    return sigkeypass;
  }

  /**
   * @param enckeyalias the enckeyalias to set
   */
  public void setEnckeyalias(String enckeyalias)
  {
    this.enckeyalias = enckeyalias;
  }

  /**
   * @return the enckeyalias
   */
  public String getEnckeyalias()
  {
    return enckeyalias;
  }

  /**
   * @param enckeypass the enckeypass to set
   */
  public void setEnckeypass(String enckeypass)
  {
    this.enckeypass = enckeypass;
  }

  /**
   * @return the enckeypass
   */
  public String getEnckeypass()
  {
    return enckeypass;
  }

  /**
   * @param reckeyalias the reckeyalias to set
   */
  public void setReckeyalias(String reckeyalias)
  {
    this.reckeyalias = reckeyalias;
  }

  /**
   * @return the reckeyalias
   */
  public String getReckeyalias()
  {
    return reckeyalias;
  }

  /**
   * @param samlissuername the samlissuername to set
   */
  public void setSamlissuername(String samlissuername)
  {
    this.samlissuername = samlissuername;
  }

  /**
   * @return the samlissuername
   */
  public String getSamlissuername()
  {
    return samlissuername;
  }

  /**
   * @param samlaudienceuri the samlaudienceuri to set
   */
  public void setSamlaudienceuri(String samlaudienceuri)
  {
    this.samlaudienceuri = samlaudienceuri;
  }

  /**
   * @return the samlaudienceuri
   */
  public String getSamlaudienceuri()
  {
    return samlaudienceuri;
  }

  /**
   * @param includeuserroles the includeuserroles to set
   */
  public void setIncludeuserroles(String includeuserroles)
  {
    this.includeuserroles = includeuserroles;
  }

  /**
   * @return the includeuserroles
   */
  public String getIncludeuserroles()
  {
    return includeuserroles;
  }

  /**
   * @param attestingmappingattr the attestingmappingattr to set
   */
  public void setAttestingmappingattr(String attestingmappingattr)
  {
    this.attestingmappingattr = attestingmappingattr;
  }

  /**
   * @return the attestingmappingattr
   */
  public String getAttestingmappingattr()
  {
    return attestingmappingattr;
  }
  
  /**
   * @param showkeystorelocation the showkeystorelocation to set
   */
  public void setShowkeystorelocation(boolean showkeystorelocation)
  {
    this.showkeystorelocation = showkeystorelocation;
  }

  /**
   * @return the showkeystorelocation
   */
  public boolean isShowkeystorelocation()
  {
    return showkeystorelocation;
  }

  /**
   * @param showkeystorepassword the showkeystorepassword to set
   */
  public void setShowkeystorepassword(boolean showkeystorepassword)
  {
    this.showkeystorepassword = showkeystorepassword;
  }

  /**
   * @return the showkeystorepassword
   */
  public boolean isShowkeystorepassword()
  {
    return showkeystorepassword;
  }

  /**
   * @param showsigkeyalias the showsigkeyalias to set
   */
  public void setShowsigkeyalias(boolean showsigkeyalias)
  {
    this.showsigkeyalias = showsigkeyalias;
  }

  /**
   * @return the showsigkeyalias
   */
  public boolean isShowsigkeyalias()
  {
    return showsigkeyalias;
  }

  /**
   * @param showsigkeypass the showsigkeypass to set
   */
  public void setShowsigkeypass(boolean showsigkeypass)
  {
    this.showsigkeypass = showsigkeypass;
  }

  /**
   * @return the showsigkeypass
   */
  public boolean isShowsigkeypass()
  {
    return showsigkeypass;
  }

  /**
   * @param showenckeyalias the showenckeyalias to set
   */
  public void setShowenckeyalias(boolean showenckeyalias)
  {
    this.showenckeyalias = showenckeyalias;
  }

  /**
   * @return the showenckeyalias
   */
  public boolean isShowenckeyalias()
  {
    return showenckeyalias;
  }

  /**
   * @param showenckeypass the showenckeypass to set
   */
  public void setShowenckeypass(boolean showenckeypass)
  {
    this.showenckeypass = showenckeypass;
  }

  /**
   * @return the showenckeypass
   */
  public boolean isShowenckeypass()
  {
    return showenckeypass;
  }

  /**
   * @param showreckeyalias the showreckeyalias to set
   */
  public void setShowreckeyalias(boolean showreckeyalias)
  {
    this.showreckeyalias = showreckeyalias;
  }

  /**
   * @return the showreckeyalias
   */
  public boolean isShowreckeyalias()
  {
    return showreckeyalias;
  }

  /**
   * @param showsamlissuername the showsamlissuername to set
   */
  public void setShowsamlissuername(boolean showsamlissuername)
  {
    this.showsamlissuername = showsamlissuername;
  }

  /**
   * @return the showsamlissuername
   */
  public boolean isShowsamlissuername()
  {
    return showsamlissuername;
  }

  /**
   * @param showsamlaudienceuri the showsamlaudienceuri to set
   */
  public void setShowsamlaudienceuri(boolean showsamlaudienceuri)
  {
    this.showsamlaudienceuri =showsamlaudienceuri;
  }

  /**
   * @return the showsamlaudienceuri
   */
  public boolean isShowsamlaudienceuri()
  {
    return showsamlaudienceuri;
  }

  /**
   * @param showincludeuserroles the showincludeuserroles to set
   */
  public void setShowincludeuserroles(boolean showincludeuserroles)
  {
    this.showincludeuserroles =showincludeuserroles;
  }

  /**
   * @return the showincludeuserroles
   */
  public boolean isShowincludeuserroles()
  {
    return showincludeuserroles;
  }

  /**
   * @param showattestingmappingattr the showattestingmappingattr to set
   */
  public void setShowattestingmappingattr(boolean showattestingmappingattr)
  {
    this.showattestingmappingattr = showattestingmappingattr;
  }

  /**
   * @return the showattestingmappingattr
   */
  public boolean isShowattestingmappingattr()
  {
    return showattestingmappingattr;
  }

  /**
   * @param requiredusername the requiredusername to set
   */
  public void setRequiredusername(boolean requiredusername)
  {
    this.requiredusername = requiredusername;
  }

  /**
   * @return the requiredusername
   */
  public boolean isRequiredusername()
  {
    return requiredusername;
  }

  /**
   * @param requiredpassword the requiredpassword to set
   */
  public void setRequiredpassword(boolean requiredpassword)
  {
    this.requiredpassword = requiredpassword;
  }

  /**
   * @return the requiredpassword
   */
  public boolean isRequiredpassword()
  {
    return requiredpassword;
  }

  /**
   * @param requiredkeystorelocation the requiredkeystorelocation to set
   */
  public void setRequiredkeystorelocation(boolean requiredkeystorelocation)
  {
    this.requiredkeystorelocation = requiredkeystorelocation;
  }

  /**
   * @return the requiredkeystorelocation
   */
  public boolean isRequiredkeystorelocation()
  {
    return requiredkeystorelocation;
  }

  /**
   * @param requiredkeystorepassword the requiredkeystorepassword to set
   */
  public void setRequiredkeystorepassword(boolean requiredkeystorepassword)
  {
    this.requiredkeystorepassword = requiredkeystorepassword;
  }

  /**
   * @return the requiredkeystorepassword
   */
  public boolean isRequiredkeystorepassword()
  {
    return requiredkeystorepassword;
  }

  /**
   * @param requiredsigkeyalias the requiredsigkeyalias to set
   */
  public void setRequiredsigkeyalias(boolean requiredsigkeyalias)
  {
    this.requiredsigkeyalias = requiredsigkeyalias;
  }

  /**
   * @return the requiredsigkeyalias
   */
  public boolean isRequiredsigkeyalias()
  {
    return requiredsigkeyalias;
  }

  /**
   * @param requiredsigkeypass the requiredsigkeypass to set
   */
  public void setRequiredsigkeypass(boolean requiredsigkeypass)
  {
    this.requiredsigkeypass = requiredsigkeypass;
  }

  /**
   * @return the requiredsigkeypass
   */
  public boolean isRequiredsigkeypass()
  {
    return requiredsigkeypass;
  }

  /**
   * @param requiredenckeyalias the requiredenckeyalias to set
   */
  public void setRequiredenckeyalias(boolean requiredenckeyalias)
  {
    this.requiredenckeyalias = requiredenckeyalias;
  }

  /**
   * @return the requiredenckeyalias
   */
  public boolean isRequiredenckeyalias()
  {
    return requiredenckeyalias;
  }

  /**
   * @param requiredenckeypass the requiredenckeypass to set
   */
  public void setRequiredenckeypass(boolean requiredenckeypass)
  {
    this.requiredenckeypass = requiredenckeypass;
  }

  /**
   * @return the requiredenckeypass
   */
  public boolean isRequiredenckeypass()
  {
    return requiredenckeypass;
  }

  /**
   * @param requiredreckeyalias the requiredreckeyalias to set
   */
  public void setRequiredreckeyalias(boolean requiredreckeyalias)
  {
    this.requiredreckeyalias = requiredreckeyalias;
  }

  /**
   * @return the requiredreckeyalias
   */
  public boolean isRequiredreckeyalias()
  {
    return requiredreckeyalias;
  }

  /**
   * @param requiredsamlissuername the requiredsamlissuername to set
   */
  public void setRequiredsamlissuername(boolean requiredsamlissuername)
  {
    this.requiredsamlissuername = requiredsamlissuername;
  }

  /**
   * @return the requiredsamlissuername
   */
  public boolean isRequiredsamlissuername()
  {
    return requiredsamlissuername;
  }

  /**
   * @param requiredsamlaudienceuri the requiredsamlaudienceuri to set
   */
  public void setRequiredsamlaudienceuri(boolean requiredsamlaudienceuri)
  {
    this.requiredsamlaudienceuri = requiredsamlaudienceuri;
  }

  /**
   * @return the requiredsamlaudienceuri
   */
  public boolean isRequiredsamlaudienceuri()
  {
    return requiredsamlaudienceuri;
  }

  /**
   * @param requiredincludeuserroles the requiredincludeuserroles to set
   */
  public void setRequiredincludeuserroles(boolean requiredincludeuserroles)
  {
    this.requiredincludeuserroles = requiredincludeuserroles;
  }

  /**
   * @return the requiredincludeuserroles
   */
  public boolean isRequiredincludeuserroles()
  {
    return requiredincludeuserroles;
  }

  /**
   * @param requiredattestingmappingattr the requiredattestingmappingattr to set
   */
  public void setRequiredattestingmappingattr(boolean requiredattestingmappingattr)
  {
    this.requiredattestingmappingattr = requiredattestingmappingattr;
  }

  /**
   * @return the requiredattestingmappingattr
   */
  public boolean isRequiredattestingmappingattr()
  {
    return requiredattestingmappingattr;
  }
  /**
   * @param fileName the fileName to set
   */
  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  /**
   * @return the fileName
   */
  public String getFileName()
  {
    return fileName;
  }
  
  /**
   * @param keystoreSignatureCSFKey the keystoreSignatureCSFKey to set
   */
  public void setKeystoreSignatureCSFKey(String keystoreSignatureCSFKey)
  {
    this.keystoreSignatureCSFKey = keystoreSignatureCSFKey;
  }

  /**
   * @return the keystoreSignatureCSFKey
   */
  public String getKeystoreSignatureCSFKey()
  {
    return keystoreSignatureCSFKey;
  }
  
  /**
   * @param keystoreSignatureCSFPwd the keystoreSignatureCSFPwd to set
   */
  public void setKeystoreSignatureCSFPwd(String keystoreSignatureCSFPwd)
  {
    this.keystoreSignatureCSFPwd = keystoreSignatureCSFPwd;
  }

  /**
   * @return the keystoreSignatureCSFPwd
   */
  public String getKeystoreSignatureCSFPwd()
  {
    return keystoreSignatureCSFPwd;
  }
  
  /**
   * @param userattributes the userattributes to set
   */
  public void setUserattributes(String userattributes)
  {
    this.userattributes = userattributes;
  }

  /**
   * @return the userattributes
   */
  public String getUserattributes()
  {
    return userattributes;
  }
  
  /**
   * @param userroleinclude the userroleinclude to set
   */
  public void setUserroleinclude(boolean userroleinclude)
  {
    this.userroleinclude = userroleinclude;
  }

  /**
   * @return the userroleinclude
   */
  public boolean isUserroleinclude()
  {
    return userroleinclude;
  }
  
  /**
   * @param subjectPrecedance the subjectPrecedance to set
   */
  public void setSubjectPrecedance(boolean subjectPrecedance)
  {
    this.subjectPrecedance = subjectPrecedance;
  }

  /**
   * @return the subjectPrecedance
   */
  public boolean isSubjectPrecedance()
  {
    return subjectPrecedance;
  }
  
  /**
   * @param samlenvelopesignaturerequired the samlenvelopesignaturerequired to set
   */
  public void setSamlenvelopesignaturerequired(boolean samlenvelopesignaturerequired)
  {
    this.samlenvelopesignaturerequired = samlenvelopesignaturerequired;
  }

  /**
   * @return the samlenvelopesignaturerequired
   */
  public boolean isSamlenvelopesignaturerequired()
  {
    return samlenvelopesignaturerequired;
  }
  
  /**
   * @param showkeystoresignaturecsfkey the showkeystoresignaturecsfkey to set
   */
  public void setShowkeystoresignaturecsfkey(boolean showkeystoresignaturecsfkey)
  {
    this.showkeystoresignaturecsfkey = showkeystoresignaturecsfkey;
  }

  /**
   * @return the showkeystoresignaturecsfkey
   */
  public boolean isShowkeystoresignaturecsfkey()
  {
    return showkeystoresignaturecsfkey;
  }

  /**
   * @param showuserroleinclude the showuserroleinclude to set
   */
  public void setShowuserroleinclude(boolean showuserroleinclude)
  {
    this.showuserroleinclude = showuserroleinclude;
  }

  /**
   * @return the showuserroleinclude
   */
  public boolean isShowuserroleinclude()
  {
    return showuserroleinclude;
  }

  /**
   * @param showsubjectprecedence the showsubjectprecedence to set
   */
  public void setShowsubjectprecedence(boolean showsubjectprecedence)
  {
    this.showsubjectprecedence = showsubjectprecedence;
  }

  /**
   * @return the showsubjectprecedence
   */
  public boolean isShowsubjectprecedence()
  {
    return showsubjectprecedence;
  }
  
  /**
   * @param showsamlenvelopesignaturerequired the showsamlenvelopesignaturerequired to set
   */
  public void setShowsamlenvelopesignaturerequired(boolean showsamlenvelopesignaturerequired)
  {
    this.showsamlenvelopesignaturerequired = showsamlenvelopesignaturerequired;
  }

  /**
   * @return the showsamlenvelopesignaturerequired
   */
  public boolean isShowsamlenvelopesignaturerequired()
  {
    return showsamlenvelopesignaturerequired;
  }
  
    /**
   * @param showuserattribute the showuserattribute to set
   */
  public void setShowuserattribute(boolean showuserattribute)
  {
    this.showuserattribute = showuserattribute;
  }

  /**
   * @return the showuserattribute
   */
  public boolean isShowuserattribute()
  {
    return showuserattribute;
  }
  
  /**
   * @param requiredkeystoresignaturecsfkey the requiredkeystoresignaturecsfkey to set
   */
  public void setRequiredkeystoresignaturecsfkey(boolean requiredkeystoresignaturecsfkey)
  {
    this.requiredkeystoresignaturecsfkey = requiredkeystoresignaturecsfkey;
  }

  /**
   * @return the requiredkeystoresignaturecsfkey
   */
  public boolean isRequiredkeystoresignaturecsfkey()
  {
    return requiredkeystoresignaturecsfkey;
  }

  /**
   * @param requireduserroleinclude the requireduserroleinclude to set
   */
  public void setRequireduserroleinclude(boolean requireduserroleinclude)
  {
    this.requireduserroleinclude = requireduserroleinclude;
  }

  /**
   * @return the requireduserroleinclude
   */
  public boolean isRequireduserroleinclude()
  {
    return requireduserroleinclude;
  }

  /**
   * @param requiredsubjectprecedence the requiredsubjectprecedence to set
   */
  public void setRequiredsubjectprecedence(boolean requiredsubjectprecedence)
  {
    this.requiredsubjectprecedence = requiredsubjectprecedence;
  }

  /**
   * @return the requiredsubjectprecedence
   */
  public boolean isRequiredsubjectprecedence()
  {
    return requiredsubjectprecedence;
  }
  
  /**
   * @param requiredsamlenvelopesignaturerequired the requiredsamlenvelopesignaturerequired to set
   */
  public void setRequiredsamlenvelopesignaturerequired(boolean requiredsamlenvelopesignaturerequired)
  {
    this.requiredsamlenvelopesignaturerequired = requiredsamlenvelopesignaturerequired;
  }

  /**
   * @return the requiredsamlenvelopesignaturerequired
   */
  public boolean isRequiredsamlenvelopesignaturerequired()
  {
    return requiredsamlenvelopesignaturerequired;
  }
  
      /**
   * @param requireduserattribute the requireduserattribute to set
   */
  public void setRequireduserattribute(boolean requireduserattribute)
  {
    this.requireduserattribute = requireduserattribute;
  }

  /**
   * @return the requireduserattribute
   */
  public boolean isRequireduserattribute()
  {
    return requireduserattribute;
  }  
  
  
  //END Getters and Setters
}
