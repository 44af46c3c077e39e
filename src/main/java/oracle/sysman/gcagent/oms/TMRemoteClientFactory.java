/*
 * Supplies the remote implementation of TMClientFactory. It creates target, collection and
 * blackout model objects and operation handles, and it builds clients over an HTTP terminus.
 * Terminus selection always goes through getHttpsContext. That method attaches the keystore from
 * the client manager's security context only for https URLs. When connecting the terminus fails,
 * the communicating-client methods log the failure at info level and still return a client built
 * on the unconnected terminus. Every client gets its name from the TMClientManager singleton.
 */
package oracle.sysman.gcagent.oms;

import java.net.URL;
import java.security.KeyStore;

import oracle.sysman.emSDK.agent.client.TMAsynchronousTaskHandle;
import oracle.sysman.emSDK.agent.client.TMBlackout;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.client.TMPrivilegedClient;
import oracle.sysman.emSDK.agent.client.TMTargetCollection;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.comm.TMClientTerminus;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.comm.http.ClientHttpsContext;
import oracle.sysman.gcagent.comm.oms.http.HTTPClientTerminus;
import oracle.sysman.gcagent.comm.oms.http.OMSHttpsContext;
import oracle.sysman.gcagent.cxl.ApplicationOperationHandle;
import oracle.sysman.gcagent.cxl.AsynchronousOperationHandle;
import oracle.sysman.gcagent.cxl.oms.Blackout;
import oracle.sysman.gcagent.cxl.oms.TargetCollection;
import oracle.sysman.gcagent.cxl.oms.TargetInstance;

public class TMRemoteClientFactory extends TMClientFactory
{
  // =======================
  // TMClientFactory impl
  // =======================

  public void setAsDefault()
  { 
    // This registers this instance as the process-wide default factory.
    TMClientFactory.setDefaultTMClientFactory(this);
  }

  public TMTargetInstance createTargetInstance()
  {
    return new TargetInstance();
  }

  public TMTargetCollection createTargetCollection()
  {
    return new TargetCollection();
  }

  public TMBlackout createBlackout()
  {
    return new Blackout();
  }

  public TMAsynchronousTaskHandle createAsynchronousOperationHandle(Object executionName)
  {
    // Null is rejected before toString so that the caller gets a clear message. Any other object
    // is accepted, and its string form names the execution.
    if (executionName == null)
      throw new IllegalArgumentException("executionName == null");

    // any object is accepted; its string form names the execution
    return new AsynchronousOperationHandle(executionName.toString());
  }

  public TMAsynchronousTaskHandle createApplicationOperationHandle(String applicationKey)
  {
    return new ApplicationOperationHandle(applicationKey);
  }

  protected TMRemoteClient getClient(TMClientTerminus comm)
  {
    TMRemoteClient client = new TMRemoteClient(comm);
    // The name is read from the manager at creation time. Later changes to it do not reach this
    // client.
    client.setClientName(TMClientManager.getInstance().getTMClientName());

    return client;
  }

  protected TMRemoteClient getCommunicatingClient(TMClientTerminus comm)
  {
    try
    {
      // A connect failure is logged with its stack trace and swallowed, so the returned client may
      // not be connected.
      comm.connect();
    }
    catch (TMCommException tce)
    {
      LoggerFactory.getLogger(TMRemoteClientFactory.class).info(tce.getMessage(), tce);
    }

    return getClient(comm);
  }

  protected TMClient getCommunicatingTMClient(TMClientTerminus comm)
  {
    return getCommunicatingClient(comm);
  }

  protected TMClient getTMClient(TMClientTerminus comm)
  {
    // Unlike getCommunicatingTMClient, this never attempts to connect.
    return getClient(comm);
  }

  protected TMPrivilegedClient getCommunicatingTMPrivilegedClient(TMClientTerminus comm)
  {
    try
    {
      // Failures here are logged under the TMRemoteClient logger as a string only, with no stack
      // trace, and are then ignored.
      comm.connect();
    }
    catch (TMCommException tce)
    {
      LoggerFactory.getLogger(TMRemoteClient.class).info(tce.toString());
    }

    TMRemotePrivilegedClient client = new TMRemotePrivilegedClient(comm);
    client.setClientName(TMClientManager.getInstance().getTMClientName());

    return client;
  }

  protected TMClientTerminus selectClientTerminus(String url) throws Exception
  {
    // Both http and https URLs pass through getHttpsContext. Only the keystore differs between
    // them.
    return new HTTPClientTerminus(url, getHttpsContext(url));
  }

  protected ClientHttpsContext getHttpsContext(String url) throws Exception
  {
    KeyStore keystore = null;

    if (url.startsWith("https:"))
    {
      // A missing security context leaves the keystore null even for https.
      if (TMClientManager.getInstance().getSecurityContext() != null)
        keystore = TMClientManager.getInstance().getSecurityContext().getKeyStore();
    }

    // A malformed URL makes the URL constructor throw MalformedURLException, and it propagates
    // through the throws clause.
    return new OMSHttpsContext(new URL(url), keystore);
  }
}
