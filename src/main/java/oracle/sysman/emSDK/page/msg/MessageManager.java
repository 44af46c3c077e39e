package oracle.sysman.emSDK.page.msg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Inter-page messages of one session. A page stores a message and puts its id on the URL of the
 * next page (parameter PARAM_NAME); the next page finds the message by the id on its request.
 */
public class MessageManager
{
  /** Request parameter that carries a message id. */
  public static final String PARAM_NAME = "ipmsg";

  private static final String SESSION_KEY = MessageManager.class.getName();

  private final Map<String, InterPageMessage> m_messages = new ConcurrentHashMap<String, InterPageMessage>();
  private final AtomicLong m_nextId = new AtomicLong(1);

  /** The session's manager, created on first use. */
  public static MessageManager getInstance(HttpSession session)
  {
    synchronized (session)
    {
      MessageManager mm = (MessageManager) session.getAttribute(SESSION_KEY);
      if (mm == null)
      {
        mm = new MessageManager();
        session.setAttribute(SESSION_KEY, mm);
      }
      return mm;
    }
  }

  /**
   * Stores the message and returns url with the message id appended as PARAM_NAME; a null url
   * gives the parameter alone ("ipmsg=id").
   */
  public String appendToURL(String url, InterPageMessage msg)
  {
    String id = String.valueOf(m_nextId.getAndIncrement());
    m_messages.put(id, msg);
    String param = PARAM_NAME + "=" + id;
    if (url == null)
      return param;
    return url + (url.indexOf('?') < 0 ? "?" : "&") + param;
  }

  /**
   * The message whose id the request carries, left in place for later reads; null when the
   * request carries none or the session has no such message.
   */
  public static InterPageMessage peekMessage(HttpServletRequest request)
  {
    String id = request.getParameter(PARAM_NAME);
    HttpSession session = request.getSession(false);
    if (id == null || session == null)
      return null;
    return getInstance(session).m_messages.get(id);
  }
}
