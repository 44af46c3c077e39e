/*
 * Page bean for the mail session list; it has no model bean and supplies a localized header,
 * setting a page reference help ID in partition scope.
 */
package oracle.sysman.as.wlsc.ui.view.mailsession;

import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;

public class MailSessionTableViewBean extends BaseViewBean
{
 
  public static final String BEAN_NAME = "as_wlsc_mailSessionTableViewBean";
  
  public MailSessionTableViewBean()
  {
    super();
  }
  
  
  @Override
  public String getModelBeanName()
  {
    return null;
  }

    @Override
    public String getPageHeader()
    {
      // The help ID is set as a side effect of reading the header, and only in partition scope.
      if(isPartitionScope())
        ConsoleUtils.setPageReferenceHelpId("Corecorepartitionservicesmailsessionstitle");
      
      String pageHeader = "" ;
      // A failed lookup gives an empty header instead of an exception.
      try
      {
        pageHeader =  getLocalizedMessage("mailsessions.title");
      }
      catch(Exception e)
      {
        pageHeader = "";
      }
      
      return pageHeader;
     }
  
 }
