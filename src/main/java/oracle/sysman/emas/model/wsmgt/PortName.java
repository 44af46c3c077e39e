/*
 * Keeps the state of one SOAP port on the test page and drives its calls through the selected
 * OperationInfo. The constructor lists the port's operations in WSDL order and selects the first.
 * The request text is either rebuilt from the argument tree or read back into it, depending on the
 * view flag. invokeOperation syncs the typed text, hands the queued settings to the operation and
 * then either calls once or starts stress threads. The stress threads share the one OperationInfo
 * and take turns by locking this object, while a watcher thread joins them and sets the run's
 * status. The page polls isStressTestDone and getStressResults for progress.
 */
package oracle.sysman.emas.model.wsmgt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import oracle.sysman.emInternalSDK.webservices.api.ArgType;
import oracle.sysman.emInternalSDK.webservices.api.OperationArgument;
import oracle.sysman.emInternalSDK.webservices.api.OperationInfo;
import oracle.sysman.emInternalSDK.webservices.api.ParsedWSDL;
import oracle.sysman.emInternalSDK.webservices.stress.ThreadResult;
import oracle.sysman.emas.sdk.wsm.SOAPHeaderCallback;

/**
 * One SOAP port of the service on the test page: its operations, the one
 * chosen, the request (as the argument tree or as XML text), the settings the
 * page applies before a run, and what the last run gave back: the reply, a
 * fault, the time taken, or the results of a stress run.
 */
public class PortName
{
  private final QName serviceQName;
  private final QName portQName;
  /**
   * Keyed by operation name; if two operations share a name, the later one replaces the earlier in
   * the map, while the first one seen stays selected.
   */
  private final Map<String, OperationInfo> operationInfoMap = new LinkedHashMap<String, OperationInfo>();
  /**
   * Every call, request and argument method works on this operation; it stays null only when the
   * WSDL lists no operation for the port.
   */
  private OperationInfo selectedOperationInfo;

  /**
   * Cached request XML; setting it to null makes the next getRequest rebuild it from the
   * arguments.
   */
  private String request;
  private String response;
  /**
   * True means the argument tree holds the values and the text is derived from it; false means the
   * typed text holds them.
   */
  private boolean requestTreeView = true;
  private boolean responseTreeView = true;

  private boolean authenticate;
  private boolean wsSecurity;
  private boolean secPolicy;
  private boolean wsaddr;
  private String userName;
  private String password;
  private String securityUserName;
  private String securityPassword;
  private String policyUsername;
  private String policyPassword;
  private String secPolicyURI;
  /**
   * Maps policy URI to category and is emptied by each run; a URI added twice keeps its last
   * category.
   */
  private final Map<String, String> policies = new LinkedHashMap<String, String>();
  /**
   * Unlike the policies, this list is not emptied by a run, so the categories are sent again on
   * every run until clearDisabledPolicies.
   */
  private final List<String> disabledPolicies = new ArrayList<String>();
  /**
   * Merged across calls, with the later value winning for a key, and emptied once it has been
   * handed to the operation.
   */
  private final Map<String, String> policyConfigProperties = new LinkedHashMap<String, String>();
  private String replyTo;
  private String conversationID;
  private String messageTraceURL;
  private SOAPHeaderCallback soapHeaderCallback;
  private String testName;
  private String description;
  private String appName;

  private boolean testExecuted;
  private boolean testStatus;
  private boolean fault;
  private String faultStr;
  /**
   * After a single call, min and max both hold that call's duration; a stress run starts them at
   * Long.MAX_VALUE and 0 and narrows them with each call.
   */
  private long minTime;
  private long maxTime;

  private boolean stress;
  /**
   * Volatile because the watcher thread writes it while the page thread reads it; true whenever no
   * stress run is pending.
   */
  private volatile boolean stressTestDone = true;
  private int numThreads = 5;
  private int numLoopsPerThread = 10;
  private int delayMillis = 1000;
  private int pollcounter;
  /**
   * Synchronized because worker threads add to it concurrently; iterating over it still needs a
   * lock on the list itself.
   */
  private final List<ThreadResult> stressResults = Collections.synchronizedList(new ArrayList<ThreadResult>());

