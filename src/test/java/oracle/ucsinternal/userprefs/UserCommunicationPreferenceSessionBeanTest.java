/*
 * Both tests build the same setup: an entity manager from the userprefs persistence unit, and a
 * proxy EJB context that answers lookup with it. A proxy local service runs each provisioning call
 * in its own transaction. Each test stores one SMS device address and a filter set with one active
 * MATCH_ALL filter holding one isEqual condition. It then injects the service into the session
 * bean's private field, calls ejbCreate, and asks for a delivery preference with a map of facts.
 * The first test checks a matching and a non-matching value, the second a value containing double
 * quotes.
 */
package oracle.ucsinternal.userprefs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBContext;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.Condition;
import oracle.ucs.userprefs.ConditionType;
import oracle.ucs.userprefs.DeliveryPreference;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.TermOperationType;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.userprefs.persistence.BusinessRuleTermImpl;
import oracle.ucsinternal.userprefs.persistence.UserPrefsProvisioningServiceImpl;

import org.junit.jupiter.api.Test;

/** A user's filter, run as a rule session, picks the devices and action of a delivery. */
class UserCommunicationPreferenceSessionBeanTest {

    @Test
    void filterChoosesDevicesForMatchingFacts() throws Exception {
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        // Answers lookup with the shared entity manager and returns null for every other call.
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        final UserPrefsProvisioningServiceImpl impl = new UserPrefsProvisioningServiceImpl(context);
        // the EJB container's part: the provisioning bean's local view, one transaction a call,
        // injected into the preference bean, which is then created
        UserPrefsProvisioningServiceLocal service = (UserPrefsProvisioningServiceLocal) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { UserPrefsProvisioningServiceLocal.class }, (p, m, a) -> {
                // Each call is one transaction, committed in finally even when the call threw; the
                // reflection wrapper is stripped so the service's own exception reaches the test.
                em.getTransaction().begin();
                try {
                    return m.invoke(impl, a);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } finally {
                    em.getTransaction().commit();
                }
            });
        // Called on the implementation directly, outside any transaction, and before the first SMS
        // address is created.
        impl.addSupportedDeliveryType(DeliveryType.SMS, "sms");

        DeviceAddress cell = service.createDeviceAddress("kfox", "Cell", DeliveryType.SMS, "5550142");
        // Creating and saving are separate calls, so separate transactions; the filter later
        // refers to this saved address.
        service.save(cell);
        FilterSet filters = service.createFilterSet("kfox", null, MediaType.MESSAGING);
        Filter urgent = filters.createFilter("Urgent");
        urgent.setConditionType(ConditionType.MATCH_ALL);
        urgent.setActionType(ActionType.SERIAL);
        urgent.setActive(true);
        Condition c = urgent.createCondition();
        // Term Priority of type String. The facts passed later must use the same key, Priority,
        // for the condition to see their value.
        c.setFilterTerm(new BusinessRuleTermImpl("Priority", "Priority", "String"));
        c.setTermOperation(TermOperationType.isEqual);
        c.setOperandOne("High");
        urgent.setConditions(new ArrayList<Condition>(Collections.singletonList(c)));
        urgent.setDeviceAddressList(new ArrayList<DeviceAddress>(Collections.singletonList(cell)));
        filters.addFilter(urgent);
        // The filter is added to the set before the set is saved; the bean reads it back through
        // the same service.
        service.save(filters);

        UserCommunicationPreferenceSessionBean bean = new UserCommunicationPreferenceSessionBean();
        Field f = bean.getClass().getDeclaredField("provisioningService");
        f.setAccessible(true);
        // Stands in for container injection, done before ejbCreate so the bean has its service
        // when created.
        f.set(bean, service);
        bean.ejbCreate();

        // Priority High equals the condition's operand. With MATCH_ALL and one condition, the
        // filter matches, and its SERIAL action and single Cell device are returned.
        DeliveryPreference pref = bean.getDeliveryPreference("kfox", null,
            Collections.<String, Object>singletonMap("Priority", "High"));
        assertEquals(ActionType.SERIAL, pref.getActionType());
        List<DeviceAddress> devices = new ArrayList<DeviceAddress>(pref.getDevices());
        assertEquals(1, devices.size());
        assertEquals("5550142", devices.get(0).getAddress());

        // the filter does not match other facts: no action is chosen by the rules
        pref = bean.getDeliveryPreference("kfox", null, Collections.<String, Object>singletonMap("Priority", "Low"));
        // With Low the filter does not match; the test only requires an action other than SERIAL,
        // whatever the bean returns then.
        assertEquals(false, ActionType.SERIAL.equals(pref.getActionType()));
    }

    @Test
    void filterMatchesATextWithQuotes() throws Exception {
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
        impl.addSupportedDeliveryType(DeliveryType.SMS, "sms");

        // Same setup as the first test, with another user, address and number.
        DeviceAddress cell = service.createDeviceAddress("pcho", "Cell", DeliveryType.SMS, "5550188");
        service.save(cell);
        FilterSet filters = service.createFilterSet("pcho", null, MediaType.MESSAGING);
        Filter project = filters.createFilter("Project");
        project.setConditionType(ConditionType.MATCH_ALL);
        project.setActionType(ActionType.SERIAL);
        project.setActive(true);
        Condition c = project.createCondition();
        c.setFilterTerm(new BusinessRuleTermImpl("Subject", "Subject", "String"));
        c.setTermOperation(TermOperationType.isEqual);
        // The operand contains literal double quotes, and the fact below is the same string, so a
        // match shows that the quotes survive storing and rule evaluation.
        c.setOperandOne("Project \"Apollo\"");
        project.setConditions(new ArrayList<Condition>(Collections.singletonList(c)));
        project.setDeviceAddressList(new ArrayList<DeviceAddress>(Collections.singletonList(cell)));
        filters.addFilter(project);
        service.save(filters);

        UserCommunicationPreferenceSessionBean bean = new UserCommunicationPreferenceSessionBean();
        Field f = bean.getClass().getDeclaredField("provisioningService");
        f.setAccessible(true);
        f.set(bean, service);
        bean.ejbCreate();

        DeliveryPreference pref = bean.getDeliveryPreference("pcho", null,
            Collections.<String, Object>singletonMap("Subject", "Project \"Apollo\""));
        assertEquals(ActionType.SERIAL, pref.getActionType());
        // Only the first device is read; the filter lists just one.
        assertEquals("5550188", pref.getDevices().iterator().next().getAddress());
    }
}
