/*
 * Comparator that orders higher metric values first; it returns 1 only when both are non-null and
 * e1 is smaller.
 */
package oracle.sysman.as.coherence.model.bo;

import java.util.Comparator;

import oracle.sysman.as.coherence.model.common.TopChartTarget;

class DescComp implements Comparator<TopChartTarget> {
	public  int compare(final TopChartTarget e1, final TopChartTarget e2) {
		if(e1 != null && e2 != null && e1.getMetricValue() < e2.getMetricValue())
			return 1;
		return -1;
	}
}
