/*
 * Stores a user's mail device and a one-condition filter through the provisioning service, then
 * asks the legacy preference bean for delivery preferences. A matching subject must select the
 * mail device, and a non-matching subject must select none. The wiring is done by hand: a proxied
 * EJB context whose lookup returns the entity manager, and a proxied local service that frames
 * each call in a transaction. The businessterms.xml file and the config-dir property must exist
 * before the bean is used. A second test checks numeric equality of a decimal term.
 */
package oracle.sdpinternal.messaging.userprefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

import javax.ejb.EJBContext;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.sdp.messaging.userprefs.DeliveryPreference;
import oracle.sdp.messaging.userprefs.UserRuleSet;
import oracle.sdpinternal.messaging.host.Host;
import oracle.sdpinternal.messaging.userprefs.rt.types.DecimalTerm;
import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.Condition;
import oracle.ucs.userprefs.ConditionType;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.TermOperationType;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.userprefs.persistence.BusinessRuleTermImpl;
import oracle.ucsinternal.userprefs.persistence.UserPrefsProvisioningServiceImpl;
import oracle.ucsinternal.userprefs.persistence.UserPrefsReachabilityServiceImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The legacy preference bean turns a user's filter into its own rule session and evaluates it. */
class UserPrefsSessionBeanImplTest {

    /**
     * JUnit supplies a fresh temporary directory, which serves as the preference configuration
     * directory.
     */
    @Test
    void legacyRuleSetChoosesDevice(@TempDir Path config) throws Exception {
        // the business terms rules may test, from the preference configuration
        Files.write(config.resolve("businessterms.xml"), ("<BusinessRuleMap xmlns=\"http://www.oracle.com/ucs/userprefs/config\">"
            + "<BusinessRuleMapEntry bt=\"Subject\" btType=\"String\"/></BusinessRuleMap>").getBytes("UTF-8"));
        // The property must be set before run builds anything that reads the preference
        // configuration.
        System.setProperty("oracle.ucs.userprefs.config.dir", config.toString());
        try {
            run();
        } finally {
            // The property is cleared in finally, so it does not leak into later tests in the same
            // JVM, whether run passes or fails.
            System.clearProperty("oracle.ucs.userprefs.config.dir");
        }
    }

    private void run() throws Exception {
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        // Every method named lookup returns the entity manager, whatever its argument; all other
        // context methods return null.
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        // The provisioning service is built on the proxied context, so its lookups reach em.
        final UserPrefsProvisioningServiceImpl impl = new UserPrefsProvisioningServiceImpl(context);
        // the EJB container's part: the new services' local views, bound where the legacy bean finds them
        UserPrefsProvisioningServiceLocal service = (UserPrefsProvisioningServiceLocal) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { UserPrefsProvisioningServiceLocal.class }, (p, m, a) -> {
                // Each call through the local view opens a transaction, delegates to impl by
                // reflection and commits in finally, so every service call becomes its own unit of
                // work.
                em.getTransaction().begin();
                try {
                    return m.invoke(impl, a);
                } catch (InvocationTargetException e) {
                    // Reflection wraps the service's own exception, so unwrapping rethrows the
                    // original and callers see the same type a direct call would throw.
                    throw e.getCause();
                } finally {
                    em.getTransaction().commit();
                }
            });
        Host.install();
        Host.NAMES.put("java:comp/env/ejb/UserPrefsProvisioning", service);
        // The reachability service is built on the transactional proxy rather than on impl, so its
        // provisioning calls are framed in transactions too.
        Host.NAMES.put("java:comp/env/ejb/UserPrefsReachability", new UserPrefsReachabilityServiceImpl(service));
        // This call goes to impl directly, not through the proxy. EMAIL is registered as a
        // supported delivery type before the EMAIL device address is created.
        impl.addSupportedDeliveryType(DeliveryType.EMAIL, "email");

        DeviceAddress mail = service.createDeviceAddress("lgray", "Mail", DeliveryType.EMAIL, "lgray@example.com");
        // This save passes through the proxy, so it commits on its own.
        service.save(mail);
        FilterSet filters = service.createFilterSet("lgray", null, MediaType.MESSAGING);
        Filter f = filters.createFilter("Boss");
        // MATCH_ANY makes the filter fire when any of its conditions holds; here it has exactly
        // one.
        f.setConditionType(ConditionType.MATCH_ANY);
        f.setActionType(ActionType.PARALLEL);
        f.setActive(true);
        Condition c = f.createCondition();
        // The term name matches the Subject entry in businessterms.xml and the key put into the
        // facts table below.
        c.setFilterTerm(new BusinessRuleTermImpl("Subject", "Subject", "String"));
        c.setTermOperation(TermOperationType.Contains);
        // With Contains and the operand "budget", the subject "the budget for May" matches and
        // "lunch" does not.
        c.setOperandOne("budget");
        f.setConditions(new ArrayList<Condition>(Collections.singletonList(c)));
        f.setDeviceAddressList(new ArrayList<DeviceAddress>(Collections.singletonList(mail)));
        filters.addFilter(f);
        service.save(filters);

        UserPrefsSessionBeanImpl bean = new UserPrefsSessionBeanImpl();
        // ejbCreate is called by hand, as a container would after construction, before any
        // preference is requested.
        bean.ejbCreate();
        Hashtable<String, Object> facts = new Hashtable<String, Object>();
        facts.put("Subject", "the budget for May");
        DeliveryPreference pref = bean.getDeliveryPreference("lgray", facts);
        // The one matching filter yields one device, the user's mail address.
        assertEquals(1, pref.getDevices().size());
        assertEquals("lgray@example.com", pref.getDevices().get(0).getAddress());
        // a subject the filter does not match reaches no device: the user has no default one
        facts.put("Subject", "lunch");
        assertEquals(0, bean.getDeliveryPreference("lgray", facts).getDevices().size());
        // reloading a rule set object fills it with the user's stored rule
        UserRuleSet reloaded = bean.createUserRuleSet("lgray");
        bean.reload(reloaded);
        assertEquals(1, reloaded.sizeUserRule());
        // deleting a rule set that was created but never saved leaves nothing to clear
        bean.delete(bean.createUserRuleSet("mday"));
    }

    @Test
    void decimalTermEqualsSameValueOfAnotherNumberType() {
        // A 5.0 decimal term is compared with Integer 5 and Long 5, and both must count as equal,
        // so the comparison goes by numeric value, not by Java type.
        DecimalTerm term = new DecimalTerm(5.0);
        assertTrue(term.isEqual(Integer.valueOf(5)));
        assertFalse(term.isNotEqual(Long.valueOf(5)));
    }
}
