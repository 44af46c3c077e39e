/*
 * Builds and maintains the metric chart panel of the topology component. A client custom event
 * either names nodes to chart or asks for a panel refresh. For nodes, showChartsForNode stores the
 * nodes in the component bean's chart target map and calls updateChartPanel; a refresh clears and
 * rebuilds the panel, then queues a script that turns off the client busy cursor. updateChartPanel
 * adds an availability state-chart set and one chart set per target type, each holding a
 * correlation chart per metric. The panel reaches the class through setChartPanelBinding. The
 * class registers itself as removal listener, so removing a chart rewrites the custom metric list
 * for that target type and refreshes.
 */
package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.ModelImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.model.corrChart.StateAttributes;
import oracle.sysman.emSDK.model.corrChart.StateChange;
import oracle.sysman.emSDK.model.metricPalette.MetricPaletteServiceUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tv.TVStyledText;
import oracle.sysman.emSDK.tv.TVTargetNode;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.corrChart.ChartRemovalEvent;
import oracle.sysman.emSDK.view.corrChart.ChartRemovalListener;
import oracle.sysman.emSDK.view.corrChart.UIChartPanel;
import oracle.sysman.emSDK.view.corrChart.UIChartSet;
import oracle.sysman.emSDK.view.corrChart.UICorrelationChart;
import oracle.sysman.emSDK.view.corrChart.UIMetricChartSeries;
import oracle.sysman.emSDK.view.corrChart.UIStateChart;
import oracle.sysman.emSDK.view.corrChart.UIStateChartSet;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.MetricIdInternal;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.MetricUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;
import oracle.sysman.sdkImpl.core.topology.model.metric.PriorityMetrics;

public final class ChartsImpl implements ChartRemovalListener
{
  private final static Logger s_log = Logger.getLogger(ChartsImpl.class);

  public final static String BEAN_NAME = "backingBeanScope.sdkImpl_topology_adfintg_component_charts";

  /**
   * Passed to the chart panel as its preferred chart height at the start of every rebuild.
   */
  private final static int   PREFERRED_CHART_HEIGHT = 40;

  final private static long  DAY                    = 1440000L;

  private ModelImpl getModel()
  {
    return UIUtil.getInstance().getModel();
  }

  private ComponentBean getComponentBean()
  {
    return UIUtil.getInstance().getComponentBean();
  }

  String getTopologyInstanceId()
  {
    return getComponentBean().getTopologyInstanceId();
  }

  /**
   * Dispatches on the m_type parameter. Event types other than showChartsForNode and
   * refreshChartsPanel are ignored without any log entry.
   */
  public void customEventListener(ClientEvent clientEvent)
  {
        String strEventType = null;
        Map<java.lang.String, java.lang.Object> mapClientEventParameters = null;

        if ( clientEvent.getParameters() != null )
        {
            // The parameters are copied into a new map before they are read.
            mapClientEventParameters = new HashMap<String,Object>( clientEvent.getParameters() );
            strEventType = (String)mapClientEventParameters.get( "m_type" );
        }

        // A missing, empty or untyped parameter set is logged as severe and the event is dropped.
        if (   mapClientEventParameters == null
            || mapClientEventParameters.size() == 0
            || strEventType == null )
        {
            s_log.severe( "invalid topology component registration.  no custom event type", new Object[0] );
            return;
        }

        if ( strEventType.equals( "showChartsForNode" ) )
        {
                List<String> listNodeId = new ArrayList<String>();
                List<GraphObject> listSelected = new ArrayList<GraphObject>();

                Object obj = mapClientEventParameters.get( "m_nodeId" );

                // m_nodeId may arrive as a list of ids or as a single value; a single value,
                // including null, is wrapped in a one-element list.
                if (obj != null && obj instanceof ArrayList)
                {
                        listNodeId = new ArrayList<String>((ArrayList<String>)obj);
                }
                else
                {
                        listNodeId.add( (String)obj );
                }

                for (String strNodeId : listNodeId)
                {
                        // Each id is resolved through the model's internal node map, and the
                        // selection keeps the order of the ids.
                        listSelected.add(getModel().getNodesInternal().get( strNodeId ));
                }
                showChartsForNode( listSelected );
        }


    // This is a separate if, not an else, so each event type is tested on its own.
    if ( strEventType.equals( "refreshChartsPanel" ) )
    {
          processRefreshChartsPanel( (String)mapClientEventParameters.get( "m_instanceId" ) );
    }
  }

