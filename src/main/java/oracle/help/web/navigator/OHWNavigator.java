package oracle.help.web.navigator;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.common.Topic;
import oracle.help.common.View;
import oracle.help.web.OHWContext;
import oracle.help.web.config.PerLocaleConfiguration;

/**
 * One tab of the help window (contents, index, search, topic view). The
 * controller keeps each navigator's permanent state in the user's state and
 * hands it back on every request; request-only data goes in the request map.
 */
public interface OHWNavigator
{
  public void initNavigator(PerLocaleConfiguration config);

  public void initNavigator(View[] views);

  public void addView(View view);

  public void removeView(View view);

  /** The state a new user starts with. */
  public Map getInitialState();

  /** Copies what the request changes into the navigator's permanent state. */
  public void updateState(Map newState, Map parameters, boolean firstTime);

  /** Builds the request-only state for this request. */
  public void updateRequestState(Map requestState, Map parameters, Map permanentState);

  public void updateRequestState(Map requestState, Map parameters, Map permanentState,
                                 OHWContext context);

  public void displayNavigator(OHWContext context, HttpServletRequest req,
                               HttpServletResponse resp) throws IOException, ServletException;

  /** True when one state map is shared by this navigator in every navigator set. */
  public boolean isStateGlobal();

  public Map getData();

  public Map getResource();

  public Topic getCurrentSelection();

  public String getLabel();

  public String getDefaultLabel();

  public String getType();

  public String getCurrentStateAsString(Map requestState);

  public String getPageDescription(Map requestState);

  public List generateLinkHelp(OHWContext context);
}
