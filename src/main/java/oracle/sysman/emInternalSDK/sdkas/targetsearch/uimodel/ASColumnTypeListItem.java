/*
 * Names a target-type list item for display. The "_NULL" marker becomes the localized blank-choice
 * text, and other values go through TargetMetricUtil's localized type label. A null result from
 * either lookup falls back to the raw value.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class ASColumnTypeListItem extends ASColumnListItem {
	ASColumnTypeListItem (String value, int count) {
		super(value, count);
	}
	
	ASColumnTypeListItem (String value) {
		super(value);
	}
	
    @Override
	public String getName () {
        String value = getValue();
        String name = null;
        // Unlike status items, which use NA_VALUE, this item shows "_NULL" as
        // SEARCH_EMPTY_BLANK_CHOICE.
        if ("_NULL".equals(value)) {
            ResourceBundle bundle = ProxyUtil.getBundle("oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg",
                    AdfUtil.getClientLocale());
            name = bundle.getString("SEARCH_EMPTY_BLANK_CHOICE");
        } else {
            name = TargetMetricUtil.getLocalizedTargetTypeLabel(value);
        }
        // in case the translation isn't found, use the raw instead
        if (null == name) {
        	name = value;
        }
        return name;
    }

}
