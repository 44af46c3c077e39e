package oracle.sysman.sdkimpl.core.uifwk.view.template.ssc;

/**
 * One search engine of the header search box's chooser: its id, short and
 * long names, icon, and the destination its results open at (a URL or an
 * adfc:// outcome, with {searchTerms} where the term goes).
 */
public class SearchChooserItemView
{
  private String m_id;
  private String m_shortName;
  private String m_longName;
  private String m_imageSource;
  private String m_resultsDestination;

  public String getId()
  {
    return m_id;
  }

  public void setId(String id)
  {
    m_id = id;
  }

  public String getShortName()
  {
    return m_shortName;
  }

  public void setShortName(String shortName)
  {
    m_shortName = shortName;
  }

  public String getLongName()
  {
    return m_longName;
  }

  public void setLongName(String longName)
  {
    m_longName = longName;
  }

  public String getImageSource()
  {
    return m_imageSource;
  }

  public void setImageSource(String imageSource)
  {
    m_imageSource = imageSource;
  }

  public String getResultsDestination()
  {
    return m_resultsDestination;
  }

  public void setResultsDestination(String resultsDestination)
  {
    m_resultsDestination = resultsDestination;
  }
}
