package oracle.sysman.emSDK.swlib.component;

import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.swlib.URN;

/**
 * A folder of the software library. The root folder has no parent.
 */
public interface ComponentCategory
{
  URN getUrn();

  URN getParentCategoryUrn();

  String getDisplayName(Locale locale);

  String getInternalName();

  String getDescription(Locale locale);

  String getCreator();

  Date getCreatedTime();

  boolean isOracleOwned();
}
