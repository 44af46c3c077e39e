package oracle.sysman.emSDK.view.train;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Base of a wizard (train) page bean. The task flow hands it its stops (the outcome of each
 * stop's view, and the stop's name); the bean keeps which stop is current and moves along them on
 * Next, Back and a click on a stop; Next and Back pass over the stops the subclass's getSkip marks
 * (by stop name). Next, Back and a click answer the outcome of the stop to go to;
 * the train is there once that stop's page is shown, that is from the next request on, so a
 * subclass that calls them first still reads the stop being left as the current one while it
 * validates that stop's page. A subclass can stop the move (setStopTrain, refreshTrain) after
 * validating the page, and supplies the wizard's title, its result and what Cancel and Submit do.
 */
public abstract class AbstractTrainViewBean
{
  private final List<String> m_outcomes = new ArrayList<String>();
  private final List<String> m_names = new ArrayList<String>();
  private int m_current = 0;
  /** The stop a move in the request m_moveRequest goes to; -1 when no move is under way. */
  private int m_next = -1;
  private FacesContext m_moveRequest = null;
  private boolean m_stopTrain = false;
  private boolean m_readonly = false;
  private String m_trainAction = null;
  private String m_pageTitleHelpID = null;
  private String m_returnURL = null;

  /** Called by the task flow: the stops in order, as view outcomes and their names. */
  public void setTrainStops(List<String> outcomes, List<String> names)
  {
    m_outcomes.clear();
    m_outcomes.addAll(outcomes);
    m_names.clear();
    if (names != null)
      m_names.addAll(names);
    m_current = 0;
    m_next = -1;
  }

  /** The current stop, counted from 1. */
  public int getCurrentStep()
  {
    return current() + 1;
  }

  /** The name of the current stop, or null when the train has none. */
  public String getCurrentStepName()
  {
    int at = current();
    return at < m_names.size() ? m_names.get(at) : null;
  }

  /** A stop asked for in an earlier request has been reached: its page was shown. */
  private int current()
  {
    if (m_next >= 0 && FacesContext.getCurrentInstance() != m_moveRequest)
    {
      m_current = m_next;
      m_next = -1;
    }
    return m_current;
  }

  /** Answers the outcome of the stop to go to; the train is there from the next request on. */
  private String moveTo(int stop)
  {
    m_next = stop;
    m_moveRequest = FacesContext.getCurrentInstance();
    return stop < m_outcomes.size() ? m_outcomes.get(stop) : null;
  }

  /** Stopping the train keeps it at the page shown: a move this request asked for is not made. */
  public void setStopTrain(boolean stop)
  {
    if (stop)
      refreshTrain();
    m_stopTrain = stop;
  }

  /** The outcome of the stop the user clicked. */
  public String getTrainAction()
  {
    return m_trainAction;
  }

  public void setTrainAction(String outcome)
  {
    m_trainAction = outcome;
  }

  public boolean isTrainStepReadonly()
  {
    return m_readonly;
  }

  public void setTrainStepReadonly(boolean readonly)
  {
    m_readonly = readonly;
  }

  public String getPageTitleHelpID()
  {
    return m_pageTitleHelpID;
  }

  public void setPageTitleHelpID(String id)
  {
    m_pageTitleHelpID = id;
  }

  /** Where the console goes when the wizard ends (Cancel or Submit). */
  public String getReturnURL()
  {
    return m_returnURL;
  }

  public void setReturnURL(String url)
  {
    m_returnURL = url;
  }

  /** The window title is the wizard's (process) name. */
  public String getWindowTitle()
  {
    return getProcessName();
  }

  /**
   * Clears a stop left by an earlier failed validation; the train stays at the page shown (a
   * move asked for in this request, whose page failed, is not made).
   */
  public void refreshTrain()
  {
    current();
    m_next = -1;
    m_stopTrain = false;
  }

  /**
   * Moves to the next stop that is not skipped unless the move was stopped; returns its outcome,
   * or null.
   */
  public String doNext()
  {
    int at = current();
    if (m_stopTrain)
      return null;
    int next = at + 1;
    while (next < m_outcomes.size() && isSkipped(next))
      next++;
    return moveTo(next < m_outcomes.size() ? next : at);
  }

  /** Moves to the previous stop that is not skipped; returns its outcome. */
  public String doPrev()
  {
    int at = current();
    int prev = at - 1;
    while (prev >= 0 && isSkipped(prev))
      prev--;
    return moveTo(prev >= 0 ? prev : at);
  }

  /** Whether getSkip marks the stop skipped, by the stop's name. */
  private boolean isSkipped(int stop)
  {
    Map<String, Boolean> skip = stop < m_names.size() ? getSkip() : null;
    return skip != null && Boolean.TRUE.equals(skip.get(m_names.get(stop)));
  }

  /** Moves to the stop the user clicked, after the subclass has checked the page. */
  public String trainAction()
  {
    processTrainListener(true);
    if (m_stopTrain)
      return null;
    int at = m_outcomes.indexOf(m_trainAction);
    if (at < 0)
      return null;
    return moveTo(at);
  }

  public String doCancel()
  {
    processCancel(null);
    return "cancel";
  }

  public String doSubmit()
  {
    processSubmit(null);
    return "submit";
  }

  /** The wizard's name; none by default. */
  public String getProcessName()
  {
    return null;
  }

  /** The stops to pass over, true by stop name (the task flow's skip of each stop); none by default. */
  public Map<String, Boolean> getSkip()
  {
    return null;
  }

  /** What the wizard produced; nothing by default. */
  public Object getResult()
  {
    return null;
  }

  /** Called before the train moves; a subclass validates the page and may stop the move. */
  public void processTrainListener(boolean isPrevOrNext)
  {
  }

  public void processCancel(ActionEvent actionEvent)
  {
  }

  public void processSubmit(ActionEvent actionEvent)
  {
  }
}
