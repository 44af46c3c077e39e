package oracle.sysman.emSDK.pagemodel;

import oracle.sysman.emSDK.model.ctxHeader.ContextHeaderModel;

/**
 * What the console page template shows around a page: its title and the context header. Page
 * models that implement TemplateModelCustomization change it before the page renders.
 */
public class PageTemplateModel
{
  /** Name of the bean in view scope. */
  public static final String BEAN_NAME = "viewScope.sdk_pagetemplate_model";

  private String m_pageTitle;
  private ContextHeaderModel m_contextHeader = new ContextHeaderModel();

  public String getPageTitle()
  {
    return m_pageTitle;
  }

  public void setPageTitle(String pageTitle)
  {
    m_pageTitle = pageTitle;
  }

  public ContextHeaderModel getContextHeader()
  {
    return m_contextHeader;
  }

  public void setContextHeader(ContextHeaderModel contextHeader)
  {
    m_contextHeader = contextHeader;
  }
}
