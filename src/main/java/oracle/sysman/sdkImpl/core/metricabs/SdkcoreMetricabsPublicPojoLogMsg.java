package oracle.sysman.sdkImpl.core.metricabs;

import java.util.ListResourceBundle;

/**
 * Log message bundle of the metric abstraction. Its loggers log plain texts, so it holds no
 * entries of its own yet.
 */
public class SdkcoreMetricabsPublicPojoLogMsg extends ListResourceBundle {
	static final Object[][] contents = {
	};

	protected Object[][] getContents() {
		return contents;
	}
}
