/*
 * Sends notifications to a remote notification service through a JAX-WS port. The constructor does
 * all the setup once: it takes the endpoint address from the config map, builds the service from
 * the WSDL published at that address, gets a Notify port, and puts the endpoint, an optional user
 * name and optional security policies on the port's request context. invoke then passes each
 * notification straight to that port.
 */
package oracle.ucsinternal.messaging.extension;

import java.net.URL;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.sdpinternal.messaging.util.WSSecurityUtil;
import oracle.ucs.messaging.extension.Notification;
import oracle.ucs.messaging.extension.NotificationResponse;
import oracle.ucs.messaging.extension.Notify;
import oracle.ucs.messaging.extension.NotifyException;

/**
 * Calls a notification service that implements the Notify interface, at the endpoint address of
 * the configuration (its WSDL is read from the endpoint), with the configured user name and
 * security policies.
 */
public class NotifyClient implements Notify {

  public static final String NAMESPACE = "http://xmlns.oracle.com/ucs/messaging/extension";

  private final Notify mPort;

  public NotifyClient(Map<String, Object> config) throws Exception {
    String endpoint = (String) config.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
    // The service QName has to match the service named in the WSDL. If it does not, Service.create
    // fails and the constructor throws.
    Service service = Service.create(new URL(endpoint + "?WSDL"), new QName(NAMESPACE, "NotifyService"));
    mPort = service.getPort(new QName(NAMESPACE, "Notify"), Notify.class);
    BindingProvider bp = (BindingProvider) mPort;
    // The address is set on the request context explicitly, so calls go to the configured endpoint
    // and not to an address written inside the WSDL.
    bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
    Object username = config.get(BindingProvider.USERNAME_PROPERTY);
    if (username != null) {
      bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);
    }
    // StringUtil.toArray splits the policy string into the policies to attach. A missing or empty
    // string attaches none.
    String policies = (String) config.get("oracle.ums.ws.policystring");
    if (!StringUtil.isEmpty(policies)) {
      WSSecurityUtil.attachOWSMPolicies(StringUtil.toArray(policies), bp);
    }
  }

  /**
   * Every call goes through the one port built in the constructor, so all calls share its request
   * context.
   */
  public NotificationResponse invoke(Notification notification) throws NotifyException {
    return mPort.invoke(notification);
  }
}
