package oracle.sysman.emSDK.adfext.mds;

import oracle.mds.cust.CustomizationClass;

/**
 * The customization layer of the signed-in user: what a user changes on a page is kept for that
 * user only. It is the console's base layer, mapped to the root namespace.
 */
public class UserNameCC extends CustomizationClass
{
}
