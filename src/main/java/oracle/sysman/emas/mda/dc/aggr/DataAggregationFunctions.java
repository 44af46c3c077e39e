/*
 * Static metric functions evaluated against an AggregatorContext whose computation object is a DOM
 * Element. Each one finds the collector's list of points, asks ConfigManager for the metric's
 * column, parses a point's values into longs and reads that column. The context's data index picks
 * the current point, and -1 is returned when the list or the metric cannot be found.
 */
package oracle.sysman.emas.mda.dc.aggr;

import java.util.List;
import java.util.logging.Logger;

import oracle.sysman.emas.mda.dc.config.ConfigManager;
import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.dc.vo.DataItem;
import oracle.sysman.emas.mda.fwk.ee.context.Context;

import org.w3c.dom.Element;

public class DataAggregationFunctions {

    private static final String DEBUG_CODE = "MDADCB01: ";

    private static final Logger logger = MDADataCollectorUtil.getServerLogger();

    /**
     * Subtracts the previous point (dataIndex - 1) from the current one, e.g. 120 then 150 gives
     * 30. The data index must be at least 1, or reading the previous point throws
     * IndexOutOfBoundsException.
     */
    public static double deltaMetric(Context ct, String collector, String metricName) {
        AggregatorContext ctx = (AggregatorContext) ct;
        List<DataItem> dataPoints = getData(ct, collector);
        int index;

        if (dataPoints != null) {
            index = ConfigManager.getInstance().getAttributeIndex((Element) ctx.getComputationObject(), collector, metricName);
            if (index == -1) {
                logger.severe(DEBUG_CODE + "Metric Not Found: " + collector + ":" + metricName);
                return (double) -1;
            }
            else {
                DataItem prevData = dataPoints.get(ctx.getDataIndex() - 1);
                DataItem currData = dataPoints.get(ctx.getDataIndex());
                // The values string is parsed into one long per column, and index picks the
                // metric's column.
                long prevVal = MDADataCollectorUtil.StringToLongArray(prevData.getValues(), null)[index];
                long curVal = MDADataCollectorUtil.StringToLongArray(currData.getValues(), null)[index];
                long deltaVal = (curVal - prevVal);
                return (double) deltaVal;
            }
        }
        else {
            logger.severe(DEBUG_CODE + " NULL DATA for " + collector + ":" + metricName);
            return (double) -1;
        }
    }

    /**
     * Builds the data key by joining the element's name attribute (for a "node" element, in any
     * case) or its type attribute with the collector, e.g. node "n1" with collector "jvm" gives
     * "n1jvm". Returns null when no list is stored under that key.
     */
    private static List getData(Context ct, String collector) {
        AggregatorContext ctx = (AggregatorContext) ct;
        String key;

        Element compObj = (Element) ctx.getComputationObject();
        if (compObj.getNodeName().equalsIgnoreCase("node")) {
            key = new String(compObj.getAttribute("name") + collector);
        }
        else {
            key = new String(compObj.getAttribute("type") + collector);
        }
        return ctx.getData(key);
    }

    /**
     * Returns the current point's value for the metric. It returns -1 without logging when no list
     * exists, and logs before returning -1 when the metric has no column.
     */
    public static double getMetricValue(Context ct, String collector, String metricName) {
        AggregatorContext ctx = (AggregatorContext) ct;
        long metric = -1;

        List<DataItem> dataPoints = getData(ct, collector);
        int index;

        if (dataPoints != null) {
            index = ConfigManager.getInstance().getAttributeIndex((Element) ctx.getComputationObject(), collector, metricName);
            if (index == -1) {
                logger.severe(DEBUG_CODE + "ERROR: Metric Not Found: " + collector + ":" + metricName);
                metric = -1;
            }
            else {
                DataItem currData = dataPoints.get(ctx.getDataIndex());
                metric = MDADataCollectorUtil.StringToLongArray(currData.getValues(), null)[index];
            }

        }
        return metric;

    }
}
