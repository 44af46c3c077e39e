package oracle.sysman.emas.view.browser;

import java.util.Iterator;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;

/**
 * Helpers of the console's page browser: page titles with the page's context, and the reset of
 * a page's input fields to their model values.
 */
public class PageUtil
{
    private PageUtil()
    {
    }

    /** @return the title as the console shows it, preceded by the name of the page's context */
    public static String getFormattedPageTitleWithContext(String title)
    {
        return oracle.sysman.emSDK.pagemodel.PageUtil.getFormattedPageTitleWithContext(title);
    }

    /**
     * Drops what the user typed into the input fields under the component (submitted values and
     * local values), so that they show the model's values again.
     */
    public static void resetAllInputComponents(UIComponent root)
    {
        if (root == null) return;
        if (root instanceof EditableValueHolder) ((EditableValueHolder) root).resetValue();
        for (Iterator<UIComponent> it = root.getFacetsAndChildren(); it.hasNext();)
        {
            resetAllInputComponents(it.next());
        }
    }
}
