/*
 * Runs TemplateViewBean under a hand-built FacesContext whose request reports the context path /em
 * and the servlet path /faces. It then checks the popup URL and header that initialize() builds
 * from the URL parameters and display name. The FacesContextWrapper registers itself as the
 * current instance in its initializer, and its release() override, called in the finally block,
 * clears that. A second initialize() with other parameters shows that the URL is rebuilt from the
 * new map.
 */
package oracle.sysman.core.templ.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/**
 * The monitoring template popup as a page under /em/faces opens it: the view bean points the
 * popup at the template's page through the console servlet, with all its metrics shown.
 */
class TemplateViewBeanTest
{
  @Test
  void popupUrlGoesThroughTheConsoleServlet()
  {
    // Wraps null, so only the overridden getRequest works. Any other ExternalContext call
    // delegates to null and throws NullPointerException.
    final ExternalContext external = new ExternalContextWrapper((ExternalContext) null)
    {
      public Object getRequest()
      {
        // The proxy answers getContextPath with /em and getServletPath with /faces, and returns
        // null for every other method.
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
            (p, m, a) -> m.getName().equals("getContextPath") ? "/em" : m.getName().equals("getServletPath") ? "/faces" : null);
      }
    };
    FacesContext faces = new FacesContextWrapper((FacesContext) null)
    {
      { setCurrentInstance(this); }

      public ExternalContext getExternalContext()
      {
        return external;
      }

      public void release()
      {
        setCurrentInstance(null);
      }
    };
    try
    {
      TemplateViewBean bean = new TemplateViewBean();
      bean.setUrlParams(Collections.singletonMap("templateGuid", "G1"));
      bean.setDisplayName("Host defaults");
      // Must follow the setters, because the URL and header read afterwards are built here.
      bean.initialize();

      String url = bean.getUrl();
      assertTrue(url.startsWith("/console/metrics/template/monitoringTemplateInPopUp?"), url);
      assertTrue(url.contains("templateGuid=G1") && url.contains("viewOption=allMetrics") && url.contains("shownInPopUp=true"), url);
      assertEquals("Monitoring Template : Host defaults", bean.getHeaderText());

      // The target name contains the text faces, so the assertion shows this parameter survives
      // unchanged next to the /faces servlet path.
      bean.setUrlParams(Collections.singletonMap("targetName", "surfaces1"));
      bean.initialize();
      assertTrue(bean.getUrl().contains("targetName=surfaces1"), bean.getUrl());
    }
    finally
    {
      // Calls the overridden release(), which clears the current instance so later tests see none.
      FacesContext.getCurrentInstance().release();
    }
  }
}
