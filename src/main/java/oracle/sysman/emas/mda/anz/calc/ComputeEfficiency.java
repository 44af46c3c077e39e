package oracle.sysman.emas.mda.anz.calc;

/**
 * Builds SQL expression text that rates efficiency from either timings or counts, depending on the
 * configuration.
 */
public abstract class ComputeEfficiency {

    /**
     * Each getter yields a column name, or null when that count is not configured.
     */
    public interface Counts {
        public String getCompleted();

        public String getRetained();

        public String getTotal();
    }

    /**
     * sampleTime is the reference time T and time the measured time t. Both are SQL text spliced
     * into a larger expression.
     */
    public interface Times {
        public String sampleTime();

        public String time();
    }

    // NOTE: caller should take care about zero divide
    public interface Calculator { // built either from Times or from Counts
        public String interval();

        public String expression();
    }

    public interface ComputeConfig {
        // evaluates, if efficiency or inefficiency should be computed
        public boolean needEfficiency();

        // evaluates, if time thresholds or actual times should be used
        public boolean needThreshold();

        // evaluates, if the configuration is meant for aggregation (counts)
        // or for sampling (times)
        // depending on this the config may not be able to return values for some properties
        public boolean isConfigForAggregation();

        // returns a configuration value for the given property as stored
     // in the configuration store
        // For the standard implementation, the following properties should
     // be configured
     //
        // property[THRESHOLD_COLUMN] -- threshold time column name.
        // property[SAMPLETIME_COLUMN] -- sample time column name.
        // property[ACTUALTIME_COLUMN] -- actual time column name.
        // property[COMPLETED_COLUMN] -- completed count column name.
        // property[TOTAL_COLUMN] -- total count column name.
        // property[RETAINED_COLUMN] -- retained count column name.
        public String getConfig(String property);
    }

    /**
     * Implementations may return null, so callers must check before use.
     */
    abstract public Calculator getCalculator(ComputeConfig conf);
}
