/*
 * Holds the delivery settings of one message as getter and setter pairs. Counts, levels and limits
 * are plain ints, while priority, reliability, session and tracking use enums. The delivery type
 * is kept as a string rather than the DeliveryType enum. As an Externalizable, an implementation
 * writes and reads its own fields when it is serialized.
 */
package oracle.sdp.messaging;

import java.io.Externalizable;
import java.util.Calendar;

/**
 * The delivery settings and bookkeeping of a message: priority, reliability, tracking, delay,
 * expiration, resends, and the application and driver it belongs to.
 */
public interface MessageInfo extends Externalizable
{
    String getCarrier();

    void setCarrier(String carrier);

    String getCorrelationId();

    void setCorrelationId(String correlationId);

    int getCostLevel();

    void setCostLevel(int costLevel);

    int getDelay();

    void setDelay(int delay);

    String getDriver();

    void setDriver(String driver);

    int getExpiration();

    void setExpiration(int expiration);

    /**
     * MessagePriorityType carries a numeric level from 0 for LOWEST to 4 for HIGHEST, so
     * priorities can be compared by level.
     */
    MessagePriorityType getPriority();

    void setPriority(MessagePriorityType priority);

    String getProtocol();

    void setProtocol(String protocol);

    MessageReliabilityType getReliability();

    void setReliability(MessageReliabilityType reliability);

    MessageSessionType getSession();

    void setSession(MessageSessionType session);

    int getSpeedLevel();

    void setSpeedLevel(int speedLevel);

    Calendar getAcceptedDate();

    void setAcceptedDate(Calendar date);

    MessageTrackingType getTracking();

    void setTracking(MessageTrackingType tracking);

    String getGatewayMessageId();

    void setGatewayMessageId(String gatewayMessageId);

    int getChunkSize();

    void setChunkSize(int chunkSize);

    int getMaxChunks();

    void setMaxChunks(int maxChunks);

    StatusType getHighestStatusLevel();

    void setHighestStatusLevel(StatusType statusLevel);

    String getApplicationName();

    void setApplicationName(String application);

    String getApplicationInstanceName();

    void setApplicationInstanceName(String appInstance);

    /**
     * A plain string; DeliveryType.getDeliveryType or getDeliveryTypeFromExternalFormat turn such
     * a string into the enum, and both throw IllegalArgumentException on null or unknown names.
     */
    String getDeliveryType();

    void setDeliveryType(String deliveryType);

    String getFromAddress();

    void setFromAddress(String fromAddress);

    int getMaxResend();

    void setMaxResend(int maxResend);

    String getProfileId();

    void setProfileId(String profileId);
}
