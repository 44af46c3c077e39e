package oracle.sysman.emInternalSDK.core.patch.prereq;

/** What a patch prerequisite check decides: whether a patch applies, or that a configuration is not supported. */
public enum PrereqType
{
    APPLICABILITY,
    UNSUPPORTED_CONFIGURATION
}