  public PortName(ParsedWSDL wsdl, WSTestModel model, QName serviceQName, QName portQName) throws Exception
  {
    this.serviceQName = serviceQName;
    this.portQName = portQName;
    for (OperationInfo op : wsdl.getOperations(serviceQName, portQName))
    {
      operationInfoMap.put(op.getOperationNameStr(), op);
      // The first operation listed becomes the initial selection.
      if (selectedOperationInfo == null)
      {
        selectedOperationInfo = op;
      }
    }
  }

  public QName getPortQName()
  {
    return portQName;
  }

  public String getPortName()
  {
    return portQName.getLocalPart();
  }

  public Map<String, OperationInfo> getOperationInfoMap()
  {
    return operationInfoMap;
  }

  public List<OperationInfo> getOperationInfoList()
  {
    return new ArrayList<OperationInfo>(operationInfoMap.values());
  }

  public OperationInfo getSelectedOperationInfo()
  {
    return selectedOperationInfo;
  }

  public void setSelectedOperationInfo(OperationInfo selectedOperationInfo)
  {
    // A null operation is ignored; clearing the request makes the next getRequest build the text
    // for the new operation.
    if (selectedOperationInfo != null)
    {
      this.selectedOperationInfo = selectedOperationInfo;
      request = null;
    }
  }

  /** Selects the operation of that name; an unknown name keeps the current one. */
  public void setSelectedOperationNameStr(String name) throws Exception
  {
    OperationInfo op = operationInfoMap.get(name);
    // Reselecting the current operation does nothing, so the text already typed for it is kept.
    // Because the request was just cleared, refresh finds no text to sync in XML view, and the old
    // operation's text is dropped.
    if (op != null && op != selectedOperationInfo)
    {
      setSelectedOperationInfo(op);
      refresh();
    }
  }

  public String getSelectedOperationNameStr() throws Exception
  {
    return (selectedOperationInfo == null) ? null : selectedOperationInfo.getOperationNameStr();
  }

  // ---- request and its two views ----

  /** The request as XML: built from the argument tree in tree view, else the text set. */
  public String getRequest() throws Exception
  {
    // In tree view the text is regenerated on every read, so it follows edits to the arguments; in
    // XML view the typed text is returned unchanged unless none has been set.
    if (requestTreeView || request == null)
    {
      request = selectedOperationInfo.getWireRequest(selectedOperationInfo.getEndpointURL(),
                                                     selectedOperationInfo.getSoapAction(), portQName,
                                                     selectedOperationInfo.getOperationName());
    }
    return request;
  }

  public void setRequest(String request)
  {
    this.request = request;
  }

  /** Reads the argument values back from the request text. */
  public void syncOperationArgumentsWithRequest() throws Exception
  {
    // Blank or missing text leaves the argument values as they are.
    if (request != null && request.trim().length() > 0)
    {
      selectedOperationInfo.getParamsFromRequestMessage(request);
    }
  }

  /**
   * Brings the two views together: in XML view the arguments take the text's
   * values, in tree view the text is rebuilt from the arguments.
   */
  public void refresh() throws Exception
  {
    // The sync must come first so the rebuilt text carries the values typed in XML view; clearing
    // the request forces a rebuild even in XML view.
    if (!requestTreeView)
    {
      syncOperationArgumentsWithRequest();
    }
    request = null;
    getRequest();
  }

  public boolean isRequestTreeView()
  {
    return requestTreeView;
  }

