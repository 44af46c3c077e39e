/*
 * Tests that the fleet home session bean keeps its heat map setting per browser session and pushes
 * it to the slider. Request stands in for the faces runtime of one request and registers itself as
 * the current FacesContext. Its session id is a field the test can change, while the request and
 * session maps stay the same objects. Its expression factory resolves #{name} by searching the
 * request, view and session scopes in that order. The test starts the console, registers the
 * page's bean names, opens the page, puts a slider in view scope, runs actions by name and checks
 * the bean and the slider.
 */
package oracle.sysman.as.fmwhome.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.http.HttpSession;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkimpl.core.uifwk.view.heatmapslider.HeatmapSliderBean;

import org.junit.jupiter.api.Test;

/**
 * The middleware fleet home page opened from the console example: the page definition (absent from
 * the tree) names its view, session and request beans; the heat map settings the session bean keeps
 * per browser session drive the page's heat map slider.
 */
class FMWHomePageTest
{
  /**
   * The page id that bean names are registered under and that is then opened.
   */
  private static final String PAGE = "/as-fmwhome-fmwHome";

  /** The faces runtime's part: one request of a browser session, beans resolved by name from the scopes. */
  static class Request extends FacesContextWrapper
  {
    /**
     * Returned by the session proxy's getId. Changing it makes the same maps look like another
     * browser session.
     */
    String m_sessionId = "s1";
    final Map<String, Object> m_session = new HashMap<String, Object>();
    final Map<String, Object> m_request = new HashMap<String, Object>();
    final ExternalContext m_external = new ExternalContextWrapper((ExternalContext) null)
    {
      public Object getSession(boolean create)
      {
        // A new proxy is made on each call. It answers getId and returns null for every other
        // method, so a session method with a primitive return type would throw.
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpSession.class },
                                      (p, m, a) -> m.getName().equals("getId") ? m_sessionId : null);
      }

      public Map<String, Object> getRequestMap()
      {
        return m_request;
      }

      public Map<String, Object> getSessionMap()
      {
        return m_session;
      }
    };

    Request()
    {
      super((FacesContext) null);
      // Makes FacesContext.getCurrentInstance return this object until release clears it.
      setCurrentInstance(this);
    }

    public ExternalContext getExternalContext()
    {
      return m_external;
    }

    public javax.faces.component.UIViewRoot getViewRoot()
    {
      return null;
    }

    public ELContext getELContext()
    {
      return null;
    }

    public Application getApplication()
    {
      return new ApplicationWrapper()
      {
        public ExpressionFactory getExpressionFactory()
        {
          return new ExpressionFactory()
          {
            public ValueExpression createValueExpression(ELContext c, final String expr, final Class<?> type)
            {
              // Drops the leading "#{" and the trailing "}", so "#{ x }" gives "x". Shorter text
              // would make substring throw.
              final String name = expr.substring(2, expr.length() - 1).trim();
              return new ValueExpression()
              {
                public Object getValue(ELContext c)
                {
                  // The first scope that contains the name wins. If none does, the value is null.
                  for (String scope : new String[] { "requestScope", "viewScope", "sessionScope" })
                    if (AdfUtil.scope(scope).containsKey(name))
                      return AdfUtil.scope(scope).get(name);
                  return null;
                }
                // The expressions are read-only, so writes are dropped.
                public void setValue(ELContext c, Object v) { }
                public boolean isReadOnly(ELContext c) { return true; }
                public Class<?> getType(ELContext c) { return type; }
                public Class<?> getExpectedType() { return type; }
                public String getExpressionString() { return expr; }
                public boolean equals(Object o) { return o == this; }
                public int hashCode() { return expr.hashCode(); }
                public boolean isLiteralText() { return false; }
              };
            }
            public ValueExpression createValueExpression(Object o, Class<?> type) { throw new UnsupportedOperationException(); }
            public MethodExpression createMethodExpression(ELContext c, String e, Class<?> r, Class<?>[] p) { throw new UnsupportedOperationException(); }
            // Values pass through uncoerced, so callers get the stored object as it is.
            public Object coerceToType(Object o, Class<?> type) { return o; }
          };
        }
      };
    }

    public void release()
    {
      // Clears the current instance so later code does not see this request.
      setCurrentInstance(null);
    }
  }

  @Test
  void heatMapColoringIsKeptPerSessionAndSetsTheSlider() throws Exception
  {
    // The console is started before the Request exists; the finally block releases the Request
    // first and then stops the console.
    ConsoleStart console = new ConsoleStart();
    console.start();
    Request faces = new Request();
    try
    {
      ApplicationManager.getInstance().registerEMObjectNamesForView(PAGE, new String[] {
        "viewScope.as_fmwhome_view_FMWHomeView", "sessionScope.as_fmwhome_view_FMWHomeSession",
        "requestScope.as_fmwhome_view_FMWHomeRequest" });
      console.openPage(PAGE, null, null);
      // the page's heat map slider
      HeatmapSliderBean slider = new HeatmapSliderBean();
      // Stored under the slider's own bean name, so view-scope lookups by that name find this
      // instance.
      AdfFacesContext.getCurrentInstance().getViewScope().put(HeatmapSliderBean.BEAN_NAME, slider);

      // The page's default coloring is member_status.
      assertEquals("member_status", console.runAction("as_fmwhome_view_FMWHomeSession.getHeatmapColoring"));
      // Toggling switches to grayscale, which sets color index 0 and a range of 60 to 95 on the
      // slider.
      console.runAction("as_fmwhome_view_FMWHomeSession.toggleHeatmapSliderColor");
      FMWHomeSession session = FMWHomeSession.getFMWHomeSession();
      assertTrue(session.isHeatmapGrayscale());
      assertEquals(0, slider.getColorIndex());
      assertEquals(60, slider.getRange().getMinimum());
      assertEquals(95, slider.getRange().getMaximum());

      // Setting the coloring back to member_status leaves grayscale on, so the two are separate
      // settings.
      session.setHeatmapColoringValue("member_status");
      assertTrue(session.isHeatmapGrayscale());
      assertEquals(0, slider.getColorIndex());

      // another browser tab's session keeps the page's default: member status in color
      faces.m_sessionId = "s2";
      // The same bean instance now answers false, because the setting is looked up by the current
      // session id.
      assertFalse(session.isHeatmapGrayscale());
    }
    finally
    {
      faces.release();
      console.stop();
    }
  }
}
