/*
 * Backs a domain health region that pairs a filterable table with a server drop-down, an overall
 * health pie and one pie per subsystem type. Almost every getter reads the region's
 * DomainHealthTableRegionModelBean through getModel() and passes its data, colours, texts and
 * render flags to the page. Pie colours are turned into Series maps by
 * WLCommonUtilsView.getSeriesMap. The handlers change the table's filter criteria and then run a
 * QueryEvent through the TableUIBean; the drop-down handler also updates the model's pie data and
 * texts and re-renders every bound chart. The UIComponent fields are page bindings that the
 * handlers read, so the page must set them before it fires a drop-down change or a slice click.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.faces.bi.component.graph.Series;
import oracle.adf.view.faces.bi.event.ClickEvent;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.SeriesComponentInfo;
import oracle.sysman.as.wlsc.model.env.server.DomainHealthTableRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.env.utils.EnvUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.view.as.WLCommonUtilsView;

/**
 * View bean for the region. The methods getModel, getTable, getFilterCriteria and
 * renderUIComponent are not declared here, so they come from the BaseTableViewBean chain.
 */
public class DomainHealthTableRegionViewBean extends BaseTableViewBean {
    /**
     * Uses the same bundle name that getMsgResourceClassName returns, so log text and page text
     * come from one bundle.
     */
    private static final Logger LOG = Logger.getLogger(DomainHealthTableRegionViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

    public static final String BEAN_NAME =
            "oracle_sysman_as_wlsc_ui_view_env_server_DomainHealthTableRegionViewBean";

    /**
     * Used as both label and value in getTypes, while most other types come from message lookups.
     * The JTA and SAF slice handlers put the same literal text into the "type" criterion.
     */
    public static final String SUBSYSTEM_TYPE_JTA = "JTA";
    public static final String SUBSYSTEM_TYPE_SAF = "SAF";

    /**
     * Gets the scope key under which the table model is stored.
     * 
     * @return the scope key under which the table model is stored.
     */
    public String getTableModelScopeParameter() {
        // A fixed key, so every instance of this bean refers to the same stored table model.
        return ("view_key_DomainHealthTableRegionModelBean_table_model");
    }

    /**
     * Gets the name of the model bean.
     * 
     * @return the name of the model bean.
     */
    @Override
    public String getModelBeanName() {
        // The returned name starts with pageFlowScope, so it names a page-flow-scoped bean and not
        // a bare class name.
        return ("pageFlowScope.oracle_sysman_as_wlsc_model_env_server_DomainHealthTableRegionModelBean");
    }

    /**
     * Gets the fully qualified name of the java class which represents the resource bundle for this bean type.
     * 
     * @return the fully qualified name of the java class which represents the resource bundle for this bean type.
     */
    @Override
    public String getMsgResourceClassName() {
        return ("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
    }

    /**
     * Binding for the overall health pie. dropDownClicked re-renders it last, after the model has
     * rebuilt or refreshed its data.
     */
    private UIComponent _healthPieChartUIComponent = null;

    /**
     * Binding for the server drop-down. The slice handlers cast it to RichSelectOneChoice and read
     * its value, where "All" in any letter case means no server is chosen.
     */
    private UIComponent _dropDownUIComponent = null;

    private UIComponent _chartAreaUIComponent = null;

    /**
     * Binding for the table's area. Each handler passes it to renderUIComponent after changing the
     * filter.
     */
    private UIComponent _mainTableAreaUIComponent = null;

    /**
     * This field and the pie bindings after it, up to _tpoolPieChartUIComponent, are the subsystem
     * pies that dropDownClicked re-renders after it updates the model.
     */
    private UIComponent _appPieChartUIComponent = null;

    private UIComponent _jmsPieChartUIComponent = null;

    private UIComponent _clusterPieChartUIComponent = null;

    private UIComponent _jservicePieChartUIComponent = null;

    private UIComponent _jmsServerPieChartUIComponent = null;

    private UIComponent _jtaPieChartUIComponent = null;

    private UIComponent _pstorePieChartUIComponent = null;

    private UIComponent _safPieChartUIComponent = null;

    private UIComponent _serverPieChartUIComponent = null;

    private UIComponent _tpoolPieChartUIComponent = null;

    /**
     * This binding and _subHealthPBUIComponent are re-rendered by dropDownClicked after the
     * model's sub-pie text is updated.
     */
    private UIComponent _subPBUIComponent = null;

    private UIComponent _subHealthPBUIComponent = null;

    public UIComponent getHealthPieChartUIComponent() {
        return _healthPieChartUIComponent;
    }

    public void setHealthPieChartUIComponent(UIComponent data) {
        _healthPieChartUIComponent = data;
    }

    public UIComponent getChartAreaUIComponent() {
        return _chartAreaUIComponent;
    }

    public void setChartAreaUIComponent(UIComponent data) {
        _chartAreaUIComponent = data;
    }

    /**
     * This getter and the flag and text getters below read the model again on each call, so the
     * page always sees the model's current values. Nothing is cached in this bean.
     */
    public boolean getDropDownRender() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getDropDownRender();
    }

    public boolean getDmnTextRender() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getDmnTextRender();
    }

