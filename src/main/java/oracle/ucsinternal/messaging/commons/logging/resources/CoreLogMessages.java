/*
 * Defines a fixed catalogue of log message identifiers. Each constant pairs a key string of the
 * form "SDP-" plus a five-digit number with a severity drawn from MessageKey.Type. Callers pass a
 * constant wherever a MessageKey is expected and read its key and severity back through getKey and
 * getType. Both values are set once by the constructor and never change, so a constant's key and
 * severity are the same in every thread and for the life of the class. No constant depends on
 * another.
 */
package oracle.ucsinternal.messaging.commons.logging.resources;

import oracle.ucsinternal.messaging.commons.logging.MessageKey;

/**
 * Message keys for the SDP core log messages.
 */
public enum CoreLogMessages implements MessageKey {

    /**
     * Each constant follows one pattern: the name is SDP_, then the number, then the severity. The
     * key string repeats that number with a hyphen, and the Type argument matches the name's
     * suffix, so SDP_25001_ERROR carries "SDP-25001" and ERROR. A new constant should keep all
     * three in step, because callers see only the key and type and never the name. Constants are
     * listed in ascending numeric order and no key repeats; the numbers have gaps, such as none
     * between 25017 and 25020.
     */
    SDP_25001_ERROR("SDP-25001", MessageKey.Type.ERROR),
    SDP_25002_ERROR("SDP-25002", MessageKey.Type.ERROR),
    SDP_25003_ERROR("SDP-25003", MessageKey.Type.ERROR),
    SDP_25004_WARNING("SDP-25004", MessageKey.Type.WARNING),
    SDP_25005_ERROR("SDP-25005", MessageKey.Type.ERROR),
    SDP_25006_ERROR("SDP-25006", MessageKey.Type.ERROR),
    SDP_25007_WARNING("SDP-25007", MessageKey.Type.WARNING),
    SDP_25008_WARNING("SDP-25008", MessageKey.Type.WARNING),
    SDP_25009_WARNING("SDP-25009", MessageKey.Type.WARNING),
    SDP_25010_WARNING("SDP-25010", MessageKey.Type.WARNING),
    SDP_25011_WARNING("SDP-25011", MessageKey.Type.WARNING),
    SDP_25012_WARNING("SDP-25012", MessageKey.Type.WARNING),
    SDP_25013_WARNING("SDP-25013", MessageKey.Type.WARNING),
    SDP_25014_WARNING("SDP-25014", MessageKey.Type.WARNING),
    SDP_25015_WARNING("SDP-25015", MessageKey.Type.WARNING),
    SDP_25016_ERROR("SDP-25016", MessageKey.Type.ERROR),
    SDP_25017_WARNING("SDP-25017", MessageKey.Type.WARNING),
    /**
     * A number absent from this list, such as 25018, has no constant, so code that looks up a key
     * string must be ready to find no match. Enum.valueOf matches constant names like
     * "SDP_25020_ERROR", not key strings like "SDP-25020". Finding a constant by key means
     * scanning values() and comparing getKey().
     */
    SDP_25020_ERROR("SDP-25020", MessageKey.Type.ERROR),
    SDP_25021_WARNING("SDP-25021", MessageKey.Type.WARNING),
    SDP_25022_ERROR("SDP-25022", MessageKey.Type.ERROR),
    SDP_25030_ERROR("SDP-25030", MessageKey.Type.ERROR),
    SDP_25032_ERROR("SDP-25032", MessageKey.Type.ERROR),
    SDP_25033_ERROR("SDP-25033", MessageKey.Type.ERROR),
    /**
     * NOTIFICATION is one of the four severities used here, alongside ERROR, WARNING and
     * INCIDENT_ERROR. Only this constant and SDP_25728_NOTIFICATION carry it.
     */
    SDP_25034_NOTIFICATION("SDP-25034", MessageKey.Type.NOTIFICATION),
    SDP_25035_ERROR("SDP-25035", MessageKey.Type.ERROR),
    SDP_25036_ERROR("SDP-25036", MessageKey.Type.ERROR),
    SDP_25037_ERROR("SDP-25037", MessageKey.Type.ERROR),
    SDP_25040_ERROR("SDP-25040", MessageKey.Type.ERROR),
    SDP_25042_WARNING("SDP-25042", MessageKey.Type.WARNING),
    SDP_25043_WARNING("SDP-25043", MessageKey.Type.WARNING),
    SDP_25055_ERROR("SDP-25055", MessageKey.Type.ERROR),
    SDP_25057_WARNING("SDP-25057", MessageKey.Type.WARNING),
    SDP_25058_WARNING("SDP-25058", MessageKey.Type.WARNING),
    SDP_25059_WARNING("SDP-25059", MessageKey.Type.WARNING),
    SDP_25060_WARNING("SDP-25060", MessageKey.Type.WARNING),
    SDP_25061_WARNING("SDP-25061", MessageKey.Type.WARNING),
    SDP_25063_WARNING("SDP-25063", MessageKey.Type.WARNING),
    SDP_25064_WARNING("SDP-25064", MessageKey.Type.WARNING),
    SDP_25065_WARNING("SDP-25065", MessageKey.Type.WARNING),
    SDP_25066_WARNING("SDP-25066", MessageKey.Type.WARNING),
    SDP_25070_ERROR("SDP-25070", MessageKey.Type.ERROR),
    SDP_25081_WARNING("SDP-25081", MessageKey.Type.WARNING),
    SDP_25082_WARNING("SDP-25082", MessageKey.Type.WARNING),
    SDP_25083_WARNING("SDP-25083", MessageKey.Type.WARNING),
    SDP_25085_WARNING("SDP-25085", MessageKey.Type.WARNING),
    SDP_25087_WARNING("SDP-25087", MessageKey.Type.WARNING),
    SDP_25088_ERROR("SDP-25088", MessageKey.Type.ERROR),
    SDP_25089_WARNING("SDP-25089", MessageKey.Type.WARNING),
    SDP_25101_WARNING("SDP-25101", MessageKey.Type.WARNING),
    SDP_25106_WARNING("SDP-25106", MessageKey.Type.WARNING),
    SDP_25107_WARNING("SDP-25107", MessageKey.Type.WARNING),
    /**
     * INCIDENT_ERROR is kept apart from plain ERROR. A caller that branches on getType() sees this
     * constant and SDP_25500_INCIDENT_ERROR as a distinct case rather than as ordinary errors.
     */
    SDP_25109_INCIDENT_ERROR("SDP-25109", MessageKey.Type.INCIDENT_ERROR),
    SDP_25202_WARNING("SDP-25202", MessageKey.Type.WARNING),
    SDP_25250_ERROR("SDP-25250", MessageKey.Type.ERROR),
    SDP_25251_WARNING("SDP-25251", MessageKey.Type.WARNING),
    SDP_25252_ERROR("SDP-25252", MessageKey.Type.ERROR),
    SDP_25253_ERROR("SDP-25253", MessageKey.Type.ERROR),
    SDP_25254_WARNING("SDP-25254", MessageKey.Type.WARNING),
    SDP_25255_WARNING("SDP-25255", MessageKey.Type.WARNING),
    SDP_25256_WARNING("SDP-25256", MessageKey.Type.WARNING),
    SDP_25257_WARNING("SDP-25257", MessageKey.Type.WARNING),
    SDP_25300_ERROR("SDP-25300", MessageKey.Type.ERROR),
    SDP_25301_ERROR("SDP-25301", MessageKey.Type.ERROR),
    SDP_25302_ERROR("SDP-25302", MessageKey.Type.ERROR),
    SDP_25303_ERROR("SDP-25303", MessageKey.Type.ERROR),
    SDP_25304_ERROR("SDP-25304", MessageKey.Type.ERROR),
    SDP_25305_ERROR("SDP-25305", MessageKey.Type.ERROR),
    SDP_25306_ERROR("SDP-25306", MessageKey.Type.ERROR),
    SDP_25307_ERROR("SDP-25307", MessageKey.Type.ERROR),
    SDP_25308_ERROR("SDP-25308", MessageKey.Type.ERROR),
    SDP_25309_ERROR("SDP-25309", MessageKey.Type.ERROR),
    SDP_25311_ERROR("SDP-25311", MessageKey.Type.ERROR),
    SDP_25312_ERROR("SDP-25312", MessageKey.Type.ERROR),
    SDP_25314_ERROR("SDP-25314", MessageKey.Type.ERROR),
    SDP_25316_ERROR("SDP-25316", MessageKey.Type.ERROR),
    SDP_25317_ERROR("SDP-25317", MessageKey.Type.ERROR),
    SDP_25318_ERROR("SDP-25318", MessageKey.Type.ERROR),
    SDP_25319_ERROR("SDP-25319", MessageKey.Type.ERROR),
    SDP_25320_ERROR("SDP-25320", MessageKey.Type.ERROR),
    SDP_25321_ERROR("SDP-25321", MessageKey.Type.ERROR),
    SDP_25322_ERROR("SDP-25322", MessageKey.Type.ERROR),
    SDP_25323_ERROR("SDP-25323", MessageKey.Type.ERROR),
    SDP_25324_ERROR("SDP-25324", MessageKey.Type.ERROR),
    SDP_25325_WARNING("SDP-25325", MessageKey.Type.WARNING),
    SDP_25326_ERROR("SDP-25326", MessageKey.Type.ERROR),
    SDP_25327_WARNING("SDP-25327", MessageKey.Type.WARNING),
    SDP_25328_WARNING("SDP-25328", MessageKey.Type.WARNING),
    SDP_25329_ERROR("SDP-25329", MessageKey.Type.ERROR),
    SDP_25330_WARNING("SDP-25330", MessageKey.Type.WARNING),
    SDP_25331_WARNING("SDP-25331", MessageKey.Type.WARNING),
    SDP_25334_ERROR("SDP-25334", MessageKey.Type.ERROR),
    SDP_25336_ERROR("SDP-25336", MessageKey.Type.ERROR),
    SDP_25337_ERROR("SDP-25337", MessageKey.Type.ERROR),
    SDP_25341_ERROR("SDP-25341", MessageKey.Type.ERROR),
    SDP_25343_ERROR("SDP-25343", MessageKey.Type.ERROR),
    SDP_25344_WARNING("SDP-25344", MessageKey.Type.WARNING),
    SDP_25345_ERROR("SDP-25345", MessageKey.Type.ERROR),
    SDP_25346_WARNING("SDP-25346", MessageKey.Type.WARNING),
    SDP_25347_WARNING("SDP-25347", MessageKey.Type.WARNING),
    SDP_25348_ERROR("SDP-25348", MessageKey.Type.ERROR),
    SDP_25349_ERROR("SDP-25349", MessageKey.Type.ERROR),
    SDP_25350_ERROR("SDP-25350", MessageKey.Type.ERROR),
    SDP_25351_ERROR("SDP-25351", MessageKey.Type.ERROR),
    SDP_25352_ERROR("SDP-25352", MessageKey.Type.ERROR),
    SDP_25353_ERROR("SDP-25353", MessageKey.Type.ERROR),
    SDP_25354_ERROR("SDP-25354", MessageKey.Type.ERROR),
    SDP_25356_WARNING("SDP-25356", MessageKey.Type.WARNING),
    SDP_25361_ERROR("SDP-25361", MessageKey.Type.ERROR),
    SDP_25387_WARNING("SDP-25387", MessageKey.Type.WARNING),
    SDP_25388_WARNING("SDP-25388", MessageKey.Type.WARNING),
    SDP_25390_WARNING("SDP-25390", MessageKey.Type.WARNING),
    SDP_25400_ERROR("SDP-25400", MessageKey.Type.ERROR),
    SDP_25403_ERROR("SDP-25403", MessageKey.Type.ERROR),
    SDP_25404_ERROR("SDP-25404", MessageKey.Type.ERROR),
    SDP_25405_ERROR("SDP-25405", MessageKey.Type.ERROR),
    SDP_25406_ERROR("SDP-25406", MessageKey.Type.ERROR),
    SDP_25407_ERROR("SDP-25407", MessageKey.Type.ERROR),
    SDP_25408_WARNING("SDP-25408", MessageKey.Type.WARNING),
    SDP_25409_ERROR("SDP-25409", MessageKey.Type.ERROR),
    SDP_25410_ERROR("SDP-25410", MessageKey.Type.ERROR),
    SDP_25416_ERROR("SDP-25416", MessageKey.Type.ERROR),
    /**
     * Declaration order fixes each constant's ordinal() and its position in values(). Inserting a
     * new key in numeric order shifts the ordinals of every later constant, so ordinals should not
     * be stored or compared across builds.
     */
    SDP_25500_INCIDENT_ERROR("SDP-25500", MessageKey.Type.INCIDENT_ERROR),
    SDP_25501_WARNING("SDP-25501", MessageKey.Type.WARNING),
    SDP_25502_ERROR("SDP-25502", MessageKey.Type.ERROR),
    SDP_25503_ERROR("SDP-25503", MessageKey.Type.ERROR),
    SDP_25504_ERROR("SDP-25504", MessageKey.Type.ERROR),
    SDP_25505_ERROR("SDP-25505", MessageKey.Type.ERROR),
    SDP_25506_ERROR("SDP-25506", MessageKey.Type.ERROR),
    SDP_25507_ERROR("SDP-25507", MessageKey.Type.ERROR),
    SDP_25508_WARNING("SDP-25508", MessageKey.Type.WARNING),
    SDP_25510_ERROR("SDP-25510", MessageKey.Type.ERROR),
    SDP_25511_ERROR("SDP-25511", MessageKey.Type.ERROR),
    SDP_25512_WARNING("SDP-25512", MessageKey.Type.WARNING),
    SDP_25513_WARNING("SDP-25513", MessageKey.Type.WARNING),
    SDP_25514_WARNING("SDP-25514", MessageKey.Type.WARNING),
    SDP_25515_WARNING("SDP-25515", MessageKey.Type.WARNING),
    SDP_25516_WARNING("SDP-25516", MessageKey.Type.WARNING),
    SDP_25517_WARNING("SDP-25517", MessageKey.Type.WARNING),
    SDP_25519_ERROR("SDP-25519", MessageKey.Type.ERROR),
    SDP_25524_WARNING("SDP-25524", MessageKey.Type.WARNING),
    SDP_25532_ERROR("SDP-25532", MessageKey.Type.ERROR),
    SDP_25541_ERROR("SDP-25541", MessageKey.Type.ERROR),
    SDP_25542_WARNING("SDP-25542", MessageKey.Type.WARNING),
    SDP_25543_WARNING("SDP-25543", MessageKey.Type.WARNING),
    SDP_25700_ERROR("SDP-25700", MessageKey.Type.ERROR),
    SDP_25701_ERROR("SDP-25701", MessageKey.Type.ERROR),
    SDP_25702_WARNING("SDP-25702", MessageKey.Type.WARNING),
    SDP_25703_ERROR("SDP-25703", MessageKey.Type.ERROR),
    SDP_25704_WARNING("SDP-25704", MessageKey.Type.WARNING),
    SDP_25705_WARNING("SDP-25705", MessageKey.Type.WARNING),
    SDP_25706_WARNING("SDP-25706", MessageKey.Type.WARNING),
    SDP_25707_WARNING("SDP-25707", MessageKey.Type.WARNING),
    SDP_25708_ERROR("SDP-25708", MessageKey.Type.ERROR),
    SDP_25709_ERROR("SDP-25709", MessageKey.Type.ERROR),
    SDP_25710_WARNING("SDP-25710", MessageKey.Type.WARNING),
    SDP_25711_WARNING("SDP-25711", MessageKey.Type.WARNING),
    SDP_25712_ERROR("SDP-25712", MessageKey.Type.ERROR),
    SDP_25713_ERROR("SDP-25713", MessageKey.Type.ERROR),
    SDP_25714_ERROR("SDP-25714", MessageKey.Type.ERROR),
    SDP_25715_ERROR("SDP-25715", MessageKey.Type.ERROR),
    SDP_25716_ERROR("SDP-25716", MessageKey.Type.ERROR),
    SDP_25717_ERROR("SDP-25717", MessageKey.Type.ERROR),
    SDP_25718_ERROR("SDP-25718", MessageKey.Type.ERROR),
    SDP_25719_WARNING("SDP-25719", MessageKey.Type.WARNING),
    SDP_25725_ERROR("SDP-25725", MessageKey.Type.ERROR),
    SDP_25728_NOTIFICATION("SDP-25728", MessageKey.Type.NOTIFICATION),
    SDP_25729_WARNING("SDP-25729", MessageKey.Type.WARNING),
    SDP_25730_WARNING("SDP-25730", MessageKey.Type.WARNING),
    /**
     * The semicolon ends the constant list; the fields and methods below are shared by every
     * constant above.
     */
    SDP_25731_WARNING("SDP-25731", MessageKey.Type.WARNING);
    
    /**
     * Holds the "SDP-nnnnn" string given in the constant's declaration. Because it is final and
     * assigned only in the constructor, getKey always returns that same string.
     */
    private final String mKey;
    /**
     * Type resolves to MessageKey.Type without an import because member types of an implemented
     * interface are inherited. The field holds the severity from the declaration and, being final,
     * never changes after construction.
     */
    private final Type mType;
    
    /**
     * An enum constructor can only be invoked by the constant declarations above, so the key and
     * severity pairs listed there are the only ones that can exist. No check is made on either
     * argument; correctness rests on each declaration passing a well-formed key and the matching
     * Type.
     */
    private CoreLogMessages(String key, Type type){
        mKey = key;
        mType = type;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public Type getType() {
        // Returns the severity fixed at declaration, for example WARNING for SDP_25004_WARNING.
        // Since mType is final, callers may cache or compare the result freely.
        return mType;
    }
    
}
