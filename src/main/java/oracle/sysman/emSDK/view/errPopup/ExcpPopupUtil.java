package oracle.sysman.emSDK.view.errPopup;

/**
 * Shows the page template's error popup for an exception: the error popup utility under the
 * name the binding error handler uses.
 */
public class ExcpPopupUtil extends ErrorPopupUtil
{
}
