package oracle.sysman.emSDK.core.swlib.pojo;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;

/**
 * Told of each search the entity selector runs when it shows only its search panel, so the
 * caller shows the results itself.
 */
public interface SearchEventListener
{
  /**
   * @param advanced whether the search was the advanced one
   */
  void execute(ComponentSummary[] results, boolean advanced, QueryEvent event);
}
