package oracle.sysman.gcagent.oms;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.sysman.emSDK.agent.CollectionID;
import oracle.sysman.emSDK.agent.CommandResult;
import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMSSHAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMSSHKeysAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMSSHPasswordAuthScheme;
import oracle.sysman.emSDK.agent.client.TMApplicationMetadataFileSpec;
import oracle.sysman.emSDK.agent.client.TMAsynchronousTaskHandle;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFeature;
import oracle.sysman.emSDK.agent.client.TMConfigProperty;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.TMOperationStatus;
import oracle.sysman.emSDK.agent.client.TMPrivilegeException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.gcagent.comm.ProtocolException;
import oracle.sysman.gcagent.comm.TMMessage;
import oracle.sysman.gcagent.comm.oms.TMClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.HTTPClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.TMClientProtocolClient;
import oracle.sysman.gcagent.comm.protocol.TMClientProtocol;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.cxl.ApplicationOperationHandle;
import oracle.sysman.gcagent.cxl.AreCollectionsDisabledRequest;
import oracle.sysman.gcagent.cxl.AreCollectionsDisabledResponse;
import oracle.sysman.gcagent.cxl.DisableCollectionsRequest;
import oracle.sysman.gcagent.cxl.DiscardStateRequest;
import oracle.sysman.gcagent.cxl.DoneResponse;
import oracle.sysman.gcagent.cxl.GetConfigMetadataRequest;
import oracle.sysman.gcagent.cxl.GetConfigMetadataResponse;
import oracle.sysman.gcagent.cxl.GetConfigPropertyRequest;
import oracle.sysman.gcagent.cxl.GetConfigPropertyResponse;
import oracle.sysman.gcagent.cxl.RefreshSubsystemsRequest;
import oracle.sysman.gcagent.cxl.RegisterCentralAgentRequest;
import oracle.sysman.gcagent.cxl.RemoveAppMetadataFilesRequest;
import oracle.sysman.gcagent.cxl.ResynchronizeSubsystemsRequest;
import oracle.sysman.gcagent.cxl.ResynchronizeSubsystemsResponse;
import oracle.sysman.gcagent.cxl.SetConfigPropertyRequest;
import oracle.sysman.gcagent.cxl.SetConfigPropertyResponse;
import oracle.sysman.gcagent.cxl.UnRegisterCentralAgentRequest;

/**
 * This is a TMClient that sends request messages to an agent through a protocol client over a
 * terminus. Agent lifecycle commands are run as emctl over SSH on the agent's host.
 */
public class TMRemoteClient implements TMClient
{

  /**
   * This message is reported with the agent URL whenever a reply is not the response type the
   * request expects.
   */
  protected static final Message REQUEST_RESPONSE_MISMATCH;

  protected TMClientProtocolClient m_protocolClient;

  protected TMClientTerminus       m_comm;

  private Integer                  m_requestTimeout;

  private static final Logger      s_log;

  public TMAsynchronousTaskHandle
         removeApplicationMetadataFiles(String applicationId, Collection<TMApplicationMetadataFileSpec> filespecs,
                                        int quiesceTimeout, boolean allowMissing)
           throws TMExchangeException, TMCommException
  {
    if (applicationId == null)
      throw new IllegalArgumentException("applicationId == null");
    if (filespecs == null)
      throw new IllegalArgumentException("filespecs == null");
    // Null arguments and an empty file list are rejected before the execution name is touched or
    // any request is sent.
    if (filespecs.isEmpty())
      throw new IllegalArgumentException("filespecs.isEmpty()");

    // An execution name is generated only when the terminus has none, in the form
    // "<applicationId>-remove yyyy-MM-dd HH:mm:ss" using the current time. An HTTPClientTerminus
    // gets it through setOneTimeExecutionName, and any other terminus keeps it through
    // setExecutionName. A name that is already set is kept but must not contain a newline.
    if (m_comm.getExecutionName() == null)
    {
      String executionName = MessageFormat.format("{0}-remove {1,date,yyyy-MM-dd HH:mm:ss}", applicationId, new Date());
      if (m_comm instanceof HTTPClientTerminus)
        ((HTTPClientTerminus) m_comm).setOneTimeExecutionName(executionName);
      else
        m_comm.setExecutionName(executionName);
    }
    else
    {
      if (m_comm.getExecutionName().toString().indexOf('\n') >= 0)
        throw new IllegalArgumentException("executionName contains \\n");
    }

    // A zero or negative quiesce timeout does not fail. A warning is logged and 86400 is sent
    // instead, so for example -5 becomes 86400.
    if (quiesceTimeout <= 0)
    {
      s_log.warn("invalid quiesce timeout (" + quiesceTimeout + ") specified: using " + 86400
                 + " instead");
      quiesceTimeout = 86400;
    }

    RemoveAppMetadataFilesRequest req = new RemoveAppMetadataFilesRequest();
    req.setAllowMissing(allowMissing);
    // This must come after the naming block above, because the handle takes the execution name now
    // in effect on the terminus. The request is sent under that same name, so the returned handle
    // identifies this operation when polled.
    ApplicationOperationHandle handle = new ApplicationOperationHandle(m_comm.getExecutionName().toString());

    req.setApplicationId(applicationId);
    for (TMApplicationMetadataFileSpec spec : filespecs)
    {
      req.addFileSpec(spec);
    }
    req.setQuiesceTimeout(quiesceTimeout);

    // Any response other than DoneResponse fails the call. Success returns at once, without
    // waiting for the removal to finish.
    TMMessage resp = makeSingleRequest(req, handle.getExecutionName().toString());

    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());

