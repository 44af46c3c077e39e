/*
 * Supplies the English user-interface strings for the communication-preferences screens as key and
 * text pairs: field labels, tooltips, required-field messages, button captions, help paragraphs,
 * error cause and action texts, and display names for channels. A caller passes the base name of
 * this class and a locale to ResourceBundle.getBundle, which picks a locale-specific subclass if
 * one exists and otherwise falls back to this one, then looks up text by key. Lookup goes through
 * getContents, which returns the shared static table. No other state is kept, and nothing has to
 * be called in a particular order beyond obtaining the bundle before asking for a key.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, this class only has to supply the pairs. The superclass
 * builds its key-to-value map from them the first time any key is looked up, and it answers
 * getKeys, containsKey and getString from that map. getString casts the value to String, which
 * works here because every value is a string literal. A key that is not in this table and not in
 * any parent bundle makes the lookup throw MissingResourceException, so a renamed or removed key
 * fails at the point of lookup rather than at compile time.
 */
public class Labels extends ListResourceBundle
{
    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it while building its
     * lookup map, so edits made to the array after that first lookup would not appear in this
     * bundle instance's answers. Each row must be a two-element pair: a non-null String key
     * followed by a non-null value. A row that breaks this would make the map build fail on the
     * first lookup, not when the class is loaded.
     */
    public Object[][] getContents() { return contents; }