    public boolean getSrvTextRender() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getSrvTextRender();
    }

    public boolean getClstTextRender() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getClstTextRender();
    }

    public String getPbText() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getPbText();
    }

    public String getSubPbText() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getSubPbText();
    }
    
    public boolean getClusterPieRender() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getClusterPieRender();
    }

    public String getSubHealthPbText() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getSubHealthPbText();
    }
    /**
     * Rows for the overall health pie. The slice handler passes the clicked slice's index to model
     * lookups keyed by row index, so those lookups depend on the order of these rows.
     */
    public List<Object[]> getHealthPieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getHealthPieData();
    }

    /**
     * Builds a new Series map from the model's health pie colours on every call. The map is keyed
     * by series index.
     */
    public Map<Integer, Series> getHealthPieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getHealthPieColor());
    }

    /**
     * The pie data and series getters from here on follow the same pattern for each subsystem
     * type. Each reads its own data list and colour source from the model.
     */
    public List<Object[]> getAppPieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getAppPieData();
    }

    public Map<Integer, Series> getAppPieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getAppPieColor());
    }

    public List<Object[]> getJmsPieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getJmsPieData();
    }

    public Map<Integer, Series> getJmsPieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getJmsPieColor());
    }
    
    public List<Object[]> getClusterPieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getClusterPieData();
    }

    public Map<Integer, Series> getClusterPieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getClusterPieColor());
    }
    
    public List<Object[]> getJservicePieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getJservicePieData();
    }

    public Map<Integer, Series> getJservicePieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getJservicePieColor());
    }
    
    public List<Object[]> getJmsServerPieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getJmsServerPieData();
    }

    public Map<Integer, Series> getJmsServerPieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getJmsServerPieColor());
    }
    
    public List<Object[]> getJtaPieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getJtaPieData();
    }

    public Map<Integer, Series> getJtaPieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getJtaPieColor());
    }
    
    public List<Object[]> getPstorePieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getPstorePieData();
    }

    public Map<Integer, Series> getPstorePieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getPstorePieColor());
    }
    
    public List<Object[]> getSafPieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getSafPieData();
    }

    public Map<Integer, Series> getSafPieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getSafPieColor());
    }
    
    public List<Object[]> getServerPieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getServerPieData();
    }

    public Map<Integer, Series> getServerPieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getServerPieColor());
    }
    
    public List<Object[]> getTpoolPieData() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getTpoolPieData();
    }

    public Map<Integer, Series> getTpoolPieSeriesList() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return WLCommonUtilsView.getSeriesMap(model.getTpoolPieColor());
    }
    
    /**
     * Returns the same list from EnvUtils.getHealth as getServerHealth.
     */
    public List<SelectItem> getHealth() {
        return EnvUtils.getHealth();
    }

    public List<SelectItem> getServerHealth() {
        return EnvUtils.getHealth();
    }

    public List<SelectItem> getServerStatus() {
        return EnvUtils.getStatus();
    }

    public List<SelectItem> getServerState() {
        return EnvUtils.getState();
    }

    /**
     * Builds the type filter choices in a TreeMap keyed by display label, so values() gives them
     * in natural String order of the labels. Two entries with the same label collapse into one,
     * and the later put wins. JTA and SAF use fixed text as both key and item, so they sort by
     * that text among the other labels.
     */
    public List<SelectItem> getTypes() {
        TreeMap<String, SelectItem> options = new TreeMap<String, SelectItem>();
        options.put("", new SelectItem("", ""));
        options.put(EnvUtils.getServerMessage("server.subsystem.type.jms"),
                EnvUtils.getServerSelectItem("server.subsystem.type.jms"));
        options.put(SUBSYSTEM_TYPE_SAF, new SelectItem(SUBSYSTEM_TYPE_SAF, SUBSYSTEM_TYPE_SAF));
        options.put(EnvUtils.getServerMessage("server.subsystem.type.application"),
                EnvUtils.getServerSelectItem("server.subsystem.type.application"));
        options.put(EnvUtils.getServerMessage("server.subsystem.type.jdbcservice"),
                EnvUtils.getServerSelectItem("server.subsystem.type.jdbcservice"));
        options.put(SUBSYSTEM_TYPE_JTA, new SelectItem(SUBSYSTEM_TYPE_JTA, SUBSYSTEM_TYPE_JTA));
        options.put(EnvUtils.getServerMessage("server.subsystem.type.persistentstore"),
                EnvUtils.getServerSelectItem("server.subsystem.type.persistentstore"));
        options.put(EnvUtils.getServerMessage("server.subsystem.type.server"),
                EnvUtils.getServerSelectItem("server.subsystem.type.server"));
        options.put(EnvUtils.getServerMessage("server.subsystem.type.threadpool"),
                EnvUtils.getServerSelectItem("server.subsystem.type.threadpool"));
        options.put(EnvUtils.getServerMessage("server.subsystem.type.jmsserver"),
                EnvUtils.getServerSelectItem("server.subsystem.type.jmsserver"));
        options.put(EnvUtils.getServerMessage("server.subsystem.type.cluster"),
                EnvUtils.getServerSelectItem("server.subsystem.type.cluster"));
        // The unknown-health choice uses EnvUtils.getMessage and getSelectItem, not the
        // server-prefixed helpers used by the entries above.
        options.put(EnvUtils.getMessage("core.server.servermonitoringhealth.unknown"),
                EnvUtils.getSelectItem("core.server.servermonitoringhealth.unknown"));

        return new ArrayList<SelectItem>(options.values());
    }

    /**
     * Starts with a blank item so a filter control can offer "no server", then adds one item per
     * model server name, with the name as both value and label. The model's server list must not
     * be null.
     */
    public List<SelectItem> getServers() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        List<SelectItem> items = new ArrayList<SelectItem>();
        items.add(new SelectItem("", ""));
        for (String s : model.getServers()) {
            items.add(new SelectItem(s, s));
        }
        return items;
    }

    /**
     * Same as getServers but with no leading blank item, so the drop-down shows only real server
     * names.
     */
    public List<SelectItem> getServersDropdown() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        List<SelectItem> items = new ArrayList<SelectItem>();
        for (String s : model.getServers()) {
            items.add(new SelectItem(s, s));
        }
        return items;
    }
      
    /**
     * Handles a change of the server drop-down in three stages. It filters the table by server
     * name, updates and re-renders the subsystem pies and their texts, then updates and re-renders
     * the overall health pie. A null value, or "All" in any letter case, is treated as no server
     * throughout.
     */
    public void dropDownClicked(ValueChangeEvent event) {
        TableUIBean tBean = getTable();
        // Filtering is skipped when the table, its component or its query descriptor is missing.
        // The model updates and re-renders below still run.
        if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
            // The query descriptor must be a FilterableQueryDescriptor, or this cast throws.
            @SuppressWarnings("unchecked")
            Map<String, Object> criteria =
                    ((FilterableQueryDescriptor) tBean.getQueryDescriptor()).getFilterCriteria();
            // A null criteria map is replaced so the put below cannot throw.
            if (criteria==null)
                criteria = new HashMap<String, Object>();
            // For example, "ALL" or null stores an empty string under serverName, while "server1"
            // stores "server1".
            if (event.getNewValue() != null && !(event.getNewValue().toString().equalsIgnoreCase("All"))) {
                criteria.put("serverName", event.getNewValue());
            } else {
                criteria.put("serverName", "");
            }
            // The QueryEvent is built from the same component and descriptor whose criteria were
            // just changed, and processTableFilter applies it.
            QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
            tBean.processTableFilter(qEvent);
        }
        // Update the table.
        renderUIComponent(getMainTableAreaUIComponent());

        //Update the Subsystem status Pie chart with the data specific to a server
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();

        // update subsystem status pie data
        if (event.getNewValue() != null && !(event.getNewValue().toString().equalsIgnoreCase("All"))) {
            // The cast means a non-null value that is not "All" must be a String. The "All" branch
            // passes the literal "All" to the model instead of null.
            model.updateSubSystemPieDataForServer((String)event.getNewValue());
        }else{
        	 model.updateSubSystemPieDataForServer("All");
        }
        // update sub pies text
        if (event.getNewValue() != null && !(event.getNewValue().toString().equalsIgnoreCase("All"))) {
            // For one server, the cluster pie is shown only when the model reports that server as
            // a cluster member. For "All", the cluster pie is always shown.
            model.updateSubPbText((String)event.getNewValue());
            //Toggle Cluster Pie Display based on whether the choosen server is a member of cluster or not.
            model.updateClusterPieRender(model.isServerFromCluster((String)event.getNewValue()));
        } else {
            model.updateSubPbText("All");
            model.updateClusterPieRender(true);
        }
        // Re-rendering comes after all the model updates above, so each chart draws the data and
        // texts just stored.
        renderUIComponent(getAppPieChartUIComponent());
        renderUIComponent(getServerPieChartUIComponent());
        renderUIComponent(getClusterPieChartUIComponent());
        renderUIComponent(getJservicePieChartUIComponent());
        renderUIComponent(getJmsPieChartUIComponent());
        renderUIComponent(getJmsServerPieChartUIComponent());
        renderUIComponent(getSafPieChartUIComponent());
        renderUIComponent(getJtaPieChartUIComponent());
        renderUIComponent(getPstorePieChartUIComponent());
        renderUIComponent(getTpoolPieChartUIComponent());
        renderUIComponent(getSubPBUIComponent());
        renderUIComponent(getSubHealthPBUIComponent());        
        
        //Update the Health Pie Chart to show data specific to that server
         
        if (event.getNewValue() != null && !(event.getNewValue().toString().equalsIgnoreCase("All"))) {
            // A chosen server gets server-specific health data. Otherwise refreshPieData rebuilds
            // the domain-wide data, undoing an earlier server selection.
            model.updatePieDataForServer(event.getNewValue().toString());
        }else{
        	model.refreshPieData();
        }
        renderUIComponent(getHealthPieChartUIComponent());
        
    }

    public void setDropDownUIComponent(UIComponent _dropDownUIComponent) {
        this._dropDownUIComponent = _dropDownUIComponent;
    }

    public UIComponent getDropDownUIComponent() {
        return _dropDownUIComponent;
    }

    public UIComponent getMainTableAreaUIComponent() {
        return _mainTableAreaUIComponent;
    }

    public void setMainTableAreaUIComponent(UIComponent data) {
        _mainTableAreaUIComponent = data;
    }

    public void setAppPieChartUIComponent(UIComponent _appPieChartUIComponent) {
        this._appPieChartUIComponent = _appPieChartUIComponent;
    }

    public UIComponent getAppPieChartUIComponent() {
        return _appPieChartUIComponent;
    }

    /**
     * Starts at 3 and is returned unchanged by getPieLabelPosition. No code in this class changes
     * it.
     */
    private int _PieLabelPosition = 3;

    public int getPieLabelPosition() {
        return _PieLabelPosition;
    }

    /**
     * Handles a click on the overall health pie. With "All" chosen, the slice's text is used as a
     * health or type filter that depends on the menu context. Otherwise, including when the value
     * is null, the slice's text is used as a type and combined with the chosen server.
     */
    public void doPieSliceHealthClicked(ClickEvent event) {

        // The drop-down binding must be set, and must be a RichSelectOneChoice, before any slice
        // is clicked.
        RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
        String serverValue = (String) rsc.getValue();
        if (serverValue != null && serverValue.equalsIgnoreCase("All")) {
        // An index of -1 means the click did not land on a data item or series. The handler then
        // does nothing, and does not re-render the table.
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String serverHealth = model.getHealthStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                // Existing criteria are reused, so filters set by earlier clicks or drop-down
                // changes stay in place unless overwritten below.
                Map<String, Object> criteria = getFilterCriteria(tBean);

                // On the server environment page the slice value filters by type.
                if ((model.getRegionContext() != null) && (model.getRegionContext().getMenuContext() != null) && (model.getRegionContext().getMenuContext().equalsIgnoreCase("SERVER-ENVIRONMENT"))) {
                    // A null region context or menu context falls through to the serverHealth key.
                    criteria.put("type", serverHealth);
                } else {
                    criteria.put("serverHealth", serverHealth);
                }
                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
      } else{
          // Filter data on both type and server name
          int rowIndex = this.getClickedPieSliceRowIndex(event);
          if (rowIndex != -1) {
              // Get the filter value from the model.
              DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
              String type = model.getHealthStringByRowIndex(rowIndex);
              TableUIBean tBean = getTable();
              if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                  Map<String, Object> criteria = getFilterCriteria(tBean);
                  criteria.put("type", type);
                  // A value that is empty or all whitespace stores an empty string. Any other
                  // value is stored untrimmed; for example, " srv1" stays " srv1".
                  if (null != serverValue && serverValue.trim().length() != 0) {
                      criteria.put("serverName", serverValue);
                  } else {
                      criteria.put("serverName", "");
                  }
                  QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                  tBean.processTableFilter(qEvent);
              }

              // Update the table.
              renderUIComponent(getMainTableAreaUIComponent());
          }
      }
        
      

    }

    /**
     * Handles a click on the application pie. The slice index gives the health text from the
     * model, which is combined with the fixed type "Application" and the current server choice.
     * The seven other subsystem handlers below follow the same flow, each with its own model
     * lookup and type text.
     */
    public void doPieSliceAppHealthClicked(ClickEvent event) {
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String appHealth = model.getAppHealthStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("health", appHealth);
                criteria.put("type", "Application");

                //Retain the server selection if there is any, otherwise make it an empty string
                RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
                String serverValue = (String) rsc.getValue();
                // A null value or "All" stores an empty string. Any other value, including a blank
                // one, is stored as it is.
                if (serverValue != null && !(serverValue.equalsIgnoreCase("All"))) {

                    criteria.put("serverName", serverValue);
                } else {
                    criteria.put("serverName", "");
                }

                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
    }

    /**
     * Same flow as the application handler. getClusterHealthStringByRowIndex supplies the health
     * and the type is fixed to "Cluster".
     */
    public void doPieSliceClusterHealthClicked(ClickEvent event) {
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String clusterHealth = model.getClusterHealthStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("health", clusterHealth);
                criteria.put("type", "Cluster");

                //Retain the server selection if there is any, otherwise make it an empty string
                RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
                String serverValue = (String) rsc.getValue();
                if (serverValue != null && !(serverValue.equalsIgnoreCase("All"))) {

                    criteria.put("serverName", serverValue);
                } else {
                    criteria.put("serverName", "");
                }

                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
    }

    /**
     * Same flow, with getJserviceHealthStringByRowIndex supplying the health and the type fixed to
     * "JDBC Service".
     */
    public void doPieSliceJserviceHealthClicked(ClickEvent event) {
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String jserviceHealth = model.getJserviceHealthStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("health", jserviceHealth);
                criteria.put("type", "JDBC Service");

                //Retain the server selection if there is any, otherwise make it an empty string
                RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
                String serverValue = (String) rsc.getValue();
                if (serverValue != null && !(serverValue.equalsIgnoreCase("All"))) {

                    criteria.put("serverName", serverValue);
                } else {
                    criteria.put("serverName", "");
                }

                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
    }

    /**
     * Same flow, with getJmsHealthStringByRowIndex supplying the health and the type fixed to
     * "JMS".
     */
    public void doPieSliceJmsHealthClicked(ClickEvent event) {
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String jmsHealth = model.getJmsHealthStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("health", jmsHealth);
                criteria.put("type", "JMS");

                //Retain the server selection if there is any, otherwise make it an empty string
                RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
                String serverValue = (String) rsc.getValue();
                if (serverValue != null && !(serverValue.equalsIgnoreCase("All"))) {

                    criteria.put("serverName", serverValue);
                } else {
                    criteria.put("serverName", "");
                }

                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
    }

    /**
     * Same flow, with getJmsServerStringByRowIndex supplying the health and the type fixed to "JMS
     * Server".
     */
    public void doPieSliceJmsServerHealthClicked(ClickEvent event) {
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String jmsServerHealth = model.getJmsServerStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("health", jmsServerHealth);
                criteria.put("type", "JMS Server");

                //Retain the server selection if there is any, otherwise make it an empty string
                RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
                String serverValue = (String) rsc.getValue();
                if (serverValue != null && !(serverValue.equalsIgnoreCase("All"))) {

                    criteria.put("serverName", serverValue);
                } else {
                    criteria.put("serverName", "");
                }

                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
    }

    /**
     * Same flow, with getJtaStringByRowIndex supplying the health and the type fixed to "JTA",
     * which matches SUBSYSTEM_TYPE_JTA.
     */
    public void doPieSliceJtaHealthClicked(ClickEvent event) {
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String jtaHealth = model.getJtaStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("health", jtaHealth);
                criteria.put("type", "JTA");

                //Retain the server selection if there is any, otherwise make it an empty string
                RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
                String serverValue = (String) rsc.getValue();
                if (serverValue != null && !(serverValue.equalsIgnoreCase("All"))) {

                    criteria.put("serverName", serverValue);
                } else {
                    criteria.put("serverName", "");
                }

                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
    }

    /**
     * Same flow, with getPstoreStringByRowIndex supplying the health and the type fixed to
     * "Persistent Store".
     */
    public void doPieSlicePstoreHealthClicked(ClickEvent event) {
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String pstoreHealth = model.getPstoreStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("health", pstoreHealth);
                criteria.put("type", "Persistent Store");

                //Retain the server selection if there is any, otherwise make it an empty string
                RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
                String serverValue = (String) rsc.getValue();
                if (serverValue != null && !(serverValue.equalsIgnoreCase("All"))) {

                    criteria.put("serverName", serverValue);
                } else {
                    criteria.put("serverName", "");
                }

                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
    }

    /**
     * Same flow, with getSafStringByRowIndex supplying the health and the type fixed to "SAF",
     * which matches SUBSYSTEM_TYPE_SAF.
     */
    public void doPieSliceSafHealthClicked(ClickEvent event) {
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String safHealth = model.getSafStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("health", safHealth);
                criteria.put("type", "SAF");

                //Retain the server selection if there is any, otherwise make it an empty string
                RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
                String serverValue = (String) rsc.getValue();
                if (serverValue != null && !(serverValue.equalsIgnoreCase("All"))) {

                    criteria.put("serverName", serverValue);
                } else {
                    criteria.put("serverName", "");
                }

                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
    }

    /**
     * Same flow, with getServerStringByRowIndex supplying the health and the type fixed to
     * "Server".
     */
    public void doPieSliceServerHealthClicked(ClickEvent event) {
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String serverHealth = model.getServerStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("health", serverHealth);
                criteria.put("type", "Server");

                //Retain the server selection if there is any, otherwise make it an empty string
                RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
                String serverValue = (String) rsc.getValue();
                if (serverValue != null && !(serverValue.equalsIgnoreCase("All"))) {

                    criteria.put("serverName", serverValue);
                } else {
                    criteria.put("serverName", "");
                }

                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
    }

    /**
     * Same flow, with getTpoolStringByRowIndex supplying the health and the type fixed to "Thread
     * Pool".
     */
    public void doPieSliceTpoolHealthClicked(ClickEvent event) {
        int rowIndex = this.getClickedPieSliceRowIndex(event);
        if (rowIndex != -1) {
            // Get the filter value from the model.
            DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
            String tpoolHealth = model.getTpoolStringByRowIndex(rowIndex);
            TableUIBean tBean = getTable();
            if (null != tBean && null != tBean.getTableUIComponent() && null != tBean.getQueryDescriptor()) {
                Map<String, Object> criteria = getFilterCriteria(tBean);
                criteria.put("health", tpoolHealth);
                criteria.put("type", "Thread Pool");

                //Retain the server selection if there is any, otherwise make it an empty string
                RichSelectOneChoice rsc = (RichSelectOneChoice) getDropDownUIComponent();
                String serverValue = (String) rsc.getValue();
                if (serverValue != null && !(serverValue.equalsIgnoreCase("All"))) {

                    criteria.put("serverName", serverValue);
                } else {
                    criteria.put("serverName", "");
                }

                QueryEvent qEvent = new QueryEvent(tBean.getTableUIComponent(), tBean.getQueryDescriptor());
                tBean.processTableFilter(qEvent);
            }

            // Update the table.
            renderUIComponent(getMainTableAreaUIComponent());
        }
    }

    /**
     * Turns a chart click into one index. Data item info gives its row and series info gives its
     * series number; a null or other kind of info gives -1. For example, a click reported as
     * series 2 returns 2, which the caller passes to the model's row-index lookup.
     */
    private int getClickedPieSliceRowIndex(ClickEvent event) {
        ComponentHandle handle = event.getComponentHandle();
        ComponentInfo info = handle.getComponentInfo();

        int rowIndex = -1;

        // The isAssignableFrom test on the runtime class matches subclasses like instanceof. Data
        // info is tested first, so info that is both kinds yields the row.
        if (info != null && DataComponentInfo.class.isAssignableFrom(info.getClass())) {
            // The column and the edge are read but do not affect the result.
            @SuppressWarnings("unused")
            int column = ((DataComponentInfo) info).getColumn();
            int row = ((DataComponentInfo) info).getRow();
            rowIndex = row;
        } else if (info != null && SeriesComponentInfo.class.isAssignableFrom(info.getClass())) {
            int series = ((SeriesComponentInfo) info).getSeries();
            @SuppressWarnings("unused")
            int edge = ((SeriesComponentInfo) info).getEdge();
            rowIndex = series;
        }

        return rowIndex;
    }

    /**
     * The setters and getters from here on store page bindings for the subsystem pies and the
     * sub-pie texts. dropDownClicked re-renders all of them.
     */
    public void setJmsPieChartUIComponent(UIComponent _jmsPieChartUIComponent) {
        this._jmsPieChartUIComponent = _jmsPieChartUIComponent;
    }

    public UIComponent getJmsPieChartUIComponent() {
        return _jmsPieChartUIComponent;
    }

    public void setClusterPieChartUIComponent(UIComponent _clusterPieChartUIComponent) {
        this._clusterPieChartUIComponent = _clusterPieChartUIComponent;
    }

    public UIComponent getClusterPieChartUIComponent() {
        return _clusterPieChartUIComponent;
    }

    public void setJservicePieChartUIComponent(UIComponent _jservicePieChartUIComponent) {
        this._jservicePieChartUIComponent = _jservicePieChartUIComponent;
    }

    public UIComponent getJservicePieChartUIComponent() {
        return _jservicePieChartUIComponent;
    }

    public void setJmsServerPieChartUIComponent(UIComponent _jmsServerPieChartUIComponent) {
        this._jmsServerPieChartUIComponent = _jmsServerPieChartUIComponent;
    }

    public UIComponent getJmsServerPieChartUIComponent() {
        return _jmsServerPieChartUIComponent;
    }

    public void setJtaPieChartUIComponent(UIComponent _jtaPieChartUIComponent) {
        this._jtaPieChartUIComponent = _jtaPieChartUIComponent;
    }

    public UIComponent getJtaPieChartUIComponent() {
        return _jtaPieChartUIComponent;
    }

    public void setPstorePieChartUIComponent(UIComponent _pstorePieChartUIComponent) {
        this._pstorePieChartUIComponent = _pstorePieChartUIComponent;
    }

    public UIComponent getPstorePieChartUIComponent() {
        return _pstorePieChartUIComponent;
    }

    public void setSafPieChartUIComponent(UIComponent _safPieChartUIComponent) {
        this._safPieChartUIComponent = _safPieChartUIComponent;
    }

    public UIComponent getSafPieChartUIComponent() {
        return _safPieChartUIComponent;
    }

    public void setServerPieChartUIComponent(UIComponent _serverPieChartUIComponent) {
        this._serverPieChartUIComponent = _serverPieChartUIComponent;
    }

    public UIComponent getServerPieChartUIComponent() {
        return _serverPieChartUIComponent;
    }

    public void setTpoolPieChartUIComponent(UIComponent _tpoolPieChartUIComponent) {
        this._tpoolPieChartUIComponent = _tpoolPieChartUIComponent;
    }

    public UIComponent getTpoolPieChartUIComponent() {
        return _tpoolPieChartUIComponent;
    }

    public void setSubPBUIComponent(UIComponent _subPBUIComponent) {
        this._subPBUIComponent = _subPBUIComponent;
    }

    public UIComponent getSubPBUIComponent() {
        return _subPBUIComponent;
    }

    public void setSubHealthPBUIComponent(UIComponent _subHealthPBUIComponent) {
        this._subHealthPBUIComponent = _subHealthPBUIComponent;
    }

    public UIComponent getSubHealthPBUIComponent() {
        return _subHealthPBUIComponent;
    }

    
    /**
     * Delegates to the model, so the help topic follows whatever region context the model holds.
     */
    @Override
    public String getHelpTopicId() {
        DomainHealthTableRegionModelBean model = (DomainHealthTableRegionModelBean) getModel();
        return model.getHelpTopicId();
    }
}
