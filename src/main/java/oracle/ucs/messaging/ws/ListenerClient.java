package oracle.ucs.messaging.ws;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceFeature;

import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.Status;

import weblogic.wsee.jws.jaxws.owsm.SecurityPolicyFeature;

/**
 * User Messaging Service Listener Client. Use this client to receive asynchronous messages. The applications
 * implementing this interface will receive notification when new messages and status updates are received from
 * messaging service.
 *
 */
public class ListenerClient  implements Listener
{

  /**
   * The Listener.
   */
  private Listener port;
 
  /**
   * Configuration parameters that should not be added to the request context, e.g. those only relevant to the
   * client itself.
   */
  protected static final Set<String> nonContextParams = new HashSet<String>();

  /** Add client-only configuration parameters that should not go on request context here for easy looking up. */
  static {
    // Only these keys stay off the request context. POLICY_STRING and DECODE_RULE are not listed
    // here, so they are copied onto it.
    nonContextParams.add(ClientConstants.SERVICE_PROVIDER);
    nonContextParams.add(ClientConstants.POLICIES);
    nonContextParams.add(ClientConstants.POLICY_ATTACHMENT_MODE);
  }
  
  /**
   * @param cfg configuration parameters
   */
  public ListenerClient(final Map<String, Object> cfg)
  {
    // Features are computed before the port exists because policies are passed in when the port is
    // created.
    port = new ListenerService().getListener(getFeatures(cfg));
    initializeCommon((BindingProvider)port, cfg);
  }

  /**
   * Puts all configuration parameters, except the client-only ones, on the request context of the provider.
   * @param bp the binding provider
   * @param cfg configuration parameters
   */
  protected void initializeCommon(final BindingProvider     bp
                                , final Map<String, Object> cfg)
  {
    for (Map.Entry<String, Object> entry : cfg.entrySet()) {
      final String key = entry.getKey();
      
      // Every other entry, null values included, goes onto the request context unchanged and
      // applies to every call made through this port.
      if (!nonContextParams.contains(key)) bp.getRequestContext().put(key, entry.getValue());
    }
  }

  /**
   * Get binding features for this instance.
   * @param cfg configuration parameters
   * @return platform specific binding features
   */
  protected WebServiceFeature[] getFeatures(final Map<String, Object> cfg)
  {
    // A non-empty POLICIES array wins, and POLICY_STRING is read only as a fallback. A POLICIES
    // value that is not a String[] fails here with ClassCastException.
    String[] policies = (String[])cfg.get(ClientConstants.POLICIES);
    if ((policies == null) || (policies.length == 0)) {
      policies = StringUtil.toArray((String)cfg.get(ClientConstants.POLICY_STRING));
      if ((policies == null) || (policies.length == 0)) {
        return new WebServiceFeature[0];
      }
    }
    WebServiceFeature[] features = new WebServiceFeature[policies.length];
    for (int i = 0; i < policies.length; i++) {
      // Each name gets the "policy:" prefix, e.g. "abc" becomes "policy:abc". One feature is made
      // per policy, in the given order.
      features[i] = new SecurityPolicyFeature("policy:" + policies[i]);
    }
    return features;
  }

  /**
   * Delegate to listener.
   */
  public void onMessage(final Message message, final byte[] endpoint) throws MessagingException {
    port.onMessage(message, endpoint);
  }

  /**
   * Delegate to listener.
   */
  public void onStatus(final Status status, final byte[] endpoint) throws MessagingException {
    port.onStatus(status, endpoint);
  }
}
