package oracle.help.web.state;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Keeps a user's help state between requests.
 */
public interface StateManager
{
  public void saveState(UserState state, HttpServletRequest request, HttpServletResponse response);

  /** The saved state, or null if there is none. */
  public UserState loadState(HttpServletRequest request);
}
