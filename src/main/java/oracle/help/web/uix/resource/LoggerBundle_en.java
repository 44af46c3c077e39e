package oracle.help.web.uix.resource;

/**
 * This class is for storing Logger related text.
 * @private
 */
public class LoggerBundle_en extends LoggerBundle
{
}
