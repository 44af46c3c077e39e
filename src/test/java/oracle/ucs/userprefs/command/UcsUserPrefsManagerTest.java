package oracle.ucs.userprefs.command;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import javax.ejb.EJBContext;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.userprefs.UserPrefsAdministrationMXBeanImpl;
import oracle.ucsinternal.userprefs.persistence.UserPrefsProvisioningServiceImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The user preferences command downloads a user's preferences through the administration MBean. */
class UcsUserPrefsManagerTest {

    @Test
    void downloadsUserPreferencesToFile(@TempDir Path dir) throws Exception {
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        final UserPrefsProvisioningServiceImpl impl = new UserPrefsProvisioningServiceImpl(context);
        em.getTransaction().begin();
        impl.save(impl.createDeviceAddress("mlee", "Home Mail", DeliveryType.EMAIL, "mlee@example.com"));
        em.getTransaction().commit();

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
        inject(admin, "mService", service);
        inject(admin, "mBean", admin);
        admin.init();

        Path file = dir.resolve("users.xml");
        HashMap<String, String> keywords = new HashMap<String, String>();
        keywords.put("operation", "download");
        keywords.put("filename", file.toString());
        keywords.put("guid", "mlee");
        new UcsUserPrefsManager(keywords, ManagementFactory.getPlatformMBeanServer()).process();

        String xml = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        assertTrue(xml.contains("mlee@example.com"), xml);
        assertTrue(xml.contains("Home Mail"), xml);
        admin.destroy();
    }

    private static void inject(Object bean, String field, Object value) throws Exception {
        Field f = bean.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(bean, value);
    }
}
