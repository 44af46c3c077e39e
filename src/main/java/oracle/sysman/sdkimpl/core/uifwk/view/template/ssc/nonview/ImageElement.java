package oracle.sysman.sdkimpl.core.uifwk.view.template.ssc.nonview;

/**
 * An Image element of a search description: the location of the engine's
 * icon.
 */
public class ImageElement
{
  private final String m_source;

  public ImageElement(String source)
  {
    m_source = source;
  }

  public String getSource()
  {
    return m_source;
  }
}