    return handle;
  }

  public TMOperationStatus
         removeApplicationMetadataFiles(String applicationId,
                                        Collection<TMApplicationMetadataFileSpec> filespecs, int quiesceTimeout,
                                        int pollInterval) throws TMExchangeException, TMCommException
  {
    // Missing files are not allowed in this overload.
    return removeApplicationMetadataFiles(applicationId, filespecs, quiesceTimeout, pollInterval, false);
  }

  public TMOperationStatus
         removeApplicationMetadataFiles(String applicationId,
                                        Collection<TMApplicationMetadataFileSpec> filespecs, int quiesceTimeout,
                                        int pollInterval, boolean allowMissing)
           throws TMExchangeException, TMCommException
  {
    // Timing parameters are checked before any request is sent. The call then blocks while polling
    // the returned handle.
    validateTransferTimingParameters(quiesceTimeout, pollInterval);

    TMAsynchronousTaskHandle handle =
                             removeApplicationMetadataFiles(applicationId, filespecs, quiesceTimeout, allowMissing);
    return pollForTransferStatus(handle, applicationId, quiesceTimeout, pollInterval);
  }

  /**
   * @see oracle.sysman.emSDK.agent.client.TMClient#getTMClientFeatures()
   */
  public List<TMClientFeature.TM_CLIENT_FEATURE> getTMClientFeatures() throws TMCommException
  {
    LinkedList<TMClientFeature.TM_CLIENT_FEATURE> availableFeatures =
        new LinkedList<TMClientFeature.TM_CLIENT_FEATURE>();

    // The result keeps the declaration order of the feature enum and holds only the features that
    // report themselves as available for this client.
    for (TMClientFeature.TM_CLIENT_FEATURE feature : TMClientFeature.TM_CLIENT_FEATURE.values())
    {
      if (feature.isAvailable(this))
        availableFeatures.add(feature);
    }

    return availableFeatures;
  }

  /**
   * Start the agent - run "emctl start agent" over SSH on the agent's host.
   */
  public CommandResult startup(TMSSHAuthScheme authScheme)
           throws TMCommException, TMPrivilegeException
  {
    // Only password or key SSH schemes are accepted. A null scheme fails both instanceof tests and
    // is also rejected with IllegalArgumentException.
    if (authScheme instanceof TMSSHPasswordAuthScheme || authScheme instanceof TMSSHKeysAuthScheme)
      ;
    else
      throw new IllegalArgumentException("authScheme !instanceof "
              + "TMSSHPasswordAuthScheme or TMSSHKeysAuthScheme");
    return runCommandUsingSSH(Arrays.asList(getEmctlPath(), "start", "agent"),
                              authScheme);
  }

  /**
   * Shutdown the agent - run "emctl stop agent" over SSH on the agent's host.
   */
  public CommandResult shutdown(TMSSHAuthScheme authScheme)
           throws TMCommException, TMPrivilegeException
  {
    if (authScheme instanceof TMSSHPasswordAuthScheme || authScheme instanceof TMSSHKeysAuthScheme)
      ;
    else
      throw new IllegalArgumentException("authScheme !instanceof " + "TMSSHPasswordAuthScheme "
              + " or TMSSHKeysAuthScheme");
    return runCommandUsingSSH(Arrays.asList(getEmctlPath(), "stop", "agent"),
                              authScheme);
  }

  /**
   * Restart the agent by running "emctl stop agent" and then, if the first
   * command exits successfully, "emctl start agent".
   * The command result from the outcome of this call will contain all the
   * output from both commands.
   * 
   * @see #startup(TMSSHAuthScheme)
   * @see #shutdown(TMSSHAuthScheme)
   */
  public CommandResult restart(TMSSHAuthScheme authScheme)
           throws TMCommException, TMPrivilegeException
  {
    // The start runs only when the stop exited with 0. Its result then carries the stop output
    // prepended, so the output reads stop first and then start. On a non-zero exit only the stop
    // result is returned, and an exception from the stop skips the start.
    CommandResult shutdownResult = shutdown(authScheme);
    if (shutdownResult.exitCode() == 0)
    {
      CommandResult startupResult = startup(authScheme);
      startupResult.prepend(shutdownResult);
      return startupResult;
    }
    return shutdownResult;
  }

  /**
   * Secure the agent - run "emctl secure agent" passing in the password
   * to the command via stdin.
   * The emctl command is executed over SSH on the remote server, using the authScheme
   * specified by the caller 
   *
   * @param authScheme authentication to use to connect to the Agent's host
   * @param registrationPassword password to be used for the Agent to Oracle Management Service
   *                             registration.
   * @throws TMCommException 
   */
  public CommandResult secure(TMSSHAuthScheme authScheme, String registrationPassword)
          throws TMCommException, TMPrivilegeException
  {
    return secure(authScheme, registrationPassword, null);
  }

  /**
   * Secure the agent - run "emctl secure agent" passing in the password
   * to the command via stdin.
   * The emctl command is executed over SSH on the remote server, using the authScheme
   * specified by the caller 
   * 
   *
   * @param authScheme to use to connect to the Agent's host
   * @param registrationPassword to be used for the Agent to Oracle Management Service
   *                             registration.
   * @param agentWalletSrcUrl Location of the agent's existing wallet, passed to emctl
   *                        as -emdWalletSrcUrl when not null.
   * @throws TMCommException 
   */
  public CommandResult secure(TMSSHAuthScheme authScheme, String registrationPassword, String agentWalletSrcUrl)
          throws TMCommException, TMPrivilegeException
  {
    if (authScheme instanceof TMSSHPasswordAuthScheme
      || authScheme instanceof TMSSHKeysAuthScheme
       )
    {
      // ok
    }
    else
      throw new IllegalArgumentException("authScheme !instanceof "
              + "TMSSHPasswordAuthScheme or TMSSHKeysAuthScheme");


    String emctl = getEmctlPath();
    // The wallet flag and its value are appended only when a wallet location is given.
    List<String> emctlSecureCmd =
        agentWalletSrcUrl == null ?  Arrays.asList(emctl,"secure", "agent") :
                             Arrays.asList(emctl,"secure", "agent", "-emdWalletSrcUrl", agentWalletSrcUrl) ;

    // The registration password is handed to the command separately from the argument list, so it
    // is not part of the command line.
    return runCommandUsingSSH(emctlSecureCmd, authScheme,
                              registrationPassword);
  }

  /**
   * UnSecure the agent - run "emctl unsecure agent" 
   * 
   * @param authScheme to use to connect to the Agent's host
   * @throws TMCommException 
   */
  public CommandResult unsecure(TMSSHAuthScheme authScheme)
          throws TMCommException, TMPrivilegeException
  {
    if (authScheme instanceof TMSSHPasswordAuthScheme
      || authScheme instanceof TMSSHKeysAuthScheme
       )
    {
      // ok
    }
    else
      throw new IllegalArgumentException("authScheme !instanceof "
              + "TMSSHPasswordAuthScheme or TMSSHKeysAuthScheme");
    
    return runCommandUsingSSH(Arrays.asList(getEmctlPath(), "unsecure", "agent"),
                              authScheme);
  }
  
  
  /**
   *  ReSecure the agent using result from "emctl unsecure agent" followed by "emctl secure agent"
   * 
   * @param authScheme to use to connect to the Agent's host
   * @param registrationPassword
   * @throws TMCommException 
   */
  public CommandResult resecure(TMSSHAuthScheme authScheme, String registrationPassword)
          throws TMCommException, TMPrivilegeException
  {
    // This follows the same pattern as restart. Secure runs only after unsecure exits with 0, and
    // the unsecure output is prepended to the secure result.
    CommandResult unsecureResult = unsecure(authScheme);
    if (unsecureResult.exitCode() == 0)
    {
      CommandResult secureResult = secure(authScheme, registrationPassword);
      secureResult.prepend(unsecureResult);
      return secureResult;
    }
    return unsecureResult;
  }

  /**
   *  ReSecure the agent using result from "emctl unsecure agent" followed by "emctl secure agent"
   * 
   * @param authScheme to use to connect to the Agent's host
   * @param registrationPassword
   * @param agentWalletSrcUrl Location of the existing wallet, passed on to "emctl secure agent".
   * @throws TMCommException 
   */
  public CommandResult resecure(TMSSHAuthScheme authScheme, String registrationPassword, String agentWalletSrcUrl)
          throws TMCommException, TMPrivilegeException
  {
    CommandResult unsecureResult = unsecure(authScheme);
    if (unsecureResult.exitCode() == 0)
    {
      CommandResult secureResult = secure(authScheme, registrationPassword, agentWalletSrcUrl);
      secureResult.prepend(unsecureResult);
      return secureResult;
    }
    return unsecureResult;
  }



  
  public void refreshSubsystems() throws TMExchangeException, TMCommException
  {
    RefreshSubsystemsRequest req = new RefreshSubsystemsRequest();
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  public Map<String, String> resynchronizeSubsystems(Calendar requestTime, Collection<String> reportKeys)
           throws TMExchangeException, TMCommException
  {
    ResynchronizeSubsystemsRequest req = new ResynchronizeSubsystemsRequest();
    if (requestTime != null)
    {
      // The request time goes over as epoch milliseconds. A null time leaves it unset, and null
      // report keys add no keys.
      if (s_log.isDebugEnabled())
        s_log.debug(String.format("requestTime: %s", requestTime));
      req.setRequestTime(requestTime.getTimeInMillis());
    }

    if (reportKeys != null)
    {
      for (String reportKey : reportKeys)
      {
        // Either of these two report keys requires the RESYNC_PLUGININVENTORY_REPORT feature. The
        // check runs before that key is added and again for each matching key.
        if ("X-ORCL-EMPI".equals(reportKey) || ("X-ORCL-EMDI".equals(reportKey)))
          TMClientFeature.TM_CLIENT_FEATURE.RESYNC_PLUGININVENTORY_REPORT.proceedUsing(this);
        req.addReportKey(reportKey);
      }
    }


    TMMessage resp = makeSingleRequest(req);
    // Either response type counts as success. DoneResponse yields an empty immutable map rather
    // than null, and any other type is a mismatch.
    if (resp instanceof ResynchronizeSubsystemsResponse)
      return ((ResynchronizeSubsystemsResponse) resp).getReport();
    else if (resp instanceof DoneResponse)
      return Collections.<String, String> emptyMap();
    else
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }
  
  public void
         resynchronizeSubsystems(Calendar requestTime) throws TMExchangeException, TMCommException
  {
    // An empty key set means no feature check is made, and the returned report is ignored.
    resynchronizeSubsystems(requestTime, Collections.<String> emptySet());
  }
  

  public boolean areCollectionsDisabled(String collectionDisabledBy) throws TMExchangeException, TMCommException
  {
    AreCollectionsDisabledRequest req = new AreCollectionsDisabledRequest(collectionDisabledBy);
    TMMessage resp = makeSingleRequest(req);
    if (resp instanceof AreCollectionsDisabledResponse)
      return ((AreCollectionsDisabledResponse) resp).areCollectionsDisabled();
    else
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  public void enableCollections(String user) throws TMExchangeException, TMCommException
  {
    // Enabling reuses the disable request with its flag set to false.
    DisableCollectionsRequest req = new DisableCollectionsRequest(false, user);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  public void disableCollections(String user) throws TMExchangeException, TMCommException
  {
    DisableCollectionsRequest req = new DisableCollectionsRequest(true, user);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  public void clearIncrementalConfigState(List<CollectionID> targetCollections) throws TMExchangeException,
                                                                                      TMCommException
  {
    DiscardStateRequest req = new DiscardStateRequest();
    req.setIncrementalConfig(true);
    req.setTargetCollectionList(targetCollections);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  protected void _discardState(TargetID target, boolean proxyTarget, boolean reEvaluate, Calendar requestTime)
                                                                                                               throws TMExchangeException,
                                                                                                               TMCommException
  {
    DiscardStateRequest req = new DiscardStateRequest();

    // With a null target no target name or type is put on the request.
    if (target != null)
    {
      req.setTargetName(target.getName());
      req.setTargetType(target.getTypeName());
    }

    req.setForProxy(proxyTarget);
    req.setReEval(reEvaluate);

    if (requestTime != null)
    {
      if (s_log.isDebugEnabled())
        s_log.debug(String.format("requestTime: %s", requestTime));
      // This request takes the Calendar's Date, whereas the resynchronize request takes
      // milliseconds.
      req.setRequestTime(requestTime.getTime());
    }

    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  public void discardState(boolean reEvaluate, Calendar requestTime) throws TMExchangeException, TMCommException
  {
    // There is no target, and the proxy flag is false.
    discardState(null, reEvaluate, requestTime);
  }

  public void discardState(TargetID target, boolean reEvaluate, Calendar requestTime) throws TMExchangeException,
                                                                                     TMCommException
  {
    discardState(target, false, reEvaluate, requestTime);
  }

  public void discardState(TargetID target, boolean proxy, boolean reEvaluate, Calendar requestTime)
                                                                                                    throws TMExchangeException,
                                                                                                    TMCommException
  {
    // A NoSuchTargetException from the agent is only logged at debug level. Discarding state for a
    // target the agent does not know therefore returns normally, while every other exception still
    // reaches the caller.
    try
    {
      _discardState(target, proxy, reEvaluate, requestTime);
    }
    catch (NoSuchTargetException ntfx)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception thrown by _discardState:" + ntfx.getStackedMessage());
    }
  }

  public void registerWithHome(String productHome, String productOH) throws TMExchangeException, TMCommException
  {
    RegisterCentralAgentRequest req = new RegisterCentralAgentRequest();
    req.setProductHome(productHome);
    req.setProductOH(productOH);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  public void registerWithHome(String productHome, String productOH, TMAuthScheme authScheme)
          throws TMExchangeException, TMCommException
  {
    RegisterCentralAgentRequest req = new RegisterCentralAgentRequest();
    req.setProductHome(productHome);
    req.setProductOH(productOH);
    req.setAuthScheme(authScheme);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof DoneResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
  }

  public void deregisterFromHome(String productHome, String productOH, String productID) throws TMExchangeException,
                                                                                         TMCommException
  {
    UnRegisterCentralAgentRequest req = new UnRegisterCentralAgentRequest();
    req.setProductHome(productHome);
    req.setProductOH(productOH);
    req.setProductId(productID);
    TMMessage resp;
    try
    {
      resp = makeSingleRequest(req);
      if (!(resp instanceof DoneResponse))
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    }
    catch (TMExchangeException tmxx)
    {
      // The exchange failure is rethrown as a TMCommException built only from its message text and
      // the agent URL. The original exception object is not passed on.
      TMCommException tmcx = new TMCommException(new HardcodedMessage(tmxx.getMessage()));
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }
  }

  public Collection<TMConfigProperty> getConfigMetadata() throws TMCommException
  {
    GetConfigMetadataRequest req = new GetConfigMetadataRequest();
    try
    {
      TMMessage resp;
      resp = makeSingleRequest(req);
      if (!(resp instanceof GetConfigMetadataResponse))
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      return ((GetConfigMetadataResponse) resp).getConfigMetadata();

    }
    catch (TMExchangeException tmxx)
    {
      TMCommException tmcx = new TMCommException(new HardcodedMessage(tmxx.getMessage()));
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }

  }

  
  public List<TMConfigProperty> getConfigPropertyValues() throws TMExchangeException, TMCommException
  {
    // Only proceed if the agent supports the GETCONFIGPROPS_ALL feature
    TMClientFeature.TM_CLIENT_FEATURE.GETCONFIGPROPS_ALL.proceedUsing(this);
    // With neither names nor a category set, the request asks for all properties.
    GetConfigPropertyRequest req = new GetConfigPropertyRequest();
    try
    {
      TMMessage resp;
      resp = makeSingleRequest(req);
      if (!(resp instanceof GetConfigPropertyResponse))
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      return ((GetConfigPropertyResponse) resp).getConfigProperties();

    }
    catch (TMExchangeException tmxx)
    {
      TMCommException tmcx = new TMCommException(new HardcodedMessage(tmxx.getMessage()));
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }

  }
  
  public TMConfigProperty getConfigPropertyValue(String propName) throws TMCommException
  {
   
   Collection<String> names = new ArrayList<String>(1);
   names.add(propName);
   List<TMConfigProperty> p = getConfigPropertyValues(names);
   // This assumes the agent returns at least one property for the one requested name. An empty
   // result list makes get(0) throw IndexOutOfBoundsException.
   return p.get(0);
  }

  public List<TMConfigProperty> getConfigPropertyValues(Collection<String> names) throws TMCommException
  {

    GetConfigPropertyRequest req = new GetConfigPropertyRequest();
    req.setPropertyNames(names);
    try
    {
      TMMessage resp;
      resp = makeSingleRequest(req);
      if (!(resp instanceof GetConfigPropertyResponse))
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      return ((GetConfigPropertyResponse) resp).getConfigProperties();
    }
    catch (TMExchangeException tmxx)
    {
      TMCommException tmcx = new TMCommException(new HardcodedMessage(tmxx.getMessage()));
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }
  }

  public List<TMConfigProperty> getConfigPropertyValues(String category) throws TMCommException
  {
    GetConfigPropertyRequest req = new GetConfigPropertyRequest();
    req.setCategory(category);
    try
    {
      TMMessage resp;
      resp = makeSingleRequest(req);
      if (!(resp instanceof GetConfigPropertyResponse))
        throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
      return ((GetConfigPropertyResponse) resp).getConfigProperties();
    }
    catch (TMExchangeException tmxx)
    {
      TMCommException tmcx = new TMCommException(new HardcodedMessage(tmxx.getMessage()));
      tmcx.setURL(getAgentURL());
      throw tmcx;
    }
  }

  public String setConfigPropertyValue(String propName, String newValue, String versionCode)
                                                                                                          throws TMCommException,
                                                                                                          TMExchangeException
  {
    // the remote call takes a Properties collection, but here we only have one set value
    Properties p = new Properties();
    p.setProperty(propName, newValue);
    setConfigPropertyValues(p,versionCode);
    // This returns the value the caller passed in, not what the agent reported. The Properties
    // returned by the call above are not used.
    return newValue;
  }

  public Properties setConfigPropertyValues(Properties p, String versionCode) throws TMCommException, TMExchangeException
  {
    // Properties that do not already exist on the agent are not allowed here.
    return setConfigPropertyValues(p,false,versionCode);    
  }
  
  
  
  /**
   * @param p set of name value pairs to set on the agent
   */
  public Properties setConfigPropertyValues(Properties p, boolean allowNewProperties, String versionCode) throws TMCommException, TMExchangeException
  {
     // A null or empty Properties is rejected before any request is made.
     if(p == null ) 
       throw new IllegalArgumentException("Input Properties cannot be null.") ;
     
     if(p.isEmpty())
       throw new IllegalArgumentException("Input Properties cannot be empty.") ;
       
    SetConfigPropertyRequest req = new SetConfigPropertyRequest();
    req.setPropertyNames(p);
    req.setAllowNew(allowNewProperties);
    req.setVersionCode(versionCode);
    TMMessage resp = makeSingleRequest(req);
    if (!(resp instanceof SetConfigPropertyResponse))
      throw new ProtocolException(REQUEST_RESPONSE_MISMATCH, getAgentURL());
    return ((SetConfigPropertyResponse) resp).getConfigProperties();
  }

  

  public TMRemoteClient(oracle.sysman.emSDK.agent.comm.TMClientTerminus comm)
  {
    // The parameter has the SDK terminus type, but only the gcagent TMClientTerminus is accepted.
    // Anything else, including null, raises TMInternalError before any field is set.
    if (!(comm instanceof TMClientTerminus))
      throw new TMInternalError("comm !instanceof TMClientTerminus");
    
    m_protocolClient = new TMClientProtocolClient(TMClientProtocol.getInstance());
    m_comm = (TMClientTerminus) comm;
    // The protocol client must be bound to the same terminus whose execution name this class reads
    // and sets, so both refer to m_comm.
    m_protocolClient.setTerminus(m_comm);
    m_requestTimeout = null;
  }

}
