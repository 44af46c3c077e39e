package oracle.sdpinternal.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBContext;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingClient;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.host.Engine;
import oracle.sdpinternal.messaging.host.Host;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.userprefs.UserCommunicationPreferenceSessionBean;
import oracle.ucsinternal.userprefs.persistence.UserPrefsProvisioningServiceImpl;

import org.junit.jupiter.api.Test;

/**
 * A message to a user is sent to the device the user's preferences name: the engine asks the
 * user-preference service and routes the message to that device's address.
 */
class UserRecipientTest {

    @Test
    void userRecipientIsResolvedToPreferredDevice() throws Exception {
        Engine engine = new Engine();
        // the EJB container's part: the preference bean over the provisioning store, one
        // transaction a call, under the name the engine looks up
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        final UserPrefsProvisioningServiceImpl impl = new UserPrefsProvisioningServiceImpl(context);
        UserPrefsProvisioningServiceLocal service = (UserPrefsProvisioningServiceLocal) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { UserPrefsProvisioningServiceLocal.class }, (p, m, a) -> {
                em.getTransaction().begin();
                try {
                    return m.invoke(impl, a);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } finally {
                    em.getTransaction().commit();
                }
            });
        UserCommunicationPreferenceSessionBean bean = new UserCommunicationPreferenceSessionBean();
        Field f = bean.getClass().getDeclaredField("provisioningService");
        f.setAccessible(true);
        f.set(bean, service);
        bean.ejbCreate();
        Host.NAMES.put("java:comp/env/ejb/UserCommunicationPreference", bean);

        impl.addSupportedDeliveryType(DeliveryType.EMAIL, "email");
        DeviceAddress mail = service.createDeviceAddress("twong", "Office", DeliveryType.EMAIL, "twong@example.com");
        service.save(mail);
        service.addDefaultAddress("twong", MediaType.MESSAGING, mail);

        MessagingFactory2Impl factory = new MessagingFactory2Impl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sdpm/ApplicationName", "payroll");
        MessagingClient client = factory.createMessagingClient(params);
        try {
            Message message = factory.createTextMessage("Payslip ready");
            message.addRecipient(factory.createAddress("USER:twong"));
            String id = client.send(message);

            // no e-mail driver runs here: the routed message fails at the device's address
            Status routed = null;
            for (int i = 0; i < 600 && routed == null; i++) {
                Thread.sleep(100);
                for (Status s : client.getStatus(id)) {
                    if (s.getType() == StatusType.DELIVERY_TO_DRIVER_FAILURE) {
                        routed = s;
                    }
                }
            }
            assertEquals("EMAIL:twong@example.com", routed.getAddress().toString());
        } finally {
            factory.remove(client);
            engine.stop();
        }
    }
}
