-- The repository table of the header search box's engines (one OpenSearch description each), as SimpleSearchComponentView reads it.
CREATE TABLE IF NOT EXISTS EM_TGTNAV_OPEN_SEARCH_XML (
  SEARCH_ID    VARCHAR2(256) PRIMARY KEY,
  XML_DOCUMENT CLOB,
  LAST_UPDATED TIMESTAMP
);
