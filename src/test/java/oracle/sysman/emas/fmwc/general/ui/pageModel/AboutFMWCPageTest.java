package oracle.sysman.emas.fmwc.general.ui.pageModel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import oracle.sysman.emas.fmwc.general.ui.FMWCProduct;

import org.junit.jupiter.api.Test;

/** The About page shows the domain's configuration version, read from the domain runtime MBean server. */
class AboutFMWCPageTest
{
  static MBeanServer s_domainRuntime;

  /** The console server's JNDI as far as the page uses it: the domain runtime MBean server. */
  public static class ServerJndi implements InitialContextFactory
  {
    public Context getInitialContext(Hashtable<?, ?> env)
    {
      return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
          (p, m, a) -> m.getName().equals("lookup") && "java:comp/env/jmx/domainRuntime".equals(String.valueOf(a[0]))
                       ? s_domainRuntime : null);
    }
  }

  @Test
  void showsTheDomainsConfigurationVersion() throws Exception
  {
    // the stand-in administration server's domain runtime MBeans
    s_domainRuntime = MBeanServerFactory.newMBeanServer();
    weblogic.Server.populate(s_domainRuntime, new String[] { "-domain", "base_domain", "-version", "14.1.1.0.0" });
    String before = System.getProperty(Context.INITIAL_CONTEXT_FACTORY);
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ServerJndi.class.getName());
    try
    {
      // The page's managed bean gets the product bean as its model, as the faces configuration sets it.
      AboutFMWCPageModel page = new AboutFMWCPageModel();
      page.setModel(new FMWCProduct());
      assertEquals("14.1.1.0.0", page.getAboutVersion());
      assertTrue(page.getCopyrightMessage().startsWith("Copyright"));
    }
    finally
    {
      if (before == null)
        System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
      else
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, before);
    }
  }
}
