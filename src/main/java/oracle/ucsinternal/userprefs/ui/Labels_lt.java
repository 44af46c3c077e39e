/*
 * Supplies Lithuanian display text for the user communication preferences screens as a table of
 * key and value pairs that the standard resource bundle machinery reads. Because the class name
 * ends in _lt, ResourceBundle.getBundle with base name oracle.ucsinternal.userprefs.ui.Labels and
 * a Lithuanian locale resolves to it. On the first lookup, ListResourceBundle calls getContents
 * once and copies every pair into its own map. Later calls to getString or getObject read that map
 * and never re-read the array. A key missing here is looked up in the parent bundle, and if no
 * bundle in the chain has it, lookup ends in a MissingResourceException.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only contract to meet is getContents: an array of two-element
 * rows, where element 0 is a String key and element 1 is the value. Every value here is a String,
 * so callers can use getString without a ClassCastException. Keys follow suffix groups, such as
 * _TEXT for a label, _DESC for a tooltip, _REQU for a required-field message, and _CAUSE with
 * _ACTION for error pairs. Code that builds a key by joining a prefix and a suffix must produce
 * exactly one of the spellings below.
 */
public class Labels_lt extends ListResourceBundle
{

    /**
     * A public no-argument constructor is required because ResourceBundle.getBundle creates bundle
     * classes reflectively through it. If it were removed or given parameters, loading the
     * Lithuanian locale would fail, and lookup would fall back to another candidate bundle.
     */
    public Labels_lt()
    {
    }

    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle reads it once,
     * when it builds its lookup map, so edits to the array after the first lookup are not seen
     * through this bundle. When that map is built, a null key or null value causes a
     * NullPointerException. If a key appears twice, the later row replaces the earlier one.
     */
    public Object[][] getContents()
    {
        // Whatever this returns becomes the complete set of keys this locale answers. Returning
        // null or an empty array would push every lookup to the parent bundle.
        return contents;
    }

