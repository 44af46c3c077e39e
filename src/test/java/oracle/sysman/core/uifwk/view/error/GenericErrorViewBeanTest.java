/*
 * Passes an error to the error page the way a failing page would. MessageManager stores an
 * InterPageMessage against a session and appends its id to a URL, and the id is cut back out of
 * that URL. A proxy request then returns the same session and id, so GenericErrorViewBean, built
 * while a FacesContext is current, reads the message back. Session attributes live in a plain
 * HashMap, which is the state the store and the lookup share.
 */
package oracle.sysman.core.uifwk.view.error;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;

import org.junit.jupiter.api.Test;

/** The console's error page: it shows the error a failing page handed over and leads back. */
class GenericErrorViewBeanTest
{
  @Test
  void errorPageShowsTheHandedOverMessage()
  {
    Map<String, Object> attrs = new HashMap<String, Object>();
    // getAttribute and setAttribute are backed by attrs, so whatever the MessageManager stores, it
    // can read back. Every other session method returns null.
    HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { HttpSession.class }, (p, m, a) -> m.getName().equals("getAttribute") ? attrs.get(a[0])
            : m.getName().equals("setAttribute") ? attrs.put((String) a[0], a[1]) : null);
    HashMap<String, String> body = new HashMap<String, String>();
    body.put("errMsg", "Target db1 could not be reached.");
    body.put("returnActionOutcome", "goto_db_home");
    InterPageMessage msg = new InterPageMessage();
    msg.setBody(body);
    String url = MessageManager.getInstance(session).appendToURL("/em/faces/core-uifwk-error", msg);
    // Takes everything after PARAM_NAME= to the end of the URL, so the parameter must be the last
    // one. A URL ending in that name, "=" and 7 gives the id "7".
    String id = url.substring(url.indexOf(MessageManager.PARAM_NAME + "=") + MessageManager.PARAM_NAME.length() + 1);

    // getSession always returns the shared session, and getParameter answers only PARAM_NAME, with
    // the id.
    HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getSession") ? session
            : m.getName().equals("getParameter") && MessageManager.PARAM_NAME.equals(a[0]) ? id : null);
    final ExternalContext external = new ExternalContextWrapper((ExternalContext) null)
    {
      public Object getRequest() { return request; }
    };
    // Not kept in a variable: the initializer makes it current, and the finally block reaches it
    // through getCurrentInstance().
    new FacesContextWrapper((FacesContext) null)
    {
      { setCurrentInstance(this); }

      public ExternalContext getExternalContext() { return external; }

      public void release() { setCurrentInstance(null); }
    };
    try
    {
      GenericErrorViewBean bean = new GenericErrorViewBean();
      assertEquals("Target db1 could not be reached.", bean.getErrMsg());
      assertEquals("goto_db_home", bean.getReturnOutcome());
      // An errMsg was supplied, so the default message is not shown.
      assertFalse(bean.isDefaultMsgShown());
    }
    finally
    {
      FacesContext.getCurrentInstance().release();
    }
  }
}
