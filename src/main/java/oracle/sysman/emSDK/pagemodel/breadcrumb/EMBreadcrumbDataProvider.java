package oracle.sysman.emSDK.pagemodel.breadcrumb;

import java.util.ArrayList;
import java.util.Map;

import oracle.sysman.emSDK.pagemodel.EMContext;

/**
 * Tells the console's breadcrumb where a page sits: a page registers a provider, and the
 * breadcrumb asks it for the page's parents and lets it adjust the parameters of the page's
 * label.
 */
public interface EMBreadcrumbDataProvider
{
    /**
     * @param keyAttrsMap the key attributes of the current page
     * @param emContext the context of the current page
     * @return one map per parent page, each naming the parent by "pageId" (and, where the
     *         parent is reached by an action, by "action")
     */
    ArrayList<Map> getParentPageTypes(Map<String, Object> keyAttrsMap, EMContext emContext);

    /** Adjusts, in place, the parameters the page's breadcrumb label is built from. */
    void processLabelParameters(Map<String, Object> paramMap);
}