  /**
   * Switches the request view: leaving the XML view keeps the values typed in
   * the text as the arguments' values.
   */
  public void setRequestTreeView(boolean treeView) throws Exception
  {
    // Only the move from XML view to tree view syncs. Going from tree view to XML view keeps the
    // last built text as the starting text.
    if (treeView && !requestTreeView)
    {
      syncOperationArgumentsWithRequest();
    }
    requestTreeView = treeView;
  }

  /** Only sets the view flag (the page wraps an operation change in it). */
  public void setReqTreeView(boolean treeView)
  {
    requestTreeView = treeView;
  }

  public boolean isResponseTreeView()
  {
    return responseTreeView;
  }

  public void setResponseTreeView(boolean responseTreeView)
  {
    this.responseTreeView = responseTreeView;
  }

  public ArrayList<ArgType> getOperationArgumentsAsTypes() throws Exception
  {
    return types(selectedOperationInfo.getOperationArguments());
  }

  public ArrayList<ArgType> getReturnOperationArgumentsAsTypes() throws Exception
  {
    return types(selectedOperationInfo.getResponseArguments());
  }

  private static ArrayList<ArgType> types(List<OperationArgument> args)
  {
    ArrayList<ArgType> types = new ArrayList<ArgType>();
    // A null argument list gives an empty type list.
    if (args != null)
    {
      for (OperationArgument a : args)
      {
        types.add(a.getType());
      }
    }
    return types;
  }

  /** True when an argument's type appears again among its own descendants. */
  public boolean isHasRecursiveArgType()
  {
    try
    {
      for (ArgType t : getOperationArgumentsAsTypes())
      {
        if (recursive(t, new ArrayList<String>()))
          return true;
      }
    }
    catch (Exception e)
    {
      // an argument whose type cannot be read has no children to repeat it
    }
    return false;
  }

  /**
   * path is the chain of complex types from the root down to the current node. For example, A
   * containing B containing A gives path [A, B] when A is met again, so the result is true.
   * Sibling children that are both of type B are not a repeat, because each B is popped before the
   * next is visited.
   */
  private static boolean recursive(ArgType t, List<String> path) throws Exception
  {
    if (t == null || !t.isComplex())
      return false;
    String type = t.getType();
    if (type != null && path.contains(type))
      return true;
    path.add(type);
    ArrayList<ArgType> children = t.getAllChildElements();
    if (children != null)
    {
      for (ArgType c : children)
      {
        if (recursive(c, path))
          return true;
      }
    }
    // Popping on the way back limits repetition to ancestors, not to nodes seen elsewhere in the
    // tree.
    path.remove(path.size() - 1);
    return false;
  }

  /** Sets the value of the argument (of the request tree) with that node id. */
  public void setEnumValue(String id, Object value) throws Exception
  {
    // Searches depth first across the top-level arguments and sets only the first match; an
    // unknown id changes nothing.
    for (ArgType t : getOperationArgumentsAsTypes())
    {
      ArgType found = find(t, id);
      if (found != null)
      {
        found.setValue(value);
        return;
      }
    }
  }

  private static ArgType find(ArgType t, String id) throws Exception
  {
    if (t == null)
      return null;
    if (id != null && id.equals(t.getNodeId()))
      return t;
    ArrayList<ArgType> children = t.getAllChildElements();
    if (children != null)
    {
      for (ArgType c : children)
      {
        ArgType f = find(c, id);
        if (f != null)
          return f;
      }
    }
    return null;
  }

  // ---- settings applied before a run ----

  public void addPolicy(String category, String policyURI)
  {
    policies.put(policyURI, category);
  }

  public void addDisabledPolicy(String category)
  {
    disabledPolicies.add(category);
  }

  public void clearDisabledPolicies()
  {
    disabledPolicies.clear();
  }

  public void addPolicyConfigProperties(Map<String, String> properties)
  {
    policyConfigProperties.putAll(properties);
  }