  /**
   * The panel must be emptied before updateChartPanel runs, because that method only appends
   * children; without the clear, every chart would appear twice. The panel is then marked for
   * partial refresh.
   */
  private void processRefreshChartsPanel( String strInstanceId )
  {

      if ( getChartPanelBindingInternal() != null && getChartPanelBindingInternal().getChildCount() > 0 )
      {
          getChartPanelBindingInternal().getChildren().clear();
      }
      updateChartPanel();
      AdfUtil.addPartialTarget( getChartPanelBindingInternal() );

      // The instance id is escaped before it is placed inside the single-quoted JavaScript
      // literal.
      AdfUtil.addScript( "TopoSysman_Instances['" + escapeJsString( strInstanceId ) + "'].m_tvInstance.tvDoFunction('setBusyCursor',  {busyFlag:false});" );
  }

  private static String escapeJsString( String str )
  {
      String strValue = String.valueOf( str );
      StringBuilder sb = new StringBuilder( strValue.length() );
      for ( int i = 0; i < strValue.length(); i++ )
      {
          char c = strValue.charAt( i );
          if ( ( c >= 'a' && c <= 'z' ) || ( c >= 'A' && c <= 'Z' ) || ( c >= '0' && c <= '9' )
               || c == '_' || c == '-' || c == '.' || c == ':' || c == ' ' )
          {
              sb.append( c );
          }
          else
          {
              // A Java char is at most 0xffff, so four hex digits always suffice; a surrogate pair
              // comes out as two escapes.
              sb.append( String.format( "\\u%04x", (int)c ) );
          }
      }
      return sb.toString();
  }

  /**
   * Only graph objects that report being EM target nodes are kept. They are stored by node GUID,
   * so selecting the same node again replaces its entry. This method only adds to the map, then
   * rebuilds the panel from everything in it.
   */
  void showChartsForNode( List<GraphObject> listSelected)
  {
	  //clear out chart panel before update if it is not empty
	  if ( getChartPanelBindingInternal() != null && getChartPanelBindingInternal().getChildCount() > 0 )
	  {
		  getChartPanelBindingInternal().getChildren().clear();
	  }
	  // This bean is registered only when the panel has no removal listener at all, so repeated
	  // calls do not stack registrations.
	  if (getChartPanelBindingInternal().getChartRemovalListeners().length == 0)
	  {
	      getChartPanelBindingInternal().addChartRemovalListener( this );
      }

	  for(GraphObject graphObject : listSelected)
	  {
	      if (graphObject.getIsEMTargetNode())
	      {
	          UIUtil.getInstance().getComponentBean().getMapChartTargets().put( ((TargetNode)graphObject).getNodeGUID(), (TargetNode)graphObject);
	      }
	  }

	  updateChartPanel();
  }

  /**
   * Prefers the text of the styled primary label when it is non-empty, and otherwise falls back to
   * the plain primary label.
   */
  private String getTargetLabel(TargetNode targetNode)
  {
	  TVStyledText tvStyledText = ((TVTargetNode)targetNode.getTVObject()).getStyledPrimaryLabel();
	  if( tvStyledText != null && tvStyledText.getText() != null && !tvStyledText.getText().isEmpty())
	  {
	      return tvStyledText.getText();
	  }
	  return ((TVTargetNode)targetNode.getTVObject()).getPrimaryLabel();
  }

  /**
   * Re-renders the chart panel.
   */
  public void refreshCharts(ActionEvent event)
  {
    AdfUtil.addPartialTarget(getChartPanelBindingInternal());
  }

