/*
 * Checks that a handler stored during one user's request is found by a later request of the same
 * user, even after another user has launched their own. Each Session is a faces context with its
 * own session map, and each request runs on a new thread with that context installed. A handler
 * kept on the thread would therefore not reach the next request, and one kept in a static field
 * would be the other user's.
 */
package oracle.sysman.emSDK.core.uifwk.ui.progress;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

import org.junit.jupiter.api.Test;

/** The progress dialog's task finds the handler its own user launched. */
class ProgressHandlerTest
{
  @Test
  void theDialogsRequestGetsItsOwnUsersHandler() throws Exception
  {
    Session alice = new Session();
    Session bob = new Session();
    ProgressHandler alices = new ProgressHandler();
    alice.request(() -> { alices.launchProgress(); return null; });
    bob.request(() -> { new ProgressHandler().launchProgress(); return null; });

    assertSame(alices, alice.request(ProgressHandler::getStoredProgressHandler));
  }

  /** A user's session: each request runs as a faces request of its own, on a request thread of its own. */
  private static final class Session extends FacesContextWrapper
  {
    private final Map<String, Object> m_session = new HashMap<String, Object>();

    Session()
    {
      // There is no wrapped context; only getExternalContext and its session map are provided, and
      // any other call goes to a null delegate.
      super((FacesContext) null);
    }

    public ExternalContext getExternalContext()
    {
      // A new wrapper is made on each call, but all of them return m_session, so stored values
      // persist across requests.
      return new ExternalContextWrapper((ExternalContext) null)
      {
        public Map<String, Object> getSessionMap() { return m_session; }
      };
    }

    ProgressHandler request(Callable<ProgressHandler> work) throws Exception
    {
      ProgressHandler[] result = new ProgressHandler[1];
      Exception[] failure = new Exception[1];
      Thread t = new Thread(() -> {
        // The current faces context is per thread, so it is installed on the request thread itself
        // and removed in finally before that thread ends.
        setCurrentInstance(this);
        try
        {
          result[0] = work.call();
        }
        catch (Exception e)
        {
          failure[0] = e;
        }
        finally
        {
          setCurrentInstance(null);
        }
      });
      t.start();
      // Joining before reading makes the values the thread wrote to result and failure visible
      // here; a failure is rethrown on the test's thread.
      t.join();
      if (failure[0] != null)
        throw failure[0];
      return result[0];
    }
  }
}
