/*
 * Configures a multi-select target selector for oracle_apache targets and turns the user's picks
 * into a growing list of WebtierBean entries. The constructor loads the localized message bundle
 * and then builds the selector: its columns, the two extra target properties to fetch, and two
 * hidden filters. One filter admits only targets that are up; the other hides targets already in
 * the list, reading that list each time it runs. populateFromTarget copies each selected target's
 * name, instance home, component name and host into a bean and appends it.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractJavaTargetFilter;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractTargetFilter;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.PropertyTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emas.model.fmwprov.WebtierBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

public class WebtierModel
{
  private List<WebtierBean> targets = null;

  private TargetSelectorUIBean targetSelectorUIBean = null;

  private ResourceBundle rb = null;

  /**
   * Expression that getCurrentInstance resolves through CommonCode to find the instance held in
   * page-flow scope.
   */
  public static final String BEAN_NAME = "pageFlowScope.WebtierModel";

  public WebtierModel()
  {
    // The bundle must be loaded before initTargetSelector runs, since the selector header and the
    // instance-home column label are read from it.
    rb = ResourceBundle.getBundle(FMWProvMsg.class.getName(),
        EMExecutionContext.getExecutionContext().getLocale());
    initTargetSelector();
  }

  public static WebtierModel getCurrentInstance()
  {
    return (WebtierModel) CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  public List<WebtierBean> getTargets()
  {
    return targets;
  }

  private void initTargetSelector()
  {
    List<String> targetTypes = new ArrayList<String>(1);
    targetTypes.add("oracle_apache");
    targetSelectorUIBean = new TargetSelectorUIBean();
    targetSelectorUIBean.setPageHeader(rb.getString("TARGET_SELECTOR_HEADER"));
    targetSelectorUIBean.setSingleSelect(false);
    // Restricts both the search and the type chooser to oracle_apache only.
    targetSelectorUIBean.getSearchBean().setTargetTypes(targetTypes);
    targetSelectorUIBean.getSearchBean().setTargetTypesToChooseFrom(targetTypes);
    targetSelectorUIBean.getSearchBean().setIncludeSimpleSearch(true);
    targetSelectorUIBean.setSimpleSearchFilters(5);
    targetSelectorUIBean.setColumns(getTargetColumns());
    targetSelectorUIBean.getSearchBean().setHiddenFilters(getHiddenFilters());
    List<String> props = new ArrayList<String>(2);
    props.add("OracleInstance");
    props.add("CanonicalPath");
    // Both properties must be fetched here for populateFromTarget to read them; OracleInstance
    // also feeds the extra table column.
    targetSelectorUIBean.getSearchBean().setPropertiesToFetch(props);
  }

  private List<AbstractTargetFilter> getHiddenFilters()
  {
    List<AbstractTargetFilter> hiddenFilters = new ArrayList<AbstractTargetFilter>(
        2);
    // status being up is a must.
    AbstractTargetFilter filter = new AbstractJavaTargetFilter()
    {
      public boolean accept(TargetSelectorTarget target)
      {
        return (target.getCurrentStatus() == AvailState.AVAIL_UP
            .getStatusCode());
      }
    };
    hiddenFilters.add(filter);
    // if already selected nodes we should get rid of them.
    filter = new AbstractJavaTargetFilter()
    {
      public boolean accept(TargetSelectorTarget target)
      {
        // Rebuilt for every target tested, so the filter reflects beans added by earlier
        // populateFromTarget calls.
        List<String> selectedTargets = getSelectedTargetNames();
        if (selectedTargets == null)
        {
          // nothing to be done.
          return true;
        }
        return !selectedTargets.contains(target.getTargetName());
      }
    };
    hiddenFilters.add(filter);
    return hiddenFilters;
  }

  private List<AbstractTargetSelectorColumn> getTargetColumns()
  {
    List<AbstractTargetSelectorColumn> colList = new ArrayList<AbstractTargetSelectorColumn>(
        3);
    AbstractTargetSelectorColumn tgtColumn = new TargetSelectorColumn(
        TargetSelectorUIBean.TABLE_COLUMN.DISPLAY_NAME.getDisplayName(),
        TargetSelectorUIBean.TABLE_COLUMN.DISPLAY_NAME);
    colList.add(tgtColumn);
    tgtColumn = new TargetSelectorColumn(
        TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME.getDisplayName(),
        TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME);
    colList.add(tgtColumn);
    tgtColumn = new TargetSelectorColumn(
        TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS.getDisplayName(),
        TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
    colList.add(tgtColumn);
    // Fourth column shows the fetched OracleInstance property under the localized instance-home
    // label.
    colList.add(new PropertyTargetSelectorColumn(rb
        .getString("AS_INSTANCE_HOME"), "OracleInstance"));
    return colList;
  }

  /** Method to populate the list of OHS from target selector.
   * @param targetSelectorUIBean
   */
  public void populateFromTarget(TargetSelectorUIBean targetSelectorUIBean)
  {
    if (targetSelectorUIBean != null)
    {
      List<TargetSelectorTarget> tstList = targetSelectorUIBean
          .getSelectedTargets();
      if (tstList != null && tstList.size() > 0)
      {
        // Created lazily on the first non-empty selection and appended to afterwards, so
        // getTargets returns null until then.
        if (targets == null)
        {
          targets = new ArrayList<WebtierBean>(tstList.size());
        }
        for (TargetSelectorTarget selectedTarget : tstList)
        {
          // Throws if the target lacks a fetched CanonicalPath or OracleInstance property.
          String canPath = selectedTarget
              .getTargetProperties().get("CanonicalPath").getValue();
          List<String> split = FmwProvCommonPojoUtil.explodeString(canPath,
              "/");
          // The component name is the last element of the split path; for a path split into [farm,
          // inst1, ohs1] it is ohs1.
          String ohsComp = split.get(split.size() - 1);
          WebtierBean bean = new WebtierBean(selectedTarget.getTargetName(),
              selectedTarget.getTargetProperties().get(
                  "OracleInstance").getValue(), ohsComp, selectedTarget
                  .getHostName());
          targets.add(bean);
        }
        // Empties the returned selection list once its targets are copied; if that is the
        // selector's own list, a later call will not add the same picks again.
        tstList.clear();
      }
    }
  }

  public TargetSelectorUIBean getTargetSelectorUIBean()
  {
    return targetSelectorUIBean;
  }

  private List<String> getSelectedTargetNames()
  {
    // Stays null when no bean has been added yet, which the second hidden filter treats as accept
    // everything.
    List<String> names = null;
    if (targets != null && !targets.isEmpty())
    {
      names = new ArrayList<String>(targets.size());
      for (WebtierBean tgt : targets)
      {
        names.add(tgt.getTargetName());
      }
    }
    return names;
  }

}
