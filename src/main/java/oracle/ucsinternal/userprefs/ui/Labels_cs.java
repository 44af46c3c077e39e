/*
 * Supplies Czech display texts for a user-messaging preferences interface as a key-to-string table
 * that Java's resource-bundle lookup serves. ResourceBundle.getBundle picks this class for Czech
 * locales because its name ends in the standard "_cs" suffix. The inherited ListResourceBundle
 * code calls getContents, reads every key/value pair from the shared static array into its own
 * lookup table, and then answers getString or getObject by exact key. All state lives in that one
 * static array, so every instance of the class serves the same texts.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ListResourceBundle;

/**
 * Lookup by key is case-sensitive and exact, so each key here must match, character for character,
 * the key the interface asks for. A key absent from this class is not an error at this level:
 * ResourceBundle passes the request on to a parent bundle, if the loader set one. Only when no
 * bundle in that chain has the key does getString throw MissingResourceException. Adding a text
 * therefore means adding the same key here and in the matching bundles for other languages. A key
 * that is spelled differently in one of them falls back silently instead of failing.
 */
public class Labels_cs
    extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this method when it builds its lookup table, before the first key
     * is resolved. It does not call it again for each getString. Each row must hold exactly a
     * String key at index 0 and a non-null value at index 1. The inherited loader casts the key to
     * String and throws NullPointerException when either element is null, so one bad row breaks
     * every lookup in this bundle. Two rows with the same key do not fail: the loader puts them
     * into a map in array order, so the later row's value replaces the earlier one.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a new array on each call, so every instance
        // and every caller sees the same rows in the same order. Row order has no effect on
        // lookup, because the inherited code turns the rows into a map keyed by the first element.
        // New rows can go anywhere in the array. The file groups keys by prefix only so that
        // related texts sit together.
        return contents;
    }

    static final Object[][] contents = {
                                       {
            "ACCESSIBILITY_DESC", "Chcete-li zm\u011bnit re\u017eim usnadn\u011bn\u00ed, vyberte p\u0159\u00edslu\u0161nou polo\u017eku v tomto seznamu."},
                                       {
            "ACCESSIBILITY_TEXT", "Re\u017eim usnadn\u011bn\u00ed"},
                                       {
            "ACCESSIBILITY_default", "Standardn\u00ed"},
                                       {
            "ACCESSIBILITY_screenReader", "N\u00e1stroj ke \u010dten\u00ed Reader"},
                                       {
            "CONTRAST_LABEL", "Vysok\u00fd kontrast"},
                                       {
            "CONTRAST_DESC", "Zv\u00fdraznit text"},
                                       {
            "FONT_LABEL", "Velk\u00e1 p\u00edsma"},
                                       {
            "FONT_DESC", "V\u011bt\u0161\u00ed text"},
                                       {
            "PROFILE_LABEL", "N\u00e1zev profilu"},
                                       {
            "PROFILE_DESC", "P\u0159epn\u011bte v\u00fdchoz\u00ed profil pro aplikaci."},
                                       {
            "APPLCORE_NAV", "Obecn\u00e9 p\u0159edvolby"},
                                       {
            "APPLCORE_TAB", "U\u017eivatelsk\u00e1 komunikace"},
                                       {
            "BUTTON_ADD", "P\u0159idat"},
                                       {
            "BUTTON_CANCEL", "Zru\u0161it"},
                                       {
            "BUTTON_CREATE", "Vytvo\u0159it"},
                                       {
            "BUTTON_DEFAULT_MESSAGE", "Nastavit v\u00fdchoz\u00ed kan\u00e1l pro zas\u00edl\u00e1n\u00ed zpr\u00e1v"},
                                       {
            "BUTTON_DEFAULT_VOICE", "Nastavit v\u00fdchoz\u00ed kan\u00e1l pro \u0159\u00edzen\u00ed vol\u00e1n\u00ed"},
                                       {
            "BUTTON_DELETE", "Odstranit"},
                                       {
            "BUTTON_ENABLE", "Aktivovat/deaktivovat filtr"},
                                       {
            "BUTTON_MODIFY", "Upravit"},
                                       {
            "BUTTON_MOVE_DOWN", "P\u0159esunout dol\u016f"},
                                       {
            "BUTTON_MOVE_UP", "P\u0159esunout nahoru"},
                                       {
            "BUTTON_OK", "OK"},
                                       {
            "CHANNELS_CREATE_DESC", "Kliknut\u00edm sem vytvo\u0159\u00edte nov\u00fd kan\u00e1l."},
                                       {
            "CHANNELS_CREATE_TEXT", "Vytvo\u0159it kan\u00e1l"},
                                       {
            "CHANNELS_DEFAULT_MESSAGE", "Vyberte n\u00ed\u017ee kan\u00e1l, kter\u00fd chcete nastavit jako v\u00fdchoz\u00ed kan\u00e1l pro zas\u00edl\u00e1n\u00ed zpr\u00e1v (p\u0159\u00edpadn\u011b toto nastaven\u00ed u n\u011bj zru\u0161it)."},
                                       {
            "CHANNELS_DEFAULT_VOICE",
            "Vyberte n\u00ed\u017ee hlasov\u00fd kan\u00e1l, kter\u00fd chcete nastavit jako v\u00fdchoz\u00ed kan\u00e1l pro \u0159\u00edzen\u00ed vol\u00e1n\u00ed (p\u0159\u00edpadn\u011b toto nastaven\u00ed u n\u011bj zru\u0161it)."},
                                       {
            "CHANNELS_DELETE_DESC", "Vyberte n\u00ed\u017ee kan\u00e1l, kter\u00fd m\u016f\u017eete kliknut\u00edm sem odstranit."},
                                       {
            "CHANNELS_DELETE_MESG", "Opravdu chcete odstranit vybran\u00fd kan\u00e1l?"},
                                       {
            "CHANNELS_DELETE_TEXT", "Odstranit kan\u00e1l"},
                                       {
            "CHANNELS_HELP", "Kliknut\u00edm sem z\u00edsk\u00e1te n\u00e1pov\u011bdu t\u00fdkaj\u00edc\u00ed se kan\u00e1l\u016f."},
                                       {
            "CHANNELS_MODIFY_DESC", "Vyberte n\u00ed\u017ee kan\u00e1l, kter\u00fd m\u016f\u017eete po kliknut\u00ed sem upravit."},
                                       {
            "CHANNELS_MODIFY_TEXT", "Zm\u011bnit kan\u00e1l"},
                                       {
            "CHANNELS_SUMMARY", "Tato tabulka uv\u00e1d\u00ed va\u0161e komunika\u010dn\u00ed kan\u00e1ly."},
                                       {
            "CHANNELS_TITLE", "Dostupn\u00e9 kan\u00e1ly"},
                                       {
            "CHANNEL_ADDRESS_DESC", "Zadejte adresu pro tento kan\u00e1l."},
                                       {
            "CHANNEL_ADDRESS_REQU", "Je vy\u017eadov\u00e1na doru\u010dovac\u00ed adresa pro tento kan\u00e1l."},
                                       {
            "CHANNEL_ADDRESS_TEXT", "Adresa"},
                                       {
            "CHANNEL_DEFAULT_MESSAGE", "Nastavit jako v\u00fdchoz\u00ed kan\u00e1l pro zas\u00edl\u00e1n\u00ed zpr\u00e1v"},
                                       {
            "CHANNEL_DEFAULT_TEXT", "V\u00fdchoz\u00ed"},
                                       {
            "CHANNEL_DEFAULT_VOICE", "Nastavit jako v\u00fdchoz\u00ed kan\u00e1l pro \u0159\u00edzen\u00ed vol\u00e1n\u00ed"},
                                       {
            "CHANNEL_MESSAGE_DESC",
            "V p\u0159\u00edpad\u011b absence odpov\u00eddaj\u00edc\u00edho filtru zas\u00edl\u00e1n\u00ed zpr\u00e1v se zpr\u00e1vy p\u0159i\u0159ad\u00ed k tomuto v\u00fdchoz\u00edmu kan\u00e1lu."},
                                       {
            "CHANNEL_MESSAGE_TEXT", "V\u00fdchoz\u00ed"},
                                       {
            "CHANNEL_NAME_DESC", "Zadejte jedine\u010dn\u00fd n\u00e1zev pro tento kan\u00e1l."},
                                       {
            "CHANNEL_NAME_REQU", "Je vy\u017eadov\u00e1n jedine\u010dn\u00fd n\u00e1zev kan\u00e1lu."},
                                       {
            "CHANNEL_NAME_TEXT", "N\u00e1zev"},
                                       {
            "CHANNEL_NOTE_TEXT", "POZN\u00c1MKA"},
                                       {
            "CHANNEL_NOTE_VAL1",
            "Nepou\u017e\u00edvejte tento kan\u00e1l pro upozor\u0148ov\u00e1n\u00ed u\u017eivatel\u016f BPEL nebo Human Workflow;"},
                                       {
            "CHANNEL_NOTE_VAL2", "nen\u00ed ulo\u017een v syst\u00e9mu spr\u00e1vy identit a nebude fungovat."},
                                       {
            "CHANNEL_TYPE_DESC", "Vyberte typ pro tento kan\u00e1l."},
                                       {
            "CHANNEL_TYPE_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br typu dod\u00e1n\u00ed pro tento kan\u00e1l."},
                                       {
            "CHANNEL_TYPE_TEXT", "Typ"},
                                       {
            "CHANNEL_VOICE_DESC",
            "V p\u0159\u00edpad\u011b absence odpov\u00eddaj\u00edc\u00edho filtru \u0159\u00edzen\u00ed vol\u00e1n\u00ed se vol\u00e1n\u00ed p\u0159i\u0159ad\u00ed k tomuto v\u00fdchoz\u00edmu kan\u00e1lu."},
                                       {
            "CHANNEL_VOICE_TEXT", "V\u00fdchoz\u00ed kan\u00e1l pro \u0159\u00edzen\u00ed vol\u00e1n\u00ed"},
                                       {
            "CHANNEL_UNSUPPORTED", "Tento kan\u00e1l nebude pou\u017eit, proto\u017ee slu\u017eba nen\u00ed aktu\u00e1ln\u011b k dispozici."},
                                       {
            "DAY_OF_WEEK_1", "Ned\u011ble"},
                                       {
            "DAY_OF_WEEK_2", "Pond\u011bl\u00ed"},
                                       {
            "DAY_OF_WEEK_3", "\u00dater\u00fd"},
                                       {
            "DAY_OF_WEEK_4", "St\u0159eda"},
                                       {
            "DAY_OF_WEEK_5", "\u010ctvrtek"},
                                       {
            "DAY_OF_WEEK_6", "P\u00e1tek"},
                                       {
            "DAY_OF_WEEK_7", "Sobota"},
                                       {
            "ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION", "Adresu lze ve stejn\u00e9m typu kan\u00e1lu pou\u017e\u00edt pouze jednou."},
                                       {
            "ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE", "Adresa kan\u00e1lu ji\u017e byl pou\u017eita v jin\u00e9m kan\u00e1lu."},
                                       {
            "ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION", "Zm\u011b\u0148te n\u00e1zev kan\u00e1lu a opakujte pokus."},
                                       {
            "ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE", "N\u00e1zev kan\u00e1lu ji\u017e byl pou\u017eit v existuj\u00edc\u00edm kan\u00e1lu."},
                                       {
            "ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION", "Obra\u0165te se na spr\u00e1vce syst\u00e9mu se \u017e\u00e1dost\u00ed o pomoc."},
                                       {
            "ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE", "Aplikace UCP nem\u016f\u017ee z\u00edskat p\u0159\u00edstup k \u00falo\u017ei\u0161ti trval\u00fdch dat."},
                                       {
            "ERROR_CHANNEL_INVALID_ADDRESS", "Neplatn\u00e1 hodnota"},
                                       {
            "ERROR_CHANNEL_USED_ADDRESS_ACTION", "P\u0159ed odstran\u011bn\u00edm kan\u00e1lu toto pou\u017eit\u00ed zru\u0161te."},
                                       {
            "ERROR_CHANNEL_USED_ADDRESS_CAUSE", "Kan\u00e1l se pou\u017e\u00edv\u00e1 ve filtru:"},
                                       {
            "ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION", "Zajist\u011bte, aby atributy podm\u00ednky byly konzistentn\u00ed."},
                                       {
            "ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE", "Neplatn\u00e1 podm\u00ednka filtru."},
                                       {
            "ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION", "Zm\u011b\u0148te n\u00e1zev filtru a opakujte pokus."},
                                       {
            "ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE", "N\u00e1zev ji\u017e byl pou\u017eit v jin\u00e9m filtru."},
                                       {
            "ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION", "Obra\u0165te se na spr\u00e1vce syst\u00e9mu se \u017e\u00e1dost\u00ed o pomoc."},
                                       {
            "ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE", "Aplikace UCP nem\u016f\u017ee vytvo\u0159it sadu filtr\u016f."},
                                       {
            "ERROR_UTILS_NAMINGEXCEPTION_ACTION", "Obra\u0165te se na spr\u00e1vce syst\u00e9mu se \u017e\u00e1dost\u00ed o pomoc."},
                                       {
            "ERROR_UTILS_NAMINGEXCEPTION_CAUSE", "Aplikace UCP nem\u016f\u017ee z\u00edskat p\u0159\u00edstup k slu\u017eb\u011b preferenc\u00ed."},
                                       {
            "ERROR_UTILS_PERSISTENT_ACTION", "Obra\u0165te se na spr\u00e1vce syst\u00e9mu se \u017e\u00e1dost\u00ed o pomoc."},
                                       {
            "ERROR_UTILS_PERSISTENT_CAUSE", "Aplikace UCP nem\u016f\u017ee z\u00edskat p\u0159\u00edstup k \u00falo\u017ei\u0161ti trval\u00fdch dat."},
                                       {
            "FILTERS_ACTIVE_CHOICE",
            "Vyberte n\u00ed\u017ee filtr, kter\u00fd m\u016f\u017eete kliknut\u00edm sem aktivovat nebo deaktivovat."},
                                       {
            "FILTERS_ACTIVE_DISABLE", "Kliknut\u00edm sem vybran\u00fd filtr deaktivujete."},
                                       {
            "FILTERS_ACTIVE_ENABLE", "Kliknut\u00edm sem vybran\u00fd filtr aktivujete."},
                                       {
            "FILTERS_CREATE_DESC", "Kliknut\u00edm sem vytvo\u0159\u00edte nov\u00fd filtr."},
                                       {
            "FILTERS_CREATE_TEXT", "Vytvo\u0159it filtr"},
                                       {
            "FILTERS_DELETE_DESC", "Vyberte n\u00ed\u017ee filtr, kter\u00fd m\u016f\u017eete kliknut\u00edm sem odstranit."},
                                       {
            "FILTERS_DELETE_MESG", "Opravdu chcete odstranit vybran\u00fd filtr?"},
                                       {
            "FILTERS_DELETE_TEXT", "Odstranit filtr"},
                                       {
            "FILTERS_HELP", "Kliknut\u00edm sem z\u00edsk\u00e1te n\u00e1pov\u011bdu t\u00fdkaj\u00edc\u00ed se filtr\u016f."},
                                       {
            "FILTERS_MESSAGE_TITLE", "Filtry zas\u00edl\u00e1n\u00ed zpr\u00e1v"},
                                       {
            "FILTERS_MODIFY_DESC", "Vyberte n\u00ed\u017ee filtr, kter\u00fd m\u016f\u017eete po kliknut\u00ed sem upravit."},
                                       {
            "FILTERS_MODIFY_TEXT", "Modifikovat filtr"},
                                       {
            "FILTERS_MOVE_DOWN", "Vyberte n\u00ed\u017ee filtr, kter\u00fd m\u016f\u017eete kliknut\u00edm sem p\u0159esunout dol\u016f."},
                                       {
            "FILTERS_MOVE_UP", "Vyberte n\u00ed\u017ee filtr, kter\u00fd m\u016f\u017eete kliknut\u00edm sem p\u0159esunout nahoru."},
                                       {
            "FILTERS_SUMMARY_MESSAGE", "Tato tabulka uv\u00e1d\u00ed va\u0161e filtry zas\u00edl\u00e1n\u00ed zpr\u00e1v."},
                                       {
            "FILTERS_VOICE_TITLE", "Filtry \u0159\u00edzen\u00ed vol\u00e1n\u00ed"},
                                       {
            "FILTER_ACTION_CONTROL_BUSY", "odpov\u011bd\u011bt volaj\u00edc\u00edmu obsazovac\u00edm t\u00f3nem"},
                                       {
            "FILTER_ACTION_CONTROL_FORWARD", "p\u0159esm\u011brovat vol\u00e1n\u00ed na prvn\u00ed dostupn\u00e9 \u010d\u00edslo"},
                                       {
            "FILTER_ACTION_CONTROL_RINGALL", "volat na v\u0161echna n\u00ed\u017ee uveden\u00e1 \u010d\u00edsla"},
                                       {
            "FILTER_ACTION_DESC", "Vyberte typ akce pro tento filtr."},
                                       {
            "FILTER_ACTION_MESSAGE_BROADCAST", "odeslat na v\u0161echny vybran\u00e9 kan\u00e1ly"},
                                       {
            "FILTER_ACTION_MESSAGE_DO_NOT_SEND", "neodes\u00edlat zpr\u00e1vu"},
                                       {
            "FILTER_ACTION_MESSAGE_FAILOVER", "odeslat na prvn\u00ed dostupn\u00fd kan\u00e1l"},
                                       {
            "FILTER_ACTION_THEN_TEXT", "Potom"},
                                       {
            "FILTER_CHANNEL_ADDRESS_TEXT", "Adresa"},
                                       {
            "FILTER_CHANNEL_ADD_DESC", "Kliknut\u00edm sem p\u0159id\u00e1te vybran\u00fd kan\u00e1l z rozev\u00edrac\u00edho seznamu k tomuto filtru."},
                                       {
            "FILTER_CHANNEL_DELETE_DESC", "Vyberte n\u00ed\u017ee kan\u00e1l, kter\u00fd m\u016f\u017eete kliknut\u00edm sem z filtru odebrat."},
                                       {
            "FILTER_CHANNEL_DESC", "C\u00edlov\u00e9 kan\u00e1ly pro tento filtr."},
                                       {
            "FILTER_CHANNEL_DOWN_DESC", "Vyberte n\u00ed\u017ee kan\u00e1l, kter\u00fd m\u016f\u017eete kliknut\u00edm sem posunout v seznamu dol\u016f."},
                                       {
            "FILTER_CHANNEL_EMPTY", "V p\u0159\u00edpad\u011b pot\u0159eby p\u0159idejte k tomuto filtru kan\u00e1ly."},
                                       {
            "FILTER_CHANNEL_HELP", "Kliknut\u00edm sem z\u00edsk\u00e1te n\u00e1pov\u011bdu t\u00fdkaj\u00edc\u00ed se kan\u00e1l\u016f."},
                                       {
            "FILTER_CHANNEL_NAME_TEXT", "Kan\u00e1l"},
                                       {
            "FILTER_CHANNEL_SEL_DESC", "Vyberte kan\u00e1l, kter\u00fd chcete p\u0159idat do seznamu kan\u00e1l\u016f akc\u00ed pro tento filtr."},
                                       {
            "FILTER_CHANNEL_SUMMARY", "Seznam kan\u00e1l\u016f pro tento filtr."},
                                       {
            "FILTER_CHANNEL_UP_DESC", "Vyberte n\u00ed\u017ee kan\u00e1l, kter\u00fd m\u016f\u017eete kliknut\u00edm sem posunout v seznamu nahoru."},
                                       {
            "FILTER_CONDITION_ALL_TEXT", "spl\u0148uje v\u0161echny n\u00e1sleduj\u00edc\u00ed podm\u00ednky"},
                                       {
            "FILTER_CONDITION_ANY_TEXT", "spl\u0148uje n\u011bkterou z n\u00e1sleduj\u00edc\u00edch podm\u00ednek"},
                                       {
            "FILTER_CONDITION_ATTR", "Atribut"},
                                       {
            "FILTER_CONDITION_ATTR_DESC", "Vyberte atribut k vyhodnocen\u00ed pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_ATTR_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br atributu pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_CREATE_DESC", "Kliknut\u00edm sem vytvo\u0159\u00edte novou podm\u00ednku filtru."},
                                       {
            "FILTER_CONDITION_CREATE_TEXT", "Vytvo\u0159it podm\u00ednku"},
                                       {
            "FILTER_CONDITION_DATE", "Datum"},
                                       {
            "FILTER_CONDITION_DATE2", "Datum 2"},
                                       {
            "FILTER_CONDITION_DATE2_DESC",
            "Vyberte nebo zadejte druh\u00e9 datum pro tuto podm\u00ednku, proti n\u011bmu\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_DATE2_REQU",
            "Je vy\u017eadov\u00e1no druh\u00e9 datum pro tuto podm\u00ednku, proti n\u011bmu\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_DATE_DESC", "Vyberte nebo zadejte datum pro tuto podm\u00ednku, proti n\u011bmu\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_DATE_REQU",
            "Je vy\u017eadov\u00e1no datum pro tuto podm\u00ednku, proti n\u011bmu\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_DELETE_DESC", "Vyberte n\u00ed\u017ee podm\u00ednku, kterou m\u016f\u017eete kliknut\u00edm sem odstranit."},
                                       {
            "FILTER_CONDITION_DELETE_MESG", "Opravdu chcete odstranit vybranou podm\u00ednku?"},
                                       {
            "FILTER_CONDITION_DELETE_TEXT", "Odstranit podm\u00ednku"},
                                       {
            "FILTER_CONDITION_DESC", "Podm\u00ednky tohoto filtru."},
                                       {
            "FILTER_CONDITION_EMPTY", "P\u0159idat podm\u00ednky pro tento filtr."},
                                       {
            "FILTER_CONDITION_EMPTY_ALL",
            "Bez podm\u00ednky bude tento filtr vybr\u00e1n, pokud nebude nalezena shoda pro \u017e\u00e1dn\u00fd z p\u0159edchoz\u00edch filtr\u016f."},
                                       {
            "FILTER_CONDITION_EMPTY_ANY", "Bez podm\u00ednky nebude tento filtr nikdy vybr\u00e1n."},
                                       {
            "FILTER_CONDITION_HELP", "Kliknut\u00edm sem z\u00edsk\u00e1te n\u00e1pov\u011bdu t\u00fdkaj\u00edc\u00ed se podm\u00ednek."},
                                       {
            "FILTER_CONDITION_IF_TEXT", "Jestli\u017ee"},
                                       {
            "FILTER_CONDITION_MODIFY_DESC", "Vyberte n\u00ed\u017ee podm\u00ednku, kterou m\u016f\u017eete po kliknut\u00ed sem upravit."},
                                       {
            "FILTER_CONDITION_MODIFY_TEXT", "Zm\u011bnit podm\u00ednku"},
                                       {
            "FILTER_CONDITION_OPER", "Oper\u00e1tor"},
                                       {
            "FILTER_CONDITION_OPER_DESC", "Vyberte oper\u00e1tor pro hodnocen\u00ed t\u00e9to podm\u00ednky."},
                                       {
            "FILTER_CONDITION_OPER_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br oper\u00e1toru pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_SELECT", "Vyberte typ podm\u00ednky pro tento filtr."},
                                       {
            "FILTER_CONDITION_SUMMARY", "Tato tabulka uv\u00e1d\u00ed podm\u00ednky tohoto filtru."},
                                       {
            "FILTER_CONDITION_TIME", "\u010cas"},
                                       {
            "FILTER_CONDITION_TIME2", "\u010cas 2"},
                                       {
            "FILTER_CONDITION_TIME2_HOUR_DESC", "Vyberte druhou hodinu pro tuto podm\u00ednku, proti n\u00ed\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_TIME2_HOUR_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br druh\u00e9 hodiny pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_TIME2_MIN_DESC", "Vyberte druhou minutu pro tuto podm\u00ednku, proti n\u00ed\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_TIME2_MIN_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br druh\u00e9 minuty pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_TIME_HOUR_DESC", "Vyberte hodinu pro tuto podm\u00ednku, proti n\u00ed\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_TIME_HOUR_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br hodiny pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_TIME_MIN_DESC", "Vyberte minutu pro tuto podm\u00ednku, proti n\u00ed\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_TIME_MIN_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br minuty pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_VALUE", "Operand"},
                                       {
            "FILTER_CONDITION_VALUE2", "Operand 2"},
                                       {
            "FILTER_CONDITION_VALUE2_ALLOWED_DESC", "Vyberte druhou hodnotu pro tuto podm\u00ednku, proti n\u00ed\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_VALUE2_ALLOWED_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br druh\u00e9 hodnoty pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_VALUE2_DESC", "Zadejte druhou hodnotu pro tuto podm\u00ednku, proti n\u00ed\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_VALUE2_REQU",
            "Je vy\u017eadov\u00e1na druh\u00e1 hodnota pro tuto podm\u00ednku, proti n\u00ed\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_VALUE_ALLOWED_DESC", "Vyberte hodnotu pro tuto podm\u00ednku, proti n\u00ed\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_VALUE_ALLOWED_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br hodnoty pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC", "Vyberte den pro tuto podm\u00ednku, proti n\u011bmu\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br dne pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC", "Vyberte den pro tuto podm\u00ednku, proti n\u011bmu\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br dne pro tuto podm\u00ednku."},
                                       {
            "FILTER_CONDITION_VALUE_DESC", "Zadejte hodnotu pro tuto podm\u00ednku, proti n\u00ed\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_VALUE_REQU", "Je vy\u017eadov\u00e1na hodnota pro tuto podm\u00ednku, proti n\u00ed\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC",
            "Vyberte t\u00fdden pro tuto podm\u00ednku, proti n\u011bmu\u017e m\u00e1 b\u00fdt hodnocena."},
                                       {
            "FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU", "Je vy\u017eadov\u00e1n v\u00fdb\u011br t\u00fddne pro tuto podm\u00ednku."},
                                       {
            "FILTER_DESC_DESC", "Zadejte popisn\u00fd koment\u00e1\u0159 tohoto filtru."},
                                       {
            "FILTER_DESC_TEXT", "Popis"},
                                       {
            "FILTER_ENABLED_DESC", "Za\u0161krtnut\u00edm tohoto pol\u00ed\u010dka tento filtr aktivujete."},
                                       {
            "FILTER_ENABLED_INFO",
            "Aktivovan\u00fd filtr. Deaktivovan\u00e9 filtry se nepou\u017e\u00edvaj\u00ed ke zpracov\u00e1n\u00ed zpr\u00e1v."},
                                       {
            "FILTER_ENABLED_TEXT", "Aktivov\u00e1no"},
                                       {
            "FILTER_NAME_AUTO", "M\u016fj filtr"},
                                       {
            "FILTER_NAME_DESC", "Zadejte jedine\u010dn\u00fd n\u00e1zev pro tento filtr."},
                                       {
            "FILTER_NAME_MESSAGE", "M\u016fj filtr zas\u00edl\u00e1n\u00ed zpr\u00e1v"},
                                       {
            "FILTER_NAME_REQU", "Je vy\u017eadov\u00e1n jedine\u010dn\u00fd n\u00e1zev pro tento filtr."},
                                       {
            "FILTER_NAME_TEXT", "N\u00e1zev"},
                                       {
            "FILTER_NAME_VOICE", "M\u016fj filtr \u0159\u00edzen\u00ed vol\u00e1n\u00ed"},
                                       {
            "FILTER_TIME_DESC", "T\u00edmto \u010dasov\u00fdm p\u00e1smem se \u0159\u00edd\u00ed podm\u00ednky s \u010dasov\u00fdm nastaven\u00edm."},
                                       {
            "FILTER_TIME_TEXT", "Va\u0161e referen\u010dn\u00ed \u010dasov\u00e9 p\u00e1smo"},
                                       {
            "FRAME_CHANNELS_DESC", "Kliknut\u00edm sem p\u0159ejdete na str\u00e1nku spr\u00e1vy kan\u00e1l\u016f."},
                                       {
            "FRAME_CHANNELS_TEXT", "Komunika\u010dn\u00ed kan\u00e1ly"},
                                       {
            "FRAME_CONTROLS_DESC", "Kliknut\u00edm sem p\u0159ejdete na str\u00e1nku spr\u00e1vy filtr\u016f \u0159\u00edzen\u00ed vol\u00e1n\u00ed."},
                                       {
            "FRAME_CONTROLS_TEXT", "Filtry \u0159\u00edzen\u00ed vol\u00e1n\u00ed"},
                                       {
            "FRAME_COPYRIGHT", "Copyright (C) 2009, 2015, spole\u010dnost Oracle a p\u0159idru\u017een\u00e9 spole\u010dnosti. V\u0161echna pr\u00e1va vyhrazena."},
                                       {
            "FRAME_FILTERS_DESC", "Kliknut\u00edm sem p\u0159ejdete na str\u00e1nku spr\u00e1vy filtr\u016f zas\u00edl\u00e1n\u00ed zpr\u00e1v."},
                                       {
            "FRAME_FILTERS_TEXT", "Filtry zas\u00edl\u00e1n\u00ed zpr\u00e1v"},
                                       {
            "FRAME_HELP_DESC", "Kliknut\u00edm sem z\u00edsk\u00e1te n\u00e1pov\u011bdu."},
                                       {
            "FRAME_HELP_TEXT", "N\u00e1pov\u011bda"},
                                       {
            "FRAME_HOME_DESC", "Kliknut\u00edm sem p\u0159ejdete na domovskou str\u00e1nku."},
                                       {
            "FRAME_HOME_TEXT", "Domovsk\u00e1 str\u00e1nka"},
                                       {
            "FRAME_LOGIN_AS", "P\u0159ihl\u00e1\u0161en jako"},
                                       {
            "FRAME_LOUT_DESC", "Kliknut\u00edm sem se odhl\u00e1s\u00edte."},
                                       {
            "FRAME_LOUT_TEXT", "Odhl\u00e1\u0161en\u00ed"},
                                       {
            "FRAME_LOUT_TIP", "Chcete-li se odhl\u00e1sit, mus\u00edte zav\u0159\u00edt v\u0161echny prohl\u00ed\u017ee\u010de."},
                                       {
            "FRAME_SETT_DESC", "Klikn\u011bte zde, pokud chcete zm\u011bnit nastaven\u00ed p\u0159edvoleb."},
                                       {
            "FRAME_SETT_TEXT", "Nastaven\u00ed"},
                                       {
            "FRAME_TITLE", "P\u0159edvolby u\u017eivatelsk\u00e9 komunikace"},
                                       {
            "FRAME_TRADEMARK", "Oracle je registrovan\u00e1 ochrann\u00e1 zn\u00e1mka spole\u010dnosti Oracle nebo jej\u00edch dce\u0159in\u00fdch spole\u010dnost\u00ed. V\u0161echny ostatn\u00ed n\u00e1zvy jsou pou\u017eity pouze pro identifika\u010dn\u00ed \u00fa\u010dely a m\u016f\u017ee se jednat o ochrann\u00e9 zn\u00e1mky p\u0159\u00edslu\u0161n\u00fdch vlastn\u00edk\u016f."},
                                       {
            "FRAME_VERSION", "Slu\u017eby User Messaging Services, verze: 12.1.3.0.0"},
                                       {
            "HELP_CHANNELS_CREATE", "M\u016f\u017eete rovn\u011b\u017e vytvo\u0159it dal\u0161\u00ed kan\u00e1ly. Klikn\u011bte na ikonu vytvo\u0159en\u00ed. Objev\u00ed se dialogov\u00e9 okno Vytvo\u0159it kan\u00e1l. Zadejte n\u00e1zev, nap\u0159\u00edklad M\u016fj pracovn\u00ed e-mail. V seznamu Typ vyberte pro komunika\u010dn\u00ed kan\u00e1l typ doru\u010den\u00ed. Zadejte \u010d\u00edslo nebo adresu odpov\u00eddaj\u00edc\u00ed typu komunikace. Pokud jste nap\u0159\u00edklad v seznamu Typ vybrali E-mail, zadejte e-mailovou adresu. V p\u0159\u00edpad\u011b pot\u0159eby klikn\u011bte na volbu V\u00fdchoz\u00ed, \u010d\u00edm\u017e tento komunika\u010dn\u00ed kan\u00e1l ozna\u010d\u00edte jako v\u00fdchoz\u00ed trasu pro p\u0159\u00edchoz\u00ed zpr\u00e1vy. Kliknut\u00edm na tla\u010d\u00edtko OK vytv\u00e1\u0159en\u00ed komunika\u010dn\u00edho kan\u00e1lu dokon\u010d\u00edte."},
                                       {
            "HELP_CHANNELS_DEFAULT_MESSAGE", "V\u00fdchoz\u00ed kan\u00e1l pro zas\u00edl\u00e1n\u00ed zpr\u00e1v bude pou\u017eit, pokud k dan\u00e9 p\u0159\u00edchoz\u00ed zpr\u00e1v\u011b nen\u00ed p\u0159i\u0159azen \u017e\u00e1dn\u00fd odpov\u00eddaj\u00edc\u00ed filtr. Chcete-li nastavit v\u00fdchoz\u00ed kan\u00e1l pro zas\u00edl\u00e1n\u00ed zpr\u00e1v, p\u0159\u00edpadn\u011b jeho nastaven\u00ed zru\u0161it, vyberte po\u017eadovan\u00fd kan\u00e1l a klikn\u011bte na ikonu nastaven\u00ed jako v\u00fdchoz\u00ed."},
                                       {
            "HELP_CHANNELS_DEFAULT_VOICE", "V\u00fdchoz\u00ed kan\u00e1l pro \u0159\u00edzen\u00ed vol\u00e1n\u00ed bude pou\u017eit, pokud k dan\u00e9mu p\u0159\u00edchoz\u00edmu hlasov\u00e9mu vol\u00e1n\u00ed nen\u00ed p\u0159i\u0159azen \u017e\u00e1dn\u00fd odpov\u00eddaj\u00edc\u00ed filtr. Chcete-li nastavit v\u00fdchoz\u00ed kan\u00e1l pro \u0159\u00edzen\u00ed vol\u00e1n\u00ed, p\u0159\u00edpadn\u011b jeho nastaven\u00ed zru\u0161it, vyberte po\u017eadovan\u00fd hlasov\u00fd kan\u00e1l a klikn\u011bte na ikonu nastaven\u00ed jako v\u00fdchoz\u00ed."},
                                       {
            "HELP_CHANNELS_DELETE", "Kan\u00e1ly, kter\u00e9 jste vytvo\u0159ili, m\u016f\u017eete v p\u0159\u00edpad\u011b pot\u0159eby odebrat. Chcete-li odstranit komunika\u010dn\u00ed kan\u00e1l, nejprve jej vyberte a potom klikn\u011bte na ikonu odstran\u011bn\u00ed. Objev\u00ed se dialogov\u00e9 okno k potvrzen\u00ed operace."},
                                       {
            "HELP_CHANNELS_MESSAGE", "Komunika\u010dn\u00ed kan\u00e1ly umo\u017e\u0148uj\u00ed sm\u011brov\u00e1n\u00ed zpr\u00e1v na ur\u010dit\u00e1 \u010d\u00edsla nebo adresy. Mohou se objevit n\u011bkter\u00e9 p\u0159edkonfigurovan\u00e9 kan\u00e1ly, kter\u00e9 se automaticky na\u010dtou ze Syst\u00e9mu spr\u00e1vy identit Oracle. Tyto kan\u00e1ly jsou spravov\u00e1ny Syst\u00e9mem spr\u00e1vy identit. Tyto kan\u00e1ly nem\u016f\u017eete nijak upravit s v\u00fdjimkou jejich nastaven\u00ed jako v\u00fdchoz\u00edch."},
                                       {
            "HELP_CHANNELS_MODIFY", "M\u016f\u017eete upravit pouze zde vytvo\u0159en\u00e9 kan\u00e1ly. Ikona modifikace nebo \u00faprav v\u00e1m umo\u017e\u0148uje zm\u011bnit typ doru\u010den\u00ed, adresu nebo v\u00fdchoz\u00ed status u vybran\u00e9ho kan\u00e1lu. Chcete-li nap\u0159\u00edklad komunika\u010dn\u00ed kan\u00e1l aktualizovat, vyberte jej a klikn\u011bte na ikonu \u00faprav. Objev\u00ed se dialogov\u00e9 okno Zm\u011bnit kan\u00e1l. Zm\u011b\u0148te p\u0159\u00edslu\u0161n\u00e9 vlastnosti komunika\u010dn\u00edho kan\u00e1lu. \u00dapravy dokon\u010d\u00edte kliknut\u00edm na tla\u010d\u00edtko OK."},
                                       {
            "HELP_CHANNEL_ADD", "Chcete-li p\u0159idat kan\u00e1l, vyberte jej v tabulce dostupn\u00fdch kan\u00e1l\u016f a klikn\u011bte na ikonu p\u0159id\u00e1n\u00ed."},
                                       {
            "HELP_CHANNEL_DELETE", "Chcete-li odstranit kan\u00e1l, vyberte jej z tabulky kan\u00e1l\u016f a klikn\u011bte na ikonu odstran\u011bn\u00ed."},
                                       {
            "HELP_CHANNEL_MESSAGE", "\u010c\u00e1st filtru p\u0159edstavuj\u00edc\u00ed akci ur\u010duje, jak m\u00e1 b\u00fdt p\u0159\u00edchoz\u00ed zpr\u00e1va zpracov\u00e1na v p\u0159\u00edpad\u011b p\u0159i\u0159azen\u00ed odpov\u00eddaj\u00edc\u00edho filtru. Je t\u0159eba vybrat odpov\u00eddaj\u00edc\u00ed typ akce. P\u0159\u00edchoz\u00ed zpr\u00e1vy se p\u0159i\u0159azuj\u00ed ke kan\u00e1l\u016fm v tabulce kan\u00e1l\u016f akc\u00ed. V z\u00e1vislosti na vybran\u00e9m typu akce m\u016f\u017ee b\u00fdt p\u0159\u00edchoz\u00ed zpr\u00e1va zru\u0161ena, p\u0159esm\u011brov\u00e1na na prvn\u00ed dostupn\u00fd kan\u00e1l nebo vys\u00edl\u00e1na do v\u0161ech kan\u00e1l\u016f. Pomoc\u00ed ikon akc\u00ed m\u016f\u017eete kan\u00e1l p\u0159idat, odstranit nebo p\u0159esunout v seznamu nahoru \u010di dol\u016f."},
                                       {
            "HELP_CHANNEL_MOVE_DOWN", "Chcete-li p\u0159esunout kan\u00e1l dol\u016f, vyberte jej z tabulky kan\u00e1l\u016f a klikn\u011bte na ikonu p\u0159esunut\u00ed dol\u016f. Pokud vybran\u00fd kan\u00e1l nen\u00ed v tabulce na posledn\u00edm m\u00edst\u011b, posune se o stupe\u0148 dol\u016f."},
                                       {
            "HELP_CHANNEL_MOVE_UP", "Chcete-li p\u0159esunout kan\u00e1l nahoru, vyberte jej z tabulky kan\u00e1l\u016f a klikn\u011bte na ikonu p\u0159esunut\u00ed nahoru. Pokud vybran\u00fd kan\u00e1l nen\u00ed v tabulce na prvn\u00edm m\u00edst\u011b, posune se o stupe\u0148 nahoru."},
                                       {
            "HELP_CHANNEL_TITLE", "Prov\u00e1d\u011bt spr\u00e1vu kan\u00e1l\u016f filtru"},
                                       {
            "HELP_CONDITION_CREATE", "Chcete-li vytvo\u0159it podm\u00ednku, klikn\u011bte na ikonu vytvo\u0159en\u00ed. Objev\u00ed se p\u0159ekryvn\u00e9 okno Vytvo\u0159it podm\u00ednku. Vyberte ze seznamu atribut. Vyberte ze seznamu oper\u00e1tor. V p\u0159\u00edpad\u011b pot\u0159eby zadejte nebo vyberte hodnoty operand\u016f. Podm\u00ednku dokon\u010dete kliknut\u00edm na tla\u010d\u00edtko OK. V p\u0159\u00edpad\u011b pot\u0159eby vytvo\u0159te dal\u0161\u00ed podm\u00ednky opakov\u00e1n\u00edm t\u011bchto krok\u016f."},
                                       {
            "HELP_CONDITION_DELETE", "Chcete-li odstranit podm\u00ednku, vyberte ji v tabulce podm\u00ednek a pak klikn\u011bte na ikonu odstran\u011bn\u00ed. Objev\u00ed se okno pro potvrzen\u00ed. Kliknut\u00edm na tla\u010d\u00edtko OK odstran\u011bn\u00ed potvr\u010fte, p\u0159\u00edpadn\u011b kliknut\u00edm na tla\u010d\u00edtko Zru\u0161it akci zru\u0161te."},
                                       {
            "HELP_CONDITION_MESSAGE", "Filtr se k p\u0159\u00edchoz\u00edm zpr\u00e1v\u00e1m p\u0159i\u0159azuje na z\u00e1klad\u011b podm\u00ednek. Ka\u017ed\u00e1 podm\u00ednka se vyhodnot\u00ed jako pravdiv\u00e1 nebo nepravdiv\u00e1. Podm\u00ednka se skl\u00e1d\u00e1 z atributu, oper\u00e1toru a m\u016f\u017ee obsahovat i operandy (nula nebo v\u00edce). B\u011bhem vyhodnocen\u00ed je z p\u0159\u00edchoz\u00ed zpr\u00e1vy extrahov\u00e1na hodnota atributu, kter\u00e1 se n\u00e1sledn\u011b vyhodnocuje podle operand\u016f s pou\u017eit\u00edm zadan\u00e9ho oper\u00e1toru. P\u0159i doru\u010den\u00ed p\u0159\u00edchoz\u00ed zpr\u00e1vy se podm\u00ednky ve filtru vyhodnocuj\u00ed podle po\u0159ad\u00ed v tabulce podm\u00ednek, dokud nebude mo\u017en\u00e9 stanovit v\u00fdsledek na z\u00e1klad\u011b typu spln\u011bn\u00ed podm\u00ednek (v\u0161echny podm\u00ednky, nebo kter\u00e1koli z podm\u00ednek), kter\u00fd je u filtru vybr\u00e1n."},
                                       {
            "HELP_CONDITION_MODIFY", "Chcete-li upravit podm\u00ednku, vyberte ji v tabulce podm\u00ednek a pak klikn\u011bte na ikonu modifikace nebo odstran\u011bn\u00ed. V p\u0159ekryvn\u00e9m okn\u011b Zm\u011bnit podm\u00ednku vyberte nov\u00fd atribut a oper\u00e1tor. V p\u0159\u00edpad\u011b pot\u0159eby zadejte nebo vyberte operandy. Ulo\u017ete zm\u011bny kliknut\u00edm na tla\u010d\u00edtko OK."},
                                       {
            "HELP_CONDITION_TITLE", "Prov\u00e1d\u011bt spr\u00e1vu podm\u00ednek filtru"},
                                       {
            "HELP_FILTERS_CREATE", "Chcete-li vytvo\u0159it filtr, klikn\u011bte na ikonu vytvo\u0159en\u00ed. Objev\u00ed se p\u0159ekryvn\u00e9 okno Vytvo\u0159it filtr. Vytvo\u0159te filtr podle pokyn\u016f v tomto p\u0159ekryvn\u00e9m dialogov\u00e9m okn\u011b."},
                                       {
            "HELP_FILTERS_DELETE", "Chcete-li odstranit filtr, vyberte jej v tabulce filtr\u016f a pot\u00e9 klikn\u011bte na ikonu odstran\u011bn\u00ed. Objev\u00ed se dialogov\u00e9 okno pro potvrzen\u00ed odstran\u011bn\u00ed. Kliknut\u00edm na tla\u010d\u00edtko OK akci potvr\u010fte, p\u0159\u00edpadn\u011b ji kliknut\u00edm na tla\u010d\u00edtko Zru\u0161it zru\u0161te."},
                                       {
            "HELP_FILTERS_ENABLE", "Chcete-li filtr aktivovat nebo deaktivovat, vyberte jej v tabulce filtr\u016f a klikn\u011bte na ikonu aktivace/deaktivace. Pokud je filtr deaktivovan\u00fd, aktivuje se. V opa\u010dn\u00e9m p\u0159\u00edpad\u011b se deaktivuje."},
                                       {
            "HELP_FILTERS_MESSAGE", "Filtry definuj\u00ed pravidla, kter\u00e1 umo\u017e\u0148uj\u00ed \u0159\u00eddit zp\u016fsob zpracov\u00e1n\u00ed p\u0159\u00edchoz\u00edch zpr\u00e1v. Filtr se skl\u00e1d\u00e1 z podm\u00ednek a akc\u00ed. P\u0159i doru\u010den\u00ed p\u0159\u00edchoz\u00ed zpr\u00e1vy se filtry vyhodnocuj\u00ed podle po\u0159ad\u00ed v tabulce filtr\u016f, dokud nen\u00ed spln\u011bna podm\u00ednka n\u011bkter\u00e9ho filtru. Zpr\u00e1va se zpracuje pomoc\u00ed p\u0159\u00edslu\u0161n\u00e9 akce filtru. Filtr m\u016f\u017eete deaktivovat nebo aktivovat. K vyhodnocen\u00ed se pou\u017e\u00edvaj\u00ed pouze aktivovan\u00e9 filtry. Pomoc\u00ed ikon n\u00e1stroj\u016f m\u016f\u017eete filtr vytvo\u0159it, upravit, odstranit, aktivovat, deaktivovat nebo p\u0159esunout v seznamu nahoru \u010di dol\u016f."},
                                       {
            "HELP_FILTERS_MODIFY", "Chcete-li upravit filtr, vyberte jej v tabulce filtr\u016f a klikn\u011bte na ikonu modifikace. Objev\u00ed se p\u0159ekryvn\u00e9 okno Modifikovat filtr. Upravte filtr podle pokyn\u016f v tomto p\u0159ekryvn\u00e9m dialogov\u00e9m okn\u011b."},
                                       {
            "HELP_FILTERS_MOVE_DOWN", "Chcete-li p\u0159esunout filtr dol\u016f, vyberte jej v tabulce filtr\u016f a klikn\u011bte na ikonu p\u0159esunut\u00ed dol\u016f. Pokud vybran\u00fd filtr nen\u00ed na posledn\u00edm m\u00edst\u011b, posune se o stupe\u0148 dol\u016f."},
                                       {
            "HELP_FILTERS_MOVE_UP", "Chcete-li p\u0159esunout filtr nahoru, vyberte jej v tabulce filtr\u016f a klikn\u011bte na ikonu p\u0159esunut\u00ed nahoru. Pokud vybran\u00fd filtr nen\u00ed na prvn\u00edm m\u00edst\u011b, posune se o stupe\u0148 nahoru."},
                                       {
            "HELP_FILTERS_TITLE", "Prov\u00e1d\u011bt spr\u00e1vu komunika\u010dn\u00edch filtr\u016f"},
                                       {
            "HELP_FILTERS_VOICE", "Filtry \u0159\u00edzen\u00ed vol\u00e1n\u00ed definuj\u00ed pravidla pouze pro sm\u011brov\u00e1n\u00ed p\u0159\u00edchoz\u00edch hlasov\u00fdch vol\u00e1n\u00ed. Filtry \u0159\u00edzen\u00ed vol\u00e1n\u00ed se pou\u017e\u00edvaj\u00ed a spravuj\u00ed podobn\u00fdm zp\u016fsobem jako filtry zas\u00edl\u00e1n\u00ed zpr\u00e1v. Jako kan\u00e1ly akc\u00ed v\u0161ak lze stanovit jen hlasov\u00e9 kan\u00e1ly."},
                                       {
            "HELP_INFO", "P\u0159edvolby u\u017eivatelsk\u00e9 komunikace v\u00e1m umo\u017e\u0148uj\u00ed nastavit va\u0161e p\u0159edvolby pro dod\u00e1v\u00e1n\u00ed zpr\u00e1v. M\u016f\u017eete kliknout na ikonu n\u00e1pov\u011bdy s otazn\u00edkem a z\u00edskat konkr\u00e9tn\u00ed informace n\u00e1pov\u011bdy pro konkr\u00e9tn\u00ed p\u0159edm\u011bt na jak\u00e9koliv str\u00e1nce, na n\u00ed\u017e pracujete na va\u0161ich p\u0159edvolb\u00e1ch."},
                                       {
            "HELP_TITLE", "N\u00e1pov\u011bda pro p\u0159edvolby u\u017eivatelsk\u00e9 komunikace"},
                                       {
            "ICON_EMAIL", "Ikona kan\u00e1lu elektronick\u00e9 po\u0161ty"},
                                       {
            "ICON_EMS", "Ikona kan\u00e1lu EMS"},
                                       {
            "ICON_FAX", "Ikona kan\u00e1lu faxu"},
                                       {
            "ICON_IM", "Ikona kan\u00e1lu okam\u017eit\u00fdch zpr\u00e1v"},
                                       {
            "ICON_MMS", "Ikona kan\u00e1lu MMS"},
                                       {
            "ICON_MOBILE_PUSH", "Ikona pos\u00edlac\u00edho mobiln\u00edho kan\u00e1lu"},
                                       {
            "ICON_ONE_WAY_PAGER", "Ikona kan\u00e1lu jednocestn\u00e9ho pageru"},
                                       {
            "ICON_SMS", "Ikona kan\u00e1lu SMS"},
                                       {
            "ICON_TWO_WAY_PAGER", "Ikona kan\u00e1lu dvoucestn\u00e9ho pageru"},
                                       {
            "ICON_URI", "Ikona kan\u00e1lu URI"},
                                       {
            "ICON_VOICE", "Ikona hlasov\u00e9ho kan\u00e1lu"},
                                       {
            "ICON_WAP_PUSH", "Ikona pos\u00edlac\u00edho kan\u00e1lu WAP"},
                                       {
            "ICON_WORKLIST", "Ikona kan\u00e1lu pracovn\u00edho seznamu"},
                                       {
            "LOCALE_DESC",
            "Chcete-li zm\u011bnit prioritu zdroje m\u00edstn\u00edho nastaven\u00ed, vyberte p\u0159\u00edslu\u0161nou polo\u017eku v tomto seznamu."},
                                       {
            "LOCALE_TEXT", "Zdroj m\u00edstn\u00edho nastaven\u00ed"},
                                       {
            "LOCALE_browser", "Z va\u0161eho prohl\u00ed\u017ee\u010de"},
                                       {
            "LOCALE_identity", "Ze skladu identit"},
                                       {
            "LOGIN_HEADER", "U\u017eivatelsk\u00e9 p\u0159edvolby p\u0159ihl\u00e1\u0161en\u00ed"},
                                       {
            "LOGIN_BUTTON", "P\u0159ihl\u00e1\u0161en\u00ed"},
                                       {
            "LOGIN_ERROR", "Neplatn\u00e9 u\u017eivatelsk\u00e9 jm\u00e9no nebo heslo"},
                                       {
            "LOGIN_NAME", "U\u017eivatelsk\u00e9 jm\u00e9no"},
                                       {
            "LOGIN_PASS", "Heslo"},
                                       {
            "LOGIN_TITLE", "P\u0159ihl\u00e1\u0161en\u00ed k p\u0159edvolb\u00e1m u\u017eivatelsk\u00e9 komunikace"},
                                       {
            "PROFILE_ID_ACTION", "Obra\u0165te se na spr\u00e1vce syst\u00e9mu, aby p\u0159idal nezbytn\u00fd profil."},
                                       {
            "PROFILE_ID_UNKNOWN", "Neexistuje profil:"},
                                       {
            "SETTINGS_DESC", "Va\u0161e nastaven\u00ed p\u0159edvoleb"},
                                       {
            "SETTINGS_RESET_DESC", "Kliknut\u00edm sem obnov\u00edte v\u00fdchoz\u00ed hodnoty nastaven\u00ed."},
                                       {
            "SETTINGS_RESET_TEXT", "Obnovit v\u00fdchoz\u00ed nastaven\u00ed"},
                                       {
            "SETTINGS_SUBMIT_DESC", "Kliknut\u00edm sem ulo\u017e\u00edte zm\u011bny."},
                                       {
            "SETTINGS_SUBMIT_TEXT", "Ulo\u017eit proveden\u00e9 zm\u011bny"},
                                       {
            "SETTINGS_TITLE", "Nastaven\u00ed p\u0159edvoleb u\u017eivatelsk\u00e9 komunikace"},
                                       {
            "WEEK_OF_MONTH_-1", "posledn\u00ed"},
                                       {
            "WEEK_OF_MONTH_1", "prvn\u00ed"},
                                       {
            "WEEK_OF_MONTH_2", "druh\u00fd"},
                                       {
            "WEEK_OF_MONTH_3", "t\u0159et\u00ed"},
                                       {
            "WEEK_OF_MONTH_4", "\u010dtvrt\u00fd"},
                                       {
            "WEEK_OF_MONTH_5", "p\u00e1t\u00fd"},
                                       {
            "default_popup_channel", "P\u0159ekryvn\u00e9 okno prohl\u00ed\u017ee\u010de"},
                                       {
            "default_worklist_channel", "Pracovn\u00ed seznam"},
                                       {
            "idm_business_email", "Pracovn\u00ed e-mail"},
                                       {
            "idm_business_mobile", "Pracovn\u00ed mobiln\u00ed telefon"},
                                       {
            "idm_business_mobile_sms", "Pracovn\u00ed mobiln\u00ed telefon (SMS)"},
                                       {
            "idm_business_mobile_voice", "Pracovn\u00ed mobiln\u00ed telefon (hlas)"},
                                       {
            "idm_business_phone", "Telefon do zam\u011bstn\u00e1n\u00ed"},
                                       {
            "idm_business_phone_sms", "Telefon do zam\u011bstn\u00e1n\u00ed (SMS)"},
                                       {
            "idm_business_phone_voice", "Telefon do zam\u011bstn\u00e1n\u00ed (hlas)"},
                                       {
            "idm_home_phone", "Telefon dom\u016f"},
                                       {
            "idm_home_phone_sms", "Telefon dom\u016f (SMS)"},
                                       {
            "idm_home_phone_voice", "Telefon dom\u016f (hlas)"},
                                       {
            "idm_im", "Okam\u017eit\u00e9 zas\u00edl\u00e1n\u00ed zpr\u00e1v"},
                                       {
            "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "pravda"},
    };
}
