package oracle.sysman.emas.model.policymgr;

/**
 * A policy attached to a web service subject.
 */
public class WsPolicyAttachmentInfo
{
}
