package oracle.sysman.emas.rsc.policyAttachment;

/**
 * Class to manage all the messages used in the Policy Attachment code.
 */
public class PolicyAttachmentLogMsg_en extends PolicyAttachmentLogMsg
{
}
