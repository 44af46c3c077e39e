/*
 * Runs the user preferences command against an administration bean wired by hand. An entity
 * manager comes from the persistence unit userprefs, and the provisioning implementation sits
 * behind a proxy that gives every call its own transaction. The MXBean gets that proxy and itself
 * through private fields before init. The command is then driven only through keyword maps:
 * upload, download, overwrite upload and download again. Each step is checked by the "success" or
 * "fail" string it returns and by the files it writes.
 */
package oracle.ucs.userprefs.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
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

import oracle.ucs.userprefs.UserPrefsProvisioningServiceLocal;
import oracle.ucsinternal.userprefs.UserPrefsAdministrationMXBeanImpl;
import oracle.ucsinternal.userprefs.persistence.UserPrefsProvisioningServiceImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The user preferences command uploads a data file of users through the administration MBean,
 * downloads them, and uploads the downloaded file back.
 */
class UcsUserPrefsManagerTest {

    /**
     * One filter set as XML, with an xsi:type on its term. It is embedded as CDATA below, so the
     * download writes it back as escaped text, which is why the checks look for &lt;name&gt;Urgent
     * and not raw tags.
     */
    private static final String FILTER = "<FilterSet xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
        + "<guid>mlee</guid><profileId>defaultId</profileId><mediaType>MESSAGING</mediaType><version>1</version>"
        + "<valid>true</valid><Filter><name>Urgent</name><mediaType>MESSAGING</mediaType>"
        + "<conditionType>MATCH_ALL</conditionType><actionType>SERIAL</actionType><active>true</active>"
        + "<deviceAddressNameList>Cell</deviceAddressNameList><conditionList>"
        + "<filterTerm xsi:type=\"businessRuleTermImpl\"><localizedBusinessTermName>Priority</localizedBusinessTermName>"
        + "<businessTermName>Priority</businessTermName><businessTermType>String</businessTermType></filterTerm>"
        + "<filterCondition><businessTerm>Priority</businessTerm><businessTermData>String</businessTermData>"
        + "<termOperation>isEqual</termOperation><operandList><value>High</value><type>String</type></operandList>"
        + "</filterCondition><filterTermOperation>isEqual</filterTermOperation><mediaType>MESSAGING</mediaType>"
        + "</conditionList></Filter></FilterSet>";

    /**
     * Two users: the first with an attribute, two addresses and the filter set, the second with
     * one address marked valid="N", so the download can be checked to keep that flag.
     */
    private static final String USERS = "<?xml version='1.0' encoding='UTF-8'?>"
        + "<userprefs:users xmlns:userprefs=\"http://xmlns.oracle.com/ucs/userprefs/v1\">"
        + "<user guid=\"mlee\"><attributes><attribute name=\"Locale\" value=\"en_GB\"/></attributes><devices>"
        + "<address name=\"Home Mail\" address=\"mlee@example.com\" deliverytype=\"EMAIL\" type=\"UCP\" valid=\"Y\"/>"
        + "<address name=\"Cell\" address=\"5550163\" deliverytype=\"SMS\" type=\"UCP\" valid=\"Y\"/></devices>"
        + "<filterset mediatype=\"MESSAGING\" profileid=\"defaultId\"><filter><![CDATA[" + FILTER + "]]></filter></filterset>"
        + "</user><user guid=\"tnash\"><devices>"
        + "<address name=\"Work Mail\" address=\"tnash@example.com\" deliverytype=\"EMAIL\" type=\"UCP\" valid=\"N\"/>"
        + "</devices></user></userprefs:users>";

    @Test
    void uploadsDownloadsAndUploadsBackUserPreferences(@TempDir Path dir) throws Exception {
        final EntityManager em = Persistence.createEntityManagerFactory("userprefs").createEntityManager();
        // Answers lookup with the shared entity manager and returns null for every other
        // EJBContext call.
        EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { EJBContext.class }, (p, m, a) -> "lookup".equals(m.getName()) ? em : null);
        final UserPrefsProvisioningServiceImpl impl = new UserPrefsProvisioningServiceImpl(context);

