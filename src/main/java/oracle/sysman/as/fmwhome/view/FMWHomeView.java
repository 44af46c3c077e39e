package oracle.sysman.as.fmwhome.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.as.fmwhome.uimodel.FMWHomeModel;
import oracle.sysman.as.fmwhome.uimodel.MWColumnManager;
import oracle.sysman.as.fmwhome.uimodel.MWRow;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumn;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnAbstractList;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnListItem;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASModel;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.view.ASHomeRequest;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.view.ASHomeView;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.view.ASSearchTreeNode;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;

/**
 * Main view bean of the middleware home page: the target search over the fleet (model
 * FMWHomeModel), its search tree of SearchNode objects and the heat map, whose settings the
 * session bean FMWHomeSession keeps and whose components the request bean FMWHomeRequest binds.
 * Code elsewhere reaches this bean through the EL name in BEAN_NAME.
 */
public class FMWHomeView extends ASHomeView
{
  private static final LoggerWrapper s_log = LoggerWrapper.getInstance(FMWHomeView.class);

  private static final String BEAN_NAME = "as_fmwhome_view_FMWHomeView";

  private static final String UI_BUNDLE = "oracle.sysman.as.fmwhome.ui.AsFmwhomeUiMsg";

  public static FMWHomeView getFMWHomeView()
  {
    return AdfUtil.evaluateExpression("#{" + BEAN_NAME + "}", FMWHomeView.class);
  }

  /**
   * The VersionCategory property of the row's target, or null when the target or the property
   * cannot be read.
   */
  public static String getVersionCategory(MWRow row)
  {
    try
    {
      return TargetManager.getInstance().getTargetInstance(row.getTargetName(), row.getTargetType())
        .getProperties().getValue("VersionCategory");
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Cannot read the version category of " + row.getTargetName(), e);
      return null;
    }
  }

  public ASModel initializeModel()
  {
    return new FMWHomeModel(this);
  }

  /** The type and status pies are shown until the user picks others. */
  public void setDefaultPieSelections()
  {
    MWColumnManager columnMgr = (MWColumnManager) getASModel().getColumnMgr();
    addToVisiblePies(columnMgr.getType_col());
    addToVisiblePies(columnMgr.getStatus_col());
  }

  public ASHomeRequest getASHomeRequest()
  {
    return FMWHomeRequest.getFMWHomeRequest();
  }

  public String getTableEmptyText()
  {
    return ProxyUtil.getBundle(UI_BUNDLE, AdfUtil.getClientLocale()).getString("TABLE_EMPTY_TEXT");
  }

  public String getSearchButtonId()
  {
    return "advancedSearch_SearchButton";
  }

  /**
   * One property node per list column, holding a choice node per value; past SEE_MORE_THRESHOLD
   * values the rest are reached through a see-more link.
   */
  @SuppressWarnings("unchecked")
  public void buildSearchTree()
  {
    List<ASSearchTreeNode> roots = new ArrayList<ASSearchTreeNode>();
    for (ASColumn col : getASModel().getColumnMgr().getListColumns())
    {
      ASColumnAbstractList column = (ASColumnAbstractList) col;
      SearchNode property = new SearchNode(null, column, false, false, null);
      List<ASSearchTreeNode> choices = new ArrayList<ASSearchTreeNode>();
      for (ASColumnListItem item : column.getArray())
        choices.add(new SearchNode(null, column, false, false, item));
      Collections.sort(choices, ASSearchTreeNode.NODE_COMPARATOR);
      for (int i = 0; i < choices.size() && i < SEE_MORE_THRESHOLD; i++)
        property.addChild(choices.get(i));
      if (choices.size() > SEE_MORE_THRESHOLD)
        property.addChild(new SearchNode(null, column, false, true, null));
      roots.add(property);
    }
    setSearchTreeModel(new ChildPropertyTreeModel(roots, "children"));
  }

  /** A new search drops the rows, and with them the CPU values of the heat map. */
  @Override
  public void clearCacheForSearch(RichTreeTable treeTableBinding)
  {
    super.clearCacheForSearch(treeTableBinding);
    ((FMWHomeModel) getASModel()).setHMMetricCPUcall(false);
  }

  /**
   * Redraws the heat map with the session's settings; coloured by CPU usage, the servers' CPU
   * values are fetched first (once per search).
   */
  public void updateHeatMap()
  {
    if (FMWHomeSession.getFMWHomeSession().isHeatmapCpuUsage())
      ((FMWHomeModel) getASModel()).updateHeatmapCPUs();
    FMWHomeRequest request = FMWHomeRequest.getFMWHomeRequest();
    if (request != null)
      AdfFacesContext.getCurrentInstance().addPartialTarget(request.getTreemapBinding());
  }

  /** Summarizing changes the levels of the heat map's grouping: it is redrawn. */
  public void updateNumLevels()
  {
    updateHeatMap();
  }

  /** Hiding the targets that are up changes the heat map's cells: it is redrawn. */
  public void updateHideGreen()
  {
    updateHeatMap();
  }
}
