/*
 * Backs the on-demand dump page: every getter and action reads or writes a view-scoped
 * OnDemandDumpModel, and the selected table row is kept in the HTTP session so the selection
 * survives requests. A selection event stores the row keys, sets the model's selected dump and
 * parameters, and repaints the parameter panel. executeDump collects the parameter name/value
 * pairs and opens a progress dialog that runs the model's executeDump. When that dialog closes,
 * postDumpUpdate checks for dump files, marks the dump as executed and repaints the download area.
 */
package oracle.sysman.emas.view.swb.fmw;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emas.model.swb.fmw.DumpInfo;
import oracle.sysman.emas.model.swb.fmw.DumpParameterInfo;
import oracle.sysman.emas.model.swb.fmw.OnDemandDumpModel;
import oracle.sysman.emas.rsc.swb.SwbMsg;

import org.apache.myfaces.trinidad.component.UIXTable;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

public class OnDemandDumpViewBean
{

  public static final String BEAN_NAME =
      "emas_view_swb_fmw_OnDemandDumpViewBean";

  private final static Logger s_log = Logger
      .getLogger(OnDemandDumpViewBean.class);

  /**
   * The bundle is resolved once per bean instance with the client locale, so every message this
   * bean shows uses that locale.
   */
  private ResourceBundle m_bundle = ResourceBundle.getBundle(
      SwbMsg.class.getName(), NLSUtil.getClientLocale());

  /**
   * Client IDs looked up from the view root with findComponent; they must match the page's
   * component IDs, or lookups return null and the table or panel is skipped.
   */
  private static final String DUMP_TABLE = "emT:t1";

  private static final String PARAMETER_CONTAINER = "emT:ph01";

  private static final String DOWNLOAD_CONTAINER = "emT:pg1";

  /**
   * The session key is shared by every view in the same session, so a stored row index may come
   * from another list; the bounds check in getSelectedRowKeys handles that.
   */
  private static final String SELECTED_DUMP = "SELECTED_DUMP";

  private OnDemandDumpModel m_model = null;

  public OnDemandDumpViewBean()
  {
    // All state lives in this model; the bean itself holds nothing besides the model and the
    // bundle.
    m_model =
        (OnDemandDumpModel) EMObjectUtil
            .getEMObject(
                "viewScope.emas_model_swb_fmw_OnDemandDumpModel",
                true);
  }

  /**
   * Retrieve the selected dump from session if present ( could be one of last
   * executed dump)
   */
  public RowKeySet getSelectedRowKeys()
  {
    // retrieve selected dump from the session
    FacesContext fc = FacesContext.getCurrentInstance();

    HttpServletRequest hsr =
        (HttpServletRequest) fc.getExternalContext().getRequest();

    HttpSession session = hsr.getSession(true);

    RowKeySet rowKeySet = null;
    Object attr;

    attr = session.getAttribute(SELECTED_DUMP);
    if (attr != null)
    {
      // A stored index beyond this view's dump list falls back to the default selection.
      Iterator<Object> first = ((RowKeySet) attr).iterator();
      // Only the first key is checked. Example: a stored key of 3 with 2 dumps gives 3 >= 2, so
      // attr is cleared and row 0 becomes the default. Keys are assumed to be Integer row indexes.
      if (first.hasNext()
          && (Integer) first.next() >= m_model.getDumps().size())
      {
        attr = null;
      }
    }
    if (attr != null)
    {
      rowKeySet = (RowKeySet) attr;

      Iterator<Object> it = rowKeySet.iterator();
      if (it.hasNext())
      {
        // Only the first stored key selects a dump; an empty stored set leaves the model's
        // selection unchanged.
        m_model.setSelectedDump(m_model.getDumps().get((Integer) it.next()));
      }
    } else
    {
      rowKeySet = new RowKeySetImpl();

      // With no dumps, an empty set is returned and nothing is written to the session.
      if (m_model.getDumps().size() > 0)
      {
        rowKeySet.add(Integer.valueOf(0));
        m_model.setSelectedDump(m_model.getDumps().get(0));
        // Storing the default keeps later requests on the same row until the user changes it.
        session.setAttribute(SELECTED_DUMP, rowKeySet);
      }
    }

    return rowKeySet;
  }

  /**
   * ValueChangedListener for the 'dump list' table. Sets the new dump
   * parameters in the model.
   */
  public void selectDumpValueChanged(SelectionEvent event)
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    UIComponent uic = fc.getViewRoot().findComponent(DUMP_TABLE);

