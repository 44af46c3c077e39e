/*
 * Backing bean for a page that summarizes the web services of one J2EE application. It gets its
 * model through the private getJ2EEAppWebServicesSummaryModel wrapper around the base-class
 * getAbstractModel. From that model it offers node lists, counts, fault pie rows and tree models
 * for web services and JAX-RS applications, each tree with a lazily built disclosure key set.
 * Selection-driven getters read one of two bound tree tables, chosen by the model's
 * getIsWeblogicWS flag, to give the WSDL or names of the selected row. getInitializeModel loads
 * model data and drops the cached trees so later calls rebuild them. Most failures are logged and
 * fall back to empty, zero or null values, and some also store an error text in a page parameter.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emSDK.logmgmt.MessageType;
import oracle.sysman.emSDK.logmgmt.SearchElement;
import oracle.sysman.emSDK.logmgmt.SearchOperation;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.ipmbean.LogMessagesIpmBean;
import oracle.sysman.emSDK.logmgmt.ipmbean.UISearchCriteria;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.model.fmw.J2EEAppWebServicesSummaryModel;
import oracle.sysman.emas.model.wsmmt.model.fmw.JEEClientTabModel;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.view.wsmmt.ViewBase;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 * Chart selection and error text are kept in the ViewBase parameter store under the PAGE_PROP keys
 * rather than in fields, so they are always read back through getParam.
 */
public class J2EEAppWebServicesSummaryView extends ViewBase
{
  public static final String BEAN_NAME = "emas_view_wsmmt_j2ee_app_webservices_summary_view";

  /**
   * Default chart choice set by the constructor; chartTypeChange and setChartSelectionValue can
   * replace it.
   */
  private static final String CHART_FAULTS = "Faults";

  /**
   * Parameter key for the chart selection in the base-class parameter store.
   */
  private static final String PAGE_PROP_CHART = "PAGE_PROP_CHART";

  /**
   * Parameter key for the page error text; the constructor seeds it empty and the catch blocks
   * that fail to read application data write the NOT_ABLE_TO_GET_APP_DATA message there.
   */
  private static final String PAGE_PROP_ERROR_MSG = "PAGE_PROP_ERROR_MSG";

  /**
   * Seeds both page parameters so getChartSelectionValue starts at Faults and the error message
   * starts as an empty string rather than unset.
   */
  public J2EEAppWebServicesSummaryView()
  {
    super.setParam(PAGE_PROP_CHART, CHART_FAULTS);
    super.setParam(PAGE_PROP_ERROR_MSG, "");
  }

  public String getChartSelectionValue()
  {
    // The cast relies on the stored value being a String; chartTypeChange stores the event's new
    // value without converting it.
    return (String) super.getParam(PAGE_PROP_CHART);
  }

  public void setChartSelectionValue(String value)
  {
    super.setParam(PAGE_PROP_CHART, value);
  }

  /**
   * Value-change listener for the chart selector; it writes the same parameter as the setter, so
   * either path updates the selection.
   */
  public void chartTypeChange(ValueChangeEvent valueChangeEvent)
  {
    super.setParam(PAGE_PROP_CHART, valueChangeEvent.getNewValue());
  }

  /**
   * Cached tree models; getInitializeModel sets the web service and JAX-RS ones back to null so
   * they are rebuilt from freshly loaded data.
   */
  private TreeModel m_treeModel = null;
  private TreeModel m_preferenceTree = null;
  private TreeModel m_jaxRsTreeModel = null;

  /**
   * Builds the web service tree once and returns the cached instance afterwards. Top-level rows
   * are the model's web_service nodes, and children come from each node's children property. If
   * the model is null the field stays null and null is returned, so the next call tries again; an
   * exception while building is logged, stored as the page error and also leaves the field null.
   */
  public TreeModel getWsTreeModel()
  {
    if (m_treeModel != null)
    {
      return (m_treeModel);
    }

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    try
    {
      if (model != null)
      {
        m_treeModel = new ChildPropertyTreeModel(model.getNodes("web_service"), "children")
          {
          // Only web service nodes can be expanded
          @Override
          public boolean isContainer()
          {
            // getRowData can fail when the tree has no usable current row; any failure or a null
            // row is treated as a leaf so rendering continues.
            WSMMTNode node = null;
            try
            {
              node = (WSMMTNode) getRowData();
            }
            catch (Throwable e)
            {
              return false;
            }

            if (node == null)
            {
              return false;
            }

            // Rows of any other type, such as the children under a service, report false, so only
            // the service level shows a disclosure control.
            return ("web_service".equals(node.getType()));
          }
        };
      }
    }
    catch (Exception e)
    {
      Util.getLogger(this)
        .severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
      super.setParam(PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
    }
    return m_treeModel;
  }

  /**
   * Lists web_service_port nodes first, then web_service_provider_port nodes. A missing model
   * yields a new empty list rather than null, so table bindings always get a list to iterate.
   */
  public ArrayList<WSMMTNode> getPorts()
  {
    ArrayList<WSMMTNode> all = new ArrayList<WSMMTNode>();

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return new ArrayList<WSMMTNode>();
    }

    all.addAll(model.getNodes("web_service_port"));
    all.addAll(model.getNodes("web_service_provider_port"));

    return all;
  }

