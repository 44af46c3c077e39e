-- The collected metric values that MetricBatchProvider rolls up over a time range (plainest form);
-- the current values are in oracle/sysman/emas/model/fmwcleanup/function/cleanup.sql.
CREATE TABLE "MGMT$METRIC_DETAILS" (
  TARGET_NAME VARCHAR2(256) NOT NULL,
  TARGET_TYPE VARCHAR2(64) NOT NULL,
  METRIC_NAME VARCHAR2(64) NOT NULL,
  METRIC_COLUMN VARCHAR2(64) NOT NULL,
  KEY_VALUE VARCHAR2(256),
  VALUE NUMBER,
  STRING_VALUE VARCHAR2(256),
  COLLECTION_TIMESTAMP TIMESTAMP NOT NULL
);
