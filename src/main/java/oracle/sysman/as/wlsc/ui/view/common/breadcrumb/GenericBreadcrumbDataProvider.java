/*
 * Supplies the breadcrumb's parent page from the request parameter parentBreadcrumbId.
 * getParentPageTypes returns a list holding at most one map, whose pageId key carries that
 * parameter's value. processLabelParameters leaves label parameters unchanged.
 */
package oracle.sysman.as.wlsc.ui.view.common.breadcrumb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.breadcrumb.EMBreadcrumbDataProvider;

/**
 * Default implementation of EMBreadcrumbDataProvider interface
 */
public class GenericBreadcrumbDataProvider implements EMBreadcrumbDataProvider
{

   private static String PAREMT_BREADCRUMB_ID_ATTR_NAME = "parentBreadcrumbId";

   @SuppressWarnings("unchecked")
   @Override
   public ArrayList<Map> getParentPageTypes(Map<String, Object> ipmBean, EMContext emContext)
   {

      ArrayList<Map> parentPageType = new ArrayList<Map>();

      HashMap<String, Object> parameters = new HashMap<String, Object>();

      String parentBreadcrumbNodeId = (String) emContext.getPageContext().getParamMap().get(PAREMT_BREADCRUMB_ID_ATTR_NAME);

      // Without the parameter the list is empty and no parent is shown; any non-null value, even
      // an empty one, becomes a parent entry.
      if (parentBreadcrumbNodeId == null)
         return parentPageType;

      parameters.put("pageId", parentBreadcrumbNodeId);

      parentPageType.add(parameters);

      return parentPageType;

   }

   @Override
   public void processLabelParameters(Map<String, Object> paramMap)
   {
   }

}
