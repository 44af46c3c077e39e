package oracle.sysman.emSDK.view.train;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

/**
 * Base of a wizard (train) page bean. The task flow hands it its stops (the outcome of each
 * stop's view, and the stop's name); the bean keeps which stop is current and moves along them on
 * Next, Back and a click on a stop. A subclass can stop the move (setStopTrain) after validating
 * the page, and supplies the wizard's title, its result and what Cancel and Submit do.
 */
public abstract class AbstractTrainViewBean
{
  private final List<String> m_outcomes = new ArrayList<String>();
  private final List<String> m_names = new ArrayList<String>();
  private int m_current = 0;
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
  }

  /** The current stop, counted from 1. */
  public int getCurrentStep()
  {
    return m_current + 1;
  }

  /** The name of the current stop, or null when the train has none. */
  public String getCurrentStepName()
  {
    return m_current < m_names.size() ? m_names.get(m_current) : null;
  }

  public void setStopTrain(boolean stop)
  {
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

  /** Clears a stop left by an earlier failed validation. */
  public void refreshTrain()
  {
    m_stopTrain = false;
  }

  private String outcome()
  {
    return m_current < m_outcomes.size() ? m_outcomes.get(m_current) : null;
  }

  /** Moves to the next stop unless the move was stopped; returns its outcome, or null. */
  public String doNext()
  {
    if (m_stopTrain)
      return null;
    if (m_current < m_outcomes.size() - 1)
      m_current++;
    return outcome();
  }

  /** Moves to the previous stop; returns its outcome. */
  public String doPrev()
  {
    if (m_current > 0)
      m_current--;
    return outcome();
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
    m_current = at;
    return outcome();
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
