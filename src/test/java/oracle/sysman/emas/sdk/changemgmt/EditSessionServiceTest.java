/*
 * Populates a private MBean server with a domain named dom and exports it through an RMI connector
 * on loopback. The connector's authenticator accepts any user name and password, and login opens
 * one connection per user. The tests drive the change center manager and the configuration session
 * manager against the ConfigurationManager MBean: taking and ending edit locks, saving and
 * activating, taking over another user's lock, and recording with saved pre- and post-scripts.
 * Each test gets a fresh server and domain, and emas.preferences.dir points at a new temporary
 * directory each time.
 */
package oracle.sysman.emas.sdk.changemgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.MBeanTargetException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.management.mbeanservers.edit.ConfigurationManager;

/**
 * The change center's edit session service run against the ConfigurationManager MBean of the
 * stand-in administration server's domain, reached over a JMX connector on loopback, one
 * connection per user.
 */
class EditSessionServiceTest
{
  private JMXConnectorServer _server;
  private JMXServiceURL _url;
  /**
   * Invoked directly to make a change under a lock ("edit") and to ask whether changes are still
   * unactivated.
   */
  private ObjectName _configMgr;

  @BeforeEach
  void startDomain() throws Exception
  {
    System.setProperty("emas.preferences.dir", Files.createTempDirectory("prefs").toString());
    // the stand-in administration server's domain, its edit lock served to any user who logs in
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    weblogic.Server.populate(mbs, new String[] { "-domain", "dom" });
    _configMgr = new ObjectName(ConfigurationManager.OBJECT_NAME);
    Map<String, Object> env = new HashMap<String, Object>();
    // The first element of the credentials array is taken as the user name and the password is
    // ignored; the read-only Subject carries that name as its JMXPrincipal, so each connection
    // acts as the user it logged in as.
    env.put(JMXConnectorServer.AUTHENTICATOR, (javax.management.remote.JMXAuthenticator) credentials -> {
      String user = ((String[]) credentials)[0];
      return new Subject(true, Collections.singleton(new JMXPrincipal(user)), Collections.emptySet(),
          Collections.emptySet());
    });
    // With no port in the URL the connector picks one, and the real address is read back after
    // start.
    _server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("service:jmx:rmi://127.0.0.1"),
        env, mbs);
    _server.start();
    _url = _server.getAddress();
  }

  @AfterEach
  void stopDomain() throws Exception
  {
    _server.stop();
  }

  private MBeanServerConnection login(String user) throws Exception
  {
    Map<String, Object> env = new HashMap<String, Object>();
    // Credentials are user then password, matching the authenticator's cast to String[].
    env.put(JMXConnector.CREDENTIALS, new String[] { user, "pw" });
    return JMXConnectorFactory.connect(_url, env).getMBeanServerConnection();
  }

  @Test
  void editIsLockedSavedAndActivated() throws Exception
  {
    MBeanServerConnection conn = login("weblogic");
    ChangeCenterManager manager = ChangeCenterManager.getChangeCenterManagerNewInstance(conn, conn, "weblogic");

    manager.startEdit();
    manager.refresh();
    assertTrue(manager.getEditSessionInfo().isEditSessionOwner());
    assertEquals("default", manager.getCurrentEditSessionName());

    // The edit operation makes a change under the lock; endEdit then saves and activates it, so
    // afterwards no session is started and haveUnactivatedChanges is FALSE.
    conn.invoke(_configMgr, "edit", null, null);
    manager.endEdit();
    manager.refresh();
    assertFalse(manager.getEditSessionInfo().isEditSessionStarted());
    assertEquals(Boolean.FALSE, conn.invoke(_configMgr, "haveUnactivatedChanges", null, null));
  }

  @Test
  void lockHeldByAnotherUserIsReportedAndCanBeTakenOver() throws Exception
  {
    MBeanServerConnection first = login("weblogic");
    // The first user's lock is kept, so the second user sees it as owned by another user and
    // startEdit fails with the timeout error type.
    ChangeCenterManager.getChangeCenterManagerNewInstance(first, first, "weblogic").startEdit();

    MBeanServerConnection second = login("operator");
    ChangeCenterManager other = ChangeCenterManager.getChangeCenterManagerNewInstance(second, second, "operator");
    assertTrue(other.getEditSessionInfo().isEditSessionOwnedByOtherUser());
    MBeanTargetException e = assertThrows(MBeanTargetException.class, other::startEdit);
    assertEquals(MBeanTargetException.ERROR_CANNOT_START_EDIT_TIMEOUT, e.getErrorType());

    ConfigurationSessionManager session = ConfigurationSessionManagerFactory.getConfigurationSessionManager(second,
        second, "operator", null, null, null);
    // startTransaction(true) takes the lock over from weblogic, making operator the owner; rolling
    // back then leaves no edit session.
    session.startTransaction(true);
    assertEquals("operator", session.getEditSessionInfo(true).getCurrentSessionOwner());
    session.rollbackTransaction();
    assertFalse(session.getEditSessionInfo(true).isEditSessionStarted());
  }

  @Test
  void editInsideAnExplicitLockIsSavedButNotActivated() throws Exception
  {
    MBeanServerConnection conn = login("weblogic");
    ConfigurationSessionManager session = ConfigurationSessionManagerFactory.getConfigurationSessionManager(conn,
        conn, "weblogic", null, null, null);
    // startTransaction(false) takes an explicit lock first; the change center's start and end
    // inside it save the change but leave it unactivated, and commitTransaction then ends the
    // session.
    session.startTransaction(false);
    ChangeCenterManager manager = ChangeCenterManager.getChangeCenterManagerNewInstance(conn, conn, "weblogic");
    manager.startEdit();
    conn.invoke(_configMgr, "edit", null, null);
    manager.endEdit();
    assertTrue(session.getEditSessionInfo(true).isEditSessionOwner());
    assertEquals(Boolean.TRUE, conn.invoke(_configMgr, "haveUnactivatedChanges", null, null));
    session.commitTransaction();
    assertFalse(session.getEditSessionInfo(true).isEditSessionStarted());
  }

  /** A recording started in a later request writes the pre- and post-script the user saved in the preferences. */
  @Test
  void recordingWritesTheSavedPreAndPostScripts(@TempDir Path dir) throws Exception
  {
    MBeanServerConnection conn = login("weblogic");
    ConfigurationSessionManager saving = ConfigurationSessionManagerFactory.getConfigurationSessionManager(conn,
        conn, "weblogic", null, null, null);
    // A copy of the stored preferences is changed and saved through setRecordingPreferences; the
    // second session manager made afterwards must see it.
    RecordingPreferences preferences = saving.getRecordingPreferences().getInstanceCopy();
    preferences.setPreScript(true);
    preferences.setPreScriptText("connect()");
    preferences.setPostScriptText("disconnect()");
    saving.setRecordingPreferences(preferences);

    ConfigurationSessionManager session = ConfigurationSessionManagerFactory.getConfigurationSessionManager(conn,
        conn, "weblogic", null, null, null);
    // startRecording is expected to return null when recording into changes.py under dir starts.
    assertNull(session.startRecording(dir.toString(), "changes.py", false));
    session.stopRecording();
    // Only the pre-script flag is set, yet both texts are expected, each followed by the platform
    // line separator, and nothing in between because no change is made while recording.
    assertEquals("connect()" + System.lineSeparator() + "disconnect()" + System.lineSeparator(),
        Files.readString(dir.resolve("changes.py")));
  }
}
