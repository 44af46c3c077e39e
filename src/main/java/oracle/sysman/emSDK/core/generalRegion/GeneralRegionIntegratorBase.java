package oracle.sysman.emSDK.core.generalRegion;

import java.sql.Connection;
import java.util.List;
import java.util.Locale;

/**
 * A target type's contribution to the general region of its home page: the extra rows shown
 * under the common ones. The class is registered for the target type with
 * GeneralRegionManager.setGeneralRegionClass and created by the region for each page.
 */
public abstract class GeneralRegionIntegratorBase
{
  /** Where the rows come from: "repository" by default, or the subclass's own source. */
  public String getDataSource()
  {
    return "repository";
  }

  /** The extra rows for the target, with labels in the given locale. */
  public abstract List<NameValuePairBean> getNVBeans(Connection connection, String targetName, String targetType,
                                                     Locale locale);
}
