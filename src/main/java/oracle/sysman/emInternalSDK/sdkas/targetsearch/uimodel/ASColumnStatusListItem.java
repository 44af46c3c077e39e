/*
 * Gives an availability list item its display name in the client's locale. The value is either the
 * marker "_NULL" or an integer status string. Codes 0 through 6 get MetricUtil's availability
 * label. "_NULL" and any other code get NA_VALUE from the shared UI message bundle.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class ASColumnStatusListItem extends ASColumnListItem {
	
	ASColumnStatusListItem (String value, int count) {
		super(value, count);
	}
	
	ASColumnStatusListItem (String value) {
		super(value);
	}
	
    @Override
    public String getName () {
    	String name = "";
    	String value = getValue();
    	Locale currentLocale = AdfUtil.getClientLocale();
        if ("_NULL".equals(value)) {
    		ResourceBundle bundle = ProxyUtil.getBundle("oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg",
        			currentLocale);
        	name = bundle.getString("NA_VALUE");
        } else {
        	// A value that is neither "_NULL" nor an integer makes parseInt throw
        	// NumberFormatException out of this method.
        	int int_value = Integer.parseInt(getValue());
        	if (int_value >= 0 && int_value < 7) {
        		name = MetricUtil.getAvailabilityLabel(currentLocale, int_value);
        	} else {
        		name = ProxyUtil.getBundle("oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg", 
        				currentLocale).getString("NA_VALUE");
        	}
        }
        
    	return name;
    }
}
