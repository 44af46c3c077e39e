/*
 * Page-level bean for the foreign JNDI providers table. It reports no model bean name and supplies
 * the page header. In partition scope it also sets the page reference help ID.
 */
package oracle.sysman.as.wlsc.ui.view.foreignjndi;

import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ForeignJndiTableViewBean extends BaseViewBean
{
   public static final String BEAN_NAME = "as_wlsc_foreignJndiTableViewBean";

   @SuppressWarnings("unused")
   private static final Logger s_log = Logger.getLogger(ForeignJndiTableViewBean.class);

   public ForeignJndiTableViewBean()
   {
   }

   @Override
   public String getModelBeanName()
   {
      return null;
   }

   @Override
   public String getPageHeader()
   {           
      // The help ID is set only in partition scope; other scopes leave it untouched.
      if(isPartitionScope())
      {
         ConsoleUtils.setPageReferenceHelpId("Corecorepartitionservicesforeignjndiproviderstitle");
      }
      // This initial value never reaches the caller: it is replaced by the localized title on
      // success or by an empty string on failure.
      String pageHeader = "Corecorepartitionservicesforeignjndiproviderstitle";
      try
      {
         pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "foreignjndiproviders.title");         
      }
      catch(Exception e)
      {
         pageHeader = "";
      }

      return pageHeader;
   }      
}
