package oracle.sdp.messaging;

/**
 * The priority of a message, from lowest to highest level.
 */
public enum MessagePriorityType {
    HIGHEST(4), HIGH(3), NORMAL(2), LOW(1), LOWEST(0);

    private final int level;

    private MessagePriorityType(int level) {
        this.level = level;
    }

    /** The level of the priority: higher priorities have higher levels. */
    public int getLevel() {
        return level;
    }
}
