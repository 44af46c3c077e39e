package oracle.sysman.emas.view.sslconfig;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * View bean of the create wallet pages; the wallet pages show their
 * confirmations through it.
 */
public class CreateWalletView
{
    /**
     * Shows the given text as an inline confirmation of the page.
     */
    public static void showConfirmationInline(String message)
    {
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, message, message, true);
    }
}
