package oracle.sysman.emas.mda.anz.calc;

public class ComputeStandard extends ComputeEfficiency {

    // following factor will be used to multiply time thresholds to
    // derive time intervals
    private static final double INTERVAL_FACTOR = 1.5;

    // default response time...used if threshold time is null
    private static final double DEFAULT_RESPONSE = 3000.0;

    // this property configures from which column time threshold values
    // should be read
    public static final String THRESHOLD_COLUMN = "THRESHOLD_COLUMN";

    // this column configures from which column time interval values
    // should be derived
    public static final String SAMPLETIME_COLUMN = "SAMPLETIME_COLUMN";

    // this column configures from which column actual time values
    // should be read
    public static final String ACTUALTIME_COLUMN = "ACTUALTIME_COLUMN";

    // this property configures from which columns completed count values
    // should be read
    public static final String COMPLETED_COLUMN = "COMPLETED_COLUMN";

    // this property configures from which columns total count values
    // should be read
    public static final String TOTAL_COLUMN = "TOTAL_COLUMN";

    // this property configures from which columns retained count values
    // should be read
    public static final String RETAINED_COLUMN = "RETAINED_COLUMN";

    // expression, which computes efficiency
    public static final String EFFICIENCY = "efficiency";

    // expression, which computes inefficiency
    public static final String INEFFICIENCY = "inefficiency";

    // times based upon actual timings
    public class ActualTimes implements Times {

        String _samplecol;
        String _actcol;

        ActualTimes(ComputeConfig conf) {
            _samplecol = conf.getConfig(SAMPLETIME_COLUMN);
            _actcol = conf.getConfig(ACTUALTIME_COLUMN);
        }

        @Override
        public String sampleTime() {
            return _samplecol;
        }

        @Override
        public String time() {
            // Averaged while sampleTime stays a raw column, so the expression only works in a
            // grouped query.
            return "AVG(" + _actcol + ")";
        }
    }

    // threshold times use a SQL expression to derive sample time and interval
    public class ThresholdTimes implements Times {

        String _colname;

        ThresholdTimes(ComputeConfig conf) {
            _colname = conf.getConfig(THRESHOLD_COLUMN);
        }

        @Override
        public String sampleTime() {
            // The double concatenates as "3000.0", and NVL substitutes it for a null threshold.
            // Example: threshold 2000 gives an interval of 2000 * 1.5 = 3000.
            return "(NVL(" + _colname + ", '" + DEFAULT_RESPONSE + "') * " + INTERVAL_FACTOR + ")";
        }

        @Override
        public String time() {
            // This is the threshold without the 1.5 factor. In threshold mode t / T is therefore
            // always 1 / 1.5, about 0.667 inefficiency and 0.333 efficiency.
            return "(NVL(" + _colname + ", '" + DEFAULT_RESPONSE + "') )";
        }
    }

    // inefficiency calculator based upon timings or counts
    public class InEfficiencyCalculator implements Calculator {

        Times _times;
        Counts _counts;

        /**
         * Each calculator is built from exactly one source; the other field stays null.
         */
        InEfficiencyCalculator(Times times) {
            _times = times;
        }

        InEfficiencyCalculator(Counts counts) {
            _counts = counts;
        }

        @Override
        public String interval() {
            // Only time-based calculators have an interval; count-based ones return null.
            if (_times != null) {
                return _times.sampleTime();
            }

            return null;
        }