  /** Hands the page's settings to the operation: policies, credentials, reply address, headers. */
  private void applySettings() throws Exception
  {
    OperationInfo op = selectedOperationInfo;
    for (Map.Entry<String, String> e : policies.entrySet())
    {
      // Each queued policy reaches the operation once, since the map is emptied right after.
      op.addPolicyReference(e.getValue(), e.getKey());
    }
    policies.clear();
    for (String category : disabledPolicies)
    {
      op.addDisabledPolicyCatetory(category);
    }
    if (!policyConfigProperties.isEmpty())
    {
      op.addPolicyConfigProperties(policyConfigProperties);
      policyConfigProperties.clear();
    }
    if (authenticate)
    {
      // The else branch passes nulls so that credentials from an earlier authenticated run are not
      // reused.
      op.setAuthContext(userName, password);
    }
    else
    {
      op.setAuthContext(null, null);
    }
    // A null reply address leaves whatever the operation already has.
    if (replyTo != null)
    {
      op.setReplyTo(replyTo);
    }
    if (soapHeaderCallback != null)
    {
      // A scratch message of the operation's SOAP version (1.2, else 1.1) gives the callback a
      // header of the right envelope version; its elements are then copied onto the operation one
      // by one.
      SOAPMessage scratch = MessageFactory.newInstance(
          op.getSoapVersion() == OperationInfo.SOAP_12 ? SOAPConstants.SOAP_1_2_PROTOCOL
                                                       : SOAPConstants.SOAP_1_1_PROTOCOL).createMessage();
      soapHeaderCallback.addHeaders(scratch.getSOAPHeader());
      for (Iterator<?> it = scratch.getSOAPHeader().examineAllHeaderElements(); it.hasNext();)
      {
        op.addHeaderElement((SOAPHeaderElement) it.next());
      }
    }
  }

  // ---- running ----

  /**
   * Runs the test: one call, whose reply becomes the response, or with stress
   * on a run of numThreads threads of numLoopsPerThread calls each in the
   * background, whose results getStressResults collects.
   */
  public String invokeOperation() throws Exception
  {
    // Syncing before the settings are applied makes values typed in XML view count for this run.
    if (!requestTreeView)
    {
      syncOperationArgumentsWithRequest();
    }
    applySettings();
    // Results of the previous run are cleared first. A stress run returns null at once, and
    // testExecuted stays false until the watcher sets it.
    testExecuted = false;
    fault = false;
    faultStr = null;
    if (stress)
    {
      startStress();
      return null;
    }
    try
    {
      long before = System.currentTimeMillis();
      SOAPMessage reply = callOnce();
      // The measured time covers only the dispatch call, not the reading of the response
      // afterwards.
      minTime = System.currentTimeMillis() - before;
      maxTime = minTime;
      // A null reply leaves the response null; otherwise the response holds the HTTP reply text
      // that the operation recorded.
      response = (reply == null) ? null : selectedOperationInfo.getHttpResponseMessage();
      SOAPFault f = selectedOperationInfo.getResponseFault();
      fault = (f != null);
      faultStr = fault ? f.getFaultString() : null;
      testStatus = !fault;
      return response;
    }
    catch (Exception e)
    {
      // A thrown call counts as a failed run and is rethrown; the finally block still marks the
      // test as executed, so the page shows the failure.
      testStatus = false;
      throw e;
    }
    finally
    {
      testExecuted = true;
    }
  }

  private SOAPMessage callOnce() throws Exception
  {
    OperationInfo op = selectedOperationInfo;
    // The SOAP action is sent only when the operation's enable flag is set.
    String soapAction = op.getSoapActionEnableFlag() ? op.getSoapAction() : null;
    return op.invokeWithDispatch(op.getEndpointURL(), soapAction, portQName, op.getOperationName());
  }

