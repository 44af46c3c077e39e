/*
 * Holds one impacted-metric row as three String properties (related problem, metric name and
 * value), set and read through plain accessors with no checks.
 */
package oracle.sysman.emas.model.mda;

public class ImpactedMetrics {

        private String relatedProblem;

        private String metricName;

        private String value;


        public void setRelatedProblem(String relatedProblem) {
            this.relatedProblem = relatedProblem;
        }

        public String getRelatedProblem() {
            return relatedProblem;
        }


        public void setMetricName(String metricName) {
            this.metricName = metricName;
        }

        public String getMetricName() {
            return metricName;
        }


        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
       
    }