    static final Object contents[][] = {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "teisinga"
    }, {
        "FRAME_VERSION", "Naudotojo prane\u0161im\u0173 tarnybos versija: 12.1.3.0.0"
    }, {
        "FRAME_TRADEMARK", "\u201EOracle\" yra registruotasis \u201EOracle Corporation\" ir (arba) jos filial\u0173 \u017Eenklas. Kiti pavadinimai gali b\u016Bti atitinkam\u0173 j\u0173 savinink\u0173 preki\u0173 \u017Eenklai."
    }, {
        "FRAME_COPYRIGHT", "\251 \u201EOracle\" ir (arba) jos filialai 2009, 2015. Visos teis\u0117s ginamos."
    }, {
        "FRAME_TITLE", "Naudotojo bendravimo nuostatos"
    }, {
        "FRAME_LOUT_TIP", "Prie\u0161 atsijungiant b\u016Btina u\u017Edaryti visas nar\u0161ykles."
    }, {
        "FRAME_LOUT_DESC", "Spustel\u0117kite \u010Dia, kad atsijungtum\u0117te."
    }, {
        "FRAME_LOUT_TEXT", "Atsijungti"
    }, {
        "FRAME_LOGIN_AS", "Prisijung\u0119s kaip"
    }, {
        "FRAME_HELP_DESC", "Nor\u0117dami gauti pagalbos, spustel\u0117kite \u010Dia."
    }, {
        "FRAME_HELP_TEXT", "\u017Dinynas"
    }, {
        "FRAME_HOME_DESC", "Spustel\u0117kite \u010Dia, kad eitum\u0117te \u012F pagrindin\u012F puslap\u012F."
    }, {
        "FRAME_HOME_TEXT", "Pagrindinis"
    }, {
        "FRAME_SETT_DESC", "Spustel\u0117kite \u010Dia, kad pakeistum\u0117te nuostat\u0173 parametrus."
    }, {
        "FRAME_SETT_TEXT", "Parametrai"
    }, {
        "FRAME_CONTROLS_DESC", "Spustel\u0117kite \u010Dia, kad eitum\u0117te \u012F skambu\u010Di\u0173 valdymo filtr\u0173 valdymo puslap\u012F."
    }, {
        "FRAME_CONTROLS_TEXT", "Skambu\u010Di\u0173 valdymo filtrai"
    }, {
        "FRAME_FILTERS_DESC", "Spustel\u0117kite \u010Dia, kad eitum\u0117te \u012F prane\u0161im\u0173 filtr\u0173 valdymo puslap\u012F."
    }, {
        "FRAME_FILTERS_TEXT", "Prane\u0161im\u0173 filtrai"
    }, {
        "FRAME_CHANNELS_DESC", "Spustel\u0117kite \u010Dia, kad eitum\u0117te \u012F kanal\u0173 valdymo puslap\u012F."
    }, {
        "FRAME_CHANNELS_TEXT", "Bendravimo kanalai"
    }, {
        "LOCALE_DESC", "Pasirinkite atitinkam\u0105 \u0161io s\u0105ra\u0161o element\u0105, kad b\u016Bt\u0173 galima keisti lokal\u0117s \u0161altinio prioritet\u0105."
    }, {
        "LOCALE_TEXT", "Lokal\u0117s \u0161altinis"
    }, {
        "LOCALE_identity", "I\u0161 tapatybi\u0173 saugyklos"
    }, {
        "LOCALE_browser", "I\u0161 j\u016Bs\u0173 nar\u0161ykl\u0117s"
    }, {
        "ACCESSIBILITY_DESC", "Pasirinkite atitinkam\u0105 \u0161io s\u0105ra\u0161o element\u0105, kad b\u016Bt\u0173 galima keisti pritaikymo ne\u012Fgaliesiems re\u017Eim\u0105."
    }, {
        "ACCESSIBILITY_TEXT", "Pritaikymo ne\u012Fgaliesiems re\u017Eimas"
    }, {
        "ACCESSIBILITY_default", "Standartinis"
    }, {
        "ACCESSIBILITY_screenReader", "Ekrano skaitytuvas"
    }, {
        "CONTRAST_LABEL", "Didelis kontrastas"
    }, {
        "CONTRAST_DESC", "Pary\u0161kinti tekst\u0105"
    }, {
        "FONT_LABEL", "Dideli \u0161riftai"
    }, {
        "FONT_DESC", "Didesnis tekstas"
    }, {
        "PROFILE_LABEL", "Profilio pavadinimas"
    }, {
        "PROFILE_DESC", "Perjunkite savo programos numatyt\u0105j\u012F profil\u012F."
    }, {
        "APPLCORE_NAV", "Bendrosios nuostatos"
    }, {
        "APPLCORE_TAB", "Naudotojo bendravimas"
    }, {
        "ERROR_UTILS_NAMINGEXCEPTION_CAUSE", "UCP programa negali gauti prieigos prie nuostat\u0173 tarnybos."
    }, {
        "ERROR_UTILS_NAMINGEXCEPTION_ACTION", "Pagalbos kreipkit\u0117s \u012F sistemos administratori\u0173."
    }, {
        "ERROR_UTILS_PERSISTENT_CAUSE", "UCP programai nepavyko gauti prieigos prie pastovi\u0173 duomen\u0173 saugyklos."
    }, {
        "ERROR_UTILS_PERSISTENT_ACTION", "Pagalbos kreipkit\u0117s \u012F sistemos administratori\u0173."
    }, {
        "PROFILE_ID_UNKNOWN", "N\u0117ra tokio profilio:"
    }, {
        "PROFILE_ID_ACTION", "Susisiekite su sistemos administratoriumi, kad \u012Ftraukt\u0173 reikiam\u0105 profil\u012F."
    }, {
        "LOGIN_HEADER", "Naudotojo prisijungimo nuostatos"
    }, {
        "LOGIN_NAME", "Naudotojo vardas"
    }, {
        "LOGIN_PASS", "Slapta\u017Eodis"
    }, {
        "LOGIN_BUTTON", "Prisijungti"
    }, {
        "LOGIN_ERROR", "Netinkamas naudotojo vardas / slapta\u017Eodis"
    }, {
        "LOGIN_TITLE", "Prisijungimas prie naudotojo bendravimo nuostat\u0173"
    }, {
        "SETTINGS_TITLE", "Naudotojo bendravimo nuostat\u0173 parametrai"
    }, {
        "SETTINGS_SUBMIT_TEXT", "\u012Era\u0161yti savo keitimus"
    }, {
        "SETTINGS_SUBMIT_DESC", "Spustel\u0117kite \u010Dia, kad b\u016Bt\u0173 \u012Fra\u0161yti j\u016Bs\u0173 keitimai."
    }, {
        "SETTINGS_DESC", "J\u016Bs\u0173 nuostat\u0173 parametrai"
    }, {
        "SETTINGS_RESET_TEXT", "Nustatyti numatyt\u0105sias reik\u0161mes"
    }, {
        "SETTINGS_RESET_DESC", "Spustel\u0117kite \u010Dia, kad b\u016Bt\u0173 nustatytos numatytosios parametr\u0173 reik\u0161m\u0117s."
    }, {
        "BUTTON_ADD", "Prid\u0117ti"
    }, {
        "BUTTON_MODIFY", "Keisti"
    }, {
        "BUTTON_DELETE", "Naikinti"
    }, {
        "BUTTON_MOVE_DOWN", "Perkelti \u017Eemyn"
    }, {
        "BUTTON_MOVE_UP", "Perkelti auk\u0161tyn"
    }, {
        "BUTTON_DEFAULT_VOICE", "Nustatyti numatyt\u0105j\u012F skambu\u010Di\u0173 valdymo kanal\u0105"
    }, {
        "BUTTON_DEFAULT_MESSAGE", "Nustatyti numatyt\u0105j\u012F prane\u0161im\u0173 kanal\u0105"
    }, {
        "BUTTON_ENABLE", "\u012Ejungti/i\u0161jungti filtr\u0105"
    }, {
        "BUTTON_CREATE", "Kurti"
    }, {
        "BUTTON_CANCEL", "At\u0161aukti"
    }, {
        "BUTTON_OK", "Gerai"
    }, {
        "DAY_OF_WEEK_1", "Sekmadienis"
    }, {
        "DAY_OF_WEEK_2", "Pirmadienis"
    }, {
        "DAY_OF_WEEK_3", "Antradienis"
    }, {
        "DAY_OF_WEEK_4", "Tre\u010Diadienis"
    }, {
        "DAY_OF_WEEK_5", "Ketvirtadienis"
    }, {
        "DAY_OF_WEEK_6", "Penktadienis"
    }, {
        "DAY_OF_WEEK_7", "\u0160e\u0161tadienis"
    }, {
        "WEEK_OF_MONTH_1", "pirmas"
    }, {
        "WEEK_OF_MONTH_2", "antras"
    }, {
        "WEEK_OF_MONTH_3", "tre\u010Dias"
    }, {
        "WEEK_OF_MONTH_4", "ketvirtas"
    }, {
        "WEEK_OF_MONTH_5", "penktas"
    }, {
        "WEEK_OF_MONTH_-1", "paskutinis"
    }, {
        "FILTERS_MESSAGE_TITLE", "Prane\u0161im\u0173 filtrai"
    }, {
        "FILTERS_VOICE_TITLE", "Skambu\u010Di\u0173 valdymo filtrai"
    }, {
        "FILTERS_SUMMARY_MESSAGE", "\u0160ioje lentel\u0117je i\u0161vardytos j\u016Bs\u0173 prane\u0161im\u0173 taisykl\u0117s."
    }, {
        "FILTERS_CREATE_TEXT", "Kurti filtr\u0105"
    }, {
        "FILTERS_CREATE_DESC", "Spustel\u0117kite \u010Dia, kad sukurtum\u0117te nauj\u0105 filtr\u0105."
    }, {
        "FILTERS_MODIFY_TEXT", "Modifikuoti filtr\u0105"
    }, {
        "FILTERS_MODIFY_DESC", "Pasirinkite filtr\u0105, tada spustel\u0117kite \u010Dia, kad j\u012F modifikuotum\u0117te."
    }, {
        "FILTERS_DELETE_TEXT", "Naikinti filtr\u0105"
    }, {
        "FILTERS_DELETE_DESC", "Pasirinkite filtr\u0105, tada spustel\u0117kite \u010Dia, kad j\u012F panaikinti."
    }, {
        "FILTERS_DELETE_MESG", "Ar tikrai norite naikinti pasirinkt\u0105 filtr\u0105?"
    }, {
        "FILTERS_ACTIVE_DISABLE", "Spustel\u0117kite \u010Dia, kad i\u0161jungtum\u0117te pasirinkt\u0105 filtr\u0105."
    }, {
        "FILTERS_ACTIVE_ENABLE", "Spustel\u0117kite \u010Dia, kad \u012Fjungtum\u0117te pasirinkt\u0105 filtr\u0105."
    }, {
        "FILTERS_ACTIVE_CHOICE", "Pasirinkite filtr\u0105, tada spustel\u0117kite \u010Dia, kad j\u012F \u012Fjungtum\u0117te arba i\u0161jungtum\u0117te."
    }, {
        "FILTERS_MOVE_UP", "Pasirinkite filtr\u0105, tada spustel\u0117kite \u010Dia, kad perkeltum\u0117te j\u012F auk\u0161tyn."
    }, {
        "FILTERS_MOVE_DOWN", "Pasirinkite filtr\u0105, tada spustel\u0117kite \u010Dia, kad perkeltum\u0117te j\u012F auk\u0161tyn arba \u017Eemyn."
    }, {
        "FILTERS_HELP", "Spustel\u0117kite \u010Dia, kad gautum\u0117te pagalbos su filtru susijusiais klausimais."
    }, {
        "FILTER_TIME_TEXT", "J\u016Bs\u0173 nuorodos laiko zona"
    }, {
        "FILTER_TIME_DESC", "Laikui jautrios s\u0105lygos pagr\u012Fstos \u0161ia laiko juosta."
    }, {
        "FILTER_NAME_TEXT", "Pavadinimas"
    }, {
        "FILTER_NAME_DESC", "\u012Eveskite unikal\u0173 \u0161io filtro pavadinim\u0105."
    }, {
        "FILTER_NAME_REQU", "B\u016Btina nurodyti \u0161io filtro unikal\u0173 pavadinim\u0105."
    }, {
        "FILTER_NAME_AUTO", "Mano filtras"
    }, {
        "FILTER_NAME_MESSAGE", "Mano prane\u0161im\u0173 filtras"
    }, {
        "FILTER_NAME_VOICE", "Mano skambu\u010Di\u0173 valdymo filtras"
    }, {
        "FILTER_DESC_TEXT", "Apra\u0161as"
    }, {
        "FILTER_DESC_DESC", "\u012Eveskite \u0161io filtro apra\u0161omuosius komentarus."
    }, {
        "FILTER_ENABLED_TEXT", "\u012Egalinta"
    }, {
        "FILTER_ENABLED_DESC", "Pa\u017Eym\u0117kite \u010Dia, kad \u012Fjungtum\u0117te \u0161\u012F filtr\u0105."
    }, {
        "FILTER_ENABLED_INFO", "Filtras \u012Fjungtas. Tvarkant prane\u0161imus i\u0161jungti filtrai nenaudojami."
    }, {
        "FILTER_CHANNEL_EMPTY", "Prireikus \u012Ftraukite kanal\u0173 \u012F \u0161\u012F filtr\u0105."
    }, {
        "FILTER_CHANNEL_SUMMARY", "\u0160io filtro kanal\u0173 s\u0105ra\u0161as."
    }, {
        "FILTER_CHANNEL_DESC", "Tiksliniai \u0161io filtro kanalai."
    }, {
        "FILTER_CHANNEL_HELP", "Spustel\u0117kite \u010Dia, kad gautum\u0117te pagalbos su kanalu susijusiais klausimais."
    }, {
        "FILTER_CHANNEL_NAME_TEXT", "Kanalas"
    }, {
        "FILTER_CHANNEL_ADDRESS_TEXT", "Adresas"
    }, {
        "FILTER_CHANNEL_ADD_DESC", "Spustel\u0117kite \u010Dia, kad pasirinktas kanalas \u012F \u0161\u012F filtr\u0105 b\u016Bt\u0173 \u012Ftrauktas i\u0161 i\u0161ple\u010Diamojo s\u0105ra\u0161o."
    }, {
        "FILTER_CHANNEL_DELETE_DESC", "Pasirinkite kanal\u0105, tada spustel\u0117kite \u010Dia, kad kanalas b\u016Bt\u0173 pa\u0161alintas i\u0161 filtro."
    }, {
        "FILTER_CHANNEL_UP_DESC", "Pasirinkite kanal\u0105, tada spustel\u0117kite \u010Dia, kad kanalas b\u016Bt\u0173 perkeliamas s\u0105ra\u0161e auk\u0161tyn."
    }, {
        "FILTER_CHANNEL_DOWN_DESC", "Pasirinkite kanal\u0105, tada spustel\u0117kite \u010Dia, kad kanalas b\u016Bt\u0173 perkeliamas s\u0105ra\u0161e \u017Eemyn."
    }, {
        "FILTER_CHANNEL_SEL_DESC", "Pasirinkite kanal\u0105, kuris bus \u012Ftrauktas \u012F \u0161io filtro veiksm\u0173 kanal\u0173 s\u0105ra\u0161\u0105."
    }, {
        "FILTER_ACTION_DESC", "Pasirinkite \u0161io filtro veiksmo tip\u0105"
    }, {
        "FILTER_ACTION_CONTROL_FORWARD", "persi\u0173sti skambut\u012F pirmu pasiekiamu numeriui"
    }, {
        "FILTER_ACTION_CONTROL_RINGALL", "skambinti visais toliau i\u0161vardytais numeriais"
    }, {
        "FILTER_ACTION_CONTROL_BUSY", "pateikti skambintojui u\u017Eimt\u0105 signal\u0105"
    }, {
        "FILTER_ACTION_MESSAGE_DO_NOT_SEND", "nesi\u0173sti prane\u0161imo"
    }, {
        "FILTER_ACTION_MESSAGE_FAILOVER", "si\u0173sti \u012F pirm\u0105 pasiekiam\u0105 kanal\u0105"
    }, {
        "FILTER_ACTION_MESSAGE_BROADCAST", "si\u0173sti \u012F visus pasirinktus kanalus"
    }, {
        "FILTER_ACTION_THEN_TEXT", "Tada"
    }, {
        "FILTER_CONDITION_SELECT", "Pasirinkite \u0161io filtro s\u0105lygos tip\u0105."
    }, {
        "FILTER_CONDITION_ATTR_DESC", "Pasirinkite vertintin\u0105 \u0161ios s\u0105lygos atribut\u0105."
    }, {
        "FILTER_CONDITION_ATTR_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos atribut\u0105."
    }, {
        "FILTER_CONDITION_OPER_DESC", "Pasirinkite operatori\u0173 \u0161i\u0105 s\u0105lygai \u012Fvertinti."
    }, {
        "FILTER_CONDITION_OPER_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos operatori\u0173."
    }, {
        "FILTER_CONDITION_VALUE2_ALLOWED_DESC", "Pasirinkite \u0161ios s\u0105lygos antrin\u0119 reik\u0161m\u0119, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_VALUE2_ALLOWED_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos antrin\u0119 reik\u0161m\u0119."
    }, {
        "FILTER_CONDITION_VALUE_ALLOWED_DESC", "Pasirinkite \u0161ios s\u0105lygos reik\u0161m\u0119, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_VALUE_ALLOWED_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos reik\u0161m\u0119."
    }, {
        "FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC", "Pasirinkite \u0161ios s\u0105lygos dien\u0105, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos dien\u0105."
    }, {
        "FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC", "Pasirinkite \u0161ios s\u0105lygos dien\u0105, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos dien\u0105."
    }, {
        "FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC", "Pasirinkite \u0161ios s\u0105lygos savait\u0119, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos savait\u0119."
    }, {
        "FILTER_CONDITION_DATE_DESC", "Pasirinkite (arba \u012Fveskite) \u0161ios s\u0105lygos dat\u0105, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_DATE_REQU", "B\u016Btina nurodyti \u0161ios s\u0105lygos dat\u0105, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_DATE2_DESC", "Pasirinkite (arba \u012Fveskite) \u0161ios s\u0105lygos antrin\u0119 dat\u0105, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_DATE2_REQU", "B\u016Btina nurodyti \u0161ios s\u0105lygos antrin\u0119 dat\u0105, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_TIME_HOUR_DESC", "Pasirinkite \u0161ios s\u0105lygos valand\u0105, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_TIME_HOUR_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos valand\u0105."
    }, {
        "FILTER_CONDITION_TIME_MIN_DESC", "Pasirinkite \u0161ios s\u0105lygos minut\u0119, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_TIME_MIN_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos minut\u0119."
    }, {
        "FILTER_CONDITION_TIME2_HOUR_DESC", "Pasirinkite \u0161ios s\u0105lygos antrin\u0119 valand\u0105, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_TIME2_HOUR_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos antrin\u0119 valand\u0105."
    }, {
        "FILTER_CONDITION_TIME2_MIN_DESC", "Pasirinkite \u0161ios s\u0105lygos antrin\u0119 minut\u0119, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_TIME2_MIN_REQU", "Reikia pasirinkti \u0161ios s\u0105lygos antrin\u0119 minut\u0119."
    }, {
        "FILTER_CONDITION_VALUE_DESC", "\u012Eveskite \u0161ios s\u0105lygos reik\u0161m\u0119, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_VALUE_REQU", "B\u016Btina nurodyti \u0161ios s\u0105lygos reik\u0161m\u0119, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_VALUE2_DESC", "\u012Eveskite \u0161ios s\u0105lygos antrin\u0119 reik\u0161m\u0119, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_VALUE2_REQU", "B\u016Btina nurodyti \u0161ios s\u0105lygos antrin\u0119 reik\u0161m\u0119, pagal kuri\u0105 bus vertinama."
    }, {
        "FILTER_CONDITION_ALL_TEXT", "atitinka visos toliau nurodytos s\u0105lygos"
    }, {
        "FILTER_CONDITION_ANY_TEXT", "atitinka bet kuri i\u0161 toliau nurodyt\u0173 s\u0105lyg\u0173"
    }, {
        "FILTER_CONDITION_IF_TEXT", "Jeigu"
    }, {
        "FILTER_CONDITION_DESC", "\u0160io filtro s\u0105lygos."
    }, {
        "FILTER_CONDITION_EMPTY", "\u012Etraukite \u0161io filtro s\u0105lyg\u0173."
    }, {
        "FILTER_CONDITION_EMPTY_ALL", "Nenurod\u017Eius s\u0105lygos, bus pasirinktas \u0161is filtras, jei neatitiks ankstesnis filtras."
    }, {
        "FILTER_CONDITION_EMPTY_ANY", "Nenurod\u017Eius s\u0105lygos, \u0161io filtro niekada nebus galima pasirinkti."
    }, {
        "FILTER_CONDITION_SUMMARY", "\u0160ioje lentel\u0117je i\u0161vardytos \u0161io filtro s\u0105lygos."
    }, {
        "FILTER_CONDITION_CREATE_TEXT", "Kurti s\u0105lyg\u0105"
    }, {
        "FILTER_CONDITION_CREATE_DESC", "Spustel\u0117kite \u010Dia, kad b\u016Bt\u0173 sukurta nauja filtro s\u0105lyga."
    }, {
        "FILTER_CONDITION_MODIFY_TEXT", "Modifikuoti s\u0105lyg\u0105"
    }, {
        "FILTER_CONDITION_MODIFY_DESC", "Pasirinkite s\u0105lyg\u0105, tada spustel\u0117kite \u010Dia, kad j\u0105 modifikuotum\u0117te."
    }, {
        "FILTER_CONDITION_DELETE_TEXT", "Naikinti s\u0105lyg\u0105"
    }, {
        "FILTER_CONDITION_DELETE_DESC", "Pasirinkite s\u0105lyg\u0105, tada spustel\u0117kite \u010Dia, kad j\u0105 panaikintum\u0117te."
    }, {
        "FILTER_CONDITION_DELETE_MESG", "Ar tikrai norite naikinti pasirinkt\u0105 s\u0105lyg\u0105?"
    }, {
        "FILTER_CONDITION_HELP", "Spustel\u0117kite \u010Dia, kad gautum\u0117te pagalbos su s\u0105lygomis susijusiais klausimais."
    }, {
        "FILTER_CONDITION_ATTR", "Atributas"
    }, {
        "FILTER_CONDITION_OPER", "Operatorius"
    }, {
        "FILTER_CONDITION_VALUE", "Operandas"
    }, {
        "FILTER_CONDITION_DATE", "Data"
    }, {
        "FILTER_CONDITION_DATE2", "2 data"
    }, {
        "FILTER_CONDITION_TIME", "Laikas"
    }, {
        "FILTER_CONDITION_TIME2", "2 laikas"
    }, {
        "FILTER_CONDITION_VALUE2", "2 operandas"
    }, {
        "ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE", "UCP programa negali sukurti filtr\u0173 rinkinio."
    }, {
        "ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION", "Pagalbos kreipkit\u0117s \u012F sistemos administratori\u0173."
    }, {
        "ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE", "Pavadinimas buvo naudojamas kitame filtre."
    }, {
        "ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION", "Pakeiskite filtro pavadinim\u0105 ir bandykite dar kart\u0105."
    }, {
        "ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE", "Netinkama filtro s\u0105lyga."
    }, {
        "ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION", "\u012Esitikinkite, kad s\u0105lygos atributai yra nuosekl\u016Bs."
    }, {
        "CHANNELS_DEFAULT_VOICE", "Pasirinkite balso kanal\u0105, kad nustatytum\u0117te j\u012F kaip numatyt\u0105j\u012F skambu\u010Di\u0173 valdymo kanal\u0105 arba at\u0161auktum\u0117te jo nustatym\u0105."
    }, {
        "CHANNELS_DEFAULT_MESSAGE", "Pasirinkite kanal\u0105, kad nustatytum\u0117te j\u012F kaip numatyt\u0105j\u012F prane\u0161im\u0173 kanal\u0105 arba at\u0161auktum\u0117te jo nustatym\u0105."
    }, {
        "CHANNELS_SUMMARY", "\u0160ioje lentel\u0117je i\u0161vardyti j\u016Bs\u0173 bendravimo kanalai."
    }, {
        "CHANNELS_CREATE_TEXT", "Kurti kanal\u0105"
    }, {
        "CHANNELS_CREATE_DESC", "Spustel\u0117kite \u010Dia, kad sukurtum\u0117te nauj\u0105 kanal\u0105."
    }, {
        "CHANNELS_MODIFY_TEXT", "Modifikuoti kanal\u0105"
    }, {
        "CHANNELS_MODIFY_DESC", "Pasirinkite kanal\u0105, tada spustel\u0117kite \u010Dia, kad j\u012F modifikuotum\u0117te."
    }, {
        "CHANNELS_DELETE_TEXT", "Naikinti kanal\u0105"
    }, {
        "CHANNELS_DELETE_DESC", "Pasirinkite kanal\u0105, tada spustel\u0117kite \u010Dia, kad j\u012F panaikintum\u0117te."
    }, {
        "CHANNELS_DELETE_MESG", "Ar tikrai norite naikinti pasirinkt\u0105 kanal\u0105?"
    }, {
        "CHANNELS_HELP", "Spustel\u0117kite \u010Dia, kad gautum\u0117te pagalbos su kanalu susijusiais klausimais."
    }, {
        "CHANNEL_TYPE_TEXT", "Tipas"
    }, {
        "CHANNEL_TYPE_DESC", "Pasirinkite \u0161io kanalo tip\u0105"
    }, {
        "CHANNEL_TYPE_REQU", "B\u016Btina pasirinkti \u0161io kanalo pristatymo tip\u0105."
    }, {
        "CHANNEL_NAME_TEXT", "Pavadinimas"
    }, {
        "CHANNEL_NAME_DESC", "\u012Eveskite unikal\u0173 \u0161io kanalo pavadinim\u0105"
    }, {
        "CHANNEL_NAME_REQU", "B\u016Btina nurodyti unikal\u0173 kanalo pavadinim\u0105."
    }, {
        "CHANNEL_ADDRESS_TEXT", "Adresas"
    }, {
        "CHANNEL_ADDRESS_DESC", "\u012Eveskite \u0161io kanalo adres\u0105"
    }, {
        "CHANNEL_ADDRESS_REQU", "B\u016Btina nurodyti \u0161io kanalo pristatymo adres\u0105."
    }, {
        "CHANNEL_DEFAULT_TEXT", "Numatytasis"
    }, {
        "CHANNEL_DEFAULT_MESSAGE", "Nustatyti kaip numatyt\u0105j\u012F prane\u0161im\u0173 kanal\u0105"
    }, {
        "CHANNEL_DEFAULT_VOICE", "Nustatyti kaip numatyt\u0105j\u012F skambu\u010Di\u0173 valdymo kanal\u0105"
    }, {
        "CHANNEL_VOICE_TEXT", "Numatytasis skambu\u010Di\u0173 valdiklis"
    }, {
        "CHANNEL_VOICE_DESC", "Skambu\u010Diai pagal numatytuosius parametrus nukreipiami \u012F \u0161\u012F kanal\u0105, jeigu netaikomas atitinkam\u0173 skambu\u010Di\u0173 valdymo filtras."
    }, {
        "CHANNEL_MESSAGE_TEXT", "Numatytasis"
    }, {
        "CHANNEL_MESSAGE_DESC", "Prane\u0161imai siun\u010Diami \u012F \u0161\u012F kanal\u0105 pagal numatytuosius parametrus, jei netaikomas atitinkam\u0173 prane\u0161im\u0173 filtras."
    }, {
        "CHANNEL_NOTE_TEXT", "PASTABA"
    }, {
        "CHANNEL_NOTE_VAL1", "Nenaudokite \u0161io kanalo BPEL naudotoj\u0173 prane\u0161imams ar \u017Emoni\u0173 darbo eigoms;"
    },
    {
        "CHANNEL_NOTE_VAL2", "jis n\u0117ra saugomas tapatybi\u0173 valdymo sistemoje ir neveiks."
    }, {
        "CHANNEL_UNSUPPORTED", "Kanalas nebus naudojamas, nes tarnyba \u0161iuo metu neveikia."
    }, {
        "ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE", "Kanalo adresas buvo naudojamas esamam kanalui."
    }, {
        "ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION", "Adres\u0105 galima naudoti tik vien\u0105 kart\u0105 tam pa\u010Diam kanalo tipui."
    }, {
        "ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE", "UCP programai nepavyko gauti prieigos prie pastovi\u0173 duomen\u0173 saugyklos."
    }, {
        "ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION", "Pagalbos kreipkit\u0117s \u012F sistemos administratori\u0173."
    }, {
        "ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE", "Kanalo pavadinimas buvo naudojamas esamam kanalui."
    }, {
        "ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION", "Pakeiskite kanalo pavadinim\u0105 ir bandykite dar kart\u0105."
    }, {
        "ERROR_CHANNEL_INVALID_ADDRESS", "Neteisinga reik\u0161m\u0117"
    }, {
        "ERROR_CHANNEL_USED_ADDRESS_CAUSE", "Filtre naudojamas kanalas:"
    }, {
        "ERROR_CHANNEL_USED_ADDRESS_ACTION", "Prie\u0161 naikindami kanal\u0105, paleiskite naudojim\u0105."
    }, {
        "HELP_TITLE", "Naudotojo bendravimo nuostat\u0173 \u017Einynas"
    }, {
        "HELP_INFO", "Naudotojo bendravimo nuostat\u0173 lange galima nustatyti prane\u0161im\u0173 pristatymo nuostatas. "
        + "Jei reikia pagalbos, galite spustel\u0117ti klaustuko \u017Eenklo piktogram\u0105 ir gausite konkre\u010Di\u0105 "
        + "\u017Einyno informacij\u0105 tam tikra tema bet kuriame puslapyje, kuriame nustatote nuostatas."
    }, {
        "HELP_FILTERS_TITLE", "Bendravimo filtr\u0173 tvarkymas"
    }, {
        "HELP_FILTERS_MESSAGE", "Filtrai apibr\u0117\u017Eia taisykles, kurios leid\u017Eia valdyti gaunam\u0173 prane\u0161im\u0173 tvarkym\u0105. "
        + "Filtr\u0105 sudaro kelios s\u0105lygos ir veiksmai. Gaunant prane\u0161im\u0105, filtrai vertinami atsi\u017Evelgiant \u012F j\u0173 tvark\u0105 filtr\u0173 lentel\u0117je, "
        + "kol nustatoma atitinkanti filtro s\u0105lyga. Prane\u0161imas tvarkomas pritaikant filtro veiksm\u0105. "
        + "Filtr\u0105 galima \u012Fjungti arba i\u0161jungti. Vertinimui naudojami tik \u012Fjungti filtrai. "
        + "Naudojant \u012Franki\u0173 piktogramas galima kurti, modifikuoti, naikinti, \u012Fjungti, i\u0161jungti ir perkelti filtr\u0105 auk\u0161tyn arba \u017Eemyn."
    }, {
        "HELP_FILTERS_VOICE", "Skambu\u010Di\u0173 valdymo filtrai apibr\u0117\u017Eia tik gaunam\u0173 balso skambu\u010Di\u0173 nukreipimo taisykles. "
        + "Skambu\u010Di\u0173 valdymo filtrai taikomi ir valdomi pana\u0161iai kaip prane\u0161im\u0173 filtrai. Ta\u010Diau kaip veiksm\u0173 kanalus galima priskirti "
        + "tik balso kanalus."
    }, {
        "HELP_FILTERS_CREATE", "Nor\u0117dami sukurti filtr\u0105, spustel\u0117kite k\u016Brimo piktogram\u0105. Rodomas filtro k\u016Brimo i\u0161kylantysis langas. "
        + "Kurdami filtr\u0105 atsi\u017Evelkite \u012F i\u0161kylan\u010Diajame lange pateikiamus nurodymus."
    }, {
        "HELP_FILTERS_MODIFY", "Nor\u0117dami modifikuoti filtr\u0105, pasirinkite j\u012F filtr\u0173 lentel\u0117je, tada spustel\u0117kite modifikavimo piktogram\u0105. "
        + "Rodomas filtro modifikavimo i\u0161kylantysis langas. Modifikuodami filtr\u0105 atsi\u017Evelkite \u012F i\u0161kylan\u010Diajame lange pateikiamus nurodymus."
    }, {
        "HELP_FILTERS_DELETE", "Nor\u0117dami panaikinti filtr\u0105, pasirinkite j\u012F filtr\u0173 lentel\u0117je, tada spustel\u0117kite naikinimo piktogram\u0105. "
        + "Rodomas naikinimo patvirtinimo i\u0161kylantysis langas. Spustel\u0117kite Gerai, kad patvirtintum\u0117te, arba At\u0161aukti, kad nutrauktum\u0117te veiksm\u0105."
    }, {
        "HELP_FILTERS_ENABLE", "Nor\u0117dami \u012Fjungti ar i\u0161jungti filtr\u0105, pasirinkite j\u012F filtr\u0173 lentel\u0117je, tada spustel\u0117kite \u012Fjungimo / i\u0161jungimo piktogram\u0105. "
        + "Jeigu filtras i\u0161jungtas, jis bus \u012Fjungtas. Kitu atveju, filtras bus i\u0161jungtas."
    }, {
        "HELP_FILTERS_MOVE_UP", "Nor\u0117dami perkelti filtr\u0105 auk\u0161tyn, pasirinkite j\u012F filtr\u0173 lentel\u0117je, tada spustel\u0117kite perk\u0117limo auk\u0161tyn piktogram\u0105. "
        + "Jeigu filtras yra ne pirmas, jis bus perkeltas per vien\u0105 viet\u0105 auk\u0161tyn."
    }, {
        "HELP_FILTERS_MOVE_DOWN", "Nor\u0117dami perkelti filtr\u0105 \u017Eemyn, pasirinkite j\u012F filtr\u0173 lentel\u0117je, tada spustel\u0117kite perk\u0117limo \u017Eemyn piktogram\u0105. "
        + "Jeigu filtras yra ne paskutinis, jis bus perkeltas per vien\u0105 viet\u0105 \u017Eemyn."
    }, {
        "HELP_CONDITION_TITLE", "Valdyti filtro s\u0105lygas"
    }, {
        "HELP_CONDITION_MESSAGE", "S\u0105lygos naudojamos nustatant gaunam\u0173 prane\u0161im\u0173 filtr\u0105. Kiekviena s\u0105lyga bus \u012Fvertinta kaip teisinga arba klaidinga. "
        + "S\u0105lyg\u0105 sudaro atributas, operatorius ir nulis ar daugiau operand\u0173. Atliekant vertinim\u0105 paimama atributo reik\u0161m\u0117 i\u0161 gaunamo prane\u0161imo "
        + "ir \u012Fvertinama atsi\u017Evelgiant \u012F operandus, kuriuos naudoja nurodytas operatorius. Kai yra gaunamas prane\u0161imas, filtro s\u0105lygos \u012Fvertinamos s\u0105lyg\u0173 lentel\u0117s tvarka, "
        + "kol galima nustatyti rezultat\u0105, atsi\u017Evelgiant \u012F filtrui pasirinkt\u0105 s\u0105lygas atitinkant\u012F tip\u0105 (visos s\u0105lygos arba bet kuri s\u0105lyga)."
    }, {
        "HELP_CONDITION_CREATE", "Jei norite kurti s\u0105lyg\u0105, spustel\u0117kite k\u016Brimo piktogram\u0105. Rodomas s\u0105lygos k\u016Brimo i\u0161kylantysis langas. "
        + "S\u0105ra\u0161e pasirinkite atribut\u0105. S\u0105ra\u0161e pasirinkite operatori\u0173. Prireikus \u012Fveskite ar pasirinkite operand\u0173 reik\u0161mes. "
        + "Spustel\u0117kite Gerai, kad baigtum\u0117te s\u0105lyg\u0105. Prireikus kartokite \u0161iuos veiksmus, kad sukurtum\u0117te papildomas s\u0105lygas."
    }, {
        "HELP_CONDITION_MODIFY", "Nor\u0117dami modifikuoti s\u0105lyg\u0105, pasirinkite s\u0105lyg\u0105 s\u0105lyg\u0173 lentel\u0117je, tada spustel\u0117kite modifikavimo ar redagavimo piktogram\u0105. "
        + "S\u0105lygos modifikavimo i\u0161kylan\u010Diajame lange pasirinkite nauj\u0105 atribut\u0105 ir operatori\u0173. Prireikus \u012Fveskite arba pasirinkite operandus. "
        + "Spustel\u0117kite Gerai, kad \u012Fra\u0161ytum\u0117te keitimus."
    }, {
        "HELP_CONDITION_DELETE", "Nor\u0117dami panaikinti s\u0105lyg\u0105, pasirinkite s\u0105lyg\u0105 s\u0105lyg\u0173 lentel\u0117je, tada spustel\u0117kite naikinimo piktogram\u0105. "
        + "Rodomas patvirtinimo i\u0161kylantysis langas. Spustel\u0117kite Gerai, kad patvirtintum\u0117te naikinim\u0105, arba At\u0161aukti, kad nutrauktum\u0117te veiksm\u0105."
    }, {
        "HELP_CHANNELS_MESSAGE", "Naudojant bendravimo kanalus galima nukreipti prane\u0161imus \u012F konkre\u010Dius numerius ar adresus. "
        + "Gali b\u016Bti keli i\u0161 anksto sukonfig\u016Bruoti kanalai, kurie automati\u0161kai paimami i\u0161 \u201EOracle\u201C tapatybi\u0173 valdymo sistemos. "
        + "\u0160iuos kanalus valdo tapatybi\u0173 valdymo sistema. \u0160i\u0173 kanal\u0173 modifikuoti negalima, nebent nustatyti juos kaip numatytuosius kanalus. "
    }, {
        "HELP_CHANNELS_CREATE", "Taip pat galima kurti papildomus kanalus. Spustel\u0117kite k\u016Brimo piktogram\u0105. Rodomas kanalo k\u016Brimo dialogo langas. "
        + "\u012Eveskite pavadinim\u0105, pvz., Mano darbo el. pa\u0161tas. S\u0105ra\u0161e Tipas pasirinkite bendravimo kanalo pristatymo tip\u0105. "
        + "\u012Eveskite bendravimo kanalo atitinkam\u0105 numer\u012F ar adres\u0105. Pavyzd\u017Eiui, jeigu s\u0105ra\u0161e Tipas pasirinkote El. pa\u0161tas, \u012Fveskite el. pa\u0161to adres\u0105. "
        + "Prireikus spustel\u0117kite Numatytasis, kad nustatytum\u0117te \u0161\u012F bendravimo kanal\u0105 kaip numatyt\u0105j\u012F gaunam\u0173 prane\u0161im\u0173 keli\u0105. "
        + "Nor\u0117dami baigti bendravimo kanal\u0105, spustel\u0117kite Gerai."
    }, {
        "HELP_CHANNELS_MODIFY", "Galima modifikuoti tik \u010Dia sukurtus kanalus. Naudojant modifikavimo ar redagavimo piktogram\u0105 galima keisti pasirinkto kanalo pristatymo tip\u0105, adres\u0105 ar numatyt\u0105j\u0105 b\u016Bsen\u0105. "
        + "Pvz., nor\u0117dami atnaujinti kanal\u0105, pasirinkite bendravimo kanal\u0105, tada spustel\u0117kite redagavimo piktogram\u0105. "
        + "Rodomas kanalo modifikavimo dialogo langas. Pakeiskite reikiamas bendravimo kanalo ypatybes. "
        + "Nor\u0117dami baigti modifikavim\u0105, spustel\u0117kite Gerai."
    }, {
        "HELP_CHANNELS_DELETE", "Prireikus galima pa\u0161alinti sukurtus kanalus. Jeigu norite panaikinti kanal\u0105, i\u0161 prad\u017Ei\u0173 j\u012F pasirinkite, tada spustel\u0117kite naikinimo piktogram\u0105. "
        + "Rodomas naikinimo patvirtinimo dialogo langas."
    }, {
        "HELP_CHANNELS_DEFAULT_MESSAGE", "Numatytasis prane\u0161im\u0173 kanalas naudojamas tada, kai pagal duot\u0105 gaunam\u0105 prane\u0161im\u0105 n\u0117ra atitinkamo filtro. "
        + "Nor\u0117dami nustatyti numatyt\u0105j\u012F prane\u0161im\u0173 kanal\u0105 arba i\u0161jungti jo nustatym\u0105, pasirinkite kanal\u0105, tada spustel\u0117kite piktogram\u0105 Nustatyti kaip numatyt\u0105j\u012F."
    }, {
        "HELP_CHANNELS_DEFAULT_VOICE", "Numatytasis skambu\u010Di\u0173 valdymo kanalas naudojamas tada, kai pagal duot\u0105 gaunam\u0105 balso skambut\u012F n\u0117ra atitinkamo filtro. "
        + "Nor\u0117dami nustatyti numatyt\u0105j\u012F skambu\u010Di\u0173 valdymo kanal\u0105 arba i\u0161jungti jo nustatym\u0105, pasirinkite balso kanal\u0105, tada spustel\u0117kite piktogram\u0105 Nustatyti kaip numatyt\u0105j\u012F."
    }, {
        "HELP_CHANNEL_TITLE", "Filtro kanal\u0173 valdymas"
    }, {
        "HELP_CHANNEL_MESSAGE", "Pagal filtro veiksmo dal\u012F nustatoma, kaip turi b\u016Bti tvarkomi gaunami prane\u0161imai, jeigu filtras atitinka. "
        + "Nepamir\u0161kite pasirinkti atitinkamo veiksmo tipo. Veiksmo kanal\u0173 lentel\u0117je pateikti kanalai naudojami priskirti gaunamus prane\u0161imus. "
        + "Atsi\u017Evelgiant \u012F pasirinkt\u0105 veiksmo tip\u0105, gaunamus prane\u0161imus galima atmesti, nukreipti \u012F pirm\u0105 pasiekiam\u0105 kanal\u0105 arba transliuoti visuose kanaluose. "
        + "Naudojant veiksm\u0173 piktogramas kanal\u0105 galima \u012Ftraukti, naikinti, perkelti auk\u0161tyn ar \u017Eemyn."
    }, {
        "HELP_CHANNEL_ADD", "Nor\u0117dami \u012Ftraukti kanal\u0105, pasirinkite j\u012F galim\u0173 kanal\u0173 s\u0105ra\u0161e, tada spustel\u0117kite \u012Ftraukimo piktogram\u0105."
    }, {
        "HELP_CHANNEL_DELETE", "Nor\u0117dami naikinti kanal\u0105, pasirinkite j\u012F kanal\u0173 lentel\u0117je, tada spustel\u0117kite naikinimo piktogram\u0105."
    }, {
        "HELP_CHANNEL_MOVE_UP", "Nor\u0117dami perkelti kanal\u0105 auk\u0161tyn, pasirinkite j\u012F kanal\u0173 lentel\u0117je, tada spustel\u0117kite perk\u0117limo auk\u0161tyn piktogram\u0105. "
        + "Jeigu pasirinktas kanalas yra ne pirmas lentel\u0117je, jis bus perkeltas per vien\u0105 viet\u0105 auk\u0161tyn."
    }, {
        "HELP_CHANNEL_MOVE_DOWN", "Nor\u0117dami perkelti kanal\u0105 \u017Eemyn, pasirinkite j\u012F kanal\u0173 lentel\u0117je, tada spustel\u0117kite perk\u0117limo \u017Eemyn piktogram\u0105. "
        + "Jeigu pasirinktas kanalas yra ne paskutinis lentel\u0117je, jis bus perkeltas per vien\u0105 viet\u0105 \u017Eemyn."
    }, {
        "ICON_EMAIL", "El. pa\u0161to kanalo piktograma"
    }, {
        "ICON_EMS", "EMS kanalo piktograma"
    }, {
        "ICON_FAX", "Faksogram\u0173 kanalo piktograma"
    }, {
        "ICON_IM", "Tiesiogini\u0173 prane\u0161im\u0173 kanalo piktograma"
    }, {
        "ICON_MMS", "MMS kanalo piktograma"
    }, {
        "ICON_ONE_WAY_PAGER", "Vienkryp\u010Dio prane\u0161im\u0173 gaviklio piktograma"
    }, {
        "ICON_SMS", "SMS kanalo piktograma"
    }, {
        "ICON_TWO_WAY_PAGER", "Dvikryp\u010Dio prane\u0161im\u0173 gaviklio kanalo piktograma"
    }, {
        "ICON_URI", "URI kanalo piktograma"
    }, {
        "ICON_VOICE", "Balso kanalo piktograma"
    }, {
        "ICON_WAP_PUSH", "WAP \u201EPush\u201C kanalo piktograma"
    }, {
        "ICON_MOBILE_PUSH", "Mobiliojo \u201EPush\u201C kanalo piktograma"
    }, {
        "ICON_WORKLIST", "Darb\u0173 s\u0105ra\u0161o kanalo piktograma"
    }, {
        "default_popup_channel", "Nar\u0161ykl\u0117s i\u0161kylantysis langas"
    }, {
        "default_worklist_channel", "Darb\u0173 s\u0105ra\u0161as "
    }, {
        "idm_business_mobile_voice", "Darbo mobiliojo tel. Nr. (balso)"
    }, {
        "idm_business_mobile_sms", "Darbo mobiliojo tel. Nr. (SMS)"
    }, {
        "idm_business_mobile", "Darbo mobiliojo tel. Nr."
    }, {
        "idm_business_phone_voice", "Darbo tel. Nr. (balso)"
    }, {
        "idm_business_phone_sms", "Darbo tel. Nr. (SMS)"
    }, {
        "idm_business_phone", "Darbo tel. Nr."
    }, {
        "idm_home_phone_voice", "Nam\u0173 tel. Nr. (balso)"
    }, {
        "idm_home_phone_sms", "Nam\u0173 tel. Nr. (SMS)"
    }, {
        "idm_home_phone", "Nam\u0173 telefono Nr."
    }, {
        "idm_business_email", "Darbo el. pa\u0161tas"
    }, {
        "idm_im", "Tiesioginiai prane\u0161imai"
    },};
}
