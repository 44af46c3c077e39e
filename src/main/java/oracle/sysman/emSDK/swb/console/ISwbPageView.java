package oracle.sysman.emSDK.swb.console;

/**
 * The way a support workbench page shows its problems: the default view of all problems, or the
 * view of a single problem.
 */
public interface ISwbPageView
{
}
