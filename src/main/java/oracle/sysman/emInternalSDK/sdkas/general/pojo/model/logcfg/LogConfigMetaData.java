package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg;

import java.util.List;
import java.util.Locale;

/**
 * What a component registers for the generic log configuration page: the component type, the
 * logging bean to edit (its name may hold %COMP_NAME% for the component's name), the entries
 * the page shows and the page's introduction. A registered class needs a public no-argument
 * constructor.
 */
public abstract class LogConfigMetaData
{
  public abstract String getCompType();

  public abstract String getMBeanName();

  /** The bean name for a partition or resource-group scope; the plain name without a scope. */
  public abstract String getMBeanName(String scope);

  /** The attributes and attribute groups the page shows, in display order. */
  public abstract List<AttributeMetaData> getAttributeMetaDataList();

  public abstract String getPageDescription(Locale locale);
}
