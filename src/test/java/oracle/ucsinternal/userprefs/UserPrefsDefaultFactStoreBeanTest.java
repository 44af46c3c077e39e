/*
 * Writes a business-terms file into a temporary directory and points the config-dir system
 * property at it. It then registers a provisioning-service proxy under the JNDI name the fact
 * store looks up, and only after that creates the store and calls ejbCreate. The test checks that
 * a fact is turned into its term's declared type, and that a wrong value type or an unknown term
 * ends in UserPrefsException.
 */
package oracle.ucsinternal.userprefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import javax.ejb.EJBContext;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.sdpinternal.messaging.host.Host;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.userprefs.persistence.UserPrefsProvisioningServiceImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The default fact store keeps a user's business-term facts, typed by the configured terms. */
class UserPrefsDefaultFactStoreBeanTest {

    @Test
    void storesAndReadsTypedFacts(@TempDir Path dir) throws Exception {
        // Two terms are declared, both for MESSAGING: DueDate typed Date and Rate typed Decimal.
        // The checks below depend on these two types.
        Files.write(dir.resolve("businessterms.xml"), ("<BusinessRuleMap xmlns=\"http://www.oracle.com/ucs/userprefs/config\">"
            + "<BusinessRuleMapEntry bt=\"DueDate\""
            + " btType=\"Date\" mediaTypes=\"MESSAGING\"/><BusinessRuleMapEntry bt=\"Rate\""
            + " btType=\"Decimal\" mediaTypes=\"MESSAGING\"/></BusinessRuleMap>").getBytes("UTF-8"));
        // The property holds the directory path. It is JVM-wide and this test leaves it set.
        System.setProperty("oracle.ucs.userprefs.config.dir", dir.toString());

        // the EJB container's part: the provisioning bean's local view under its JNDI name
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        // The context answers lookup with the entity manager and returns null from every other
        // EJBContext method.
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        final UserPrefsProvisioningServiceImpl impl = new UserPrefsProvisioningServiceImpl(context);
        Host.install();
        // Each call through this proxy runs in its own transaction: begin, invoke the real
        // implementation, then commit in finally, so the commit happens even when the call throws.
        // The cause of an InvocationTargetException is rethrown, so callers see the service's own
        // exception type.
        Host.NAMES.put("java:comp/env/ejb/UserPrefsProvisioning", Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { UserPrefsProvisioningServiceLocal.class }, (p, m, a) -> {
                em.getTransaction().begin();
                try {
                    return m.invoke(impl, a);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } finally {
                    em.getTransaction().commit();
                }
            }));

        UserPrefsDefaultFactStoreBean store = new UserPrefsDefaultFactStoreBean();
        store.ejbCreate();
        // The value is a string of epoch milliseconds, and the Date term turns it into a Date of
        // that instant, as the next assertion checks.
        store.setBusinessFactValue("kfox", "DueDate", "1700000000000");
        assertEquals(new Date(1700000000000L), store.getBusinessFactValue("kfox", "DueDate"));
        // A Double given for a Date term is refused rather than converted.
        assertThrows(UserPrefsException.class, () -> store.setBusinessFactValue("kfox", "DueDate", 3.5));
        assertThrows(UserPrefsException.class, () -> store.getBusinessFactValue("kfox", "Unknown"));
        // a decimal fact of a type the store cannot keep is refused, not silently dropped
        assertThrows(UserPrefsException.class, () -> store.setBusinessFactValue("kfox", "Rate", 3));
    }
}