  private void startStress()
  {
    stressResults.clear();
    stressTestDone = false;
    pollcounter = 0;
    minTime = Long.MAX_VALUE;
    maxTime = 0;
    // The loop count is captured now, so changing numLoopsPerThread during a run does not affect
    // running threads; numThreads is also read only here.
    final int loops = numLoopsPerThread;
    List<Thread> threads = new ArrayList<Thread>();
    for (int t = 0; t < numThreads; t++)
    {
      final int threadNo = t;
      threads.add(new Thread(new Runnable()
      {
        public void run()
        {
          for (int l = 0; l < loops; l++)
          {
            long before = System.currentTimeMillis();
            boolean ok;
            String err = null;
            try
            {
              // All threads share one OperationInfo and read its fault after the call, so the
              // calls run one at a time under this object's lock. The lock is the same one
              // recordTime uses.
              synchronized (PortName.this)
              {
                // The start time is taken again inside the lock, so the measured time excludes
                // waiting for other threads.
                before = System.currentTimeMillis();
                callOnce();
                ok = !selectedOperationInfo.isResponseFault();
                if (!ok)
                  err = selectedOperationInfo.getResponseFault().getFaultString();
              }
            }
            catch (Exception e)
            {
              ok = false;
              err = e.getMessage();
            }
            long took = System.currentTimeMillis() - before;
            recordTime(took);
            stressResults.add(new ThreadResult(threadNo, l, took, ok, err));
            // There is no sleep after the last loop, so 10 loops with a delay of 1000 ms add nine
            // pauses, about 9 s per thread. A delay of zero or less skips pausing.
            if (l + 1 < loops && delayMillis > 0)
            {
              try
              {
                Thread.sleep(delayMillis);
              }
              catch (InterruptedException e)
              {
                // An interrupted worker drops its remaining loops.
                return;
              }
            }
          }
        }
      }, "ws-stress-" + t));
    }
    final List<Thread> all = threads;
    Thread watcher = new Thread(new Runnable()
    {
      public void run()
      {
        // Threads are joined in start order; if the watcher is interrupted, it stops waiting and
        // reports from the results gathered so far.
        for (Thread th : all)
        {
          try
          {
            th.join();
          }
          catch (InterruptedException e)
          {
            break;
          }
        }
        boolean allOk = true;
        // The list's own lock is held so that no worker adds to it during the scan. With no
        // results, as when numThreads or the loop count is zero, the run counts as successful.
        synchronized (stressResults)
        {
          for (ThreadResult r : stressResults)
            allOk &= r.isSuccess();
        }
        testStatus = allOk;
        testExecuted = true;
        // Written last, so a page that sees the volatile flag as true also sees the status and
        // executed flags set just before.
        stressTestDone = true;
      }
    }, "ws-stress-watch");
    for (Thread th : threads)
      th.start();
    // The watcher starts after the workers, so each join has a started thread to wait on.
    watcher.start();
  }

  /**
   * Synchronized because each worker reports its own durations; min starts at Long.MAX_VALUE so
   * the first call sets it.
   */
  private synchronized void recordTime(long took)
  {
    minTime = Math.min(minTime, took);
    maxTime = Math.max(maxTime, took);
  }

  public ArrayList<ThreadResult> getStressResults()
  {
    synchronized (stressResults)
    {
      // Returns a copy taken under the list's lock, so the page gets a stable snapshot while
      // workers keep adding.
      return new ArrayList<ThreadResult>(stressResults);
    }
  }

  public void clearStressResults()
  {
    stressResults.clear();
  }

  // ---- plain properties ----

  public String getResponse()
  {
    return response;
  }

  public boolean isFault()
  {
    return fault;
  }

  public String getFaultStr()
  {
    return faultStr;
  }

  public long getMinTime()
  {
    return minTime;
  }

  public long getMaxTime()
  {
    return maxTime;
  }

  public boolean isTestExecuted()
  {
    return testExecuted;
  }

  public void setTestExecuted(boolean testExecuted)
  {
    this.testExecuted = testExecuted;
  }

  public boolean isTestStatus()
  {
    return testStatus;
  }

  public boolean isStress()
  {
    return stress;
  }

  public void setStress(boolean stress)
  {
    this.stress = stress;
  }