  /**
   * JEE client ports come from the summary model here, while getJeeClientRuntimeCount counts the
   * same node type from the separate JEE client tab model.
   */
  public ArrayList<WSMMTNode> getJeeClientPorts()
  {
    ArrayList<WSMMTNode> all = new ArrayList<WSMMTNode>();

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return new ArrayList<WSMMTNode>();
    }

    all.addAll(model.getNodes("jee_client_port"));
    return all;
  }


  /**
   * Returns the jee_client nodes; an unavailable model gives an empty list.
   */
  public ArrayList<WSMMTNode> getJeeClientRuntime()
  {
    ArrayList<WSMMTNode> all = new ArrayList<WSMMTNode>();

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return new ArrayList<WSMMTNode>();
    }

    all.addAll(model.getNodes("jee_client"));
    return all;
  }


  /**
   * Counts top-level web_service nodes, or 0 when the model can't be obtained.
   */
  public int getWebServiceCount()
  {
    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return 0;
    }
    return model.getNodes("web_service").size();
  }


  /**
   * The server name comes from the model's root, which is cast to J2EEApp; an unavailable model
   * gives an empty string.
   */
  public String getServerName()
  {
    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return "";
    }

    J2EEApp app = (J2EEApp) model.getRoot();
    return app.getServerName();
  }


  /**
   * Counts the same two node types as getPorts, so it matches the size of that list: for example 2
   * web_service_port and 3 web_service_provider_port nodes give 5.
   */
  public int getPortCount()
  {
    ArrayList<WSMMTNode> all = new ArrayList<WSMMTNode>();

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return 0;
    }

    all.addAll(model.getNodes("web_service_port"));
    all.addAll(model.getNodes("web_service_provider_port"));
    return all.size();
  }


  /**
   * Reads the JEE client tab model straight from view scope instead of this view's own model and
   * counts its jee_client_portinfo nodes; returns 0 when that bean isn't present.
   */
  public int getJeeClientPortInfoCount()
  {
    ArrayList<WSMMTNode> all = new ArrayList<WSMMTNode>();

    JEEClientTabModel model =
      (JEEClientTabModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_client_tab_model");

    if (model == null)
    {
      return 0;
    }

    all.addAll(model.getNodes("jee_client_portinfo"));
    return all.size();
  }


  /**
   * Counts jee_client_port nodes of the JEE client tab model in view scope; returns 0 when that
   * bean isn't present.
   */
  public int getJeeClientRuntimeCount()
  {
    ArrayList<WSMMTNode> all = new ArrayList<WSMMTNode>();

    JEEClientTabModel model =
      (JEEClientTabModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_client_tab_model");

    if (model == null)
    {
      return 0;
    }

    all.addAll(model.getNodes("jee_client_port"));
    return all.size();
  }


  /**
   * Counts ports whose availability string is exactly "false"; compareTo is case-sensitive, so
   * other spellings are not counted. For WebLogic web services it returns 0 without looking at the
   * ports, and nodes that are not Port instances are skipped. Example: three ports with
   * availability true, false, false give 2.
   */
  public int getDisabledPortCount()
  {
    ArrayList<WSMMTNode> all = new ArrayList<WSMMTNode>();

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return 0;
    }

    if (model.getIsWeblogicWS() == true)
    {
      return 0;
    }

    all.addAll(model.getNodes("web_service_port"));
    all.addAll(model.getNodes("web_service_provider_port"));

    int count = 0;
    for (int i = 0; i < all.size(); i++)
    {
      if (all.get(i) instanceof Port)
      {
        Port port = (Port) all.get(i);
        if (port.getAvailability().compareTo("false") == 0)
        {
          count++;
        }
      }
    }
    return count;
  }

  /**
   * Service faults are the faults left after removing policy faults: a total of 10 with 4 policy
   * faults gives 6. Any Throwable, including a failed model lookup in getJ2eeApp, is logged,
   * stored as the page error and turned into 0.
   */
  public long getServiceFaults()
  {
    J2EEApp app = null;
    try
    {
      app = getJ2eeApp();
      return (app.getTotalFaultCount() - app.getTotalPolicyFaultCount());
    }

    catch (Throwable e)
    {
      Util.getLogger(this)
        .severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
      super.setParam(PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
      return 0;
    }
  }

  /**
   * The invocation, response and response error counts all read the root J2EEApp and return 0 when
   * the model can't be obtained.
   */
  public long getAppInvocationCount()
  {
    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return 0;
    }

    J2EEApp app = (J2EEApp) model.getRoot();
    return app.getInvocationCount();

  }

  public long getAppResponseCount()
  {

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return 0;
    }
    J2EEApp app = (J2EEApp) model.getRoot();
    return app.getResponseCount();

  }

  /**
   * The response error count is the app's total fault count with policy faults included, unlike
   * getServiceFaults.
   */
  public long getAppResponseErrorCount()
  {

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return 0;
    }
    J2EEApp app = (J2EEApp) model.getRoot();
    return app.getTotalFaultCount();

  }

  /**
   * Builds rows for the faults pie chart; each row holds the series label, a slice label with the
   * count in parentheses and the count as a Long. An app with no faults at all yields an empty
   * list, so the chart shows no slices. Otherwise six rows are added, including categories whose
   * count is 0.
   */
  public ArrayList<Object[]> getApplicationFaultCountPie()
  {
    ArrayList<Object[]> pieRows = new ArrayList<Object[]>();

    J2EEApp app = null;
    try
    {
      app = getJ2eeApp();
      if (app.getTotalFaultCount() == 0)
      {
        return pieRows;
      }

      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_AND_FAULTS"),
          Util.getMsg("VIOLATIONS_SECURITY") + "(" + app.getSecurityFaultCount() + ")",
          (new Long(app.getSecurityFaultCount()))
        }
      );

      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_AND_FAULTS"),
          Util.getMsg("VIOLATIONS_RM") + "(" + app.getRmFaultCount() + ")",
          (new Long(app.getRmFaultCount()))
        }
      );

      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_AND_FAULTS"),
          Util.getMsg("VIOLATIONS_MTOM") + "(" + app.getMtomFaultCount() + ")",
          (new Long(app.getMtomFaultCount()))
        }
      );

      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_AND_FAULTS"),
          Util.getMsg("VIOLATIONS_ADDRESSING") + "(" + app.getAddressingFaultCount() + ")",
          (new Long(app.getAddressingFaultCount()))
        }
      );

      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_AND_FAULTS"),
          Util.getMsg("VIOLATIONS_MGMT") + "(" + app.getMgmtFaultCount() + ")",
          (new Long(app.getMgmtFaultCount()))
        }
      );

      // The last slice holds the faults not caused by policies, computed as in getServiceFaults:
      // with 12 total and 9 policy faults the label ends in (3) and the value is 3.
      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_AND_FAULTS"),
          Util.getMsg("SERVICE_FAULTS") + "(" + (app.getTotalFaultCount() - app.getTotalPolicyFaultCount()) + ")",
          (new Long((app.getTotalFaultCount() - app.getTotalPolicyFaultCount())))
        }
      );

      return pieRows;
    }

    catch (Throwable e)
    {
      // On failure the partly filled list is dropped and an empty one returned, so the chart never
      // shows a subset of the slices.
      Util.getLogger(this)
        .severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
      super.setParam(PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
      return new ArrayList<Object[]>();

    }
  }

  /**
   * Splits the security fault count into five slices: authentication, authorization,
   * confidentiality, integrity and other. It returns an empty list when there are no security
   * faults and uses the same row layout and failure handling as getApplicationFaultCountPie.
   */
  public ArrayList<Object[]> getApplicationSecurityFaultCountPie()
  {
    ArrayList<Object[]> pieRows = new ArrayList<Object[]>();

    J2EEApp app = null;
    try
    {
      app = getJ2eeApp();
      if (app.getSecurityFaultCount() == 0)
      {
        return pieRows;
      }

      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_SECURITY"),
          Util.getMsg("VIOLATIONS_AUTHEN") + "(" + app.getAuthenticationFaultCount() + ")",
          (new Long(app.getAuthenticationFaultCount()))
        }
      );

      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_SECURITY"),
          Util.getMsg("VIOLATIONS_AUTHOR") + "(" + app.getAuthorizationFaultCount() + ")",
          (new Long(app.getAuthorizationFaultCount()))
        }
      );

      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_SECURITY"),
          Util.getMsg("VIOLATIONS_CONFID") + "(" + app.getConfidentialityFaultCount() + ")",
          (new Long(app.getConfidentialityFaultCount()))
        }
      );

      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_SECURITY"),
          Util.getMsg("VIOLATIONS_INTEGY") + "(" + app.getIntegrityFaultCount() + ")",
          (new Long(app.getIntegrityFaultCount()))
        }
      );

      pieRows.add(new Object[]
        {
          Util.getMsg("VIOLATIONS_SECURITY"),
          Util.getMsg("VIOLATIONS_OTHER_SECURITY") + "(" + app.getOtherSecurityFaultCount() + ")",
          (new Long(app.getOtherSecurityFaultCount()))
        }
      );

      return pieRows;
    }

    catch (Throwable e)
    {
      Util.getLogger(this)
        .severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
      super.setParam(PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
      return new ArrayList<Object[]>();

    }
  }

  /**
   * Navigation action that opens the log messages page preset to notification messages from the
   * last day whose component ID is wsm and module ID is management.logging, both matched ignoring
   * case. The configured bean is passed through the IPM params map; if that map is null the same
   * outcome is still returned, so the page opens without this search.
   */
  public String launchLogMessagesPage()
  {
    final LogMessagesIpmBean logMessagesIpmBean = new LogMessagesIpmBean();
    logMessagesIpmBean.setPersonalityToDisplay(LogMessagesIpmBean.PagePersonality.
        MESSAGES_PAGE_PERSONALITY);

    final ArrayList<MessageType> messageTypes = new ArrayList<MessageType>();
    messageTypes.add(MessageType.NOTIFICATION);

    final UISearchCriteria uiSearchCriteria = new UISearchCriteria();
    uiSearchCriteria.setUseMostRecentPeriod(true);
    uiSearchCriteria.setMostRecentPeriod(UISearchCriteria.MostRecentChoices.DAYS);
    uiSearchCriteria.setMostRecent(1);

    uiSearchCriteria.setMessageTypes(messageTypes);

    final SearchElement searchElement1 = new SearchElement(SearchTag.COMPONENT_ID, "wsm"
      ,SearchOperation.OP_IS_IGNORE_CASE);
    final SearchElement searchElement2 = new SearchElement(SearchTag.MODULE_ID,
      "management.logging",SearchOperation.OP_IS_IGNORE_CASE);
    final ArrayList<SearchElement> searchElements = new ArrayList<SearchElement>();
    searchElements.add(searchElement1);
    searchElements.add(searchElement2);

    uiSearchCriteria.setSearchElements(searchElements);

    logMessagesIpmBean.setUISearchCriteria(uiSearchCriteria);
    final HashMap paramsMap = LogMessagesIpmBean.getIpmBeanParamsMap();

    // Hand the bean over to the log messages page
    if (paramsMap != null)
    {
      paramsMap.put("logMessagesIpmBean", logMessagesIpmBean);
    }

    return "goto_logmgmt/msgs/logMessages";
  }

  /**
   * Action for the diagnostic log link. It returns the same outcome but asks for the message type
   * summary view, with error, incident error and warning messages from the last day and no
   * component or module filter.
   */
  public String launchDiagnosticLogPage()
  {
    final LogMessagesIpmBean logMessagesIpmBean = new LogMessagesIpmBean();
    logMessagesIpmBean.setPersonalityToDisplay(LogMessagesIpmBean.PagePersonality.
        MESSAGE_TYPE_SUMMARY_PAGE_PERSONALITY);

    final ArrayList<MessageType> messageTypes = new ArrayList<MessageType>();
    messageTypes.add(MessageType.ERROR);
    messageTypes.add(MessageType.INCIDENT_ERROR);
    messageTypes.add(MessageType.WARNING);

    final UISearchCriteria uiSearchCriteria = new UISearchCriteria();
    uiSearchCriteria.setUseMostRecentPeriod(true);
    uiSearchCriteria.setMostRecentPeriod(UISearchCriteria.MostRecentChoices.DAYS);
    uiSearchCriteria.setMostRecent(1);
    uiSearchCriteria.setMessageTypes(messageTypes);

    logMessagesIpmBean.setUISearchCriteria(uiSearchCriteria);
    final HashMap paramsMap = LogMessagesIpmBean.getIpmBeanParamsMap();

    // Hand the bean over to the log messages page
    if (paramsMap != null)
    {
      paramsMap.put("logMessagesIpmBean", logMessagesIpmBean);
    }

    return "goto_logmgmt/msgs/logMessages";
  }

  /**
   * Public accessor that, unlike the private model getter, lets WsmmtException propagate; its
   * callers in this class wrap it in a Throwable catch.
   */
  public J2EEApp getJ2eeApp()
    throws WsmmtException
  {
    J2EEAppWebServicesSummaryModel j2eeAppWebServicesSummaryModel =
      (J2EEAppWebServicesSummaryModel) super.getAbstractModel();

    return (J2EEApp) j2eeAppWebServicesSummaryModel.getRoot();
  }

  public void setPreferenceTree(TreeModel newpreferenceTree)
  {
    m_preferenceTree = newpreferenceTree;
  }

  /**
   * Returns a new empty RowKeySetImpl on every call, so nothing bound to it keeps a selection
   * between calls.
   */
  public RowKeySetImpl getPs()
  {
    RowKeySetImpl rowKeySet = new RowKeySetImpl();

    return (rowKeySet);
  }

  /**
   * Overrides the base-class hook with the view-scope expression of the summary model bean.
   */
  @Override
  public String getModelBeanName()
  {
    return ("viewScope.emas_model_wsmmt_j2ee_app_webservices_summary_model");
  }

  /**
   * Wraps getAbstractModel so callers get null instead of a WsmmtException, after the failure is
   * logged at severe level. Most getters check for that null and fall back to empty or zero
   * values.
   */
  private J2EEAppWebServicesSummaryModel getJ2EEAppWebServicesSummaryModel()
  {
    try
    {
      return (J2EEAppWebServicesSummaryModel) super.getAbstractModel();
    }
    catch (WsmmtException e)
    {
      Util.getLogger(this)
        .severe(e.getLocalizedMessage(), e);
    }
    return null;
  }

  /**
   * Any change on the view switch re-renders the details view component by partial page refresh;
   * the event value itself is not read.
   */
  public void viewSwitch(ValueChangeEvent v)
  {
    AdfUtil.addPartialTarget("emT:_detailsView");
  }

  /**
   * Bound tree tables: m_jeeTreeTable is read when the model reports WebLogic web services,
   * m_jrfTreeTable otherwise.
   */
  private RichTreeTable m_jrfTreeTable = null;
  private RichTreeTable m_jeeTreeTable = null;

  /**
   * Empties the selection of each bound table and assigns the key set back so the component takes
   * the change; a table that isn't bound is skipped.
   */
  private void clearTreeTableSelections()
  {
    if (m_jeeTreeTable != null)
    {
      RowKeySet selectedRowKeys = m_jeeTreeTable.getSelectedRowKeys();
      if (selectedRowKeys != null)
      {
        selectedRowKeys.clear();
      }
      m_jeeTreeTable.setSelectedRowKeys(selectedRowKeys);
    }

    if (m_jrfTreeTable != null)
    {
      RowKeySet selectedRowKeys = m_jrfTreeTable.getSelectedRowKeys();
      if (selectedRowKeys != null)
      {
        selectedRowKeys.clear();
      }
      m_jrfTreeTable.setSelectedRowKeys(selectedRowKeys);
    }
  }

  /**
   * The generic treeTable binding feeds m_jeeTreeTable, the table read for WebLogic web services.
   */
  public void setTreeTable(RichTreeTable table)
  {
    m_jeeTreeTable = table;
  }

  public RichTreeTable getTreeTable()
  {
    return (m_jeeTreeTable);
  }



  public void setJrfTreeTable(RichTreeTable table)
  {
    m_jrfTreeTable = table;
  }

  public RichTreeTable getJrfTreeTable()
  {
    return (m_jrfTreeTable);
  }

  /**
   * Returns the WSDL of the selected service, or of the parent service when a port is selected.
   * The table is chosen by getIsWeblogicWS, and any exception from the model or table lookup is
   * swallowed and treated as no selection. Only the first selected row counts; a row matching none
   * of the four types gives an empty string.
   */
  public String getWsdl()
  {
    List selected = null;
    try
    {
      if (getJ2EEAppWebServicesSummaryModel().getIsWeblogicWS() == true)
      {
        selected = TableUtilBean.getSelectedRowData(m_jeeTreeTable);
      }
      if (getJ2EEAppWebServicesSummaryModel().getIsWeblogicWS() == false)
      {
        selected = TableUtilBean.getSelectedRowData(m_jrfTreeTable);
      }
    }
    catch (Throwable th)
    {
      selected = null;
    }
    if (selected == null || selected.size() == 0)
    {
      return "";
    }

    // WebLogic types are tested before the generic Port and WebService types, so a row matching
    // both takes the WebLogic branch.
    if (selected.get(0) instanceof WLPort)
    {
      WLPort wsPort = (WLPort) selected.get(0);
      WLWebService ws = (WLWebService) wsPort.getParent();
      return (ws.getWsdl());
    }
    else if (selected.get(0) instanceof WLWebService)
    {
      WLWebService ws = (WLWebService) selected.get(0);
      return (ws.getWsdl());
    }
    else if (selected.get(0) instanceof Port)
    {
      // A plain port's parent is cast to WebService to read the WSDL.
      Port wsport = (Port) selected.get(0);
      WebService wsParent = (WebService) wsport.getParent();
      return (wsParent.getWsdl());
    }
    else if (selected.get(0) instanceof WebService)
    {
      WebService ws = (WebService) selected.get(0);
      return (ws.getWsdl());
    }
    return "";
  }

  /**
   * True only when the first selected row is a port of either kind. An app root with no children
   * returns false before any table is read, and lookup failures count as no selection.
   */
  public boolean getIsPortSelected()
  {
    List selected = null;

    if (getJ2EEAppWebServicesSummaryModel().getRoot().getChildCount() == 0)
    {
      return false;
    }
    try
    {
      if (getJ2EEAppWebServicesSummaryModel().getIsWeblogicWS() == true)
      {
        selected = TableUtilBean.getSelectedRowData(m_jeeTreeTable);
      }
      if (getJ2EEAppWebServicesSummaryModel().getIsWeblogicWS() == false)
      {
        selected = TableUtilBean.getSelectedRowData(m_jrfTreeTable);
      }
    }
    catch (Throwable th)
    {
      selected = null;
    }
    if (selected == null || selected.size() == 0)
    {
      return false;
    }

    if (selected.get(0) instanceof WLPort ||
      selected.get(0) instanceof Port
      )
    {
      return true;
    }


    return false;
  }

  /**
   * Counterpart of getIsPortSelected: true only when the first selected row is a web service of
   * either kind.
   */
  public boolean getIsWSSelected()
  {
    List selected = null;

    if (getJ2EEAppWebServicesSummaryModel().getRoot().getChildCount() == 0)
    {
      return false;
    }
    try
    {
      if (getJ2EEAppWebServicesSummaryModel().getIsWeblogicWS() == true)
      {
        selected = TableUtilBean.getSelectedRowData(m_jeeTreeTable);
      }
      if (getJ2EEAppWebServicesSummaryModel().getIsWeblogicWS() == false)
      {
        selected = TableUtilBean.getSelectedRowData(m_jrfTreeTable);
      }
    }
    catch (Throwable th)
    {
      selected = null;
    }
    if (selected == null || selected.size() == 0)
    {
      return false;
    }

    if (selected.get(0) instanceof WLWebService ||
      selected.get(0) instanceof WebService
      )
    {
      return true;
    }


    return false;
  }

  /**
   * Refreshes the components whose content depends on the selection: in repository mode the
   * summary region, otherwise both the WebLogic and the JRF tab menus.
   */
  public void selectionListener(SelectionEvent selectionEvent)
  {
    if(WsmUtil.isRepositoryMode()){
      AdfUtil.addPartialTarget("emT:gcj2eeSummary050");
    }else{
      AdfUtil.addPartialTarget("emT:wls_pc_01:wls_ws_tab_menu");
      AdfUtil.addPartialTarget("emT:jrf_pc_01:ora_ws_tab_menu");
    }
  }

  /**
   * Name of the selected port, or an empty string when the root has no children, nothing is
   * selected or the first row is not a port. This getter has no catch around the table lookup, so
   * exceptions from it reach the caller.
   */
  public String getSelectedPortName()
  {
    WSMMTNode node = null;
    List selected = null;
    if (getJ2EEAppWebServicesSummaryModel().getRoot().getChildCount() == 0)
    {
      return "";
    }
    if (getJ2EEAppWebServicesSummaryModel().getIsWeblogicWS() == true)
    {
      selected = TableUtilBean.getSelectedRowData(m_jeeTreeTable);
    }
    if (getJ2EEAppWebServicesSummaryModel().getIsWeblogicWS() == false)
    {
      selected = TableUtilBean.getSelectedRowData(m_jrfTreeTable);
    }

    if (selected == null || selected.size() == 0)
    {
      return "";
    }


    if (selected.get(0) instanceof WLPort ||
      selected.get(0) instanceof Port
      )
    {
      node = (WSMMTNode) selected.get(0);
      return (node.getName());
    }

    return "";
  }

  /**
   * Name of the web service behind the current selection: the parent's name for a generic port,
   * the service's short name for WebLogic ports and services, and its own name for a generic
   * service. Lookup exceptions are logged as warnings and give an empty string.
   */
  public String getSelectedWSName()
  {
    WSMMTNode node = null;
    List selected = null;
    if (getJ2EEAppWebServicesSummaryModel().getRoot().getChildCount() == 0)
    {
      return "";
    }

    try
    {
      if (getJ2EEAppWebServicesSummaryModel().getIsWeblogicWS() == true)
      {
        selected = TableUtilBean.getSelectedRowData(m_jeeTreeTable);
      }
      if (getJ2EEAppWebServicesSummaryModel().getIsWeblogicWS() == false)
      {
        selected = TableUtilBean.getSelectedRowData(m_jrfTreeTable);
      }
    }
    catch (Exception e)
    {
      Util.getLogger().warning("Not able to select web service" , e);
      return "";
    }

    if (selected == null || selected.size() == 0)
    {
      return "";
    }

    // Unlike getWsdl, Port is tested before WLPort here, so a row matching both takes the
    // parent-name branch.
    if (selected.get(0) instanceof Port)
    {
      node = (WSMMTNode) selected.get(0);
      return (node.getParent().getName());
    }
    else if (selected.get(0) instanceof WLPort)
    {
      WLPort wlPort = (WLPort) selected.get(0);
      WLWebService ws = (WLWebService) wlPort.getParent();
      return (ws.getShortName());
    }
    else if (selected.get(0) instanceof WLWebService)
    {
      WLWebService ws = (WLWebService) selected.get(0);
      return (ws.getShortName());
    }
    else if (selected.get(0) instanceof WebService)
    {
      node = (WSMMTNode) selected.get(0);
      return (node.getName());
    }

    return "";
  }

  /**
   * Loads model data for the page and reports through info or warning messages and its return
   * value: a single space on the paths that return early without a message, an empty string
   * otherwise. When the target is down no data is loaded; the first call after a refresh request
   * clears the flag and shows the target-down warning, and later calls return the space.
   */
  @Override
  public String getInitializeModel()
  {
    String l_returnStr = " ";
    try
    {
      final J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
      if (super.getIsTargetDown())
      {

        if (model != null && model.isNeedsRefesh())
        {
          model.setNeedsRefesh(false);
          String msg = Util.getMsg("NO_WS_FOUND_TARGET_DOWN");
          setWarnMessage(msg);
          return ("");
        }
        else
        {
          return (l_returnStr);
        }
      }

      // After loading, the cached tree models are dropped so getWsTreeModel and getJaxRsTreeModel
      // rebuild from the new nodes on their next call.
      model.initializeData();

      m_treeModel = null;
      m_jaxRsTreeModel = null;

      // An app without a root or without children shows the no-web-services message only while a
      // refresh is pending; otherwise it returns the space.
      if ((model.getRoot() == null)
        ||
        (model.getRoot().getChildCount() == 0))
      {
        if (model.isNeedsRefesh())
        {
          String msg = Util.getMsg("APP_NO_WEB_SERVICES");
          setInfoMessage(msg);
        }
        else
        {
          return (l_returnStr);
        }
      }
    }
    catch (Exception e)
    {
      // Any exception, for example from initializeData, is logged and the method falls through to
      // return an empty string.
      Util.getLogger().severe("Not able to find Model" , e);
    }
    return ("");
  }

  /**
   * JAX-RS application nodes as a list; empty when the model can't be obtained.
   */
  public ArrayList<WSMMTNode> getJaxRsApps()
  {
    ArrayList<WSMMTNode> all = new ArrayList<WSMMTNode>();

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return new ArrayList<WSMMTNode>();
    }

    all.addAll(model.getNodes("jaxrs_app"));
    return all;
  }

  /**
   * Size of the same jaxrs_app node list, or 0 when the model can't be obtained.
   */
  public int getJaxRsAppCount()
  {
    ArrayList<WSMMTNode> all = new ArrayList<WSMMTNode>();

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    if (model == null)
    {
      return 0;
    }

    all.addAll(model.getNodes("jaxrs_app"));
    return all.size();
  }

  /**
   * Same caching scheme as getWsTreeModel, over jaxrs_app nodes: null is returned and retried on a
   * later call when the model is unavailable.
   */
  public TreeModel getJaxRsTreeModel()
  {
    if (m_jaxRsTreeModel != null)
    {
      return (m_jaxRsTreeModel);
    }

    J2EEAppWebServicesSummaryModel model = getJ2EEAppWebServicesSummaryModel();
    try
    {
      if (model != null)
      {
        m_jaxRsTreeModel = new ChildPropertyTreeModel(model.getNodes("jaxrs_app"),
          "children")
          {
          // Only JAX-RS application nodes can be expanded
          @Override
          public boolean isContainer()
          {
            WSMMTNode node = null;
            try
            {
              node = (WSMMTNode) getRowData();
            }
            catch (Throwable e)
            {
              return false;
            }

            if (node == null)
            {
              return false;
            }

            // Only rows of type jaxrs_app show as expandable; the rows beneath them render as
            // leaves.
            return ("jaxrs_app".equals(node.getType()));
          }
        };
      }
    }
    catch (Exception e)
    {
      Util.getLogger(this)
        .severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), e);
      super.setParam(PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
    }
    return m_jaxRsTreeModel;
  }

  /**
   * Disclosure state for the JRF web service tree; the getter builds it lazily and the table can
   * replace it through the setter.
   */
  private RowKeySet m_jrfWsTreeDisclosedRowKeys;
  
  public void setJrfWsTreeDisclosedRowKeys(RowKeySet m_jrfWsTreeDisclosedRowKeys)
  {
    this.m_jrfWsTreeDisclosedRowKeys = m_jrfWsTreeDisclosedRowKeys;
  }
  
  public RowKeySet getJrfWsTreeDisclosedRowKeys()
  {
    if (m_jrfWsTreeDisclosedRowKeys == null)
    {
      RowKeySet treeState = new RowKeySetTreeImpl();
      TreeModel model = getWsTreeModel();
      treeState.setCollectionModel(model);

      // Park the tree at its root so addAll covers every row, which starts every web service node
      // expanded. Afterwards restore the saved row key so the table's current row is where it
      // was. The key set is built once and kept until the setter replaces it.
      Object oldKey = model.getRowKey();
      model.setRowKey(null);
      treeState.addAll();
      model.setRowKey(oldKey);

      m_jrfWsTreeDisclosedRowKeys = treeState;
    }

    return m_jrfWsTreeDisclosedRowKeys;
  }

  /**
   * Second disclosure set kept in its own field, so each bound table can track its expanded rows
   * independently.
   */
  private RowKeySet m_wsTreeDisclosedRowKeys;
  
  public void setWsTreeDisclosedRowKeys(RowKeySet m_wsTreeDisclosedRowKeys)
  {
    this.m_wsTreeDisclosedRowKeys = m_wsTreeDisclosedRowKeys;
  }
  
  public RowKeySet getWsTreeDisclosedRowKeys()
  {
    if (m_wsTreeDisclosedRowKeys == null)
    {
      RowKeySet treeState = new RowKeySetTreeImpl();
      TreeModel model = getWsTreeModel();
      treeState.setCollectionModel(model);

      // Same as the JRF variant: go to the root, add every row so the tree opens fully expanded,
      // then restore the current row key. Both disclosure sets read getWsTreeModel, so they
      // describe the same tree.
      Object oldKey = model.getRowKey();
      model.setRowKey(null);
      treeState.addAll();
      model.setRowKey(oldKey);

      m_wsTreeDisclosedRowKeys = treeState;
    }

    return m_wsTreeDisclosedRowKeys;
  }

  /**
   * Disclosure state for the JAX-RS tree, built from getJaxRsTreeModel on first read and
   * replaceable through the setter.
   */
  private RowKeySet m_jaxRsTreeDisclosedRowKeys;

  public void setJaxRsTreeDisclosedRowKeys(RowKeySet m_jaxRsTreeDisclosedRowKeys)
  {
    this.m_jaxRsTreeDisclosedRowKeys = m_jaxRsTreeDisclosedRowKeys;
  }

  public RowKeySet getJaxRsTreeDisclosedRowKeys()
  {
    if (m_jaxRsTreeDisclosedRowKeys == null)
    {
      RowKeySet treeState = new RowKeySetTreeImpl();
      TreeModel model = getJaxRsTreeModel();
      treeState.setCollectionModel(model);

      // Go to the root before addAll so every JAX-RS application node starts expanded, then
      // restore the current row key.
      Object oldKey = model.getRowKey();
      model.setRowKey(null);
      treeState.addAll();
      model.setRowKey(oldKey);

      m_jaxRsTreeDisclosedRowKeys = treeState;
    }

    return m_jaxRsTreeDisclosedRowKeys;
  }

}
