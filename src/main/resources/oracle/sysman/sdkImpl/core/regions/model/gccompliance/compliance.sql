-- Repository tables the compliance result popups read.
CREATE TABLE IF NOT EXISTS mgmt_messages (subsystem VARCHAR(64), message_id VARCHAR(128), language_code VARCHAR(8), country_code VARCHAR(8), message VARCHAR(4000));
CREATE TABLE IF NOT EXISTS em_rule (rule_guid VARCHAR(64) PRIMARY KEY, rule_type INT);
CREATE TABLE IF NOT EXISTS em_cs_target_assoc (root_cs_guid VARCHAR(64), object_type INT);
