package oracle.sysman.as.wlsc.ui.view;

import oracle.sysman.emas.view.browser.PageUtil;

/**
 * Base of the view beans of pages that change the configuration through a model bean of the
 * edit session (save, revert and close come from BaseViewBean): the page's fields are reset to
 * the model's values when the page is set up again, and creation pages name the view they go to.
 */
public abstract class BaseTxViewBean extends BaseViewBean
{
    /** Shows the model's values again: the fields drop what was typed and the page is redrawn. */
    public void initPage()
    {
        PageUtil.resetAllInputComponents(getPageRootUIComponent());
        _renderPageRootUIComponent();
    }

    protected void _renderPageRootUIComponent()
    {
        renderUIComponent(getPageRootUIComponent());
    }

    /** @return the view a creation page goes to when it is done; none by default */
    protected String getCreateOutcomeViewId()
    {
        return null;
    }

    /** @return the confirmation shown after a creation; none by default */
    public String getCreateConfirmMessage()
    {
        return null;
    }

    /** @return true for the configuration pages of an application */
    public boolean isAppConfigPage()
    {
        return false;
    }
}
