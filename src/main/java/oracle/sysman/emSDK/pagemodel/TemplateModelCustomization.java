package oracle.sysman.emSDK.pagemodel;

/** A page model that changes the page template's model (title, context header) for its page. */
public interface TemplateModelCustomization
{
  PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel);
}
