-- The job system's jobs view that the console reads (plainest form); JobManager.submitJob lists each submitted job here.
CREATE TABLE "MGMT$JOBS" (
  JOB_ID VARCHAR2(32) NOT NULL,
  JOB_NAME VARCHAR2(128) NOT NULL,
  JOB_OWNER VARCHAR2(256),
  JOB_TYPE VARCHAR2(64)
);
