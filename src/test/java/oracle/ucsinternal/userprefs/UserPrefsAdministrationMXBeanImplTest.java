package oracle.ucsinternal.userprefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Set;

import javax.ejb.EJBContext;
import javax.management.JMX;
import javax.management.ObjectName;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.userprefs.persistence.UserPrefsProvisioningServiceImpl;

import org.junit.jupiter.api.Test;

/** Bulk upload through the administration MBean creates a user's devices and attributes once. */
class UserPrefsAdministrationMXBeanImplTest {

    private static final String XML = "<?xml version='1.0' encoding='UTF-8'?>"
        + "<userprefs:users xmlns:userprefs=\"http://xmlns.oracle.com/ucs/userprefs/v1\"><user guid=\"tnash\">"
        + "<attributes><attribute name=\"Dept\" value=\"Sales\"/></attributes><devices>"
        + "<address name=\"Work Mail\" address=\"tnash@example.com\" deliverytype=\"EMAIL\" type=\"UCP\" valid=\"true\"/>"
        + "</devices></user></userprefs:users>";

    @Test
    void uploadsUsersFromXml() throws Exception {
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        final UserPrefsProvisioningServiceImpl impl = new UserPrefsProvisioningServiceImpl(context);
        // the EJB container's part: the provisioning bean's local view (one transaction a call)
        // and the administration bean with its injected references, started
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
        UserPrefsAdministrationMXBeanImpl admin = new UserPrefsAdministrationMXBeanImpl();
        for (String f : new String[] { "mService", "mBean" }) {
            Field field = admin.getClass().getDeclaredField(f);
            field.setAccessible(true);
            field.set(admin, f.equals("mService") ? service : admin);
        }
        admin.init();
        try {
            UserPrefsAdministrationMXBean mbean = JMX.newMXBeanProxy(ManagementFactory.getPlatformMBeanServer(),
                new ObjectName("oracle.ucs.messaging:type=SDPMessagingRuntime,name=UserPrefsAdministration"),
                UserPrefsAdministrationMXBean.class);
            mbean.uploadUcsData(XML.getBytes("UTF-8"), "CREATE_NEW");

            Set<DeviceAddress> devices = service.getDeviceAddresses("tnash");
            assertEquals(1, devices.size());
            assertEquals("tnash@example.com", devices.iterator().next().getAddress());
            assertEquals("Sales", service.getUserAttribute("tnash", "Dept"));
            // a new user's data cannot be created twice
            UserPrefsException e = assertThrows(UserPrefsException.class,
                () -> mbean.uploadUcsData(XML.getBytes("UTF-8"), "CREATE_NEW"));
            assertTrue(e.getMessage().contains("already exists"), e.getMessage());
        } finally {
            admin.destroy();
        }
    }
}
