/*
 * Drives UserPrefsProvisioningServiceImpl directly against the "userprefs" persistence unit. Its
 * EJBContext proxy returns the test's entity manager from lookup, so each test begins and commits
 * its own transactions on that manager. The tests check four things: a device address can be
 * created, saved and listed again; the same address is refused for a second user; deleting one
 * default address leaves another default in place; and a filter's reordered device addresses come
 * back in their new order.
 */
package oracle.ucsinternal.userprefs.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBContext;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.AddressAlreadyInUseException;
import oracle.ucs.userprefs.Condition;
import oracle.ucs.userprefs.ConditionType;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.Filter;
import oracle.ucs.userprefs.FilterSet;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.TermOperationType;

import org.junit.jupiter.api.Test;

/** Provisioning stores a user's device addresses and keeps an address to one user. */
class UserPrefsProvisioningServiceImplTest {

    @Test
    void createsAndListsDeviceAddresses() throws Exception {
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        // the EJB container's part: the bean's context, with its persistence context bound
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        // The service reaches its entity manager through the context's lookup, so it works inside
        // the transactions begun and committed on em here.
        UserPrefsProvisioningServiceImpl service = new UserPrefsProvisioningServiceImpl(context);

        // The address is created and saved in one transaction, which is committed before the
        // address is read back.
        em.getTransaction().begin();
        DeviceAddress phone = service.createDeviceAddress("jdoe", "Work Phone", DeliveryType.SMS, "5550100");
        service.save(phone);
        em.getTransaction().commit();

        em.getTransaction().begin();
        // Read back in a fresh transaction after the commit above.
        Set<DeviceAddress> addresses = service.getDeviceAddresses("jdoe");
        em.getTransaction().commit();
        // Exactly one address is expected for this user.
        assertEquals(1, addresses.size());
        DeviceAddress stored = addresses.iterator().next();
        assertEquals("Work Phone", stored.getName());
        assertEquals("5550100", stored.getAddress());

        em.getTransaction().begin();
        try {
            // Giving the same SMS address to another user is refused at creation with
            // AddressAlreadyInUseException.
            assertThrows(AddressAlreadyInUseException.class,
                () -> service.createDeviceAddress("asmith", "Phone", DeliveryType.SMS, "5550100"));
        } finally {
            // Rolled back so nothing the refused attempt touched is committed.
            em.getTransaction().rollback();
        }
    }

    @Test
    void deletingAnAddressKeepsTheDefaultOfAnotherWhoseNameEndsWithItsName() throws Exception {
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        UserPrefsProvisioningServiceImpl service = new UserPrefsProvisioningServiceImpl(context);

        em.getTransaction().begin();
        // "Work_Mail" ends with "Mail", the name of the address deleted below. Both become
        // MESSAGING defaults before the delete.
        DeviceAddress mail = service.createDeviceAddress("rdiaz", "Mail", DeliveryType.EMAIL, "rdiaz@example.com");
        service.save(mail);
        DeviceAddress workMail = service.createDeviceAddress("rdiaz", "Work_Mail", DeliveryType.EMAIL, "rdiaz@example.org");
        service.save(workMail);
        service.addDefaultAddress("rdiaz", MediaType.MESSAGING, mail);
        service.addDefaultAddress("rdiaz", MediaType.MESSAGING, workMail);
        // Deleting "Mail" must leave "Work_Mail" a default, as the assertion after the commit
        // checks.
        service.delete(mail);
        em.getTransaction().commit();

        // Called after the commit, with no transaction open.
        assertTrue(service.isDefaultAddress("rdiaz", MediaType.MESSAGING, workMail));
    }

    @Test
    void movedAddressesOfAFilterKeepTheirOrderWhenSaved() throws Exception {
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        UserPrefsProvisioningServiceImpl service = new UserPrefsProvisioningServiceImpl(context);

        em.getTransaction().begin();
        DeviceAddress cell = service.createDeviceAddress("lwong", "Cell", DeliveryType.SMS, "5550177");
        service.save(cell);
        DeviceAddress mail = service.createDeviceAddress("lwong", "Mail", DeliveryType.EMAIL, "lwong@example.com");
        service.save(mail);
        // The second argument is null, and the same null is passed to getFilterSet below to find
        // this set again.
        FilterSet filters = service.createFilterSet("lwong", null, MediaType.MESSAGING);
        Filter urgent = filters.createFilter("Urgent");
        urgent.setConditionType(ConditionType.MATCH_ALL);
        urgent.setActionType(ActionType.SERIAL);
        urgent.setActive(true);
        Condition c = urgent.createCondition();
        // The condition tests the String term "Priority" for equality with "High", and it is the
        // filter's only condition.
        c.setFilterTerm(new BusinessRuleTermImpl("Priority", "Priority", "String"));
        c.setTermOperation(TermOperationType.isEqual);
        c.setOperandOne("High");
        // The lists are copied into ArrayLists so the filter gets lists that can change.
        // Arrays.asList alone is fixed-size and Collections.singletonList is immutable.
        urgent.setConditions(new ArrayList<Condition>(Collections.singletonList(c)));
        urgent.setDeviceAddressList(new ArrayList<DeviceAddress>(Arrays.asList(cell, mail)));
        // the mail is to be tried first
        urgent.moveDeviceAddress(1, 0);
        // The filter joins the set only after its addresses are ordered, and the whole set is
        // saved in one call.
        filters.addFilter(urgent);
        service.save(filters);
        em.getTransaction().commit();

        em.getTransaction().begin();
        // Fetched again in a new transaction, and the order of the first filter's addresses is
        // what gets checked.
        FilterSet stored = service.getFilterSet("lwong", null, MediaType.MESSAGING);
        em.getTransaction().commit();
        List<String> names = new ArrayList<String>();
        for (DeviceAddress a : stored.getFilter(0).getDeviceAddressList()) {
            names.add(a.getName());
        }
        // Before the move the list was [Cell, Mail]; moving index 1 to index 0 gives [Mail, Cell].
        assertEquals(Arrays.asList("Mail", "Cell"), names);
    }
}
