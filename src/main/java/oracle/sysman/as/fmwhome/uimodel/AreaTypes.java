package oracle.sysman.as.fmwhome.uimodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * An area of the middleware fleet page (a product family such as the application server or the
 * data grid): its label (a key of the page's bundle), its value in the area choice, the target
 * types its tree starts from (roots), the types not followed below them (prune) and, once known,
 * all the target types it covers.
 */
public class AreaTypes
{
  private final String m_bundle;
  private final String m_labelKey;
  private final String m_value;
  private final List<String> m_rootTypes;
  private final List<String> m_pruneTypes;
  private List<String> m_allTypes;

  public AreaTypes(String bundle, String labelKey, String value, String[] rootTypes)
  {
    this(bundle, labelKey, value, null, rootTypes);
  }

  public AreaTypes(String bundle, String labelKey, String value, String[] pruneTypes, String[] rootTypes)
  {
    m_bundle = bundle;
    m_labelKey = labelKey;
    m_value = value;
    m_pruneTypes = pruneTypes == null ? null : new ArrayList<String>(Arrays.asList(pruneTypes));
    m_rootTypes = rootTypes == null ? null : new ArrayList<String>(Arrays.asList(rootTypes));
  }

  /** The area's id: its label key. */
  public String getId()
  {
    return m_labelKey;
  }

  /** The area's label in the client's language; the key when the bundle has no text for it. */
  public String getLabel()
  {
    try
    {
      return ResourceBundle.getBundle(m_bundle, NLSUtil.getClientLocale()).getString(m_labelKey);
    }
    catch (MissingResourceException e)
    {
      return m_labelKey;
    }
  }

  public String getValue()
  {
    return m_value;
  }

  public List<String> getRootTypes()
  {
    return m_rootTypes;
  }

  public List<String> getPruneTypes()
  {
    return m_pruneTypes;
  }

  /** All target types of the area; null until they were worked out from the roots. */
  public List<String> getAllTypes()
  {
    return m_allTypes;
  }

  public void setAllTypes(List<String> allTypes)
  {
    m_allTypes = allTypes;
  }

  /** A copy of the area that covers only those of its types that have targets. */
  public AreaTypes liveClone(Set<String> liveTypes)
  {
    AreaTypes clone = new AreaTypes(m_bundle, m_labelKey, m_value,
                                    m_pruneTypes == null ? null : m_pruneTypes.toArray(new String[0]),
                                    m_rootTypes == null ? null : m_rootTypes.toArray(new String[0]));
    List<String> live = new ArrayList<String>();
    if (m_allTypes != null)
      for (String type : m_allTypes)
        if (liveTypes.contains(type))
          live.add(type);
    clone.setAllTypes(live);
    return clone;
  }
}
