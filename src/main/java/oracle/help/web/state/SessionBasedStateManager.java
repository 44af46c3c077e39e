package oracle.help.web.state;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This class implements the StateManager interface.
 * <p>
 * It uses the HttpSession to store the user's navigation and global
 * state
 */
public class SessionBasedStateManager
  implements StateManager
{
  /**
   * A single shared instance. The state itself lives in each user's session, not here.
   */
  static public final StateManager INSTANCE = new SessionBasedStateManager();

  /**
   * Save the passed-in <b>state</b> object, by whatever implementation mechanism
   * the inheriting class uses to save state.
   */
  public void saveState(UserState state, HttpServletRequest request, HttpServletResponse response)
  {
    // Creates a session if none exists, so there is always somewhere to store the state.
    request.getSession(true).putValue(_STATE_KEY, state);
  }

  /**
   * Restore a <b>UserState</b> object from whatever was saved using this inheriting
   * class's implementation mechanism for saving the state object
   */
  public UserState loadState(HttpServletRequest request)
  {
    // Passing true creates a session even when only loading. Returns null until a state has been
    // saved.
    HttpSession session = request.getSession(true);
    return session != null ? (UserState)session.getValue(_STATE_KEY) : null;
  }

  private SessionBasedStateManager()
  {
    // private constructor only used by INSTANCE
  }

  /**
   * Qualified with the class name so it does not collide with other session attributes.
   */
  private static final String _STATE_KEY = SessionBasedStateManager.class.getName() + ".state";
}
