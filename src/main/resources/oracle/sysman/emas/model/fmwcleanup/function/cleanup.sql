-- The repository views the cleanup procedure's first step reads beyond the target tables
-- (plainest form): the servers' current status metric and the domain's node managers.
-- On H2 the repository URL adds ;NON_KEYWORDS=VALUE for the VALUE column.
CREATE TABLE "MGMT$METRIC_CURRENT" (
  TARGET_NAME VARCHAR2(256) NOT NULL,
  TARGET_TYPE VARCHAR2(64) NOT NULL,
  METRIC_NAME VARCHAR2(64) NOT NULL,
  KEY_VALUE VARCHAR2(256),
  METRIC_COLUMN VARCHAR2(64) NOT NULL,
  VALUE NUMBER,
  STRING_VALUE VARCHAR2(256)
);
CREATE TABLE "MGMT$WEBLOGIC_NODEMANAGER" (
  MACHINENAME VARCHAR2(256) NOT NULL,
  CM_TARGET_NAME VARCHAR2(256) NOT NULL,
  LISTENPORT VARCHAR2(16)
);