  /**
   * Set through the JSF binding; it stays null until setChartPanelBinding runs.
   */
  private UIChartPanel m_uiChartPanel = null;
  /**
   * Appends charts for every target in the bean's chart target map and never removes existing
   * children, so callers clear the panel first.
   */
  private void updateChartPanel()
  {
    // Caches the resolved metric map per target type, so targets of the same type reuse one lookup
    // within a rebuild.
    Map<String, SortedMap<Integer, MetricIdInternal>> mapMetricId = new HashMap<String, SortedMap<Integer, MetricIdInternal>>();

    /* metrics by priority for the current target type */
    SortedMap<Integer, MetricIdInternal> mapMetrics = null;

    /* charts are kept in order to add more than one chart series property to a chart */
    Map<String, UICorrelationChart> mapUICorrelationCharts = new HashMap<String, UICorrelationChart>();
    /* chart sets mapped against target type */
    Map<String, UIChartSet> mapChartSets = new HashMap<String, UIChartSet>();

    // A sorted map, so targets are visited in ascending GUID order.
    final SortedMap<String, TargetNode> mapChartTargets = UIUtil.getInstance().getComponentBean().getMapChartTargets();

    UIStateChartSet uiStateChartSet = null;
    UIStateChart uiStateChart = null;

    ResourceBundle rscBundleSDKUI = null;

    getChartPanelBindingInternal().setPreferredChartHeight(PREFERRED_CHART_HEIGHT);
    // The series label formatter is told whether more than one target is being charted.
    getChartPanelBindingInternal().setSeriesLabelFormatter(new TopologyMetricSeriesLabelFormatterImpl(mapChartTargets.size() > 1));

    for (TargetNode targetNode : mapChartTargets.values())
    {
        // The resource bundle follows the locale of the current HTTP request and is looked up
        // again for each target.
        HttpServletRequest request = (HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
        Locale localeClient = request.getLocale();
        rscBundleSDKUI = ResourceBundle.getBundle( SDKUIMsg.class.getName(), localeClient );

        // Availability charts exist only when EM is not running without a repository.
        if (!EMServletUtil.isEMRepositoryless())
        {
            // Display Target Node Availability
            if ( ( targetNode.getStatus() != -9 ))
            {
                // Targets whose status is not -9 get an availability chart. All such charts share
                // one AVAILABILITY set, created for the first target that needs it; each later
                // target adds one state chart to it.
                uiStateChartSet = (UIStateChartSet)mapChartSets.get( "AVAILABILITY" );
                if ( uiStateChartSet == null )
                {
                    uiStateChartSet = new UIStateChartSet();
                    String strAvail = rscBundleSDKUI.getString("AVAILABILITY");
                    uiStateChartSet.setTitle( strAvail );
                    uiStateChartSet.setShortDesc( strAvail );
                    uiStateChartSet.setCollapsed( false );
                    uiStateChartSet.setId( "AVAILABILITY" );
                    uiStateChartSet.setRendered( true );
                    getChartPanelBindingInternal().getChildren().add( uiStateChartSet );
                    uiStateChartSet.setParent( getChartPanelBindingInternal() );

                    mapChartSets.put( "AVAILABILITY", uiStateChartSet );
                }
                String targetLabel = getTargetLabel( targetNode );
                targetLabel = MetricPaletteServiceUtil.qualifyTargetLabel(targetLabel, targetNode.getTargetType(), targetNode.getTargetName());
                uiStateChart = new UIStateChart();
                uiStateChart.setStateAttributes(new AvailabilityStateAttributes());
                // collect the state changes of the target
                List<StateChange> listStateChanges = MetricUtil.getInstance( getModel() ).getStateChanges( targetNode.getTargetName(), targetNode.getTargetType(), targetNode.getNodeGUID() );
                uiStateChart.setStateChanges(listStateChanges);
                uiStateChart.setBarHeight(11);
                // The initial state is -1, which is outside the label range, so getStateLabel maps
                // it to the last label: -1 becomes index 6, AVAIL_UNKNOWN.
                uiStateChart.setInitialState(-1);
                uiStateChart.setLabel(targetLabel);
                uiStateChartSet.getChildren().add(uiStateChart);
                uiStateChart.setParent(uiStateChartSet);
            } // availability chart for one target in the availability set list
        }

        // Each target type gets one chart set, reused by all targets of that type. Its title is
        // the type's display name when several targets are charted, and the single target's
        // display name otherwise.
        UIChartSet uiChartSet = mapChartSets.get( targetNode.getTargetType() );
        /* Allocate the chart set for the target type if needed. */
        if ( uiChartSet == null )
        {
            uiChartSet = new UIChartSet();
            uiChartSet.setId( targetNode.getTargetType() );
            if ( mapChartTargets.size() > 1 )
            {
                uiChartSet.setTitle( UIModelUtilEx.getInstance().getNodeTypeDisplayName( getModel(), targetNode.getTargetType() ) );
            }
            else
            {
                uiChartSet.setTitle( UIModelUtilEx.getInstance().getTargetDisplayName( targetNode.getTargetName(), targetNode.getTargetType() ) );
            }
            uiChartSet.setCollapsed( false );
            getChartPanelBindingInternal().getChildren().add( uiChartSet );
            uiChartSet.setParent( getChartPanelBindingInternal() );

            mapChartSets.put( targetNode.getTargetType(), uiChartSet );
        }

        // Metrics are resolved in this order: the per-type cache, then the bean's custom metrics,
        // then a copy of the model's metric configuration. When the configuration is null the copy
        // stays empty, and the type gets no metric charts.
        mapMetrics = mapMetricId.get( targetNode.getTargetType() );
        if ( mapMetrics == null )
        {
            mapMetrics = getComponentBean().getCustomMetricsMDS(targetNode.getTargetType());
            if (mapMetrics == null)
            {
                mapMetrics  = new TreeMap<Integer, MetricIdInternal>();
                SortedMap<Integer, MetricIdInternal> mapPriorityMetrics = getModel().getMetricConfigData(targetNode);
                if (mapPriorityMetrics != null)
                {
                    mapMetrics.putAll(mapPriorityMetrics);
                }
            }

            mapMetricId.put( targetNode.getTargetType(), mapMetrics );
        }

        /*
         * loop over all of the metrics, finding or creating their chart
         */
        UICorrelationChart correlationChart = null;
        UIMetricChartSeries uiMetricChartSeries = null;
        // The counter restarts for every target, so chart ids run type_0, type_1 and so on; for a
        // type named host the first chart is host_0.
        int nCorrelationChartIdCtr = 0;

        // The map is sorted, so metrics are charted in ascending priority key order.
        for ( Integer nPriority : mapMetrics.keySet() )
        {
           MetricIdInternal metricId = mapMetrics.get( nPriority );
           uiMetricChartSeries = new UIMetricChartSeries();
           uiMetricChartSeries.setTargetType( targetNode.getTargetType() );
           uiMetricChartSeries.setTarget( "" );
           uiMetricChartSeries.setMetric( metricId.metricName );
           uiMetricChartSeries.setMetricColumn( metricId.metricColumn );

           // The series id is read while the target is still empty; the real target name is set
           // only afterwards.
           String strSeriesId = uiMetricChartSeries.getSeriesId();
           // The chart map spans the whole rebuild, so a series whose id was already seen joins
           // that existing chart instead of creating a new one.
           correlationChart = mapUICorrelationCharts.get(strSeriesId);
           if (correlationChart == null)
           {
               correlationChart = new UICorrelationChart();
               correlationChart.setChartType("line");

               correlationChart.setId(targetNode.getTargetType()+"_"+Integer.toString(nCorrelationChartIdCtr++));
               mapUICorrelationCharts.put(strSeriesId, correlationChart);
           }

           uiMetricChartSeries.setTarget( targetNode.getTargetName() );
           correlationChart.getChildren().add( uiMetricChartSeries );
           uiMetricChartSeries.setParent( correlationChart );
           uiChartSet.getChildren().add( correlationChart );
           correlationChart.setParent( uiChartSet );
        }

    }
  }


  /**
   * The panel is populated only when it arrives with no children, so a bound panel that already
   * holds charts is left unchanged.
   */
  public void setChartPanelBinding(UIChartPanel uiChartPanel)
  {
    m_uiChartPanel = uiChartPanel;

    // populate the panel when it is bound without children
    if (m_uiChartPanel != null &&
        (m_uiChartPanel.getChildren() == null ||
         m_uiChartPanel.getChildCount() == 0))
    {
        updateChartPanel();
    }
  }

  // the bound panel is obtained through getChartPanelBindingInternal()
  public UIChartPanel getChartPanelBinding()
  {
    // Because this getter yields null, JSF creates the panel itself and hands it to
    // setChartPanelBinding.
    return null;
  }

  public UIChartPanel getChartPanelBindingInternal()
  {
    return m_uiChartPanel;
  }


  /**
   * Finds the removed chart by matching its client id against the event's chart id and takes the
   * target type and metric from its series. It then rewrites the type's custom metric list without
   * that metric and asks the bean to refresh.
   */
  public void processChartRemoval(ChartRemovalEvent event) throws AbortProcessingException
  {
    String strTargetType = null;
    String strCustomMetrics = "";
    MetricIdInternal metricIdRemoved = null;

    UIChartPanel uiChartPanel = (UIChartPanel)event.getSource();
    for ( UIComponent uiChartSet : uiChartPanel.getChildren() )
    {
      // The availability set is skipped because its children are state charts, not correlation
      // charts.
      if ( uiChartSet instanceof UIChartSet && !(uiChartSet instanceof UIStateChartSet) )
      {
        for ( UIComponent uiCorrelationChart : uiChartSet.getChildren() )
        {
          String strId = ((UICorrelationChart)uiCorrelationChart).getClientId( FacesContext.getCurrentInstance() );
          String strEventId = event.getChartId();
          if ( strId.equals( strEventId ) )
          {
            for ( UIComponent uiMetricChartSeries : ((UICorrelationChart)uiCorrelationChart).getChildren() )
            {
              // If the matched chart holds several series, the values from the last one are kept.
              strTargetType = ((UIMetricChartSeries)(Object)uiMetricChartSeries).getTargetType();
              metricIdRemoved = new MetricIdInternal( ((UIMetricChartSeries)(Object)uiMetricChartSeries).getMetric(),
                  ((UIMetricChartSeries)(Object)uiMetricChartSeries).getMetricColumn(), "" );
            }
          }
        }
      }
    }

    SortedMap<Integer, MetricIdInternal> mapMetrics = getComponentBean().getCustomMetricsMDS( strTargetType );
    if (mapMetrics == null)
    {
      mapMetrics  = new TreeMap<Integer, MetricIdInternal>();
    }

    if (mapMetrics.size() == 0)
    {
      // With no custom list stored, the priority metrics are flattened into consecutive order
      // keys. For example, priorities {1:[A,B], 3:[C]} become {0:A, 1:B, 2:C}.
      SortedMap<Integer, List<MetricIdInternal>> mapPriorityMetrics = PriorityMetrics.getInstance().getPriorityMetrics( getModel(), strTargetType );
      int nOrder = 0;
      for ( Integer nPriority : mapPriorityMetrics.keySet() )
      {
        List<MetricIdInternal> listMetricId = mapPriorityMetrics.get( nPriority );
        for ( MetricIdInternal metricId : listMetricId )
        {
          mapMetrics.put( nOrder++, metricId);
        }
      }
    }

    for ( Integer nPriority : mapMetrics.keySet() )
    {
      MetricIdInternal metricIdCust = mapMetrics.get( nPriority );
      // Metrics are compared by name and column only, so every entry matching the removed metric
      // is dropped.
      if (!   (metricIdCust.metricName.equals( metricIdRemoved.metricName )
              && metricIdCust.metricColumn.equals( metricIdRemoved.metricColumn )) )
      {
        // Entries are concatenated as bracketed pairs, for example [M1,C1][M2,C2]; when every
        // metric is removed, an empty string is written.
        strCustomMetrics += "[" + metricIdCust.metricName + "," + metricIdCust.metricColumn + "]";
      }
    }
    getComponentBean().writeCustomMetrics(strTargetType, strCustomMetrics);
    // The custom list is written before the refresh, so the refresh sees the reduced metric set.
    getComponentBean().refreshForMetricUpdate();
  }

  /* This class is used to define the state attributes for the availability charts.
   */
  private static class AvailabilityStateAttributes extends StateAttributes
  {
    private static final long serialVersionUID = 0;
    private String []         m_stateLabels;

    AvailabilityStateAttributes()
    {
        ResourceBundle bundle = ResourceBundle.getBundle( SDKUIMsg.class.getName(), NLSUtil.getClientLocale() );

        // The array index is the state code: 0 is down and 1 is up, and the seventh and last entry
        // is the unknown label used for out-of-range codes.
        m_stateLabels = new String[] {
                bundle.getString( "AVAIL_DOWN"),        /*  0 STATUS_DOWN         */
                bundle.getString( "AVAIL_UP"),          /*  1 STATUS_UP           */
                bundle.getString( "AVAIL_ERROR"),
                bundle.getString( "AVAIL_AGENT_DOWN"),
                bundle.getString( "AVAIL_UNREACHABLE"),
                bundle.getString( "AVAIL_BLACKOUT"),
                bundle.getString( "AVAIL_UNKNOWN")
                };
   }
    /*-----------------------------------------------------------------------
      Name:        getStateLabel

      Description: This method returns the description of an availability state
                   code.

      Arguments:   state - State value to obtain text description for.

      Return:      The label of the state; states out of range get the
                   unknown label.
     *---------------------------------------------------------------------*/
    public String getStateLabel(int state)
    {
        // Any code outside 0 to 6 is clamped to the last index, so 9 or -1 both return the unknown
        // label.
        if ( (state < 0) || (state >= m_stateLabels.length) )
        {
            state = m_stateLabels.length - 1;
        }
        return m_stateLabels[state];
    }


    /*-----------------------------------------------------------------------
      Name:        getStateImage

      Arguments:   state

      Return:      Returns state image URL path.
     *---------------------------------------------------------------------*/
    public String getStateImage(int state)
    {
        // Only codes 0, 1 and 5 have their own images; every other code, including 2 to 4 and 6,
        // uses the unknown image.
        switch( state )
        {
            case 0:
                return "/sdk/images/status_bar_down.png";

            case 1:
                return "/sdk/images/status_bar_up.png";

            case 5:
                return "/sdk/images/status_bar_blackout.png";

            default:
                return "/sdk/images/status_bar_unknown.png";
        }
    }
  }
}