  public boolean isStressTestDone()
  {
    return stressTestDone;
  }

  public void setStressTestDone(boolean stressTestDone)
  {
    this.stressTestDone = stressTestDone;
  }

  public int getNumThreads()
  {
    return numThreads;
  }

  public void setNumThreads(int numThreads)
  {
    // Read only when a stress run starts; zero or less starts no worker, and the watcher then
    // reports success with no results.
    this.numThreads = numThreads;
  }

  public int getNumLoopsPerThread()
  {
    return numLoopsPerThread;
  }

  public void setNumLoopsPerThread(int numLoopsPerThread)
  {
    this.numLoopsPerThread = numLoopsPerThread;
  }

  public int getDelayMillis()
  {
    return delayMillis;
  }

  public void setDelayMillis(int delayMillis)
  {
    // Unlike the thread and loop counts, each worker reads this before every pause, so a change
    // during a run takes effect there.
    this.delayMillis = delayMillis;
  }

  public int getPollcounter()
  {
    return pollcounter;
  }

  public void setPollcounter(int pollcounter)
  {
    // Reset to zero when a stress run starts and otherwise only stored for the page.
    this.pollcounter = pollcounter;
  }

  public void setAuthenticate(boolean authenticate)
  {
    // Decides at the next run whether userName and password are passed to the operation or
    // cleared.
    this.authenticate = authenticate;
  }

  public void setWsSecurity(boolean wsSecurity)
  {
    this.wsSecurity = wsSecurity;
  }

  public boolean isWsSecurity()
  {
    return wsSecurity;
  }

  public void setSecPolicy(boolean secPolicy)
  {
    this.secPolicy = secPolicy;
  }

  public boolean isSecPolicy()
  {
    return secPolicy;
  }

  public void setSecPolicyURI(String secPolicyURI)
  {
    this.secPolicyURI = secPolicyURI;
  }

  public String getSecPolicyURI()
  {
    return secPolicyURI;
  }

  public void setWsaddr(boolean wsaddr)
  {
    this.wsaddr = wsaddr;
  }

  public boolean isWsaddr()
  {
    return wsaddr;
  }

  public void setUserName(String userName)
  {
    this.userName = userName;
  }

  public String getUserName()
  {
    return userName;
  }

  public void setPassword(String password)
  {
    this.password = password;
  }

  public void setSecurityUserName(String securityUserName)
  {
    this.securityUserName = securityUserName;
  }

  public String getSecurityUserName()
  {
    return securityUserName;
  }

  public void setSecurityPassword(String securityPassword)
  {
    this.securityPassword = securityPassword;
  }

  public void setPolicyUsername(String policyUsername)
  {
    this.policyUsername = policyUsername;
  }

  public String getPolicyUsername()
  {
    return policyUsername;
  }

  public void setPolicyPassword(String policyPassword)
  {
    this.policyPassword = policyPassword;
  }

  public void setReplyTo(String replyTo)
  {
    this.replyTo = replyTo;
  }

  public void setConversationID(String conversationID)
  {
    this.conversationID = conversationID;
  }

  public String getConversationID()
  {
    return conversationID;
  }

  public void setMessageTraceURL(String messageTraceURL)
  {
    this.messageTraceURL = messageTraceURL;
  }

  public String getMessageTraceURL()
  {
    return messageTraceURL;
  }

  public void setSoapHeaderCallback(SOAPHeaderCallback soapHeaderCallback)
  {
    // Used once per invokeOperation, when the settings are applied, and not before each call of a
    // stress run.
    this.soapHeaderCallback = soapHeaderCallback;
  }

  public void setTestName(String testName)
  {
    this.testName = testName;
  }

  public String getTestName()
  {
    return testName;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getDescription()
  {
    return description;
  }

  public void setAppName(String appName)
  {
    this.appName = appName;
  }

  public String getAppName()
  {
    return appName;
  }
}
