package oracle.sysman.emSDK.pagemodel.help;

/**
 * Sets the help topic that the page's help link opens: the view utility of the same name, under
 * the page-model package that page models import it from.
 */
public class EMPageReferenceHelpUtil extends oracle.sysman.emSDK.view.util.EMPageReferenceHelpUtil
{
}
