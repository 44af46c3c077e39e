package oracle.sysman.emSDK.swb.console;

/**
 * Names a support workbench page, so that a task link knows the page it is shown on.
 */
public class PageId
{
}
