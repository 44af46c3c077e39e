-- The repository tables that the data-grid pages read besides those of
-- oracle/sysman/emSDK/tgt/targetaccess/targets.sql, oracle/sysman/emas/model/mwm/mwm.sql
-- (associations, availability) and the metric table of
-- oracle/sysman/emas/model/fmwcleanup/function/cleanup.sql (plainest form): the grid member
-- behind each node target and the key values (cache, service, tier) of each cache target.
CREATE TABLE EMAS_COH_NODE_MAPPING (
  CLUSTER_NAME VARCHAR2(256) NOT NULL,
  NODE_ID VARCHAR2(32),
  MEMBER_NAME VARCHAR2(256),
  MACHINE_NAME VARCHAR2(256),
  TARGET_NAME VARCHAR2(256) NOT NULL
);
CREATE TABLE MGMT_METRICS_COMPOSITE_KEYS (
  TARGET_GUID VARCHAR2(32) NOT NULL,
  COMPOSITE_KEY VARCHAR2(64) NOT NULL,
  KEY_PART1_VALUE VARCHAR2(256),
  KEY_PART2_VALUE VARCHAR2(256),
  KEY_PART3_VALUE VARCHAR2(256)
);