    // store selected dump
    HttpServletRequest hsr =
        (HttpServletRequest) fc.getExternalContext().getRequest();
    HttpSession session = hsr.getSession(true);
    // The instanceof test already rejects null; without a table, no row keys are stored.
    if (uic != null && uic instanceof UIXTable)
    {
      RowKeySet rowKeySet = ((UIXTable) uic).getSelectedRowKeys();
      session.setAttribute(SELECTED_DUMP, rowKeySet);
    }

    // The first selected row is used as the selection.
    List<DumpInfo> dumps = TableUtilBean.getSelectedRowData(uic);
    m_model.setSelectedDump(dumps.get(0));
    // The parameter list is reset from the newly selected dump, which drops values typed for the
    // previous one.
    m_model.setDumpParams(getSelectedDump().getParameters());

    // refresh
    uic = fc.getViewRoot().findComponent(PARAMETER_CONTAINER);
    if (uic != null)
    {
      RequestContext adfContext = RequestContext.getCurrentInstance();
      // Only the parameter container is repainted through a partial page request.
      adfContext.addPartialTarget(uic);
    }
  }

  /**
   * Display a progress dialog to show the ondemand dump is running.
   * 
   * @param actionName
   *          name of the dump to execute
   * @param arguments
   *          dump parameters
   */
  public String launchProgress(String actionName, Map<String, String> arguments)
  {
    ProgressHandler ph = new ProgressHandler();
    ph
        .setMethod("#{viewScope.emas_model_swb_fmw_OnDemandDumpModel.executeDump}");
    ph.setTaskName(m_bundle.getString("SWB_DUMP_RUNNING"));
    // Arguments are passed in the order given by setArgTypes (String, then Map); the two arrays
    // must stay aligned with the signature of the model's executeDump.
    ph.setArgs(new Object[] { actionName, arguments });
    ph.setArgTypes(new Class[] { String.class, Map.class });
    ph
        .setCloseDlgBehavior(ProgressHandler.CloseDlgBehavior.CLOSE_ON_COMPLETE);
    // After completion the dialog closes itself and calls postDumpUpdate, which checks the result.
    ph
        .setOnDlgCloseMethod("#{emas_view_swb_fmw_OnDemandDumpViewBean.postDumpUpdate}");
    ph.setValue(-2L);
    ph.setMaximum(-1L);
    ph.launchProgress();
    // Returning null keeps JSF navigation on the current page.
    return null;
  }

  /**
   * Invoke the ondemand dump
   */
  public void executeDump()
  {
    // Without a selection, an error message is shown and no progress dialog opens.
    if (getSelectedDump() == null)
    {
      String msg = m_bundle.getString("SWB_NO_DUMP_SELECTED");
      FacesMessage message =
          new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      FacesContext.getCurrentInstance().addMessage(null, message);
      return;
    }

    String dumpName = getSelectedDump().getName();
    s_log.fine("Execute dump " + dumpName);

    Map<String, String> args = new HashMap<String, String>();
    // Parameters with the same name overwrite each other; the last value wins.
    for (DumpParameterInfo params : getDumpParams())
    {
      args.put(params.getName(), params.getValue());
    }

    launchProgress(dumpName, args);
  }

  /**
   * Update the dump details and display the table with available dump
   */
  public void postDumpUpdate()
  {
    // check that at least one dump file is available
    if (m_model.getDumpFiles().size() > 0)
    {
      // This flag is what isDumpExecuted reports to the page.
      m_model.setDumpExecuted(true);
      s_log.fine("dump exected");

      FacesContext context = FacesContext.getCurrentInstance();
      UIComponent uiComponent =
          context.getViewRoot().findComponent(DOWNLOAD_CONTAINER);

      if (uiComponent != null)
      {
        RequestContext adfContext = RequestContext.getCurrentInstance();
        adfContext.addPartialTarget(uiComponent);
      }
    } else
    {
      // An empty dump-file list is treated as a failed execution, and a page-level error is shown.
      s_log.fine("dump execution failed");
      String msg = m_bundle.getString("SWB_NO_DUMP_FILE");
      FacesMessage message =
          new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      FacesContext.getCurrentInstance().addMessage(null, message);

    }
  }

  public boolean isDumpExecuted()
  {
    return m_model.isDumpExecuted();
  }

  public List<DumpInfo> getDumps()
  {
    return m_model.getDumps();
  }

  public List<DumpParameterInfo> getDumpParams()
  {
    return m_model.getDumpParams();
  }

  public DumpInfo getSelectedDump()
  {
    return m_model.getSelectedDump();
  }

  public String getParameterTitle()
  {
    // With no selected dump, an empty name is formatted into the title.
    String name =
        (getSelectedDump() != null ? getSelectedDump().getName() : "");

    return MessageFormat.format(m_bundle.getString("SWB_SET_PARAMS"), name);

  }

}
