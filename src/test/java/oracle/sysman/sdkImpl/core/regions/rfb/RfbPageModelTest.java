/*
 * Runs the file browser page model against an in-memory H2 repository and a dynamic-proxy agent
 * client. The default client factory is replaced so that every client it hands out is that proxy.
 * The proxy records each listing operation's arguments and writes a tab-separated listing into the
 * operation's last argument. For "/" that listing has two folders, and for any other path one
 * file. The repository gets one Linux host row, the connection goes on the execution context, and
 * the page receives that host with a new credential before it loads.
 */
package oracle.sysman.sdkImpl.core.regions.rfb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMOutputContent;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMUserDefinedOperation;
import oracle.sysman.emSDK.agent.comm.TMClientTerminus;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.rfb.RfbHostBean;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.types.host.HostCreds;

import org.junit.jupiter.api.Test;

/**
 * The remote file browser region on a host the page offers with its credential: the root folder
 * is listed by the host's agent (H2 repository names the agent), a folder of the tree is opened,
 * and a file is added to the chosen files.
 */
class RfbPageModelTest
{
  private static final String URL = "jdbc:h2:mem:emrep_rfbpage;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void listsAHostsFoldersAndAddsAFile() throws Exception
  {
    // Holds one argument list per listing request, in call order. Index 2 of each list is the path
    // the page asked for.
    final List<List<String>> listed = new ArrayList<List<String>>();
    // the agent's part: runs the listing script on the folder asked for
    final TMClient agent = (TMClient) Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class<?>[] { TMClient.class }, (proxy, m, a) -> {
        if (!m.getName().equals("performOperation"))
          return null;
        List<String> args = ((TMUserDefinedOperation) a[0]).getArguments();
        listed.add(args);
        // Each row has six tab-separated fields: name, permissions, owner, group and two numbers.
        // The second root folder is owned by root and grants nothing to others.
        String out = args.get(2).equals("/")
          ? "u01\tdrwxr-xr-x\toracle\tdba\t4096\t1700000000\nsecret\tdrwx------\troot\troot\t4096\t1700000000\n"
          : "domain.jar\t-rw-r--r--\toracle\tdba\t2048\t1700000000\n";
        ((TMOutputContent) a[a.length - 1]).setOutput(out);
        return null;
      });
    // Kept so the finally block can restore it, since the default factory is set through a static
    // call and outlives this test.
    TMClientFactory previous = TMClientFactory.getDefaultTMClientFactory();
    TMClientFactory.setDefaultTMClientFactory(new TMClientFactory()
    {
      public void setAsDefault() { setDefaultTMClientFactory(this); }
      public TMTargetInstance createTargetInstance() { return null; }
      protected TMClient getTMClient(TMClientTerminus comm) { return agent; }
      protected TMClientTerminus selectClientTerminus(String url) { return null; }
    });
    System.setProperty("emrep.url", URL);
    try (Connection conn = DriverManager.getConnection(URL, "", ""); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // The MGMT_TARGETS insert gives a value for every column in table order.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('H1','h1.example.com','host','h1',NULL,'h1.example.com','https://h1.example.com:3872/emd/main/')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('H1','OS','Linux')");
      EMExecutionContext.getExecutionContext().setConnection(conn);

      RfbHostBean host = new RfbHostBean("h1.example.com");
      host.setCredentialReference(EMCredentialObjectFactory.createCredentialReferenceUsingNewCred(
        HostCreds.createHostCreds("oracle", "pw"), null, null, null));
      RfbPageModel page = new RfbPageModel();
      page.setHostList(Collections.singletonList(host));
      page.initializeData();

      assertEquals(1, page.getFolderContents().size()); // the folder oracle cannot read is left out
      assertEquals("/u01", page.getFolderTree().get(0).get("path"));
      // Index list [0] names the first tree node, /u01. Opening it sends the second listing
      // request, so listed.get(1) holds its arguments.
      assertTrue(page.checkCredsAndOpenFolder(Arrays.asList(0)));
      assertEquals("/u01/", listed.get(1).get(2)); // the listing script gets folders with a trailing separator
      page.setSelectedFileList(page.getFolderContents());
      page.doAdd();
      // Adding the same selection twice is expected to leave a single added file.
      page.doAdd();
      assertEquals(1, page.getAddedFiles().size());
      assertEquals("/u01/domain.jar", page.getAddedFiles().get(0).get("path"));
    }
    finally
    {
      // The execution context and the default factory are shared across tests, so both are reset
      // even when an assertion fails.
      EMExecutionContext.getExecutionContext().setConnection(null);
      TMClientFactory.setDefaultTMClientFactory(previous);
    }
  }
}
