package oracle.sysman.sdkImpl.core.metricabs;

import java.util.ListResourceBundle;

/**
 * Error texts of the metric abstraction (metric batches, response metrics). In values that take
 * arguments, {n} is a zero-based argument index.
 */
public class SdkcoreMetricabsPublicPojoErrMsg extends ListResourceBundle {
	static final Object[][] contents = {
			{"METRICS_UNAVAILABLE", "Metric data is not available."},
			{"MAS_CONN_NULL", "There is no connection to the administration server."},
			// {0} is the metric, {1} the cause
			{"METRIC_QUERY_FAILED", "Querying metric {0} failed: {1}"},
			// {0} is the target type, {1} the target name
			{"GET_TGT_INST_FAILED", "Getting target {1} of type {0} failed."},
			{"TGT_INST_NULL", "Target {1} of type {0} does not exist."},
			// {0} is the object name
			{"INVALID_OBJECT_NAME", "{0} is not a valid MBean name."},
			// {0} is the attribute, {1} the MBean, {2} the cause
			{"GET_ATTRIBUTE_FAILED", "Reading attribute {0} of MBean {1} failed: {2}"},
	};

	protected Object[][] getContents() {
		return contents;
	}
}
