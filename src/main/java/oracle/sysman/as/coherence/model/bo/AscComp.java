package oracle.sysman.as.coherence.model.bo;

import java.util.Comparator;

import oracle.sysman.as.coherence.model.common.TopChartTarget;

/**
 * Orders lower metric values first, the reverse of DescComp. Like DescComp it never returns 0,
 * so targets with equal values are all kept in a sorted set.
 */
class AscComp implements Comparator<TopChartTarget> {
	public int compare(final TopChartTarget e1, final TopChartTarget e2) {
		if(e1 != null && e2 != null && e1.getMetricValue() > e2.getMetricValue())
			return 1;
		return -1;
	}
}
