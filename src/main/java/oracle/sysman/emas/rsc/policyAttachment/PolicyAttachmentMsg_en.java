package oracle.sysman.emas.rsc.policyAttachment;

/**
 * Adds no entries, so English lookups use PolicyAttachmentMsg's inherited contents.
 */
public class PolicyAttachmentMsg_en extends PolicyAttachmentMsg
{
    // No messages added here, the messages are to be added in the parent class.
}