        @Override
        public String expression() {
            if (_times != null) {
                String T = _times.sampleTime();
                String t = _times.time();
                // Example: t = 1200 and T = 3000 give 0.4. A zero T is left to the caller, per the
                // Calculator contract.
                return "(" + t + " / " + T + ")";
            } else if (_counts != null) {
                String completed, retained, total;
                completed = _counts.getCompleted();
                retained = _counts.getRetained();
                total = _counts.getTotal();
                // Precedence is retained/total, then (total - completed)/total, then
                // retained/(completed + retained). Returns null when none of these pairs is
                // configured. Count expressions group with braces and have no outer parentheses.
                if (total != null) { //total count defined
                    if (retained != null) // if retained count not null, both total count and retained count are defined
                    {
                        // Example: retained 3, total 10 gives 0.3.
                        return retained + " / " + total;
                    } else if (completed != null) {
                        return ("{" + total + " - " + completed + "}" + " / " + total);
                    }
                } else if (completed != null && retained != null) //if completed count non null, both retained count and completed count must be defined in this case
                {
                    return (retained + " / " + "{" + completed + " + " + retained + "}");
                }
                return null;
            } else {
                return null;
            }
        }
    }

    // efficiency calculator based upon timings or counts
    public class EfficiencyCalculator implements Calculator {

        Times _times;
        Counts _counts;

        EfficiencyCalculator(Times times) {
            _times = times;
        }

        EfficiencyCalculator(Counts counts) {
            _counts = counts;
        }

        @Override
        public String interval() {
            if (_times != null) {
                return _times.sampleTime();
            }

            return null;
        }

        @Override
        public String expression() {
            if (_times != null) {
                String T = _times.sampleTime();
                String t = _times.time();
                return "((" + T + " - " + t + ") / " + T + ")";
            } else if (_counts != null) {
                String completed, retained, total;
                completed = _counts.getCompleted();
                retained = _counts.getRetained();
                total = _counts.getTotal();
                // Mirrors the inefficiency rules with completed and retained swapped. Precedence
                // is completed/total, then (total - retained)/total, then completed/(completed +
                // retained).
                if (total != null) { //total count defined
                    if (completed != null) // completed count defined
                    {
                        return completed + " / " + total;
                    } else if (retained != null) // completed count undefined, retained count defined
                    {
                        return ("{" + total + " - " + retained + "}" + " / " + total);
                    }
                } else if (completed != null && retained != null) //both completed count and retained count must be defined at this point
                {

                    // Example: completed 7, retained 3 gives 7 / 10 = 0.7.
                    return completed + " / " + "{" + completed + " + " + retained + "}";
                }
                return null;
            } else {
                return null;
            }
        }
    }

    // count columns, used when the configuration is for aggregation
    public class EfficiencyCounts implements Counts {

        String _completed;
        String _total;
        String _retained;

        /**
         * Any property left unset stays null, which the calculators treat as "not configured".
         */
        EfficiencyCounts(ComputeConfig conf) {
            _completed = conf.getConfig(COMPLETED_COLUMN);
            _total = conf.getConfig(TOTAL_COLUMN);
            _retained = conf.getConfig(RETAINED_COLUMN);
        }

        @Override
        public String getCompleted() {
            if (_completed == null) {
                return null;
            }
            return _completed;
        }

        @Override
        public String getRetained() {
            if (_retained == null) {
                return null;
            }
            return _retained;
        }

        @Override
        public String getTotal() {
            if (_total == null) {
                return null;
            }
            return _total;
        }
    }

    @Override
    public Calculator getCalculator(ComputeConfig conf) {

        // Aggregation is checked first, so needThreshold has no effect on count-based calculators.
        if (conf.isConfigForAggregation()) {
            // we are in aggregation mode, and so we need counts based sampling
            Counts counts = new EfficiencyCounts(conf);
            if (conf.needEfficiency()) {
                return new EfficiencyCalculator(counts);
            }

            return new InEfficiencyCalculator(counts);
        }

        // we are in standard mode, so we need either threshold or actual
        // timings
        ComputeEfficiency.Times t = new ThresholdTimes(conf);
        if (!conf.needThreshold()) {
            t = new ActualTimes(conf);
        }
        if (conf.needEfficiency()) {
            return new EfficiencyCalculator(t);
        }

        return new InEfficiencyCalculator(t);
    }
}
