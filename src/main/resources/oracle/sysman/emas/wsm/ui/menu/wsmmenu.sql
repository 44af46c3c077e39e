-- The repository view that the server migration menu reads, besides those of
-- oracle/sysman/emSDK/tgt/targetaccess/targets.sql and oracle/sysman/emas/model/mwm/mwm.sql (plainest form).
CREATE VIEW "MGMT$TARGET" AS
  SELECT TARGET_GUID, TARGET_NAME, TARGET_TYPE, DISPLAY_NAME, TYPE_DISPLAY_NAME, HOST_NAME FROM MGMT_TARGETS;
