/*
 * Marshals an envelope to bytes, unmarshals them into a fresh envelope of the same type, and
 * compares fields. The first test sends a reset-alert-state request whose one TMAlertState carries
 * two key states. It expects two AlertState entries back, each with its key value and severity.
 * The second test sends metric data of one row with a string column and a numeric column. It reads
 * the values back by column name and by index, along with the target, metric name and timestamp.
 */
package oracle.sysman.gcagent.cxl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.alert.AlertDescription.AlertSeverity;
import oracle.sysman.emSDK.agent.client.TMAlertState;
import oracle.sysman.emSDK.agent.client.TMCollectionResult;
import oracle.sysman.emSDK.agent.datacollection.CollectionResult;
import oracle.sysman.emSDK.agent.datacollection.CollectionRow;
import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionNumericValue;
import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionStringValue;

import org.junit.jupiter.api.Test;

/**
 * Alert-state changes and metric data keep what they carry through the envelopes on the wire.
 */
class AgentMessageBindingTest
{
  @Test
  void resetAlertStatesSendsOneEntryPerKey() throws Exception
  {
    TMAlertState state = new TMAlertState();
    state.setMetricName("Load");
    state.setColumnName("cpu");
    state.setCollectionName("LoadColl");
    // Two key states in a single TMAlertState come back as two separate AlertState entries.
    state.setKeyStates(Arrays.asList(new TMAlertState.KeyState("k1", AlertSeverity.SEVERITY_CRITICAL),
                                     new TMAlertState.KeyState("k2", AlertSeverity.SEVERITY_CLEAR)));
    ModifySevStateRequest request = new ModifySevStateRequest();
    request.setTargetId(TargetID.generateID("host", "h1"));
    request.setAction(ModifySevStateRequest.MODIFY_REQUEST.RESETALERTSTATE);
    request.setAlerts(Arrays.asList(state));
    TMRequestEnvelope envelope = new TMRequestEnvelope();
    envelope.setSender("oms");
    envelope.add(request);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Writes the whole envelope into the in-memory buffer that the read side parses.
    envelope.marshal(out);

    TMRequestEnvelope read = new TMRequestEnvelope();
    read.unmarshal(new ByteArrayInputStream(out.toByteArray()));
    // Only one request was added, so the first one the iterator returns is the reset request.
    ModifySevStateRequest got = (ModifySevStateRequest)read.iterator().next();
    assertEquals(ModifySevStateRequest.MODIFY_REQUEST.RESETALERTSTATE, got.getAction());
    assertEquals("h1", got.getTargetId().getName());
    List<AlertState> alerts = got.getAlerts();
    assertEquals(2, alerts.size());
    // The collection name of the parent alert state is checked on the first entry only.
    assertEquals("k1 CRITICAL LoadColl", alerts.get(0).getKeyValue() + " " + alerts.get(0).getSeverity()
                 + " " + alerts.get(0).getCollectionName());
    assertEquals("k2 CLEAR", alerts.get(1).getKeyValue() + " " + alerts.get(1).getSeverity());
  }

  @Test
  void metricDataRowsComeBackTyped() throws Exception
  {
    // Current time; it is compared after the round trip to the millisecond.
    Calendar when = Calendar.getInstance();
    TMCollectionResult result = new TMCollectionResult("h1", "host", "Load", when);
    CollectionResult rows = new CollectionResult();
    CollectionRow row = rows.addCollectionRow(2);
    // The comma inside the value checks that the string comes back whole.
    row.addCollectionRowColumn(new CollectionStringValue("a,b"));
    row.addCollectionRowColumn(new CollectionNumericValue(new BigDecimal("2.5")));
    // Metadata order matches the row values: name (STRING) at index 0 and cpu (NUMERIC) at index
    // 1. This is why index 0 gives "a,b" and the name cpu gives 2.5.
    result.setContents(Arrays.asList(result.newColumnMetadata("name", TMCollectionResult.ColumnType.STRING),
                                     result.newColumnMetadata("cpu", TMCollectionResult.ColumnType.NUMERIC)), rows);
    GetMetricDataResponse response = new GetMetricDataResponse(false);
    response.setCollectionResult(result);
    response.setId((byte)1);
    TMResponseEnvelope envelope = new TMResponseEnvelope();
    envelope.add(response);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    envelope.marshal(out);

    TMResponseEnvelope read = new TMResponseEnvelope();
    read.unmarshal(new ByteArrayInputStream(out.toByteArray()));
    TMCollectionResult got = read.getSoleResponse(GetMetricDataResponse.class).getCollectionResult();
    assertEquals("Load@host.h1", got.getMetricName() + "@" + got.getTargetType() + "." + got.getTargetName());
    assertEquals(when.getTimeInMillis(), got.getCollectionTimestamp().getTimeInMillis());
    // BigDecimal.equals also compares scale, so the value must come back as 2.5 with scale 1, not
    // just as an equal number.
    assertEquals(new BigDecimal("2.5"), got.getColumnValue(got.getRow(0), "cpu").collectionNumberValue());
    assertEquals("a,b", got.getColumnValue(got.getRow(0), 0).toString());
  }
}
