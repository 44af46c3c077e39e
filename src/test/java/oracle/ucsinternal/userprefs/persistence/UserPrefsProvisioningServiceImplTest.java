package oracle.ucsinternal.userprefs.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Set;

import javax.ejb.EJBContext;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.ucs.userprefs.AddressAlreadyInUseException;
import oracle.ucs.userprefs.DeliveryType;
import oracle.ucs.userprefs.DeviceAddress;
import oracle.ucs.userprefs.MediaType;

import org.junit.jupiter.api.Test;

/** Provisioning stores a user's device addresses and keeps an address to one user. */
class UserPrefsProvisioningServiceImplTest {

    @Test
    void createsAndListsDeviceAddresses() throws Exception {
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        // the EJB container's part: the bean's context, with its persistence context bound
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        UserPrefsProvisioningServiceImpl service = new UserPrefsProvisioningServiceImpl(context);

        em.getTransaction().begin();
        DeviceAddress phone = service.createDeviceAddress("jdoe", "Work Phone", DeliveryType.SMS, "5550100");
        service.save(phone);
        em.getTransaction().commit();

        em.getTransaction().begin();
        Set<DeviceAddress> addresses = service.getDeviceAddresses("jdoe");
        em.getTransaction().commit();
        assertEquals(1, addresses.size());
        DeviceAddress stored = addresses.iterator().next();
        assertEquals("Work Phone", stored.getName());
        assertEquals("5550100", stored.getAddress());

        em.getTransaction().begin();
        try {
            assertThrows(AddressAlreadyInUseException.class,
                () -> service.createDeviceAddress("asmith", "Phone", DeliveryType.SMS, "5550100"));
        } finally {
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
        DeviceAddress mail = service.createDeviceAddress("rdiaz", "Mail", DeliveryType.EMAIL, "rdiaz@example.com");
        service.save(mail);
        DeviceAddress workMail = service.createDeviceAddress("rdiaz", "Work_Mail", DeliveryType.EMAIL, "rdiaz@example.org");
        service.save(workMail);
        service.addDefaultAddress("rdiaz", MediaType.MESSAGING, mail);
        service.addDefaultAddress("rdiaz", MediaType.MESSAGING, workMail);
        service.delete(mail);
        em.getTransaction().commit();

        assertTrue(service.isDefaultAddress("rdiaz", MediaType.MESSAGING, workMail));
    }
}
