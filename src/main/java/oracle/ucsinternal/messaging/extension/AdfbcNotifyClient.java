package oracle.ucsinternal.messaging.extension;

import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Service;

import oracle.ucs.messaging.extension.Notification;
import oracle.ucs.messaging.extension.NotificationResponse;
import oracle.ucs.messaging.extension.Notify;
import oracle.ucs.messaging.extension.NotifyException;

/**
 * Calls a notification service of another namespace (an application's own service that takes the
 * notification document): the notification is sent as the payload to the first port of the
 * service the configuration names, and the answer read as a notification response.
 */
public class AdfbcNotifyClient implements Notify {

  private final Dispatch<Object> mDispatch;

  public AdfbcNotifyClient(Map<String, Object> config) throws Exception {
    String endpoint = (String) config.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
    QName serviceName = (QName) config.get("oracle.ums.ws.adfbc.service.qname");
    Service service = Service.create(new URL(endpoint + "?WSDL"), serviceName);
    Iterator<QName> ports = service.getPorts();
    QName port = ports.next();
    mDispatch = service.createDispatch(port, JAXBContext.newInstance(Notification.class, NotificationResponse.class),
                                       Service.Mode.PAYLOAD);
    mDispatch.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
    Object username = config.get(BindingProvider.USERNAME_PROPERTY);
    if (username != null) {
      mDispatch.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, username);
    }
  }

  public NotificationResponse invoke(Notification notification) throws NotifyException {
    Object answer = mDispatch.invoke(notification);
    return answer instanceof NotificationResponse ? (NotificationResponse) answer : null;
  }
}
