package oracle.sysman.sdkImpl.core.uifwk.ui.create;

import oracle.mds.cust.CustomizationClass;

/**
 * The customization layer of one user on a created dashboard page, over the dashboard's own
 * layer; not applied while the page is being edited.
 */
public class DashboardUserCustomizationClass extends CustomizationClass
{
}
