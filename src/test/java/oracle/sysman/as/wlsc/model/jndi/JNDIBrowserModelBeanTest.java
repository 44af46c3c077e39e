/*
 * Two tests bind entries in a WebLogic naming context and check the tree built from it. The first
 * binds a dotted name and a plain one, gives a second server's runtime that context's provider
 * URL, opens the browser on that server and walks the resulting nodes. The second calls
 * JNDIUtils._buildJNDITree directly on a context holding two names that differ only in case, with
 * no JMX domain involved.
 */
package oracle.sysman.as.wlsc.model.jndi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Hashtable;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * JNDI tree of a server: the browser finds the server's naming service at the provider URL its
 * runtime MBean reports and builds the tree of what is bound there, sub-contexts as branches.
 */
class JNDIBrowserModelBeanTest
{
    @Test
    void buildsTheServersJndiTreeFromItsProviderUrl() throws Exception
    {
        String url = "t3://jndi-browser-test:7001";
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        env.put(Context.PROVIDER_URL, url);
        // Bindings are made through a context on the same provider URL that the runtime reports
        // later, so the tree the model builds from that URL is expected to contain them.
        InitialContext naming = new InitialContext(env);
        // The dotted name jdbc.shopDS is expected to show up as a jdbc sub-context holding shopDS,
        // while mailSession stays a leaf.
        naming.bind("jdbc.shopDS", "shop data source");
        naming.bind("mailSession", "mail");

        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1"))
        {
            ObjectName runtime = StandInDomain.name("com.bea:Name=ms1,Type=ServerRuntime,Location=ms1");
            // For a runtime of a server named in -servers, values is used rather than register;
            // DefaultURL is set to the URL the bindings were made on, with
            // AdministrationPortEnabled false.
            domain.values(runtime).set("AdministrationPortEnabled", false).set("DefaultURL", url);

            MBeanServerConnection conn = domain.connect();
            JNDIBrowserModelBean model = new JNDIBrowserModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setTargetType("weblogic_j2eeserver");
            model.setHandle(StandInDomain.served("Server", "ms1").toString());
            model.initializeData();

            List<JNDITreeNode> roots = model.getJndiTreeRoots();
            // One root is expected, and its children are the top-level bindings in order: jdbc
            // first, mailSession second.
            assertEquals(1, roots.size());
            List<?> top = roots.get(0).getChildren();
            assertEquals(2, top.size());
            JNDITreeNode jdbc = (JNDITreeNode) top.get(0);
            JNDITreeNode mail = (JNDITreeNode) top.get(1);
            assertEquals("jdbc", jdbc.getBindingName());
            assertTrue(jdbc.isContextNode());
            JNDITreeNode ds = (JNDITreeNode) jdbc.getChildren().get(0);
            assertEquals("shopDS", ds.getBindingName());
            assertEquals("shop data source", ds.getObjectToString());
            // Leaves record the name of the context they sit in, here jdbc, and the provider URL
            // they were read from.
            assertEquals("jdbc", ds.getContextName());
            assertFalse(mail.isContextNode());
            assertEquals(url, mail.getProviderUrl());
            // After initializeData, the first top-level node, the jdbc context, is the selected
            // node.
            assertEquals(jdbc, model.getSelectedNode());
        }
    }

    @Test
    void keepsBindingsWhoseNamesDifferOnlyInCase() throws Exception
    {
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        env.put(Context.PROVIDER_URL, "t3://jndi-case-test:7001");
        InitialContext naming = new InitialContext(env);
        naming.bind("orderQueue", "orders");
        naming.bind("OrderQueue", "old orders");

        // The context is passed as both the first and second argument, with null as the third and
        // the provider URL last; the result is the list of top-level nodes.
        List<JNDITreeNode> nodes = JNDIUtils._buildJNDITree(naming, naming, null, "t3://jndi-case-test:7001");
        assertEquals(2, nodes.size());
        // Both bindings survive, and the upper-case name comes first, which matches plain String
        // ordering, where 'O' precedes 'o'.
        assertEquals("OrderQueue", nodes.get(0).getBindingName());
        assertEquals("orderQueue", nodes.get(1).getBindingName());
    }
}
