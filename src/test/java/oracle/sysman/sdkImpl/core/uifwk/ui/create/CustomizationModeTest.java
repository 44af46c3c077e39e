/*
 * Builds just enough request state for the dashboard page code. That means two registered view
 * definitions, a request proxy whose methods return null, an ADF context on that request, and a
 * faces context that makes itself current. A dashboard id in request scope yields page metadata.
 * The customization configuration is then read as a sorted map from namespace to class names
 * before, during and after create mode. Create mode must drop the per-user dashboard class from
 * the dashboard namespace, and ending create mode must restore it.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.create;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.share.ADFContext;
import oracle.mds.config.CustClassListMapping;
import oracle.mds.cust.CustomizationClass;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.conf.ViewDef;

import org.junit.jupiter.api.Test;

/** A dashboard page of the request and the customization layers of its namespace, in and out of edit mode. */
class CustomizationModeTest
{
  @Test
  void editedDashboardNamespaceKeepsOnlyTheDashboardLayer()
  {
    ApplicationManager.getInstance().registerViewDef(new ViewDef("/cmt-dash-view", true));
    ApplicationManager.getInstance().registerViewDef(new ViewDef("/cmt-plain-view", false));
    // Every method of the proxy request returns null, so request lookups find no values.
    HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> null);
    ADFContext ctx = ADFContext.initADFContext(null, null, request, null);
    // The instance initializer calls the protected setCurrentInstance, making this wrapper the
    // current FacesContext. release clears it again, and the finally block relies on that.
    new FacesContextWrapper((FacesContext) null)
    {
      { setCurrentInstance(this); }

      // Returns null instead of delegating to the null wrapped context.
      public javax.faces.context.ExternalContext getExternalContext() { return null; }

      public void release() { setCurrentInstance(null); }
    };
    try
    {
      // The metadata lookup below reads this id from request scope, as the getId assertion shows.
      ctx.getRequestScope().put("emUifwkDBID", "D1");
      CreatePageMetadata cpm = CreateDashboardUtil.getPageMetadata();
      assertEquals("D1", cpm.getId());
      CustomizationMode mode = CustomizationMode.getCurrent();
      assertEquals("{/=[UserNameCC], /cmt/dash/=[DashboardCustomizationClass, DashboardUserCustomizationClass]}",
                   layers(mode));

      // The page's directory, /cmt/dash/, is the namespace key whose layers change in create mode.
      cpm.setPage("/cmt/dash/view.jspx");
      mode.startCreateMode(cpm);
      assertEquals("{/=[UserNameCC], /cmt/dash/=[DashboardCustomizationClass]}", layers(mode));
      mode.endCreateMode(cpm);
      assertEquals("{/=[UserNameCC], /cmt/dash/=[DashboardCustomizationClass, DashboardUserCustomizationClass]}",
                   layers(mode));
    }
    finally
    {
      ctx.removeAsCurrent();
      FacesContext.getCurrentInstance().release();
    }
  }

  /**
   * Renders the configuration as namespace mapped to bracketed simple class names in list order.
   * TreeMap sorts the namespaces, so the string comparison is stable. For example, one mapping for
   * "/" holding one class gives {/=[UserNameCC]}.
   */
  private static String layers(CustomizationMode mode)
  {
    Map<String, String> out = new TreeMap<String, String>();
    for (CustClassListMapping m : mode.getCustConfig().getCustClassListMappings())
    {
      StringBuilder names = new StringBuilder();
      for (CustomizationClass c : m.getCustClassList().getCustomizationClasses())
        names.append(names.length() == 0 ? "" : ", ").append(c.getClass().getSimpleName());
      out.put(m.getNamespace(), "[" + names + "]");
    }
    return out.toString();
  }
}
