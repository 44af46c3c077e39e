package oracle.proofreader.service;

/**
 * A dictionary the user may change; its words live in a native dictionary.
 */
public interface EditableDictionary {
    public NativeDictionary getNativeDictionary();
}
