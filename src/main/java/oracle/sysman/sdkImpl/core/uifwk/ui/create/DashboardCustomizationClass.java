package oracle.sysman.sdkImpl.core.uifwk.ui.create;

import oracle.mds.cust.CustomizationClass;

/**
 * The customization layer of a created dashboard page, shared by all who see the page; the only
 * layer while the page is being edited.
 */
public class DashboardCustomizationClass extends CustomizationClass
{
}
