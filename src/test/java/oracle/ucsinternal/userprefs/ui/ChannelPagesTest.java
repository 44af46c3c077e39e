/*
 * Runs the channel pages on one thread without a container. A provisioning proxy gives each call
 * its own transaction, and reflection puts that proxy into the preference session bean's
 * provisioningService field before ejbCreate. Both the bean and the proxy go into Host.NAMES under
 * the names the pages look up. A Faces context for one signed-in user supplies the session's
 * beans; the create handler then adds an e-mail channel, and a fresh ChannelHandler must list it.
 */
package oracle.ucsinternal.userprefs.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;

import javax.ejb.EJBContext;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import oracle.sdpinternal.messaging.host.Host;
import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.userprefs.UserCommunicationPreferenceSessionBean;
import oracle.ucsinternal.userprefs.persistence.UserPrefsProvisioningServiceImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The self-service channel pages: a signed-in user adds an e-mail channel and sees it listed. */
class ChannelPagesTest {

    /**
     * Kept as a field so the AfterEach method can release it even when the test fails.
     */
    Faces faces;

    @Test
    void userAddsChannelAndSeesItListed() throws Exception {
        // the EJB container's part: the preference and provisioning beans under the names the pages
        // look up, one transaction a call
        Host.install();
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        final UserPrefsProvisioningServiceImpl impl = new UserPrefsProvisioningServiceImpl(context);
        // The same per-call transaction wrapper the container would give: begin, invoke, rethrow
        // the cause of an InvocationTargetException, and commit in finally.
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
        // Injected by reflection as a container would do it, and set before ejbCreate runs.
        Field f = bean.getClass().getDeclaredField("provisioningService");
        f.setAccessible(true);
        f.set(bean, service);
        bean.ejbCreate();
        Host.NAMES.put("java:comp/env/ejb/UserCommunicationPreference", bean);
        Host.NAMES.put("java:comp/env/ejb/UserPrefsProvisioning", service);

        // the request of the signed-in user, with the session's beans
        faces = new Faces("rjones");
        // The pages find the "profile" bean by name through the EL resolver of Faces.
        faces.beans.put("profile", new Profile());
        ChannelCreateHandler create = new ChannelCreateHandler();
        ChannelBean channel = create.getChannel();
        channel.setName("Work Mail");
        channel.setType("EMAIL");
        channel.setAddress("rjones@example.com");
        // The action event is passed as null.
        create.createAction(null);

        // An empty list means the create action added no faces messages.
        assertEquals("[]", faces.messages.toString());
        // A new handler reads the channels back through the registered beans, not from the create
        // handler's state.
        List<ChannelBean> channels = new ChannelHandler().getChannels();
        assertEquals(1, channels.size());
        assertEquals("Work Mail", channels.get(0).getName());
        assertEquals("rjones@example.com", channels.get(0).getAddress());
    }

    @AfterEach
    void release() {
        if (faces != null) {
            faces.release();
        }
    }
}
