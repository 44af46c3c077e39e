package oracle.sysman.core.model.ctxHeader;

import oracle.sysman.emSDK.model.EMObject;

/**
 * The context header's object of a page (view-scoped "context_header_service"): the target the
 * header shows, as the page framework sets it.
 */
public class ContextHeaderTemplateObject extends EMObject
{
}