    static final Object[][] contents = {
        {"ACCESSIBILITY_TEXT",      "Accessibility Mode"},
        {"ACCESSIBILITY_DESC",      "Select appropriate item in this list to change the accessibility mode."},
        {"ACCESSIBILITY_default",   "Standard"},
        {"ACCESSIBILITY_screenReader", "Screen Reader"},
        {"CONTRAST_LABEL",          "High Contrast"},
        {"CONTRAST_DESC",           "Highlight Text"},
        {"FONT_LABEL",              "Large Fonts"},
        {"FONT_DESC",               "Larger Text"},
        {"PROFILE_LABEL",           "Profile Name"},
        {"PROFILE_DESC",            "Switch the default profile for your application."},
        {"APPLCORE_NAV",            "General Preferences"},
        {"APPLCORE_TAB",            "User Communication"},
        {"BUTTON_ADD",              "Add"},
        {"BUTTON_CANCEL",           "Cancel"},
        {"BUTTON_CREATE",           "Create"},
        {"BUTTON_DEFAULT_MESSAGE",  "Set Default Messaging Channel"},
        {"BUTTON_DEFAULT_VOICE",    "Set Default Call Control Channel"},
        {"BUTTON_DELETE",           "Delete"},
        {"BUTTON_MODIFY",           "Modify"},
	{"BUTTON_ENABLE",           "Enable/Disable Filter"},
        {"BUTTON_MOVE_DOWN",        "Move Down"},
        {"BUTTON_MOVE_UP",          "Move Up"},
        {"BUTTON_OK",               "OK"},

        // channel definition

        {"CHANNEL_ADDRESS_DESC",    "Enter an address for this channel"},
        {"CHANNEL_ADDRESS_REQU",    "A delivery address is required for this channel."},
        {"CHANNEL_ADDRESS_TEXT",    "Address"},
        {"CHANNEL_DEFAULT_TEXT",    "Default"},
        {"CHANNEL_DEFAULT_MESSAGE", "Set as default messaging channel"},
        {"CHANNEL_DEFAULT_VOICE",   "Set as default call control channel"},
        {"CHANNEL_MESSAGE_DESC",    "Messages default to this channel if no matching messaging filter."},
        {"CHANNEL_MESSAGE_TEXT",    "Default"},
        {"CHANNEL_VOICE_DESC",      "Calls default to this channel if no matching call control filter."},
        {"CHANNEL_VOICE_TEXT",      "Default Call Control"},
        {"CHANNEL_UNSUPPORTED",     "This channel will not be used because the service is currently not available."},
        {"CHANNEL_NAME_DESC",       "Enter a unique name for this channel."},
        {"CHANNEL_NAME_REQU",       "A unique channel name is required."},
        {"CHANNEL_NAME_TEXT",       "Name"},
	{"CHANNEL_NOTE_TEXT",       "NOTE"},
	{"CHANNEL_NOTE_VAL1",       "Do not use this channel for BPEL User Notification or Human Workflow;"},
	{"CHANNEL_NOTE_VAL2",       "it is not stored in the identity management system and will not work."},
        {"CHANNEL_TYPE_DESC",       "Select the type for this channel"},
        {"CHANNEL_TYPE_REQU",       "Selecting a delivery type for this channel is required."},
        {"CHANNEL_TYPE_TEXT",       "Type"},

        // channel manager

        {"CHANNELS_CREATE_DESC",    "Click here to create a new channel."},
        {"CHANNELS_CREATE_TEXT",    "Create Channel"},
        {"CHANNELS_DEFAULT_MESSAGE",   "Select a channel below to set or unset as default messaging channel."},
        {"CHANNELS_DEFAULT_VOICE",   "Select a voice channel below to set or unset as default call control channel."},
        {"CHANNELS_DELETE_DESC",    "Select a channel below and click here to delete the channel."},
        {"CHANNELS_DELETE_MESG",    "Are you sure to delete the selected channel?"},
        {"CHANNELS_DELETE_TEXT",    "Delete Channel"},
        {"CHANNELS_HELP",           "Click here to get help for channel related questions."},
        {"CHANNELS_MODIFY_DESC",    "Select a channel below and click here to modify the channel."},
        {"CHANNELS_MODIFY_TEXT",    "Modify Channel"},
        {"CHANNELS_SUMMARY",        "This table lists your communication channels."},
        {"CHANNELS_TITLE",          "Available Channels"},


        // condition definition

        {"FILTER_CONDITION_ALL_TEXT",            "match all of the following conditions"},
        {"FILTER_CONDITION_ANY_TEXT",            "match any of the following conditions"},
        {"FILTER_CONDITION_ATTR_DESC",           "Select an attribute to be evaluated for this condition."},
        {"FILTER_CONDITION_ATTR_REQU",           "Selecting an attribute is required for this condition."},
        {"FILTER_CONDITION_ATTR",                "Attribute"},
        {"FILTER_CONDITION_OPER_DESC",           "Select an operator for evaluating this condition."},
        {"FILTER_CONDITION_OPER_REQU",           "Selecting an operator is required for this condition."},
        {"FILTER_CONDITION_OPER",                "Operator"},
        {"FILTER_CONDITION_VALUE_ALLOWED_DESC",  "Select a value for this condition to be evaluated against."},
        {"FILTER_CONDITION_VALUE_ALLOWED_REQU",  "Selecting a value is required for this condition."},
        {"FILTER_CONDITION_VALUE_DESC",          "Enter a value for this condition to be evaluated against."},
        {"FILTER_CONDITION_VALUE_REQU",          "A value is required for this condition to be evaluated against."},
        {"FILTER_CONDITION_VALUE",               "Operand"},
        {"FILTER_CONDITION_VALUE2_ALLOWED_DESC", "Select second value for this condition to be evaluated against."},
        {"FILTER_CONDITION_VALUE2_ALLOWED_REQU", "Selecting second value is required for this condition."},
        {"FILTER_CONDITION_VALUE2_DESC",         "Enter second value for this condition to be evaluated against."},
        {"FILTER_CONDITION_VALUE2_REQU",         "Second value is required for this condition to be evaluated against."},
        {"FILTER_CONDITION_VALUE2",              "Operand 2"},
        {"FILTER_CONDITION_TIME_HOUR_DESC",      "Select an hour for this condition to be evaluated against."},
        {"FILTER_CONDITION_TIME_HOUR_REQU",      "Selecting an hour is required for this condition."},
        {"FILTER_CONDITION_TIME_MIN_DESC",        "Select a minute for this condition to be evaluated against."},
        {"FILTER_CONDITION_TIME_MIN_REQU",        "Selecting a minute is required for this condition."},
        {"FILTER_CONDITION_TIME",                "Time"},
        {"FILTER_CONDITION_TIME2_HOUR_DESC",     "Select second hour for this condition to be evaluated against."},
        {"FILTER_CONDITION_TIME2_HOUR_REQU",     "Selecting second hour is required for this condition."},
        {"FILTER_CONDITION_TIME2_MIN_DESC",      "Select second minute for this condition to be evaluated against."},
        {"FILTER_CONDITION_TIME2_MIN_REQU",      "Selecting second minute is required for this condition."},
        {"FILTER_CONDITION_TIME2",               "Time 2"},


        {"FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC", "Select a day for this condition to be evaluated against."},
        {"FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU", "Selecting a day is required for this condition."},
        {"FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC",  "Select a day for this condition to be evaluated against."},
        {"FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU",  "Selecting a day is required for this condition."},
        {"FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC","Select a week for this condition to be evaluated against."},
        {"FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU","Selecting a week is required for this condition."},
        {"FILTER_CONDITION_EMPTY",               "Add conditions for this filter."},


        {"FILTER_CONDITION_DATE_REQU",           "A date is required for this condition to be evaluated against."},
        {"FILTER_CONDITION_DATE_DESC",           "Select or enter a date for this condition to be evaluated against."},
        {"FILTER_CONDITION_DATE",                "Date"},
        {"FILTER_CONDITION_DATE2_REQU",          "Second date is required for this condition to be evaluated against."},
        {"FILTER_CONDITION_DATE2_DESC",          "Select or enter second date for this condition to be evaluated against."},
        {"FILTER_CONDITION_DATE2",               "Date 2"},

        {"FILTER_CONDITION_CREATE_DESC",         "Click here to create a new filter condition."},
        {"FILTER_CONDITION_CREATE_TEXT",         "Create Condition"},
        {"FILTER_CONDITION_DELETE_DESC",         "Select a condition below and click here to delete the condition."},
        {"FILTER_CONDITION_DELETE_MESG",         "Are you sure to delete the selected condition?"},
        {"FILTER_CONDITION_DELETE_TEXT",         "Delete Condition"},
        {"FILTER_CONDITION_DESC",                "Conditions of this filter."},
        {"FILTER_CONDITION_EMPTY_ALL",           "Without a condition this filter will be selected if no previous filter matched."},
        {"FILTER_CONDITION_EMPTY_ANY",           "Without a condition this filter will never be selected."},
        {"FILTER_CONDITION_HELP",                "Click here to get help for condition related questions."},
        {"FILTER_CONDITION_IF_TEXT",             "If"},
        {"FILTER_CONDITION_MODIFY_DESC",         "Select a condition below and click here to modify the condition."},
        {"FILTER_CONDITION_MODIFY_TEXT",         "Modify Condition"},
        {"FILTER_CONDITION_SELECT",              "Select a condition type for this filter."},
        {"FILTER_CONDITION_SUMMARY",             "This table lists the conditions of this filter."},
                         
        // time condition

        {"DAY_OF_WEEK_1",           "Sunday"},
        {"DAY_OF_WEEK_2",           "Monday"},
        {"DAY_OF_WEEK_3",           "Tuesday"},
        {"DAY_OF_WEEK_4",           "Wednesday"},
        {"DAY_OF_WEEK_5",           "Thursday"},
        {"DAY_OF_WEEK_6",           "Friday"},
        {"DAY_OF_WEEK_7",           "Saturday"},

        // 1: first. -1: last
        {"WEEK_OF_MONTH_1",         "first"},
        {"WEEK_OF_MONTH_2",         "second"},
        {"WEEK_OF_MONTH_3",         "third"},
        {"WEEK_OF_MONTH_4",         "fourth"},
        {"WEEK_OF_MONTH_5",         "fifth"},
        {"WEEK_OF_MONTH_-1",        "last"},


        // channels

        {"ERROR_CHANNEL_INVALID_ADDRESS",          "Invalid value"},
        {"ERROR_CHANNEL_USED_ADDRESS_ACTION",      "Release the usage before deleting the channel."},
        {"ERROR_CHANNEL_USED_ADDRESS_CAUSE",       "The channel is used in filter:"},

        // ChannelBean

        {"ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION","An address can only used once in same type of channel."},
        {"ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE", "Channel address has been used in another channel."},
        {"ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION",  "Change the channel name and try again."},
        {"ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE",   "Channel name has been used in an existing channel."},
        {"ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION","Contact your system administrator for help."},
        {"ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE", "UCP application cannot access persistent data storage."},

        // ConditionBean

        {"ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION","Make sure the condition attributes are consistent."},
        {"ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE", "Invalid filter condition."},

        // FilterHandler

        {"ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION", "Change the filter name and try again."},
        {"ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE",  "The name has been used in another filter."},
        {"ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION",  "Contact your system administrator for help."},
        {"ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE",   "UCP application cannot create filter set."},

        // utils

        {"ERROR_UTILS_NAMINGEXCEPTION_ACTION",  "Contact your system administrator for help."},
        {"ERROR_UTILS_NAMINGEXCEPTION_CAUSE",   "UCP application cannot access preference service."},  
        {"ERROR_UTILS_PERSISTENT_ACTION",       "Contact your system administrator for help."},
        {"ERROR_UTILS_PERSISTENT_CAUSE",        "UCP application cannot access persistent data storage."},

        // filter descriptions

        {"FILTER_ACTION_CONTROL_BUSY",              "return busy tone to the caller"},
        {"FILTER_ACTION_CONTROL_FORWARD",           "forward the call to the first available number"},
        {"FILTER_ACTION_CONTROL_RINGALL",           "ring all the numbers listed below"},
        {"FILTER_ACTION_DESC",                      "Select an action type for this filter"},
        {"FILTER_ACTION_MESSAGE_BROADCAST",         "send to all selected channels"},
        {"FILTER_ACTION_MESSAGE_DO_NOT_SEND",       "do not send message"},
        {"FILTER_ACTION_MESSAGE_FAILOVER",          "send to first available channel"},
        {"FILTER_ACTION_THEN_TEXT",                 "Then"},
        {"FILTER_CHANNEL_ADDRESS_TEXT",             "Address"},
        {"FILTER_CHANNEL_ADD_DESC",                 "Click here to add the selected channel from the drop down list to this filter."},
        {"FILTER_CHANNEL_DELETE_DESC",              "Select a channel below and click here to remove the channel from the filter."},
        {"FILTER_CHANNEL_DESC",                     "Targeted channels for this filter."},
        {"FILTER_CHANNEL_DOWN_DESC",               "Select a channel below and click here to move the channel down in the list."},
        {"FILTER_CHANNEL_EMPTY",                    "Add channels to this filter if necessary."},
        {"FILTER_CHANNEL_HELP",                     "Click here to get help for channel related questions."},
        {"FILTER_CHANNEL_NAME_TEXT",                "Channel"},
        {"FILTER_CHANNEL_SEL_DESC",                 "Select a channel to add to action channel list for this filter."},
        {"FILTER_CHANNEL_SUMMARY",                  "List of channels for this filter."},
        {"FILTER_CHANNEL_UP_DESC",                 "Select a channel below and click here to move the channel up in the list."},
        {"FILTER_DESC_DESC",                        "Enter descriptive comments for this filter."},
        {"FILTER_DESC_TEXT",                        "Description"},
        {"FILTER_ENABLED_DESC",                     "Check here to enable this filter."},
        {"FILTER_ENABLED_INFO",                     "Enabled filter. Disabled filters are not used in messaging handling."},
        {"FILTER_ENABLED_TEXT",                     "Enabled"},
        {"FILTER_NAME_AUTO",                        "My Filter"},
        {"FILTER_NAME_DESC",                        "Enter an unique name for this filter."},
        {"FILTER_NAME_MESSAGE",                     "My Messaging Filter"},
        {"FILTER_NAME_REQU",                        "An unique name is required for this filter."},
        {"FILTER_NAME_TEXT",                        "Name"},
        {"FILTER_NAME_VOICE",                       "My Call Control Filter"},
        {"FILTER_TIME_DESC",                        "Time sensitive conditions are based on this time zone."},
        {"FILTER_TIME_TEXT",                        "Your Reference Time Zone"},

        // header frame

        {"FRAME_CHANNELS_DESC",                     "Click here to go to channel management page."},
        {"FRAME_CHANNELS_TEXT",                     "Communication Channels"},
        {"FRAME_CONTROLS_DESC",                     "Click here to go to call control filter management page."},
        {"FRAME_CONTROLS_TEXT",                     "Call Control Filters"},
        {"FRAME_COPYRIGHT",                         "Copyright \u00A9 2009, 2015, Acme and/or its affiliates. All rights reserved."},
        {"FRAME_FILTERS_DESC",                      "Click here to go to messaging filter management page."},
        {"FRAME_FILTERS_TEXT",                      "Messaging Filters"},
        {"FRAME_HELP_DESC",                         "Click here to get help."},
        {"FRAME_HELP_TEXT",                         "Help"},
        {"FRAME_HOME_DESC",                         "Click here to go to home page."},
        {"FRAME_HOME_TEXT",                         "Home"},
        {"FRAME_LOGIN_AS",                          "Logged in as"},
        {"FRAME_LOUT_DESC",                         "Click here to logout."},
        {"FRAME_LOUT_TEXT",                         "Logout"},
        {"FRAME_LOUT_TIP",                          "You need to close all your browsers to logout."},
        {"FRAME_SETT_DESC",                         "Click here to change your preference settings."},
        {"FRAME_SETT_TEXT",                         "Settings"},
        {"FRAME_TITLE",                             "User Communication Preferences"},
        {"FRAME_TRADEMARK",                         "Acme is a registered trademark of Acme Corporation and/or its affiliates. Other names may be trademarks of their respective owners."},
        {"FRAME_VERSION",                           "User Messaging Services Version: 12.1.3.0.0"},

        // filters

        {"FILTERS_ACTIVE_CHOICE",                   "Select a filter below and click here to enable or disable the filter."},
        {"FILTERS_ACTIVE_ENABLE",                   "Click here to enable the selected filter."},
        {"FILTERS_ACTIVE_DISABLE",                  "Click here to disable the selected filter."},
        {"FILTERS_CREATE_DESC",                     "Click here to create a new filter."},
        {"FILTERS_CREATE_TEXT",                     "Create Filter"},
        {"FILTERS_DELETE_DESC",                     "Select a filter below and click here to delete the filter."},
        {"FILTERS_DELETE_MESG",                     "Are you sure to delete the selected filter?"},
        {"FILTERS_DELETE_TEXT",                     "Delete Filter"},
        {"FILTERS_HELP",                            "Click here to get help for filter related questions."},
        {"FILTERS_MESSAGE_TITLE",                   "Messaging Filters"},
        {"FILTERS_MODIFY_DESC",                     "Select a filter below and click here to modify the filter."},
        {"FILTERS_MODIFY_TEXT",                     "Modify Filter"},
        {"FILTERS_MOVE_DOWN",                       "Select a filter below and click here to move the filter down."},
        {"FILTERS_MOVE_UP",                         "Select a filter below and click here to move the filter up."},
        {"FILTERS_SUMMARY_MESSAGE",                 "This table lists your messaging filters."},
        {"FILTERS_VOICE_TITLE",                     "Call Control Filters"},

        // help page

        {"HELP_CHANNEL_ADD",                        "To add a channel, select a channel from the available list and click the add icon."},
        {"HELP_CHANNEL_DELETE",                     "To delete a channel, select a channel from the channel table and click the delete icon."},
        {"HELP_CHANNEL_MESSAGE",                    "Action part of a filter determine how to handle the incoming message if the filter is matched. Make sure to select the appropriate action type. Channels in the action channel table are used to designate incoming messages. Depending on the action type selected, the incoming message may be dropped, routed to the first available channel or broadcasted to all the channels. Using the action icons, you may add, delete and move up or down a channel."},
        {"HELP_CHANNEL_MOVE_DOWN",                  "To move a channel down, select a channel from the channel table and click move down icon. If the select channel is not the last in the table, it will be move one step down."},
        {"HELP_CHANNEL_MOVE_UP",                    "To move a channel up, select a channel from the channel table and click move up icon. If the select channel is not the first in the table, it will be move one step up."},
        {"HELP_CHANNEL_TITLE",                      "Manage Filter Channels"},
        {"HELP_CHANNELS_CREATE",                    "You can also create additional channels. Click the create icon. The Create Channel dialog appears. Enter a name, for example, My Work E-Mail. From the Type list, select the delivery type for the communication channel. Enter the number or address appropriate to the communication type. For example, if you selected E-Mail from the Type list, enter an e-mail address. If needed, click Default to designate this communication channel as the default route for incoming messages. Click OK to complete the communication channel."},
        {"HELP_CHANNELS_DEFAULT_MESSAGE",           "The default messaging channel is used if there is no corresponding filter matched for a given incoming message. To set or unset a default messaging channel, select the channel, then click on the set default icon."},
        {"HELP_CHANNELS_DEFAULT_VOICE",             "The default call control channel is used if there is no corresponding filter matched for a given incoming voice call. To set or unset a default call control channel, select a voice channel, then click on the set default icon."},
 
        {"HELP_CHANNELS_DELETE",                    "If necessary, your created channels can be removed. To delete a channel, first select the communication channel, then click the delete icon. A dialog appears for you to confirm the deletion."},
        {"HELP_CHANNELS_MESSAGE",                   "Communication channels enable you to route messages to specific numbers or addresses. There may be some preconfigured channels, which are fetched from Acme Identity Management System automatically for you. These channels are managed by Identity Management System. You may not modify these channels except set as default channels."},
        {"HELP_CHANNELS_MODIFY",                    "You can only modify the channels you created here. The modify or edit icon enables you to change the delivery type, address or default status for a selected channel. For example, to update a channel. Select a communication channel and then click the edit icon. The Modify Channel dialog appears. Change the appropriate communication channel properties. Click OK to complete the modification."},

        {"HELP_CONDITION_CREATE",                   "To create a condition, click the create icon. A Create Condition popup appears. Select an attribute from the list. Select an operator from the list. Enter or select operand values if required. Click OK to complete the condition. Repeat these steps to create additional conditions if necessary."},
        {"HELP_CONDITION_DELETE",                   "To delete a condition, select a condition from the condition table and click the delete icon. A confirmation window popup. Click OK to confirm the deletion or Cancel to abort the action."},
        {"HELP_CONDITION_MESSAGE",                  "Conditions are used to match a filter for incoming messages. Each condition will be evaluated to true or false. A condition consists of an attribute, an operator, and zero or more operands. During evaluation, the value of the attribute from the incoming message is extracted and evaluated against the operands using the specified operator. When there is an incoming message, the conditions in the filter will be evaluated in the order in the condition table until it can determine the result depending on the condition matching type (all or any condition) selected for the filter."},
        {"HELP_CONDITION_MODIFY",                   "To modify a condition, select a condition from the condition table and click the modify or edit icon. In the Modify Condition popup, select new attribute and operator. Enter or select operands if necessary. Click OK to save the changes."},
        {"HELP_CONDITION_TITLE",                    "Manage Filter Conditions"},
        {"HELP_FILTERS_CREATE",                     "To create a filter, click the create icon. A Create Filter popup appears. Follow the instructions in the popup dialog to create the filter."},
        {"HELP_FILTERS_DELETE",                     "To delete a filter, select a filter in the filter table and click the delete icon. A dialog popup for you to confirm the deletion. Click OK to confirm or Cancel to abort the action."},
        {"HELP_FILTERS_ENABLE",                     "To enable or disable a filter, select a filter in the filter table and click the enable/disable icon. If the filter is disabled, it will be enabled. Otherwise, it will be disabled."},
        {"HELP_FILTERS_MESSAGE",                    "Filters define rules that enable you to control how to handle your incoming messages. A filter consists of some conditions and actions. When there is an incoming message, the filters are evaluated in the order in the filter table until the condition of a filter is matched. The action of the filter is applied to handle the message. You may disable or enable a filter. Only enabled filters are used in the evaluation. With the tool icons, you can create, modify, delete, enable, disable, move up or down a filter."},
        {"HELP_FILTERS_MODIFY",                     "To modify a filter, select a filter in the filter table and click the modify icon. A Modify Filter popup appears. Follow the instructions in the popup dialog to modify the filter."},
        {"HELP_FILTERS_MOVE_DOWN",                  "To move a filter down, select a filter in the filter table and click move down icon. If the filter is not the last one, the filter will be moved one step down."},
        {"HELP_FILTERS_MOVE_UP",                    "To move a filter up, select a filter in the filter table and click move up icon. If the filter is not the first one, the filter will be moved one step up."},
        {"HELP_FILTERS_TITLE",                      "Manage Communication Filters"},
        {"HELP_FILTERS_VOICE",                      "Call control filters define rules for routing incoming voice calls only. Call control filters are applied and managed in the similar manner as with messaging filters. However, only voice channels can be designated as action channels."},
        {"HELP_INFO",                               "User Communication Preferences enable you to set up your preferences for message delivery. You can click on helping icon with question mark on it to get specific help information for particular subject on any page that you are working on your preferences."},
        {"HELP_TITLE",                              "User Communication Preferences Help"},

        // icon descriptions

        {"ICON_EMAIL",                              "Email channel icon"},
        {"ICON_EMS",                                "EMS channel icon"},
        {"ICON_FAX",                                "Fax channel icon"},
        {"ICON_IM",                                 "Instant Messaging channel icon"},
        {"ICON_MMS",                                "MMS channel icon"},
        {"ICON_MOBILE_PUSH",                        "Mobile push channel icon"},
        {"ICON_ONE_WAY_PAGER",                      "One way pager channel icon"},
        {"ICON_SMS",                                "SMS channel icon"},
        {"ICON_TWO_WAY_PAGER",                      "Two way pager channel icon"},
        {"ICON_URI",                                "URI channel icon"},
        {"ICON_VOICE",                              "Voice channel icon"},
        {"ICON_WAP_PUSH",                           "WAP push channel icon"},
        {"ICON_WORKLIST",                           "Worklist channel icon"},

        // locale
 
        {"LOCALE_DESC",                             "Select appropriate item in this list to change the locale source priority."},
        {"LOCALE_TEXT",                             "Locale Source"},
        {"LOCALE_browser",                          "From Your Browser"},
        {"LOCALE_identity",                         "From Identity Store"},

        // login

        {"LOGIN_HEADER",                            "Log in User Preferences"},
        {"LOGIN_BUTTON",                            "Login"},
        {"LOGIN_ERROR",                             "Invalid Username/Password"},
        {"LOGIN_NAME",                              "Username"},
        {"LOGIN_PASS",                              "Password"},
        {"LOGIN_TITLE",                             "User Communication Preference Login"},

        // profile

        {"PROFILE_ID_ACTION",   "Contact your system administrator to add the necessary profile."},
        {"PROFILE_ID_UNKNOWN",  "No such a profile:"},

        // settings

        {"SETTINGS_DESC",                           "Your Preference Settings"},
        {"SETTINGS_RESET_DESC",                     "Click here to reset the settings to default values."},
        {"SETTINGS_RESET_TEXT",                     "Reset To Default"},
        {"SETTINGS_SUBMIT_DESC",                    "Click here to save your changes."},
        {"SETTINGS_SUBMIT_TEXT",                    "Save Your Changes"},
        {"SETTINGS_TITLE",                          "User Communication Preference Settings"},

        // default channel names

        {"default_popup_channel",                   "Browser Popup"},
        {"default_worklist_channel",                "Worklist"},
        {"idm_business_email",                      "Business Email"},
        {"idm_business_mobile",                     "Business Mobile"},
        {"idm_business_mobile_sms",                 "Business Mobile (SMS)"},
        {"idm_business_mobile_voice",               "Business Mobile (Voice)"},
        {"idm_business_phone",                      "Business Phone"},
        {"idm_business_phone_sms",                  "Business Phone (SMS)"},
        {"idm_business_phone_voice",                "Business Phone (Voice)"},
        {"idm_home_phone",                          "Home Phone"},
        {"idm_home_phone_sms",                      "Home Phone (SMS)"},
        {"idm_home_phone_voice",                    "Home Phone (Voice)"},
        {"idm_im",                                  "Instant Messaging"},

        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",     "true"},
    };

}