        // the EJB container's part: the provisioning bean's local view (one transaction a call)
        // and the administration bean with its injected references, started
        UserPrefsProvisioningServiceLocal service = (UserPrefsProvisioningServiceLocal) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { UserPrefsProvisioningServiceLocal.class }, (p, m, a) -> {
                // Begins a transaction before delegating and commits it in finally, even when the
                // call threw. The cause is unwrapped, so the caller sees the service's own
                // exception and not the reflection wrapper.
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
        // Set by reflection in place of container injection, and before init; mBean is the bean
        // itself.
        inject(admin, "mService", service);
        inject(admin, "mBean", admin);
        // Paired with destroy in the finally block, so the bean is torn down even when an
        // assertion fails.
        admin.init();
        try {
            Path users = Files.write(dir.resolve("users.xml"), USERS.getBytes(StandardCharsets.UTF_8));
            assertEquals("success", run("upload", users, null));
            // new users' data cannot be created twice
            assertEquals("fail", run("upload", users, null));
            Path first = dir.resolve("first.xml");
            // Downloads the users named in the comma-separated guid keyword that run always sets.
            assertEquals("success", run("download", first, null));

            String xml = new String(Files.readAllBytes(first), StandardCharsets.UTF_8);
            // Each fragment must survive the round trip: both addresses, the attribute, the
            // filter's name and operand, the second user's address and its invalid flag. The
            // filter parts are escaped because the filter travels as CDATA text.
            for (String part : new String[] { "mlee@example.com", "5550163", "name=\"Locale\" value=\"en_GB\"",
                "&lt;name&gt;Urgent&lt;/name&gt;", "&lt;value&gt;High&lt;/value&gt;", "tnash@example.com", "valid=\"N\"" }) {
                assertTrue(xml.contains(part), part + " in " + xml);
            }

            // With merge set to overwrite, the same users upload again, where the plain second
            // upload above failed.
            assertEquals("success", run("upload", first, "overwrite"));
            Path second = dir.resolve("second.xml");
            assertEquals("success", run("download", second, null));
            // uploaded back, the users are unchanged but for the times they were stored
            assertEquals(withoutTimes(first), withoutTimes(second));
        } finally {
            // Runs whether or not the assertions passed.
            admin.destroy();
        }
    }

    @Test
    void aKeywordMapWithoutOperationFails(@TempDir Path dir) {
        HashMap<String, String> keywords = new HashMap<String, String>();
        keywords.put("filename", dir.resolve("users.xml").toString());
        // Only a filename is given; process reports fail by its return value instead of throwing.
        assertEquals("fail", new UcsUserPrefsManager(keywords, ManagementFactory.getPlatformMBeanServer()).process());
    }

    /**
     * Builds the keyword map for one command. Merge is added only when given, so a null merge
     * leaves the key absent rather than mapped to null.
     */
    private static String run(String operation, Path file, String merge) {
        HashMap<String, String> keywords = new HashMap<String, String>();
        keywords.put("operation", operation);
        keywords.put("filename", file.toString());
        keywords.put("guid", "mlee,tnash");
        if (merge != null) {
            keywords.put("merge", merge);
        }
        return new UcsUserPrefsManager(keywords, ManagementFactory.getPlatformMBeanServer()).process();
    }

    private static String withoutTimes(Path file) throws Exception {
        // Removes every created and lastmodified attribute with its value, so the two downloads
        // compare equal when only store times differ; the space before each attribute stays.
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replaceAll("(created|lastmodified)=\"[^\"]*\"", "");
    }

    /**
     * Sets a private field declared on the bean's own class; getDeclaredField does not find a
     * field inherited from a superclass.
     */
    private static void inject(Object bean, String field, Object value) throws Exception {
        Field f = bean.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(bean, value);
    }
}
