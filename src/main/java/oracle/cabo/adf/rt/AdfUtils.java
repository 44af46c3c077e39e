/*
 * Handles table events for a DCIteratorBinding. handleTableUiEvent reads the page event from the
 * controller object and acts only on two names. A goto event moves the iterator's range start. A
 * sort event applies one sort criterion and re-executes the query. Any other name is ignored.
 * __getParamMap gives ElFunctions.createHGridProxy access to the request parameters.
 */
package oracle.cabo.adf.rt;

import java.util.Map;

import oracle.adf.model.binding.DCIteratorBinding;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.expl.ControllerImplicitObject;
import oracle.cabo.ui.expl.ServletVariableResolver;
import oracle.cabo.ui.expl.UIImplicitObject;
import oracle.jbo.SortCriteria;
import oracle.jbo.SortCriteriaImpl;

public final class AdfUtils
{
  /**
   * Handles table control events triggered by table controls configured
   * to use a DCIteratorBinding.
   *
   */
  static public void handleTableUiEvent(DCIteratorBinding iterBinding,
                                  ControllerImplicitObject uix)
  {
    PageEvent event = uix.getPageEvent();
    String eventName = event.getName();
    if ("goto".equals(eventName))
    {
      _handleTableGotoEvent(iterBinding, event);
    }
    else if ("sort".equals(eventName))
    {
      _handleTableSortEvent(iterBinding, event);
    }
  }

  static private void _handleTableGotoEvent(DCIteratorBinding iterBinding,
                                            PageEvent event)
  {
    String valueParam = event.getParameter("value");
    // The goto value is 1-based and the range start is 0-based, so a value of "11" gives range
    // start 10. A missing or non-numeric value makes Integer.parseInt throw NumberFormatException.
    int rangeStart = Integer.parseInt(valueParam) - 1;
    iterBinding.setRangeStart(rangeStart);
  }

  static private void _handleTableSortEvent(DCIteratorBinding iterBinding,
                                            PageEvent event)
  {
    String attrName = event.getParameter("value");
    String sortOrder= event.getParameter("state");
    // The flag is true only when state is exactly "ascending". A missing or different state gives
    // false.
    SortCriteria criterion = new SortCriteriaImpl(attrName, "ascending".equals(sortOrder));
    iterBinding.applySortCriteria(new SortCriteria[] { criterion });
    // The query is executed after the criteria are set, so the rows are fetched with them.
    iterBinding.executeQuery();
  }
    
  static Map __getParamMap(UIImplicitObject uix)
  {
    // The cast requires the implicit object's resolver to be a ServletVariableResolver. Any other
    // type fails with ClassCastException.
    ServletVariableResolver vars = (ServletVariableResolver)uix.getVariableResolver();
    return vars.getParam();
  }

  private AdfUtils() {}
}
